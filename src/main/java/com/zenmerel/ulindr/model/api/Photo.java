package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * One profile photo. It travels as a navigation argument, so it is Serializable.
 * id and order are primitives and read as 0 when absent; the main flag starts false.
 */
public class Photo implements Serializable {

    private int id;
    private String path;
    private int order;
    /**
     * Accessed as isMain / setMain.
     */
    private boolean main;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }
}
