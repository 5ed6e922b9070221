/*
 * Stand-in for the Facebook SDK's session. Facebook's sign-in is not rebuilt here: authorize asks
 * the sign-in URL of the setting "facebook.dialogURL" instead of showing a dialog, and request
 * sends graph calls over HTTP to the base URL of the setting "facebook.graphURL". Both settings
 * are system properties; standin.SnsServer sets them to itself.
 */
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class Facebook {

	private final String appId;
	private String accessToken = null;
	private long accessExpires = 0;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	/** A token is set and it never expires (0) or its expiry is still ahead. */
	public boolean isSessionValid() {
		return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	/** Signs in: the answer's access_token and expires_in (seconds, 0 for never) make the session. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		Bundle params = new Bundle();
		params.putString("client_id", appId);
		params.putString("scope", String.join(",", permissions));
		String url = System.getProperty("facebook.dialogURL", "https://m.facebook.com/dialog/oauth");
		Bundle values = new Bundle();
		try {
			for (String pair : openUrl(url, "GET", params).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					values.putString(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		} catch (IOException e) {
			listener.onError(new DialogError(e.getMessage()));
			return;
		}
		if ("access_denied".equals(values.getString("error"))) {
			listener.onCancel();
			return;
		}
		if (values.getString("access_token") == null) {
			listener.onError(new DialogError("no access token in the answer: " + values.getString("error")));
			return;
		}
		setAccessToken(values.getString("access_token"));
		long expiresIn = Long.parseLong(values.getString("expires_in", "0"));
		setAccessExpires(expiresIn == 0 ? 0 : System.currentTimeMillis() + expiresIn * 1000);
		listener.onComplete(values);
	}

	public String request(String graphPath) throws MalformedURLException, IOException {
		return request(graphPath, new Bundle(), "GET");
	}

	/** Sends a graph call with the session's token and gives the answer's body, an error's too. */
	public String request(String graphPath, Bundle params, String httpMethod) throws MalformedURLException, IOException {
		params.putString("format", "json");
		if (isSessionValid()) {
			params.putString("access_token", accessToken);
		}
		return openUrl(System.getProperty("facebook.graphURL", "https://graph.facebook.com") + graphPath, httpMethod, params);
	}

	private static String openUrl(String url, String method, Bundle params) throws MalformedURLException, IOException {
		StringBuilder query = new StringBuilder();
		for (String key : params.keySet()) {
			String value = params.getString(key);
			if (value != null) {
				query.append(query.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
		}
		boolean post = "POST".equals(method);
		HttpURLConnection conn = (HttpURLConnection) new URL(post ? url : url + "?" + query).openConnection();
		conn.setRequestMethod(method);
		if (post) {
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(query.toString().getBytes("UTF-8"));
			out.close();
		}
		InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; in != null && (n = in.read(buf)) > 0; ) {
			body.write(buf, 0, n);
		}
		conn.disconnect();
		return body.toString("UTF-8");
	}

	public interface DialogListener {
		void onComplete(Bundle values);
		void onError(DialogError e);
		void onCancel();
	}
}
