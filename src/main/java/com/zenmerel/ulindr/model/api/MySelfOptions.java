package com.zenmerel.ulindr.model.api;

/**
 * The profile options read from api/myselfoptions and sent back to api/profilesaveproperty. Only
 * the Wrapper fields are used.
 */
public class MySelfOptions extends Wrapper {
}
