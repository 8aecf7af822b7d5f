package app.config;

/**
 * 事件：切换主页标签（无参数）
 */
public class MainTabEvent {
}
