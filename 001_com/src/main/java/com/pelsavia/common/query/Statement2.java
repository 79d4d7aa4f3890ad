package com.pelsavia.common.query;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base representation of a Statement in a query Tree.
 *   
 */
public abstract class Statement2
{
    private static Map<String, Predicate> predicates = Collections.synchronizedMap(new HashMap<String, Predicate>());
    
    private static void putPredicate(String key, Predicate predicate)
    {
        predicates.put(key, predicate);
    }
    
    /**
     * Class that looks up or otherwise instantiates Predicates.
     *  
     *
     */
    public static class Predicate
    {
        private final String name;
        
        Predicate(String str)
        {
            name = str;
            putPredicate(str, this);
        }
        
        @Override
        public String toString()
        {
            return name;
        }
    }
    
    /**
     * Looks up or otherwise instantiates a Predicate.
     * 
     * @param str String
     * @return Predicate
     */
    public static Predicate lookup(String str)
    {
        // Predicate's constructor already registers itself, so the put that follows stores the
        // same key a second time.
        if (!predicates.containsKey(str))
        {
            synchronized (predicates)
            {
                // The check is repeated under the lock because another thread may have added the
                // key meanwhile; the first containsKey and the final get are each synchronized by
                // the map itself.
                if (!predicates.containsKey(str))
                {
                    putPredicate(str, new Predicate(str));
                }
            }
        }
        return predicates.get(str);
    }
    
    /**
     * Return the formatted representation of this statement.
     * 
     * @return formatted statement
     */
    abstract public String format();

    @Override
    public String toString()
    {
        return format();
    }
}
