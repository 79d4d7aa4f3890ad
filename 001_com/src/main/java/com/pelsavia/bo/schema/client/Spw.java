/*
 * Client-side wrapper that binds a BusinessObject to SpwDef and exposes its project, workspace,
 * portlet and issue-display fields as String accessors. The constructors pass the session and
 * definition to the base class. Each setter writes by literal position and each getter reads by
 * the definition's named constant, so values, validation and PhoenixException all come from
 * BusinessObject. Positions 0, 2, 3, 10, 11, 20, 21 and 23 have no setter in this class. The
 * assigned activities are reachable twice: as one list value at position 8 and as an indexed
 * string array at position 9.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Spw extends BusinessObject implements Serializable
{
    /**
     * Serialization version for Spw; changing it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = -326691369599700075L;

    public Spw(PSessionCommands cmds) throws PhoenixException
    {
        // A null object id means the base class gets no existing record to bind to.
        super(cmds, SpwDef.SPW_DEF, null);
    }

    public Spw()
    {
    }

    /**
     * Binds to the record identified by objID under SpwDef.
     */
    public Spw(PSessionCommands cmds, ObjectId objID) throws PhoenixException
    {
       super(cmds, SpwDef.SPW_DEF, objID);
    }

    /**
     * Static helper that lets a field list be extended without an instance; the base method
     * applies SpwDef to it.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
       return BusinessObject.addIconFieldNames(SpwDef.SPW_DEF, fieldNameList);
    }

    @Deprecated
    public void setProjectName(String inValue) throws PhoenixException
    {
        // Setters start at position 1 and skip 2 and 3. Every literal position here must match the
        // field order in SpwDef, because the getters below locate the same fields by constant.
        setValue(1, inValue);
    }

    @Deprecated
    public void setWorkspaceId(String inValue) throws PhoenixException
    {
        setValue(4, inValue);
    }

    @Deprecated
    public void setName(String inValue) throws PhoenixException
    {
        setValue(5, inValue);
    }

    @Deprecated
    public void setWorkspaceType(String inValue) throws PhoenixException
    {
        setValue(6, inValue);
    }

    @Deprecated
    public void setProjectId(String inValue) throws PhoenixException
    {
        setValue(7, inValue);
    }

    @Deprecated
    public void setAssignedActivitiesIdList(String inValue) throws PhoenixException
    {
        // Position 8 holds the list as a single String, while the array accessors use position 9.
        // Writing through one form leaves the other untouched as far as this class is concerned.
        setValue(8, inValue);
    }

    /**
     * setStringAt writes element _index of the array at position 9; any bounds check on _index is
     * done by the base class, not here. Unlike the single-value setters, this overload is not
     * marked deprecated.
     */
    public void setAssignedActivitiesIdArray(int _index, String inValue) throws PhoenixException
    {
        setStringAt(9, _index, inValue);
    }

    public void setAssignedActivitiesIdArray(String[] inValue) throws PhoenixException
    {
        // Replaces the whole position-9 array in one call, whereas the indexed overload sets a
        // single element.
        setStringArray(9, inValue);
    }

    @Deprecated
    public void setLastModifiedDate(String inValue) throws PhoenixException
    {
        // Positions 10 and 11 are skipped, so nothing in this class writes them.
        setValue(12, inValue);
    }

    @Deprecated
    public void setLastModifiedBy(String inValue) throws PhoenixException
    {
        setValue(13, inValue);
    }

    @Deprecated
    public void setWidePortlets(String inValue) throws PhoenixException
    {
        setValue(14, inValue);
    }

    @Deprecated
    public void setNarrowPortlets(String inValue) throws PhoenixException
    {
        setValue(15, inValue);
    }

    @Deprecated
    public void setNumberRowsInTable(String inValue) throws PhoenixException
    {
        setValue(16, inValue);
    }

    @Deprecated
    public void setIssuesDisplay(String inValue) throws PhoenixException
    {
        setValue(17, inValue);
    }

    @Deprecated
    public void setDocumentsActivity(String inValue) throws PhoenixException
    {
        setValue(18, inValue);
    }

    @Deprecated
    public void setSpwPortalIssuesColumnInfo(String inValue) throws PhoenixException
    {
        setValue(19, inValue);
    }

    @Deprecated
    public void setProcessFlag(String inValue) throws PhoenixException
    {
        // Positions 20 and 21, just before this one, have no setter here.
        setValue(22, inValue);
    }

    @Deprecated
    public void setIssuesSortBy(String inValue) throws PhoenixException
    {
        // Position 23 has no setter; from here the issue-display settings run contiguously through
        // position 38.
        setValue(24, inValue);
    }

    @Deprecated
    public void setIssuesSortOrder(String inValue) throws PhoenixException
    {
        setValue(25, inValue);
    }

    @Deprecated
    public void setIssuesShowTitle(String inValue) throws PhoenixException
    {
        setValue(26, inValue);
    }

    @Deprecated
    public void setIssuesShowRollups(String inValue) throws PhoenixException
    {
        setValue(27, inValue);
    }

    @Deprecated
    public void setIssuesShowCodeValue(String inValue) throws PhoenixException
    {
        setValue(28, inValue);
    }

    @Deprecated
    public void setIssuesShowCodeDesc(String inValue) throws PhoenixException
    {
        setValue(29, inValue);
    }

    @Deprecated
    public void setIssuesHideBandIfEmpty(String inValue) throws PhoenixException
    {
        setValue(30, inValue);
    }

    @Deprecated
    public void setIssueGroups(String inValue) throws PhoenixException
    {
        setValue(31, inValue);
    }

    @Deprecated
    public void setIssuesFilter(String inValue) throws PhoenixException
    {
        setValue(32, inValue);
    }

    @Deprecated
    public void setIssuesFilterDescription(String inValue) throws PhoenixException
    {
        setValue(33, inValue);
    }

    @Deprecated
    public void setSpwIssuesShowChartView(String inValue) throws PhoenixException
    {
        setValue(34, inValue);
    }

    @Deprecated
    public void setSpwIssuesColorPalette(String inValue) throws PhoenixException
    {
        setValue(35, inValue);
    }

    @Deprecated
    public void setSpwIssuesChartType(String inValue) throws PhoenixException
    {
        setValue(36, inValue);
    }

    @Deprecated
    public void setWorkGroupWorkspacePortletLayouts(String inValue) throws PhoenixException
    {
        setValue(37, inValue);
    }

    @Deprecated
    public void setExternalCRKey(String inValue) throws PhoenixException
    {
        setValue(38, inValue);
    }

    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        // Getters use named constants, so they do not depend on the literal positions above; WbsId
        // has no matching setter.
        return getValue(SpwDef.FLD_WbsId);
    }

    @Deprecated
    public String getProjectName() throws PhoenixException
    {
        return getValue(SpwDef.FLD_ProjectName);
    }

    @Deprecated
    public String getProjectCheckoutFlag() throws PhoenixException
    {
        // ProjectCheckoutFlag and StatusCode can be read but not written through this class.
        return getValue(SpwDef.FLD_ProjectCheckoutFlag);
    }

    @Deprecated
    public String getStatusCode() throws PhoenixException
    {
        return getValue(SpwDef.FLD_StatusCode);
    }

    @Deprecated
    public String getWorkspaceId() throws PhoenixException
    {
        return getValue(SpwDef.FLD_WorkspaceId);
    }

    @Deprecated
    public String getName() throws PhoenixException
    {
        return getValue(SpwDef.FLD_Name);
    }

    @Deprecated
    public String getWorkspaceType() throws PhoenixException
    {
        return getValue(SpwDef.FLD_WorkspaceType);
    }

    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(SpwDef.FLD_ProjectId);
    }

    @Deprecated
    public String getAssignedActivitiesIdList() throws PhoenixException
    {
        // Returns the single-value list form, separate from the array form read by the overloads
        // below.
        return getValue(SpwDef.FLD_AssignedActivitiesIdList);
    }

    public String getAssignedActivitiesIdArray(int _index) throws PhoenixException
    {
        // Reads one element of the position-9 array; an out-of-range _index is left to getStringAt
        // to handle or report.
        return getStringAt(9, _index);
    }

    public String[] getAssignedActivitiesIdArray() throws PhoenixException
    {
        // Read-side counterpart of setAssignedActivitiesIdArray(String[]); it returns the whole
        // position-9 array as the base class supplies it.
        return getStringArray(9);
    }

    @Deprecated
    public String getLastModifiedDate() throws PhoenixException
    {
        return getValue(SpwDef.FLD_LastModifiedDate);
    }

    @Deprecated
    public String getLastModifiedBy() throws PhoenixException
    {
        return getValue(SpwDef.FLD_LastModifiedBy);
    }

    @Deprecated
    public String getWidePortlets() throws PhoenixException
    {
        return getValue(SpwDef.FLD_WidePortlets);
    }

    @Deprecated
    public String getNarrowPortlets() throws PhoenixException
    {
        return getValue(SpwDef.FLD_NarrowPortlets);
    }

    @Deprecated
    public String getNumberRowsInTable() throws PhoenixException
    {
        return getValue(SpwDef.FLD_NumberRowsInTable);
    }

    @Deprecated
    public String getIssuesDisplay() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesDisplay);
    }

    @Deprecated
    public String getDocumentsActivity() throws PhoenixException
    {
        return getValue(SpwDef.FLD_DocumentsActivity);
    }

    @Deprecated
    public String getSpwPortalIssuesColumnInfo() throws PhoenixException
    {
        return getValue(SpwDef.FLD_SpwPortalIssuesColumnInfo);
    }

    @Deprecated
    public String getInitiationId() throws PhoenixException
    {
        // InitiationId, CurrentStageNumber and WorkflowName have getters only in this class.
        return getValue(SpwDef.FLD_InitiationId);
    }

    @Deprecated
    public String getCurrentStageNumber() throws PhoenixException
    {
        return getValue(SpwDef.FLD_CurrentStageNumber);
    }

    @Deprecated
    public String getProcessFlag() throws PhoenixException
    {
        return getValue(SpwDef.FLD_ProcessFlag);
    }

    @Deprecated
    public String getWorkflowName() throws PhoenixException
    {
        return getValue(SpwDef.FLD_WorkflowName);
    }

    @Deprecated
    public String getIssuesSortBy() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesSortBy);
    }

    @Deprecated
    public String getIssuesSortOrder() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesSortOrder);
    }

    @Deprecated
    public String getIssuesShowTitle() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesShowTitle);
    }

    @Deprecated
    public String getIssuesShowRollups() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesShowRollups);
    }

    @Deprecated
    public String getIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesShowCodeValue);
    }

    @Deprecated
    public String getIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesShowCodeDesc);
    }

    @Deprecated
    public String getIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesHideBandIfEmpty);
    }

    @Deprecated
    public String getIssueGroups() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssueGroups);
    }

    @Deprecated
    public String getIssuesFilter() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesFilter);
    }

    @Deprecated
    public String getIssuesFilterDescription() throws PhoenixException
    {
        return getValue(SpwDef.FLD_IssuesFilterDescription);
    }

    @Deprecated
    public String getSpwIssuesShowChartView() throws PhoenixException
    {
        return getValue(SpwDef.FLD_SpwIssuesShowChartView);
    }

    @Deprecated
    public String getSpwIssuesColorPalette() throws PhoenixException
    {
        return getValue(SpwDef.FLD_SpwIssuesColorPalette);
    }

    @Deprecated
    public String getSpwIssuesChartType() throws PhoenixException
    {
        return getValue(SpwDef.FLD_SpwIssuesChartType);
    }

    @Deprecated
    public String getWorkGroupWorkspacePortletLayouts() throws PhoenixException
    {
        return getValue(SpwDef.FLD_WorkGroupWorkspacePortletLayouts);
    }

    @Deprecated
    public String getExternalCRKey() throws PhoenixException
    {
        return getValue(SpwDef.FLD_ExternalCRKey);
    }

    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // The create and update audit fields at the end are read-only here, as in the other
        // wrappers.
        return getValue(SpwDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(SpwDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(SpwDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(SpwDef.FLD_LastUpdateUser);
    }
}
