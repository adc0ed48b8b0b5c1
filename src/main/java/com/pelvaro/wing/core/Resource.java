/*
 * Anything with a name; having one method, it can be a lambda.
 */
package com.pelvaro.wing.core;

public interface Resource {

    String getName();
}
