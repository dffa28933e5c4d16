/*
 * Lists every image path the media store reports in a grid with a tick overlay per item, and
 * returns exactly as many ticked paths as the current template needs. A tap toggles an item's flag
 * and an ordered list of ticked paths together. The OK button compares that list's size with
 * CollageTemplates.NumberOfPhotos for Main.selectedTemplate, then either finishes with the paths
 * or shows a toast.
 */
package com.cyteDex;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.TORDETIA.CollageTemplates;
import com.TORDETIA.Main;
import com.TORDETIA.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class CustomGalleryActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ArrayList<CustomGallery> _Photos = new ArrayList<CustomGallery>();
	/**
	 * Paths in the order they were ticked; this becomes the order of the returned array.
	 */
	private ArrayList<String> _Ticked = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		// Only the file path column is projected, so it is read at index 0. A null cursor leaves
		// the grid empty.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				CustomGallery item = new CustomGallery();
				item.sdcardPath = cursor.getString(0);
				_Photos.add(item);
			}
			cursor.close();
		}
		GridView grid = (GridView) findViewById(R.id.gridGallery);
		grid.setAdapter(new GalleryAdapter());
		grid.setOnItemClickListener(this);
		findViewById(R.id.btnGalleryOk).setOnClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CustomGallery item = _Photos.get(position);
		item.isSeleted = !item.isSeleted;
		if (item.isSeleted) {
			_Ticked.add(item.sdcardPath);
		} else {
			// Removes the first equal path, undoing the earlier add.
			_Ticked.remove(item.sdcardPath);
		}
		// The clicked row's overlay is updated directly; getView sets it again from the flag
		// whenever rows are rebuilt.
		view.findViewById(R.id.imgQueueMultiSelected).setVisibility(item.isSeleted ? View.VISIBLE : View.GONE);
	}

	public void onClick(View v) {
		int n = CollageTemplates.NumberOfPhotos[Main.selectedTemplate];
		if (_Ticked.size() == n) {
			// The array is sized n, which equals the list size here, so toArray fills it exactly.
			// The caller receives it under all_path.
			setResult(RESULT_OK, new Intent().putExtra("all_path", _Ticked.toArray(new String[n])));
			finish();
		} else {
			Toast.makeText(this, getString(R.string.photosNeeded, n), Toast.LENGTH_SHORT).show();
		}
	}

	private class GalleryAdapter extends BaseAdapter {

		public int getCount() {
			return _Photos.size();
		}

		public Object getItem(int position) {
			return _Photos.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row carries the previous item's overlay state, so visibility is always
			// reset from this item's flag.
			View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
			CustomGallery item = _Photos.get(position);
			ImageLoader.getInstance().displayImage("file://" + item.sdcardPath, (ImageView) row.findViewById(R.id.imgQueue));
			row.findViewById(R.id.imgQueueMultiSelected).setVisibility(item.isSeleted ? View.VISIBLE : View.GONE);
			return row;
		}
	}
}
