/*
 * Shows, registers and clears a Facebook login kept in the private "facebook_setting" preferences.
 * Each onResume builds a Facebook client from the stored token and expiry and calls "/me" to test
 * the session. It then shows either the register button or the clear button with the stored user
 * name. The register button opens FacebookLoginActivity, and returning from it runs onResume
 * again, so the preferences are read afresh.
 */
package com.selmevia.tionz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.android.Facebook;
import com.lorlanix.angryrabbit.R;

import java.io.IOException;
import java.net.MalformedURLException;

public class FacebookAccountActivity extends Activity {

    /**
     * The views are looked up once in onCreate and shared by both click listeners and onResume.
     */
    private TextView userNameView = null;
    private Button   registerButton = null;
    private Button   clearButton = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_account);
        
        userNameView   = (TextView)findViewById(R.id.facebook_user_name);
        registerButton = (Button)findViewById(R.id.register);
        clearButton    = (Button)findViewById(R.id.clear);
        
        registerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FacebookAccountActivity.this, FacebookLoginActivity.class);
                FacebookAccountActivity.this.startActivity(intent);
            }
        });
        
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("facebook_setting",MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.remove("access_token");
                editor.remove("access_token_expires");
                editor.remove("user_name");
                // commit writes synchronously, so the keys are gone before the views switch back
                // to the not-registered state.
                editor.commit();
                registerButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.GONE);
                userNameView.setText(R.string.facebook_user_name);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences pref = getSharedPreferences("facebook_setting",MODE_PRIVATE);
        Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
        // Missing keys give a null token and an expiry of 0.
        facebook.setAccessToken(pref.getString("access_token", null));
        facebook.setAccessExpires(pref.getLong("access_token_expires",0));
        String userName = pref.getString("user_name","");
        if (isConnected(facebook)) {
            registerButton.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
            userNameView.setText(userName);
        } else {
            registerButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
            userNameView.setText(R.string.facebook_user_name);
        }
    }

    /**
     * Returns true only when the session is valid and the "/me" reply does not start with an error
     * object; an invalid session or a caught exception leaves it false.
     */
    private boolean isConnected(Facebook facebook) {
        boolean connected = false;
        try {
            // session 認証
            if (facebook.isSessionValid()) {
                String result = facebook.request("/me");
                // Only the prefix is tested, so any reply not beginning with {"error" counts as
                // connected.
                connected = !result.startsWith("{\"error\"");
            }
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }

        return connected;
    }

}
