package com.pelsavia.guisupport;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.StatusCode;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * UserAccessControlBuilder helps creation of instances of UserAccessControl.
 * We have 2 levels of privileges that we have to consider to assign for
 * the currently logged in user.  One is the WBS level privilege which is specific to the WBS.  Another level is the
 * GLOBAL level which is general for all the projects and not specific to any WBS or project.  When the user is a superuser
 * no individual privileges are checked as the user has full access to everything.  Otherwise the user is checked against
 * every privilege in the list of privileges required and only privileges that the user has is added to the UAC.
 */

@SuppressWarnings("boxing")
public class UserAccessControlBuilder {

    // global privilege ids checked for the currently logged in user
    private static final String[] m_requiredUserGlobalPrivs = new String [] {
          "158",
          "49",
          "106",
          "105",
          "108",
          "113",
    };

    // WBS privilege ids checked for the currently logged in user
    private static Collection<String> m_requiredUserProjectPrivSet = new HashSet<String>();
    static {
        // This static set is shared by all builders. It is only read, both as the per-WBS check
        // list and as the retainAll filter. Its iteration order is unspecified.
        m_requiredUserProjectPrivSet.add("20");
        m_requiredUserProjectPrivSet.add("19");
        m_requiredUserProjectPrivSet.add("66");
        m_requiredUserProjectPrivSet.add("67");
        m_requiredUserProjectPrivSet.add("145");
        m_requiredUserProjectPrivSet.add("14");
        m_requiredUserProjectPrivSet.add("122");
        m_requiredUserProjectPrivSet.add("12");
        m_requiredUserProjectPrivSet.add("21");
        m_requiredUserProjectPrivSet.add("6");
        m_requiredUserProjectPrivSet.add("39");
        m_requiredUserProjectPrivSet.add("17");
        m_requiredUserProjectPrivSet.add("73");
        m_requiredUserProjectPrivSet.add("157");
        m_requiredUserProjectPrivSet.add("123");
        m_requiredUserProjectPrivSet.add("4");
        m_requiredUserProjectPrivSet.add("107");
        m_requiredUserProjectPrivSet.add("23");
        m_requiredUserProjectPrivSet.add("59");
        m_requiredUserProjectPrivSet.add("57");
        m_requiredUserProjectPrivSet.add("65");
        m_requiredUserProjectPrivSet.add("161");
        m_requiredUserProjectPrivSet.add("50");
        m_requiredUserProjectPrivSet.add("18");
        m_requiredUserProjectPrivSet.add("64");
        m_requiredUserProjectPrivSet.add("166");
        m_requiredUserProjectPrivSet.add("173");
    }

    /**
     * Creates UserAccessControl instance that defines the current user access control i.e the privileges it has to access various functionality in the application.
     * @param session session object needed for lookup of user related data.
     * @param projects List of PROJWBS objects which are projects that are being referenced by the objects in the data store.
     * @param wbses List of PROJWBS objects which are wbses that are being referenced by the objects in the data store.
     * @param isTeamMember boolean that indicates if the current user is assigned to team member level or not.
     * @return UserAccessControl object created with access privileges for currently logged in user.
     * @throws PhoenixException Phoenix Exception which may get thrown if any server related errors occur.
     */
    public UserAccessControl createUserAccessControl(PSessionCommands session, List<Projwbs> projects, Projwbs[] wbses, boolean isTeamMember) throws PhoenixException{

          ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
          PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

          // The superuser flag is fixed here. initWbsPrivileges reads it and does nothing for
          // superusers.
          UserAccessControl uac = createUserAccessControl(session,reqMgr,privHandler,isTeamMember);

          initProjectSettings(session, uac, projects, reqMgr, privHandler);
          // Projects get a check for each listed privilege, while other WBS entries use a single
          // fetch-and-filter call.
          initWbsPrivileges(session.getRequest(), uac, projects, wbses, privHandler);

          return uac;
    }

