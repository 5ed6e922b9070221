/*
 * Stand-in for the OpenFeint SDK's score resource. Scores go to the in-memory leaderboards of
 * Leaderboard, not to a server.
 */
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

public class Score {

	public long score;
	public int rank;
	public User user;

	public Score(long score) {
		this.score = score;
	}

	Score(User user, long score) {
		this.user = user;
		this.score = score;
	}

	/** Submits this score for the signed-in user; fails when nobody is signed in. */
	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		User current = OpenFeint.getCurrentUser();
		if (current == null) {
			cb.onFailure("no user is signed in");
			return;
		}
		user = current;
		cb.onSuccess(leaderboard.submit(this));
	}

	public static abstract class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);
		public abstract void onFailure(String exceptionMessage);
	}
}
