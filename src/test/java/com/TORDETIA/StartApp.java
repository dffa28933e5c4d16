package com.TORDETIA;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: creates Main from the real manifest and prints what the screen holds. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// Asserts nothing; it fails only if Main can't start or the shown page isn't found, since
		// thumbs then gives null.
		ViewPager pager = (ViewPager) Robolectric.buildActivity(Main.class).setup().get().findViewById(R.id.pager);
		System.out.println("Template pages: " + pager.getAdapter().getCount() + "; thumbnails on page " + pager.getCurrentItem()
				+ ": " + MainTest.thumbs(pager).size());
	}
}
