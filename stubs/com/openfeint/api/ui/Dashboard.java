/*
 * Stand-in for the OpenFeint SDK's dashboard. Its screens are not rebuilt here: it keeps which
 * page was last asked for.
 */
package com.openfeint.api.ui;

public class Dashboard {

	private static String openedPage;

	private Dashboard() {}

	public static void open() {
		openedPage = "dashboard";
	}

	public static void openAchievements() {
		openedPage = "achievements";
	}

	public static void openLeaderboard(String leaderboardId) {
		openedPage = "leaderboard/" + leaderboardId;
	}

	public static String openedPage() {
		return openedPage;
	}
}
