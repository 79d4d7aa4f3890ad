package com.pelsavia.bo.remotable;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.security.ProjectPrivilegeMapping;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains all the remotable functionality related to Privilege handling.
 */
public class PrivilegeHdlr
{

    /**
     * Static helper only; never instantiated.
     */
    private PrivilegeHdlr ()
    {
    }
    /**
     * Flushes one or all of the user profile caches.
     * @param bAlways if true, flush all caches.  Otherwise only flush if
     *            PrivilegeCache user property is set to <code>true</code>.
     */
    public static void flushUserPrivsCache (boolean bAlways)
    {
        ServerUserPrivsCache.flushCache(bAlways);
    }





       /**
        * Determines whether the given user has the given global privilege.
        * <br>
        *
        * @param request   the <code>PRequest</code> object.
        * @param privId    the legacy privilege id field.
        * @return true, if the user has the privilege. False
        *         otherwise.
        */
       public static boolean userHasGlobalPriv( PRequest request, String privId )
       {
           // The cache API takes the user id as an Integer, so the request's id is converted on
           // every call.
           return ServerUserPrivsCache.getServerUserPrivsCache().userHasGlobalPriv(
               request.getUserId().toInteger(), privId );
       }

       /**
        * Determine if a user has the specified privileges on the given WBS object.
        * <b>
        * Reserved for P6 internal use.
        * Use userHasPrivilegesOnWbs instead for all non-internal use.
        */
       public static boolean userHasPrivOnWbs( PRequest request, String wbsId, String privId )
       {
           // Trim before testing, so a null, empty or whitespace-only id throws
           // IllegalArgumentException instead of reaching the cache. The trimmed id is what gets
           // passed on.
           wbsId = StrUtil.trim( wbsId );
           if ( StrUtil.isEmpty( wbsId ) )
           {
               throw new IllegalArgumentException( "Invalid WbsId: " + wbsId );
           }

           return ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnWbs(
               request, request.getUserId().toInteger(), wbsId, privId );
       }


    /**
    * Returns the set of privileges that a user has on a given WBS for the specified requiredUserProjectPrivSet.
    * The requiredUserProjectPrivSet should be in the new project priv constant.
    * @param request
    * @param wbsId
    * @param requiredUserProjectPrivSet set of project relate privileges that the method will compute
    * @return the privileges from the requested set that the user has
    */
   public static Set<String> getUserPrivilegeSetForWbs ( PRequest request, String wbsId, Collection<String> requiredUserProjectPrivSet )
   {

       // Unlike the boolean checks, this does not trim or validate wbsId. It is handed to the
       // cache as given.
       return ServerUserPrivsCache.getServerUserPrivsCache().getUserPrivilegeSetForWbs(
               request, request.getUserId().toInteger(), wbsId, requiredUserProjectPrivSet );

   }

    /**
    * Determine if a user has the specified privileges on the given WBS object
    * using the new privileges model. The privileges in the list must be the
    * current project priv constant.
    *
    * @param request
    * @param wbsId
    *           the wbsId to check access on
    * @param privIdList
    *           a list of the priv ids which should use the current
    *           ProjectPrivilegeMapping.xxx constant values.
    * @return
    */
   public static boolean userHasPrivilegesOnWbs ( PRequest request, String wbsId, List<String> privIdList )
   {
       // Always checks the request's own user. Use the overload taking userId to check someone
       // else under the same request.
       return userHasPrivilegesOnWbs(request, wbsId, request.getUserId().toInteger(),
               privIdList);

   }

