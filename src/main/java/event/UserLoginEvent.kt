package event

/**
<<<<<<< HEAD
<<<<<<< HEAD
 * 用户登录成功事件
=======
 * 登录成功事件（EventBus）
>>>>>>> login
=======
 * 登录成功事件（EventBus）
>>>>>>> home
 */
class UserLoginEvent
