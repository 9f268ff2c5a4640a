/*
 * Runs the manifest's launcher under Robolectric with native graphics and saves a PNG of each
 * step: the splash, the agreement dialog, the dialog shown after agreeing, and every tab of
 * MainActivity. TestServer.backend is touched in init, before the test body runs, and tearDown
 * stops Koin. shot lays out any view that has no width yet, so dialog windows are drawn at a real
 * size.
 */
package com.sollalia.catdog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import app.net.TestServer
import com.galtalin.lib.R
import com.sollalia.catdog.module.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): the manifest's Application and launcher as a new user starts them,
 * with the backend stand-in on this machine; each screen reached is saved to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication::class)
class AppStart {
    /**
     * Resolved against the working directory when the test class is instantiated; mkdirs does
     * nothing if the directory exists.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    init {
        TestServer.backend
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher is read from the package manager rather than named, so the test follows the
        // manifest; !! fails if no launcher is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        shot(splash.window.decorView, "1-splash")
        // The latest dialog after the splash is set up is taken as the agreement.
        val agreement = ShadowDialog.getLatestDialog()
        shot(agreement.window!!.decorView, "2-agreement")

        agreement.findViewById<View>(R.id.tv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "3-signing-check")

        // MainActivity opened behind the check
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mViewBinding.tabhost
        // Clicks each tab in turn and idles so its content is drawn; shots are numbered from 4, so
        // three tabs give 4, 5 and 6.
        for (index in 0 until tabs.tabCount) {
            tabs.getTabView(index).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shot(main.window.decorView, "${4 + index}-main-tab-$index")
        }
    }

    private fun shot(view: View, name: String) {
        // A width of 0 means the view was never laid out, so it is measured to at most 960 by 1410
        // pixels and laid out at its measured size.
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(320 * 3, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(470 * 3, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size if the view still
        // measured empty.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${File(screens, "$name.png")}")
    }
}
