/*
 * Stand-in for the OpenFeint SDK's leaderboard. OpenFeint's server is not rebuilt here: boards
 * live in memory by id and hold each user's best score, ranked from the highest score down. No
 * friend lists are kept, so a user's friends are every user on the board, the user included.
 */
package com.openfeint.api.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {

	private static final Map<String, Map<String, Score>> BOARDS = new HashMap<String, Map<String, Score>>();

	private final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}

	/** Gives the user's best score, or null when the user has none on this board. */
	public void getUserScore(User forUser, GetUserScoreCB cb) {
		for (Score s : ranked()) {
			if (s.user.userID().equals(forUser.userID())) {
				cb.onSuccess(s);
				return;
			}
		}
		cb.onSuccess(null);
	}

	public void getScores(GetScoresCB cb) {
		cb.onSuccess(ranked());
	}

	public void getFriendScores(GetScoresCB cb) {
		cb.onSuccess(ranked());
	}

	/** Keeps the score when it beats the user's best; true when it did. */
	boolean submit(Score score) {
		synchronized (BOARDS) {
			Map<String, Score> board = BOARDS.get(resourceID);
			if (board == null) {
				board = new LinkedHashMap<String, Score>();
				BOARDS.put(resourceID, board);
			}
			Score best = board.get(score.user.userID());
			if (best != null && best.score >= score.score) {
				return false;
			}
			board.put(score.user.userID(), new Score(score.user, score.score));
			return true;
		}
	}

	private List<Score> ranked() {
		List<Score> scores = new ArrayList<Score>();
		synchronized (BOARDS) {
			Map<String, Score> board = BOARDS.get(resourceID);
			if (board != null) {
				for (Score s : board.values()) {
					scores.add(new Score(s.user, s.score));
				}
			}
		}
		scores.sort((a, b) -> Long.compare(b.score, a.score));
		for (int i = 0; i < scores.size(); ++i) {
			scores.get(i).rank = i + 1;
		}
		return scores;
	}

	public static abstract class GetUserScoreCB {
		public abstract void onSuccess(Score score);
		public abstract void onFailure(String exceptionMessage);
	}

	public static abstract class GetScoresCB {
		public abstract void onSuccess(List<Score> scores);
	}
}
