/*
 * Shows one fixed block of text in a scrolling view, with a collapsible row of four buttons to
 * enlarge, shrink, copy and share it. onCreate inflates the layout. initialize then looks up each
 * view and attaches the click listeners. initializeLogic sets the starting text, size, typeface
 * and hidden button row. The listeners share two fields, zoom for the current text size and
 * buttonRowShown for the row state, and initializeLogic sets both before any tap can arrive. The
 * deprecated helpers at the end are standalone, and none of the listeners calls them.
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

public class Poetry5Activity extends AppCompatActivity {
	
	/**
	 * Holds the text size in sp for textview7. initializeLogic sets it to 18, and the two size
	 * buttons keep it within 18 to 40.
	 */
	private double zoom = 0;
	private double buttonRowShown = 0;
	/**
	 * Holds the text from the most recent share tap and is overwritten on each tap.
	 */
	private String sharedText = "";
	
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
		// The layout must be inflated before initialize, because findViewById only finds views in
		// the content set here. initializeLogic then relies on the fields that initialize fills.
		setContentView(R.layout.poetry5);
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
				// Grows by one per tap while below 40, so 40 is the largest size reached. From 39
				// a tap gives 40, and a tap at 40 shows the limit message instead.
				if (zoom < 40) {
					zoom++;
					// setTextSize(float) takes the value in scaled pixels, so the shown size also
					// follows the user's font scale.
					textview7.setTextSize((float)zoom);
				} else {
					// The same escaped message is shown at either size limit and is handed to
					// IWEBSUtil.showMessage with the application context.
					IWEBSUtil.showMessage(getApplicationContext(), "\u0641\u0648\u0646\u0679 \u06a9\u06cc \u062d\u062f \u0645\u06a9\u0645\u0644");
				}
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the whole displayed text as plain text under the label "clipboard",
				// replacing whatever the clipboard held before.
				clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", textview7.getText().toString()));
				IWEBSUtil.showMessage(getApplicationContext(), "\u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc\u0627 \u06c1\u06d2!");
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// buttonRowShown only ever holds 0 (toolbar hidden) or 1 (toolbar shown). Each tap
				// flips it, so it stays in step with the button visibility set here.
				if (buttonRowShown == 0) {
					imageview2.setVisibility(View.VISIBLE);
					imageview3.setVisibility(View.VISIBLE);
					imageview4.setVisibility(View.VISIBLE);
					imageview5.setVisibility(View.VISIBLE);
					imageview1.setImageResource(R.drawable.isee3);
					buttonRowShown++;
				} else {
					imageview2.setVisibility(View.GONE);
					imageview3.setVisibility(View.GONE);
					imageview4.setVisibility(View.GONE);
					imageview5.setVisibility(View.GONE);
					imageview1.setImageResource(R.drawable.open);
					buttonRowShown--;
				}
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reads the text at tap time, so a share always carries the current content of
				// textview7.
				sharedText = textview7.getText().toString();
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, sharedText);
				share.putExtra(Intent.EXTRA_TEXT, sharedText);
				// createChooser makes the system show an app picker with this title each time,
				// instead of going straight to a default app.
				startActivity(Intent.createChooser(share, "Share using"));
			}
		});
		
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Mirrors the enlarge button by shrinking one step per tap while above 18. From 19
				// a tap gives 18, and a tap at 18 shows the limit message.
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
		zoom = 18;
		// The line breaks in the displayed text come from the embedded newline characters in this
		// escaped string.
		textview7.setText("\u0639\u0627\u0634\u0642 \u06a9\u06cc \u0628\u06be\u06cc \u06a9\u0679\u062a\u06cc \u06c1\u06cc\u06ba \u06a9\u06cc\u0627 \u062e\u0648\u0628 \u0637\u0631\u062d \u0631\u0627\u062a\u06cc\u06ba \n \u062f\u0648 \u0686\u0627\u0631 \u06af\u06be\u0691\u06cc \u0631\u0648\u0646\u0627 \u062f\u0648 \u0686\u0627\u0631 \u06af\u06be\u0691\u06cc \u0628\u0627\u062a\u06cc\u06ba \n \n \u0642\u0631\u0628\u0627\u06ba \u06c1\u0648\u06ba \u0645\u062c\u06be\u06d2 \u062c\u0633 \u062f\u0645 \u06cc\u0627\u062f \u0622\u062a\u06cc \u06c1\u06cc\u06ba \u0648\u06c1 \u0628\u0627\u062a\u06cc\u06ba \n \u06a9\u06cc\u0627 \u062f\u0646 \u0648\u06c1 \u0645\u0628\u0627\u0631\u06a9 \u062a\u06be\u06d2 \u06a9\u06cc\u0627 \u062e\u0648\u0628 \u062a\u06be\u06cc\u06ba \u0648\u06c1 \u0631\u0627\u062a\u06cc\u06ba \n \n \u0627\u0648\u0631\u0648\u06ba \u0633\u06d2 \u0686\u06be\u0679\u06d2 \u062f\u0644 \u0628\u0631 \u062f\u0644 \u062f\u0627\u0631 \u06c1\u0648\u0648\u06d2 \u0645\u06cc\u0631\u0627 \n \u0628\u0631\u062d\u0642 \u06c1\u06cc\u06ba \u0627\u06af\u0631 \u067e\u06cc\u0631\u0648 \u06a9\u0686\u06be \u062a\u0645 \u0645\u06cc\u06ba \u06a9\u0631\u0627\u0645\u0627\u062a\u06cc\u06ba \n \n \u06a9\u0644 \u0644\u0691 \u06af\u0626\u06cc\u06ba \u06a9\u0648\u0686\u06d2 \u0645\u06cc\u06ba \u0622\u0646\u06a9\u06be\u0648\u06ba \u0633\u06d2 \u0645\u0631\u06cc \u0622\u0646\u06a9\u06be\u06cc\u0627\u06ba \n \u06a9\u0686\u06be \u0632\u0648\u0631 \u06c1\u06cc \u0622\u067e\u0633 \u0645\u06cc\u06ba \u062f\u0648 \u062f\u0648 \u06c1\u0648\u0626\u06cc\u06ba \u0633\u0645\u06af\u06be\u0627\u062a\u06cc\u06ba \n \n \u06a9\u0634\u0645\u06cc\u0631 \u0633\u06cc \u062c\u0627\u06af\u06c1 \u0645\u06cc\u06ba \u0646\u0627 \u0634\u06a9\u0631 \u0646\u06c1 \u0631\u06c1 \u0632\u0627\u06c1\u062f \n \u062c\u0646\u062a \u0645\u06cc\u06ba \u062a\u0648 \u0627\u06d2 \u06af\u06cc\u062f\u06cc \u0645\u0627\u0631\u06d2 \u06c1\u06d2 \u06cc\u06c1 \u06a9\u06cc\u0648\u06ba \u0644\u0627\u062a\u06cc\u06ba \n \n \u0627\u0633 \u0639\u0634\u0642 \u06a9\u06d2 \u06a9\u0648\u0686\u06d2 \u0645\u06cc\u06ba \u0632\u0627\u06c1\u062f \u062a\u0648 \u0633\u0646\u0628\u06be\u0644 \u0686\u0644\u0646\u0627 \n \u06a9\u0686\u06be \u067e\u06cc\u0634 \u0646\u06c1 \u062c\u0627\u0648\u06cc\u06ba \u06af\u06cc \u06cc\u0627\u06ba \u062a\u06cc\u0631\u06cc \u0645\u0646\u0627\u062c\u0627\u062a\u06cc\u06ba \n \n \u0627\u0633 \u0631\u0648\u0632 \u0645\u06cc\u0627\u06ba \u0645\u0644 \u06a9\u0631 \u0646\u0638\u0631\u0648\u06ba \u06a9\u0648 \u0686\u0631\u0627\u062a\u06d2 \u062a\u06be\u06d2 \n \u062a\u062c\u06be \u06cc\u0627\u062f \u0645\u06cc\u06ba \u06c1\u06cc \u0633\u0627\u062c\u0646 \u06a9\u0631\u062a\u06d2 \u06c1\u06cc\u06ba \u0645\u062f\u0627\u0631\u0627\u062a\u06cc\u06ba \n \n \u0633\u0648\u062f\u0627\u0614 \u06a9\u0648 \u0627\u06af\u0631 \u067e\u0648\u0686\u06be\u0648 \u0627\u062d\u0648\u0627\u0644 \u06c1\u06d2 \u06cc\u06c1 \u0627\u0633 \u06a9\u0627 \n \u062f\u0648 \u0686\u0627\u0631 \u06af\u06be\u0691\u06cc \u0631\u0648\u0646\u0627 \u062f\u0648 \u0686\u0627\u0631 \u06af\u06be\u0691\u06cc \u0628\u0627\u062a\u06cc\u06ba ");
		// The font file must exist under assets, or createFromAsset throws.
		textview7.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/newfonturdu.ttf"), Typeface.NORMAL);
		// textview8 uses the same asset font as textview7, loaded by a second createFromAsset
		// call.
		textview8.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/newfonturdu.ttf"), Typeface.NORMAL);
		// Starts with the toolbar hidden, matching buttonRowShown == 0 in the toggle listener.
		buttonRowShown = 0;
		imageview2.setVisibility(View.GONE);
		imageview3.setVisibility(View.GONE);
		imageview4.setVisibility(View.GONE);
		imageview5.setVisibility(View.GONE);
		// Hides both scroll bars and turns off overscroll effects, so the text scrolls with no
		// edge glow or stretch.
		vscroll8.setHorizontalScrollBarEnabled(false);
		vscroll8.setVerticalScrollBarEnabled(false);
		vscroll8.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the given text as a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with x at index 0 and y at index 1. Both are in
		// pixels relative to the window, not the screen.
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
		// nextInt(bound) returns 0 to bound-1, so the result spans min to max inclusive. For
		// example, with min 3 and max 5, nextInt(3) gives 0 to 2 and the result is 3 to 5. If max
		// is below min, the bound is zero or less and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions mapped to false, so only entries whose value is true
		// are added. Positions come back as doubles in ascending key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the screen density. For example, at density 2.0 an input of
		// 10 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the width in pixels from the current display metrics; getDisplayHeightPixels reads
		// the height the same way.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
