// Stand-in for cocos2d-x's Cocos2dxActivity (the engine is not rebuilt here): it loads the game's
// native library, sets a frame layout as content view and runs GL-thread work on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	private static Cocos2dxActivity sContext;
	protected FrameLayout mFrameLayout;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		System.loadLibrary("game");
		mFrameLayout = new FrameLayout(this);
		setContentView(mFrameLayout);
	}

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
