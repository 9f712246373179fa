/*
 * Robolectric tests that launch Telacv10Activity and check its views, its link buttons, its helper
 * methods and its ads. Each test builds a fresh activity. Ad work is queued on the main looper, so
 * tests that look at ad results idle that looper first. The interstitial's state is read by
 * reflection from the activity's private field, and the no-network case is set on the shadow
 * connectivity manager before launch.
 */
package solrovio.layoutsclash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Telacv10ActivityTest {
	
	private static final String LINK1 = "https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAAwAAAAHFFGhGrfcUKsNJ9L0ue5l4";
	private static final String LINK13 = "https://link.clashofclans.com/pt?action=OpenLayout&id=TH10%3AHV%3AAAAAOwAAAAEydFufXHwlh0Qyl7uSHvXd";
	
	/**
	 * Reads the private cv10 field, then the shown flag that InterstitialAd.show() sets; a renamed
	 * field makes this throw NoSuchFieldException and fail the test.
	 */
	private static boolean interstitialShown(Telacv10Activity _activity) throws Exception {
		Field _cv10 = Telacv10Activity.class.getDeclaredField("cv10");
		_cv10.setAccessible(true);
		Object _ad = _cv10.get(_activity);
		Field _shown = _ad.getClass().getDeclaredField("shown");
		_shown.setAccessible(true);
		return _shown.getBoolean(_ad);
	}
	
	@Test
	public void launchOpensTheScreenWithItsViews() {
		Telacv10Activity activity = Robolectric.setupActivity(Telacv10Activity.class);
		assertTrue(activity.findViewById(R.id.vscroll1) instanceof ScrollView);
		assertTrue(activity.findViewById(R.id.textview2) instanceof TextView);
		assertTrue(activity.findViewById(R.id.imageview14) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.button13) instanceof Button);
		assertTrue(activity.findViewById(R.id.adview5) instanceof AdView);
	}
	
	@Test
	public void eachButtonOpensItsOwnLink() {
		Telacv10Activity activity = Robolectric.setupActivity(Telacv10Activity.class);
		activity.findViewById(R.id.button1).performClick();
		// getNextStartedActivity removes the intent it returns, so the next call sees only the
		// second click.
		Intent first = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, first.getAction());
		assertEquals(LINK1, first.getDataString());
		activity.findViewById(R.id.button13).performClick();
		Intent second = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, second.getAction());
		assertEquals(LINK13, second.getDataString());
		assertNull(second.getExtras());
	}
	
	@Test
	public void helperCalls() {
		Telacv10Activity activity = Robolectric.setupActivity(Telacv10Activity.class);
		Set<Integer> seen = new HashSet<Integer>();
		// With 200 draws over three values, missing any one has a chance of about 3·(2/3)^200, so
		// the set check does not flake.
		for (int i = 0; i < 200; i++) {
			seen.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), seen);
		assertEquals(5, activity.getRandom(5, 5));
		try {
			// A minimum above the maximum must throw IllegalArgumentException; reaching fail()
			// means the call returned.
			activity.getRandom(6, 1);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(3, true);
		// Unchecking leaves position 1 as a false entry, so only 3 is expected, returned as the
		// Double 3.0.
		list.setItemChecked(1, false);
		assertEquals(Arrays.asList(3.0), activity.getCheckedItemPositionsToArray(list));
		
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals(16 * density, activity.getDip(16), 0.001f);
		
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void bannersLoadAndTheFirstFadesIn() {
		// Only create() runs and the main looper is not yet idled, so alpha is read before any
		// queued work.
		ActivityController<Telacv10Activity> controller = Robolectric.buildActivity(Telacv10Activity.class).create();
		AdView adview2 = controller.get().findViewById(R.id.adview2);
		assertEquals(0f, adview2.getAlpha(), 0f);
		long before = SystemClock.uptimeMillis();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1f, adview2.getAlpha(), 0f);
		// The fade is expected to finish only after at least 3500 ms of uptime have passed while
		// idling.
		assertTrue(SystemClock.uptimeMillis() - before >= 3500);
		for (int id : new int[] {R.id.adview2, R.id.adview4, R.id.adview5}) {
			// AdView.loadAd sets the text to "Ad", so this shows that every banner got a request.
			assertEquals("Ad", ((AdView) controller.get().findViewById(id)).getText().toString());
		}
	}
	
	@Test
	public void interstitialShowsOnceLoaded() throws Exception {
		Telacv10Activity activity = Robolectric.setupActivity(Telacv10Activity.class);
		// Idling runs the load posted by InterstitialAd.loadAd; with the default connected network
		// it reports loaded, and the activity is expected to show the ad.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitialShown(activity));
	}
	
	@Test
	public void interstitialThatFailsToLoadShowsItsErrorCode() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the posted load reports failure with code 2.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Telacv10Activity activity = Robolectric.setupActivity(Telacv10Activity.class);
		shadowOf(Looper.getMainLooper()).idle();
		// The toast text is the error code passed to onAdFailedToLoad, here 2.
		assertEquals("2", ShadowToast.getTextOfLatestToast());
		assertFalse(interstitialShown(activity));
	}
}
