package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

public class UserDef extends StaticBusinessObjectDef {

    public final static String FLD_TimesheetApprovalDividerLocation;
    public final static String FLD_TimesheetApprovalVerticalDividerLocation;

    public final static String FLD_TimesheetApprovalLWFGroup;
    public final static String FLD_TimesheetApprovalLWFPeriod;
    public final static String FLD_TimesheetApprovalLWFStatusFilter;
    public final static String FLD_TimesheetApprovalLWFPeriodStartDate;
    public final static String FLD_TimesheetApprovalLWFPeriodEndDate;

    public final static String FLD_TimesheetApprovalViewConfig;
    public final static String FLD_TimesheetApprovalShowDiscussionIndicator;

    public final static String FLD_LastSelectedGrouping;
    public final static String FLD_LastSelectedProjType;
    public final static String FLD_ProjectDescriptionHidden;
    public final static String FLD_LastSelectedViewId;

    public final static String FLD_LastSearchBy;
    public final static String FLD_LastDisplayText;

    public final static String FLD_DisplayToolbarText;

    public final static String FLD_PersonalWorkspaceMigrated;
    public final static String FLD_CurrentDashboard;
    public final static String FLD_SelectedDashboards;
    public final static String FLD_UserDashboards;
    public final static String FLD_ScorecardColumnWidths;
    public final static String FLD_StatisticsColumnWidths;
    public final static String FLD_DocumentWorkflowsFilter;

    public final static String FLD_ExpeditionAPIUsername;
    public final static String FLD_ExpeditionAPIPasswordType;

    public final static String FLD_TeamUsageTeamAppletToHtmlMigrated;
    public final static String FLD_TeamUsageTeamShowAllProjects;

    public final static String FLD_TeamUsageTeamViewType;
    public final static String FLD_TeamUsageTeamDisplayType;
    public final static String FLD_TeamUsageTeamPageDockInfo;
    public final static String FLD_TeamUsageTeamColumnWidthInfo;
    public final static String FLD_TeamUsageTeamSortByConfig;
    public final static String FLD_TMResourceRoleColumnWidthInfo;
    public final static String FLD_TMResourceRoleSortBy;
    public final static String FLD_TMResourceActivityAssignmentColumnWidthInfo;
    public final static String FLD_TMResourceActivityAssignmentSortBy;
    public final static String FLD_TMRoleActivityAssignmentColumnWidthInfo;
    public final static String FLD_TMRoleActivityAssignmentSortBy;

    public final static String FLD_TeamUsageSpreadTimescale;
    public final static String FLD_TeamUsageTeamTimescaleStart;
    public final static String FLD_TeamUsageTeamTimescaleFinish;

    public final static String FLD_TeamUsageSpreadTimescaleGranularity;
    public final static String FLD_TeamUsageTeamHistogramLegend;
    public final static String FLD_TeamUsageTeamHistogramHorizontal;
    public final static String FLD_TeamUsageTeamResourceSpreadLimit;
    public final static String FLD_TeamUsageTeamResourceSpreadAllocationLimit;
    public final static String FLD_TeamUsageTeamResourceSpreadAllocation;
    public final static String FLD_TeamUsageTeamResourceSpreadOverAllocation;
    public final static String FLD_TeamUsageTeamResourceSpreadActualCosts;
    public final static String FLD_TeamUsageTeamResourceSpreadRemainingCosts;
    public final static String FLD_TeamUsageTeamResourceHistogramActual;
    public final static String FLD_TeamUsageTeamResourceHistogramRemaining;
    public final static String FLD_TeamUsageTeamResourceHistogramLimit;
    public final static String FLD_TeamUsageTeamResourceHistogramAllocationLimit;
    public final static String FLD_TeamUsageTeamRoleSpreadLimit;
    public final static String FLD_TeamUsageTeamRoleSpreadAllocationLimit;
    public final static String FLD_TeamUsageTeamRoleSpreadStaffed;
    public final static String FLD_TeamUsageTeamRoleSpreadUnstaffed;
    public final static String FLD_TeamUsageTeamRoleSpreadActual;
    public final static String FLD_TeamUsageTeamRoleHistogramStaffed;
    public final static String FLD_TeamUsageTeamRoleHistogramUnstaffed;
    public final static String FLD_TeamUsageTeamRoleHistogramActual;
    public final static String FLD_TeamUsageTeamRoleHistogramLimit;
    public final static String FLD_TeamUsageTeamRoleHistogramAllocationLimit;
    public final static String FLD_TeamUsageSelectedFinancialPeriod;

