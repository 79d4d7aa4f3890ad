/*
 * Exposes one workspace-style record as typed accessors over the base class's numbered field
 * store, keyed by SpwDef.SPW_DEF. Plain values go through the typed helpers, two preference blobs
 * use LongString, the issues filter uses Filter, and slot 8 is an indexed list that is read and
 * written one element at a time. Enum options are stored as toString() text and rebuilt by each
 * enum's static lookup on read. Slots 0, 2, 19, 20, 22 and 38 to 41 have getters only, so the
 * setter numbering skips them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.WorkspaceType;

import java.sql.Date;

/**
 * Positions 0 to 41 are fixed in the accessors; each getter has at most one setter on the same
 * number, and gaps in the setter numbering mark read-only slots.
 */
public class Spw extends BusinessObject
{
    /**
     * Creates a Spw instance.
     * <p>
     * @throws PhoenixException
     */
    public Spw() throws PhoenixException
    {
        // A null id selects the create path rather than loading an existing record.
        super(SpwDef.SPW_DEF, null);
    }

    /**
     * Loads a Spw instance.
     * <p>
     * @param  objID  unique identifier
     * @throws PhoenixException
     */
    public Spw(ObjectId objID) throws PhoenixException
    {
        // Loads by id using the same definition, so both constructors share one slot layout.
        super(SpwDef.SPW_DEF, objID);
    }

    public void setProjectName(String projectName) throws PhoenixException
    {
        // Setters start at slot 1 because slot 0, read by getWbsId, has no setter here.
        setString(1, projectName);
    }

    public void setWorkspaceId(ObjectId workspaceId) throws PhoenixException
    {
        setObjectId(3, workspaceId);
    }

    public void setName(String name) throws PhoenixException
    {
        setString(4, name);
    }

    public void setWorkspaceType(WorkspaceType workspaceType) throws PhoenixException
    {
        // Rejects both null and WorkspaceType.NULL before slot 5 is written, so a failed call
        // leaves the earlier value in place; any other constant is stored as its toString() text.
        if (workspaceType != null && workspaceType != WorkspaceType.NULL)
        {
            setString(5, workspaceType.toString());
        }
        else
        {
            throw new PhoenixException("WorkspaceType cannot be null.");
        }
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(6, projectId);
    }

    /**
     * Deprecated.  Use assignedActivitiesIdArray.
     * 
     * @param assignedActivitiesIdList
     * @throws PhoenixException
     */
    @Deprecated
    public void setAssignedActivitiesIdList(String assignedActivitiesIdList) throws PhoenixException
    {
        // Writes the older single-string form in slot 7; nothing here copies it into the indexed
        // slot 8 or back, so the two can disagree if callers use both.
        setString(7, assignedActivitiesIdList);
    }

    public void setAssignedActivitiesIdArray(int index, String assignedActivitiesIdArray) throws PhoenixException
    {
        // Writes one element of the indexed slot 8 at the given position; for example, (0, "A")
        // then (1, "B") sets two entries that getAssignedActivitiesIdArray(0) and (1) read back.
        // How an out-of-range index behaves is decided by the base class's indexed setString.
        setString(8, index, assignedActivitiesIdArray);
    }

    public void setWorkspacePrefs(LongString workspacePrefs) throws PhoenixException
    {
        // Slots 9 and 10 are the two LongString fields in this record, written through the base
        // class's LongString helper instead of setString.
        setLongString(9, workspacePrefs);
    }

    public void setSettings(LongString settings) throws PhoenixException
    {
        setLongString(10, settings);
    }

    public void setLastModifiedDate(Date lastModifiedDate) throws PhoenixException
    {
        // Takes a java.sql.Date, the same type the create and update getters return; nothing here
        // fills it in automatically, so callers supply both this and setLastModifiedBy.
        setDate(11, lastModifiedDate);
    }

    public void setLastModifiedBy(String lastModifiedBy) throws PhoenixException
    {
        setString(12, lastModifiedBy);
    }

    public void setWidePortlets(String widePortlets) throws PhoenixException
    {
        setString(13, widePortlets);
    }

    public void setNarrowPortlets(String narrowPortlets) throws PhoenixException
    {
        setString(14, narrowPortlets);
    }

    public void setNumberRowsInTable(int numberRowsInTable) throws PhoenixException
    {
        // Stored as given with no range check, so zero or negative row counts reach the store
        // unchanged.
        setInt(15, numberRowsInTable);
    }

