/*
 * Runs the Facebook sign-in as soon as the activity is created and closes itself on every outcome.
 * authorize reports through one of three listener callbacks. On success a graph call to /me
 * fetches the user's name, and the token, expiry and name are written together in one commit only
 * when that call and its JSON parse both succeed.
 */
package com.selmevia.tionz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs in to Facebook and stores the access token, its expiry and the user's name in
 * "facebook_setting", where LorlaNixStudios and FacebookAccountActivity read them.
 */
public class FacebookLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
        facebook.authorize(this, new String[] { "publish_stream" }, new Facebook.DialogListener() {
            public void onComplete(Bundle values) {
                try {
                    // The name is read before any preference is touched. A failed request, or a
                    // body without "name" such as an error answer, throws past the writes and
                    // leaves the earlier settings as they were.
                    String userName = new JSONObject(facebook.request("/me")).getString("name");
                    SharedPreferences pref = getSharedPreferences("facebook_setting", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("access_token", facebook.getAccessToken());
                    // Milliseconds since the epoch, or 0 when the answer had no expires_in;
                    // isSessionValid treats 0 as never expiring.
                    editor.putLong("access_token_expires", facebook.getAccessExpires());
                    editor.putString("user_name", userName);
                    editor.commit();
                } catch (IOException e) {
                    Log.e("Facebook", "Login::" + e.getMessage());
                } catch (JSONException e) {
                    Log.e("Facebook", "Login::" + e.getMessage());
                }
                finish();
            }

            public void onError(DialogError e) {
                Log.e("Facebook", "Login::" + e.getMessage());
                finish();
            }

            public void onCancel() {
                finish();
            }
        });
    }
}
