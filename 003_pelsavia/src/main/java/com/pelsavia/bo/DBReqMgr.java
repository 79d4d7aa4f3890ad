/*
 * Adapts the ReqMgr interface onto a static entry point. Each instance method hands its arguments,
 * in the same order, to the same-named static method and returns its result, or nothing for void
 * methods. The class holds no fields, so one instance behaves like any other and can be shared.
 * Overloads here pair one-to-one with overloads of the target, chosen by Java's compile-time
 * overload resolution on the argument types. A method that declares no PhoenixException only
 * compiles while the target method it calls declares no checked exception, so adding one to the
 * target means adding it here too.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.q.AsyncQ;

import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless, database-backed ReqMgr that forwards every call unchanged to the static methods of
 * com.pelsavia.bo.remotable.qproxy.ReqMgr. The target carries its full package name because the
 * simple name ReqMgr here means the interface this class implements. Shortening it would point the
 * calls at that interface. Exceptions from the target propagate as thrown.
 */
public class DBReqMgr implements ReqMgr
{

    /**
     * Rows to write travel as one PrmRowSet, so one call covers many objects of type objName;
     * nothing is returned, so a failure reaches the caller as a thrown PhoenixException.
     */
    public void updateObjects(PRequest req, String objName,
            PrmRowSet prmRowSet) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjects(req, objName, prmRowSet);
    }

    /**
     * Declares no checked exception, so the target method can raise only unchecked ones; the
     * returned map is the target's own object, passed back without copying.
     */
    public Map<String, String> getExclusiveOpenedProjectsUserInfo(PRequest req)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getExclusiveOpenedProjectsUserInfo(req);
    }

    /**
     * modifiedFields is forwarded as is; what its set bits mean for the write, and how
     * wbsContextId scopes it, is decided entirely by the target.
     */
    public void updateObjectWithWbsContext(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet,
            BitSet modifiedFields, ObjectId wbsContextId) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjectWithWbsContext(req, objName, objId, prmRowSet,
                modifiedFields, wbsContextId);
    }

    public void updateObjectsWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjectsWithWbsContext(req, objName, prmRowSet, wbsContextId);
    }

    /**
     * Same argument list as updateObjectWithWbsContext; only the target method differs, so
     * switching between the two changes which static routine runs and nothing else here.
     */
    public void updateObjectWithWbsContextByPassSecurity(PRequest req, String objName, ObjectId objId,
            PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr
                .updateObjectWithWbsContextByPassSecurity(req, objName, objId, prmRowSet, modifiedFields, wbsContextId);
    }

    /**
     * wbsId is a String and userId a boxed Integer, unlike the ObjectId keys elsewhere; a null
     * userId is forwarded without unboxing.
     */
    public boolean isProjectSuperUser(PRequest req, String wbsId, Integer userId)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectSuperUser(req, wbsId, userId);
    }

    /**
     * The int result is returned without interpretation; this overload and the four-argument
     * deleteObject call different target overloads, never each other.
     */
    public int deleteObject(PRequest req, String objName, ObjectId objId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObject(req, objName, objId);
    }

    public int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId)
            throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectWithWbsContext(req, objName, objId, wbsContextId);
    }

    /**
     * timeoutMsec and asyncFlag are forwarded untouched; any queuing or waiting happens in the
     * target, and the ObjectId it returns is returned here.
     */
    public ObjectId asyncDeleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId newId,
            ObjectId wbsContextId, long timeoutMsec, AsyncQ asyncFlag) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.asyncDeleteObjectWithWbsContext(req, objName, objId, newId,
                wbsContextId, timeoutMsec, asyncFlag);
    }


    /**
     * Resolves at compile time to the target's four-argument deleteObject, not to the
     * three-argument overload above.
     */
    public int deleteObject(PRequest req, String objName, ObjectId objId, ObjectId newid) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObject(req, objName, objId, newid);
    }

    public int deleteObjectWithWbsContextByPassSecurity(PRequest req, String objName, ObjectId objId,
            ObjectId wbsContextId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectWithWbsContextByPassSecurity(req, objName, objId,
                wbsContextId);
    }

    /**
     * rowIds goes over as the same array reference, not a copy, so changes the target makes to its
     * elements are visible to the caller.
     */
    public int deleteObjects(PRequest req, String objName, ObjectId[] rowIds) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjects(req, objName, rowIds);
    }

    public int deleteObjects(PRequest req, String objName, ObjectId[] rowIds, ObjectId newId)
            throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjects(req, objName, rowIds, newId);
    }

    public int deleteObjectsWithWbsContext(PRequest req, String objName, ObjectId[] rowIds, ObjectId newId,
            ObjectId wbsContextId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectsWithWbsContext(req, objName, rowIds, newId,
                wbsContextId);
    }

    /**
     * Returns the target's ObjectId array unchanged; compare createObjectWithWbsContext, which
     * yields a single ObjectId.
     */
    public ObjectId[] createObjects(PRequest req, String objName, PrmRowSet prmRowSet) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjects(req, objName, prmRowSet);
    }

    public ObjectId createObjectWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjectWithWbsContext(req, objName, prmRowSet,
                wbsContextId);
    }

    public ObjectId[] createObjectsWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjectsWithWbsContext(req, objName, prmRowSet,
                wbsContextId);
    }

    public ObjectId createObjectWithWbsContextByPassSecurity(PRequest req, String objName, PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjectWithWbsContextByPassSecurity(req, objName,
                prmRowSet, wbsContextId);
    }

    /**
     * fields and filter are plain strings forwarded unparsed; their syntax is whatever the target
     * accepts.
     */
    public PrmRowSet getObjects(PRequest req, String objName, String fields, String filter) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getObjects(req, objName, fields, filter);
    }

    /**
     * bandByFieldValue is an Object and recurveRollup a boxed Boolean, so either may be null here;
     * no unboxing or type check happens before the call.
     */
    public PrmRowSet getRollup(PRequest req, String objName, String sFields, String sBandByFieldName,
            Object bandByFieldValue, String sFilter, Boolean recurveRollup) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getRollup(req, objName, sFields, sBandByFieldName,
                bandByFieldValue, sFilter, recurveRollup);
    }

    /**
     * groupInfo is forwarded as the same array, and the array of row sets comes straight back from
     * the target.
     */
    public PrmRowSet[] getGroups(PRequest req, GroupSortDef gsDef, GroupInfo[] groupInfo) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getGroups(req, gsDef, groupInfo);
    }

    public PrmRowSet getGroupedObjects(PRequest req, GroupSortDef gsDef) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getGroupedObjects(req, gsDef);
    }

    /**
     * Both date methods return the target's Timestamp unchanged, so any time zone or precision
     * handling belongs to the target.
     */
    public Timestamp getSafetyDate(PRequest req) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getSafetyDate(req);
    }

    public Timestamp getDBDate(PRequest req) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getDBDate(req);
    }

    public Collection<String> getUserRootNodes(PRequest req)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserRootNodes(req);
    }

    public Collection<String> getUserRootResourceNodes(PRequest req)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserRootResourceNodes(req);
    }

    /**
     * Takes no request, so the target call carries no caller context; the cache data it returns is
     * passed straight back.
     */
    public WbsHierCacheData flushWbsHierarchyCache()
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.flushWbsHierarchyCache();
    }

    public WbsShareStatus getWbsShareStatus(PRequest req, ObjectId wbsId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getWbsShareStatus(req, wbsId);
    }

    public boolean isWbsLocked(PRequest req, ObjectId wbsId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.isWbsLocked(req, wbsId);
    }

    /**
     * The three isProjectLocked overloads each call their own target overload; only this
     * two-argument form declares PhoenixException.
     */
    public boolean isProjectLocked(PRequest req, String projId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectLocked(req, projId);
    }

    public boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectLocked(req, projId, includeCurrentSession);
    }

    /**
     * minimumAccessLevel is an enum value forwarded as is, with no null check here.
     */
    public boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession,
            ProjectAccessLevel minimumAccessLevel)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectLocked(req, projId, includeCurrentSession,
                minimumAccessLevel);
    }

    public boolean canUserSeeObject(PRequest req, String objectName, String wbsId, String pk) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.canUserSeeObject(req, objectName, wbsId, pk);
    }

    public void forceTimestampChange(PRequest req)
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.forceTimestampChange(req);
    }

    /**
     * Takes only mail fields and no request; the six strings keep their order, so swapping
     * parameters here would send to the wrong recipients without any error.
     */
    public void sendMail(String strFrom, String strTo, String strCC, String strBCC,
            String strSubject, String strBody) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.sendMail(strFrom, strTo, strCC, strBCC, strSubject, strBody);
    }

    /**
     * projAssocOptions is forwarded as the same Set reference, and the returned Set comes straight
     * from the target.
     */
    public Set<ProjectAccessType> getUserProjectAssociation(PRequest req,
            String sUserId, String sWbsId, Set<ProjectAccessType> projAssocOptions)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserProjectAssociation(req, sUserId, sWbsId,
                projAssocOptions);
    }

    public Collection<String> getUserAssociatedProjects(PRequest request, String sUserId,
            Set<ProjectAccessType> projAssocOptions)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserAssociatedProjects(request, sUserId, projAssocOptions);
    }

    /**
     * Unlike getProjectIdsOfAllParents, this takes no request and declares no checked exception.
     */
    public String getObsIdsOfAllParents(String wbsId)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getObsIdsOfAllParents(wbsId);
    }

    public void sendNotifications(PRequest req, NotificationSender ns) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.sendNotifications(req, ns);
    }

    public void assertCanDeleteObject(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId)
            throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.assertCanDeleteObject(req, objName, objId, wbsContextId);
    }

    public boolean projWbsHasTimesheetActuals(PRequest req, String sWbsId)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.projWbsHasTimesheetActuals(req, sWbsId);
    }

    public void removeRootResourceNodesCache(String userId)
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.removeRootResourceNodesCache(userId);
    }

    public String getDBEncoding(PRequest request) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getDBEncoding(request);
    }

    public boolean isSuperUser(PRequest request)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.isSuperUser(request);
    }

    public String getProjectIdsOfAllParents(PRequest request, String wbsId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getProjectIdsOfAllParents(request, wbsId);
    }

    /**
     * One-argument publishEvent; the two-argument overload at the end adds sDBId and calls a
     * separate target overload.
     */
    public void publishEvent(BusinessEvent event)
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.publishEvent(event);
    }

    public void preloadServerCache(PRequest req, Set<String> projectIds)
    {
        com.pelsavia.bo.remotable.qproxy.ReqMgr.preloadServerCache(req, projectIds);
    }

    public List<String> getExclusiveOpenedProjects(PRequest req, boolean includeCurrentSession)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getExclusiveOpenedProjects(req, includeCurrentSession);
    }

    /**
     * wbsId is a boxed Integer here; the list of Integer ids is returned as the target built it.
     */
    public List<Integer> getWbsIdsOfAllParents(PRequest request, Integer wbsId)
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.getWbsIdsOfAllParents(request, wbsId);
    }

    /**
     * Returns the target's SQL text unchanged; def and logicalQuery are passed without inspection.
     */
    public String generateSQL(PRequest req, BusinessObjectDef def, String logicalQuery) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.ReqMgr.generateSQL(req, def, logicalQuery);
    }



  /**
   * DBType here and ProcessType below carry full package names because neither is imported; the
   * calls still go straight through.
   */
  public com.pelsavia.common.bo.DBType getDBType(PRequest request) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getDBType(request);
  }

  public boolean isEventingEnabled(String sDBId, com.pelsavia.infr.events.ProcessType type)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isEventingEnabled(sDBId, type);
  }

  public void publishEvent(String sDBId, BusinessEvent event)
  {
    com.pelsavia.bo.remotable.qproxy.ReqMgr.publishEvent(sDBId, event);
  }
}
