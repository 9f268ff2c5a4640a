package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

/** Stand-in for an activity of the Pangle ad SDK, which no registry serves: the app names it only as a class. */
public class Stub_Standard_Landscape_Activity extends Activity {
}
