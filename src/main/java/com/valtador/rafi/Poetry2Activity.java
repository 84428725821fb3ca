/*
 * Presents a fixed multi-line text inside a scroll view, using a font from assets, with a toggle
 * that reveals four buttons to enlarge the text, shrink it, copy it or share it. onCreate inflates
 * the layout and then calls initialize, which finds the views and registers the click handlers,
 * followed by initializeLogic, which sets the text, fonts, starting size and hidden row.
 * initialize must come first because everything afterwards reads the view fields it fills. zoom
 * and buttonRowShown are the only fields the handlers change.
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

public class Poetry2Activity extends AppCompatActivity {
	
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
	 * Scaled-pixel size last given to the text by the size buttons; it starts at 18 after
	 * initializeLogic and the handlers keep it between 18 and 40.
	 */
	private double zoom = 0;
	/**
	 * Whether the four action buttons are showing, as 0 (hidden) or 1 (shown); only its comparison
	 * with 0 is used.
	 */
	private double buttonRowShown = 0;
	/**
	 * The text of the last share, refreshed from the text view on each share click.
	 */
	private String shareText = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.poetry2);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Must follow setContentView, since every lookup here searches the inflated layout and gives
	 * null for an id it lacks.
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
				// Increases the size by one per click up to 40. Starting from 18, twenty-two
				// clicks reach 40; any further click skips the resize and passes the fixed message
				// to IWEBSUtil.showMessage. The float overload of setTextSize uses scaled-pixel
				// units.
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
				// Puts the full current text on the clipboard as a plain-text clip labelled
				// "clipboard", replacing the previous primary clip, then passes a fixed notice to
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
				// All four buttons change visibility together and the icon is swapped. As long as
				// only this handler touches buttonRowShown, it alternates between 0 and 1.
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
				// The text becomes both the subject and the body of an ACTION_SEND intent. The
				// chooser wrapper asks for a target app on every share rather than using a default
				// one.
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
				// Decreases the size by one per click with a floor of 18. For example, 20 goes to
				// 19, then 18, and a further click only shows the fixed message.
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
		// Lower bound and start value for both size handlers. The text keeps its layout-defined
		// size until an enlarge click first applies 19.
		zoom = 18;
		textview7.setText("\u06af\u0644 \u067e\u06be\u06cc\u0646\u06a9\u06d2 \u06c1\u06d2 \u0627\u0648\u0631\u0648\u06ba \u06a9\u06cc \u0637\u0631\u0641 \u0628\u0644\u06a9\u06c1 \u062b\u0645\u0631 \u0628\u06be\u06cc \n \u0627\u06d2 \u062e\u0627\u0646\u06c1 \u0628\u0631 \u0627\u0646\u062f\u0627\u0632 \u0686\u0645\u0646 \u06a9\u0686\u06be \u062a\u0648 \u0627\u062f\u06be\u0631 \u0628\u06be\u06cc \n \n \u06a9\u06cc\u0627 \u0636\u062f \u06c1\u06d2 \u0645\u0631\u06d2 \u0633\u0627\u062a\u06be \u062e\u062f\u0627 \u062c\u0627\u0646\u06d2 \u0648\u06af\u0631\u0646\u06c1 \n \u06a9\u0627\u0641\u06cc \u06c1\u06d2 \u062a\u0633\u0644\u06cc \u06a9\u0648 \u0645\u0631\u06cc \u0627\u06cc\u06a9 \u0646\u0638\u0631 \u0628\u06be\u06cc \n \n \u0627\u06d2 \u0627\u0628\u0631 \u0642\u0633\u0645 \u06c1\u06d2 \u062a\u062c\u06be\u06d2 \u0631\u0648\u0646\u06d2 \u06a9\u06cc \u06c1\u0645\u0627\u0631\u06d2 \n \u062a\u062c\u06be \u0686\u0634\u0645 \u0633\u06d2 \u0679\u067e\u06a9\u0627 \u06c1\u06d2 \u06a9\u0628\u06be\u0648 \u0644\u062e\u062a \u062c\u06af\u0631 \u0628\u06be\u06cc \n \n \u0627\u06d2 \u0646\u0627\u0644\u06c1 \u0635\u062f \u0627\u0641\u0633\u0648\u0633 \u062c\u0648\u0627\u06ba \u0645\u0631\u0646\u06d2 \u067e\u06c1 \u062a\u06cc\u0631\u06d2 \n \u067e\u0627\u06cc\u0627 \u0646\u06c1 \u062a\u0646\u06a9 \u062f\u06cc\u06a9\u06be\u0646\u06d2 \u062a\u06cc\u06ba \u0631\u0648\u0626\u06d2 \u0627\u062b\u0631 \u0628\u06be\u06cc \n \n \u06a9\u0633 \u06c1\u0633\u062a\u0626 \u0645\u0648\u06c1\u0648\u0645 \u067e\u06c1 \u0646\u0627\u0632\u0627\u06ba \u06c1\u06d2 \u062a\u0648 \u0627\u06d2 \u06cc\u0627\u0631 \n \u06a9\u0686\u06be \u0627\u067e\u0646\u06d2 \u0634\u0628 \u0648 \u0631\u0648\u0632 \u06a9\u06cc \u06c1\u06d2 \u062a\u062c \u06a9\u0648 \u062e\u0628\u0631 \u0628\u06be\u06cc \n \n \u062a\u0646\u06c1\u0627 \u062a\u0631\u06d2 \u0645\u0627\u062a\u0645 \u0645\u06cc\u06ba \u0646\u06c1\u06cc\u06ba \u0634\u0627\u0645 \u0633\u06cc\u06c1 \u067e\u0648\u0634 \n \u0631\u06c1\u062a\u0627 \u06c1\u06d2 \u0633\u062f\u0627 \u0686\u0627\u06a9 \u06af\u0631\u06cc\u0628\u0627\u0646 \u0633\u062d\u0631 \u0628\u06be\u06cc \n \n \u0633\u0648\u062f\u0627\u0614 \u062a\u0631\u06cc \u0641\u0631\u06cc\u0627\u062f \u0633\u06d2 \u0622\u0646\u06a9\u06be\u0648\u06ba \u0645\u06cc\u06ba \u06a9\u0679\u06cc \u0631\u0627\u062a \n \u0622\u0626\u06cc \u06c1\u06d2 \u0633\u062d\u0631 \u06c1\u0648\u0646\u06d2 \u06a9\u0648 \u0679\u06a9 \u062a\u0648 \u06a9\u06c1\u06cc\u06ba \u0645\u0631 \u0628\u06be\u06cc");
		// Each of the two text views gets a new Typeface built from the font file at this assets
		// path.
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfonturdu.ttf"), Typeface.NORMAL);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfonturdu.ttf"), Typeface.NORMAL);
		// The flag and the hidden row are set together so that the first toggle click shows the
		// buttons. The toggle image stays as the layout sets it until that click.
		buttonRowShown = 0;
		imageview2.setVisibility(View.GONE);
		imageview3.setVisibility(View.GONE);
		imageview4.setVisibility(View.GONE);
		imageview5.setVisibility(View.GONE);
		// Removes both scroll bars and the edge effect shown when scrolling past either end.
		vscroll8.setHorizontalScrollBarEnabled(false);
		vscroll8.setVerticalScrollBarEnabled(false);
		vscroll8.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Delegates to the base class without handling any request code.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Displays the string as a short toast on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills this array with x at index 0 and y at index 1; the x value is
		// returned.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same window lookup as getLocationX, returning the y value at index 1.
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
		// Skips entries whose value is false, since the sparse array may keep positions that were
		// unchecked after being checked; the checked positions are added as doubles in key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Multiplies the dp value by the display density, so 10 at density 3.0 becomes 30.0
		// pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Current display width in pixels, taken from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Current display height in pixels, from the same metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
