/*
 * Dialog that shows the message given to its constructor and closes when OK is tapped.
 */
package com.helper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.TORDETIA.R;

// A message with an OK button that closes it
public class CustomDialogOk extends Dialog {

	private String _Message;

	public CustomDialogOk(Activity activity, String message) {
		super(activity);
		_Message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requesting no title must come before setContentView; the message can only be set once
		// the content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog_ok);
		((TextView) findViewById(R.id.dialogMessage)).setText(_Message);
		findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
