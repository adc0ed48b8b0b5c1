/*
 * Checked exception, with no members, that findResources may throw; failed searches stay uncached.
 */
package com.pelvaro.wing;

public class SourceIOException extends Exception {
}
