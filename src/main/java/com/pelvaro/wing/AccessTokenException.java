/*
 * Checked exception, with no members, that Provider.findResources may throw.
 */
package com.pelvaro.wing;

public class AccessTokenException extends Exception {
}
