/*
 * Builds a CachingProvider around the given source, taking its cache type from the "CacheType"
 * entry in parameters; staticEnv and config are not read.
 */
package com.pelvaro.wing.core.cachingprovider;

import com.pelvaro.wing.StaticEnvironmentAdaptor;
import com.pelvaro.wing.config.GlobalConfiguration;
import com.pelvaro.wing.core.CacheType;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.core.TransformerFactory;

import java.util.Map;

public class CachingProviderFactory implements TransformerFactory {

    public Transformer createTransformer(StaticEnvironmentAdaptor staticEnv,
                                         Provider source,
                                         GlobalConfiguration config,
                                         Map parameters) {

        // If CacheType.fromString yields null, the CachingProvider constructor throws
        // IllegalArgumentException.
        return new CachingProvider(source,
                                   CacheType.fromString((String) parameters.get("CacheType")));
    }
}
