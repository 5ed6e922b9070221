/*
 * Stand-in for the Cocos2d-x engine's Java activity. The engine is not rebuilt here: this is a
 * plain Activity. The engine finds its assets by the package name it is handed; with no engine
 * behind it, the name is not needed.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	protected void setPackageName(String packageName) {
	}
}
