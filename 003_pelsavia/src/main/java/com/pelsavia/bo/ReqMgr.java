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
 * Interface for a class which services calls for data access between Business Objects
 * and the database.
 **/
public interface ReqMgr 
{ 
	/**
	 * This updates rows of objName from prmRowSet. Unlike the WithWbsContext variants, it takes no
	 * WBS context id and no modified-field mask.
	 */
	public void updateObjects( PRequest req,
						       String objName,
							   PrmRowSet prmRowSet) throws PhoenixException;

	/**
	 * bitsModifiedFlds travels with the row set as a BitSet. The multi-row update below carries no
	 * such mask.
	 */
	public void updateObjectWithWbsContext( PRequest req,
										String objName,
										ObjectId objId,
										PrmRowSet prmRowSet,
										BitSet bitsModifiedFlds,
										ObjectId wbsContextId) throws PhoenixException;
	
	/**
	 * This is the multi-row update with a WBS context. Unlike the single-object form, it takes no
	 * modified-field BitSet.
	 */
	public void updateObjectsWithWbsContext( PRequest req,
										String objName,
										PrmRowSet prmRowSet,
										ObjectId wbsContextId) throws PhoenixException;

  /**
   * This has the same parameters as updateObjectWithWbsContext. Only the ByPassSecurity name tells
   * the two apart, so the caller's choice of method decides which applies.
   */
  public void updateObjectWithWbsContextByPassSecurity(
      PRequest req,
      String objName,
      ObjectId objId,
      PrmRowSet prmRowSet,
      BitSet bitsModifiedFlds,
      ObjectId wbsContextId) throws PhoenixException;
	
	/**
	 *  <P>Delete an object, also preserving and re-parenting children as necessary.</P>
	 *
	 * 	<P>An appropriate <b>delete</b> privilege is required on the object identified by <code>objId</code>, 
	 *  for which additional privileges are required in order to perform certain side-effects, 
	 *  such as re-parenting or deleting children.</P>
     *
	 * @return number of rows deleted (including cascaded children)
	 */
	public int deleteObject( PRequest req,
							 String objName,
							 ObjectId objId ) throws PhoenixException;
	
	
	/**
	 *  <P>Delete an object, also preserving and re-parenting children as necessary.</P>
	 *
	 * 	<P>An appropriate <b>delete</b> privilege is required on the object identified by <code>objId</code>, 
	 *  for which additional privileges are required in order to perform certain side-effects, 
	 *  such as re-parenting or deleting children.</P>
     *
	 *  <P>Note that no privileges are maintained or changed on the object identified by <code>newId</code>.
	 *
	 * @return number of rows deleted (including cascaded children)
	 */
	public int deleteObject(PRequest req,
							String objName,
							ObjectId objId,
							ObjectId newId) throws PhoenixException;

	
	/**
	 *  <P>Delete an object in the context of the given WBS, also preserving and
	 *  re-parenting children as necessary.</P>
	 *
	 * 	<P>An appropriate <b>delete</b> privilege is required on the object identified by <code>objId</code>, 
	 *  for which additional privileges are required in order to perform certain side-effects, 
	 *  such as re-parenting or deleting children.</P>
	 *
	 * @return number of rows deleted (including cascaded children)
	 */
	public int deleteObjectWithWbsContext(PRequest req,
							String objName,
							ObjectId objId,
							ObjectId wbsContextId) throws PhoenixException;

  /**
   * This has the same signature as deleteObjectWithWbsContext above. The ByPassSecurity name marks
   * the delete-privilege requirement documented there as not applying.
   */
  public int deleteObjectWithWbsContextByPassSecurity(PRequest req,
							String objName,
							ObjectId objId,
							ObjectId wbsContextId) throws PhoenixException;

  
	/**
	 *  <P>Asynchronously delete an object in the context of the given WBS.</P>
	 *
	 * 	<P>An appropriate <b>delete</b> privilege is required on the object identified by <code>objId</code>, 
	 *  for which additional privileges are required in order to perform certain side-effects, 
	 *  such as re-parenting or deleting children.</P>
     *
	 *  <P>Note that no privileges are maintained or changed on the object identified by <code>newId</code>.
	 */
	public ObjectId asyncDeleteObjectWithWbsContext(PRequest req,
	                        String objName,
							ObjectId objId,
							ObjectId newId,
							ObjectId wbsContextId,
              long timeoutMsec,
              AsyncQ asyncFlag) throws PhoenixException;


