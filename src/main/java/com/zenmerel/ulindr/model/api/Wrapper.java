package com.zenmerel.ulindr.model.api;

import com.zenmerel.ulindr.model.auxi.GCMModel;

import java.io.Serializable;

/**
 * Common base of the server responses and of the websocket and push messages. It is open, has a
 * no-arg constructor and is Serializable, so subclasses such as beans.User can travel in Intents.
 */
public class Wrapper implements Serializable {

    /**
     * A primitive, so a response without the flag reads as false rather than null.
     */
    private boolean success;
    private String token;
    private String url;
    private String code;
    private String error;
    /**
     * Socket and push message type. Null until set, so an unset type is told apart from 0.
     */
    private Integer wsType;
    private GCMModel gcm;
    private Integer idUserFollowing;

    public Wrapper() {
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Integer getWsType() {
        return wsType;
    }

    public void setWsType(Integer wsType) {
        this.wsType = wsType;
    }

    public GCMModel getGcm() {
        return gcm;
    }

    public void setGcm(GCMModel gcm) {
        this.gcm = gcm;
    }

    public Integer getIdUserFollowing() {
        return idUserFollowing;
    }

    public void setIdUserFollowing(Integer idUserFollowing) {
        this.idUserFollowing = idUserFollowing;
    }
}
