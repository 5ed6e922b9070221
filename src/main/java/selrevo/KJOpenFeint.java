/*
 * Wraps OpenFeint leaderboard calls for one fixed leaderboard id and caches the results in fields
 * that other code reads later. Each reload method starts an asynchronous request, and its callback
 * fills personalHighScore, allTimeHighScore or friendsJson, so the fields keep their defaults or
 * old values until a callback arrives. submitHighScore relies on reloadPersonalHighScore having
 * succeeded first, because the flag it checks is set only there. The show methods open OpenFeint
 * dashboard screens.
 */
package selrevo;

import android.util.Log;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.resource.User;
import com.openfeint.api.ui.Dashboard;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KJOpenFeint {

	/*************************************************************************************************************************************************************************
	 * Variables
	 *************************************************************************************************************************************************************************/

	int personalHighScore;
	/**
	 * Taken from the first entry that getScores returns; stays 0 until that callback runs.
	 */
	int allTimeHighScore;
	/**
	 * Null until a reloadFriends callback succeeds.
	 */
	String friendsJson;

	/**
	 * Set true only after a non-null personal score is fetched, and never reset; it gates
	 * submitHighScore.
	 */
	boolean isPersonalHighScore = false;

	/*************************************************************************************************************************************************************************
	 * Reload
	 *************************************************************************************************************************************************************************/
	
	public void reloadPersonalHighScore() {
		// With no signed-in user no request is made and the cached values stay unchanged.
		User u = OpenFeint.getCurrentUser();
		if (u != null) {
			Leaderboard l = new Leaderboard("808636");
			l.getUserScore(u, new Leaderboard.GetUserScoreCB() {
				@Override
				public void onSuccess(Score scoreObject) {
					if(scoreObject != null) {
						// The long score goes through a string, so a value outside int range makes
						// Integer.valueOf throw NumberFormatException inside the callback.
						personalHighScore = Integer.valueOf(Long.toString(scoreObject.score));
						isPersonalHighScore = true;
					}
				}
				@Override
				public void onFailure(String exceptionMessage) {
					
				}
			});
		}
	}
	
	public void reloadAllTimeHighScore() {
		User u = OpenFeint.getCurrentUser();
		if (u != null) {
			Leaderboard l = new Leaderboard("808636");
			l.getScores(new Leaderboard.GetScoresCB() {
				@Override
				public void onSuccess(List<Score> scores) {
					// An empty list leaves the previous value in place.
					if (!scores.isEmpty()) {
						allTimeHighScore = Integer.valueOf(Long.toString(scores.get(0).score));
					}
				}
			});
		}
		
	}
	
	public void reloadFriends() {
		User u = OpenFeint.getCurrentUser();
		if (u != null) {
			Leaderboard l = new Leaderboard("808636");
			l.getFriendScores(new Leaderboard.GetScoresCB() {
				@Override
				public void onSuccess(List<Score> scores) {
					JSONArray jsonArray = new JSONArray();
					for (int i = 0; i < scores.size(); ++i) {
						// Skips the current user's own entry so the array lists only other
						// players.
						if(!OpenFeint.getCurrentUser().userID().equals(scores.get(i).user.userID())){
							JSONObject obj = new JSONObject();
							try {
								obj.put("id", scores.get(i).user.userID());
								obj.put("name", scores.get(i).user.name);
								// All values except id and name are stored as strings, for example
								// online true becomes "true" and score 350 becomes "350".
								obj.put("online", String.valueOf(scores.get(i).user.online));
								if(scores.get(i).user.lastPlayedGameName != null) {
									obj.put("lastPlayedGame", scores.get(i).user.lastPlayedGameName);
								} else {
									obj.put("lastPlayedGame", "???");
								}
								obj.put("highScore", String.valueOf(scores.get(i).score));
								obj.put("rank", String.valueOf(scores.get(i).rank));
							} catch (JSONException e) {
								// After a JSON error the partly filled object is still added to
								// the array.
								e.printStackTrace();
							}
							jsonArray.put(obj);
						}
					}
					// Replaces the whole cached string; an empty score list gives "[]".
					friendsJson = jsonArray.toString();
					Log.i("reloadFriends", friendsJson);
				}
			});
		}
	}

	public void submitHighScore(int highScore){
		// Sends only a strictly higher score: with a loaded personal score of 120, passing 120
		// sends nothing and 121 is submitted.
		if(isPersonalHighScore && highScore > personalHighScore) {
			Score s = new Score(highScore);
			Leaderboard l = new Leaderboard("808636");
			s.submitTo(l, new Score.SubmitToCB() {
				@Override
				public void onSuccess(boolean newHighScore) {
					
				}
				@Override
				public void onFailure(String exceptionMessage) {
					
				}
			});
		}
	}
	
	public void showLeaderboard() {
		// Uses the same leaderboard id as the score requests above.
		Dashboard.openLeaderboard("808636");
	}

	public void showAchievements() {
		Dashboard.openAchievements();
	}

	public void showAddFriend(){
		Dashboard.open();
	}
	
}
