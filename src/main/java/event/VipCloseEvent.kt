package event

/**
 * 会员页关闭事件：position 为进入会员页时点击的指令序号
 */
class VipCloseEvent(val position: Int)
