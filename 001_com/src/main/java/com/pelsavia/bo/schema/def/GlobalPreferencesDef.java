/*
 * Declares the metadata for the GlobalPreferences business object: an ID constant and a name
 * constant for each of its 193 fields (IDs 0 to 192), and a FieldDef array giving each field's
 * source string, type code, access, two boolean flags, enum type name, default, value or length
 * limits and integration attributes. At class initialization the array is turned into name-to-ID
 * and column-to-ID maps, and everything is passed to the StaticBusinessObjectDef constructor to
 * build the one instance that getInstance returns. PreferId is the only key field, there are no
 * joins or extra indexes, creation is refused and the object reports itself as global.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.BaselineActMatchType;
import com.pelsavia.enm.CostSpreadType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.PollIntervalType;
import com.pelsavia.enm.RollingIntervalType;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.enm.TSRejectionTimePeriod;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.enm.TimePrecisionType;
import com.pelsavia.enm.TimesheetPeriodType;

import java.util.Map;

/**
 * Metadata definition for the static business object GlobalPreferences.
 */


public class GlobalPreferencesDef extends StaticBusinessObjectDef {

    // class version and UID
    private static final long serialVersionUID = 153273198L;

    /**
     * The name of the static Business Object
     */
    public static final String GLOBALPREFERENCES_BO_NAME = "GlobalPreferences";
    
    /** 
     * The name of the corresponding server-side BO
     */
    public static final String GLOBALPREFERENCES_SERVER_BO_NAME = "GlobalPreferences";
	
	/** 
     * The name of the corresponding BO as seen in P6 Integration services
     */
    public static final String GLOBALPREFERENCES_INTEGRATION_BO_NAME = "GlobalPreferences";

    // Database table (and alias) for this definition
    private static final String tableAlias = "prefer";
    /**
     * The tableAlias above matches the prefer. prefix of every column expression in fieldDefs,
     * such as =prefer.prefer_id, so renaming one without the other would leave them out of step.
     * dbType is passed to the superclass constructor right after tableAlias and is used only
     * there.
     */
    private static final String dbType = "PMDB";

    /**
     * Neither a default sort order nor a default filter is set. Both nulls go to the superclass
     * constructor as its last two arguments, with defaultFilter passed before defaultSortOrder,
     * which is the reverse of the order in which they are declared here.
     */
    private static final String defaultSortOrder = null;
    private static final String defaultFilter = null;

