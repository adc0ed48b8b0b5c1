/*
 * Checks the caching transformer from CachingProviderFactory by counting calls on a mocked source,
 * where fewer source calls than queries means cache hits. Each test builds through create, passing
 * the cache type under CacheType and null environment and config. The tests expect a repeat query
 * in the same Context to hit, a new Context, transformer or setSource to start empty, failures to
 * stay uncached, and an unknown type or null source to be refused.
 */
package com.pelvaro.wing.core.cachingprovider;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.core.*;
import org.junit.Test;

import java.util.Collections;

public class CachingProviderFactoryTest {

    /**
     * JUnit 4 makes a new test instance per method, so each test gets a fresh mock and call counts
     * don't carry over.
     */
    private final Provider source = mock(Provider.class);
    private final Context cxt = new Context();
    private final QueryResult found = new QueryResult(new Resource[] {() -> "pom.xml"}, 1);

    private Transformer create(String cacheType, Provider provider) {
        return new CachingProviderFactory().createTransformer(null, provider, null,
            Collections.singletonMap("CacheType", cacheType));
    }

    @Test
    public void repeatQueryIsServedFromCacheThroughTransformer() throws Exception {
        when(source.findResources(any(), any())).thenReturn(found);
        Transformer caching = create("session", source);
        caching.findResources(new Query("pom"), cxt);
        QueryResult result = caching.findResources(new Query("pom"), cxt);
        // Two queries, one source call: the second came from the session cache.
        verify(source, times(1)).findResources(any(), any());
        // Cache hits come back wrapped in ResourceShield but keep name and status.
        assertTrue(result.getResources()[0] instanceof ResourceShield);
        assertEquals("pom.xml", result.getResources()[0].getName());
        assertEquals(1, result.getStatus());
        assertEquals("Caching Transformer", caching.getComponentDescription());
        assertSame(source, caching.getChildComponents()[0]);
    }

    @Test
    public void otherContextInstanceAndSourceStartEmpty() throws Exception {
        when(source.findResources(any(), any())).thenReturn(found);
        Transformer caching = create("REQUEST", source);
        Query query = new Query("pom");
        caching.findResources(query, cxt);
        caching.findResources(query, new Context());
        create("REQUEST", source).findResources(query, cxt);
        caching.setSource(source);
        caching.findResources(query, cxt);
        // Four queries, four source calls: each ran against an empty cache, so none hit.
        verify(source, times(4)).findResources(any(), any());
    }

    @Test
    public void failedSearchIsNotCached() throws Exception {
        when(source.findResources(any(), any())).thenThrow(new SourceIOException()).thenReturn(found);
        Transformer caching = create("session", source);
        assertThrows(SourceIOException.class, () -> caching.findResources(new Query("pom"), cxt));
        // The retry reaches the source again because the thrown search cached nothing.
        assertEquals(1, caching.findResources(new Query("pom"), cxt).getStatus());
        verify(source, times(2)).findResources(any(), any());
    }

    @Test
    public void invalidArgumentsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> create("disk", source));
        assertThrows(IllegalArgumentException.class, () -> create("session", null));
        Transformer caching = create("session", source);
        assertThrows(IllegalArgumentException.class, () -> caching.setSource(null));
    }
}
