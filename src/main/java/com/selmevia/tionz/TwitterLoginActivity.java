/*
 * Drives Twitter's OAuth sign-in inside a WebView. onCreate gets a request token bound to the
 * callback address and loads its authorization page. When that page redirects to the callback, the
 * WebViewClient catches it, and completeLogin trades the request token and verifier for an access
 * token. The twitter and requestToken fields carry the state between the two steps, so
 * completeLogin works only after onCreate got a request token.
 */
package com.selmevia.tionz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorlanix.angryrabbit.R;
import com.selmevia.tionz.sns.twitter.TionzTwitterFactory;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Signs in to Twitter through OAuth in a WebView and stores the user's token pair and screen name
 * in "twitter_setting", where LorlaNixStudios reads them.
 */
public class TwitterLoginActivity extends Activity {

    /** Twitter sends the browser here once the user has approved; it never leaves the WebView. */
    private static final String CALLBACK_URL = "tionz://twitter";

    private Twitter twitter = null;
    private RequestToken requestToken = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        WebView webView = (WebView)findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the custom-scheme address; every
                // other page, such as Twitter's own forms, loads normally.
                if (url.startsWith(CALLBACK_URL)) {
                    completeLogin(Uri.parse(url).getQueryParameter("oauth_verifier"));
                    return true;
                }
                return false;
            }
        });

        twitter = TionzTwitterFactory.createUnauthenticated();
        try {
            requestToken = twitter.getOAuthRequestToken(CALLBACK_URL);
            webView.loadUrl(requestToken.getAuthorizationURL());
        } catch (TwitterException e) {
            Log.e("TionzWidget", "Twitter::RequestToken " + e.getMessage());
            // Without a request token there is no page to show, so the activity closes at once.
            finish();
        }
    }

    /**
     * A TwitterException from the exchange is only logged: nothing is written, the stored settings
     * stay as they were, and the activity still closes.
     */
    private void completeLogin(String verifier) {
        try {
            AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
            SharedPreferences pref = getSharedPreferences("twitter_setting", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("oauth_token", accessToken.getToken());
            editor.putString("oauth_token_secret", accessToken.getTokenSecret());
            editor.putString("user_name", accessToken.getScreenName());
            editor.commit();
        } catch (TwitterException e) {
            Log.e("TionzWidget", "Twitter::AccessToken " + e.getMessage());
        }
        finish();
    }
}
