/*
 * Bridges the game's native side to the OpenAdsMgr ad library. init keeps the activity, then on
 * the UI thread starts OpenAdsMgr and preloads four ad slots into the given layout. Each completed
 * ad reports its state back to native code through videoClose. Most other entry points are empty
 * or return fixed values. showSplash and videoClose depend on init having stored the activity.
 */
package com.pridelio.platform;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.eldalin.OpenAdsMgr;

public class AdsMgr 
{
	private static Activity _activity;

	public static void init(Activity activity,final RelativeLayout layout)
	{
		_activity = activity;
		_activity.runOnUiThread(new Runnable(){public void run(){
					OpenAdsMgr.init(_activity);

                    //preload all ad(cache)
                     OpenAdsMgr.preloadAllAds("YOUR_AD_CODE_ID_1", "YOUR_AD_CODE_ID_2", "YOUR_AD_CODE_ID_3","YOUR_AD_CODE_ID_4",false,layout  ,new OpenAdsMgr.OnCompletedCallBack() {
									@Override
									public void onCompleted(int type, boolean state) 
									{
											// The completion state goes to native code for every
											// ad type; the type argument is not checked.
											videoClose(state);
										
									}
									@Override
									public void onADClick(int type) 
									{
									}

								});
					
						 }});

	}

	public static void showSplash()
	{
		// Returns quietly when init has not yet stored an activity.
		if(_activity == null)return ;


					
	}

	static void videoClose(final boolean isCompleted)
	{
		// Posts the native callback to the UI thread, which needs _activity, so this works only
		// after init.
		_activity.runOnUiThread(new Runnable(){public void run(){
		AdsMgr.nativeVideoClosed(isCompleted);
		}});
	}
	
	public static native void nativeVideoClosed(boolean closed);

	public static String getAVOSConfig(String configKey)
	{
		System.out.println("------------configKey: " + configKey);
		// Logs the key and returns an empty string for any key.
		return "";
	}

	static int _videoCount = 0;

	public static void onPause()
	{
	}

	public static void onResume()
	{
	}

	public static void onDestroy()
	{

	}

	public static void showBanner(boolean on, final String where)
	{
	}

	public static void hideBanner(final String where)
	{
	}


	public static void showInterstitial(String where)
	{
	}



	public static boolean interstitialReady(String where)
	{

		return true;
	}

	public static boolean isSplashReady(String where)
	{

		return true;
	}

	public static boolean isVideoReady(String where)
	{
		return false;
	}


	public static void showVideo(String where,final boolean also)
	{
	}
}
