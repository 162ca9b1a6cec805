/*
 * Checks that the menu's about button opens a page whose header and overhang images come from the
 * about drawables.
 */
package au.com.dalnorex.bss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void aboutButtonOpensHeaderAndAboutText() {
		AboutActivity about = MainMenuActivityTest.openFromMenu(R.id.menu_about, AboutActivity.class);
		assertEquals(R.drawable.about_header, shadowOf(about.header.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.about_header_over, shadowOf(about.overhang.getDrawable()).getCreatedFromResId());
		// PageText lists every text view in order, so this one-item list also proves the page
		// shows no other text.
		assertEquals(Arrays.asList(about.getString(R.string.about_text)), PageText.of(about.contentHolder));
	}
}
