/*
 * Plain data holder for one suggested feature: every field is private and is read or written only
 * through its own getter and setter, with no checks and no value derived from another.
 */
package com.zenmerel.ulindr.model.api;

/**
 * A suggested feature that users vote on. like and unlike start false; credit is what a vote
 * earns.
 */
public class PontencialFunctions {

    private int id;
    private int idRelation;
    private String title;
    private String description;
    /**
     * An int, so a credit never set reads as 0 rather than null.
     */
    private int credit;
    /**
     * like and unlike are separate flags; setting one leaves the other unchanged, so both can be
     * true at once.
     */
    private boolean like;
    private boolean unlike;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdRelation() {
        return idRelation;
    }

    public void setIdRelation(int idRelation) {
        this.idRelation = idRelation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isUnlike() {
        return unlike;
    }

    public void setUnlike(boolean unlike) {
        this.unlike = unlike;
    }
}
