/*
 * Stands in for ReqMgr in tests. Every operation except isWbsLocked throws
 * UnsupportedOperationException with one shared message, so any call a test did not plan for fails
 * at once instead of returning made-up data. A test subclasses it and overrides only the methods
 * its code path reaches. isWbsLocked is the only method that answers, and it always answers false.
 * The methods share no state and no overload calls another, so each call stands alone and needs no
 * set-up order.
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
 * Provide a basic request manager for tests. Such a class can be extended per
 * test to override specific methods as needed, and stub out non-implemented
 * methods.
 */
public class MockReqMgr implements ReqMgr
{
  /**
   * Built once when the class loads from MockReqMgr.class itself, not from getClass(), so the text
   * names MockReqMgr even when a subclass throws it; it tells the reader to override whichever
   * method was reached.
   */
  private static final String NOT_IMPLEMENTED_MSG = 
    "This class (" + MockReqMgr.class.getName() + ") is provided" +
    " for testing purposes only. The method called has not been" +
    " implemented. Override this method by a subclass during testing";

  /**
   * UnsupportedOperationException is unchecked and cannot be a PhoenixException, so a caller's
   * catch of PhoenixException around this read will not catch it and the test fails with this
   * message.
   */
  @Override
  public PrmRowSet getObjects(PRequest req, String objName, String fields,
      String filter) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public String getObsIdsOfAllParents(String wbsId)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public boolean isProjectSuperUser(PRequest req, String wbsId, Integer userId)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public Map<String, String> getExclusiveOpenedProjectsUserInfo(PRequest req)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * The three isProjectLocked overloads do not delegate to one another, so a subclass that
   * overrides one still gets the throw from the other two.
   */
  @Override
  public boolean isProjectLocked(PRequest req, String projId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public boolean isProjectLocked(PRequest req, String projId,
      boolean includeCurrentSession) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Throws before wbsId is read, so a null or unknown id gives the same failure as a valid one.
   */
  @Override
  public List<Integer> getWbsIdsOfAllParents(PRequest request, Integer wbsId)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public boolean isProjectLocked(PRequest req, String projId,
      boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public PrmRowSet[] getGroups(PRequest req, GroupSortDef gsDef,
      GroupInfo[] groupInfo) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public PrmRowSet getGroupedObjects(PRequest req, GroupSortDef gsDef)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * All seven arguments are ignored; a test that needs rolled-up rows must override this and build
   * the PrmRowSet itself.
   */
  @Override
  public PrmRowSet getRollup(PRequest req, String objName, String sFields,
      String sBandByFieldName, Object bandByFieldValue, String sFilter,
      Boolean recurveRollup) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public Collection<String> getUserAssociatedProjects(PRequest request,
      String sUserId, Set<ProjectAccessType> projAssocOptions)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public Set<ProjectAccessType> getUserProjectAssociation(PRequest req,
      String sUserId, String sWbsId, Set<ProjectAccessType> projAssocOptions)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Ignores both req and wbsId, so code guarded by this check runs even when a test passes null
   * for them.
   */
  @Override
  public boolean isWbsLocked(PRequest req, ObjectId wbsId)
      throws PhoenixException
  {
    // no-op: a WBS is never reported as locked
    return false;
  }

  /**
   * Unlike isWbsLocked just above, share status has no stub, so code that checks the lock and then
   * reads the status still needs an override here.
   */
  @Override
  public WbsShareStatus getWbsShareStatus(PRequest req, ObjectId wbsId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  public void assertCanDeleteObject(PRequest req, String objName,
      ObjectId objId, ObjectId wbsContextId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Throws before timeoutMsec or asyncFlag is read, so nothing is queued and no ObjectId is
   * returned.
   */
  @Override
  public ObjectId asyncDeleteObjectWithWbsContext(PRequest req,
      String objName, ObjectId objId, ObjectId newId, ObjectId wbsContextId,
      long timeoutMsec, AsyncQ asyncFlag) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public boolean canUserSeeObject(PRequest req, String objectName,
      String wbsId, String pk) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * The create methods, including the ByPassSecurity variant, share no code, so each one a test
   * calls must be overridden on its own.
   */
  @Override
  public ObjectId createObjectWithWbsContext(PRequest req, String objName,
      PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public ObjectId[] createObjects(PRequest req, String objName,
      PrmRowSet prmRowSet) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public ObjectId createObjectWithWbsContextByPassSecurity(PRequest req,
      String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public ObjectId[] createObjectsWithWbsContext(PRequest req, String objName,
      PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Neither deleteObject overload forwards to the other, so a test that deletes with and without a
   * replacement id must override both.
   */
  @Override
  public int deleteObject(PRequest req, String objName, ObjectId objId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public int deleteObject(PRequest req, String objName, ObjectId objId,
      ObjectId newid) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public int deleteObjectWithWbsContextByPassSecurity(PRequest req,
      String objName, ObjectId objId, ObjectId wbsContextId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public int deleteObjectWithWbsContext(PRequest req, String objName,
      ObjectId objId, ObjectId wbsContextId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * A null or empty rowIds array fails the same way as a full one, since the array is never read.
   */
  @Override
  public int deleteObjects(PRequest req, String objName, ObjectId[] rowIds)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public int deleteObjects(PRequest req, String objName, ObjectId[] rowIds,
      ObjectId newId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public int deleteObjectsWithWbsContext(PRequest req, String objName,
      ObjectId[] rowIds, ObjectId newId, ObjectId wbsContextId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * The mock holds no hierarchy cache, so there is no previous state to return.
   */
  @Override
  public WbsHierCacheData flushWbsHierarchyCache()
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void forceTimestampChange(PRequest req)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Nothing is sent, and the six address and text arguments are not checked before the throw.
   */
  @Override
  public void sendMail(String strFrom, String strTo, String strCC,
      String strBCC, String strSubject, String strBody)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void sendNotifications(PRequest req, NotificationSender ns)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * The modifiedFields BitSet is never read, so a test cannot observe which fields were marked as
   * changed unless it overrides this.
   */
  @Override
  public void updateObjectWithWbsContext(PRequest req, String objName,
      ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields,
      ObjectId wbsContextId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void updateObjectWithWbsContextByPassSecurity(PRequest req,
      String objName, ObjectId objId, PrmRowSet prmRowSet,
      BitSet modifiedFields, ObjectId wbsContextId) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void updateObjects(PRequest req, String objName, PrmRowSet prmRowSet)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void updateObjectsWithWbsContext(PRequest req, String objName,
      PrmRowSet prmRowSet, ObjectId wbsContextId)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * getSafetyDate and getDBDate both throw, so code that compares the two dates needs both
   * overridden.
   */
  @Override
  public Timestamp getSafetyDate(PRequest req) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public Collection<String> getUserRootNodes(PRequest req)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public boolean projWbsHasTimesheetActuals(PRequest req, String sWbsId)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void removeRootResourceNodesCache(String userId)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public String getDBEncoding(PRequest request)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Separate from isProjectSuperUser above; overriding one does not change what the other does.
   */
  @Override
  public boolean isSuperUser(PRequest request)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public String getProjectIdsOfAllParents(PRequest request, String wbsId)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG); 
  }

  /**
   * Neither publishEvent overload calls the other, so each one a test triggers must be overridden.
   */
  @Override
  public void publishEvent(BusinessEvent event)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void preloadServerCache(PRequest req, Set<String> projectIds)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public Timestamp getDBDate(PRequest req) throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public Collection<String> getUserRootResourceNodes(PRequest req)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public List<String> getExclusiveOpenedProjects(PRequest req,
      boolean includeCurrentSession)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public String generateSQL(PRequest req, BusinessObjectDef def, String logicalQuery)
      throws PhoenixException
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }
  

  @Override
  public com.pelsavia.common.bo.DBType getDBType(PRequest request)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  /**
   * Throws instead of returning false, so code that checks this flag before publishing fails here
   * before it reaches either publishEvent.
   */
  @Override
  public boolean isEventingEnabled(String sDBId, com.pelsavia.infr.events.ProcessType type)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }

  @Override
  public void publishEvent(String sDBId, BusinessEvent event)
  {
    throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
  }
}
