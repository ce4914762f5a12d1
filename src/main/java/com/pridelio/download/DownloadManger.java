/*
 * Downloads APK files into the app's external cache directory on a background thread, then opens
 * the system installer on them. downloadApk shows a horizontal progress dialog in megabytes with a
 * cancel button. downloadPridelioGameApk shows no dialog and reports percent progress to native
 * code on the GL thread. Both rely on HttpConnectionUtil.downloadFile polling isPauseDown, which
 * reads the shared static isPause flag. Cancelling sets that flag, and success or error clears it
 * so the next download can run.
 */
package com.pridelio.download;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pridelio.platform.AppPlatform;
import com.pridelio.platform.PackageUtil;

import java.io.File;

import org.cocos2dx.cpp.AppActivity;

public class DownloadManger
{


	/**
	 * volatile because the cancel button writes it on the UI thread while the download thread
	 * reads it through isPauseDown.
	 */
	public static volatile boolean isPause=false;

	public static void downloadApk(final String url,final int apkId)
	{

		String downloadPathString = AppActivity.getContext().getExternalCacheDir().getAbsolutePath();
		// The name is the package name plus apkId, for example apkId 3 gives "<package>_3.apk", so
		// each id maps to one file in the cache directory.
		final String apkFileName = AppActivity.getContext().getPackageName()+"_"+apkId+".apk";
		AppPlatform.getActivity().runOnUiThread(new Runnable(){

				public void run()
				{
					final ProgressDialog progressDialog = new ProgressDialog(AppActivity.getContext());
					progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置进度条的形式为水平进度条
					progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
							// Cancel removes the partial file and raises isPause, which the
							// downloader then sees through isPauseDown.
							progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener(){
									@Override
									public void onClick(DialogInterface dialog,int which)
									{
										PackageUtil.deleteFile(downloadPathString + File.separatorChar + apkFileName);
										isPause = true;
									}
								});
							// Both numbers are shown as whole megabytes, matching the values
							// computed in onProgress.
							progressDialog.setProgressNumberFormat("%1d M/%2d M");
							progressDialog.setProgress(0);
					AppPlatform.getActivity().runOnUiThread(new Runnable(){

							public void run()
							{
								progressDialog.show();
							}

						});

					Thread networkThread = new Thread(new Runnable(){
							@Override
							public void run()
							{
								HttpConnectionUtil.downloadFile(url, downloadPathString, apkFileName, new DownCallback(){
										@Override
										public void onSuccess(File file,String fileName)
										{
											closeProgressDialog(progressDialog);
											// installApk takes only the file name and rebuilds the
											// same cache path itself.
											installApk(apkFileName);
											isPause = false;
										}

										@Override
										public void onProgress(long total,long current,String fileName)
										{
											// Integer division truncates to whole megabytes:
											// 5,500,000 of 12,000,000 bytes shows as 5 of 11.
											int progress = (int)(current / 1024 / 1024);
											int max = (int)(total / 1024 / 1024);
											updateProgress(progressDialog, max, progress);
										}

										@Override
										public void onError(String msg)
										{
											closeProgressDialog(progressDialog);
											isPause = false;
										}

										@Override
										public boolean isPauseDown()
										{
											return isPause;
										}
									});
							}
						});
					networkThread.start();

				}});



	}
	private static void updateProgress(final ProgressDialog progressDialog,final int max,final int progress)
	{
		AppPlatform.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run()
				{
					progressDialog.setProgress(progress);
					progressDialog.setMax(max);
				}
			});


	}
	private static void closeProgressDialog(final ProgressDialog progressDialog)
	{
		AppPlatform.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run()
				{
					// The null and isShowing checks make a second close call, or a close before
					// show, do nothing.
					if(progressDialog != null && progressDialog.isShowing())
					{
						progressDialog.dismiss();
					}
	}

    });


	}
	/**
	 * Rebuilds the path from the cache directory and file name, then on the UI thread opens it
	 * with ACTION_VIEW and the APK MIME type; if the file does not exist nothing happens.
	 * FLAG_ACTIVITY_NEW_TASK lets the installer start in its own task.
	 */
	public static void  installApk(String apkFileName){
		String downloadPathString = AppActivity.getContext().getExternalCacheDir().getAbsolutePath();
		String tempFilePath = downloadPathString + File.separatorChar + apkFileName;
		final File file = new File(tempFilePath);

		AppPlatform.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run()
				{

					if (file != null && file.exists()) {
						Intent i = new Intent();
						//执行动作
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						i.setAction(Intent.ACTION_VIEW);
						i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

						AppPlatform.getActivity().startActivity(i);
					}
	}

    });
	}

	//下载游戏apk，apkName - 保存的apk文件名，isLandScape - 未使用
	public static void downloadPridelioGameApk(final String url,final String apkName,final boolean isLandScape){
		// Uses the same cache directory as downloadApk, but the caller chooses the file name.
		final String downloadPathString = AppActivity.getContext().getExternalCacheDir().getAbsolutePath();
		AppPlatform.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run()
				{


					Thread networkThread = new Thread(new Runnable(){

							@Override
							public void run()
							{
								HttpConnectionUtil.downloadFile(url, downloadPathString, apkName, new DownCallback(){
										@Override
										public void onSuccess(File file,String apkPath)
										{
											// installApk prefixes the cache directory to this
											// second callback argument.
											installApk(apkPath);
											isPause = false;
										}

										@Override
										public void onProgress(long total,long current,String packageName)
										{
											int size = (int)(total / 1024 / 1024);
											// Multiplying before dividing in long arithmetic keeps
											// the fraction: 3,000,000 of 12,000,000 bytes gives
											// 300,000,000 / 12,000,000 = 25.
											final int percent = (int)(current * 100 / total);

											// The native update is posted to the GL thread rather
											// than called from the download thread; size, the
											// total in whole megabytes, goes in as the second
											// argument.
											AppPlatform.getActivity().runOnGLThread(new Runnable(){
													@Override
													public void run()
													{
														nativeUpdateProgress(percent, size, packageName);}});

										}

										@Override
										public void onError(String msg)
										{
											isPause = false;
										}

										@Override
										public boolean isPauseDown()
										{
											return isPause;
										}
									});

							}
						});
					networkThread.start();

				}});
	}
 /**
  * Only declared in Java; the body comes from the loaded native library.
  */
 public  native static void nativeUpdateProgress(int percent,int progress,String packageName);
}
