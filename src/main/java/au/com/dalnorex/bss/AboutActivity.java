/*
 * Builds the static about page: after base setup and init it sets the about header and overhang
 * images, adds the about text, then calls finalize.
 */
package au.com.dalnorex.bss;

import android.os.Bundle;

/**
 * Static page about the service: its header and the about text.
 */
public class AboutActivity extends GenericActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		setHeader(R.drawable.about_header);
		setHeaderOverhang(R.drawable.about_header_over);
		
		addText(getResources().getString(R.string.about_text));
		
		finalize();
	}
}
