/*
 * Builds the data store for the status-update applet in a single load call. It opens a session
 * from the given properties and loads the user, the global preferences and the currency. It then
 * loads the projects shared with that session whose StatusUpdateFlag setting is 'Y', and reads the
 * activity code type ids and UDF type ids named in each project's team-member viewable fields so
 * it can load the matching values. For each StatusUpdateKey it loads the unapproved updates the
 * user may view, then the activities or assignments those updates belong to. m_options and the
 * per-instance lock, view-right and project-super-user maps are filled during load and read by the
 * helpers it calls, so those helpers depend on load having run its earlier steps first.
 */
package com.pelsavia.guisupport.activities.statusupdate;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityActivityCode;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeUpdate;
import com.pelsavia.bo.schema.client.ActivityUpdate;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.AssignmentUpdate;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.StepUpdate;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldValue;
import com.pelsavia.bo.schema.client.UserDefinedValueUpdate;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.Pair;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.LoggerFactory;

/** The StatusUpdateDataLoader provides the appropriate data required by
 *  the status update applet.
 */
public class StatusUpdateDataLoader
    extends AbstractRemoteDataLoader
{
    /**
     * SQL tail appended to a project-id column name. It holds exactly one ? mark, which callers
     * bind to the PM session id, so only projects listed in projshar for that session pass.
     */
    private static final String PROJSHARE_FILTER = " in (select proj_id from projshar where session_id = ? ) ";
    private static final long serialVersionUID = 4085729022076854308L;
    /**
     * Field names requested when loading UserDefinedFieldValue rows. The static block fills this
     * set and the other field sets once, and each is turned into a field CSV by
     * StrUtil.collectionToCSV.
     */
    private static Set<String> s_udfLoadFields = new HashSet<>();
    /**
     * Field names for ActivityActivityCode rows, loaded for the activities returned by the union
     * built in getUdfCodeFilter.
     */
    private static Set<String> s_codeLoadFields = new HashSet<>();
    /**
     * Field names for ActivityCode values, loaded for every code type id named in a project's
     * team-member viewable fields.
     */
    private static Set<String> s_codeValueLoadFields = new HashSet<>();
    /**
     * Properties handed to DataLoaderSessionCreator each time load opens a session.
     */
    private final Properties m_props;
    /**
     * Bind values shared by the project query and every update query. It is null until load
     * assigns it. It first holds only the session id, and after the projects are loaded it also
     * holds the APPROVED status, in that order, matching the ? marks of those queries.
     */
    private PRequestOptions m_options;
    /**
     * Property key set on the returned store to a Boolean that tells whether the email
     * notification server setting is non-empty.
     */
    public final static String EMAIL_SERVER_AVAILABLE = "emailServerAvailable";

    /**
     * Field names for UserDefinedValueUpdate rows: the current UDF values of each data type plus
     * their pending and override forms.
     */
    private static final Set<String> s_udfUpdateLoadFields = new HashSet<>();
    /**
     * Field names for StepUpdate rows, with the pending, override and current forms of the step
     * name and percent complete.
     */
    private static final Set<String> s_stepUpdateLoadFields = new HashSet<>();
    /**
     * Field names for ActivityUpdate rows, pairing each editable activity value with its pending
     * and override form.
     */
    private static final Set<String> s_activityUpdateLoadFields = new HashSet<>();
    /**
     * Field names for AssignmentUpdate rows, pairing units, dates, durations and remaining finish
     * with their pending and override forms.
     */
    private static final Set<String> s_assignmentUpdateLoadFields = new HashSet<>();

    /**
     * Activity fields loaded in loadParentObjects for the parents of activity, step, code and UDF
     * updates, and recorded as the loaded fields of Activity.
     */
    private static final Set<String> s_activityLoadFields = new HashSet<>();
    /**
     * Assignment fields loaded in loadParentObjects for the parents of assignment updates.
     */
    private static final Set<String> s_assignmentLoadFields = new HashSet<>();

    /**
     * Field names for ActivityCodeUpdate rows. Because this is an unmodifiable list, its CSV order
     * is fixed, unlike the hash sets, whose iteration order is unspecified.
     */
    private static final List<String> s_codeUpdateLoadFields =
            Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
                    ActivityCodeUpdateDef.FLD_ActivityId,
                    ActivityCodeUpdateDef.FLD_ActivityCodeTypeId,
                    ActivityCodeUpdateDef.FLD_ActivityCodeType,
                    ActivityCodeUpdateDef.FLD_ActivityCodeId,
                    ActivityCodeUpdateDef.FLD_WbsId,
                    ActivityCodeUpdateDef.FLD_ProjectId,
                    ActivityCodeUpdateDef.FLD_TransactionId,
                    ActivityCodeUpdateDef.FLD_RequestUserName,
                    ActivityCodeUpdateDef.FLD_RequestUserActualName,
                    ActivityCodeUpdateDef.FLD_RequestUserId,
                    ActivityCodeUpdateDef.FLD_RequestUserEmail,
                    ActivityCodeUpdateDef.FLD_ApprovalStatus,
                    ActivityCodeUpdateDef.FLD_TransactionDate,
                    ActivityCodeUpdateDef.FLD_ReviewerUserId,
                    ActivityCodeUpdateDef.FLD_HeldDate,
                    ActivityCodeUpdateDef.FLD_UpdatedSinceHeld,
                    ActivityCodeUpdateDef.FLD_PendingActivityCodeId,
                    ActivityCodeUpdateDef.FLD_OverrideActivityCodeId,
                    ActivityCodeUpdateDef.FLD_PendingActivityCodeName,
                    ActivityCodeUpdateDef.FLD_OverrideActivityCodeName)));

    //fields to track lock status, reviewer rights, project super user rights by project/wbs
    private final Map<String, Boolean> m_projectIdToProjectSuperUser =
            new HashMap<>();
    /**
     * Cache of view answers keyed by WBS id plus ':R' for a reviewer or ':N' otherwise.
     * canViewUpdateObject fills it.
     */
    private final Map<String, Boolean> m_wbsIdToViewRights =
            new HashMap<>();
    /**
     * Lock state for every project returned by the project query, keyed by project id.
     * canViewUpdateObject treats a project missing from this map as not viewable.
     */
    private final Map<String, Boolean> m_projectIdToLockedStatus =
            new HashMap<>();

    /**
     * Fills the field sets once when the class is initialised. Each set becomes the field list of
     * one load query, so a field left out here is not requested by that query.
     */
    static
    {
        //UDF Update fields
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UserDefinedValueUpdateId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFTypeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFTypeLabel);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFDataType);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ForeignKeyId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ProjectId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_WbsId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_TransactionId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_RequestUserName);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_RequestUserActualName);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_RequestUserId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_RequestUserEmail);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ApprovalStatus);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_TransactionDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_HeldDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UpdatedSinceHeld);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFCodeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFCost);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFEndDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFInteger);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFNumber);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFRAGType);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFStartDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFText);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfCost);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfCost);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfInteger);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfNumber);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfText);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfText);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);

        //Step fields
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_StepUpdateId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ActivityId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_WbsId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ProjectId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_TransactionId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_RequestUserName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_RequestUserActualName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_RequestUserId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_RequestUserEmail);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ApprovalStatus);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_TransactionDate);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ReviewerUserId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_PendingPercentComplete);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_OverridePercentComplete);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ActivityStepPercentComplete);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_PendingStepName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_OverrideStepName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ActivityStepName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_HeldDate);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_UpdatedSinceHeld);

        //Activity fields
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ActivityUpdateId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ActivityId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_WbsId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ProjectId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_TransactionId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_RequestUserId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_RequestUserName);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_RequestUserActualName);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_RequestUserEmail);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ApprovalStatus);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_TransactionDate);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ReviewerUserId);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingRemainingDuration);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideRemainingDuration);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualStart);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualStart);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualFinish);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualFinish);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingPercentComplete);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverridePercentComplete);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualNonLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualNonLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingRemainingLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideRemainingLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideRemainingNonLaborUnits);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingExpectedFinish);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideExpectedFinish);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_HeldDate);
        s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_UpdatedSinceHeld);

        //Assignment Update fields
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_AssignmentUpdateId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_RequestUserId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_RequestUserName);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_RequestUserActualName);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_RequestUserEmail);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_TransactionId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_AssignmentId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_WbsId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_ProjectId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_ApprovalStatus);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_ReviewerUserId);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_TransactionDate);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingActualStart);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideActualStart);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingActualFinish);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideActualFinish);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingRemainingUnits);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideRemainingUnits);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingActualUnits);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideActualUnits);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingRemainingDuration);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideRemainingDuration);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_HeldDate);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_UpdatedSinceHeld);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingRemainingFinish);
        s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideRemainingFinish);

        /* Activity fields needed to show all of the work activities */
        s_activityLoadFields.add(ActivityDef.FLD_ProjectName);
        s_activityLoadFields.add(ActivityDef.FLD_ProjectIdName);
        s_activityLoadFields.add(ActivityDef.FLD_WbsName);
        s_activityLoadFields.add(ActivityDef.FLD_ActivityCode);
        s_activityLoadFields.add(ActivityDef.FLD_ActivityName);
        s_activityLoadFields.add(ActivityDef.FLD_ActivityId);
        s_activityLoadFields.add(ActivityDef.FLD_ActualStart);
        s_activityLoadFields.add(ActivityDef.FLD_ActualFinish);
        s_activityLoadFields.add(ActivityDef.FLD_ProjectId);
        s_activityLoadFields.add(ActivityDef.FLD_WbsId);
        s_activityLoadFields.add(ActivityDef.FLD_CalendarId);
        s_activityLoadFields.add(ActivityDef.FLD_ActivityStatus);
        s_activityLoadFields.add(ActivityDef.FLD_RemainingDuration);
        s_activityLoadFields.add(ActivityDef.FLD_RemainingLaborUnits);
        s_activityLoadFields.add(ActivityDef.FLD_RemainingNonLaborUnits);
        s_activityLoadFields.add(ActivityDef.FLD_ActualLaborUnits);
        s_activityLoadFields.add(ActivityDef.FLD_ActualNonLaborUnits);
        s_activityLoadFields.add(ActivityDef.FLD_ActivityPercentComplete);
        s_activityLoadFields.add(ActivityDef.FLD_ExpectFinishDate);
        s_activityLoadFields.add(ActivityDef.FLD_ActivityType);
        s_activityLoadFields.add(ActivityDef.FLD_UnreadCommentCount);

        /* Assignment fields needed to show all of the work activities */
        s_assignmentLoadFields.add(AssignmentDef.FLD_AssignmentId);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ActivityId);
        s_assignmentLoadFields.add(AssignmentDef.FLD_CalendarId);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ProjectId);
        s_assignmentLoadFields.add(AssignmentDef.FLD_WbsId);
        s_assignmentLoadFields.add(AssignmentDef.FLD_WbsName);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ProjectName);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ProjectIdName);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ActivityName);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ActivityCode);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ResourceId);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ActualStart);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ActualFinish);
        s_assignmentLoadFields.add(AssignmentDef.FLD_RemainingUnits);
        s_assignmentLoadFields.add(AssignmentDef.FLD_ActualUnits);
        s_assignmentLoadFields.add(AssignmentDef.FLD_RemainingDuration);
        s_assignmentLoadFields.add(AssignmentDef.FLD_RemainingFinish);
        s_assignmentLoadFields.add(AssignmentDef.FLD_UnreadCommentCount);

        //UDF Value fields
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFTypeId);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFNumber);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFEndDate);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFText);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_ForeignKeyId);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFDataType);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFTypeLabel);
        s_udfLoadFields.add(UserDefinedFieldValueDef.FLD_UDFRAGType);

        //activity code fields
        s_codeLoadFields.add(ActivityActivityCodeDef.FLD_ActivityCodeId);
        s_codeLoadFields.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeId);
        s_codeLoadFields.add(ActivityActivityCodeDef.FLD_ActivityCodeType);
        s_codeLoadFields.add(ActivityActivityCodeDef.FLD_ActivityId);
        s_codeLoadFields.add(ActivityActivityCodeDef.FLD_ActivityCodeName);

        //Activity code value fields
        s_codeValueLoadFields.add(ActivityCodeDef.FLD_ActivityCodeTypeId);
        s_codeValueLoadFields.add(ActivityCodeDef.FLD_ActivityCodeId);
        s_codeValueLoadFields.add(ActivityCodeDef.FLD_ActivityCodeName);
    }

    /**
     * Creates the data loader.
     * @param  props  The properties used to create the session.
     */
    public StatusUpdateDataLoader(Properties props)
    {
        // Only stores the properties. No session is opened until load runs, and each load call
        // opens a fresh one.
        this.m_props = props;
    }


    /**
     * Returns the shared m_options, so a caller sees whatever bind values load has added up to
     * that point. Before load has run it returns null.
     */
    protected PRequestOptions getPRequestOptions(boolean includeApproved)
    {
        return  this.m_options;
    }

    /**
     * Builds a clause that limits a project-id column to the projects shared with the session,
     * paired with its count of ? marks, which is 1. For example, 'proj_id' gives 'proj_id in
     * (select proj_id from projshar where session_id = ? )'. Callers add one session-id bind value
     * per counted mark, so an override must keep the count in step with the text.
     */
    protected Pair<String, Integer> getProjectFilter(String projIdFieldName)
    {
        return new Pair<>(
                projIdFieldName + PROJSHARE_FILTER,
                1);
    }

    /**
     * Runs the whole load in one pass and returns the filled store. Any PhoenixException raised by
     * a step is rethrown as a RemoteDataException with the same message, and the partly filled
     * store is not returned.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Every call creates its own session from m_props, and the store below is bound to that
        // session.
        PSessionCommands session = DataLoaderSessionCreator.createSession(
                this.m_props);

        DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);

        try
        {
            // The user is loaded first because its id drives the reviewer checks later on. The
            // cast to AppletSession throws ClassCastException if the created session is of another
            // type.
            User user = loadUser(session, ds);
            ds.addBusinessObject(user);
            ((AppletSession)session).setUserObject(user);

            GlobalPreferences gpreferences = loadGlobalPreferences(session);
            ds.addBusinessObject(gpreferences);

            // The currency is chosen from the user and the global preferences, so both must be
            // loaded before it.
            PrmCurrency currency = loadCurrency(session, user, gpreferences);
            ds.addBusinessObject(currency);

            // The PM session id is the value bound to every projshar ? mark from here on.
            Integer id = session.getUSessionIdForPM().toInteger();

            // Starts the shared options with the session id alone, which is all the project query
            // below binds.
            this.m_options = new PRequestOptions();
            this.m_options.addBindParam(Types.INTEGER, id);

            // Get all projects with the 'StatusUpdateFlag' setting enabled that
            // are shared with the current session
            String additionalProjectFilter =
                " AND ProjwbsType = 'Project' "+
                " AND (proj_setting_value = 'Y' and pe_project_wbs_setting.proj_setting_name = 'StatusUpdateFlag'"+
                " and ProjectId = pe_project_wbs_setting.wbs_id)"+
                " Order By Name";

            // Filters on co_project_wbs.proj_id with a single ? mark, which is satisfied by the
            // one value now in m_options.
            Pair<String, Integer> projFilter =
                    getProjectFilter("co_project_wbs.proj_id");
            // Loads the shared projects with their reviewer id, checkout flag and team-member
            // viewable fields. The additional filter keeps only rows of type Project whose
            // StatusUpdateFlag setting row is 'Y', and it ends the SQL with its ORDER BY Name, so
            // no condition may be appended after it.
            Projwbs[] projects =
                ClientDAOFactory.getInstance().getDAO(Projwbs.class).
                load(session, StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
                                            ProjwbsDef.FLD_ProjectId,
                                            ProjwbsDef.FLD_Name,
                                            ProjwbsDef.FLD_ShortName,
                                            ProjwbsDef.FLD_ProjwbsType,
                                            ProjwbsDef.FLD_StatusUpdateFlag,
                                            ProjwbsDef.FLD_ProjectCheckoutFlag,
                                            ProjwbsDef.FLD_StatusReviewerId,
                                            ProjwbsDef.FLD_TeamMemberViewableFields),
                     projFilter.getKey() + additionalProjectFilter,
                     getPRequestOptions(false), null);

            // Maps each project id to the project's status reviewer user id. canViewUpdateObject
            // uses it to count the project reviewer as a reviewer of every update in that project.
            Map<String, String> projReviewerMap = new HashMap<>();
            ReqMgr reqMgr = ReqMgrFactory.getReqMgr();

            // Type ids collected across all projects. Because these are sets, an id named by
            // several projects is queried only once.
            Set<String> udfFields = new HashSet<>();
            Set<String> codeFields = new HashSet<>();
            for (Projwbs proj: projects)
            {
                // Entries are comma separated, and each is a name optionally followed by '|' and
                // more text, such as 'ActivityCodeTypeId_12|x' or 'UDF:45'. Only the part before
                // the first '|' is examined.
                String customFields = proj.getRawString(
                        ProjwbsDef.FLD_TeamMemberViewableFields);
                if (!StrUtil.isEmpty(customFields))
                {
                    String [] values = customFields.split(",");
                    for (String codeUdfAndAcessVal: values)
                    {
                        String codeUdfVal = "";
                        // Whitespace around each entry is removed before its name is matched.
                        codeUdfAndAcessVal = StrUtil.trim(codeUdfAndAcessVal);
                        // The '|' is escaped because String.split takes a regex. An entry with no
                        // '|' yields itself as element 0.
                        String[] codeUDFAndAccess = codeUdfAndAcessVal.split("\\|");
                        codeUdfVal = codeUDFAndAccess[0];
                        // Accepts the three code type prefixes, optionally followed by Id, then
                        // '_' or ':' and digits. For example, 'ActivityCodeTypeId_12' becomes
                        // 'ActivityCodeTypeId:12', so split[1] is '12'. The prefixes contain
                        // neither separator, so split[1] is always the digit run. These code type
                        // ids are later written as plain text into an IN list. Names that match
                        // neither pattern are ignored.
                        if (codeUdfVal.matches(
                                "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
                        {
                            String[] split =
                                    codeUdfVal.replace('_', ':').split(":");
                            codeFields.add(split[1]);
                        }
                        else if (codeUdfVal.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
                        {
                            // Same split for 'UDF' or 'UdfTypeId' names; for example,
                            // 'UdfTypeId:45' gives '45'.
                            String[] split =
                                    codeUdfVal.replace('_', ':').split(":");
                            udfFields.add(split[1]);
                        }
                    }
                }

                // Reviewer and lock state are recorded for every loaded project, including
                // projects with no viewable fields, because canViewUpdateObject rejects updates
                // from projects absent from the lock map.
                projReviewerMap.put(proj.getRawString(ProjwbsDef.FLD_ProjectId),
                        proj.getRawString(ProjwbsDef.FLD_StatusReviewerId));
                m_projectIdToLockedStatus.put(
                        proj.getRawString(ProjwbsDef.FLD_ProjectId),
                        isProjectLocked(proj, reqMgr, session));
            }

            // One union filter serves both the UDF query and the code query. Its count, 5 with the
            // default project filter, is how many session-id values each of those queries binds
            // first.
            Pair<String, Integer> codeUdfFilter = this.getUdfCodeFilter();

            // The UDF query is skipped when no project names a UDF type, so no OR clause is built
            // from an empty set.
            if (!udfFields.isEmpty())
            {
                // OR of tests on UDFTypeId for the collected ids, placed after the bound parts of
                // the filter.
                String udfFilter = SQLStatementUtil.getKeyORClause(
                    UserDefinedFieldValueDef.FLD_UDFTypeId,udfFields);

                PRequestOptions udfOptions = new PRequestOptions();
                // Bind order follows the ? marks in the text: first the five session ids inside
                // the union subqueries, then the business object type for 'UDFBusinessObjectType =
                // ?'.
                for (int i = 0; i < codeUdfFilter.getValue(); i++)
                {
                    udfOptions.addBindParam(Types.INTEGER, id);
                }
                udfOptions.addBindParam(Types.VARCHAR,
                        UDFBusinessObjectType.ACTIVITY.toString()); // Pass enum constant to the database
                // Loads the Activity-type UDF values of the chosen types for every id returned by
                // the union in getUdfCodeFilter.
                UserDefinedFieldValue[] udfs =
                        ClientDAOFactory.getInstance().
                        getDAO(UserDefinedFieldValue.class).
                        load(session, StrUtil.collectionToCSV(s_udfLoadFields),
                             "ForeignKeyId IN ( " + codeUdfFilter.getKey() + ") AND "
                              + "UDFBusinessObjectType = ? AND " + udfFilter,
                             udfOptions,
                         null);

                ds.addBusinessObjects(udfs);
            }

            // Code types need two loads: which codes the affected activities carry, and all values
            // defined for those code types.
            if (!codeFields.isEmpty())
            {
                String codeFilter = SQLStatementUtil.getKeyORClause(
                    ActivityActivityCodeDef.FLD_ActivityCodeTypeId, codeFields);
                // Each of these queries gets fresh options, since each binds a different set of
                // values than the shared m_options.
                PRequestOptions codeOptions = new PRequestOptions();
                for (int i = 0; i < codeUdfFilter.getValue(); i++)
                {
                    codeOptions.addBindParam(Types.INTEGER, id);
                }
                // Loads the code assignments of the chosen types for the activities returned by
                // the union. Only the union's session ids are bound for this query.
                ActivityActivityCode[] codes =
                    ClientDAOFactory.getInstance().
                    getDAO(ActivityActivityCode.class).
                    load(session, StrUtil.collectionToCSV(s_codeLoadFields),
                        "ActivityId IN ( " + codeUdfFilter.getKey() + ") AND "
                              + codeFilter,
                         codeOptions, null);

                ds.addBusinessObjects(codes);

                // This query has no bind parameters. The code type ids go straight into the IN
                // list as text, and the digit-only regex above limits them to numbers.
                ActivityCode[] actCodes =
                    ClientDAOFactory.getInstance().getDAO(ActivityCode.class).
                    load(session, StrUtil.collectionToCSV(s_codeValueLoadFields),
                        "ActivityCodeTypeId IN ( " + StrUtil.collectionToCSV(codeFields) + ") ",
                         null);

                ds.addBusinessObjects(actCodes);
            }

            ds.addBusinessObjects(projects);

            // Super-user status is looked up once and passed to every update load, where it lets
            // canViewUpdateObject skip the per-WBS privilege checks.
            PRequest req = session.getRequest();
            PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
            boolean isSuper = privHdlr.isUserSuperUser(req);
            // Appends the second bind value to the shared options only after the project query has
            // run. Every update query that follows has one projshar ? and then 'ApprovalStatus <>
            // ?', so approved updates are left out. Adding this value earlier would give the
            // project query an extra parameter.
            this.m_options.addBindParam(Types.VARCHAR,
                    ApprovalStatus.APPROVED.toString());
            // Pass enum constant to the database

            for (StatusUpdateKey key: StatusUpdateKey.values())
            {
                // For each update kind, in enum order, loads the visible updates into the store
                // and gets back the ids of their parent activities or assignments. The view caches
                // filled while doing so carry over from one kind to the next.
                Set<ObjectId> ids = loadUpdateObjects(getPRequestOptions(true),
                        session, ds, key, privHdlr, isSuper, req,
                        user.getRawString(UserDef.FLD_UserId), projReviewerMap);

                // No parent query runs for a kind when the user can see none of its updates.
                if (!ids.isEmpty())
                {
                    // ids holds only the parents of viewable updates, and loadParentObjects uses
                    // it to filter the results of its broader parent query.
                    loadParentObjects(session, ds, ids, key, id);
                }
            }
            //Add data to indicate whether email notification server is available
            //or not.
            String mailServer = SettingsProviderFactory.getSettingsProvider()
                    .getStringSetting(
                    "Services.MailService.EmailNotificationServer");
            // Set to true only when the setting value is non-empty.
            ds.setProperty(EMAIL_SERVER_AVAILABLE,
                    !StrUtil.isEmpty(mailServer));
            return ds;
        }
        catch (PhoenixException pe)
        {
            throw new RemoteDataException(pe.getMessage(), pe);
        }
    }

    /**
     * Builds a union of five subqueries: task ids from chgtask, chgtaskproc, chgtrsrc and
     * chgtaskactv, and fk ids from chgudfvalue, each limited to projects shared with the session.
     * Callers wrap the text in 'IN ( ... )'. The count is five times the project filter's marks,
     * so with the default filter it is 5 and the caller binds the session id five times.
     */
    private Pair<String, Integer> getUdfCodeFilter()
    {
        Pair<String, Integer> projFilter = getProjectFilter("proj_id");
        String filter = projFilter.getKey();
        StringBuilder codeUdfFilter = new StringBuilder();
        codeUdfFilter.append("((select task_id from chgtask where chgtask.").
            append(filter).append(")");
        codeUdfFilter.append(" union (select task_id from chgtaskproc where chgtaskproc.").
            append(filter).append(")");
        codeUdfFilter.append(" union (select task_id from chgtrsrc where chgtrsrc.").
            append(filter).append(")");
        codeUdfFilter.append(" union (select task_id from chgtaskactv where chgtaskactv.").
            append(filter).append(")");
        codeUdfFilter.append(" union (select fk_id from chgudfvalue where chgudfvalue.").
            append(filter).append("))");

        return new Pair<>(codeUdfFilter.toString(), 5*projFilter.getValue());
    }

    /**
     * A project counts as locked when its checkout flag is set. The request manager is asked only
     * when the flag is not set, so a checked-out project skips that remote check.
     */
    private boolean isProjectLocked(Projwbs project, ReqMgr reqMgr,
                                    PSessionCommands session)
                                    throws PhoenixException
    {
        boolean lockProject = project.getRawBoolean(
                                    ProjwbsDef.FLD_ProjectCheckoutFlag);
        if (!lockProject)
        {
            lockProject = reqMgr.isProjectLocked(session.getRequest(),
                    project.getRawString(ProjwbsDef.FLD_ProjectId));
        }
        return lockProject;
    }

    /**
     * Builds 'ActivityId IN (SELECT <table>.<col> FROM <table> WHERE <project filter> AND
     * <table>.status_code <> ? )' together with its ? count: the project filter's marks plus one,
     * which is 2 by default. The UDF update table is read through fk_id, every other table through
     * task_id, and otherwise both branches build the same text.
     */
    private Pair<String, Integer> buildParentObjectInClause(String tableName)
    {
        Pair<String, Integer> projectFilter;
        StringBuilder sb = new StringBuilder();
        if (UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.
                getTableName().equals(tableName))
        {
            sb.append("ActivityId IN (SELECT ").append(tableName).
               append(".fk_id FROM ").append(tableName);
            projectFilter = this.getProjectFilter(tableName + ".proj_id");
            sb.append(" WHERE ").append(projectFilter.getKey()).
               append(" AND ");
            // The trailing ? is bound to the APPROVED status, so only rows whose status differs
            // from it supply ids.
            sb.append(tableName).append(".status_code <> ? )");
            return new Pair<>(sb.toString(),
                    projectFilter.getValue() + 1);
        }
        else
        {
            sb.append("ActivityId IN (SELECT ").append(tableName).
               append(".task_id FROM ").append(tableName);
            projectFilter = this.getProjectFilter(tableName + ".proj_id");
            sb.append(" WHERE ").append(projectFilter.getKey()).
               append(" AND ");
            sb.append(tableName).append(".status_code <> ? )");
            return new Pair<>(sb.toString(),
                    projectFilter.getValue() + 1);
        }
    }


    /**
     * Loads the activities (or, for ASSIGNMENTS, the assignments) whose ActivityId appears in the
     * matching update table with a status other than APPROVED. It keeps only those whose object id
     * is in ids, so parents of updates the user may not view are dropped. The field CSV is then
     * recorded as the loaded fields of the class, and every activity-parented kind records the
     * same set.
     */
    private void loadParentObjects(PSessionCommands session,
            DefaultRemoteDataStore ds, Set<ObjectId> ids, StatusUpdateKey key,
            Integer sessionId) throws PhoenixException
    {
        // Every kind except ASSIGNMENTS has activities as its parents.
        boolean isActivityUpdates = key == StatusUpdateKey.ASSIGNMENTS ? false
                : true;
        String tableName;

        // Any key not listed, ACTIVITIES included, falls through to the activity update table.
        switch (key)
        {
        case ASSIGNMENTS:
            tableName = AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getTableName();
            break;
        case STEPS:
            tableName = StepUpdateDef.STEPUPDATE_DEF.getTableName();
            break;
        case CODES:
            tableName =
                    ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getTableName();
            break;
        case UDFS:
            tableName = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF
                    .getTableName();
            break;
        default:
            tableName = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getTableName();
        }

        Pair<String, Integer> filter = buildParentObjectInClause(tableName);

        Class<? extends BusinessObject> clz = isActivityUpdates ? Activity.class
                : Assignment.class;
        Set<String> loadFields;
        if (isActivityUpdates)
        {
            loadFields = s_activityLoadFields;
        }
        else
        {
            loadFields = s_assignmentLoadFields;
        }
        String fieldCsv = StrUtil.collectionToCSV(loadFields);
        PRequestOptions options = new PRequestOptions();
        // The session id is bound only when the clause counts more than one mark. With the default
        // count of 2, that means one session id followed by the APPROVED status, matching the
        // order of the marks in the text.
        if (filter.getValue() > 1)
        {
            options.addBindParam(Types.INTEGER, sessionId);
        }
        options.addBindParam(Types.VARCHAR, ApprovalStatus.APPROVED.toString()); // Pass enum constant to the database
        // The filter returns all parents of unapproved updates in shared projects, whoever may
        // view those updates.
        BusinessObject[] parentObjects = ClientDAOFactory.getInstance()
                .getDAO(clz).load(session, fieldCsv, filter.getKey(), options,
                        null);
        // Only parents whose id was collected from a viewable update reach the store.
        for (BusinessObject parent : parentObjects)
        {
            if (ids.contains(parent.getObjectId()))
            {
                ds.addBusinessObject(parent);
            }
        }
        ds.setLoadedFields(clz, fieldCsv);
    }


    /**
     * Loads all non-approved updates of one kind from the shared projects and keeps those the user
     * may view. Through UpdateComparator it also keeps only one row per comparison key. It adds
     * the kept rows to the store and returns the parent ids of the viewable rows. keyField is the
     * column the rows are sorted and compared on, and parentField is the column whose integer
     * value names the parent activity or assignment.
     */
    private Set<ObjectId> loadUpdateObjects(PRequestOptions options,
        PSessionCommands  session,
        DefaultRemoteDataStore ds,
        StatusUpdateKey key,
        PrivilegeHdlr privHdlr,
        boolean isSuperUser,
        PRequest  request,
        String userId,
        Map <String, String> projectReviewerMap
    )
    throws PhoenixException
    {

        Collection<String> loadFields = null;
        String keyField = null;
        Class<? extends BusinessObject> clz = null;
        String parentField = null;
        String tableName = null;

        // Each kind picks its class, field list, sort key, parent column and table. Steps are
        // keyed by step but parented by activity. Code updates are keyed by code type and UDF
        // updates by UDF type, and they are parented by activity and by foreign key respectively.
        switch(key)
        {
            case ASSIGNMENTS:
                clz = AssignmentUpdate.class;
                loadFields = s_assignmentUpdateLoadFields;
                keyField = AssignmentUpdateDef.FLD_AssignmentId;
                parentField = AssignmentUpdateDef.FLD_AssignmentId;
                tableName = AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getTableName();
                break;

            case STEPS:
                clz = StepUpdate.class;
                loadFields = s_stepUpdateLoadFields;
                keyField = StepUpdateDef.FLD_ActivityStepId;
                parentField = StepUpdateDef.FLD_ActivityId;
                tableName = StepUpdateDef.STEPUPDATE_DEF.getTableName();
                break;

            case CODES:
                clz = ActivityCodeUpdate.class;
                loadFields = s_codeUpdateLoadFields;
                keyField = ActivityCodeUpdateDef.FLD_ActivityCodeTypeId;
                parentField = ActivityCodeUpdateDef.FLD_ActivityId;
                tableName = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getTableName();
                break;

            case UDFS:
                clz = UserDefinedValueUpdate.class;
                loadFields = s_udfUpdateLoadFields;
                keyField = UserDefinedValueUpdateDef.FLD_UDFTypeId;
                parentField = UserDefinedValueUpdateDef.FLD_ForeignKeyId;
                tableName = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getTableName();
                break;

            case ACTIVITIES:
                clz = ActivityUpdate.class;
                loadFields = s_activityUpdateLoadFields;
                keyField = ActivityUpdateDef.FLD_ActivityId;
                parentField = ActivityUpdateDef.FLD_ActivityId;
                tableName = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getTableName();
                break;
        }

        // Query order matters here. Rows arrive sorted by key ascending with the newest
        // transaction first, and the sorted set below drops a row that compares equal to one
        // already in it, so the newest row for each key is the one kept. The ORDER BY goes last so
        // it follows the project and status conditions.
        String addOnFilter = " AND ApprovalStatus <> ?" +
          " order by " + keyField + " ASC " + ",TransactionDate DESC";

        String fieldCsv = StrUtil.collectionToCSV(loadFields);
        // This filter's single ? and the ? in addOnFilter use the two values in options: the
        // session id, then the APPROVED status.
        Pair<String, Integer> projectFilter =
                    getProjectFilter(tableName + ".proj_id");

        // options is the shared m_options, which must already hold the session id and the APPROVED
        // status, in that order.
        BusinessObject []statusUpdates = ClientDAOFactory.getInstance().
                                getDAO(clz).
                                load(session, fieldCsv,
                                projectFilter.getKey() + addOnFilter,
                                options, null);

    /*
     * Store status updates in a sorted set
     */
        Set<BusinessObject> filteredSet = new TreeSet<>(
                new UpdateComparator(keyField));
        /*
         * Ids of the parent activities/assignments of the visible updates.
         */
        Set<ObjectId> ids = new HashSet<>();

        // The parent id is recorded for every viewable row, even one the set rejects as a
        // duplicate. parentField must hold an integer string, or parseInt throws.
        for (BusinessObject au : statusUpdates)
        {
            if (canViewUpdateObject(au, privHdlr, request, userId,
                    projectReviewerMap, isSuperUser))
            {
                filteredSet.add(au);
                ids.add(new ObjectId(Integer.parseInt(au.getValue(parentField))));
            }
        }

        // Only the rows kept by the set go to the store, in comparator order.
        ds.addBusinessObjects(filteredSet.toArray(new BusinessObject[filteredSet.size()]));

        // Records which fields were requested, so the store knows what the loaded objects carry.
        ds.setLoadedFields(clz, fieldCsv);
        return ids;
    }

    /**
     * Decides in order. Updates from projects that are missing from the lock map or locked are
     * hidden. A super user sees everything else. Otherwise the answer depends on the WBS and on
     * whether the user is a reviewer, meaning the user matches the row's reviewer or the project's
     * status reviewer in projReviewMap. A reviewer needs privilege "20" on the WBS, and anyone
     * else must be a project super user.
     */
    private boolean canViewUpdateObject(BusinessObject bo,
        PrivilegeHdlr privHdlr,
        PRequest request,
        String userId,
        Map <String, String> projReviewMap,
        boolean isSuperUser)
    {
        String projId = bo.getRawString(ProjwbsDef.FLD_ProjectId);
        Boolean lockedStatus = m_projectIdToLockedStatus.get(projId);

        // A null lock state means the project was not among the loaded status-update projects, and
        // it is handled like a locked one.
        if (lockedStatus != null)
        {
            if (lockedStatus.booleanValue())
            {
                return false;
            }
        }
        else
        {
            return false;
        }

        // Super users bypass the WBS checks and their caches, but they still never see updates
        // from locked projects.
        if (isSuperUser)
        {
            return true;
        }

        String wbsId = bo.getRawString(ActivityUpdateDef.FLD_WbsId);
        String reviewerId = bo.getRawString(ActivityUpdateDef.FLD_ReviewerUserId);
        // Both the row's own reviewer and the project reviewer count. A null reviewer value simply
        // fails the equals test.
        boolean isReviewer = userId.equals(reviewerId)
                || userId.equals(projReviewMap.get(projId));
        // For example, WBS 42 gives '42:R' for a reviewer and '42:N' otherwise, so the two roles
        // keep separate answers.
        String cacheKey = wbsId + (isReviewer ? ":R" : ":N");
        Boolean canView = m_wbsIdToViewRights.get(cacheKey);

        // The answer is cached per WBS id and reviewer role for the life of this loader and across
        // all update kinds.
        if (canView == null)
        {
            canView = Boolean.FALSE;

            if (isReviewer)
            {
                canView = privHdlr.userHasPrivOnWbs(request, wbsId, "20");
            }
            else
            {
                // The non-reviewer answer comes from isProjectSuperUser, which caches per project,
                // so other WBS ids in the same project reuse the first answer.
                canView = isProjectSuperUser(projId, userId, wbsId, request,
                                             privHdlr);
            }

            m_wbsIdToViewRights.put(cacheKey, canView);
        }

        return canView;
    }

    /**
     * Asks the privilege handler whether the user is a project super user for the given WBS and
     * caches the result under the project id. Later calls for the same project return the cached
     * value without using their wbsId. userId must parse as an integer, or Integer.valueOf throws
     * NumberFormatException.
     */
    private Boolean isProjectSuperUser(String projectId,
        String userId,
        String wbsId,
        PRequest req,
        PrivilegeHdlr prvHdlr)
    {
        Boolean isProjSuper = m_projectIdToProjectSuperUser.get(projectId);

        if (isProjSuper == null)
        {
            isProjSuper = prvHdlr.userIsProjectSuperUser(req,
                                                         Integer.valueOf(userId),
                                                         wbsId);
            m_projectIdToProjectSuperUser.put(projectId, isProjSuper);
        }

        return isProjSuper;
    }

    /**
     * Compares status update objects to the requirement that only one object be
     * returned for given status update record (ie, activity). This class is
     * used in conjunction with a sorted set. The comparator has been used to
     * impose on order on the updates being sent into the set
     */
    private static class UpdateComparator
        implements Comparator<BusinessObject>
    {
        /**
         * Name of the integer column that updates are ordered and deduplicated by.
         */
        private final String m_keyField;

        public UpdateComparator(String keyField)
        {
            this.m_keyField = keyField;
        }

        /**
         * Orders by keyField, then breaks ties by update kind. Code updates are told apart by
         * activity id and UDF updates by foreign key id alone, so two users' updates to one code
         * type on one activity collapse to a single row. Step updates are told apart by whether a
         * pending step name is present. Other kinds, and steps with the same pending state, are
         * told apart by request user id. A result of 0 makes the TreeSet drop the later arrival.
         * For example, two activity updates for activity 7 from user 3 tie and only the first,
         * newest row is kept, while a row from user 5 stays as a separate entry.
         */
        @Override
        public int compare(BusinessObject o1, BusinessObject o2)
        {
            int result = o1.getRawInt(m_keyField) - o2.getRawInt(m_keyField);
            if (result == 0)
            {
                /*
                 * Sort the new step first so it doesn't get overwritten in the
                 * sorted set by the override if the override exists.
                 */
                if (m_keyField.equals(StepUpdateDef.FLD_ActivityStepId))
                {
                    try
                    {
                        // When only one row carries a pending step name that row compares greater
                        // instead of tying, so the set keeps both rows.
                        boolean pending1 = !StrUtil.isEmpty(o1
                                .getValue(StepUpdateDef.FLD_PendingStepName));
                        boolean pending2 = !StrUtil.isEmpty(o2
                                .getValue(StepUpdateDef.FLD_PendingStepName));
                        if (pending1 != pending2)
                        {
                            return pending1 ? 1 : -1;
                        }
                    }
                    catch (PhoenixException e)
                    {
                        // If reading a pending step name fails, the error is logged and the
                        // comparison falls through to the request user id.
                        LoggerFactory.getLogger(UpdateComparator.class)
                        .error(
                                "Failed during comparing the Step Update rows " + o1
                                        + " and " + o2 + " : ", e);
                    }
                }
                else
                {
                    /*
                     * Updates on the same code type/UDF type are told apart by
                     * the activity they belong to.
                     */
                    if (m_keyField
                            .equals(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId))
                    {
                        return o1.getRawInt(ActivityCodeUpdateDef.FLD_ActivityId)
                                - o2.getRawInt(ActivityCodeUpdateDef.FLD_ActivityId);
                    }
                    else if (m_keyField
                            .equals(UserDefinedValueUpdateDef.FLD_UDFTypeId))
                    {
                        return o1.getRawInt(
                                UserDefinedValueUpdateDef.FLD_ForeignKeyId)
                                - o2.getRawInt(
                                        UserDefinedValueUpdateDef.FLD_ForeignKeyId);
                    }
                }
                // Reached for activity and assignment updates and for steps that tie on pending
                // state. Updates with the same key from different users stay apart.
                result = o1.getRawInt(ActivityUpdateDef.FLD_RequestUserId)
                        - o2.getRawInt(ActivityUpdateDef.FLD_RequestUserId);
            }
            return result;
        }
    }
}
