/*
 * Stand-in for the OpenFeint SDK's delegate: told when a user has signed in.
 */
package com.openfeint.api;

import com.openfeint.api.resource.CurrentUser;

public interface OpenFeintDelegate {

	void userLoggedIn(CurrentUser user);
}