	/**
	 * This is the bulk form of the three-argument deleteObject, taking an array of row ids and
	 * returning an int like the single-object form.
	 */
	public int deleteObjects(PRequest req,
	                         String objName,
                             ObjectId[] rowIds) throws PhoenixException;

	/**
	 * This is the bulk form of the four-argument deleteObject. A single newId applies to every id
	 * in rowIds.
	 */
	public int deleteObjects(PRequest req,
	                         String objName,
						     ObjectId[] rowIds,
                             ObjectId newId) throws PhoenixException;
	
	/**
	 * This adds a WBS context to the bulk delete. One newId and one wbsContextId apply to all
	 * rowIds.
	 */
	public int deleteObjectsWithWbsContext(PRequest req,
	                         String objName,
						     ObjectId[] rowIds,
                             ObjectId newId,
                             ObjectId wbsContextId) throws PhoenixException;
	
	/**
	 * This creates from one row set and returns an array of ObjectId. createObjectWithWbsContext
	 * below returns a single ObjectId instead.
	 */
	public ObjectId[] createObjects(PRequest req,
							     String objName,
							     PrmRowSet prmRowSet) throws PhoenixException;
	
	/**
	 * A whole PrmRowSet goes in, but only one ObjectId comes back.
	 */
	public ObjectId createObjectWithWbsContext(PRequest req,
							     String objName,
							     PrmRowSet prmRowSet,
							     ObjectId wbsContextId) 
						throws PhoenixException;

	/**
	 * This is the array-returning counterpart of createObjectWithWbsContext, scoped by one
	 * wbsContextId.
	 */
	public ObjectId[] createObjectsWithWbsContext(PRequest req,
							     String objName,
							     PrmRowSet prmRowSet,
							     ObjectId wbsContextId)
                    throws PhoenixException;

  /**
   * This has the same signature as createObjectWithWbsContext and differs only in its
   * ByPassSecurity name.
   */
  public ObjectId createObjectWithWbsContextByPassSecurity(PRequest req,
	    String objName,
	    PrmRowSet prmRowSet,
	    ObjectId wbsContextId)
          throws PhoenixException;

	/**
	 * fields and filter are passed as plain strings with objName, and the result comes back as a
	 * single PrmRowSet.
	 */
	public PrmRowSet getObjects(PRequest req,
								String objName,
								String fields,
								String filter) throws PhoenixException;

	/**
	 * bandByFieldValue is an Object, so its runtime type has to suit the field named by
	 * bandByFieldName. bInclDecendants is a boxed Boolean, so null can be passed, and how null is
	 * treated is left to the implementation.
	 */
	public PrmRowSet getRollup(PRequest req,
								String objName,
								String fields,
								String bandByFieldName,
								Object bandByFieldValue,
								String filter,
								Boolean bInclDecendants) throws PhoenixException;

	/**
	 * This returns an array of row sets for the GroupSortDef, together with the GroupInfo array
	 * passed in.
	 */
	public PrmRowSet[] getGroups( PRequest req,
								  GroupSortDef grsort,
								  GroupInfo[] groupinfo   ) throws PhoenixException;

	/**
	 * This takes the same GroupSortDef as getGroups but no GroupInfo array, and returns one row
	 * set.
	 */
	public PrmRowSet getGroupedObjects( PRequest req, 
										GroupSortDef grsort) throws PhoenixException;
	
	
	/**
	 * Flush the Wbs-Hierarchy cache. This cache has information such as the
	 * IDs of the all WBS objects that are tree descendents of a particular
	 * WBS.
	 * <BR>
	 * Return the previous state of the cache prior to the flush.
	 */
	public WbsHierCacheData flushWbsHierarchyCache();

