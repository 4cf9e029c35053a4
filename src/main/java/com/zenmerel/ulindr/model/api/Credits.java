/*
 * Extends Wrapper with a list of Credit pricing entries, null until setPricings stores one.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

public class Credits extends Wrapper {

    private List<Credit> pricings;

    public List<Credit> getPricings() {
        return pricings;
    }

    public void setPricings(List<Credit> pricings) {
        this.pricings = pricings;
    }

}