    // The list of fields for this definition
	public static final int ID_PreferId = 0;
	/**
	 * PreferId reads the column expression =prefer.prefer_id and is the only entry in keyFieldIds.
	 * Each ID constant equals the index of its FieldDef in fieldDefs, running from 0 to 192 with
	 * no gaps. A new field should therefore take ID 193 and be appended to the end of the array so
	 * the two stay in step. The FLD string is the name that buildFieldIdsByName receives through
	 * the FieldDef, so changing its value changes the name the field is looked up by.
	 */
	public static final String FLD_PreferId = "PreferId";
	/**
	 * This is the first of four ReadOnly fields, IDs 1 to 4, whose source string is the field name
	 * PreferId rather than a column expression. The first boolean argument is true exactly for
	 * entries whose source names one of these four fields or MessageFromAdminConfigTable.
	 * Column-backed entries and those naming PreferId directly pass false.
	 */
	public static final int ID_ApplicationServicesSettingsTable = 1;
	public static final String FLD_ApplicationServicesSettingsTable = "ApplicationServicesSettingsTable";
	/**
	 * Only RollingInterval and RollingCount name this field as their source. A new date-range
	 * setting would name it the same way and would pass true as the first boolean, matching those
	 * two.
	 */
	public static final int ID_DateRangeApplicationServicesSettings = 2;
	public static final String FLD_DateRangeApplicationServicesSettings = "DateRangeApplicationServicesSettings";
	/**
	 * Only Interval names this field as its source, which makes this the smallest of the holder
	 * groups.
	 */
	public static final int ID_TimeDistributionApplicationServicesSettings = 3;
	public static final String FLD_TimeDistributionApplicationServicesSettings = "TimeDistributionApplicationServicesSettings";
	/**
	 * This is the largest source group: about half of all entries name this field as their source.
	 * Unlike the ApplicationServicesSettingsTable group, many of these entries also carry
	 * integration attributes that publish them under a public name.
	 */
	public static final int ID_PreferencesFromSettingsTable = 4;
	public static final String FLD_PreferencesFromSettingsTable = "PreferencesFromSettingsTable";
	/**
	 * ArbiterFlag opens the ApplicationServicesSettingsTable group, which covers IDs 5 to 10 and
	 * 14 to 20. Every member of that group with a one-letter default uses the string N.
	 */
	public static final int ID_ArbiterFlag = 5;
	public static final String FLD_ArbiterFlag = "ArbiterFlag";
	/**
	 * The default of 1 is the lower bound of the 1 to 99 range set by setValueRanges. Both bounds
	 * are built from strings through FieldDef.parseNumber.
	 */
	public static final int ID_PollCount = 6;
	public static final String FLD_PollCount = "PollCount";
	/**
	 * The default is not a literal. It is the toString of the PollIntervalType entry looked up by
	 * the key minutes, and that lookup runs when this class is initialized. The last constructor
	 * argument names PollIntervalType as the field's enum type, so the lookup key must belong to
	 * that same enum.
	 */
	public static final int ID_PollInterval = 7;
	public static final String FLD_PollInterval = "PollInterval";
	/**
	 * The range is 0 to 23 with a default of 0. PollMinute below follows the same pattern with 0
	 * to 59. Both defaults sit at their lower bound.
	 */
	public static final int ID_PollHour = 8;
	public static final String FLD_PollHour = "PollHour";
	public static final int ID_PollMinute = 9;
	public static final String FLD_PollMinute = "PollMinute";
	/**
	 * AddDormantProjects has the same shape as ArbiterFlag: it has the same type code, a default
	 * of N, no range and no integration attributes.
	 */
	public static final int ID_AddDormantProjects = 10;
	public static final String FLD_AddDormantProjects = "AddDormantProjects";
	/**
	 * This is the first field in ID order that names PreferencesFromSettingsTable as its source.
	 * Its integration attribute string is a pipe-separated list of key,value pairs. Here the name
	 * pair comes first and drops the Flag suffix of the field name, whereas most later entries put
	 * the name pair last.
	 */
	public static final int ID_ReportEnableLazyLoadFlag = 11;
	public static final String FLD_ReportEnableLazyLoadFlag = "ReportEnableLazyLoadFlag";
	/**
	 * The default is 1 and no value range is set. BIPublisherCacheTimeoutType holds the one-letter
	 * code d as its default. FilteredPortfolioStalePeriodOffset and its Type field repeat this
	 * number-plus-code pairing with the same two defaults.
	 */
	public static final int ID_BIPublisherCacheTimeout = 12;
	public static final String FLD_BIPublisherCacheTimeout = "BIPublisherCacheTimeout";
	/**
	 * This is a plain-string setting with the literal default d. No enum type is named for it, so
	 * any string is accepted as far as this definition goes.
	 */
	public static final int ID_BIPublisherCacheTimeoutType = 13;
	public static final String FLD_BIPublisherCacheTimeoutType = "BIPublisherCacheTimeoutType";
	/**
	 * PublishRsrcRoleSpread resumes the ApplicationServicesSettingsTable group after the three
	 * PreferencesFromSettingsTable entries at IDs 11 to 13. It defaults to N.
	 */
	public static final int ID_PublishRsrcRoleSpread = 14;
	public static final String FLD_PublishRsrcRoleSpread = "PublishRsrcRoleSpread";
	/**
	 * The default is 100 in a range of 1 to 999. ProjectRefernceCountThreshold below has the same
	 * default and upper bound, but its lower bound is 0.
	 */
	public static final int ID_MaxJobsvcThreshold = 15;
	public static final String FLD_MaxJobsvcThreshold = "MaxJobsvcThreshold";
	/**
	 * The spelling Refernce is part of both the constant and the name string. Because the name
	 * string is the lookup key, callers must use it exactly as it stands.
	 */
	public static final int ID_ProjectRefernceCountThreshold = 16;
	public static final String FLD_ProjectRefernceCountThreshold = "ProjectRefernceCountThreshold";
	/**
	 * The default is the string 8h, and no range is set. This is the only entry in the
	 * ApplicationServicesSettingsTable group that passes true as its second boolean. As with
	 * Refernce, the spelling Inteval is part of the name key.
	 */
	public static final int ID_ProjectLastQueuedInteval = 17;
	public static final String FLD_ProjectLastQueuedInteval = "ProjectLastQueuedInteval";
	public static final int ID_PublishBaselines = 18;
	public static final String FLD_PublishBaselines = "PublishBaselines";
	/**
	 * NotificationEmail defaults to N. NotificationEmailAddress, which follows it, has no default
	 * and no length limit.
	 */
	public static final int ID_NotificationEmail = 19;
	public static final String FLD_NotificationEmail = "NotificationEmail";
	public static final int ID_NotificationEmailAddress = 20;
	public static final String FLD_NotificationEmailAddress = "NotificationEmailAddress";
	/**
	 * StartDate names PreferId directly as its source but is not ReadOnly and has no default. It
	 * shares its type code with CreateDate and LastUpdateDate.
	 */
	public static final int ID_StartDate = 21;
	public static final String FLD_StartDate = "StartDate";
	/**
	 * The default comes from RollingIntervalType looked up by the key year. RollingCount defaults
	 * to 2 in a range of 0 to 99, so unlike PollCount it accepts zero.
	 */
	public static final int ID_RollingInterval = 22;
	public static final String FLD_RollingInterval = "RollingInterval";
	public static final int ID_RollingCount = 23;
	public static final String FLD_RollingCount = "RollingCount";
	/**
	 * The default comes from TimeDistributionIntervalType looked up by the key sbt_week. This
	 * lookup also runs during class initialization.
	 */
	public static final int ID_Interval = 24;
	public static final String FLD_Interval = "Interval";
	/**
	 * SummarizeByCalendar defaults to Y, while SummarizeByFinancialPeriods defaults to N. For
	 * both, the integration name is the same as the field name.
	 */
	public static final int ID_SummarizeByCalendar = 25;
	public static final String FLD_SummarizeByCalendar = "SummarizeByCalendar";
	public static final int ID_SummarizeByFinancialPeriods = 26;
	public static final String FLD_SummarizeByFinancialPeriods = "SummarizeByFinancialPeriods";
	/**
	 * The last argument names the enum type IndustryType, but no default is set. That is why
	 * IndustryType is not imported: the only enums imported are those whose lookup is called to
	 * build a default.
	 */
	public static final int ID_IndustrySelection = 27;
	public static final String FLD_IndustrySelection = "IndustrySelection";
	/**
	 * This flag is published under the integration name UseMaxTimesheetResourceHours and defaults
	 * to N. The paired MaxTimesheetResourceHours has a range of 1 to 24 but no default.
	 */
	public static final int ID_MaxTimesheetResourceHourFlag = 28;
	public static final String FLD_MaxTimesheetResourceHourFlag = "MaxTimesheetResourceHourFlag";
	public static final int ID_MaxTimesheetResourceHours = 29;
	public static final String FLD_MaxTimesheetResourceHours = "MaxTimesheetResourceHours";
	/**
	 * EnableTSAudit and the two rejection flags after it follow the same pattern. Each defaults to
	 * N and is published under its own field name, with filterable and orderable set to false.
	 */
	public static final int ID_EnableTSAudit = 30;
	public static final String FLD_EnableTSAudit = "EnableTSAudit";
	public static final int ID_EmailNotifyTSRejection = 31;
	public static final String FLD_EmailNotifyTSRejection = "EmailNotifyTSRejection";
	public static final int ID_AllowApprovedTSRejection = 32;
	public static final String FLD_AllowApprovedTSRejection = "AllowApprovedTSRejection";
	/**
	 * The default comes from TSRejectionTimePeriod looked up by the key all. The last constructor
	 * argument names that same enum.
	 */
	public static final int ID_TSRejectionTimeFrame = 33;
	public static final String FLD_TSRejectionTimeFrame = "TSRejectionTimeFrame";
	/**
	 * The default comes from TimePrecisionType looked up by the key decimal. The field has no
	 * integration attributes.
	 */
	public static final int ID_TimePrecision_P6 = 34;
	public static final String FLD_TimePrecision_P6 = "TimePrecision_P6";
	/**
	 * The default is a fixed literal string, not an enum lookup. No integration attributes are
	 * set, so no public name is configured here.
	 */
	public static final int ID_OnlineHelpRootUrl = 35;
	public static final String FLD_OnlineHelpRootUrl = "OnlineHelpRootUrl";
	public static final int ID_AlwaysLaunchOnlineHelp = 36;
	public static final String FLD_AlwaysLaunchOnlineHelp = "AlwaysLaunchOnlineHelp";
	/**
	 * The default is the string true, not Y. The integration attributes add access,ReadWrite, as
	 * they do for VersionForWhatsNew.
	 */
	public static final int ID_EnableWhatsNewDialog = 37;
	public static final String FLD_EnableWhatsNewDialog = "EnableWhatsNewDialog";
	/**
	 * There is no default, and the second boolean is true. The integration string also carries
	 * access,ReadWrite.
	 */
	public static final int ID_VersionForWhatsNew = 38;
	public static final String FLD_VersionForWhatsNew = "VersionForWhatsNew";
	/**
	 * The default comes from CostSpreadType looked up by the key linearspread.
	 * BaselineActMatchSetting below uses BaselineActMatchType with the key activitycode. Both pass
	 * true as the second boolean.
	 */
	public static final int ID_CostSpreadSetting = 39;
	public static final String FLD_CostSpreadSetting = "CostSpreadSetting";
	public static final int ID_BaselineActMatchSetting = 40;
	public static final String FLD_BaselineActMatchSetting = "BaselineActMatchSetting";
	/**
	 * EnablePasswordPolicy is one of only two settings here, alongside SummarizeByCalendar, that
	 * default to Y.
	 */
	public static final int ID_EnablePasswordPolicy = 41;
	public static final String FLD_EnablePasswordPolicy = "EnablePasswordPolicy";
	/**
	 * This field names PreferId directly, as StartDate does. It has no default, no range and no
	 * integration attributes.
	 */
	public static final int ID_NonlaborIsMaterial = 42;
	public static final String FLD_NonlaborIsMaterial = "NonlaborIsMaterial";
	/**
	 * The default comes from EarnedValueCalculation looked up by the key ev_budgcur. The
	 * integration attributes also set enumType,EarnedValueCalculationType, which differs from the
	 * enum type name given as the last constructor argument.
	 */
	public static final int ID_EVCalculation = 43;
	public static final String FLD_EVCalculation = "EVCalculation";
	/**
	 * The default comes from TimesheetPeriodType looked up by the key tpt_twoweek. The integration
	 * name is TimesheetPeriodType.
	 */
	public static final int ID_TimesheetPeriodFrequency = 44;
	public static final String FLD_TimesheetPeriodFrequency = "TimesheetPeriodFrequency";
	/**
	 * The default comes from DayOfWeekType looked up by the key 7, and the field is published as
	 * TimesheetPeriodEndsOnDay. Compare WeekStartDay, which is a column-backed number restricted
	 * to 1 to 7.
	 */
	public static final int ID_TimesheetPeriodEndsOn = 45;
	public static final String FLD_TimesheetPeriodEndsOn = "TimesheetPeriodEndsOn";
	/**
	 * WebAccessURL, SecurityPolicy and UnifierWebService are plain-string settings. They have no
	 * default, no limits and no integration attributes.
	 */
	public static final int ID_WebAccessURL = 46;
	public static final String FLD_WebAccessURL = "WebAccessURL";
	public static final int ID_SecurityPolicy = 47;
	public static final String FLD_SecurityPolicy = "SecurityPolicy";
	public static final int ID_UnifierWebService = 48;
	public static final String FLD_UnifierWebService = "UnifierWebService";
	/**
	 * The default is 3 in a range of 1 to 50, and the field is published as
	 * MaximumBaselinesCopiedWithProject. The column-backed MaxBaselinesPerProject has a lower
	 * bound of 1 and passes null as its upper bound.
	 */
	public static final int ID_MaxBaselinesCopiedWithProject = 49;
	public static final String FLD_MaxBaselinesCopiedWithProject = "MaxBaselinesCopiedWithProject";
	/**
	 * From here through UnifierIntegrationPassword, each string setting is published under its own
	 * field name with filterable and orderable set to false. None of them has a default.
	 */
	public static final int ID_UnifierWebServiceURL = 50;
	public static final String FLD_UnifierWebServiceURL = "UnifierWebServiceURL";
	public static final int ID_GatewayApiUrl = 51;
	public static final String FLD_GatewayApiUrl = "GatewayApiUrl";
	public static final int ID_GatewayUsername = 52;
	public static final String FLD_GatewayUsername = "GatewayUsername";
	/**
	 * GatewayPassword uses the same type code and integration pattern as the non-secret Gateway
	 * fields around it. The definition itself gives it no separate handling.
	 */
	public static final int ID_GatewayPassword = 53;
	public static final String FLD_GatewayPassword = "GatewayPassword";
	public static final int ID_GatewayP6DeploymentName = 54;
	public static final String FLD_GatewayP6DeploymentName = "GatewayP6DeploymentName";
	public static final int ID_GatewayImportUnifierSyncName = 55;
	public static final String FLD_GatewayImportUnifierSyncName = "GatewayImportUnifierSyncName";
	public static final int ID_GatewayExportUnifierSyncName = 56;
	public static final String FLD_GatewayExportUnifierSyncName = "GatewayExportUnifierSyncName";
	/**
	 * GatewayUnifierEnabled is the only Gateway field with a default, N. It passes true as its
	 * second boolean, unlike the other Gateway fields.
	 */
	public static final int ID_GatewayUnifierEnabled = 57;
	public static final String FLD_GatewayUnifierEnabled = "GatewayUnifierEnabled";
	public static final int ID_GatewayImportERPSyncName = 58;
	public static final String FLD_GatewayImportERPSyncName = "GatewayImportERPSyncName";
	public static final int ID_GatewayExportERPSyncName = 59;
	public static final String FLD_GatewayExportERPSyncName = "GatewayExportERPSyncName";
	public static final int ID_UnifierCompanyShortName = 60;
	public static final String FLD_UnifierCompanyShortName = "UnifierCompanyShortName";
	public static final int ID_UnifierIntegrationUserName = 61;
	public static final String FLD_UnifierIntegrationUserName = "UnifierIntegrationUserName";
	/**
	 * UnifierAuthCode and UnifierIntegrationPassword follow the same plain-string,
	 * published-under-own-name pattern as UnifierCompanyShortName and UnifierIntegrationUserName.
	 */
	public static final int ID_UnifierAuthCode = 62;
	public static final String FLD_UnifierAuthCode = "UnifierAuthCode";
	public static final int ID_UnifierIntegrationPassword = 63;
	public static final String FLD_UnifierIntegrationPassword = "UnifierIntegrationPassword";
	/**
	 * ExceptionSiteList is published, but its companion ExceptionSiteListSortConfig has no
	 * integration attributes. IPSiteList and IPSiteListSortConfig follow the same split.
	 */
	public static final int ID_ExceptionSiteList = 64;
	public static final String FLD_ExceptionSiteList = "ExceptionSiteList";
	public static final int ID_ExceptionSiteListSortConfig = 65;
	public static final String FLD_ExceptionSiteListSortConfig = "ExceptionSiteListSortConfig";
	/**
	 * This flag defaults to N and is published under its own name. IPSiteList and
	 * PrivateIPAllowList follow it as published string settings.
	 */
	public static final int ID_EnableWebServicesIPCheck = 66;
	public static final String FLD_EnableWebServicesIPCheck = "EnableWebServicesIPCheck";
	public static final int ID_IPSiteList = 67;
	public static final String FLD_IPSiteList = "IPSiteList";
	public static final int ID_PrivateIPAllowList = 68;
	public static final String FLD_PrivateIPAllowList = "PrivateIPAllowList";
	/**
	 * Like ExceptionSiteListSortConfig, this field has no integration attributes, so it carries no
	 * public name here.
	 */
	public static final int ID_IPSiteListSortConfig = 69;
	public static final String FLD_IPSiteListSortConfig = "IPSiteListSortConfig";
	/**
	 * This starts a run of column-backed fields, IDs 70 to 95. Their sources are =prefer. column
	 * expressions, they have no defaults, and most pass true as their second boolean. TSHourDigits
	 * reads hr_decimal_cnt, has no range, and is published as TimesheetDecimalDigits.
	 */
	public static final int ID_TSHourDigits = 70;
	public static final String FLD_TSHourDigits = "TSHourDigits";
	/**
	 * NotStartedActTimeWindow and CompletedActTimeWindow read xfer_notstart_day_cnt and
	 * xfer_complete_day_cnt. They have no range and are published as
	 * TimeWindowNotStartedActivities and TimeWindowCompletedActivities.
	 */
	public static final int ID_NotStartedActTimeWindow = 71;
	public static final String FLD_NotStartedActTimeWindow = "NotStartedActTimeWindow";
	public static final int ID_CompletedActTimeWindow = 72;
	public static final String FLD_CompletedActTimeWindow = "CompletedActTimeWindow";
	/**
	 * The range is 1 to 50. That upper bound is twice the 25 used by the other column-backed
	 * tree-level limits, such as MaxRSRCTreeLevels and MaxOBSTreeLevels.
	 */
	public static final int ID_MaxWBSTreeLevels = 73;
	public static final String FLD_MaxWBSTreeLevels = "MaxWBSTreeLevels";
	/**
	 * This field reads the same column expression, =prefer.max_rsrc_level_cnt, as
	 * MaxResourceTreeLevels (ID 98), with the same 1 to 25 range. Only MaxResourceTreeLevels has
	 * integration attributes.
	 */
	public static final int ID_MaxRSRCTreeLevels = 74;
	public static final String FLD_MaxRSRCTreeLevels = "MaxRSRCTreeLevels";
	/**
	 * The range is 1 to 25, and the field is published as MaxCostAccountTreeLevels, which spells
	 * out the abbreviated Accnt of the field name.
	 */
	public static final int ID_MaxCostAccntTreeLevels = 75;
	public static final String FLD_MaxCostAccntTreeLevels = "MaxCostAccntTreeLevels";
	/**
	 * Unlike its neighbours in this run, this field passes false as its second boolean and sets no
	 * range. It is published as MaxActivityCodesPerProject.
	 */
	public static final int ID_MaxActCodesPerProject = 76;
	public static final String FLD_MaxActCodesPerProject = "MaxActCodesPerProject";
	/**
	 * The range is 0 to 200, the same as PastTimesheetPeriods. The field is published as
	 * NumberOfAccessibleFutureTimesheets.
	 */
	public static final int ID_FutureTSToAccess = 77;
	public static final String FLD_FutureTSToAccess = "FutureTSToAccess";
	public static final int ID_MaxOBSTreeLevels = 78;
	public static final String FLD_MaxOBSTreeLevels = "MaxOBSTreeLevels";
	/**
	 * The range is 1 to 7, and the field is published as StartDayOfWeek. It reads
	 * week_start_day_num.
	 */
	public static final int ID_WeekStartDay = 79;
	public static final String FLD_WeekStartDay = "WeekStartDay";
	/**
	 * No range is set, and the field is published as TimesheetApprovalLevel, in the singular,
	 * although the field name is plural.
	 */
	public static final int ID_TSApprovalLevels = 80;
	public static final String FLD_TSApprovalLevels = "TSApprovalLevels";
	/**
	 * Each ID-length limit from here through MaxRoleIDLength has a range of 1 to 40, except
	 * MaxResourceIDLength, which allows 1 to 255. For example, a value of 41 fits the resource
	 * limit but falls outside the activity limit.
	 */
	public static final int ID_MaxActivityIDLength = 81;
	public static final String FLD_MaxActivityIDLength = "MaxActivityIDLength";
	public static final int ID_MaxProjectIDLength = 82;
	public static final String FLD_MaxProjectIDLength = "MaxProjectIDLength";
	public static final int ID_MaxWBSCodeLength = 83;
	public static final String FLD_MaxWBSCodeLength = "MaxWBSCodeLength";
	/**
	 * This field reads rsrc_short_len, and its upper bound is 255 rather than the 40 used by the
	 * other ID lengths.
	 */
	public static final int ID_MaxResourceIDLength = 84;
	public static final String FLD_MaxResourceIDLength = "MaxResourceIDLength";
	public static final int ID_MaxCostAccountIDLength = 85;
	public static final String FLD_MaxCostAccountIDLength = "MaxCostAccountIDLength";
	public static final int ID_MaxRoleIDLength = 86;
	public static final String FLD_MaxRoleIDLength = "MaxRoleIDLength";
	/**
	 * The lower bound is 1, and null is passed as the upper bound. The field reads max_base_cnt
	 * and is published as MaxBaselinesPerProject.
	 */
	public static final int ID_MaxBaselinesPerProject = 87;
	public static final String FLD_MaxBaselinesPerProject = "MaxBaselinesPerProject";
	/**
	 * The lower bound is 0, and null is passed as the upper bound. The type code differs from that
	 * of the Hours fields below. The field reads def_target_drtn_hr_cnt and is published as
	 * DefaultDuration.
	 */
	public static final int ID_ActivityDefaultDuration = 88;
	public static final String FLD_ActivityDefaultDuration = "ActivityDefaultDuration";
	/**
	 * The four Hours fields use decimal precision 1 and a lower bound of 1. Each upper bound is 24
	 * times a day count: 24 for a day, 24 × 7 = 168 for a week, 24 × 31 = 744 for a month, and 24
	 * × 366 = 8784 for a year.
	 */
	public static final int ID_HoursPerDay = 89;
	public static final String FLD_HoursPerDay = "HoursPerDay";
	/**
	 * The upper bound is 168, which equals 24 × 7. The field reads week_hr_cnt.
	 */
	public static final int ID_HoursPerWeek = 90;
	public static final String FLD_HoursPerWeek = "HoursPerWeek";
	/**
	 * The upper bound is 8784, which equals 24 × 366, so the limit also covers a 366-day year. The
	 * field reads year_hr_cnt.
	 */
	public static final int ID_HoursPerYear = 91;
	public static final String FLD_HoursPerYear = "HoursPerYear";
	/**
	 * The upper bound is 744, which equals 24 × 31. The field reads month_hr_cnt.
	 */
	public static final int ID_HoursPerMonth = 92;
	public static final String FLD_HoursPerMonth = "HoursPerMonth";
	/**
	 * The MAx capitalisation is part of these three name strings and must be kept as it stands.
	 * Each has a range of 1 to 25 and reads a max_*_level_cnt column.
	 */
	public static final int ID_MAxActivityCodeTreeLevels = 93;
	public static final String FLD_MAxActivityCodeTreeLevels = "MAxActivityCodeTreeLevels";
	public static final int ID_MAxProjectCodeTreeLevels = 94;
	public static final String FLD_MAxProjectCodeTreeLevels = "MAxProjectCodeTreeLevels";
	public static final int ID_MAxResourceCodeTreeLevels = 95;
	public static final String FLD_MAxResourceCodeTreeLevels = "MAxResourceCodeTreeLevels";
	/**
	 * Unlike the MAx code-tree fields, this field and MaxAssignmentCodeTreeLevelCnt come from
	 * PreferencesFromSettingsTable. They default to 20 within a range of 1 to 25 and pass true as
	 * their second boolean.
	 */
	public static final int ID_MaxRoleCodeTreeLevelCnt = 96;
	public static final String FLD_MaxRoleCodeTreeLevelCnt = "MaxRoleCodeTreeLevelCnt";
	public static final int ID_MaxAssignmentCodeTreeLevelCnt = 97;
	public static final String FLD_MaxAssignmentCodeTreeLevelCnt = "MaxAssignmentCodeTreeLevelCnt";
	/**
	 * This field reads =prefer.max_rsrc_level_cnt, as MaxRSRCTreeLevels does, and is the one of
	 * the two that is published as MaxResourceTreeLevels.
	 */
	public static final int ID_MaxResourceTreeLevels = 98;
	public static final String FLD_MaxResourceTreeLevels = "MaxResourceTreeLevels";
	/**
	 * This starts the column-backed flags. Each calls setLengthRanges(null, 1), which passes a
	 * maximum of 1 and no minimum, and none has a default, unlike the N-defaulted settings flags.
	 */
	public static final int ID_LogCompletedActFlag = 99;
	public static final String FLD_LogCompletedActFlag = "LogCompletedActFlag";
	/**
	 * This field reads default_timesheet_flag and is published as UseTimesheets.
	 */
	public static final int ID_ResourceUseTSFlag = 100;
	public static final String FLD_ResourceUseTSFlag = "ResourceUseTSFlag";
	/**
	 * This field and RsrcSelfAddOutAcsFlag put the name pair first and set filterable and
	 * orderable to true. Apart from ExpeditionRootUrl, they are the only entries that do so.
	 */
	public static final int ID_RsrcSelfAddFlag = 101;
	public static final String FLD_RsrcSelfAddFlag = "RsrcSelfAddFlag";
	public static final int ID_RsrcSelfAddOutAcsFlag = 102;
	public static final String FLD_RsrcSelfAddOutAcsFlag = "RsrcSelfAddOutAcsFlag";
	public static final int ID_LogFutureTSFlag = 103;
	public static final String FLD_LogFutureTSFlag = "LogFutureTSFlag";
	/**
	 * This flag has a maximum length of 1 but no integration attributes, so it is the only
	 * column-backed flag in this run with no public name.
	 */
	public static final int ID_IncExpensesInEVFlag = 104;
	public static final String FLD_IncExpensesInEVFlag = "IncExpensesInEVFlag";
	/**
	 * This field reads ts_daily_flag but is published as TimesheetInterval, a name that does not
	 * echo the column or the field name.
	 */
	public static final int ID_TimesheetDailyFlag = 105;
	public static final String FLD_TimesheetDailyFlag = "TimesheetDailyFlag";
	public static final int ID_LogNotStartedActFlag = 106;
	public static final String FLD_LogNotStartedActFlag = "LogNotStartedActFlag";
	/**
	 * LogHrsBeforeActStartFlag and LogHrsAfterActFinishFlag read prestart_task_hrs_flag and
	 * postend_task_hrs_flag. They are published as LogHoursBeforeActualStart and
	 * LogHoursAfterActualFinish.
	 */
	public static final int ID_LogHrsBeforeActStartFlag = 107;
	public static final String FLD_LogHrsBeforeActStartFlag = "LogHrsBeforeActStartFlag";
	public static final int ID_LogHrsAfterActFinishFlag = 108;
	public static final String FLD_LogHrsAfterActFinishFlag = "LogHrsAfterActFinishFlag";
	/**
	 * The maximum length is 2. The field reads name_sep_char.
	 */
	public static final int ID_WBSCodeSeparator = 109;
	public static final String FLD_WBSCodeSeparator = "WBSCodeSeparator";
	/**
	 * YearChar through MinuteChar each have a maximum length of 4, read a *_char column, and are
	 * published as the matching Abbreviation name, such as YearAbbreviation.
	 */
	public static final int ID_YearChar = 110;
	public static final String FLD_YearChar = "YearChar";
	public static final int ID_MonthChar = 111;
	public static final String FLD_MonthChar = "MonthChar";
	public static final int ID_WeekChar = 112;
	public static final String FLD_WeekChar = "WeekChar";
	public static final int ID_DayChar = 113;
	public static final String FLD_DayChar = "DayChar";
	public static final int ID_HourChar = 114;
	public static final String FLD_HourChar = "HourChar";
	public static final int ID_MinuteChar = 115;
	public static final String FLD_MinuteChar = "MinuteChar";
	/**
	 * This field reads ts_approval_type with a maximum length of 20, but it is published as
	 * UseProjectManagerApproval, a name unrelated to the field name.
	 */
	public static final int ID_Level2TSApprovalOrder = 116;
	public static final String FLD_Level2TSApprovalOrder = "Level2TSApprovalOrder";
	/**
	 * The maximum length is 20, and there are no integration attributes. DatabaseVersion likewise
	 * has none and allows up to 30 characters.
	 */
	public static final int ID_DatabaseName = 117;
	public static final String FLD_DatabaseName = "DatabaseName";
	/**
	 * Although this field is column-backed, it still gets an enum default, from
	 * SummarySpreadInterval looked up by the key sp_month, and a maximum length of 20.
	 * TaskrsrcSumPeriodType repeats this setup with a different integration name.
	 */
	public static final int ID_TaskSumPeriodType = 118;
	public static final String FLD_TaskSumPeriodType = "TaskSumPeriodType";
	/**
	 * This field reads trsrcsum_period_type and is published as SummaryResourceSpreadInterval. Its
	 * companion is published as SummaryWBSSpreadInterval.
	 */
	public static final int ID_TaskrsrcSumPeriodType = 119;
	public static final String FLD_TaskrsrcSumPeriodType = "TaskrsrcSumPeriodType";
	public static final int ID_DatabaseVersion = 120;
	public static final String FLD_DatabaseVersion = "DatabaseVersion";
	/**
	 * This field reads phase_label with a maximum length of 40 and is published as
	 * WBSCategoryLabel.
	 */
	public static final int ID_WBSCategoryLabel = 121;
	public static final String FLD_WBSCategoryLabel = "WBSCategoryLabel";
	/**
	 * This field uses the same type code as PreferId and CurrencyId and passes false as its second
	 * boolean. It reads ts_approve_user_id and is published as DefaultTimesheetApprovalManager.
	 */
	public static final int ID_DefaultTSApprovalMgr = 122;
	public static final String FLD_DefaultTSApprovalMgr = "DefaultTSApprovalMgr";
	/**
	 * No other field uses this type code. The field reads ev_user_pct and is published as
	 * EVPerformancePctCompleteCustomPct.
	 */
	public static final int ID_EvUserPct = 123;
	public static final String FLD_EvUserPct = "EvUserPct";
	/**
	 * The lower bound is 0, and null is passed as the upper bound. The field shares the type code
	 * of the Hours fields but sets no decimal precision.
	 */
	public static final int ID_EvEtcUserValue = 124;
	public static final String FLD_EvEtcUserValue = "EvEtcUserValue";
	/**
	 * The enum type EarnedValueComputeType is named only as a string, with no default, and is
	 * repeated in the integration enumType. EvEtcComputeType follows the same pattern with
	 * EarnedValueETCComputeType.
	 */
	public static final int ID_EvComputeType = 125;
	public static final String FLD_EvComputeType = "EvComputeType";
	public static final int ID_EvEtcComputeType = 126;
	public static final String FLD_EvEtcComputeType = "EvEtcComputeType";
	/**
	 * The nine header, footer and custom labels each read an rpt_* column, allow up to 255
	 * characters, pass false as their second boolean, and are published under their own names.
	 */
	public static final int ID_HeaderLabel1 = 127;
	public static final String FLD_HeaderLabel1 = "HeaderLabel1";
	public static final int ID_HeaderLabel2 = 128;
	public static final String FLD_HeaderLabel2 = "HeaderLabel2";
	public static final int ID_HeaderLabel3 = 129;
	public static final String FLD_HeaderLabel3 = "HeaderLabel3";
	public static final int ID_FooterLabel1 = 130;
	public static final String FLD_FooterLabel1 = "FooterLabel1";
	public static final int ID_FooterLabel2 = 131;
	public static final String FLD_FooterLabel2 = "FooterLabel2";
	public static final int ID_FooterLabel3 = 132;
	public static final String FLD_FooterLabel3 = "FooterLabel3";
	public static final int ID_CustomLabel1 = 133;
	public static final String FLD_CustomLabel1 = "CustomLabel1";
	public static final int ID_CustomLabel2 = 134;
	public static final String FLD_CustomLabel2 = "CustomLabel2";
	public static final int ID_CustomLabel3 = 135;
	public static final String FLD_CustomLabel3 = "CustomLabel3";
	/**
	 * The range is 1 to 25. The field reads max_role_level_cnt.
	 */
	public static final int ID_MaxRoleTreeLevels = 136;
	public static final String FLD_MaxRoleTreeLevels = "MaxRoleTreeLevels";
	/**
	 * This field reads curr_id and is published as BaseCurrencyObjectId.
	 */
	public static final int ID_CurrencyId = 137;
	public static final String FLD_CurrencyId = "CurrencyId";
	/**
	 * The range is 0 to 200, matching FutureTSToAccess. The field is published as
	 * NumberOfAccessiblePastTimesheets.
	 */
	public static final int ID_PastTimesheetPeriods = 138;
	public static final String FLD_PastTimesheetPeriods = "PastTimesheetPeriods";
	/**
	 * This field is ReadOnly both through FieldAccess.ReadOnly and through access,ReadOnly in its
	 * integration attributes. The same holds for LastUpdateDate, CreateUser and LastUpdateUser, so
	 * changing access means editing both places.
	 */
	public static final int ID_CreateDate = 139;
	public static final String FLD_CreateDate = "CreateDate";
	/**
	 * This field reads allow_user_time_period_flag with a maximum length of 1. Its integration
	 * name repeats the field name, including the Flag suffix.
	 */
	public static final int ID_UseCalendarTimePeriodsFlag = 140;
	public static final String FLD_UseCalendarTimePeriodsFlag = "UseCalendarTimePeriodsFlag";
	public static final int ID_LastUpdateDate = 141;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
	 * CreateUser and LastUpdateUser allow up to 255 characters and read create_user and
	 * update_user.
	 */
	public static final int ID_CreateUser = 142;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 143;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	/**
	 * This is the only entry whose integration attributes include exposed,true. It reads
	 * exp_root_url and is published as ContractManagementURL.
	 */
	public static final int ID_ExpeditionRootUrl = 144;
	public static final String FLD_ExpeditionRootUrl = "ExpeditionRootUrl";
	/**
	 * This starts the final PreferencesFromSettingsTable run, IDs 145 to 192, which ends the
	 * array. Most entries in it have defaults and ranges but no integration attributes.
	 */
	public static final int ID_SecureGlobalDesktop = 145;
	public static final String FLD_SecureGlobalDesktop = "SecureGlobalDesktop";
	/**
	 * The default is the string false, not N. Enabled, ShowCosts, JMSSecurityEnabled and
	 * EventingConfMigrated also use false, and IsAppletFree uses true.
	 */
	public static final int ID_ResourceCanStaffRoleAssignments = 146;
	public static final String FLD_ResourceCanStaffRoleAssignments = "ResourceCanStaffRoleAssignments";
	/**
	 * IsOfflineModeSupported defaults to N, so this run mixes the N and false spellings for its
	 * defaults.
	 */
	public static final int ID_IsOfflineModeSupported = 147;
	public static final String FLD_IsOfflineModeSupported = "IsOfflineModeSupported";
	public static final int ID_Enabled = 148;
	public static final String FLD_Enabled = "Enabled";
	public static final int ID_IsAppletFree = 149;
	public static final String FLD_IsAppletFree = "IsAppletFree";
	/**
	 * The default of 1000 is also the lower bound, and the upper bound of 600000 is 600 times that
	 * value.
	 */
	public static final int ID_EventingInterval = 150;
	public static final String FLD_EventingInterval = "EventingInterval";
	/**
	 * The default of 10 is also the lower bound, and the upper bound is 5000.
	 */
	public static final int ID_MaxQueueSize = 151;
	public static final String FLD_MaxQueueSize = "MaxQueueSize";
	public static final int ID_ShowCosts = 152;
	public static final String FLD_ShowCosts = "ShowCosts";
	public static final int ID_JMSSecurityEnabled = 153;
	public static final String FLD_JMSSecurityEnabled = "JMSSecurityEnabled";
	/**
	 * QueueConnectionFactory through Lookup are plain-string settings. They have no default, no
	 * limits and no integration attributes.
	 */
	public static final int ID_QueueConnectionFactory = 154;
	public static final String FLD_QueueConnectionFactory = "QueueConnectionFactory";
	public static final int ID_QueueDestination = 155;
	public static final String FLD_QueueDestination = "QueueDestination";
	public static final int ID_JMSUsername = 156;
	public static final String FLD_JMSUsername = "JMSUsername";
	public static final int ID_JMSPassword = 157;
	public static final String FLD_JMSPassword = "JMSPassword";
	public static final int ID_ContextProviderURL = 158;
	public static final String FLD_ContextProviderURL = "ContextProviderURL";
	public static final int ID_ContextFactory = 159;
	public static final String FLD_ContextFactory = "ContextFactory";
	public static final int ID_Principal = 160;
	public static final String FLD_Principal = "Principal";
	public static final int ID_Credentials = 161;
	public static final String FLD_Credentials = "Credentials";
	public static final int ID_SecurityLevel = 162;
	public static final String FLD_SecurityLevel = "SecurityLevel";
	public static final int ID_Lookup = 163;
	public static final String FLD_Lookup = "Lookup";
	/**
	 * No other field uses this type code. The field has no default.
	 */
	public static final int ID_EventingConfig = 164;
	public static final String FLD_EventingConfig = "EventingConfig";
	/**
	 * EventingConfMigrated defaults to the string false.
	 */
	public static final int ID_EventingConfMigrated = 165;
	public static final String FLD_EventingConfMigrated = "EventingConfMigrated";
	/**
	 * This field uses the same type code as the plain-string settings, not the one carried by the
	 * N-defaulted flags, and it has no default. TeamMemberEnableConsent is defined the same way.
	 */
	public static final int ID_EPPMEnableConsent = 166;
	public static final String FLD_EPPMEnableConsent = "EPPMEnableConsent";
	public static final int ID_TeamMemberEnableConsent = 167;
	public static final String FLD_TeamMemberEnableConsent = "TeamMemberEnableConsent";
	/**
	 * This is the fifth ReadOnly holder that names PreferId as its source. Only EPPMConsentMessage
	 * and TeamMemberConsentMessage name it, and they are the only entries outside the four
	 * settings holders to pass true as the first boolean.
	 */
	public static final int ID_MessageFromAdminConfigTable = 168;
	public static final String FLD_MessageFromAdminConfigTable = "MessageFromAdminConfigTable";
	public static final int ID_EPPMConsentMessage = 169;
	public static final String FLD_EPPMConsentMessage = "EPPMConsentMessage";
	public static final int ID_TeamMemberConsentMessage = 170;
	public static final String FLD_TeamMemberConsentMessage = "TeamMemberConsentMessage";
	/**
	 * CopyEPPMMessageToTM comes from PreferencesFromSettingsTable, not
	 * MessageFromAdminConfigTable, defaults to N and has no integration attributes.
	 */
	public static final int ID_CopyEPPMMessageToTM = 171;
	public static final String FLD_CopyEPPMMessageToTM = "CopyEPPMMessageToTM";
	/**
	 * The default of 1048 lies inside the range of 64 to 4096 rather than on either bound.
	 */
	public static final int ID_ExcelImportMaxFileSize = 172;
	public static final String FLD_ExcelImportMaxFileSize = "ExcelImportMaxFileSize";
	/**
	 * The default is 1000 in a range of 1 to 100000.
	 */
	public static final int ID_MaxProjectsInPortfolio = 173;
	public static final String FLD_MaxProjectsInPortfolio = "MaxProjectsInPortfolio";
	/**
	 * The default is 1000 in a range of 1 to 5000. The long name string is the lookup key as
	 * written.
	 */
	public static final int ID_MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis = 174;
	public static final String FLD_MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis = "MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis";
	/**
	 * The default is 12 in a range of 1 to 50.
	 */
	public static final int ID_MaxPortletsPerDashboard = 175;
	public static final String FLD_MaxPortletsPerDashboard = "MaxPortletsPerDashboard";
	/**
	 * The default is 5000 in a range of 1 to 20000. The activity-view limit below has the same
	 * default but an upper bound of 100000.
	 */
	public static final int ID_MaxProjectsPerPortfolioView = 176;
	public static final String FLD_MaxProjectsPerPortfolioView = "MaxProjectsPerPortfolioView";
	public static final int ID_MaxActivitiesPerActivityView = 177;
	public static final String FLD_MaxActivitiesPerActivityView = "MaxActivitiesPerActivityView";
	/**
	 * The default is 100 in a range of 1 to 500. This is the only entry in this final run that
	 * passes true as its second boolean.
	 */
	public static final int ID_MaxFinancialPeriodsPerActivityView = 178;
	public static final String FLD_MaxFinancialPeriodsPerActivityView = "MaxFinancialPeriodsPerActivityView";
	/**
	 * The default is 2000 for both assignment-view limits, but the upper bound is 15000 here and
	 * 10000 for MaxAssignmentsPerResPlanningView.
	 */
	public static final int ID_MaxAssignmentsPerAssignmentView = 179;
	public static final String FLD_MaxAssignmentsPerAssignmentView = "MaxAssignmentsPerAssignmentView";
	public static final int ID_MaxAssignmentsPerResPlanningView = 180;
	public static final String FLD_MaxAssignmentsPerResPlanningView = "MaxAssignmentsPerResPlanningView";
	/**
	 * The default is 100 in a range of 1 to 1000.
	 */
	public static final int ID_MaxRPSpreadsheetProjects = 181;
	public static final String FLD_MaxRPSpreadsheetProjects = "MaxRPSpreadsheetProjects";
	/**
	 * The default is 2000 in a range of 1 to 100000.
	 */
	public static final int ID_MaxProjectsPerProjectView = 182;
	public static final String FLD_MaxProjectsPerProjectView = "MaxProjectsPerProjectView";
	/**
	 * The default is 100 in a range of 1 to 5000.
	 */
	public static final int ID_MaxRescChartsGroupingLimit = 183;
	public static final String FLD_MaxRescChartsGroupingLimit = "MaxRescChartsGroupingLimit";
	/**
	 * The default is 100 in a range of 1 to 150, so the default sits near the upper bound.
	 */
	public static final int ID_MaxUsersPerSharedViewAndFilter = 184;
	public static final String FLD_MaxUsersPerSharedViewAndFilter = "MaxUsersPerSharedViewAndFilter";
	/**
	 * The default is 5 in a range of 1 to 10.
	 */
	public static final int ID_MaxMRUListItems = 185;
	public static final String FLD_MaxMRUListItems = "MaxMRUListItems";
	/**
	 * The default is 10 in a range of 1 to 20. This is the only entry among the view and limit
	 * settings that carries integration attributes.
	 */
	public static final int ID_MaxFPCalendarCount = 186;
	public static final String FLD_MaxFPCalendarCount = "MaxFPCalendarCount";
	/**
	 * ImagesMaxWidth and ImagesMaxHeight both default to 500 in a range of 1 to 1000.
	 */
	public static final int ID_ImagesMaxWidth = 187;
	public static final String FLD_ImagesMaxWidth = "ImagesMaxWidth";
	public static final int ID_ImagesMaxHeight = 188;
	public static final String FLD_ImagesMaxHeight = "ImagesMaxHeight";
	/**
	 * The default is 20 in a range of 1 to 100.
	 */
	public static final int ID_AllowedMaxImagesCount = 189;
	public static final String FLD_AllowedMaxImagesCount = "AllowedMaxImagesCount";
	/**
	 * The default is 1, no range is set, and the type code matches BIPublisherCacheTimeout. The
	 * Type field that follows defaults to d, repeating that pairing.
	 */
	public static final int ID_FilteredPortfolioStalePeriodOffset = 190;
	public static final String FLD_FilteredPortfolioStalePeriodOffset = "FilteredPortfolioStalePeriodOffset";
	public static final int ID_FilteredPortfolioStalePeriodOffsetType = 191;
	public static final String FLD_FilteredPortfolioStalePeriodOffsetType = "FilteredPortfolioStalePeriodOffsetType";
	/**
	 * This is the last field, with ID 192. It is a plain-string setting with no default and no
	 * limits.
	 */
	public static final int ID_DisallowedDocumentTypes = 192;
	public static final String FLD_DisallowedDocumentTypes = "DisallowedDocumentTypes";

