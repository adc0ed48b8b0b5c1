/*
 * Pairs found resources with an int status; the array is kept and returned as given, not copied.
 */
package com.pelvaro.wing.core;

public class QueryResult {

    private final Resource[] resources;
    private final int status;

    public QueryResult(Resource[] resources, int status) {
        this.resources = resources;
        this.status = status;
    }

    /**
     * The file-name example sets status to the match count.
     */
    public Resource[] getResources() {
        return resources;
    }

    public int getStatus() {
        return status;
    }
}
