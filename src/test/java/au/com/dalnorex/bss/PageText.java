/*
 * Collects the text of every text view under a view in a depth-first walk in child order, so page
 * tests can compare a whole page as one list.
 */
package au.com.dalnorex.bss;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts a page shows, in the order its views hold them. */
final class PageText {

	static List<String> of(View v) {
		List<String> texts = new ArrayList<String>();
		collect(v, texts);
		return texts;
	}

	private static void collect(View v, List<String> texts) {
		// A TextView subclass such as Button counts as one text, and views that are neither text
		// nor groups are skipped.
		if (v instanceof TextView)
			texts.add(((TextView) v).getText().toString());
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), texts);
	}
}
