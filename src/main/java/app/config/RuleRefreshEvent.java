/*
 * Immutable event holding one rule string, read only through its field.
 */
package app.config;

/**
 * 事件：预约收费规则刷新
 */
public class RuleRefreshEvent {
    public final String rule;

    public RuleRefreshEvent(String rule) {
        this.rule = rule;
    }
}