    public final static String FLD_ResourceAnalysisAppletToHtmlMigrated;
    public final static String FLD_ResourceAnalysisSelectedChart;
    public final static String FLD_ResourceAnalysisSpreadGroupBy;
    public final static String FLD_ResourceAnalysisChartGroupBy;
    public final static String FLD_ResourceAnalysisChartProductCodeBy;
    public final static String FLD_ResourceAnalysisFilterBy;
    public final static String FLD_ResourceAnalysisViewType;
    public final static String FLD_ResourceAnalysisDisplayType;
    public final static String FLD_ResourceAnalysisColumnWidthInfo;
    public final static String FLD_ResourceAnalysisSortByConfig;
    public final static String FLD_RAResourceRoleColumnWidthInfo;
    public final static String FLD_RAResourceRoleSortBy;
    public final static String FLD_RAResourceActivityAssignmentColumnWidthInfo;
    public final static String FLD_RAResourceActivityAssignmentSortBy;
    public final static String FLD_RARoleActivityAssignmentColumnWidthInfo;
    public final static String FLD_RARoleActivityAssignmentSortBy;
    public final static String FLD_ResourceAnalysisPageDockInfo;
    public final static String FLD_ResourceAnalysisSpreadTimescale;
    public final static String FLD_ResourceAnalysisSelectedFinancialPeriod;
    public final static String FLD_ResourceAnalysisTimescaleStart;
    public final static String FLD_ResourceAnalysisTimescaleFinish;
    public final static String FLD_ResourceAnalysisTimescaleGranularity;
    public final static String FLD_ResourceAnalysisHistogramLegend;
    public final static String FLD_ResourceAnalysisHistogramHorizontal;
    public final static String FLD_ResourceAnalysisResourceSpreadLimit;
    public final static String FLD_ResourceAnalysisResourceSpreadAllocationLimit;
    public final static String FLD_ResourceAnalysisResourceSpreadAllocation;
    public final static String FLD_ResourceAnalysisResourceSpreadOverAllocation;
    public final static String FLD_ResourceAnalysisResourceSpreadActualCosts;
    public final static String FLD_ResourceAnalysisResourceSpreadRemainingCosts;
    public final static String FLD_ResourceAnalysisResourceSpreadActualUnits;
    public final static String FLD_ResourceAnalysisResourceSpreadRemainingUnits;
    public final static String FLD_ResourceAnalysisResourceHistogramActual;
    public final static String FLD_ResourceAnalysisResourceHistogramRemaining;
    public final static String FLD_ResourceAnalysisResourceHistogramLimit;
    public final static String FLD_ResourceAnalysisResourceHistogramAllocationLimit;
    public final static String FLD_ResourceAnalysisRoleSpreadLimit;
    public final static String FLD_ResourceAnalysisRoleSpreadAllocationLimit;
    public final static String FLD_ResourceAnalysisRoleSpreadStaffed;
    public final static String FLD_ResourceAnalysisRoleSpreadUnstaffed;
    public final static String FLD_ResourceAnalysisRoleSpreadActual;
    public final static String FLD_ResourceAnalysisRoleHistogramStaffed;
    public final static String FLD_ResourceAnalysisRoleHistogramUnstaffed;
    public final static String FLD_ResourceAnalysisRoleHistogramActual;
    public final static String FLD_ResourceAnalysisRoleHistogramLimit;
    public final static String FLD_ResourceAnalysisRoleHistogramAllocationLimit;
    public final static String FLD_OpenRequestForResourceSpreadTimescale;

