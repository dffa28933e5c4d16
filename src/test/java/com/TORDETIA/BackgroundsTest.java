/*
 * Drives the Editor's frame, background and pattern pickers through toolbar clicks and taps on the
 * shared option list, then checks visibility and sampled pixels of the views they change. Each
 * test gets a fresh editor for template 6 from Photos.startEditor.
 */
package com.TORDETIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

	Editor editor;

	@Before
	public void start() throws Exception {
		editor = Photos.startEditor(6);
	}

	/**
	 * Clicks each view in order and only then idles the main looper, so posted work such as list
	 * refills has run before the caller asserts.
	 */
	void click(int... buttons) {
		for (int id : buttons) {
			editor.findViewById(id).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Does not idle, so callers assert right after the tap; position serves as both adapter
	 * position and id.
	 */
	void item(int position) {
		AdapterView<?> list = (AdapterView<?>) editor.findViewById(R.id.FilterListView);
		list.performItemClick(list.getChildAt(position), position, position);
	}

	/**
	 * An ImageView gives its drawable and any other view its background; anything but a
	 * BitmapDrawable makes the cast throw.
	 */
	static Bitmap bitmap(View v) {
		return ((BitmapDrawable) (v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground())).getBitmap();
	}

	@Test
	public void frameShowsAndGoes() {
		click(R.id.framesImageView);
		item(2);
		View frame = editor.findViewById(R.id.FrameImageView);
		assertEquals(View.VISIBLE, frame.getVisibility());
		assertEquals(320, bitmap(frame).getWidth());
		item(0);
		assertEquals(View.GONE, frame.getVisibility());
	}

	@Test
	public void paletteColoursEveryMaskBorder() {
		click(R.id.backgroundsImageView, R.id.noneImageView);
		item(3);
		click(R.id.paletteImageView);
		item(5);
		assertEquals(2, editor.get_MasksArray().size());
		for (CollageObject mask : editor.get_MasksArray()) {
			Bitmap b = bitmap(mask.getMaskImageView());
			// x = 1 lies in the border stripe, which takes the palette colour (opaque blue), while
			// the mask centre keeps alpha 0.
			assertEquals(0xFF0000FF, b.getPixel(1, b.getHeight() / 2));
			assertEquals(0, Color.alpha(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)));
		}
		assertEquals(0xFF00FF00, bitmap(editor.findViewById(R.id.CollageRelativeLayout)).getPixel(0, 0));
	}

	@Test
	public void patternFrameShowsAndNoneHidesIt() {
		click(R.id.backgroundsImageView, R.id.patternImageView);
		item(1);
		View pattern = editor.findViewById(R.id.frameWithPatternImageView);
		assertEquals(View.VISIBLE, pattern.getVisibility());
		// Tolerance bands rather than exact equality allow small channel shifts; the hex string in
		// the failure message shows the sampled pixel.
		int c = bitmap(pattern).getPixel(1, 160);
		assertTrue(Integer.toHexString(c), Color.red(c) > 0xF0 && Math.abs(Color.green(c) - 0x80) < 0x10 && Color.blue(c) < 0x10);
		// None is chosen after backBckImageView, and choosing it must hide the pattern frame shown
		// above.
		click(R.id.backBckImageView, R.id.noneImageView);
		assertEquals(View.GONE, pattern.getVisibility());
	}

	@Test
	public void noneColoursTheBackground() {
		click(R.id.backgroundsImageView, R.id.noneImageView);
		item(4);
		assertEquals(0xFF00FFFF, bitmap(editor.findViewById(R.id.CollageRelativeLayout)).getPixel(0, 0));
	}
}
