/*
 * Shows one fixed multi-line text in a scrollable view with a font loaded from assets, plus a row
 * of four buttons, toggled by a fifth, that enlarge or shrink the text, copy it to the clipboard
 * or send it through the system share chooser. onCreate inflates the layout, then initialize looks
 * up every view and attaches the click handlers, then initializeLogic fills in the text, fonts,
 * starting size value and hidden button row. That order matters because both later steps read the
 * view fields filled in by initialize. The click handlers share zoom and buttonRowShown as their
 * only changing state.
 */
package com.valtador.rafi;

import android.content.ClipData;
import android.content.ClipboardManager;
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

public class Poetry12Activity extends AppCompatActivity {
	
	private ScrollView vscroll8;
	private LinearLayout linear23;
	private TextView textview8;
	private LinearLayout linear21;
	private LinearLayout linear19;
	private LinearLayout linear16;
	private LinearLayout linear20;
	private TextView textview7;
	private ImageView imageview4;
	private ImageView imageview2;
	private ImageView imageview1;
	private ImageView imageview3;
	private ImageView imageview5;
	
	/**
	 * Text size in scaled pixels last applied by the size buttons; initializeLogic sets it to 18
	 * and the handlers keep it within 18 to 40 inclusive.
	 */
	private double zoom = 0;
	/**
	 * Visibility flag for the four action buttons, 0 for hidden and 1 for shown; it is stored as a
	 * double but only ever compared with 0.
	 */
	private double buttonRowShown = 0;
	/**
	 * Holds the text most recently sent to the share chooser and is overwritten on each share
	 * click.
	 */
	private String shareText = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.poetry12);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Must run after setContentView, because each findViewById here searches the inflated layout
	 * and yields null for an id it does not contain.
	 */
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
				// Grows the text one step per click, capped at 40. From the starting 18, the first
				// click applies 19 and the twenty-second click reaches 40; after that, clicks only
				// pass the fixed message to IWEBSUtil.showMessage. setTextSize(float) reads the
				// value as scaled pixels.
				if (zoom < 40) {
					zoom++;
					textview7.setTextSize((float)zoom);
				}
				else {
					IWEBSUtil.showMessage(getApplicationContext(), "\u0641\u0648\u0646\u0679 \u06a9\u06cc \u062d\u062f \u0645\u06a9\u0645\u0644");
				}
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Copies the whole current text as a plain-text clip labelled "clipboard",
				// replacing the previous primary clip, then passes a fixed notice to
				// IWEBSUtil.showMessage.
				ClipboardManager clipboard = (ClipboardManager)getSystemService(android.content.Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("clipboard", textview7.getText().toString());
				clipboard.setPrimaryClip(clip);
				IWEBSUtil.showMessage(getApplicationContext(), "\u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc\u0627 \u06c1\u06d2!");
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// All four buttons are shown or hidden together and the icon is swapped. While
				// only this handler changes buttonRowShown, it stays 0 or 1.
				if (buttonRowShown == 0) {
					imageview2.setVisibility(View.VISIBLE);
					imageview3.setVisibility(View.VISIBLE);
					imageview4.setVisibility(View.VISIBLE);
					imageview5.setVisibility(View.VISIBLE);
					imageview1.setImageResource(R.drawable.isee3);
					buttonRowShown++;
				}
				else {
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
				// The same text fills both the subject and the body of an ACTION_SEND intent.
				// Wrapping the intent in a chooser makes the user pick a target app on every share
				// instead of reusing a default.
				shareText = textview7.getText().toString();
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, shareText);
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(Intent.createChooser(intent, "Share using"));
			}
		});
		
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shrinks the text one step per click but never below 18, the value set in
				// initializeLogic. At 19 a click applies 18, and at 18 the click only shows the
				// fixed message.
				if (zoom > 18) {
					zoom--;
					textview7.setTextSize((float)zoom);
				}
				else {
					IWEBSUtil.showMessage(getApplicationContext(), "\u0641\u0648\u0646\u0679 \u06a9\u06cc \u062d\u062f \u0645\u06a9\u0645\u0644");
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Start value for the size buttons. The view's real size stays as the layout defines it
		// until the first enlarge click applies 19.
		zoom = 18;
		textview7.setText("\u0622\u0631\u0627\u0645 \u067e\u06be\u0631 \u06a9\u06c1\u0627\u06ba \u06c1\u06d2 \u062c\u0648 \u06c1\u0648 \u062f\u0644 \u0645\u06cc\u06ba \u062c\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \u0622\u0633\u0648\u062f\u06c1 \u0632\u06cc\u0631 \u062e\u0627\u06a9 \u0646\u06c1\u06cc\u06ba \u0622\u0634\u0646\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \n \u0645\u0645\u06a9\u0646 \u0646\u06c1\u06cc\u06ba \u06c1\u06d2 \u06cc\u06c1 \u06a9\u06c1 \u0628\u06be\u0631\u06d2 \u06a9\u0627\u0633\u06c2 \u0637\u0645\u0639 \n \u062f\u0646 \u0645\u06cc\u06ba \u06a9\u0631\u0648\u0691 \u06af\u06be\u0631 \u062c\u0648 \u067e\u06be\u0631\u0627 \u062f\u06d2 \u06af\u062f\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \n \u0627\u0646\u0633\u0627\u06ba \u0646\u06c1 \u06c1\u0648\u06ba \u0630\u0644\u06cc\u0644 \u0632\u0645\u0627\u0646\u06d2 \u06a9\u06d2 \u06c1\u0627\u062a\u06be \u0633\u06d2 \n \u0630\u0644\u062a \u06a9\u0633\u06cc \u06a9\u0648 \u06a9\u0648\u0626\u06cc \u0646\u06c1 \u062f\u06cc\u0648\u06d2 \u0633\u0648\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \n \u06a9\u0631 \u0645\u0646\u06c1 \u06a9\u0648 \u0679\u06a9 \u0628\u0633\u0648\u06d2 \u0642\u0646\u0627\u0639\u062a \u06cc\u06c1 \u062d\u0631\u0641 \u0645\u0627\u0646 \n \u0631\u06c1\u062a\u06cc \u06c1\u06d2 \u0644\u0627\u06a9\u06be \u0637\u0631\u062d \u06a9\u06cc \u0622\u0641\u062a \u0642\u0641\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \n \u0646\u0627\u062f\u0627\u06ba \u062a\u0644\u0627\u0634 \u0637\u0631\u06c2 \u0632\u0631 \u0633\u06d2 \u062a\u0648 \u0628\u0627\u0632 \u0622 \n \u062c\u0648\u06ba \u0634\u0645\u0639 \u06cc\u06c1 \u0646\u06c1 \u06c1\u0648 \u06a9\u06c1 \u062a\u0631\u0627 \u0633\u0631 \u06a9\u0679\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \n \u0627\u067e\u0646\u06d2 \u0633\u0648\u0627 \u06a9\u0633\u06cc \u06a9\u0648 \u0646\u06c1 \u067e\u0627\u06cc\u0627 \u062d\u0631\u06cc\u0641 \u062d\u06cc\u0641 \n \u06a9\u06cc \u0642\u0637\u0639 \u0631\u0648\u0632\u06af\u0627\u0631 \u0646\u06d2 \u06c1\u0645 \u067e\u0631 \u0642\u0628\u0627\u0626\u06d2 \u062d\u0631\u0635 \n \n \u0633\u0648\u062f\u0627\u0614 \u0628\u0633\u0631 \u06c1\u0648 \u062e\u0648\u0628\u06cc \u0633\u06d2 \u0627\u0648\u0642\u0627\u062a \u06c1\u0631 \u0637\u0631\u062d \n \u067e\u0631 \u062f\u0631\u0645\u06cc\u0627\u06ba \u0646\u06c1 \u06c1\u0648\u0648\u06d2 \u0628\u0634\u0631\u0637\u06cc\u06a9\u06c1 \u067e\u0627\u0626\u06d2 \u062d\u0631\u0635");
		// Both text views load the font file from the assets folder at this path, and each call
		// builds a new Typeface.
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfonturdu.ttf"), Typeface.NORMAL);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfonturdu.ttf"), Typeface.NORMAL);
		// Resets the flag and hides the row together, so the first toggle click takes the show
		// branch. The toggle icon keeps its layout image until that click.
		buttonRowShown = 0;
		imageview2.setVisibility(View.GONE);
		imageview3.setVisibility(View.GONE);
		imageview4.setVisibility(View.GONE);
		imageview5.setVisibility(View.GONE);
		// Hides both scroll bars and turns off the overscroll effect at either end of the scroll.
		vscroll8.setHorizontalScrollBarEnabled(false);
		vscroll8.setVerticalScrollBarEnabled(false);
		vscroll8.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the base class; no request code is handled here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the given text as a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow writes x then y into this two-element array; index 0 is returned.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, but index 1, the y position in the window, is returned.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose value is true are kept, because the sparse array can also hold
		// positions that were checked and then unchecked; the kept positions are returned as
		// doubles in key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales density-independent pixels by the display density, so 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels of the display, read from the current resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels of the display, from the same display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
