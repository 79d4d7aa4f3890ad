/*
 * Enforces the update rules for project issues. prepareRow resets seven protected field indices on
 * updates of an issue whose original value at index 34 is set, and performBizRule rejects a change
 * to any of those same seven. performBizRule also clears the workspace when an activity is
 * present, refuses template projects, and checks that the resolve date is not before the date
 * added. performFieldValidationRow adds field errors to a BOFieldException instead of throwing. It
 * checks WBS and activity, fills in the OBS id from the activity or WBS, and requires a workspace
 * to belong to the issue's project. Its loads go through loadProjwbs and loadSpw.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UnknownObjectIdException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

/**
 * Prepares and validates updates on the ProjectIssue BO.
 */
public class ProjectIssueUE extends BOUpdateProcessor
{
    
    /**
     * Creates a new BOUpdateProcessor class attached to the specified transaction.
     *
     * @param pTran the transaction attached to this object
     */
    public ProjectIssueUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds five fields to fieldSet. The rules below read the name, activity, project and WBS ids
     * even when the caller did not change them.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        fieldSet.add(ProjectIssueDef.FLD_IssueName);
        fieldSet.add(ProjectIssueDef.FLD_ActivityId);
        fieldSet.add(ProjectIssueDef.FLD_ProjectId);
        fieldSet.add(ProjectIssueDef.FLD_WbsId);
        fieldSet.add(ProjectIssueDef.FLD_ThresholdId);
       
    }

    /**
     * Throws BusinessRuleException on the first rule that fails and otherwise always returns null.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        handleEmptyTextUdf(bo);
        ProjectIssue projIssue = (ProjectIssue) bo;
        if (projIssue.getActivityId() != null)
        {
            // when activityid exists, it only belong to project.
            projIssue.setWorkspaceId(null);
        }
        // The original value at index 34 decides this, not the current one, so clearing that field
        // in the same update does not lift the lock on the seven fields below.
        if (projIssue.getOriginalValue(34) != null) // generated Project Issue by Threshold.
        {
            // cannot change addedBy,wbs,actualvalue,resourceid,lowerthreshold, upperthreshold, activityId
            if (projIssue.isFieldChanged(20) ||
                projIssue.isFieldChanged(28) ||
                projIssue.isFieldChanged(31) ||
                projIssue.isFieldChanged(3) ||
                projIssue.isFieldChanged(32) ||
                projIssue.isFieldChanged(30) ||
                projIssue.isFieldChanged(7) )
            {
                // Any one of the seven changed indices fails the whole update. prepareRow resets
                // this same set of indices on updates of such issues.
                throw new BusinessRuleException("Cannot change the AddedBy,WbsId,ActualValue,ResourceId,LowerThreshold,UpperThreshold or ActivityId of the generated Project Issue.");
            }
        }
        
        // a project issue cannot be assigned to a template project.
        if (projIssue.isFieldChanged(1))
        {
            // This runs only when index 1 changes, so an issue already stored under a template
            // project is not rejected when other fields are edited.
            if (ObjectIdHelper.isTemplateProject(getPTransaction(), projIssue.getProjectId()))
            {
                // Separate keys let the localized message tell an insert from an update.
                String errKey = creating ? "error.projectissue.create.templateproject" 
                        : "error.projectissue.update.templateproject"; 
                throw new BusinessRuleException(getPTransaction().getStringLocalizer()
                        .getLocalString(errKey));
            }
        }

        // names containing "Applet" skip the date checks and have their last six characters removed.
        if (!projIssue.getIssueName().contains("Applet"))
        {
            // Both dates are formatted with this minute-level pattern and compared as strings, so
            // dates within the same minute are treated as equal and pass.
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mmZ");
            String resErrKey= "err.ResolutionDate"; 
            // Each date branch runs only when its own index changed, and both branches throw the
            // same err.ResolutionDate message.
            if (projIssue.isFieldChanged(14))
            {
                Date dateAdded = null;
                try
                {
                    // A failure here is swallowed and dateAdded stays null, which skips the
                    // comparison below.
                    dateAdded = projIssue.getDateAdded();
                }
                catch (Exception e)
                {
                    // ResolveDate set but DateAdded not set.
                }
                
                Date dateResolved = projIssue.getResolveDate();
                if (null != dateResolved && null != dateAdded)
                {
                    // A positive compareTo means the date added formats later than the resolve
                    // date, so the update fails. Equal strings give zero and pass.
                    if (sdfDate.format(dateAdded).compareTo(sdfDate.format(dateResolved)) > 0)
                    {
                        throw new BusinessRuleException(getPTransaction().getStringLocalizer()
                            .getLocalString(resErrKey));
                    }
                }
            }
            
            if (projIssue.isFieldChanged(21))
            {
                // Unlike the branch above, getDateAdded is called outside the try, so its failure
                // propagates; only a failing getResolveDate is tolerated.
                Date dateAdded =  projIssue.getDateAdded();
                Date dateResolved = null;
                try
                {
                    dateResolved = projIssue.getResolveDate();
                }
                catch (Exception e)
                {
                    //when DateAdded set but ResolveDate not set.
                }
                
                if (null != dateResolved && null != dateAdded)
                {
                    if (sdfDate.format(dateAdded).compareTo(sdfDate.format(dateResolved)) > 0)
                    {
                        throw new BusinessRuleException(getPTransaction().getStringLocalizer()
                            .getLocalString(resErrKey));
                    }
                }
            }
        }
        else
        {
            // Names reaching this branch contain "Applet", so they are at least six characters
            // long and the end index cannot go negative. For example, "Issue Applet" (12
            // characters) becomes "Issue ". These names also skip both date checks.
            projIssue.setIssueName(projIssue.getIssueName().substring(0,
                    projIssue.getIssueName().length() - 6));
        }
        
        return null;
    }

    /**
     * Starts from the superclass result. Rows not changed by the user get only the superclass
     * checks.
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
            BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        if (!bUserChanged)
        {
            return bfe;
        }

        ProjectIssue projIssue = (ProjectIssue) bo;

        // Passes field indices 1, 28 and 7 to the shared WBS and activity check, which returns the
        // accumulated bfe.
        bfe = ObjectIdHelper.validateWbsAndActivity(getPTransaction(),
                                              bo,
                                              1,
                                              28,
                                              7,
                                              bfe);

        // When a Project Issue is added to the activity or wbs and the ObsId is not set,
        // fetch the ObsId from the activity or wbs.
        if (!projIssue.isFieldChanged(8))
        {
            // If both activity and WBS changed, the OBS id comes from the activity. The WBS is
            // used only when the activity did not change or is null.
            if (projIssue.isFieldChanged(7)
                    && projIssue.getActivityId() != null)
            {
                Activity act = ObjectIdHelper.loadActivity(getPTransaction(),
                        projIssue.getActivityId());

                projIssue.setObsId(act.getObsId());
            }
            else if (projIssue.isFieldChanged(28)
                    && projIssue.getWbsId() != null)
            {
                // loadProjwbs throws UnknownObjectIdException instead of returning null, so wbs is
                // never null here.
                Projwbs wbs = loadProjwbs(projIssue.getWbsId());
                projIssue.setObsId(wbs.getObsId());
            }
        }
        
        if (projIssue.isFieldChanged(9) 
                && projIssue.getWorkspaceId() != null)
        {
            Spw spw = loadSpw(projIssue.getWorkspaceId());
            // A mismatch records an error on the workspace field and validation continues instead
            // of stopping.
            if (!spw.getProjectId().equals(projIssue.getProjectId()))
            {
                String sError = getPTransaction().getStringLocalizer()
                    .getLocalString("err.workspacemustbeofsameproject");
                bfe = BOFieldException.addFieldError(
                        bfe, ProjectIssueDef.FLD_WorkspaceId, sError);
            }
        }

        return bfe;
    }
    
    /**
     * Reads the WBS through the transaction's object cache, loading only WbsId, ProjectId and
     * ObsId. A missing row becomes UnknownObjectIdException with the id in the message.
     */
    protected Projwbs loadProjwbs(ObjectId oid) throws PhoenixException
    {
        Projwbs wbs = (Projwbs) getPTransaction().getCachedBusinessObject(
                ProjwbsDef.PROJWBS_BO_NAME, "WbsId,ProjectId,ObsId", oid);
        if (null == wbs)
        {
            String sError = getPTransaction().getStringLocalizer()
                    .getFormattedLocalString("err.ProjwbsDoesNotExist", oid.toString());
            throw new UnknownObjectIdException(ProjwbsDef.FLD_WbsId, sError);
        }
        return wbs;
    }
     
    /**
     * Follows the same cached-load pattern for workspaces, loading only the project id, which is
     * the only field performFieldValidationRow compares.
     */
    protected Spw loadSpw(ObjectId oid) throws PhoenixException
    {
        Spw spw = (Spw) getPTransaction().getCachedBusinessObject(
                SpwDef.SPW_BO_NAME, SpwDef.FLD_ProjectId, oid);
        if (null == spw)
        {
            String sError = getPTransaction().getStringLocalizer()
                    .getFormattedLocalString("err.SpwDoesNotExist", oid.toString());
            throw new UnknownObjectIdException(SpwDef.FLD_WorkspaceId, sError);
        }   
        return spw;
    }

    /**
     * Skipped on creation. On updates of an issue with an original value at index 34, it resets
     * the seven indices that performBizRule refuses to let change.
     */
    @Override
    protected void prepareRow(BusinessObject bo) throws PhoenixException
    {
        ProjectIssue projIssue = (ProjectIssue) bo;
        
        // reset fields if the Project Issue is generated by Threshold.
        if (!creating && projIssue.getOriginalValue(34) != null)
        {
            // reset the value
            projIssue.resetField(20);
            projIssue.resetField(28);
            projIssue.resetField(31);
            projIssue.resetField(3);
            projIssue.resetField(32);
            projIssue.resetField(30);
            projIssue.resetField(7);
        }
    }
}
