/*
 * Runs the home screen, which pages through collage templates in a ViewPager with a circle
 * indicator. Each page covers 12 template numbers. A page change stores its first template number,
 * and openGallery adds the tapped position to it before launching the multi-pick picker. The
 * picked paths come back in onActivityResult and are forwarded with the template number to Editor.
 * Static fields hold the selection and the live instance between these calls, so onCreate must run
 * before openGallery. WAMS interstitials are shown at start and on exit.
 */
package com.TORDETIA;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyteDex.Action;
import com.helper.PagerGalleryAdapter;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.viewpagerindicator.CirclePageIndicator;
import com.wamslib.WAMS;
import com.wamslib.WAMSActivity;

import java.io.File;
import java.util.ArrayList;

public class Main extends WAMSActivity implements View.OnClickListener, CirclePageIndicator.PageNumEvent {

	/**
	 * Static so openGallery and onActivityResult share it. It is cleared in onCreate, onResume and
	 * openGallery, so it holds only the paths from the latest pick.
	 */
	private static ArrayList<String> _SelectedImagePath  	= new ArrayList<String>();
	public static Context context;
	/**
	 * Set in onCreate. openGallery is static and calls startActivityForResult through it, so it
	 * would throw NullPointerException if called before any onCreate.
	 */
	private static Main _MainInstance;
	private ArrayList<Uri>			_ChosenImageUri		= new ArrayList<Uri>();
	/**
	 * Template sent to Editor: the page's first template plus the tapped position.
	 */
	public static int 	selectedTemplate = 0;
	private RelativeLayout BannerLayout;
	
	private ViewPager	_Pager;
	private CirclePageIndicator _Indicator;
	private PagerGalleryAdapter _PagerAdapter;
	/**
	 * First template number of the current page, which is page index × 12.
	 */
	public static int collageTemplate;

	ImageLoader imageLoader;
	Handler handler;

	boolean finish = false;
	boolean cmsShouldExit = false;
	boolean appStart = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		context = getApplicationContext();
		WAMS.getInstance().init(this, this);
		WAMS.getInstance().setShowLog(true);

		_MainInstance = this;
		_SelectedImagePath.clear();

		_Indicator = (CirclePageIndicator) findViewById(R.id.circleViewHolderRelativeLayout).findViewById(R.id.circle);
		_Pager = (ViewPager) findViewById(R.id.pager);

		_Indicator.setActivity(this); //prosledjujemo aktivnost u page indikator da bi znali ko mu slusa event to jest poruku

		_PagerAdapter = new PagerGalleryAdapter(this);
		_Pager.setAdapter(_PagerAdapter);

		final float density = getResources().getDisplayMetrics().density;
		_Indicator.setRadius(getResources().getDimension(R.dimen.circleRadius) * density);
		_Indicator.setFillColor(getResources().getColor(R.color.innerOfSelectedCircleColor));
		_Indicator.setPageColor(getResources().getColor(R.color.innerOfCircleColor));
		_Indicator.setStrokeColor(getResources().getColor(R.color.outerOfCircleColor));
		// Converts 1.5 dp to pixels; for example, density 2.0 gives a 3 px stroke.
		_Indicator.setStrokeWidth(1.5f * density);
		_Indicator.setViewPager(_Pager);

		initImageLoader();
		
		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		BannerLayout.setVisibility(View.VISIBLE);
		
	}

	public void onClick(View v) {
	}

	/**
	 * Example: on page 2 collageTemplate is 24, and tapping position 5 gives selectedTemplate 29.
	 */
	public static void openGallery(Context con, int position){
		_SelectedImagePath.clear();
		selectedTemplate = collageTemplate+position;
		Intent intent = new Intent(Action.ACTION_MULTIPLE_PICK);
		// Restricting the intent to this app's package makes only this app's own picker activity
		// receive it.
		intent.setPackage(con.getPackageName());
		_MainInstance.startActivityForResult(intent, 200);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and other request codes are ignored, so Editor opens only after a
		// successful multi-pick.
		if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
			String[] all_path = data.getStringArrayExtra("all_path");
			_ChosenImageUri.clear();
			
			for (String string : all_path) {
				// Parsing a bare file path yields a Uri with no scheme, holding the same text as
				// the path.
				_ChosenImageUri.add(Uri.parse(new File(string).toString()));
				_SelectedImagePath.add(string);
			}
			
			Intent i = new Intent(this, Editor.class);
			i.putStringArrayListExtra("arrayOfStrings", _SelectedImagePath);
			i.putExtra("arrayOfUris", _ChosenImageUri);
			i.putExtra("collageTemplate", selectedTemplate);
			startActivity(i);
		}
	}

	/**
	 * Resolves a media content Uri to a file path by querying the MediaStore DATA column and
	 * reading the first row.
	 */
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	private void initImageLoader() {

		// RGB_565 stores 2 bytes per pixel instead of 4, which halves bitmap memory at the cost of
		// alpha and colour depth.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).build();

		// WeakMemoryCache lets the garbage collector reclaim cached bitmaps under memory pressure.
		final ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(defaultOptions).memoryCache(new WeakMemoryCache());

		final ImageLoaderConfiguration config = builder.build();
		imageLoader = ImageLoader.getInstance();
		// The ImageLoader singleton must be initialised before any display call that uses it.
		imageLoader.init(config);
		handler = new Handler();
	}

	@Override
	public void onResume() {
		super.onResume (); // Always call the superclass method first
		_SelectedImagePath.clear();
		// On return from Editor the path list is emptied and the template base is recomputed from
		// the page the indicator shows.
		collageTemplate = _Indicator.getCurrentPage()*12;
	}

	@Override
	public void onPagerSelectedPage(int position) {
		// Called by the indicator, which learned its listener through setActivity in onCreate.
		// Page 1 gives template base 12.
		collageTemplate = position*12;
	}
    
    @Override
    public void onBackPressed() {
    	System.gc();
    	cmsShouldExit = true;
    	// When showInterstitial returns false, the activity finishes at once. Otherwise finishing
    	// is left to onInterstitialClose with the Exit action id.
    	if (!WAMS.getInstance().showInterstitial(this, getString(R.string.Exit), this)) {
            WAMS.getInstance().finish();  
            super.onBackPressed();
        }
	}

	@Override
	   public void onInterstitialClose(String actionId){    
        // Only the Exit action finishes the activity, so closing the Start interstitial leaves the
        // app open.
        if (actionId.equalsIgnoreCase(getString(R.string.Exit))){
        	WAMS.getInstance().finish();
            finish();    
            }
    }
	
	@Override    
	   public void onWAMSReady(boolean isOnline){
        if (isOnline) {
            // Polls every 250 ms for 2.5 s, which is about ten checks.
            new CountDownTimer(2500, 250) {
                // we will check if we will get an interstitial ad for up to x seconds
                public void onTick(long millisUntilFinished) {
                    // check for interstitial ad
                    if (WAMS.getInstance().isInterstitialReadyForAction(Main.this, getString(R.string.Start))) {
                        // yes, show it
                    	WAMS.getInstance().showInterstitial(Main.this, getString(R.string.Start), Main.this);
                        // Cancelling after the first ready tick shows the Start interstitial at
                        // most once. If no ad is ready within the window, onFinish does nothing.
                        cancel();
                    }
                }

                public void onFinish() {
                }
            }.start();
        }
    }
	
	@Override
    public void onStop() {
    	appStart = false;
    	super.onStop();
    }
}
