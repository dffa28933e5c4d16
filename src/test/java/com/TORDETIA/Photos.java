/*
 * Writes one JPEG per photo into the app cache and builds Editor as Main's intent would, with the
 * path list under arrayOfStrings and the template index under collageTemplate. Editor._PhotosArray
 * is a static list shared by all editors, so startEditor clears it before each build.
 */
package com.TORDETIA;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Test photos (small JPEGs, each of its own plain colour) and the Editor started with them as Main starts it. */
public class Photos {

	/**
	 * One colour per photo index, so write() handles at most 9 photos; a larger count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF, 0xFF808080, 0xFFFFFFFF, 0xFF000000};

	static ArrayList<String> write(int count) throws IOException {
		ArrayList<String> paths = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			// Files are named photo0.jpg, photo1.jpg and so on, so a later call overwrites earlier
			// files of the same index.
			Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
			b.eraseColor(COLORS[i]);
			File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
			FileOutputStream out = new FileOutputStream(f);
			b.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			paths.add(f.getAbsolutePath());
		}
		return paths;
	}

	static Editor startEditor(int template) throws IOException {
		Editor._PhotosArray.clear();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Editor.class);
		// Writes exactly as many photos as the template needs.
		i.putStringArrayListExtra("arrayOfStrings", write(CollageTemplates.NumberOfPhotos[template]));
		i.putExtra("collageTemplate", template);
		Editor editor = Robolectric.buildActivity(Editor.class, i).setup().get();
		// Idles so that layout and posted work finish before the editor is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return editor;
	}
}
