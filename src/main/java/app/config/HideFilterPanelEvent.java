package app.config;

/**
 * 事件：隐藏筛选面板（无参数）
 */
public class HideFilterPanelEvent {
}
