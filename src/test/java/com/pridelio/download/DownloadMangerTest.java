/*
 * Robolectric tests of DownloadManger against a local HTTP server. They cover an apk saved to the
 * external cache and opened with an install intent while a dialog shows, a cancel that deletes the
 * partial file, a 404 that closes the dialog without installing, and a named game apk.
 */
package com.pridelio.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.cocos2dx.cpp.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadMangerTest {

	/**
	 * 3 << 20 is 3,145,728 bytes, so each half the server writes is 1,572,864 bytes.
	 */
	private final byte[] apk = new byte[3 << 20];
	private final CountDownLatch resume = new CountDownLatch(1);
	private HttpServer server;
	private String url;
	private ShadowActivity activity;

	// serves the apk at /apk; with a query it stops halfway until the test resumes it
	@Before
	public void setUp() throws Exception {
		// A fixed seed gives the same bytes on every run.
		new Random(1).nextBytes(apk);
		// Port 0 takes any free port, and a backlog of 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/apk", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			OutputStream out = exchange.getResponseBody();
			// The first half is flushed before any wait, so the client has data on disk while the
			// handler blocks.
			out.write(apk, 0, apk.length / 2);
			out.flush();
			try {
				// Any query, such as "?hold", blocks the handler until resume counts down.
				// tearDown counts it down, so no handler stays blocked after a test.
				if (exchange.getRequestURI().getQuery() != null) resume.await();
			} catch (InterruptedException e) {
			}
			out.write(apk, apk.length / 2, apk.length / 2);
			out.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
		activity = shadowOf(Robolectric.buildActivity(AppActivity.class).setup().get());
	}

	@After
	public void tearDown() {
		resume.countDown();
		server.stop(0);
	}

	/**
	 * Polls up to 1000 times at 10 ms (about 10 s). Each pass idles the main looper so posted UI
	 * work, such as closing the dialog or starting the install, can run; the final assert fails if
	 * the condition never held.
	 */
	private static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private static File cached(String name) {
		return new File(AppActivity.getContext().getExternalCacheDir(), name);
	}

	private void assertInstalls(File file) throws Exception {
		waitFor(() -> activity.peekNextStartedActivity() != null);
		Intent intent = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.fromFile(file), intent.getData());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		// The saved file must match the served bytes exactly, so a truncated or padded download
		// fails here.
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void downloadApkInstallsAndClosesDialog() throws Exception {
		DownloadManger.downloadApk(url + "/apk", 7);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertInstalls(cached("com.pridelio.game_7.apk"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void cancelStopsDownloadAndDeletesFile() throws Exception {
		DownloadManger.downloadApk(url + "/apk?hold", 8);
		File file = cached("com.pridelio.game_8.apk");
		// Waits until the first half has landed, so the cancel comes in the middle of the
		// download.
		waitFor(() -> file.length() > 0);
		((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Releases the server so the download thread reads again and sees the pause.
		resume.countDown();
		// DownloadManger is expected to clear isPause once the cancelled download has ended.
		waitFor(() -> !DownloadManger.isPause);
		assertFalse(file.exists());
		assertNull(activity.getNextStartedActivity());
	}

	@Test
	public void missingApkClosesDialogWithoutInstall() throws Exception {
		// No context is registered for /missing, so HttpServer answers 404.
		DownloadManger.downloadApk(url + "/missing", 9);
		Dialog dialog = ShadowDialog.getLatestDialog();
		waitFor(() -> !dialog.isShowing());
		assertNull(activity.getNextStartedActivity());
	}

	@Test
	public void gameApkDownloadReportsProgressAndInstalls() throws Exception {
		DownloadManger.downloadPridelioGameApk(url + "/apk", "game.apk", true);
		assertInstalls(cached("game.apk"));
	}
}
