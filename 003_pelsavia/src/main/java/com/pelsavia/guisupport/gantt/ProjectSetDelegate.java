/*
 * Manages per-user project sets, which are named ProjectSet rows owned by the session user, each
 * holding ProjectSetData rows that pair a ProjectSetDataType string (EPS, PORTFOLIO, PROJECTCODE
 * or PROJECT) with a key. Opening items clears a set's data rows, writes the requested ones, then
 * asks SpecialQueryHelper.openProjects to open the set under a session id chosen by license.
 * getOpenedProjects reads the rows back and fills transfer objects with names, icons and lock
 * state, while the projshar queries list what the current session actually has open. A null set id
 * stands for the default set, which is created on first lookup. The m_ignoreTemplates flag, set
 * through setIgnoreTemplates before other calls, is shared state that decides whether several
 * loads include template projects and what openProjects is told.
 */
package com.pelsavia.guisupport.gantt;

import com.pelsavia.LicenseException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.ProjectSet;
import com.pelsavia.bo.schema.client.ProjectSetData;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectSetDataDef;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.ProjectSetDataType;
import com.pelsavia.guisupport.projects.ProjectUtils;
import com.pelsavia.guisupport.util.IconFactory;
import com.pelsavia.to.common.BaseTO;
import com.pelsavia.to.common.LockType;
import com.pelsavia.to.common.UserInfoTO;
import com.pelsavia.to.portfolios.PortfolioTO;
import com.pelsavia.to.project.ProjectTO;
import com.pelsavia.to.projectset.ProjectSetTO;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Business delegate for getting projects from a definable project set
 *
 */
public class ProjectSetDelegate {

    /**
     * Columns loaded for every ProjectSet read here; ProjectSetId must stay in the list because
     * openSelectedProjects and getProjectSetData parse it as an integer.
     */
    private static final String PROJECT_SET_LOAD_FIELDS = "ProjectSetId,ProjectSetName,UserId";
    /**
     * Name of the default set; getDefaultProjectSetForUser finds it by this name for the current
     * user and creates it when absent.
     */
    private final static String DEFAULT_PROJECT_SET = "My Project Set";

    /**
     * Public static map from each ProjectSetDataType string to the business object class its keys
     * refer to; EPS and PROJECT both map to Projwbs because both are keyed by WbsId.
     */
    public final static Map<String, Class<? extends BusinessObject>> m_keyClassMap = new HashMap<String, Class<? extends BusinessObject>>();

    static {
        m_keyClassMap.put(ProjectSetDataType.EPS.toString(), Projwbs.class);
        m_keyClassMap.put(ProjectSetDataType.PORTFOLIO.toString(), ProjectPortfolio.class);
        m_keyClassMap.put(ProjectSetDataType.PROJECTCODE.toString(), ProjectCode.class);
        m_keyClassMap.put(ProjectSetDataType.PROJECT.toString(), Projwbs.class);
    }

    /**
     * Session used for every DAO call, for the user id that owns sets and for choosing the license
     * session id.
     */
    private final PSessionCommands m_session;
    /**
     * False by default, which means loads add the option that keeps template projects visible and
     * openProjects is asked to include templates.
     */
    private boolean m_ignoreTemplates;

    public ProjectSetDelegate(PSessionCommands session) {
        m_session = session;
        m_ignoreTemplates = false;
    }

    /**
     * Names are unique per user: the lookup by name runs for the current user only, so a second
     * set with the same name throws, while another user may reuse it; otherwise the new row gets
     * the user id and name and the DAO create result is returned as its id.
     */
    public ObjectId createProjectSet(String projectSetName) throws PhoenixException {
        ProjectSet ps = getProjectSetByName(projectSetName);
        if (ps != null) {
            throw new PhoenixException("The Project set with name:" + projectSetName + " already exists for user: " + m_session.getUserId());
        } else {
            ps = new ProjectSet(m_session);
            ps.setValue(ProjectSetDef.FLD_UserId, m_session.getUserObject().getRawString(UserDef.FLD_UserId));
            ps.setValue(ProjectSetDef.FLD_ProjectSetName, projectSetName);

            return ClientDAOFactory.getInstance().getDAO(ProjectSet.class).create(m_session, ps);
        }
    }

    /**
     * Wraps the opened projects, portfolios, eps, and/or project codes with the project set data objects
     * in the database
     *
     * @param openedItems       Projects to open <Key,Value> = <Type, IdList>
     * @param accessLevel       the ProjectAccessLevel in which to open the projects
     * @param pSetId            the project set id
     * @throws PhoenixException if anything goes wrong
     */

    public void openSelectedProjects(Map<String, String> openedItems, ProjectAccessLevel accessLevel,
                                     ObjectId pSetId) throws PhoenixException {

        // Passes powerClient false, so the session id is picked by the license order in
        // getSessionId.
        openSelectedProjects(openedItems, accessLevel, pSetId, false);

    }

