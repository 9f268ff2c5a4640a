/*
 * Logs in through the API client against the test backend, then expires the server sessions. It
 * then runs getUserInfo through BaseViewModel.execute and checks that the failure reaches the
 * onRetry handler as HTTP 401 and does not reach onError. stopKoin runs after each test so the
 * container set up for it does not carry over.
 */
package app.net

import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.net.MainApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ExpiredSessionTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anExpiredSessionReachesTheCallersRetryHandlingAsHttp401() {
        val backend = TestServer.backend
        val api = KoinJavaComponent.get<MainApi>(MainApi::class.java)
        // Logging in first gives the client a session, so expiring it makes the next authenticated
        // call fail.
        runBlocking { api.userLogin(LoginReq(deviceId = "dev-401", wechatUnionid = "union-401", loginType = "WECHAT")) }
        backend.expireSessions()

        var code: Int? = null
        var failed = false
        BaseViewModel(RuntimeEnvironment.getApplication()).execute { api.getUserInfo() }
            .onRetry { e -> code = (e as HttpException).code(); true }
            .onError { failed = true }
        // Waits until the handler has recorded a status code, since the call completes after
        // execute returns.
        idleUntil { code != null }
        assertEquals(401, code)
        assertFalse(failed)
    }
}
