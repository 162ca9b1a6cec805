/*
 * Lists named contacts from two parallel string-array resources and offers to phone the one that
 * is tapped. The adapter draws the names from contactArray. A tap reaches listClicked through
 * GenericWithListActivity, which stores the position and asks for confirmation. Yes then calls
 * call(), which dials the number at the same index.
 */
package au.com.dalnorex.bss;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ContactActivity extends GenericWithListActivity {
	
	/**
	 * Entry i here pairs with entry i of numbersArray, so the two resources must share order and
	 * length.
	 */
	protected String[] contactArray;
	protected String[] numbersArray;
	
	/**
	 * Stored because the dialog's Yes callback runs later and needs to know which entry was
	 * chosen.
	 */
	protected int selectedPosition;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		init();
		
		contactArray = getResources().getStringArray(R.array.contactName);
		numbersArray = getResources().getStringArray(R.array.contactNumbers);
		
		content.setAdapter(new ContactAdapter());
		
		setHeader(R.drawable.crisis_header);
		setHeaderOverhang(R.drawable.crisis_header_over);
		finalize();
	}
	
	@Override
	protected void listClicked(int position) {
		
		selectedPosition = position;
		
		String prompt;
		
		// The first entry gets an extra warning before the usual question.
		if (position == 0)
			prompt = "The Emergency Number is for BSS Clients ONLY.  We are not a general crisis line.\n\n" +
	  		  "Please don’t call this number to make, change or cancel appointments.\n\n" +
	  		  "Do you want to call this number?"; 
		else
			prompt = "Do you want to call this number?";
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		 
	    alertDialogBuilder.setTitle("Call " + contactArray[position]);
	 
	    alertDialogBuilder.setMessage(prompt)
	      .setCancelable(false)
	      .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
	    	  public void onClick(DialogInterface dialog,int id) {
	    		  call();
	    	  }
	      })
	      .setNegativeButton("No",new DialogInterface.OnClickListener() {
	    	  public void onClick(DialogInterface dialog,int id) {
	    		  dialog.cancel();
	    	  }
	      });
	 
	    //create alert dialog
	    AlertDialog alertDialog = alertDialogBuilder.create();
	 
	    //show it
	    alertDialog.show();
	}
	
	private void call() {
		
		try {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
		    // ACTION_CALL dials directly rather than opening the dialer; any exception from
		    // starting it is only logged.
		    callIntent.setData(Uri.parse("tel:" + numbersArray[selectedPosition]));
		    startActivity(callIntent);
		} catch (Exception e) {
			Log.i("BSS","Call failed: " + e.getMessage());
		}
		
	}
	
	private class ContactAdapter extends BaseAdapter {
		
		/**
		 * Produce views with the correct layout and data for the contact list
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
		    View v = convertView;
		    // A recycled row is reused when one is passed in; a new one is inflated only
		    // otherwise.
		    if (v == null) {
		        LayoutInflater vi =
		            (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        v = vi.inflate(R.layout.generic_list_1, null);
		    }
		    
	    	// The text and background are set on every call, since a recycled row still carries
	    	// the previous position's values. Odd positions get listitem_background and even ones
	    	// the alt drawable, so row 0 uses alt and row 1 uses the plain one.
	    	TextView tv = (TextView) v.findViewById(R.id.generic_list_1_text);
	        tv.setText(contactArray[position]);
	        
	        // Alternate backgrounds
		    if (position%2 != 0)
	    		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
	    	else	
	    		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
		    
		    //Return the view
		    return v;
		}
		
		@Override
		public int getCount() {
			return contactArray.length;
		}
		
		/**
		 * Clicks are routed by position, so items expose no object or id here.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}
		
		@Override
		public long getItemId(int position) {
			return 0;
		}
		
	}

}
