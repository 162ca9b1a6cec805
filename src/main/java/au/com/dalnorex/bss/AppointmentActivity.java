/*
 * Collects an appointment request from a form, validates it, posts it as JSON to a remote service
 * and reports the outcome in a dialog. onCreate builds the GenericActivity frame, adds the form to
 * its content layout and keeps a reference to each input. The submit button calls buildEmail,
 * which either lists the validation errors or builds a JSON object and hands it to sendAsync. That
 * task posts it off the UI thread and ends by calling showDialog.
 */
package au.com.dalnorex.bss;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentActivity extends GenericActivity {

	/**
	 * Created in sendAsync.onPreExecute and dismissed in onPostExecute; it is held on the activity
	 * so both callbacks reach the same dialog.
	 */
	public ProgressDialog progressDialog;
	
	EditText name, number, email, employer, location;
	RadioGroup day, time, type;
	View form;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// init must run first: it sets the layout and creates content, header and overhang, which
		// the following calls use.
		init();
		setHeader(R.drawable.appointment_header);
		setHeaderOverhang(R.drawable.appointment_header_over);
		
		//
		// Load the Content Layout and setup view items
		//
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated without a parent, so it shows only once it is added to content below.
	    form = vi.inflate(R.layout.bss_appointment, null);
	    
	    // Submit button
	    ImageView iv = (ImageView) form.findViewById(R.id.submit_button);
	    iv.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(final View v) {
	    		buildEmail();
	    	}
	    });
	    
	    // Setup the information view objects
	    name = (EditText) form.findViewById(R.id.contact_name);
	    number = (EditText) form.findViewById(R.id.contact_number);
	    email = (EditText) form.findViewById(R.id.contact_email);
	    employer = (EditText) form.findViewById(R.id.contact_employer);
	    location = (EditText) form.findViewById(R.id.contact_location);
	    
	    day = (RadioGroup) form.findViewById(R.id.contact_day);
	    time = (RadioGroup) form.findViewById(R.id.contact_time);
	    
	    type = (RadioGroup) form.findViewById(R.id.contact_type);
	    
	    //
	    // Add the view to the content
	    //
	    content.addView(form);
	    
	    //
	    // Finalize
	    //
		finalize();
	}
	
	/**
	 * Checks every rule and gathers one line per failure, so all problems appear in a single
	 * dialog. For example, a name and an email with no employer or location gives "Employer is
	 * required" and "Location is required", and nothing is sent.
	 */
	protected void buildEmail() {
		
		String error = "";
		
		boolean valid = true;
		
		String eName = name.getText().toString();
		String eNumber = number.getText().toString();
		String eEmail = email.getText().toString();
		String eEmployer = employer.getText().toString();
		String eLocation = location.getText().toString();
		String eDay;
		String eTime;
		String subject;
		
		if (eName.length() < 1) {
			error += "Name is required\n";
			valid = false;
		}
		
		// One contact route is enough: an empty number passes if an email is given, and the
		// reverse.
		if (eNumber.length() < 1 && eEmail.length() < 1) {
			error += "Number or Email is required\n";
			valid = false;
		}
		
		if (eEmployer.length() < 1) {
			error += "Employer is required\n";
			valid = false;
		}
		
		if (eLocation.length() < 1) {
			error += "Location is required\n";
			valid = false;
		}
		
		if (!valid) {
			
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	 
			alertDialogBuilder.setTitle("BSS EAP");
	 
			alertDialogBuilder.setMessage(error).setCancelable(false)
				.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog,int id) {
						dialog.dismiss();
					}
				});
			
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
	 
			// show it
			alertDialog.show();
			
		} else {
			
			// Any other checked id, including none checked, falls back to the generic subject.
			switch(type.getCheckedRadioButtonId()) {
				case R.id.feedback_radio_make:
					subject = "Make Appointment";
					break;
				case R.id.feedback_radio_change:
					subject = "Change Appointment";
					break;
				case R.id.feedback_radio_cancel:
					subject = "Cancel Appointment";
					break;
				default:
					subject = "BSS App Appointment";
					break;
			}
			
			switch(day.getCheckedRadioButtonId()) {
				case R.id.feedback_radio_monday:
					eDay = "Monday";
					break;
				case R.id.feedback_radio_tuesday:
					eDay = "Tuesday";
					break;
				case R.id.feedback_radio_wednesday:
					eDay = "Wednesday";
					break;
				case R.id.feedback_radio_thursday:
					eDay = "Thursday";
					break;
				case R.id.feedback_radio_friday:
					eDay = "Friday";
					break;
				// With no day selected the request is still sent, carrying "Error" as the day.
				default:
					eDay = "Error";
					break;
			}
			
			// Only an explicit AM choice gives "AM"; no selection is sent as "PM".
			if (time.getCheckedRadioButtonId() == R.id.feedback_radio_am)
				eTime = "AM";
			else
				eTime = "PM";
			
			// Empty fields keep their label, so an empty number still produces a "Number: " line.
			String emailBody = "Name: " + eName +
					    "\nNumber: " + eNumber +
					    "\nEmail: " + eEmail +
					    "\nEmployer: " + eEmployer +
					    "\nLocation: " + eLocation +
					    "\nDay: " + eDay +
					    "\nTime of Day: " + eTime +
					    "\n\nSent from BSS Android App";

			//
			// Build email json
			//
			JSONObject email = new JSONObject();
	
			try {
				email.put("AppId", "BSS");
				email.put("Message", emailBody);
			    email.put("Subject", subject);
			    
			} catch (JSONException e1) {
				// The send is abandoned and the user sees the same message as a failed post.
				showDialog(true);
				return;
			}
			
			//
			// Post to the server
			//
			sendAsync send = new sendAsync(this);
			send.execute(email);
			
		}
		
	}
	
	protected void showDialog(boolean error) {
		
		String prompt;
		
		if (error)
			prompt = "Error sending Appointment request.";
		else
			prompt = "BSS Reception will call you on the next business day to confirm your appointment.  Please note, the appointment request is not confirmed until you receive a call from us.";
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
 
		alertDialogBuilder.setTitle("BSS EAP");
 
		alertDialogBuilder.setMessage(prompt)
			.setCancelable(false)
			.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.dismiss();
				}
			});
		
		//create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
 
		//show it
		alertDialog.show();
	}
	
	/**
	 * onPreExecute and onPostExecute run on the UI thread around doInBackground, and the Boolean
	 * result picks the success or the error dialog.
	 */
	private class sendAsync extends AsyncTask<JSONObject, Void, Boolean> {
		
		 Context context;
		 
		 private sendAsync(Context c) {
			 context = c;
		 }
		
		@Override
		protected void onPreExecute() {
			
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("Submitting your appointment...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		 
		@Override
		protected Boolean doInBackground (JSONObject... params) {
			
			HttpClient httpclient = new DefaultHttpClient();
			try {
				
				// The endpoint can be overridden through a system property; otherwise the built-in
				// default is used.
				String url = System.getProperty("bss.appointment.url", "https://www.appointments.example/BSS/Appointment");
				HttpPost request = new HttpPost(url);

				StringEntity s = new StringEntity(params[0].toString());
				s.setContentType("application/json;charset=UTF-8");
				s.setContentEncoding(new BasicHeader("Content-Type", "application/json;charset=UTF-8"));
				
				request.setEntity(s);
				
				HttpResponse response = httpclient.execute(request);
				
				//parse the response
				InputStream is = response.getEntity().getContent();
				// Reads the whole body line by line and rejoins the lines with newlines, so it can
				// be parsed as one JSON object.
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is, "UTF-8"), 8);

				StringBuilder sb = new StringBuilder();

				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				is.close();
				
				Log.i("SERVER RESPONSE", sb.toString());
				JSONObject serverResponse = new JSONObject(sb.toString());
				
				// Success depends on the integer "response" field inside the returned JSON, not on
				// the HTTP status line. A body that is not JSON, or that lacks the field, throws
				// and ends in the catch below with false.
				if (serverResponse.getInt("response") == 200)
					return true;
				else {
					Log.i("Feedback","JSON: " + serverResponse.toString());
					return false;
				}
				
			} catch (Exception e) {
				// Every failure, whether network, parse or missing field, is only logged and
				// reported as false.
				Log.i("Feedback","Exception: " + e.getMessage());
				return false;
			} finally {
				// Closes this client's connections, the response's included.
				httpclient.getConnectionManager().shutdown();
			}
		}
		
		 @Override
		 protected void onPostExecute(final Boolean success) {
			 
			 progressDialog.dismiss();
			 
			 // Clear fields
			 name.setText("");
			 // The text fields, along with the name above, are cleared whether or not the send
			 // succeeded; the radio groups keep their selections.
			 number.setText("");
			 email.setText("");
			 location.setText("");
			 employer.setText("");
			 
			 // Scroll to top
			 contentHolder.scrollTo(0, 0);
			 
			 // Show dialog
			 showDialog(!success);
		 }
	}

}
