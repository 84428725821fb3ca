/*
 * Wraps Android's Toast so any screen can show a brief text message with one call.
 */
package com.valtador.rafi;

import android.content.Context;
import android.widget.Toast;

/**
 * Helpers shared by the poem screens.
 */
public class IWEBSUtil {
	
	/**
	 * Shows the text as a short Toast.
	 */
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
}
