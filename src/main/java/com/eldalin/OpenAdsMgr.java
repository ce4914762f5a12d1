/*
 * Loads four kinds of ad through one SDK loader into static fields and connects the two video ads
 * to the game's callback. init must run first, because preloadAllAds does nothing while the loader
 * is null. Loading adds the banner's view to the given layout, shown or hidden, and gives each
 * video ad its own VideoListener, which reports on close whether the video played to the end.
 */
package com.eldalin;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.eldalin.config.TTAdManagerHolder;

public class OpenAdsMgr {

	/**
	 * Type codes passed back to OnCompletedCallBack, so the game can tell which kind of video
	 * closed.
	 */
	public static final int TYPE_INTERSTITIAL = 3;
	public static final int TYPE_VIDEO = 4;

	public interface OnCompletedCallBack {
		void onCompleted(int type, boolean state);
		void onADClick(int type);
	}

	static TTAdNative _adNative;
	static TTSplashAd _splashAd;
	static TTNativeExpressAd _bannerAd;
	static TTFullScreenVideoAd _interstitialAd;
	static TTRewardVideoAd _videoAd;

	public static void init(Activity activity) {
		try {
			// TTAdManagerHolder.get() throws a RuntimeException when the SDK has not started, and
			// the catch leaves the loader null so later preloads are skipped.
			_adNative = TTAdManagerHolder.get().createAdNative(activity);
		} catch (RuntimeException e) {
			_adNative = null; //sdk not started: no ads
		}
	}

	public static void preloadAllAds(String splashId, String bannerId, String interstitialId, String videoId,
			final boolean showBanner, final RelativeLayout layout, final OnCompletedCallBack callBack) {
		if (_adNative == null) return;
		_adNative.loadSplashAd(splashId, new TTAdNative.SplashAdListener() {
			@Override
			public void onSplashAdLoad(TTSplashAd ad) {
				_splashAd = ad;
			}
		});
		_adNative.loadBannerExpressAd(bannerId, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
				_bannerAd = ad;
				View view = ad.getExpressAdView();
				// GONE rather than INVISIBLE, so a hidden banner takes no room in the layout.
				view.setVisibility(showBanner ? View.VISIBLE : View.GONE);
				layout.addView(view);
			}
		});
		_adNative.loadFullScreenVideoAd(interstitialId, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				_interstitialAd = ad;
				ad.setFullScreenVideoAdInteractionListener(new VideoListener(TYPE_INTERSTITIAL, callBack));
			}
		});
		_adNative.loadRewardVideoAd(videoId, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				_videoAd = ad;
				ad.setRewardAdInteractionListener(new VideoListener(TYPE_VIDEO, callBack));
			}
		});
	}

	private static class VideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener,
			TTRewardVideoAd.RewardAdInteractionListener {
		private final int type;
		private final OnCompletedCallBack callBack;
		/**
		 * Set by onVideoComplete and cleared after each close, so each showing is reported on its
		 * own. For the reward video, a completion followed by a close gives onCompleted(4, true),
		 * and a later close without a completion gives false.
		 */
		private boolean completed;

		VideoListener(int type, OnCompletedCallBack callBack) {
			this.type = type;
			this.callBack = callBack;
		}

		@Override
		public void onAdVideoBarClick() {
			callBack.onADClick(type);
		}

		@Override
		public void onVideoComplete() {
			completed = true;
		}

		@Override
		public void onAdClose() {
			callBack.onCompleted(type, completed);
			completed = false;
		}
	}
}
