/*
 * Checks saving and sharing from Editor and the prompt that back raises after a change. album()
 * resolves the public Pictures folder named by R.string.albumName and empties it, so later file
 * counts see only what the test wrote. Sharing opens an alert list; items 1 and 2 lead to the
 * twitter and instagram handoffs. Packages are installed through Robolectric's package manager so
 * that both the installed and the missing paths run.
 */
package com.TORDETIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.helper.CustomDialog;
import com.helper.CustomDialogOk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	static File album(Editor e) {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), e.getString(R.string.albumName));
		// listFiles gives null while the folder does not exist, which the loop's null check
		// allows.
		File[] old = dir.listFiles();
		for (int i = 0; old != null && i < old.length; i++) old[i].delete();
		return dir;
	}

	static void share(Editor e, int item) {
		// Opens the share list, picks an item by position, and idles so the save and any activity
		// start it triggers complete.
		e.findViewById(R.id.sahreImageView).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void saveWritesTheCollageAsJpeg() throws Exception {
		Editor editor = Photos.startEditor(7);
		File dir = album(editor);
		editor.findViewById(R.id.saveImageView).performClick();
		File[] files = dir.listFiles();
		// The album was emptied first, so one save writes exactly one file.
		assertEquals(1, files.length);
		View collage = editor.findViewById(R.id.mainPictureRelativeLayout);
		Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(files[0]));
		// The saved image has the on-screen collage layout's size.
		assertEquals(collage.getWidth(), saved.getWidth());
		assertEquals(collage.getHeight(), saved.getHeight());
		assertEquals(editor.getString(R.string.messageSaved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSavesAndHandsOverOrSaysNotInstalled() throws Exception {
		Editor editor = Photos.startEditor(5);
		File dir = album(editor);
		PackageManager pm = editor.getPackageManager();
		PackageInfo twitter = new PackageInfo();
		twitter.packageName = "com.twitter.android";
		// Twitter is both installed and registered as a resolver for ACTION_SEND of image/jpeg.
		shadowOf(pm).installPackage(twitter);
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = "com.twitter.android";
		ri.activityInfo.name = "com.twitter.android.composer.ComposerActivity";
		shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg"), ri);
		share(editor, 1);
		// Sharing saves first, leaving one file in the album.
		assertEquals(1, dir.list().length);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps a send intent limited to the twitter package.
		assertEquals("com.twitter.android", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

		// Instagram is not installed yet, so item 2 shows the OK dialog and starts nothing.
		share(editor, 2);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof CustomDialogOk);
		assertEquals(editor.getString(R.string.instagram_not_installed), ((TextView) d.findViewById(R.id.dialogMessage)).getText().toString());
		assertNull(shadowOf(editor).getNextStartedActivity());
		d.findViewById(R.id.okButton).performClick();
		assertFalse(d.isShowing());

		PackageInfo instagram = new PackageInfo();
		instagram.packageName = "com.instagram.android";
		shadowOf(pm).installPackage(instagram);
		share(editor, 2);
		Intent sent = shadowOf(editor).getNextStartedActivity();
		assertEquals("com.instagram.android", sent.getPackage());
		// The shared stream Uri points at a file that exists on disk.
		assertTrue(new File(((android.net.Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
	}

	@Test
	public void backAsksOnlyWhenThereAreUnsavedChanges() throws Exception {
		Editor editor = Photos.startEditor(5);
		// Selects photo 1 and picks frame 0 through onItemClick, which makes back ask before
		// leaving.
		Editor._IdOfSelectedView = 1;
		editor.findViewById(R.id.framesImageView).performClick();
		editor.onItemClick(null, null, 0, 0);
		editor.onBackPressed();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof CustomDialog);
		// No keeps the editor open; yes below finishes it and empties the static photo list.
		d.findViewById(R.id.noButton).performClick();
		assertFalse(d.isShowing());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
		assertTrue(editor.isFinishing());
		assertTrue(Editor._PhotosArray.isEmpty());

		Editor fresh = Photos.startEditor(0);
		// A fresh editor selects photo 0, and with no change, back finishes it at once.
		assertEquals(0, Editor._IdOfSelectedView);
		fresh.onBackPressed();
		assertTrue(fresh.isFinishing());
	}
}
