/*
 * Checks that a failing executeWithPageState block drives the page state to ERROR and that the
 * retry runs the block again. OfflineViewModel's block counts its runs and then always throws
 * IOException, and onRetry calls load again. OfflineFragment starts the load in onViewReady and
 * shows errors in its state view, whose click is the retry. The test waits for ERROR with the
 * IOException attached, then clicks the error view. It expects a second run that again ends in
 * ERROR.
 */
package com.galtalin.base.arch

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.galtalin.base.R
import com.galtalin.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class OfflineViewModel(app: Application) : BaseViewModel(app) {
    /**
     * runs is an AtomicInteger because the block may run on a worker thread while the test reads
     * the count on the main thread.
     */
    val runs = AtomicInteger()

    /**
     * The counter is bumped before the throw, so every run is counted even though none completes.
     */
    fun load() = executeWithPageState { runs.incrementAndGet(); throw IOException("offline") }

    override fun onRetry() {
        load()
    }
}

/** Shows errors in its state view, as list pages do; the error view's click is the retry. */
class OfflineFragment : BaseVMFragment<TextBinding, OfflineViewModel>() {
    override val viewModel by viewModels<OfflineViewModel>()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        viewModel.load()
    }

    override fun onError(pageState: PageState) = stateView.showState(pageState)
}

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @Test
    fun failureReachesErrorAndRetryRunsTheBlockAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", OfflineFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.appRoot) as OfflineFragment
        val vm = fragment.viewModel
        idleUntil { vm.stateLiveData.value?.pageStateType == PageStateType.ERROR }
        assertTrue(vm.stateLiveData.value!!.throwable is IOException)

        val content = fragment.requireView().findViewById<FrameLayout>(R.id.appContent)
        // The last child of appContent is taken as the error view that showState added on top of
        // the page content.
        content.getChildAt(content.childCount - 1).performClick()
        // runs reaching 2 is what separates the retry from the first error, since the state was
        // already ERROR before the click.
        idleUntil { vm.runs.get() == 2 && vm.stateLiveData.value?.pageStateType == PageStateType.ERROR }
    }
}
