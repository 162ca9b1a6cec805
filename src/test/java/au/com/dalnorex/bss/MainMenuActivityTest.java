/*
 * Tests the main menu that the manifest launches: its header and five page buttons, the terms
 * dialog, the options menu, and the page each button opens. The terms dialog appears on every
 * launch until its positive button is tapped. That tap stores BSSMESSAGE as true in the BSS
 * preferences, and later launches then show no new dialog. openFromMenu is shared by the page
 * tests, which reach each page through a real menu click and the intent it starts, so the pages
 * get the same extras as in the app.
 */
package au.com.dalnorex.bss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

	@Test
	public void launcherShowsHeaderAndFiveButtonsUnderTerms() {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the manifest, so this checks that MainMenuActivity is
		// the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());

		MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class, launch).setup().get();
		for (int id : new int[] { R.id.menu_header, R.id.menu_about, R.id.menu_eap, R.id.menu_tips,
				R.id.menu_appointment, R.id.menu_contact }) {
			ImageView iv = (ImageView) activity.findViewById(id);
			// isShown also needs every parent to be visible and attached, so a hidden container
			// would fail here too.
			assertTrue(iv.isShown());
			assertNotNull(iv.getDrawable());
		}
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(terms.isShowing());
		assertTrue(shadowOf(terms).getMessage().toString().contains("Lifeline (13 11 14)"));
	}

	@Test
	public void termsShowOnEveryLaunchUntilAgreed() {
		Robolectric.buildActivity(MainMenuActivity.class).setup();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		// A non-cancelable dialog can't be dismissed by back or an outside tap, so the only way
		// past the terms is its buttons.
		assertFalse(shadowOf(first).isCancelable());

		Robolectric.buildActivity(MainMenuActivity.class).setup();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// A new launch builds a new dialog, so terms that were never agreed to show again.
		assertNotSame(first, second);
		assertTrue(second.isShowing());

		second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(second.isShowing());
		// The positive button is what writes the flag that later launches check.
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("BSS", Context.MODE_PRIVATE)
				.getBoolean("BSSMESSAGE", false));

		Robolectric.buildActivity(MainMenuActivity.class).setup();
		// The latest dialog is still the earlier one, which proves the third launch made no terms
		// dialog.
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void optionsMenuHasSettings() {
		MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		assertNotNull(activity.getActionBar());
		Menu menu = new RoboMenu(activity);
		// Returning true from onCreateOptionsMenu means the menu is to be shown; RoboMenu collects
		// the inflated items so they can be counted.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void eachButtonAnimatesAndOpensItsPage() {
		MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		// The menu_click animation is loaded separately here, so only its duration can be compared
		// with the one running on each button.
		long clickDuration = AnimationUtils.loadAnimation(activity, R.anim.menu_click).getDuration();
		Object[][] pages = {
				{ R.id.menu_about, AboutActivity.class },
				{ R.id.menu_eap, MyEapActivity.class },
				{ R.id.menu_tips, TipsActivity.class },
				{ R.id.menu_appointment, AppointmentActivity.class },
				{ R.id.menu_contact, ContactActivity.class } };
		for (Object[] page : pages) {
			ImageView button = (ImageView) activity.findViewById((Integer) page[0]);
			assertTrue(button.performClick());
			assertNotNull(button.getAnimation());
			assertEquals(clickDuration, button.getAnimation().getDuration());
			// getNextStartedActivity removes the intent from the queue, so each pass sees only the
			// intent from its own button.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(((Class<?>) page[1]).getName(), started.getComponent().getClassName());
		}
	}

	/** Opens the page that the menu button with this id starts. */
	static <T extends Activity> T openFromMenu(int buttonId, Class<T> page) {
		// Builds a fresh menu, clicks the button, checks the started intent targets the expected
		// class, and then builds the page from that same intent.
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		menu.findViewById(buttonId).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(page.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(page, started).setup().get();
	}
}
