/*
 * Runs the same Robolectric checks against four poem activities, with one test-class instance made
 * for each activity class in the parameter list. Before each test the activity is built through
 * its full lifecycle, and the poem text, the toggle and the two size buttons are looked up by id.
 * Most tests click the toggle first, because the four action views start hidden and only appear
 * after it. Font sizes are compared in pixels converted from sp, and ShadowToast counts tell
 * whether a limit or a copy was reported.
 */
package com.valtador.rafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of ../shared/JOBS.md on each of the four screens, started as Android starts them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PoetryActivityTest {

	/**
	 * The name pattern puts the activity class into each test name, so a failure shows which
	 * screen broke.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
			{Poetry2Activity.class}, {Poetry5Activity.class}, {Poetry11Activity.class}, {Poetry12Activity.class}});
	}

	/**
	 * These are the four action views the toggle shows and hides; as the tests use them,
	 * imageview2 copies, imageview3 shares, imageview4 enlarges and imageview5 shrinks the poem.
	 */
	private static final int[] BUTTONS = {R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5};

	private final Class<? extends AppCompatActivity> screen;
	private AppCompatActivity activity;
	private TextView poem;
	private ImageView toggle;
	private ImageView larger;
	private ImageView smaller;

	public PoetryActivityTest(Class<? extends AppCompatActivity> screen) {
		this.screen = screen;
	}

	@Before
	public void open() {
		// setup() runs create, start, postCreate, resume and visible, so the views exist and their
		// listeners are attached before they are looked up.
		activity = Robolectric.buildActivity(screen).setup().get();
		poem = activity.findViewById(R.id.textview7);
		toggle = activity.findViewById(R.id.imageview1);
		larger = activity.findViewById(R.id.imageview4);
		smaller = activity.findViewById(R.id.imageview5);
	}

	private View button(int id) {
		return activity.findViewById(id);
	}

	/**
	 * Converts an sp size to pixels with the activity's display metrics, the unit getTextSize
	 * reports.
	 */
	private float sp(int size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
	}

	@Test
	public void opensWithPoemInItsFontAndButtonsHidden() {
		assertNotNull(activity.getSupportActionBar());
		assertTrue(activity.getSupportActionBar().isShowing());
		assertFalse(poem.getText().toString().trim().isEmpty());
		Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/newfonturdu.ttf");
		assertEquals(font, poem.getTypeface());
		assertEquals(font, ((TextView) button(R.id.textview8)).getTypeface());
		for (int id : BUTTONS) {
			assertEquals(View.GONE, button(id).getVisibility());
		}
		assertEquals(View.VISIBLE, toggle.getVisibility());
		// The toggle must start with the open drawable, which it swaps for isee3 while the buttons
		// are shown.
		assertEquals(R.drawable.open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		ScrollView scroll = activity.findViewById(R.id.vscroll8);
		assertFalse(scroll.isVerticalScrollBarEnabled());
		assertFalse(scroll.isHorizontalScrollBarEnabled());
		assertEquals(View.OVER_SCROLL_NEVER, scroll.getOverScrollMode());
	}

	@Test
	public void toggleShowsAndHidesTheButtons() {
		toggle.performClick();
		for (int id : BUTTONS) {
			assertEquals(View.VISIBLE, button(id).getVisibility());
		}
		assertEquals(R.drawable.isee3, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		toggle.performClick();
		for (int id : BUTTONS) {
			assertEquals(View.GONE, button(id).getVisibility());
		}
		assertEquals(R.drawable.open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void largerGrowsBySpUpToFortyThenShowsTheLimit() {
		// Shrinking right away is refused, so the size must already sit at its 18 sp floor, and
		// the toast text from that refusal is kept as the limit message.
		toggle.performClick();
		smaller.performClick();
		String limit = ShadowToast.getTextOfLatestToast();
		assertNotNull(limit);
		// Each click adds exactly 1 sp, so 22 clicks take the size from 18 to 40 with no further
		// toast.
		for (int size = 19; size <= 40; size++) {
			larger.performClick();
			assertEquals(sp(size), poem.getTextSize(), 0.01f);
		}
		assertEquals(1, ShadowToast.shownToastCount());
		// A 23rd click leaves the size at 40 sp and shows the same limit text as the floor did.
		larger.performClick();
		assertEquals(sp(40), poem.getTextSize(), 0.01f);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(limit, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smallerIsRefusedAtEighteenAndUndoesLarger() {
		toggle.performClick();
		smaller.performClick();
		assertEquals(sp(18), poem.getTextSize(), 0.01f);
		// The toast count stays at 1 after the later shrink, so shrinking from 19 back to 18 is
		// allowed and only a shrink at 18 is reported.
		assertEquals(1, ShadowToast.shownToastCount());
		larger.performClick();
		assertEquals(sp(19), poem.getTextSize(), 0.01f);
		smaller.performClick();
		assertEquals(sp(18), poem.getTextSize(), 0.01f);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void copyPutsThePoemOnTheClipboard() {
		toggle.performClick();
		button(R.id.imageview2).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip must hold the poem text unchanged, and exactly one toast confirms the copy.
		assertEquals(poem.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void shareOpensTheChooserWithThePoem() {
		toggle.performClick();
		button(R.id.imageview3).performClick();
		// Sharing must start a chooser that wraps an ACTION_SEND intent, with both the text and
		// the subject set to the poem.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(poem.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(poem.getText().toString(), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void helpersReturnCheckedPositionsAndDips() throws Exception {
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, true);
		// Unchecking 2 leaves positions 1 and 3, and equality with Arrays.asList(1.0, 3.0)
		// requires the helper to return them as Double elements in a List.
		list.setItemChecked(2, false);
		// The helpers are found by reflection because each activity declares them, while
		// AppCompatActivity, the type held here, does not.
		assertEquals(Arrays.asList(1.0, 3.0), screen.getMethod("getCheckedItemPositionsToArray", ListView.class).invoke(activity, list));
		assertEquals(20f, (float) screen.getMethod("getDip", int.class).invoke(activity, 10), 0.001f);
	}
}
