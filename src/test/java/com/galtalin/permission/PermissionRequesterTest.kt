/*
 * Tests PermissionRequester.requestPermissionWithCallback from a headless fragment on a fresh
 * FragmentActivity. request() routes the two callbacks into the result field and drains the
 * looper. A pre-granted permission needs nothing more. For the denied case the test answers the
 * recorded request itself with a denial.
 */
package com.galtalin.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    private val audio = Manifest.permission.RECORD_AUDIO
    private var result = ""

    private fun request(): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it has its activity before the request
        // is made.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        // with brings PermissionRequester's extension function into scope for the fragment.
        with(PermissionRequester) {
            fragment.requestPermissionWithCallback(audio, "需要录音权限", "已拒绝录音权限", { result = "fail" }) { result = "success" }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun grantedPermissionRunsSuccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(audio)
        request()
        assertEquals("success", result)
    }

    @Test
    fun deniedPermissionRunsFailAndToasts() {
        val activity = request().requireActivity()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(audio, true)
        // The shadow activity records the last permission request, and its code and permissions
        // are fed back with a denial, in the form the system delivers.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(audio), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("fail", result)
        assertEquals("已拒绝录音权限", ShadowToast.getTextOfLatestToast())
    }
}
