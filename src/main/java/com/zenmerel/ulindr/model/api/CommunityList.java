package com.zenmerel.ulindr.model.api;

import java.util.List;

/**
 * The entry list stays null until set.
 */
public class CommunityList extends Wrapper {

    private List<Community> data;

    public List<Community> getData() {
        return data;
    }

    public void setData(List<Community> data) {
        this.data = data;
    }
}
