/*
 * Describes a request as a method, a query string and a map of extra parameters. It can be built
 * directly through the constructor or step by step through QueryBuilder. The builder collects
 * parameter keys and values in two parallel lists and turns them into a map only in build. The map
 * from build cannot be modified, but the constructor and setAdditionalParams store whatever map
 * they are given.
 */
package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Query {
    private String method;
    private String query;
    private Map<String, String> additionalParams;

    public Map<String, String> getAdditionalParams() {
        return this.additionalParams;
    }

    public String getMethod() {
        return this.method;
    }

    public String getQuery() {
        return this.query;
    }

    public void setAdditionalParams(Map<String, String> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Query(method=").append(this.getMethod()).append(", query=").append(this.getQuery()).append(", additionalParams=").append(this.getAdditionalParams()).append(")").toString();
    }

    /**
     * Stores the map reference as given. Nothing here copies it or guards it against null.
     */
    public Query(String method, String query, Map<String, String> additionalParams) {
        this.method = method;
        this.query = query;
        this.additionalParams = additionalParams;
    }

    public static QueryBuilder builder() {
        return new QueryBuilder();
    }

    /**
     * Not thread-safe. build copies the collected pairs into a new map, so one builder can be
     * changed and built again without affecting Query objects it already produced.
     */
    public static class QueryBuilder {
        /**
         * Kept in step with additionalParamValues: an entry at index i in one list pairs with
         * index i in the other. Both lists are created together and cleared together.
         */
        private ArrayList<String> additionalParamKeys;
        private ArrayList<String> additionalParamValues;
        private String method;
        private String query;

        /**
         * Creates both lists on first use. Duplicate keys are all recorded here and are resolved
         * only in build.
         */
        public QueryBuilder additionalParam(String key, String value) {
            if (this.additionalParamKeys == null) {
                this.additionalParamKeys = new ArrayList<>();
                this.additionalParamValues = new ArrayList<>();
            }
            this.additionalParamKeys.add(key);
            this.additionalParamValues.add(value);
            return this;
        }

        public QueryBuilder additionalParams(Map<? extends String, ? extends String> map) {
            // A null map throws NullPointerException with this message before any state changes.
            Objects.requireNonNull(map, "additionalParams cannot be null");
            if (this.additionalParamKeys == null) {
                this.additionalParamKeys = new ArrayList<>();
                this.additionalParamValues = new ArrayList<>();
            }
            for (Map.Entry<? extends String, ? extends String> entry : map.entrySet()) {
                this.additionalParamKeys.add(entry.getKey());
                this.additionalParamValues.add(entry.getValue());
            }
            return this;
        }

        public Query build() {
            Map<String, String> unmodifiableMap;
            ArrayList<String> arrayList = this.additionalParamKeys;
            int i = 0;
            // No lists yet, or empty lists after clearing, give the shared immutable empty map.
            if ((arrayList == null ? 0 : arrayList.size()) == 0) {
                unmodifiableMap = Collections.emptyMap();
            } else if (arrayList.size() != 1) {
                // Sizes the map so that n entries fit under the default 0.75 load factor without a
                // rehash. For n=2 this gives 3 + (-1/3 = 0) = 3. For n=6 it gives 7 + 1 = 8, and 8
                // × 0.75 = 6. Very large n falls back to Integer.MAX_VALUE.
                int size = this.additionalParamKeys.size() < 1073741824 ? (this.additionalParamKeys.size() + 1) + ((this.additionalParamKeys.size() - 3) / 3) : Integer.MAX_VALUE;
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(size);
                while (i < this.additionalParamKeys.size()) {
                    // When a key repeats, put keeps the key's first position but stores the last
                    // value given for it.
                    linkedHashMap.put(this.additionalParamKeys.get(i), this.additionalParamValues.get(i));
                    i++;
                }
                unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
            } else {
                // Exactly one pair gives a singleton map, which is also immutable.
                unmodifiableMap = Collections.singletonMap(this.additionalParamKeys.get(0), this.additionalParamValues.get(0));
            }
            return new Query(this.method, this.query, unmodifiableMap);
        }

        /**
         * Empties both lists but keeps them, so a later build returns the empty map. Before any
         * parameter has been added there is nothing to clear.
         */
        public QueryBuilder clearAdditionalParams() {
            ArrayList<String> arrayList = this.additionalParamKeys;
            if (arrayList != null) {
                arrayList.clear();
                this.additionalParamValues.clear();
            }
            return this;
        }

        public QueryBuilder method(String method) {
            this.method = method;
            return this;
        }

        public QueryBuilder query(String query) {
            this.query = query;
            return this;
        }

        @Override
        public String toString() {
            StringBuilder append = StringBuilderFactory.create("Query.QueryBuilder(method=").append(this.method).append(", query=").append(this.query).append(", additionalParams$key=").append(this.additionalParamKeys).append(", additionalParams$value=");
            append.append(this.additionalParamValues);
            append.append(")");
            return append.toString();
        }
    }
}
