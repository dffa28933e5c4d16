/*
 * Stand-in for the WAMS ad SDK, which can't be had here. It is always offline:
 * no interstitial or banner ever shows, so every ad call answers "nothing shown".
 * Only the members that Main and Editor call.
 */
package com.wamslib;

import android.app.Activity;
import android.view.View;

public class WAMS {

	private static WAMS _Instance;

	public static WAMS getInstance() {
		if (_Instance == null) {
			_Instance = new WAMS();
		}
		return _Instance;
	}

	public void init(Activity activity, WAMSActivity listener) {
		listener.onWAMSReady(false);
	}

	public void setShowLog(boolean showLog) {
	}

	public boolean showInterstitial(Activity activity, String actionId, WAMSActivity listener) {
		return false;
	}

	public boolean isInterstitialReadyForAction(Activity activity, String actionId) {
		return false;
	}

	public View addBanner(Activity activity, String actionId) {
		return null;
	}

	public void finish() {
	}
}
