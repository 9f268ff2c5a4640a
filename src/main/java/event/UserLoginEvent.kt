package event

/**
<<<<<<< HEAD
 * 用户登录成功事件
=======
 * 登录成功事件（EventBus）
>>>>>>> login
 */
class UserLoginEvent
