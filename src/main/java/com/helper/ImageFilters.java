/*
 * Every filter funnels through eachPixel, which reads the source pixels once and asks a rule for
 * each output pixel's RGB. eachColour, eachChannel, colourMatrix and convolve are narrower rule
 * builders layered on top of it, and rgb rounds and clamps each channel into 0..255. Filters are a
 * colour matrix, a per-channel function, a random speckle, a bitwise mask or a convolution kernel
 * with divisor and offset. The flea, snow and black filters draw random numbers, so they differ on
 * each call.
 */
package com.helper;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Random;

// Per-pixel photo filters: each returns a new ARGB_8888 bitmap of the same size, alpha kept.
public class ImageFilters {

	private interface PixelRule {
		int f(int[] s, int x, int y, int w, int h);
	}

	private interface ColourRule {
		int f(int r, int g, int b);
	}

	private interface ChannelRule {
		double f(int c, int k);
	}

	private static final Random RANDOM = new Random();
	/**
	 * Each row holds the same luminance weights, so all three output channels become one grey
	 * value.
	 */
	private static final double[] GREY = {.299, .587, .114, .299, .587, .114, .299, .587, .114};

	private static Bitmap eachPixel(Bitmap b, PixelRule f) {
		int w = b.getWidth(), h = b.getHeight();
		int[] s = new int[w * h], p = new int[w * h];
		b.getPixels(s, 0, w, 0, 0, w, h);
		for (int i = 0; i < p.length; i++) {
			// Index i maps to x = i % w and y = i / w. The source alpha is masked back in, so a
			// rule only supplies the low 24 bits.
			p[i] = s[i] & 0xFF000000 | f.f(s, i % w, i / w, w, h) & 0xFFFFFF;
		}
		Bitmap o = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		o.setPixels(p, 0, w, 0, 0, w, h);
		return o;
	}

	private static Bitmap eachColour(Bitmap b, ColourRule c) {
		return eachPixel(b, (s, x, y, w, h) -> {
			int v = s[y * w + x];
			return c.f(v >> 16 & 255, v >> 8 & 255, v & 255);
		});
	}

	private static Bitmap eachChannel(Bitmap b, ChannelRule k) {
		// k is 0, 1 or 2 for red, green or blue, so a rule can pick a per-channel factor.
		return eachColour(b, (r, g, bl) -> rgb(k.f(r, 0), k.f(g, 1), k.f(bl, 2)));
	}

	private static Bitmap colourMatrix(Bitmap b, double[] m, double o0, double o1, double o2) {
		// m is row-major: row 0 gives red, row 1 green and row 2 blue, each plus its own offset.
		return eachColour(b, (r, g, bl) -> rgb(m[0] * r + m[1] * g + m[2] * bl + o0, m[3] * r + m[4] * g + m[5] * bl + o1,
				m[6] * r + m[7] * g + m[8] * bl + o2));
	}

	private static Bitmap convolve(Bitmap b, double[] m, int n, double f, double o) {
		// The kernel is n wide and m.length / n tall, centred on the pixel. Neighbours beyond an
		// edge repeat the nearest edge pixel. The weighted sum is divided by f, then o is added.
		int kh = m.length / n;
		return eachPixel(b, (s, x, y, w, h) -> {
			double r = 0, g = 0, bl = 0;
			for (int k = 0; k < m.length; k++) {
				int v = s[Math.max(0, Math.min(h - 1, y + k / n - kh / 2)) * w + Math.max(0, Math.min(w - 1, x + k % n - n / 2))];
				r += m[k] * (v >> 16 & 255);
				g += m[k] * (v >> 8 & 255);
				bl += m[k] * (v & 255);
			}
			return rgb(r / f + o, g / f + o, bl / f + o);
		});
	}

	private static int rgb(double r, double g, double b) {
		return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
	}

	private static int clamp(double v) {
		// For example, 300.4 gives 255, -3 gives 0, and 127.5 gives 128.
		return (int) Math.max(0, Math.min(255, Math.round(v)));
	}

	private static Bitmap speckle(Bitmap b, boolean white) {
		// About one pixel in eight is picked. With white true, a picked pixel turns white if its
		// channel sum is over 384; with white false, it turns black if its sum is 384 or less.
		return eachColour(b, (r, g, bl) -> RANDOM.nextInt(8) == 0 && r + g + bl > 384 == white ? (white ? 0xFFFFFF : 0) : rgb(r, g, bl));
	}

	public static Bitmap changeToOld(Bitmap b) {
		return colourMatrix(b, new double[] {.393, .769, .189, .349, .686, .168, .272, .534, .131}, 0, 0, 0);
	}

	public static Bitmap changeToGray(Bitmap b) {
		return createSepiaToningEffect(b, 0, 0, 0, 0);
	}

	public static Bitmap createSepiaToningEffect(Bitmap b, int depth, double red, double green, double blue) {
		// Grey plus a tint offset: depth 20 with red 1 and the others 0 adds 20 to red only.
		return colourMatrix(b, GREY, depth * red, depth * green, depth * blue);
	}

