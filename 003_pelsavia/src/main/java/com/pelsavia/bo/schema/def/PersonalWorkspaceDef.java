/*
 * Describes a per-user settings business object stored against the users table: its names, its one
 * key field, a table of 102 field definitions and name-to-index maps. The static initializer
 * builds all of these once and the private constructor passes them positionally to the
 * StaticBusinessObjectDef superclass. Each field has a public FLD_ name string and an ID_ integer
 * that equals both its position in PERSONALWORKSPACE_FIELDS_DEF and the first argument of its
 * FieldDef, so the three must change together. The static block must assign every FLD_ name before
 * the table is built and must create the single instance last, because the constructor reads
 * blank-final statics that are assigned there. Callers reach that instance through getInstance,
 * and its cost-field set is empty and cannot be modified.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A class that defines the "PersonalWorkspace" BO type.  Use this class
 * to access details of its fields, etc.
 */
public class PersonalWorkspaceDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization compares this id when it reads a serialized object of this class, so
     * changing it makes streams written with the old value fail to load.
     */
    private static final long serialVersionUID = 601088805L;

    /** default singleton instance of this def */
    public final static PersonalWorkspaceDef PERSONALWORKSPACE_DEF;

    /** name of the bo */
    public final static String PERSONALWORKSPACE_BO_NAME;

    /** server name of the bo */
    public final static String PERSONALWORKSPACE_SERVER_BO_NAME;

    /** name of the bo in the Integration BO API, or the empty string if not
     * exposed by the Integration API */
    public final static String PERSONALWORKSPACE_INTEGRATION_BO_NAME;

    /**
     * Assigned "users" in the static block; the key field's source expression repeats the same
     * table name as literal text, so renaming the table means editing both places.
     */
    private final static String PERSONALWORKSPACE_TABLE_NAME;
    /**
     * Blank final that the static block sets to null; it reaches the superclass as the
     * second-to-last constructor argument.
     */
    private static final String PERSONALWORKSPACE_ODS_ATTR;
    
    /**
     * Constant-initialized, so its false value is inlined and is readable even before the static
     * block runs; it is the fifth argument to the superclass constructor.
     */
    private static final boolean PERSONALWORKSPACE_CAN_HAVE_UDF = false;
    /**
     * Kept false together with a null event group, so the two event settings given to the
     * superclass agree.
     */
    private static final boolean PERSONALWORKSPACE_SUPPORTS_EVENTS = false;
    /**
     * Unlike the boolean flags around it, this is a blank final, so it stays null until the static
     * block assigns it; this is one reason the instance is created at the very end of that block.
     */
    private static final String PERSONALWORKSPACE_EVENT_GROUP;
    /**
     * Passed to the superclass directly after the user-defined-field flag; both are booleans, so
     * swapping them in the constructor call would compile without complaint.
     */
    private static final boolean PERSONALWORKSPACE_REQUIRES_CALENDAR = false;
    //Indicate the behavior of update when custom update rules are not configured.
    private static final boolean PERSONALWORKSPACE_USE_NEW_UPDATE_RULES = false;

    /**
     * The field IDs of the each field in the PERSONALWORKSPACE_FIELDS_DEF table, in
     * the order they appear in the table.
     */

        /** @see PersonalWorkspaceDef#FLD_UserId */
        public static final int ID_UserId = 0;

        /** field id for 'UserId' PERSONALWORKSPACE field */
        public final static String FLD_UserId;


        /** @see PersonalWorkspaceDef#FLD_PhoenixWebSettings */
        public static final int ID_PhoenixWebSettings = 1;

        /** field id for 'PhoenixWebSettings' PERSONALWORKSPACE field */
        public final static String FLD_PhoenixWebSettings;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesColumnInfo */
        public static final int ID_MyIssuesColumnInfo = 2;

        /** field id for 'MyIssuesColumnInfo' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesColumnInfo;


        /** @see PersonalWorkspaceDef#FLD_CurrentResourceTeam */
        public static final int ID_CurrentResourceTeam = 3;

        /** field id for 'CurrentResourceTeam' PERSONALWORKSPACE field */
        public final static String FLD_CurrentResourceTeam;


        /** @see PersonalWorkspaceDef#FLD_CurrentRoleTeam */
        public static final int ID_CurrentRoleTeam = 4;

        /** field id for 'CurrentRoleTeam' PERSONALWORKSPACE field */
        public final static String FLD_CurrentRoleTeam;


        /** @see PersonalWorkspaceDef#FLD_CurrentProjectPortfolioRM */
        public static final int ID_CurrentProjectPortfolioRM = 5;

        /** field id for 'CurrentProjectPortfolioRM' PERSONALWORKSPACE field */
        public final static String FLD_CurrentProjectPortfolioRM;


        /** @see PersonalWorkspaceDef#FLD_CurrentProjectCodeRM */
        public static final int ID_CurrentProjectCodeRM = 6;

        /** field id for 'CurrentProjectCodeRM' PERSONALWORKSPACE field */
        public final static String FLD_CurrentProjectCodeRM;


        /** @see PersonalWorkspaceDef#FLD_CurrentProjectRoleRM */
        public static final int ID_CurrentProjectRoleRM = 7;

        /** field id for 'CurrentProjectRoleRM' PERSONALWORKSPACE field */
        public final static String FLD_CurrentProjectRoleRM;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisLimitLine */
        public static final int ID_ResAnalysisLimitLine = 8;

        /** field id for 'ResAnalysisLimitLine' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisLimitLine;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPlanningLimitLine */
        public static final int ID_ResAnalysisPlanningLimitLine = 9;

        /** field id for 'ResAnalysisPlanningLimitLine' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPlanningLimitLine;


        /** @see PersonalWorkspaceDef#FLD_RMHistogramUnitsPreference */
        public static final int ID_RMHistogramUnitsPreference = 10;

        /** field id for 'RMHistogramUnitsPreference' PERSONALWORKSPACE field */
        public final static String FLD_RMHistogramUnitsPreference;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalColorPalette */
        public static final int ID_ResAnalysisPortalColorPalette = 11;

        /** field id for 'ResAnalysisPortalColorPalette' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalColorPalette;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalChartType */
        public static final int ID_ResAnalysisPortalChartType = 12;

        /** field id for 'ResAnalysisPortalChartType' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalChartType;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalFilterType */
        public static final int ID_ResAnalysisPortalFilterType = 13;

        /** field id for 'ResAnalysisPortalFilterType' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalFilterType;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalFilterId */
        public static final int ID_ResAnalysisPortalFilterId = 14;

        /** field id for 'ResAnalysisPortalFilterId' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalFilterId;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalGroupType */
        public static final int ID_ResAnalysisPortalGroupType = 15;

        /** field id for 'ResAnalysisPortalGroupType' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalGroupType;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalGroupId */
        public static final int ID_ResAnalysisPortalGroupId = 16;

        /** field id for 'ResAnalysisPortalGroupId' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalGroupId;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalWeeksBefore */
        public static final int ID_ResAnalysisPortalWeeksBefore = 17;

        /** field id for 'ResAnalysisPortalWeeksBefore' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalWeeksBefore;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalWeeksAfter */
        public static final int ID_ResAnalysisPortalWeeksAfter = 18;

        /** field id for 'ResAnalysisPortalWeeksAfter' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalWeeksAfter;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalResSelected */
        public static final int ID_ResAnalysisPortalResSelected = 19;

        /** field id for 'ResAnalysisPortalResSelected' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalResSelected;


        /** @see PersonalWorkspaceDef#FLD_ResAnalysisPortalResSelectedId */
        public static final int ID_ResAnalysisPortalResSelectedId = 20;

        /** field id for 'ResAnalysisPortalResSelectedId' PERSONALWORKSPACE field */
        public final static String FLD_ResAnalysisPortalResSelectedId;


        /** @see PersonalWorkspaceDef#FLD_StatisticsGroups */
        public static final int ID_StatisticsGroups = 21;

        /** field id for 'StatisticsGroups' PERSONALWORKSPACE field */
        public final static String FLD_StatisticsGroups;


        /** @see PersonalWorkspaceDef#FLD_StatisticsSortOrder */
        public static final int ID_StatisticsSortOrder = 22;

        /** field id for 'StatisticsSortOrder' PERSONALWORKSPACE field */
        public final static String FLD_StatisticsSortOrder;


        /** @see PersonalWorkspaceDef#FLD_StatisticsSortBy */
        public static final int ID_StatisticsSortBy = 23;

        /** field id for 'StatisticsSortBy' PERSONALWORKSPACE field */
        public final static String FLD_StatisticsSortBy;


        /** @see PersonalWorkspaceDef#FLD_StatisticsGroupShowTitle */
        public static final int ID_StatisticsGroupShowTitle = 24;

        /** field id for 'StatisticsGroupShowTitle' PERSONALWORKSPACE field */
        public final static String FLD_StatisticsGroupShowTitle;


        /** @see PersonalWorkspaceDef#FLD_StatisticsGroupShowRollups */
        public static final int ID_StatisticsGroupShowRollups = 25;

        /** field id for 'StatisticsGroupShowRollups' PERSONALWORKSPACE field */
        public final static String FLD_StatisticsGroupShowRollups;


        /** @see PersonalWorkspaceDef#FLD_CustomStatsColumnInfo */
        public static final int ID_CustomStatsColumnInfo = 26;

        /** field id for 'CustomStatsColumnInfo' PERSONALWORKSPACE field */
        public final static String FLD_CustomStatsColumnInfo;


        /** @see PersonalWorkspaceDef#FLD_PortalPortfolioId */
        public static final int ID_PortalPortfolioId = 27;

        /** field id for 'PortalPortfolioId' PERSONALWORKSPACE field */
        public final static String FLD_PortalPortfolioId;


        /** @see PersonalWorkspaceDef#FLD_PortalProjectCodeId */
        public static final int ID_PortalProjectCodeId = 28;

        /** field id for 'PortalProjectCodeId' PERSONALWORKSPACE field */
        public final static String FLD_PortalProjectCodeId;


        /** @see PersonalWorkspaceDef#FLD_PortalWbsId */
        public static final int ID_PortalWbsId = 29;

        /** field id for 'PortalWbsId' PERSONALWORKSPACE field */
        public final static String FLD_PortalWbsId;


        /** @see PersonalWorkspaceDef#FLD_WidePersonalPages */
        public static final int ID_WidePersonalPages = 30;

        /** field id for 'WidePersonalPages' PERSONALWORKSPACE field */
        public final static String FLD_WidePersonalPages;


        /** @see PersonalWorkspaceDef#FLD_NarrowPersonalPages */
        public static final int ID_NarrowPersonalPages = 31;

        /** field id for 'NarrowPersonalPages' PERSONALWORKSPACE field */
        public final static String FLD_NarrowPersonalPages;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_NumberOfRows */
        public static final int ID_PERSONALPORTAL_NumberOfRows = 32;

        /** field id for 'PERSONALPORTAL_NumberOfRows' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_NumberOfRows;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_SCHPERF_ShowToDate */
        public static final int ID_PERSONALPORTAL_SCHPERF_ShowToDate = 33;

        /** field id for 'PERSONALPORTAL_SCHPERF_ShowToDate' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_SCHPERF_ShowToDate;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion */
        public static final int ID_PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion = 34;

        /** field id for 'PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_EVPERF_ShowForecastAtCompletion */
        public static final int ID_PERSONALPORTAL_EVPERF_ShowForecastAtCompletion = 35;

        /** field id for 'PERSONALPORTAL_EVPERF_ShowForecastAtCompletion' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_EVPERF_ShowForecastAtCompletion;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_EVPERF_ShowToDate */
        public static final int ID_PERSONALPORTAL_EVPERF_ShowToDate = 36;

        /** field id for 'PERSONALPORTAL_EVPERF_ShowToDate' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_EVPERF_ShowToDate;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_INDPERF_ToComplete */
        public static final int ID_PERSONALPORTAL_INDPERF_ToComplete = 37;

        /** field id for 'PERSONALPORTAL_INDPERF_ToComplete' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_INDPERF_ToComplete;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_INDPERF_Cost */
        public static final int ID_PERSONALPORTAL_INDPERF_Cost = 38;

        /** field id for 'PERSONALPORTAL_INDPERF_Cost' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_INDPERF_Cost;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_INDPERF_Schedule */
        public static final int ID_PERSONALPORTAL_INDPERF_Schedule = 39;

        /** field id for 'PERSONALPORTAL_INDPERF_Schedule' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_INDPERF_Schedule;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYACTIVITIES_DaysFromNow */
        public static final int ID_PERSONALPORTAL_MYACTIVITIES_DaysFromNow = 40;

        /** field id for 'PERSONALPORTAL_MYACTIVITIES_DaysFromNow' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYACTIVITIES_DaysFromNow;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYPROJECTS_ByAccessRights */
        public static final int ID_PERSONALPORTAL_MYPROJECTS_ByAccessRights = 41;

        /** field id for 'PERSONALPORTAL_MYPROJECTS_ByAccessRights' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYPROJECTS_ByAccessRights;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYPROJECTS_ByAssignedResource */
        public static final int ID_PERSONALPORTAL_MYPROJECTS_ByAssignedResource = 42;

        /** field id for 'PERSONALPORTAL_MYPROJECTS_ByAssignedResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYPROJECTS_ByAssignedResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYPROJECTS_ByProjectOwner */
        public static final int ID_PERSONALPORTAL_MYPROJECTS_ByProjectOwner = 43;

        /** field id for 'PERSONALPORTAL_MYPROJECTS_ByProjectOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYPROJECTS_ByProjectOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYISSUES_ByProjectObs */
        public static final int ID_PERSONALPORTAL_MYISSUES_ByProjectObs = 44;

        /** field id for 'PERSONALPORTAL_MYISSUES_ByProjectObs' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYISSUES_ByProjectObs;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYISSUES_ByProjectOwner */
        public static final int ID_PERSONALPORTAL_MYISSUES_ByProjectOwner = 45;

        /** field id for 'PERSONALPORTAL_MYISSUES_ByProjectOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYISSUES_ByProjectOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYISSUES_ByIssueObs */
        public static final int ID_PERSONALPORTAL_MYISSUES_ByIssueObs = 46;

        /** field id for 'PERSONALPORTAL_MYISSUES_ByIssueObs' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYISSUES_ByIssueObs;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYISSUES_ByIssueOwner */
        public static final int ID_PERSONALPORTAL_MYISSUES_ByIssueOwner = 47;

        /** field id for 'PERSONALPORTAL_MYISSUES_ByIssueOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYISSUES_ByIssueOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYISSUES_ByResourceAssignment */
        public static final int ID_PERSONALPORTAL_MYISSUES_ByResourceAssignment = 48;

        /** field id for 'PERSONALPORTAL_MYISSUES_ByResourceAssignment' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYISSUES_ByResourceAssignment;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYISSUES_Display */
        public static final int ID_PERSONALPORTAL_MYISSUES_Display = 49;

        /** field id for 'PERSONALPORTAL_MYISSUES_Display' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYISSUES_Display;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesSortBy */
        public static final int ID_MyIssuesSortBy = 50;

        /** field id for 'MyIssuesSortBy' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesSortBy;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesSortOrder */
        public static final int ID_MyIssuesSortOrder = 51;

        /** field id for 'MyIssuesSortOrder' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesSortOrder;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesShowTitle */
        public static final int ID_MyIssuesShowTitle = 52;

        /** field id for 'MyIssuesShowTitle' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesShowTitle;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesShowRollups */
        public static final int ID_MyIssuesShowRollups = 53;

        /** field id for 'MyIssuesShowRollups' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesShowRollups;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesShowCodeValue */
        public static final int ID_MyIssuesShowCodeValue = 54;

        /** field id for 'MyIssuesShowCodeValue' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesShowCodeValue;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesShowCodeDesc */
        public static final int ID_MyIssuesShowCodeDesc = 55;

        /** field id for 'MyIssuesShowCodeDesc' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesShowCodeDesc;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesHideBandIfEmpty */
        public static final int ID_MyIssuesHideBandIfEmpty = 56;

        /** field id for 'MyIssuesHideBandIfEmpty' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesHideBandIfEmpty;


        /** @see PersonalWorkspaceDef#FLD_MyIssueGroups */
        public static final int ID_MyIssueGroups = 57;

        /** field id for 'MyIssueGroups' PERSONALWORKSPACE field */
        public final static String FLD_MyIssueGroups;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesFilter */
        public static final int ID_MyIssuesFilter = 58;

        /** field id for 'MyIssuesFilter' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesFilter;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesFilterDescription */
        public static final int ID_MyIssuesFilterDescription = 59;

        /** field id for 'MyIssuesFilterDescription' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesFilterDescription;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesShowChartView */
        public static final int ID_MyIssuesShowChartView = 60;

        /** field id for 'MyIssuesShowChartView' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesShowChartView;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesColorPalette */
        public static final int ID_MyIssuesColorPalette = 61;

        /** field id for 'MyIssuesColorPalette' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesColorPalette;


        /** @see PersonalWorkspaceDef#FLD_MyIssuesChartType */
        public static final int ID_MyIssuesChartType = 62;

        /** field id for 'MyIssuesChartType' PERSONALWORKSPACE field */
        public final static String FLD_MyIssuesChartType;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYRISKS_ByResponsibleManager */
        public static final int ID_PERSONALPORTAL_MYRISKS_ByResponsibleManager = 63;

        /** field id for 'PERSONALPORTAL_MYRISKS_ByResponsibleManager' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYRISKS_ByResponsibleManager;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYRISKS_ByWbs */
        public static final int ID_PERSONALPORTAL_MYRISKS_ByWbs = 64;

        /** field id for 'PERSONALPORTAL_MYRISKS_ByWbs' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYRISKS_ByWbs;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYRISKS_ByResource */
        public static final int ID_PERSONALPORTAL_MYRISKS_ByResource = 65;

        /** field id for 'PERSONALPORTAL_MYRISKS_ByResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYRISKS_ByResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYRISKS_ByProjectOwner */
        public static final int ID_PERSONALPORTAL_MYRISKS_ByProjectOwner = 66;

        /** field id for 'PERSONALPORTAL_MYRISKS_ByProjectOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYRISKS_ByProjectOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYRISKS_ByProjectTeamMember */
        public static final int ID_PERSONALPORTAL_MYRISKS_ByProjectTeamMember = 67;

        /** field id for 'PERSONALPORTAL_MYRISKS_ByProjectTeamMember' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYRISKS_ByProjectTeamMember;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYRISKS_Display */
        public static final int ID_PERSONALPORTAL_MYRISKS_Display = 68;

        /** field id for 'PERSONALPORTAL_MYRISKS_Display' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYRISKS_Display;


        /** @see PersonalWorkspaceDef#FLD_MyRisksColumnInfo */
        public static final int ID_MyRisksColumnInfo = 69;

        /** field id for 'MyRisksColumnInfo' PERSONALWORKSPACE field */
        public final static String FLD_MyRisksColumnInfo;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_ShowProjEvent */
        public static final int ID_PERSONALPORTAL_MYEVENTS_ShowProjEvent = 70;

        /** field id for 'PERSONALPORTAL_MYEVENTS_ShowProjEvent' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_ShowProjEvent;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_ProjByAccessRights */
        public static final int ID_PERSONALPORTAL_MYEVENTS_ProjByAccessRights = 71;

        /** field id for 'PERSONALPORTAL_MYEVENTS_ProjByAccessRights' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_ProjByAccessRights;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_ProjByAssignedResource */
        public static final int ID_PERSONALPORTAL_MYEVENTS_ProjByAssignedResource = 72;

        /** field id for 'PERSONALPORTAL_MYEVENTS_ProjByAssignedResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_ProjByAssignedResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_ProjByProjectOwner */
        public static final int ID_PERSONALPORTAL_MYEVENTS_ProjByProjectOwner = 73;

        /** field id for 'PERSONALPORTAL_MYEVENTS_ProjByProjectOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_ProjByProjectOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_ShowActEvent */
        public static final int ID_PERSONALPORTAL_MYEVENTS_ShowActEvent = 74;

        /** field id for 'PERSONALPORTAL_MYEVENTS_ShowActEvent' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_ShowActEvent;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_ActByAssignedResource */
        public static final int ID_PERSONALPORTAL_MYEVENTS_ActByAssignedResource = 75;

        /** field id for 'PERSONALPORTAL_MYEVENTS_ActByAssignedResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_ActByAssignedResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_DaysBefore */
        public static final int ID_PERSONALPORTAL_MYEVENTS_DaysBefore = 76;

        /** field id for 'PERSONALPORTAL_MYEVENTS_DaysBefore' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_DaysBefore;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYEVENTS_DaysAfter */
        public static final int ID_PERSONALPORTAL_MYEVENTS_DaysAfter = 77;

        /** field id for 'PERSONALPORTAL_MYEVENTS_DaysAfter' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYEVENTS_DaysAfter;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ShowProjEvent */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ShowProjEvent = 78;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ShowProjEvent' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ShowProjEvent;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ProjByAccessRights */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ProjByAccessRights = 79;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ProjByAccessRights' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ProjByAccessRights;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource = 80;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner = 81;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ShowActEvent */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ShowActEvent = 82;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ShowActEvent' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ShowActEvent;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ActByAssignedResource */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ActByAssignedResource = 83;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ActByAssignedResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ActByAssignedResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYCALENDAR_ShowActivities */
        public static final int ID_PERSONALPORTAL_MYCALENDAR_ShowActivities = 84;

        /** field id for 'PERSONALPORTAL_MYCALENDAR_ShowActivities' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYCALENDAR_ShowActivities;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYWORKFLOWS_ByAccessRights */
        public static final int ID_PERSONALPORTAL_MYWORKFLOWS_ByAccessRights = 85;

        /** field id for 'PERSONALPORTAL_MYWORKFLOWS_ByAccessRights' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYWORKFLOWS_ByAccessRights;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer */
        public static final int ID_PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer = 86;

        /** field id for 'PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator */
        public static final int ID_PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator = 87;

        /** field id for 'PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner */
        public static final int ID_PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner = 88;

        /** field id for 'PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYWORKFLOWS_DaysBefore */
        public static final int ID_PERSONALPORTAL_MYWORKFLOWS_DaysBefore = 89;

        /** field id for 'PERSONALPORTAL_MYWORKFLOWS_DaysBefore' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYWORKFLOWS_DaysBefore;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore */
        public static final int ID_PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore = 90;

        /** field id for 'PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_RESOURCEREQUESTS_Filter */
        public static final int ID_PERSONALPORTAL_RESOURCEREQUESTS_Filter = 91;

        /** field id for 'PERSONALPORTAL_RESOURCEREQUESTS_Filter' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_RESOURCEREQUESTS_Filter;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_COMMCTR_Filter */
        public static final int ID_PERSONALPORTAL_COMMCTR_Filter = 92;

        /** field id for 'PERSONALPORTAL_COMMCTR_Filter' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_COMMCTR_Filter;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_COMMCTR_ProjByAssignedResource */
        public static final int ID_PERSONALPORTAL_COMMCTR_ProjByAssignedResource = 93;

        /** field id for 'PERSONALPORTAL_COMMCTR_ProjByAssignedResource' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_COMMCTR_ProjByAssignedResource;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_COMMCTR_ProjByAccessRights */
        public static final int ID_PERSONALPORTAL_COMMCTR_ProjByAccessRights = 94;

        /** field id for 'PERSONALPORTAL_COMMCTR_ProjByAccessRights' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_COMMCTR_ProjByAccessRights;


        /** @see PersonalWorkspaceDef#FLD_PersonalPortalReports */
        public static final int ID_PersonalPortalReports = 95;

        /** field id for 'PersonalPortalReports' PERSONALWORKSPACE field */
        public final static String FLD_PersonalPortalReports;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_REPORT_View */
        public static final int ID_PERSONALPORTAL_REPORT_View = 96;

        /** field id for 'PERSONALPORTAL_REPORT_View' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_REPORT_View;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_PortfolioViews */
        public static final int ID_PERSONALPORTAL_PortfolioViews = 97;

        /** field id for 'PERSONALPORTAL_PortfolioViews' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_PortfolioViews;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_CustomPortletData */
        public static final int ID_PERSONALPORTAL_CustomPortletData = 98;

        /** field id for 'PERSONALPORTAL_CustomPortletData' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_CustomPortletData;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_CustomPortletName */
        public static final int ID_PERSONALPORTAL_CustomPortletName = 99;

        /** field id for 'PERSONALPORTAL_CustomPortletName' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_CustomPortletName;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_CustomPortletUrl */
        public static final int ID_PERSONALPORTAL_CustomPortletUrl = 100;

        /** field id for 'PERSONALPORTAL_CustomPortletUrl' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_CustomPortletUrl;


        /** @see PersonalWorkspaceDef#FLD_PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups */
        public static final int ID_PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups = 101;

        /** field id for 'PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups' PERSONALWORKSPACE field */
        public final static String FLD_PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups;


    
    /** the index of the primary key field */
    private static final int PERSONALWORKSPACE_PK_FIELD = 0;
    
    /** the index of the parent key field (or -1 if it doesn't have one)*/
    private static final int PERSONALWORKSPACE_PARENTKEY_FIELD = -1;
    
    /** the index of the project key field (or -1 if it doesn't have one)*/
    private static final int PERSONALWORKSPACE_PROJECT_KEY = -1;
    
    /** the index of the foreign key field (or -1 if it doesn't have one)*/
    private static final int PERSONALWORKSPACE_FOREIGN_KEY = -1;
    
    /** Special fields that must be on when you do a create */
    private static final String[] PERSONALWORKSPACE_REQ_FOR_CREATE;

    /** BO Filter */
    private static final String PERSONALWORKSPACE_BOFILTER;

    /**
     * Table of joined object definitions for this BO type.
     */
    private static final JoinedObjectDef[] PERSONALWORKSPACE_JOINEDOBJECTS_DEF;

    /**
     * Table of field definitions for this BO type.
     */
    private static final FieldDef[] PERSONALWORKSPACE_FIELDS_DEF;

    /**
     * Mapping of all of the BO's fields names to their field index.
     */
    private static final Map<String, Integer> PERSONALWORKSPACE_FIELD_MAP;

    /**
     * Mapping of all of the BO's fields names to their field index, only for integration API exposed fields.
     */
    private static final Map<String, Integer> PERSONALWORKSPACE_INTEGRATION_FIELD_MAP;

    /**
     * The list of fields on this business object that are cost-related.
     */
    private static final Set<String> PERSONALWORKSPACE_COST_FIELDS;

    /**
     * Static initializer for this class.
     */
    static
    {
        // The BO name and the server name are both set to "PersonalWorkspace"; toString spells out
        // the same name on its own rather than reading this field, so a rename has to touch both.
        PERSONALWORKSPACE_BO_NAME = "PersonalWorkspace";
        PERSONALWORKSPACE_INTEGRATION_BO_NAME = "";
        // Set to the same text as the BO name; the superclass receives it as the second
        // constructor argument, directly after the BO name.
        PERSONALWORKSPACE_SERVER_BO_NAME = "PersonalWorkspace";
        // Must be set before the instance is built at the end of this block, because the
        // constructor passes it as the fourth superclass argument.
        PERSONALWORKSPACE_TABLE_NAME = "users";
        // No ODS attribute is set for this BO, so null is what the superclass receives.
        PERSONALWORKSPACE_ODS_ATTR = null;
        // Null matches PERSONALWORKSPACE_SUPPORTS_EVENTS being false, so no event group is named
        // for a BO that declares no event support.
        PERSONALWORKSPACE_EVENT_GROUP = null;
        // Table index 0 and PERSONALWORKSPACE_PK_FIELD. Its source is the expression
        // "=users.user_id", the one entry that names a table column instead of another field, and
        // it has FieldAccess.None with both following flags false.
        FLD_UserId = "UserId";
        // Index 1. Its source is the field name "UserId", so it is keyed by the user, and it has
        // FieldAccess.None with its first flag false; every entry from index 2 on names this field
        // as its source.
        FLD_PhoenixWebSettings = "PhoenixWebSettings";
        // Index 2, first of the entries sourced from PhoenixWebSettings. It is ReadOnly with its
        // first flag true and, unlike indexes 3 to 6, sets no default value.
        FLD_MyIssuesColumnInfo = "MyIssuesColumnInfo";
        // Index 3. It is ReadOnly and sourced from PhoenixWebSettings, with an empty-string
        // default given through setDefaultValue, as are indexes 4 to 6.
        FLD_CurrentResourceTeam = "CurrentResourceTeam";
        // Index 4. Same shape as index 3: ReadOnly, sourced from PhoenixWebSettings, with an
        // empty-string default.
        FLD_CurrentRoleTeam = "CurrentRoleTeam";
        // Index 5. ReadOnly and sourced from PhoenixWebSettings, with an empty-string default like
        // its neighbours 3, 4 and 6.
        FLD_CurrentProjectPortfolioRM = "CurrentProjectPortfolioRM";
        // Index 6. ReadOnly and sourced from PhoenixWebSettings, with an empty-string default.
        FLD_CurrentProjectCodeRM = "CurrentProjectCodeRM";
        // Index 7. It has FieldAccess.None where indexes 3 to 6, which share its source and
        // default, are ReadOnly; it is the only PhoenixWebSettings-sourced entry with that access.
        FLD_CurrentProjectRoleRM = "CurrentProjectRoleRM";
        // Index 8. It is declared with type code 4009 and the default "true"; every entry with
        // that code sets a default of either "true" or "false".
        FLD_ResAnalysisLimitLine = "ResAnalysisLimitLine";
        // Index 9. It has code 4009 like index 8 but defaults to "false", so the two limit-line
        // settings start out in opposite states.
        FLD_ResAnalysisPlanningLimitLine = "ResAnalysisPlanningLimitLine";
        // Index 10. It has code 4009 with the default "true" and is ReadOnly like its neighbours.
        FLD_RMHistogramUnitsPreference = "RMHistogramUnitsPreference";
        // Index 11. It names the ColorTheme enum as its last argument and sets its fourth flag
        // true. Its default is found by looking up the "th_pastel" theme and taking its toString
        // form at class load, so loading this class also runs that ColorTheme lookup.
        FLD_ResAnalysisPortalColorPalette = "ResAnalysisPortalColorPalette";
        // Index 12. It names the ChartType enum and sets its fourth flag true. Its default comes
        // from a ChartType lookup of "ct_stacked_bar", converted with toString while the class
        // initializes.
        FLD_ResAnalysisPortalChartType = "ResAnalysisPortalChartType";
        // Index 13. Its fourth flag is true and it has the plain string default "AllProjects"; its
        // companion id at index 14 has no default.
        FLD_ResAnalysisPortalFilterType = "ResAnalysisPortalFilterType";
        // Index 14. It sets no default and its fourth flag is false, unlike the type field at
        // index 13 that it follows.
        FLD_ResAnalysisPortalFilterId = "ResAnalysisPortalFilterId";
        // Index 15. Its fourth flag is true and its default is "Project", mirroring the pattern of
        // the filter pair at indexes 13 and 14.
        FLD_ResAnalysisPortalGroupType = "ResAnalysisPortalGroupType";
        // Index 16. It has no default and its fourth flag is false, like the filter id at index
        // 14.
        FLD_ResAnalysisPortalGroupId = "ResAnalysisPortalGroupId";
        // Index 17. It defaults to "1" and carries value ranges parsed from "1" and "99", so the
        // default sits exactly on the lower bound; index 18 has the same default and bounds.
        FLD_ResAnalysisPortalWeeksBefore = "ResAnalysisPortalWeeksBefore";
        // Index 18. It has the same default of 1 and range of 1 to 99 as index 17, so the spans
        // before and after start out equal.
        FLD_ResAnalysisPortalWeeksAfter = "ResAnalysisPortalWeeksAfter";
        // Index 19. It is ReadOnly, sourced from PhoenixWebSettings, and sets no default.
        FLD_ResAnalysisPortalResSelected = "ResAnalysisPortalResSelected";
        // Index 20. Like index 19 it has no default, so the pair starts with whatever the
        // superclass uses for an unset value.
        FLD_ResAnalysisPortalResSelectedId = "ResAnalysisPortalResSelectedId";
        // Index 21. It is a PhoenixWebSettings-sourced string entry with no default value.
        FLD_StatisticsGroups = "StatisticsGroups";
        // Index 22. It names the SortOrder enum with its fourth flag true, and its default is the
        // toString of a SortOrder lookup made at class load; index 51 uses the same lookup but
        // with its fourth flag false.
        FLD_StatisticsSortOrder = "StatisticsSortOrder";
        // Index 23. Its fourth flag is true and its default is "Name", paired with the sort-order
        // entry at index 22.
        FLD_StatisticsSortBy = "StatisticsSortBy";
        // Index 24. It has code 4009 with the default "true".
        FLD_StatisticsGroupShowTitle = "StatisticsGroupShowTitle";
        // Index 25. It has code 4009 with the default "true", the same as index 24.
        FLD_StatisticsGroupShowRollups = "StatisticsGroupShowRollups";
        // Index 26. Its default is the single string "ResourceName;StartDate;FinishDate", which
        // holds three names separated by semicolons in one value.
        FLD_CustomStatsColumnInfo = "CustomStatsColumnInfo";
        // Index 27. It defaults to the empty string, as do indexes 28 and 29.
        FLD_PortalPortfolioId = "PortalPortfolioId";
        // Index 28. It is ReadOnly and sourced from PhoenixWebSettings, with an empty-string
        // default.
        FLD_PortalProjectCodeId = "PortalProjectCodeId";
        // Index 29. It has an empty-string default like indexes 27 and 28.
        FLD_PortalWbsId = "PortalWbsId";
        // Index 30. Its default is "Default", and its second setDefaultValue argument is "" rather
        // than the null used by every other default in the table except index 31.
        FLD_WidePersonalPages = "WidePersonalPages";
        // Index 31. Its default call matches index 30 exactly, with "Default" and "" as the two
        // arguments.
        FLD_NarrowPersonalPages = "NarrowPersonalPages";
        // Index 32. It defaults to "10" with ranges parsed from "2" and "100", so the default lies
        // inside the bounds, 8 above the minimum.
        FLD_PERSONALPORTAL_NumberOfRows = "PERSONALPORTAL_NumberOfRows";
        // Index 33. It has code 4009 with the default "true"; indexes 33 to 39 all share that
        // default.
        FLD_PERSONALPORTAL_SCHPERF_ShowToDate = "PERSONALPORTAL_SCHPERF_ShowToDate";
        // Index 34. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion = "PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion";
        // Index 35. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_EVPERF_ShowForecastAtCompletion = "PERSONALPORTAL_EVPERF_ShowForecastAtCompletion";
        // Index 36. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_EVPERF_ShowToDate = "PERSONALPORTAL_EVPERF_ShowToDate";
        // Index 37. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_INDPERF_ToComplete = "PERSONALPORTAL_INDPERF_ToComplete";
        // Index 38. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_INDPERF_Cost = "PERSONALPORTAL_INDPERF_Cost";
        // Index 39. It has code 4009 with the default "true", the last of the run that starts at
        // index 33.
        FLD_PERSONALPORTAL_INDPERF_Schedule = "PERSONALPORTAL_INDPERF_Schedule";
        // Index 40. It defaults to "10" with ranges parsed from "0" and "999"; unlike index 32,
        // whose minimum is 2, this one allows zero.
        FLD_PERSONALPORTAL_MYACTIVITIES_DaysFromNow = "PERSONALPORTAL_MYACTIVITIES_DaysFromNow";
        // Index 41. It defaults to "true"; indexes 41 to 43 all start enabled.
        FLD_PERSONALPORTAL_MYPROJECTS_ByAccessRights = "PERSONALPORTAL_MYPROJECTS_ByAccessRights";
        // Index 42. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYPROJECTS_ByAssignedResource = "PERSONALPORTAL_MYPROJECTS_ByAssignedResource";
        // Index 43. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYPROJECTS_ByProjectOwner = "PERSONALPORTAL_MYPROJECTS_ByProjectOwner";
        // Index 44. It defaults to "true"; indexes 44 to 48 all share that default.
        FLD_PERSONALPORTAL_MYISSUES_ByProjectObs = "PERSONALPORTAL_MYISSUES_ByProjectObs";
        // Index 45. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYISSUES_ByProjectOwner = "PERSONALPORTAL_MYISSUES_ByProjectOwner";
        // Index 46. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYISSUES_ByIssueObs = "PERSONALPORTAL_MYISSUES_ByIssueObs";
        // Index 47. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYISSUES_ByIssueOwner = "PERSONALPORTAL_MYISSUES_ByIssueOwner";
        // Index 48. It has code 4009 with the default "true", the last of the run from index 44.
        FLD_PERSONALPORTAL_MYISSUES_ByResourceAssignment = "PERSONALPORTAL_MYISSUES_ByResourceAssignment";
        // Index 49. It is a plain string entry whose default is "IS_Open".
        FLD_PERSONALPORTAL_MYISSUES_Display = "PERSONALPORTAL_MYISSUES_Display";
        // Index 50. Its default is "IssueName", and unlike the statistics sort-by entry at index
        // 23 its fourth flag is false.
        FLD_MyIssuesSortBy = "MyIssuesSortBy";
        // Index 51. It names SortOrder with the same lookup-based default as index 22, but its
        // fourth flag is false where index 22's is true.
        FLD_MyIssuesSortOrder = "MyIssuesSortOrder";
        // Index 52. It has code 4009 with the default "true", as do indexes 53 to 55.
        FLD_MyIssuesShowTitle = "MyIssuesShowTitle";
        // Index 53. It has code 4009 with the default "true".
        FLD_MyIssuesShowRollups = "MyIssuesShowRollups";
        // Index 54. It has code 4009 with the default "true".
        FLD_MyIssuesShowCodeValue = "MyIssuesShowCodeValue";
        // Index 55. It has code 4009 with the default "true".
        FLD_MyIssuesShowCodeDesc = "MyIssuesShowCodeDesc";
        // Index 56. It has code 4009 but defaults to "false", unlike the four entries before it.
        FLD_MyIssuesHideBandIfEmpty = "MyIssuesHideBandIfEmpty";
        // Index 57. It defaults to the empty string.
        FLD_MyIssueGroups = "MyIssueGroups";
        // Index 58. It is the only entry with type code 4023 and it sets no default.
        FLD_MyIssuesFilter = "MyIssuesFilter";
        // Index 59. It is a string entry with no default, following the index 58 entry.
        FLD_MyIssuesFilterDescription = "MyIssuesFilterDescription";
        // Index 60. It has code 4009 with the default "false".
        FLD_MyIssuesShowChartView = "MyIssuesShowChartView";
        // Index 61. It names ColorTheme with its fourth flag true and uses the same "th_pastel"
        // lookup default as index 11.
        FLD_MyIssuesColorPalette = "MyIssuesColorPalette";
        // Index 62. It names ChartType with its fourth flag true, but its default comes from a
        // different lookup key than the one index 12 uses, so the two chart defaults are computed
        // separately.
        FLD_MyIssuesChartType = "MyIssuesChartType";
        // Index 63. It has code 4009 with the default "true"; indexes 63 to 67 all share that
        // default.
        FLD_PERSONALPORTAL_MYRISKS_ByResponsibleManager = "PERSONALPORTAL_MYRISKS_ByResponsibleManager";
        // Index 64. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYRISKS_ByWbs = "PERSONALPORTAL_MYRISKS_ByWbs";
        // Index 65. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYRISKS_ByResource = "PERSONALPORTAL_MYRISKS_ByResource";
        // Index 66. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYRISKS_ByProjectOwner = "PERSONALPORTAL_MYRISKS_ByProjectOwner";
        // Index 67. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYRISKS_ByProjectTeamMember = "PERSONALPORTAL_MYRISKS_ByProjectTeamMember";
        // Index 68. Its plain string default is "ALL".
        FLD_PERSONALPORTAL_MYRISKS_Display = "PERSONALPORTAL_MYRISKS_Display";
        // Index 69. It is a string entry with no default, unlike most of its neighbours.
        FLD_MyRisksColumnInfo = "MyRisksColumnInfo";
        // Index 70. It has code 4009 with the default "true"; indexes 70 to 75 all share that
        // default.
        FLD_PERSONALPORTAL_MYEVENTS_ShowProjEvent = "PERSONALPORTAL_MYEVENTS_ShowProjEvent";
        // Index 71. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYEVENTS_ProjByAccessRights = "PERSONALPORTAL_MYEVENTS_ProjByAccessRights";
        // Index 72. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYEVENTS_ProjByAssignedResource = "PERSONALPORTAL_MYEVENTS_ProjByAssignedResource";
        // Index 73. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYEVENTS_ProjByProjectOwner = "PERSONALPORTAL_MYEVENTS_ProjByProjectOwner";
        // Index 74. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYEVENTS_ShowActEvent = "PERSONALPORTAL_MYEVENTS_ShowActEvent";
        // Index 75. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYEVENTS_ActByAssignedResource = "PERSONALPORTAL_MYEVENTS_ActByAssignedResource";
        // Index 76. It defaults to "5" with ranges parsed from "0" and "999".
        FLD_PERSONALPORTAL_MYEVENTS_DaysBefore = "PERSONALPORTAL_MYEVENTS_DaysBefore";
        // Index 77. It defaults to "30" within 0 to 999, so by default the window reaches 30 after
        // against 5 before at index 76.
        FLD_PERSONALPORTAL_MYEVENTS_DaysAfter = "PERSONALPORTAL_MYEVENTS_DaysAfter";
        // Index 78. It has code 4009 with the default "true"; indexes 78 to 84 all default to
        // "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ShowProjEvent = "PERSONALPORTAL_MYCALENDAR_ShowProjEvent";
        // Index 79. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ProjByAccessRights = "PERSONALPORTAL_MYCALENDAR_ProjByAccessRights";
        // Index 80. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource = "PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource";
        // Index 81. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner = "PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner";
        // Index 82. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ShowActEvent = "PERSONALPORTAL_MYCALENDAR_ShowActEvent";
        // Index 83. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ActByAssignedResource = "PERSONALPORTAL_MYCALENDAR_ActByAssignedResource";
        // Index 84. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYCALENDAR_ShowActivities = "PERSONALPORTAL_MYCALENDAR_ShowActivities";
        // Index 85. It has code 4009 but defaults to "false", while the three entries after it
        // default to "true".
        FLD_PERSONALPORTAL_MYWORKFLOWS_ByAccessRights = "PERSONALPORTAL_MYWORKFLOWS_ByAccessRights";
        // Index 86. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer = "PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer";
        // Index 87. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator = "PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator";
        // Index 88. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner = "PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner";
        // Index 89. It defaults to "30" with ranges parsed from "1" and "999", so unlike index 90
        // it does not admit zero.
        FLD_PERSONALPORTAL_MYWORKFLOWS_DaysBefore = "PERSONALPORTAL_MYWORKFLOWS_DaysBefore";
        // Index 90. It defaults to "30" like index 89, but its lower bound is parsed from "0"
        // rather than "1".
        FLD_PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore = "PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore";
        // Index 91. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_RESOURCEREQUESTS_Filter = "PERSONALPORTAL_RESOURCEREQUESTS_Filter";
        // Index 92. It is a string entry, not one of the 4009 true/false group, and its default is
        // the text "2".
        FLD_PERSONALPORTAL_COMMCTR_Filter = "PERSONALPORTAL_COMMCTR_Filter";
        // Index 93. It has code 4009 with the default "true".
        FLD_PERSONALPORTAL_COMMCTR_ProjByAssignedResource = "PERSONALPORTAL_COMMCTR_ProjByAssignedResource";
        // Index 94. It has code 4009 with the default "false", the opposite of index 93.
        FLD_PERSONALPORTAL_COMMCTR_ProjByAccessRights = "PERSONALPORTAL_COMMCTR_ProjByAccessRights";
        // Index 95. It defaults to the empty string.
        FLD_PersonalPortalReports = "PersonalPortalReports";
        // Index 96. It is a string entry whose default is the text "1".
        FLD_PERSONALPORTAL_REPORT_View = "PERSONALPORTAL_REPORT_View";
        // Index 97. It has no default; indexes 97 to 100 all leave the default unset.
        FLD_PERSONALPORTAL_PortfolioViews = "PERSONALPORTAL_PortfolioViews";
        // Index 98. It is a string entry with no default.
        FLD_PERSONALPORTAL_CustomPortletData = "PERSONALPORTAL_CustomPortletData";
        // Index 99. It is a string entry with no default.
        FLD_PERSONALPORTAL_CustomPortletName = "PERSONALPORTAL_CustomPortletName";
        // Index 100. It is a string entry with no default.
        FLD_PERSONALPORTAL_CustomPortletUrl = "PERSONALPORTAL_CustomPortletUrl";
        // Index 101, the last entry, so the table holds 102 definitions. It has code 4009 with the
        // default "true"; this is the final FLD_ assignment and must come before the table is
        // built from these names.
        FLD_PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups = "PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups";
        // Left null rather than set to an empty array; the superclass receives it unchanged as the
        // fifteenth constructor argument.
        PERSONALWORKSPACE_REQ_FOR_CREATE = null;
        // No BO filter is set, so null is passed to the superclass.
        PERSONALWORKSPACE_BOFILTER = null;
        // A zero-length array rather than null: this BO declares no joined objects, so every
        // field's data comes from the users table key or from fields of this same BO.
        PERSONALWORKSPACE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
        };

        // all fields except the key are stored inside the PhoenixWebSettings data
        PERSONALWORKSPACE_FIELDS_DEF = new FieldDef[] {

            new FieldDef(0, FLD_UserId, "=users.user_id", 4006,
                FieldAccess.None, false, false, null, null
                        ),
            new FieldDef(1, FLD_PhoenixWebSettings, "UserId", 4010,
                FieldAccess.None, false, false, null, null
                        ),
            new FieldDef(2, FLD_MyIssuesColumnInfo, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(3, FLD_CurrentResourceTeam, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(4, FLD_CurrentRoleTeam, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(5, FLD_CurrentProjectPortfolioRM, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(6, FLD_CurrentProjectCodeRM, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(7, FLD_CurrentProjectRoleRM, "PhoenixWebSettings", 4010,
                FieldAccess.None, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(8, FLD_ResAnalysisLimitLine, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(9, FLD_ResAnalysisPlanningLimitLine, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("false", null),
            new FieldDef(10, FLD_RMHistogramUnitsPreference, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(11, FLD_ResAnalysisPortalColorPalette, "PhoenixWebSettings", 4011,
                FieldAccess.ReadOnly, true, true, null, "ColorTheme"
                        ).setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),
            new FieldDef(12, FLD_ResAnalysisPortalChartType, "PhoenixWebSettings", 4011,
                FieldAccess.ReadOnly, true, true, null, "ChartType"
                        ).setDefaultValue(ChartType.getChartType("ct_stacked_bar").toString(), null),
            new FieldDef(13, FLD_ResAnalysisPortalFilterType, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, true, null, null
                        ).setDefaultValue("AllProjects", null),
            new FieldDef(14, FLD_ResAnalysisPortalFilterId, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(15, FLD_ResAnalysisPortalGroupType, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, true, null, null
                        ).setDefaultValue("Project", null),
            new FieldDef(16, FLD_ResAnalysisPortalGroupId, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(17, FLD_ResAnalysisPortalWeeksBefore, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("1", null
                        ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),
            new FieldDef(18, FLD_ResAnalysisPortalWeeksAfter, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("1", null
                        ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),
            new FieldDef(19, FLD_ResAnalysisPortalResSelected, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(20, FLD_ResAnalysisPortalResSelectedId, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(21, FLD_StatisticsGroups, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(22, FLD_StatisticsSortOrder, "PhoenixWebSettings", 4011,
                FieldAccess.ReadOnly, true, true, null, "SortOrder"
                        ).setDefaultValue(SortOrder.getSortOrder("").toString(), null),
            new FieldDef(23, FLD_StatisticsSortBy, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, true, null, null
                        ).setDefaultValue("Name", null),
            new FieldDef(24, FLD_StatisticsGroupShowTitle, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(25, FLD_StatisticsGroupShowRollups, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(26, FLD_CustomStatsColumnInfo, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("ResourceName;StartDate;FinishDate", null),
            new FieldDef(27, FLD_PortalPortfolioId, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(28, FLD_PortalProjectCodeId, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(29, FLD_PortalWbsId, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(30, FLD_WidePersonalPages, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("Default", ""),
            new FieldDef(31, FLD_NarrowPersonalPages, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("Default", ""),
            new FieldDef(32, FLD_PERSONALPORTAL_NumberOfRows, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("10", null
                        ).setValueRanges(FieldDef.parseNumber("2"), FieldDef.parseNumber("100")),
            new FieldDef(33, FLD_PERSONALPORTAL_SCHPERF_ShowToDate, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(34, FLD_PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(35, FLD_PERSONALPORTAL_EVPERF_ShowForecastAtCompletion, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(36, FLD_PERSONALPORTAL_EVPERF_ShowToDate, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(37, FLD_PERSONALPORTAL_INDPERF_ToComplete, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(38, FLD_PERSONALPORTAL_INDPERF_Cost, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(39, FLD_PERSONALPORTAL_INDPERF_Schedule, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(40, FLD_PERSONALPORTAL_MYACTIVITIES_DaysFromNow, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("10", null
                        ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
            new FieldDef(41, FLD_PERSONALPORTAL_MYPROJECTS_ByAccessRights, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(42, FLD_PERSONALPORTAL_MYPROJECTS_ByAssignedResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(43, FLD_PERSONALPORTAL_MYPROJECTS_ByProjectOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(44, FLD_PERSONALPORTAL_MYISSUES_ByProjectObs, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(45, FLD_PERSONALPORTAL_MYISSUES_ByProjectOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(46, FLD_PERSONALPORTAL_MYISSUES_ByIssueObs, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(47, FLD_PERSONALPORTAL_MYISSUES_ByIssueOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(48, FLD_PERSONALPORTAL_MYISSUES_ByResourceAssignment, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(49, FLD_PERSONALPORTAL_MYISSUES_Display, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("IS_Open", null),
            new FieldDef(50, FLD_MyIssuesSortBy, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("IssueName", null),
            new FieldDef(51, FLD_MyIssuesSortOrder, "PhoenixWebSettings", 4011,
                FieldAccess.ReadOnly, true, false, null, "SortOrder"
                        ).setDefaultValue(SortOrder.getSortOrder("").toString(), null),
            new FieldDef(52, FLD_MyIssuesShowTitle, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(53, FLD_MyIssuesShowRollups, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(54, FLD_MyIssuesShowCodeValue, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(55, FLD_MyIssuesShowCodeDesc, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(56, FLD_MyIssuesHideBandIfEmpty, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("false", null),
            new FieldDef(57, FLD_MyIssueGroups, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(58, FLD_MyIssuesFilter, "PhoenixWebSettings", 4023,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(59, FLD_MyIssuesFilterDescription, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(60, FLD_MyIssuesShowChartView, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("false", null),
            new FieldDef(61, FLD_MyIssuesColorPalette, "PhoenixWebSettings", 4011,
                FieldAccess.ReadOnly, true, true, null, "ColorTheme"
                        ).setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),
            new FieldDef(62, FLD_MyIssuesChartType, "PhoenixWebSettings", 4011,
                FieldAccess.ReadOnly, true, true, null, "ChartType"
                        ).setDefaultValue(ChartType.getChartType("").toString(), null),
            new FieldDef(63, FLD_PERSONALPORTAL_MYRISKS_ByResponsibleManager, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(64, FLD_PERSONALPORTAL_MYRISKS_ByWbs, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(65, FLD_PERSONALPORTAL_MYRISKS_ByResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(66, FLD_PERSONALPORTAL_MYRISKS_ByProjectOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(67, FLD_PERSONALPORTAL_MYRISKS_ByProjectTeamMember, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(68, FLD_PERSONALPORTAL_MYRISKS_Display, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("ALL", null),
            new FieldDef(69, FLD_MyRisksColumnInfo, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(70, FLD_PERSONALPORTAL_MYEVENTS_ShowProjEvent, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(71, FLD_PERSONALPORTAL_MYEVENTS_ProjByAccessRights, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(72, FLD_PERSONALPORTAL_MYEVENTS_ProjByAssignedResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(73, FLD_PERSONALPORTAL_MYEVENTS_ProjByProjectOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(74, FLD_PERSONALPORTAL_MYEVENTS_ShowActEvent, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(75, FLD_PERSONALPORTAL_MYEVENTS_ActByAssignedResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(76, FLD_PERSONALPORTAL_MYEVENTS_DaysBefore, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("5", null
                        ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
            new FieldDef(77, FLD_PERSONALPORTAL_MYEVENTS_DaysAfter, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("30", null
                        ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
            new FieldDef(78, FLD_PERSONALPORTAL_MYCALENDAR_ShowProjEvent, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(79, FLD_PERSONALPORTAL_MYCALENDAR_ProjByAccessRights, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(80, FLD_PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(81, FLD_PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(82, FLD_PERSONALPORTAL_MYCALENDAR_ShowActEvent, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(83, FLD_PERSONALPORTAL_MYCALENDAR_ActByAssignedResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(84, FLD_PERSONALPORTAL_MYCALENDAR_ShowActivities, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(85, FLD_PERSONALPORTAL_MYWORKFLOWS_ByAccessRights, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("false", null),
            new FieldDef(86, FLD_PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(87, FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(88, FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(89, FLD_PERSONALPORTAL_MYWORKFLOWS_DaysBefore, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("30", null
                        ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("999")),
            new FieldDef(90, FLD_PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore, "PhoenixWebSettings", 4007,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("30", null
                        ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
            new FieldDef(91, FLD_PERSONALPORTAL_RESOURCEREQUESTS_Filter, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(92, FLD_PERSONALPORTAL_COMMCTR_Filter, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("2", null),
            new FieldDef(93, FLD_PERSONALPORTAL_COMMCTR_ProjByAssignedResource, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null),
            new FieldDef(94, FLD_PERSONALPORTAL_COMMCTR_ProjByAccessRights, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("false", null),
            new FieldDef(95, FLD_PersonalPortalReports, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("", null),
            new FieldDef(96, FLD_PERSONALPORTAL_REPORT_View, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("1", null),
            new FieldDef(97, FLD_PERSONALPORTAL_PortfolioViews, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(98, FLD_PERSONALPORTAL_CustomPortletData, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(99, FLD_PERSONALPORTAL_CustomPortletName, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(100, FLD_PERSONALPORTAL_CustomPortletUrl, "PhoenixWebSettings", 4010,
                FieldAccess.ReadOnly, true, false, null, null
                        ),
            new FieldDef(101, FLD_PERSONALPORTAL_WORKGROUPS_ShowWorkflowWorkGroups, "PhoenixWebSettings", 4009,
                FieldAccess.ReadOnly, true, false, null, null
                        ).setDefaultValue("true", null)
        };

        // Built from the finished table, so it must run after the array is assigned. Because the
        // map is keyed by field name, two entries with the same FLD_ name could not both be found
        // by name.
        PERSONALWORKSPACE_FIELD_MAP = buildFieldNameToIndexMap(PERSONALWORKSPACE_FIELDS_DEF); // mapping field names to IDs
        // Derived from the same table as the full map; which entries it keeps is decided inside
        // buildIntegrationFieldNameToIndexMap from each FieldDef.
        PERSONALWORKSPACE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PERSONALWORKSPACE_FIELDS_DEF); // mapping field names to IDs for integration API fields
        // Sized for 102 entries to match the field count, but no name is ever added, so the set
        // stays empty.
        final Set<String> cfs = new HashSet<String>(102);
        // The wrapper rejects add or remove calls with UnsupportedOperationException, and since
        // cfs is a local that nothing else holds, the shared set cannot change after this line.
        PERSONALWORKSPACE_COST_FIELDS = Collections.unmodifiableSet( cfs );

        /* the default static instance of our def */
        PERSONALWORKSPACE_DEF =
            new PersonalWorkspaceDef();
    }

    /**
     * Returns the default static instance of this BO def.
     * 
     * @return the default static instance of this BO def.
     */
    public static PersonalWorkspaceDef getInstance()
    {
        // Calling this from outside the class triggers class initialization first, so the whole
        // static block, including the construction of this instance, has finished and the returned
        // value is never null there.
        return PERSONALWORKSPACE_DEF;
    }
    
    /** 
     * Returns a {@link Set} of field names that contain cost data.
     * 
     * @return a {@link Set} of field names that contain cost data.
     */
    @Override
    public Set<String> getCostFields() {
        // Always the same shared, empty, unmodifiable set built in the static block; callers that
        // try to add cost fields to it get an exception.
        return PERSONALWORKSPACE_COST_FIELDS;
    }
    
    /**
     * Private constructor called from our static initializer.
     */
    private PersonalWorkspaceDef()
    {
        // Arguments are positional, and the project key is passed before the parent key even
        // though the fields are declared in the other order; since both are ints, a swap would
        // compile silently. This call reads blank-final statics, so it only gets correct values
        // when run from the end of the static block.
        super( PERSONALWORKSPACE_BO_NAME,
            PERSONALWORKSPACE_SERVER_BO_NAME,
            PERSONALWORKSPACE_INTEGRATION_BO_NAME,
            PERSONALWORKSPACE_TABLE_NAME,
            PERSONALWORKSPACE_CAN_HAVE_UDF,
            PERSONALWORKSPACE_REQUIRES_CALENDAR,
            PERSONALWORKSPACE_PK_FIELD,
            PERSONALWORKSPACE_PROJECT_KEY,
            PERSONALWORKSPACE_PARENTKEY_FIELD,
            PERSONALWORKSPACE_FOREIGN_KEY,
            PERSONALWORKSPACE_FIELDS_DEF,
            PERSONALWORKSPACE_FIELD_MAP,
            PERSONALWORKSPACE_INTEGRATION_FIELD_MAP,
            PERSONALWORKSPACE_JOINEDOBJECTS_DEF,
            PERSONALWORKSPACE_REQ_FOR_CREATE,
            PERSONALWORKSPACE_BOFILTER,
            PERSONALWORKSPACE_SUPPORTS_EVENTS,
            PERSONALWORKSPACE_EVENT_GROUP,
            PERSONALWORKSPACE_ODS_ATTR,
            PERSONALWORKSPACE_USE_NEW_UPDATE_RULES );
    }

    /**
     * [Overridden from Object]
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Returns fixed text that embeds the BO name as a literal, independent of
        // PERSONALWORKSPACE_BO_NAME.
        return "BusinessObjectDef[PersonalWorkspace]";
    }
}
