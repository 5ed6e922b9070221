/*
 * Stand-in for the Cocos2d-x engine's GL view. The engine and its renderer are not rebuilt here:
 * this is a plain GLSurfaceView that keeps the text field it is given and whether it is paused.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.EditText;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private EditText textField;
	private boolean paused;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(EditText textField) {
		this.textField = textField;
	}

	public EditText getTextField() {
		return textField;
	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;
	}

	public boolean isPaused() {
		return paused;
	}
}
