/*
 * Shows a scrolling screen of buttons that each open a fixed web address through whichever app
 * handles ACTION_VIEW, with banner and interstitial ads around them. onCreate inflates the layout
 * and then calls initialize, which binds every view field, attaches the click handlers and builds
 * the interstitial's listener. It then calls initializeLogic, which fades in the first banner,
 * loads all three banners and creates and loads the interstitial. The listener must exist before
 * initializeLogic hands it to the interstitial, so the two calls must stay in that order. All
 * buttons share one Intent and overwrite its data before each launch.
 */
package solrovio.layoutsclash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class Telacv10Activity extends Activity {
	
	
	private ScrollView vscroll1;
	private LinearLayout linear4;
	private TextView textview2;
	private ImageView imageview3;
	private Button button1;
	private ImageView imageview4;
	private Button button2;
	private ImageView imageview5;
	private Button button3;
	private ImageView imageview6;
	private Button button4;
	private LinearLayout linear5;
	private ImageView imageview7;
	private Button button5;
	private ImageView imageview8;
	private Button button6;
	private ImageView imageview9;
	private Button button7;
	private ImageView imageview10;
	private Button button8;
	private LinearLayout linear8;
	private ImageView imageview11;
	private Button button9;
	private ImageView imageview12;
	private Button button11;
	private ImageView imageview13;
	private Button button12;
	private ImageView imageview14;
	private Button button13;
	private LinearLayout linear9;
	private AdView adview2;
	private AdView adview4;
	private AdView adview5;
	
	/**
	 * One Intent serves every button, and each click replaces its data URI before launching, so a
	 * launch only ever carries the address set by that click.
	 */
	private Intent web03 = new Intent();
	/**
	 * Stays null until initializeLogic creates it, so the listener's call to show() depends on
	 * that assignment happening before any load callback.
	 */
	private InterstitialAd cv10;
	/**
	 * Configured in initializeLogic to fade the first banner from transparent to opaque.
	 */
	private ObjectAnimator bannerpgcv10 = new ObjectAnimator();
	/**
	 * Built in initialize and attached in initializeLogic; if it were still null at that point,
	 * the interstitial would get no callbacks and would never be shown.
	 */
	private AdListener _cv10_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.telacv10);
		// initialize must run first because it fills the view fields and _cv10_ad_listener that
		// initializeLogic reads.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each field from the telacv10 layout; an id missing from that layout would leave a null
	 * field and fail later when a listener is set or an ad is loaded.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		
		textview2 = (TextView) findViewById(R.id.textview2);
		
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		
		button1 = (Button) findViewById(R.id.button1);
		
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		
		button2 = (Button) findViewById(R.id.button2);
		
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		
		button3 = (Button) findViewById(R.id.button3);
		
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		
		button4 = (Button) findViewById(R.id.button4);
		
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		
		button5 = (Button) findViewById(R.id.button5);
		
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		
		button6 = (Button) findViewById(R.id.button6);
		
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		
		button7 = (Button) findViewById(R.id.button7);
		
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		
		button8 = (Button) findViewById(R.id.button8);
		
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		
		button9 = (Button) findViewById(R.id.button9);
		
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		
		button11 = (Button) findViewById(R.id.button11);
		
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		
		button12 = (Button) findViewById(R.id.button12);
		
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		
		button13 = (Button) findViewById(R.id.button13);
		
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		
		adview2 = (AdView) findViewById(R.id.adview2);
		
		adview4 = (AdView) findViewById(R.id.adview4);
		
		adview5 = (AdView) findViewById(R.id.adview5);
		
		// Each handler follows the same pattern: put a fixed URI and ACTION_VIEW on the shared
		// Intent, then start it, leaving the system to pick the app that opens it.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAAwAAAAHFFGhGrfcUKsNJ9L0ue5l4"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AWB%3AAAAARAAAAAEcO5BNh_QT3OWHF_2bdYUt"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAMwAAAAFQ_m3akRY6tpflY1YqJHmU"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AWB%3AAAAAQQAAAAEpUyy79piFtpoAMEF7Deid"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAKAAAAAFuqYF6S0p8MQpW9I8ARNdH"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AWB%3AAAAAVQAAAADi4NHZeo25MlfhIW1Ba-Ll"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAANAAAAAFCk3QKPwEaZ3eqsirKFJSj"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AWB%3AAAAAUgAAAADiPwcUrUs08-xEZCF_yhCA"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAACAAAAAGl6nKD3gvZKYShVxTxWoOf"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAACAAAAAGl6lgoVq343fNmfAqQ7X6Q"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAFQAAAAF-B6V-EVCnMCnYBXYXVSGP"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		button13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				web03.setData(Uri.parse("https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAOwAAAAEydFufXHwlh0Qyl7uSHvXd"));
				web03.setAction(Intent.ACTION_VIEW);
				startActivity(web03);
			}
		});
		
		// Shows the interstitial as soon as it finishes loading, so it appears without any user
		// action once the response arrives.
		_cv10_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				cv10.show();
			}
			@Override
			public void onAdFailedToLoad(int _errorCode) {
				// On failure, only the numeric error code is displayed through SketchwareUtil, and
				// no reload is attempted.
				SketchwareUtil.showMessage(getApplicationContext(), String.valueOf(_errorCode));
			}
			@Override
			public void onAdOpened() {
			}
			@Override
			public void onAdClosed() {
			}
		};
	}
	
	private void initializeLogic() {
		// Alpha rises from 0 to 1 over 3500 ms at a constant rate because the interpolator is
		// linear; for example, the banner is at 0.5 alpha after 1750 ms.
		bannerpgcv10.setTarget(adview2);
		bannerpgcv10.setPropertyName("alpha");
		bannerpgcv10.setFloatValues(0f, 1f);
		bannerpgcv10.setDuration(3500);
		bannerpgcv10.setRepeatMode(ValueAnimator.RESTART);
		bannerpgcv10.setInterpolator(new LinearInterpolator());
		bannerpgcv10.start();
		// Each banner gets its own request, and loading is asynchronous, so each view stays empty
		// until its own response arrives.
		adview2.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		adview4.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		adview5.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		// Created with the application context; the listener is set before loadAd so the callback
		// that calls show() is already in place for the first response.
		cv10 = new InterstitialAd(getApplicationContext());
		cv10.setAdListener(_cv10_ad_listener);
		cv10.setAdUnitId("YOUR_AD_UNIT_ID");
		cv10.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates to the superclass; nothing returned from the launched view activities is
		// read.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity still being
		// in the foreground.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array as [x, y] relative to the window; index 0 is the
		// horizontal position.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, but returns index 1, the vertical position within the
		// window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(n) yields 0 to n-1, so adding _min gives an inclusive range. For example, _min 3
		// and _max 5 gives nextInt(3) in 0..2 and a result of 3..5. _max below _min makes the
		// bound non-positive, and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions recorded as unchecked, so valueAt filters them out
		// and only checked positions are kept, converted to double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to real pixels using the display density; for
		// example, 10 dp at density 2.0 returns 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics on each call, so the value follows orientation
		// changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height counterpart of getDisplayWidthPixels, read from the same current metrics on each
		// call.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
