/* Stand-in for the game's C++ side: the natives that the Java layer calls print what they get. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_pridelio_platform_AdsMgr_nativeVideoClosed(JNIEnv *env, jclass cls, jboolean closed)
{
	printf("nativeVideoClosed(%d)\n", closed);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_pridelio_download_DownloadManger_nativeUpdateProgress(JNIEnv *env, jclass cls, jint percent, jint progress, jstring packageName)
{
	const char *name = (*env)->GetStringUTFChars(env, packageName, NULL);
	printf("nativeUpdateProgress(%d, %d, %s)\n", percent, progress, name);
	fflush(stdout);
	(*env)->ReleaseStringUTFChars(env, packageName, name);
}
