package com.pelsavia.integration.util;

import com.pelsavia.ServerException;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.client.xml.PriviledgedAccessProvider;
import com.pelsavia.integration.client.xml.xmlimporter.ImporterAccessKey;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This helper class retrieves the security privileges for a given user.
 */
public final class SecurityHelper {
  private SecurityHelper() {};

  /**
   * Determines whether the user attached to the <code>session</code> is a
   * super user.  A super user is a user that has all privileges in P6.
   * <p>
   * Note:  The same computation can be done using methods on
   * the BO <code>User</code> and on the BO <code>ProjectProfile</code>.
   *
   * @param session The non-null session object.
   *
   * @return <code>true</code> if the user is a super user, <code>false</code>
   * otherwise.
   *
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static boolean isSuperUser(Session session)
    throws ServerException, NetworkException {

    PriviledgedAccessProvider accessProvider =
      PriviledgedAccessProvider.getPriviledgedAccessProvider(ImporterAccessKey.class);

    // Super-user status is delegated to the privileged access provider, obtained with the importer
    // access key.
    return accessProvider.isSuperUser(session, session.getUserObjectId());
  }

  /**
   * Determines whether the given user is a super user.  A super user is a user
   * that has all privileges in P6.
   * <p>
   * Note:  The same computation can be done using methods on
   * the BO <code>User</code> and on the BO <code>ProjectProfile</code>.
   *
   * @param session The non-null session object.
   * @param userObjectId The user object id that will be used for the
   * computation.
   *
   * @return <code>true</code> if the user is a super user, <code>false</code>
   * otherwise.
   *
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static boolean isSuperUser(Session session, ObjectId userObjectId)
    throws ServerException, NetworkException {

    PriviledgedAccessProvider accessProvider =
      PriviledgedAccessProvider.getPriviledgedAccessProvider(ImporterAccessKey.class);

    // Super-user status comes from the privileged access provider.
    return accessProvider.isSuperUser(session, userObjectId);
  }

  /**
   * Returns the <code>GlobalPrivilege</code>s for the current user.
   *
   * @param session The non-null session object.
   *
   * @return The <code>GlobalPrivilege</code>s for the current user.
   *
   * @throws BusinessObjectException If the user for this list could not be
   * loaded.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static Set<GlobalPrivilege> getGlobalPrivileges(Session session)
    throws BusinessObjectException, ServerException, NetworkException {

    return loadGlobalPrivileges(session, session.getUserObjectId());
  }

  /**
   * Collects all of the global privileges for the given <code>
   * userObjectId</code>.
   */
  private static Set<GlobalPrivilege> loadGlobalPrivileges(
    Session session,
    ObjectId userObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    // Get the GlobalProfile for the user.
    GlobalProfile profile = loadUserGlobalProfile(session, userObjectId);

    // A user without a global profile gets an empty, immutable set. Callers must not try to add to
    // it.
    if (profile == null) {
      return Collections.emptySet();
    }

    // Get the global privileges.
    Set<GlobalPrivilege> gpSet = new HashSet<GlobalPrivilege>();

    // A super-user profile is expanded to every defined global privilege, whatever privileges are
    // stored on the profile.
    if (profile.getIsSuperUser()) { // All global privileges.
      String[] gps = GlobalPrivilege.getEnumValues();

      for (String priv : gps) {
        GlobalPrivilege gp = GlobalPrivilege.getGlobalPrivilege(priv);
        gpSet.add(gp);
      }
    }
    else {
      GlobalPrivilege[] globalPrivileges = profile.getPrivileges();

      // A missing privilege array is reported as an empty, immutable set, the same as having no
      // profile.
      if (globalPrivileges == null) {
        return Collections.emptySet();
      }

      for (GlobalPrivilege gp : globalPrivileges) {
        gpSet.add(gp);
      }
    }

    return gpSet;
  }

  /**
   * Loads the user's Global Profile.
   */
  private static GlobalProfile loadUserGlobalProfile(
    Session session,
    ObjectId userObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    // All User fields are requested and the result is used without a null check, so an unknown
    // user id fails on this line or the next.
    User user = User.load(session, null, userObjectId);
    GlobalProfile gp = user.loadGlobalProfile(GlobalProfile.getAllFields());

    return gp;
  }

