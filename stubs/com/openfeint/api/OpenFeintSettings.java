/*
 * Stand-in for the OpenFeint SDK's settings: the game's name, key, secret, id and options. The
 * in-process stand-in needs none of them.
 */
package com.openfeint.api;

import java.util.Map;

public class OpenFeintSettings {

	public OpenFeintSettings(String name, String key, String secret, String id, Map settings) {
	}
}