    public final static String FLD_RoleLimitOption;

    /**
     * The <b>ReportingFlag </b> indicates whether a given record is reportable.
     */
    public final static String FLD_ReportingFlag;
    /**
     * The <b>CreateDate </b> and
     * <b>LastUpdateDate </b>
     * fields are used to store the dates for record creation and last update
     * operations, respectively.
     */
    public final static String FLD_CreateDate;
    public final static String FLD_LastUpdateDate;

    /**
     * The <b>CreateUser </b> and
     * <b>LastUpdateUser </b>
     * fields are used to store the login usernames for record creation and last
     * update operations, respectively.
     */
    public final static String FLD_CreateUser;
    public final static String FLD_LastUpdateUser;

    public final static String FLD_UpperActualName;
    public final static String FLD_MultiProjectMRU;
    public final static String FLD_ResourceAssignmentMRU;
    public final static String FLD_RoleAssignmentMRU;
    public final static String FLD_PortfolioMRU;

    public final static String FLD_ExternalCRKey;
    public final static String FLD_FailedLoginCount;

    public final static String FLD_SelectedColumns;
    public final static String FLD_UserViewData;
    public final static String FLD_RisksUserViewData;
    public final static String FLD_ColumnsWidthInfo;

    public final static String FLD_SelectedPanels;
    public final static String FLD_SelectedView;
    public final static String FLD_UserAdministrationSelectedTab;
    public final static String FLD_ResourcePickSelectedOption;
    public final static String FLD_RolePickSelectedOption;
    public final static String FLD_CopyPreferencesFrom;
    public final static String FLD_UdfSortByIssues;
    public final static String FLD_UdfSortOrderIssues;
    public final static String FLD_UdfSortByRisks;
    public final static String FLD_UdfSortOrderRisks;
    public final static String FLD_SelectedUDFColumnsIssues;
    public final static String FLD_SelectedUDFColumnsRisks;
    public final static String FLD_UdfGroupByIssues;
    public final static String FLD_UdfGroupByRisks;
    public final static String FLD_DoNotShowNewFeaturesAgain;

    public final static String FLD_ProfileName;
    public final static String FLD_UIViewName;
    public final static String FLD_IsPersonalView;
    public final static String FLD_ResourceId;
    public final static String FLD_ResourceName;
    public final static String FLD_ResourceShortName;
    public final static String FLD_ResourceActiveFlag;
    public final static String FLD_ResourceAccessId;
    public final static String FLD_ResourceAccessName;

    public final static String FLD_ResourceAccessShortName;
    public final static String FLD_ObsNames;
    public final static String FLD_ProfId;
    public final static String FLD_ObsId;

    public final static String FLD_UserLicenses;
    public final static String FLD_UserLicenseNames;
    public final static String FLD_LoggedInAppDetails;

    public final static String FLD_ObsSelectedPanel;
    public final static String FLD_ObsSort;
    public final static String FLD_ObsGrouping;
    public final static String FLD_ObsFilterLWF;
    public final static String FLD_ObsColumnsWidthInfo;
    public final static String FLD_SecurityGlobalColumnsWidthInfo;
    public final static String FLD_SecurityProjectColumnsWidthInfo;
    public final static String FLD_SecurityGlobalColumnsSortOrder;
    public final static String FLD_SecurityProjectColumnsSortOrder;
    public final static String FLD_SelectedSecurityGlobalColumns;
    public final static String FLD_SelectedSecurityProjectColumns;
    public final static String FLD_UsersDockLayout;
    public final static String FLD_ObsDockLayout;
    public final static String FLD_SecurityGlobalDockLayout;

    public static final int ID_TimesheetApprovalVerticalDividerLocation = 372;