  /**
   * Returns the <code>ProjectPrivilege</code>s for the current user and
   * the given <code>projectObjectId</code>.
   *
   * @param session The non-null session object.
   * @param projectObjectId The object id associated with the project.
   *
   * @return The <code>ProjectPrivilege</code>s for the the user and
   * <code>projectObjectId</code>.
   *
   * @throws BusinessObjectException If the user for this list could not be
   * loaded.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static Set<ProjectPrivilege> getProjectPrivilegesByProject(
    Session session,
    ObjectId projectObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    return getProjectPrivilegesByProject(
             session,
             projectObjectId,
             session.getUserObjectId());
  }

  /**
   * Returns the <code>ProjectPrivilege</code>s for the given <code>
   * userObjectId</code> and <code>projectObjectId</code>.
   *
   * @param session The non-null session object.
   * @param projectObjectId The object id associated with the project.
   * @param userObjectId The user object id that will be used for the
   * computation.
   *
   * @return The <code>ProjectPrivilege</code>s for the the user and
   * <code>projectObjectId</code>.
   *
   * @throws BusinessObjectException If the user for this list could not be
   * loaded.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static Set<ProjectPrivilege> getProjectPrivilegesByProject(
    Session session,
    ObjectId projectObjectId,
    ObjectId userObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    // Must gather up all of the OBS object ids for the association
    // between the project and the user.
    List<ObjectId> obsList = new ArrayList<ObjectId>();
    // The project's own OBS comes first, then the OBS of each EPS up the parent chain. Duplicates
    // are harmless because the ids only feed an OR clause.
    collectProjectOBSIds(session, projectObjectId, obsList);

    // Get the project privileges.
    return loadProjectPrivileges(session, obsList, userObjectId);
  }

  /**
   * Returns the <code>ProjectPrivilege</code>s for the current user and
   * the given <code>epsObjectId</code>.
   *
   * @param session The non-null session object.
   * @param epsObjectId The object id associated with the EPS.
   *
   * @return The <code>ProjectPrivilege</code>s for the the user and
   * <code>epsObjectId</code>.
   *
   * @throws BusinessObjectException If the user for this list could not be
   * loaded.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static Set<ProjectPrivilege> getProjectPrivilegesByEPS(
    Session session,
    ObjectId epsObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    return getProjectPrivilegesByEPS(
             session,
             epsObjectId,
             session.getUserObjectId());
  }

  /**
   * Returns the <code>ProjectPrivilege</code>s for the given <code>
   * userObjectId</code> and <code>epsObjectId</code>.
   *
   * @param session The non-null session object.
   * @param epsObjectId The object id associated with the EPS.
   * @param userObjectId The user object id that will be used for the
   * computation.
   *
   * @return The <code>ProjectPrivilege</code>s for the the user and
   * <code>epsObjectId</code>.
   *
   * @throws BusinessObjectException If the user for this list could not be
   * loaded.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static Set<ProjectPrivilege> getProjectPrivilegesByEPS(
    Session session,
    ObjectId epsObjectId,
    ObjectId userObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    // Must gather up all of the OBS object ids for the association
    // between the EPS and the user.
    List<ObjectId> obsList = new ArrayList<ObjectId>();
    // Only the EPS chain is walked here, so no project-level OBS takes part.
    collectEPSOBSIds(session, epsObjectId, obsList);

    // Get the project privileges.
    return loadProjectPrivileges(session, obsList, userObjectId);
  }

  /**
   * Collects all of the OBS object ids for the association between the
   * Project and the user.
   */
  private static void collectProjectOBSIds(
    Session session,
    ObjectId projectObjectId,
    List<ObjectId> obsList)
    throws BusinessObjectException, ServerException, NetworkException {

    // First step is to get the Project.
    Project project = Project.load(session, null, projectObjectId);

    // If the Project is not found then nothing gets added.
    if (project == null) {
      // An unknown project leaves the list empty, which later yields no project privileges.
      return;
    }

    // The other step is to get the Project's OBS object id.
    // The OBS object id will be used to return UserOBS object
    // associations for the user.
    ObjectId obsObjectId = project.getOBSObjectId();

    // Add the OBS object id ot the list.
    if (obsObjectId != null) {
      obsList.add(obsObjectId);
    }

    // Find the parent EPS objectIds.  Each of these (plus their
    // corresponding OBS values) contributes to the security roles
    // for the user.
    ObjectId epsObjectId = project.getParentEPSObjectId();

    // A project with no parent EPS contributes only its own OBS, if it has one.
    if (epsObjectId != null) {
      collectEPSOBSIds(session, epsObjectId, obsList);
    }
  }

  /**
   * Collects all of the OBS object ids for the association between the
   * EPS and the user.
   */
  private static void collectEPSOBSIds(
    Session session,
    ObjectId epsObjectId,
    List<ObjectId> obsList)
    throws BusinessObjectException, ServerException, NetworkException {

    //
    // Traverse the EPS chain to get ALL EPS objectIds.
    //
    EPS eps = EPS.load(session, null, epsObjectId);

    // The walk ends when loading a parent EPS returns null, so it depends on the EPS hierarchy
    // having no cycle. Each level adds at most one OBS id.
    while (eps != null) {
      // Get the OBS object id associated with the EPS.  This
      // is used to check for association between the user and the
      // OBS in the UserOBS records.
      OBS obs = eps.loadOBS(null);

      // If no associated OBS found for the current record then nothing is used
      // for collection.
      if (obs != null) {
        // An EPS without an OBS is skipped, but the walk still continues to its parent.
        obsList.add(obs.getObjectId());
      }

      // Move on to the parent EPS.
      eps = eps.loadParentEPS(null);
    }
  }

