/*
 * Opens the filter list on template 0's editor, scrolls it with a swipe, taps the item at list
 * position 7, and checks the selected photo is redrawn. AsyncTasks run on the calling thread, so
 * the filtered bitmap exists once the looper is idle.
 */
package com.TORDETIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

	/**
	 * Sends one event per x at y = 30: the first is DOWN, the last is UP, any between are MOVE,
	 * and event time is the index. Two values make a tap; a single value sends only DOWN.
	 */
	static void swipe(View v, float... xs) {
		for (int i = 0; i < xs.length; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN
					: i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, xs[i], 30, 0));
		}
	}

	@Test
	public void invertFilterRedrawsSelectedPhoto() throws Exception {
		Editor e = Photos.startEditor(0);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		e.findViewById(R.id.imagefiltersImageView).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View list = e.findViewById(R.id.FilterListView), item = ((ViewGroup) list).getChildAt(7);
		swipe(list, 200, 100, 100);
		// The item's on-screen x is its layout left minus the list's scroll, plus 1 to land inside
		// it.
		float x = item.getLeft() - list.getScrollX() + 1;
		assertTrue(x > 0 && x < list.getWidth());
		swipe(list, x, x);
		shadowOf(Looper.getMainLooper()).idle();
		PhotoImage p = Editor._PhotosArray.get(Editor._IdOfSelectedView);
		Bitmap b = p.getNewBitmapWithFilter();
		int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
		// The centre must come out near cyan (low red, high green and blue).
		assertTrue(Integer.toHexString(c), Color.red(c) < 30 && Color.green(c) > 225 && Color.blue(c) > 225);
		assertEquals(7, p.get_FilterId());
	}
}
