package app.config;

/**
 * 事件：清空筛选条件（无参数）
 */
public class ClearFilterEvent {
}