    // Field IDs that are in the primary key
    private static final int[] keyFieldIds = {
        ID_PreferId
    };

    // Field IDs that are not single-field keys but have indexes
    private static final int[] indexFieldIds = {
    };

    // List of strings used in this definition
    private static final String[] stringList = null;

    // Extra name, if any
    private static final String extraName = null;

    // List of joins to other business objects
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];

    // List of all field defs for this business object
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
            ID_PreferId,
            FLD_PreferId,
            "=prefer.prefer_id",
            4006,
            FieldAccess.None, false, true,
            null, null              ),
        new FieldDef(
            ID_ApplicationServicesSettingsTable,
            FLD_ApplicationServicesSettingsTable,
            "PreferId",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ),
        new FieldDef(
            ID_DateRangeApplicationServicesSettings,
            FLD_DateRangeApplicationServicesSettings,
            "PreferId",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ),
        new FieldDef(
            ID_TimeDistributionApplicationServicesSettings,
            FLD_TimeDistributionApplicationServicesSettings,
            "PreferId",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ),
        new FieldDef(
            ID_PreferencesFromSettingsTable,
            FLD_PreferencesFromSettingsTable,
            "PreferId",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ),
        new FieldDef(
            ID_ArbiterFlag,
            FLD_ArbiterFlag,
            "ApplicationServicesSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_PollCount,
            FLD_PollCount,
            "ApplicationServicesSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),
        new FieldDef(
            ID_PollInterval,
            FLD_PollInterval,
            "ApplicationServicesSettingsTable",
            4011,
            FieldAccess.None, true, false,
            null, "PollIntervalType").setDefaultValue(PollIntervalType.getPollIntervalType("minutes").toString(), null),
        new FieldDef(
            ID_PollHour,
            FLD_PollHour,
            "ApplicationServicesSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("0", null) .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("23")),
        new FieldDef(
            ID_PollMinute,
            FLD_PollMinute,
            "ApplicationServicesSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("0", null) .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
        new FieldDef(
            ID_AddDormantProjects,
            FLD_AddDormantProjects,
            "ApplicationServicesSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_ReportEnableLazyLoadFlag,
            FLD_ReportEnableLazyLoadFlag,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("name,ReportEnableLazyLoad|filterable,false|orderable,false"),
        new FieldDef(
            ID_BIPublisherCacheTimeout,
            FLD_BIPublisherCacheTimeout,
            "PreferencesFromSettingsTable",
            4005,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1", null),
        new FieldDef(
            ID_BIPublisherCacheTimeoutType,
            FLD_BIPublisherCacheTimeoutType,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("d", null),
        new FieldDef(
            ID_PublishRsrcRoleSpread,
            FLD_PublishRsrcRoleSpread,
            "ApplicationServicesSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_MaxJobsvcThreshold,
            FLD_MaxJobsvcThreshold,
            "ApplicationServicesSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("100", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("999")),
        new FieldDef(
            ID_ProjectRefernceCountThreshold,
            FLD_ProjectRefernceCountThreshold,
            "ApplicationServicesSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("100", null) .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(
            ID_ProjectLastQueuedInteval,
            FLD_ProjectLastQueuedInteval,
            "ApplicationServicesSettingsTable",
            4010,
            FieldAccess.None, true, true,
            null, null              ).setDefaultValue("8h", null),
        new FieldDef(
            ID_PublishBaselines,
            FLD_PublishBaselines,
            "ApplicationServicesSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_NotificationEmail,
            FLD_NotificationEmail,
            "ApplicationServicesSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_NotificationEmailAddress,
            FLD_NotificationEmailAddress,
            "ApplicationServicesSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_StartDate,
            FLD_StartDate,
            "PreferId",
            4001,
            FieldAccess.None, false, false,
            null, null              ),
        new FieldDef(
            ID_RollingInterval,
            FLD_RollingInterval,
            "DateRangeApplicationServicesSettings",
            4011,
            FieldAccess.None, true, false,
            null, "RollingIntervalType").setDefaultValue(RollingIntervalType.getRollingIntervalType("year").toString(), null),
        new FieldDef(
            ID_RollingCount,
            FLD_RollingCount,
            "DateRangeApplicationServicesSettings",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("2", null) .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("99")),
        new FieldDef(
            ID_Interval,
            FLD_Interval,
            "TimeDistributionApplicationServicesSettings",
            4011,
            FieldAccess.None, true, false,
            null, "TimeDistributionIntervalType").setDefaultValue(TimeDistributionIntervalType.getTimeDistributionIntervalType("sbt_week").toString(), null),
        new FieldDef(
            ID_SummarizeByCalendar,
            FLD_SummarizeByCalendar,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("Y", null) .setIntegrationAttributes("filterable,false|orderable,false|name,SummarizeByCalendar"),
        new FieldDef(
            ID_SummarizeByFinancialPeriods,
            FLD_SummarizeByFinancialPeriods,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,SummarizeByFinancialPeriods"),
        new FieldDef(
            ID_IndustrySelection,
            FLD_IndustrySelection,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, false,
            null, "IndustryType"),
        new FieldDef(
            ID_MaxTimesheetResourceHourFlag,
            FLD_MaxTimesheetResourceHourFlag,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,UseMaxTimesheetResourceHours"),
        new FieldDef(
            ID_MaxTimesheetResourceHours,
            FLD_MaxTimesheetResourceHours,
            "PreferencesFromSettingsTable",
            4005,
            FieldAccess.None, true, false,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("24")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxTimesheetResourceHours"),
        new FieldDef(
            ID_EnableTSAudit,
            FLD_EnableTSAudit,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,EnableTSAudit"),
        new FieldDef(
            ID_EmailNotifyTSRejection,
            FLD_EmailNotifyTSRejection,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,EmailNotifyTSRejection"),
        new FieldDef(
            ID_AllowApprovedTSRejection,
            FLD_AllowApprovedTSRejection,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,AllowApprovedTSRejection"),
        new FieldDef(
            ID_TSRejectionTimeFrame,
            FLD_TSRejectionTimeFrame,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, false,
            null, "TSRejectionTimePeriod").setDefaultValue(TSRejectionTimePeriod.getTSRejectionTimePeriod("all").toString(), null),
        new FieldDef(
            ID_TimePrecision_P6,
            FLD_TimePrecision_P6,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, false,
            null, "TimePrecisionType").setDefaultValue(TimePrecisionType.getTimePrecisionType("decimal").toString(), null),
        new FieldDef(
            ID_OnlineHelpRootUrl,
            FLD_OnlineHelpRootUrl,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("http://help.vendor.example/cd/E54700_01/client_help/", null),
        new FieldDef(
            ID_AlwaysLaunchOnlineHelp,
            FLD_AlwaysLaunchOnlineHelp,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,AlwaysLaunchOnlineHelp"),
        new FieldDef(
            ID_EnableWhatsNewDialog,
            FLD_EnableWhatsNewDialog,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("true", null) .setIntegrationAttributes("filterable,false|orderable,false|name,EnableWhatsNewDialog|access,ReadWrite"),
        new FieldDef(
            ID_VersionForWhatsNew,
            FLD_VersionForWhatsNew,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, true,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,VersionForWhatsNew|access,ReadWrite"),
        new FieldDef(
            ID_CostSpreadSetting,
            FLD_CostSpreadSetting,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, true,
            null, "CostSpreadType").setDefaultValue(CostSpreadType.getCostSpreadType("linearspread").toString(), null),
        new FieldDef(
            ID_BaselineActMatchSetting,
            FLD_BaselineActMatchSetting,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, true,
            null, "BaselineActMatchType").setDefaultValue(BaselineActMatchType.getBaselineActMatchType("activitycode").toString(), null),
        new FieldDef(
            ID_EnablePasswordPolicy,
            FLD_EnablePasswordPolicy,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("Y", null) .setIntegrationAttributes("filterable,false|orderable,false|name,EnablePasswordPolicy"),
        new FieldDef(
            ID_NonlaborIsMaterial,
            FLD_NonlaborIsMaterial,
            "PreferId",
            4009,
            FieldAccess.None, false, false,
            null, null              ),
        new FieldDef(
            ID_EVCalculation,
            FLD_EVCalculation,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, true,
            null, "EarnedValueCalculation").setDefaultValue(EarnedValueCalculation.getEarnedValueCalculation("ev_budgcur").toString(), null) .setIntegrationAttributes("filterable,false|orderable,false|name,EarnedValueCalculation|enumType,EarnedValueCalculationType"),
        new FieldDef(
            ID_TimesheetPeriodFrequency,
            FLD_TimesheetPeriodFrequency,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, true,
            null, "TimesheetPeriodType").setDefaultValue(TimesheetPeriodType.getTimesheetPeriodType("tpt_twoweek").toString(), null) .setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetPeriodType"),
        new FieldDef(
            ID_TimesheetPeriodEndsOn,
            FLD_TimesheetPeriodEndsOn,
            "PreferencesFromSettingsTable",
            4011,
            FieldAccess.None, true, true,
            null, "DayOfWeekType").setDefaultValue(DayOfWeekType.getDayOfWeekType("7").toString(), null) .setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetPeriodEndsOnDay"),
        new FieldDef(
            ID_WebAccessURL,
            FLD_WebAccessURL,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_SecurityPolicy,
            FLD_SecurityPolicy,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_UnifierWebService,
            FLD_UnifierWebService,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_MaxBaselinesCopiedWithProject,
            FLD_MaxBaselinesCopiedWithProject,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, true,
            null, null              ).setDefaultValue("3", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("50")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaximumBaselinesCopiedWithProject"),
        new FieldDef(
            ID_UnifierWebServiceURL,
            FLD_UnifierWebServiceURL,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,UnifierWebServiceURL"),
        new FieldDef(
            ID_GatewayApiUrl,
            FLD_GatewayApiUrl,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayApiUrl"),
        new FieldDef(
            ID_GatewayUsername,
            FLD_GatewayUsername,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayUsername"),
        new FieldDef(
            ID_GatewayPassword,
            FLD_GatewayPassword,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayPassword"),
        new FieldDef(
            ID_GatewayP6DeploymentName,
            FLD_GatewayP6DeploymentName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayP6DeploymentName"),
        new FieldDef(
            ID_GatewayImportUnifierSyncName,
            FLD_GatewayImportUnifierSyncName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayImportUnifierSyncName"),
        new FieldDef(
            ID_GatewayExportUnifierSyncName,
            FLD_GatewayExportUnifierSyncName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayExportUnifierSyncName"),
        new FieldDef(
            ID_GatewayUnifierEnabled,
            FLD_GatewayUnifierEnabled,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, true,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayUnifierEnabled"),
        new FieldDef(
            ID_GatewayImportERPSyncName,
            FLD_GatewayImportERPSyncName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayImportERPSyncName"),
        new FieldDef(
            ID_GatewayExportERPSyncName,
            FLD_GatewayExportERPSyncName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,GatewayExportERPSyncName"),
        new FieldDef(
            ID_UnifierCompanyShortName,
            FLD_UnifierCompanyShortName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,UnifierCompanyShortName"),
        new FieldDef(
            ID_UnifierIntegrationUserName,
            FLD_UnifierIntegrationUserName,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,UnifierIntegrationUserName"),
        new FieldDef(
            ID_UnifierAuthCode,
            FLD_UnifierAuthCode,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,UnifierAuthCode"),
        new FieldDef(
            ID_UnifierIntegrationPassword,
            FLD_UnifierIntegrationPassword,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,UnifierIntegrationPassword"),
        new FieldDef(
            ID_ExceptionSiteList,
            FLD_ExceptionSiteList,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,ExceptionSiteList"),
        new FieldDef(
            ID_ExceptionSiteListSortConfig,
            FLD_ExceptionSiteListSortConfig,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_EnableWebServicesIPCheck,
            FLD_EnableWebServicesIPCheck,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null) .setIntegrationAttributes("filterable,false|orderable,false|name,EnableWebServicesIPCheck"),
        new FieldDef(
            ID_IPSiteList,
            FLD_IPSiteList,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,IPSiteList"),
        new FieldDef(
            ID_PrivateIPAllowList,
            FLD_PrivateIPAllowList,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,PrivateIPAllowList"),
        new FieldDef(
            ID_IPSiteListSortConfig,
            FLD_IPSiteListSortConfig,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_TSHourDigits,
            FLD_TSHourDigits,
            "=prefer.hr_decimal_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetDecimalDigits"),
        new FieldDef(
            ID_NotStartedActTimeWindow,
            FLD_NotStartedActTimeWindow,
            "=prefer.xfer_notstart_day_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,TimeWindowNotStartedActivities"),
        new FieldDef(
            ID_CompletedActTimeWindow,
            FLD_CompletedActTimeWindow,
            "=prefer.xfer_complete_day_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,TimeWindowCompletedActivities"),
        new FieldDef(
            ID_MaxWBSTreeLevels,
            FLD_MaxWBSTreeLevels,
            "=prefer.max_wbs_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("50")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxWBSTreeLevels"),
        new FieldDef(
            ID_MaxRSRCTreeLevels,
            FLD_MaxRSRCTreeLevels,
            "=prefer.max_rsrc_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")),
        new FieldDef(
            ID_MaxCostAccntTreeLevels,
            FLD_MaxCostAccntTreeLevels,
            "=prefer.max_acct_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxCostAccountTreeLevels"),
        new FieldDef(
            ID_MaxActCodesPerProject,
            FLD_MaxActCodesPerProject,
            "=prefer.max_task_actv_type_cnt",
            4007,
            FieldAccess.None, false, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxActivityCodesPerProject"),
        new FieldDef(
            ID_FutureTSToAccess,
            FLD_FutureTSToAccess,
            "=prefer.future_ts_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("200")) .setIntegrationAttributes("filterable,false|orderable,false|name,NumberOfAccessibleFutureTimesheets"),
        new FieldDef(
            ID_MaxOBSTreeLevels,
            FLD_MaxOBSTreeLevels,
            "=prefer.max_obs_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxOBSTreeLevels"),
        new FieldDef(
            ID_WeekStartDay,
            FLD_WeekStartDay,
            "=prefer.week_start_day_num",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("7")) .setIntegrationAttributes("filterable,false|orderable,false|name,StartDayOfWeek"),
        new FieldDef(
            ID_TSApprovalLevels,
            FLD_TSApprovalLevels,
            "=prefer.ts_approval_level",
            4007,
            FieldAccess.None, false, true,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetApprovalLevel"),
        new FieldDef(
            ID_MaxActivityIDLength,
            FLD_MaxActivityIDLength,
            "=prefer.task_code_len",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("40")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxActivityIdLength"),
        new FieldDef(
            ID_MaxProjectIDLength,
            FLD_MaxProjectIDLength,
            "=prefer.proj_short_len",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("40")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxProjectIdLength"),
        new FieldDef(
            ID_MaxWBSCodeLength,
            FLD_MaxWBSCodeLength,
            "=prefer.wbs_short_len",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("40")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxWBSCodeLength"),
        new FieldDef(
            ID_MaxResourceIDLength,
            FLD_MaxResourceIDLength,
            "=prefer.rsrc_short_len",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("255")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxResourceIdLength"),
        new FieldDef(
            ID_MaxCostAccountIDLength,
            FLD_MaxCostAccountIDLength,
            "=prefer.acct_short_len",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("40")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxCostAccountLength"),
        new FieldDef(
            ID_MaxRoleIDLength,
            FLD_MaxRoleIDLength,
            "=prefer.role_short_len",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("40")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxRoleIdLength"),
        new FieldDef(
            ID_MaxBaselinesPerProject,
            FLD_MaxBaselinesPerProject,
            "=prefer.max_base_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), null) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxBaselinesPerProject"),
        new FieldDef(
            ID_ActivityDefaultDuration,
            FLD_ActivityDefaultDuration,
            "=prefer.def_target_drtn_hr_cnt",
            4004,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("0"), null) .setIntegrationAttributes("filterable,false|orderable,false|name,DefaultDuration"),
        new FieldDef(
            ID_HoursPerDay,
            FLD_HoursPerDay,
            "=prefer.day_hr_cnt",
            4020,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("24")) .setDecimalPrecision(1) .setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerDay"),
        new FieldDef(
            ID_HoursPerWeek,
            FLD_HoursPerWeek,
            "=prefer.week_hr_cnt",
            4020,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("168")) .setDecimalPrecision(1) .setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerWeek"),
        new FieldDef(
            ID_HoursPerYear,
            FLD_HoursPerYear,
            "=prefer.year_hr_cnt",
            4020,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("8784")) .setDecimalPrecision(1) .setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerYear"),
        new FieldDef(
            ID_HoursPerMonth,
            FLD_HoursPerMonth,
            "=prefer.month_hr_cnt",
            4020,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("744")) .setDecimalPrecision(1) .setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerMonth"),
        new FieldDef(
            ID_MAxActivityCodeTreeLevels,
            FLD_MAxActivityCodeTreeLevels,
            "=prefer.max_actv_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxActivityCodeTreeLevels"),
        new FieldDef(
            ID_MAxProjectCodeTreeLevels,
            FLD_MAxProjectCodeTreeLevels,
            "=prefer.max_pcat_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxProjectCodeTreeLevels"),
        new FieldDef(
            ID_MAxResourceCodeTreeLevels,
            FLD_MAxResourceCodeTreeLevels,
            "=prefer.max_rcat_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxResourceCodeTreeLevels"),
        new FieldDef(
            ID_MaxRoleCodeTreeLevelCnt,
            FLD_MaxRoleCodeTreeLevelCnt,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, true,
            null, null              ).setDefaultValue("20", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxRoleCodeTreeLevelCnt"),
        new FieldDef(
            ID_MaxAssignmentCodeTreeLevelCnt,
            FLD_MaxAssignmentCodeTreeLevelCnt,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, true,
            null, null              ).setDefaultValue("20", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxAssignmentCodeTreeLevelCnt"),
        new FieldDef(
            ID_MaxResourceTreeLevels,
            FLD_MaxResourceTreeLevels,
            "=prefer.max_rsrc_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxResourceTreeLevels"),
        new FieldDef(
            ID_LogCompletedActFlag,
            FLD_LogCompletedActFlag,
            "=prefer.complete_task_hrs_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursCompletedActivities"),
        new FieldDef(
            ID_ResourceUseTSFlag,
            FLD_ResourceUseTSFlag,
            "=prefer.default_timesheet_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,UseTimesheets"),
        new FieldDef(
            ID_RsrcSelfAddFlag,
            FLD_RsrcSelfAddFlag,
            "=prefer.ts_rsrc_def_asgn_actv_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivities|filterable,true|orderable,true"),
        new FieldDef(
            ID_RsrcSelfAddOutAcsFlag,
            FLD_RsrcSelfAddOutAcsFlag,
            "=prefer.ts_rsrc_def_asgn_out_actv_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess|filterable,true|orderable,true"),
        new FieldDef(
            ID_LogFutureTSFlag,
            FLD_LogFutureTSFlag,
            "=prefer.future_ts_hrs_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursInFuture"),
        new FieldDef(
            ID_IncExpensesInEVFlag,
            FLD_IncExpensesInEVFlag,
            "=prefer.ev_fix_cost_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1),
        new FieldDef(
            ID_TimesheetDailyFlag,
            FLD_TimesheetDailyFlag,
            "=prefer.ts_daily_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetInterval"),
        new FieldDef(
            ID_LogNotStartedActFlag,
            FLD_LogNotStartedActFlag,
            "=prefer.notstart_task_hrs_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursNotStartedActivities"),
        new FieldDef(
            ID_LogHrsBeforeActStartFlag,
            FLD_LogHrsBeforeActStartFlag,
            "=prefer.prestart_task_hrs_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursBeforeActualStart"),
        new FieldDef(
            ID_LogHrsAfterActFinishFlag,
            FLD_LogHrsAfterActFinishFlag,
            "=prefer.postend_task_hrs_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursAfterActualFinish"),
        new FieldDef(
            ID_WBSCodeSeparator,
            FLD_WBSCodeSeparator,
            "=prefer.name_sep_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 2) .setIntegrationAttributes("filterable,false|orderable,false|name,WBSCodeSeparator"),
        new FieldDef(
            ID_YearChar,
            FLD_YearChar,
            "=prefer.year_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 4) .setIntegrationAttributes("filterable,false|orderable,false|name,YearAbbreviation"),
        new FieldDef(
            ID_MonthChar,
            FLD_MonthChar,
            "=prefer.month_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 4) .setIntegrationAttributes("filterable,false|orderable,false|name,MonthAbbreviation"),
        new FieldDef(
            ID_WeekChar,
            FLD_WeekChar,
            "=prefer.week_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 4) .setIntegrationAttributes("filterable,false|orderable,false|name,WeekAbbreviation"),
        new FieldDef(
            ID_DayChar,
            FLD_DayChar,
            "=prefer.day_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 4) .setIntegrationAttributes("filterable,false|orderable,false|name,DayAbbreviation"),
        new FieldDef(
            ID_HourChar,
            FLD_HourChar,
            "=prefer.hour_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 4) .setIntegrationAttributes("filterable,false|orderable,false|name,HourAbbreviation"),
        new FieldDef(
            ID_MinuteChar,
            FLD_MinuteChar,
            "=prefer.minute_char",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 4) .setIntegrationAttributes("filterable,false|orderable,false|name,MinuteAbbreviation"),
        new FieldDef(
            ID_Level2TSApprovalOrder,
            FLD_Level2TSApprovalOrder,
            "=prefer.ts_approval_type",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 20) .setIntegrationAttributes("filterable,false|orderable,false|name,UseProjectManagerApproval"),
        new FieldDef(
            ID_DatabaseName,
            FLD_DatabaseName,
            "=prefer.db_name",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 20),
        new FieldDef(
            ID_TaskSumPeriodType,
            FLD_TaskSumPeriodType,
            "=prefer.tasksum_period_type",
            4011,
            FieldAccess.None, false, true,
            null, "SummarySpreadInterval").setDefaultValue(SummarySpreadInterval.getSummarySpreadInterval("sp_month").toString(), null) .setLengthRanges(null, 20) .setIntegrationAttributes("filterable,false|orderable,false|name,SummaryWBSSpreadInterval"),
        new FieldDef(
            ID_TaskrsrcSumPeriodType,
            FLD_TaskrsrcSumPeriodType,
            "=prefer.trsrcsum_period_type",
            4011,
            FieldAccess.None, false, true,
            null, "SummarySpreadInterval").setDefaultValue(SummarySpreadInterval.getSummarySpreadInterval("sp_month").toString(), null) .setLengthRanges(null, 20) .setIntegrationAttributes("filterable,false|orderable,false|name,SummaryResourceSpreadInterval"),
        new FieldDef(
            ID_DatabaseVersion,
            FLD_DatabaseVersion,
            "=prefer.database_version",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 30),
        new FieldDef(
            ID_WBSCategoryLabel,
            FLD_WBSCategoryLabel,
            "=prefer.phase_label",
            4010,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 40) .setIntegrationAttributes("filterable,false|orderable,false|name,WBSCategoryLabel"),
        new FieldDef(
            ID_DefaultTSApprovalMgr,
            FLD_DefaultTSApprovalMgr,
            "=prefer.ts_approve_user_id",
            4006,
            FieldAccess.None, false, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,DefaultTimesheetApprovalManager"),
        new FieldDef(
            ID_EvUserPct,
            FLD_EvUserPct,
            "=prefer.ev_user_pct",
            4012,
            FieldAccess.None, false, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,EVPerformancePctCompleteCustomPct"),
        new FieldDef(
            ID_EvEtcUserValue,
            FLD_EvEtcUserValue,
            "=prefer.ev_etc_user_value",
            4020,
            FieldAccess.None, false, false,
            null, null              ).setValueRanges(FieldDef.parseNumber("0"), null) .setIntegrationAttributes("filterable,false|orderable,false|name,EVEstimateToCompleteFactor"),
        new FieldDef(
            ID_EvComputeType,
            FLD_EvComputeType,
            "=prefer.ev_compute_type",
            4011,
            FieldAccess.None, false, false,
            null, "EarnedValueComputeType") .setLengthRanges(null, 20) .setIntegrationAttributes("filterable,false|orderable,false|name,EVPerformancePctCompleteTechnique|enumType,EarnedValueComputeType"),
        new FieldDef(
            ID_EvEtcComputeType,
            FLD_EvEtcComputeType,
            "=prefer.ev_etc_compute_type",
            4011,
            FieldAccess.None, false, false,
            null, "EarnedValueETCComputeType") .setLengthRanges(null, 20) .setIntegrationAttributes("filterable,false|orderable,false|name,EVEstimateToCompleteTechnique|enumType,EarnedValueETCComputeType"),
        new FieldDef(
            ID_HeaderLabel1,
            FLD_HeaderLabel1,
            "=prefer.rpt_header_1",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,HeaderLabel1"),
        new FieldDef(
            ID_HeaderLabel2,
            FLD_HeaderLabel2,
            "=prefer.rpt_header_2",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,HeaderLabel2"),
        new FieldDef(
            ID_HeaderLabel3,
            FLD_HeaderLabel3,
            "=prefer.rpt_header_3",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,HeaderLabel3"),
        new FieldDef(
            ID_FooterLabel1,
            FLD_FooterLabel1,
            "=prefer.rpt_footer_1",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,FooterLabel1"),
        new FieldDef(
            ID_FooterLabel2,
            FLD_FooterLabel2,
            "=prefer.rpt_footer_2",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,FooterLabel2"),
        new FieldDef(
            ID_FooterLabel3,
            FLD_FooterLabel3,
            "=prefer.rpt_footer_3",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,FooterLabel3"),
        new FieldDef(
            ID_CustomLabel1,
            FLD_CustomLabel1,
            "=prefer.rpt_user_1",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,CustomLabel1"),
        new FieldDef(
            ID_CustomLabel2,
            FLD_CustomLabel2,
            "=prefer.rpt_user_2",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,CustomLabel2"),
        new FieldDef(
            ID_CustomLabel3,
            FLD_CustomLabel3,
            "=prefer.rpt_user_3",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("filterable,false|orderable,false|name,CustomLabel3"),
        new FieldDef(
            ID_MaxRoleTreeLevels,
            FLD_MaxRoleTreeLevels,
            "=prefer.max_role_level_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxRoleTreeLevels"),
        new FieldDef(
            ID_CurrencyId,
            FLD_CurrencyId,
            "=prefer.curr_id",
            4006,
            FieldAccess.None, false, true,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,BaseCurrencyObjectId"),
        new FieldDef(
            ID_PastTimesheetPeriods,
            FLD_PastTimesheetPeriods,
            "=prefer.past_ts_cnt",
            4007,
            FieldAccess.None, false, true,
            null, null              ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("200")) .setIntegrationAttributes("filterable,false|orderable,false|name,NumberOfAccessiblePastTimesheets"),
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=prefer.create_date",
            4001,
            FieldAccess.ReadOnly, false, false,
            null, null              ) .setIntegrationAttributes("name,CreateDate|filterable,false|orderable,false|access,ReadOnly"),
        new FieldDef(
            ID_UseCalendarTimePeriodsFlag,
            FLD_UseCalendarTimePeriodsFlag,
            "=prefer.allow_user_time_period_flag",
            4009,
            FieldAccess.None, false, true,
            null, null              ) .setLengthRanges(null, 1) .setIntegrationAttributes("name,UseCalendarTimePeriodsFlag|filterable,false|orderable,false"),
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=prefer.update_date",
            4001,
            FieldAccess.ReadOnly, false, false,
            null, null              ) .setIntegrationAttributes("name,LastUpdateDate|filterable,false|orderable,false|access,ReadOnly"),
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=prefer.create_user",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("name,CreateUser|filterable,false|orderable,false|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=prefer.update_user",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("name,LastUpdateUser|filterable,false|orderable,false|access,ReadOnly"),
        new FieldDef(
            ID_ExpeditionRootUrl,
            FLD_ExpeditionRootUrl,
            "=prefer.exp_root_url",
            4010,
            FieldAccess.None, false, false,
            null, null              ) .setLengthRanges(null, 255) .setIntegrationAttributes("name,ContractManagementURL|filterable,true|orderable,true|exposed,true"),
        new FieldDef(
            ID_SecureGlobalDesktop,
            FLD_SecureGlobalDesktop,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_ResourceCanStaffRoleAssignments,
            FLD_ResourceCanStaffRoleAssignments,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("false", null),
        new FieldDef(
            ID_IsOfflineModeSupported,
            FLD_IsOfflineModeSupported,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_Enabled,
            FLD_Enabled,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("false", null),
        new FieldDef(
            ID_IsAppletFree,
            FLD_IsAppletFree,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("true", null),
        new FieldDef(
            ID_EventingInterval,
            FLD_EventingInterval,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1000", null) .setValueRanges(FieldDef.parseNumber("1000"), FieldDef.parseNumber("600000")),
        new FieldDef(
            ID_MaxQueueSize,
            FLD_MaxQueueSize,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("10", null) .setValueRanges(FieldDef.parseNumber("10"), FieldDef.parseNumber("5000")),
        new FieldDef(
            ID_ShowCosts,
            FLD_ShowCosts,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("false", null),
        new FieldDef(
            ID_JMSSecurityEnabled,
            FLD_JMSSecurityEnabled,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("false", null),
        new FieldDef(
            ID_QueueConnectionFactory,
            FLD_QueueConnectionFactory,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_QueueDestination,
            FLD_QueueDestination,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_JMSUsername,
            FLD_JMSUsername,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_JMSPassword,
            FLD_JMSPassword,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_ContextProviderURL,
            FLD_ContextProviderURL,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_ContextFactory,
            FLD_ContextFactory,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_Principal,
            FLD_Principal,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_Credentials,
            FLD_Credentials,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_SecurityLevel,
            FLD_SecurityLevel,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_Lookup,
            FLD_Lookup,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_EventingConfig,
            FLD_EventingConfig,
            "PreferencesFromSettingsTable",
            4018,
            FieldAccess.None, true, false,
            null, null              ),
        new FieldDef(
            ID_EventingConfMigrated,
            FLD_EventingConfMigrated,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("false", null),
        new FieldDef(
            ID_EPPMEnableConsent,
            FLD_EPPMEnableConsent,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,EPPMEnableConsent"),
        new FieldDef(
            ID_TeamMemberEnableConsent,
            FLD_TeamMemberEnableConsent,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ) .setIntegrationAttributes("filterable,false|orderable,false|name,TeamMemberEnableConsent"),
        new FieldDef(
            ID_MessageFromAdminConfigTable,
            FLD_MessageFromAdminConfigTable,
            "PreferId",
            4010,
            FieldAccess.ReadOnly, false, false,
            null, null              ),
        new FieldDef(
            ID_EPPMConsentMessage,
            FLD_EPPMConsentMessage,
            "MessageFromAdminConfigTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("", null) .setIntegrationAttributes("filterable,false|orderable,false|name,EPPMConsentMessage"),
        new FieldDef(
            ID_TeamMemberConsentMessage,
            FLD_TeamMemberConsentMessage,
            "MessageFromAdminConfigTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("", null) .setIntegrationAttributes("filterable,false|orderable,false|name,TeamMemberConsentMessage"),
        new FieldDef(
            ID_CopyEPPMMessageToTM,
            FLD_CopyEPPMMessageToTM,
            "PreferencesFromSettingsTable",
            4009,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("N", null),
        new FieldDef(
            ID_ExcelImportMaxFileSize,
            FLD_ExcelImportMaxFileSize,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1048", null) .setValueRanges(FieldDef.parseNumber("64"), FieldDef.parseNumber("4096")),
        new FieldDef(
            ID_MaxProjectsInPortfolio,
            FLD_MaxProjectsInPortfolio,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100000")),
        new FieldDef(
            ID_MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis,
            FLD_MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("5000")),
        new FieldDef(
            ID_MaxPortletsPerDashboard,
            FLD_MaxPortletsPerDashboard,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("12", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("50")),
        new FieldDef(
            ID_MaxProjectsPerPortfolioView,
            FLD_MaxProjectsPerPortfolioView,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("5000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20000")),
        new FieldDef(
            ID_MaxActivitiesPerActivityView,
            FLD_MaxActivitiesPerActivityView,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("5000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100000")),
        new FieldDef(
            ID_MaxFinancialPeriodsPerActivityView,
            FLD_MaxFinancialPeriodsPerActivityView,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, true,
            null, null              ).setDefaultValue("100", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("500")),
        new FieldDef(
            ID_MaxAssignmentsPerAssignmentView,
            FLD_MaxAssignmentsPerAssignmentView,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("2000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("15000")),
        new FieldDef(
            ID_MaxAssignmentsPerResPlanningView,
            FLD_MaxAssignmentsPerResPlanningView,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("2000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10000")),
        new FieldDef(
            ID_MaxRPSpreadsheetProjects,
            FLD_MaxRPSpreadsheetProjects,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("100", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("1000")),
        new FieldDef(
            ID_MaxProjectsPerProjectView,
            FLD_MaxProjectsPerProjectView,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("2000", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100000")),
        new FieldDef(
            ID_MaxRescChartsGroupingLimit,
            FLD_MaxRescChartsGroupingLimit,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("100", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("5000")),
        new FieldDef(
            ID_MaxUsersPerSharedViewAndFilter,
            FLD_MaxUsersPerSharedViewAndFilter,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("100", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("150")),
        new FieldDef(
            ID_MaxMRUListItems,
            FLD_MaxMRUListItems,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("5", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10")),
        new FieldDef(
            ID_MaxFPCalendarCount,
            FLD_MaxFPCalendarCount,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("10", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")) .setIntegrationAttributes("filterable,false|orderable,false|name,MaxFPCalendarCount"),
        new FieldDef(
            ID_ImagesMaxWidth,
            FLD_ImagesMaxWidth,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("500", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("1000")),
        new FieldDef(
            ID_ImagesMaxHeight,
            FLD_ImagesMaxHeight,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("500", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("1000")),
        new FieldDef(
            ID_AllowedMaxImagesCount,
            FLD_AllowedMaxImagesCount,
            "PreferencesFromSettingsTable",
            4007,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("20", null) .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100")),
        new FieldDef(
            ID_FilteredPortfolioStalePeriodOffset,
            FLD_FilteredPortfolioStalePeriodOffset,
            "PreferencesFromSettingsTable",
            4005,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("1", null),
        new FieldDef(
            ID_FilteredPortfolioStalePeriodOffsetType,
            FLD_FilteredPortfolioStalePeriodOffsetType,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ).setDefaultValue("d", null),
        new FieldDef(
            ID_DisallowedDocumentTypes,
            FLD_DisallowedDocumentTypes,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              )
    };

    /**
     * This always returns true and reads no state, so every caller gets the same answer for this
     * definition.
     */
    @Override
    public boolean isGlobal()
    {
    	return true;
    }

    /**
     * Returns the shared instance of this definition.
     *
     * @return The shared instance of this definition.
     */
    public static GlobalPreferencesDef getInstance()
    {
        // GLOBALPREFERENCES_DEF is assigned once during class initialization by the only call to
        // the private constructor, so every call returns that same object.
        return GLOBALPREFERENCES_DEF;
    }

    /**
     * Field names used for character searches.
     */
    private static String[] searchIndices = new String[] {
    };

    /**
     * The search name field. The search name business field if there is one defined; otherwise, it is the business field used in  display lists or used to identify the business object instance if there is no designated  name field.
     */
    private static String searchDisplayField = null;

    /**
     * Field definitions for fields stored in the search index.
     */
    private static String[] searchStoredFields = new String[] {
    };

    // Map of field names to field IDs for this business object
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

    // Map of column names to field IDs for this business object
    private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

    /** Instance of this class */
    public static final GlobalPreferencesDef GLOBALPREFERENCES_DEF = new GlobalPreferencesDef();

    /**
     * Constructs a new instance of this definition class.
     */
    private GlobalPreferencesDef()
    {
        // Java runs static initializers in textual order, so keyFieldIds, fieldDefs,
        // joinedObjectDefs and both maps are already built when this runs for
        // GLOBALPREFERENCES_DEF. Moving the instance field above any of them would pass null in
        // their place. The three name constants are all the same literal.
        super(GLOBALPREFERENCES_BO_NAME, GLOBALPREFERENCES_SERVER_BO_NAME, GLOBALPREFERENCES_INTEGRATION_BO_NAME, tableAlias, dbType,
              false, false,
              keyFieldIds, indexFieldIds,
              -1, -1,
              fieldDefs, fieldIdsByName, fieldIdsByColumn,
              joinedObjectDefs, stringList, extraName, false, defaultFilter, defaultSortOrder);
    }

    /**
     * Returns a string representation of this definition.
     *
     * @return A string representation of this definition.
     */
    @Override
    public String toString()
    {
        // This is a fixed literal and is not built from GLOBALPREFERENCES_BO_NAME, so a change to
        // that constant would also need to be made here.
        return "BusinessObjectDef[GlobalPreferences]";
    }


    /**
     * Returns <CODE>true</CODE> if and only if a Create request is permitted on this Business Object.
     *
     * @return <CODE>true</CODE> if and only if a Create request is permitted on this Business Object.
     */
    @Override
    public boolean canCreate() {
        // This always returns false, so this definition does not allow a Create request.
        return false;
    }



    /**
     * Returns the list of all fields that are to be included in the index.
     *
     * @return The list of all fields that are to be included in the index.
     */
    @Override
    public String[] getSearchIndices() {
        // This returns the shared array itself. Because its length is 0, callers cannot change its
        // contents.
        return searchIndices;
    }

    /**
     * Gets the designated display field. The search name business field if there is one defined; otherwise, it is the business field used in  display lists or used to identify the business object instance if there is no designated  name field.
     *
     * @return The search display field or name field if one was designated; <CODE>null</CODE> if one was not designated. 
     */
    @Override
    public String getSearchDisplayField() {
        // This always returns null, because searchDisplayField is never assigned, so callers must
        // handle the case where no field is designated.
        return searchDisplayField;
    }


    /**
     * Returns the list of all fields that are stored in the index.
     *
     * @return The list of all fields that are stored in the index.
     */
    @Override
    public String[] getSearchStoredFields() {
        // Like getSearchIndices, this returns a shared array of length 0.
        return searchStoredFields;
    }

}
