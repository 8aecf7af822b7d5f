package app.config;

/**
 * 事件：显示筛选面板（无参数）
 */
public class ShowFilterEvent {
}
