// Stands in for ragnraok's Android image-filter library (android-image-filter), which no registry here serves.
package cn.Ragnarok;

import android.graphics.Bitmap;

import com.helper.ImageFilters;

public class BitmapFilter {

	public static Bitmap changeStyle(Bitmap bmp, int styleNo) {
		// This stub returns other styles' input unchanged; the library filters every style it
		// defines.
		if (styleNo != 7 && styleNo != 17) {
			return bmp;
		}
		Bitmap o = styleNo == 7 ? ImageFilters.applyFleaEffect(bmp) : ImageFilters.changeToGray(bmp);
		int w = o.getWidth(), h = o.getHeight();
		int[] p = new int[w * h], q = new int[w * h];
		o.getPixels(p, 0, w, 0, 0, w, h);
		if (styleNo == 17) {
			ImageFilters.fastblur(ImageFilters.doInvert(o), 4).getPixels(q, 0, w, 0, 0, w, h);
		}
		for (int i = 0; i < p.length; i++) {
			int g = p[i] & 255, d = q[i] & 255;
			p[i] = p[i] & 0xFF000000 | (styleNo == 7 ? (i / w % 3 == 0 ? p[i] >> 1 & 0x7F7F7F : p[i] & 0xFFFFFF)
					: (d == 255 ? 255 : Math.min(255, g * 255 / (255 - d))) * 0x10101);
		}
		o.setPixels(p, 0, w, 0, 0, w, h);
		return o;
	}
}
