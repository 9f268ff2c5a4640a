package com.galtalin.lib.module.wechatlogin

import android.app.Application
import android.os.Bundle
import com.galtalin.lib.module.base.AhzxViewModel

class WeChatLoginViewModel(app: Application, val bundle: Bundle) : AhzxViewModel(app)
