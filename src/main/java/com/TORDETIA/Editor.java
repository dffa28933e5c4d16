/*
 * Runs the collage editing screen: it lays out a collage from the image paths and template number
 * passed in the launching intent, then lets the user apply filters, frames, colors and patterns
 * and save or share the result. Four menu buttons in onClick store a category string and fill the
 * horizontal list; onItemClick reads that string to decide how the tapped position is applied.
 * Photo state is static and shared (_PhotosArray, _IdOfSelectedView, swapModeOn, bgColorMode), so
 * static helpers and the filter task reach it through the _Editor reference set in onCreate. Save
 * and share both render MainPictureRelLayout to a file through Helper.SavePic. Leaving goes
 * through a WAMS interstitial for the Back action and then closeEditor.
 */
package com.TORDETIA;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.Ragnarok.BitmapFilter;

import com.helper.CustomDialog;
import com.helper.CustomDialogOk;
import com.helper.Helper;
import com.helper.HorizontalListView;
import com.helper.ImageFilters;
import com.wamslib.WAMS;
import com.wamslib.WAMSActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the editor views and handles both the menu button clicks and the taps in the
 * horizontal item list.
 */
public class Editor extends WAMSActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ImageView _BackgroundImageView, _FiltersImageView, _FramesImageView, _Back, _PaletteImageView,
			_PatternImageView, _ShareImageView, _FrameImageView, _SaveImageView, _FrameWithPatternImageView,
			_NoneBgSelectedImaageView;
	private ImageView _SubmenuItem;

	private LinearLayout _SubmenuList, _SubmenuItemLinearLayout, _SubmenuBackgroundLinearLayout,
			_SubmenuBackLinearLayout, _SubmenuBackgroundOptions, _SubmenuBackgroundItemLinearLayout, _ListLinearLayout,
			_BackBck;
	private HorizontalListView _MenuListView;
	/**
	 * Holds "filters", "frame_s", "color" or "pattern", set by the menu buttons in onClick;
	 * onItemClick and changeBg branch on it, and it stays null until one of those buttons is
	 * tapped.
	 */
	private String _CurrentListViewCategory;
	/**
	 * Kept static so the FilteringImage task can build its ProgressDialog from it.
	 */
	static Context editorContext;
	/**
	 * Container of the collage photos; it is passed to CollageTemplates, recolored in bgColorMode
	 * and emptied by closeEditor.
	 */
	public static RelativeLayout StickersLayout;
	static RelativeLayout MainPictureRelLayout, FrameLayout;

	/**
	 * Index into _PhotosArray of the photo that a chosen filter is applied to; onCreate resets it
	 * to 0.
	 */
	public static int _IdOfSelectedView = 0;

	private Animation _AnimationSlide1, _AnimationSlide2, _AnimationSlide3;
	/**
	 * Static handle to the running instance, used by static methods such as setFilterFromList and
	 * savePhotosToList to reach instance members.
	 */
	private static Editor _Editor;
	/**
	 * Built in onCreate after Init; openTemplate calls it, so it must exist before any template is
	 * opened.
	 */
	private static CollageTemplates _CollTemp;

	static RelativeLayout MainRelativeLayout, _ProgressRelativeLayout;
	private static ProgressBar _Spinner;

	public ProgressDialog pDialog;

	/**
	 * Set to 3 when the share chooser is launched; onActivityResult and onResume both test for 3,
	 * and onResume resets it to 0.
	 */
	public static int requestCode = 0;
	public static boolean _Saved = false;
	Uri uri;
	/**
	 * Set by every list selection and cleared by save or share; closeEditor shows CustomDialog
	 * instead of finishing while it is true.
	 */
	private boolean _ChangesMade = false;
	private int _CurrentView = 0;
	private int _Scrheight = 0;
	private int _Scrwidth = 0;

	public static int[] _NewColors;
	public static int _PhotoToSwitch1;
	public static int _PhotoToSwitch2;
	/**
	 * Turned off on every menu click and every list selection.
	 */
	public static boolean swapModeOn = false;

	/**
	 * changeBg walks this list and redraws each mask's image view when a color is chosen.
	 */
	private ArrayList<CollageObject> _MasksArray = new ArrayList<CollageObject>();

	/**
	 * True only after the none button is pressed while the background submenu is open; it then
	 * makes a color tap repaint StickersLayout instead of the masks.
	 */
	public static boolean bgColorMode = false;
	/**
	 * Read from the "collageTemplate" extra (default 0); it also picks the pattern drawable, e.g.
	 * 0 gives "template_pattern1".
	 */
	static int _NumOfSelectedCollageTemplate = 0;
	public static Activity activity;
	/**
	 * Static so the static selection helpers and the filter task can reach it; closeEditor clears
	 * it so the next editor starts empty.
	 */
	public static ArrayList<PhotoImage> _PhotosArray = new ArrayList<PhotoImage>();
	private static ArrayList<String> _SelectedImagePaths = new ArrayList<String>();
	RelativeLayout BannerLayout;
	/**
	 * True only from onBackPressed until the next menu click; onInterstitialClose closes the
	 * editor only while it is still set, so a Back interstitial shown from a submenu does not
	 * exit.
	 */
	boolean cmsShouldExit = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor_activity);
		// Set first, because the static helpers and CollageTemplates rely on this instance.
		_Editor = this;

		editorContext = this;
		activity = (Activity) editorContext;
		// Must run before CollageTemplates is created, since Init assigns StickersLayout, which is
		// passed to its constructor.
		Init();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen size in pixels; width is later used as both sides of the square frame and pattern
		// bitmaps.
		set_Scrheight(dm.heightPixels);
		set_Scrwidth(dm.widthPixels);
		_MenuListView = (HorizontalListView) findViewById(R.id.FilterListView);
		_MenuListView.setOnItemClickListener(this);
		// Collage Creation
		_CollTemp = new CollageTemplates(this, _Editor, StickersLayout, get_Scrheight(), get_Scrwidth());

		Intent intent = getIntent();
		// Image paths chosen earlier arrive as the "arrayOfStrings" extra and become the shared
		// static path list, which is also copied into the application object.
		set_SelectedImagePaths(intent.getStringArrayListExtra("arrayOfStrings"));
		_NumOfSelectedCollageTemplate = intent.getIntExtra("collageTemplate", 0);
		((CollageApplication) getApplicationContext())._SelectedImagePath = get_SelectedImagePaths();
		((CollageApplication) getApplicationContext())._SelectedCollageId = _NumOfSelectedCollageTemplate;
		// These statics outlive earlier editor instances, so they are reset before the template is
		// built.
		swapModeOn = false;
		_IdOfSelectedView = 0;
		openTemplate(_NumOfSelectedCollageTemplate);

		Toast.makeText(this, getString(R.string.swapInfo), Toast.LENGTH_LONG).show();

		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		BannerLayout.setVisibility(View.VISIBLE);

	}

	/**
	 * Looks up every view from editor_activity and registers this activity as click listener for
	 * the menu buttons and the main layout; it must run after setContentView.
	 */
	public void Init() {
		_BackgroundImageView = (ImageView) findViewById(R.id.backgroundsImageView);
		_FiltersImageView = (ImageView) findViewById(R.id.imagefiltersImageView);
		_FramesImageView = (ImageView) findViewById(R.id.framesImageView);
		_Back = (ImageView) findViewById(R.id.backImageView);

		_BackBck = (LinearLayout) findViewById(R.id.backBckImageView);
		_SubmenuItem = (ImageView) findViewById(R.id.submenuItem);
		_PaletteImageView = (ImageView) findViewById(R.id.paletteImageView);
		_PatternImageView = (ImageView) findViewById(R.id.patternImageView);
		_FrameImageView = (ImageView) findViewById(R.id.FrameImageView);
		_ShareImageView = (ImageView) findViewById(R.id.sahreImageView);
		_SaveImageView = (ImageView) findViewById(R.id.saveImageView);
		_FrameWithPatternImageView = (ImageView) findViewById(R.id.frameWithPatternImageView);
		_NoneBgSelectedImaageView = (ImageView) findViewById(R.id.noneImageView);

		_Spinner = (ProgressBar) findViewById(R.id.progressBar1);
		// Hidden at start; showLoading toggles it later.
		_Spinner.setVisibility(View.GONE);
		MainRelativeLayout = (RelativeLayout) findViewById(R.id.MainRelativeLayout);

		_AnimationSlide1 = AnimationUtils.loadAnimation(this, R.anim.animation_slide);
		_AnimationSlide2 = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_top);
		_AnimationSlide3 = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_bottom);
		StickersLayout = (RelativeLayout) findViewById(R.id.CollageRelativeLayout);
		MainPictureRelLayout = (RelativeLayout) findViewById(R.id.mainPictureRelativeLayout);
		FrameLayout = (RelativeLayout) findViewById(R.id.FrameRelativeLayout);
		_SubmenuList = (LinearLayout) findViewById(R.id.submenuWithListLinearLayout);
		_SubmenuBackgroundLinearLayout = (LinearLayout) findViewById(R.id.submenuBackgrounLinearLayout);
		_ProgressRelativeLayout = (RelativeLayout) findViewById(R.id.progresRelativeLayout);
		_ListLinearLayout = (LinearLayout) findViewById(R.id.listLinearLayout);
		_SubmenuItemLinearLayout = (LinearLayout) findViewById(R.id.submenuItemLinearLayout);
		_SubmenuBackgroundItemLinearLayout = (LinearLayout) findViewById(R.id.submenuBackgroundItemLinearLayout);
		_SubmenuBackLinearLayout = (LinearLayout) findViewById(R.id.submenuBackLinearLayout);
		_SubmenuBackgroundOptions = (LinearLayout) findViewById(R.id.submenuBackgroundOptions);

		_BackgroundImageView.setOnClickListener(this);
		_FiltersImageView.setOnClickListener(this);
		_FramesImageView.setOnClickListener(this);
		_BackBck.setOnClickListener(this);
		_Back.setOnClickListener(this);
		_PaletteImageView.setOnClickListener(this);
		_PatternImageView.setOnClickListener(this);
		_ShareImageView.setOnClickListener(this);
		_SaveImageView.setOnClickListener(this);
		_NoneBgSelectedImaageView.setOnClickListener(this);

		MainRelativeLayout.setOnClickListener(this);

	}

	/**
	 * Color category: for each mask, CollageTemplates.setMaskAndBg combines the bgRes drawable
	 * with the mask resource at the mask's size, and the result replaces that mask's image.
	 * Pattern category: setMaskAndPattern renders bgRes at the given position into a square with
	 * the screen width as both sides, shown in the pattern overlay view. Other categories do
	 * nothing.
	 */
	public void changeBg(int position, int bgRes) {

		if (_CurrentListViewCategory.equals("color")) {
			for (int i = 0; i < get_MasksArray().size(); i++) {
				CollageObject peace = get_MasksArray().get(i);
				Bitmap bm = _CollTemp.setMaskAndBg(bgRes, peace.getMaskResource(), peace.getMaskHeight(),
						peace.getMaskWidth());
				get_MasksArray().get(i).getMaskImageView().setImageBitmap(bm);
			}
		} else if (_CurrentListViewCategory.equals("pattern")) {
			for (int i = 0; i < get_MasksArray().size(); i++) {
				Bitmap bm = _CollTemp.setMaskAndPattern(bgRes, position, _Scrwidth, _Scrwidth);
				_FrameWithPatternImageView.setVisibility(View.VISIBLE);
				_FrameWithPatternImageView.setImageBitmap(bm);
			}
		}

	}

	public int getmCurrentView() {
		return _CurrentView;
	}

	public void setmCurrentView(int mCurrentView) {
		this._CurrentView = mCurrentView;
	}

	public int get_Scrwidth() {
		return _Scrwidth;
	}

	public void set_Scrwidth(int _Scrwidth) {
		this._Scrwidth = _Scrwidth / 1;
	}

	public int get_Scrheight() {
		return _Scrheight;
	}

	public void set_Scrheight(int _Scrheight) {
		this._Scrheight = _Scrheight / 1;
	}

	/**
	 * Static, so it depends on _Spinner having been set by Init; hiding uses INVISIBLE, which
	 * keeps the spinner's layout space, whereas Init uses GONE.
	 */
	public static void showLoading(boolean m) {
		if (m) {
			_Spinner.setVisibility(View.VISIBLE);
		} else {
			_Spinner.setVisibility(View.INVISIBLE);
		}
		_Spinner.invalidate();
	}

	/**
	 * Reloads all three animations but attaches only the first one to the background options
	 * layout.
	 */
	public void AnimateOut() {
		_AnimationSlide1 = AnimationUtils.loadAnimation(this, R.anim.animation_slide);
		_AnimationSlide2 = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_top);
		_AnimationSlide3 = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_bottom);
		_SubmenuBackgroundOptions.setAnimation(_AnimationSlide1);
	}

	@SuppressLint({ "NewApi", "SdCardPath" })
	@Override
	public void onClick(View v) {
		// Every menu click first turns off the marker on all photos and leaves swap mode.
		setClickableNonePhoto();
		swapModeOn = false;
		// Clearing this stops a Back interstitial opened from a submenu from closing the editor
		// when it is dismissed.
		cmsShouldExit = false;
		if (v.getId() == R.id.backgroundsImageView) {
			WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
			_SubmenuBackgroundLinearLayout.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.backImageView) {
			_SubmenuList.setVisibility(View.GONE);
			bgColorMode = false;
			WAMS.getInstance().showInterstitial(this,getString(R.string.Back), this);
			
		} else if (v.getId() == R.id.backBckImageView) {
			_SubmenuBackgroundLinearLayout.setVisibility(View.GONE);
			WAMS.getInstance().showInterstitial(this,getString(R.string.Back), this);
	
		} else if (v.getId() == R.id.imagefiltersImageView) {
			WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
			_SubmenuItem.setImageResource(R.drawable.filters_small_disabled);
			_CurrentListViewCategory = "filters";
			// The list gets one more item than numberOfFilters; position 0 is filter id 0, which
			// primeniFilter returns unchanged.
			_MenuListView.setAdapter(new ListAdapter(this,
					Integer.parseInt(getString(R.string.numberOfFilters)) + 1, "filter_thumb"));
			AnimateIn();

		} else if (v.getId() == R.id.framesImageView) {
			WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
			_SubmenuItem.setImageResource(R.drawable.frames_small_disabled);
			_CurrentListViewCategory = "frame_s";
			// The extra item is position 0, which onItemClick treats as "no frame" and hides the
			// frame view.
			_MenuListView.setAdapter(new ListAdapter(this,
					Integer.parseInt(getString(R.string.numberOfFrames)) + 1, "frame_s"));
			AnimateIn();

		} else if (v.getId() == R.id.paletteImageView) {
			WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
			_SubmenuItem.setImageResource(R.drawable.pallete_small_disabled);
			_CurrentListViewCategory = "color";
			bgColorMode = false;
			// Colors get no extra item, so position n maps straight to the drawable "color" + n.
			_MenuListView.setAdapter(new ListAdapter(this,
					Integer.parseInt(getString(R.string.numberOfColors)), "color"));
			AnimateIn();

		} else if (v.getId() == R.id.patternImageView) {
			WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
			_SubmenuItem.setImageResource(R.drawable.pattern_small_disabled);
			_CurrentListViewCategory = "pattern";
			_MenuListView.setAdapter(new ListAdapter(this,
					Integer.parseInt(getString(R.string.numberOfPatterns)) + 1, "pattern"));
			AnimateIn();

		} else if (v.getId() == R.id.sahreImageView) {

			// Each choice is handled the same way: check that the app is installed, render the
			// collage into the album folder, clear _ChangesMade and hand the file on; when the app
			// is missing, Info shows a dialog instead.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Share");
			final CharSequence[] choiceList = { "Facebook", "Twitter", "Instagram", };
			int selected = -1; // does not select anything

			builder.setSingleChoiceItems(choiceList, selected, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The index follows choiceList order: 0 first entry, 1 second, 2 third.
					if (which == 1) {

						if (Helper.IsTwitterInstalled(getApplicationContext())) {
							File file = Helper.createFileForSaving();
							String realPath = Helper.SavePic(file.getAbsolutePath() + "/"+getString(R.string.albumName),
									MainPictureRelLayout, getApplicationContext());
							_ChangesMade = false;
							// shareVia keeps only targets whose package or activity name,
							// lowercased, contains "twi".
							shareVia("twi", realPath, " ");
						} else {
							// Codes 2, 5 and 1 select the matching message in Info.
							Info(2);
						}

					} else if (which == 0) {
						if (Helper.facebookInstalledOrNot(getApplicationContext())) {
							File file = Helper.createFileForSaving();
							String realPath = Helper.SavePic(file.getAbsolutePath() + "/"+getString(R.string.albumName),
									MainPictureRelLayout, getApplicationContext());
							_ChangesMade = false;
							shareVia("facebook", realPath, " ");
						} else {
							Info(5);
						}
					} else if (which == 2) {
						if (Helper.instagramInstalledOrNot(getApplicationContext())) {
							File file = Helper.createFileForSaving();

							String realPath = Helper.SavePic(file.getAbsolutePath() + "/"+getString(R.string.albumName),
									MainPictureRelLayout, getApplicationContext());
							_ChangesMade = false;
							// This target skips shareVia and uses Helper.shareInstagram with a
							// file Uri.
							Helper.shareInstagram(Uri.fromFile(new File(realPath)), Editor.this);

						} else
							Info(1);
					}

					// The dialog closes after any choice, whether or not sharing started.
					dialog.dismiss();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();

		} else if (v.getId() == R.id.saveImageView) {
			File pathSave = null;
			// Public Pictures folder on API level 8 and above, DCIM below; the album name is
			// appended as a subfolder.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
				pathSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			} else {
				pathSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
			}
			Helper.SavePic(pathSave.getAbsolutePath() + "/"+getString(R.string.albumName), MainPictureRelLayout, this);
			Toast.makeText(this, getString(R.string.messageSaved), Toast.LENGTH_SHORT).show();
			WAMS.getInstance().showInterstitial(this,getString(R.string.Save), this);
			_ChangesMade = false;

		} else if (v.getId() == R.id.noneImageView) {
			WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
			// With the background submenu open, this switches the list to colors in bgColorMode so
			// a chosen color paints the whole collage background; otherwise it just removes the
			// pattern overlay.
			if (_SubmenuBackgroundLinearLayout.getVisibility() == View.VISIBLE) {
				bgColorMode = true;
				_SubmenuItem.setImageResource(R.drawable.pallete_small_disabled);
				_CurrentListViewCategory = "color";
				_MenuListView.setAdapter(new ListAdapter(this, Integer.parseInt(getString(R.string.numberOfColors)), "color"));
				AnimateIn();
			} else {
				_FrameWithPatternImageView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Despite the name, this only makes the submenu row and list visible; no animation is started.
	 */
	public void AnimateIn() {
		_SubmenuItemLinearLayout.setVisibility(View.VISIBLE);
		_SubmenuList.setVisibility(View.VISIBLE);

	}

	public static void invalidateOtherStickers(int currentStickerId) {
		// Walks downward from currentStickerId to 0, so only that index and lower ones are
		// deselected; e.g. 2 clears indices 2, 1 and 0 and leaves 3 upward untouched.
		// currentStickerId must be a valid index.
		for (int i = currentStickerId; i >= 0; i--) {
			if (_PhotosArray.get(i) instanceof PhotoImage) {
				_PhotosArray.get(i).set_Selected(false);
				_PhotosArray.get(i).invalidate();
			}
		}
		StickersLayout.invalidate();
	}

	/**
	 * Disables every photo except clickedPhotoId but does not enable that one;
	 * setClickableAllPhotos re-enables them all.
	 */
	public static void setClickableOnlyOnePhoto(int clickedPhotoId) {

		for (int i = 0; i < _PhotosArray.size(); i++) {

			if (_PhotosArray.get(i) instanceof PhotoImage) {
				if (clickedPhotoId != i) {
					_PhotosArray.get(i).set_Enabled(false);
				}
			}

		}

	}

	/**
	 * Only turns off each photo's marker; their enabled state is left as it is.
	 */
	public static void setClickableNonePhoto() {
		for (int i = 0; i < _PhotosArray.size(); i++) {
			if (_PhotosArray.get(i) instanceof PhotoImage) {
				_PhotosArray.get(i).set_MarkerOn(false);
			}

		}
	}

	public static void setClickableAllPhotos() {
		for (int i = 0; i < _PhotosArray.size(); i++) {
			if (_PhotosArray.get(i) instanceof PhotoImage) {
				_PhotosArray.get(i).set_Enabled(true);
				_PhotosArray.get(i).invalidate();

			}
		}
	}

	/**
	 * Turns the marker off on every other photo and redraws all of them, the clicked one included.
	 */
	public static void removeMarkerAllOtherPhotos(int clickedPhotoId) {
		for (int i = 0; i < _PhotosArray.size(); i++) {
			if (_PhotosArray.get(i) instanceof PhotoImage) {
				if (clickedPhotoId != i) {
					_PhotosArray.get(i).set_MarkerOn(false);
				}
				_PhotosArray.get(i).invalidate();

			}
		}
	}

	@Override
	// After selecting from Menu ListView
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
		swapModeOn = false;
		WAMS.getInstance().showInterstitial(this,getString(R.string.Click), this);
		// Any selection counts as an unsaved change until the next save or share.
		_ChangesMade = true;
		_Saved = false;
		if (_CurrentListViewCategory.equals("filters")) {
			setFilterFromList(position);

		} else if (_CurrentListViewCategory.equals("frame_s")) {

			// Position n loads drawable "frame" + n, e.g. 3 gives "frame3", scaled to a square
			// with the screen width as both sides; position 0 hides the frame.
			if (position != 0) {
				_FrameImageView.setVisibility(View.VISIBLE);

				Bitmap s = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(
						"frame" + String.valueOf(position), "drawable", getPackageName()));
				s = Bitmap.createScaledBitmap(s, get_Scrwidth(), get_Scrwidth(), true);

				_FrameImageView.setImageBitmap(s);
			} else {
				_FrameImageView.setVisibility(View.GONE);
			}

		}
		if (_CurrentListViewCategory.equals("color")) {
			// In bgColorMode the color becomes the background of the whole collage; otherwise the
			// pattern overlay is hidden and each mask is recolored through changeBg.
			if (bgColorMode) {
				StickersLayout.setBackgroundResource(getResources().getIdentifier("color" + position, "drawable",
						getPackageName()));

			} else {
				_FrameWithPatternImageView.setVisibility(View.GONE);
				changeBg(0,(getResources().getIdentifier("color" + position, "drawable", getPackageName())) );
			}

		} else if (_CurrentListViewCategory.equals("pattern")) {

			_FrameWithPatternImageView.setVisibility(View.VISIBLE);

			// The drawable always comes from the template number, not from the tapped item; the
			// position is passed on so setMaskAndPattern can select the pattern.
			changeBg( position,   (getResources().getIdentifier(
							"template_pattern" + (_NumOfSelectedCollageTemplate + 1), "drawable", getPackageName()))   );
		}

	}

	/**
	 * When back button is pressed
	 */
	@Override
	public void onBackPressed() {
		cmsShouldExit = true;
		// showInterstitial returning false means nothing was shown, so the editor closes now;
		// otherwise onInterstitialClose finishes the job.
		if (!WAMS.getInstance().showInterstitial(this,getString(R.string.Back), this)){
			closeEditor();
		}
	}
	
	@Override
	public void onInterstitialClose(String actionId){
		// Closes only for an interstitial of the Back action that was opened by onBackPressed.
		if(actionId.equalsIgnoreCase(getString(R.string.Back)) && cmsShouldExit){
			closeEditor();
		}
	}
	private void closeEditor(){
		// Unsaved changes open CustomDialog instead; otherwise the shared static photo and path
		// lists are emptied before finish so the next editor does not see them.
		if (_ChangesMade) {
			CustomDialog cdd = new CustomDialog(this);
			cdd.show();
		} else {
			StickersLayout.removeAllViewsInLayout();
			_PhotosArray.clear();
			get_SelectedImagePaths().clear();
			System.gc();
			finish();
		}
	}

	public ArrayList<CollageObject> get_MasksArray() {
		return _MasksArray;
	}

	public void set_MasksArray(ArrayList<CollageObject> _MasksArray) {
		this._MasksArray = _MasksArray;
	}

	public static ArrayList<String> get_SelectedImagePaths() {
		return _SelectedImagePaths;
	}

	/**
	 * Instance setter that replaces the static list shared by every editor instance.
	 */
	public void set_SelectedImagePaths(ArrayList<String> _SelectedImagePaths) {
		Editor._SelectedImagePaths = _SelectedImagePaths;
	}

	public static ArrayList<PhotoImage> get_PhotosArray() {
		return _PhotosArray;
	}

	public static void set_PhotosArray(ArrayList<PhotoImage> _PhotosArray) {
		Editor._PhotosArray = _PhotosArray;
	}

	// Open template with numer
	public static void openTemplate(int templateNum) {

		// Maps the template number to a CollageTemplates layout method; numbers 0 to 4 all use
		// template1_1 with the number passed in, and any number not listed falls back to
		// template4_1, the same as 11.
		switch (templateNum) {
		case 0:
			_CollTemp.template1_1(templateNum);
			break;
		case 1:
			_CollTemp.template1_1(templateNum);
			break;
		case 2:
			_CollTemp.template1_1(templateNum);
			break;
		case 3:
			_CollTemp.template1_1(templateNum);
			break;
		case 4:
			_CollTemp.template1_1(templateNum);
			break;
		case 5:
			_CollTemp.template2_1();
			break;
		case 6:
			_CollTemp.template2_2();
			break;
		case 7:
			_CollTemp.template3_1();
			break;
		case 8:
			_CollTemp.template3_3();
			break;
		case 9:
			_CollTemp.template3_4();
			break;
		case 10:
			_CollTemp.template3_2();
			break;
		case 11:
			_CollTemp.template4_1();
			break;
		case 12:
			_CollTemp.template3_6();
			break;
		case 13:
			_CollTemp.template3_5();
			break;
		case 14:
			_CollTemp.template4_2();
			break;
		case 15:
			_CollTemp.template4_3();
			break;
		case 16:
			_CollTemp.template4_4();
			break;
		case 17:
			_CollTemp.template4_5();
			break;
		case 18:
			_CollTemp.template4_6();
			break;
		case 19:
			_CollTemp.template4_7();
			break;
		case 20:
			_CollTemp.template4_8();
			break;
		case 21:
			_CollTemp.template4_9();
			break;
		case 22:
			_CollTemp.template4_10();
			break;
		case 23:
			_CollTemp.template4_11();
			break;
		case 24:
			_CollTemp.template4_12();
			break;
		case 25:
			_CollTemp.template4_13();
			break;
		case 26:
			_CollTemp.template4_14();
			break;
		case 27:
			_CollTemp.template4_15();
			break;
		case 28:
			_CollTemp.template4_16();
			break;
		case 29:
			_CollTemp.template5_1();
			break;
		case 30:
			_CollTemp.template4_17();
			break;
		case 31:
			_CollTemp.template5_2();
			break;
		case 32:
			_CollTemp.template4_18();
			break;
		case 33:
			_CollTemp.template4_19();
			break;
		case 34:
			_CollTemp.template5_3();
			break;
		case 35:
			_CollTemp.template5_4();
			break;
		case 36:
			_CollTemp.template5_5();
			break;
		case 37:
			_CollTemp.template5_6();
			break;
		case 38:
			_CollTemp.template5_9();
			break;
		case 39:
			_CollTemp.template5_10();
			break;
		case 40:
			_CollTemp.template6_1();
			break;
		case 41:
			_CollTemp.template6_2();
			break;
		case 42:
			_CollTemp.template5_7();
			break;
		case 43:
			_CollTemp.template5_8();
			break;
		case 44:
			_CollTemp.template9_1();
			break;
		default:
			_CollTemp.template4_1();
			break;
		}

	}

	@SuppressLint("DefaultLocale")
	public void shareVia(String nameApp, String imagePath, String text) {
		// Lists every activity that accepts ACTION_SEND of image/jpeg and builds a targeted
		// intent, with text and file Uri, for each one whose lowercased package or class name
		// contains nameApp.
		List<Intent> targetedShareIntents = new ArrayList<Intent>();

		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("image/jpeg");

		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
				targetedShare.setType("image/jpeg"); // put here your
														// mime
														// type
				if (info.activityInfo.packageName.toLowerCase().contains(nameApp)
						|| info.activityInfo.name.toLowerCase().contains(nameApp)) {
					targetedShare.putExtra(Intent.EXTRA_TEXT, text);
					targetedShare.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File((imagePath))));
					targetedShare.setPackage(info.activityInfo.packageName);
					targetedShareIntents.add(targetedShare);
				}
			}
			// The first match becomes the chooser's main intent and the rest are offered as extra
			// initial intents.
			Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					targetedShareIntents.toArray(new Parcelable[] {}));
			// Tags the launch so onActivityResult and onResume can tell it is returning from
			// sharing.
			requestCode = 3;
			startActivityForResult(chooserIntent, requestCode);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The parameter hides the static field; here it is the code the chooser was started with,
		// and returning from a share shows the Save interstitial.
		if (requestCode == 3)  {		
			WAMS.getInstance().showInterstitial(this,getString(R.string.Save), this);			
		}
	}
	
	void Info(int code) {
		CustomDialogOk cdd = null;
		// Code 1 is the Instagram message, 2 the Twitter one and 5 the Facebook one.
		if (code == 1) {
			cdd = new CustomDialogOk(this, getString(R.string.instagram_not_installed));
		} else if (code == 2) {
			cdd = new CustomDialogOk(this, getString(R.string.twitter_not_installed));
		} else if (code == 5) {
			cdd = new CustomDialogOk(this, getString(R.string.fb_not_installed));
		}
		cdd.show();
	}

	/**
	 * Maps a filter id to one call in ImageFilters or BitmapFilter and returns the new bitmap; id
	 * 0 returns the input unchanged and any id outside 0 to 35 returns null. It runs on the
	 * FilteringImage background thread.
	 */
	public Bitmap primeniFilter(final int filterId, Bitmap _Bitmap) {

		switch (filterId) {
		case 0:

			break;
		case 1:
			_Bitmap = ImageFilters.changeToOld(_Bitmap);
			break;
		case 2:
			_Bitmap = ImageFilters.changeToGray(_Bitmap);
			break;
		case 3:
			_Bitmap = BitmapFilter.changeStyle(_Bitmap, 17);
			break;
		case 4:
			_Bitmap = ImageFilters.applyFleaEffect(_Bitmap);
			break;
		case 5:
			_Bitmap = ImageFilters.createSepiaToningEffect(_Bitmap, 0, 45, 70, 0);
			break;
		case 6:
			_Bitmap = ImageFilters.createSepiaToningEffect(_Bitmap, 1, 100, 80, 200);
			break;
		case 7:
			_Bitmap = ImageFilters.doInvert(_Bitmap);
			break;
		case 8:
			_Bitmap = ImageFilters.doColorFilter(_Bitmap, 0.5, 0.5, 0.5);
			break;
		case 9:
			_Bitmap = ImageFilters.doColorFilter(_Bitmap, 1.5, 1.5, 1.5);
			break;
		case 10:
			_Bitmap = ImageFilters.doGamma(_Bitmap, 1.8, 1.8, 1.8);
			break;
		case 11:
			_Bitmap = ImageFilters.doGamma(_Bitmap, 0.6, 0.6, 0.6);
			break;
		case 12:
			_Bitmap = ImageFilters.decreaseColorDepth(_Bitmap, 128);
			break;
		case 13:
			_Bitmap = ImageFilters.createContrast(_Bitmap, 80);
			break;
		case 14:
			_Bitmap = BitmapFilter.changeStyle(_Bitmap, 7);
			break;
		case 15:
			_Bitmap = ImageFilters.smooth(_Bitmap, 1);
			break;
		case 16:
			_Bitmap = ImageFilters.emboss(_Bitmap);
			break;
		case 17:
			_Bitmap = ImageFilters.engrave(_Bitmap);
			break;
		case 18:
			_Bitmap = ImageFilters.boost(_Bitmap, 1, 1.5f);
			break;
		case 19:
			_Bitmap = ImageFilters.boost(_Bitmap, 2, 0.5f);
			break;
		case 20:
			_Bitmap = ImageFilters.boost(_Bitmap, 3, 6.7f);
			break;
		case 21:
			_Bitmap = ImageFilters.tintImage(_Bitmap, 50);
			break;
		case 22:
			_Bitmap = ImageFilters.applySnowEffect(_Bitmap);
			break;
		case 23:
			_Bitmap = ImageFilters.applyBlackFilter(_Bitmap);
			break;
		case 24:
			_Bitmap = ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.purple));
			break;
		case 25:
			_Bitmap = ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.Beige));
			break;
		case 26:
			_Bitmap = ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.Bisque));
			break;
		case 27:
			_Bitmap = ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.DarkSeaGreen));
			break;
		case 28:
			_Bitmap = ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.BurlyWood));
			break;
		case 29:
			_Bitmap = ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.DarkKhaki));
			break;
		case 30:
			_Bitmap = ImageFilters.fastblur(_Bitmap, 5);
			break;
		case 31:
			_Bitmap = ImageFilters.blurWithFilter(_Bitmap);
			break;
		case 32:
			_Bitmap = ImageFilters.changeToPixelate(_Bitmap);
			break;
		case 33:
			_Bitmap = ImageFilters.changeToRelief(_Bitmap);
			break;
		case 34:
			_Bitmap = ImageFilters.changeToSharpen(_Bitmap);
			break;
		case 35:
			_Bitmap = ImageFilters.applyMeanRemoval(_Bitmap);
			break;
		default:
			_Bitmap = null;
			break;
		}
		return _Bitmap;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the share marker once the activity is back in front.
		if (requestCode == 3) {
			requestCode = 0;
		}
	}

	/**
	 * Static entry used by onItemClick; it needs _Editor set, since FilteringImage is an inner
	 * class created from that instance.
	 */
	public static void setFilterFromList(int position) {
		_Editor.new FilteringImage().execute(position);

	}

	/**
	 * Filters the selected photo off the UI thread: onPreExecute shows a modal progress dialog,
	 * doInBackground filters the photo's current filtered bitmap, and onPostExecute stores the
	 * result and dismisses the dialog.
	 */
	class FilteringImage extends AsyncTask<Integer, Void, String> {
		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask runs those steps one
		 * after the other.
		 */
		Bitmap b;
		Context context;
		int idFilter = 0;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(editorContext);
			pDialog.setMessage("Processing...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Both doInBackground and this step index _PhotosArray by _IdOfSelectedView at the
			// moment they run.
			_PhotosArray.get(_IdOfSelectedView).set_filter(true);
			_PhotosArray.get(_IdOfSelectedView).set_FilterId(idFilter);
			_PhotosArray.get(_IdOfSelectedView).setNewBitmapWithFilter(b);
			_PhotosArray.get(_IdOfSelectedView).setBitmapFiltered(b);

			// The dialog reference is cleared so a later task always builds a new one.
			if (pDialog != null) {
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}

				pDialog = null;
			}
			b = null;

		}

		@Override
		protected String doInBackground(Integer... params) {
			idFilter = params[0];
			// Filter id and bitmap are taken from the task argument and the selected photo.
			b = Editor.this.primeniFilter(params[0], _PhotosArray.get(_IdOfSelectedView).getBitmapFiltered());

			return null;
		}
	}

	/**
	 * Replaces the application's _PhotosArrayOld with the current photos; only the list is new,
	 * and it holds the same PhotoImage objects.
	 */
	public static void savePhotosToList() {

		((CollageApplication) _Editor.getApplicationContext())._PhotosArrayOld.clear();
		for (int i = 0; get_PhotosArray().size() > i; i++) {
			((CollageApplication) _Editor.getApplicationContext())._PhotosArrayOld.add(get_PhotosArray().get(i));

		}
	}
	
	@Override
	public void onWAMSBannerReady(String actionID) {
		// A null banner leaves the layout as it is; otherwise any earlier banner is removed first
		// so only one is shown.
		View banner = WAMS.getInstance().addBanner(this,getString(R.string.Banner));
		if (banner != null) {
			BannerLayout.removeAllViews();
			BannerLayout.addView(banner);
		}
	}

}
