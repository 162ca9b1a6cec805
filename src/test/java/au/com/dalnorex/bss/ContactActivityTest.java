/*
 * Checks the contact list opened from the menu: it has one row per contact name, and tapping a row
 * asks before calling. Row 0 gets a titled dialog with an emergency warning, and Yes starts
 * ACTION_CALL for that row's number. Row 2 gets a plain question, and No closes it without
 * starting anything.
 */
package au.com.dalnorex.bss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

	@Test
	public void tapAsksThenYesCallsTheRowsNumberAndNoCancels() {
		ContactActivity contact = MainMenuActivityTest.openFromMenu(R.id.menu_contact, ContactActivity.class);
		String[] names = contact.getResources().getStringArray(R.array.contactName);
		String[] numbers = contact.getResources().getStringArray(R.array.contactNumbers);
		// Names and numbers are separate arrays matched by index, so equal lengths mean every row
		// has a number.
		assertEquals(names.length, contact.content.getAdapter().getCount());
		assertEquals(names.length, numbers.length);

		shadowOf(contact.content).performItemClick(0);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Call " + names[0], shadowOf(ask).getTitle().toString());
		assertTrue(shadowOf(ask).getMessage().toString().startsWith("The Emergency Number is for BSS Clients ONLY."));
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets work posted by the click run before the started intent is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent call = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + numbers[0], call.getDataString());

		shadowOf(contact.content).performItemClick(2);
		ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to call this number?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		// The row 0 call intent was already taken off the queue above, so null here means No
		// started nothing.
		assertNull(shadowOf(contact).getNextStartedActivity());
	}
}
