/*
 * Base activity for screens built around a list. init sets the list layout, finds the list and the
 * two header images, and sends every item click's position to listClicked, which subclasses
 * override. setHeader and setHeaderOverhang need init to have run first; finalize does nothing
 * here.
 */
package au.com.dalnorex.bss;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

public class GenericWithListActivity extends Activity {

	protected ListView content;
	protected ImageView header, overhang;
	
	protected void init() {
		
		// Setup the activity
		setContentView(R.layout.generic_hl);
		
		// Find views
		content = (ListView) findViewById(R.id.generic_hl_list);
		header = (ImageView) findViewById(R.id.generic_hl_header);
		overhang = (ImageView) findViewById(R.id.generic_hl_overhang);
		
		content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listClicked(position);
		    }
		});
	}
	
	@Override
	protected void finalize() {}
	
	protected void setHeaderOverhang(int id) {
		overhang.setImageDrawable(getResources().getDrawable(id));
	}
	
	protected void setHeader(int id) {
		header.setImageDrawable(getResources().getDrawable(id));
	}
	
	protected void listClicked(int position) {}
}
