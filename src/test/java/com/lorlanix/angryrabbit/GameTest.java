/*
 * Robolectric tests of the game activity's start-up and of the SelreVoConnector calls that act on
 * its screen: view wiring, banner loading and hiding, pause and resume, and opening an address.
 * They also cover the About screen and SNSWriterFactory. Most tests build LorlaNixStudios through
 * setup and inspect its views by the layout ids game_gl_surfaceview, textField and adView.
 */
package com.lorlanix.angryrabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;
import com.selmevia.tionz.AboutActivity;
import com.selmevia.tionz.sns.SNSWriterFactory;
import com.selmevia.tionz.sns.facebook.FacebookWriter;
import com.selmevia.tionz.sns.twitter.TwitterWriter;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import selrevo.SelreVoConnector;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void startJoinsTheViewsAndLoadsTheBanner() {
		LorlaNixStudios game = Robolectric.buildActivity(LorlaNixStudios.class).setup().get();

		// Start-up must make this activity the value that sharedSemiSingleton returns.
		assertSame(game, LorlaNixStudios.sharedSemiSingleton());
		Cocos2dxGLSurfaceView glView = (Cocos2dxGLSurfaceView) game.findViewById(R.id.game_gl_surfaceview);
		// The GL view must hold the very text field from the layout, checked by identity.
		assertSame(game.findViewById(R.id.textField), glView.getTextField());
		// The banner is the adView container's first child, and a non-null loaded request shows
		// that loadAd was called.
		AdView banner = (AdView) ((LinearLayout) game.findViewById(R.id.adView)).getChildAt(0);
		assertNotNull(banner.getLoadedRequest());
	}

	@Test
	public void pauseAndResumeReachTheGlView() {
		ActivityController<LorlaNixStudios> controller = Robolectric.buildActivity(LorlaNixStudios.class).setup();
		Cocos2dxGLSurfaceView glView = (Cocos2dxGLSurfaceView) controller.get().findViewById(R.id.game_gl_surfaceview);

		// pause and resume drive the activity's lifecycle, which must pass each change on to the
		// GL view.
		controller.pause();
		assertTrue(glView.isPaused());
		controller.resume();
		assertFalse(glView.isPaused());
	}

	@Test
	public void openUrlViewsTheGivenAddress() {
		LorlaNixStudios game = Robolectric.buildActivity(LorlaNixStudios.class).setup().get();

		SelreVoConnector.openURL("market://details?id=com.lorlanix.angryrabbit");

		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.lorlanix.angryrabbit", started.getDataString());
	}

	@Test
	public void setAdViewHiddenHidesThenShowsTheBanner() {
		LorlaNixStudios game = Robolectric.buildActivity(LorlaNixStudios.class).setup().get();
		View banner = ((LinearLayout) game.findViewById(R.id.adView)).getChildAt(0);

		SelreVoConnector.setAdViewHidden(true);
		// Hiding uses INVISIBLE rather than GONE, so the banner keeps its space in the layout.
		assertEquals(View.INVISIBLE, banner.getVisibility());
		SelreVoConnector.setAdViewHidden(false);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void aboutShowsItsLayout() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

		// The About layout's root is a LinearLayout whose first child is the title showing
		// app_name.
		TextView title = (TextView) ((LinearLayout) shadowOf(about).getContentView()).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), title.getText().toString());
	}

	@Test
	public void writerFactoryPicksTheWriterByAction() {
		// A bare Service is enough, since a writer only keeps the service it is given.
		Service service = new Service() {
			@Override
			public IBinder onBind(Intent intent) {
				return null;
			}
		};

		// The intent's action picks the writer. An unknown action or a null intent must give null
		// rather than throw.
		assertTrue(SNSWriterFactory.create(service, new Intent("com.selmevia.tionz.twitter")) instanceof TwitterWriter);
		assertTrue(SNSWriterFactory.create(service, new Intent("com.selmevia.tionz.facebook")) instanceof FacebookWriter);
		assertNull(SNSWriterFactory.create(service, new Intent("com.selmevia.tionz.mixi")));
		assertNull(SNSWriterFactory.create(service, null));
	}
}
