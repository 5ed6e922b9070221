/*
 * Hosts the game's Cocos2d-x GL surface as an Android activity and bridges it to Android-side
 * services. onCreate loads the layout, attaches a banner ad and starts the score connector and
 * OpenFeint, whose login callback reloads scores and friends. The other public methods open URLs,
 * show or hide the banner, and log in to, log out of, post to and check Facebook and Twitter.
 * Login state lives in the "facebook_setting" and "twitter_setting" SharedPreferences: logout
 * clears those keys, and posting and status checks read them back.
 */
package com.lorlanix.angryrabbit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selmevia.tionz.FacebookLoginActivity;
import com.selmevia.tionz.TwitterLoginActivity;
import com.selmevia.tionz.sns.twitter.TionzTwitterFactory;
import com.selmevia.utils.StringUtils;
import com.facebook.android.Facebook;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.CurrentUser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import selrevo.SelreVoConnector;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import twitter4j.Twitter;
import twitter4j.TwitterException;

public class LorlaNixStudios extends Cocos2dxActivity{
	
	private Cocos2dxGLSurfaceView mGLView;
	/**
	 * Static handle to the last instance that ran onCreate; sharedSemiSingleton returns null until
	 * the first onCreate has run.
	 */
	static LorlaNixStudios semiSingleton = null;
	
	static public LorlaNixStudios sharedSemiSingleton() {
		return semiSingleton;
	}
	
	static {
		// Runs once when the class loads, before any instance exists, so the native code is
		// available before onCreate.
		System.loadLibrary("cocos2d");
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("game");
	}
	
	private AdView adView;
	private static final String MY_AD_UNIT_ID = "YOUR_ADMOB_PUBLISHER_ID";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Published first in onCreate so static callers reach this instance as soon as possible.
		semiSingleton = this;

		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		
		setContentView(R.layout.game_demo);


		
		mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
		// Hands the layout's EditText to the GL view; the cast assumes game_demo contains both
		// views with these ids.
		mGLView.setTextField((EditText) findViewById(R.id.textField));

		// The banner is built in code and placed inside the LinearLayout whose id is adView; the
		// AdView itself has no id.
		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
		LinearLayout layout = (LinearLayout)findViewById(R.id.adView); 
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	
        // Raw, untyped map passed to OpenFeintSettings as its optional settings.
        Map optionalSettings = new HashMap();
        optionalSettings.put(
                "SettingCloudStorageCompressionStrategy", 
                "CloudStorageCompressionStrategyDefault");
 
        OpenFeintSettings settings = new OpenFeintSettings(
                "Angry Rabbit2", "YOUR_OPENFEINT_PRODUCT_KEY", "YOUR_OPENFEINT_PRODUCT_SECRET", "YOUR_OPENFEINT_APP_ID", optionalSettings);
        
