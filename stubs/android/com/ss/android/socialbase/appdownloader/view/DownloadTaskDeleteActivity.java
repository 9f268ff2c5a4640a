package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

/**
 * Stand-in for an activity of the Pangle download library, which no registry serves: the app names
 * it only as a class.
 */
public class DownloadTaskDeleteActivity extends Activity {
}