    /**
     * Wraps the opened projects, portfolios, eps, and/or project codes with the project set data objects
     * in the database
     *
     * @param openedItems       Projects to open <Key,Value> = <Type, IdList>
     * @param accessLevel       the ProjectAccessLevel in which to open the projects
     * @param pSetId            the project set id
     * @throws PhoenixException if anything goes wrong
     */
    public void openSelectedProjects(Map<String, String> openedItems, ProjectAccessLevel accessLevel,
                                     ObjectId pSetId, boolean powerClient) throws PhoenixException {
        // Returning before any clearing means a null or empty request leaves the stored set
        // contents untouched.
        if(openedItems == null || openedItems.isEmpty()) {
            return;
        }
        ProjectSet projectSet;

        try {

            // A null id selects the default set, which getDefaultProjectSetForUser creates if
            // needed before it is cleared.
            if (pSetId == null) { // Must be default
                projectSet = clearDefaultProjectSetForUser();
            } else {
                projectSet = ClientDAOFactory.getInstance().getDAO(ProjectSet.class).
                        load(m_session, PROJECT_SET_LOAD_FIELDS, pSetId);
                // Every existing data row is deleted first, so after the loop the set holds
                // exactly openedItems; callers who want to keep earlier items must merge them in
                // first, as openAdditionalItems does.
                projectSet = clearProjectSetForUser(projectSet);
            }


            for (Map.Entry<String, String> entry : openedItems.entrySet()) {
                String[] ids;
                String type;
                String value;
                String duplicate;
                // The seen-id map is rebuilt for each type entry, so duplicates are dropped only
                // within one type's list; the same id under two types gives two rows.
                Map<String, String> currItems = new HashMap<String, String>();

                type = entry.getKey();
                value = entry.getValue();

                if (value == null) {
                    continue;
                }
                // An empty string splits to a single empty element, which the check on ids[0]
                // catches so no row with an empty key is written for it.
                ids = value.split(",");
                if (ids[0].length() == 0) {
                    continue;
                }

                for(String id : ids) {
                    ProjectSetData data = new ProjectSetData(m_session);
                    if (id != null) {
                        duplicate = currItems.get(id);
                        // Within one list the first occurrence wins: for PROJECT with "12,12,15"
                        // rows are created for 12 and 15 only, because the second 12 finds PROJECT
                        // already recorded.
                        if (duplicate == null || !duplicate.equals(type)) {
                            data.setValue(ProjectSetDataDef.FLD_ProjectSetId, projectSet.getRawString(ProjectSetDef.FLD_ProjectSetId));
                            data.setValue(ProjectSetDataDef.FLD_ProjectSetDataKey, id);
                            data.setValue(ProjectSetDataDef.FLD_ProjectSetDataType, type);

                            currItems.put(id, type);
                            // Each data row is created by its own DAO call as soon as it is built.
                            ClientDAOFactory.getInstance().getDAO(ProjectSetData.class).create(m_session, data);
                        }
                    }
                }
            }
            // The set is opened only after all rows are written, since openProjects works from the
            // stored set id; the id string is parsed to int, and the templates argument is the
            // inverse of m_ignoreTemplates.
            SpecialQueryHelper.openProjects(m_session.getRequest(), Integer.parseInt(
                    projectSet.getRawString(ProjectSetDef.FLD_ProjectSetId)),
                    getSessionId(m_session,powerClient), !m_ignoreTemplates, accessLevel);

        } catch (Exception e) {
            // Every failure, including a LicenseException from getSessionId or a
            // NumberFormatException from parseInt, reaches the caller as a PhoenixException with
            // the same message.
            throw new PhoenixException(e.getMessage(), e);

        }
    }