   /**
    * Determine if a user has the specified privileges on the given WBS object
    * using the new privileges model. The privileges in the list must be the
    * current project priv constant.
    *
    * @param request
    * @param wbsId
    *           the wbsId to check access on
    * @param userId the user whose privileges are checked
    * @param privIdList
    *           a list of the priv ids which should use the current
    *           ProjectPrivilegeMapping.xxx constant values.
    * @return
    */
   public static boolean userHasPrivilegesOnWbs ( PRequest request, String wbsId, Integer userId, List<String> privIdList )
   {
       // Same trim-and-reject rule as userHasPrivOnWbs.
       wbsId = StrUtil.trim( wbsId );
       if ( StrUtil.isEmpty( wbsId ) )
       {
           throw new IllegalArgumentException( "Invalid WbsId: " + wbsId );
       }

       // AND over the list. An empty privIdList yields true, and a null one throws
       // NullPointerException. The loop stops at the first missing privilege, so later ids are
       // never looked up.
       boolean result = true;
       // implement as AND of all privIds
       Iterator<String> privIt = privIdList.iterator();
       while ( privIt.hasNext() )
       {
           String privId = privIt.next();
           result = result && ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnWbs(
               request, userId, wbsId, privId );
           if ( !result )
           {
               break; // false is good enough! at least 1 would do for AND
           }
       }
       return result;
   }




     /**
      * Returns null, not an empty map, when either list is null or empty. Otherwise each WBS id
      * maps to TRUE only if the request's user holds every privilege in privIdList. WBS ids are
      * not trimmed or validated here, and a duplicate id ends up as a single entry.
      */
     public static Map<String,Boolean> userHasPrivOnWbsList(PRequest request,  List<String> wbsList, List<String> privIdList )
     {
         if(wbsList == null || wbsList.isEmpty() || privIdList == null || privIdList.isEmpty())
         {
             return null;
         }
         Map<String,Boolean> privMap = new HashMap<String, Boolean>(wbsList.size());
         // One cache instance is fetched and reused for every WBS and privilege pair in the loop.
         AbstractUserPrivsCache cache = ServerUserPrivsCache.getServerUserPrivsCache();
         Iterator<String> it = wbsList.iterator();
         while(it.hasNext()){
             String wbsId = it.next();
             boolean result = true;
             // implement as AND of all privIds
             Iterator<String> privIt = privIdList.iterator();
             while ( privIt.hasNext() )
             {
                 String privId = privIt.next();
                 result = result && cache.userHasPrivOnWbs(
                     request, request.getUserId().toInteger(), wbsId, privId );
                 if ( !result )
                 {
                     break; // false is good enough!
                 }
             }

             privMap.put(wbsId, result?Boolean.TRUE:Boolean.FALSE);
         }
         return privMap;

     }




    /**
    * Determine if the user has a given priv on a project root WBS.
    * Privileges are specified by ID (PrivConst constant values).
    *
    * @param request -
    *           the request information of the current request
    * @param projWbsId -
    *           the WBS ID of a project-level WBS node to check
    * @param privId -
    *           the Priv ID of the priv to check on (PrivConst constant.)
    * @return true if the user has the given priv on the project represented
    *         by the WBS id. False otherwise.
    */
   public static boolean userHasPrivOnProject ( PRequest request,
                                                           String projWbsId,
                                                           String privId )
   {
       // Same trim-and-reject rule, applied to the project's WBS id.
       projWbsId = StrUtil.trim( projWbsId );
       if ( StrUtil.isEmpty( projWbsId ) )
       {
           throw new IllegalArgumentException( "Invalid WbsId: " + projWbsId );
       }
       return ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(
           request, request.getUserId().toInteger(), projWbsId, privId );
   }

    /**
     * Determine if the user has a given project privilege, using the
     * priv id. An empty priv id is rejected with an
     * <code>IllegalArgumentException</code>.
     */
    public static boolean userHasProjectPrivilege ( PRequest request,
                                         String privId)
    {
        privId = StrUtil.trim( privId );
        if ( StrUtil.isEmpty( privId ) )
        {
            throw new IllegalArgumentException( "Invalid privId: " + privId );
        }
        return ServerUserPrivsCache.getServerUserPrivsCache().userHasProjectPrivilege(
                request.getUserId().toInteger(), privId );
    }



   /**
    * Determine whether the user belonging to the session has been granted
    * access to the indicated WBS object, given the user's root nodes.
    *
    * @param request the <code>PRequest</code> object.
    * @param wbsId the wbsId to check access on
    */
   public static boolean canUserSeeWbs ( PRequest request, String wbsId)
   {
       AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
       // The user's root nodes are fetched from the cache on each call and passed in, so
       // visibility is judged against the current roots.
       return upc.canUserSeeWbs( request, request.getUserId().toInteger(), wbsId,
               upc.getUserRootNodes( request, request.getUserId().toInteger() ) );

   }


