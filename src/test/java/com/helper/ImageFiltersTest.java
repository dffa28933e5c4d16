/*
 * Runs flat-colour bitmaps through ImageFilters and checks that every output pixel is one expected
 * colour, that the size is kept, and that the input is unchanged.
 */
package com.helper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest {

	static final int COL = 0xFF3366F0;
	Bitmap in;

	void flat(int w, int h) {
		in = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		in.eraseColor(COL);
	}

	/**
	 * Compares hex strings so a failure shows both colours; the input's last pixel must still be
	 * COL.
	 */
	void check(Bitmap out, int c) {
		int w = in.getWidth(), h = in.getHeight();
		assertEquals(w, out.getWidth());
		assertEquals(h, out.getHeight());
		int[] p = new int[w * h];
		out.getPixels(p, 0, w, 0, 0, w, h);
		for (int v : p) {
			assertEquals(Integer.toHexString(c), Integer.toHexString(v));
		}
		assertEquals(COL, in.getPixel(w - 1, h - 1));
	}

	@Test
	public void colourRulesGivePixelsAndKeepInput() {
		flat(4, 4);
		check(ImageFilters.changeToGray(in), 0xFF666666);
		check(ImageFilters.doInvert(in), 0xFFCC990F);
		// Expected values from channels (0x33, 0x66, 0xF0): inverted as 255 minus each channel;
		// scaled by 2, 0.5 and 1.5 with 360 capped at 255; masked with 0x0F, 0xF0, 0xF0; rounded
		// to the nearest multiple of 64, capped at 255.
		check(ImageFilters.doColorFilter(in, 2, .5, 1.5), 0xFF6633FF);
		check(ImageFilters.applyShadingFilter(in, 0xFF0FF0F0), 0xFF0360F0);
		check(ImageFilters.decreaseColorDepth(in, 64), 0xFF4080FF);
	}

	@Test
	public void convolutionAndBlurKeepSizeAndFlatness() {
		flat(7, 3);
		check(ImageFilters.blurWithFilter(in), COL);
		check(ImageFilters.emboss(in), 0xFF7F7F7F);
		check(ImageFilters.fastblur(in, 5), COL);
	}
}
