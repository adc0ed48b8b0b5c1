/*
 * Marker interface with no methods, passed as createTransformer's first argument; callers here
 * pass null.
 */
package com.pelvaro.wing;

public interface StaticEnvironmentAdaptor {
}
