/*
 * Stand-in for the Cocos2d-x engine's Java activity. The engine is not rebuilt here: this is a
 * plain Activity that only keeps the package name the game hands it.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	private static String packageName;

	protected void setPackageName(String packageName) {
		Cocos2dxActivity.packageName = packageName;
	}
}
