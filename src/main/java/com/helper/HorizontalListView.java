/*
 * Lays out every adapter view in one row at its natural width, vertically centred, and scrolls the
 * row by dragging. Touches never reach the children. dispatchTouchEvent scrolls once the finger
 * passes the touch slop; otherwise it hit-tests the release point against child bounds and fires
 * the item click.
 */
package com.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** The editor's menu list: the adapter's views in a row, dragged sideways, a tap picks an item. */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter _Adapter;
	private int _MaxScroll;
	private float _DownX, _LastX;
	private boolean _Dragged;
	private final int _Slop;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		_Slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public ListAdapter getAdapter() {
		return _Adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		_Adapter = adapter;
		// All views are created up front with no recycling, and the scroll returns to the start.
		removeAllViewsInLayout();
		scrollTo(0, 0);
		for (int i = 0; i < adapter.getCount(); i++) {
			// Adding in layout avoids a layout request per child; a single requestLayout follows
			// the loop.
			addViewInLayout(adapter.getView(i, null, this), -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
		}
		requestLayout();
		invalidate();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = 0, h = bottom - top;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			// Width is unconstrained, and height is at most the row's height.
			c.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
			int y = (h - c.getMeasuredHeight()) / 2;
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
			x += c.getMeasuredWidth();
		}
		// For example, children 100, 120 and 80 wide in a 250-wide view give a _MaxScroll of 50.
		// The current scroll is pulled back when the content shrinks.
		_MaxScroll = Math.max(0, x - (right - left));
		scrollTo(Math.min(getScrollX(), _MaxScroll), 0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		float x = e.getX();
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			_DownX = _LastX = x;
			_Dragged = false;
			// The down must be consumed for the rest of the gesture to arrive.
			return true;
		}
		_Dragged |= Math.abs(x - _DownX) > _Slop;
		if (_Dragged) {
			// Moving the finger left scrolls the content right, clamped between 0 and _MaxScroll.
			scrollTo(Math.max(0, Math.min(_MaxScroll, getScrollX() + (int) (_LastX - x))), 0);
			_LastX = x;
		} else if (action == MotionEvent.ACTION_UP) {
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				// Child bounds are in content coordinates, so the scroll offset is added to the
				// touch x. The touch y is not checked.
				if (x + getScrollX() >= c.getLeft() && x + getScrollX() < c.getRight()) {
					performItemClick(c, i, _Adapter.getItemId(i));
				}
			}
		}
		return true;
	}
}
