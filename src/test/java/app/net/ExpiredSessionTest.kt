package app.net

import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.data.bean.LoginReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ExpiredSessionTest {
    @Test
    fun anExpiredSessionReachesTheCallersRetryHandlingAsHttp401() {
        val api = TestServer.mainApi()
        runBlocking { api.userLogin(LoginReq(deviceId = "dev-401", wechatUnionid = "union-401", loginType = "WECHAT")) }
        TestServer.backend.expireSessions()

        var code: Int? = null
        var failed = false
        BaseViewModel(RuntimeEnvironment.getApplication()).execute { api.getUserInfo() }
            .onRetry { e -> code = (e as HttpException).code(); true }
            .onError { failed = true }
        idleUntil { code != null }
        assertEquals(401, code)
        assertFalse(failed)
    }
}
