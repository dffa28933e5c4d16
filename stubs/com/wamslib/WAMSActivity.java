/*
 * Stand-in for the WAMS ad SDK's activity, which can't be had here: the callbacks
 * that Main and Editor override, doing nothing by default.
 */
package com.wamslib;

import android.app.Activity;

public class WAMSActivity extends Activity {

	public void onInterstitialClose(String actionId) {
	}

	public void onWAMSReady(boolean isOnline) {
	}

	public void onWAMSBannerReady(String actionId) {
	}
}
