/*
 * Memoizes a Provider's query results per Context. findResources looks up the query in a map that
 * is kept inside the context's cache for the chosen CacheType, under a key unique to this
 * instance, and calls the wrapped provider only on a miss. Each returned resource is wrapped in a
 * ResourceShield inside a new QueryResult. A static counter generates the per-instance keys, and
 * setSource takes a fresh key.
 */
package com.pelvaro.wing.core.cachingprovider;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.core.CacheType;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Query;
import com.pelvaro.wing.core.QueryResult;
import com.pelvaro.wing.core.Resource;
import com.pelvaro.wing.core.ResourceShield;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.util.PerfTimer;

import java.util.HashMap;
import java.util.Map;

public class CachingProvider implements Transformer {

    private Provider provider;
    private CacheType cacheType;
    private String cacheId;

    private final static String DESCRIPTION = "Caching Transformer";
    /**
     * Shared by all instances and changed only inside the synchronized getNextInstance.
     */
    private static int instance = 0;
    private static final String cacheIdPrefix = "CACHING_PROVIDER_INSTANCE: ";

    public CachingProvider(Provider provider, CacheType cacheType) {
        if (provider == null) {
            throw new IllegalArgumentException("CachingProvider ctor: provider cannot be null");
        }
        if (cacheType == null) {
            throw new IllegalArgumentException
                ("CachingProvider ctor: cacheType cannot be null");
        }
        this.provider = provider;
        this.cacheType = cacheType;
        // For example, the first instance created gets the key "CACHING_PROVIDER_INSTANCE: 0".
        this.cacheId = cacheIdPrefix + getNextInstance();
    }

    public QueryResult findResources(Query query, Context cxt) throws AccessTokenException, SourceIOException {

        Map queryCache = getQueryCache(cxt);

        // HashMap lookup uses Query's equals and hashCode, so equal queries share one cached
        // result.
        QueryResult result = (QueryResult) queryCache.get(query);
        PerfTimer.record("CacheProvider.findResources(Queried cache)");
        if (result == null) {
            result = provider.findResources(query, cxt);
            PerfTimer.record("CacheProvider.findResources(CACHE MISS - Search done)");
            // The key is a new Query built from the caller's query, not the caller's own object.
            queryCache.put(new Query(query), result);
            PerfTimer.record("CacheProvider.findResources(Cache updated)");
        }

        // Hand out shielded wrappers rather than the cached resources themselves
        Resource[] objs = new Resource[result.getResources().length];
        // The shields are rebuilt on every call, hits included, while the cached QueryResult keeps
        // the unwrapped resources.
        for (int i = 0; i < result.getResources().length; i++) {
            objs[i] = new ResourceShield(result.getResources()[i]);
        }
        PerfTimer.record("CacheProvider.findResources(Done)");
        return new QueryResult(objs, result.getStatus());
    }

    // Each instance keeps its own query map inside the context cache, keyed by cacheId
    private Map getQueryCache(Context cxt) {

        Map cache = cxt.getCache(cacheType);
        // One context cache can hold maps for several CachingProvider instances, each under its
        // own cacheId.
        Map queryCache = (Map) cache.get(cacheId);

        if (queryCache == null) {
            queryCache = new HashMap();
            cache.put(cacheId, queryCache);
        }

        return queryCache;
    }

    public Provider getSource() {
        return provider;
    }

    public void setSource(Provider source) {
        if (source == null) {
            throw new IllegalArgumentException
                ("CachingProvider setSource cannot take a null provider");
        }
        this.provider = source;
        // Taking a new key means results cached for the previous provider are no longer found. The
        // old map stays in the context cache.
        this.cacheId = cacheIdPrefix + getNextInstance();
    }

    public String getComponentDescription() {
        return DESCRIPTION;
    }

    public int getComponentVersionMajor() {
        return 3;
    }

    public int getComponentVersionMinor() {
        // 00 is an octal literal equal to 0.
        return 00;
    }

    public long getComponentRevision() {
        return 79110;
    }

    public String getComponentVendor() {
        return "Example Vendor";
    }

    public Component[] getChildComponents() {
        return new Component[] {provider};
    }

    public void dispose() {
    }

    /**
     * Returns the counter's value before incrementing it, so keys start at "0". Synchronization
     * keeps concurrent constructions from receiving the same key.
     */
    private static synchronized String getNextInstance() {
        String next = Integer.toString(CachingProvider.instance);
        CachingProvider.instance++;
        return next;
    }
}
