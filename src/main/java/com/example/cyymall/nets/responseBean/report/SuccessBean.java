/*
 * Pairs an int position with a success flag; a fresh instance reads position 0 and success false,
 * which cannot be told apart from values that were explicitly set.
 */
package com.example.cyymall.nets.responseBean.report;

import java.io.Serializable;

public class SuccessBean implements Serializable {
    private  int position;
    private  boolean success;

    public int getPosition() {
        return position;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
