/*
 * Holds a list of GroupBean. setList keeps the caller's list reference, so later changes to that
 * list show through getList.
 */
package com.example.cyymall.nets.requestBean;

import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import java.io.Serializable;
import java.util.List;

/**
 * 分组排序请求，list 中每个分组带有新的 sort
 */
public class GroupSortReq implements Serializable {
    private List<GroupBean> list;

    public List<GroupBean> getList() {
        return list;
    }

    public void setList(List<GroupBean> list) {
        this.list = list;
    }
}
