/*
 * Shows one fixed multi-line text in a scroll view with an asset font, plus a toggle button that
 * reveals four actions: enlarge text, shrink text, copy it and share it. onCreate inflates the
 * layout, initialize looks up the views and attaches the click listeners, and initializeLogic then
 * sets the starting state. That order matters because both later steps use the view fields that
 * the lookups fill. The zoom and buttonRowShown fields are state that the listeners read and
 * change across clicks. Deprecated helpers for toasts, view positions, random numbers, list
 * selections and display metrics follow.
 */
package com.valtador.rafi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class Poetry11Activity extends AppCompatActivity {
	
	/**
	 * Current text size of textview7 in sp. initializeLogic sets it to 18, and the plus and minus
	 * listeners keep it within 18 to 40.
	 */
	private double zoom = 0;
	private double buttonRowShown = 0;
	/**
	 * Holds the text of the most recent share click; each share overwrites it.
	 */
	private String shareText = "";

	
	private LinearLayout linear16;
	private LinearLayout linear21;
	private ScrollView vscroll8;
	private LinearLayout linear19;
	private LinearLayout linear23;
	private TextView textview8;
	private LinearLayout linear20;
	private TextView textview7;
	private ImageView imageview4;
	private ImageView imageview2;
	private ImageView imageview1;
	private ImageView imageview3;
	private ImageView imageview5;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.poetry11);
		// Must run before initializeLogic, which dereferences the view fields assigned here.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear16 = findViewById(R.id.linear16);
		linear21 = findViewById(R.id.linear21);
		vscroll8 = findViewById(R.id.vscroll8);
		linear19 = findViewById(R.id.linear19);
		linear23 = findViewById(R.id.linear23);
		textview8 = findViewById(R.id.textview8);
		linear20 = findViewById(R.id.linear20);
		textview7 = findViewById(R.id.textview7);
		imageview4 = findViewById(R.id.imageview4);
		imageview2 = findViewById(R.id.imageview2);
		imageview1 = findViewById(R.id.imageview1);
		imageview3 = findViewById(R.id.imageview3);
		imageview5 = findViewById(R.id.imageview5);
		
		linear20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// zoom only rises while below 40, so the size caps at 40. For example, 39 becomes
				// 40 and is applied, and a click at 40 falls through to the message. The view's
				// first size comes from the layout, so the first click jumps straight to 19 sp.
				if (zoom < 40) {
					zoom++;
					textview7.setTextSize((float)zoom);
				} else {
					// At the upper limit the size is left as it is and only a fixed message is
					// passed to IWEBSUtil.showMessage.
					IWEBSUtil.showMessage(getApplicationContext(), "\u0641\u0648\u0646\u0679 \u06a9\u06cc \u062d\u062f \u0645\u06a9\u0645\u0644");
				}
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies whatever textview7 shows at click time. The "clipboard" string is the
				// clip's label, not its content.
				ClipData clip = ClipData.newPlainText("clipboard", textview7.getText().toString());
				clipboard.setPrimaryClip(clip);
				IWEBSUtil.showMessage(getApplicationContext(), "\u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc\u0627 \u06c1\u06d2!");
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// buttonRowShown is only ever 0 or 1 and tracks whether the four action buttons
				// are showing; 0 means hidden, so this click opens them.
				if (buttonRowShown == 0) {
					imageview2.setVisibility(View.VISIBLE);
					imageview3.setVisibility(View.VISIBLE);
					imageview4.setVisibility(View.VISIBLE);
					imageview5.setVisibility(View.VISIBLE);
					// The toggle's icon changes with the state, so it also shows whether the row
					// is open.
					imageview1.setImageResource(R.drawable.isee3);
					buttonRowShown++;
				} else {
					imageview2.setVisibility(View.GONE);
					imageview3.setVisibility(View.GONE);
					imageview4.setVisibility(View.GONE);
					imageview5.setVisibility(View.GONE);
					imageview1.setImageResource(R.drawable.open);
					// Decrementing from 1 returns the flag to 0, so the next click opens the row
					// again.
					buttonRowShown--;
				}
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reads the current text on each click rather than caching it, so it stays correct
				// if the text ever changes.
				shareText = textview7.getText().toString();
				// An ACTION_SEND plain-text intent wrapped in a chooser lets the user pick the
				// receiving app. The same text goes into both the subject and the body extras.
				Intent intent  = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, shareText);
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(Intent.createChooser(intent,"Share using"));
			}
		});
		
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Mirror of the enlarge rule with a floor of 18. At 19 a click gives 18, and at 18
				// only the message is shown, so the text never shrinks below its starting size.
				if (zoom > 18) {
					zoom--;
					textview7.setTextSize((float)zoom);
				} else {
					IWEBSUtil.showMessage(getApplicationContext(), "\u0641\u0648\u0646\u0679 \u06a9\u06cc \u062d\u062f \u0645\u06a9\u0645\u0644");
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Runs on every onCreate, so a recreated activity starts again at 18 instead of keeping
		// the earlier size.
		zoom = 18;
		// Lines are separated by "\n", and each blank line between groups comes from "\n \n".
		// Every line after the first therefore starts with a space.
		textview7.setText("\u0627\u067e\u0646\u06d2 \u06a9\u0627 \u06c1\u06d2 \u06af\u0646\u0627\u06c1 \u0628\u06cc\u06af\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \u0627\u0633 \u062f\u0644 \u06a9\u0648 \u06a9\u06cc\u0627 \u06a9\u06c1\u0648\u06ba \u06a9\u06c1 \u062f\u0648\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u06cc\u0627\u06ba \u062a\u06a9 \u0633\u062a\u0627\u0646\u0627 \u0645\u062c \u06a9\u0648 \u06a9\u06c1 \u0631\u0648 \u0631\u0648 \u06a9\u06c1\u06d2 \u062a\u0648 \u06c1\u0627\u0626\u06d2 \n \u06cc\u0627\u0631\u0648 \u0646\u06c1 \u062a\u0645 \u0633\u0646\u0627 \u06a9\u06c1 \u0641\u0644\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u067e\u0631\u062f\u06c1 \u062a\u0648 \u0631\u0627\u0632 \u0639\u0634\u0642 \u0633\u06d2 \u0627\u06d2 \u06cc\u0627\u0631 \u0627\u0679\u06be \u0686\u06a9\u0627 \n \u0628\u06d2 \u0633\u0648\u062f \u06c1\u0645 \u0633\u06d2 \u0645\u0646\u06c1 \u06a9\u06d2 \u0686\u06be\u067e\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u0622\u0646\u06a9\u06be\u0648\u06ba \u06a9\u06cc \u0631\u06c1\u0628\u0631\u06cc \u0646\u06d2 \u06a9\u06c1\u0648\u06ba \u06a9\u06cc\u0627 \u06a9\u06c1 \u062f\u0644 \u06a9\u06d2 \u0633\u0627\u062a\u06be \n \u06a9\u0648\u0686\u06d2 \u06a9\u06cc \u0627\u0633 \u06a9\u06d2 \u0631\u0627\u06c1 \u0628\u062a\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u06a9\u0627\u0645 \u0622\u0626\u06cc \u06a9\u0648\u06c1 \u06a9\u0646 \u06a9\u06cc \u0645\u0634\u0642\u062a \u0646\u06c1 \u0639\u0634\u0642 \u0645\u06cc\u06ba \n \u067e\u062a\u06be\u0631 \u0633\u06d2 \u062c\u0648\u0626\u06d2 \u0634\u06cc\u0631 \u06a9\u06d2 \u0644\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u0679\u06a9 \u062f\u0631 \u062a\u06a9 \u0627\u067e\u0646\u06d2 \u0622 \u0645\u0631\u06d2 \u0646\u0627\u0635\u062d \u06a9\u0627 \u062d\u0627\u0644 \u062f\u06cc\u06a9\u06be \n \u0645\u06cc\u06ba \u062a\u0648 \u062f\u0648\u0627\u0646\u0627 \u062a\u06be\u0627 \u067e\u06c1 \u0633\u06cc\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u0686\u0627\u06c1\u0648\u06ba \u0645\u06cc\u06ba \u06a9\u0633 \u0637\u0631\u062d \u06cc\u06c1 \u0632\u0645\u0627\u0646\u06d2 \u06a9\u06cc \u062f\u0648\u0633\u062a\u06cc \n \u0627\u0648\u0631\u0648\u06ba \u0633\u06d2 \u062f\u0648\u0633\u062a \u06c1\u0648 \u06a9\u06d2 \u0632\u0645\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u06a9\u06c1\u062a\u0627 \u062a\u06be\u0627 \u0645\u06cc\u06ba \u06af\u0644\u06d2 \u06a9\u0627 \u062a\u0631\u06d2 \u06c1\u0648 \u067e\u0691\u0648\u06ba \u06af\u0627 \u06c1\u0627\u0631 \n \u062f\u06cc\u06a9\u06be\u0627 \u0646\u06c1 \u06af\u0644 \u06a9\u0648 \u0633\u0631 \u067e\u06c1 \u0686\u0691\u06be\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \n \n \u0633\u0648\u062f\u0627\u0614 \u06c1\u06d2 \u0628\u06d2 \u0637\u0631\u062d \u06a9\u0627 \u0646\u0634\u06c1 \u062c\u0627\u0645 \u0639\u0634\u0642 \u0645\u06cc\u06ba \n \u062f\u06cc\u06a9\u06be\u0627 \u06a9\u06c1 \u0627\u0633 \u06a9\u0648 \u0645\u0646\u06c1 \u06a9\u06d2 \u0644\u06af\u0627\u0646\u06d2 \u0646\u06d2 \u06a9\u06cc\u0627 \u06a9\u06cc\u0627");
		// Both text views load the same asset font.
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfonturdu.ttf"), Typeface.NORMAL);
		// Each call loads the font file from assets again, so two separate Typeface objects are
		// created.
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfonturdu.ttf"), Typeface.NORMAL);
		// Start with the action buttons hidden so that buttonRowShown 0 matches what is on screen.
		buttonRowShown = 0;
		imageview2.setVisibility(View.GONE);
		imageview3.setVisibility(View.GONE);
		imageview4.setVisibility(View.GONE);
		imageview5.setVisibility(View.GONE);
		// Scroll bars and the overscroll glow are turned off, so the text scrolls without visual
		// indicators.
		vscroll8.setHorizontalScrollBarEnabled(false);
		vscroll8.setVerticalScrollBarEnabled(false);
		vscroll8.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass; no request code is handled here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, relative to the window
		// rather than the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt takes an exclusive bound, so adding 1 makes _max inclusive. For _min 3 and _max
		// 5, nextInt(3) returns 0 to 2, which yields 3 to 5. If _max is less than _min, the bound
		// is zero or negative and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Entries in the sparse array can hold false for positions that were unchecked. Only keys
		// whose value is true are added, as doubles, in the array's key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts a dp value to pixels using the current density; at density 2.0, an input of 10
		// returns 20.0f.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics, so the width and height follow the present
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
