package app.config;

/**
 * 事件：提交成功（无参数）
 */
public class SubmitSuccessEvent {
}