        // init runs before OpenFeint.initialize, so the connector is set up before the delegate
        // can call its reload methods.
        SelreVoConnector.init();
        OpenFeint.initialize(this, settings, new OpenFeintDelegate(){
        	@Override
        	public void userLoggedIn(CurrentUser user) {
        		Log.i("OpenFeint","OpenFeintDelegate - userLoggedIn");
        		SelreVoConnector.reloadPersonalHighScore();
        		SelreVoConnector.reloadAllTimeHighScore();
        		SelreVoConnector.reloadFriends();   
        	}
        });
	}
	
	/**
	 * Builds an ACTION_VIEW intent; if no installed app can handle the URI, startActivity throws
	 * ActivityNotFoundException.
	 */
	public void openURL(String url_) {
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(Uri.parse(url_));
	 
	    startActivity(intent);		
	}
	
	public void setAdViewHidden(final boolean hidden_) {
		// View changes must run on the UI thread, so the visibility change is posted there;
		// INVISIBLE keeps the banner's layout space.
		runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(hidden_ ? View.INVISIBLE : View.VISIBLE);
			}
		});
	}

	/**
	 * true opens the login activity; false logs out by removing the stored token, its expiry and
	 * the user name, with commit writing them synchronously.
	 */
	public void loginOutFacebook(boolean login_) {
		
		if (login_) {
			Intent intent = new Intent(this, FacebookLoginActivity.class);
	        startActivity(intent);			
		} else {
	        SharedPreferences pref = getSharedPreferences("facebook_setting", MODE_PRIVATE);
	        SharedPreferences.Editor editor = pref.edit();
	        editor.remove("access_token");
	        editor.remove("access_token_expires");
	        editor.remove("user_name");
	        editor.commit();
		}
	}
	
	/**
	 * Same pattern as the Facebook method, with the OAuth token pair and user name under
	 * "twitter_setting".
	 */
	public void loginOutTwitter(boolean login_) {
		
		if (login_) {
			Intent intent = new Intent(this, TwitterLoginActivity.class);
	        startActivity(intent);			
		} else {
	        SharedPreferences pref = getSharedPreferences("twitter_setting", MODE_PRIVATE);
	        SharedPreferences.Editor editor = pref.edit();
	        editor.remove("oauth_token");
	        editor.remove("oauth_token_secret");
            editor.remove("user_name");
	        editor.commit();
		}
	}
	
	/**
	 * Rebuilds a Facebook session from the stored token and expiry, then posts the five fields to
	 * the user's feed; an IOException is only printed, and the caller gets no result.
	 */
	public void sendFacebookMessage(String message_, String name_, String description_, String link_, String picture_) {
		
		Log.i("Facebook", "Post :" + message_ + name_ + description_ + link_ + picture_);
		try {            
			 SharedPreferences pref = getSharedPreferences("facebook_setting", MODE_PRIVATE);
			 Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");		    	 
		  	 facebook.setAccessToken(pref.getString("access_token", null));
		     facebook.setAccessExpires(pref.getLong("access_token_expires", 0));	
	         
	         Bundle params = new Bundle();
	         params.putString("message", message_);
	         params.putString("name", name_);
	         params.putString("link", link_);
	         params.putString("description", description_);
	         params.putString("picture", picture_);
	         facebook.request("/me/feed", params, "POST");
	     } catch (IOException e) {
	         e.printStackTrace();
	     }
	}
	
	/**
	 * Empty defaults make a missing token fail the connected check, so nothing is posted and only
	 * "UnConnect" is logged.
	 */
	public void sendTwitterMessage(String content) {

		Log.d("TionzWidget", "Twitter::Write");
        SharedPreferences pref = getSharedPreferences("twitter_setting", MODE_PRIVATE);
        String token = pref.getString("oauth_token", "");
        String tokenSecret = pref.getString("oauth_token_secret", "");
    	
		if(isTwitterConnected(token, tokenSecret)) {
			Log.d("TionzWidget", "Twitter::Connect");
			try {
                Twitter twitter = TionzTwitterFactory.createAuthenticated(token, tokenSecret);            
                twitter.updateStatus(content);
		    } catch (TwitterException twittererr) {
		    	 // Network failures log the exception message; every other TwitterException is
		    	 // logged as an API limitation.
		    	 if (twittererr.isCausedByNetworkIssue()) {
	        		 Log.e("TionzWidget", "Twitter::" + twittererr.getMessage());
		         } else {
	        		 Log.e("TionzWidget", "Twitter::Twitter API Limitation");
		         }
		    }
		} else {
			Log.d("TionzWidget", "Twitter::UnConnect");
		}
	}

	/**
	 * Only checks that both stored strings are non-empty; it does not ask Twitter whether they are
	 * still valid.
	 */
	public boolean isTwitterLogin() {

        SharedPreferences pref = getSharedPreferences("twitter_setting", MODE_PRIVATE);
        String token = pref.getString("oauth_token", "");
        String tokenSecret = pref.getString("oauth_token_secret", "");
    	
		return isTwitterConnected(token, tokenSecret);
	}
	
	/**
	 * A missing token reads as null and a missing expiry as 0; isSessionValid then decides from
	 * these stored values.
	 */
	public boolean isFacebookLogin() {

		SharedPreferences pref = getSharedPreferences("facebook_setting", MODE_PRIVATE);
        Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
        facebook.setAccessToken(pref.getString("access_token", null));
        facebook.setAccessExpires(pref.getLong("access_token_expires", 0));
        
		return isFacebookConnected(facebook);
	}

    private boolean isTwitterConnected(String token, String tokenSecret) {
    	return !StringUtils.isNullOrEmpty(token) && !StringUtils.isNullOrEmpty(tokenSecret);
    }

    private boolean isFacebookConnected(Facebook facebook) {
    	return facebook.isSessionValid();
    }	
	
	/**
	 * Pauses the GL view after the activity, and onResume resumes it the same way.
	 */
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}
}
