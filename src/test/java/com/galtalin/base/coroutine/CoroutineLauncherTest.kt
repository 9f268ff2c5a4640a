/*
 * Tests two CoroutineLauncher paths, each reporting into a MutableLiveData<PageState>. In the
 * first, the block throws HTTP 401 and an onRetry callback with its own CoroutineName context
 * returns true for that code. The state must then settle at NORMAL. In the second, a SERVER
 * RetrofitException with code "E01" and message "busy" must reach onError with that message and
 * leave the state at ERROR.
 */
package com.galtalin.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.idleUntil
import com.galtalin.base.net.exception.CommonResponse
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import kotlinx.coroutines.CoroutineName
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CoroutineLauncherTest {
    /**
     * The 20 s timeout bounds the whole test, including any hang outside idleUntil's own polling.
     */
    @Test(timeout = 20_000)
    fun aRetryCallbackWithItsOwnContextResolvesAnHttpError() {
        val state = MutableLiveData<PageState>()
        CoroutineLauncher.create(state = state) { throw HttpException(Response.error<Any>(401, "".toResponseBody())) }
            .onRetry(CoroutineName("retry")) { (it as HttpException).code() == 401 }
        idleUntil { state.value?.pageStateType == PageStateType.NORMAL }
    }

    @Test
    fun aServerErrorWithAnOddCodeReachesTheErrorCallback() {
        val errors = mutableListOf<Throwable>()
        val state = MutableLiveData<PageState>()
        CoroutineLauncher.create(state = state) { throw RetrofitException(ErrorKind.SERVER, CommonResponse("E01", "busy")) }
            .onError { errors += it }
        idleUntil { state.value?.pageStateType == PageStateType.ERROR }
        // single() also fails if the error callback ran more than once.
        assertEquals("busy", errors.single().message)
    }
}
