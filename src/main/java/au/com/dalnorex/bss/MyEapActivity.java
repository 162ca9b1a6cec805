/*
 * Static information screen: after init sets up the shared frame, it appends three subheaders,
 * each followed by a text block from string resources. finalize then places the content in the
 * scroll view.
 */
package au.com.dalnorex.bss;

import android.os.Bundle;

public class MyEapActivity extends GenericActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		setHeader(R.drawable.eap_header);
		setHeaderOverhang(R.drawable.eap_header_over);
		
		//
		// Add the content
		//
		addSubHeader("COUNSELLING");
		
		addText(getResources().getString(R.string.my_eap_1));
		
		addSubHeader("SUPERVISOR SUPPORT SERVICE");
		
		addText(getResources().getString(R.string.my_eap_2));
		
		addSubHeader("CRITICAL INCIDENT RESPONSE");
		
		addText(getResources().getString(R.string.my_eap_3));
		
		//
		// Finalize
		//
		finalize();
	}
}
