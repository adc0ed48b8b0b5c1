/*
 * A component that answers a query with a QueryResult, given a Context whose caches can outlast
 * one call.
 */
package com.pelvaro.wing.core;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.SourceIOException;

public interface Provider extends Component {

    QueryResult findResources(Query query, Context cxt) throws AccessTokenException, SourceIOException;
}
