/*
 * Robolectric tests of the Facebook account flow against the local SnsServer: sign-in, refusal,
 * sign-out, posting to the feed and the account screen. Each test starts the server with a named
 * Facebook user, then builds the game activity. signIn asks the connector to log in and runs the
 * login activity from the intent the game started. Results are checked in the "facebook_setting"
 * preferences and in the feed the server records.
 */
package com.lorlanix.angryrabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.selmevia.tionz.FacebookAccountActivity;
import com.selmevia.tionz.FacebookLoginActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selrevo.SelreVoConnector;
import standin.SnsServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

	private SnsServer server;
	private LorlaNixStudios game;

	@Before
	public void startGame() throws Exception {
		server = SnsServer.start();
		server.setFacebookUser("Rabbit Fan");
		game = Robolectric.buildActivity(LorlaNixStudios.class).setup().get();
	}

	private FacebookLoginActivity signIn() {
		SelreVoConnector.loginOutFacebook(true);
		// The login activity calls authorize directly in onCreate, and authorize reports back
		// before returning. By the time setup returns, the settings are stored and finish has been
		// called.
		return Robolectric.buildActivity(FacebookLoginActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	private SharedPreferences settings() {
		return game.getSharedPreferences("facebook_setting", Context.MODE_PRIVATE);
	}

	@Test
	public void signInStoresTheTokenAndName() {
		assertTrue(signIn().isFinishing());

		assertTrue(SelreVoConnector.isFacebookLogin());
		assertEquals("Rabbit Fan", settings().getString("user_name", null));
		// The expiry must lie ahead, so the server's answer has to carry a nonzero expires_in.
		// With 0 the stored value would be 0 and this check would fail.
		assertTrue(settings().getLong("access_token_expires", 0) > System.currentTimeMillis());
	}

	@Test
	public void refusedSignInStoresNothing() {
		// With the server's user cleared, sign-in yields no account. The login activity must still
		// finish and leave user_name unset.
		server.setFacebookUser(null);

		assertTrue(signIn().isFinishing());

		assertFalse(SelreVoConnector.isFacebookLogin());
		assertNull(settings().getString("user_name", null));
	}

	@Test
	public void signOutRemovesTheKeys() {
		signIn();

		SelreVoConnector.loginOutFacebook(false);

		assertFalse(SelreVoConnector.isFacebookLogin());
		assertNull(settings().getString("access_token", null));
	}

	@Test
	public void postGoesToTheFeed() {
		signIn();
		int before = server.feed().size();

		// The parameters map in order to message, name, description, link and picture, as the
		// asserts below pin down: "Beat it" is the description, not the link.
		SelreVoConnector.sendFacebookMassage("I scored 1200", "Angry Rabbit2", "Beat it", "http://example.com/rabbit", "pic.png");

		assertEquals(before + 1, server.feed().size());
		// The new post sits at index before, at the end of the feed, so earlier posts cannot be
		// mistaken for it.
		Map<String, String> post = server.feed().get(before);
		assertEquals("I scored 1200", post.get("message"));
		assertEquals("Angry Rabbit2", post.get("name"));
		assertEquals("http://example.com/rabbit", post.get("link"));
		assertEquals("Beat it", post.get("description"));
		assertEquals("pic.png", post.get("picture"));
	}

	@Test
	public void accountScreenShowsTheConnectedUserAndClears() {
		signIn();
		FacebookAccountActivity account = Robolectric.buildActivity(FacebookAccountActivity.class).setup().get();
		TextView name = (TextView) account.findViewById(R.id.facebook_user_name);
		View register = account.findViewById(R.id.register);
		View clear = account.findViewById(R.id.clear);
		assertEquals("Rabbit Fan", name.getText().toString());
		assertEquals(View.VISIBLE, clear.getVisibility());
		assertEquals(View.GONE, register.getVisibility());

		clear.performClick();

		assertNull(settings().getString("access_token", null));
		assertEquals(View.VISIBLE, register.getVisibility());
		assertEquals(View.GONE, clear.getVisibility());
		// Once cleared, the label falls back to the facebook_user_name string resource instead of
		// the old name.
		assertEquals(account.getString(R.string.facebook_user_name), name.getText().toString());
		register.performClick();
		assertEquals(FacebookLoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void accountScreenOffersRegisterForARefusedToken() {
		// A token the server refuses, written straight into the settings without signing in. The
		// account screen must treat it as signed out and hide the stored name.
		settings().edit().putString("access_token", "revoked").putString("user_name", "Old Name").commit();

		FacebookAccountActivity account = Robolectric.buildActivity(FacebookAccountActivity.class).setup().get();

		assertEquals(View.VISIBLE, account.findViewById(R.id.register).getVisibility());
		assertEquals(View.GONE, account.findViewById(R.id.clear).getVisibility());
		assertEquals(account.getString(R.string.facebook_user_name), ((TextView) account.findViewById(R.id.facebook_user_name)).getText().toString());
	}
}