    /**
     * Puts the detailed UserInfo objects from a raw map
     *
     * @param resultsMap        the map to enumerate
     * @throws PhoenixException if anything goes wrong
     */
    public HashMap<String, Set<UserInfoTO>> buildUserInfoTOs(Map<String, Set<String>> resultsMap) throws PhoenixException {


        // A LinkedHashMap keeps the keys in the iteration order of resultsMap even though the
        // declared type is HashMap.
        HashMap<String, Set<UserInfoTO>> userInfo = new LinkedHashMap<String, Set<UserInfoTO>>();
        // All ids are gathered into one set so every user is fetched in a single query; for
        // {"A":{u1,u2},"B":{u2}} one load for u1 and u2 serves both keys.
        Set<String> allUsers = new HashSet<String>();

        for (Collection<String> value : resultsMap.values()) {
            allUsers.addAll(value);
        }


        // Only id, actual name and email are loaded, filtered by an OR clause over the gathered
        // ids.
        User[] users = ClientDAOFactory.getInstance().getDAO(User.class).
                load(m_session, StrUtil.toCSV(UserDef.FLD_UserId,
                        UserDef.FLD_ActualName, UserDef.FLD_EmailAddress),
                        SQLStatementUtil.getKeyORClause(UserDef.FLD_UserId, allUsers), null);

        // Indexes the loaded users by id so each key's set can be rebuilt without further queries.
        Map<String, UserInfoTO> tmpUsers = new HashMap<String, UserInfoTO>();
        for (User u : users) {
            String userId = u.getRawString(UserDef.FLD_UserId);
            tmpUsers.put(userId,
                    new UserInfoTO(userId,
                            u.getRawString(UserDef.FLD_EmailAddress),
                            u.getRawString(UserDef.FLD_ActualName)));
        }

        for (Map.Entry<String, Set<String>> entry : resultsMap.entrySet()) {
            Set<UserInfoTO> userInfoVals = new LinkedHashSet<UserInfoTO>();
            for (String userId : entry.getValue()) {

                // An id with no loaded user contributes null; the LinkedHashSet keeps the order of
                // the input set.
                userInfoVals.add(tmpUsers.get(userId));
            }
            userInfo.put(entry.getKey(), userInfoVals);
        }

        return userInfo;
    }

    /**
     * Removes all the data from the logged in user's default project set
     *
     * @return the cleared default project set
     * @throws PhoenixException if anything goes wrong
     */
    public ProjectSet clearDefaultProjectSetForUser() throws PhoenixException {

        // Creates the default set if the user has none, then deletes its data rows and returns it.
        return clearProjectSetForUser(getDefaultProjectSetForUser());
    }

    /**
     * Removes all the data from the logged in user's specific project set
     *
     * @param projectSet the project set to clear
     * @return the cleared projectSet
     * @throws PhoenixException if anything goes wrong
     */
    public ProjectSet clearProjectSetForUser(ProjectSet projectSet) throws PhoenixException {

        // Reads the data rows of this set and collects their object ids.
        List<ObjectId> pIds = getProjectSetDataIds(projectSet);

        // delete the data entries of the project set
        if (!pIds.isEmpty()) {
            // The delete runs only when there is something to delete, so clearing an empty set
            // makes no DAO call.
            ClientDAOFactory.getInstance().getDAO(ProjectSetData.class).delete(m_session, pIds.toArray(new ObjectId[pIds.size()]));
        }

        return projectSet;
    }


    /**
     * Get the current user session ID
     *
     * @return the unique user session ID (or UsessionId)
     * @throws PhoenixException if anything goes wrong
     */
    public static int getSessionId(PSessionCommands session) throws PhoenixException {

        // Passes powerClient false, so the id follows the license order below.
        return getSessionId(session, false);
    }

    /**
     * Get the session Id for the appropriate license type.  There are alternate sessions
     * for PM, PA, RM and TS
     *
     * @param session The Phoenix API session object
     * @param powerClient specifies that the user is opening a powerClient
     * @return The session ID
     * @throws PhoenixException
     */
    public static int getSessionId(PSessionCommands session, boolean powerClient) throws PhoenixException {
        // A power client always gets the "PM" session whatever licenses are held; otherwise the
        // first license found in the order PM, TS, RM, PA decides, so a user with both TS and RM
        // gets the TS session.
        if (powerClient){
            return session.getUSessionId("PM").intValue();
        } else if (session.hasPmLicense()){
            return session.getUSessionIdForPM().intValue();
        } else if (session.hasTSLicense()){
            return session.getUSessionId("TS").intValue();
        } else if (session.hasRmLicense()){
            return session.getUSessionIdForRM().intValue();
        } else if (session.hasPaLicense()){
            return session.getUSessionIdForPA().intValue();
        } else {
            // Callers such as openSelectedProjects rewrap this, while getOpenedProjwbs swallows it
            // and returns an empty array.
            throw new LicenseException("User does not have an applicable license to open projects");
        }
    }

    /**
     * Rebuilds the type-to-id-list map that openSelectedProjects takes, from the rows stored in a
     * set; each new key is prepended, so rows keyed 3 then 4 of type PROJECT give "4,3". A load
     * failure is logged and an empty or partial map is returned.
     */
    private Map<String, String> getOpenedItemsMap(ProjectSet ps) {

        Map<String, String> openItems = new HashMap<String, String>();

        try {
            // Get the data in the project set
            ProjectSetData[] psds = getProjectSetData(ps);

            String type;
            String id;
            String currItems;
            for (ProjectSetData psd : psds) {
                type = psd.getRawString(ProjectSetDataDef.FLD_ProjectSetDataType);
                id = psd.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey);

                currItems = openItems.get(type);
                if (currItems != null) {
                    id = id + ',' + currItems;
                }
                openItems.put(type, id);
            }
        } catch (PhoenixException pe) {
            LoggerFactory.getLogger(ProjectSetDelegate.class).error("Failed to retrieve opened projects",pe);
        }

