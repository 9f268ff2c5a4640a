package event

/**
 * 登录成功事件（EventBus）
 */
class UserLoginEvent