    /**
     * Creates UserAccessControl instance that defines the current user access control i.e the privileges it has to access various functionality in the application.
     *
     * @param psession session object needed for lookup of user related data.
     * @param reqMgr ReqMgr object that is needed for checking if user has super user privilege.
     * @param privHandler PrivilegeHdlr object that is needed for checking the global privileges the user has.
     * @param isTeamMember boolean that indicates if the current user is assigned to team member level or not.
     * @return UserAccessControl object created with access privileges for currently logged in user.
     * @throws PhoenixException Phoenix Exception which may get thrown if any server related errors occur.
     */
    public UserAccessControl createUserAccessControl(PSessionCommands psession,ReqMgr reqMgr, PrivilegeHdlr privHandler,boolean isTeamMember) throws PhoenixException
    {
        PRequest request = psession.getRequest();

        UserAccessControl uac = getUAC(psession, reqMgr, request);
        uac.setTeamMember(isTeamMember);

        // email server related setting
        String mailServer = SettingsProviderFactory.getSettingsProvider().getStringSetting("Services.MailService.EmailNotificationServer", "");
        // An unset, empty or whitespace-only setting counts as no email server.
        uac.setEmailServerAvailable(mailServer != null && mailServer.trim().length() > 0);

        // lets figure out the global privileges for a user
        //  if super user then nothing to check else specific based on list
        if (!uac.isSuperUser())
        {
            // Superusers get no global privileges added, so consumers must check isSuperUser()
            // themselves.
            for (String privId : m_requiredUserGlobalPrivs)
            {
                if (privHandler.userHasGlobalPriv(request,privId))
                {
                    uac.addGlobalPrivilege(privId);
                }
            }
        }

        return uac;
    }

    /**
     * Hook for subclasses. The user id is stored as a string, and superuser status is asked once,
     * here.
     */
    protected UserAccessControl getUAC(PSessionCommands psession, ReqMgr reqMgr, PRequest request) {
        return new UserAccessControl(Integer.toString(psession.getUserId()),reqMgr.isSuperUser(request));
    }

    /**
     * Loads and sets project settings for projects the users access.
     * @param session session object needed for server operations
     * @param uac UserAccessControl object which has to be initialized with project settings
     * @param projects List of PROJWBS objects which are projects that are being referenced by the objects in the data store.
     * @param reqMgr ReqMgr object needed to check for project settings
     * @param privHandler PrivilegeHdlr needed to check for privileges the current user has.
     * @throws PhoenixException Phoenix Exception which may get thrown if any server related errors occur.
     */
    public void initProjectSettings(PSessionCommands session, UserAccessControl uac, List<Projwbs> projects, ReqMgr reqMgr, PrivilegeHdlr privHandler) throws PhoenixException {
        // Runs for superusers too. Lock state does not depend on uac.isSuperUser().
        for (Projwbs p : projects)
        {
            String projectId = p.getRawString(ProjwbsDef.FLD_ProjectId);
            boolean lockProject = reqMgr.isProjectLocked(session.getRequest(),projectId);

            String status = p.getRawString(ProjwbsDef.FLD_StatusCode);
            // The privilege lookup runs for every project, template or not, because the left
            // operand of && is evaluated first. A template project is locked for users without
            // global privilege "158".
            boolean disableTemplate = disableTemplateEditing(session, privHandler) && status.equals(StatusCode.TEMPLATE.toString());

            // Locked if the server reports a lock or template editing is disabled. The third
            // argument is always null here.
            uac.setProjectLocked(projectId, (lockProject || disableTemplate), null);
            uac.setProjectHasActuals(projectId,reqMgr.projWbsHasTimesheetActuals(session.getRequest(),p.getRawString(ProjwbsDef.FLD_WbsId)));
        }
    }

