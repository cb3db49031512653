package com.swarmconnect;

import android.app.Activity;

/**
 * Stand-in for the Swarm service's activity base class, which can't be had here: a plain Activity.
 */
public class SwarmActivity extends Activity {
}
