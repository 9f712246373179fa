/*
 * Renders the launched screen to a PNG file. Native graphics mode draws real pixels, and the
 * qualifiers give a 400 by 2000 dp window, which sets the decor size used for the bitmap.
 */
package solrovio.layoutsclash;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: Robolectric plays the host that launches the activity, and the opened screen is saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class Telacv10Start {
	
	@Test
	public void start() throws Exception {
		Telacv10Activity activity = Robolectric.setupActivity(Telacv10Activity.class);
		// Idling first runs queued work, such as the ad loads and the banner fade, so the capture
		// shows their result.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, so the file lands in its
		// target folder.
		File file = new File("target/telacv10.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file);
	}
}
