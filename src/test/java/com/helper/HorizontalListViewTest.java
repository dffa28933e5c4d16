/*
 * Lays out a HorizontalListView of 36 filter thumbnails at 320 × 60 and checks that a tap reports
 * the item under the finger after drags have scrolled the list, including drags far past either
 * end, which must be clamped to the content. All gestures share one clock.
 */
package com.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.TORDETIA.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {

	/**
	 * Raised by 20 before each event, so event times keep rising across gestures.
	 */
	private long _Time = 0;

	private void touch(View v, int action, float x) {
		MotionEvent e = MotionEvent.obtain(0, _Time += 20, action, x, 30, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	private void drag(View v, float from, float to) {
		touch(v, MotionEvent.ACTION_DOWN, from);
		touch(v, MotionEvent.ACTION_MOVE, (from + to) / 2);
		touch(v, MotionEvent.ACTION_MOVE, to);
		touch(v, MotionEvent.ACTION_UP, to);
	}

	@Test
	public void tapPicksTheItemUnderTheFingerAfterDragsClampedToTheContent() {
		Context c = RuntimeEnvironment.getApplication();
		HorizontalListView list = new HorizontalListView(c, null);
		list.setAdapter(new ListAdapter(c, 36, "filter_thumb"));
		final ArrayList<Integer> taps = new ArrayList<Integer>();
		list.setOnItemClickListener((parent, view, position, id) -> taps.add(position));
		list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 320, 60);
		int w = list.getChildAt(0).getWidth();
		// At least 8 items fit, so once the list is scrolled fully to the end the last item lies
		// under x = 318.
		assertEquals(true, 8 * w <= 320);

		// A drag that starts and ends at w + 2 is a tap on item 1. Dragging left by 3w scrolls 3
		// items, so the same tap hits item 4. A huge left drag clamps to the end, where 318 hits
		// item 35, and a huge right drag clamps back so w + 2 hits item 1 again.
		drag(list, w + 2, w + 2);
		drag(list, 300, 300 - 3 * w);
		drag(list, w + 2, w + 2);
		drag(list, 300, -10000);
		drag(list, 318, 318);
		drag(list, 0, 10000);
		drag(list, w + 2, w + 2);
		assertEquals(Arrays.asList(1, 4, 35, 1), taps);
	}
}
