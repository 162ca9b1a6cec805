/*
 * Tests the tips list and the single tip page. The list has one row per tipNames entry with
 * alternating backgrounds. A tap starts TipActivity with the row's position as the tipIndex extra.
 * Each tip page shows its own title first, and a page started with no extra shows the same texts
 * as index 0.
 */
package au.com.dalnorex.bss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

	@Test
	public void listsEveryTitleOnAlternatingRowsAndOpensTheTappedTip() {
		TipsActivity tips = MainMenuActivityTest.openFromMenu(R.id.menu_tips, TipsActivity.class);
		String[] names = tips.getResources().getStringArray(R.array.tipNames);
		ListAdapter adapter = tips.content.getAdapter();
		assertEquals(names.length, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			View row = adapter.getView(i, null, tips.content);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.generic_list_1_text)).getText().toString());
			// Even rows take the alt background: row 0 alt, row 1 plain, row 2 alt.
			assertEquals(i % 2 == 0 ? R.drawable.listitem_background_alt : R.drawable.listitem_background,
					shadowOf(row.getBackground()).getCreatedFromResId());
		}

		shadowOf(tips.content).performItemClick(3);
		Intent started = shadowOf(tips).getNextStartedActivity();
		assertEquals(TipActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("tipIndex", -1));
	}

	@Test
	public void everyTipShowsItsTitleAndBodyAndNoExtraShowsTheFirst() {
		String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.tipNames);
		// The tip count is pinned at 14, so any change to tipNames fails here.
		assertEquals(14, names.length);
		List<String> first = null;
		for (int i = 0; i < names.length; i++) {
			Intent intent = new Intent().putExtra("tipIndex", i);
			TipActivity tip = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
			List<String> page = PageText.of(tip.contentHolder);
			assertEquals(names[i], page.get(0));
			// Every tip page must hold a text view whose whole text is exactly One.
			assertTrue(page.contains("One"));
			if (i == 0)
				first = page;
		}

		// No tipIndex extra is given here, and the page must match tip 0's texts exactly.
		TipActivity plain = Robolectric.buildActivity(TipActivity.class).setup().get();
		assertEquals(first, PageText.of(plain.contentHolder));
	}
}
