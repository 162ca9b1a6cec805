/*
 * Runs under Robolectric as a single test. It starts the local appointment server and points
 * bss.appointment.url at it, then launches the manifest's launcher activity. It prints the
 * activity's visible texts, shows images by content description, and prints any dialog showing
 * over it.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start. Robolectric stands in for the Android host: this launches the activity that the
 * manifest names as launcher, as a phone's home screen would, and prints what its first screen
 * shows. The appointment server's stand-in is started first, and the app pointed at it. Run it with
 * the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		AppointmentServer server = new AppointmentServer(0);
		System.setProperty("bss.appointment.url", server.url());
		System.out.println("== Appointment server stand-in at " + server.url());

		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		System.out.println("== " + activity.getTitle() + " (" + launcher.getSimpleName() + ")");
		print(activity.findViewById(android.R.id.content));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shown = shadowOf(dialog);
			System.out.println("== Dialog over it: " + shown.getTitle());
			System.out.println(shown.getMessage());
			System.out.println("[" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
		}
	}

	private static void print(View v) {
		if (!v.isShown())
			return;
		if (v instanceof TextView)
			System.out.println(((TextView) v).getText());
		else if (v instanceof ImageView)
			System.out.println("[image: " + v.getContentDescription() + "]");
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
