package com.pelsavia.bo;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks user privileges on WBS nodes and projects, OBS access and
 * super user status.
 */
public interface PrivilegeHdlr
{
   /**
    * Optionally flush any cached information of which <code>Nodes</code> users
    * have what privileges on. Useful when user privileges have changed.
    * Note that some implementations won't do caching.
    * 
    * @param keepGroupMembershipIntact indicates if membership to groups should be cached
    */	
	public void flushUserPrivsCache(boolean keepGroupMembershipIntact);

   /**
    * Determines if a user has a privilege for ALL <code>Nodes</code>.  
    * 
    * @param req The <code>PRequest</code>.
    * @param strPrivLogicalName Logical names of the privilege.
    * 
  * @return <code>true</code> if a user has global privilege.
    */
	public boolean userHasGlobalPriv(PRequest req, String strPrivLogicalName);

  /**
   * This checks a single privilege name on one WBS. userHasPrivilegesOnWbs below takes a list of
   * names instead.
   */
  public boolean userHasPrivOnWbs(final PRequest req,
      final String wbsId, final String strPrivName);
	
	/**
	 * The result is a Set, so a name repeated in privNames comes back at most once.
	 */
	public Set<String> getUserPrivilegeSetForWbs(final PRequest req, final String wbsId,
            final Collection<String> privNames);
    
        /** returns true if user has the given privileges on the given wbsId
     *
     * @param req request to use
     * @param wbsId WbsId of Node that user wants access to
     * @param privNames privNames that user wants on the node
     */
    public boolean userHasPrivilegesOnWbs(final PRequest req,
            final String wbsId, final List<String> privNames);

   /**
    * Determines if a user has a specified privilege on a passed set of <code>Nodes</code>.
    * 
    * @param req The <code>PRequest</code>.
    * @param wbsIds List of Wbs Ids.
    * @param privNames List of Privilege names.
    * 
  * @return <code>Map</code> of <wbsId, userHasGivenPrivilege>.
    */  
  public Map<String, Boolean> userHasPrivOnWbsList(PRequest req,
	        List<String> wbsIds, List<String> privNames);
	
  /**
   * This takes a project id where the neighbouring WBS methods take a wbsId.
   */
  public boolean userHasPrivOnProject(final PRequest req,
                                      final String projId,
                                      final String privName);

	/**
	 * This has no node or project argument, unlike userHasPrivOnProject; compare userHasGlobalPriv
	 * above.
	 */
	public boolean userHasProjectPrivilege(PRequest req, String strPrivLogicalName);

	public boolean canUserSeeWbs(final PRequest req, final String wbsId);

  /**
   * This is the per-WBS form of userHasAnyObsAccess below.
   */
  public boolean userHasObsAccess(final PRequest req, final String wbsId);

   /**
    * Determine if a user has OBS Access to at least one <code>Node</code>.
    *  
    * @param req The <code>PRequest</code>.
   * @return <code>true</code> if a user has any OBS access.
    */
	public boolean userHasAnyObsAccess(PRequest req);

   /**
    * This returns a Collection of Strings for one WBS. The signature promises neither ordering nor
    * uniqueness.
    */
   public Collection<String> getUserPrivOnWbs( final PRequest req,
        final String wbsId);

  /**
   * Checks if the user has the specified privilege on a code of the given
   * BusinessObject class.
   *
   * @param req request to use
   * @param securityCode security code to check
   * @param cls the BusinessObject class of the code
   * @param codeId id of the code
   *
   * @return <code>true</code> if the user has specified privilege
   */
	public boolean userHasCodePriv(PRequest req, String securityCode, Class<? extends BusinessObject> cls, ObjectId codeId);
    
    /**
     * This takes only the request, so the user is whoever the request identifies.
     */
    public boolean isUserSuperUser(final PRequest request);

	/**
	 * Returns list of wbsIds for user's root node. Root node is node where
	 * user's projects entry point exists in OBS. If a user is associated to more
	 * than one node, could be more than one root node in OBS. If user isn't associated
	 * to OBS Nodes, the list will be empty.
	 *
	 * @param request
	 * @return list of wbsIds the user belongs to
	 */
	public Collection<String> getRootWbsIdsForUser(
			final PRequest request);

	/**
	 * Filters a wbsIdList based upon the user's privileges to OBS:Nodes.
     *
	 * @param request Request
	 * @param wbsIdList list of wbsIds to check
	 * @param rights rights to check
     * @return list of wbsIds separated by comma
	 */
	public String filterWbsIdList(
			final PRequest request,
			final String wbsIdList,
			final boolean[] rights
	);

  /**
   * This is declared without public, but interface methods are implicitly public. Here wbsId is an
   * Integer, whereas the other WBS methods take a String.
   */
  boolean userIsProjectSuperUser(final PRequest request, final Integer wbsId,
      final String userId);
}
