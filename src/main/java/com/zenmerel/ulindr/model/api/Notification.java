package com.zenmerel.ulindr.model.api;

/**
 * One item of the notification list. type is the server type code, such as 2 for visits and 3
 * for likes.
 */
public class Notification {

    private int id;
    private int type;
    private Integer idUser;
    private String title;
    /**
     * Accessed as isRead / setRead.
     */
    private boolean read;
    /**
     * Accessed as getIsbGrouped, so Kotlin reads it as isbGrouped. A grouped notification is
     * deleted by type, a single one by id.
     */
    private boolean isbGrouped;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean getIsbGrouped() {
        return isbGrouped;
    }

    public void setIsbGrouped(boolean isbGrouped) {
        this.isbGrouped = isbGrouped;
    }
}
