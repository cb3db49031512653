/*
 * Runs the game screen. onCreate starts the Swarm library, makes the window full-screen landscape
 * and shows a GameView; its panel is stopped on pause and the view is replaced on resume. Each
 * touch goes to the view first. The activity then checks which button region was hit and whether
 * DataClass is in draw mode 1 or 2. Play again, quit and save score each restart the game state
 * through DataClass, and back asks for confirmation before leaving.
 */
package com.milavel.FruitSlots;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActivity;
import com.swarmconnect.SwarmLeaderboard;

public class PStest1 extends SwarmActivity {
	  GameView gameView;
	  Boolean bQuit = false;
	  public static SwarmLeaderboard leaderboard;
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Swarm.init(this, 0, "YOUR_SWARM_APP_KEY");
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
    
    gameView = new GameView(this);
    this.setContentView(gameView);
   // Kept in a static field so getAppContext can hand out the application context without an
   // activity reference.
   context = getApplicationContext();
    
}
    private static Context context;

    public static Context getAppContext() {
        return PStest1.context;
    }
    
    public void onPause(){
    	super.onPause();
    	this.gameView.psPanel.setRunning(false);
    }
    public void onResume(){
    	super.onResume();
    	// Each resume replaces the view with a fresh GameView, so anything held only in the old
    	// view is dropped.
    	gameView =null;
    	this.gameView = new GameView(this);		
    	this.setContentView(gameView);
    	
    }
		@Override
		public boolean onTouchEvent(MotionEvent event) {
		float x = 0;
		float y = 0;
			// Only ACTION_DOWN reads the coordinates; for any other action x and y stay 0, so the
			// checks below test the point (0,0).
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
		
					 x = event.getX();
					 y = event.getY();
					 gameView.touch(x,y);	

			}
			// show pay table
		if ((gameView.rBBShowTable.contains((int)x, (int) y)) && (gameView.iSpinCounter5 == 0) && (DataClass.iDrawMode == 1)) {
			Intent intent = new Intent(PStest1.this, TableShow.class);
			startActivity(intent);
		}
		
		/**
		 * Play again
		 */
		if ((gameView.rBBPlayAgain.contains((int)x, (int) y)) && (DataClass.iDrawMode == 2)) {
			// Setting bFirst before getICard makes it deal new symbols and restore 200 points, a
			// stake of 5, 10 spins and one line.
			DataClass.bFirst = true;
			DataClass.getICard();
			gameView.bFirst = true;
			DataClass.iDrawMode = 1;
		}
		/**
		 * Menu ButtonQuit
		 */
		if ((gameView.rBBQuit.contains((int)x, (int) y)) && (DataClass.iDrawMode == 2)) {   //Quit
			DataClass.bFirst = true;
			DataClass.getICard();
			gameView.bFirst = true;
			DataClass.iDrawMode = 1;
			
			finish();

			}
/**
 * Save score
 */

		if ((gameView.rBBSaveScore.contains((int)x, (int) y)) && (DataClass.iDrawMode == 2)) {   //Save Score
			
			// The board comes back later, so the points are kept here, before the reset below
			// clears them, and are submitted once the board is there.
			final int iScore = DataClass.iPoints;
			SwarmLeaderboard.getLeaderboardById(739, new SwarmLeaderboard.GotLeaderboardCB() {
				  
				  public void gotLeaderboard(SwarmLeaderboard lb) {
				    leaderboard = lb;
				    leaderboard.submitScore(iScore, null, null);
				  }
				  
			});
			Swarm.showDashboard();

			
			// getICard has just set points to 200; the next line sets them to 0, and the other
			// fields repeat the values getICard set.
			DataClass.bFirst = true;
			DataClass.getICard();
			gameView.bFirst = true;
			DataClass.iPoints = 0;
			DataClass.iLines = 1;
			DataClass.iPointsThisWager = 5;
			DataClass.iSpinsLeft = 10;
			DataClass.iDrawMode = 1;
			
			finish();
			
		}			// save score
	return true;
    }
@Override
public void onBackPressed() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("Do you really want to quit?")
           .setCancelable(false)
           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
               public void onClick(final DialogInterface dialog, final int id) {

            	   bQuit = true;
            	   // This makes the next game start from a fresh deal and starting points.
            	   DataClass.bFirst = true;
       			DataClass.getICard();
           	    	PStest1.this.finish();
               }
           })
           .setNegativeButton("No", new DialogInterface.OnClickListener() {
               public void onClick(final DialogInterface dialog, final int id) {
            	   bQuit = false;
               }
           });
    final AlertDialog alert = builder.create();
    alert.show();

}
}
