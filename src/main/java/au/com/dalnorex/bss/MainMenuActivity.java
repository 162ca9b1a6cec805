/*
 * Main menu screen with five image buttons sharing one click handler, which animates the pressed
 * view and opens the matching screen by view id. On each create it reads a private preferences
 * flag. Until that flag is set it shows a terms dialog that cannot be cancelled, and its Agree
 * button stores the flag.
 */
package au.com.dalnorex.bss;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class MainMenuActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		
		// Setup menu buttons
		ImageView iv = (ImageView) findViewById(R.id.menu_about);
		setClick(iv);
		
		iv = (ImageView) findViewById(R.id.menu_eap);
		setClick(iv);
		
		iv = (ImageView) findViewById(R.id.menu_tips);
		setClick(iv);
		
		iv = (ImageView) findViewById(R.id.menu_appointment);
		setClick(iv);
		
		iv = (ImageView) findViewById(R.id.menu_contact);
		setClick(iv);
		
		checkStartMessage();
	}
	
	/**
	 * commit writes synchronously, so the flag is saved before the dialog is dismissed.
	 */
	protected void setStartMessageSeen() {
		SharedPreferences sharedPref = getSharedPreferences("BSS",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("BSSMESSAGE",true);
		editor.commit();
	}
	
	private void checkStartMessage() {
		//check if first run
		SharedPreferences sharedPref = getSharedPreferences("BSS",Context.MODE_PRIVATE);
		// Defaults to false, so a fresh install or cleared app data shows the terms again.
		boolean first = sharedPref.getBoolean("BSSMESSAGE", false);
		
		// Leaving without pressing Agree keeps the flag unset, so the dialog returns on the next
		// create.
		if (!first) {
			final String prompt = "This application is the property of BSS Employee Assistance. BSS Employee Assistance is not a provider of services to the general public.  If you're" +
					" an employee or immediate family member of a BSS Client organisation, you are welcome to access and use this application provided you agree with these" +
					" terms. If you do not agree, you may not use this application. \n\n" +
					"The information contained in this application is written in good faith and is for general use only.  This information is not meant for any specific situation or" +
					" circumstance and should not replace a consultation with a qualified professional.  If you are experiencing a crisis situation, medical emergency, having thoughts of" +
					" suicide or may be a danger to yourself or others, please contact Lifeline (13 11 14), or call 000 immediately.  The contents of this application may" +
					" change without notice.";
			
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			 
		    alertDialogBuilder.setTitle("BSS EAP");
		 
		    // Not cancelable and with only one button, so Agree is the only way to close it.
		    alertDialogBuilder.setMessage(prompt)
		      .setCancelable(false)
		      .setPositiveButton("Agree",new DialogInterface.OnClickListener() {
		    	  public void onClick(DialogInterface dialog,int id) {
		    		  setStartMessageSeen();
		    		  dialog.dismiss();
		    	  }
		      });
		 
		    //create alert dialog
		    AlertDialog alertDialog = alertDialogBuilder.create();
		 
		    //show it
		    alertDialog.show();
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true makes the inflated menu display.
		return true;
	}
	
	/**
	 * Handle a menu click (button)
	 * @param v - The clicked view
	 */
	private void menuClicked(View v) {
		
		Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.menu_click);
		v.startAnimation(clickAnim);
		
		Intent i;
		// Dispatches on the pressed view's id. An id not listed here starts nothing, although the
		// animation has already run.
		switch(v.getId()) {
			case R.id.menu_about:
				i = new Intent(this, AboutActivity.class);
				startActivity(i);
				break;
			case R.id.menu_eap:
				i = new Intent(this, MyEapActivity.class);
				startActivity(i);
				break;
			case R.id.menu_tips:
				i = new Intent(this, TipsActivity.class);
				startActivity(i);
				break;
			case R.id.menu_appointment:
				i = new Intent(this, AppointmentActivity.class);
				startActivity(i);
				break;
			case R.id.menu_contact:
				i = new Intent(this, ContactActivity.class);
				startActivity(i);
				break;
		}
		
	}
	
	/**
	 * Each button forwards its own view, so menuClicked can tell the buttons apart by id.
	 */
	private void setClick(View v) {
		v.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(final View v) {
	    		menuClicked(v);
	    	}
	    });
	}

}
