/*
 * Stand-in for the OpenFeint SDK's user resource.
 */
package com.openfeint.api.resource;

public class User {

	private final String id;
	public String name;
	public boolean online;
	public String lastPlayedGameName;

	public User(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String userID() {
		return id;
	}
}
