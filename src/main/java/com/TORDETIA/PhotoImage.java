/*
 * Shows one bitmap inside a view fixed to the frame size and lets touch reposition it: one finger
 * pans, and two fingers pinch-zoom and rotate. The offset, scale and angle are kept in fields that
 * onDraw applies around the frame centre. A long press arms swap mode in Editor's static fields,
 * and a later tap on a different photo swaps entries in the application's photo lists and reopens
 * the template. Every photo shares that static state, so it is the press on one view followed by
 * the tap on another that drives a swap.
 */
package com.TORDETIA;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;

/** One photo in one frame of the collage: drawn moved, zoomed and turned; touch moves it, long press and tap swap. */
public class PhotoImage extends View {

	/**
	 * _NewBitmapWithFilter is the bitmap onDraw paints. _BitmapFiltered is only stored and
	 * returned. Both start as the constructor's bitmap.
	 */
	private Bitmap _NewBitmapWithFilter, _BitmapFiltered;
	private int _Index, _FrameHeight, _FrameWidth, _FilterId = 0;
	private Editor _Editor;
	/**
	 * _Moved is set once the gesture leaves the touch slop or adds a second finger, and it blocks
	 * the swap on release. _Rebase makes the next move skip its delta after a finger lifts.
	 */
	private boolean _Selected, _Enabled = true, _MarkerOn, _Filter, _Moved, _Rebase;
	private float _LastAngle = 0, _ScaleFactor = 1, _PosX = 0, _PosY = 0;
	/**
	 * Gesture baselines: the down point for the slop test, the last finger position for panning,
	 * and the last two-finger distance and angle for zoom and rotation.
	 */
	private float _Down_X, _Down_Y, _Last_X, _Last_Y, _Last_Dist, _Last_Rot;
	private final int _Slop;
	private final Paint _Paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG), _MarkerPaint = new Paint();
	/**
	 * Runs after the long-press timeout unless a move, a second finger or a release removes it
	 * first. It records this photo as the first of the pair to swap.
	 */
	private final Runnable _LongPress = new Runnable() {
		@Override
		public void run() {
			Editor.swapModeOn = true;
			Editor._PhotoToSwitch1 = _Index;
		}
	};

	public PhotoImage(Context context, Bitmap bitmap, int index, Editor editor, int frameHeight, int frameWidth) {
		super(context);
		_NewBitmapWithFilter = _BitmapFiltered = bitmap;
		_Index = index;
		_Editor = editor;
		_FrameHeight = frameHeight;
		_FrameWidth = frameWidth;
		_Slop = ViewConfiguration.get(context).getScaledTouchSlop();
		_MarkerPaint.setStyle(Paint.Style.STROKE);
		_MarkerPaint.setStrokeWidth(4);
		_MarkerPaint.setColor(0xFF33B5E5);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's specs, so the view is always exactly the frame size.
		setMeasuredDimension(_FrameWidth, _FrameHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Transforms apply to the bitmap in reverse order: it is centred on the origin, scaled,
		// rotated, then moved to the frame centre plus the pan offset. Zoom and rotation therefore
		// pivot on the bitmap's centre. For example, a 400x300 frame with _PosX 10 puts the bitmap
		// centre at (210, 150).
		canvas.save();
		// Clipping keeps a zoomed or moved photo inside this view's rectangle.
		canvas.clipRect(0, 0, _FrameWidth, _FrameHeight);
		canvas.translate(_FrameWidth / 2f + _PosX, _FrameHeight / 2f + _PosY);
		canvas.rotate(_LastAngle);
		canvas.scale(_ScaleFactor, _ScaleFactor);
		canvas.drawBitmap(_NewBitmapWithFilter, -_NewBitmapWithFilter.getWidth() / 2f, -_NewBitmapWithFilter.getHeight() / 2f, _Paint);
		canvas.restore();
		// Drawn after restore, so the marker ignores the photo's transform. Inset by 2 with a
		// 4-pixel stroke, it covers the outer 4 pixels of the frame.
		if (_MarkerOn) {
			canvas.drawRect(2, 2, _FrameWidth - 2, _FrameHeight - 2, _MarkerPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Returning false while disabled leaves the gesture unconsumed, so this view receives no
		// further events for it.
		if (!_Enabled) {
			return false;
		}
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Down marks this photo as selected in Editor's shared state, resets the gesture
			// baselines and schedules the long press.
			Editor._IdOfSelectedView = _Index;
			set_MarkerOn(true);
			Editor.removeMarkerAllOtherPhotos(_Index);
			Editor.setClickableOnlyOnePhoto(_Index);
			_Down_X = _Last_X = e.getX();
			_Down_Y = _Last_Y = e.getY();
			_Moved = _Rebase = false;
			postDelayed(_LongPress, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger cancels the long press and counts as movement, then seeds the
			// distance and angle baselines.
			stopLongPress(true);
			_Last_Dist = distance(e);
			_Last_Rot = angle(e);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// After a finger lifts, pointer index 0 may belong to a different finger, so the next
			// move must not apply a delta measured against the old baseline.
			_Rebase = true;
			break;
		case MotionEvent.ACTION_MOVE:
			boolean two = e.getPointerCount() > 1;
			// With two fingers, scale by the ratio of finger distances and add the change in
			// angle; for example, a distance going from 100 to 150 multiplies the scale by 1.5.
			// With one finger, add the move's x and y delta to the pan offset.
			if (!_Rebase) {
				if (two) {
					set_ScaleFactor(_ScaleFactor * distance(e) / _Last_Dist);
					set_LastAngle(_LastAngle + angle(e) - _Last_Rot);
				} else {
					set_PosX(_PosX + e.getX() - _Last_X);
					set_PosY(_PosY + e.getY() - _Last_Y);
				}
			}
			// Baselines are refreshed on every move, rebased ones included, so each delta is
			// relative to the previous event.
			_Rebase = false;
			_Last_X = e.getX();
			_Last_Y = e.getY();
			if (two) {
				_Last_Dist = distance(e);
				_Last_Rot = angle(e);
			}
			// The distance is measured from the down point rather than the last move, so slow
			// drifting still cancels the long press once it passes the slop.
			if (Math.hypot(e.getX() - _Down_X, e.getY() - _Down_Y) > _Slop) {
				stopLongPress(true);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Release or cancel stops the pending long press without marking movement. A swap
			// needs all of the following: an up without movement, swap mode on, and a photo other
			// than the long-pressed one.
			stopLongPress(false);
			Editor.setClickableAllPhotos();
			if (e.getActionMasked() == MotionEvent.ACTION_UP && !_Moved && Editor.swapModeOn
					&& Editor._PhotoToSwitch1 != _Index) {
				swap();
			}
			break;
		}
		return true;
	}

	/**
	 * _Moved is only ever set here and is cleared only on down.
	 */
	private void stopLongPress(boolean moved) {
		removeCallbacks(_LongPress);
		_Moved |= moved;
	}

	/**
	 * Both helpers read pointers 0 and 1, so they need at least two pointers.
	 */
	private static float distance(MotionEvent e) {
		return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
	}

	/**
	 * Angle in degrees of the line from pointer 0 to pointer 1, the same unit canvas.rotate takes.
	 */
	private static float angle(MotionEvent e) {
		return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
	}

	private void swap() {
		// The order matters. The second index is recorded and Editor.savePhotosToList runs before
		// the application lists are swapped and the editor's stickers, photos and masks are
		// cleared. openTemplate then gets the current collage id, and swap mode ends.
		CollageApplication app = (CollageApplication) getContext().getApplicationContext();
		Editor._PhotoToSwitch2 = _Index;
		Editor.savePhotosToList();
		Collections.swap(app._PhotosArrayOld, Editor._PhotoToSwitch1, _Index);
		Collections.swap(app._SelectedImagePath, Editor._PhotoToSwitch1, _Index);
		Editor.StickersLayout.removeAllViews();
		Editor._PhotosArray.clear();
		_Editor.get_MasksArray().clear();
		Editor.openTemplate(app._SelectedCollageId);
		Editor.swapModeOn = false;
	}

	public void set_Selected(boolean selected) {
		_Selected = selected;
	}

	public void set_Enabled(boolean enabled) {
		_Enabled = enabled;
	}

	public void set_MarkerOn(boolean markerOn) {
		_MarkerOn = markerOn;
		invalidate();
	}

	public void set_filter(boolean filter) {
		_Filter = filter;
	}

	public int get_FilterId() {
		return _FilterId;
	}

	public void set_FilterId(int filterId) {
		_FilterId = filterId;
	}

	public float get_LastAngle() {
		return _LastAngle;
	}

	/**
	 * Each geometry setter invalidates, so the next onDraw uses the new value.
	 */
	public void set_LastAngle(float lastAngle) {
		_LastAngle = lastAngle;
		invalidate();
	}

	public float get_ScaleFactor() {
		return _ScaleFactor;
	}

	public void set_ScaleFactor(float scaleFactor) {
		_ScaleFactor = scaleFactor;
		invalidate();
	}

	public float get_PosX() {
		return _PosX;
	}

	public void set_PosX(float posX) {
		_PosX = posX;
		invalidate();
	}

	public float get_PosY() {
		return _PosY;
	}

	public void set_PosY(float posY) {
		_PosY = posY;
		invalidate();
	}

	public Bitmap getNewBitmapWithFilter() {
		return _NewBitmapWithFilter;
	}

	public void setNewBitmapWithFilter(Bitmap bitmap) {
		_NewBitmapWithFilter = bitmap;
		invalidate();
	}

	public Bitmap getBitmapFiltered() {
		return _BitmapFiltered;
	}

	/**
	 * Unlike setNewBitmapWithFilter, this does not redraw, because onDraw never reads
	 * _BitmapFiltered.
	 */
	public void setBitmapFiltered(Bitmap bitmap) {
		_BitmapFiltered = bitmap;
	}
}
