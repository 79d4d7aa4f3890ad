/*
 * Gives typed access to one record described by PersonalWorkspaceDef.PERSONALWORKSPACE_DEF by
 * mapping named methods onto fixed indices in the generic storage of BusinessObject. Only indices
 * 0, 1 and 7 can be written through this class, and every index from 2 to 100 is read by exactly
 * one getter. Most getters return the raw string, int or boolean. A few read a string and turn it
 * into a ColorTheme, ChartType or SortOrder through that enum's lookup method, and index 58 is
 * read as a Filter. Each method passes on the PhoenixException that its calls may raise, and the
 * indices must stay in step with the definition's field order.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PersonalWorkspaceDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;

// Field indices are positions of the fields in PersonalWorkspaceDef.PERSONALWORKSPACE_DEF.
public class PersonalWorkspace extends BusinessObject
{
    /**
     * Hands null to the base constructor in place of an id, while the other constructor passes the
     * caller's id through unchanged; both bind the same definition.
     */
    public PersonalWorkspace() throws PhoenixException
    {
        super(PersonalWorkspaceDef.PERSONALWORKSPACE_DEF, null);
    }

    public PersonalWorkspace(ObjectId objID) throws PhoenixException
    {
        super(PersonalWorkspaceDef.PERSONALWORKSPACE_DEF, objID);
    }

    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
        // Index 0 is the only id-typed field this class reads or writes, so it goes through
        // setIdField and getIdField instead of the string accessors.
        setIdField(0, userId);
    }

    public void setPhoenixWebSettings(String phoenixWebSettings)
        throws PhoenixException
    {
        // Index 1 is one of only three fields this class can write; the settings are held as a
        // single string, so any structure inside it must be built and parsed by the caller.
        setStringField(1, phoenixWebSettings);
    }

    public void setCurrentProjectRoleRM(String currentProjectRoleRM)
        throws PhoenixException
    {
        // Index 7 is written here and read back by getCurrentProjectRoleRM, while its neighbours
        // at indices 5 and 6 have getters only.
        setStringField(7, currentProjectRoleRM);
    }

    public ObjectId getUserId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    public String getPhoenixWebSettings()
        throws PhoenixException
    {
        return getString(1);
    }

    public String getMyIssuesColumnInfo()
        throws PhoenixException
    {
        // From index 2 onward, every getter except the one for index 7 has no matching setter in
        // this class, so those values can only be read through it.
        return getString(2);
    }

    public String getCurrentResourceTeam()
        throws PhoenixException
    {
        return getString(3);
    }

    public String getCurrentRoleTeam()
        throws PhoenixException
    {
        return getString(4);
    }

    public String getCurrentProjectPortfolioRM()
        throws PhoenixException
    {
        return getString(5);
    }

    public String getCurrentProjectCodeRM()
        throws PhoenixException
    {
        return getString(6);
    }

    public String getCurrentProjectRoleRM()
        throws PhoenixException
    {
        return getString(7);
    }

    public boolean getResAnalysisLimitLine()
        throws PhoenixException
    {
        // The flags at indices 8 to 10 are returned exactly as stored, and no default is chosen in
        // this class.
        return getBoolean(8);
    }

    public boolean getResAnalysisPlanningLimitLine()
        throws PhoenixException
    {
        return getBoolean(9);
    }

    public boolean getRMHistogramUnitsPreference()
        throws PhoenixException
    {
        return getBoolean(10);
    }

    public ColorTheme getResAnalysisPortalColorPalette()
        throws PhoenixException
    {
        // The palette is stored as text, and the string at index 11 is handed to
        // ColorTheme.getColorTheme. The stored text must therefore be something that lookup
        // recognizes, and that lookup alone decides what comes back for null or unknown text.
        String sType = getString(11);
        return com.pelsavia.enm.ColorTheme.getColorTheme(sType);
    }

    public ChartType getResAnalysisPortalChartType()
        throws PhoenixException
    {
        // Follows the same text-to-enum pattern as the palette, with the string at index 12
        // converted by ChartType.getChartType.
        String sType = getString(12);
        return com.pelsavia.enm.ChartType.getChartType(sType);
    }

    public String getResAnalysisPortalFilterType()
        throws PhoenixException
    {
        // The filter at indices 13 and 14 and the group at indices 15 and 16 are each kept as a
        // pair of plain strings, a type and an id, and combining each pair is left to the caller.
        return getString(13);
    }

    public String getResAnalysisPortalFilterId()
        throws PhoenixException
    {
        return getString(14);
    }

    public String getResAnalysisPortalGroupType()
        throws PhoenixException
    {
        return getString(15);
    }

    public String getResAnalysisPortalGroupId()
        throws PhoenixException
    {
        return getString(16);
    }

    public int getResAnalysisPortalWeeksBefore()
        throws PhoenixException
    {
        // The week counts at indices 17 and 18 are plain ints, returned as stored with no range
        // check.
        return getInt(17);
    }

    public int getResAnalysisPortalWeeksAfter()
        throws PhoenixException
    {
        return getInt(18);
    }

    public String getResAnalysisPortalResSelected()
        throws PhoenixException
    {
        return getString(19);
    }

    public String getResAnalysisPortalResSelectedId()
        throws PhoenixException
    {
        return getString(20);
    }

    public String getStatisticsGroups()
        throws PhoenixException
    {
        return getString(21);
    }

    public SortOrder getStatisticsSortOrder()
        throws PhoenixException
    {
        // The sort order at index 22 is stored as text and converted by SortOrder.getSortOrder;
        // getMyIssuesSortOrder uses the same lookup for index 51.
        String sType = getString(22);
        return com.pelsavia.enm.SortOrder.getSortOrder(sType);
    }

    public String getStatisticsSortBy()
        throws PhoenixException
    {
        return getString(23);
    }

    public boolean getStatisticsGroupShowTitle()
        throws PhoenixException
    {
        return getBoolean(24);
    }

    public boolean getStatisticsGroupShowRollups()
        throws PhoenixException
    {
        return getBoolean(25);
    }

    public String getCustomStatsColumnInfo()
        throws PhoenixException
    {
        return getString(26);
    }

    public String getPortalPortfolioId()
        throws PhoenixException
    {
        return getString(27);
    }

    public String getPortalProjectCodeId()
        throws PhoenixException
    {
        return getString(28);
    }

    public String getPortalWbsId()
        throws PhoenixException
    {
        return getString(29);
    }

    public String getWidePersonalPages()
        throws PhoenixException
    {
        return getString(30);
    }

    public String getNarrowPersonalPages()
        throws PhoenixException
    {
        return getString(31);
    }

    public int getPERSONALPORTAL_NumberOfRows()
        throws PhoenixException
    {
        // Index 32 is the first getter named with the PERSONALPORTAL_ prefix. Prefixed and
        // unprefixed getters alternate in runs up to index 100: the unprefixed ones are at indices
        // 50 to 62, 69 and 95, and this split by name has no effect on how any value is read.
        return getInt(32);
    }

    public boolean getPERSONALPORTAL_SCHPERF_ShowToDate()
        throws PhoenixException
    {
        return getBoolean(33);
    }

    public boolean getPERSONALPORTAL_SCHPERF_ShowForecastAtCompletion()
        throws PhoenixException
    {
        return getBoolean(34);
    }

    public boolean getPERSONALPORTAL_EVPERF_ShowForecastAtCompletion()
        throws PhoenixException
    {
        return getBoolean(35);
    }

    public boolean getPERSONALPORTAL_EVPERF_ShowToDate()
        throws PhoenixException
    {
        return getBoolean(36);
    }

    public boolean getPERSONALPORTAL_INDPERF_ToComplete()
        throws PhoenixException
    {
        return getBoolean(37);
    }

    public boolean getPERSONALPORTAL_INDPERF_Cost()
        throws PhoenixException
    {
        return getBoolean(38);
    }

    public boolean getPERSONALPORTAL_INDPERF_Schedule()
        throws PhoenixException
    {
        return getBoolean(39);
    }

    public int getPERSONALPORTAL_MYACTIVITIES_DaysFromNow()
        throws PhoenixException
    {
        // A day count held as a plain int, with no sign or range enforced in this class.
        return getInt(40);
    }

    public boolean getPERSONALPORTAL_MYPROJECTS_ByAccessRights()
        throws PhoenixException
    {
        return getBoolean(41);
    }

    public boolean getPERSONALPORTAL_MYPROJECTS_ByAssignedResource()
        throws PhoenixException
    {
        return getBoolean(42);
    }

    public boolean getPERSONALPORTAL_MYPROJECTS_ByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(43);
    }

    public boolean getPERSONALPORTAL_MYISSUES_ByProjectObs()
        throws PhoenixException
    {
        return getBoolean(44);
    }

    public boolean getPERSONALPORTAL_MYISSUES_ByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(45);
    }

    public boolean getPERSONALPORTAL_MYISSUES_ByIssueObs()
        throws PhoenixException
    {
        return getBoolean(46);
    }

    public boolean getPERSONALPORTAL_MYISSUES_ByIssueOwner()
        throws PhoenixException
    {
        return getBoolean(47);
    }

    public boolean getPERSONALPORTAL_MYISSUES_ByResourceAssignment()
        throws PhoenixException
    {
        return getBoolean(48);
    }

    public String getPERSONALPORTAL_MYISSUES_Display()
        throws PhoenixException
    {
        // Index 49 comes back as a string, unlike the boolean choices at indices 44 to 48 just
        // before it.
        return getString(49);
    }

    public String getMyIssuesSortBy()
        throws PhoenixException
    {
        return getString(50);
    }

    public SortOrder getMyIssuesSortOrder()
        throws PhoenixException
    {
        // Uses the same text-to-enum lookup as the statistics sort order at index 22, so both
        // fields must hold text that SortOrder.getSortOrder recognizes.
        String sType = getString(51);
        return com.pelsavia.enm.SortOrder.getSortOrder(sType);
    }

    public boolean getMyIssuesShowTitle()
        throws PhoenixException
    {
        return getBoolean(52);
    }

    public boolean getMyIssuesShowRollups()
        throws PhoenixException
    {
        return getBoolean(53);
    }

    public boolean getMyIssuesShowCodeValue()
        throws PhoenixException
    {
        return getBoolean(54);
    }

    public boolean getMyIssuesShowCodeDesc()
        throws PhoenixException
    {
        return getBoolean(55);
    }

    public boolean getMyIssuesHideBandIfEmpty()
        throws PhoenixException
    {
        return getBoolean(56);
    }

    public String getMyIssueGroups()
        throws PhoenixException
    {
        return getString(57);
    }

    public Filter getMyIssuesFilter()
        throws PhoenixException
    {
        // Index 58 is read with getFilter rather than getString, so this field holds a Filter and
        // must stay a filter-typed column in the definition.
        return getFilter(58);
    }

    public String getMyIssuesFilterDescription()
        throws PhoenixException
    {
        return getString(59);
    }

    public boolean getMyIssuesShowChartView()
        throws PhoenixException
    {
        return getBoolean(60);
    }

    public ColorTheme getMyIssuesColorPalette()
        throws PhoenixException
    {
        // The issue palette at index 61 and chart type at index 62 use the same lookups as indices
        // 11 and 12, so they follow the same rules for the stored text.
        String sType = getString(61);
        return com.pelsavia.enm.ColorTheme.getColorTheme(sType);
    }

    public ChartType getMyIssuesChartType()
        throws PhoenixException
    {
        String sType = getString(62);
        return com.pelsavia.enm.ChartType.getChartType(sType);
    }

    public boolean getPERSONALPORTAL_MYRISKS_ByResponsibleManager()
        throws PhoenixException
    {
        return getBoolean(63);
    }

    public boolean getPERSONALPORTAL_MYRISKS_ByWbs()
        throws PhoenixException
    {
        return getBoolean(64);
    }

    public boolean getPERSONALPORTAL_MYRISKS_ByResource()
        throws PhoenixException
    {
        return getBoolean(65);
    }

    public boolean getPERSONALPORTAL_MYRISKS_ByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(66);
    }

    public boolean getPERSONALPORTAL_MYRISKS_ByProjectTeamMember()
        throws PhoenixException
    {
        return getBoolean(67);
    }

    public String getPERSONALPORTAL_MYRISKS_Display()
        throws PhoenixException
    {
        // Like index 49, this display setting is a string rather than one of the boolean flags
        // around it.
        return getString(68);
    }

    public String getMyRisksColumnInfo()
        throws PhoenixException
    {
        return getString(69);
    }

    public boolean getPERSONALPORTAL_MYEVENTS_ShowProjEvent()
        throws PhoenixException
    {
        return getBoolean(70);
    }

    public boolean getPERSONALPORTAL_MYEVENTS_ProjByAccessRights()
        throws PhoenixException
    {
        return getBoolean(71);
    }

    public boolean getPERSONALPORTAL_MYEVENTS_ProjByAssignedResource()
        throws PhoenixException
    {
        return getBoolean(72);
    }

    public boolean getPERSONALPORTAL_MYEVENTS_ProjByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(73);
    }

    public boolean getPERSONALPORTAL_MYEVENTS_ShowActEvent()
        throws PhoenixException
    {
        return getBoolean(74);
    }

    public boolean getPERSONALPORTAL_MYEVENTS_ActByAssignedResource()
        throws PhoenixException
    {
        return getBoolean(75);
    }

    public int getPERSONALPORTAL_MYEVENTS_DaysBefore()
        throws PhoenixException
    {
        // The day counts at indices 76 and 77 are independent ints; this class does not check how
        // they relate to each other.
        return getInt(76);
    }

    public int getPERSONALPORTAL_MYEVENTS_DaysAfter()
        throws PhoenixException
    {
        return getInt(77);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ShowProjEvent()
        throws PhoenixException
    {
        return getBoolean(78);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ProjByAccessRights()
        throws PhoenixException
    {
        return getBoolean(79);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ProjByAssignedResource()
        throws PhoenixException
    {
        return getBoolean(80);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ProjByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(81);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ShowActEvent()
        throws PhoenixException
    {
        return getBoolean(82);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ActByAssignedResource()
        throws PhoenixException
    {
        return getBoolean(83);
    }

    public boolean getPERSONALPORTAL_MYCALENDAR_ShowActivities()
        throws PhoenixException
    {
        return getBoolean(84);
    }

    public boolean getPERSONALPORTAL_MYWORKFLOWS_ByAccessRights()
        throws PhoenixException
    {
        return getBoolean(85);
    }

    public boolean getPERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer()
        throws PhoenixException
    {
        return getBoolean(86);
    }

    public boolean getPERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator()
        throws PhoenixException
    {
        return getBoolean(87);
    }

    public boolean getPERSONALPORTAL_MYWORKFLOWS_ByProjectOwner()
        throws PhoenixException
    {
        return getBoolean(88);
    }

    public int getPERSONALPORTAL_MYWORKFLOWS_DaysBefore()
        throws PhoenixException
    {
        // Indices 89 and 90 are separate day counts, each returned as stored.
        return getInt(89);
    }

    public int getPERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore()
        throws PhoenixException
    {
        return getInt(90);
    }

    public boolean getPERSONALPORTAL_RESOURCEREQUESTS_Filter()
        throws PhoenixException
    {
        // Index 91 comes back as a boolean, while the getter for index 92, also named as a filter,
        // returns a string; the type comes from the accessor used, not from the name.
        return getBoolean(91);
    }

    public String getPERSONALPORTAL_COMMCTR_Filter()
        throws PhoenixException
    {
        return getString(92);
    }

    public boolean getPERSONALPORTAL_COMMCTR_ProjByAssignedResource()
        throws PhoenixException
    {
        return getBoolean(93);
    }

    public boolean getPERSONALPORTAL_COMMCTR_ProjByAccessRights()
        throws PhoenixException
    {
        return getBoolean(94);
    }

    public String getPersonalPortalReports()
        throws PhoenixException
    {
        // Index 95 is a plain string, read with getString like the report view at index 96.
        return getString(95);
    }

    public String getPERSONALPORTAL_REPORT_View()
        throws PhoenixException
    {
        return getString(96);
    }

    public String getPERSONALPORTAL_PortfolioViews()
        throws PhoenixException
    {
        return getString(97);
    }

    public String getPERSONALPORTAL_CustomPortletData()
        throws PhoenixException
    {
        return getString(98);
    }

    public String getPERSONALPORTAL_CustomPortletName()
        throws PhoenixException
    {
        return getString(99);
    }

    public String getPERSONALPORTAL_CustomPortletUrl()
        throws PhoenixException
    {
        // Index 100 is the last field this class reads; the custom-portlet strings at indices 98
        // to 100 are returned as stored, with no check of their content here.
        return getString(100);
    }
}
