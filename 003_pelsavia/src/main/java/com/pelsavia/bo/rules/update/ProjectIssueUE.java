package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UnknownObjectIdException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.List;
import java.util.Set;

/**
 *
 * ProjectIssueUE implements the business rules associated with the ProjectIssue.
 *
 * @see     com.pelsavia.bo.schema.server.ProjectIssue
 */
public class ProjectIssueUE extends UpdateEngineImpl
{

    /** Constructor
     *
     * @param  ptran      the phoenix transaction
     */
    public ProjectIssueUE(PTransaction ptran)
    {
        super(ptran);
    }

    /**
     * Adds fields to the set of required fields.
     *
     * @param bo Is the modified bo
     * @param fieldSet Is set of required fields
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // These five fields are required on every save, whatever changed. The bo is not inspected.
        fieldSet.add(ProjectIssueDef.FLD_IssueName);
        fieldSet.add(ProjectIssueDef.FLD_ActivityId);
        fieldSet.add(ProjectIssueDef.FLD_ProjectId);
        fieldSet.add(ProjectIssueDef.FLD_WbsId);
        fieldSet.add(ProjectIssueDef.FLD_ThresholdId);
    }

    // ********** PERFORM BUSINESS RULE **********

    /** Executes business logic
     *
     * @exception PhoenixException if there is an error
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        // Runs on both create and update (see m_bCalledByCreateEngine below). It always returns
        // null, so no other business objects come back from this rule.
        ProjectIssue projIssue = (ProjectIssue) bo;

        // workspace specific code
        if (projIssue.getActivityId() != null) {
            // if the Issue.actId field is set on the bo then
            // Issue.workspaceId is set to null
            projIssue.setWorkspaceId(null);
        }

        //can't edit threshold specific fields of a generated row
        if (projIssue.getOriginalValue(ProjectIssueDef.ID_ThresholdId) != null &&
                (projIssue.isFieldChanged(ProjectIssueDef.ID_AddedBy) ||
                projIssue.isFieldChanged(ProjectIssueDef.ID_WbsId) ||
                projIssue.isFieldChanged(ProjectIssueDef.ID_ActualValue) ||
                projIssue.isFieldChanged(ProjectIssueDef.ID_ResourceId) ||
                projIssue.isFieldChanged(ProjectIssueDef.ID_LowerThreshold) ||
                projIssue.isFieldChanged(ProjectIssueDef.ID_UpperThreshold) ||
                projIssue.isFieldChanged(ProjectIssueDef.ID_ActivityId))) {
            // The test uses the original ThresholdId, so a row that had one on load stays locked
            // even if ThresholdId is changed in the same save. Keep this field list in step with
            // the fields reset in performImportCleaning.
            throw new BusinessRuleException("Cannot change the AddedBy,WbsId," +
                 "ActualValue,ResourceId,LowerThreshold,UpperThreshold or " +
                 "ActivityId of the generated Project Issue.");
        }

        //can't assign / modify project issue in template project
        if (projIssue.isFieldChanged(ProjectIssueDef.ID_ProjectId) &&
            EngineUtils.isTemplateProject(getPTransaction(), projIssue.getProjectId())) {

            // One rule covers create and update. Only the message key differs.
            String errKey = (m_bCalledByCreateEngine) ?
                "error.projectissue.create.templateproject" :
                "error.projectissue.update.templateproject";
            String errMsg = getPTransaction().getStringLocalizer()
                .getLocalString(errKey);

            throw new BusinessRuleException(errMsg);
        }

        return null;
    }

    // ********** PERFORM FIELD VALIDATION **********

    /** Executes field validation
     *
     * @param bo business object containing the data
     * @param bUserChanged true if the user changed the data
     * @param bfe a BOFieldException for accumulating errors
     * @return the BOFieldException that was passed as a parameter, if no errors,
     *         otherwise a BOFieldException containing the errors
     * @exception PhoenixException if there is an error
     */
    @Override
    protected BOFieldException performFieldValidationRow(
                                BusinessObject bo,
                                boolean bUserChanged, BOFieldException bfe)
                                throws PhoenixException
    {
        // Base validation runs first, even for changes the user did not make, and its errors are
        // kept in bfe.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        if (!bUserChanged)
        {
            return bfe;
        }

        // Everything below runs only for user changes.
        ProjectIssue projIssue = (ProjectIssue) bo;


        // If ActivityId was changed then validate it against the ProjectId
        // and/or WbsId. If none of the three has been changed then use the
        // original field values.
        //
        bfe = EngineUtils.validateActIdWbsIdProjId(this, getPTransaction(), bo,
                            1,
                            27,
                            7, bfe);


        // Set the obs id from the activity, if it has an activity. Also, don't
        // override the obs id passed in by the user.
        if (!projIssue.isFieldChanged(ProjectIssueDef.ID_ObsId))
        {
            // ObsId is derived only when the caller did not set it. If both ActivityId and WbsId
            // changed, the activity wins. Clearing either to null leaves ObsId as it was.
            if (projIssue.isFieldChanged(ProjectIssueDef.ID_ActivityId)
                                            && projIssue.getActivityId() != null)
            {
                Activity act = EngineUtils.getActivity(getPTransaction(),
                                                    projIssue.getActivityId());
                projIssue.setObsId(act.getObsId());
            }
            else if (projIssue.isFieldChanged(ProjectIssueDef.ID_WbsId)
                                                && projIssue.getWbsId() != null)
            {
                // getProjwbs throws UnknownObjectIdException for an unknown WBS instead of
                // returning null.
                Projwbs wbs = getProjwbs(projIssue.getWbsId());
                projIssue.setObsId(wbs.getObsId());
            }
        }

        //If WorkspaceId is not null, then make sure it is associated
        //with the project set for this obj. You can only associate
        //objects with a workspace in the same project.
        if (projIssue.isFieldChanged(ProjectIssueDef.ID_WorkspaceId) &&
                projIssue.getWorkspaceId() != null)
        {
            Spw spw = getWorkspace(projIssue.getWorkspaceId());
            // This compares with the current ProjectId, which may itself have changed in this
            // save.
            if (!spw.getProjectId().equals(projIssue.getProjectId()))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.workspacemustbeofsameproject");
                // The error is added to bfe instead of thrown, so other field errors are still
                // reported together.
                bfe = BOFieldException.addFieldError(bfe, ProjectIssueDef.FLD_WorkspaceId, sError);
            }
        }

