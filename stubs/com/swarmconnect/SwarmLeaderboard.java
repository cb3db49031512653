package com.swarmconnect;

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

	/** Answers at once with the board of that id. */
	public static synchronized void getLeaderboardById(int id, GotLeaderboardCB callback) {
		if (!boards.containsKey(id)) {
			boards.put(id, new SwarmLeaderboard());
		}
		callback.gotLeaderboard(boards.get(id));
	}

	/** Keeps the score on this board; data and callback go nowhere. */
	public void submitScore(int score, String data, Runnable callback) {
		scores.add(score);
	}
}
