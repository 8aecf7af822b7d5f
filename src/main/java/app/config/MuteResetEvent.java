package app.config;

/**
 * 事件：视频静音状态重置（无参数）
 */
public class MuteResetEvent {
}
