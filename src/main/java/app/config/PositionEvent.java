package app.config;

/**
 * 事件：页面位置变化（无参数）
 */
public class PositionEvent {
}
