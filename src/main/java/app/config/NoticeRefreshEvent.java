package app.config;

/**
 * 事件：公告刷新（无参数）
 */
public class NoticeRefreshEvent {
}
