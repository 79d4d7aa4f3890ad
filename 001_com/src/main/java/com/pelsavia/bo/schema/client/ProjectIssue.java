package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** 
 * The Project Issue object.
 */
public class ProjectIssue
    extends UdfBO
    implements Serializable {

    /** Serializable class version number. */
    private static final long serialVersionUID = 3001122147630040505L;

    /** Default constructor
     */
    public ProjectIssue() {
        // No session or definition is bound here, so field access needs the base class to be set
        // up elsewhere first.
        super();
    }

    /**
     * Constructs a new instance of <code>ProjectIssue</code> for the given
     * session.
     * @param session
     *   The current session.
     * @throws PhoenixException
     */
    public ProjectIssue(PSessionCommands session) throws PhoenixException {
        // Passing a null object ID creates a new Project Issue with no stored fields loaded. The
        // UdfBO base carries user-defined field support alongside the fields below.
        super(session, ProjectIssueDef.PROJECTISSUE_DEF, null);
    }

    /** Constructs an instance of the ProjectIssue BO with the fields associated
     * with the specified object ID.
     * 
     * @param session   The current session
     * @param objID     ObjectId of the BO.
     * @throws PhoenixException if the operation fails.
     */
    public ProjectIssue(PSessionCommands session, ObjectId objID) throws PhoenixException {
        // Loads the fields of the existing issue identified by objID.
        super(session, ProjectIssueDef.PROJECTISSUE_DEF, objID);
    }

    /** This static method appends to the specified field names the fields for the
     * icons displayed in the UI.
     *
     * @param fieldNames    The field names to obtain.
     * @return The appended field names.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Uses the Project Issue definition, so only icon fields declared for issues are appended
        // to fieldNames.
        return BusinessObject.addIconFieldNames(ProjectIssueDef.PROJECTISSUE_DEF, fieldNames) ; 
    }

    /** 
     * The unique identifier of the issue.
     * 
     * @param issueId The new IssueId value.
     */
    @Deprecated
    public void setIssueId(String issueId) throws PhoenixException {
        // Setters write by hard-coded position; getters read by FLD_ constant. Each index here
        // must name the same field as the matching FLD_ constant, or set and get would touch
        // different fields.
        setValue(0, issueId);
    }
    
    /** 
     * The ID of the project to which the issue applies.
     * 
     * @param projectId The new ProjectId value.
     */
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException {
        // Position 1 must match FLD_ProjectId. Position 2 is skipped; ProjectShortName has a
        // getter only.
        setValue(1, projectId);
    }
    
    /** 
     * The ID of the resource associated with the issue.
     * 
     * @param resourceId The new ResourceId value.
     */
    @Deprecated
    public void setResourceId(String resourceId) throws PhoenixException {
        // Positions 4 to 6 are skipped. The resource short name, name and user ID fields can be
        // read but not set through this class.
        setValue(3, resourceId);
    }
    
    /** 
     * The ID of the activity assigned to the project issue.
     * 
     * @param activityId The new ActivityId value.
     */
    @Deprecated
    public void setActivityId(String activityId) throws PhoenixException {
        // Position 7 must stay aligned with FLD_ActivityId in the definition's order.
        setValue(7, activityId);
    }
    
    /** 
     * The ID of the OBS element associated with the project issue.
     * 
     * @param obsId The new ObsId value.
     */
    @Deprecated
    public void setObsId(String obsId) throws PhoenixException {
        setValue(8, obsId);
    }
    
    /** 
     * The ID of the workspace associated with the project issue.
     * 
     * @param workspaceId The new WorkspaceId value.
     */
    @Deprecated
    public void setWorkspaceId(String workspaceId) throws PhoenixException {
        // Position 10 is skipped; WorkspaceName is read-only here.
        setValue(9, workspaceId);
    }
    
    /** 
     * The name of the issue.
     * 
     * @param issueName The new IssueName value.
     */
    @Deprecated
    public void setIssueName(String issueName) throws PhoenixException {
        setValue(11, issueName);
    }
    
    /** 
     * The priority of the Project Issue.
     * 
     * @param issuePriority The new IssuePriority value.
     */
    @Deprecated
    public void setIssuePriority(String issuePriority) throws PhoenixException {
        // IssuePriority and SortIssuePriority, at 12 and 13, are separate fields. Setting one does
        // not update the other here, so callers that change priority need to set both to keep
        // sorting consistent.
        setValue(12, issuePriority);
    }
    
    /** 
     * The sortable value for the priority of the Project Issue.
     * 
     * @param sortIssuePriority The new SortIssuePriority value.
     */
    @Deprecated
    public void setSortIssuePriority(String sortIssuePriority) throws PhoenixException {
        setValue(13, sortIssuePriority);
    }
    
    /** 
     * The date the issue should be resolved.
     * 
     * @param resolveDate The new ResolveDate value.
     */
    @Deprecated
    public void setResolveDate(String resolveDate) throws PhoenixException {
        // Positions 15 to 17 are skipped. ResponsibleManager and the WBS short name and name are
        // readable only.
        setValue(14, resolveDate);
    }
    
    /** 
     * The ID of the parent WBS element of the issue.
     * 
     * @param parentWbsId The new ParentWbsId value.
     */
    @Deprecated
    public void setParentWbsId(String parentWbsId) throws PhoenixException {
        // Position 19 is skipped; ProjectName has a getter but no setter.
        setValue(18, parentWbsId);
    }
    
    /** 
     * The name of the user who created the issue.
     * 
     * @param addedBy The new AddedBy value.
     */
    @Deprecated
    public void setAddedBy(String addedBy) throws PhoenixException {
        setValue(20, addedBy);
    }
    
    /** 
     * The date when the issue was created.
     * 
     * @param dateAdded The new DateAdded value.
     */
    @Deprecated
    public void setDateAdded(String dateAdded) throws PhoenixException {
        setValue(21, dateAdded);
    }
    
     /** 
     * The notes of the issue.
     * 
     * @param notes The new Notes value.
     */
    @Deprecated
    public void setNotes(String notes) throws PhoenixException {
        // Notes at 22 and RawTextNote at 23 are stored independently; writing one does not derive
        // the other here.
        setValue(22, notes);
    }
    
    /** 
     * The plain text of the Notes for the issue.
     * 
     * @param rawTextNote The new RawTextNote value.
     */
    @Deprecated
    public void setRawTextNote(String rawTextNote) throws PhoenixException {
        // Positions 24 and 25 are skipped; ActivityName and ActivityCode are read-only.
        setValue(23, rawTextNote);
    }
    
    /** 
     * The status of the issue.
     * 
     * @param issueStatusCode The new IssueStatusCode value.
     */
    @Deprecated
    public void setIssueStatusCode(String issueStatusCode) throws PhoenixException {
        // IssueStatusCode and SortIssueStatusCode, at 26 and 27, are independent fields, like the
        // priority pair. Both need setting to keep display and sort order in step.
        setValue(26, issueStatusCode);
    }
    
    /** 
     * The sortable value for the status of the issue.
     * 
     * @param sortIssueStatusCode The new SortIssueStatusCode value.
     */
    @Deprecated
    public void setSortIssueStatusCode(String sortIssueStatusCode) throws PhoenixException {
        setValue(27, sortIssueStatusCode);
    }
    
    /** 
     * The ID of the WBS element associated with the project issue.
     * 
     * @param wbsId The new WbsId value.
     */
    @Deprecated
    public void setWbsId(String wbsId) throws PhoenixException {
        setValue(28, wbsId);
    }
    
    /** 
     * The ID of the project WBS element associated with the project issue.
     * 
     * @param projectWbsId The new ProjectWbsId value.
     */
    @Deprecated
    public void setProjectWbsId(String projectWbsId) throws PhoenixException {
        setValue(29, projectWbsId);
    }
    
    /** 
     * The upper threshold value.
     * 
     * @param upperThreshold The new UpperThreshold value.
     */
    @Deprecated
    public void setUpperThreshold(String upperThreshold) throws PhoenixException {
        // UpperThreshold, ActualValue and LowerThreshold occupy consecutive positions 30 to 32.
        // All are passed as strings, and no range or ordering between them is checked here.
        setValue(30, upperThreshold);
    }
    
    /** 
     * The actual value for the threshold.
     * 
     * @param actualValue The new ActualValue value.
     */
    @Deprecated
    public void setActualValue(String actualValue) throws PhoenixException {
        setValue(31, actualValue);
    }
    
    /** 
     * The lower threshold value.
     * 
     * @param lowerThreshold The new LowerThreshold value.
     */
    @Deprecated
    public void setLowerThreshold(String lowerThreshold) throws PhoenixException {
        setValue(32, lowerThreshold);
    }
   
     /** 
     * @param thresholdParameterId The new ThresholdParameterId value.
     */
    @Deprecated
    public void setThresholdParameterId(String thresholdParameterId) throws PhoenixException {
        setValue(33, thresholdParameterId);
    }
    
    /** 
     * @param thresholdId The new ThresholdId value.
     */
    @Deprecated
    public void setThresholdId(String thresholdId) throws PhoenixException {
        setValue(34, thresholdId);
    }
    
    /** 
     * @param issueCount The new IssueCount value.
     */
    @Deprecated
    public void setIssueCount(String issueCount) throws PhoenixException {
        setValue(35, issueCount);
    }
    
    /** 
     * The flag for specifying whether or not the project is a baseline.
     * 
     * @param isBaseline The new IsBaseline value.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline) throws PhoenixException {
        // Positions 36 to 39 are skipped; the create and update date and user fields are
        // read-only. Position 40 must match FLD_IsBaseline.
        setValue(40, isBaseline);
    }

    /**
     * @param appliesTo The new appliesTo value.
     */
    @Deprecated
    public void setAppliesTo(String appliesTo) throws PhoenixException {
        // Position 41 is skipped. Positions 42 to 45 must stay aligned with the AppliesTo,
        // AppliesToName, AppliesToShortName and PortfolioId constants.
        setValue(42, appliesTo);
    }
    
    /**
     * @param appliesToName The new appliesToName value.
     */
    @Deprecated
    public void setAppliesToName(String appliesToName) throws PhoenixException {
        setValue(43, appliesToName);
    }
    
    /**
     * @param appliesToShortName The new appliesToShortName value.
     */
    @Deprecated
    public void setAppliesToShortName(String appliesToShortName) throws PhoenixException {
        setValue(44, appliesToShortName);
    }
    
    /**
     * @param portfolioId The new portfolioId value.
     */
    @Deprecated
    public void setPortfolioId(String portfolioId) throws PhoenixException {
        setValue(45, portfolioId);
    }
    
    /**
     * The unique identifier of the issue.
     * @return The IssueId of the Project Issue.
     */
    @Deprecated
    public String getIssueId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_IssueId);
    }
    
    /**
     * The ID of the project to which the issue applies.
     * @return The ProjectId of the Project Issue.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ProjectId);
    }
    
    /**
     * @return The ProjectShortName of the Project Issue.
     */
    @Deprecated
    public String getProjectShortName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ProjectShortName);
    }
    
    /**
     * The ID of the resource associated with the issue.
     * @return The Resource ID of the Project Issue.
     */
    @Deprecated
    public String getResourceId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ResourceId);
    }
    
    /**
     * @return The ResourceShortName of the Project Issue.
     */
    @Deprecated
    public String getResourceShortName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ResourceShortName);
    }
    
    /**
     * @return The ResourceName of the Project Issue.
     */
    @Deprecated
    public String getResourceName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ResourceName);
    }
    
    /**
     * @return The ResourceUserId of the Project Issue.
     */
    @Deprecated
    public String getResourceUserId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ResourceUserId);
    }
    
    /**
     * The ID of the activity assigned to the project issue.
     * @return The ActivityId of the Project Issue.
     */
    @Deprecated
    public String getActivityId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ActivityId);
    }
    
    /**
     * The ID of the OBS element associated with the project issue.
     * @return The ObsId of the Project Issue.
     */
    @Deprecated
    public String getObsId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ObsId);
    }
    
    /**
     * The ID of the workspace associated with the project issue.
     * @return The WorkspaceId of the Project Issue.
     */
    @Deprecated
    public String getWorkspaceId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_WorkspaceId);
    }
    
    /**
     * @return The WorkspaceName of the Project Issue.
     */
    @Deprecated
    public String getWorkspaceName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_WorkspaceName);
    }
    
    /**
     * The name of the issue.
     * @return The IssueName of the Project Issue.
     */
    @Deprecated
    public String getIssueName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_IssueName);
    }
    
    /**
     * The priority of the Project Issue.
     * @return The IssuePriority of the Project Issue.
     */
    @Deprecated
    public String getIssuePriority() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_IssuePriority);
    }
    
    /**
     * The sortable value for the priority of the Project Issue.
     * @return The SortIssuePriority of the Project Issue.
     */
    @Deprecated
    public String getSortIssuePriority() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_SortIssuePriority);
    }
    
    /**
     * The date of the issue resolution.
     * @return The ResolveDate of the Project Issue.
     */
    @Deprecated
    public String getResolveDate() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ResolveDate);
    }
    
    /**
     * The manager responsible for resolving the issue.
     * @return The responsibleManager of the Project Issue.
     */
    @Deprecated
    public String getResponsibleManager() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ResponsibleManager);
    }

    /**
     * The short name of the WBS.
     * @return The WbsShortName of the Project Issue.
     */
    @Deprecated
    public String getWbsShortName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_WbsShortName);
    }

    /**
     * The name of the WBS.
     * @return The WbsName of the Project Issue.
     */
    @Deprecated
    public String getWbsName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_WbsName);
    }

    /**
     * The ID of the parent WBS element of the issue.
     * @return The ParentWbsId of the Project Issue.
     */
    @Deprecated
    public String getParentWbsId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ParentWbsId);
    }
    
    /**
     * The Project Name.
     * @return The ProjectName of the Project Issue.
     */
    @Deprecated
    public String getProjectName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ProjectName);
    }
    
    /**
     * The name of the user who created the issue.
     * @return The AddedBy of the Project Issue.
     */
    @Deprecated
    public String getAddedBy() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_AddedBy);
    }
    
    /**
     * The date when the issue was created.
     * @return The DateAdded of the Project Issue.
     */
    @Deprecated
    public String getDateAdded() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_DateAdded);
    }
    
    /**
     * The notes of the issue.
     * @return The Notes of the Project Issue.
     */
    @Deprecated
    public String getNotes() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_Notes);
    }
    
    /**
     * The plain text of the Notes for the issue.
     * @return The RawTextNote of the Project Issue.
     */
    @Deprecated
    public String getRawTextNote() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_RawTextNote);
    }
    
    /**
     * The name of the activity assigned to the project issue.
     * @return The ActivityName of the Project Issue.
     */
    @Deprecated
    public String getActivityName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ActivityName);
    }
    
    /**
     * The code of the activity assigned to the project issue.
     * @return The ActivityCode of the Project Issue.
     */
    @Deprecated
    public String getActivityCode() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ActivityCode);
    }
    
    /**
     * The status of the Project Issue.
     * @return The IssueStatusCode of the Project Issue.
     */
    @Deprecated
    public String getIssueStatusCode() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_IssueStatusCode);
    }
    
    /**
     * The sortable value for the status of the Project Issue.
     * @return The SortIssueStatusCode of the Project Issue.
     */
    @Deprecated
    public String getSortIssueStatusCode() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_SortIssueStatusCode);
    }
    
    /**
     * The ID of the WBS element associated with the project issue.
     * @return The WbsId of the Project Issue.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_WbsId);
    }
    
    /**
     * The ID of the project WBS element associated with the project issue.
     * @return The ProjectWbsId of the Project Issue.
     */
    @Deprecated
    public String getProjectWbsId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ProjectWbsId);
    }
    
    /**
     * The upper threshold value.
     * @return The UpperThreshold of the Project Issue.
     */
    @Deprecated
    public String getUpperThreshold() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_UpperThreshold);
    }
    
    /**
     * The actual value for the threshold.
     * @return The ActualValue of the Project Issue.
     */
    @Deprecated
    public String getActualValue() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ActualValue);
    }
    
    /**
     * The lower threshold value.
     * @return The LowerThreshold of the Project Issue.
     */
    @Deprecated
    public String getLowerThreshold() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_LowerThreshold);
    }
    
    /**
     * @return The ThresholdParameterId of the Project Issue.
     */
    @Deprecated
    public String getThresholdParameterId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ThresholdParameterId);
    }
    
    /**
     * @return The ThresholdId of the Project Issue.
     */
    @Deprecated
    public String getThresholdId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_ThresholdId);
    }
    
    /**
     * @return The IssueCount of the Project Issue.
     */
    @Deprecated
    public String getIssueCount() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_IssueCount);
    }
    
    /**
     * @return The CreateDate of the Project Issue.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_CreateDate);
    }
    
    /**
     * @return The LastUpdateDate of the Project Issue.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_LastUpdateDate);
    }
    
    /**
     * @return The CreateUser of the Project Issue.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_CreateUser);
    }
    
    /**
     * @return The LastUpdateUser of the Project Issue.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_LastUpdateUser);
    }
    
    /**
     * The flag for specifying whether or not the project is a baseline.
     * @return The IsBaseline of the Project Issue.
     */
    @Deprecated
    public String getIsBaseline() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_IsBaseline);
    }
    
    /**
     * @return The AppliesTo of the Project Issue.
     */
    @Deprecated
    public String getAppliesTo() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_AppliesTo);
    }
    
    /**
     * @return The AppliesToName of the Project Issue.
     */
    @Deprecated
    public String getAppliesToName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_AppliesToName);
    }
    
    /**
     * @return The AppliesToShortName of the Project Issue.
     */
    @Deprecated
    public String getAppliesToShortName() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_AppliesToShortName);
    }
    
    /**
     * @return The PortfolioId of the Project Issue.
     */
    @Deprecated
    public String getPortfolioId() throws PhoenixException {
        return getValue(ProjectIssueDef.FLD_PortfolioId);
    }
}