	/**
	 * Returns share status of OBS:Project/WBS.
	 *
	 * @param request
	 * @param wbsId wbsId of OBS:Project/WBS
	 * @return WbsShareStatus
	 */
	public WbsShareStatus getWbsShareStatus(
            final PRequest request,
            final ObjectId wbsId)
          throws PhoenixException;

	/**
	 * Checks whether a share operation is in progress.
	 *
	 * @param request
	 * @param wbsId wbsId of OBS:Project/WBS
	 * @return boolean
	 */
	public boolean isWbsLocked(
            final PRequest request,
            final ObjectId wbsId
      )
          throws PhoenixException;

	/**
	 * Boolean result of whether the passed in object can be seen by the
	 * user identified by the PRequest.
	 * 
	 * @param req The <code>PRequest</code>.
	 * @param objectName The object to determine if it can be seen.
	 * @param wbsId The Wbs object this object is related to, or NULL if <code>objectName</code> 
	 *        is not related to any individual Wbs object.
	 * @param pk
	 * 
	 * @return <code>true</code> if an object can be seen by user, <code>false</code> if not.
	 * 
	 * @throws PhoenixException
	 */
	public boolean canUserSeeObject(
			final PRequest req, 
			final String objectName,
							final String wbsId, 
			final String pk) throws PhoenixException;

	/**
	 * This declares no checked exception, unlike most methods in this interface.
	 */
	public void forceTimestampChange( PRequest req );

	/**
	 * This takes no PRequest, so it runs without any request or user context.
	 */
	public void sendMail( 	String strFrom,
							String strTo,
							String strCC,
							String strBCC,
							String strSubject,
							String strBody) throws PhoenixException;

	/**
	 * The NotificationSender is supplied by the caller along with the request.
	 */
	public void sendNotifications( PRequest req, NotificationSender ns ) throws PhoenixException;

	/**
	 * Returns the safetyDate to be displayed in the application.
	 * 
	 * @return the date used to display data in the application.
	 * 
	 */
	public Timestamp getSafetyDate(PRequest request) throws PhoenixException;
    
    /**
     * This returns a java.sql.Timestamp like getSafetyDate above but is a separate call, so the
     * two values need not match.
     */
    public Timestamp getDBDate(PRequest request) throws PhoenixException;
	
	/**
	 * Gets the root nodes for a given user.  Null is 
	 * not a valid argument.
	 * 
	 * @param request The PRequest 
	 * 
	 * @return a Collection of Strings (wbs_ids)
	 * 
	 */
	public Collection<String> getUserRootNodes(PRequest request);
  
  /**
   * This is the resource counterpart of getUserRootNodes. removeRootResourceNodesCache below
   * clears a user's cached entry.
   */
  public Collection<String> getUserRootResourceNodes(PRequest request);

	/**
	 * proj_wbs_id is a String WBS id, as in most methods here, rather than an ObjectId.
	 */
	public boolean projWbsHasTimesheetActuals(PRequest request, String proj_wbs_id);

	/**
	 * Removes a Root OBS Resource Node Cache for User.
	 * 
	 * @param userId
	 */
	public void removeRootResourceNodesCache(String userId);

	/**
	 * Retrieves the database encoding setting
     * @throws com.pelsavia.PhoenixException 
	 *  
	 */
	public String getDBEncoding(PRequest request) throws PhoenixException;

	/**
	 * Return superuser status of user.
	 * 
	 * @param request
	 * @return true for superusers
	 */
	public boolean isSuperUser(PRequest request);
    
  /**
   * Returns list of projectIds for parent OBS:Nodes.
   *
   * @param request
   * @param projId projectId of current Project
   * @return Comma separated list of Project Ids of Parent(s)
     * @throws com.pelsavia.PhoenixException
   */
  public String getProjectIdsOfAllParents(final PRequest request, String projId)
          throws PhoenixException;


  /**
    * Publish an application event
    *
    * @param event
    *          event to be published
    */
   void publishEvent(BusinessEvent event);

  /**
   * Preload the cache for new user
   * @param req
   * @param projectIds Projects to Load
   */
  void preloadServerCache(final PRequest req, final Set<String> projectIds);

