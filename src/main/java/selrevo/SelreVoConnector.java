/*
 * Exposes static entry points that forward to one shared KJOpenFeint instance and to
 * LorlaNixStudios.sharedSemiSingleton() for URLs, ads and social login or posting. init must run
 * before any method that uses openFeint, or those calls throw NullPointerException. The getters
 * return cached values that the reload methods refresh asynchronously, so a getter called right
 * after a reload may still return the old value.
 */
package selrevo;

import android.app.Activity;

import com.lorlanix.angryrabbit.LorlaNixStudios;

public class SelreVoConnector extends Activity {

	/**
	 * Shared by all static methods and null until init runs.
	 */
	static private KJOpenFeint openFeint;
	
	public static void init() {
		// Calling init again replaces the instance and drops its cached scores and friends JSON.
		openFeint = new KJOpenFeint();
	}
	
	public static void openURL(String url_) {
		LorlaNixStudios.sharedSemiSingleton().openURL(url_);
	}
	
	public static int getPersonalHighScore() {
		// 0 until a reloadPersonalHighScore callback stores a score.
		return openFeint.personalHighScore;
	}

	public static void reloadPersonalHighScore() {
		openFeint.reloadPersonalHighScore();
	}

	public static int getAllTimeHighScore() {
		return openFeint.allTimeHighScore;
	}

	public static void reloadAllTimeHighScore() {
		openFeint.reloadAllTimeHighScore();
	}

	public static String getFriendsJson() {
		// Null until a reloadFriends callback has built the array.
		return openFeint.friendsJson;
	}

	public static void reloadFriends() {
		openFeint.reloadFriends();
	}

	public static void showAddFriend() {
		openFeint.showAddFriend();
	}

	public static void setAdViewHidden(boolean hidden_) { 
		LorlaNixStudios.sharedSemiSingleton().setAdViewHidden(hidden_);
	}

	public static void submitHighScore(int highScore) {
		openFeint.submitHighScore(highScore);
	}

	public static void showLeaderboard() {
		openFeint.showLeaderboard();
	}

	public static void showAchievements() {
		openFeint.showAchievements();
	}
	
	public static void loginOutFacebook(boolean login_) {
		LorlaNixStudios.sharedSemiSingleton().loginOutFacebook(login_);
	}
	
	public static void loginOutTwitter(boolean login_) {
		LorlaNixStudios.sharedSemiSingleton().loginOutTwitter(login_);
	}
	
	// The native code calls the two send methods by these names.
	public static void sendFacebookMassage(String message_, String name_, String description_, String link_, String picture_) {
		// Forwards to the correctly spelled sendFacebookMessage on the shared studio object.
		LorlaNixStudios.sharedSemiSingleton().sendFacebookMessage(message_, name_, description_, link_, picture_);
	}
	
	public static boolean isFacebookLogin() {
		return LorlaNixStudios.sharedSemiSingleton().isFacebookLogin();
	}
	
	public static void sendTwitterMassage(String message_) {
		LorlaNixStudios.sharedSemiSingleton().sendTwitterMessage(message_);
	}
	
	public static boolean isTwitterLogin() {
		return LorlaNixStudios.sharedSemiSingleton().isTwitterLogin();
	}
	
}
