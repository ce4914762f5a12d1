// Stand-in for the Pangle ad SDK's splash ad.
package com.bytedance.sdk.openadsdk;

public class TTSplashAd {
}
