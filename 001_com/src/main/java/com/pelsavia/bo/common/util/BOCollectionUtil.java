package com.pelsavia.bo.common.util;

import com.pelsavia.bo.base.client.BusinessObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BOCollectionUtil
{
    
    /**
     * @return a Set of <code>BusinessObject</code>s of type <code>t</code>
     */
    public static <T extends BusinessObject> Set<T> createBOSet(T[] bos)
    {
       Set<T> set = new HashSet<T>();
       if (bos != null)
       {
          for (T bo : bos)
          {
             set.add(bo);
          }
       }

       return set;
    }

    /**
     * Creates a <code>Map</code> keyed by the specified field name. Hence, there will be a mapping from a <code>BusinessObject</code>'s
     * field value to a <code>BusinessObject</code>.
     * 
     * <p>
     * Example: The statement below will create a map keyed by the activity <i>ActivityID</i>.
     * 
     * <code> Map<String, Activity> activityMap = BOCollectionUtil.createBOMap(activities, ActivityDef.FLD_ActivityID); </code>
     *
     * <tt><i>Map&lt;String, </i><code>Activity</code><i>&gt; activityMap</i></tt>
     * maps, for each activity, an ActivityID string to the corresponding <code>Activity</code> BO.
     * 
     * 
     * @return a <code>Map</code> keyed by the specified field name
     */
    public static <T extends BusinessObject> Map<String, T> createBOMap(Set<T> bos, String field)
    {
       // A null input collection gives an empty map rather than null.
       Map<String, T> boMap = new HashMap<String, T>();
       if (bos != null)
       {
          for (T bo : bos)
          {
             // Objects sharing a field value overwrite each other, so the last one iterated wins.
             // With a HashSet input that winner is not predictable.
             boMap.put(bo.getRawString(field), bo);
          }
       }
       return boMap;
    }


    /**
     * Creates a <code>Map</code> keyed by the specified field name. Hence, there will be a mapping from a <code>BusinessObject</code>'s
     * field value to a <code>BusinessObject</code>.
     * 
     * <p>
     * Example: The statement below will create a map keyed by the activity <i>ActivityID</i>.
     * 
     * <code> Map<String, Activity> activityMap = BOCollectionUtil.createBOMap(activities, ActivityDef.FLD_ActivityID); </code>
     *
     * <tt><i>Map&lt;String, </i><code>Activity</code><i>&gt; activityMap</i></tt>
     * maps, for each activity, an ActivityID string to the corresponding <code>Activity</code> BO.
     * 
     * 
     * @return a <code>Map</code> keyed by the specified field name
     */
    public static <T extends BusinessObject> Map<String, T> createBOMap(T[] bos, String field)
    {
       Map<String, T> boMap = new HashMap<String, T>();
       if (bos != null)
       {
          for (T bo : bos)
          {
             // When two objects share a field value, the later one in array order replaces the
             // earlier. For example, two activities with ID "A1" at indexes 0 and 3 leave index 3
             // mapped.
             boMap.put(bo.getRawString(field), bo);
          }
       }
       return boMap;
    }

}
