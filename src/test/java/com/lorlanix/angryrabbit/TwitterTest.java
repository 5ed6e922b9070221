/*
 * Robolectric tests of the Twitter flow against the local SnsServer: sign-in, sign-out, posting a
 * status and logging a refused post. signIn plays the browser. It asks the connector to sign in
 * and runs the login activity from the intent the game started. It then fetches the page the
 * WebView was told to load and hands the redirect's Location to the activity's WebViewClient.
 * Results are read from the "twitter_setting" preferences and from the server's statuses.
 */
package com.lorlanix.angryrabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebView;

import com.selmevia.tionz.TwitterLoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import selrevo.SelreVoConnector;
import standin.SnsServer;

@RunWith(RobolectricTestRunner.class)
public class TwitterTest {

	private SnsServer server;
	private LorlaNixStudios game;

	@Before
	public void startGame() throws Exception {
		server = SnsServer.start();
		server.setTwitterUser("rabbit_fan");
		game = Robolectric.buildActivity(LorlaNixStudios.class).setup().get();
	}

	/** Signs in as the program does, the test playing the browser that approves. */
	private TwitterLoginActivity signIn() throws Exception {
		SelreVoConnector.loginOutTwitter(true);
		TwitterLoginActivity login = Robolectric.buildActivity(TwitterLoginActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		WebView webView = (WebView) login.findViewById(R.id.web_view);
		HttpURLConnection approval = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
		// Redirects are not followed, so the callback address stays in the Location header instead
		// of being requested.
		approval.setInstanceFollowRedirects(false);
		String callback = approval.getHeaderField("Location");
		// true means the client recognised the callback and ran completeLogin, which has finished
		// the activity by the time this returns.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, callback));
		return login;
	}

	private SharedPreferences settings() {
		return game.getSharedPreferences("twitter_setting", Context.MODE_PRIVATE);
	}

	@Test
	public void signInStoresTheTokenAndName() throws Exception {
		assertFalse(SelreVoConnector.isTwitterLogin());

		assertTrue(signIn().isFinishing());

		assertTrue(SelreVoConnector.isTwitterLogin());
		assertEquals("rabbit_fan", settings().getString("user_name", null));
	}

	@Test
	public void signOutRemovesTheKeys() throws Exception {
		signIn();

		SelreVoConnector.loginOutTwitter(false);

		assertFalse(SelreVoConnector.isTwitterLogin());
		assertNull(settings().getString("user_name", null));
	}

	@Test
	public void tweetIsPostedOnlyWhenSignedIn() throws Exception {
		int before = server.statuses().size();
		// Before sign-in the message must not reach the server, so the count stays at before.
		SelreVoConnector.sendTwitterMassage("not sent");
		assertEquals(before, server.statuses().size());

		signIn();
		SelreVoConnector.sendTwitterMassage("New high score: 1200");

		assertEquals(before + 1, server.statuses().size());
		// The new status sits at index before, after any earlier ones.
		assertEquals("New high score: 1200", server.statuses().get(before));
	}

	@Test
	public void refusedTweetIsLoggedAsApiLimitation() {
		// Tokens the server refuses, written directly without signing in; the post must fail and
		// leave an error under TionzWidget.
		settings().edit().putString("oauth_token", "revoked").putString("oauth_token_secret", "revoked").commit();

		SelreVoConnector.sendTwitterMassage("refused");

		// Only the newest TionzWidget entry is checked, so earlier entries under that tag are
		// ignored.
		ShadowLog.LogItem last = ShadowLog.getLogsForTag("TionzWidget").get(ShadowLog.getLogsForTag("TionzWidget").size() - 1);
		assertEquals(Log.ERROR, last.type);
		assertEquals("Twitter::Twitter API Limitation", last.msg);
	}
}
