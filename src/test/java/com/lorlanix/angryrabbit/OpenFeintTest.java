/*
 * Robolectric tests of the OpenFeint side of SelreVoConnector: high scores, the friends list,
 * score submission and dashboard pages. Leaderboards live in memory, and nobody is signed in until
 * the test calls OpenFeint.signIn. So the test fills board 808636 itself through submit and then
 * signs a user in again for the game to read.
 */
package com.lorlanix.angryrabbit;

import static org.junit.Assert.assertEquals;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.CurrentUser;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selrevo.SelreVoConnector;

@RunWith(RobolectricTestRunner.class)
public class OpenFeintTest {

	/**
	 * The same board id the game uses, as the leaderboard page asserted below shows.
	 */
	private static final Leaderboard BOARD = new Leaderboard("808636");

	@Test
	public void signedInUserGetsScoresFriendsAndSubmitsOnlyAboveTheBest() throws Exception {
		Robolectric.buildActivity(LorlaNixStudios.class).setup();
		CurrentUser first = new CurrentUser("u1", "First");
		CurrentUser second = new CurrentUser("u2", "Second");
		OpenFeint.signIn(first);
		submit(500);
		OpenFeint.signIn(second);
		submit(300);

		// Signing in again tells the delegate about the user only after both scores exist, so what
		// the game then reads includes them.
		OpenFeint.signIn(second);

		assertEquals(300, SelreVoConnector.getPersonalHighScore());
		assertEquals(500, SelreVoConnector.getAllTimeHighScore());
		JSONArray friends = new JSONArray(SelreVoConnector.getFriendsJson());
		// The board holds both users, but one friend is expected (first, 500, rank 1), so the game
		// must leave out the signed-in user.
		assertEquals(1, friends.length());
		JSONObject friend = friends.getJSONObject(0);
		assertEquals("u1", friend.getString("id"));
		assertEquals("First", friend.getString("name"));
		assertEquals("true", friend.getString("online"));
		assertEquals("???", friend.getString("lastPlayedGame"));
		assertEquals("500", friend.getString("highScore"));
		assertEquals("1", friend.getString("rank"));

		// 250 is below second's best of 300 and must not replace it; 400 beats it and does.
		SelreVoConnector.submitHighScore(250);
		assertEquals(300, bestOf(second));
		SelreVoConnector.submitHighScore(400);
		assertEquals(400, bestOf(second));
	}

	@Test
	public void showCallsOpenTheirDashboardPages() {
		Robolectric.buildActivity(LorlaNixStudios.class).setup();

		SelreVoConnector.showLeaderboard();
		assertEquals("leaderboard/808636", Dashboard.openedPage());
		SelreVoConnector.showAchievements();
		assertEquals("achievements", Dashboard.openedPage());
		SelreVoConnector.showAddFriend();
		assertEquals("dashboard", Dashboard.openedPage());
	}

	private static void submit(long value) {
		new Score(value).submitTo(BOARD, new Score.SubmitToCB() {
			public void onSuccess(boolean newHighScore) {}
			public void onFailure(String exceptionMessage) {
				// Throwing here turns a submit with nobody signed in into a test failure.
				throw new AssertionError(exceptionMessage);
			}
		});
	}

	private static long bestOf(CurrentUser user) {
		// A one-element array lets the callback, which runs before getUserScore returns, hand the
		// value back. bestOf expects the user to have a score on the board.
		final long[] best = new long[1];
		BOARD.getUserScore(user, new Leaderboard.GetUserScoreCB() {
			public void onSuccess(Score score) {
				best[0] = score.score;
			}
			public void onFailure(String exceptionMessage) {
				throw new AssertionError(exceptionMessage);
			}
		});
		return best[0];
	}
}
