/*
 * Serializable holder for one String word, null until setWord stores it.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 评价模板请求，word 为评价关键词
 */
public class EvaluateModelReq implements Serializable {
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
