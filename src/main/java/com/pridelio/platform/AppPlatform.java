/*
 * Keeps the game activity and the layout used for ads in static fields for other code; init must
 * run before either is read.
 */
package com.pridelio.platform;

import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppPlatform {

	private static Cocos2dxActivity _activity;

	public static RelativeLayout _layout;

	public static void init(Cocos2dxActivity activity, RelativeLayout layout) {
		_activity = activity;
		_layout = layout;
	}

	public static Cocos2dxActivity getActivity() {
		return _activity;
	}
}
