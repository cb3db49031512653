/*
 * init ignores its arguments and connects nothing.
 */
package com.swarmconnect;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Swarm online leaderboard and sign-in service, which can't be had here. It signs
 * no one in and shows no dashboard; it only logs the dashboard request.
 */
public class Swarm {
	public static void init(Activity activity, int appId, String appKey) {
	}

	public static void showDashboard() {
		Log.i("Swarm", "showDashboard");
	}
}
