/*
 * Opens a full-screen landscape screen without a title bar. Its only content is a TableView, which
 * draws a table image stretched to the screen.
 */
package com.milavel.FruitSlots;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class TableShow extends Activity {
	
	TableView tableView;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    // The view is rebuilt each time the activity is created.
	    tableView = new TableView(this);
	    this.setContentView(tableView);
	}
}
