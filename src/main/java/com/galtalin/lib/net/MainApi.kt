/*
 * Describes the backend HTTP calls as a Retrofit service: each suspend method maps to one endpoint
 * and sends its request bean as the body, or its values as query and path parameters. Callers get
 * an implementation from Retrofit and call these methods from a coroutine. The interface keeps no
 * state and needs no order of calls. Because every fixed path starts with a slash, Retrofit
 * resolves it against the host of the base URL, so any path segment in that base URL is dropped.
 * download instead takes the whole address through @Url. @Streaming hands back the body without
 * buffering it in memory, so the caller must read it and close it.
 */
package com.galtalin.lib.net

import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.AliOrderResp
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.SendPhoneCodeReq
import com.galtalin.lib.data.bean.SendPhoneCodeResp
import com.galtalin.lib.data.bean.UpdateInfo
import com.galtalin.lib.data.bean.WeChatOrderResp
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Methods with a non-null return type, such as getUserInfo and getProductInfos, need a response
 * body that decodes to a value; the nullable ones can give null to the caller. weChatPay and
 * createWeChatOrder post to the same /app/pay/wxPay path, one with a PayOrderReq body and one with
 * a BaseReq body. The query-based feedback overload fills in defaults from Kotlin. For example,
 * feedback(sha, 3, ch, dev, content = c) sends type=0. The default null contacts is left out of
 * the query string by Retrofit. The body-based feedback overload takes its fields from
 * FeedBackReq.
 */
interface MainApi {

  /** 短信验证码登录 */
  @POST("/api/auth/sms/login")
  suspend fun phoneCodeLogin(@Body loginReq: LoginReq): LoginResp?

  /** 一键登录-手机 */
  @POST("/api/auth/one_key/login")
  suspend fun phoneOneKeyLogin(@Query("umAppkey") umAppkey: String,
                               @Query("verifyId") verifyId: String,
                               @Body loginReq: LoginReq): LoginResp?

  /** 获取渠道配置信息 */
  @POST("/app/ad/getInfos")
  suspend fun getInfos(@Body baseReq: BaseReq): AdOptionInfo

  /** 获取用户信息 */
  @GET("/app/device/getUserInfo")
  suspend fun getUserInfo(): LoginResp

  /** 获取商品列表 */
  @POST("/app/prodcut/getProductInfos")
  suspend fun getProductInfos(@Body baseReq: BaseReq): List<GoodInfo>

  /** 绑定用户信息，返回用户信息 */
  @POST("/app/device/bind")
  suspend fun userLogin(@Body loginReq: LoginReq): LoginResp

  /** 更新用户信息 */
  @POST("/app/device/editUserInfo")
  suspend fun login(@Body loginReq: LoginReq): LoginResp?

  /** 读取下载 */
  @Streaming // 下载大文件时以流的方式读取，避免内存不足的 OOM
  @GET()
  suspend fun download(@Url downloadUrl: String): ResponseBody?

  /** 发送手机验证码 */
  @POST("/api/auth/sms/valid/code")
  suspend fun sendPhoneCode(@Body sendPhoneCodeReq: SendPhoneCodeReq): SendPhoneCodeResp?

  /** 获取商品列表 */
  @GET("/api/goods/getGoodsList")
  suspend fun getGoodList(@Query("groupId") groupId: String): List<GoodInfo>

  /** 获取商品列表 */
  @GET("/api/app/goods/group/{groupId}/not")
  suspend fun getGoodListWithOutToken(@Path("groupId") groupId: String): List<GoodInfo>

  /** 查询APP升级信息 */
  @POST("/app/version/checkUpdate")
  suspend fun queryUpdateInfo(@Body baseReq: BaseReq): UpdateInfo?

  /** 获取广告配置信息 */
  @GET("/api/app/info")
  suspend fun getAdOptionInfo(
    @Query("packetSha") packetSha: String,
    @Query("versionNum") versionNum: Int,
    @Query("channel") channel: String,
    @Query("deviceNum") deviceNum: String,
    @Query("startTime") startTime: Long
  ): AdOptionInfo?

  /**
   * 生成支付宝订单
   * @param payOrderReq 与后台约定的订单信息
   * @return            支付订单数据
   */
  @POST("/api/app/pay/alipay/transactions")
  suspend fun alipayOrder(@Body payOrderReq: PayOrderReq): AliOrderResp?

  /**
   * 检查支付宝订单的支付状态
   * @param packetId String           商家订单编号
   * @param outTradeNo  String        商户订单号
   * @return                          支付是否成功
   */
  @GET("/api/app/pay/alipay/transactions/query")
  suspend fun queryAlipayOrderStatus(
    @Query("packetId") packetId: String,
    @Query("outTradeNo") outTradeNo: String
  ): Boolean?

  /**
   * 退出登录
   */
  @DELETE("/api/app/logout")
  suspend fun logout(): Any?


  /**
   * 生成微信支付订单
   * @param payOrderReq 与后台约定的订单信息
   * @return            支付订单数据
   */
  @POST("/app/pay/wxPay")
  suspend fun weChatPay(@Body payOrderReq: PayOrderReq): WeChatOrderResp?

  /**
   * 检查微信订单的支付状态
   * @param prepayId String           预支付ID
   * @return                          支付是否成功
   */
  @GET("/api/app/pay/transactions/prepay_id/{prepayId}")
  suspend fun queryWeChatOrderStatus(
    @Path("prepayId") prepayId: String,
    @Query("type") type: String
  ): Boolean?

  /**
   * 提交建议
   * @param feedBackReq       [FeedBackReq]
   */
  @POST("/app/feedback/create")
  suspend fun feedback(@Body feedBackReq: FeedBackReq): Any?

  /**
   * 提交建议
   * @param packetSha         包名
   * @param versionNum        版本
   * @param channel           渠道
   * @param deviceNum         设备码
   * @param type              问题类型，默认 0
   * @param content           描述问题
   * @param contacts          联系方式
   */
  @POST("/api/app/feedback")
  suspend fun feedback(
    @Query("packetSha") packetSha: String,
    @Query("versionNum") versionNum: Int,
    @Query("channel") channel: String,
    @Query("deviceNum") deviceNum: String,
    @Query("type") type: Int? = 0,
    @Query("content") content: String,
    @Query("contacts") contacts: String? = null,
  ): Any?

  /** 生成支付宝订单，返回订单信息 */
  @POST("/app/pay/aliPay")
  suspend fun createAlipayOrder(@Body baseReq: BaseReq): AliOrderResp

  /** 生成微信支付订单 */
  @POST("/app/pay/wxPay")
  suspend fun createWeChatOrder(@Body baseReq: BaseReq): WeChatOrderResp

  /** 加入黑名单 */
  @POST("/app/device/addBlacklist")
  suspend fun addBlacklist(@Body addBlacklistReq: AddBlacklistReq): Any?
}