    public static final int ID_TimesheetApprovalLWFGroup = 373;
    public static final int ID_TimesheetApprovalLWFPeriod = 374;
    public static final int ID_TimesheetApprovalLWFStatusFilter = 375;
    public static final int ID_TimesheetApprovalLWFPeriodStartDate = 376;
    public static final int ID_TimesheetApprovalLWFPeriodEndDate = 377;

    public static final int ID_TimesheetApprovalViewConfig = 378;
    public static final int ID_TimesheetApprovalShowDiscussionIndicator = 379;

    public static final int ID_LastSelectedGrouping = 380;
    public static final int ID_LastSelectedProjType = 381;
    public static final int ID_ProjectDescriptionHidden = 382;

    public static final int ID_LastSelectedViewId = 383;

    public static final int ID_LastSearchBy = 384;
    public static final int ID_LastDisplayText = 385;

    public static final int ID_DisplayToolbarText = 386;

    public static final int ID_PersonalWorkspaceMigrated = 387;
    public static final int ID_CurrentDashboard = 388;
    public static final int ID_SelectedDashboards = 389;
    public static final int ID_UserDashboards = 390;
    public static final int ID_ScorecardColumnWidths = 391;
    public static final int ID_StatisticsColumnWidths = 392;
    public static final int ID_DocumentWorkflowsFilter = 393;

    public static final int ID_ExpeditionAPIUsername = 394;
    public static final int ID_ExpeditionAPIPasswordType = 395;

    public static final int ID_TeamUsageTeamAppletToHtmlMigrated = 396;
    public static final int ID_TeamUsageTeamShowAllProjects = 397;
    public static final int ID_TeamUsageTeamViewType = 398;
    public static final int ID_TeamUsageTeamDisplayType = 399;
    public static final int ID_TeamUsageTeamPageDockInfo = 400;
    public static final int ID_TeamUsageTeamColumnWidthInfo = 401;
    public static final int ID_TeamUsageTeamSortByConfig = 402;
    public static final int ID_TMResourceRoleColumnWidthInfo = 403;
    public static final int ID_TMResourceRoleSortBy = 404;
    public static final int ID_TMResourceActivityAssignmentColumnWidthInfo = 405;
    public static final int ID_TMResourceActivityAssignmentSortBy = 406;
    public static final int ID_TMRoleActivityAssignmentColumnWidthInfo = 407;
    public static final int ID_TMRoleActivityAssignmentSortBy = 408;
    public static final int ID_TeamUsageSpreadTimescale = 409;
    public static final int ID_TeamUsageTeamTimescaleStart = 410;
    public static final int ID_TeamUsageTeamTimescaleFinish = 411;
    public static final int ID_TeamUsageSpreadTimescaleGranularity = 412;
    public static final int ID_TeamUsageTeamHistogramLegend = 413;
    public static final int ID_TeamUsageTeamHistogramHorizontal = 414;
    public static final int ID_TeamUsageTeamResourceSpreadLimit = 415;
    public static final int ID_TeamUsageTeamResourceSpreadAllocationLimit = 416;
    public static final int ID_TeamUsageTeamResourceSpreadAllocation = 417;
    public static final int ID_TeamUsageTeamResourceSpreadOverAllocation = 418;
    public static final int ID_TeamUsageTeamResourceSpreadActualCosts = 419;
    public static final int ID_TeamUsageTeamResourceSpreadRemainingCosts = 420;
    public static final int ID_TeamUsageTeamResourceHistogramActual = 421;
    public static final int ID_TeamUsageTeamResourceHistogramRemaining = 422;
    public static final int ID_TeamUsageTeamResourceHistogramLimit = 423;
    public static final int ID_TeamUsageTeamResourceHistogramAllocationLimit = 424;
    public static final int ID_TeamUsageTeamRoleSpreadLimit = 425;
    public static final int ID_TeamUsageTeamRoleSpreadAllocationLimit = 426;
    public static final int ID_TeamUsageTeamRoleSpreadStaffed = 427;
    public static final int ID_TeamUsageTeamRoleSpreadUnstaffed = 428;
    public static final int ID_TeamUsageTeamRoleSpreadActual = 429;
    public static final int ID_TeamUsageTeamRoleHistogramStaffed = 430;
    public static final int ID_TeamUsageTeamRoleHistogramUnstaffed = 431;
    public static final int ID_TeamUsageTeamRoleHistogramActual = 432;
    public static final int ID_TeamUsageTeamRoleHistogramLimit = 433;
    public static final int ID_TeamUsageTeamRoleHistogramAllocationLimit = 434;
    public static final int ID_TeamUsageSelectedFinancialPeriod = 435;