        return openItems;
    }

    /**
     * Open additional EPS, PORTFOLIOS, PROJECTCODES, and PROJECTS
     * @param additionalItems additional items to add
     * @param accessLevel Access level: read, modify...
     * @param pSetId the Project Set Id
     */
    public void openAdditionalItems(Map<String, String> additionalItems, ProjectAccessLevel accessLevel,
                                    ObjectId pSetId) {
        // Passes powerClient false, so the session id follows the license order in getSessionId.
        openAdditionalItems(additionalItems, accessLevel, pSetId, false);
    }

       /**
     * Open additional EPS, PORTFOLIOS, PROJECTCODES, and PROJECTS
     * @param additionalItems additional items to add
     * @param accessLevel Access level: read, modify...
     * @param pSetId the Project Set Id
     */
    public void openAdditionalItems(Map<String, String> additionalItems, ProjectAccessLevel accessLevel,
                                    ObjectId pSetId, boolean powerClient) {
        // Failures are logged here rather than thrown, so callers get no signal that opening
        // failed.
        try {

            ProjectSet ps = null;

            if (pSetId != null) {
                ps = ClientDAOFactory.getInstance().getDAO(ProjectSet.class).
                        load(m_session, PROJECT_SET_LOAD_FIELDS, pSetId);
            } else { // Must be default
                ps = getDefaultProjectSetForUser();
            }



            // Re-open all opened projects first
            Map<String, String> currentlyOpened = getOpenedItemsMap(ps);
            String currItems;
            String values;

            // Merges the new ids with the stored ones per type, new ones first: stored PROJECT
            // "3,4" plus additional "5" becomes "5,3,4"; a repeated id is removed later by
            // openSelectedProjects.
            for (Map.Entry<String, String> entry : additionalItems.entrySet()) {
                currItems = currentlyOpened.get(entry.getKey());
                values = entry.getValue();

                if (currItems != null) {
                    values = values + ',' + currItems;
                }
                currentlyOpened.put(entry.getKey(), values);
            }
            // openSelectedProjects clears the set before writing, so passing the merged map is
            // what keeps the earlier items open.
            openSelectedProjects(currentlyOpened, accessLevel, ps.getObjectId(), powerClient);
        } catch (PhoenixException e) {
            LoggerFactory.getLogger(ProjectSetDelegate.class).error(
                    "Failed to open projects:" + additionalItems.values().toString(), e);
        }
    }

    /**
     * Get a list of the opened os EPS projects for the current user and project set
     *
     * @param pSetId Project Set Id
     * @return A List of the opened EPSs and Projects in the current project set
     * @throws PhoenixException
     */
    public List<BaseTO> getOpenedProjects(ObjectId pSetId) throws PhoenixException {

        // Sorts the stored rows into four maps by type, keyed by data key, then runs one query per
        // non-empty map; the list holds projects, then EPSs, then portfolios, then project codes,
        // each group in the order the DAO returns rows, and rows of any other type are ignored.
        List<BaseTO> list = new ArrayList<BaseTO>();
        ProjectSet projectSet = null;

        //allow user to open multiple projects sets.
        if (pSetId != null) {
            projectSet = ClientDAOFactory.getInstance().getDAO(ProjectSet.class).
                    load(m_session, PROJECT_SET_LOAD_FIELDS, pSetId);
        } else { // Must be default
            projectSet = getDefaultProjectSetForUser();
        }

        ProjectSetData[] data = getProjectSetData(projectSet);

        Map<String, ProjectTO> projectList = new HashMap<String, ProjectTO>();
        Map<String, ProjectTO> epsList = new HashMap<String, ProjectTO>();
        Map<String, PortfolioTO> portfolioList = new HashMap<String, PortfolioTO>();
        Map<String, PortfolioTO> projectCodeList = new HashMap<String, PortfolioTO>();

        ProjectTO to;
        PortfolioTO pto;

        for (ProjectSetData d : data) {
            String type = d.getRawString(ProjectSetDataDef.FLD_ProjectSetDataType);


            // Projects and EPSs share ProjectTO since both are keyed by WbsId; an EPS gets a fixed
            // icon here, a project gets its icon from the loaded row below.
            if (type.equals(ProjectSetDataType.PROJECT.toString())
                    || type.equals(ProjectSetDataType.EPS.toString())) {

                to = new ProjectTO();
                to.setId(d.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey));

                if (type.equals(ProjectSetDataType.PROJECT.toString())) {
                    to.setType("project");
                    projectList.put(d.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey), to);

                } else {
                    to.setIcon("eps.gif");
                    to.setType("EPS");
                    epsList.put(d.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey), to);
                }
            } else if (type.equals(ProjectSetDataType.PORTFOLIO.toString())) {
                pto = new PortfolioTO();
                pto.setId(d.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey));
                pto.setType("portfolio");
                portfolioList.put(pto.getId(), pto);
            } else if (type.equals(ProjectSetDataType.PROJECTCODE.toString())) {
                pto = new PortfolioTO();
                pto.setId(d.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey));
                pto.setIcon("project_code.png");
                pto.setType("ProjectCode");
                projectCodeList.put(pto.getId(), pto);
            }
        }
        Projwbs[] projects;
        StringBuilder filter = new StringBuilder();
        // Project keys are combined with ProjectUtils.PROJECT_FILTER, and template projects are
        // always kept visible here regardless of m_ignoreTemplates.
        if (projectList.size() > 0) {
            filter.append(SQLStatementUtil.getKeyORClause("WbsId", projectList.keySet()));
            filter.append(" and ").append(ProjectUtils.PROJECT_FILTER);
            PRequestOptions opts = new PRequestOptions(
                    PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
            projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session,
                    StrUtil.toCSV(ProjwbsDef.FLD_Name,ProjwbsDef.FLD_HasOBSAccess, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_WbsId,
                        ProjwbsDef.FLD_IsProjectOwner, ProjwbsDef.FLD_IsProjectMember, ProjwbsDef.FLD_ProjectId,
                        ProjwbsDef.FLD_ObsName, ProjwbsDef.FLD_ProjectPlannedStart, ProjwbsDef.FLD_ProjwbsType,
                        ProjwbsDef.FLD_ProjectOriginalId, ProjwbsDef.FLD_StatusCode, ProjwbsDef.FLD_ProjectCheckoutFlag),
                    filter.toString(), opts, null);
            // The request manager, the session's exclusive projects and the privilege handler are
            // fetched once before the loop and reused for every project.
            ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
            Set<Integer> currUserLocked = getCurrentUserExclusiveProjects();
            String shortName;
            String name;
            PrivilegeHdlr prvHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
            PRequest request = m_session.getRequest();

            for (Projwbs project : projects) {
                // Loaded rows are matched back to their transfer objects by WbsId; a stored key
                // that the query does not return never reaches the list.
                to = projectList.get(project.getRawString(ProjwbsDef.FLD_WbsId));
                shortName = project.getRawString(ProjwbsDef.FLD_ShortName);
                name = project.getRawString(ProjwbsDef.FLD_Name);

                to.setStatus(project.getValue(ProjwbsDef.FLD_StatusCode));
                to.setProjectId( project.getRawString(ProjwbsDef.FLD_ProjectId));
                to.setShortName(shortName);
                to.setName(name);
                to.setIcon(IconFactory.getInstance().getProjwbsIcon(project));

                // Lock state depends on the exclusive set fetched above and on the checkout flag;
                // see getLockType.
                to.setLockType(getLockType(reqMgr, currUserLocked, project, to));

                // canLock comes from a privilege check on the WbsId against the privilege code
                // "50".
                to.setCanLock(prvHdlr.userHasPrivOnProject(request, to.getId(), "50"));

                to.setIsCheckedOut (project.getRawBoolean(ProjwbsDef.FLD_ProjectCheckoutFlag));
                list.add(to);

            }
        }

        if (epsList.size() > 0) {
            filter = new StringBuilder();
            filter.append(SQLStatementUtil.getKeyORClause("WbsId", epsList.keySet()));
            // Restricting ProjwbsType to 'EPS' means a key stored as EPS that points at a non-EPS
            // row is not returned.
            filter.append(" and ProjwbsType = 'EPS'");
            Projwbs[] epses = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(
                    m_session, "Name,ShortName,WbsId", filter.toString(), null);
            BaseTO eTo;
            for (Projwbs eps : epses) {
                eTo = epsList.get(eps.getRawString(ProjwbsDef.FLD_WbsId));
                eTo.setShortName(eps.getRawString(ProjwbsDef.FLD_ShortName));
                eTo.setName(eps.getRawString(ProjwbsDef.FLD_Name));
                list.add(eTo);
            }
        }

        BaseTO portfolioTo;
        if (portfolioList.size() > 0) {
            filter = new StringBuilder();
            filter.append(SQLStatementUtil.getKeyORClause("PortfolioId", portfolioList.keySet()));
            // IconFactory adds the fields it needs to the loaded field list so getPortfolioIcon
            // can read them from each row.
            ProjectPortfolio[] portfolios = ClientDAOFactory.getInstance().getDAO(ProjectPortfolio.class).load(
                    m_session, IconFactory.getInstance().addProjectPortfolioIconFields("PortfolioName,PortfolioId"), filter.toString(), null);
            for (ProjectPortfolio portfolio : portfolios) {
                portfolioTo = portfolioList.get(portfolio.getRawString(ProjectPortfolioDef.FLD_PortfolioId));
                // Portfolios carry no short name in this list, so an empty string is set.
                portfolioTo.setShortName("");
                portfolioTo.setName(portfolio.getRawString(ProjectPortfolioDef.FLD_PortfolioName));
                portfolioTo.setIcon(IconFactory.getInstance().getPortfolioIcon(portfolio));
                list.add(portfolioTo);
            }
        }

        BaseTO codeTo;
        if (projectCodeList.size() > 0) {
            filter = new StringBuilder();
            filter.append(SQLStatementUtil.getKeyORClause("ProjectCodeId", projectCodeList.keySet()));
            // Project codes keep the fixed icon set earlier; only short name and name come from
            // the loaded row.
            ProjectCode[] codes = ClientDAOFactory.getInstance().getDAO(ProjectCode.class).load(
                    m_session, "ProjectCodeName,ShortName,ProjectCodeId", filter.toString(), null);
            for (ProjectCode code : codes) {
                codeTo = projectCodeList.get(code.getRawString(ProjectCodeDef.FLD_ProjectCodeId));
                codeTo.setShortName(code.getRawString(ProjectCodeDef.FLD_ShortName));
                codeTo.setName(code.getRawString(ProjectCodeDef.FLD_ProjectCodeName));
                list.add(codeTo);
            }
        }

        return list;
    }

    /**
     * Checked in order: a project held by this session's exclusive set is LOCKED_HAS_ACCESS;
     * otherwise, only when not checked out, the request manager is asked and a locked project is
     * LOCKED_NO_ACCESS; a checked-out project outside the set stays NOT_LOCKED with no lock query.
     * getProjectId must hold a numeric string for Integer.valueOf.
     */
    protected LockType getLockType(ReqMgr reqMgr, Set<Integer> currUserProjects, Projwbs project, ProjectTO to) throws PhoenixException {
        LockType type = LockType.NOT_LOCKED;
        if (currUserProjects.contains(Integer.valueOf(to.getProjectId()))) {
            type = LockType.LOCKED_HAS_ACCESS;
        } else if (!project.getRawBoolean(ProjwbsDef.FLD_ProjectCheckoutFlag)) {
            if(reqMgr.isProjectLocked(m_session.getRequest(), project.getRawString(ProjwbsDef.FLD_ProjectId))) {
                type = LockType.LOCKED_NO_ACCESS;
            }
        }
        return type;
    }

    /**
     * Get the logged in user default project set
     *
     * @return the default project set for the logged in user
     * @throws PhoenixException if anything goes wrong
     */
    public ProjectSet getDefaultProjectSetForUser() throws PhoenixException {

        // Looks up the default set by name and creates it on first use, so callers passing a null
        // set id always get a set row.
        ProjectSet result = getProjectSetByName(DEFAULT_PROJECT_SET);

        if (result == null) {

            // create the default project set
            result = new ProjectSet(m_session);
            result.setValue(ProjectSetDef.FLD_UserId, m_session.getUserObject().getRawString(UserDef.FLD_UserId));
            result.setValue(ProjectSetDef.FLD_ProjectSetName, DEFAULT_PROJECT_SET);

            ClientDAOFactory.getInstance().getDAO(ProjectSet.class).create(m_session, result);
        }

        return result;
    }

    /**
     * Get the logged in user the project set object with the specified name
     *
     * @param name the name of the project set to return
     * @return the project set with the specified name
     * @throws PhoenixException if anything goes wrong
     */
    private ProjectSet getProjectSetByName(String name) throws PhoenixException {

        // Bind parameters are positional and follow the two placeholders below: user id as INTEGER
        // first, then the name as VARCHAR.
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(m_session.getUserId())));
        options.addBindParam(new PrmBindParam(Types.VARCHAR, name));

        if (!m_ignoreTemplates) { // by default set the option to include templates
            options.setOption( PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
        }

        ProjectSet[] projectSet = ClientDAOFactory.getInstance().getDAO(ProjectSet.class).
                load(m_session, PROJECT_SET_LOAD_FIELDS,
                        "UserId = ? AND ProjectSetName = ?",
                        options, null);

        // When several rows share the name, the first row returned is used; no rows gives null,
        // which createProjectSet and getDefaultProjectSetForUser treat as absent.
        if (projectSet != null && projectSet.length > 0) {
            return projectSet[0];
        } else {
            return null;
        }

    }

    /**
     * Get a list of all open projects for the  logged in user
     *
     * @return an array of Projwbs objects
     */
    public Projwbs[] getOpenedProjwbs() {

        Projwbs[] projwbs;

        PRequestOptions options = new PRequestOptions();

        String fields = StrUtil.toCSV(ProjwbsDef.FLD_Name,
                                    ProjwbsDef.FLD_ShortName,
                                    ProjwbsDef.FLD_ProjectId,
                                    ProjwbsDef.FLD_WbsId);

        // Lists the rows whose WbsId appears in projshar for this session id, sorted by name; the
        // session id follows the license order with powerClient false.
        String filter = "WbsId IN " +
                "(SELECT proj_id FROM projshar WHERE session_id = ?) ORDER BY Name ASC";

        try {
            options.addBindParam(Types.INTEGER, Integer.valueOf(getSessionId(m_session)));
            options.setOption( PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

            projwbs = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, fields, filter, options, null);
        } catch (PhoenixException pe) {
            // Any failure, including a missing license, yields an empty array, so
            // getNumberOfProjects then reports 0.
            projwbs = new Projwbs[0];
        }

        return projwbs;

    }

    /**
     * Return a count of the number of opened projects for this session
     * @return a count of the number of opened projects for this session
     */
    public int getNumberOfProjects() {
        // Counts by running the full getOpenedProjwbs query, so a failed query counts as zero.
        return getOpenedProjwbs().length;
    }

    /**
     * Return a list of the project sets for this users
     * @return the project sets of the logged in user
     */

    public List<ProjectSetTO> getUserProjectSets() throws PhoenixException {
        // Maps every set of the current user to a transfer object carrying id, name and owner, in
        // the order the DAO returns them.
        List<ProjectSetTO> projects = new ArrayList<ProjectSetTO>();
        ProjectSet[] rawSets = getAllUserProjectSets();
        for(ProjectSet rawSet : rawSets) {
            ProjectSetTO to = new ProjectSetTO();
            to.setId(rawSet.getRawString(ProjectSetDef.FLD_ProjectSetId));
            to.setName(rawSet.getRawString(ProjectSetDef.FLD_ProjectSetName));
            to.setUserId(rawSet.getRawString(ProjectSetDef.FLD_UserId));
            projects.add(to);
        }
        return projects;
    }

    /**
     *  Deletes the project set with the specified Id
     * @return  the result of the DAO delete
     * @throws PhoenixException
     */

    public int deleteProjectSet(int id) throws PhoenixException{
        // Wraps the int id in an ObjectId and returns whatever the DAO delete returns.
        ObjectId setId = new ObjectId(id);
        return ClientDAOFactory.getInstance().getDAO(ProjectSet.class).delete(m_session, setId);
    }


    /**
     * Get a list of all user project sets
     *
     * @return List of Project Set objects
     */

    private ProjectSet[] getAllUserProjectSets() throws PhoenixException {
        // Only the user id is bound, matching the single placeholder in the filter.
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(m_session.getUserId())));

        if (!m_ignoreTemplates) { // by default set the option to include templates
            options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
        }

        return ClientDAOFactory.getInstance().getDAO(ProjectSet.class).
                load(m_session, PROJECT_SET_LOAD_FIELDS, "UserId = ?",
                        options, null);
    }


    /**
     * Get a list of all data elements in the project set
     *
     * @return Array of projectSetData objects for the project set for the current user
     */

    private ProjectSetData[] getProjectSetData(ProjectSet projectSet) throws PhoenixException {
        PRequestOptions options = new PRequestOptions();
        // The set's id string is parsed to an integer for the bind, so the set must have been
        // loaded with ProjectSetId.
        options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(
                projectSet.getRawString(ProjectSetDef.FLD_ProjectSetId))));

        if (!m_ignoreTemplates) { // by default set the option to include templates
            options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
        }

        return ClientDAOFactory.getInstance().getDAO(ProjectSetData.class).
                load(m_session, StrUtil.toCSV(ProjectSetDataDef.FLD_ProjectSetDataId,
                        ProjectSetDataDef.FLD_ProjectSetDataType,
                        ProjectSetDataDef.FLD_ProjectSetDataKey,
                        ProjectSetDataDef.FLD_ProjectSetId),
                        "ProjectSetId = ?", options, null);
    }

    /**
     * Collects the object ids of every data row in the set; clearProjectSetForUser deletes by this
     * list.
     */
    private List<ObjectId> getProjectSetDataIds(ProjectSet projectSet) throws PhoenixException {

        ProjectSetData[] data = getProjectSetData(projectSet);
        List<ObjectId> ids = new ArrayList<ObjectId>();
        for (ProjectSetData d : data) {
            ids.add(d.getObjectId());
        }

        return ids;
    }

    /**
     * Get a list of all data elements in the logged in user project set
     *
     * @return Array of projectSetData objects for the project set for the current user
     */
    public ProjectSetData[] getProjectSetData() throws PhoenixException {

        // Uses the default set, creating it if the user has none yet.
        return getProjectSetData(getDefaultProjectSetForUser());
    }



    /**
     * Same projshar query as getOpenedProjwbs with more fields, but failures propagate instead of
     * yielding an empty list; the type of each transfer object is left unset.
     */
    public List<ProjectTO> getOpenedProjectTOs() throws PhoenixException {

        List<ProjectTO> openedProjects = new ArrayList<ProjectTO>();

        PRequestOptions options = new PRequestOptions();
        String fields = StrUtil.toCSV(ProjwbsDef.FLD_Name,
                                    ProjwbsDef.FLD_ShortName,
                                    ProjwbsDef.FLD_ProjectId,
                                    ProjwbsDef.FLD_WbsId,
                                    ProjwbsDef.FLD_StatusCode,
                                    ProjwbsDef.FLD_ProjectCheckoutFlag,
                                    ProjwbsDef.FLD_HasOBSAccess,
                                    ProjwbsDef.FLD_IsProjectOwner,
                                    ProjwbsDef.FLD_IsProjectMember);

        String filter = "WbsId IN " +
                "(SELECT proj_id FROM projshar WHERE session_id = ?) ORDER BY Name ASC";


        options.addBindParam(Types.INTEGER, Integer.valueOf(getSessionId(m_session)));
        options.setOption( PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

        Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).
                load(m_session, fields, filter, options, null);

        ProjectTO to;
        for (Projwbs project : projects) {
            to = new ProjectTO();
            to.setProjectId(project.getRawString(ProjwbsDef.FLD_ProjectId));
            to.setIcon (IconFactory.getInstance().getIcon(project));
            to.setId(project.getRawString(ProjwbsDef.FLD_WbsId));
            to.setName(project.getRawString(ProjwbsDef.FLD_Name));
            to.setShortName(project.getValue(ProjwbsDef.FLD_ShortName));

            openedProjects.add(to);
        }

        return openedProjects;

    }

    /**
     * Changes the template option on later ProjectSet, ProjectSetData and session lookups and the
     * templates argument to openProjects; the Projwbs loads that set the option to TRUE directly
     * are not affected.
     */
    public void setIgnoreTemplates(boolean value) {
        m_ignoreTemplates = value;
    }

    /**
     * Asks SpecialQueryHelper which projects the current session holds exclusively, using the
     * license-ordered session id; getLockType tests project ids against this set.
     */
    protected Set<Integer> getCurrentUserExclusiveProjects() throws PhoenixException {
        return SpecialQueryHelper.currentUserSessionHasExclusiveProjects(
                m_session.getRequest(),getSessionId(m_session));

    }

    /**
     * Splits the input on commas and runs one query per short name combined with
     * ProjectUtils.PROJECT_FILTER; results are appended in input order, a short name matching
     * several rows yields several entries, and a name given twice is queried and added twice.
     */
    public java.util.List <ProjectTO> getSelectedProjects(String selected) throws PhoenixException{
         List<ProjectTO> openedProjects = new ArrayList<ProjectTO>();

     String[] selectedIds = selected.split(",");
    for (String selectedId : selectedIds) {

        PRequestOptions options = new PRequestOptions();
        String fields = StrUtil.toCSV(ProjwbsDef.FLD_Name,
                                    ProjwbsDef.FLD_ShortName,
                                    ProjwbsDef.FLD_ProjectId,
                                    ProjwbsDef.FLD_WbsId,
                                    ProjwbsDef.FLD_StatusCode,
                                    ProjwbsDef.FLD_ProjectCheckoutFlag,
                                    ProjwbsDef.FLD_HasOBSAccess,
                                    ProjwbsDef.FLD_IsProjectOwner,
                                    ProjwbsDef.FLD_IsProjectMember);

        // The short name is bound as a parameter rather than concatenated into the filter.
        String filter = "ShortName=? AND "+ProjectUtils.PROJECT_FILTER;

        options.addBindParam(Types.VARCHAR, selectedId);
        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

        Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).
                load(m_session, fields, filter, options, null);

        ProjectTO to;
        for (Projwbs project : projects) {
            to = new ProjectTO();
            to.setProjectId(project.getRawString(ProjwbsDef.FLD_ProjectId));
            to.setIcon(IconFactory.getInstance().getIcon(project));
            to.setId(project.getRawString(ProjwbsDef.FLD_WbsId));
            to.setName(project.getRawString(ProjwbsDef.FLD_Name));
            to.setShortName(project.getValue(ProjwbsDef.FLD_ShortName));
            to.setType("project");

            openedProjects.add(to);
        }

    }
        return openedProjects;
    }
}
