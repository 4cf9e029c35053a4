/*
 * Extends Wrapper with a list of PontencialFunctions suggestions, which is null until
 * setSuggestions stores a list.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

public class SuggestionList extends Wrapper {

    private List<PontencialFunctions> suggestions;

    public List<PontencialFunctions> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<PontencialFunctions> suggestions) {
        this.suggestions = suggestions;
    }

}
