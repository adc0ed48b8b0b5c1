/*
 * Builds a Transformer over a source provider, set up by a parameter map; the tests pass the cache
 * type under the key CacheType and expect unknown types refused.
 */
package com.pelvaro.wing.core;

import com.pelvaro.wing.StaticEnvironmentAdaptor;
import com.pelvaro.wing.config.GlobalConfiguration;

import java.util.Map;

public interface TransformerFactory {

    Transformer createTransformer(StaticEnvironmentAdaptor staticEnv,
                                  Provider source,
                                  GlobalConfiguration config,
                                  Map parameters);
}
