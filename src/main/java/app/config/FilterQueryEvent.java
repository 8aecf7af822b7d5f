/*
 * Has the same fields and accessors as FilterActionEvent, but the two types are unrelated, so one
 * cannot be passed where the other is expected.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件：筛选面板操作。action 为 "close"、"reset" 或 "query"；query 时带上所选属性（每组一个 id 列表）、
 * 标签 id 和是否只看有货。
 */
public class FilterQueryEvent {
    public String action;
    /**
     * stockFlag starts false and action starts null until their setters run.
     */
    public boolean stockFlag;
    public final List<List<String>> propertyIds = new ArrayList<>();
    public final List<String> tagIds = new ArrayList<>();

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isStockFlag() {
        return stockFlag;
    }

    public void setStockFlag(boolean stockFlag) {
        this.stockFlag = stockFlag;
    }

    public List<List<String>> getPropertyIds() {
        return propertyIds;
    }

    public List<String> getTagIds() {
        return tagIds;
    }
}
