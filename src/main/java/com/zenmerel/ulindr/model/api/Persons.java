/*
 * Carries one page of users from a search, its page number, and a buyUlindr flag.
 */
package com.zenmerel.ulindr.model.api;

import com.zenmerel.ulindr.beans.User;

import java.util.List;

/**
 * A page of users from a search. users stays null until set.
 */
public class Persons extends Wrapper {

    private List<User> users;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int page;
    private boolean buyUlindr;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The getter is named getBuyUlindr, so Kotlin reads it as buyUlindr.
     */
    public boolean getBuyUlindr() {
        return buyUlindr;
    }

    public void setBuyUlindr(boolean buyUlindr) {
        this.buyUlindr = buyUlindr;
    }
}
