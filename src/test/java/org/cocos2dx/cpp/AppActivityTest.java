/*
 * Checks that the manifest's launcher is AppActivity and the application is a GameApplication. It
 * also checks that a launch registers the activity and its layout with AppPlatform and starts the
 * ad SDK.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import android.app.Application;

import com.eldalin.config.TTAdManagerHolder;
import com.pridelio.gameApplication.GameApplication;
import com.pridelio.platform.AppPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void launchSetsUpPlatformAndAdSdk() {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the merged manifest's launcher entry.
		String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
		assertEquals(AppActivity.class.getName(), launcher);
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertTrue(app instanceof GameApplication);
		assertSame(activity, AppPlatform.getActivity());
		// The layout's root being the window's decor view shows that the layout was attached to
		// the activity's view tree.
		assertSame(activity.getWindow().getDecorView(), AppPlatform._layout.getRootView());
		// TTAdManagerHolder.get() throws when the SDK has not started, so reaching a value here
		// shows the launch started it.
		assertNotNull(TTAdManagerHolder.get());
	}
}