    public static final int ID_ResourceAnalysisAppletToHtmlMigrated = 436;
    public static final int ID_ResourceAnalysisSelectedChart = 437;
    public static final int ID_ResourceAnalysisSpreadGroupBy = 438;
    public static final int ID_ResourceAnalysisChartGroupBy = 439;
    public static final int ID_ResourceAnalysisChartProductCodeBy = 440;
    public static final int ID_ResourceAnalysisFilterBy = 441;
    public static final int ID_ResourceAnalysisViewType = 442;
    public static final int ID_ResourceAnalysisDisplayType = 443;
    public static final int ID_ResourceAnalysisColumnWidthInfo = 444;
    public static final int ID_ResourceAnalysisSortByConfig = 445;
    public static final int ID_RAResourceRoleColumnWidthInfo = 446;
    public static final int ID_RAResourceRoleSortBy = 447;
    public static final int ID_RAResourceActivityAssignmentColumnWidthInfo = 448;
    public static final int ID_RAResourceActivityAssignmentSortBy = 449;
    public static final int ID_RARoleActivityAssignmentColumnWidthInfo = 450;
    public static final int ID_RARoleActivityAssignmentSortBy = 451;
    public static final int ID_ResourceAnalysisPageDockInfo = 452;
    public static final int ID_ResourceAnalysisSpreadTimescale = 453;
    public static final int ID_ResourceAnalysisSelectedFinancialPeriod = 454;
    public static final int ID_ResourceAnalysisTimescaleStart = 455;
    public static final int ID_ResourceAnalysisTimescaleFinish = 456;
    public static final int ID_ResourceAnalysisTimescaleGranularity = 457;
    public static final int ID_ResourceAnalysisHistogramLegend = 458;
    public static final int ID_ResourceAnalysisHistogramHorizontal = 459;
    public static final int ID_ResourceAnalysisResourceSpreadLimit = 460;
    public static final int ID_ResourceAnalysisResourceSpreadAllocationLimit = 461;
    public static final int ID_ResourceAnalysisResourceSpreadAllocation = 462;
    public static final int ID_ResourceAnalysisResourceSpreadOverAllocation = 463;
    public static final int ID_ResourceAnalysisResourceSpreadActualCosts = 464;
    public static final int ID_ResourceAnalysisResourceSpreadRemainingCosts = 465;
    public static final int ID_ResourceAnalysisResourceSpreadActualUnits = 466;
    public static final int ID_ResourceAnalysisResourceSpreadRemainingUnits = 467;
    public static final int ID_ResourceAnalysisResourceHistogramActual = 468;
    public static final int ID_ResourceAnalysisResourceHistogramRemaining = 469;
    public static final int ID_ResourceAnalysisResourceHistogramLimit = 470;
    public static final int ID_ResourceAnalysisResourceHistogramAllocationLimit = 471;
    public static final int ID_ResourceAnalysisRoleSpreadLimit = 472;
    public static final int ID_ResourceAnalysisRoleSpreadAllocationLimit = 473;
    public static final int ID_ResourceAnalysisRoleSpreadStaffed = 474;
    public static final int ID_ResourceAnalysisRoleSpreadUnstaffed = 475;
    public static final int ID_ResourceAnalysisRoleSpreadActual = 476;
    public static final int ID_ResourceAnalysisRoleHistogramStaffed = 477;
    public static final int ID_ResourceAnalysisRoleHistogramUnstaffed = 478;
    public static final int ID_ResourceAnalysisRoleHistogramActual = 479;
    public static final int ID_ResourceAnalysisRoleHistogramLimit = 480;
    public static final int ID_ResourceAnalysisRoleHistogramAllocationLimit = 481;
    public static final int ID_OpenRequestForResourceSpreadTimescale = 482;
    public static final int ID_RoleLimitOption = 483;