    public void setIssuesDisplay(String issuesDisplay) throws PhoenixException
    {
        setString(16, issuesDisplay);
    }

    public void setDocumentsActivity(boolean documentsActivity) throws PhoenixException
    {
        setBoolean(17, documentsActivity);
    }

    public void setSpwPortalIssuesColumnInfo(String spwPortalIssuesColumnInfo) throws PhoenixException
    {
        setString(18, spwPortalIssuesColumnInfo);
    }

    public void setProcessFlag(String processFlag) throws PhoenixException
    {
        // Numbering jumps from 18 to 21 because slots 19 and 20 are read-only; slot 22 is skipped
        // next for the same reason.
        setString(21, processFlag);
    }

    public void setIssuesSortBy(String issuesSortBy) throws PhoenixException
    {
        setString(23, issuesSortBy);
    }

    public void setIssuesSortOrder(SortOrder issuesSortOrder) throws PhoenixException
    {
        // toString() is called with no guard, so a null sort order throws NullPointerException
        // before slot 24 is written.
        setString(24, issuesSortOrder.toString());
    }

    public void setIssuesShowTitle(boolean issuesShowTitle) throws PhoenixException
    {
        setBoolean(25, issuesShowTitle);
    }

    public void setIssuesShowRollups(boolean issuesShowRollups) throws PhoenixException
    {
        setBoolean(26, issuesShowRollups);
    }

    public void setIssuesShowCodeValue(boolean issuesShowCodeValue) throws PhoenixException
    {
        setBoolean(27, issuesShowCodeValue);
    }

    public void setIssuesShowCodeDesc(boolean issuesShowCodeDesc) throws PhoenixException
    {
        setBoolean(28, issuesShowCodeDesc);
    }

    public void setIssuesHideBandIfEmpty(boolean issuesHideBandIfEmpty) throws PhoenixException
    {
        setBoolean(29, issuesHideBandIfEmpty);
    }

    public void setIssueGroups(String issueGroups) throws PhoenixException
    {
        setString(30, issueGroups);
    }

    public void setIssuesFilter(Filter issuesFilter) throws PhoenixException
    {
        // Stores the Filter through the base class's filter helper; the description text in slot
        // 32 is a separate field and is not derived from the filter here.
        setFilter(31, issuesFilter);
    }

    public void setIssuesFilterDescription(String issuesFilterDescription) throws PhoenixException
    {
        setString(32, issuesFilterDescription);
    }

    public void setSpwIssuesShowChartView(boolean spwIssuesShowChartView) throws PhoenixException
    {
        setBoolean(33, spwIssuesShowChartView);
    }

    public void setSpwIssuesColorPalette(ColorTheme spwIssuesColorPalette) throws PhoenixException
    {
        // Null or ColorTheme.NULL throws PhoenixException before slot 34 changes; otherwise the
        // constant's text is stored.
        if (spwIssuesColorPalette != null && spwIssuesColorPalette != ColorTheme.NULL)
        {
            setString(34, spwIssuesColorPalette.toString());
        }
        else
        {
            throw new PhoenixException("SpwIssuesColorPalette cannot be null.");
        }
    }

    public void setSpwIssuesChartType(ChartType spwIssuesChartType) throws PhoenixException
    {
        if (spwIssuesChartType != null && spwIssuesChartType != ChartType.NULL)
        {
            // Reached only for a non-null, non-NULL chart type; the text written to slot 35 is
            // what ChartType.getChartType later receives.
            setString(35, spwIssuesChartType.toString());
        }
        else
        {
            throw new PhoenixException("SpwIssuesChartType cannot be null.");
        }
    }

    public void setWorkGroupWorkspacePortletLayouts(String workGroupWorkspacePortletLayouts) throws PhoenixException
    {
        setString(36, workGroupWorkspacePortletLayouts);
    }

    public void setExternalCRKey(String externalCRKey) throws PhoenixException
    {
        setString(37, externalCRKey);
    }

    public ObjectId getWbsId() throws PhoenixException
    {
        // Slot 0 can only be read through this class.
        return getObjectId(0);
    }

    public String getProjectName() throws PhoenixException
    {
        return getString(1);
    }

    public StatusCode getStatusCode() throws PhoenixException
    {
        String sType = getString(2);
        // The slot 2 text is converted through StatusCode's lookup; no setter here writes this
        // slot.
        return StatusCode.getStatusCode(sType);
    }

