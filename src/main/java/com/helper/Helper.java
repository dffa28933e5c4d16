/*
 * Static helpers: one renders a layout into a JPEG in a folder and registers it with the media
 * scanner. Others return the public pictures directory, test whether given packages are installed,
 * and send an image stream to one specific app.
 */
package com.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Saving the collage as a JPEG and handing it to the sharing apps
public class Helper {

	public static String SavePic(String folder, RelativeLayout view, Context context) {
		// The bitmap takes the view's current laid-out size, so the view must already be measured.
		// A zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = new File(folder);
		dir.mkdirs();
		// The name includes the save time in milliseconds.
		File file = new File(dir, "Collage_" + System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Quality 100 is the least lossy JPEG setting. An IOException surfaces as an unchecked
			// RuntimeException.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Scanning adds the new file to the media store, so gallery apps list it.
		MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
		return file.getPath();
	}

	public static File createFileForSaving() {
		// Returns the shared Pictures directory itself; no file is created.
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
	}

	public static boolean IsTwitterInstalled(Context context) {
		return isInstalled(context, "com.twitter.android");
	}

	public static boolean facebookInstalledOrNot(Context context) {
		return isInstalled(context, "com.facebook.katana");
	}

	public static boolean instagramInstalledOrNot(Context context) {
		return isInstalled(context, "com.instagram.android");
	}

	private static boolean isInstalled(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for an absent package, which becomes
			// false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void shareInstagram(Uri uri, Activity activity) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		// setPackage limits the send to that one app. If it is not installed, startActivity throws
		// ActivityNotFoundException.
		share.setPackage("com.instagram.android");
		activity.startActivity(share);
	}
}