   public static boolean userHasObsAccess ( PRequest request, String obsObjectId)
   {
       AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
       return upc.userHasObsAccess( request, request.getUserId().toInteger(), obsObjectId);
   }

   public static boolean userHasAnyObsAccess ( PRequest request )
   {
       AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
       // Only the user id is used. The request itself is not passed to the cache.
       return upc.userHasAnyObsAccess( request.getUserId().toInteger());
   }

   /**
    * Return the current logged in user's legacy privileges on a WBS node;
    * related to the WbsId passed to this method. If the WbsId is null or
    * empty, null will be returned.
    *
    * @param request the <code>PRequest</code> object.
    * @param wbsId the WBS ObjectId, not the WBSNumber.
    * @return the current logged in user's privileges on the given WBS
    * node. Null if the passed wbsId is empty.
    */
   public static Collection<String> getUserPrivOnWbs ( PRequest request, String wbsId )
   {
       // Unlike the boolean checks, a blank wbsId returns null here instead of throwing.
       wbsId = StrUtil.trim( wbsId );
       if ( StrUtil.isEmpty( wbsId ) )
       {
           return null;
       }

       ServerUserPrivsCache usercache = ServerUserPrivsCache.getServerUserPrivsCache();
       // The requested set is all legacy ids, so the result contains only legacy privilege ids,
       // never the new project constants.
       return usercache.getUserPrivilegeSetForWbs( request,
           request.getUserId().toInteger(), wbsId, ProjectPrivilegeMapping.getAllLegacyIds() );
    }





   /**
    * Determine whether the user belonging to the request has been granted the
    * named privilege for use with the indicated code object.
    *
    * @param request
    *           the <code>PRequest</code> object.
    * @param privilege
    *           the privilege to query
    * @param fkObjectClass
    *           the business object class of the code
    * @param codeValuePk
    *           the PK of the code value to query
    * @return true if the user is authorized for this privilege.
    */
   public static boolean userHasCodePriv ( PRequest request,
                                                       String privilege,
                                                       Class<? extends BusinessObject> fkObjectClass,
                                                       ObjectId codeValuePk )
   {
       // The cache receives the class's simple name, without its package, as the code object's
       // type. A null fkObjectClass throws NullPointerException here.
       return ServerUserPrivsCache.getServerUserPrivsCache().userHasCodePriv(
           request,
           privilege,
           ( fkObjectClass.getSimpleName() ),
           codeValuePk );
   }

   /**
    * @param request the <code>PRequest</code> object
    * @param userId
    * @param wbsId, wbsId of Project node being queried
    */
   public static boolean userIsProjectSuperUser (
               PRequest request, Integer userId, String wbsId )
   {
       // Uses the explicit userId, not the request's user.
       return ServerUserPrivsCache.getServerUserPrivsCache().isProjectSuperUser( request, userId, wbsId );
   }

   public static boolean isUserSuperUser( PRequest request )
       {
           return ServerUserPrivsCache.getServerUserPrivsCache().isSuperUser(request.getUserId().toInteger());
         }



     public static Collection<String> getRootWbsIdsForUser( PRequest request )
       {
              return ServerUserPrivsCache.getServerUserPrivsCache().getUserRootNodes( request, request.getUserId().toInteger() );
       }

   /*
    * Removes from the provided wbsIds those that the user is not allowed to see
    * and returns the filtered WbsIds as string.
    */
   public static String filterWbsIdList ( PRequest request,
                                                     String wbsIds,
                                                     boolean[] showFinancial )
   {

       // showFinancial is passed as the same array instance, so anything the cache writes into it
       // is visible to the caller afterwards.
       return ServerUserPrivsCache.getServerUserPrivsCache().pareWbsFilterForUser( request,
           request.getUserId().toInteger(), wbsIds, showFinancial );
   }
}
