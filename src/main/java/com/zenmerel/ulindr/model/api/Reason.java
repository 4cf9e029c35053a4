/*
 * Holds one deletion reason in plain fields with a getter and setter each; no setter touches any
 * other field.
 */
package com.zenmerel.ulindr.model.api;

/**
 * One account deletion reason. selected and otherText are screen state kept on the item; other
 * marks the free-text reason.
 */
public class Reason {

    /**
     * An int, so an unset id reads as 0.
     */
    private int id;
    private String description;
    private boolean other;
    /**
     * Setting selected to false leaves otherText as it was, so text typed earlier stays on the
     * item.
     */
    private boolean selected;
    /**
     * Null until set, whatever other holds.
     */
    private String otherText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }
}
