// Stand-in for the Pangle ad SDK's reward video ad; the ad player calls its listener.
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
	public interface RewardAdInteractionListener {
		void onAdVideoBarClick();
		void onVideoComplete();
		void onAdClose();
	}

	public RewardAdInteractionListener listener;

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}
}
