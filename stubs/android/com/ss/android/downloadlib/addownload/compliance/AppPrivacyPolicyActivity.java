package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

/**
 * Stand-in for an activity of the Pangle download library, which no registry serves: the app names
 * it only as a class.
 */
public class AppPrivacyPolicyActivity extends Activity {
}
