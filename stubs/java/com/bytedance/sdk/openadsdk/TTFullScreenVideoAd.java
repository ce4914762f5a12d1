// Stand-in for the Pangle ad SDK's full-screen video ad; the ad player calls its listener.
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
	public interface FullScreenVideoAdInteractionListener {
		void onAdVideoBarClick();
		void onVideoComplete();
		void onAdClose();
	}

	public FullScreenVideoAdInteractionListener listener;

	public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
		this.listener = listener;
	}
}
