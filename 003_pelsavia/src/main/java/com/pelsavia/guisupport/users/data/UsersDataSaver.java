/*
 * Saves the users edited in a RemoteDataStore inside one transaction and returns a new store
 * holding the saved rows reloaded by key. saveData deletes removed users, creates labor resources
 * requested under "create_as_resource", updates the signed-in user, then creates or updates the
 * rest, copying settings, OBS rows and dashboards from templates named in "copied_ids_map". It
 * then relinks resources, rewrites UserObs, user engine, UI view and resource security rows, and
 * copies template views and filters before committing. Steps pass along maps from server id to
 * client id, and any failure rolls back and surfaces as a RemoteDataException. Template users,
 * dashboards and portfolios stay cached in instance fields across calls.
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.Dashboard;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.ProjectView;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceSecurity;
import com.pelsavia.bo.schema.client.UIView;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserEngine;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.guisupport.cache.PApplicationFactory;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.slf4j.LoggerFactory;

/**
 * This class is used by the server to persist data to the persistent store. That
 * includes deleting items marked for deletion, updating modified items and
 * creating newly added items. If needed data could be reloaded and merged into
 * the RemoteDataStore represented by the instance.
 */
public class UsersDataSaver extends AbstractRemoteDataSaver
{

    private static final long serialVersionUID = -7746317173605942953L;
    /**
     * Comma-separated UserObs field list built in the static block. updateStore falls back to it
     * for any reloaded type whose loaded fields the incoming store does not record, and copyObs
     * uses it to load a template user's OBS rows.
     */
    private static final String DEFAULT_USER_OBS_FIELDS;
    /**
     * Comma-separated list of resource id, user id and login name, built in the static block.
     * saveData passes it to updateResourceAssigned as the field list for loading the resources
     * whose user link must be cleared.
     */
    private static final String DEFAULT_RESOURCE_FIELDS;
    /**
     * Maps a User field name to the business object class that holds the linked record. Both
     * entries map to Resource, and updateResourceAssigned only looks up the UserId entry to pick
     * the DAO it loads from.
     */
    private static final Map<String, Class<? extends BusinessObject>> FIELD_NAME_TO_BO_CLASS;
    /**
     * Name fields that removeUnWantedFields strips from every UserObs before
     * createOrUpdateMultiPartObjects creates or updates it, so they are not sent with the write.
     */
    private final static Set<String> s_fieldsToRemove = new HashSet<String>();
    /**
     * Dashboard fields left out of the load in copyDashboards. They are never read from the
     * template's dashboards, so they are not carried into personal dashboards cloned for a new
     * user.
     */
    private final static String[] DASHBOARD_COPY_EXCEPTIONS = {DashboardDef.FLD_MyIssuesChartType,
                                                               DashboardDef.FLD_ProjStatisticsSortOrder,
                                                               DashboardDef.FLD_ResAnalysisChartType,
                                                               DashboardDef.FLD_ResAnalysisColorTheme,
                                                               DashboardDef.FLD_MyIssuesColorTheme,
                                                               DashboardDef.FLD_MyIssuesFilter};
    /**
     * User preference fields that copyTemplateUserData copies from a template user into a newly
     * created user. Together with COPY_SUPPLEMENTAL they also form the field list that
     * loadAllTemplateUsers loads for templates. The set is public, static and filled once in the
     * static block.
     */
    public static final Set<String> COPY_FIELDS = new HashSet<String>();
    /**
     * Extra user fields loaded from template users along with COPY_FIELDS.
     */
    public static final Set<String> COPY_SUPPLEMENTAL = new HashSet<String>();

    /**
     * Query field lists for the three view types and for filters, read once from their definitions
     * when the class loads. The filter list takes every field except UserName.
     */
    private static final String DEFAULT_ACTIVITYVIEW_FIELDS = ActivityViewDef.getInstance().getQueryFields();
    private static final String DEFAULT_ASSIGNMENTVIEW_FIELDS = AssignmentViewDef.getInstance().getQueryFields();
    private static final String DEFAULT_PROJECTVIEW_FIELDS = ProjectViewDef.getInstance().getQueryFields();
    private static final String DEFAULT_ACTIVITYFILTER_FIELDS = ActivityFilterDef.getInstance().getAllFieldsExcept(
                  ActivityFilterDef.FLD_UserName);

