/*
 * Keeps a project's schedule check options in one project property blob and rewrites that blob
 * when an option changes. processRequiredFields loads the stored options for the same project,
 * using the field list from getFieldsToLoad, and copies the caller's changed values onto the
 * loaded object, so the object passed on holds every field the write reads.
 * performUpdatesWithinTransaction writes only when a field in a fixed index range has changed. It
 * then merges every flag, target and criteria value into the stored blob through
 * packProjPropScheduleCheckOption and writes the result with updateProjPropPMSetting. The public
 * key constants name the properties set inside the blob.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.bo.schema.server.ScheduleCheckOptions;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;

import java.util.List;

public class ScheduleCheckOptionsUE extends BOUpdateProcessor
{
    /**
     * The transaction is handed to the base class; the class holds only static constants and no
     * instance state of its own, so all of its work runs against that transaction.
     */
    public ScheduleCheckOptionsUE(PTransaction tran)
    {
        super(tran);
    }

    /**
     * packProjPropScheduleCheckOption fetches or creates the one node at this path and sets all 37
     * check, target and criteria properties on it.
     */
    public static final String STR_PROJECT_SCHEDULECHECK_OPTIONS = "/";
    //Project Schedule options
    public static final String LOGIC = "check_logic";
    public static final String LAGS = "check_lag";
    public static final String NEGATIVE_LAGS = "check_negative_lag";
    public static final String RELATIONSHIPS = "check_relationships";
    public static final String HARD_CONSTRAINT = "check_hard_constraints";
    public static final String SOFT_CONSTRAINT = "check_soft_constraints";
    public static final String LARGE_FLOAT = "check_large_float";
    public static final String NEGATIVE_FLOAT = "check_negative_float";
    public static final String LARGE_DURATION = "check_large_duration";
    public static final String PROGRESS_DATE = "check_progress_duration";
    public static final String RESOURCES = "check_resources";
    public static final String LATE_ACTIVITIES = "check_late_activities";
    public static final String CPT = "check_cpt";
    public static final String CPLI = "check_cpli";
    public static final String BEI = "check_bei";
    public static final String LONG_LAGS = "check_long_lags";
    public static final String LINKS_TO_CLOSED_PROJECTS = "check_links_to_closed_projects";
    //Schedule check options Target values
    public static final String LOGIC_TARGET = "logic_target";
    public static final String LAGS_TARGET = "lag_target";
    public static final String NEGATIVE_LAGS_TARGET = "negative_lag_target";
    public static final String RELATIONSHIPS_TARGET = "relationship_target";
    public static final String HARD_CONSTRAINT_TARGET = "hard_constraint_target";
    public static final String SOFT_CONSTRAINT_TARGET = "soft_constraint_target";
    public static final String LARGE_FLOAT_TARGET = "large_float_target";
    public static final String NEGATIVE_FLOAT_TARGET = "negative_float_target";
    public static final String LARGE_DURATION_TARGET = "large_duration_target";
    public static final String PROGRESS_DATE_TARGET = "progress_date_target";
    public static final String RESOURCES_TARGET = "resouces_target";
    public static final String LATE_ACTIVITIES_TARGET = "late_activities_target";
    public static final String CPT_TARGET = "cpt_target";
    public static final String CPLI_TARGET = "cpli_target";
    public static final String BEI_TARGET = "bei_target";
    public static final String LONG_LAGS_TARGET = "long_lags_target";
    //Schedule options criteria values
    public static final String LARGE_FLOAT_CONSTRAINT = "large_float_constraint";
    public static final String LARGE_DURATION_CONSTRAINT = "large_durations_constraint";
    public static final String LONG_LAGS_CONSTRAINT = "long_lags_constraint";
    public static final String CPT_CONSTRAINT = "cpt_constraint";

    // Field indexes of the schedule check option, target and criteria fields
    private boolean hasChangedFields(ScheduleCheckOptions sco)
    {
        // Every index from 6 through 42 inclusive is tested, 37 in all, though not in ascending
        // order. A change that touches only an index outside that range, such as 5 or 43, returns
        // false, and the blob is not rewritten.
        return sco.isFieldChanged(6)
            || sco.isFieldChanged(8)
            || sco.isFieldChanged(7)
            || sco.isFieldChanged(9)
            || sco.isFieldChanged(10)
            || sco.isFieldChanged(11)
            || sco.isFieldChanged(12)
            || sco.isFieldChanged(13)
            || sco.isFieldChanged(14)
            || sco.isFieldChanged(15)
            || sco.isFieldChanged(16)
            || sco.isFieldChanged(17)
            || sco.isFieldChanged(18)
            || sco.isFieldChanged(19)
            || sco.isFieldChanged(20)
            || sco.isFieldChanged(21)
            || sco.isFieldChanged(22)
            || sco.isFieldChanged(27)
            || sco.isFieldChanged(29)
            || sco.isFieldChanged(28)
            || sco.isFieldChanged(30)
            || sco.isFieldChanged(31)
            || sco.isFieldChanged(32)
            || sco.isFieldChanged(33)
            || sco.isFieldChanged(34)
            || sco.isFieldChanged(35)
            || sco.isFieldChanged(36)
            || sco.isFieldChanged(37)
            || sco.isFieldChanged(38)
            || sco.isFieldChanged(39)
            || sco.isFieldChanged(40)
            || sco.isFieldChanged(41)
            || sco.isFieldChanged(42)
            || sco.isFieldChanged(23)
            || sco.isFieldChanged(24)
            || sco.isFieldChanged(25)
            || sco.isFieldChanged(26);
    }

    /**
     * Writes the schedule check options into the project's property blob
     * when any of them has changed.
     *
     * @param bo The ScheduleCheckOptions object
     * @throws PhoenixException
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        // The cast throws ClassCastException for any other BusinessObject type, so this processor
        // must only be given ScheduleCheckOptions objects.
        ScheduleCheckOptions sco = (ScheduleCheckOptions)bo;

        // When nothing in the tracked range changed, the property row is not touched at all, so
        // updates to other fields cost no write.
        if (hasChangedFields(sco))
        {
            // The first primary-key object, as text from toString, is taken as the project id. It
            // goes straight into the WHERE clause built by updateProjPropPMSetting. An empty key
            // list makes get(0) throw IndexOutOfBoundsException.
            List<?> primaryKeys = sco.getObjectId().getPrimaryKeyObjects();
            String sProjectId = primaryKeys.get(0).toString();

            // The current blob comes from the object itself, and PropValue is one of the fields
            // getFieldsToLoad requests, so the merge starts from the stored text, not from an
            // empty document.
            String sProjBlob = sco.getPropValue();
            String sNewProjBlob = packProjPropScheduleCheckOption(sco, sProjBlob);

            // Only the rebuilt blob is written here; no other field of sco is stored by this
            // method.
            updateProjPropPMSetting(sProjectId, sNewProjBlob);
        }
    }

    /**
     * Builds the new blob text from the option values of sco and the existing blob, and returns it
     * without writing anything. It is static and reads only its two arguments, so it can be called
     * without a processor instance.
     */
    public static String packProjPropScheduleCheckOption(ScheduleCheckOptions sco, String blob) throws PhoenixException
    {
        String sValue = null;
        blob = StrUtil.trim(blob);
        BlobDocument blobDocument;
        // The input is trimmed first, so whitespace-only input counts as empty and starts a new
        // document instead of being parsed. For example, an input of three spaces gives a fresh
        // document to which the 37 properties are then added.
        if (StrUtil.isEmpty(blob))
            blobDocument = new BlobDocument();
        else
            blobDocument = new BlobDocument(blob, false);

        BlobNode projScheduleCheckNode = blobDocument.getOrCreateNode(STR_PROJECT_SCHEDULECHECK_OPTIONS);

        // Flags map true to "Y" and false to "N". A check that is turned off is still written as
        // "N" rather than left out, so setProperty is called for all 17 flag keys on every pack.
        boolean bValue = sco.getCheckLogic();
        projScheduleCheckNode.setProperty(LOGIC, bValue ? "Y" : "N");

        bValue = sco.getCheckLags();
        projScheduleCheckNode.setProperty(LAGS, bValue ? "Y" : "N");

        bValue = sco.getCheckNegativeLags();
        projScheduleCheckNode.setProperty(NEGATIVE_LAGS, bValue ? "Y" : "N");

        bValue = sco.getCheckRelationShips();
        projScheduleCheckNode.setProperty(RELATIONSHIPS, bValue ? "Y" : "N");

        bValue = sco.getCheckHardConstraints();
        projScheduleCheckNode.setProperty(HARD_CONSTRAINT, bValue ? "Y" : "N");

        bValue = sco.getCheckSoftConstraints();
        projScheduleCheckNode.setProperty(SOFT_CONSTRAINT, bValue ? "Y" : "N");

        bValue = sco.getCheckLargeFloat();
        projScheduleCheckNode.setProperty(LARGE_FLOAT, bValue ? "Y" : "N");

        bValue = sco.getCheckNegativeFloat();
        projScheduleCheckNode.setProperty(NEGATIVE_FLOAT, bValue ? "Y" : "N");

        bValue = sco.getCheckLargeDurations();
        projScheduleCheckNode.setProperty(LARGE_DURATION, bValue ? "Y" : "N");

        bValue = sco.getCheckInvalidProgress();
        projScheduleCheckNode.setProperty(PROGRESS_DATE, bValue ? "Y" : "N");

        bValue = sco.getCheckResources();
        projScheduleCheckNode.setProperty(RESOURCES, bValue ? "Y" : "N");

        bValue = sco.getCheckLateActivities();
        projScheduleCheckNode.setProperty(LATE_ACTIVITIES, bValue ? "Y" : "N");

        bValue = sco.getCheckCritPathTest();
        projScheduleCheckNode.setProperty(CPT, bValue ? "Y" : "N");

        bValue = sco.getCheckCPLITripwire();
        projScheduleCheckNode.setProperty(CPLI, bValue ? "Y" : "N");

        bValue = sco.getCheckBEITripwire();
        projScheduleCheckNode.setProperty(BEI, bValue ? "Y" : "N");

        bValue = sco.getCheckLongLags();
        projScheduleCheckNode.setProperty(LONG_LAGS, bValue ? "Y" : "N");

        bValue = sco.getCheckClosedProjectLinks();
        projScheduleCheckNode.setProperty(LINKS_TO_CLOSED_PROJECTS, bValue ? "Y" : "N");

        // Targets and criteria are stored as the text String.valueOf produces, so their format
        // follows each getter's Java type, and readers must parse the values back from that text.
        sValue = String.valueOf(sco.getLogicTarget());
        projScheduleCheckNode.setProperty(LOGIC_TARGET, sValue);

        sValue = String.valueOf(sco.getLagsTarget());
        projScheduleCheckNode.setProperty(LAGS_TARGET, sValue);

        sValue = String.valueOf(sco.getNegativeLagsTarget());
        projScheduleCheckNode.setProperty(NEGATIVE_LAGS_TARGET, sValue);

        sValue = String.valueOf(sco.getRelationshipTarget());
        projScheduleCheckNode.setProperty(RELATIONSHIPS_TARGET, sValue);

        sValue = String.valueOf(sco.getHardConstraintTarget());
        projScheduleCheckNode.setProperty(HARD_CONSTRAINT_TARGET, sValue);

        sValue = String.valueOf(sco.getSoftConstraintTarget());
        projScheduleCheckNode.setProperty(SOFT_CONSTRAINT_TARGET, sValue);

        sValue = String.valueOf(sco.getLargeFloatTarget());
        projScheduleCheckNode.setProperty(LARGE_FLOAT_TARGET, sValue);

        sValue = String.valueOf(sco.getNegativeFloatTarget());
        projScheduleCheckNode.setProperty(NEGATIVE_FLOAT_TARGET, sValue);

        sValue = String.valueOf(sco.getLargeDurationTarget());
        projScheduleCheckNode.setProperty(LARGE_DURATION_TARGET, sValue);

        sValue = String.valueOf(sco.getProgressDateTarget());
        projScheduleCheckNode.setProperty(PROGRESS_DATE_TARGET, sValue);

        sValue = String.valueOf(sco.getResourcesTarget());
        projScheduleCheckNode.setProperty(RESOURCES_TARGET, sValue);

        sValue = String.valueOf(sco.getLateActivitiesTarget());
        projScheduleCheckNode.setProperty(LATE_ACTIVITIES_TARGET, sValue);

        sValue = String.valueOf(sco.getCriticalPathTestTarget());
        projScheduleCheckNode.setProperty(CPT_TARGET, sValue);

        sValue = String.valueOf(sco.getCPLITripwireTarget());
        projScheduleCheckNode.setProperty(CPLI_TARGET, sValue);

        sValue = String.valueOf(sco.getBEITripwireTarget());
        projScheduleCheckNode.setProperty(BEI_TARGET, sValue);

        sValue = String.valueOf(sco.getLongLagsTarget());
        projScheduleCheckNode.setProperty(LONG_LAGS_TARGET, sValue);

        // The four criteria values go under keys ending in _constraint while their getters end in
        // Criteria. Code that reads the blob must use these key constants, not the getter names.
        sValue = String.valueOf(sco.getLargeFloatCriteria());
        projScheduleCheckNode.setProperty(LARGE_FLOAT_CONSTRAINT, sValue);

        sValue = String.valueOf(sco.getLargeDurationCriteria());
        projScheduleCheckNode.setProperty(LARGE_DURATION_CONSTRAINT, sValue);

        sValue = String.valueOf(sco.getLongLagsCriteria());
        projScheduleCheckNode.setProperty(LONG_LAGS_CONSTRAINT, sValue);

        sValue = String.valueOf(sco.getCPTCriteria());
        projScheduleCheckNode.setProperty(CPT_CONSTRAINT, sValue);

        // The whole document is serialised, not only the node edited above.
        return blobDocument.toBlobString();
    }

    /*
     * Method updates the Project settings blob of the Project with the new blob
     * value.
     *
     * @param sProjectId The Project object id of the project
     * @param sBlob The new project settings blob value
     */
    public void updateProjPropPMSetting(String sProjectId, String sBlob) throws PhoenixException
    {
        try
        {
            // The filter picks this project's property row named schedule_check. With a project id
            // of 1234 it reads WHERE proj_id = 1234 AND prop_name = 'schedule_check'.
            String sWhereClause = "WHERE proj_id = " + sProjectId + " AND prop_name = 'schedule_check'";
            // The inherited updateProjPropClob stores the blob as the CLOB value of the rows
            // matched by this filter.
            updateProjPropClob(sBlob, sWhereClause);
        }
        catch (Exception e)
        {
            // Any exception, checked or unchecked, is rewrapped as a PhoenixException that keeps
            // the original as its cause, so a failed write reaches callers as one exception type.
            throw new PhoenixException("Error in updating schedule options.", e);
        }
    }

    /**
     * Gets the list of fields from the BO that need to be loaded before the
     * update.
     *
     * @return A comma separated list of all the fields that are required when
     *         performing operations on this BO
     */
    @Override
    protected String getFieldsToLoad(BusinessObject bo) throws PhoenixException
    {
        // Six identifying and blob fields come first, including PropValue, which is the merge
        // base. They are followed by the 17 check flags, 16 targets and 4 criteria that
        // packProjPropScheduleCheckOption reads, so the loaded object can supply every value the
        // pack sets.
        String[] sRequiredFields = {
                ScheduleCheckOptionsDef.FLD_ScheduleCheckOptionsId,
                ScheduleCheckOptionsDef.FLD_ProjectId,
                ScheduleCheckOptionsDef.FLD_ProjPropType,
                ScheduleCheckOptionsDef.FLD_ProjPropTypeInt,
                ScheduleCheckOptionsDef.FLD_PropValue,
                ScheduleCheckOptionsDef.FLD_ScheduleCheckData,
                ScheduleCheckOptionsDef.FLD_CheckLogic,
                ScheduleCheckOptionsDef.FLD_CheckNegativeLags,
                ScheduleCheckOptionsDef.FLD_CheckLags,
                ScheduleCheckOptionsDef.FLD_CheckRelationShips,
                ScheduleCheckOptionsDef.FLD_CheckHardConstraints,
                ScheduleCheckOptionsDef.FLD_CheckSoftConstraints,
                ScheduleCheckOptionsDef.FLD_CheckLargeFloat,
                ScheduleCheckOptionsDef.FLD_CheckNegativeFloat,
                ScheduleCheckOptionsDef.FLD_CheckLargeDurations,
                ScheduleCheckOptionsDef.FLD_CheckInvalidProgress,
                ScheduleCheckOptionsDef.FLD_CheckResources,
                ScheduleCheckOptionsDef.FLD_CheckLateActivities,
                ScheduleCheckOptionsDef.FLD_CheckCritPathTest,
                ScheduleCheckOptionsDef.FLD_CheckCPLITripwire,
                ScheduleCheckOptionsDef.FLD_CheckBEITripwire,
                ScheduleCheckOptionsDef.FLD_CheckLongLags,
                ScheduleCheckOptionsDef.FLD_CheckClosedProjectLinks,
                ScheduleCheckOptionsDef.FLD_LogicTarget,
                ScheduleCheckOptionsDef.FLD_NegativeLagsTarget,
                ScheduleCheckOptionsDef.FLD_LagsTarget,
                ScheduleCheckOptionsDef.FLD_RelationshipTarget,
                ScheduleCheckOptionsDef.FLD_HardConstraintTarget,
                ScheduleCheckOptionsDef.FLD_SoftConstraintTarget,
                ScheduleCheckOptionsDef.FLD_LargeFloatTarget,
                ScheduleCheckOptionsDef.FLD_NegativeFloatTarget,
                ScheduleCheckOptionsDef.FLD_LargeDurationTarget,
                ScheduleCheckOptionsDef.FLD_ProgressDateTarget,
                ScheduleCheckOptionsDef.FLD_ResourcesTarget,
                ScheduleCheckOptionsDef.FLD_LateActivitiesTarget,
                ScheduleCheckOptionsDef.FLD_CriticalPathTestTarget,
                ScheduleCheckOptionsDef.FLD_CPLITripwireTarget,
                ScheduleCheckOptionsDef.FLD_BEITripwireTarget,
                ScheduleCheckOptionsDef.FLD_LongLagsTarget,
                ScheduleCheckOptionsDef.FLD_LargeFloatCriteria,
                ScheduleCheckOptionsDef.FLD_LargeDurationCriteria,
                ScheduleCheckOptionsDef.FLD_LongLagsCriteria,
                ScheduleCheckOptionsDef.FLD_CPTCriteria};
        StringBuilder fields = new StringBuilder();
        // Separator starts empty and becomes a comma after the first name, so commas fall only
        // between names. For example, {"A","B","C"} yields "A,B,C" with no leading or trailing
        // comma.
        String Separator = "";
        for (String sRequiredField : sRequiredFields)
        {
            fields.append(Separator).append(sRequiredField);
            Separator = ",";
        }
        // With the fixed 43 names above, the returned string is never empty.
        return fields.toString();
    }

    /**
     * Method retrieves object from DB and sets the changed values of the given
     * object on it.
     *
     * @param bo The ScheduleCheckOptions business object
     * @return The business object to process
     */
    @Override
    public BusinessObject processRequiredFields(BusinessObject bo) throws PhoenixException
    {
        // If the object we pass in from the transaction doesn't have the full set of fields loaded that we are going to
        // need in the commit processing, then go find those fields in the database now.
        String sFields = getFieldsToLoad(bo);
        // This class's getFieldsToLoad always returns a non-empty list, so the load runs. The
        // guard skips it only if an override returns null or an empty string.
        if ((sFields != null) && (sFields.length() > 0))
        {
            BusinessObject[] boFromDB;
            ObjectId projectId = ((ScheduleCheckOptions)bo).getProjectId();
            // The DAO registered for the object's runtime class loads only the listed fields from
            // the rows whose ProjectId matches the incoming object's project. The id is placed in
            // quotes inside the filter text.
            boFromDB = ServerDAOFactory.getInstance().getDAO(bo.getClass()).load(transaction, sFields, "ProjectId ='"+projectId + "'");
            // A null result is reported as the instance having been deleted, with a message
            // localized through the transaction, and nothing is merged.
            if (boFromDB == null) {
                String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
                throw new BONotFoundException(bo.getBODef(), sError);
            }
            // Only the first loaded object is used. The caller's changed values are copied onto
            // it, so it holds both the stored fields and the pending edits.
            boFromDB[0].setChangedValues(bo);
            // From here on, the loaded object replaces the one passed in, and it is what the
            // caller receives and processes further.
            bo = boFromDB[0];
        }
        return bo;
    }
}
