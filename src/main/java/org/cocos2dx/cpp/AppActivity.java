/*
 * Game activity: after the engine's setup, it adds a RelativeLayout, registers it and itself with
 * AppPlatform, and starts the ad SDK.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.eldalin.config.TTAdManagerHolder;
import com.pridelio.platform.AppPlatform;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		// mFrameLayout is created by the superclass's onCreate, so this step must follow it.
		mFrameLayout.addView(layout);
		AppPlatform.init(this, layout);
		TTAdManagerHolder.init(this, "YOUR_APP_ID", "YOUR_APP_NAME");
	}
}