    /**
     * This method checks to see if the user has the global template permission then return false else return true
     * @param session session object needed for server operations
     * @param privHandler PrivilegeHdlr needed to check for privileges the current user has.
     * @return boolean indicating if the template editing should be disabled for the currently logged in user.
     */
    private boolean disableTemplateEditing(PSessionCommands session, PrivilegeHdlr privHandler) {
        boolean disableTemplateEditing = true;
        try {
            // for template editing user needs global priv "158"
            PRequest request = session.getRequest();
            if (privHandler.userHasGlobalPriv(request, "158"))
            { 
                disableTemplateEditing = false; 
            }
        } catch (PhoenixException e) {
            // On failure only the error is logged, and template editing stays disabled.
            LoggerFactory.getLogger(UserAccessControlBuilder.class).error("", e);
        }
        return disableTemplateEditing;
    }

    /**
     * Loads and sets WBS privileges for both projects and wbses for the currently logged in user.
     * @param prequest PRequest object needed to check the user privileges.
     * @param uac UserAccessControl object which has to be initialized with WBS privileges
     * @param projects List of PROJWBS objects which are projects that are being referenced by the objects in the data store.
     * @param wbses List of PROJWBS objects which are wbses that are being referenced by the objects in the data store.
     * @param privHandler PrivilegeHdlr needed to check for privileges the current user has.
     */
    public void initWbsPrivileges(PRequest prequest, UserAccessControl uac, List<Projwbs> projects, Projwbs[] wbses, PrivilegeHdlr privHandler) {

          if (!uac.isSuperUser())
          {
                for (Projwbs wbs : wbses)
                {
                      // A fresh set is made for each WBS because it is stored in uac, and reusing
                      // one would share it between entries.
                      Set<String> userPrivilegeSet = new HashSet<String>();
                      String wbsId = wbs.getRawString(ProjwbsDef.FLD_WbsId);
                      // projects.contains relies on Projwbs equality. Matching entries are checked
                      // privilege by privilege; the rest take all privileges in one call.
                      if (projects.contains(wbs)) {
                            // Iterate through the privileges list and get the user privilege for
                            // each wbs and project.
                            for (String privId : m_requiredUserProjectPrivSet)
                            {
                                if (privHandler.userHasPrivOnWbs(prequest,wbsId,privId))
                                {
                                    userPrivilegeSet.add(privId);
                                }
                            }

                            // A project's set is stored even when empty.
                            uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
                      }
                      else
                      {
                          // Get all the wbs privileges against this wbs and filter it with
                          // the list of the required project privileges.

                          Collection<String> privSet = privHandler.getUserPrivOnWbs(prequest,wbsId);
                          // A WBS whose privilege lookup returns null gets no entry in uac at all.
                          if (privSet != null)
                          {
                                userPrivilegeSet.addAll(privSet);

                                // Filter out any privilege that does not exist in the
                                // list of the required privileges.
                                userPrivilegeSet.retainAll(m_requiredUserProjectPrivSet);

                                uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
                          }
                      }
                }
          }
    }

   /**
    * Loads and sets project WBS privileges for projects for the currently logged in user.
    * @param prequest PRequest object needed to check the user privileges.
    * @param uac UserAccessControl object which has to be initialized with WBS privileges
    * @param projects List of PROJWBS objects which are projects that are being referenced by the objects in the data store.
    * @param privHandler PrivilegeHdlr needed to check for privileges the current user has.
    */
    public void initWbsPrivilegesForProjects(PRequest prequest, UserAccessControl uac, List<Projwbs> projects, PrivilegeHdlr privHandler) {

        if (!uac.isSuperUser()) {

            // Reassigned for each project with the set returned by the handler.
            Set<String> userPrivilegeSet = null;

            // An empty project list sets nothing.
            for (Projwbs projwbs : projects) {

                String wbsId = projwbs.getRawString(ProjwbsDef.FLD_WbsId);

                // Filter the user privileges checking against the required list of
                // privileges for this project.
                userPrivilegeSet = privHandler.getUserPrivilegeSetForWbs(prequest, wbsId,
                                                                         m_requiredUserProjectPrivSet);

                uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
          }
    }
  }
}
