/*
 * Yes/no dialog over an activity. Either button dismisses it, and yes also empties the editor's
 * sticker layout, photo array and selected image paths before finishing the activity.
 */
package com.helper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.TORDETIA.Editor;
import com.TORDETIA.R;

// Asks whether to leave the editor without saving
public class CustomDialog extends Dialog implements View.OnClickListener {

	private Activity _Activity;

	public CustomDialog(Activity activity) {
		super(activity);
		_Activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the window rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		findViewById(R.id.yesButton).setOnClickListener(this);
		findViewById(R.id.noButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.yesButton) {
			Editor.StickersLayout.removeAllViewsInLayout();
			Editor._PhotosArray.clear();
			Editor.get_SelectedImagePaths().clear();
			_Activity.finish();
		}
	}
}
