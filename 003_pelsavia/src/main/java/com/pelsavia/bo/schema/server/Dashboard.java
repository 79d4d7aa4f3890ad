/*
 * Exposes one dashboard record as typed properties on top of BusinessObject. Every accessor
 * delegates to an inherited typed getter or setter at a fixed slot index from 0 to 111. The slot
 * layout comes from DashboardDef.DASHBOARD_DEF, which both constructors hand to the superclass, so
 * each number used here must match the field type the definition holds at that slot. Most
 * properties are plain booleans, ints, strings, ObjectIds, one Filter or one LongString. The sort
 * order, chart type and color theme properties are enums kept as text and turned back into
 * constants by each enum's lookup method.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;

import java.sql.Date;

/** Dashboard Business Server class */
public class Dashboard extends BusinessObject
{

    /**
     * Passes null in place of an ObjectId, so the superclass receives the definition without an
     * identifier; setDashboardId can write one afterward through slot 0.
     */
    public Dashboard() throws PhoenixException
    {
        super(DashboardDef.DASHBOARD_DEF, null);
    }

    /**
     * Hands the caller's objID to the superclass together with the same definition the no-argument
     * constructor uses, so both kinds of instance share one slot layout and one set of indices.
     */
    public Dashboard(ObjectId objID) throws PhoenixException
    {
        super(DashboardDef.DASHBOARD_DEF, objID);
    }

    /**
     * Slot 0 holds the dashboard's own identifier. getDashboardId reads the same slot, and only
     * the shared index ties the two together, so changing one number without the other would read
     * a different field.
     */
    public void setDashboardId(ObjectId DashboardId) throws PhoenixException
    {
        setObjectId(0, DashboardId);
    }

    public ObjectId getDashboardId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Slot 1 holds the name as a string; this class passes the value through with no length, blank
     * or null check of its own.
     */
    public void setDashboardName(String DashboardName)
        throws PhoenixException
    {
        setString(1, DashboardName);
    }

    public String getDashboardName() throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Slot 2 stores an ObjectId, written with setObjectId and read back by getUserId from the same
     * index.
     */
    public void setUserId(ObjectId UserId) throws PhoenixException
    {
        setObjectId(2, UserId);
    }

    public ObjectId getUserId() throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * Slots 3 and 4 sit side by side: a filter table's name as a string and its ObjectId. Each has
     * its own setter and nothing here keeps them consistent, so a caller that updates one and not
     * the other leaves them out of step.
     */
    public void setFilterTableName(String FilterTableName)
        throws PhoenixException
    {
        setString(3, FilterTableName);
    }

    public String getFilterTableName() throws PhoenixException
    {
        return getString(3);
    }

    public void setFilterTableId(ObjectId FilterTableId)
        throws PhoenixException
    {
        setObjectId(4, FilterTableId);
    }

    public ObjectId getFilterTableId() throws PhoenixException
    {
        return getObjectId(4);
    }

    public void setFilterLocked(boolean FilterLocked)
        throws PhoenixException
    {
        setBoolean(5, FilterLocked);
    }

    public boolean getFilterLocked() throws PhoenixException
    {
        return getBoolean(5);
    }

    /**
     * Int at slot 6 with no range check in this class, so zero or a negative row count is stored
     * exactly as given.
     */
    public void setMaxRowsPerPortlet(int MaxRowsPerPortlet)
        throws PhoenixException
    {
        setInt(6, MaxRowsPerPortlet);
    }

    public int getMaxRowsPerPortlet() throws PhoenixException
    {
        return getInt(6);
    }

    /**
     * Slot 7 is the only LongString slot in this class, so it pairs setLongString with
     * getLongString rather than the plain string accessors; both must keep using the same typed
     * pair at the same index.
     */
    public void setPortletSettingsData(LongString PortletSettingsData)
        throws PhoenixException
    {
        setLongString(7, PortletSettingsData);
    }

    public LongString getPortletSettingsData() throws PhoenixException
    {
        return getLongString(7);
    }

    /**
     * Despite its name, this property is a boolean at slot 8; it shares no storage with the
     * LongString settings at slot 7.
     */
    public void setPortletData(boolean PortletData)
        throws PhoenixException
    {
        setBoolean(8, PortletData);
    }

    public boolean getPortletData() throws PhoenixException
    {
        return getBoolean(8);
    }

    /**
     * Layout data is kept as a plain string at slot 9, not as a LongString like the portlet
     * settings at slot 7.
     */
    public void setDashboardLayoutData(String DashboardLayoutData)
        throws PhoenixException
    {
        setString(9, DashboardLayoutData);
    }