    public ObjectId getWorkspaceId() throws PhoenixException
    {
        return getObjectId(3);
    }

    public String getName() throws PhoenixException
    {
        return getString(4);
    }

    public WorkspaceType getWorkspaceType() throws PhoenixException
    {
        String sType = getString(5);
        return WorkspaceType.getWorkspaceType(sType);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(6);
    }

    /**
     * Deprecated.  Use assignedActivitiesIdArray.
     * 
     * @throws PhoenixException
     */
    @Deprecated
    public String getAssignedActivitiesIdList() throws PhoenixException
    {
        return getString(7);
    }

    public String getAssignedActivitiesIdArray(int index) throws PhoenixException
    {
        // Reads a single element of the indexed slot 8 at the given position, paired with
        // setAssignedActivitiesIdArray.
        return getString(8, index);
    }

    public LongString getWorkspacePrefs() throws PhoenixException
    {
        return getLongString(9);
    }

    public LongString getSettings() throws PhoenixException
    {
        return getLongString(10);
    }

    public Date getLastModifiedDate() throws PhoenixException
    {
        return getDate(11);
    }

    public String getLastModifiedBy() throws PhoenixException
    {
        return getString(12);
    }

    public String getWidePortlets() throws PhoenixException
    {
        return getString(13);
    }

    public String getNarrowPortlets() throws PhoenixException
    {
        return getString(14);
    }

    public int getNumberRowsInTable() throws PhoenixException
    {
        return getInt(15);
    }

    public String getIssuesDisplay() throws PhoenixException
    {
        return getString(16);
    }

    public boolean getDocumentsActivity() throws PhoenixException
    {
        return getBoolean(17);
    }

    public String getSpwPortalIssuesColumnInfo() throws PhoenixException
    {
        return getString(18);
    }

    public ObjectId getInitiationId() throws PhoenixException
    {
        // Slots 19, 20 and 22 have getters only, which explains the gaps in the setter numbering
        // above.
        return getObjectId(19);
    }

    public String getCurrentStageNumber() throws PhoenixException
    {
        return getString(20);
    }

    public String getProcessFlag() throws PhoenixException
    {
        return getString(21);
    }

    public String getWorkflowName() throws PhoenixException
    {
        return getString(22);
    }

    public String getIssuesSortBy() throws PhoenixException
    {
        return getString(23);
    }

    public SortOrder getIssuesSortOrder() throws PhoenixException
    {
        String sType = getString(24);
        // Turns the slot 24 text back into a SortOrder; what text that matches no constant yields
        // is decided by SortOrder.getSortOrder.
        return SortOrder.getSortOrder(sType);
    }

    public boolean getIssuesShowTitle() throws PhoenixException
    {
        return getBoolean(25);
    }

    public boolean getIssuesShowRollups() throws PhoenixException
    {
        return getBoolean(26);
    }

    public boolean getIssuesShowCodeValue() throws PhoenixException
    {
        return getBoolean(27);
    }

    public boolean getIssuesShowCodeDesc() throws PhoenixException
    {
        return getBoolean(28);
    }

    public boolean getIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getBoolean(29);
    }

    public String getIssueGroups() throws PhoenixException
    {
        return getString(30);
    }

    public Filter getIssuesFilter() throws PhoenixException
    {
        return getFilter(31);
    }

    public String getIssuesFilterDescription() throws PhoenixException
    {
        return getString(32);
    }

    public boolean getSpwIssuesShowChartView() throws PhoenixException
    {
        return getBoolean(33);
    }

    public ColorTheme getSpwIssuesColorPalette() throws PhoenixException
    {
        String sType = getString(34);
        return ColorTheme.getColorTheme(sType);
    }

    public ChartType getSpwIssuesChartType() throws PhoenixException
    {
        String sType = getString(35);
        return ChartType.getChartType(sType);
    }

    public String getWorkGroupWorkspacePortletLayouts() throws PhoenixException
    {
        return getString(36);
    }

    public String getExternalCRKey() throws PhoenixException
    {
        return getString(37);
    }

    public Date getCreateDate() throws PhoenixException
    {
        // Slots 38 to 41 are create and update stamps with no setters here; they are distinct from
        // lastModifiedDate and lastModifiedBy in slots 11 and 12, which callers set.
        return getDate(38);
    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(39);
    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(40);
    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(41);
    }

}
