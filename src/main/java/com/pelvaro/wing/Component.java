/*
 * Self-description shared by providers and transformers: version numbers, vendor, the child
 * components they are built on, and a dispose step.
 */
package com.pelvaro.wing;

public interface Component {

    String getComponentDescription();

    int getComponentVersionMajor();

    int getComponentVersionMinor();

    long getComponentRevision();

    String getComponentVendor();

    Component[] getChildComponents();

    void dispose();
}
