import com.pelvaro.wing.Component;
import com.pelvaro.wing.core.*;
import com.pelvaro.wing.core.cachingprovider.CachingProviderFactory;

import java.io.File;
import java.util.*;

/**
 * Stands in for the host program: loads the caching transformer over a provider of this folder's
 * file names, with the first argument as cache type, and runs each further argument as a query.
 */
public class CachingExample {

    public static void main(String[] args) throws Exception {
        Transformer caching = new CachingProviderFactory().createTransformer(null, new FileNames(),
            null, Collections.singletonMap("CacheType", args[0]));
        Context cxt = new Context();
        for (int i = 1; i < args.length; i++) {
            QueryResult result = caching.findResources(new Query(args[i]), cxt);
            StringBuilder names = new StringBuilder();
            for (Resource resource : result.getResources()) {
                names.append(' ').append(resource.getName());
            }
            System.out.println(args[i] + ": status " + result.getStatus() + ":" + names);
        }
    }

    /** Answers a query with the names in the current folder that contain its text. */
    static class FileNames implements Provider {

        public QueryResult findResources(Query query, Context cxt) {
            System.out.println("searching for " + query.getText());
            String[] names = new File(".").list();
            Arrays.sort(names);
            List<Resource> found = new ArrayList<>();
            for (String name : names) {
                if (name.contains(query.getText())) {
                    found.add(() -> name);
                }
            }
            return new QueryResult(found.toArray(new Resource[0]), found.size());
        }

        public String getComponentDescription() {
            return "File names";
        }

        public int getComponentVersionMajor() {
            return 1;
        }

        public int getComponentVersionMinor() {
            return 0;
        }

        public long getComponentRevision() {
            return 0;
        }

        public String getComponentVendor() {
            return "Example";
        }

        public Component[] getChildComponents() {
            return new Component[0];
        }

        public void dispose() {
        }
    }
}