    public String getDashboardLayoutData() throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Slots 10 and 11 are read as java.sql.Date values; this class offers no setter for either, so
     * callers of this class can only read them.
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(10);
    }

    public Date getCreateDate() throws PhoenixException
    {
        return getDate(11);
    }

    /**
     * Slots 12 and 13 are string user fields with getters only. The order is create user at 12 and
     * last update user at 13, the reverse of the date pair, where last update is at 10 and create
     * is at 11.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(12);
    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Slot 14 is a single string; any list structure inside it is neither parsed nor validated
     * here.
     */
    public void setUsers(String Users)
        throws PhoenixException
    {
        setString(14, Users);
    }

    public String getUsers() throws PhoenixException
    {
        return getString(14);
    }

    /**
     * Read-only in this class: slot 15 comes back through getYesNo as a YesNo value rather than a
     * boolean, unlike the boolean slots on either side of it.
     */
    public YesNo getPrivateDashboard()
        throws PhoenixException
    {
        return getYesNo(15);
    }

    /**
     * Slots 16 to 22 form a run of seven booleans, each written with setBoolean and read with
     * getBoolean at the same index.
     */
    public void setSchedPerfToDateValues(boolean SchedPerfToDateValues)
        throws PhoenixException
    {
        setBoolean(16, SchedPerfToDateValues);
    }

    public boolean getSchedPerfToDateValues()
        throws PhoenixException
    {
        return getBoolean(16);
    }

    public void setSchedPerfForecastAtCompletion(boolean SchedPerfForecastAtCompletion)
        throws PhoenixException
    {
        setBoolean(17, SchedPerfForecastAtCompletion);
    }

    public boolean getSchedPerfForecastAtCompletion()
        throws PhoenixException
    {
        return getBoolean(17);
    }

    public void setEVPerfToDateValues(boolean EVPerfToDateValues)
        throws PhoenixException
    {
        setBoolean(18, EVPerfToDateValues);
    }

    public boolean getEVPerfToDateValues()
        throws PhoenixException
    {
        return getBoolean(18);
    }

    public void setEVPerfForecastAtCompletion(boolean EVPerfForecastAtCompletion)
        throws PhoenixException
    {
        setBoolean(19, EVPerfForecastAtCompletion);
    }

    public boolean getEVPerfForecastAtCompletion()
        throws PhoenixException
    {
        return getBoolean(19);
    }

    public void setIndexPerfSchedule(boolean IndexPerfSchedule)
        throws PhoenixException
    {
        setBoolean(20, IndexPerfSchedule);
    }

    public boolean getIndexPerfSchedule()
        throws PhoenixException
    {
        return getBoolean(20);
    }

    public void setIndexPerfCost(boolean IndexPerfCost)
        throws PhoenixException
    {
        setBoolean(21, IndexPerfCost);
    }

    public boolean getIndexPerfCost()
        throws PhoenixException
    {
        return getBoolean(21);
    }

    public void setIndexPerfToComplete(boolean IndexPerfToComplete)
        throws PhoenixException
    {
        setBoolean(22, IndexPerfToComplete);
    }

    public boolean getIndexPerfToComplete()
        throws PhoenixException
    {
        return getBoolean(22);
    }

    /**
     * Slots 23 to 25 hold the project statistics column, grouping and sort-by settings as opaque
     * strings; their formats are not checked in this class.
     */
    public void setProjStatisticsColumnInfo(String ProjStatisticsColumnInfo)
        throws PhoenixException
    {
        setString(23, ProjStatisticsColumnInfo);
    }

    public String getProjStatisticsColumnInfo()
        throws PhoenixException
    {
        return getString(23);
    }

    public void setProjStatisticsGroupingInfo(String ProjStatisticsGroupingInfo)
        throws PhoenixException
    {
        setString(24, ProjStatisticsGroupingInfo);
    }

    public String getProjStatisticsGroupingInfo()
        throws PhoenixException
    {
        return getString(24);
    }

    public void setProjStatisticsSortBy(String ProjStatisticsSortBy)
        throws PhoenixException
    {
        setString(25, ProjStatisticsSortBy);
    }

    public String getProjStatisticsSortBy()
        throws PhoenixException
    {
        return getString(25);
    }

    /**
     * Rejects both a Java null and the enum's NULL constant by throwing PhoenixException before
     * anything is written, so this setter never stores either one at slot 26.
     */
    public void setProjStatisticsSortOrder(SortOrder ProjStatisticsSortOrder)
        throws PhoenixException
    {
        if (ProjStatisticsSortOrder == null || ProjStatisticsSortOrder == SortOrder.NULL)
            throw new PhoenixException("ProjStatisticsSortOrder cannot be null.");
        // Stores the constant's toString text rather than the enum itself, which is why the getter
        // has to convert the string back into a SortOrder.
        setString(26, ProjStatisticsSortOrder.toString());
    }

    /**
     * Reads the text at slot 26 and hands it to SortOrder.getSortOrder; the round trip relies on
     * that lookup accepting what toString wrote. What comes back for text the lookup does not
     * recognise is decided by getSortOrder.
     */
    public SortOrder getProjStatisticsSortOrder()
        throws PhoenixException
    {
        String sType = getString(26);
        return SortOrder.getSortOrder(sType);
    }

    /**
     * Slots 27 and 28 are boolean display switches belonging to the project statistics settings at
     * 23 to 26.
     */
    public void setProjStatisticsShowFieldTitle(boolean ProjStatisticsShowFieldTitle)
        throws PhoenixException
    {
        setBoolean(27, ProjStatisticsShowFieldTitle);
    }

    public boolean getProjStatisticsShowFieldTitle()
        throws PhoenixException
    {
        return getBoolean(27);
    }

    public void setProjStatisticsShowFieldRollups(boolean ProjStatisticsShowFieldRollups)
        throws PhoenixException
    {
        setBoolean(28, ProjStatisticsShowFieldRollups);
    }

    public boolean getProjStatisticsShowFieldRollups()
        throws PhoenixException
    {
        return getBoolean(28);
    }

    /**
     * Slots 29 to 32 are booleans whose names read as conditions; this class only stores and
     * returns them and never evaluates them.
     */
    public void setWorkflowIfAccessRights(boolean WorkflowIfAccessRights)
        throws PhoenixException
    {
        setBoolean(29, WorkflowIfAccessRights);
    }

    public boolean getWorkflowIfAccessRights()
        throws PhoenixException
    {
        return getBoolean(29);
    }

    public void setWorkflowIfReviewer(boolean WorkflowIfReviewer)
        throws PhoenixException
    {
        setBoolean(30, WorkflowIfReviewer);
    }

    public boolean getWorkflowIfReviewer()
        throws PhoenixException
    {
        return getBoolean(30);
    }

    public void setWorkflowIfProjInitiator(boolean WorkflowIfProjInitiator)
        throws PhoenixException
    {
        setBoolean(31, WorkflowIfProjInitiator);
    }

    public boolean getWorkflowIfProjInitiator()
        throws PhoenixException
    {
        return getBoolean(31);
    }

    public void setWorkflowIfProjOwner(boolean WorkflowIfProjOwner)
        throws PhoenixException
    {
        setBoolean(32, WorkflowIfProjOwner);
    }

    public boolean getWorkflowIfProjOwner()
        throws PhoenixException
    {
        return getBoolean(32);
    }

    /**
     * Slots 33 and 34 are ints stored without a range check, so a negative or zero value passes
     * straight through to the record.
     */
    public void setWorkflowIfProjInitiatedBefore(int WorkflowIfProjInitiatedBefore)
        throws PhoenixException
    {
        setInt(33, WorkflowIfProjInitiatedBefore);
    }

    public int getWorkflowIfProjInitiatedBefore()
        throws PhoenixException
    {
        return getInt(33);
    }

    public void setWorkflowIfDocsInitiatedBefore(int WorkflowIfDocsInitiatedBefore)
        throws PhoenixException
    {
        setInt(34, WorkflowIfDocsInitiatedBefore);
    }

    public int getWorkflowIfDocsInitiatedBefore()
        throws PhoenixException
    {
        return getInt(34);
    }

    /**
     * Slot 35 is a string, like most of the resource settings that follow it.
     */
    public void setResTeamSummaryResTeam(String ResTeamSummaryResTeam)
        throws PhoenixException
    {
        setString(35, ResTeamSummaryResTeam);
    }

    public String getResTeamSummaryResTeam()
        throws PhoenixException
    {
        return getString(35);
    }

    /**
     * Boolean at slot 36, ahead of the resource requirement strings and identifiers at 37 to 43.
     */
    public void setResReqFilter(boolean ResReqFilter)
        throws PhoenixException
    {
        setBoolean(36, ResReqFilter);
    }

    public boolean getResReqFilter()
        throws PhoenixException
    {
        return getBoolean(36);
    }

    public void setResReqOrganizeBy(String ResReqOrganizeBy)
        throws PhoenixException
    {
        setString(37, ResReqOrganizeBy);
    }

    public String getResReqOrganizeBy()
        throws PhoenixException
    {
        return getString(37);
    }

    /**
     * Slots 38 to 40 describe one role or team three ways: a string, an ObjectId at 39 and a name
     * at 40. Each has its own setter, so keeping them in agreement is the caller's job.
     */
    public void setResReqRoleTeam(String ResReqRoleTeam)
        throws PhoenixException
    {
        setString(38, ResReqRoleTeam);
    }

    public String getResReqRoleTeam()
        throws PhoenixException
    {
        return getString(38);
    }

    public void setResReqRoleTeamId(ObjectId ResReqRoleTeamId)
        throws PhoenixException
    {
        setObjectId(39, ResReqRoleTeamId);
    }

    public ObjectId getResReqRoleTeamId()
        throws PhoenixException
    {
        return getObjectId(39);
    }

    public void setResReqRoleTeamName(String ResReqRoleTeamName)
        throws PhoenixException
    {
        setString(40, ResReqRoleTeamName);
    }

    public String getResReqRoleTeamName()
        throws PhoenixException
    {
        return getString(40);
    }

    /**
     * Slots 41 to 43 follow the same string, ObjectId and name pattern as 38 to 40, each set
     * independently.
     */
    public void setResReqProjCode(String ResReqProjCode)
        throws PhoenixException
    {
        setString(41, ResReqProjCode);
    }

    public String getResReqProjCode()
        throws PhoenixException
    {
        return getString(41);
    }

    public void setResReqProjCodeId(ObjectId ResReqProjCodeId)
        throws PhoenixException
    {
        setObjectId(42, ResReqProjCodeId);
    }

    public ObjectId getResReqProjCodeId()
        throws PhoenixException
    {
        return getObjectId(42);
    }

    public void setResReqProjCodeName(String ResReqProjCodeName)
        throws PhoenixException
    {
        setString(43, ResReqProjCodeName);
    }

    public String getResReqProjCodeName()
        throws PhoenixException
    {
        return getString(43);
    }

    /**
     * Follows the same guard-then-store pattern as setProjStatisticsSortOrder: a null or
     * ChartType.NULL raises PhoenixException, and any other constant is stored as its toString
     * text in slot 44.
     */
    public void setResAnalysisChartType(ChartType ResAnalysisChartType)
        throws PhoenixException
    {
        if (ResAnalysisChartType == null || ResAnalysisChartType == ChartType.NULL)
            throw new PhoenixException("ResAnalysisChartType cannot be null.");
        setString(44, ResAnalysisChartType.toString());
    }

    /**
     * Converts slot 44 back through ChartType.getChartType; the result for text the lookup does
     * not recognise depends on that method.
     */
    public ChartType getResAnalysisChartType()
        throws PhoenixException
    {
        String sType = getString(44);
        return ChartType.getChartType(sType);
    }

    /**
     * Slots 45 to 47 are booleans for the resource analysis view, each stored independently.
     */
    public void setResAnalysisShowUnits(boolean ResAnalysisShowUnits)
        throws PhoenixException
    {
        setBoolean(45, ResAnalysisShowUnits);
    }

    public boolean getResAnalysisShowUnits()
        throws PhoenixException
    {
        return getBoolean(45);
    }

    public void setResAnalysisShowLimit(boolean ResAnalysisShowLimit)
        throws PhoenixException
    {
        setBoolean(46, ResAnalysisShowLimit);
    }

    public boolean getResAnalysisShowLimit()
        throws PhoenixException
    {
        return getBoolean(46);
    }

    public void setResAnalysisShowAllocationLimit(boolean ResAnalysisShowAllocationLimit)
        throws PhoenixException
    {
        setBoolean(47, ResAnalysisShowAllocationLimit);
    }

    public boolean getResAnalysisShowAllocationLimit()
        throws PhoenixException
    {
        return getBoolean(47);
    }

    /**
     * Slots 48 and 49 are week counts kept as ints. Setting 4 at slot 48 and 2 at slot 49 stores
     * exactly those numbers, with no check that either is positive or that they fit any range.
     */
    public void setResAnalysisShowNextNWeeks(int ResAnalysisShowNextNWeeks)
        throws PhoenixException
    {
        setInt(48, ResAnalysisShowNextNWeeks);
    }

    public int getResAnalysisShowNextNWeeks()
        throws PhoenixException
    {
        return getInt(48);
    }

    public void setResAnalysisShowPreviousNWeeks(int ResAnalysisShowPreviousNWeeks)
        throws PhoenixException
    {
        setInt(49, ResAnalysisShowPreviousNWeeks);
    }

    public int getResAnalysisShowPreviousNWeeks()
        throws PhoenixException
    {
        return getInt(49);
    }

    /**
     * Same guard as the other enum setters, here for ColorTheme at slot 50;
     * getResAnalysisColorTheme reads the text back through ColorTheme.getColorTheme.
     */
    public void setResAnalysisColorTheme(ColorTheme ResAnalysisColorTheme)
        throws PhoenixException
    {
        if (ResAnalysisColorTheme == null || ResAnalysisColorTheme == ColorTheme.NULL)
            throw new PhoenixException("ResAnalysisColorTheme cannot be null.");
        setString(50, ResAnalysisColorTheme.toString());
    }

    public ColorTheme getResAnalysisColorTheme()
        throws PhoenixException
    {
        String sType = getString(50);
        return ColorTheme.getColorTheme(sType);
    }

    /**
     * Slots 51 to 54 hold group-by and selected-resource values as strings even where the names
     * end in Id, so no ObjectId conversion happens for them.
     */
    public void setResAnalysisGroupByType(String ResAnalysisGroupByType)
        throws PhoenixException
    {
        setString(51, ResAnalysisGroupByType);
    }

    public String getResAnalysisGroupByType()
        throws PhoenixException
    {
        return getString(51);
    }

    public void setResAnalysisGroupById(String ResAnalysisGroupById)
        throws PhoenixException
    {
        setString(52, ResAnalysisGroupById);
    }

    public String getResAnalysisGroupById()
        throws PhoenixException
    {
        return getString(52);
    }

    public void setResAnalysisSelectedResType(String ResAnalysisSelectedResType)
        throws PhoenixException
    {
        setString(53, ResAnalysisSelectedResType);
    }

    public String getResAnalysisSelectedResType()
        throws PhoenixException
    {
        return getString(53);
    }

    public void setResAnalysisSelectedResId(String ResAnalysisSelectedResId)
        throws PhoenixException
    {
        setString(54, ResAnalysisSelectedResId);
    }

    public String getResAnalysisSelectedResId()
        throws PhoenixException
    {
        return getString(54);
    }

    /**
     * Slot 55 is a plain string whose contents are not interpreted here.
     */
    public void setPortfolioViewAssignments(String PortfolioViewAssignments)
        throws PhoenixException
    {
        setString(55, PortfolioViewAssignments);
    }

    public String getPortfolioViewAssignments()
        throws PhoenixException
    {
        return getString(55);
    }

    /**
     * Slots 56 to 58 are booleans, and slot 59 after them is one more boolean, each set
     * independently of the others.
     */
    public void setMyProjectsIfAccessRights(boolean MyProjectsIfAccessRights)
        throws PhoenixException
    {
        setBoolean(56, MyProjectsIfAccessRights);
    }

    public boolean getMyProjectsIfAccessRights()
        throws PhoenixException
    {
        return getBoolean(56);
    }

    public void setMyProjectsIfAssignedRes(boolean MyProjectsIfAssignedRes)
        throws PhoenixException
    {
        setBoolean(57, MyProjectsIfAssignedRes);
    }

    public boolean getMyProjectsIfAssignedRes()
        throws PhoenixException
    {
        return getBoolean(57);
    }

    public void setMyProjectsIfProjOwner(boolean MyProjectsIfProjOwner)
        throws PhoenixException
    {
        setBoolean(58, MyProjectsIfProjOwner);
    }

    public boolean getMyProjectsIfProjOwner()
        throws PhoenixException
    {
        return getBoolean(58);
    }

    public void setMyWorkgroupsShowWorkflowWorkgroups(boolean MyWorkgroupsShowWorkflowWorkgroups)
        throws PhoenixException
    {
        setBoolean(59, MyWorkgroupsShowWorkflowWorkgroups);
    }

    public boolean getMyWorkgroupsShowWorkflowWorkgroups()
        throws PhoenixException
    {
        return getBoolean(59);
    }

    /**
     * Int at slot 60, stored as given with no range check.
     */
    public void setMyActivitiesShowNextNDays(int MyActivitiesShowNextNDays)
        throws PhoenixException
    {
        setInt(60, MyActivitiesShowNextNDays);
    }

    public int getMyActivitiesShowNextNDays()
        throws PhoenixException
    {
        return getInt(60);
    }

    /**
     * Slot 61 is a string; the booleans at 62 to 65 and the string at 66 that follow it complete
     * the risk settings.
     */
    public void setDashboardRisksColumnInfo(String DashboardRisksColumnInfo)
        throws PhoenixException
    {
        setString(61, DashboardRisksColumnInfo);
    }

    public String getDashboardRisksColumnInfo()
        throws PhoenixException
    {
        return getString(61);
    }

    public void setMyRisksByWbs(boolean MyRisksByWbs)
        throws PhoenixException
    {
        setBoolean(62, MyRisksByWbs);
    }

    public boolean getMyRisksByWbs()
        throws PhoenixException
    {
        return getBoolean(62);
    }

    public void setMyRisksByResource(boolean MyRisksByResource)
        throws PhoenixException
    {
        setBoolean(63, MyRisksByResource);
    }

    public boolean getMyRisksByResource()
        throws PhoenixException
    {
        return getBoolean(63);
    }

    public void setMyRisksByProjectOwner(boolean MyRisksByProjectOwner)
        throws PhoenixException
    {
        setBoolean(64, MyRisksByProjectOwner);
    }

    public boolean getMyRisksByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(64);
    }

    public void setMyRisksByProjectTeamMember(boolean MyRisksByProjectTeamMember)
        throws PhoenixException
    {
        setBoolean(65, MyRisksByProjectTeamMember);
    }

    public boolean getMyRisksByProjectTeamMember()
        throws PhoenixException
    {
        return getBoolean(65);
    }

    public void setMyRisksDisplay(String MyRisksDisplay)
        throws PhoenixException
    {
        setString(66, MyRisksDisplay);
    }

    public String getMyRisksDisplay()
        throws PhoenixException
    {
        return getString(66);
    }

    /**
     * Slots 67 to 69 hold the issues column info, sort-by and sort order, laid out like slots 23,
     * 25 and 26 of the project statistics settings.
     */
    public void setMyIssuesColumnInfo(String MyIssuesColumnInfo)
        throws PhoenixException
    {
        setString(67, MyIssuesColumnInfo);
    }

    public String getMyIssuesColumnInfo()
        throws PhoenixException
    {
        return getString(67);
    }

    public void setMyIssuesSortBy(String MyIssuesSortBy)
        throws PhoenixException
    {
        setString(68, MyIssuesSortBy);
    }

    public String getMyIssuesSortBy()
        throws PhoenixException
    {
        return getString(68);
    }

    public void setMyIssuesSortOrder(SortOrder MyIssuesSortOrder)
        throws PhoenixException
    {
        setString(69, MyIssuesSortOrder.toString());
    }

    /**
     * Reads slot 69 through SortOrder.getSortOrder, the same text-to-enum conversion the project
     * statistics sort order uses at slot 26.
     */
    public SortOrder getMyIssuesSortOrder()
        throws PhoenixException
    {
        String sType = getString(69);
        return SortOrder.getSortOrder(sType);
    }

    /**
     * Slots 70 to 74 are booleans for issue display options.
     */
    public void setMyIssuesShowTitle(boolean MyIssuesShowTitle)
        throws PhoenixException
    {
        setBoolean(70, MyIssuesShowTitle);
    }

    public boolean getMyIssuesShowTitle()
        throws PhoenixException
    {
        return getBoolean(70);
    }

    public void setMyIssuesShowRollups(boolean MyIssuesShowRollups)
        throws PhoenixException
    {
        setBoolean(71, MyIssuesShowRollups);
    }

    public boolean getMyIssuesShowRollups()
        throws PhoenixException
    {
        return getBoolean(71);
    }

    public void setMyIssuesShowCodeValue(boolean MyIssuesShowCodeValue)
        throws PhoenixException
    {
        setBoolean(72, MyIssuesShowCodeValue);
    }

    public boolean getMyIssuesShowCodeValue()
        throws PhoenixException
    {
        return getBoolean(72);
    }

    public void setMyIssuesShowCodeDesc(boolean MyIssuesShowCodeDesc)
        throws PhoenixException
    {
        setBoolean(73, MyIssuesShowCodeDesc);
    }

    public boolean getMyIssuesShowCodeDesc()
        throws PhoenixException
    {
        return getBoolean(73);
    }

    public void setMyIssuesHideBandIfEmpty(boolean MyIssuesHideBandIfEmpty)
        throws PhoenixException
    {
        setBoolean(74, MyIssuesHideBandIfEmpty);
    }

    public boolean getMyIssuesHideBandIfEmpty()
        throws PhoenixException
    {
        return getBoolean(74);
    }

    /**
     * Slot 75 is the only Filter slot in this class, read and written with setFilter and
     * getFilter; the description at slot 76 is a separate string that nothing here keeps in step
     * with the filter.
     */
    public void setMyIssuesFilter(Filter MyIssuesFilter)
        throws PhoenixException
    {
        setFilter(75, MyIssuesFilter);
    }

    public Filter getMyIssuesFilter()
        throws PhoenixException
    {
        return getFilter(75);
    }

    public void setMyIssuesFilterDescription(String MyIssuesFilterDescription)
        throws PhoenixException
    {
        setString(76, MyIssuesFilterDescription);
    }

    public String getMyIssuesFilterDescription()
        throws PhoenixException
    {
        return getString(76);
    }

    /**
     * Boolean at slot 77, just ahead of the issue chart's color theme and chart type.
     */
    public void setMyIssuesShowChartView(boolean MyIssuesShowChartView)
        throws PhoenixException
    {
        setBoolean(77, MyIssuesShowChartView);
    }

    public boolean getMyIssuesShowChartView()
        throws PhoenixException
    {
        return getBoolean(77);
    }

    /**
     * Same null and NULL guard as the other ColorTheme setter, storing the constant's text at slot
     * 78.
     */
    public void setMyIssuesColorTheme(ColorTheme MyIssuesColorTheme)
        throws PhoenixException
    {
        if (MyIssuesColorTheme == null || MyIssuesColorTheme == ColorTheme.NULL)
            throw new PhoenixException("MyIssuesColorTheme cannot be null.");
        setString(78, MyIssuesColorTheme.toString());
    }

    public ColorTheme getMyIssuesColorTheme()
        throws PhoenixException
    {
        String sType = getString(78);
        return ColorTheme.getColorTheme(sType);
    }

    /**
     * Guarded like setResAnalysisChartType but writing slot 79; getMyIssuesChartType reverses it
     * through ChartType.getChartType.
     */
    public void setMyIssuesChartType(ChartType MyIssuesChartType)
        throws PhoenixException
    {
        if (MyIssuesChartType == null || MyIssuesChartType == ChartType.NULL)
            throw new PhoenixException("MyIssuesChartType cannot be null.");
        setString(79, MyIssuesChartType.toString());
    }

    public ChartType getMyIssuesChartType()
        throws PhoenixException
    {
        String sType = getString(79);
        return ChartType.getChartType(sType);
    }

    /**
     * String at slot 80, stored and returned as is.
     */
    public void setMyIssuesGroups(String MyIssuesGroups)
        throws PhoenixException
    {
        setString(80, MyIssuesGroups);
    }

    public String getMyIssuesGroups()
        throws PhoenixException
    {
        return getString(80);
    }

    /**
     * Slots 81 to 85 are five booleans, each set independently, so any combination of them can be
     * stored.
     */
    public void setMyIssuesIfProjAccessRights(boolean MyIssuesIfProjAccessRights)
        throws PhoenixException
    {
        setBoolean(81, MyIssuesIfProjAccessRights);
    }

    public boolean getMyIssuesIfProjAccessRights()
        throws PhoenixException
    {
        return getBoolean(81);
    }

    public void setMyIssuesIfProjOwner(boolean MyIssuesIfProjOwner)
        throws PhoenixException
    {
        setBoolean(82, MyIssuesIfProjOwner);
    }

    public boolean getMyIssuesIfProjOwner()
        throws PhoenixException
    {
        return getBoolean(82);
    }

    public void setMyIssuesIfIssueAccessRights(boolean MyIssuesIfIssueAccessRights)
        throws PhoenixException
    {
        setBoolean(83, MyIssuesIfIssueAccessRights);
    }

    public boolean getMyIssuesIfIssueAccessRights()
        throws PhoenixException
    {
        return getBoolean(83);
    }

    public void setMyIssuesIfIssueOwner(boolean MyIssuesIfIssueOwner)
        throws PhoenixException
    {
        setBoolean(84, MyIssuesIfIssueOwner);
    }

    public boolean getMyIssuesIfIssueOwner()
        throws PhoenixException
    {
        return getBoolean(84);
    }

    public void setMyIssuesIfAssignedRes(boolean MyIssuesIfAssignedRes)
        throws PhoenixException
    {
        setBoolean(85, MyIssuesIfAssignedRes);
    }

    public boolean getMyIssuesIfAssignedRes()
        throws PhoenixException
    {
        return getBoolean(85);
    }

    public void setMyIssuesDisplay(String MyIssuesDisplay)
        throws PhoenixException
    {
        setString(86, MyIssuesDisplay);
    }

    public String getMyIssuesDisplay()
        throws PhoenixException
    {
        return getString(86);
    }

    /**
     * Slot 87 is a plain string, whereas the issues filter at slot 75 uses the Filter type; this
     * class converts neither into the other.
     */
    public void setCommCenterFilter(String CommCenterFilter)
        throws PhoenixException
    {
        setString(87, CommCenterFilter);
    }

    public String getCommCenterFilter()
        throws PhoenixException
    {
        return getString(87);
    }

    /**
     * Slots 88 and 89 are booleans, each stored independently.
     */
    public void setCommCenterIfAssignedRes(boolean CommCenterIfAssignedRes)
        throws PhoenixException
    {
        setBoolean(88, CommCenterIfAssignedRes);
    }

    public boolean getCommCenterIfAssignedRes()
        throws PhoenixException
    {
        return getBoolean(88);
    }

    public void setCommCenterIfAccessRights(boolean CommCenterIfAccessRights)
        throws PhoenixException
    {
        setBoolean(89, CommCenterIfAccessRights);
    }

    public boolean getCommCenterIfAccessRights()
        throws PhoenixException
    {
        return getBoolean(89);
    }

    /**
     * Slots 90 to 94 are booleans for the events settings.
     */
    public void setMyEventsShowProjEvents(boolean MyEventsShowProjEvents)
        throws PhoenixException
    {
        setBoolean(90, MyEventsShowProjEvents);
    }

    public boolean getMyEventsShowProjEvents()
        throws PhoenixException
    {
        return getBoolean(90);
    }

    public void setMyEventsProjEventsIfAccessRights(boolean MyEventsProjEventsIfAccessRights)
        throws PhoenixException
    {
        setBoolean(91, MyEventsProjEventsIfAccessRights);
    }

    public boolean getMyEventsProjEventsIfAccessRights()
        throws PhoenixException
    {
        return getBoolean(91);
    }

    public void setMyEventsProjEventsIfAssignedRes(boolean MyEventsProjEventsIfAssignedRes)
        throws PhoenixException
    {
        setBoolean(92, MyEventsProjEventsIfAssignedRes);
    }

    public boolean getMyEventsProjEventsIfAssignedRes()
        throws PhoenixException
    {
        return getBoolean(92);
    }

    public void setMyEventsProjEventsIfProjOwner(boolean MyEventsProjEventsIfProjOwner)
        throws PhoenixException
    {
        setBoolean(93, MyEventsProjEventsIfProjOwner);
    }

    public boolean getMyEventsProjEventsIfProjOwner()
        throws PhoenixException
    {
        return getBoolean(93);
    }

    public void setMyEventsActivityEvents(boolean MyEventsActivityEvents)
        throws PhoenixException
    {
        setBoolean(94, MyEventsActivityEvents);
    }

    public boolean getMyEventsActivityEvents()
        throws PhoenixException
    {
        return getBoolean(94);
    }

    /**
     * Slots 95 and 96 are day counts kept as ints and stored as given, with no check that either
     * is positive.
     */
    public void setMyEventsShowPreviousNDays(int MyEventsShowPreviousNDays)
        throws PhoenixException
    {
        setInt(95, MyEventsShowPreviousNDays);
    }

    public int getMyEventsShowPreviousNDays()
        throws PhoenixException
    {
        return getInt(95);
    }

    public void setMyEventsShowNextNDays(int MyEventsShowNextNDays)
        throws PhoenixException
    {
        setInt(96, MyEventsShowNextNDays);
    }

    public int getMyEventsShowNextNDays()
        throws PhoenixException
    {
        return getInt(96);
    }

    /**
     * Slots 97 to 102 are six booleans for the calendar settings.
     */
    public void setMyCalShowProjEvents(boolean MyCalShowProjEvents)
        throws PhoenixException
    {
        setBoolean(97, MyCalShowProjEvents);
    }

    public boolean getMyCalShowProjEvents()
        throws PhoenixException
    {
        return getBoolean(97);
    }

    public void setMyCalProjEventsIfProjAccessRights(boolean MyCalProjEventsIfProjAccessRights)
        throws PhoenixException
    {
        setBoolean(98, MyCalProjEventsIfProjAccessRights);
    }

    public boolean getMyCalProjEventsIfProjAccessRights()
        throws PhoenixException
    {
        return getBoolean(98);
    }

    public void setMyCalProjEventsIfAssignedRes(boolean MyCalProjEventsIfAssignedRes)
        throws PhoenixException
    {
        setBoolean(99, MyCalProjEventsIfAssignedRes);
    }

    public boolean getMyCalProjEventsIfAssignedRes()
        throws PhoenixException
    {
        return getBoolean(99);
    }

    public void setMyCalProjEventsIfProjOwner(boolean MyCalProjEventsIfProjOwner)
        throws PhoenixException
    {
        setBoolean(100, MyCalProjEventsIfProjOwner);
    }

    public boolean getMyCalProjEventsIfProjOwner()
        throws PhoenixException
    {
        return getBoolean(100);
    }

    public void setMyCalShowActivityEvents(boolean MyCalShowActivityEvents)
        throws PhoenixException
    {
        setBoolean(101, MyCalShowActivityEvents);
    }

    public boolean getMyCalShowActivityEvents()
        throws PhoenixException
    {
        return getBoolean(101);
    }

    public void setMyCalShowActivities(boolean MyCalShowActivities)
        throws PhoenixException
    {
        setBoolean(102, MyCalShowActivities);
    }

    public boolean getMyCalShowActivities()
        throws PhoenixException
    {
        return getBoolean(102);
    }

    /**
     * Slots 103 to 109 are strings for the cost worksheet, including the band and text colors at
     * 108 and 109, which are plain strings here rather than ColorTheme values.
     */
    public void setCostWorksheetDBGroup(String CostWorksheetDBGroup)
        throws PhoenixException
    {
        setString(103, CostWorksheetDBGroup);
    }

    public String getCostWorksheetDBGroup()
        throws PhoenixException
    {
        return getString(103);
    }

    public void setCostWorksheetColumns(String CostWorksheetColumns)
        throws PhoenixException
    {
        setString(104, CostWorksheetColumns);
    }

    public String getCostWorksheetColumns()
        throws PhoenixException
    {
        return getString(104);
    }

    public void setCostWorksheetSort(String CostWorksheetSort)
        throws PhoenixException
    {
        setString(105, CostWorksheetSort);
    }

    public String getCostWorksheetSort()
        throws PhoenixException
    {
        return getString(105);
    }

    public void setCostWorksheetGroupField(String CostWorksheetGroupField)
        throws PhoenixException
    {
        setString(106, CostWorksheetGroupField);
    }

    public String getCostWorksheetGroupField()
        throws PhoenixException
    {
        return getString(106);
    }

    public void setCostWorksheetGroupOrder(String CostWorksheetGroupOrder)
        throws PhoenixException
    {
        setString(107, CostWorksheetGroupOrder);
    }

    public String getCostWorksheetGroupOrder()
        throws PhoenixException
    {
        return getString(107);
    }

    public void setCostWorksheetGroupBandColor(String CostWorksheetGroupBandColor)
        throws PhoenixException
    {
        setString(108, CostWorksheetGroupBandColor);
    }

    public String getCostWorksheetGroupBandColor()
        throws PhoenixException
    {
        return getString(108);
    }

    public void setCostWorksheetGroupTextColor(String CostWorksheetGroupTextColor)
        throws PhoenixException
    {
        setString(109, CostWorksheetGroupTextColor);
    }

    public String getCostWorksheetGroupTextColor()
        throws PhoenixException
    {
        return getString(109);
    }

    /**
     * Slot 110 is the last boolean in the record.
     */
    public void setCostWorksheetGroupBandTitle(boolean CostWorksheetGroupBandTitle)
        throws PhoenixException
    {
        setBoolean(110, CostWorksheetGroupBandTitle);
    }

    public boolean getCostWorksheetGroupBandTitle()
        throws PhoenixException
    {
        return getBoolean(110);
    }

    /**
     * Slot 111 is the highest index any accessor in this class uses, and its getter reads the same
     * index the setter writes.
     */
    public void setExternalPortletData(String ExternalPortletData)
        throws PhoenixException
    {
        setString(111, ExternalPortletData);
    }

    public String getExternalPortletData()
        throws PhoenixException
    {
        return getString(111);
    }

}
