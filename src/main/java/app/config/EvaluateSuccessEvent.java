package app.config;

/**
 * 事件：评价成功（无参数）
 */
public class EvaluateSuccessEvent {
}
