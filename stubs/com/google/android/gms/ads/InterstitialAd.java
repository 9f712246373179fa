// Stand-in for the ads SDK, which no registry here serves: the load answers later on the main
// thread, loaded when the device has an active network, else failed with the network error code.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	
	/** The SDK's error code for a load that failed for want of a network. */
	private static final int ERROR_CODE_NETWORK_ERROR = 2;
	
	private final Context context;
	private AdListener listener;
	private boolean shown;
	
	public InterstitialAd(Context _context) {
		context = _context;
	}
	
	public void setAdListener(AdListener _listener) {
		listener = _listener;
	}
	
	public void setAdUnitId(String _adUnitId) {
	}
	
	public void loadAd(AdRequest _request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				NetworkInfo _network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (_network != null && _network.isConnected()) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}
	
	public void show() {
		shown = true;
		listener.onAdOpened();
	}
}
