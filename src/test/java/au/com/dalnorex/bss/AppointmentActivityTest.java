/*
 * Drives the appointment form against a local HTTP server whose URL is passed in through the
 * bss.appointment.url system property before the page opens. Each test opens a fresh form from the
 * main menu, fills it or leaves it empty, and taps submit. It then reads the outcome from the
 * latest alert dialog and from the requests the server recorded. The @After step clears the
 * property and stops the server, so every test gets its own port.
 */
package au.com.dalnorex.bss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.AppointmentServer;

@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

	private AppointmentServer server;
	private AppointmentActivity page;

	@Before
	public void openForm() throws Exception {
		// Port 0 lets the server take any free port, so repeated runs don't clash over a fixed
		// one.
		server = new AppointmentServer(0);
		System.setProperty("bss.appointment.url", server.url());
		page = MainMenuActivityTest.openFromMenu(R.id.menu_appointment, AppointmentActivity.class);
	}

	@After
	public void stopServer() {
		System.clearProperty("bss.appointment.url");
		server.stop();
	}

	@Test
	public void validFormIsPostedConfirmedAndCleared() throws Exception {
		fillForm();
		page.findViewById(R.id.feedback_radio_change).performClick();
		page.findViewById(R.id.feedback_radio_tuesday).performClick();
		page.findViewById(R.id.feedback_radio_am).performClick();
		// The form is scrolled down first, so the later check that scroll is back at 0 shows that
		// a successful send resets it.
		page.contentHolder.scrollTo(0, 200);
		assertTrue(page.contentHolder.getScrollY() > 0);

		page.findViewById(R.id.submit_button).performClick();
		assertTrue(page.progressDialog.isShowing());
		// The post runs off the main thread, so the test waits here until its result has come back
		// and closed the progress dialog.
		awaitReply();

		assertEquals(1, server.received.size());
		JSONObject request = server.received.get(0);
		assertEquals("BSS", request.getString("AppId"));
		assertEquals("Change Appointment", request.getString("Subject"));
		// Email was never filled in, so it is sent as an empty field; Day and Time of Day come
		// from the radios tapped above.
		assertEquals("Name: Ann Lee\nNumber: 0255501234\nEmail: \nEmployer: Acme Mining\nLocation: Perth"
				+ "\nDay: Tuesday\nTime of Day: AM\n\nSent from BSS Android App", request.getString("Message"));
		assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("BSS Reception will call you"));
		for (int id : new int[] { R.id.contact_name, R.id.contact_number, R.id.contact_employer, R.id.contact_location })
			assertEquals("", ((EditText) page.findViewById(id)).getText().toString());
		assertEquals(0, page.contentHolder.getScrollY());
	}

	@Test
	public void emptyFormNamesEachMissingFieldAndPostsNothing() {
		page.findViewById(R.id.submit_button).performClick();
		assertEquals("Name is required\nNumber or Email is required\nEmployer is required\nLocation is required\n",
				message(ShadowAlertDialog.getLatestAlertDialog()));
		// A null progress dialog shows that validation stopped the send before any progress dialog
		// was made.
		assertNull(page.progressDialog);
		assertTrue(server.received.isEmpty());
	}

	@Test
	public void failedPostShowsTheErrorDialog() throws Exception {
		int closedPort;
		// Binding port 0 and closing the socket again yields a port that is almost surely unused,
		// so the post fails with a refused connection.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("bss.appointment.url", "http://127.0.0.1:" + closedPort + AppointmentServer.PATH);
		fillForm();
		page.findViewById(R.id.submit_button).performClick();
		awaitReply();
		assertEquals("Error sending Appointment request.", message(ShadowAlertDialog.getLatestAlertDialog()));
	}

	private void fillForm() {
		((EditText) page.findViewById(R.id.contact_name)).setText("Ann Lee");
		((EditText) page.findViewById(R.id.contact_number)).setText("0255501234");
		((EditText) page.findViewById(R.id.contact_employer)).setText("Acme Mining");
		((EditText) page.findViewById(R.id.contact_location)).setText("Perth");
	}

	/** The post runs on a real thread; its result comes back through the main looper. */
	private void awaitReply() throws InterruptedException {
		// Waits at most 400 rounds of 25 ms, about ten seconds. Each round idles the main looper,
		// so a result that has been posted there can run and dismiss the progress dialog.
		for (int i = 0; i < 400 && page.progressDialog.isShowing(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(page.progressDialog.isShowing());
	}

	/**
	 * Fails the test unless the dialog is still showing, then returns its message text.
	 */
	private static String message(AlertDialog dialog) {
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getMessage().toString();
	}
}
