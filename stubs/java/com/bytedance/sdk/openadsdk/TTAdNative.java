// Stand-in for the Pangle ad SDK's ad loader: no network; each load is logged with its code id
// and answered at once with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class TTAdNative {
	public interface SplashAdListener { void onSplashAdLoad(TTSplashAd ad); }
	public interface NativeExpressAdListener { void onNativeExpressAdLoad(TTNativeExpressAd ad); }
	public interface FullScreenVideoAdListener { void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad); }
	public interface RewardVideoAdListener { void onRewardVideoAdLoad(TTRewardVideoAd ad); }

	private final Context context;

	TTAdNative(Context context) {
		this.context = context;
	}

	private static void log(String kind, String codeId) {
		Log.i("TTAdNative", "load " + kind + " " + codeId);
	}

	/**
	 * Pangle's loaders take an AdSlot and report failures through an onError callback. Here a code
	 * id string is passed instead, and every load succeeds.
	 */
	public void loadSplashAd(String codeId, SplashAdListener listener) {
		log("splash", codeId);
		listener.onSplashAdLoad(new TTSplashAd());
	}

	public void loadBannerExpressAd(String codeId, NativeExpressAdListener listener) {
		log("banner", codeId);
		listener.onNativeExpressAdLoad(new TTNativeExpressAd(new View(context)));
	}

	public void loadFullScreenVideoAd(String codeId, FullScreenVideoAdListener listener) {
		log("full screen video", codeId);
		listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
	}

	public void loadRewardVideoAd(String codeId, RewardVideoAdListener listener) {
		log("reward video", codeId);
		listener.onRewardVideoAdLoad(new TTRewardVideoAd());
	}
}
