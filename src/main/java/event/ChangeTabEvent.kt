package event

/**
 * 切换主页 Tab 的事件
 */
class ChangeTabEvent
