package com.lorlanix.angryrabbit;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.SnsServer;

/**
 * Starts the game as Android would: the stand-in SNS server, then LorlaNixStudios through create,
 * start and resume; prints what the screen holds. Not a test; run it with -Dtest=GameStart.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		SnsServer.start();
		LorlaNixStudios game = Robolectric.buildActivity(LorlaNixStudios.class).create().start().resume().visible().get();
		System.out.println("Started " + game.getTitle() + "; the screen holds:");
		print(game.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
				+ (view.getId() > 0 ? " id=" + view.getResources().getResourceEntryName(view.getId()) : "")
				+ (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
