// Stand-in for the Pangle ad SDK's entry point (ad services are not rebuilt here): no network;
// the start succeeds for a non-empty app id and fails for an empty one.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
	public interface InitCallback {
		void success();
		void fail(int code, String msg);
	}

	private static TTAdManager sAdManager;

	public static void init(Context context, TTAdConfig config, InitCallback callback) {
		if (config.appId == null || config.appId.isEmpty()) {
			callback.fail(4000, "app id is empty");
			return;
		}
		sAdManager = new TTAdManager();
		callback.success();
	}

	public static TTAdManager getAdManager() {
		return sAdManager;
	}
}
