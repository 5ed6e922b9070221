/*
 * Builds twitter4j clients with the app's fixed consumer key and secret, creating a new
 * configuration and factory on every call. The authenticated variant also sets the user's access
 * token and secret.
 */
package com.selmevia.tionz.sns.twitter;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

public class TionzTwitterFactory {
	private TionzTwitterFactory() {}
	public static Twitter createUnauthenticated() {
		ConfigurationBuilder builder = new ConfigurationBuilder();
		builder.setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY");
		builder.setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET");
		return new TwitterFactory(builder.build()).getInstance();

	}
	/**
	 * Used by the activity's post method with the token pair it stored.
	 */
	public static Twitter createAuthenticated(String oauthToken, String oauthSecret) {
		ConfigurationBuilder builder = new ConfigurationBuilder();
		builder.setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY");
		builder.setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET");
		builder.setOAuthAccessToken(oauthToken);
		builder.setOAuthAccessTokenSecret(oauthSecret);
		return new TwitterFactory(builder.build()).getInstance();

	}
}
