package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * One community entry. It is passed as a navigation argument, so it is Serializable. A null id
 * matches no entry type.
 */
public class Community implements Serializable {

    private Integer id;
    private String title;
    private String subtitle;
    private String text;
    private String photo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
