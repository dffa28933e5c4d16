/*
 * Checks the template chooser: a ViewPager of thumbnail pages with a circle indicator. Paging sets
 * Main.collageTemplate, and tapping a thumbnail sets Main.selectedTemplate and starts the picker.
 * Both static fields are reset first because they outlive each activity. Back on the chooser must
 * finish Main.
 */
package com.TORDETIA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Picks the child laid out at the current item's offset (page index times pager width) and
	 * returns its touchables, the thumbnails; returns null if no child sits there.
	 */
	static ArrayList<View> thumbs(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (page.getLeft() == pager.getCurrentItem() * pager.getWidth())
				return page.getTouchables();
		}
		return null;
	}

	@Test
	public void startShowsTemplatePagesAndThumbnailOpensPicker() {
		Main.collageTemplate = Main.selectedTemplate = 0;
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		CirclePageIndicator circle = (CirclePageIndicator) main.findViewById(R.id.circle);
		assertEquals(12, thumbs(pager).size());
		assertNotNull(((ImageView) thumbs(pager).get(0)).getDrawable());

		pager.setCurrentItem(3, false);
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<View> last = thumbs(pager);
		assertEquals(9, last.size());
		assertEquals(3, circle.getCurrentPage());
		// 36 = 3 pages of 12 thumbnails, the index of this page's first template.
		assertEquals(36, Main.collageTemplate);

		// one circle per page, 3 radii apart and centred; only the current page's circle is filled
		Bitmap b = Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888);
		circle.draw(new Canvas(b));
		// Four circles whose centres are 15 px apart span 45 px. x is the first centre and x + 45
		// the last, which belongs to the current page.
		int x = (circle.getWidth() - 45) / 2, y = circle.getHeight() / 2;
		assertEquals(0xFFDDDDDD, b.getPixel(x, y));
		assertEquals(0xFF33B5E5, b.getPixel(x + 45, y));

		// a finger tap through the window on the first row's middle thumbnail
		View thumb = last.get(1);
		int[] at = new int[2];
		thumb.getLocationInWindow(at);
		// Window coordinates of the thumbnail's centre, so the tap passes through the decor view
		// and the pager's own touch handling.
		float tx = at[0] + thumb.getWidth() / 2f, ty = at[1] + thumb.getHeight() / 2f;
		View window = main.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, tx, ty, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, tx, ty, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("luminous.ACTION_MULTIPLE_PICK", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
		// The second thumbnail on the page that starts at 36 is template 37.
		assertEquals(37, Main.selectedTemplate);
	}

	@Test
	public void backOnChooserExits() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
