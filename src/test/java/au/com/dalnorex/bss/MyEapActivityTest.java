/*
 * Checks that the EAP page, opened from the menu, shows exactly three sections in order, each a
 * fixed upper-case heading followed by its my_eap string.
 */
package au.com.dalnorex.bss;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyEapActivityTest {

	@Test
	public void showsThreeHeadedSections() {
		MyEapActivity eap = MainMenuActivityTest.openFromMenu(R.id.menu_eap, MyEapActivity.class);
		assertEquals(Arrays.asList(
				"COUNSELLING", eap.getString(R.string.my_eap_1),
				"SUPERVISOR SUPPORT SERVICE", eap.getString(R.string.my_eap_2),
				"CRITICAL INCIDENT RESPONSE", eap.getString(R.string.my_eap_3)),
				PageText.of(eap.contentHolder));
	}
}
