/*
 * Search text compared by value, so two queries with equal text are equal and hash alike, which
 * lets a query serve as a cache key.
 */
package com.pelvaro.wing.core;

import java.util.Objects;

public class Query {

    private final String text;

    public Query(String text) {
        this.text = text;
    }

    public Query(Query query) {
        this(query.text);
    }

    public String getText() {
        return text;
    }

    /**
     * Two queries with null text are equal, since Objects.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        return other instanceof Query && Objects.equals(text, ((Query) other).text);
    }

    public int hashCode() {
        return Objects.hashCode(text);
    }
}
