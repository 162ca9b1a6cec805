package au.com.dalnorex.bss;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Base for scrolling pages. A subclass calls init, adds views to content, then calls finalize to
 * attach content to the scroll view.
 */
public class GenericActivity extends Activity {

	protected ScrollView contentHolder;
	protected ImageView header, overhang;
	protected LinearLayout content;
	
	protected boolean odd;
	
	protected void init() {
		// Reset so the first button after init always gets listitem_background_alt.
		odd = false;
		
		// Setup the activity
		setContentView(R.layout.generic_hs);
		
		// Find views
		contentHolder = (ScrollView) findViewById(R.id.generic_hs_scroll);
		header = (ImageView) findViewById(R.id.generic_hs_header);
		overhang = (ImageView) findViewById(R.id.generic_hs_overhang);
		
		// Create linear layout to place the content in
		content = new LinearLayout(this);
		
		int dpValue = 20; // top padding in dips
		// Converts 20 dp to pixels. At density 2.0 that is 40 px.
		int paddingTop = (int) (dpValue * getResources().getDisplayMetrics().density);
		
		content.setPadding(0, paddingTop, 0, 0);
		
		// Set orientation of the linear layout
		content.setOrientation(LinearLayout.VERTICAL);
	}
	
	/**
	 * Subclasses call this themselves after adding content. A ScrollView hosts one direct child,
	 * so the holder is emptied before content goes in.
	 */
	@Override
	protected void finalize() {
		// Remove all previous views
		contentHolder.removeAllViews();
		
		// Add the content to the content holder
		contentHolder.addView(content);
	}
	
	protected void setHeaderOverhang(int id) {
		overhang.setImageDrawable(getResources().getDrawable(id));
	}
	
	protected void setHeader(int id) {
		header.setImageDrawable(getResources().getDrawable(id));
	}
	
	protected void addText(String add) {
		// Get the views
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TextView tv = (TextView) vi.inflate(R.layout.generic_text, null);
		
		// Edit the text
		tv.setText(add);
		
		// Add the view to the content
		content.addView(tv);
	}
	
	protected void addSubHeaderUnderline(String add) {
		// Get the subheader view
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View subheader = vi.inflate(R.layout.generic_subheader_underline, null);
		
		// Set the text
		TextView tv = (TextView) subheader.findViewById(R.id.generic_subheader_text);
		tv.setText(add);
		
		// Add to the content
		content.addView(subheader);
	}
	
	/**
	 * The tag is handed to buttonClicked when tapped. Backgrounds alternate in call order,
	 * starting from the alt drawable.
	 */
	protected void addButton(String text, int thumb, int tag) {
		
		// Get the views
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    LinearLayout button = (LinearLayout) vi.inflate(R.layout.contact_item, null);
	    TextView tv = (TextView) button.findViewById(R.id.contact_text);
	    ImageView iv = (ImageView) button.findViewById(R.id.contact_image);
	    
	    // Update the views
	    tv.setText(text);
	    iv.setImageDrawable(getResources().getDrawable(thumb));
	    
	    // Set the click type and tag
	    button.setTag(tag);
	    
	    // Update background
    	if (odd)
    		button.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
    	else
    		button.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
    	
    	// Toggle the odd switch
    	odd = !odd;
	    
	    // Set click listener
	    button.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(final View v) {
	    		// The int tag was boxed to Integer by setTag, so this cast gets it back.
	    		buttonClicked((Integer) v.getTag());
	    	}
	    });
	    
	    // Add the button to the content
	    content.addView(button);
	}
	
	/**
	 * Does nothing here. Pages that call addButton override it to act on the tag.
	 */
	protected void buttonClicked(int tag) {}
	
	protected void addCustomView(int id) {
		
		// Get the view
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the layout_ attributes on the XML root are not applied.
		View v = vi.inflate(id, null);
		
		// Add the view to the content
		content.addView(v);
		
	}
	
	protected void addSubheaderText(String add) {
		// Get the views
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TextView tv = (TextView) vi.inflate(R.layout.generic_subheader_text, null);
		
		// Edit the text
		tv.setText(add);
		
		// Add the view to the content
		content.addView(tv);
	}
	
	protected void addSubHeader(String subtext) {
		// Get the subheader view
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View subheader = vi.inflate(R.layout.generic_subheader, null);
		
		// Set the text
		TextView tv = (TextView) subheader.findViewById(R.id.generic_subheader_text);
		tv.setText(subtext);
		
		// Add to the content
		content.addView(subheader);
	}
}
