/*
 * Records, under a class-name key, the object ids met during an export. It also keeps a second map
 * that groups ids under a category id, and the ExportFilter chosen for each class. Ids sit in
 * HashSets, so tracking the same id twice keeps one copy and insertion order is lost. Readers get
 * arrays copied from the sets, unmodifiable views, or fresh empty sets when nothing was tracked.
 */
package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObjectTracker
{
   private Map<String, Set<ObjectId>> trackedIds = new HashMap<String, Set<ObjectId>>();
   private Map<String, Map<ObjectId,Set<ObjectId>>> categorizedIds =
      new HashMap<String, Map<ObjectId,Set<ObjectId>>>();
   private Map<String, ExportFilter> filters=new HashMap<String, ExportFilter>();

   public void track(String sClassName, ObjectId objId)
   {
      // A null id is dropped before a key is created, so a class tracked only with nulls still
      // reads back as null from getTracked.
      if (objId==null)
      {
         return;
      }
      
      Set<ObjectId> hs = trackedIds.get(sClassName);

      if (hs == null)
      {
         hs = new HashSet<ObjectId>();
         trackedIds.put(sClassName, hs);
      }
      hs.add(objId);
   }

   public void trackAll(String sClassName, Collection<ObjectId> objIds)
   {
      // A null collection is ignored, but an empty one still creates the key, so getTracked then
      // returns an empty array rather than null.
      if ((objIds == null))
      {
         return;
      }
      Set<ObjectId> hs = trackedIds.get(sClassName);

      if (hs == null)
      {
         hs = new HashSet<ObjectId>();
         trackedIds.put(sClassName, hs);
      }
      hs.addAll(objIds);
   }   

   public void trackAll(String sClassName, ObjectId[] objIds)
   {
      // An empty array returns before any key is made. trackAll("X", new ObjectId[0]) leaves
      // getTracked("X") returning null.
      if ((objIds == null) || (objIds.length == 0))
      {
         return;
      }
      for (int i = 0; i < objIds.length; i++)
      {
         track(sClassName, objIds[i]);
      }
   }

   public ObjectId[] getTracked(String sClassName)
   {
      Set<ObjectId> hs = trackedIds.get(sClassName);
      if (hs == null)
      {
         // Null, not an empty array, marks a class that was never tracked, so callers must check
         // for it.
         return null;
      }
      return hs.toArray(new ObjectId[hs.size()]);
   }

   public void setFilter(String className,ExportFilter param)
   {
      filters.put(className,param);
   }
   
   public ExportFilter getFilter(String className)
   {
      return filters.get(className);
   }
   
   public void trackByCategory(String sClassName,ObjectId category,ObjectId objId)
   {
      Map<ObjectId,Set<ObjectId>> catg=categorizedIds.get(sClassName);
      if (catg==null)
      {
         catg=new HashMap<ObjectId,Set<ObjectId>>();
         categorizedIds.put(sClassName,catg);
      }
      Set<ObjectId> storedIds=catg.get(category);
      if (storedIds==null)
      {
         storedIds=new HashSet<ObjectId>();
         catg.put(category,storedIds);
      }      
      storedIds.add(objId);
   }
   
   public void trackAllByCategory(String sClassName,ObjectId category,Collection<ObjectId> ids)
   {
      Map<ObjectId,Set<ObjectId>> catg=categorizedIds.get(sClassName);
      if (catg==null)
      {
         catg=new HashMap<ObjectId,Set<ObjectId>>();
         categorizedIds.put(sClassName,catg);
      }
      Set<ObjectId> storedIds=catg.get(category);
      if (storedIds==null)
      {
         storedIds=new HashSet<ObjectId>();
         catg.put(category,storedIds);
      }      
      storedIds.addAll(ids);
   }      

   public Set<ObjectId> getCategories(String sClassName)
   {
      Map<ObjectId,Set<ObjectId>> catg=categorizedIds.get(sClassName);
      if (catg==null)
      {
         return new HashSet<ObjectId>();
      }
      // The view reflects categories tracked later for this class. The empty set returned above is
      // a detached copy, and adding to it stores nothing.
      return Collections.unmodifiableSet(catg.keySet());      
   }
   
   public Set<ObjectId> getCategoryIds(String sClassName,ObjectId category)
   {
      Map<ObjectId,Set<ObjectId>> catg=categorizedIds.get(sClassName);
      if (catg==null)
      {
         return new HashSet<ObjectId>();
      }
      Set<ObjectId> storedIds=catg.get(category);
      if (storedIds==null)
      {
         return new HashSet<ObjectId>();
      }      
      return Collections.unmodifiableSet(storedIds);
   }   
}
