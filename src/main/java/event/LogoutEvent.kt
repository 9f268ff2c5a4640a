package event

/**
 * 用户退出登录事件
 */
class LogoutEvent
