/*
 * Starts the TTAdSdk ad library once and hands out its ad manager. init stores the context and
 * calls doInit, which builds a TTAdConfig and starts the SDK only while sInit is false. The SDK
 * callback sets sInit on success. On success or failure it calls AdsMgr.init with the platform
 * activity and layout. get throws until that success callback has run, so callers must wait for
 * it.
 */
package com.eldalin.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pridelio.platform.AdsMgr;
import com.pridelio.platform.AppPlatform;


public class TTAdManagerHolder {

    public static TTAdManager get() {
        if(!sInit){
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, String appName){
        _context = context;
    	doInit(context, appId, appName);
    }

    //初始化穿山甲广告sdk，成功或失败后都会初始化广告管理

    private static void doInit(Context context, String appId, String appName){
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context, appId, appName), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    // sInit is set only here, so a failed start leaves get() throwing and lets a
                    // later init call try the SDK again.
                    TTAdManagerHolder.sInit=true;
					AdsMgr.init(AppPlatform.getActivity(),AppPlatform._layout);
                }

                @Override
                public void fail(int code, String msg) {
					AdsMgr.init(AppPlatform.getActivity(),AppPlatform._layout);
                }
            });
        }
    }

    private static boolean sInit;
	
	/**
	 * Holds the context from the latest init call; getApplicationContext returns null until init
	 * has run.
	 */
	private static Context _context;
	
	public static Context getApplicationContext()
	{
		return _context;
	}
    private static TTAdConfig buildConfig(Context context, String appId, String appName){
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName)
                .titleBarTheme(1)	//落地页主题
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4, 5, 6) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .build();
    }
}
