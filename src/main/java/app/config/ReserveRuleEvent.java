/*
 * Immutable event carrying one rule text, with no getter.
 */
package app.config;

/**
 * 事件：预约提货说明刷新（预约页发出，提货页显示 ruleText）
 */
public class ReserveRuleEvent {
    public final String ruleText;

    public ReserveRuleEvent(String ruleText) {
        this.ruleText = ruleText;
    }
}
