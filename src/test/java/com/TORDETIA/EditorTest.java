/*
 * Checks how Editor builds a collage and handles touch. Tests fill the static Editor._PhotosArray
 * through Photos.startEditor or a hand-built intent and read photos, selection (_IdOfSelectedView)
 * and swap mode (swapModeOn) back from Editor's static fields. Touches are built as multi-pointer
 * MotionEvents and dispatched straight to a PhotoImage. Long presses come from advancing the main
 * looper past the system long-press timeout.
 */
package com.TORDETIA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	/**
	 * xy holds x, y pairs, one per pointer, with pointer ids 0 to n-1; an odd trailing value is
	 * dropped. Down time and event time are both now. Returns whether the view consumed the event.
	 */
	static boolean touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		return v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	static void waitLongPress() {
		// Runs the paused main looper 100 ms past the long-press timeout so that a posted
		// long-press callback fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
	}

	/**
	 * Each test photo is one plain colour, so the centre pixel tells which source image a frame
	 * shows; 0 (transparent black) means none.
	 */
	static int colour(int i) {
		Bitmap b = Editor._PhotosArray.get(i).getNewBitmapWithFilter();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void buildsNinePhotosInAThreeByThreeGrid() throws Exception {
		Editor editor = Photos.startEditor(44);
		assertEquals(9, Editor._PhotosArray.size());
		assertEquals(9, editor.get_MasksArray().size());
		PhotoImage first = Editor._PhotosArray.get(0);
		for (int i = 0; i < 9; i++) {
			PhotoImage p = Editor._PhotosArray.get(i);
			// In template 44 the cells are 106 px squares, with photo i at column i % 3 and row i
			// / 3. For example, photo 5 sits at an offset of (212, 106) from photo 0.
			assertEquals(i % 3 * 106, p.getLeft() - first.getLeft());
			assertEquals(i / 3 * 106, p.getTop() - first.getTop());
			assertEquals(106, p.getWidth());
			assertEquals(106, p.getHeight());
		}
		// Three 106 px cells span 318 px, and the last one must end within 320.
		assertTrue(first.getLeft() >= 0 && Editor._PhotosArray.get(8).getRight() <= 320);
	}

	@Test
	public void everyTemplateGetsOnePhotoAndOneMaskPerFrame() throws Exception {
		// Covers template indices 0 to 44; each startEditor clears _PhotosArray before building.
		for (int t = 0; t < 45; t++) {
			Editor editor = Photos.startEditor(t);
			assertEquals(CollageTemplates.NumberOfPhotos[t], Editor._PhotosArray.size());
			assertEquals(CollageTemplates.NumberOfPhotos[t], editor.get_MasksArray().size());
		}
	}

	// the photo's files are closed after reading; a photo that can't be read leaves its frame empty
	@Test
	public void readPhotosAreClosedAndAnUnreadableOneLeavesAnEmptyFrame() throws Exception {
		String path = Photos.write(1).get(0);
		final byte[] jpeg = Files.readAllBytes(new File(path).toPath());
		final int[] open = {0};
		// Each stream opened for this Uri raises the counter and each close lowers it, so zero
		// afterwards means every opened stream was closed.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(Uri.fromFile(new File(path)), () -> {
			open[0]++;
			return new ByteArrayInputStream(jpeg) {
				@Override
				public void close() { open[0]--; }
			};
		});
		Editor._PhotosArray.clear();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Editor.class);
		// The second path names no file, so it is the unreadable photo.
		i.putStringArrayListExtra("arrayOfStrings", new ArrayList<String>(Arrays.asList(path, path + ".gone")));
		i.putExtra("collageTemplate", 5);
		Robolectric.buildActivity(Editor.class, i).setup();
		assertEquals(0, open[0]);
		// The failed photo still gets a PhotoImage, so the count matches both paths.
		assertEquals(2, Editor._PhotosArray.size());
		assertNotEquals(0, colour(0));
		assertEquals(0, colour(1));
	}

	@Test
	public void dragSelectsAndMovesWhileOthersIgnoreTouch() throws Exception {
		Photos.startEditor(44);
		PhotoImage p = Editor._PhotosArray.get(4), other = Editor._PhotosArray.get(1);
		// Down on photo 4 selects it; while that finger is down, photo 1 refuses touches.
		touch(p, MotionEvent.ACTION_DOWN, 20, 20);
		assertEquals(4, Editor._IdOfSelectedView);
		assertFalse(touch(other, MotionEvent.ACTION_DOWN, 20, 20));
		// The move is (30, 15) from the down point. Waiting past the long-press timeout after
		// moving must not start swap mode, and the release leaves the photo moved by exactly that
		// distance.
		touch(p, MotionEvent.ACTION_MOVE, 50, 35);
		waitLongPress();
		touch(p, MotionEvent.ACTION_UP, 50, 35);
		assertEquals(30, p.get_PosX(), 0.01);
		assertEquals(15, p.get_PosY(), 0.01);
		assertFalse(Editor.swapModeOn);
		// Once the finger is up, other photos accept touches again and take the selection.
		assertTrue(touch(other, MotionEvent.ACTION_DOWN, 20, 20));
		assertEquals(1, Editor._IdOfSelectedView);
	}

	@Test
	public void twoFingersZoomAndTurnThenTheLastFingerDoesNotJump() throws Exception {
		Photos.startEditor(11);
		PhotoImage p = Editor._PhotosArray.get(0);
		touch(p, MotionEvent.ACTION_DOWN, 10, 50);
		// The second finger goes down with pointer index 1 in the action bits, 20 px right of the
		// first, giving a horizontal span of 20.
		touch(p, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 50, 30, 50);
		// Pointer 1 moves to (10, 90): the span becomes 40, so scale 2, and the line between the
		// fingers turns from horizontal to vertical, 90 degrees.
		touch(p, MotionEvent.ACTION_MOVE, 10, 50, 10, 90);
		assertEquals(2, p.get_ScaleFactor(), 0.01);
		assertEquals(90, p.get_LastAngle(), 0.01);
		touch(p, MotionEvent.ACTION_POINTER_UP, 10, 50, 10, 90);
		// POINTER_UP without index bits lifts index 0, leaving the finger at (10, 90). Moving
		// there must not count as a jump from (10, 50), so only the later (4, 3) step moves the
		// photo.
		touch(p, MotionEvent.ACTION_MOVE, 10, 90);
		touch(p, MotionEvent.ACTION_MOVE, 14, 93);
		touch(p, MotionEvent.ACTION_UP, 14, 93);
		assertEquals(4, p.get_PosX(), 0.01);
		assertEquals(3, p.get_PosY(), 0.01);
		assertFalse(Editor.swapModeOn);
	}

	@Test
	public void longPressThenTapSwapsTwoPhotosAndKeepsTheOthers() throws Exception {
		Editor editor = Photos.startEditor(11);
		// Photo 3 takes no part in the swap, and its offset must survive it.
		Editor._PhotosArray.get(3).set_PosX(7);
		Editor._PhotosArray.get(3).set_PosY(9);
		int a = colour(1), b = colour(2);
		assertNotEquals(a, b);
		// A long press on photo 1 turns swap mode on; the next tap on photo 2 swaps the two photos
		// and turns it off.
		touch(Editor._PhotosArray.get(1), MotionEvent.ACTION_DOWN, 20, 20);
		waitLongPress();
		touch(Editor._PhotosArray.get(1), MotionEvent.ACTION_UP, 20, 20);
		assertTrue(Editor.swapModeOn);
		touch(Editor._PhotosArray.get(2), MotionEvent.ACTION_DOWN, 20, 20);
		touch(Editor._PhotosArray.get(2), MotionEvent.ACTION_UP, 20, 20);
		assertFalse(Editor.swapModeOn);
		assertEquals(4, Editor._PhotosArray.size());
		assertEquals(4, editor.get_MasksArray().size());
		assertEquals(8, Editor.StickersLayout.getChildCount());
		// The centre colours trade places: photo 1 now shows photo 2's image and photo 2 shows
		// photo 1's.
		assertEquals(b, colour(1));
		assertEquals(a, colour(2));
		assertEquals(7, Editor._PhotosArray.get(3).get_PosX(), 0.01);
		assertEquals(9, Editor._PhotosArray.get(3).get_PosY(), 0.01);
	}
}
