/*
 * Extends Wrapper with the list of Reason entries kept in motivosborrados, null until
 * setMotivosborrados stores one.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

public class ReasonDelete extends Wrapper {

    private List<Reason> motivosborrados;

    public List<Reason> getMotivosborrados() {
        return motivosborrados;
    }

    public void setMotivosborrados(List<Reason> motivosborrados) {
        this.motivosborrados = motivosborrados;
    }
}
