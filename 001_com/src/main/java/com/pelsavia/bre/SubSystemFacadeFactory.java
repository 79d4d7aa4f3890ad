/*
 * Keeps a static registry of SubSystemFacade objects keyed by database id, shared by every caller
 * in the class loader. add replaces any facade already stored under that id and remove drops it.
 */
package com.pelsavia.bre;

import com.pelsavia.infr.log.LogFactory;

import java.util.concurrent.ConcurrentHashMap;

public final class SubSystemFacadeFactory
{

     /**
      * ConcurrentHashMap lets threads register and look up facades at the same time, and it
      * rejects null keys and values with a NullPointerException.
      */
     private static ConcurrentHashMap<String, SubSystemFacade> facades = new ConcurrentHashMap<>();

     private SubSystemFacadeFactory(){

     }

     public static void addSubSystemFacade(String id, SubSystemFacade ssf)
     {
          facades.put(id, ssf);
     }

     public static void removeSubSystemFacade(String id)
     {
          facades.remove(id);
     }

     public static SubSystemFacade getSubSystemFacade(String id)
     {
          // a request without a database id (PRequest's single-database form) means the only database
          SubSystemFacade subSystemFacade = id != null ? facades.get(id) : facades.size() == 1 ? facades.values().iterator().next() : null;
          // For example, with facades under "1" and "2", a null id finds nothing and throws here,
          // as does an unknown id.
          if (subSystemFacade == null) {
               String errorMsg = "An Error has occured. SubSystemFacade object is not available for DB Id " + id + ". Please check the configuration.";
               LogFactory.getLogger(SubSystemFacadeFactory.class).error(errorMsg);
               throw new RuntimeException(errorMsg);
          }
          return subSystemFacade;
     }

}
