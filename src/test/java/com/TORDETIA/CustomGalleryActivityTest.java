/*
 * Runs the photo picker the way Main launches it. A Main thumbnail starts the picker for a result,
 * the test builds the picker from that intent, ticks grid cells and presses Done, then feeds the
 * result back to Main, which must start Editor with the ticked photos. Photos come from a fake
 * media provider that lists the static paths, so each test fills paths before registering it. The
 * static started keeps the last launch intent so that receiveResult can match the request.
 */
package com.TORDETIA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cyteDex.CustomGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomGalleryActivityTest {

	/**
	 * Read by Store.query on every query, so it must be filled before the provider is registered
	 * and queried.
	 */
	static ArrayList<String> paths;
	static Intent started;

	/**
	 * Fake media store registered under the authority "media". Every query, whatever its
	 * arguments, returns one _data column with a row for each entry in paths, in list order.
	 * Inserts, updates and deletes do nothing.
	 */
	public static class Store extends ContentProvider {
		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] {"_data"});
			for (String path : paths) c.addRow(new Object[] {path});
			return c;
		}
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	// the picker built from the intent Main started, laid out
	static CustomGalleryActivity open(Main main) {
		// Consumes Main's next start-for-result, so each call must follow exactly one launch. The
		// activity is built from a copy of the intent, leaving the one kept in started as it was.
		started = shadowOf(main).getNextStartedActivityForResult().intent;
		CustomGalleryActivity picker = Robolectric.buildActivity(CustomGalleryActivity.class, new Intent(started)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	/**
	 * Toggles cells by position, so a second tap unticks a cell: 0, 3, 1, 0 leaves 3 and 1 ticked.
	 */
	static void tick(Activity picker, int... positions) {
		GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
		for (int p : positions) grid.performItemClick(grid.getChildAt(p), p, p);
	}

	// Done with another count than the template's: a toast, no result, the picker stays
	static void done(Activity picker) {
		// Reset so that the null check below sees only a toast raised by this click.
		ShadowToast.reset();
		picker.findViewById(R.id.btnGalleryOk).performClick();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(picker).getResultIntent());
		assertFalse(picker.isFinishing());
	}

	@Test
	public void ticksPhotosAndMainOpensEditorWithThem() throws Exception {
		paths = Photos.write(4);
		Robolectric.setupContentProvider(Store.class, "media");
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The first pager page; the third child of its second child opens the picker, here with
		// template 5 as asserted below.
		ViewGroup page = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager)).getChildAt(0);
		((ViewGroup) page.getChildAt(1)).getChildAt(2).performClick();
		CustomGalleryActivity picker = open(main);
		GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
		assertEquals(4, grid.getChildCount());
		// Tick order, not grid position, sets the order of the paths Editor receives: 3 before 1.
		tick(picker, 0, 3, 1, 0);
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.imgQueueMultiSelected).getVisibility());
		assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.imgQueueMultiSelected).getVisibility());
		picker.findViewById(R.id.btnGalleryOk).performClick();
		assertTrue(picker.isFinishing());
		// Hands the picker's result to Main under the original request intent, as the system would
		// on return.
		shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		Intent editor = shadowOf(main).getNextStartedActivity();
		assertEquals(Editor.class.getName(), editor.getComponent().getClassName());
		assertEquals(Arrays.asList(paths.get(3), paths.get(1)), editor.getStringArrayListExtra("arrayOfStrings"));
		assertEquals(5, editor.getIntExtra("collageTemplate", -1));

		// the next collage hands on only its own photos
		((ViewGroup) page.getChildAt(1)).getChildAt(2).performClick();
		// open() replaces started with this launch's intent, so the result below is matched to the
		// second request.
		picker = open(main);
		tick(picker, 0, 2);
		picker.findViewById(R.id.btnGalleryOk).performClick();
		shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals(2, ((ArrayList<?>) shadowOf(main).getNextStartedActivity().getSerializableExtra("arrayOfUris")).size());
	}

	@Test
	public void doneWithoutTheTemplatesCountStays() throws Exception {
		paths = Photos.write(4);
		Robolectric.setupContentProvider(Store.class, "media");
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Opens the picker directly for template 7, which needs 3 photos; both zero ticks and two
		// ticks must be refused.
		Main.openGallery(main, 7);
		CustomGalleryActivity picker = open(main);
		done(picker);
		tick(picker, 0, 2);
		done(picker);
		assertEquals("Photos this template needs: 3", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noPhotoStoreGivesAnEmptyGrid() {
		// Built without Main's intent and with no media provider registered in this test, the
		// picker must still start, with no cells.
		CustomGalleryActivity picker = Robolectric.buildActivity(CustomGalleryActivity.class).setup().get();
		assertEquals(0, ((GridView) picker.findViewById(R.id.gridGallery)).getCount());
	}
}
