/* The app's copy of ViewPagerIndicator's CirclePageIndicator: one circle per page, the current one filled; tells a PageNumEvent which page is selected. */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle per adapter page and passes page selections to a PageNumEvent. setViewPager
 * must run before the first draw, and setActivity before any page is selected.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	public interface PageNumEvent {
		void onPagerSelectedPage(int position);
	}

	private final Paint _PageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint _Fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint _Stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float _Radius;
	private int _CurrentPage;
	private ViewPager _ViewPager;
	private PageNumEvent _Activity;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		_Stroke.setStyle(Paint.Style.STROKE);
	}

	public void setActivity(PageNumEvent activity) {
		_Activity = activity;
	}

	public void setViewPager(ViewPager viewPager) {
		_ViewPager = viewPager;
		// setOnPageChangeListener replaces any listener the pager had before.
		_ViewPager.setOnPageChangeListener(this);
	}

	public void setRadius(float radius) {
		_Radius = radius;
	}

	public void setFillColor(int color) {
		_Fill.setColor(color);
	}

	public void setPageColor(int color) {
		_PageFill.setColor(color);
	}

	public void setStrokeColor(int color) {
		_Stroke.setColor(color);
	}

	public void setStrokeWidth(float width) {
		_Stroke.setStrokeWidth(width);
	}

	public int getCurrentPage() {
		return _CurrentPage;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width takes what the parent offers. Height is the circle diameter plus the stroke width
		// plus 1; for example, radius 5 and stroke 1 ask for 12.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (2 * _Radius + _Stroke.getStrokeWidth()) + 1, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = _ViewPager.getAdapter().getCount();
		// Centres are 3 * radius apart and the row is centred. With width 200, radius 5 and 4
		// pages, the centres fall at 77.5, 92.5, 107.5 and 122.5.
		float x = (getWidth() - 3 * _Radius * (count - 1)) / 2, y = getHeight() / 2f;
		for (int i = 0; i < count; i++, x += 3 * _Radius) {
			// The fill is drawn first and the outline on top, so every circle gets a stroke.
			canvas.drawCircle(x, y, _Radius, i == _CurrentPage ? _Fill : _PageFill);
			canvas.drawCircle(x, y, _Radius, _Stroke);
		}
	}

	public void onPageSelected(int position) {
		_CurrentPage = position;
		invalidate();
		// The redraw is queued before the callback. The indicator changes only on selection, not
		// while a page is dragged, because the scroll callbacks are empty.
		_Activity.onPagerSelectedPage(position);
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageScrollStateChanged(int state) {
	}
}
