package event

/**
 * 用户登录成功事件
 */
class UserLoginEvent