    static {

        // Order of these adds does not matter because COPY_FIELDS is a set. Adding a field here
        // both loads it from template users and makes copyTemplateUserData copy it into new users.
        COPY_FIELDS.add (UserDef.FLD_ThreshEVCostAtCompCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVCostAtCompExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVCostAtCompWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVCostToDateCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVCostToDateExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVCostToDateWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVSchedAtCompCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVSchedAtCompExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVSchedAtCompWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVSchedToDateCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVSchedToDateExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshEVSchedToDateWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexCPICrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexCPIExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexCPIWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexSPICrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexSPIExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexSPIWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexTCPICrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexTCPIExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshIndexTCPIWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfCostAtCompCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfCostAtCompExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfCostAtCompWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfCostToDateCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfCostToDateExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfCostToDateWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfSchedAtCompCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfSchedAtCompExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfSchedAtCompWarn);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfSchedToDateCrit);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfSchedToDateExcept);
        COPY_FIELDS.add (UserDef.FLD_ThreshPerfSchedToDateWarn);
        COPY_FIELDS.add (UserDef.FLD_MakeOpenEndedActivityCritical);
        COPY_FIELDS.add (UserDef.FLD_ResourcePlanningAutoSummarizeProjects);
        COPY_FIELDS.add (UserDef.FLD_ResourcePlanningHideOtherAssignments);
        COPY_FIELDS.add (UserDef.FLD_ResourcePlanningHideWBSifEmpty);
        COPY_FIELDS.add (UserDef.FLD_ResourcePlanningShowOpenRoles);
        COPY_FIELDS.add (UserDef.FLD_CurrencyId);
        COPY_FIELDS.add (UserDef.FLD_CurrencyShowDecimals);
        COPY_FIELDS.add (UserDef.FLD_CurrencyShowSymbol);
        COPY_FIELDS.add (UserDef.FLD_DateFormatType);
        COPY_FIELDS.add (UserDef.FLD_DateSeparator);
        COPY_FIELDS.add (UserDef.FLD_DateShowFourDigitYear);
        COPY_FIELDS.add (UserDef.FLD_DateShowMinutes);
        COPY_FIELDS.add (UserDef.FLD_DateTimeFormatType);
        COPY_FIELDS.add (UserDef.FLD_DateUseLeadingZero);
        COPY_FIELDS.add (UserDef.FLD_DateUseMonthName);
        COPY_FIELDS.add (UserDef.FLD_NumberRowsInTable);
        COPY_FIELDS.add (UserDef.FLD_MaxRowsInTrees);
        COPY_FIELDS.add (UserDef.FLD_EarnedValueDisplayType);
        COPY_FIELDS.add (UserDef.FLD_SpreadSourceType);
        COPY_FIELDS.add (UserDef.FLD_ScoreUseSelectProjCode);
        COPY_FIELDS.add (UserDef.FLD_ThresholdProjScoreHigh);
        COPY_FIELDS.add (UserDef.FLD_ThresholdProjScoreMedium);
        COPY_FIELDS.add (UserDef.FLD_RsrcStaffAutoSummarizeProj);
        COPY_FIELDS.add (UserDef.FLD_RsrcStaffItemCount);
        COPY_FIELDS.add (UserDef.FLD_RsrcStaffShowNotebook);
        COPY_FIELDS.add (UserDef.FLD_RsrcStaffShowRsrcAssignments);
        COPY_FIELDS.add (UserDef.FLD_RsrcStaffShowSteps);
        COPY_FIELDS.add (UserDef.FLD_RespectActivityDurationType);
        COPY_FIELDS.add (UserDef.FLD_AssignmentStaffingPreference);
        COPY_FIELDS.add (UserDef.FLD_RateSourcePreference);
        COPY_FIELDS.add (UserDef.FLD_RoleLimitOption);
        COPY_FIELDS.add (UserDef.FLD_SmallScaleUnitType);
        COPY_FIELDS.add (UserDef.FLD_SmallScaleUseFraction);
        COPY_FIELDS.add (UserDef.FLD_DurationDecimalCount);
        COPY_FIELDS.add (UserDef.FLD_DurationUnitType);
        COPY_FIELDS.add (UserDef.FLD_DurationUseFraction);
        COPY_FIELDS.add (UserDef.FLD_ShowDurationTimeUnit);
        COPY_FIELDS.add (UserDef.FLD_UnitsPerTimeShowAsPercentage);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAddedWithPriority);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAddPriority);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAmAssignedRsrcToActivity);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAmIssueOwner);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAmProjectOwner);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAssignedIssueCode);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeId);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeTypeId);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueHaveIssueAccessRights);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueHaveProjectAccessRights);
        COPY_FIELDS.add (UserDef.FLD_NOTIFICATION_IssueModified);
        COPY_FIELDS.add (UserDef.FLD_HiddenToolbarItemsActivities);
        COPY_FIELDS.add (UserDef.FLD_HiddenToolbarItemsAssignments);
        COPY_FIELDS.add (UserDef.FLD_HiddenToolbarItemsProjects);
        COPY_FIELDS.add (UserDef.FLD_HiddenToolbarItemsOverallocation);
        COPY_FIELDS.add (UserDef.FLD_DisplayToolbarText);
        COPY_FIELDS.add (UserDef.FLD_AssignmentToolbarLayout);
        COPY_FIELDS.add (UserDef.FLD_ProjectsToolbarLayout);
        COPY_FIELDS.add (UserDef.FLD_ActivitiesToolbarLayout);
        COPY_FIELDS.add (UserDef.FLD_UIViewId);
        COPY_FIELDS.add (UserDef.FLD_UIViewName);
        COPY_FIELDS.add (UserDef.FLD_UserLicenses);
        COPY_FIELDS.add (UserDef.FLD_ResourceAccessId);
        COPY_FIELDS.add (UserDef.FLD_AllResourceAccessFlag);
        COPY_FIELDS.add (UserDef.FLD_PromptSendEmail);
        COPY_FIELDS.add (UserDef.FLD_ResourceEmailAlert);
        COPY_FIELDS.add (UserDef.FLD_EmailType);
        COPY_FIELDS.add (UserDef.FLD_ObsNames);
        COPY_FIELDS.add (UserDef.FLD_ObsId);
        COPY_FIELDS.add (UserDef.FLD_ProfileId);
        COPY_FIELDS.add (UserDef.FLD_TeamMemberActivityFilters);

        // These fields are loaded with templates but are not in COPY_FIELDS, so
        // copyTemplateUserData never copies them. The code reads them instead: UserId keys and
        // binds the template, SelectedDashboards drives copyDashboards, and IsPersonalView decides
        // whether the UI view is copied.
        COPY_SUPPLEMENTAL.add(UserDef.FLD_UserId);
        COPY_SUPPLEMENTAL.add (UserDef.FLD_UserName);
        COPY_SUPPLEMENTAL.add (UserDef.FLD_SelectedDashboards);
        COPY_SUPPLEMENTAL.add (UserDef.FLD_IsPersonalView);

        // Builds the list with a comma after each field but the last, giving a plain CSV that the
        // DAO load calls accept as their field argument.
        StringBuilder buffer = new StringBuilder();
        buffer.append(UserObsDef.FLD_UserObsId).append(',');
        buffer.append(UserObsDef.FLD_ProfileId).append(',');
        buffer.append(UserObsDef.FLD_ObsId).append(',');
        buffer.append(UserObsDef.FLD_ObsName).append(',');
        buffer.append(UserObsDef.FLD_UserId).append(',');
        buffer.append(UserObsDef.FLD_UserName).append(',');
        buffer.append(UserObsDef.FLD_ActualName).append(',');
        buffer.append(UserObsDef.FLD_ProfileName);
        DEFAULT_USER_OBS_FIELDS = buffer.toString();

        buffer = new StringBuilder();
        buffer.append(ResourceDef.FLD_ResourceId).append(',');
        buffer.append(ResourceDef.FLD_UserId).append(',');
        buffer.append(ResourceDef.FLD_UserLoginName);

        DEFAULT_RESOURCE_FIELDS = buffer.toString();

        // Filled once here and only read afterwards, so the unsynchronized HashMap is never
        // written after class loading.
        FIELD_NAME_TO_BO_CLASS = new HashMap<String, Class<? extends BusinessObject>>();
        FIELD_NAME_TO_BO_CLASS.put (UserDef.FLD_ResourceId, Resource.class);
        FIELD_NAME_TO_BO_CLASS.put (UserDef.FLD_UserId, Resource.class);

        // initialize set of fields to remove from user obj
        s_fieldsToRemove.add (UserObsDef.FLD_ProfileName);
        s_fieldsToRemove.add (UserObsDef.FLD_ObsName);
        s_fieldsToRemove.add (UserObsDef.FLD_UserName);
        s_fieldsToRemove.add (UserObsDef.FLD_ActualName);
    }

    /**
     * Instance field holding the User id field name. updateResourceAssigned uses it as the field
     * to blank on each Resource loaded for users whose resource was cleared.
     */
    final String USER_ID_FIELD = UserDef.FLD_UserId;

    /**
     * Template users keyed by their object id. createOrUpdateUsers replaces it only when
     * "copied_ids_map" is present and non-empty; otherwise it keeps its earlier value, which is
     * null on a fresh instance.
     */
    private Map<ObjectId, User> m_templateUsers = null;
    /**
     * Dashboards loaded per template user id, kept for the life of this instance. The cached
     * Dashboard objects are the same ones copyDashboards mutates, so later lookups see those
     * changes.
     */
    private final Map<ObjectId, Dashboard[]> m_userDashboardCache = new HashMap<ObjectId, Dashboard[]>();
    /**
     * Portfolios keyed by the dashboard filter table id string. A null load result is stored too,
     * but get then returns null and retrievePortfolio loads again.
     */
    private final Map<String, ProjectPortfolio> m_portfolioCache = new HashMap<String, ProjectPortfolio>();
    /**
     * Main interface method implemented by the loader strategies. This provides
     * these classes with a generic way of persisting data to the data store
     * loading any new objects into the DataStore instance as ready to be
     * materialized on the client side.
     *
     * @param dataStore
     *            The store from which data will be persisted and in which new
     *            data will be loaded
     * @exception RemoteDataException
     *                If any error occurs during the process
     */
    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException
    {
        // saveData commits before returning or throws, so every reload below reads committed data.
        // The result maps each BO class to a map from server id to client id.
        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> userObjectIdToLoad = saveData(dataStore);
        PSessionCommands session = dataStore.getSession();

        // A fresh store on the same session; it receives only the reloaded objects, so the caller
        // gets server state rather than its own edited copies.
        DefaultRemoteDataStore updatedStore = new DefaultRemoteDataStore (session);
        try
        {
            // With nothing saved, the empty store is returned untouched.
            if (userObjectIdToLoad.size() > 0) {
                Set<Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>> entries =
                        userObjectIdToLoad.entrySet();
                for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : entries)
                {
                    Class<? extends BusinessObject> boType = entry.getKey();
                    // Keys are server ids, used to build the reload filter; the values, the client
                    // ids, go to setUpdatedObjectIdMap so the caller can match each reloaded
                    // object to the one it sent. A type whose map is empty is skipped.
                    Collection<ObjectId> oids = entry.getValue().keySet();
                    ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);
                    if (keyArray != null && keyArray.length > 0)
                    {
                        // Reuses the fields the client had loaded for this type, so the reloaded
                        // objects carry the same columns; DEFAULT_USER_OBS_FIELDS is the fallback
                        // whichever type this is.
                        String fields = dataStore.getLoadedFields(boType);
                        if (fields == null)
                        {
                            fields = DEFAULT_USER_OBS_FIELDS;
                        }
                        // Filter that selects each saved object by its key field, one term per id
                        // in keyArray.
                        String filter = SQLStatementUtil.getKeyORClause(
                                BODefFactory.getBODef(boType).getKeyFieldName(), keyArray);

                        // The load gets no transaction id and runs after the commit in saveData.
                        BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(boType).load(
                                session, fields, filter, null);
                        updatedStore.addBusinessObjects(bos);
                        updatedStore.setLoadedFields(boType, fields);
                        updatedStore.setUpdatedObjectIdMap(boType, entry.getValue());
                    }
                }
            }
        }
        catch (PhoenixException ex)
        {
            // DAO and lookup failures during the reload are rewrapped, keeping the original
            // exception as the cause.
            throw new RemoteDataException(ex.getMessage(), ex);
        }

        return updatedStore;
    }

    /**
     * Empty: all persisting happens through updateStore.
     */
    @Override
    public void save(RemoteDataStore dataStore) throws RemoteDataException
    {
    }

    /**
     * Runs every write in one transaction, in an order later steps depend on, and returns maps
     * from server id to client id per type for updateStore to reload. The first three steps sit
     * outside the try because each one rolls back and rethrows on its own failure.
     */
    private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveData(
            RemoteDataStore dataStore) throws RemoteDataException
    {
        PSessionCommands session = dataStore.getSession();

        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> boMap =
                new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();
        Map<ObjectId, ObjectId> userObjectIds = new HashMap<ObjectId, ObjectId>();
        Map<ObjectId, ObjectId> userObsObjIds = null;
        Map<ObjectId, Resource> userToRsrc = null;
        RemoteTXId txId = null;

        // A failure to begin goes through rollbackTransaction, which always throws, so txId is
        // valid past this line.
        txId = beginTransaction(session);

        // Deletes users marked deleted before anything is created, so deletePersonalViews later
        // finds those ids among the deleted objects.
        deleteObjects(dataStore, session, txId);
        // Resources are created before the users so createOrUpdateAllUsers can write each new
        // resource's id and names into the matching user through setUserResourceFields.
        userToRsrc = createResourcesFromUsers(dataStore, txId);
        // Fills userObjectIds with server id to client id for every saved user, the signed-in user
        // included; created users also get their server id set on the User object.
        createOrUpdateAllUsers(dataStore, userObjectIds, txId, userToRsrc);
        // end create or update

        try
        {
            // Must follow user creation, since getMappedObjectIds looks users up by client id and
            // maps them to server ids. The returned users are those already linked to the newly
            // assigned resources.
            Map<ObjectId, ObjectId> usersToSyncInClient = updateResourceAssigned(
                    UserDef.FLD_ResourceId, DEFAULT_RESOURCE_FIELDS, userObjectIds, dataStore, txId);
            // Delete UserObs then create
            deleteObjects(dataStore, txId, UserObs.class);
            // convertValuesToKey flips the user map to client id to server id, so a UserObs row
            // that names a temporary user id can be pointed at the created user.
            userObsObjIds = createOrUpdateMultiPartObjects(dataStore,
                    convertValuesToKey(userObjectIds), txId, UserObs.class, UserObsDef.FLD_UserId);
            createUserEng(dataStore, txId);
            // Keyed on UIViewName changes: users whose view name changed, plus deleted users, lose
            // their UIView rows.
            deletePersonalViews(UserDef.FLD_UIViewName, userObjectIds, dataStore, txId);
            createOrUpdateResourceAccessBO(UserDef.FLD_ResourceAccessId, userObjectIds, dataStore, txId);
            // Merged only after the steps above, so those steps see only the users actually saved;
            // each merged entry maps an id to itself and makes updateStore reload that user too.
            userObjectIds.putAll(usersToSyncInClient);
            // Runs last, once the new users exist with server ids that copied views and filters
            // can be assigned to.
            copyPersonalViews(dataStore, txId);

            boMap.put(User.class, userObjectIds);
            boMap.put(UserObs.class, userObsObjIds);

            // Commit is the last step inside the try, so any earlier failure skips it and reaches
            // the rollback.
            session.commitTransaction(txId);
        }
        catch (Exception ex)
        {
            // rollbackTransaction always throws, so the return below is reached only after a
            // successful commit.
            rollbackTransaction(session, txId, ex, "msg.user.exception.cantsavedata");
        }

        return boMap;
    }

    /**
     * @param session
     * @return RemoteTXId
     * @throws RemoteDataException
     */
    private RemoteTXId beginTransaction(PSessionCommands session) throws RemoteDataException
    {
        // If session.beginTransaction throws, txId is still null when rollbackTransaction is
        // called, and the RemoteDataException it throws uses an empty message key.
        RemoteTXId txId = null;
        try
        {
            txId = session.beginTransaction();
        }
        catch (Exception ex)
        {
            rollbackTransaction(session, txId, ex, "");
        }

        return txId;
    }

    /**
     * @param dataStore
     * @param userObjectIds
     * @param txId
     * @param userToRsrc
     * @throws RemoteDataException
     */
    private void createOrUpdateAllUsers(RemoteDataStore dataStore,
            Map<ObjectId, ObjectId> userObjectIds, RemoteTXId txId, Map<ObjectId, Resource> userToRsrc)
            throws RemoteDataException
    {
        PSessionCommands session = dataStore.getSession();
        try
        {
            // The signed-in user is updated first and taken out of the store, so
            // createOrUpdateUsers does not process it a second time.
            User loggedInUser = updateLoggedInUserData(dataStore, session, txId, userObjectIds,
                    userToRsrc);

            createOrUpdateUsers(session, dataStore, txId, userObjectIds, userToRsrc);

            if (loggedInUser != null)
            {
                // Put back into the store after the other users are saved so that later steps,
                // such as getMappedObjectIds and createUserEng, still find it by id.
                dataStore.addBusinessObject(loggedInUser);
            }
        }
        catch (Exception ex)
        {
            // Any failure while saving users rolls back the whole transaction, including the
            // deletes and resource creation done before.
            rollbackTransaction(session, txId, ex, "msg.user.exception.errorcreatingorupdating");
        }
    }

    /**
     * @param dataStore
     * @param session
     * @param txId
     * @throws RemoteDataException
     */
    private void deleteObjects(RemoteDataStore dataStore, PSessionCommands session, RemoteTXId txId)
            throws RemoteDataException
    {
        try
        {
            // Deletes, in one DAO call, the users the store marks as deleted; nothing happens when
            // there are none.
            deleteObjects(dataStore, txId, User.class);
        }
        catch (Exception ex)
        {
            rollbackTransaction(session, txId, ex, "");
        }
    }

    /**
     * @param session
     * @param txId
     * @param ex
     * @param resourceString
     * @throws RemoteDataException
     */
    private void rollbackTransaction(PSessionCommands session, RemoteTXId txId,
            Exception ex, String resourceString) throws RemoteDataException
    {
        // A failed rollback is only logged; the method then always throws a RemoteDataException
        // with the localized text for resourceString and the original exception as cause, so no
        // caller continues after calling it.
        try
        {
            session.rollbackTransaction(txId);
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(UsersDataSaver.class).error("Error saving user data.", e); //$NON-NLS-1$
        }
        throw new RemoteDataException (session.getStringLocalizer().getLocalString(resourceString), ex);
    }

    /**
     * @param dataStore
     * @param txId
     * @throws RemoteDataException
     */
    private Map<ObjectId, Resource> createResourcesFromUsers(RemoteDataStore dataStore, RemoteTXId txId)
            throws RemoteDataException
    {
        // Returns client user id to created Resource for every user listed in
        // "create_as_resource". The map is empty when the property is absent.
        Map<ObjectId, Resource> userToRsrc = new HashMap<ObjectId, Resource>();
        PSessionCommands session = dataStore.getSession();

        // Map property from the client: user id to parent resource id, where the parent may be
        // null.
        Map<ObjectId, ObjectId> usersToBeCreatedAsResourceToParentRsrc =
                dataStore.getMapProperty("create_as_resource");

        if (usersToBeCreatedAsResourceToParentRsrc == null) {
            return userToRsrc;
        }

        try
        {
            Resource rsrc;

            GlobalPreferences gp = PApplicationFactory.getPApplication().getGlobalPreferences(session);
            // Upper bound for the resource short name, taken from the global preferences.
            int maxRsrcShortNameLength = gp.getRawInt(GlobalPreferencesDef.FLD_MaxResourceIDLength);

            for (User u : dataStore.getBusinessObjects(User.class))
            {
                rsrc = null;
                // Only users present in both the store and the property get a resource; other
                // property keys are ignored.
                if (usersToBeCreatedAsResourceToParentRsrc.containsKey (u.getObjectId()))
                {
                    rsrc = new Resource (session);
                    rsrc.setFormatter (session.getFormatter());
                    ObjectId parentResourceId = usersToBeCreatedAsResourceToParentRsrc.get(u.getObjectId());
                    // A null parent id sets a null parent on the new resource instead of the
                    // string "null".
                    rsrc.setValue (ResourceDef.FLD_ParentResourceId,
                                   parentResourceId == null ? null : String.valueOf(parentResourceId));
                    rsrc.setRawValue (ResourceDef.FLD_ResourceType, ResourceType.LABOR.toString());
                    rsrc.setRawValue (ResourceDef.FLD_ParentResourceName, "");
                    // The new resource gets its own UDF definition set, imported from its BO
                    // definition.
                    UDFFieldDefs udfs = new UDFFieldDefs();
                    rsrc.getBODef().importUDFFieldDefs(udfs);
                    rsrc.setUDFFieldDefs(udfs);
                    rsrc.setValue (ResourceDef.FLD_EmailAddress, u.getValue (UserDef.FLD_EmailAddress));
                    rsrc.setValue (ResourceDef.FLD_OfficePhone, u.getValue (UserDef.FLD_OfficePhone));
                    // Resource name is the user's actual name, or the user name when the actual
                    // name is empty.
                    String rsrcName = u.getRawString (UserDef.FLD_ActualName);
                    if (StrUtil.isEmpty (rsrcName))
                    {
                        rsrcName = u.getRawString (UserDef.FLD_UserName);
                    }
                    rsrc.setRawValue (ResourceDef.FLD_ResourceName, rsrcName);
                    // Short name is the user name cut to the preference length; e.g. with a limit
                    // of 8, "jsmithson" becomes "jsmithso", while a shorter name is kept whole.
                    rsrc.setRawValue (ResourceDef.FLD_ResourceShortName, u.getRawString (UserDef.FLD_UserName)
                                      .substring (0, Math.min (maxRsrcShortNameLength,
                                                               u.getValue (UserDef.FLD_UserName).length())));
                    rsrc.setRawValue (ResourceDef.FLD_AutoComputeActualsFlag, YesNo.NO.toString());
                    rsrc.setRawValue (ResourceDef.FLD_TimesheetFlag, YesNo.NO.toString());

                    try
                    {
                        ClientDAOFactory.getInstance().getDAO (Resource.class)
                            .createWithTransactionAndOptions (session, rsrc, txId, null);
                    }
                    catch (PhoenixException pe)
                    {
                        // On a create failure the user is dropped from the map and the property is
                        // written back before rethrowing, so the stored property no longer lists
                        // that user; the outer catch then rolls back.
                        usersToBeCreatedAsResourceToParentRsrc.remove (u.getObjectId());
                        dataStore.setProperty ("create_as_resource",
                                               (Serializable) usersToBeCreatedAsResourceToParentRsrc);
                        throw pe;
                    }

                    // Stores the Resource object itself; setUserResourceFields later reads its
                    // object id, name and short name from it.
                    userToRsrc.put(u.getObjectId(), rsrc);
                }
            }
        }
        catch (Exception ex)
        {
            rollbackTransaction(session, txId, ex, "msg.user.exception.errorcreatingresources");
        }

        return userToRsrc;
    }

    /**
     * Creates user engine records for users whose licenses changed.
     * @param remoteDataStore data store
     * @param txId transaction id
     * @throws PhoenixException
     */
    private void createUserEng(RemoteDataStore remoteDataStore, RemoteTXId txId) throws PhoenixException
    {
        // Loads the stored license value of every user in the store in one query, then creates
        // user engine rows for each user whose licenses field is modified and differs from the
        // stored value after trimming.
        Set<User> bos = remoteDataStore.getBusinessObjects(User.class);
        Map<ObjectId, String> existingBoLicense = new HashMap<ObjectId, String>();
        // With no users in the store, no load is issued and the loop below does nothing.
        if (! bos.isEmpty())
        {
            // Load the stored license values of the users
            Set<ObjectId> objIdSet = new HashSet<ObjectId>();
            for (BusinessObject bo : bos)
            {
                objIdSet.add(bo.getObjectId());
            }
            String keyFieldName = UserDef.USER_DEF.getKeyFieldName();
            // Reads only the id and licenses fields, keyed by the users' current object ids;
            // created users already carry their server ids at this point.
            BusinessObject[] existingBos = ClientDAOFactory.getInstance().getDAO(User.class).load(remoteDataStore.getSession(),
                                                                                                  UserDef.FLD_UserId +
                                                                                                  "," +
                                                                                                  UserDef.FLD_UserLicenses,
                                                                                                  SQLStatementUtil.getKeyORClause(
                    keyFieldName, objIdSet.toArray(
                            new ObjectId[objIdSet.size()])), null);
            for (BusinessObject existingBo : existingBos)
            {
                existingBoLicense.put(existingBo.getObjectId(), existingBo.getValue(UserDef.FLD_UserLicenses));
            }
        }

        for (BusinessObject bo : bos)
        {
            if (bo.isModified(UserDef.FLD_UserLicenses))
            {
                // Tokens come from the untrimmed value and each token is trimmed below; empty
                // tokens such as the middle of "A,,B" are skipped.
                String[] type = bo.getValue(UserDef.FLD_UserLicenses).split(",");

                //New value of the user license
                String newValue = bo.getValue(UserDef.FLD_UserLicenses).trim();

                //value before the user has changed the dbengine at User.
                String oldValue = existingBoLicense.get(bo.getObjectId());

                // A user with no stored value compares against an empty string, so any non-empty
                // new value creates rows.
                if (oldValue == null)
                {
                    oldValue = "";
                }
                else
                {
                    oldValue = oldValue.trim();
                }

                // Compare old value to new value and only create engine records if the values do not match
                if (! oldValue.equals(newValue))
                {
                    PSessionCommands session = remoteDataStore.getSession();
                    for (String value : type)
                    {
                        value = value.trim();
                        if (value.length() > 0)
                        {
                            BusinessObject userEngine = new UserEngine(session);
                            userEngine.setValue(UserEngineDef.FLD_DBEngineType, value);
                            // The engine row is tied to the user through the raw UserId field
                            // value.
                            userEngine.setValue(UserEngineDef.FLD_UserId, bo.getRawValue(UserDef.FLD_UserId).toString());
                            ClientDAOFactory.getInstance().getDAO(userEngine.getClass()).createWithTransactionAndOptions(session,
                                                                                                                        userEngine,
                                                                                                                        txId,
                                                                                                                        null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates or updates every object of cls in the store and returns server id to client id.
     * Objects with a negative id are created; all others are updated with their id unchanged.
     */
    private <T extends BusinessObject> Map<ObjectId, ObjectId> createOrUpdateMultiPartObjects(
            RemoteDataStore dataStore, Map<ObjectId, ObjectId> oldToNewUserIds, RemoteTXId txId,
            Class<T> cls, String userIdField) throws PhoenixException
    {
        Set<T> bos = dataStore.getBusinessObjects(cls);
        BusinessObjectDef boDef = BODefFactory.getBODef(cls);
        Map<ObjectId, ObjectId> objId = new HashMap<ObjectId, ObjectId>();
        PSessionCommands session = dataStore.getSession();

        for (BusinessObject bo : bos)
        {
            // Name fields are stripped before the write so they are not sent to the DAO.
            removeUnWantedFields(bo);
            ObjectId nid = bo.getObjectId();
            ObjectId oid = nid;
            // A negative id marks an object not yet saved; its key is nulled so the create assigns
            // a new one.
            if (nid.intValue() < 0)
            {
                bo.setRawValue(bo.getBODef().getKeyFieldId(), null);
                int userPkValue = bo.getRawInt(userIdField);
                // A row whose user is also new still holds the user's temporary id, which is
                // replaced by the created id; e.g. user -3 saved as 1201 makes the row's user
                // field "1201". Each such temporary id must have an entry in oldToNewUserIds.
                if (userPkValue < 0)
                {
                    ObjectId key = new ObjectId(userPkValue);
                    //Set the id of the newly created user
                    bo.setValue(boDef.getFieldId(userIdField), oldToNewUserIds.get(key).toString());
                }
                nid = ClientDAOFactory.getInstance().getDAO(bo.getClass()).createWithTransactionAndOptions(session,
                                                                                                           bo, txId,
                                                                                                           null);
            }
            else
            {
                ClientDAOFactory.getInstance().getDAO(bo.getClass()).updateWithTransactionAndOptions(session, bo,
                                                                                                    txId,
                                                                                                    null);
            }
            // For updates nid equals oid, so the entry maps an id to itself.
            objId.put(nid, oid);
        }
        return objId;
    }

    /**
     * Reverses the keys and values in the map
     *
     * @param newToOldIdMap
     * @return Map of old id to new id
     */
    private Map<ObjectId, ObjectId> convertValuesToKey(Map<ObjectId, ObjectId> newToOldIdMap) {
        // If two keys share a value, only one of them survives as the value for that key.
        Map<ObjectId, ObjectId> oldToNewIdMap = new HashMap<ObjectId, ObjectId>();
        for (Map.Entry<ObjectId, ObjectId> entry : newToOldIdMap.entrySet())
        {
            oldToNewIdMap.put(entry.getValue(), entry.getKey());
        }
        return oldToNewIdMap;
    }
    /**
     * @param dataStore
     * @param txId
     * @param cls
     *            deletes objects of type cls
     * @throws PhoenixException
     */
    private <T extends BusinessObject> void deleteObjects(RemoteDataStore dataStore, RemoteTXId txId,
            Class<T> cls) throws PhoenixException
    {
        // Collects the ids of the objects of cls marked deleted in the store and deletes them in
        // one DAO call within the transaction; an empty set makes no call.
        Set<? extends BusinessObject> bos = dataStore.getDeletedBusinessObjects(cls);
        if (bos.size() > 0)
        {
            ObjectId[] ids = new ObjectId[bos.size()];
            int i = 0;
            for (BusinessObject bo : bos)
            {
                ids[i++] = bo.getObjectId();
            }

            ClientDAOFactory.getInstance().getDAO(cls).deleteWithTransactionAndOptions(dataStore.getSession(),
                                                                                     ids,
                                                                                     txId,
                                                                                     null);
        }
    }

    /**
     * @param bo
     *            removes unwanted fields from bo
     */
    private void removeUnWantedFields(BusinessObject bo)
    {
        // Removes only the listed fields that the object has, so objects lacking some of them are
        // handled the same way.
        for (String field : s_fieldsToRemove)
        {
            if (bo.fieldExists(field))
            {
                bo.removeField(field);
            }
        }
    }

    /**
     * @param session
     * @param dataStore
     * @param txId
     * @param objectIds
     * @param userToRsrc
     * @throws PhoenixException
     */
    private void createOrUpdateUsers(PSessionCommands session, RemoteDataStore dataStore,
            RemoteTXId txId, Map<ObjectId, ObjectId> objectIds, Map<ObjectId, Resource> userToRsrc)
            throws PhoenixException
    {
        // Map property from the client: temporary id of a new user to the id of the template user
        // it is copied from.
        Map<ObjectId, ObjectId> copiedIdsMap =
            dataStore.getMapProperty("copied_ids_map");
        if (copiedIdsMap != null && !copiedIdsMap.isEmpty()) {
            // Loads all templates in one query up front, replacing any template map kept from an
            // earlier call.
            m_templateUsers = loadAllTemplateUsers(session, txId, copiedIdsMap);
        }
        for (User newUser : dataStore.getBusinessObjects(User.class))
        {
            ObjectId oid = newUser.getObjectId();
            ObjectId nid = oid;

            // Resource fields are set before either branch, so both updated and created users
            // carry a resource created in this save.
            setUserResourceFields(userToRsrc, newUser);
            // Non-negative ids are existing users and are updated; a null or negative id sends the
            // user down the create path.
            if (oid != null && oid.intValue() >= 0)
            {
                updateObject(session, newUser, txId);
            }
            else
            {
                ObjectId templateUserId = null;
                User templateUser = null;
                // templateUser stays null when the user is not in the map or its template was not
                // loaded, and the user is then created without copying.
                if (copiedIdsMap != null) {
                	templateUserId = copiedIdsMap.get(oid);
                	templateUser = (templateUserId == null) ?
                		null : m_templateUsers.get(templateUserId);
                }
                if (templateUser != null)
                {
                    // Runs before createUser clears the key, so the cloned OBS rows get the user's
                    // temporary id, which createOrUpdateMultiPartObjects later maps to the created
                    // id.
                    copyObs(dataStore,templateUser,newUser);
                }
                nid = createUser(session, newUser, txId, templateUser);
                // The server id is set on the object so that copyDashboards, the later save steps
                // and copyPersonalViews see it.
                newUser.setObjectId(nid);

                // Dashboard copy failures are only logged: the user stays created, and any
                // dashboard writes made before the failure stay in the transaction.
                try {
                    if (templateUser != null)
                        copyDashboards(session, txId, newUser, templateUser);
                }
                catch (Exception e)
                {
                    LoggerFactory.getLogger(UsersDataSaver.class).error(
                            "Failed copying dashboards from template user: " + oid, e); //$NON-NLS-1$
                }
            }
            // Records server id to client id for both branches; for updates the two are equal.
            objectIds.put(nid, oid);
        }
    }

    /**
     * @param userToRsrc
     * @param bo
     * @throws PhoenixException
     */
    private void setUserResourceFields(Map<ObjectId, Resource> userToRsrc, User bo) throws PhoenixException
    {
        // Only users whose resource was created in this save are changed: their resource id, name
        // and short name are copied from that Resource.
        ObjectId oid = bo.getObjectId ();
        if (userToRsrc.containsKey(oid))
        {
            Resource rsrc = userToRsrc.get (oid);
            bo.setValue (UserDef.FLD_ResourceId, String.valueOf(rsrc.getObjectId ()));
            bo.setValue (UserDef.FLD_ResourceName, rsrc.getValue (ResourceDef.FLD_ResourceName));
            bo.setValue (UserDef.FLD_ResourceShortName, rsrc.getValue (ResourceDef.FLD_ResourceShortName));
        }
    }

    private Map<ObjectId,User> loadAllTemplateUsers(PSessionCommands session,
            RemoteTXId txId, Map<ObjectId, ObjectId> copiedIdsMap) throws PhoenixException {
        // Keyed by each template's object id, which createOrUpdateUsers matches against the
        // template ids in copiedIdsMap.
        Map<ObjectId,User> templates = new TreeMap<ObjectId, User>();
        PRequestOptions options = new PRequestOptions();
        // Selects every user named as a template, one term per value of copiedIdsMap; the load
        // runs inside the transaction.
        String filter = SQLStatementUtil.getKeyORClause(UserDef.FLD_UserId,
        		copiedIdsMap.values());
        User[] templateUsers = ClientDAOFactory.getInstance().getDAO(User.class).load
            (session,
             StrUtil.collectionToCSV(COPY_FIELDS) + "," +
             StrUtil.collectionToCSV(COPY_SUPPLEMENTAL),
             filter,
             options, txId, null);
        for (User template : templateUsers) {
        	templates.put(template.getObjectId(), template);
        }
        return templates;
    }

    /**
     * @param session
     * @param bo
     * @param txId
     * @param templateUser
     * @throws PhoenixException
     */
    private ObjectId createUser(PSessionCommands session, User bo, RemoteTXId txId, User templateUser)
            throws PhoenixException
    {
        // Need this because if the UserId in the BO is a temp id, then
        // dao.create will
        // fail to create the new object
        String keyName = bo.getBODef().getKeyFieldName();
        bo.setRawValue(keyName, null);
        // The key is also cleared from the modified set so the create does not send it.
        bo.clearModifiedField(keyName);
        if (templateUser != null)
        {
            // Template values are copied in before the create, so they are written by the same
            // insert.
            copyTemplateUserData(templateUser,bo);
        }
        ClientDAO<? extends BusinessObject> dao = ClientDAOFactory.getInstance().getDAO(bo.getClass());
        // Read-only fields are cleared from the object just before the create call.
        bo.clearReadOnlyFields();
        return dao.createWithTransactionAndOptions(session, bo, txId, null);

    }
    /**
     * Copy template user data
     * @param templateUser template user to copy from
     * @param bo User object to paste into
     */
    private void copyTemplateUserData (User templateUser, User bo)
    {
        // Only fields loaded for the template are visited, that is COPY_FIELDS and
        // COPY_SUPPLEMENTAL, and supplemental ones fail the COPY_FIELDS test. e.g. a template view
        // id 5 that is not personal is copied when bo has no view id, but not when bo holds 7.
        for (String fieldName : templateUser.getAllFields ())
        {
            // Copy COPY_FIELDS as long as not modified in bo, unless it is the email type or UI view field,
            // which will overwrite.
            // The UI view is only copied when the template user's view is not a personal view and
            // does not differ from a value already set on bo.
            if (COPY_FIELDS.contains (fieldName)
                && (! bo.isModified (fieldName)
                    || fieldName.equals(UserDef.FLD_EmailType)
                    || fieldName.equals (UserDef.FLD_UIViewId) || fieldName.equals (UserDef.FLD_UIViewName)))
            {
                Object templateValue = templateUser.getRawValue (fieldName);
                if (fieldName.equals (UserDef.FLD_UIViewId) || fieldName.equals (UserDef.FLD_UIViewName))
                {
                    // The flag is compared as text, so a null value reads as "null" and counts as
                    // not personal.
                    if (String.valueOf (templateUser.getRawValue (UserDef.FLD_IsPersonalView))
                    .equalsIgnoreCase ("true"))
                    {
                        continue;
                    }
                    else
                    {
                        Object boValue = bo.getRawValue (fieldName);
                        // When bo holds a value but the template's is null, this check is skipped
                        // and the null is copied over bo's value.
                        if ((boValue != null) && (templateValue != null))
                        {
                            if (!templateValue.equals(boValue))
                            {
                                continue;
                            }
                        }
                    }
                }
                // EmailType is written even when bo already changed it; other COPY_FIELDS land
                // here only when bo did not modify them.
                bo.setRawValue (fieldName, templateValue);
            }
        }
    }

    /**
     * Copy user obs data
     *
     * @param dataStore
     * @throws PhoenixException
     */
    private void copyObs (RemoteDataStore dataStore, User templateUser, User newUser) 
        throws PhoenixException
    {
        // Rows the new user already has in the store win over the template's; the check runs
        // before the template's rows are loaded and cloned, so the clones do not stop the copy.
        for ( UserObs userObs : dataStore.getBusinessObjects(UserObs.class)) {
            if (userObs.getRawString(UserObsDef.FLD_UserId).equals(newUser.getValue(
                                                                   UserDef.FLD_UserId))) {
                return;
            }
        }
        PRequestOptions options = new PRequestOptions();
        // The template id is bound as an integer parameter of the UserId filter below.
        options.addBindParam (Types.INTEGER, Integer.valueOf (templateUser.getRawString (
                                                                  UserDef.FLD_UserId)));
        UserObs[] loadedObses = ClientDAOFactory.getInstance().getDAO(
                UserObs.class).load(
                dataStore.getSession(), DEFAULT_USER_OBS_FIELDS, UserObsDef.FLD_UserId + "=?",
                options, null);

        for ( UserObs loadedObs : loadedObses)
        {
            // Each clone takes a fresh id from the store and the new user's id and names, then
            // joins the store as a new UserObs that saveData later writes.
            UserObs clonedUserObs = loadedObs.clone();
            clonedUserObs.setValue(UserObsDef.FLD_UserObsId, dataStore.getNewObjectId().
                                   toString());
            clonedUserObs.setValue(UserObsDef.FLD_UserId, newUser.getRawString(UserDef.FLD_UserId));
            clonedUserObs.setValue(UserObsDef.FLD_UserName, newUser.getValue(UserDef.FLD_UserName));
            clonedUserObs.setValue(UserObsDef.FLD_ActualName, newUser.getValue(
                                       UserDef.FLD_ActualName));
        dataStore.addBusinessObject(clonedUserObs);

        }
    }

    @SuppressWarnings("unchecked")
    private void copyDashboards (PSessionCommands session, RemoteTXId txId, User newUser, User templateUser)
            throws PhoenixException
    {
        // Called after createUser, so newUserId is the created server id.
        ObjectId newUserId = newUser.getObjectId();
        ObjectId templateUserId = templateUser.getObjectId();
        Set<String> templateSelectedDashboards = new HashSet<String>();
        Dashboard[] oldDashboards;

        // Parse the selected dashboard list of the template user
        String selectedDashboards = templateUser.getRawString(UserDef.FLD_SelectedDashboards);
        if (! StrUtil.isEmpty (selectedDashboards))
        {
            templateSelectedDashboards.addAll (Arrays.asList(selectedDashboards.split (",")));
        }

        // Retrieve the dashboards of the template user
        if (m_userDashboardCache.containsKey (templateUserId))
        {
            oldDashboards = m_userDashboardCache.get (templateUserId);
        }
        else
        {
            // Two parameters because the query has two placeholders, both bound to the template
            // id. The query selects global dashboards plus those shared with or owned by the
            // template.
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.INTEGER, templateUserId.toInteger());
            options.addBindParam(Types.INTEGER, templateUserId.toInteger());
            oldDashboards = ClientDAOFactory.getInstance().getDAO(Dashboard.class).load
                (session, DashboardDef.DASHBOARD_DEF.getAllFieldsExcept(DASHBOARD_COPY_EXCEPTIONS),
                    "dashboard.user_id is null or (dashboard.dashboard_id in (select dashboard_id from dashuser where dashuser.user_id=? " +
                    "union select dashboard_id from dashboard where dashboard.user_id=?))",
                    options, null);
        }
        // The array is cached on both hit and miss, and the same Dashboard objects are reused, so
        // shared lists keep growing: template users "10", then new users 1301 and 1302 give
        // "10,1301" and then "10,1301,1302".
        m_userDashboardCache.put (templateUserId, oldDashboards);
        for ( Dashboard oldDashboard : oldDashboards)
        {
            // Three cases: a non-empty Users list means shared, a non-empty owner means personal,
            // otherwise the dashboard is global.
            if (!StrUtil.isEmpty (oldDashboard.getValue (DashboardDef.FLD_Users)))
            {
                // For shared dashboards, add the new user to the shared dashboard.
                String users = oldDashboard.getValue (DashboardDef.FLD_Users);
                if (StrUtil.isEmpty (users))
                {
                    users = String.valueOf (newUser.getObjectId());
                }
                else
                {
                    users = users + "," + String.valueOf (newUser.getObjectId());
                }
                oldDashboard.setValue (DashboardDef.FLD_Users, users);
                // The shared dashboard is saved with the new user appended before the selection is
                // recorded.
                updateOldDashboard(session, txId, oldDashboard);
                setSelectedDashboardsForNewUser(newUser, templateSelectedDashboards, oldDashboard,
                        oldDashboard.getObjectId());
            }
            else if (!StrUtil.isEmpty (oldDashboard.getRawString (DashboardDef.FLD_UserId)))
            {
                // For personal dashboards, create a new dashboard and add it to the new user.
                Dashboard newDashboard = oldDashboard.clone();
                // The clone is given to the new user and its key is nulled so the create assigns a
                // new id.
                newDashboard.setValue (DashboardDef.FLD_UserId, String.valueOf (newUserId.toInteger()));
                newDashboard.setRawValue(DashboardDef.FLD_DashboardId, null);
                // A filter pointing at a personal portfolio is dropped from the clone before it is
                // saved.
                clearFilter(session, newDashboard);

                ObjectId newDashboardId = ClientDAOFactory.getInstance().getDAO(Dashboard.class).
                                            createWithTransactionAndOptions(session, newDashboard, txId, null);
                // Membership is tested with the template's dashboard id but the new dashboard's id
                // is recorded; e.g. selected "40,41" with 41 cloned as 77 adds 77.
                setSelectedDashboardsForNewUser(newUser, templateSelectedDashboards, oldDashboard, newDashboardId);
            }
            else
            {
                // For global dashboards, there is nothing to do. Just check if the dashboard needs
                // to be added to the user's selected dashboards field.
                setSelectedDashboardsForNewUser(newUser, templateSelectedDashboards, oldDashboard,
                        oldDashboard.getObjectId());
            }
        }

        // save the new dashboard id data to the new users record
        if (oldDashboards.length > 0)
        {
            // Written whenever any dashboard was loaded, even when none was selected.
            updateObject (session, newUser, txId);
        }
    }

    private void updateOldDashboard(PSessionCommands session, RemoteTXId txId, Dashboard dashboard)
            throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions();
        // The update runs with the security check on load bypassed, since the dashboard belongs to
        // another user.
        options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, Boolean.TRUE);
        dashboard.setModifiedField(2);
        dashboard.setModifiedField(8);
        ClientDAOFactory.getInstance().getDAO(Dashboard.class).updateWithTransactionAndOptions(session, dashboard,
                txId, options);
    }

    /**
     * Clears portfolio filter on personal dashboards for copied users.
     *
     * @param session
     * @param newDashboard
     * @throws PhoenixException
     * @throws NumberFormatException
     */
    private void clearFilter(PSessionCommands session, Dashboard newDashboard) throws PhoenixException
    {

        // Only dashboards filtered by the project portfolio table are checked; a portfolio with a
        // non-null owner user id has its filter table name and id cleared, while a portfolio with
        // no owner keeps its filter.
        String table = newDashboard.getValue(DashboardDef.FLD_FilterTableName);
        if (table != null && table.equalsIgnoreCase(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getTableName()))
        {
            ProjectPortfolio portfolio = retrievePortfolio(session, newDashboard);
            if (portfolio != null && (portfolio.getRawValue(ProjectPortfolioDef.FLD_UserId) != null))
            {
                newDashboard.setRawValue(DashboardDef.FLD_FilterTableName, null);
                newDashboard.setRawValue(DashboardDef.FLD_FilterTableId, null);
            }
        }
    }

    private ProjectPortfolio retrievePortfolio(PSessionCommands session, Dashboard newDashboard) throws PhoenixException,
            NumberFormatException
    {
        // An empty filter id returns null without a load; a non-numeric one throws
        // NumberFormatException from Integer.valueOf.
        String filterId = newDashboard.getRawString(DashboardDef.FLD_FilterTableId);
        if (StrUtil.isEmpty(filterId)) {
            return null;
        }
        ProjectPortfolio portfolio = m_portfolioCache.get(filterId);
        if (portfolio == null)
        {
            // Loads only the owner user id field, since that is all clearFilter reads.
            portfolio = ClientDAOFactory.getInstance().getDAO(ProjectPortfolio.class).load(session,
                    ProjectPortfolioDef.FLD_UserId, new ObjectId(Integer.valueOf(filterId)));
            m_portfolioCache.put(filterId, portfolio);

        }
        return portfolio;

    }

    private void setSelectedDashboardsForNewUser(User newUser, Set<String> templateSelectedDashboards,
            Dashboard oldDashboard, ObjectId selectedDashboardId) throws PhoenixException
    {
        // Appends to the new user's comma-separated selection, e.g. "40" plus 77 gives "40,77",
        // and sets the workspace-migrated flag. Nothing changes unless the template had this
        // dashboard selected.
        if (templateSelectedDashboards.contains (String.valueOf (oldDashboard.getObjectId())))
        {
            String currentSelectedDashboards = "";
            if (!StrUtil.isEmpty (newUser.getValue (UserDef.FLD_SelectedDashboards)))
            {
                currentSelectedDashboards = newUser.getValue (UserDef.FLD_SelectedDashboards) + ",";
            }
            newUser.setRawValue(UserDef.FLD_SelectedDashboards, currentSelectedDashboards
                   + String.valueOf (selectedDashboardId));
            newUser.setRawValue(UserDef.FLD_PersonalWorkspaceMigrated, "true");
        }
    }


    /**
     * @param session
     * @param bo
     * @param txId
     * @throws PhoenixException
     */
    private void updateObject(PSessionCommands session, BusinessObject bo, RemoteTXId txId)
            throws PhoenixException
    {
        // The three baseline map fields are removed from the object before the update, so the
        // update is built without them.
        bo.removeField(UserDef.FLD_BaselineProjectIdMap);
        bo.removeField(UserDef.FLD_BaselineProjectIdMap2);
        bo.removeField(UserDef.FLD_BaselineProjectIdMap3);
        ClientDAOFactory.getInstance().getDAO(bo.getClass()).updateWithTransactionAndOptions(session, bo, txId, null);
    }

    /**
     * @param store
     * @param session
     * @param txId
     * @param userObjectIds
     * @param userToRsrc
     * @throws PhoenixException
     */
    private User updateLoggedInUserData(RemoteDataStore store, PSessionCommands session,
            RemoteTXId txId, Map<ObjectId, ObjectId> userObjectIds, Map<ObjectId, Resource> userToRsrc)
            throws PhoenixException
    {
        // Looks up the signed-in user in the store by the session's user id; when the store has no
        // such user, nothing is written and null is returned.
        String userId = Integer.toString(session.getUserId());
        User bo = store.getBusinessObject (User.class, new ObjectId (Integer.parseInt(userId)));
        if (bo != null)
        {
            setUserResourceFields(userToRsrc, bo);
            PRequestOptions options = new PRequestOptions();
            // Bypass the user security check on blob update unless field 8 is modified
            if (!bo.getModifiedFieldsIds().get(8))
            {
                options.setOption(PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE, UserDef.USER_BO_NAME);
            }
            ClientDAOFactory.getInstance().getDAO(User.class).updateWithTransactionAndOptions (store.getSession(),
                                                                                               bo, txId,
                                                                                               options);
            // Removed so createOrUpdateUsers skips it; createOrUpdateAllUsers adds it back
            // afterward.
            store.removeBusinessObject (bo);

            // Recorded as mapping to itself because the signed-in user already has a server id.
            userObjectIds.put (new ObjectId (Integer.parseInt(userId)), new ObjectId (Integer.parseInt(userId)));
        }
        return bo;
    }

    /**
     * @param fieldName
     * @param defaultFields
     * @param userObjectIds
     * @param dataStore
     * @param txId
     * @throws PhoenixException
     */
    private Map<ObjectId, ObjectId> updateResourceAssigned(String fieldName, String defaultFields,
            Map<ObjectId, ObjectId> userObjectIds, RemoteDataStore dataStore, RemoteTXId txId)
            throws PhoenixException
    {
        // Links each user whose resource id changed to that resource and clears the link on
        // resources of users whose resource id was emptied. It returns the users linked to the
        // newly chosen resources, each mapped to itself.
        List<ObjectId> deleteObjects = new ArrayList<ObjectId>();
        // Fills deleteObjects with users whose resource was cleared and returns resource id to
        // user server id; if two users chose the same resource, only one of them is linked.
        Map<ObjectId, ObjectId> mappedObjectIds = getMappedObjectIds(fieldName, userObjectIds, dataStore,
                deleteObjects);

        // Load the ids of users already linked to the assigned resources so they can be synced
        // with the client.
        Map<ObjectId, ObjectId> userIdToSyncInClient = loadUserIdToSyncClientData(
                mappedObjectIds.keySet(), dataStore.getSession());

        for (Map.Entry<ObjectId, ObjectId> entry : mappedObjectIds.entrySet())
        {
            Resource rs = new Resource (dataStore.getSession(), entry.getKey());
            rs.setValue (ResourceDef.FLD_UserId, entry.getValue().toString());
            // Each chosen resource gets the user id and assigned flag "A", written under the
            // security-override WBS context.
            rs.setValue (ResourceDef.FLD_UserAssigned, "A");
            rs.setWbsContextId (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
            ClientDAOFactory.getInstance().getDAO (Resource.class).updateWithTransactionAndOptions (dataStore.getSession(),
                                                                                                    rs, txId,
                                                                                                    null);
        }

        ObjectId[] deleteObjectIds = deleteObjects.toArray (
                new ObjectId[deleteObjects.size()]);
        Map<ObjectId, BusinessObject> associatedObjectIdToObject =
            new HashMap<ObjectId, BusinessObject>();
        if (deleteObjectIds.length > 0)
        {
            StringBuilder filter = new StringBuilder(SQLStatementUtil.getKeyORClause(UserDef.FLD_UserId,
                    deleteObjectIds));

            BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(FIELD_NAME_TO_BO_CLASS.get(UserDef.FLD_UserId)).
                load(dataStore.getSession(), defaultFields, filter.toString(), null);
            for (BusinessObject bo : bos)
            {
                // Resources are keyed by their user id; if a user has several, only one is kept
                // and cleared.
                associatedObjectIdToObject.put(new ObjectId(Integer.parseInt(bo.getRawString(UserDef.FLD_UserId))),
                        bo);
            }

            for (ObjectId objId : deleteObjects)
            {
                BusinessObject associatedObject = associatedObjectIdToObject.get(objId);
                if (associatedObject != null)
                {
                    // Blanks the user link on the resource of each user whose resource id was
                    // emptied.
                    associatedObject.setValue(USER_ID_FIELD, "");
                    associatedObject.setWbsContextId (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
                    ClientDAOFactory.getInstance().getDAO(associatedObject.getClass()).updateWithTransactionAndOptions (dataStore.getSession(),
                                                                                                                        associatedObject,
                                                                                                                        txId,
                                                                                                                        null);
                }
            }
        }

        return userIdToSyncInClient;
    }

    // Loads the user ids linked to the given resources, mapped to themselves, for syncing
    // with the client.
    private Map<ObjectId, ObjectId> loadUserIdToSyncClientData(Collection<ObjectId> rsrcIds,
            PSessionCommands session) throws PhoenixException
    {
        // With no resources, an empty immutable map is returned and no query runs.
        if (rsrcIds.isEmpty())
        {
            return Collections.emptyMap();
        }

        Map<ObjectId, ObjectId> userIdToLoad = new HashMap<ObjectId, ObjectId>();

        StringBuilder filter = new StringBuilder(SQLStatementUtil.getKeyORClause(UserDef.FLD_ResourceId,
                rsrcIds));

        Resource[] bos = ClientDAOFactory.getInstance().getDAO(Resource.class).
            load(session, ResourceDef.FLD_UserId, filter.toString(), null);

        for (Resource bo : bos)
        {
            String userId = bo.getRawString(ResourceDef.FLD_UserId);
            // Resources with no user are skipped; every other user id is parsed as an integer and
            // mapped to itself.
            if(userId != null && userId.length() > 0)
            {
                ObjectId userObjId = new ObjectId(Integer.parseInt(userId));
                userIdToLoad.put(userObjId, userObjId);
            }
        }

        return userIdToLoad;
    }

    /**
     * @param fieldName
     * @param userObjectIds
     * @param dataStore
     * @param txId
     * @throws PhoenixException
     */
    private void createOrUpdateResourceAccessBO(String fieldName, Map<ObjectId, ObjectId> userObjectIds,
            RemoteDataStore dataStore, RemoteTXId txId) throws PhoenixException
    {
        // Server user id to new resource access value, for saved users whose access field changed.
        Map<ObjectId, String> mappedObjectIds = new HashMap<ObjectId, String>();

        for (Map.Entry<ObjectId, ObjectId> entry : userObjectIds.entrySet())
        {
            ObjectId userObjectId = entry.getKey();
            ObjectId userOldObjId = entry.getValue();
            BusinessObject user = dataStore.getBusinessObject (User.class, userOldObjId);
            if (user != null && user.isModified(fieldName ))
            {
                mappedObjectIds.put(userObjectId, user.getValue(fieldName));
            }
        }

        PSessionCommands session = dataStore.getSession ();

        Set<ObjectId> userIds = mappedObjectIds.keySet();
        if (userIds.size() > 0)
        {
            ObjectId[] objectIds = userIds.toArray(new ObjectId[userIds.size()]);
            StringBuilder filter = new StringBuilder(SQLStatementUtil.getKeyORClause(
                    ResourceSecurityDef.FLD_UserId, objectIds));

            // Loads the existing security rows of those users and deletes them through a temporary
            // store, so each changed user's old rows are replaced rather than added to.
            ResourceSecurity[] bos = ClientDAOFactory.getInstance().getDAO(ResourceSecurity.class).
                load(session,
                     StrUtil.toCSV(ResourceSecurityDef.FLD_ResourceSecurityId, ResourceSecurityDef.FLD_UserId,
                                   ResourceSecurityDef.FLD_ResourceId),
                     filter.toString(), null);

            DefaultRemoteDataStore resourceSecurityStore = new DefaultRemoteDataStore (session);
            for (ResourceSecurity bo : bos)
            {
                resourceSecurityStore.deleteBusinessObject (bo);
            }
            deleteObjects(resourceSecurityStore, txId, ResourceSecurity.class);
        }

        PRequestOptions options = new PRequestOptions();
        // New rows are created with the security check on create bypassed.
        options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_CREATE, Boolean.TRUE);

        for (Map.Entry<ObjectId, String> entry : mappedObjectIds.entrySet())
        {
            String rsrcId = entry.getValue();

            // An empty value only removes the old rows; any other value becomes one security row
            // with that value as the resource id.
            if (rsrcId.length() > 0)
            {
                ResourceSecurity sec = new ResourceSecurity (session);

                sec.setValue (ResourceSecurityDef.FLD_UserId, entry.getKey().toString());
                sec.setValue (ResourceSecurityDef.FLD_ResourceId, entry.getValue());
                ClientDAOFactory.getInstance().getDAO(ResourceSecurity.class).createWithTransactionAndOptions (session, sec, txId, options);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void copyPersonalViews(RemoteDataStore dataStore, RemoteTXId txId) throws PhoenixException
    {
        // Same client map as in createOrUpdateUsers: new user temporary id to template user id.
        // Without it no views are copied.
        Map<ObjectId, ObjectId> copiedIdsMap =
        dataStore.getMapProperty("copied_ids_map");
        if (copiedIdsMap == null || copiedIdsMap.isEmpty()) {
            return;
        }
        Map<ObjectId, ObjectId> copiedFromUserIdMap = new HashMap<ObjectId, ObjectId>();
        List<ObjectId> copiedFromUserList = new ArrayList<ObjectId>();
        for (Map.Entry<ObjectId, ObjectId> entry : copiedIdsMap.entrySet())
        {
            // copied users just got created; are in the data store
            if (dataStore.getBusinessObject(User.class, entry.getKey()) != null) {
                copiedFromUserList.add(entry.getValue());
                // Template id to new user key; if several new users share a template, only one of
                // them is kept here and receives that template's views.
                copiedFromUserIdMap.put(entry.getValue(), entry.getKey());
            }
        }
        if (!copiedFromUserList.isEmpty())
        {
            PSessionCommands session = dataStore.getSession();
            // filters first
            Map<String, String> filterIdMap = copyFilters(dataStore, txId, session, copiedFromUserIdMap,
                    copiedFromUserList);

            // each other type of view needs to check if it belongs to personal views
            // and then do a match on filters
            copyActivityViews(dataStore, txId, session, copiedFromUserIdMap, filterIdMap, copiedFromUserList);

            copyAssignmentViews(dataStore, txId, session, copiedFromUserIdMap, filterIdMap, copiedFromUserList);

            copyProjectViews(dataStore, txId, session, copiedFromUserIdMap, filterIdMap, copiedFromUserList);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> copyFilters(RemoteDataStore dataStore, RemoteTXId txId, PSessionCommands session,
            Map<ObjectId, ObjectId> copiedFromUserIdMap,List<ObjectId> copiedFromUserList) throws PhoenixException
    {
        // Combines an ownership clause on UserId over the template ids with a vwprefuser subquery
        // for filters shared with a template, limited to the three filter types.
        String query = SQLStatementUtil.getKeyORClause ("UserId", copiedFromUserList) +
        " or (ActivityFilterId in (select vpu.view_pref_id from vwprefuser vpu where viewpref.view_pref_id = vpu.view_pref_id and viewpref.view_pref_type in ('VT_FILTER', 'VT_ASSIGNS_FILTER', 'VT_PROJECTS_FILTER') and vpu.user_id in ( "
        + SQLStatementUtil.getCommaSeparatedString(copiedFromUserList) + " ))) and FilterType in ('VT_FILTER', 'VT_ASSIGNS_FILTER', 'VT_PROJECTS_FILTER') ";
        
        ActivityFilter[] activityFilters = ClientDAOFactory.getInstance().getDAO(ActivityFilter.class).load(session, DEFAULT_ACTIVITYFILTER_FIELDS,
                query, null);
        Map<String, String> filterIdMap = new HashMap<String, String>();
        for (ActivityFilter filter : activityFilters)
        {
            String copiedFromUserId = filter.getRawString(ActivityFilterDef.FLD_UserId);
            // The new user copied from this filter's owner, or null when the owner is not a
            // template.
            User copiedUser = dataStore.getBusinessObject(User.class, copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(copiedFromUserId))));

            // A filter with a shared user list is not copied: the new user is appended to that
            // list and the filter updated. Only personal filters are copied, so only they appear
            // in filterIdMap.
            if (filter.getActivityFilterUserIdArray() != null && filter.getActivityFilterUserIdArray().length != 0)
            {
                // When the owner is not a template, each listed template adds its new user,
                // re-reading the array each time so additions accumulate.
                if(copiedFromUserIdMap.get(new ObjectId(filter.getRawInt(ActivityFilterDef.FLD_UserId)))== null)
                {
                    for(String userId : filter.getActivityFilterUserIdArray())
                    {
                        if(!(copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))) == null))
                        {
                            copiedUser = dataStore.getBusinessObject(User.class, copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))));
                            String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, filter.getActivityFilterUserIdArray());
                            filter.setActivityFilterUserIdArray(newUserIdArr);
                            ClientDAOFactory.getInstance().getDAO(filter.getClass()).updateWithTransactionAndOptions(session, filter, txId, null);
                        }
                    }
                }
                else
                {
                    String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, filter.getActivityFilterUserIdArray());
                    filter.setActivityFilterUserIdArray(newUserIdArr);
                    ClientDAOFactory.getInstance().getDAO(filter.getClass()).updateWithTransactionAndOptions(session, filter, txId, null);
                }
            }
            else
            {
                ActivityFilter newFilter = new ActivityFilter(session);
                // The copy takes all values, drops its key and is given to the new user; its new
                // id is read after the create and mapped from the old filter id.
                filter.copyValues(newFilter);
                newFilter.clearPrimaryKey();
                newFilter.setValue(ActivityFilterDef.FLD_UserId, copiedUser.getObjectId().toString());
                ClientDAOFactory.getInstance().getDAO(ActivityFilter.class).createWithTransactionAndOptions (session,
                        newFilter, txId, null);
                filterIdMap.put(filter.getObjectId().toString(), newFilter.getObjectId().toString());
            }
        }

        return filterIdMap;
    }

    @SuppressWarnings("unchecked")
    private void copyActivityViews (RemoteDataStore dataStore, RemoteTXId txId, PSessionCommands session,
                                    Map<ObjectId, ObjectId> copiedFromUserIdMap, Map<String, String> filterIdMap,
                                    List<ObjectId> copiedFromUserList) throws PhoenixException
    {
        // Selects activity views owned by a template or shared with a template through vwprefuser.
        String query = SQLStatementUtil.getKeyORClause ("UserId", copiedFromUserList) +
        " or (ActivityViewId in (select vpu.view_pref_id from vwprefuser vpu where viewpref.view_pref_id = vpu.view_pref_id and viewpref.view_pref_type = 'VT_ACTIVITY' and vpu.user_id in ( "
        + SQLStatementUtil.getCommaSeparatedString(copiedFromUserList) + " )))";

        ActivityView[] views = ClientDAOFactory.getInstance().getDAO(ActivityView.class).load(session,
                DEFAULT_ACTIVITYVIEW_FIELDS, query, null);
        for (ActivityView view : views)
        {
            String copiedFromUserId = view.getRawString(ActivityViewDef.FLD_UserId);
            User copiedUser = dataStore.getBusinessObject(User.class,
                                                            copiedFromUserIdMap.get(new ObjectId(Integer
                                                                    .parseInt(copiedFromUserId))));
            // Shared views get the new users appended to their user list and are updated; all
            // other views are copied for the new user via createPersonalView.
            if (view.getActivityViewUserIdArray() != null && view.getActivityViewUserIdArray().length != 0)
            {
                // If the owner is not a template, each template on the shared list adds its new
                // user in turn.
                if(copiedFromUserIdMap.get(new ObjectId(view.getRawInt(AssignmentViewDef.FLD_UserId))) == null)
                {
                    for(String userId : view.getActivityViewUserIdArray())
                    {
                        if(!(copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))) == null))
                        {
                            copiedUser = dataStore.getBusinessObject(User.class, copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))));
                            String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, view.getActivityViewUserIdArray());
                            view.setActivityViewUserIdArray(newUserIdArr);
                            ClientDAOFactory.getInstance().getDAO(view.getClass()).updateWithTransactionAndOptions(session, view, txId, null);
                        }
                    }
                }
                else
                {
                    String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, view.getActivityViewUserIdArray());
                    view.setActivityViewUserIdArray(newUserIdArr);
                    ClientDAOFactory.getInstance().getDAO(view.getClass()).updateWithTransactionAndOptions(session, view, txId, null);
                }
            }
            else
            {
                createPersonalView(view, new ActivityView(session), txId, session, copiedUser, filterIdMap,
                        ActivityViewDef.FLD_UserId, ActivityViewDef.FLD_FiltersList);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void copyAssignmentViews (RemoteDataStore dataStore, RemoteTXId txId, PSessionCommands session,
                                    Map<ObjectId, ObjectId> copiedFromUserIdMap, Map<String, String> filterIdMap,
                                    List<ObjectId> copiedFromUserList) throws PhoenixException
    {
        // Same selection as for activity views, for the assignment view type.
        String query = SQLStatementUtil.getKeyORClause ("UserId", copiedFromUserList) +
        " or (AssignmentViewId in (select vpu.view_pref_id from vwprefuser vpu where viewpref.view_pref_id = vpu.view_pref_id and viewpref.view_pref_type = 'VT_ASSIGNMENT' and vpu.user_id in ( "
        + SQLStatementUtil.getCommaSeparatedString(copiedFromUserList) + " )))";

        AssignmentView[] views = ClientDAOFactory.getInstance().getDAO(AssignmentView.class).load(session,
                DEFAULT_ASSIGNMENTVIEW_FIELDS, query, null);
        for (AssignmentView view : views)
        {
            String copiedFromUserId = view.getRawString(AssignmentViewDef.FLD_UserId);
            User copiedUser = dataStore.getBusinessObject(User.class,
                                                            copiedFromUserIdMap.get(new ObjectId(Integer
                                                                    .parseInt(copiedFromUserId))));
            // Shared views gain the new users; personal ones are copied with filters renamed.
            if (view.getAssignmentViewUserIdArray() != null && view.getAssignmentViewUserIdArray().length != 0)
            {
                if(copiedFromUserIdMap.get(new ObjectId(view.getRawInt(AssignmentViewDef.FLD_UserId))) == null)
                {
                    for(String userId : view.getAssignmentViewUserIdArray())
                    {
                        if(!(copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))) == null))
                        {
                            copiedUser = dataStore.getBusinessObject(User.class, copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))));
                            String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, view.getAssignmentViewUserIdArray());
                            view.setAssignmentViewUserIdArray(newUserIdArr);
                            ClientDAOFactory.getInstance().getDAO(view.getClass()).updateWithTransactionAndOptions(session, view, txId, null);
                        }
                    }
                }
                else
                {
                    String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, view.getAssignmentViewUserIdArray());
                    view.setAssignmentViewUserIdArray(newUserIdArr);
                    ClientDAOFactory.getInstance().getDAO(view.getClass()).updateWithTransactionAndOptions(session, view, txId, null);
                }
            }
            else
            {
                createPersonalView(view, new AssignmentView(session), txId, session, copiedUser, filterIdMap,
                        AssignmentViewDef.FLD_UserId, AssignmentViewDef.FLD_FiltersList);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void copyProjectViews(RemoteDataStore dataStore, RemoteTXId txId, PSessionCommands session,
            Map<ObjectId, ObjectId> copiedFromUserIdMap, Map<String, String> filterIdMap,
            List<ObjectId> copiedFromUserList) throws PhoenixException
    {
        // Same selection as for activity views, for the project view type.
        String query = SQLStatementUtil.getKeyORClause ("UserId", copiedFromUserList) +
        " or (ProjectViewId in (select vpu.view_pref_id from vwprefuser vpu where viewpref.view_pref_id = vpu.view_pref_id and viewpref.view_pref_type = 'VT_PROJECT' and vpu.user_id in ( "
        + SQLStatementUtil.getCommaSeparatedString(copiedFromUserList) + " )))";

        ProjectView[] projectViews = ClientDAOFactory.getInstance().getDAO(ProjectView.class).load(session,
                DEFAULT_PROJECTVIEW_FIELDS, query, null);
        for (ProjectView projectView : projectViews)
        {
            String copiedFromUserId = projectView.getRawString(ProjectViewDef.FLD_UserId);
            User copiedUser = dataStore.getBusinessObject(User.class,
                                                            copiedFromUserIdMap.get(new ObjectId(Integer
                                                                    .parseInt(copiedFromUserId))));
            // Shared views gain the new users; personal ones are copied with filters renamed.
            if(projectView.getProjectViewUserIdArray()!=null && projectView.getProjectViewUserIdArray().length!=0)
            {
                if(copiedFromUserIdMap.get(new ObjectId(projectView.getRawInt(AssignmentViewDef.FLD_UserId)))== null)
                {
                    for(String userId : projectView.getProjectViewUserIdArray())
                    {
                        if(!(copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))) == null))
                        {
                            copiedUser = dataStore.getBusinessObject(User.class, copiedFromUserIdMap.get(new ObjectId(Integer.parseInt(userId))));
                            String [] newUserIdArr = getUpdatedUserIdArray(copiedUser, projectView.getProjectViewUserIdArray());
                            projectView.setProjectViewUserIdArray(newUserIdArr);
                            ClientDAOFactory.getInstance().getDAO(projectView.getClass()).updateWithTransactionAndOptions(session, projectView, txId, null);
                        }
                    }
                }
                else
                {
                    String[] newUserIdArr = getUpdatedUserIdArray(copiedUser, projectView.getProjectViewUserIdArray());
                    projectView.setProjectViewUserIdArray(newUserIdArr);
                    ClientDAOFactory.getInstance().getDAO(projectView.getClass()).updateWithTransactionAndOptions(session,
                                                                                                                      projectView,
                                                                                                                      txId,
                                                                                                                      null);
                }
            }
            else
            {
                createPersonalView(projectView, new ProjectView(session), txId, session, copiedUser, filterIdMap,
                    ProjectViewDef.FLD_UserId, ProjectViewDef.FLD_FiltersList);
            }
        }
    }
    /**
     * @param existingView
     * @param newView
     * @param txId
     * @param session
     * @param copiedUser
     * @param filterIdMap
     * @param userIdField
     * @param filtersListField
     * @throws PhoenixException
     */
    private void createPersonalView(GanttViewBO existingView, GanttViewBO newView, RemoteTXId txId,
            PSessionCommands session, User copiedUser, Map<String, String> filterIdMap, String userIdField,
            String filtersListField) throws PhoenixException
    {
    	// Copies all values, drops the key and sets the owner to the new user's current object id,
    	// the created server id.
    	existingView.copyValues(newView);
        newView.clearPrimaryKey();
        newView.setValue(userIdField, copiedUser.getObjectId().toString());
        String filters = existingView.getValue(filtersListField);

        if(! StrUtil.isEmpty(filters)) // in case there are no filters on the view
        {
            StringBuilder sb = new StringBuilder();
            // Each filter id is replaced through filterIdMap and unmapped ids are dropped; e.g.
            // "10,11" with 10 mapped to 55 gives "55".
            List<String> filterList = StrUtil.csvToList(existingView.getValue(filtersListField));
            for (String filter : filterList)
            {
                if (!StrUtil.isEmpty(filterIdMap.get(filter)))
                {
                    sb.append(filterIdMap.get(filter)).append(",");
                }
            }
            // When no id maps, the list copied from the existing view stays as it was, e.g. "11"
            // stays "11".
            if(sb.length()>0) {
                String newFilters = sb.toString().substring(0, sb.length() -1);
                newView.setValue(filtersListField, newFilters);
            }
        }
        ClientDAOFactory.getInstance().getDAO(newView.getClass()).createWithTransactionAndOptions (session,
                                                                                               newView, txId,
                                                                                               null);
    }

    /**
     * @param copiedFromUser
     * @param userIdArr
     * @return
     */
    private String[] getUpdatedUserIdArray(User copiedFromUser, String[] userIdArr)
    {
        // Returns a new array one longer with the new user's id at the end; e.g. ["12","15"] gives
        // ["12","15","1301"]. Duplicates are not checked.
        String[] newUserIdArr = new String [userIdArr.length + 1];
        System.arraycopy(userIdArr, 0, newUserIdArr, 0, userIdArr.length);
        newUserIdArr [userIdArr.length] = copiedFromUser.getRawString(UserDef.FLD_UserId);
        return newUserIdArr;
    }

    /**
     * @param fieldName
     * @param userObjectIds
     * @param dataStore
     * @return
     * @throws PhoenixException
     */

    private Map<ObjectId, ObjectId> getMappedObjectIds(String fieldName,
            Map<ObjectId, ObjectId> userObjectIds, RemoteDataStore dataStore, List<ObjectId> deleteObjects)
            throws PhoenixException
    {
        // Resource id to user server id for users whose field changed to a non-empty value; users
        // who emptied it go into deleteObjects instead. A non-numeric value throws
        // NumberFormatException.
        Map<ObjectId, ObjectId> fieldNameToObjectIdMap =
            new HashMap<ObjectId, ObjectId>();
        for (Map.Entry<ObjectId, ObjectId> entry : userObjectIds.entrySet())
        {
            ObjectId primaryObjectId = entry.getKey();
            ObjectId oldObjectId = entry.getValue();
            BusinessObject primaryObject = dataStore.getBusinessObject (User.class, oldObjectId);
            if (primaryObject != null && primaryObject.isModified((fieldName)))
            {
                if (!StrUtil.isEmpty(primaryObject.getValue(fieldName)))
                {
                    fieldNameToObjectIdMap.put(new ObjectId(Integer.parseInt(primaryObject.getRawString(fieldName))),
                            primaryObjectId);
                }
                else
                {
                    deleteObjects.add(primaryObjectId);
                }
            }
        }
        return fieldNameToObjectIdMap;
    }

    /**
     * This method will delete the user views maintained by users when the users view is deleted by the admin user.
     * @param fieldName
     * @param userObjectIds
     * @param dataStore
     * @param txId
     * @throws PhoenixException
     */

    private void deletePersonalViews (String fieldName, Map<ObjectId, ObjectId> userObjectIds,
            RemoteDataStore dataStore, RemoteTXId txId) throws PhoenixException
    {
        // Gathers saved users whose view name changed plus all deleted users, then deletes every
        // UIView row owned by any of them in one call.
        Set<ObjectId> objectIds = new HashSet<ObjectId> ();
        Set<ObjectId> userIds = new HashSet<ObjectId> ();
        for (Map.Entry<ObjectId, ObjectId> entry : userObjectIds.entrySet())
        {
            ObjectId userObjectId = entry.getKey();
            ObjectId userOldObjId = entry.getValue();
            BusinessObject user = dataStore.getBusinessObject(User.class, userOldObjId);
            if (user != null && user.isModified(fieldName))
            {
                objectIds.add(userObjectId);
            }
        }
        // Add all the modified rows to the set
        userIds.addAll(objectIds);
        // Add all the deleted records ids to the set
        Set<? extends BusinessObject> userBos = dataStore.getDeletedBusinessObjects(User.class);
        for (BusinessObject bo : userBos)
        {
            // Deleted users are included by their object ids, which deleteObjects already removed
            // earlier in the same transaction.
            userIds.add(bo.getObjectId());
        }
        Set<ObjectId> objIdSet = new HashSet<ObjectId> ();
        if (! userIds.isEmpty())
        {
            StringBuilder filter = new StringBuilder(SQLStatementUtil.getKeyORClause(UIViewDef.FLD_UserId, userIds));
            // Only the view ids are loaded, since they are all the delete call needs.
            UIView[] uiViewbos = ClientDAOFactory.getInstance().getDAO(UIView.class).load(dataStore.getSession(),
                                                                                                     UIViewDef.FLD_UIViewId,
                                                                                                     filter.toString(),
                                                                                                     null);
            for (UIView bo : uiViewbos)
            {
                objIdSet.add(new ObjectId(Integer.parseInt(bo.getRawString(UIViewDef.FLD_UIViewId))));
            }

            if (! objIdSet.isEmpty())
            {
                ClientDAOFactory.getInstance().getDAO(UIView.class).deleteWithTransactionAndOptions(dataStore.getSession(),
                                                                                                    objIdSet.toArray(new ObjectId [objIdSet.size()]),
                                                                                                    txId, null);
            }
        }
    }
}