        return bfe;
    }

    /**
     * This method be used to retrieve a WBS object by the given ID
     * from the Cached Business Object Store. If the WBS does not exist,
     * then an UnknownObjectIdException is thrown.
     *
     * @param oid A WBS Object ID
     * @return An instance of Projwbs
     */
    protected Projwbs getProjwbs(ObjectId oid)
           throws PhoenixException {
        // Only WbsId, ProjectId and ObsId are requested, so callers should read no other field
        // from the result.
        Projwbs wbs = (Projwbs)
            getPTransaction().getCachedBusinessObject(
            ProjwbsDef.PROJWBS_BO_NAME,
            StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
            ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ObsId), oid);

        if( wbs == null ) {
            String sError = getPTransaction().getStringLocalizer().
                getFormattedLocalString("err.ProjwbsDoesNotExist",
                                        oid.toString());
            throw new UnknownObjectIdException(ProjwbsDef.FLD_WbsId, sError );
        }
        return wbs;
    }

    /**
     * This method be used to retrieve a Spw object by the given ID
     * from the Cached Business Object Store. If the Spw does not exist,
     * then an UnknownObjectIdException is thrown.
     *
     * @param oid A Workspace ObjectId
     * @return An instance of Spw
     */
    protected Spw getWorkspace(ObjectId oid)
           throws PhoenixException {
        // Only ProjectId is requested, which is all the same-project check needs.
        Spw spw = (Spw)
                getPTransaction().getCachedBusinessObject(
                            SpwDef.SPW_BO_NAME,
                            SpwDef.FLD_ProjectId, oid);
        if( spw == null ) {
            String sError = getPTransaction().getStringLocalizer().
                getFormattedLocalString("err.SpwDoesNotExist",
                                        oid.toString());
            throw new UnknownObjectIdException(SpwDef.FLD_WorkspaceId, sError );
        }
        return spw;
    }

    /**
     * Cleanup fields in the bo object imported from XML.
     *
     * @param bo - business object containing the data.
     */
    @Override
    protected void performImportCleaning(BusinessObject bo)
        throws PhoenixException
    {
        // On an import that updates a threshold-generated row, the fields performBizRule refuses
        // to change are reset here instead. Create is skipped because there is no original row.
        ProjectIssue projIssue = (ProjectIssue) bo;
        if (!m_bCalledByCreateEngine &&
                projIssue.getOriginalValue(ProjectIssueDef.ID_ThresholdId) != null)
        {
            projIssue.resetField(ProjectIssueDef.ID_AddedBy);
            projIssue.resetField(ProjectIssueDef.ID_WbsId);
            projIssue.resetField(ProjectIssueDef.ID_ActualValue);
            projIssue.resetField(ProjectIssueDef.ID_ResourceId);
            projIssue.resetField(ProjectIssueDef.ID_LowerThreshold);
            projIssue.resetField(ProjectIssueDef.ID_UpperThreshold);
            projIssue.resetField(ProjectIssueDef.ID_ActivityId);
        }
    }

}
