package app.config

/**
 * 事件：列表滚动状态。isOverThreshold 为滚动距离是否超过阈值
 */
data class ScrollStateEvent(
    val isOverThreshold: Boolean,
    val scrollDistance: Int,
    val screenHeight: Int
)
