/*
 * Keeps process-wide state in public fields of this Application subclass: three lists plus two
 * ints, with no accessors or synchronization.
 */
package com.TORDETIA;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;

public class CollageApplication  extends Application {
	public ArrayList<String>	_SelectedImagePath	= new ArrayList<String>();
	public ArrayList<Uri>		_ChosenImageUri		= new ArrayList<Uri>();
	public ArrayList<PhotoImage>	_PhotosArrayOld		= new ArrayList<PhotoImage>();
	public int					photoToSwitch;
	public int 					_SelectedCollageId;
}