    public static final int ID_ReportingFlag = 484;
    public static final int ID_CreateDate = 485;
    public static final int ID_LastUpdateDate = 486;
    public static final int ID_CreateUser = 487;
    public static final int ID_LastUpdateUser = 488;

    public static final int ID_UpperActualName = 489;
    public static final int ID_MultiProjectMRU = 490;
    public static final int ID_ResourceAssignmentMRU = 491;
    public static final int ID_RoleAssignmentMRU = 492;
    public static final int ID_PortfolioMRU = 493;

    public static final int ID_ExternalCRKey = 494;
    public static final int ID_FailedLoginCount = 495;

    public static final int ID_SelectedColumns = 496;
    public static final int ID_UserViewData = 497;
    public static final int ID_RisksUserViewData = 498;
    public static final int ID_ColumnsWidthInfo = 499;

    public static final int ID_SelectedPanels = 500;
    public static final int ID_SelectedView = 501;
    public static final int ID_UserAdministrationSelectedTab = 502;
    public static final int ID_ResourcePickSelectedOption = 503;
    public static final int ID_RolePickSelectedOption = 504;
    public static final int ID_CopyPreferencesFrom = 505;
    public static final int ID_UdfSortByIssues = 506;
    public static final int ID_UdfSortOrderIssues = 507;
    public static final int ID_UdfSortByRisks = 508;
    public static final int ID_UdfSortOrderRisks = 509;
    public static final int ID_SelectedUDFColumnsIssues = 510;
    public static final int ID_SelectedUDFColumnsRisks = 511;
    public static final int ID_UdfGroupByIssues = 512;
    public static final int ID_UdfGroupByRisks = 513;
    public static final int ID_DoNotShowNewFeaturesAgain = 514;

    public static final int ID_ProfileName = 515;
    public static final int ID_UIViewName = 516;
    public static final int ID_IsPersonalView = 517;
    public static final int ID_ResourceId = 518;
    public static final int ID_ResourceName = 519;
    public static final int ID_ResourceShortName = 520;
    public static final int ID_ResourceActiveFlag = 521;
    public static final int ID_ResourceAccessId = 522;
    public static final int ID_ResourceAccessName = 523;
    public static final int ID_ResourceAccessShortName = 524;
    public static final int ID_ObsNames = 525;
    public static final int ID_ProfId = 526;
    public static final int ID_ObsId = 527;
    public static final int ID_UserLicenses = 528;
    public static final int ID_UserLicenseNames = 529;
    public static final int ID_LoggedInAppDetails = 530;

    public static final int ID_ObsSelectedPanel = 531;
    public static final int ID_ObsSort = 532;
    public static final int ID_ObsGrouping = 533;
    public static final int ID_ObsFilterLWF = 534;
    public static final int ID_ObsColumnsWidthInfo = 535;

    public static final int ID_SecurityGlobalColumnsWidthInfo = 536;
    public static final int ID_SecurityProjectColumnsWidthInfo = 537;
    public static final int ID_SecurityGlobalColumnsSortOrder = 538;
    public static final int ID_SecurityProjectColumnsSortOrder = 539;
    public static final int ID_SelectedSecurityGlobalColumns = 540;
    public static final int ID_SelectedSecurityProjectColumns = 541;

    public static final int ID_UsersDockLayout = 542;
    public static final int ID_ObsDockLayout = 543;
    public static final int ID_SecurityGlobalDockLayout = 544;
    public static final int ID_SecurityProjectDockLayout = 545;

}