  /**
   * Loads the <code>ProjectPrivilege</code>s for the current user and project.
   */
  private static Set<ProjectPrivilege> loadProjectPrivileges(
    Session session,
    List<ObjectId> obsList,
    ObjectId userObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    // If the obsObjectId list is empty then there is no access.
    if ((obsList == null) || obsList.isEmpty()) {
      // With no OBS ids there would be nothing to OR together, so the query is skipped and an
      // empty, immutable set is returned.
      return Collections.emptySet();
    }

    //  Generate the SQL statement to retrieve from the UserOBS values.
    //  A utility method is used to generate the OR-joined ObjectId clause.
    String whereClause =
      "UserObjectId = " + userObjectId + " and (" +
      SQLStatementUtil.getKeyORClause("OBSObjectId", obsList) + ")";

    // The where clause is built by string concatenation of the ObjectId values. For example, user
    // 5 with OBS ids 7 and 9 gives "UserObjectId = 5 and (" plus the generated OR clause on
    // OBSObjectId.
    EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
    BOIterator<UserOBS> boIter = elm.loadUserOBS(null, whereClause, null);

    // A null iterator is treated the same as having no UserOBS rows.
    if (boIter == null) {
      return Collections.emptySet();
    }

    // Create a Set to hold the unique privilege values.
    Set<ProjectPrivilege> ppSet = new HashSet<ProjectPrivilege>();

    // Get the ProjectProfiles for the user and project.
    while (boIter.hasNext()) {
      // One user may be tied to several OBS nodes along the chain. The privileges from every
      // matching profile are combined as a union in the set.
      UserOBS userObs = boIter.next();

      // Get the ProjectProfile for the UserOBS object.
      ProjectProfile profile =
        userObs.loadProjectProfile(ProjectProfile.getAllFields());

      // Ignore null profiles.
      if (profile != null) {
        // A super-user project profile adds every defined project privilege. Later profiles cannot
        // remove any of them.
        if (profile.getIsSuperUser()) { // All project privileges.
          String[] pps = ProjectPrivilege.getEnumValues();

          for (String priv : pps) {
            ProjectPrivilege pp = ProjectPrivilege.getProjectPrivilege(priv);
            ppSet.add(pp);
          }
        }
        else {
          ProjectPrivilege[] projectPrivileges = profile.getPrivileges();

          if (projectPrivileges != null) {
            for (ProjectPrivilege pp : projectPrivileges) {
              ppSet.add(pp);
            }
          }
        }
      }
    }

    return ppSet;
  }

  /**
   * Gets the <code>allResourceAccessFlag</code> field flag value for the user
   * and determines whether that user has global access to all resources.
   *
   * @param session The non-null session object.
   *
   * @return <code>true</code> if the user has global access to all resources,
   * <code>false</code> otherwise.
   *
   * @throws BusinessObjectException An error occurred while loading the User
   * object.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static boolean hasAllResourceAccess(Session session)
    throws BusinessObjectException, ServerException, NetworkException {

    return hasAllResourceAccess(session, session.getUserObjectId());
  }

  /**
   * Gets the <code>allResourceAccessFlag</code> field flag value for the user
   * and determines whether that user has global access to all resources.
   *
   * @param session The non-null session object.
   * @param userObjectId The user object id that will be used for the
   * computation.
   *
   * @return <code>true</code> if the user has global access to all resources,
   * <code>false</code> otherwise.
   *
   * @throws BusinessObjectException An error occurred while loading the User
   * object.
   * @throws ServerException When there is a problem on the server.
   * @throws NetworkException When there is a communications problem
   * encountered during a request.
   */
  public static boolean hasAllResourceAccess(
    Session session,
    ObjectId userObjectId)
    throws BusinessObjectException, ServerException, NetworkException {

    // Get the super user security flag.
    boolean superUser = isSuperUser(session, userObjectId);

    // If the user is a super user then it has all access.
    if (superUser) {
      // Super users are granted all-resource access without loading the User's flag.
      return true;
    }

    // If the user is not a super user then determine is the
    // user.allResourceAccessFlag.  Only the user fields required are loaded.
    User user =
      User.load(
        session,
        new String[] {
        "ObjectId", "AllResourceAccessFlag"},
        userObjectId);

    // Only ObjectId and AllResourceAccessFlag are loaded. Reading any other field from this User
    // object would not see a loaded value.
    return user.getAllResourceAccessFlag();
  }
}
