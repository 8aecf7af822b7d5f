/*
 * Holds one member's balance figures as plain mutable state: money amounts as doubles, timestamps
 * as strings, and ids and a consume count as ints. Each getter returns its field unchanged and
 * each setter overwrites it with no validation, so keeping the totals consistent, such as
 * available against used, is up to whoever fills the object.
 */
package com.example.cyymall.nets.responseBean.balance;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    /**
     * Amounts are binary doubles, so decimal values such as 0.1 are held only approximately; round
     * or format them before showing or comparing.
     */
    private double availableAmt;

    private String createAt;

    private int id;

    private double lastConsumeAmt;

    private String lastConsumeDate;

    private int memberId;

    private double totalChargetAmt;

    private int totalConsumeQty;

    private double totalUsedAmt;

    private String updateAt;

    public double getAvailableAmt() {
        return availableAmt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getId() {
        return id;
    }

    public double getLastConsumeAmt() {
        return lastConsumeAmt;
    }

    public String getLastConsumeDate() {
        return lastConsumeDate;
    }

    public int getMemberId() {
        return memberId;
    }

    public double getTotalChargetAmt() {
        return totalChargetAmt;
    }

    public int getTotalConsumeQty() {
        return totalConsumeQty;
    }

    public double getTotalUsedAmt() {
        return totalUsedAmt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * Java picks this int overload for an int argument such as setAvailableAmt(5), which widens to
     * 5.0 on assignment, while setAvailableAmt(5.5) goes to the double overload below, so both end
     * with the same kind of stored value.
     */
    public void setAvailableAmt(int availableAmt) {
        this.availableAmt = availableAmt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastConsumeAmt(double lastConsumeAmt) {
        this.lastConsumeAmt = lastConsumeAmt;
    }

    public void setLastConsumeDate(String lastConsumeDate) {
        this.lastConsumeDate = lastConsumeDate;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setTotalChargetAmt(double totalChargetAmt) {
        this.totalChargetAmt = totalChargetAmt;
    }

    public void setTotalConsumeQty(int totalConsumeQty) {
        this.totalConsumeQty = totalConsumeQty;
    }

    public void setTotalUsedAmt(double totalUsedAmt) {
        this.totalUsedAmt = totalUsedAmt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * A long argument also lands on this overload, because long widens to double but not to int.
     */
    public void setAvailableAmt(double availableAmt) {
        this.availableAmt = availableAmt;
    }
}