	public static Bitmap tintImage(Bitmap b, int degree) {
		// Rotates hue about the grey axis. 0 degrees gives the identity matrix; 120 degrees gives
		// rows that take red from blue, green from red and blue from green.
		double c = Math.cos(Math.toRadians(degree)), a = (1 - c) / 3, q = Math.sqrt(1 / 3.0) * Math.sin(Math.toRadians(degree));
		return colourMatrix(b, new double[] {c + a, a - q, a + q, a + q, c + a, a - q, a - q, a + q, c + a}, 0, 0, 0);
	}

	public static Bitmap applyFleaEffect(Bitmap b) {
		// Each channel gets its own random shift in -64..64.
		return eachChannel(b, (c, k) -> c + RANDOM.nextInt(129) - 64);
	}

	public static Bitmap doInvert(Bitmap b) {
		return eachChannel(b, (c, k) -> 255 - c);
	}

	public static Bitmap doColorFilter(Bitmap b, double red, double green, double blue) {
		double[] f = {red, green, blue};
		return eachChannel(b, (c, k) -> c * f[k]);
	}

	public static Bitmap doGamma(Bitmap b, double red, double green, double blue) {
		double[] f = {red, green, blue};
		// A factor above 1 brightens; factor 2 with c 64 gives 255 * sqrt(64 / 255), about 128.
		return eachChannel(b, (c, k) -> 255 * Math.pow(c / 255.0, 1 / f[k]));
	}

	public static Bitmap decreaseColorDepth(Bitmap b, int bitOffset) {
		// Rounds to the nearest multiple. An offset of 64 turns 100 into 128, and turns 255 into
		// 256, which is then clamped to 255.
		return eachChannel(b, (c, k) -> Math.round(c / (double) bitOffset) * bitOffset);
	}

	public static Bitmap createContrast(Bitmap b, double value) {
		// A value of 0 leaves pixels unchanged. A value of -50 gives f 0.25, which squeezes 0..255
		// into about 96..159.
		double f = Math.pow((100 + value) / 100, 2);
		return eachChannel(b, (c, k) -> ((c / 255.0 - .5) * f + .5) * 255);
	}

	public static Bitmap boost(Bitmap b, int type, float percent) {
		// Type 1, 2 or 3 scales red, green or blue by 1 + percent; any other type copies the
		// pixel.
		return eachChannel(b, (c, k) -> k == type - 1 ? c * (1 + percent) : c);
	}

	public static Bitmap applySnowEffect(Bitmap b) {
		return speckle(b, true);
	}

	public static Bitmap applyBlackFilter(Bitmap b) {
		return speckle(b, false);
	}

	public static Bitmap applyShadingFilter(Bitmap b, int colour) {
		// Keeps only the channel bits set in colour's low 24 bits; for example, 0xFF00FF drops
		// green.
		return eachColour(b, (r, g, bl) -> rgb(r, g, bl) & colour);
	}

	public static Bitmap fastblur(Bitmap b, int radius) {
		double[] m = new double[2 * radius + 1];
		Arrays.fill(m, 1);
		// A one-row pass and then a one-column pass, each averaging 2 * radius + 1 pixels, make a
		// box blur. The second pass works on the first pass's rounded values.
		return convolve(convolve(b, m, m.length, m.length, 0), m, 1, m.length, 0);
	}

	public static Bitmap changeToPixelate(Bitmap b) {
		// Each pixel copies the top-left pixel of its 8x8 block.
		return eachPixel(b, (s, x, y, w, h) -> s[(y - y % 8) * w + x - x % 8]);
	}

	public static Bitmap changeToRelief(Bitmap b) {
		// The kernel weights sum to 0 here, in emboss and in engrave, so flat areas become the
		// offset: 128, 127 and 95.
		return convolve(changeToGray(b), new double[] {-1, -1, 0, -1, 0, 1, 0, 1, 1}, 3, 1, 128);
	}

	public static Bitmap smooth(Bitmap b, double value) {
		// The divisor value + 8 equals the weight sum, so flat areas keep their colour.
		// changeToSharpen (sum 3, divisor 3), applyMeanRemoval and blurWithFilter balance the same
		// way.
		return convolve(b, new double[] {1, 1, 1, 1, value, 1, 1, 1, 1}, 3, value + 8, 0);
	}

	public static Bitmap emboss(Bitmap b) {
		return convolve(b, new double[] {-1, 0, -1, 0, 4, 0, -1, 0, -1}, 3, 1, 127);
	}

	public static Bitmap engrave(Bitmap b) {
		return convolve(b, new double[] {-2, 0, 0, 0, 2, 0, 0, 0, 0}, 3, 1, 95);
	}

	public static Bitmap changeToSharpen(Bitmap b) {
		return convolve(b, new double[] {0, -2, 0, -2, 11, -2, 0, -2, 0}, 3, 3, 0);
	}

	public static Bitmap applyMeanRemoval(Bitmap b) {
		return convolve(b, new double[] {-1, -1, -1, -1, 9, -1, -1, -1, -1}, 3, 1, 0);
	}

	public static Bitmap blurWithFilter(Bitmap b) {
		return convolve(b, new double[] {1, 2, 1, 2, 4, 2, 1, 2, 1}, 3, 16, 0);
	}
}
