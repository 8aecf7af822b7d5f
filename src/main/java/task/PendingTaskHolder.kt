package task

/**
 * 暂存跳转后才能执行的任务（如启动页点广告后要切换的标签），等目标页面准备好时取出执行一次。
 */
object PendingTaskHolder {

    /**
     * 主页 ViewPager 建好后执行，执行后清空
     */
    var pendingTask: (() -> Unit)? = null

    /**
     * 商品页分组列表加载完后执行，执行后清空
     */
    var task: (() -> Unit)? = null

    fun addTask(block: () -> Unit) {
        pendingTask = block
    }

    fun addTaskWithArgs(block: () -> Unit) {
        task = block
    }
}
