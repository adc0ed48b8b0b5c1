package com.pelvaro.wing.core;

/**
 * A provider that answers through another provider, its source.
 */
public interface Transformer extends Provider {

    Provider getSource();

    void setSource(Provider source);
}
