/*
 * Robolectric tests that launching AppActivity preloads all four ads, with a hidden banner in
 * AppPlatform's layout. They also check that a closed reward video reaches the game through the
 * main looper, and that a failed SDK start loads nothing.
 */
package com.eldalin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.eldalin.config.TTAdManagerHolder;
import com.pridelio.platform.AppPlatform;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class OpenAdsMgrTest {

	private AppActivity activity;

	// the SDK's started flag outlives an activity: each test starts the SDK again
	@Before
	public void launch() throws Exception {
		resetSdk();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Clears the private static sInit flag by reflection so that TTAdManagerHolder.init runs its
	 * start again.
	 */
	private static void resetSdk() throws Exception {
		Field field = TTAdManagerHolder.class.getDeclaredField("sInit");
		field.setAccessible(true);
		field.setBoolean(null, false);
	}

	@Test
	public void startPreloadsAllAdsWithBannerHidden() {
		List<ShadowLog.LogItem> loads = ShadowLog.getLogsForTag("TTAdNative");
		// Each load logs one line under this tag. The code ids are expected to be numbered 1 to 4
		// in load order, so i = 0 checks that the splash line ends with " YOUR_AD_CODE_ID_1".
		assertEquals(4, loads.size());
		for (int i = 0; i < 4; i++) {
			assertTrue(loads.get(i).msg.endsWith(" YOUR_AD_CODE_ID_" + (i + 1)));
		}
		View banner = OpenAdsMgr._bannerAd.getExpressAdView();
		assertSame(AppPlatform._layout, banner.getParent());
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void closedVideoReachesTheGame() throws Exception {
		// The listener field is public, so the test plays the ad itself by calling VideoListener
		// from a background thread, as an ad player would.
		TTRewardVideoAd.RewardAdInteractionListener player = OpenAdsMgr._videoAd.listener;
		Thread thread = new Thread(() -> {
			player.onVideoComplete();
			player.onAdClose();
		});
		thread.start();
		thread.join();
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// The close is expected to reach the game as a message posted to the main looper, not
		// inline, so the looper has pending work; idle() then runs it.
		assertFalse(main.isIdle());
		main.idle();
	}

	@Test
	public void failedSdkStartLoadsNoAds() throws Exception {
		resetSdk();
		// Drops the launch's log lines so the empty check below covers only this start.
		ShadowLog.clear();
		// An empty app id makes the SDK start fail.
		TTAdManagerHolder.init(activity, "", "YOUR_APP_NAME");
		assertEquals("TTAdSdk is not init, please check.", assertThrows(RuntimeException.class, TTAdManagerHolder::get).getMessage());
		assertNull(OpenAdsMgr._adNative);
		assertTrue(ShadowLog.getLogsForTag("TTAdNative").isEmpty());
	}
}
