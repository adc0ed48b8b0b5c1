/*
 * Marker interface with no methods, passed to createTransformer as config; callers here pass null.
 */
package com.pelvaro.wing.config;

public interface GlobalConfiguration {
}
