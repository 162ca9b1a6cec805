/*
 * Lists the tip titles from the tipNames string array and opens TipActivity for the tapped row.
 * onCreate loads the titles into tipsArray before attaching TipsAdapter, which reads them.
 * listClicked passes the row position on as the tip index.
 */
package au.com.dalnorex.bss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TipsActivity extends GenericWithListActivity {

	/**
	 * Row titles indexed by list position; the same positions select tips in TipActivity.
	 */
	protected String[] tipsArray;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		tipsArray = getResources().getStringArray(R.array.tipNames);
		content.setAdapter(new TipsAdapter());
		setHeader(R.drawable.tips_header);
		setHeaderOverhang(R.drawable.tips_header_over);
		finalize();
	}

	protected void listClicked(int position){
		Intent i = new Intent(getApplicationContext(), TipActivity.class);
		// The key must match the one TipActivity reads, or that screen falls back to tip 0.
		i.putExtra("tipIndex", position);
		startActivity(i);
	}

	private class TipsAdapter extends BaseAdapter{
		public TipsAdapter(){
			super();
		}
		public int getCount(){
			return tipsArray.length;
		}
		public Object getItem(int position){
			return null;
		}
		public long getItemId(int position){
			return 0;
		}
		public View getView(int position, View convertView, ViewGroup parent){
			View rowView = convertView;// reuse views
			if (rowView == null) {
				// inflate the layout
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rowView = inflater.inflate(R.layout.generic_list_1, null);
			}

			final TextView text = (TextView) rowView.findViewById(R.id.generic_list_1_text);//set the text  for each listview item
			
			text.setText(tipsArray[position]);
			
			// Odd rows get listitem_background and even rows the alt drawable, so row 0 uses the
			// alt drawable and row 1 the plain one.
			if((position%2) != 0){ 
				rowView.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background));
			}else{
				rowView.setBackgroundDrawable(getResources().getDrawable(R.drawable.listitem_background_alt));
			}
			return rowView;
		}
	}

}
