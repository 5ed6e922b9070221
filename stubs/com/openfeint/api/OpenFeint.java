/*
 * Stand-in for the OpenFeint SDK's entry point. OpenFeint's server and sign-in are not rebuilt
 * here: this keeps the game's delegate and the signed-in user in this process. Nobody is signed
 * in until signIn is called, which plays OpenFeint's own sign-in; the game never calls it.
 */
package com.openfeint.api;

import android.content.Context;

import com.openfeint.api.resource.CurrentUser;

public class OpenFeint {

	private static OpenFeintDelegate delegate;
	private static CurrentUser currentUser;

	private OpenFeint() {}

	public static void initialize(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		OpenFeint.delegate = delegate;
	}

	public static CurrentUser getCurrentUser() {
		return currentUser;
	}

	public static void signIn(CurrentUser user) {
		currentUser = user;
		if (delegate != null) {
			delegate.userLoggedIn(user);
		}
	}
}