  /**
   * Returns true if the project is in a locked state.
   *
   * @param request Request
   * @param projId  Project ID
     * @return true if project is locked
     * @throws com.pelsavia.PhoenixException
   */
  boolean isProjectLocked(PRequest request, String projId)
          throws PhoenixException;

  /**
   * Returns true if the project is in a locked state.
   *
   * @param request               Request
   * @param projId                Project ID
   * @param includeCurrentSession check if current session has the project locked
   * @return true if project is locked
     * @throws com.pelsavia.PhoenixException
   */
  boolean isProjectLocked(PRequest request, String projId,
      boolean includeCurrentSession)
          throws PhoenixException;

  /**
   * Check if project ID is locked by another user or current user with a
   * different role than the one that is passed
   * 
   * @param request
   * @param projId
   * @param includeCurrentSession
   * @param minimumAccessLevel
   *          Minimum acceptable access level
   * @return If one of the role has higher or equal access level as the one
   *         passed, return false
   * @throws com.pelsavia.PhoenixException
   */
  boolean isProjectLocked(PRequest request, String projId,
      boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel)
          throws PhoenixException;

  /**
   * Return a list of project IDs that are either locked to current user or
   * different user
   *
   * @param request               Request
   * @param includeCurrentSession check if project is locked to current session
   * @return List of locked project IDs
   */
  List<String> getExclusiveOpenedProjects(PRequest request,
      boolean includeCurrentSession);

  /**
   * Build a map of opened project IDs and the user info associated with them
   * 
   * @param request request with the user info
   * @return map of user info associated with the open projects
   */
  Map<String, String> getExclusiveOpenedProjectsUserInfo(PRequest request);

  /**
   * @param request
   * @return set of wbsIds 
   */
  Collection<String> getUserAssociatedProjects(final PRequest request, 
            final String userId, 
            final Set<ProjectAccessType> accessTypes);

  /**
   * This function returns the WBS IDs of all parent OBS:Nodes
   * @param request
   * @param wbsId WBS ID of project
   * @return list of WBS Ids
   */
  List<Integer> getWbsIdsOfAllParents(final PRequest request, final Integer wbsId);

  /**
   * Interface members are implicitly public even without the keyword, as with the other unmarked
   * declarations here. The result is a Set of ProjectAccessType alongside the accessTypes passed
   * in.
   */
  Set<ProjectAccessType> getUserProjectAssociation(final PRequest request, final String userId,
          final String wbsId, final Set<ProjectAccessType> accessTypes);

  /**
   * Returns list of OBS Ids for parent OBS:Nodes.
   *
   * @param wbsId wbsId of current Project
   * @return Comma separated list of OBS Ids of Parent(s)
   */
  String getObsIdsOfAllParents(String wbsId);


  /**
   * Check if user has absolute rights for the specified object.  Mainly used for Super User Access
   * 
   * @param request       The PRequest
   * @param wbsId         The WBS ID
   * @param userId        The User ID
   * @return              Boolean
   */
  boolean isProjectSuperUser(PRequest request, String wbsId, Integer userId) ;

  /**
   * Generate SQL for a logical query.
   *
   * @param request                     The PRequest
   * @param busObjDef                   Business Object Definition
   * @param logicalQueryWithPlaceHolders Logical Query that contains place holder
   * @return logical query replaced with placeholder based on user's privileges
     * @throws com.pelsavia.PhoenixException
   */
  String generateSQL(PRequest request, BusinessObjectDef busObjDef, String logicalQueryWithPlaceHolders)
          throws PhoenixException;

  /**
   * Returns the type of the database the request is for.
   */
  com.pelsavia.common.bo.DBType getDBType(PRequest request) throws PhoenixException;

  /**
   * Whether business events of the given process type are published for the database.
   */
  boolean isEventingEnabled(String sDBId, com.pelsavia.infr.events.ProcessType type);

  /**
   * Publishes an application event through the given database's subsystem.
   */
  void publishEvent(String sDBId, BusinessEvent event);
}
