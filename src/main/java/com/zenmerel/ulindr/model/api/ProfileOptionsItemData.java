package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * One selectable profile option, such as a location, language or sexuality. All fields stay
 * null until set.
 */
public class ProfileOptionsItemData implements Serializable {

    private Integer id;
    private String name;
    private String city;
    private String country;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
