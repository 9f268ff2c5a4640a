package event

/**
 * 会员页支付成功（或登录后已是会员）事件
 */
class VipLoginEvent
