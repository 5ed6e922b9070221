/*
 * Shows a fixed about screen by inflating the about layout when the activity is created.
 */
package com.selmevia.tionz;

import android.app.Activity;
import android.os.Bundle;

import com.lorlanix.angryrabbit.R;

/** アバウトアクティビティ
 */
public class AboutActivity extends Activity {

	/** コンストラクタ
	 */
	public AboutActivity(){
		super();
	}

    /** {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
