package app.config;

/**
 * 事件：分组刷新（无参数）
 */
public class GroupRefreshEvent {
}
