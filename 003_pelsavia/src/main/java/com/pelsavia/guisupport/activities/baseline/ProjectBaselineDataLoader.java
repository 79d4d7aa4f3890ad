/*
 * Builds a remote data store holding the baseline Projwbs rows for a set of projects. When
 * m_loadProjectBaseline is set, it also holds the projects themselves, the current user with a
 * baseline map narrowed to those projects, all baseline types, global preferences and a
 * UserAccessControl stored under "user_privileges". Every Projwbs query is scoped by one SQL
 * fragment from getProjectIdsString: either the numeric ids given to setProjIds or a subquery over
 * the projects shared with the USessionId session. Setters must run before load, and the
 * Properties supply the session as well as the UserId and USessionId keys.
 */
package com.pelsavia.guisupport.activities.baseline;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.BaselineType;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.guisupport.util.IconFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Loads the baselines of the given projects and, optionally, the projects
 * themselves with the user's baseline map, baseline types, preferences and
 * privileges
 */

public class ProjectBaselineDataLoader extends AbstractRemoteDataLoader {

    private static final long serialVersionUID = 5698030165032086873L;

    /**
     * Fields requested for the baseline rows; when projects are loaded too, load also records this
     * list as the loaded Projwbs fields.
     */
    public static final String DEFAULT_BASELINE_FIELDS =
        StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ParentWbsId,
                      ProjwbsDef.FLD_ProjectId,
                      ProjwbsDef.FLD_ProjectCurrencyId,
                      ProjwbsDef.FLD_ProjectProjectId, ProjwbsDef.FLD_Name,
                      ProjwbsDef.FLD_ProjectDataDate,
                      ProjwbsDef.FLD_BaselineType,
                      ProjwbsDef.FLD_BasetypeId,
                      ProjwbsDef.FLD_SummaryBaselineProjectId,
                      ProjwbsDef.FLD_ProjectOriginalId,
                      ProjwbsDef.FLD_PxPublicationFlag,
                      ProjwbsDef.FLD_PxLastSafetyDate);

    /**
     * Field list for the project rows, extended through IconFactory with the icon fields before
     * the project query runs.
     */
    public static final String DEFAULT_PROJECT_FIELDS =
        StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ParentWbsId,
                      ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ProjectCurrencyId,
                      ProjwbsDef.FLD_ProjectId,
                      ProjwbsDef.FLD_ProjectProjectId,
                      ProjwbsDef.FLD_SummaryBaselineProjectId,
                      ProjwbsDef.FLD_PxPublicationFlag,
                      ProjwbsDef.FLD_PxLastSafetyDate,
                      ProjwbsDef.FLD_ProjectOriginalId);

    /**
     * Property key for the user id, which is parsed with Integer.parseInt, so a missing or
     * non-numeric value makes load fail.
     */
    private static final String USER_ID = "UserId";

    /**
     * Property key for the user session id, read only when no project ids were set; it is trimmed
     * and parsed as a long before being placed in the subquery.
     */
    private static final String USESSION_ID = "USessionId";

    /**
     * Supplies both the session created in load and the UserId and USessionId lookups.
     */
    private final Properties m_properties;

    // the proj ids from which to load baseline info
    // can be null, then the projects of the user session are used
    private String[] m_projIds;

    // flag to indicate whether or not to also load the projects, the user's
    // baseline map, baseline types, preferences and privileges
    // allow to default to True
    private boolean m_loadProjectBaseline = true;

    public ProjectBaselineDataLoader(final Properties properties) {
        m_properties = properties;
    }

    /**
     * Keeps the caller's array itself; the ids are parsed as integers only when load builds its
     * filter, so call this before load.
     */
    public void setProjIds(final String[] ids) {
        m_projIds = ids;
    }

    public void setLoadProjectBaseline(final boolean loadProjectBaseline) {
        m_loadProjectBaseline = loadProjectBaseline;
    }

    /**
     * Runs the baseline query first and adds its rows and UDF definitions to the store. Only when
     * the flag is set does it then run the project, user, baseline type, preference and privilege
     * steps, in that order; createUserAccessControl needs the project array loaded just before it.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException {
        // Created outside the try so the catch block can use its string localizer; an exception
        // thrown here reaches the caller unwrapped.
        PSessionCommands session =
            DataLoaderSessionCreator.createSession(m_properties);

        try {

            DefaultRemoteDataStore dataStore =
                new DefaultRemoteDataStore(session);

            // bypass the security check on load and collect the UDFFieldDefs
            PRequestOptions options = new PRequestOptions();
            // The same options object is reused for the project query, so this bypass applies to
            // both Projwbs loads.
            options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                              ProjwbsDef.PROJWBS_BO_NAME);

            // Passed as the OUTPUT_UDFFIELDDEFS option and afterwards registered on the store for
            // Projwbs.
            UDFFieldDefs defs = new UDFFieldDefs();
            options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);


            // Computed once and spliced into both Projwbs filters, so baselines and projects are
            // selected from the same project set.
            String projIdStr = getProjectIdsString();

            // Baselines are matched through ProjectOriginalId against the selected ids, whereas
            // the project query below matches ProjectId.
            String sFilter =
                "ProjectOriginalId in " + projIdStr + "  AND  ProjectType='BASELINE' ORDER BY Name";

            Projwbs[] baselines =
                ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session,
                                                                                     DEFAULT_BASELINE_FIELDS,
                                                                                     sFilter,
                                                                                     options,
                                                                                     null);

            dataStore.addBusinessObjects(baselines);
            dataStore.setUDFFieldDefs(Projwbs.class, defs);

            // Defaults to true; when false, the store holds only the baselines and their UDF
            // definitions.
            if (m_loadProjectBaseline) {
                // load the matching projects
                Projwbs[] projects =
                    ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session,
                                                                                         IconFactory.getInstance().addProjectIconFields(DEFAULT_PROJECT_FIELDS),
                                                                                         "ProjectId in "+projIdStr+"  AND  ProjwbsType='Project' ",
                                                                                         options,
                                                                                         null);
                dataStore.addBusinessObjects(projects);

                // load the Baseline Id Map that defines the current baseline
                // by project
                ObjectId userId =
                    new ObjectId(Integer.parseInt(m_properties.getProperty(USER_ID)));
                // Only the user's id and baseline map are loaded.
                User user =
                    ClientDAOFactory.getInstance().getDAO(User.class).load(session,
                                                                                 StrUtil.toCSV(UserDef.FLD_UserId,
                                                                                               UserDef.FLD_BaselineProjectIdMap),
                                                                                 userId);

                // keep only the entries of the loaded projects, mapping
                // the project Id to its baseline Id
                @SuppressWarnings("unchecked")
                Map<String, String> tempIdMap =
                    (Map)user.getRawValue(UserDef.FLD_BaselineProjectIdMap);
                Map<String, String> primaryBaselineIdMap =
                    new HashMap<String, String>();

                // A user with no stored map ends up with an empty map rather than null.
                if (tempIdMap != null) {
                    // always map the current baseline
                    for (Projwbs wbs : projects) {
                        String projId =
                            wbs.getRawString(ProjwbsDef.FLD_ProjectId);
                        String projectIdAsStr = projId;
                        // A project absent from the stored map still gets an entry, with a null
                        // baseline id.
                        String primaryBaselineId =
                            tempIdMap.get(projectIdAsStr);
                        primaryBaselineIdMap.put(projectIdAsStr,
                                                 primaryBaselineId);
                    }
                }
                // Replaces the stored map so the store carries entries only for the projects just
                // loaded; for example, a stored map {10=55, 11=60, 12=70} with projects 10 and 11
                // loaded becomes {10=55, 11=60}.
                user.setRawValue(UserDef.FLD_BaselineProjectIdMap,
                                 primaryBaselineIdMap);
                // Clearing the flags keeps the narrowed map from counting as a modification of the
                // user object.
                user.clearAllModifiedFlags();

                dataStore.addBusinessObjects(new User[] { user });

                BaselineType[] baselineTypes =
                    ClientDAOFactory.getInstance().getDAO(BaselineType.class).load(session,
                                                                                                   StrUtil.toCSV(BaselineTypeDef.FLD_Type,
                                                                                                                 BaselineTypeDef.FLD_BaselineTypeId),
                                                                                                   "",
                                                                                                   null,
                                                                                                   null);
                dataStore.addBusinessObjects(baselineTypes);

                // Set only in this branch, so it is skipped when only baselines are loaded.
                dataStore.setLoadedFields(Projwbs.class,
                                          DEFAULT_BASELINE_FIELDS);
                GlobalPreferences prefs = loadGlobalPreferences(session);
                dataStore.addBusinessObject(prefs);

                //  create privs for all the projects
                UserAccessControl uac = createUserAccessControl(session, projects);
                // Consumers read the privileges back under this property name.
                dataStore.setProperty("user_privileges", uac);
            }
            return dataStore;
        } catch (Exception e) {
            // Any failure inside the try, including number parsing of the ids, is rethrown with
            // the localized message and the original cause.
            throw new RemoteDataException(session.getStringLocalizer().getLocalString("gantt.exception.cantloaddata"),
                                          e);
        }
    }

    // return the project ids used in all the queries
    private String getProjectIdsString() {
        // Both branches return a parenthesized SQL operand for the "in" clauses; for example, the
        // ids {" 12", "007"} become "12" and "7" before StrUtil.collectionToCSV joins them inside
        // the parentheses.
        if (m_projIds != null && m_projIds.length != 0) {
            // have user selected projects in web
            return '(' + StrUtil.collectionToCSV(Arrays.asList(toNumericIds(m_projIds))) +
                   ')';
        } else {
            // no selected projects, use the projects shared with the user session
            String usessionId = m_properties.getProperty(USESSION_ID);
            // The session id is trimmed, parsed as a long and printed back, so the subquery text
            // holds its plain numeric form. A null property raises a NullPointerException, which
            // load wraps.
            return
                "(SELECT proj_id FROM projshar WHERE session_id = " + Long.toString(Long.parseLong(usessionId.trim())) +
                " )";
        }
    }

    // normalize the given project ids to their integer form
    private static String[] toNumericIds(final String[] ids) {
        // Surrounding spaces and leading zeros are dropped, so " 007" becomes "7"; a non-numeric
        // id throws NumberFormatException.
        String[] values = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = Integer.toString(Integer.parseInt(ids[i].trim()));
        }
        return values;
    }

    // Create User Access Control object with the baseline related
    // privileges of each project
    public UserAccessControl
        createUserAccessControl(final PSessionCommands session,
                                          final Projwbs[] projects) throws PhoenixException {
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        PRequest request = session.getRequest();
        ReqMgr reqMgr = ReqMgrFactory.getReqMgr();

        // Built for the session user with the request's super-user status; each project then adds
        // a lock flag and a privilege set.
        UserAccessControl uac =
            new UserAccessControl(Integer.toString(session.getUserId()),
                                  reqMgr.isSuperUser(request));

        for (Projwbs proj : projects) {
            // A fresh set for each project, so privileges never carry over from one WBS entry to
            // the next.
            Set<String> userPrivilegeSet = new HashSet<String>();

            String wbsId =
                proj.getRawString(ProjwbsDef.FLD_WbsId);
            String projectId =
                proj.getRawString(ProjwbsDef.FLD_ProjectId);

            // Lock status is looked up by project id, while privileges are keyed by WBS id.
            uac.setProjectLocked(projectId,
                                 reqMgr.isProjectLocked(session.getRequest(),
                                                        projectId), null);

            // Assign Baseline
            if (getCanAssignBaseline(privHdlr, request, wbsId)) {
                // Added only when the user holds both "142" and "4" on the WBS, as checked in
                // getCanAssignBaseline.
                userPrivilegeSet.add("142");
            }
            // Maintain Baseline
            if (getCanMaintainEditBaseline(privHdlr, request, wbsId)) {
                // Requires both "7" and "4" through getCanMaintainEditBaseline, although only "7"
                // is added.
                userPrivilegeSet.add("7");
            }

            // Create Project
            if (getCanCreateProjectWithinEPS(privHdlr, request, wbsId)) {
                // Checked directly on the WBS with the same code that is added.
                userPrivilegeSet.add("64");
            }

            // Edit Application Settings
            if (hasEditApplicationSettingsPrivilege(privHdlr, request)) {
                // This is a global check, so every project gets the same answer, and the check
                // repeats on each pass.
                userPrivilegeSet.add("163");
            }


            // A project with no matching privilege still gets an entry, holding an empty set.
            uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
        }
        return uac;
    }

    private boolean getCanCreateProjectWithinEPS(final PrivilegeHdlr privHdlr,
                                                 final PRequest request,
                                                 String wbsId) {
        return privHdlr.userHasPrivOnWbs(request, wbsId, "64");
    }

    /**
     * For the given WBS, checks whether the user has rights to maintain and
     * edit baselines
     * 
     * @param wbsId
     *            the WBS id
     * @return boolean
     */
    public boolean getCanMaintainEditBaseline(final PrivilegeHdlr privHdlr,
                                              final PRequest request,
                                              String wbsId) {
        // The maintain check runs first; the "4" lookup runs only when it passes, because &&
        // short-circuits.
        boolean result = getCanMaintainBaseline(privHdlr, request, wbsId);
        return result && privHdlr.userHasPrivOnWbs(request, wbsId, "4");
    }


    /**
     * For the given WBS, checks whether the user has rights to assign baselines
     * 
     * @param wbsId
     *            the WBS id
     * @return boolean
     */
    public boolean getCanAssignBaseline(final PrivilegeHdlr privHdlr,
                                        final PRequest request,
                                        String wbsId) {
        boolean result =
            privHdlr.userHasPrivOnWbs(request, wbsId, "142");
        // Both codes must be held on the same WBS; the second lookup is skipped when the first
        // fails.
        return result && privHdlr.userHasPrivOnWbs(request, wbsId, "4");
    }

    /**
     * For the given WBS, checks whether the user has rights to maintain baselines
     * 
     * @param wbsId
     *            the WBS id
     * @return boolean
     */
    public boolean
        getCanMaintainBaseline(final PrivilegeHdlr privHdlr,
                               final PRequest request,
                               String wbsId) {
        return privHdlr.userHasPrivOnWbs(request, wbsId, "7");
    }

    /**
     * @return Whether user has edit app settings privilege
     */

    public boolean hasEditApplicationSettingsPrivilege(final PrivilegeHdlr privHdlr,
                                                       final PRequest request) {
        // Unlike the other checks, this ignores the WBS and asks for a global privilege.
        return privHdlr.userHasGlobalPriv(request, "163");
    }

}
