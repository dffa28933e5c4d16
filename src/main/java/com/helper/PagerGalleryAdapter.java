/* The template chooser's pages: the 45 template thumbnails, 12 to a page in rows of 3; tapping one opens the gallery for that template. */
package com.helper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.TORDETIA.CollageTemplates;
import com.TORDETIA.Main;

public class PagerGalleryAdapter extends PagerAdapter {

	private Context _Context;

	public PagerGalleryAdapter(Context context) {
		_Context = context;
	}

	@Override
	public int getCount() {
		// Fixed page count; at 12 slots a page this covers template indices up to 47.
		return 4;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LinearLayout page = new LinearLayout(_Context);
		page.setOrientation(LinearLayout.VERTICAL);
		LinearLayout row = null;
		// Stops at the end of NumberOfPhotos, so a later page may hold fewer thumbnails or none.
		for (int i = 0; i < 12 && position * 12 + i < CollageTemplates.NumberOfPhotos.length; i++) {
			// A new row starts every third slot. row is set on the first pass, because i starts at
			// 0.
			if (i % 3 == 0) {
				row = new LinearLayout(_Context);
				page.addView(row);
			}
			final int index = i;
			ImageView thumb = new ImageView(_Context);
			// The drawable is found by name from the template's overall index, position * 12 + i.
			thumb.setImageResource(_Context.getResources().getIdentifier("template_thumb" + (position * 12 + i), "drawable", _Context.getPackageName()));
			thumb.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Main.openGallery(_Context, index);
				}
			});
			// Zero width with weight 1 shares the row width equally among the thumbnails in that
			// row.
			row.addView(thumb, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity is the match test.
		return view == object;
	}
}
