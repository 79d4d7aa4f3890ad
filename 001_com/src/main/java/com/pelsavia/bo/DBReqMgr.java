/*
 * Implements ReqMgr by passing create, update, delete, query, lock, cache, mail and event calls to
 * the static method of the same name on the qproxy ReqMgr class and returning its result.
 * getObjects is the only method with logic of its own. It asks QProxyObjectFactory whether the
 * proxy is HTTP based, and if so it encodes the SQL into bytes and calls getObjectsOverHttp
 * instead. The class has no fields, so nothing is shared between calls on this side. The proxy
 * class is named by its full path because the simple name ReqMgr here means the interface being
 * implemented. Arguments, including nulls, are passed on unchecked.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.util.PasswordEncoder;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObjectFactory;

import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>ReqMgr</code> request manager
 * that delegates every request to the queue proxy
 */
public class DBReqMgr implements ReqMgr {
  @Override
  public void updateObject(PRequest mPRequest, String mBoName,
                           ObjectId mPkValue, PrmRowSet mPrs,
                           BitSet mModifiedFields) throws PhoenixException
  {
    // mPrs and mModifiedFields go to the proxy as the same references. This layer does not read
    // them, copy them or check that the BitSet matches the row set's fields.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObject(mPRequest, mBoName, mPkValue, mPrs, mModifiedFields);
  }
  @Override
  public void updateObjects(PRequest mPRequest, String mBoName, PrmRowSet mPrmRowSet) throws PhoenixException
  {
    // Unlike updateObject, this form has no key and no modified-field set, so the whole row set is
    // passed on as is.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjects(mPRequest, mBoName, mPrmRowSet);
  }
  @Override
  public Map<String, String> getExclusiveOpenedProjectsUserInfo(PRequest mPRequest)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getExclusiveOpenedProjectsUserInfo(mPRequest);
  }
  @Override
  public void updateObjectWithWbsContext(PRequest   mPRequest,
                           String     mBoName,
                           ObjectId   mPkValue,
                           PrmRowSet  mPrs,
                           BitSet     mModifiedFields,
                           ObjectId wbsContextId)    throws PhoenixException
  {
    // Each WithWbsContext variant adds wbsContextId as its last argument and maps one to one onto
    // the proxy method of the same name. Calling the plain form runs a different proxy method; it
    // is not the same call with a null context.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjectWithWbsContext(mPRequest, mBoName, mPkValue, mPrs, mModifiedFields, wbsContextId);
  }
  @Override
  public void updateObjectsWithWbsContext(PRequest mPRequest,
                                          String mBoName,
                                          PrmRowSet mPrmRowSet,
                                          ObjectId wbsContextId) throws PhoenixException
  {
    com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjectsWithWbsContext(mPRequest, mBoName, mPrmRowSet, wbsContextId);
  }
  @Override
  public void updateObjectWithWbsContextByPassSecurity(PRequest mPReq,
                                                        String    mBoName,
                                                        ObjectId  mOid,
                                                        PrmRowSet mPrs,
                                                        BitSet    mFldsBitset,
                                                        ObjectId wbsContextId) throws PhoenixException
  {
    // There is no flag parameter here. The ByPassSecurity behaviour is chosen only by calling this
    // separately named proxy method, so swapping it with updateObjectWithWbsContext changes which
    // proxy path runs while the arguments stay identical.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.updateObjectWithWbsContextByPassSecurity(mPReq, mBoName, mOid, mPrs, mFldsBitset, wbsContextId);
  }
  @Override
  public boolean isProjectSuperUser(PRequest mPr, String wbsId, Integer userId)
  {
    // This takes wbsId before userId, the reverse of DBPrivilegeHdlr.userIsProjectSuperUser, which
    // takes userId first.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectSuperUser(mPr, wbsId, userId);
  }
  @Override
  public int deleteObject(PRequest mPRequest, String mBoName,
                          ObjectId mPkValue) throws PhoenixException
  {
    // deleteObject has two overloads, one with the key alone and one that adds mNewId. Each goes
    // to the proxy overload with the same parameter list, and the int it returns is whatever the
    // proxy reports.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObject(mPRequest, mBoName, mPkValue);
  }
  @Override
  public int deleteObjectWithWbsContext(PRequest mPRequest,
                                        String mBoName,
                                        ObjectId mPkValue,
                                        ObjectId wbsContextId) throws PhoenixException
  {
    // In this four-argument form the last ObjectId is the context id. In the five-argument
    // overload below, the context id comes after mNewId instead.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectWithWbsContext(mPRequest, mBoName, mPkValue, wbsContextId);
  }
  @Override
  public ObjectId asyncDeleteObjectWithWbsContext( PRequest mPRequest,
      String mBoName,
      ObjectId mPkValue,
      ObjectId mNewId,
      ObjectId wbsContextId,
      long timeoutMsec,
      AsyncQ asyncQ) throws PhoenixException
  {
    // The synchronous delete forms return an int, but this one returns an ObjectId from the proxy.
    // timeoutMsec and asyncQ are passed through without checks, so a zero or negative timeout or a
    // null queue reaches the proxy as given.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.asyncDeleteObjectWithWbsContext(mPRequest, mBoName, mPkValue, mNewId, wbsContextId, timeoutMsec, asyncQ);
  }
  @Override
  public int deleteObject(PRequest mPRequest, String mBoName,
                          ObjectId mPkValue,
                          ObjectId mNewId) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObject(mPRequest, mBoName, mPkValue, mNewId);
  }
  @Override
  public int deleteObjectWithWbsContextByPassSecurity(PRequest mPRequest, String mBoName, ObjectId mPkValue, ObjectId wbsContextId) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectWithWbsContextByPassSecurity(mPRequest, mBoName, mPkValue, wbsContextId);
  }
  @Override
  public int deleteObjectWithWbsContext(PRequest mPRequest, String mBoName, ObjectId mPkValue, ObjectId mNewId, ObjectId wbsId) throws PhoenixException
  {
    // Here mNewId comes before the context id, which is named wbsId. Both are ObjectId, so
    // swapping them at a call site still compiles, and only the order tells them apart.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectWithWbsContext(mPRequest, mBoName, mPkValue, mNewId, wbsId);
  }
  @Override
  public int deleteObjects(PRequest mPRequest, String mBoName,
                           ObjectId[] mPkValues) throws PhoenixException
  {
    // mPkValues is passed on as the same array. An empty array or null is not screened here, and
    // the count returned comes from the proxy.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjects(mPRequest, mBoName, mPkValues);
  }
  @Override
  public int deleteObjects(PRequest mPRequest, String mBoName,
                           ObjectId[] mPkValues,
                           ObjectId mNewId) throws PhoenixException
  {
    // This matches the single-key deleteObject with mNewId, but applies it to an array of keys.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjects(mPRequest, mBoName, mPkValues, mNewId);
  }
  @Override
  public int deleteObjectsWithWbsContext(PRequest mPRequest, String mBoName, ObjectId[] mPkValues, ObjectId mNewId, ObjectId wbsId) throws PhoenixException
  {
    // Same argument order as the single-key five-argument delete: keys, then mNewId, then wbsId.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.deleteObjectsWithWbsContext(mPRequest, mBoName, mPkValues, mNewId, wbsId);
  }
  @Override
  public ObjectId[] createObjects(PRequest mPRequest, String mBoName,
                                  PrmRowSet mPrs) throws PhoenixException
  {
    // createObjects returns an array of ids, while createObject returns one id. Both receive the
    // whole row set, and how many rows become ids is decided by the proxy.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjects(mPRequest, mBoName, mPrs);
  }
  @Override
  public ObjectId createObject(PRequest mPRequest, String mBoName,
                               PrmRowSet mPrs) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObject(mPRequest, mBoName, mPrs);
  }
  @Override
  public ObjectId createObjectWithWbsContext(PRequest mPRequest, String mBoName, PrmRowSet mPrs, ObjectId wbsContextId) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjectWithWbsContext(mPRequest, mBoName, mPrs, wbsContextId);
  }
  @Override
  public ObjectId[] createObjectsWithWbsContext(PRequest mPRequest, String mBoName, PrmRowSet mPrs, ObjectId wbsContextId) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjectsWithWbsContext(mPRequest, mBoName, mPrs, wbsContextId);
  }
  @Override
  public ObjectId createObjectWithWbsContextByPassSecurity(PRequest mPRequest, String mBoName, PrmRowSet mPrs, ObjectId wbsContextId)
                     throws PhoenixException
  {
    // Like the update bypass form, this one differs from createObjectWithWbsContext only in which
    // proxy method it names.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.createObjectWithWbsContextByPassSecurity(mPRequest, mBoName, mPrs, wbsContextId);
  }
  @Override
  public PrmRowSet getObjects(PRequest mPRequest, String mBoName,
                              String mFields, String sql) throws PhoenixException
  {
    // output starts as null and is set by exactly one of the two branches below. The method
    // returns whatever the chosen proxy call gives back, including null.
    PrmRowSet output = null;
    // This transport check is made on every call, so each query follows whatever the factory
    // reports at that moment.
    if (QProxyObjectFactory.getFactory().isHttpBased())
    {
      // the filter travels encoded when the proxy goes over HTTP
      byte[] encodedSql = PasswordEncoder.encode(sql);
      // Only this path uses getObjectsOverHttp, which takes the encoded bytes in place of the sql
      // String. mBoName and mFields are sent unchanged.
      output = com.pelsavia.bo.remotable.qproxy.ReqMgr.getObjectsOverHttp(mPRequest, mBoName, mFields, encodedSql);
    }
    else
    {
      // On the non-HTTP path, sql goes to the proxy as the plain String with no encoding.
      output = com.pelsavia.bo.remotable.qproxy.ReqMgr.getObjects(mPRequest, mBoName, mFields, sql);
    }

    return output;
  }

  @Override
  public PrmRowSet getRollup(PRequest mPRequest, String mBoName,
                                   String mFields, String bandByFieldName,
                                   Object bandByFieldValue, String sql,
                                   Boolean recurveRollup) throws
      PhoenixException
  {
    // bandByFieldValue is an Object and recurveRollup is a boxed Boolean, so a null for either
    // reaches the proxy as given rather than failing here.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getRollup(mPRequest, mBoName, mFields,
                                         bandByFieldName, bandByFieldValue,
                                         sql, recurveRollup);
  }
  @Override
  public PrmRowSet[] getGroups(PRequest mPRequest, GroupSortDef group_by, GroupInfo[] selectedGroups)
               throws PhoenixException
  {
    // selectedGroups is passed as the same array, and the array of row sets returned is built by
    // the proxy.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getGroups(mPRequest, group_by, selectedGroups);
  }
  @Override
  public PrmRowSet getGroupedObjects(PRequest mPRequest, GroupSortDef qualifyingGroup)
      throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getGroupedObjects(mPRequest, qualifyingGroup);
  }
  @Override
  public Timestamp getSafetyDate(PRequest mPRequest) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getSafetyDate(mPRequest);
  }
  @Override
  public Timestamp getDBDate(PRequest mPRequest) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getDBDate(mPRequest);
  }
  @Override
  public boolean isDBWriteEnabled(PRequest mPRequest) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isDBWriteEnabled(mPRequest);
  }
  @Override
  public Collection<String> getUserRootNodes(PRequest mPReq)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserRootNodes(mPReq);
  }
  @Override
  public Collection<String> getUserRootResourceNodes(PRequest mPReq)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserRootResourceNodes(mPReq);
  }
  @Override
  public WbsHierCacheData flushWbsHierarchyCache(String mDBId)
  {
    // Like flushUserPrivsCache, this is keyed by database id alone and returns the proxy's cache
    // data unchanged.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.flushWbsHierarchyCache(mDBId);
  }
  @Override
  public WbsShareStatus getWbsShareStatus(PRequest mPRequest, ObjectId wbsObjid)
                                          throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getWbsShareStatus(mPRequest, wbsObjid);
  }
  @Override
  public boolean isWbsLocked(PRequest mPRequest, ObjectId wbsObjid)
                      throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isWbsLocked(mPRequest, wbsObjid);
  }
  @Override
  public boolean isWbsMSPManaged(PRequest mPRequest, ObjectId wbsObjid)
                                 throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isWbsMSPManaged(mPRequest, wbsObjid);
  }
  @Override
  public boolean isProjectLocked(PRequest mPRequest, String projId) throws PhoenixException
  {
    // isProjectLocked has three overloads, and each goes to the proxy overload with the same
    // parameters. Of the three, only this one declares PhoenixException.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectLocked(mPRequest, projId);
  }

  @Override
  public boolean isProjectLocked(PRequest mPRequest, String projId, boolean includeCurrentSession)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectLocked(mPRequest, projId, includeCurrentSession);
  }

  @Override
  public boolean isProjectLocked(PRequest req, String projectId, boolean includeCurrentSession, ProjectAccessLevel p)
  {
    // This is the only overload that takes a ProjectAccessLevel. It is passed through as p without
    // a null check.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isProjectLocked(req, projectId, includeCurrentSession, p);
  }
  @Override
  public Collection<String> getUserTimesheetNodes(PRequest mPReq, String userId)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserTimesheetNodes(mPReq, userId);
  }
  @Override
  public Collection<String> getUserTimesheetApprovalNodes(PRequest mPReq, String userId)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserTimesheetApprovalNodes(mPReq, userId);
  }
  @Override
  public boolean canUserSeeObject(PRequest mPReq, String boName, String wbsIdStr, String objIdStr)
                                  throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.canUserSeeObject(mPReq, boName, wbsIdStr, objIdStr);
  }
  @Override
  public void forceTimestampChange(PRequest mPReq)
  {
    // This has no return value and no throws clause, so nothing the proxy reports comes back
    // through this method except an unchecked exception.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.forceTimestampChange(mPReq);
  }
  @Override
  public void sendMail(String fromAddr, String mailDestination, String ccDestination, String bccDestination, String subject, String body ) throws PhoenixException
  {
    // sendMail takes no request. The sender, recipient, cc and bcc values are passed on as
    // Strings, with no parsing or empty check here.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.sendMail(fromAddr, mailDestination, ccDestination, bccDestination, subject, body);
  }
  @Override
  public String getNextKey (String dbId,
                             String keyColumn) throws PhoenixException
  {
    // getNextKey is keyed by database id and column name, and it takes no request.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getNextKey(dbId, keyColumn);
  }
  @Override
  public Set<ProjectAccessType> getUserProjectAssociation(PRequest request,
                                                                 String dbId,
                                                                 String userId,
                                                                 String wbsId,
                                                                 Set<ProjectAccessType> order)
  {
  // order is passed through as the same Set, so this layer imposes no ordering of its own on it.
  return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserProjectAssociation(request, dbId, userId, wbsId, order);
  }
  @Override
  public Collection<String> getUserAssociatedProjects(PRequest request,
                                                           String dbId,
                                                           String userId, Set<ProjectAccessType> order)
  {
  return com.pelsavia.bo.remotable.qproxy.ReqMgr.getUserAssociatedProjects(request, dbId, userId, order);
  }
  @Override
  public String getObsIdsOfAllParents(String dbId, String wbsId)
  {
    // This takes a database id instead of a request and returns a single String. Compare
    // getWbsIdsOfAllParents, which takes a request and returns a List of Integer.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getObsIdsOfAllParents(dbId, wbsId);
  }
  @Override
  public void sendNotifications(PRequest req,NotificationSender sender) throws PhoenixException
  {
    com.pelsavia.bo.remotable.qproxy.ReqMgr.sendNotifications(req, sender);
  }
  @Override
  public void assertCanDeleteObject(PRequest request, String fatherBoName,
                     ObjectId fatherOid, ObjectId wbsContextId) throws PhoenixException
  {
    // This returns nothing. Its only outcome is whether the proxy call completes or throws
    // PhoenixException, which propagates uncaught.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.assertCanDeleteObject(request, fatherBoName, fatherOid, wbsContextId);
  }
  @Override
  public boolean projWbsHasTimesheetActuals(PRequest req,String projObjId)
  {
    // This checks one project id. projWbsesHaveTimesheetActuals below takes a collection and
    // returns a Set instead of a boolean.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.projWbsHasTimesheetActuals(req, projObjId);
  }
  @Override
  public void removeRootResourceNodesCache(String mDBId, String userId)
  {
    com.pelsavia.bo.remotable.qproxy.ReqMgr.removeRootResourceNodesCache(mDBId, userId);
  }
  @Override
  public com.pelsavia.common.bo.DBType getDBType(PRequest request) throws PhoenixException
  {
    // The return type is written with its full package because DBType is not imported in this
    // file.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getDBType(request);
  }

  @Override
  public String getDBEncoding(PRequest request) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getDBEncoding(request);
  }

  @Override
  public boolean isSuperUser(PRequest request)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isSuperUser(request);
  }

  @Override
  public String getProjectIdsOfAllParents(PRequest request, String mWbsId)
  throws PhoenixException
{  
  // Unlike getWbsIdsOfAllParents, this returns a single String and declares PhoenixException.
  return com.pelsavia.bo.remotable.qproxy.ReqMgr.getProjectIdsOfAllParents(request, mWbsId);  
}
  @Override
  public boolean isEventingEnabled(String  mDBId,
                                          ProcessType mEventProcessType)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.isEventingEnabled(mDBId, mEventProcessType);
  }
  @Override
  public void publishEvent(String  mDBId,
                                  BusinessEvent businessEvent)
  {
    // publishEvent and isEventingEnabled are both keyed by database id and take no request. This
    // method does not consult isEventingEnabled before forwarding the event.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.publishEvent(mDBId, businessEvent);
  }
  @Override
  public void preloadServerCache(PRequest request, Set<String> objIdList)
  {
    // objIdList is passed on as the same Set. Nothing is cached or loaded on this side.
    com.pelsavia.bo.remotable.qproxy.ReqMgr.preloadServerCache(request, objIdList);
  }
  @Override
  public List<String> getExclusiveOpenedProjects(PRequest request, boolean includeCurrentSession)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getExclusiveOpenedProjects(request, includeCurrentSession);
  }
  @Override
  public List<Integer> getWbsIdsOfAllParents(PRequest request, Integer mWbsId)
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.getWbsIdsOfAllParents(request, mWbsId);
  }
  @Override
  public String generateSQL(PRequest mPr, BusinessObjectDef boDef, String query)
                             throws PhoenixException
  {
    // boDef and query go to the proxy unchanged, and the SQL text returned is built there.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.generateSQL(mPr, boDef, query);
  }
  @Override
  public Set<String> projWbsesHaveTimesheetActuals(PRequest req, Collection<String> projObjIds)
  {
    // This is the many-id form of projWbsHasTimesheetActuals. The collection is passed on
    // unchanged, and the Set returned comes from the proxy.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.projWbsesHaveTimesheetActuals(req, projObjIds);
  }
  @Override
  public List<String> loadLockedProjects(PRequest req) throws PhoenixException
  {
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.loadLockedProjects(req);
  }
  
  @Override
  public List<String> loadLockedProjects(PRequest req, boolean includeCurrentSession) throws PhoenixException
  {
    // loadLockedProjects has a one-argument form and this one with includeCurrentSession, and each
    // goes to the matching proxy overload.
    return com.pelsavia.bo.remotable.qproxy.ReqMgr.loadLockedProjects(req, includeCurrentSession);
  }
}
