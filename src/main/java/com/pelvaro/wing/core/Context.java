package com.pelvaro.wing.core;

import java.util.HashMap;
import java.util.Map;

public class Context {

    private final Map caches = new HashMap();

    /**
     * The cache of the given type, made empty on first use.
     */
    public Map getCache(CacheType type) {
        return (Map) caches.computeIfAbsent(type, key -> new HashMap());
    }
}
