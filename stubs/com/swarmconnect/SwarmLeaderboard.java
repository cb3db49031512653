/*
 * Everything stays in this process's memory, with no network call, and boards are never cleared.
 */
package com.swarmconnect;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Swarm leaderboard, which can't be had here: boards live in memory, one per id,
 * and keep every score submitted to them.
 */
public class SwarmLeaderboard {
	private static final Map<Integer, SwarmLeaderboard> boards = new HashMap<Integer, SwarmLeaderboard>();

	public final List<Integer> scores = new ArrayList<Integer>();

	public interface GotLeaderboardCB {
		void gotLeaderboard(SwarmLeaderboard leaderboard);
	}

	/** Answers later, as a service over the network does: on the main thread, once it gets to it. */
	public static synchronized void getLeaderboardById(int id, final GotLeaderboardCB callback) {
		if (!boards.containsKey(id)) {
			boards.put(id, new SwarmLeaderboard());
		}
		final SwarmLeaderboard board = boards.get(id);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.gotLeaderboard(board);
			}
		});
	}

	/** Keeps the score on this board; data and callback go nowhere. */
	public void submitScore(int score, String data, Runnable callback) {
		scores.add(score);
	}
}
