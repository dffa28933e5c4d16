/*
 * Builds a list of thumbnail drawables whose resource ids are looked up by name once, in the
 * constructor. The name is the category name followed by an index from 0 to numOfItems-1. getView
 * recycles rows through a holder kept in each row's tag and sets the drawable for the requested
 * position.
 */
package com.TORDETIA;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {

	private Context mContext;
	private Integer mThumbIds[]=new Integer[0];
	int colors[] = {0, 16777215, 16776960, 65280, 65535, 255, 16711935, 12658477, 15539236, 15817252, 16225054, 16494651, 16576033, 9225791, 3781962, 26679, 2274675, 43421, 2730978, 29116, 3027346, 1774692, 6696337, 10354781, 13898842, 15539833, 13087385, 10061429, 7562071, 5457729, 13016173, 10910802, 9200185, 7687204, 4333835};
	String mCategoryName;

	public ListAdapter(Context c,int numOfItems,String categoryName) {
		mContext = c;
		mThumbIds = new Integer[numOfItems];
		mCategoryName = categoryName;
		
		for(int i=0;i<mThumbIds.length;i++){
			// For categoryName "sticker" and i = 3 this looks up the drawable named "sticker3". If
			// no drawable has that name, getIdentifier returns 0, and that 0 is stored as the id.
			mThumbIds[i] = mContext.getResources().getIdentifier(mCategoryName + String.valueOf(i), "drawable", mContext.getPackageName());
		}
	}	

	public int getCount() {
		return mThumbIds.length;
	}

	/**
	 * Returns the position itself rather than the resource id, so callers must index mThumbIds
	 * themselves.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	// inflate a row for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder;
		// A null convertView means no recycled row is available, so a row is inflated and its
		// ImageView is cached in a holder.
		if(row == null){
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.list_item, null, true);
			holder = new ViewHolder();
			holder.image = (ImageView) row.findViewById(R.id.sticker_thumb);
			holder.image.setImageResource(mThumbIds[position]);
			row.setTag(holder);
		}else{
			// A recycled row already carries its holder, which avoids calling findViewById again.
			holder = (ViewHolder) row.getTag();
		}		
		holder.image.setImageResource(mThumbIds[position]);

		return row;
	}
	
	private class ViewHolder{
		public LinearLayout linearLay;
		public TextView text;
		public ImageView image;
	}
}
