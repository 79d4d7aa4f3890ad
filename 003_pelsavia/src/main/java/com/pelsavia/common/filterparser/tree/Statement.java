/*
 * Base for the expressions held by filter tree nodes. toString delegates to the subclass's
 * getString, and predicates are interned in a static map keyed by their exact text.
 */
package com.pelsavia.common.filterparser.tree;

import java.util.HashMap;
import java.util.Map;

/**
 * A logical expression held by a filter tree node; predicates are shared through a lookup by their text
 **/
 public abstract class Statement {
    
    private static Map<String, Predicate> predicateMap = new HashMap<String, Predicate>();

    private static void addToPredicateMap(String key, Predicate predicate) {
        predicateMap.put(key, predicate);
    }
    
    public static class Predicate {        
        private final String m_str;
        
        Predicate(String str) {
            m_str = str;
            // Each new predicate registers itself, so parsePredicate afterwards returns this
            // instance.
            addToPredicateMap(str, this);
        }
        
        @Override
        public String toString() {
            return m_str;
        }
    }
    
    /**
     * Returns the single shared Predicate for the text, creating it on the first request; keys are
     * case-sensitive.
     */
    public static Predicate parsePredicate(String str) {
        if (!predicateMap.containsKey(str)) {
            synchronized (predicateMap) {
                if (!predicateMap.containsKey(str)) {
                    addToPredicateMap(str, new Predicate(str));
                }
            }
        }
        
        return predicateMap.get(str);
    }
    
    public abstract String getString();
    
    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return getString();
    }
 }
