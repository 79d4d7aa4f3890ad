/*
 * Defines the User business object over the users table as one shared UserDef instance. Several
 * hundred string constants name its fields. A FieldDef array describes each field: its source (a
 * column expression or other fields of this object), a type code, its access, and its defaults,
 * ranges, lengths and integration attributes. Six join definitions, two name-to-index maps, an
 * empty cost-field set and two unique constraints complete it, and the private constructor hands
 * everything to StaticBusinessObjectDef. Static initialization runs top to bottom, so the constant
 * assignments must come before the FieldDef array, the maps after it, and USER_DEF last; callers
 * reach the instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityDetailsTab;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.ComputeTotalFloatType;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.DateSeparator;
import com.pelsavia.enm.DateTimeFormatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.EmailType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.RoleLimitOption;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.enm.ThresholdValue;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object Definition for User.
 */
public class UserDef extends StaticBusinessObjectDef
{
	/**
	 * Passed as the first superclass constructor argument, used as the owner name in each of the
	 * six JoinedObjectDef entries, and printed by toString. The three name constants below hold
	 * the same text but feed separate constructor arguments, so changing one affects only its own
	 * role.
	 */
	public static final String USER_BO_NAME = "User";
	/**
	 * Passed to the superclass constructor as its third argument, after the server name; it
	 * currently equals USER_BO_NAME.
	 */
	public static final String USER_INTEGRATION_BO_NAME = "User";
	/**
	 * Passed to the superclass constructor as its second argument.
	 */
	public static final String USER_SERVER_BO_NAME = "User";
	/**
	 * The column expressions in USER_FIELDS_DEF and the left side of each join condition spell
	 * this table out literally as "users.", so renaming the table means editing those strings as
	 * well as this one.
	 */
	private static final String USER_TABLE_NAME = "users";
	/**
	 * Uses the same comma-separated key,value form as the setODS arguments on individual fields,
	 * but applies to the object as a whole; passed to the superclass constructor.
	 */
	private static final String USER_ODS_ATTR = "name,Users";
	/**
	 * These constants are initialized with literals, so they are constant expressions and Java
	 * copies their values into referencing classes at compile time; callers must be rebuilt after
	 * a value changes. This one names entry 0 of USER_FIELDS_DEF, built on
	 * users.override_naviview_flag with a maximum length of 1 and exported under the integration
	 * name EnableUserToModifyViewSettingsFlag. The array positions and each FieldDef's first
	 * argument run from 0 to 565 without gaps, so an entry number is also the index that joins and
	 * unique constraints refer to.
	 */
	public static final String FLD_OverrideFlag = "OverrideFlag";
	/**
	 * Entry 1, read from users.user_id and exported as ObjectId with supportsEventing. The
	 * ResourceSecurity, Initiation and ActivityOwner joins all match on users.user_id and pass 1,
	 * the index of this entry. PMSettings, UserSet, PhoenixWebSettings and the resource, license
	 * and OBS fields name UserId in their source strings, so it is the root that many derived
	 * fields hang from.
	 */
	public static final String FLD_UserId = "UserId";
	/**
	 * Entry 2, read from users.global_flag with a maximum length of 1; unlike its neighbours it
	 * gets no integration attributes.
	 */
	public static final String FLD_GlobalFlag = "GlobalFlag";
	/**
	 * Entry 3, read from users.email_type with a maximum length of 16 and exported as
	 * EmailProtocol. Its default is computed during class initialization as
	 * EmailType.getEmailType("et_internet").toString(). If such a lookup ever returned null, the
	 * toString call would throw inside the static initializer and the class would fail to
	 * initialize, so enum keys used for defaults must stay valid.
	 */
	public static final String FLD_EmailType = "EmailType";
	/**
	 * Entry 4, read from users.user_name with a maximum length of 255. It is the single name in
	 * USER_REQ_FOR_CREATE, both unique constraints in the constructor list index 4, its
	 * integration attributes mark it notEmpty and notNull, and UpperUserName applies upper() to
	 * the same column.
	 */
	public static final String FLD_UserName = "UserName";
	/**
	 * Entry 5. Its source string, the third FieldDef argument, is PhoenixWebSettings rather than
	 * an expression starting with "=", so it has no column of its own. The default is the text of
	 * the EarnedValueDisplayType looked up by the key "labor_units".
	 */
	public static final String FLD_EarnedValueDisplayType = "EarnedValueDisplayType";
	/**
	 * Entry 6, another PhoenixWebSettings-sourced field. Its default is the text of a
	 * SpreadSourceType lookup, computed when the class initializes.
	 */
	public static final String FLD_SpreadSourceType = "SpreadSourceType";
	/**
	 * Entry 7, computed by the database as upper(users.user_name). It has no length range or
	 * integration attributes, and it must be changed together with UserName if that column moves.
	 */
	public static final String FLD_UpperUserName = "UpperUserName";
	/**
	 * Entry 8, read from users.prof_id and exported as GlobalProfileObjectId with notNull. The
	 * GlobalProfile join matches users.prof_id to profile.prof_id and passes 8; IsAdminSuperUser
	 * reads profile.superuser_flag through that join, and ProfileName names ProfileId as its
	 * source.
	 */
	public static final String FLD_ProfileId = "ProfileId";
	/**
	 * Entry 9, read from users.email_srv_user_name with a maximum length of 255 and exported as
	 * MailServerLoginName.
	 */
	public static final String FLD_EmailServerUserName = "EmailServerUserName";
	/**
	 * Entry 10, read from users.office_phone with a maximum length of 32, the shortest limit among
	 * the contact fields.
	 */
	public static final String FLD_OfficePhone = "OfficePhone";
	/**
	 * Entry 11, read from users.actual_name with a maximum length of 255, exported as PersonalName
	 * with supportsEventing; UpperActualName wraps the same column in upper().
	 */
	public static final String FLD_ActualName = "ActualName";
	/**
	 * Entry 12, read from users.email_send_server with a maximum length of 120 and exported as
	 * OutgoingMailServer.
	 */
	public static final String FLD_EmailSendServer = "EmailSendServer";
	/**
	 * Entry 13, read from users.email_addr with a maximum length of 255 and exported under its own
	 * name, EmailAddress.
	 */
	public static final String FLD_EmailAddress = "EmailAddress";
	/**
	 * Entry 14, read from users.email_srv_passwd with a maximum length of 255. Unlike the other
	 * mail-server fields it gets no setIntegrationAttributes call.
	 */
	public static final String FLD_EmailServerPassword = "EmailServerPassword";
	/**
	 * Entry 15, read from users.curr_id with the default "1", exported as CurrencyObjectId with
	 * notNull. The Currency join matches users.curr_id to co_currency.co_currency_id and passes
	 * 15, and CurrName, CurrencyShortName and CurrencySymbol read co_currency columns through it.
	 * The external name CurrencyId belongs to CurrencyShortName, not to this field.
	 */
	public static final String FLD_CurrencyId = "CurrencyId";
	/**
	 * Entry 16, read from users.ui_view_pref_id, exported as UserInterfaceViewObjectId and marked
	 * with the ODS attribute exposed,false. The join named UIViewName matches this column to
	 * viewpref.view_pref_id and passes 16, and the UIViewName field lists UIViewId in its source.
	 */
	public static final String FLD_UIViewId = "UIViewId";
	/**
	 * Entry 17. Its source is PhoenixWebSettings, while the assignment and project view ids that
	 * follow draw on UserSet.
	 */
	public static final String FLD_ActivityViewId = "ActivityViewId";
	/**
	 * Entry 18, a text field sourced from UserSet with no default.
	 */
	public static final String FLD_AssignmentViewId = "AssignmentViewId";
	/**
	 * Entry 19, sourced from UserSet like AssignmentViewId.
	 */
	public static final String FLD_ProjectViewId = "ProjectViewId";
	/**
	 * Entry 20, read from users.guid with a maximum length of 22 and exported as GUID.
	 */
	public static final String FLD_Guid = "Guid";
	/**
	 * Entry 21, ReadOnly, read from co_currency.curr_name through the Currency join keyed on
	 * CurrencyId; maximum length 40, exported as CurrencyName.
	 */
	public static final String FLD_CurrName = "CurrName";
	/**
	 * Entry 22, ReadOnly, read from co_currency.curr_code with a maximum length of 6. Its
	 * integration name is CurrencyId, so an external CurrencyId refers to this code, while
	 * FLD_CurrencyId is exported as CurrencyObjectId.
	 */
	public static final String FLD_CurrencyShortName = "CurrencyShortName";
	/**
	 * Entry 23, ReadOnly, read from co_currency.curr_symbol with a maximum length of 6 and no
	 * integration attributes.
	 */
	public static final String FLD_CurrencySymbol = "CurrencySymbol";
	/**
	 * Entry 24, read from users.all_rsrc_access_flag with a maximum length of 1 and an
	 * empty-string default; it also carries the second boolean constructor flag set to true.
	 */
	public static final String FLD_AllResourceAccessFlag = "AllResourceAccessFlag";
	/**
	 * Entry 25, sourced from UserId. Unit and date formatting, the scheduling options, rate and
	 * staffing preferences, the baseline maps, SearchTemplate and DisplayCodeValueName all name
	 * PMSettings as their source.
	 */
	public static final String FLD_PMSettings = "PMSettings";
	/**
	 * Entry 26, sourced from UserId. Most entries from PreferredLocale onward name UserSet as
	 * their source, including the grid column, sort, dock-layout and view-config settings.
	 */
	public static final String FLD_UserSet = "UserSet";
	/**
	 * Entry 27, read from users.notify_prefs with a maximum length of 255. Entries 28 to 45 name
	 * it as their source, and PhoenixWebSettings lists it after UserId in its own source.
	 */
	public static final String FLD_NotificationSettings = "NotificationSettings";
	/**
	 * Entry 28, sourced from NotificationSettings with type code 4009 and the default "false".
	 */
	public static final String FLD_NOTIFICATION_IssueAddedWithPriority = "NOTIFICATION_IssueAddedWithPriority";
	/**
	 * Entry 29, sourced from NotificationSettings. It defaults to "false" like its flag neighbours
	 * but is declared with type code 4010.
	 */
	public static final String FLD_NOTIFICATION_IssueAddPriority = "NOTIFICATION_IssueAddPriority";
	/**
	 * Entry 30. Its source string lists NotificationSettings followed by the
	 * IssueAssignedIssueCodeTypeId and IssueAssignedIssueCodeId fields, so it is the one
	 * notification entry that also names two sibling fields; default "false".
	 */
	public static final String FLD_NOTIFICATION_IssueAssignedIssueCode = "NOTIFICATION_IssueAssignedIssueCode";
	/**
	 * Entry 31, sourced from NotificationSettings with no default; together with the next constant
	 * it appears in the source of IssueAssignedIssueCode.
	 */
	public static final String FLD_NOTIFICATION_IssueAssignedIssueCodeTypeId = "NOTIFICATION_IssueAssignedIssueCodeTypeId";
	/**
	 * Entry 32, the companion of IssueAssignedIssueCodeTypeId; same source and no default.
	 */
	public static final String FLD_NOTIFICATION_IssueAssignedIssueCodeId = "NOTIFICATION_IssueAssignedIssueCodeId";
	/**
	 * Entry 33, an issue notification flag sourced from NotificationSettings with the default
	 * "false".
	 */
	public static final String FLD_NOTIFICATION_IssueModified = "NOTIFICATION_IssueModified";
	/**
	 * Entries 34 to 38 are further issue notification flags of the same shape: source
	 * NotificationSettings, type code 4009, default "false".
	 */
	public static final String FLD_NOTIFICATION_IssueHaveProjectAccessRights = "NOTIFICATION_IssueHaveProjectAccessRights";
	public static final String FLD_NOTIFICATION_IssueHaveIssueAccessRights = "NOTIFICATION_IssueHaveIssueAccessRights";
	public static final String FLD_NOTIFICATION_IssueAmProjectOwner = "NOTIFICATION_IssueAmProjectOwner";
	public static final String FLD_NOTIFICATION_IssueAmIssueOwner = "NOTIFICATION_IssueAmIssueOwner";
	public static final String FLD_NOTIFICATION_IssueAmAssignedRsrcToActivity = "NOTIFICATION_IssueAmAssignedRsrcToActivity";
	/**
	 * Entries 39 to 44 cover events in the same way as the issue flags, each sourced from
	 * NotificationSettings with the default "false".
	 */
	public static final String FLD_NOTIFICATION_EventsEventAdded = "NOTIFICATION_EventsEventAdded";
	public static final String FLD_NOTIFICATION_EventsEventModified = "NOTIFICATION_EventsEventModified";
	public static final String FLD_NOTIFICATION_EventsHaveProjectAccessRights = "NOTIFICATION_EventsHaveProjectAccessRights";
	public static final String FLD_NOTIFICATION_EventsAmProjectOwner = "NOTIFICATION_EventsAmProjectOwner";
	public static final String FLD_NOTIFICATION_EventsAmAssignedAsProjectRsrc = "NOTIFICATION_EventsAmAssignedAsProjectRsrc";
	public static final String FLD_NOTIFICATION_EventsAmAssignedAsActivityRsrc = "NOTIFICATION_EventsAmAssignedAsActivityRsrc";
	/**
	 * Entry 45, the only notification flag for initiation; same source and default as the issue
	 * and event flags.
	 */
	public static final String FLD_NOTIFICATION_InitiationProjectInitiation = "NOTIFICATION_InitiationProjectInitiation";
	/**
	 * Entry 46. Its source string is "UserId,NotificationSettings", and more fields name
	 * PhoenixWebSettings as their source than any other field, from the milestone and table-size
	 * settings to the thresholds, issue lists and dashboards.
	 */
	public static final String FLD_PhoenixWebSettings = "PhoenixWebSettings";
	/**
	 * Entry 47, sourced from PMSettings; the default is the text of UnitType "qt_day", the same
	 * key DurationUnitType and RPUnitType use.
	 */
	public static final String FLD_SmallScaleUnitType = "SmallScaleUnitType";
	/**
	 * Entry 48, a PMSettings flag with the default "false".
	 */
	public static final String FLD_SmallScaleUseFraction = "SmallScaleUseFraction";
	/**
	 * Entry 49, a PMSettings flag with the default "true".
	 */
	public static final String FLD_ShowTimeUnit = "ShowTimeUnit";
	/**
	 * Entry 50, whose default is the DecimalCount looked up by key "2"; duration and resource
	 * planning use "1" and "0".
	 */
	public static final String FLD_SmallScaleDecimalCount = "SmallScaleDecimalCount";
	/**
	 * Entry 51, a PMSettings flag with the default "true".
	 */
	public static final String FLD_ShowSmallScaleUnit = "ShowSmallScaleUnit";
	/**
	 * Entry 52, default from UnitType "qt_day"; unlike SmallScaleUnitType it passes null rather
	 * than "" as the second default argument.
	 */
	public static final String FLD_DurationUnitType = "DurationUnitType";
	/**
	 * Entry 53, a PMSettings flag with the default "false".
	 */
	public static final String FLD_DurationUseFraction = "DurationUseFraction";
	/**
	 * Entry 54, whose default is the DecimalCount looked up by key "1".
	 */
	public static final String FLD_DurationDecimalCount = "DurationDecimalCount";
	/**
	 * Entry 55, a PMSettings flag with the default "true" and "" as the second default argument.
	 */
	public static final String FLD_ShowDurationTimeUnit = "ShowDurationTimeUnit";
	/**
	 * Entry 56, a PMSettings flag with the default "true".
	 */
	public static final String FLD_UnitsPerTimeShowAsPercentage = "UnitsPerTimeShowAsPercentage";
	/**
	 * Entry 57, whose default is the DateFormatType looked up by key "1".
	 */
	public static final String FLD_DateFormatType = "DateFormatType";
	/**
	 * Entry 58, whose default is the DateTimeFormatType looked up by key "0".
	 */
	public static final String FLD_DateTimeFormatType = "DateTimeFormatType";
	/**
	 * Entry 59, a PMSettings flag with the default "true".
	 */
	public static final String FLD_DateShowMinutes = "DateShowMinutes";
	/**
	 * Entry 60, a PMSettings flag with the default "false".
	 */
	public static final String FLD_DateShowFourDigitYear = "DateShowFourDigitYear";
	/**
	 * Entry 61, a PMSettings flag with the default "true".
	 */
	public static final String FLD_DateUseMonthName = "DateUseMonthName";
	/**
	 * Entry 62, a PMSettings flag with the default "true".
	 */
	public static final String FLD_DateUseLeadingZero = "DateUseLeadingZero";
	/**
	 * Entry 63, whose default is the DateSeparator looked up by key "-".
	 */
	public static final String FLD_DateSeparator = "DateSeparator";
	/**
	 * Entry 64, a PMSettings flag with the default "false".
	 */
	public static final String FLD_CurrencyShowSymbol = "CurrencyShowSymbol";
	/**
	 * Entry 65, a PMSettings flag with the default "false".
	 */
	public static final String FLD_CurrencyShowDecimals = "CurrencyShowDecimals";
	/**
	 * Entry 66, a PMSettings text field with the default "5".
	 */
	public static final String FLD_ResourceSpreadDateUnit = "ResourceSpreadDateUnit";
	/**
	 * Entry 67, the only field declared with FieldAccess.ServerOnly; sourced from PMSettings with
	 * no default.
	 */
	public static final String FLD_ViewCurrencyIndex = "ViewCurrencyIndex";
	/**
	 * Entry 68, a PMSettings flag with the default "true", exported under its own name but marked
	 * neither filterable nor orderable.
	 */
	public static final String FLD_RespectActivityDurationType = "RespectActivityDurationType";
	/**
	 * Entry 69, type code 4007 with the default "10" and a lower bound of 0; the upper bound
	 * argument is null.
	 */
	public static final String FLD_CompMilestonesDaysBeforeNow = "CompMilestonesDaysBeforeNow";
	/**
	 * Entry 70, the counterpart of CompMilestonesDaysBeforeNow with the same default of 10 and
	 * lower bound of 0.
	 */
	public static final String FLD_UnCompMilestonesDaysAfterNow = "UnCompMilestonesDaysAfterNow";
	/**
	 * Entry 71, default "10", bounded from 2 to 100, so a value such as 1 or 101 lies outside its
	 * declared range.
	 */
	public static final String FLD_NumberRowsInTable = "NumberRowsInTable";
	/**
	 * Entry 72, a PhoenixWebSettings flag with the default "false".
	 */
	public static final String FLD_ResourceEmailAlert = "ResourceEmailAlert";
	/**
	 * Entry 73, a PhoenixWebSettings flag with the default "false".
	 */
	public static final String FLD_PromptSendEmail = "PromptSendEmail";
	/**
	 * Entry 74, default "1000", lower bound 1; the upper bound comes from
	 * FieldDef.parseNumber("").
	 */
	public static final String FLD_MaxRowsInTrees = "MaxRowsInTrees";
	/**
	 * Entry 75, a PhoenixWebSettings text field with an empty-string default.
	 */
	public static final String FLD_TimeSheetURL = "TimeSheetURL";
	/**
	 * Entry 76. Its source string is "PhoenixWebSettings,ProjectPortfolios", and both boolean
	 * constructor flags are false, unlike most PhoenixWebSettings fields; empty-string default.
	 */
	public static final String FLD_HomePortfolioId = "HomePortfolioId";
	/**
	 * Entry 77, with the same two-field source and flags as HomePortfolioId.
	 */
	public static final String FLD_PortfolioOrganizeBy = "PortfolioOrganizeBy";
	/**
	 * Entry 78, a PhoenixWebSettings text field with no default.
	 */
	public static final String FLD_ActivityColumnInfo = "ActivityColumnInfo";
	/**
	 * Entry 79, a PhoenixWebSettings text field with no default.
	 */
	public static final String FLD_PortfolioActivityColumnInfo = "PortfolioActivityColumnInfo";
	/**
	 * Entry 80, defaulting to "PlannedUnits;ActualUnits;RemainingUnits;", a semicolon-terminated
	 * list of three names.
	 */
	public static final String FLD_PortfolioAssignmentColumnInfo = "PortfolioAssignmentColumnInfo";
	/**
	 * Entry 81, a PhoenixWebSettings text field with no default; a separate field from
	 * ProjectUDFColumns, which UserSet sources.
	 */
	public static final String FLD_ProjectUDFColumnInfo = "ProjectUDFColumnInfo";
	/**
	 * Entry 82, a separate field from ResourceUDFColumns; this one draws on PhoenixWebSettings.
	 */
	public static final String FLD_ResourceUDFColumnInfo = "ResourceUDFColumnInfo";
	/**
	 * Entry 83 and the last constant initialized inline; the next names in USER_FIELDS_DEF order
	 * are assigned in the static block.
	 */
	public static final String FLD_ActivityStepsUDFColumnInfo = "ActivityStepsUDFColumnInfo";

	// Field name constants whose values the static blocks below assign.
	public static final String FLD_IssuesUDFColumnInfo;
	/**
	 * Entry 85, a PhoenixWebSettings text field with no default.
	 */
	public static final String FLD_RisksColumnInfo;
	/**
	 * Entry 86, defaulting to "ALL".
	 */
	public static final String FLD_RisksDisplay;
	/**
	 * Entry 87, defaulting to a semicolon-terminated list of seven names starting with
	 * ResourceRequestData.
	 */
	public static final String FLD_AssignmentColumnInfo;
	/**
	 * Entry 88, with an empty-string default.
	 */
	public static final String FLD_ActivityExpenseColumnInfo;
	/**
	 * Entry 89, sourced from PhoenixWebSettings; FLD_WBSUDFColumns is a different field, entry
	 * 451, sourced from UserSet.
	 */
	public static final String FLD_WbsUDFColumnInfo;
	/**
	 * Entry 90, sourced from PhoenixWebSettings and distinct from FLD_ActivityUDFColumns, entry
	 * 439.
	 */
	public static final String FLD_ActivityUDFColumnInfo;
	/**
	 * Entry 91, with an empty-string default; ProjectsLastProjectId follows with the same shape.
	 */
	public static final String FLD_ProjectsLastProject;
	/**
	 * Entry 92, a PhoenixWebSettings text field with an empty-string default.
	 */
	public static final String FLD_ProjectsLastProjectId;
	/**
	 * Entry 93, with an empty-string default.
	 */
	public static final String FLD_ResourcePlanningWorksheetID;
	/**
	 * Entry 94, with an empty-string default.
	 */
	public static final String FLD_ResourcePlanningWorksheetIDType;
	/**
	 * Entry 95, a text field with no default.
	 */
	public static final String FLD_ResourcePlanningWorksheetDate;
	/**
	 * Entry 96, whose default is the UnitType text for "qt_day".
	 */
	public static final String FLD_RPUnitType;
	/**
	 * Entry 97, whose default is the text of a Timescale lookup computed at class initialization.
	 */
	public static final String FLD_RPTimescaleType;
	/**
	 * Entry 98, whose default is the DecimalCount looked up by key "0".
	 */
	public static final String FLD_ResourcePlanningDecimalCount;
	/**
	 * Entry 99, a flag with the default "true".
	 */
	public static final String FLD_ResourcePlanningShowAvailability;
	/**
	 * Entry 100, a flag with the default "false".
	 */
	public static final String FLD_ResourcePlanningHideWBSifEmpty;
	/**
	 * Entry 101, a flag with the default "false".
	 */
	public static final String FLD_ResourcePlanningHideOtherAssignments;
	/**
	 * Entry 102, a flag with the default "false".
	 */
	public static final String FLD_ResourcePlanningAutoSummarizeProjects;
	/**
	 * Entry 103, defaulting to eight semicolon-terminated names from Committed to
	 * PercentageAllocation.
	 */
	public static final String FLD_ResourcePlanningSelectedColumnInfo;
	/**
	 * Entry 104, a flag with the default "false".
	 */
	public static final String FLD_ResourcePlanningShowOpenRoles;
	/**
	 * Entry 105, type code 4007 with the default "10", bounded from 0 to 32767.
	 */
	public static final String FLD_UpcomingActivityInDays;
	/**
	 * Entry 106, with the same default of 10 and range of 0 to 32767 as UpcomingActivityInDays,
	 * but declared with type code 4010.
	 */
	public static final String FLD_ActivityFinishingInDays;
	/**
	 * Entry 107, default "10", bounded from 1 to 100.
	 */
	public static final String FLD_ProjectMaxRows;
	/**
	 * Entry 108, a flag with the default "true".
	 */
	public static final String FLD_ShowCompletedActivities;
	/**
	 * Entry 109, whose default is ActivityFilterType "allactivities".
	 */
	public static final String FLD_ActivityFilterType;
	/**
	 * Entry 110, default "10", bounded from 1 to 100 like ProjectMaxRows.
	 */
	public static final String FLD_ActivityMaxRows;
	/**
	 * Entry 111, a text field whose default is the name "ActivityName"; both boolean constructor
	 * flags are true.
	 */
	public static final String FLD_ActivitySortType;
	/**
	 * Entry 112, whose default is the text of a SortOrder lookup; both boolean flags are true,
	 * whereas the issue sort orders pass true and false.
	 */
	public static final String FLD_ActivitySortOrder;
	/**
	 * Entry 113, defaulting to "Form", whereas ActivityHierarchyDetailsView defaults to "Tabs".
	 */
	public static final String FLD_ActivityListDetailsView;
	/**
	 * Entry 114, type code 4009 but with an empty-string default rather than "true" or "false".
	 */
	public static final String FLD_RsrcStaffShowRsrcAssignments;
	/**
	 * Entry 115, default "4", bounded from 1 to 10.
	 */
	public static final String FLD_RsrcStaffItemCount;
	/**
	 * Entry 116, sourced from PMSettings; its default is the RateSourcePreference looked up by key
	 * "2", exported under its own name but neither filterable nor orderable.
	 */
	public static final String FLD_RateSourcePreference;
	/**
	 * Entry 117, sourced from PMSettings; its default is the AssignmentStaffingPreference looked
	 * up by key "2".
	 */
	public static final String FLD_AssignmentStaffingPreference;
	/**
	 * Entry 118, a flag field with an empty-string default.
	 */
	public static final String FLD_RsrcStaffShowNotebook;
	/**
	 * Entry 119, a flag field with an empty-string default.
	 */
	public static final String FLD_RsrcStaffShowSteps;
	/**
	 * Entry 120, a flag with the default "false".
	 */
	public static final String FLD_RsrcStaffAutoSummarizeProj;
	/**
	 * Entry 121, with an empty-string default; ActivityCodeNames names it as its source.
	 */
	public static final String FLD_ActivityCodes;
	/**
	 * Entry 122, ReadOnly, sourced from the ActivityCodes field rather than a settings field, with
	 * both boolean flags false.
	 */
	public static final String FLD_ActivityCodeNames;
	/**
	 * Entry 123, defaulting to "Tabs".
	 */
	public static final String FLD_ActivityHierarchyDetailsView;
	/**
	 * Entry 124, defaulting to "Name_Only".
	 */
	public static final String FLD_ActivityHierarchyLabelType;
	/**
	 * Entry 125, a flag with the default "true".
	 */
	public static final String FLD_ShowResourceAssignments;
	/**
	 * Entry 126, a flag with the default "true".
	 */
	public static final String FLD_ShowSteps;
	/**
	 * Entry 127, a flag with the default "false".
	 */
	public static final String FLD_ShowPreviousActivities;
	/**
	 * Entry 128, a flag with the default "false".
	 */
	public static final String FLD_ShowExpenses;
	/**
	 * Entry 129, a flag with the default "true".
	 */
	public static final String FLD_ShowNotebook;
	/**
	 * Entry 130, a flag with the default "false".
	 */
	public static final String FLD_ShowActivityDocuments;
	/**
	 * Entry 131, whose default is ActivityDetailsTab "steps".
	 */
	public static final String FLD_ActivityDetailsTab;
	/**
	 * Entry 132, a PMSettings flag with the default "false".
	 */
	public static final String FLD_LevelResourcesDuringScheduling;
	/**
	 * Entry 133, a PMSettings flag with the default "false".
	 */
	public static final String FLD_IgnoreProjectRelationships;
	/**
	 * Entry 134, a PMSettings flag with the default "false".
	 */
	public static final String FLD_MakeOpenEndedActivityCritical;
	/**
	 * Entry 135, the only field declared with type code 4004; default "0", bounded from 0 to
	 * 32767.
	 */
	public static final String FLD_CriticalActivityFloatThreshold;
	/**
	 * Entry 136, whose default is ComputeTotalFloatType "startfloat".
	 */
	public static final String FLD_ComputeTotalFloatType;
	/**
	 * Entry 137, type code 4009 with an empty-string default.
	 */
	public static final String FLD_UseExpectedFinishDates;
	/**
	 * Entry 138, a text field whose default "Retain Logic" contains a space, so any code that
	 * matches on it must use the exact string.
	 */
	public static final String FLD_OutOfSequenceActivityType;
	/**
	 * Entry 139, defaulting to the text "Early Start".
	 */
	public static final String FLD_CalculateStartToStartLagFrom;
	/**
	 * Entry 140, declared with text type code 4010 but defaulting to "false".
	 */
	public static final String FLD_ConstraintsOverRelationships;
	/**
	 * Entry 141, sourced from PhoenixWebSettings rather than PMSettings; its default is
	 * DurationType "dt_fixedrate", exported under its own name but neither filterable nor
	 * orderable.
	 */
	public static final String FLD_NewProjectDurationType;
	/**
	 * Entry 142, whose default is ROITimescaleType "roi_yearmonth".
	 */
	public static final String FLD_ROITimescaleType;
	/**
	 * Entry 143, type code 4006 with no default, exported as FinancialPeriodStartObjectId.
	 */
	public static final String FLD_StartFinDatesIndex;
	/**
	 * Entry 144, exported as FinancialPeriodEndObjectId; the pair of index fields is the start and
	 * end of a range.
	 */
	public static final String FLD_EndFinDatesIndex;
	/**
	 * Entry 145, a PhoenixWebSettings text field with an empty-string default.
	 */
	public static final String FLD_ResourceTeams;
	/**
	 * Entry 146, a PhoenixWebSettings text field with an empty-string default.
	 */
	public static final String FLD_ResourceCodes;
	/**
	 * Entry 147, with both boolean flags false; HomePortfolioId, PortfolioOrganizeBy and
	 * ProjectPortfolioNames all list it in their source strings.
	 */
	public static final String FLD_ProjectPortfolios;
	/**
	 * Entry 148, ReadOnly, sourced from ProjectPortfolios.
	 */
	public static final String FLD_ProjectPortfolioNames;
	/**
	 * Entry 149, with an empty-string default; ProjectCodeNames names it as its source.
	 */
	public static final String FLD_ProjectCodes;
	/**
	 * Entry 150, ReadOnly, sourced from ProjectCodes.
	 */
	public static final String FLD_ProjectCodeNames;
	/**
	 * Entry 151, a flag with the default "true".
	 */
	public static final String FLD_SpreadShowPerformance;
	/**
	 * Entry 152, a flag with the default "true".
	 */
	public static final String FLD_SpreadShowLaborUnits;
	/**
	 * Entry 153, a flag with the default "true".
	 */
	public static final String FLD_SpreadShowPeriodValues;
	/**
	 * Entry 154, whose default is the text of a Timescale lookup; the histogram, resource-manager
	 * histogram and team spread timescales use the same call.
	 */
	public static final String FLD_SpreadTimescale;
	/**
	 * Entry 155, a flag with the default "true".
	 */
	public static final String FLD_HistogramShowPerformance;
	/**
	 * Entry 156, a flag with the default "true".
	 */
	public static final String FLD_HistogramShowLaborUnits;
	/**
	 * Entry 157, a flag with the default "true".
	 */
	public static final String FLD_HistogramShowCumulativeCurves;
	/**
	 * Entry 158, with a Timescale default like SpreadTimescale.
	 */
	public static final String FLD_HistogramTimescale;
	/**
	 * Entry 159, a flag with the default "true".
	 */
	public static final String FLD_RMHistogramUnitsPreference;
	/**
	 * Entry 160, a flag with the default "false".
	 */
	public static final String FLD_Show3D;
	/**
	 * Entry 161, with a Timescale default.
	 */
	public static final String FLD_RMHistogramTimescalePreference;
	/**
	 * Entry 162, whose default is ColorTheme "th_pastel"; the project and portfolio issue palettes
	 * use the same key.
	 */
	public static final String FLD_ResAnalysisColorPalette;
	/**
	 * Entry 163, whose default is ChartType "ct_stacked_bar".
	 */
	public static final String FLD_ResAnalysisChartType;
	/**
	 * Entry 164, a text field with both boolean flags true and the default "AllProjects".
	 */
	public static final String FLD_ResAnalysisFilterType;
	/**
	 * Entry 165, a text field with no default.
	 */
	public static final String FLD_ResAnalysisFilterId;
	/**
	 * Entry 166, a text field with both boolean flags true and the default "Project".
	 */
	public static final String FLD_ResAnalysisGroupType;
	/**
	 * Entry 167, a text field with no default.
	 */
	public static final String FLD_ResAnalysisGroupId;
	/**
	 * Entry 168, a date held under text type code 4010 with no default.
	 */
	public static final String FLD_ResAnalysisStartDate;
	/**
	 * Entry 169, paired with ResAnalysisStartDate; same type and no default.
	 */
	public static final String FLD_ResAnalysisFinishDate;
	/**
	 * Entry 170, a flag with the default "true" and both boolean flags true.
	 */
	public static final String FLD_ResAnalysisUseAllDates;
	/**
	 * Entry 171, a flag with the default "true".
	 */
	public static final String FLD_ResAnalysisLimitLine;
	/**
	 * Entry 172, a flag with the default "false".
	 */
	public static final String FLD_ResAnalysisPlanningLimitLine;
	/**
	 * Entry 173, a flag with the default "true".
	 */
	public static final String FLD_PMTeamShowAllProjects;
	/**
	 * Entry 174, a flag with the default "true".
	 */
	public static final String FLD_PMTeamSpreadLaborUnits;
	/**
	 * Entry 175, with a Timescale default.
	 */
	public static final String FLD_PMTeamSpreadTimescale;
	/**
	 * Entry 176, a flag with the default "true".
	 */
	public static final String FLD_PMTeamLimitLine;
	/**
	 * Entry 177, the first UserSet-sourced field after the view ids, defaulting to "default".
	 */
	public static final String FLD_PreferredLocale;
	/**
	 * Entry 178, defaulting to "Global".
	 */
	public static final String FLD_DefaultAdministerActivityCodeType;
	/**
	 * Entry 179, defaulting to "more", as do the next two Gantt portlet fields.
	 */
	public static final String FLD_GanttPortletTimeScale;
	/**
	 * Entry 180, defaulting to "more".
	 */
	public static final String FLD_GanttPortletColumns;
	/**
	 * Entry 181, defaulting to "more".
	 */
	public static final String FLD_GanttPortletActFilterCode;
	/**
	 * Entry 182, sourced from UserSet with text type code 4010 and the default "false", whereas
	 * PMTeamPlanningLimitLine uses 4009.
	 */
	public static final String FLD_ShowRolePlanningLimitLine;
	/**
	 * Entry 183, text type code 4010 with the default "true".
	 */
	public static final String FLD_ShowRoleUsageLimitLine;
	/**
	 * Entry 184, a PhoenixWebSettings flag of type code 4009 with the default "false".
	 */
	public static final String FLD_PMTeamPlanningLimitLine;
	/**
	 * Entry 185. The schedule performance thresholds use numeric type code 4007 with defaults of
	 * 50, 25 and 50 for Except, Warn and Crit, each bounded from 0 to 32767; for example, a value
	 * of 40000 is out of range.
	 */
	public static final String FLD_ThreshPerfSchedToDateExcept;
	/**
	 * Entry 186, default "25", bounded from 0 to 32767.
	 */
	public static final String FLD_ThreshPerfSchedToDateWarn;
	/**
	 * Entry 187, default "50", bounded from 0 to 32767.
	 */
	public static final String FLD_ThreshPerfSchedToDateCrit;
	/**
	 * Entry 188. Unlike the schedule triads, the cost thresholds are ThresholdValue enum fields
	 * with no range, defaulting to the values looked up by keys "10", "5" and "10" for Except,
	 * Warn and Crit.
	 */
	public static final String FLD_ThreshPerfCostToDateExcept;
	/**
	 * Entry 189, whose default is ThresholdValue "5".
	 */
	public static final String FLD_ThreshPerfCostToDateWarn;
	/**
	 * Entry 190, whose default is ThresholdValue "10".
	 */
	public static final String FLD_ThreshPerfCostToDateCrit;
	/**
	 * Entry 191, numeric, default "50", bounded from 0 to 32767.
	 */
	public static final String FLD_ThreshPerfSchedAtCompExcept;
	/**
	 * Entry 192, numeric, default "25", bounded from 0 to 32767.
	 */
	public static final String FLD_ThreshPerfSchedAtCompWarn;
	/**
	 * Entry 193, numeric, default "50", bounded from 0 to 32767.
	 */
	public static final String FLD_ThreshPerfSchedAtCompCrit;
	/**
	 * Entry 194, whose default is ThresholdValue "10".
	 */
	public static final String FLD_ThreshPerfCostAtCompExcept;
	/**
	 * Entry 195, whose default is ThresholdValue "5".
	 */
	public static final String FLD_ThreshPerfCostAtCompWarn;
	/**
	 * Entry 196, whose default is ThresholdValue "10".
	 */
	public static final String FLD_ThreshPerfCostAtCompCrit;
	/**
	 * Entries 197 to 208, the earned value thresholds, are all ThresholdValue enum fields
	 * following the Except "10", Warn "5", Crit "10" pattern.
	 */
	public static final String FLD_ThreshEVSchedToDateExcept;
	public static final String FLD_ThreshEVSchedToDateWarn;
	public static final String FLD_ThreshEVSchedToDateCrit;
	/**
	 * Entry 200, the start of the earned value cost-to-date triad.
	 */
	public static final String FLD_ThreshEVCostToDateExcept;
	public static final String FLD_ThreshEVCostToDateWarn;
	public static final String FLD_ThreshEVCostToDateCrit;
	/**
	 * Entry 203, the start of the earned value schedule-at-completion triad.
	 */
	public static final String FLD_ThreshEVSchedAtCompExcept;
	public static final String FLD_ThreshEVSchedAtCompWarn;
	public static final String FLD_ThreshEVSchedAtCompCrit;
	/**
	 * Entry 206, the start of the earned value cost-at-completion triad.
	 */
	public static final String FLD_ThreshEVCostAtCompExcept;
	public static final String FLD_ThreshEVCostAtCompWarn;
	public static final String FLD_ThreshEVCostAtCompCrit;
	/**
	 * Entries 209 to 217 hold the CPI, SPI and TCPI index thresholds, again ThresholdValue fields
	 * with the keys "10", "5" and "10".
	 */
	public static final String FLD_ThreshIndexCPIExcept;
	public static final String FLD_ThreshIndexCPIWarn;
	public static final String FLD_ThreshIndexCPICrit;
	/**
	 * Entry 212, the start of the SPI triad.
	 */
	public static final String FLD_ThreshIndexSPIExcept;
	public static final String FLD_ThreshIndexSPIWarn;
	public static final String FLD_ThreshIndexSPICrit;
	/**
	 * Entry 215, the start of the TCPI triad.
	 */
	public static final String FLD_ThreshIndexTCPIExcept;
	public static final String FLD_ThreshIndexTCPIWarn;
	public static final String FLD_ThreshIndexTCPICrit;
	/**
	 * Entry 218, sourced from PMSettings with type code 1111. It is exported as PrimaryBaselines
	 * with access NoAccess and exportable false, and marked with the ODS attribute exposed,false.
	 */
	public static final String FLD_BaselineProjectIdMap;
	/**
	 * Entry 219, exported as SecondaryBaselines with the same restrictions as the primary map.
	 */
	public static final String FLD_BaselineProjectIdMap2;
	/**
	 * Entry 220, exported as TertiaryBaselines; its attribute string lists the same keys in a
	 * different order.
	 */
	public static final String FLD_BaselineProjectIdMap3;
	/**
	 * Entry 221, type code 1111 sourced from UserId rather than PMSettings, with no integration
	 * attributes.
	 */
	public static final String FLD_AlteredPrimaryBaselines;
	/**
	 * Entry 222, with the same shape as AlteredPrimaryBaselines.
	 */
	public static final String FLD_AlteredSecondaryBaselines;
	/**
	 * Entry 223, with the same shape as AlteredPrimaryBaselines.
	 */
	public static final String FLD_AlteredTertiaryBaselines;
	/**
	 * Entry 224, defaulting to "ProjectName,ActivityName", a comma-separated pair.
	 */
	public static final String FLD_TSACustViewSumDetails;
	/**
	 * Entry 225, a flag sourced from UserId with the first boolean flag true.
	 */
	public static final String FLD_IsResourceManager;
	/**
	 * Entry 226, a flag sourced from UserId; unlike IsResourceManager, both boolean flags are
	 * false.
	 */
	public static final String FLD_IsSuperAdmin;
	/**
	 * Entry 227, ReadOnly, read from profile.superuser_flag through the GlobalProfile join keyed
	 * on ProfileId.
	 */
	public static final String FLD_IsAdminSuperUser;
	/**
	 * Entry 228, type code 1111 in PMSettings, exported as ResourceRequests with supportsScripting
	 * false and marked with the ODS attribute exposed,false.
	 */
	public static final String FLD_SearchTemplate;
	/**
	 * Entry 229, ReadOnly, sourced from SearchTemplate.
	 */
	public static final String FLD_SearchTemplateCount;
	/**
	 * Entry 230, a flag with the default "false".
	 */
	public static final String FLD_ScoreUseSelectProjCode;
	/**
	 * Entry 231, default "75", bounded from 1 to 100. Nothing here requires it to exceed
	 * ThresholdProjScoreMedium; each field is checked only against its own range.
	 */
	public static final String FLD_ThresholdProjScoreHigh;
	/**
	 * Entry 232, default "50", bounded from 1 to 100.
	 */
	public static final String FLD_ThresholdProjScoreMedium;
	/**
	 * Entry 233, a text field with no default.
	 */
	public static final String FLD_ProjectScoreCodeList;
	/**
	 * Entry 234, a flag with the default "false".
	 */
	public static final String FLD_ProjectIssuesShowChartView;
	/**
	 * Entry 235, whose default is ColorTheme "th_pastel".
	 */
	public static final String FLD_ProjectIssuesColorPalette;
	/**
	 * Entry 236, whose default comes from ChartType.getChartType with a different key from
	 * ResAnalysisChartType.
	 */
	public static final String FLD_ProjectIssuesChartType;
	/**
	 * Entry 237, a flag with the default "false".
	 */
	public static final String FLD_PortfolioIssuesShowChartView;
	/**
	 * Entry 238, whose default is ColorTheme "th_pastel".
	 */
	public static final String FLD_PortfolioIssuesColorPalette;
	/**
	 * Entry 239, with the same ChartType default as ProjectIssuesChartType.
	 */
	public static final String FLD_PortfolioIssuesChartType;
	/**
	 * Entry 240, sourced from UserSet with both boolean flags true, defaulting to the comma list
	 * "assign,find".
	 */
	public static final String FLD_HiddenToolbarItemsActivities;
	/**
	 * Entry 241, a UserSet flag with the default "true", placed among the toolbar fields.
	 */
	public static final String FLD_UseExistingDataDatePref;
	/**
	 * Entry 242, defaulting to seven comma-separated button ids from findNextButton to
	 * zoomToFitButton.
	 */
	public static final String FLD_HiddenToolbarItemsAssignments;
	/**
	 * Entry 243, with the same "assign,find" default as the activities toolbar.
	 */
	public static final String FLD_HiddenToolbarItemsProjects;
	/**
	 * Entry 244, defaulting to "viewCalendarButton,findNextButton".
	 */
	public static final String FLD_HiddenToolbarItemsOverallocation;
	/**
	 * Entry 245, defaulting to "IssueName".
	 */
	public static final String FLD_PortfolioIssuesSortBy;
	/**
	 * Entry 246, with a SortOrder default and the second boolean flag false.
	 */
	public static final String FLD_PortfolioIssuesSortOrder;
	/**
	 * Entry 247, a flag with the default "true".
	 */
	public static final String FLD_PortfolioIssuesShowTitle;
	/**
	 * Entry 248, a flag with the default "true".
	 */
	public static final String FLD_PortfolioIssuesShowRollups;
	/**
	 * Entry 249, a flag with the default "true".
	 */
	public static final String FLD_PortfolioIssuesShowCodeValue;
	/**
	 * Entry 250, a flag with the default "true".
	 */
	public static final String FLD_PortfolioIssuesShowCodeDesc;
	/**
	 * Entry 251, a flag with the default "false".
	 */
	public static final String FLD_PortfolioIssuesHideBandIfEmpty;
	/**
	 * Entry 252, with an empty-string default.
	 */
	public static final String FLD_PortfolioIssueGroups;
	/**
	 * Entry 253, declared with type code 4023, which it shares only with the PM issue and PM
	 * activity list filters.
	 */
	public static final String FLD_PortfolioIssuesFilter;
	/**
	 * Entry 254, a text field with no default.
	 */
	public static final String FLD_PortfolioIssuesFilterDescription;
	/**
	 * Entries 255 to 264 repeat the portfolio issue set for PM issues with the same defaults,
	 * starting with "IssueName".
	 */
	public static final String FLD_PMIssuesSortBy;
	/**
	 * Entry 256, with a SortOrder default.
	 */
	public static final String FLD_PMIssuesSortOrder;
	public static final String FLD_PMIssuesShowTitle;
	public static final String FLD_PMIssuesShowRollups;
	public static final String FLD_PMIssuesShowCodeValue;
	public static final String FLD_PMIssuesShowCodeDesc;
	/**
	 * Entry 261, a flag with the default "false".
	 */
	public static final String FLD_PMIssuesHideBandIfEmpty;
	/**
	 * Entry 262, with an empty-string default.
	 */
	public static final String FLD_PMIssueGroups;
	/**
	 * Entry 263, type code 4023.
	 */
	public static final String FLD_PMIssuesFilter;
	public static final String FLD_PMIssuesFilterDescription;
	/**
	 * Entry 265, defaulting to "ActivityName" with both boolean flags true.
	 */
	public static final String FLD_PMActListSortBy;
	/**
	 * Entry 266, a SortOrder field with both boolean flags true, unlike the issue sort orders.
	 */
	public static final String FLD_PMActListSortOrder;
	/**
	 * Entry 267, also defaulting to "ActivityName".
	 */
	public static final String FLD_PMActListFirstColumn;
	/**
	 * Entries 268 to 271 are flags with the default "true".
	 */
	public static final String FLD_PMActListShowTitle;
	public static final String FLD_PMActListShowRollups;
	public static final String FLD_PMActListShowCodeValue;
	public static final String FLD_PMActListShowCodeDesc;
	/**
	 * Entry 272, a flag with the default "false".
	 */
	public static final String FLD_PMActListHideBandIfEmpty;
	/**
	 * Entry 273, with no default, while the two issue group fields default to an empty string.
	 */
	public static final String FLD_PMActListGroups;
	/**
	 * Entry 274, type code 4023.
	 */
	public static final String FLD_PMActListFilter;
	public static final String FLD_PMActListFilterDescription;
	/**
	 * Entry 276, a PhoenixWebSettings text field with no default.
	 */
	public static final String FLD_PortfolioAnalysisData;
	/**
	 * Entries 277 to 279 are UserSet text fields with no defaults.
	 */
	public static final String FLD_CapacityPlanningLastContextMode;
	public static final String FLD_CapacityPlanningLastContextId;
	public static final String FLD_CapacityPlanningLastScenarioId;
	/**
	 * Entries 280 to 301 are UserSet text fields for timesheet approval, listing, printing,
	 * sorting, grouping and divider positions; none has a default or range.
	 */
	public static final String FLD_TimesheetApprovalApprovingAs;
	public static final String FLD_TimesheetApprovalLastPeriodId;
	/**
	 * Entry 282; the details list uses the separate entry 284.
	 */
	public static final String FLD_TimesheetColumnsList;
	public static final String FLD_TimesheetApprovalTimesheetFilter;
	public static final String FLD_TimesheetDetailsColumnsList;
	public static final String FLD_TimesheetApprovalTimesheetGroupBy;
	public static final String FLD_TimesheetApprovalDetailsFilter;
	public static final String FLD_TimesheetApprovalDetailsGroupBy;
	/**
	 * Entry 288, the first of six print settings split into list and details groups.
	 */
	public static final String FLD_TimesheetListPrintPage;
	public static final String FLD_TimesheetListPrintHeader;
	public static final String FLD_TimesheetListPrintFooter;
	public static final String FLD_TimesheetDetailsPrintPage;
	public static final String FLD_TimesheetDetailsPrintHeader;
	public static final String FLD_TimesheetDetailsPrintFooter;
	/**
	 * Entry 294; the sort orders that follow are plain text fields, not SortOrder enums.
	 */
	public static final String FLD_TimesheetApprovalTimesheetSortBy;
	public static final String FLD_TimesheetApprovalTimesheetSortOrder;
	public static final String FLD_TimesheetApprovalDetailsSortBy;
	public static final String FLD_TimesheetApprovalDetailsSortOrder;
	public static final String FLD_TimesheetApprovalTimesheetFilterGroups;
	public static final String FLD_TimesheetApprovalDetailsFilterGroups;
	/**
	 * Entry 300; the vertical divider follows as entry 301.
	 */
	public static final String FLD_TimesheetApprovalDividerLocation;
	public static final String FLD_TimesheetApprovalVerticalDividerLocation;
	/**
	 * Entry 302, a UserSet text field with no default.
	 */
	public static final String FLD_LastSelectedGrouping;
	/**
	 * Entry 303, a UserSet text field with no default.
	 */
	public static final String FLD_LastSelectedProjType;
	/**
	 * Entry 304, declared with text type code 4010 rather than the flag code.
	 */
	public static final String FLD_ProjectDescriptionHidden;
	/**
	 * Entry 305, a UserSet text field with no default.
	 */
	public static final String FLD_LastSelectedViewId;
	public static final String FLD_LastSearchBy;
	public static final String FLD_LastDisplayText;
	/**
	 * Entry 308, a UserSet flag with both boolean flags true and the default "true".
	 */
	public static final String FLD_DisplayToolbarText;
	/**
	 * Entry 309, a PhoenixWebSettings flag with the default "false".
	 */
	public static final String FLD_PersonalWorkspaceMigrated;
	/**
	 * Entry 310, with an empty-string default.
	 */
	public static final String FLD_CurrentDashboard;
	/**
	 * Entry 311, with an empty-string default.
	 */
	public static final String FLD_SelectedDashboards;
	/**
	 * Entry 312, with an empty-string default.
	 */
	public static final String FLD_UserDashboards;
	/**
	 * Entry 313, with an empty-string default.
	 */
	public static final String FLD_ScorecardColumnWidths;
	/**
	 * Entry 314, with an empty-string default.
	 */
	public static final String FLD_StatisticsColumnWidths;
	/**
	 * Entry 315, defaulting to "InReview".
	 */
	public static final String FLD_DocumentWorkflowsFilter;
	/**
	 * Entry 316, a text field with no default.
	 */
	public static final String FLD_ExpeditionAPIUsername;
	/**
	 * Entry 317, defaulting to "usePV".
	 */
	public static final String FLD_ExpeditionAPIPasswordType;
	/**
	 * Entry 318, sourced from UserSet; its default is RoleLimitOption "primaryrole". It is
	 * exported as RoleLimitDisplayOption with enumType RoleLimitDisplayOption and marked with the
	 * ODS attribute exposed,false.
	 */
	public static final String FLD_RoleLimitOption;
	/**
	 * Entry 319, read from users.report_user_flag with a maximum length of 1 and an empty-string
	 * default.
	 */
	public static final String FLD_ReportingFlag;
	/**
	 * Entry 320, ReadOnly, read from users.create_date with type code 4001.
	 */
	public static final String FLD_CreateDate;
	/**
	 * Entry 321, ReadOnly, read from users.update_date with type code 4001.
	 */
	public static final String FLD_LastUpdateDate;
	/**
	 * Entry 322, ReadOnly, read from users.create_user.
	 */
	public static final String FLD_CreateUser;
	/**
	 * Entry 323, ReadOnly, read from users.update_user.
	 */
	public static final String FLD_LastUpdateUser;
	/**
	 * Entry 324, computed as upper(users.actual_name), the counterpart of UpperUserName.
	 */
	public static final String FLD_UpperActualName;
	/**
	 * Entry 325, a UserSet text field with no default.
	 */
	public static final String FLD_MultiProjectMRU;
	/**
	 * Entry 326, a UserSet text field with no default.
	 */
	public static final String FLD_PortfolioMRU;
	/**
	 * Entry 327, read from users.cr_external_key with no length range or integration attributes.
	 */
	public static final String FLD_ExternalCRKey;
	/**
	 * Entry 328, defaulting to six field names of this same object, from UserName to
	 * UserLicenseNames, so renaming any of those constants would leave the default pointing at an
	 * old name.
	 */
	public static final String FLD_SelectedColumns;
	/**
	 * Entry 329, a UserSet text field with no default.
	 */
	public static final String FLD_ColumnsWidthInfo;
	/**
	 * Entry 330, a UserSet text field with no default.
	 */
	public static final String FLD_SelectedPanels;
	/**
	 * Entry 331, defaulting to "ProfileView".
	 */
	public static final String FLD_SelectedView;
	/**
	 * Entry 332, defaulting to "User".
	 */
	public static final String FLD_UserAdministrationSelectedTab;
	/**
	 * Entry 333, a UserSet text field with no default.
	 */
	public static final String FLD_ResourcePickSelectedOption;
	/**
	 * Entry 334, a UserSet text field with no default.
	 */
	public static final String FLD_RolePickSelectedOption;
	/**
	 * Entry 335, sourced from ProfileId, with both boolean flags false.
	 */
	public static final String FLD_ProfileName;
	/**
	 * Entry 336, sourced from "UIViewId,IsPersonalView"; the join named UIViewName is keyed on
	 * UIViewId.
	 */
	public static final String FLD_UIViewName;
	/**
	 * Entry 337, sourced from UserId, declared as text with the first boolean flag true.
	 */
	public static final String FLD_IsPersonalView;
	/**
	 * Entry 338, sourced from "UserId,ResourceName,ResourceShortName", so it depends on the two
	 * fields that follow.
	 */
	public static final String FLD_ResourceId;
	/**
	 * Entry 339, sourced from UserId with the first boolean flag true.
	 */
	public static final String FLD_ResourceName;
	/**
	 * Entry 340, sourced from UserId.
	 */
	public static final String FLD_ResourceShortName;
	/**
	 * Entry 341, sourced from "UserId,ResourceAccessName,ResourceAccessShortName", mirroring
	 * ResourceId.
	 */
	public static final String FLD_ResourceAccessId;
	/**
	 * Entry 342, sourced from UserId.
	 */
	public static final String FLD_ResourceAccessName;
	/**
	 * Entry 343, sourced from UserId.
	 */
	public static final String FLD_ResourceAccessShortName;
	/**
	 * Entry 344, the only entry whose source string is empty; both boolean flags are false.
	 */
	public static final String FLD_ObsNames;
	/**
	 * Entry 345, a text field sourced from UserId and separate from ProfileId, which reads
	 * users.prof_id.
	 */
	public static final String FLD_ProfId;
	/**
	 * Entry 346, a text field sourced from UserId.
	 */
	public static final String FLD_ObsId;
	/**
	 * Entry 347, sourced from "UserId,UserLicenseNames", with both boolean flags false.
	 */
	public static final String FLD_UserLicenses;
	/**
	 * Entry 348, ReadOnly, sourced from UserId.
	 */
	public static final String FLD_UserLicenseNames;
	/**
	 * Entry 349, a UserSet text field with no default.
	 */
	public static final String FLD_ObsSelectedPanel;
	/**
	 * Entry 350, a UserSet text field with no default.
	 */
	public static final String FLD_ObsColumnsWidthInfo;
	/**
	 * Entries 351 to 354 hold the column widths and sort orders of the global and project security
	 * grids, UserSet text fields with no defaults.
	 */
	public static final String FLD_SecurityGlobalColumnsWidthInfo;
	public static final String FLD_SecurityProjectColumnsWidthInfo;
	public static final String FLD_SecurityGlobalColumnsSortOrder;
	public static final String FLD_SecurityProjectColumnsSortOrder;
	/**
	 * Entry 355, defaulting to "ProfileName,ProfileDescription,DefaultFlag,SelectedPrivileges".
	 */
	public static final String FLD_SelectedSecurityGlobalColumns;
	/**
	 * Entry 356, with the same default as the global security columns.
	 */
	public static final String FLD_SelectedSecurityProjectColumns;
	/**
	 * Entry 357, declared with type code 4018, which the dock-layout and toolbar-layout fields
	 * share.
	 */
	public static final String FLD_UsersDockLayout;
	/**
	 * Entry 358, type code 4018.
	 */
	public static final String FLD_ObsDockLayout;
	/**
	 * Entry 359, type code 4018.
	 */
	public static final String FLD_SecurityGlobalDockLayout;
	/**
	 * Entry 360, type code 4018.
	 */
	public static final String FLD_SecurityProjectDockLayout;
	/**
	 * Entry 361, sourced from UserSet with both boolean flags true; its default is a comma list of
	 * ten name|number pairs, from Name|150 to TotalCost|160.
	 */
	public static final String FLD_RiskColumns;
	/**
	 * Entry 362, whose default uses upper-case names such as ACTIVE|100 and RESPONSE_TYPE|120
	 * rather than the camel-case names of RiskColumns.
	 */
	public static final String FLD_RiskResponsePlanColumns;
	/**
	 * Entry 363, defaulting to four pairs from ActivityCode|150 to EarlyFinish|150.
	 */
	public static final String FLD_RiskActivitiesColumns;
	/**
	 * Entry 364, a UserSet text field with no default.
	 */
	public static final String FLD_RiskRegisterSort;
	/**
	 * Entry 365, a UserSet text field with no default.
	 */
	public static final String FLD_RiskRegisterFilter;
	public static final String FLD_RiskResponsePlanSort;
	public static final String FLD_RiskActivitySort;
	/**
	 * Entries 368 to 370 are risk dock layouts with type code 4018.
	 */
	public static final String FLD_RiskRegisterDockLayout;
	public static final String FLD_RiskThresholdDockLayout;
	public static final String FLD_RiskScoringDockLayout;
	/**
	 * Entry 371, defaulting to nine name|number pairs from LocationName|125 to Longitude|100.
	 */
	public static final String FLD_LocationColumns;
	/**
	 * Entry 372, defaulting to "LocationName|true", a name|flag pair rather than name|number.
	 */
	public static final String FLD_LocationSort;
	/**
	 * Entry 373, defaulting to four pairs, each 150.
	 */
	public static final String FLD_CurrencyColumns;
	/**
	 * Entry 374, a UserSet text field with no default.
	 */
	public static final String FLD_CalendarsFilter;
	/**
	 * Entry 375, defaulting to "Name|250,StepCount|150".
	 */
	public static final String FLD_StepTemplateGroupColumns;
	/**
	 * Entry 376, defaulting to "IsBaseCurrency|true", with both boolean flags true, whereas
	 * LocationSort passes false as the second.
	 */
	public static final String FLD_CurrencySort;
	/**
	 * Entry 377, defaulting to six pairs from Name|200 to RiskScoreMatrixMethod|200.
	 */
	public static final String FLD_RiskMatrixColumns;
	/**
	 * Entry 378, a UserSet text field with no default.
	 */
	public static final String FLD_RiskMatrixGrouping;
	public static final String FLD_RiskMatrixSort;
	/**
	 * Entry 380, defaulting to "ProjectShortName|200,Name|300".
	 */
	public static final String FLD_RiskMatrixProjectColumns;
	public static final String FLD_RiskMatrixProjectSort;
	/**
	 * Entry 382, defaulting to "Name|200".
	 */
	public static final String FLD_RiskMatrixPIDColumns;
	/**
	 * Entry 383, defaulting to three pairs, each 300.
	 */
	public static final String FLD_RiskMatrixProbabilityColumns;
	/**
	 * Entry 384, defaulting to four pairs, each 300, ending in Color.
	 */
	public static final String FLD_RiskMatrixToleranceColumns;
	/**
	 * Entry 385, defaulting to "RiskThresholdName|200".
	 */
	public static final String FLD_RiskMatrixImpactsColumns;
	public static final String FLD_RiskMatrixImpactsSort;
	public static final String FLD_RiskScalesSort;
	public static final String FLD_RiskScalesGrouping;
	/**
	 * Entry 389, defaulting to "Name|200,ScoreType|200,ImpactLevel|200".
	 */
	public static final String FLD_RiskScalesColumns;
	/**
	 * Entry 390, defaulting to four pairs, each 200.
	 */
	public static final String FLD_RiskScalesDetailColumns;
	public static final String FLD_RiskCategorySort;
	/**
	 * Entry 392, defaulting to "RiskTypeName|200".
	 */
	public static final String FLD_RiskCategoryColumns;
	public static final String FLD_RiskGrouping;
	/**
	 * Entry 394, defaulting to "Name|150,Description|250,Weight|150".
	 */
	public static final String FLD_StepTemplateItemColumns;
	/**
	 * Entry 395, type code 4018.
	 */
	public static final String FLD_StepTemplateDockLayout;
	public static final String FLD_StepTemplateItemSort;
	public static final String FLD_StepTemplateGroupSort;
	public static final String FLD_FundingSourceSort;
	/**
	 * Entry 399, defaulting to "FundingSourceName|250,FundingSourceDescription|400".
	 */
	public static final String FLD_FundingSourceColumns;
	public static final String FLD_FundingSourceDockLayout;
	/**
	 * Entry 401, defaulting to "StartDate|300,EndDate|300".
	 */
	public static final String FLD_TimesheetPeriodsColumn;
	/**
	 * Entry 402, defaulting to seven upper-case pairs from NAME|150 to
	 * MAXMUM_CODE_VALUE_WEIGHT|150.
	 */
	public static final String FLD_ProjectCodesColumns;
	/**
	 * Entry 403, defaulting to the first four pairs of the project code list.
	 */
	public static final String FLD_ResourceCodesColumns;
	/**
	 * Entry 404, defaulting to "NAME|150,DESCRIPTION|400,SECURE|50".
	 */
	public static final String FLD_IssueCodesColumns;
	/**
	 * Entry 405, defaulting to "CurveName|500".
	 */
	public static final String FLD_ResourceCurveColumns;
	public static final String FLD_ResourceCurveDockLayout;
	public static final String FLD_ProjectCodesSort;
	public static final String FLD_ResourceCodesSort;
	public static final String FLD_IssueCodesSort;
	public static final String FLD_ResourceCurveSort;
	/**
	 * Entry 411, defaulting to three pairs from AccountCode|150 to AccountDescription|400.
	 */
	public static final String FLD_CostAccountsColumns;
	public static final String FLD_CostAccountsDockLayout;
	public static final String FLD_CostAccountsSort;
	/**
	 * Entry 414, defaulting to seven pairs. Its string ends in a semicolon after OwnerName|150, so
	 * code that splits on commas alone would keep the semicolon in the last item.
	 */
	public static final String FLD_JobServicesColumns;
	public static final String FLD_JobServicesDockLayout;
	public static final String FLD_JobServicesSort;
	/**
	 * Entry 417, defaulting to five pairs starting with Name|300.
	 */
	public static final String FLD_GlobalJobServicesColumns;
	public static final String FLD_GlobalJobServicesDockLayout;
	public static final String FLD_GlobalJobServicesSort;
	public static final String FLD_TimesheetPeriodsSort;
	public static final String FLD_FinancialPeriodsSort;
	/**
	 * Entry 422, defaulting to "Type|300".
	 */
	public static final String FLD_BaselineTypeColumns;
	public static final String FLD_BaselineTypeSort;
	/**
	 * Entry 424, defaulting to "DocumentStatusName|300".
	 */
	public static final String FLD_DocumentStatusColumns;
	public static final String FLD_DocumentStatusSort;
	/**
	 * Entry 426, defaulting to "DocumentCategoryName|300".
	 */
	public static final String FLD_DocumentCategoryColumns;
	public static final String FLD_DocumentCategorySort;
	/**
	 * Entry 428, defaulting to NotebookTopic|300 followed by four pairs of width 62.
	 */
	public static final String FLD_NotebookTopicsColumns;
	public static final String FLD_NotebookTopicsSort;
	/**
	 * Entry 430, defaulting to "ExpenseCategoryName|300".
	 */
	public static final String FLD_ExpenseCategoriesColumns;
	public static final String FLD_ExpenseCategoriesSort;
	/**
	 * Entry 432, defaulting to "WBSCategoryName|300".
	 */
	public static final String FLD_WBSCategoriesColumns;
	public static final String FLD_WBSCategoriesSort;
	/**
	 * Entry 434, defaulting to "UDFTypeLabel|300,UDFDataType|150"; the activity, assignment,
	 * expense, issue, resource, risk, WBS and WPDoc UDF column fields reuse this exact string.
	 */
	public static final String FLD_ActivityStepUDFColumns;
	public static final String FLD_ActivityStepUDFSort;
	/**
	 * Entries 436 to 438 have no default and are separate fields from the similarly named
	 * ActivityCodesColumns entries 534, 536 and 538, which do have defaults.
	 */
	public static final String FLD_ProjectActivityCodeColumns;
	public static final String FLD_GlobalActivityCodeColumns;
	public static final String FLD_EPSActivityCodeColumns;
	/**
	 * Entry 439, with the shared UDF column default.
	 */
	public static final String FLD_ActivityUDFColumns;
	public static final String FLD_ActivityUDFSort;
	/**
	 * Entry 441, with the shared UDF column default.
	 */
	public static final String FLD_AssignmentUDFColumns;
	public static final String FLD_AssignmentUDFSort;
	public static final String FLD_ExpenseUDFColumns;
	public static final String FLD_ExpenseUDFSort;
	/**
	 * Entry 445, with the shared UDF column default.
	 */
	public static final String FLD_IssueUDFColumns;
	public static final String FLD_IssueUDFSort;
	public static final String FLD_ResourceUDFColumns;
	public static final String FLD_ResourceUDFSort;
	public static final String FLD_RiskUDFColumns;
	public static final String FLD_RiskUDFSort;
	/**
	 * Entry 451, with the shared UDF column default; a different field from WbsUDFColumnInfo.
	 */
	public static final String FLD_WBSUDFColumns;
	public static final String FLD_WBSUDFSort;
	public static final String FLD_WPDocUDFColumns;
	public static final String FLD_WPDocUDFSort;
	/**
	 * Entry 455, declared before its columns companion, reversing the columns-then-sort order used
	 * elsewhere.
	 */
	public static final String FLD_OverheadCodesSort;
	/**
	 * Entry 456, defaulting to "NonWorkCode|150,NonWorkType|150".
	 */
	public static final String FLD_OverheadCodesColumns;
	public static final String FLD_UnitsOfMeasureSort;
	/**
	 * Entry 458, defaulting to "UnitAbbrev|150,UnitName|150".
	 */
	public static final String FLD_UnitsOfMeasureColumns;
	public static final String FLD_ResourceAndRoleRateTypesSort;
	/**
	 * Entry 460, defaulting to "UserColumnName|150,UserColumnLabel|150".
	 */
	public static final String FLD_ResourceAndRoleRateTypesColumns;
	/**
	 * Entry 461, defaulting to five pairs with different widths from GlobalJobServicesColumns.
	 */
	public static final String FLD_GlobalServicesGridColumns;
	/**
	 * Entry 462, whose default uses lower-camel names such as jobEnabled and ownerName, unlike the
	 * JobServicesColumns default.
	 */
	public static final String FLD_ProjectJobServicesGridColumns;
	/**
	 * Entry 463, with both boolean flags true and no default.
	 */
	public static final String FLD_BPMActionRequiredColumns;
	/**
	 * Entry 464, defaulting to "NONE".
	 */
	public static final String FLD_BPMActionRequiredGroupBy;
	/**
	 * Entry 465, with no default.
	 */
	public static final String FLD_BPMActionRequiredFilter;
	public static final String FLD_BPMMyWorkflowsColumns;
	/**
	 * Entry 467, defaulting to "NONE".
	 */
	public static final String FLD_BPMMyWorkflowsGroupBy;
	/**
	 * Entry 468, defaulting to "STATUS_IN_PROGRESS".
	 */
	public static final String FLD_BPMMyWorkflowsFilter;
	/**
	 * Entry 469, defaulting to "DATE|150,USER|150,ACTION|150,STAGE|150".
	 */
	public static final String FLD_BPMMyWorkflowsHistoryColumns;
	/**
	 * Entry 470, defaulting to "actionRequiredPanel".
	 */
	public static final String FLD_BPMLastSelectedPortletTab;
	/**
	 * Entry 471, defaulting to "default". The TeamMember entries 471 to 480 are UserSet fields
	 * that also carry integration attributes with access ReadWrite, which few other UserSet fields
	 * do.
	 */
	public static final String FLD_TeamMemberApplicationTheme;
	/**
	 * Entry 472, defaulting to the pattern "MMM-dd-yyyy".
	 */
	public static final String FLD_TeamMemberDateFormat;
	/**
	 * Entry 473, with an empty-string default.
	 */
	public static final String FLD_TeamMemberLocale;
	/**
	 * Entry 474, a flag with the default "false".
	 */
	public static final String FLD_TeamMemberDisplayTimeFlag;
	/**
	 * Entry 475, with an empty-string default.
	 */
	public static final String FLD_TeamMemberDisplayTimeFormat;
	/**
	 * Entry 476, whose default is UnitType "qt_dayshours", not the "qt_day" key used by the other
	 * unit types.
	 */
	public static final String FLD_TeamMemberWorkUnitType;
	/**
	 * Entry 477, defaulting to "all" in lower case.
	 */
	public static final String FLD_TeamMemberProjectFilter;
	/**
	 * Entry 478, defaulting to "ACTIVE".
	 */
	public static final String FLD_TeamMemberTaskStatusFilter;
	/**
	 * Entry 479, defaulting to "ALL".
	 */
	public static final String FLD_TeamMemberTimeframeFilter;
	/**
	 * Entry 480, the only TeamMember field with no default; its second boolean flag is false.
	 */
	public static final String FLD_TeamMemberActivityFilters;
	/**
	 * Entry 481, a UserSet text field with no default.
	 */
	public static final String FLD_CommcenterTabNo;
	/**
	 * Entry 482, defaulting to eight pairs from ResourceShortName|150 to DefaultUnitsPerTime|175.
	 */
	public static final String FLD_ResourcesColumns;
	public static final String FLD_ResourcesSort;
	/**
	 * Entry 484, defaulting to "Resource Hierarchy", a value containing a space.
	 */
	public static final String FLD_LastSelectedResourcesGroupByOption;
	/**
	 * Entry 485, defaulting to three pairs starting with ResourceCodeType|150.
	 */
	public static final String FLD_ResourceCodeDetailColumns;
	public static final String FLD_ResourceCodeDetailSort;
	/**
	 * Entry 487, defaulting to four pairs ending in PrimaryRoleFlag|100.
	 */
	public static final String FLD_ResourceRoleDetailColumns;
	public static final String FLD_ResourceRoleDetailSort;
	/**
	 * Entry 489, defaulting to "PortfolioName|300,AvailabilityType|150".
	 */
	public static final String FLD_ResourceResourceTeamDetailColumns;
	/**
	 * Entries 490 to 493 are resource dock layouts with type code 4018.
	 */
	public static final String FLD_ResourceDockLayout;
	public static final String FLD_ResourceTeamDockLayout;
	public static final String FLD_ResourceRoleDockLayout;
	public static final String FLD_ResourceRoleTeamDockLayout;
	/**
	 * Entry 494, with no default and the second boolean flag false.
	 */
	public static final String FLD_ResourceRoleTeamColumns;
	public static final String FLD_ResourceRoleTeamSort;
	/**
	 * Entry 496, declared apart from its columns field, entry 489.
	 */
	public static final String FLD_ResourceResourceTeamDetailSort;
	/**
	 * Entry 497, defaulting to thirteen pairs from StartDate|150 to ShiftStartTime|100.
	 */
	public static final String FLD_ResourceUnitsPricesDetailColumns;
	public static final String FLD_ResourceUnitsPricesDetailSort;
	/**
	 * Entry 499, defaulting to "PortfolioName|200,ResourcePortfolioList|300".
	 */
	public static final String FLD_ResourceTeamsColumns;
	public static final String FLD_ResourceTeamsSort;
	/**
	 * Entry 501, defaulting to "ResourceShortName|150,ResourceName|200".
	 */
	public static final String FLD_ResourceTeamDetailsColumns;
	public static final String FLD_ResourceTeamDetailsSort;
	/**
	 * Entry 503, defaulting to six pairs from RoleShortName|200 to RolePortfolioList|200.
	 */
	public static final String FLD_RoleColumns;
	public static final String FLD_RoleSort;
	/**
	 * Entry 505, defaulting to "PortfolioName|200,AvailabilityType|200".
	 */
	public static final String FLD_RolesRoleTeamDetailColumns;
	public static final String FLD_RolesRoleTeamDetailSort;
	/**
	 * Entry 507, defaulting to "StartDate|200,MaxUnitsPerTime|200".
	 */
	public static final String FLD_RoleLimitsDetailColumns;
	public static final String FLD_RoleLimitsDetailSort;
	/**
	 * Entry 509, defaulting to the ten price columns of the resource prices list, without
	 * StartDate, MaxUnitsPerTime and ShiftStartTime.
	 */
	public static final String FLD_RolePricesDetailColumns;
	public static final String FLD_RolePricesDetailSort;
	/**
	 * Entry 511, defaulting to three pairs, each 200.
	 */
	public static final String FLD_RoleResourcesDetailColumns;
	public static final String FLD_RoleResourcesDetailSort;
	/**
	 * Entry 513, defaulting to "RoleName|200,RoleShortName|200".
	 */
	public static final String FLD_RoleTeamsDetailColumns;
	public static final String FLD_RoleTeamsDetailSort;
	/**
	 * Entry 515, with no default and the second boolean flag false, unlike the other UDF column
	 * fields.
	 */
	public static final String FLD_ProjectUDFColumns;
	public static final String FLD_ProjectUDFSort;
	/**
	 * Entry 517, type code 4018.
	 */
	public static final String FLD_ProjectUDFDockLayout;
	/**
	 * Entry 518, defaulting to "currencies".
	 */
	public static final String FLD_LastSelectedGlobalDictionary;
	/**
	 * Entry 519, defaulting to "baselineTypes".
	 */
	public static final String FLD_LastSelectedProjectDictionary;
	/**
	 * Entry 520, defaulting to "assignmentUdfs".
	 */
	public static final String FLD_LastSelectedResourceDictionary;
	public static final String FLD_CollapsedDictionaryGroups;
	/**
	 * Entries 522 to 524 are toolbar layouts with type code 4018.
	 */
	public static final String FLD_AssignmentToolbarLayout;
	public static final String FLD_ProjectsToolbarLayout;
	public static final String FLD_ActivitiesToolbarLayout;
	/**
	 * Entry 525, defaulting to "resources".
	 */
	public static final String FLD_LastSelectedResourceManagementTab;
	/**
	 * Entry 526, defaulting to "roles".
	 */
	public static final String FLD_LastSelectedResourceManagementTabActiveFrame;
	/**
	 * Entry 527, defaulting to four pairs from ReportColName|481 to ParamList|628.
	 */
	public static final String FLD_ReportColumns;
	/**
	 * Entry 528, defaulting to five pairs starting with ScheduleJobName|250.
	 */
	public static final String FLD_ReportSchedulePanelColumns;
	/**
	 * Entry 529, with the same default string as ReportSchedulePanelColumns.
	 */
	public static final String FLD_ReportScheduleViewColumns;
	public static final String FLD_ReportDockLayout;
	/**
	 * Entry 531, defaulting to "ReportsView", with both boolean flags true.
	 */
	public static final String FLD_LastSelectedReportView;
	public static final String FLD_ReportTableSort;
	public static final String FLD_ReportScheduleTableSort;
	/**
	 * Entry 534, defaulting to five pairs ending with COLOR|50 and SECURE|50.
	 */
	public static final String FLD_GlobalActivityCodesColumns;
	public static final String FLD_GlobalActivityCodesSort;
	/**
	 * Entry 536, with the same pairs as the global list but without SECURE.
	 */
	public static final String FLD_ProjectActivityCodesColumns;
	public static final String FLD_ProjectActivityCodesSort;
	/**
	 * Entry 538, with the same default as GlobalActivityCodesColumns.
	 */
	public static final String FLD_EPSActivityCodesColumns;
	public static final String FLD_EPSActivityCodesSort;
	/**
	 * Entry 540, defaulting to "activities", with both boolean flags true.
	 */
	public static final String FLD_LastStatusUpdateKey;
	/**
	 * Entries 541 to 564 are UserSet view-config text fields with no defaults or ranges.
	 */
	public static final String FLD_FinancialPeriodsViewConfig;
	public static final String FLD_TimesheetPeriodsViewConfig;
	public static final String FLD_OverheadCodesViewConfig;
	public static final String FLD_BaselineTypesViewConfig;
	public static final String FLD_FundingSourcesViewConfig;
	public static final String FLD_NotebookTopicsViewConfig;
	public static final String FLD_WBSCategoriesViewConfig;
	/**
	 * Entry 548; FLD_EPSActivityCodesViewConfig, entry 563, is a separate field.
	 */
	public static final String FLD_ActivityCodesEPSViewConfig;
	public static final String FLD_ActivityCodesGlobalViewConfig;
	public static final String FLD_ActivityCodesProjectViewConfig;
	public static final String FLD_CostAccountsViewConfig;
	public static final String FLD_ExpenseCategoriesViewConfig;
	public static final String FLD_StepTemplateViewConfig;
	public static final String FLD_StepTemplateItemViewConfig;
	public static final String FLD_RateTypesViewConfig;
	public static final String FLD_ResourceCodesViewConfig;
	public static final String FLD_ResourceCurvesViewConfig;
	public static final String FLD_UnitsOfMeasureViewConfig;
	public static final String FLD_RiskCategoriesViewConfig;
	public static final String FLD_RiskThresholdViewConfig;
	public static final String FLD_RiskThresholdLevelsViewConfig;
	/**
	 * Entry 562, separate from ActivityCodesGlobalViewConfig, entry 549.
	 */
	public static final String FLD_GlobalActivityCodesViewConfig;
	public static final String FLD_EPSActivityCodesViewConfig;
	/**
	 * Entry 564, the last of the view configs, after which only DisplayCodeValueName remains in
	 * USER_FIELDS_DEF.
	 */
	public static final String FLD_ProjectActivityCodesViewConfig;
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_ActivityLWFViewId = "ActivityLWFViewId";
	/**
	 * Differs from FLD_ActivityViewId, entry 17, which does back a field.
	 */
	public static final String FLD_ActivityStepUDFPrintOptionsViewConfig = "ActivityStepUDFPrintOptionsViewConfig";
	public static final String FLD_ActivityStepsTemplatesPrintOptionsViewConfig = "ActivityStepsTemplatesPrintOptionsViewConfig";
	public static final String FLD_ActivityUDFsPrintOptionsViewConfig = "ActivityUDFsPrintOptionsViewConfig";
	/**
	 * Unrelated to FLD_ActivityViewId despite the similar name.
	 */
	public static final String FLD_ActivityViewConfig = "ActivityViewConfig";
	public static final String FLD_ActivityViewDetails = "ActivityViewDetails";
	public static final String FLD_AsgnViewConfig = "AsgnViewConfig";
	public static final String FLD_AssignmentCodes = "AssignmentCodes";
	public static final String FLD_AssignmentCodesPrintOptionsViewConfig = "AssignmentCodesPrintOptionsViewConfig";
	/**
	 * Differs from FLD_AssignmentViewId, entry 18.
	 */
	public static final String FLD_AssignmentLWFViewId = "AssignmentLWFViewId";
	public static final String FLD_AssignmentUDFPrintOptionsViewConfig = "AssignmentUDFPrintOptionsViewConfig";
	public static final String FLD_BaselineTypesPrintOptionsViewConfig = "BaselineTypesPrintOptionsViewConfig";
	public static final String FLD_CapacityPlanningPrintOptionsViewConfig = "CapacityPlanningPrintOptionsViewConfig";
	public static final String FLD_ClearEnterpriseDataColumns = "ClearEnterpriseDataColumns";
	public static final String FLD_ConsentAcceptanceColumnWidth = "ConsentAcceptanceColumnWidth";
	public static final String FLD_ConsentAcceptanceColumnWidthTM = "ConsentAcceptanceColumnWidthTM";
	public static final String FLD_ConsentAcceptanceGroupBy = "ConsentAcceptanceGroupBy";
	public static final String FLD_ConsentAcceptanceGroupByTM = "ConsentAcceptanceGroupByTM";
	public static final String FLD_ConsentAcceptanceSortBy = "ConsentAcceptanceSortBy";
	public static final String FLD_ConsentAcceptanceSortByTM = "ConsentAcceptanceSortByTM";
	public static final String FLD_ConsentNoticeP6PrintOptionsViewConfig = "ConsentNoticeP6PrintOptionsViewConfig";
	public static final String FLD_ConsentNoticeTMPrintOptionsViewConfig = "ConsentNoticeTMPrintOptionsViewConfig";
	public static final String FLD_CostAccountsPrintOptionsViewConfig = "CostAccountsPrintOptionsViewConfig";
	public static final String FLD_CurrenciesPrintOptionsViewConfig = "CurrenciesPrintOptionsViewConfig";
	public static final String FLD_DetailedPlanningDisplayViewPicker = "DetailedPlanningDisplayViewPicker";
	/**
	 * Unlike the constants around it, this one is used by USER_FIELDS_DEF: entry 565, the last
	 * entry, is a PMSettings flag of type code 4009 with no default.
	 */
	public static final String FLD_DisplayCodeValueName = "DisplayCodeValueName";
	public static final String FLD_DisplayDensityType = "DisplayDensityType";
	public static final String FLD_DocumentCategoriesPrintOptionsViewConfig = "DocumentCategoriesPrintOptionsViewConfig";
	public static final String FLD_DocumentStatusPrintOptionsViewConfig = "DocumentStatusPrintOptionsViewConfig";
	public static final String FLD_EPSActivityCodesGroup = "EPSActivityCodesGroup";
	public static final String FLD_EPSActivityCodesPrintOptionsViewConfig = "EPSActivityCodesPrintOptionsViewConfig";
	public static final String FLD_ExpenseCategoriesPrintOptionsViewConfig = "ExpenseCategoriesPrintOptionsViewConfig";
	public static final String FLD_ExpenseUDFPrintOptionsViewConfig = "ExpenseUDFPrintOptionsViewConfig";
	public static final String FLD_FinancialPeriodTemplatePrintOptionsViewConfig = "FinancialPeriodTemplatePrintOptionsViewConfig";
	public static final String FLD_FinancialPeriodUsedByPrintOptionsViewConfig = "FinancialPeriodUsedByPrintOptionsViewConfig";
	public static final String FLD_FinancialPeriodsPrintOptionsViewConfig = "FinancialPeriodsPrintOptionsViewConfig";
	public static final String FLD_FundingSourcesPrintOptionsViewConfig = "FundingSourcesPrintOptionsViewConfig";
	public static final String FLD_GanttPortletColumnsLwf = "GanttPortletColumnsLwf";
	public static final String FLD_GlobalActivityCodesGroup = "GlobalActivityCodesGroup";
	public static final String FLD_GlobalActivityCodesPrintOptionsViewConfig = "GlobalActivityCodesPrintOptionsViewConfig";
	public static final String FLD_GlobalCalendarsExceptionsPrintOptionsViewConfig = "GlobalCalendarsExceptionsPrintOptionsViewConfig";
	public static final String FLD_GlobalCalendarsPeriodsPrintOptionsViewConfig = "GlobalCalendarsPeriodsPrintOptionsViewConfig";
	public static final String FLD_GlobalScheduledServicesPrintOptionsViewConfig = "GlobalScheduledServicesPrintOptionsViewConfig";
	public static final String FLD_HasPendingReviews = "HasPendingReviews";
	public static final String FLD_IssueCodesPrintOptionsViewConfig = "IssueCodesPrintOptionsViewConfig";
	public static final String FLD_IssueUDFsPrintOptionsViewConfig = "IssueUDFsPrintOptionsViewConfig";
	public static final String FLD_IssuesPrintOptionsViewConfig = "IssuesPrintOptionsViewConfig";
	public static final String FLD_LWFResourcesSort = "LWFResourcesSort";
	public static final String FLD_LastSelectedGlobalSecurityProfileTabActiveFrame = "LastSelectedGlobalSecurityProfileTabActiveFrame";
	public static final String FLD_LastSelectedProjectSecurityProfileTabActiveFrame = "LastSelectedProjectSecurityProfileTabActiveFrame";
	public static final String FLD_LastSelectedResourcesAutoReorganizeOption = "LastSelectedResourcesAutoReorganizeOption";
	public static final String FLD_LastSelectedRolesAutoReorganizeOption = "LastSelectedRolesAutoReorganizeOption";
	public static final String FLD_LastSelectedRolesGroupByOption = "LastSelectedRolesGroupByOption";
	/**
	 * The three LoadFinancialPeriodData names form a flag with start and finish companions.
	 */
	public static final String FLD_LoadFinancialPeriodData = "LoadFinancialPeriodData";
	public static final String FLD_LoadFinancialPeriodDataFinishDate = "LoadFinancialPeriodDataFinishDate";
	public static final String FLD_LoadFinancialPeriodDataStartDate = "LoadFinancialPeriodDataStartDate";
	public static final String FLD_LocationsPrintOptionsViewConfig = "LocationsPrintOptionsViewConfig";
	public static final String FLD_MultiUserFiltersList = "MultiUserFiltersList";
	public static final String FLD_MyIssuesPrintOptionsViewConfig = "MyIssuesPrintOptionsViewConfig";
	public static final String FLD_NotebookTopicsPrintOptionsViewConfig = "NotebookTopicsPrintOptionsViewConfig";
	public static final String FLD_OverallocatedResources = "OverallocatedResources";
	public static final String FLD_OverheadCodesPrintOptionsViewConfig = "OverheadCodesPrintOptionsViewConfig";
	public static final String FLD_PMIssuesJsonColumnSelector = "PMIssuesJsonColumnSelector";
	public static final String FLD_PMIssuesJsonColumnSelectorOrderCodes = "PMIssuesJsonColumnSelectorOrderCodes";
	public static final String FLD_PMIssuesJsonColumnSelectorOrderRD = "PMIssuesJsonColumnSelectorOrderRD";
	public static final String FLD_PMIssuesJsonColumnSelectorOrderRI = "PMIssuesJsonColumnSelectorOrderRI";
	public static final String FLD_PMIssuesJsonColumnSelectorRD = "PMIssuesJsonColumnSelectorRD";
	public static final String FLD_PMIssuesJsonColumnSelectorRI = "PMIssuesJsonColumnSelectorRI";
	public static final String FLD_PMIssuesJsonFilter = "PMIssuesJsonFilter";
	public static final String FLD_ProjAsmtViewConfig = "ProjAsmtViewConfig";
	public static final String FLD_ProjectActivitiesDisplayViewPicker = "ProjectActivitiesDisplayViewPicker";
	public static final String FLD_ProjectActivityCodesGroup = "ProjectActivityCodesGroup";
	public static final String FLD_ProjectActivityCodesPrintOptionsViewConfig = "ProjectActivityCodesPrintOptionsViewConfig";
	/**
	 * Differs from FLD_AssignmentViewId, which names UserSet-sourced entry 18.
	 */
	public static final String FLD_ProjectAssignmentViewId = "ProjectAssignmentViewId";
	public static final String FLD_ProjectAssignmentsDisplayViewPicker = "ProjectAssignmentsDisplayViewPicker";
	public static final String FLD_ProjectCalendarsExceptionsPrintOptionsViewConfig = "ProjectCalendarsExceptionsPrintOptionsViewConfig";
	public static final String FLD_ProjectCalendarsPrintOptionsViewConfig = "ProjectCalendarsPrintOptionsViewConfig";
	public static final String FLD_ProjectCodesPrintOptionsViewConfig = "ProjectCodesPrintOptionsViewConfig";
	public static final String FLD_ProjectEPSDisplayViewPicker = "ProjectEPSDisplayViewPicker";
	/**
	 * Differs from FLD_ProjectViewId, entry 19.
	 */
	public static final String FLD_ProjectLWFViewId = "ProjectLWFViewId";
	public static final String FLD_ProjectScheduledServicesPrintOptionsViewConfig = "ProjectScheduledServicesPrintOptionsViewConfig";
	public static final String FLD_ProjectUDFFilterLWF = "ProjectUDFFilterLWF";
	public static final String FLD_ProjectUDFGrouping = "ProjectUDFGrouping";
	public static final String FLD_ProjectUDFGroupingLwf = "ProjectUDFGroupingLwf";
	public static final String FLD_ProjectUDFsPrintOptionsViewConfig = "ProjectUDFsPrintOptionsViewConfig";
	public static final String FLD_ProjectViewConfig = "ProjectViewConfig";
	public static final String FLD_RPFinTmplGanttMRU = "RPFinTmplGanttMRU";
	public static final String FLD_RPFinTmplSpreadMRU = "RPFinTmplSpreadMRU";
	public static final String FLD_RPGanttFinancialPeriodTmpl = "RPGanttFinancialPeriodTmpl";
	public static final String FLD_RPSpreadFinancialPeriodTmpl = "RPSpreadFinancialPeriodTmpl";
	public static final String FLD_RateTypesPrintOptionsViewConfig = "RateTypesPrintOptionsViewConfig";
	public static final String FLD_ReportPageViewLWF = "ReportPageViewLWF";
	public static final String FLD_ResourceCalendarsExceptionsPrintOptionsViewConfig = "ResourceCalendarsExceptionsPrintOptionsViewConfig";
	public static final String FLD_ResourceCalendarsPrintOptionsViewConfig = "ResourceCalendarsPrintOptionsViewConfig";
	public static final String FLD_ResourceCodesPrintOptionsViewConfig = "ResourceCodesPrintOptionsViewConfig";
	public static final String FLD_ResourceCurvesPrintOptionsViewConfig = "ResourceCurvesPrintOptionsViewConfig";
	/**
	 * Its name sits in the ResourcePlanning family whose other members are entries 93 to 104.
	 */
	public static final String FLD_ResourcePlanningCalculateAverageUnitAndCost = "ResourcePlanningCalculateAverageUnitAndCost";
	public static final String FLD_ResourcePlanningGanttSetting = "ResourcePlanningGanttSetting";
	public static final String FLD_ResourcePlanningSelectedLwfColumnInfo = "ResourcePlanningSelectedLwfColumnInfo";
	public static final String FLD_ResourcePlanningSelectedSpreadColumns = "ResourcePlanningSelectedSpreadColumns";
	public static final String FLD_ResourcePlanningSelectedView = "ResourcePlanningSelectedView";
	public static final String FLD_ResourcePlanningSortSetting = "ResourcePlanningSortSetting";
	/**
	 * A separate name from FLD_ResourcePlanningWorksheetDate, entry 95.
	 */
	public static final String FLD_ResourcePlanningWorksheetEndDate = "ResourcePlanningWorksheetEndDate";
	public static final String FLD_ResourcePlanningWorksheetFullTimeEquivalent = "ResourcePlanningWorksheetFullTimeEquivalent";
	public static final String FLD_ResourceUDFPrintOptionsViewConfig = "ResourceUDFPrintOptionsViewConfig";
	public static final String FLD_ResourcesAdminResourceTeamsPrintOptionsViewConfig = "ResourcesAdminResourceTeamsPrintOptionsViewConfig";
	public static final String FLD_ResourcesAdminResourcesPrintOptionsViewConfig = "ResourcesAdminResourcesPrintOptionsViewConfig";
	public static final String FLD_ResourcesAdminRoleTeamsPrintOptionsViewConfig = "ResourcesAdminRoleTeamsPrintOptionsViewConfig";
	public static final String FLD_ResourcesAdminRolesPrintOptionsViewConfig = "ResourcesAdminRolesPrintOptionsViewConfig";
	public static final String FLD_RiskCategoriesPrintOptionsViewConfig = "RiskCategoriesPrintOptionsViewConfig";
	public static final String FLD_RiskMatrixPrintOptionsViewConfig = "RiskMatrixPrintOptionsViewConfig";
	public static final String FLD_RiskScoreTypesPrintOptionsViewConfig = "RiskScoreTypesPrintOptionsViewConfig";
	public static final String FLD_RiskUDFPrintOptionsViewConfig = "RiskUDFPrintOptionsViewConfig";
	public static final String FLD_RisksPrintOptionsViewConfig = "RisksPrintOptionsViewConfig";
	/**
	 * Mirrors FLD_ResourceCodeDetailColumns, entry 485, for roles.
	 */
	public static final String FLD_RoleCodeDetailColumns = "RoleCodeDetailColumns";
	public static final String FLD_RoleCodeDetailSort = "RoleCodeDetailSort";
	public static final String FLD_RoleCodes = "RoleCodes";
	public static final String FLD_RoleCodesPrintOptionsViewConfig = "RoleCodesPrintOptionsViewConfig";
	public static final String FLD_RoleUnitsPricesDetailColumns = "RoleUnitsPricesDetailColumns";
	public static final String FLD_RoleUnitsPricesDetailSort = "RoleUnitsPricesDetailSort";
	public static final String FLD_SelectedConsentAcceptanceColumn = "SelectedConsentAcceptanceColumn";
	public static final String FLD_SelectedConsentAcceptanceColumnTM = "SelectedConsentAcceptanceColumnTM";
	/**
	 * Differs from FLD_SelectedColumns, entry 328.
	 */
	public static final String FLD_SelectedIssuesColumns = "SelectedIssuesColumns";
	public static final String FLD_StatusUpdateColumnInfo = "StatusUpdateColumnInfo";
	public static final String FLD_StatusUpdateFilterType = "StatusUpdateFilterType";
	public static final String FLD_StatusUpdateViewConfig = "StatusUpdateViewConfig";
	public static final String FLD_StatusUpdateViewDetails = "StatusUpdateViewDetails";
	public static final String FLD_StatusUpdatesGridGroup = "StatusUpdatesGridGroup";
	public static final String FLD_StatusUpdatesGridJsonFilter = "StatusUpdatesGridJsonFilter";
	public static final String FLD_StatusUpdatesGridSelectedColumns = "StatusUpdatesGridSelectedColumns";
	public static final String FLD_StatusUpdatesGridShowRollups = "StatusUpdatesGridShowRollups";
	public static final String FLD_StatusUpdatesGridShowTitle = "StatusUpdatesGridShowTitle";
	public static final String FLD_StatusUpdatesGridSort = "StatusUpdatesGridSort";
	public static final String FLD_StatusUpdatesGroupBy = "StatusUpdatesGroupBy";
	public static final String FLD_StatusUpdatesHideBandIfEmpty = "StatusUpdatesHideBandIfEmpty";
	public static final String FLD_StoredImagesPrintOptionsViewConfig = "StoredImagesPrintOptionsViewConfig";
	/**
	 * Its TeamUsage names resemble the ResAnalysis dates and UseAllDates flag, entries 168 to 170,
	 * but are separate names.
	 */
	public static final String FLD_TeamUsageTeamSpreadTimescale = "TeamUsageTeamSpreadTimescale";
	public static final String FLD_TeamUsageTimescaleFinish = "TeamUsageTimescaleFinish";
	public static final String FLD_TeamUsageTimescaleStart = "TeamUsageTimescaleStart";
	public static final String FLD_TeamUsageUseAllDates = "TeamUsageUseAllDates";
	/**
	 * Its TimesheetApprovalLWF names differ from the TimesheetApproval fields, entries 280 to 301.
	 */
	public static final String FLD_TimesheetApprovalLWFGroup = "TimesheetApprovalLWFGroup";
	public static final String FLD_TimesheetApprovalLWFPeriod = "TimesheetApprovalLWFPeriod";
	public static final String FLD_TimesheetApprovalLWFPeriodEndDate = "TimesheetApprovalLWFPeriodEndDate";
	public static final String FLD_TimesheetApprovalLWFPeriodStartDate = "TimesheetApprovalLWFPeriodStartDate";
	public static final String FLD_TimesheetApprovalLWFStatusFilter = "TimesheetApprovalLWFStatusFilter";
	public static final String FLD_TimesheetApprovalShowDiscussionIndicator = "TimesheetApprovalShowDiscussionIndicator";
	public static final String FLD_TimesheetApprovalViewConfig = "TimesheetApprovalViewConfig";
	public static final String FLD_TimesheetPeriodsPrintOptionsViewConfig = "TimesheetPeriodsPrintOptionsViewConfig";
	public static final String FLD_ToggleAccessibility = "ToggleAccessibility";
	public static final String FLD_UnitsOfMeasurePrintOptionsViewConfig = "UnitsOfMeasurePrintOptionsViewConfig";
	public static final String FLD_UserAdminGSPPrintOptionsViewConfig = "UserAdminGSPPrintOptionsViewConfig";
	public static final String FLD_UserAdminOBSPrintOptionsViewConfig = "UserAdminOBSPrintOptionsViewConfig";
	public static final String FLD_UserAdminPSPPrintOptionsViewConfig = "UserAdminPSPPrintOptionsViewConfig";
	public static final String FLD_UserAdminUsersPrintOptionsViewConfig = "UserAdminUsersPrintOptionsViewConfig";
	/**
	 * Its user-administration sort names differ from the security grid sort orders, entries 353
	 * and 354.
	 */
	public static final String FLD_UserAdministrationUsersSortBy = "UserAdministrationUsersSortBy";
	public static final String FLD_UserAdministrationUsersSortOrder = "UserAdministrationUsersSortOrder";
	public static final String FLD_WBSCategoriesPrintOptionsViewConfig = "WBSCategoriesPrintOptionsViewConfig";
	public static final String FLD_WBSUDFsPrintOptionsViewConfig = "WBSUDFsPrintOptionsViewConfig";
	public static final String FLD_WPDocUDFPrintOptionsViewConfig = "WPDocUDFPrintOptionsViewConfig";

	//
	// remaining field name constants
	//
	static
	{
		// These blank finals get their values here instead of in their declarations, so they are
		// not constant expressions: other classes read them at run time rather than copying them
		// in, and they cannot serve as switch case labels. Static initializers run in textual
		// order, so this block must stay above USER_FIELDS_DEF; if it came after, the array would
		// be built with null field names.
		FLD_IssuesUDFColumnInfo = "IssuesUDFColumnInfo";
		FLD_RisksColumnInfo = "RisksColumnInfo";
		FLD_RisksDisplay = "RisksDisplay";
		FLD_AssignmentColumnInfo = "AssignmentColumnInfo";
		FLD_ActivityExpenseColumnInfo = "ActivityExpenseColumnInfo";
		FLD_WbsUDFColumnInfo = "WbsUDFColumnInfo";
		FLD_ActivityUDFColumnInfo = "ActivityUDFColumnInfo";
		// As with the inline constants, each assigned string equals the identifier without its
		// FLD_ prefix.
		FLD_ProjectsLastProject = "ProjectsLastProject";
		FLD_ProjectsLastProjectId = "ProjectsLastProjectId";
		FLD_ResourcePlanningWorksheetID = "ResourcePlanningWorksheetID";
		FLD_ResourcePlanningWorksheetIDType = "ResourcePlanningWorksheetIDType";
		FLD_ResourcePlanningWorksheetDate = "ResourcePlanningWorksheetDate";
		FLD_RPUnitType = "RPUnitType";
		FLD_RPTimescaleType = "RPTimescaleType";
		FLD_ResourcePlanningDecimalCount = "ResourcePlanningDecimalCount";
		FLD_ResourcePlanningShowAvailability = "ResourcePlanningShowAvailability";
		FLD_ResourcePlanningHideWBSifEmpty = "ResourcePlanningHideWBSifEmpty";
		FLD_ResourcePlanningHideOtherAssignments = "ResourcePlanningHideOtherAssignments";
		FLD_ResourcePlanningAutoSummarizeProjects = "ResourcePlanningAutoSummarizeProjects";
		FLD_ResourcePlanningSelectedColumnInfo = "ResourcePlanningSelectedColumnInfo";
		FLD_ResourcePlanningShowOpenRoles = "ResourcePlanningShowOpenRoles";
		FLD_UpcomingActivityInDays = "UpcomingActivityInDays";
		FLD_ActivityFinishingInDays = "ActivityFinishingInDays";
		FLD_ProjectMaxRows = "ProjectMaxRows";
		FLD_ShowCompletedActivities = "ShowCompletedActivities";
		FLD_ActivityFilterType = "ActivityFilterType";
		FLD_ActivityMaxRows = "ActivityMaxRows";
		FLD_ActivitySortType = "ActivitySortType";
		FLD_ActivitySortOrder = "ActivitySortOrder";
		FLD_ActivityListDetailsView = "ActivityListDetailsView";
		FLD_RsrcStaffShowRsrcAssignments = "RsrcStaffShowRsrcAssignments";
		FLD_RsrcStaffItemCount = "RsrcStaffItemCount";
		FLD_RateSourcePreference = "RateSourcePreference";
		FLD_AssignmentStaffingPreference = "AssignmentStaffingPreference";
		FLD_RsrcStaffShowNotebook = "RsrcStaffShowNotebook";
		FLD_RsrcStaffShowSteps = "RsrcStaffShowSteps";
		FLD_RsrcStaffAutoSummarizeProj = "RsrcStaffAutoSummarizeProj";
		FLD_ActivityCodes = "ActivityCodes";
		FLD_ActivityCodeNames = "ActivityCodeNames";
		FLD_ActivityHierarchyDetailsView = "ActivityHierarchyDetailsView";
		FLD_ActivityHierarchyLabelType = "ActivityHierarchyLabelType";
		FLD_ShowResourceAssignments = "ShowResourceAssignments";
		FLD_ShowSteps = "ShowSteps";
		FLD_ShowPreviousActivities = "ShowPreviousActivities";
		FLD_ShowExpenses = "ShowExpenses";
		FLD_ShowNotebook = "ShowNotebook";
		FLD_ShowActivityDocuments = "ShowActivityDocuments";
		FLD_ActivityDetailsTab = "ActivityDetailsTab";
		FLD_LevelResourcesDuringScheduling = "LevelResourcesDuringScheduling";
		FLD_IgnoreProjectRelationships = "IgnoreProjectRelationships";
		FLD_MakeOpenEndedActivityCritical = "MakeOpenEndedActivityCritical";
		FLD_CriticalActivityFloatThreshold = "CriticalActivityFloatThreshold";
		FLD_ComputeTotalFloatType = "ComputeTotalFloatType";
		FLD_UseExpectedFinishDates = "UseExpectedFinishDates";
		FLD_OutOfSequenceActivityType = "OutOfSequenceActivityType";
		FLD_CalculateStartToStartLagFrom = "CalculateStartToStartLagFrom";
		FLD_ConstraintsOverRelationships = "ConstraintsOverRelationships";
		FLD_NewProjectDurationType = "NewProjectDurationType";
		FLD_ROITimescaleType = "ROITimescaleType";
		FLD_StartFinDatesIndex = "StartFinDatesIndex";
		FLD_EndFinDatesIndex = "EndFinDatesIndex";
		FLD_ResourceTeams = "ResourceTeams";
		FLD_ResourceCodes = "ResourceCodes";
		FLD_ProjectPortfolios = "ProjectPortfolios";
		FLD_ProjectPortfolioNames = "ProjectPortfolioNames";
		FLD_ProjectCodes = "ProjectCodes";
		FLD_ProjectCodeNames = "ProjectCodeNames";
		FLD_SpreadShowPerformance = "SpreadShowPerformance";
		FLD_SpreadShowLaborUnits = "SpreadShowLaborUnits";
		FLD_SpreadShowPeriodValues = "SpreadShowPeriodValues";
		FLD_SpreadTimescale = "SpreadTimescale";
		FLD_HistogramShowPerformance = "HistogramShowPerformance";
		FLD_HistogramShowLaborUnits = "HistogramShowLaborUnits";
		FLD_HistogramShowCumulativeCurves = "HistogramShowCumulativeCurves";
		FLD_HistogramTimescale = "HistogramTimescale";
		FLD_RMHistogramUnitsPreference = "RMHistogramUnitsPreference";
		FLD_Show3D = "Show3D";
		FLD_RMHistogramTimescalePreference = "RMHistogramTimescalePreference";
		FLD_ResAnalysisColorPalette = "ResAnalysisColorPalette";
		FLD_ResAnalysisChartType = "ResAnalysisChartType";
		FLD_ResAnalysisFilterType = "ResAnalysisFilterType";
		FLD_ResAnalysisFilterId = "ResAnalysisFilterId";
		FLD_ResAnalysisGroupType = "ResAnalysisGroupType";
		FLD_ResAnalysisGroupId = "ResAnalysisGroupId";
		FLD_ResAnalysisStartDate = "ResAnalysisStartDate";
		FLD_ResAnalysisFinishDate = "ResAnalysisFinishDate";
		FLD_ResAnalysisUseAllDates = "ResAnalysisUseAllDates";
		FLD_ResAnalysisLimitLine = "ResAnalysisLimitLine";
		FLD_ResAnalysisPlanningLimitLine = "ResAnalysisPlanningLimitLine";
		FLD_PMTeamShowAllProjects = "PMTeamShowAllProjects";
		FLD_PMTeamSpreadLaborUnits = "PMTeamSpreadLaborUnits";
		FLD_PMTeamSpreadTimescale = "PMTeamSpreadTimescale";
		FLD_PMTeamLimitLine = "PMTeamLimitLine";
		FLD_PreferredLocale = "PreferredLocale";
		FLD_DefaultAdministerActivityCodeType = "DefaultAdministerActivityCodeType";
		FLD_GanttPortletTimeScale = "GanttPortletTimeScale";
		FLD_GanttPortletColumns = "GanttPortletColumns";
		FLD_GanttPortletActFilterCode = "GanttPortletActFilterCode";
		FLD_ShowRolePlanningLimitLine = "ShowRolePlanningLimitLine";
		FLD_ShowRoleUsageLimitLine = "ShowRoleUsageLimitLine";
		FLD_PMTeamPlanningLimitLine = "PMTeamPlanningLimitLine";
		FLD_ThreshPerfSchedToDateExcept = "ThreshPerfSchedToDateExcept";
		FLD_ThreshPerfSchedToDateWarn = "ThreshPerfSchedToDateWarn";
		FLD_ThreshPerfSchedToDateCrit = "ThreshPerfSchedToDateCrit";
		FLD_ThreshPerfCostToDateExcept = "ThreshPerfCostToDateExcept";
		FLD_ThreshPerfCostToDateWarn = "ThreshPerfCostToDateWarn";
		FLD_ThreshPerfCostToDateCrit = "ThreshPerfCostToDateCrit";
		FLD_ThreshPerfSchedAtCompExcept = "ThreshPerfSchedAtCompExcept";
		FLD_ThreshPerfSchedAtCompWarn = "ThreshPerfSchedAtCompWarn";
		FLD_ThreshPerfSchedAtCompCrit = "ThreshPerfSchedAtCompCrit";
		FLD_ThreshPerfCostAtCompExcept = "ThreshPerfCostAtCompExcept";
		FLD_ThreshPerfCostAtCompWarn = "ThreshPerfCostAtCompWarn";
		FLD_ThreshPerfCostAtCompCrit = "ThreshPerfCostAtCompCrit";
		FLD_ThreshEVSchedToDateExcept = "ThreshEVSchedToDateExcept";
		FLD_ThreshEVSchedToDateWarn = "ThreshEVSchedToDateWarn";
		FLD_ThreshEVSchedToDateCrit = "ThreshEVSchedToDateCrit";
		FLD_ThreshEVCostToDateExcept = "ThreshEVCostToDateExcept";
		FLD_ThreshEVCostToDateWarn = "ThreshEVCostToDateWarn";
		FLD_ThreshEVCostToDateCrit = "ThreshEVCostToDateCrit";
		FLD_ThreshEVSchedAtCompExcept = "ThreshEVSchedAtCompExcept";
		FLD_ThreshEVSchedAtCompWarn = "ThreshEVSchedAtCompWarn";
		FLD_ThreshEVSchedAtCompCrit = "ThreshEVSchedAtCompCrit";
		FLD_ThreshEVCostAtCompExcept = "ThreshEVCostAtCompExcept";
		FLD_ThreshEVCostAtCompWarn = "ThreshEVCostAtCompWarn";
		FLD_ThreshEVCostAtCompCrit = "ThreshEVCostAtCompCrit";
		FLD_ThreshIndexCPIExcept = "ThreshIndexCPIExcept";
		FLD_ThreshIndexCPIWarn = "ThreshIndexCPIWarn";
		FLD_ThreshIndexCPICrit = "ThreshIndexCPICrit";
		FLD_ThreshIndexSPIExcept = "ThreshIndexSPIExcept";
		FLD_ThreshIndexSPIWarn = "ThreshIndexSPIWarn";
		FLD_ThreshIndexSPICrit = "ThreshIndexSPICrit";
		FLD_ThreshIndexTCPIExcept = "ThreshIndexTCPIExcept";
		FLD_ThreshIndexTCPIWarn = "ThreshIndexTCPIWarn";
		FLD_ThreshIndexTCPICrit = "ThreshIndexTCPICrit";
		FLD_BaselineProjectIdMap = "BaselineProjectIdMap";
		FLD_BaselineProjectIdMap2 = "BaselineProjectIdMap2";
		FLD_BaselineProjectIdMap3 = "BaselineProjectIdMap3";
		FLD_AlteredPrimaryBaselines = "AlteredPrimaryBaselines";
		FLD_AlteredSecondaryBaselines = "AlteredSecondaryBaselines";
		FLD_AlteredTertiaryBaselines = "AlteredTertiaryBaselines";
		FLD_TSACustViewSumDetails = "TSACustViewSumDetails";
		FLD_IsResourceManager = "IsResourceManager";
		FLD_IsSuperAdmin = "IsSuperAdmin";
		FLD_IsAdminSuperUser = "IsAdminSuperUser";
		FLD_SearchTemplate = "SearchTemplate";
		FLD_SearchTemplateCount = "SearchTemplateCount";
		FLD_ScoreUseSelectProjCode = "ScoreUseSelectProjCode";
		FLD_ThresholdProjScoreHigh = "ThresholdProjScoreHigh";
		FLD_ThresholdProjScoreMedium = "ThresholdProjScoreMedium";
		FLD_ProjectScoreCodeList = "ProjectScoreCodeList";
		FLD_ProjectIssuesShowChartView = "ProjectIssuesShowChartView";
		FLD_ProjectIssuesColorPalette = "ProjectIssuesColorPalette";
		FLD_ProjectIssuesChartType = "ProjectIssuesChartType";
		FLD_PortfolioIssuesShowChartView = "PortfolioIssuesShowChartView";
		FLD_PortfolioIssuesColorPalette = "PortfolioIssuesColorPalette";
		FLD_PortfolioIssuesChartType = "PortfolioIssuesChartType";
		FLD_HiddenToolbarItemsActivities = "HiddenToolbarItemsActivities";
		FLD_UseExistingDataDatePref = "UseExistingDataDatePref";
		FLD_HiddenToolbarItemsAssignments = "HiddenToolbarItemsAssignments";
		FLD_HiddenToolbarItemsProjects = "HiddenToolbarItemsProjects";
		FLD_HiddenToolbarItemsOverallocation = "HiddenToolbarItemsOverallocation";
		FLD_PortfolioIssuesSortBy = "PortfolioIssuesSortBy";
		FLD_PortfolioIssuesSortOrder = "PortfolioIssuesSortOrder";
		FLD_PortfolioIssuesShowTitle = "PortfolioIssuesShowTitle";
		FLD_PortfolioIssuesShowRollups = "PortfolioIssuesShowRollups";
		FLD_PortfolioIssuesShowCodeValue = "PortfolioIssuesShowCodeValue";
		FLD_PortfolioIssuesShowCodeDesc = "PortfolioIssuesShowCodeDesc";
		FLD_PortfolioIssuesHideBandIfEmpty = "PortfolioIssuesHideBandIfEmpty";
		FLD_PortfolioIssueGroups = "PortfolioIssueGroups";
		FLD_PortfolioIssuesFilter = "PortfolioIssuesFilter";
		FLD_PortfolioIssuesFilterDescription = "PortfolioIssuesFilterDescription";
		FLD_PMIssuesSortBy = "PMIssuesSortBy";
		FLD_PMIssuesSortOrder = "PMIssuesSortOrder";
		FLD_PMIssuesShowTitle = "PMIssuesShowTitle";
		FLD_PMIssuesShowRollups = "PMIssuesShowRollups";
		FLD_PMIssuesShowCodeValue = "PMIssuesShowCodeValue";
		FLD_PMIssuesShowCodeDesc = "PMIssuesShowCodeDesc";
		FLD_PMIssuesHideBandIfEmpty = "PMIssuesHideBandIfEmpty";
		FLD_PMIssueGroups = "PMIssueGroups";
		FLD_PMIssuesFilter = "PMIssuesFilter";
		FLD_PMIssuesFilterDescription = "PMIssuesFilterDescription";
		FLD_PMActListSortBy = "PMActListSortBy";
		FLD_PMActListSortOrder = "PMActListSortOrder";
		FLD_PMActListFirstColumn = "PMActListFirstColumn";
		FLD_PMActListShowTitle = "PMActListShowTitle";
		FLD_PMActListShowRollups = "PMActListShowRollups";
		FLD_PMActListShowCodeValue = "PMActListShowCodeValue";
		FLD_PMActListShowCodeDesc = "PMActListShowCodeDesc";
		FLD_PMActListHideBandIfEmpty = "PMActListHideBandIfEmpty";
		FLD_PMActListGroups = "PMActListGroups";
		FLD_PMActListFilter = "PMActListFilter";
		FLD_PMActListFilterDescription = "PMActListFilterDescription";
		FLD_PortfolioAnalysisData = "PortfolioAnalysisData";
		FLD_CapacityPlanningLastContextMode = "CapacityPlanningLastContextMode";
		FLD_CapacityPlanningLastContextId = "CapacityPlanningLastContextId";
		FLD_CapacityPlanningLastScenarioId = "CapacityPlanningLastScenarioId";
		FLD_TimesheetApprovalApprovingAs = "TimesheetApprovalApprovingAs";
		FLD_TimesheetApprovalLastPeriodId = "TimesheetApprovalLastPeriodId";
		FLD_TimesheetColumnsList = "TimesheetColumnsList";
		FLD_TimesheetApprovalTimesheetFilter = "TimesheetApprovalTimesheetFilter";
		FLD_TimesheetDetailsColumnsList = "TimesheetDetailsColumnsList";
		FLD_TimesheetApprovalTimesheetGroupBy = "TimesheetApprovalTimesheetGroupBy";
		FLD_TimesheetApprovalDetailsFilter = "TimesheetApprovalDetailsFilter";
		FLD_TimesheetApprovalDetailsGroupBy = "TimesheetApprovalDetailsGroupBy";
		FLD_TimesheetListPrintPage = "TimesheetListPrintPage";
		FLD_TimesheetListPrintHeader = "TimesheetListPrintHeader";
		FLD_TimesheetListPrintFooter = "TimesheetListPrintFooter";
		FLD_TimesheetDetailsPrintPage = "TimesheetDetailsPrintPage";
		FLD_TimesheetDetailsPrintHeader = "TimesheetDetailsPrintHeader";
		FLD_TimesheetDetailsPrintFooter = "TimesheetDetailsPrintFooter";
		FLD_TimesheetApprovalTimesheetSortBy = "TimesheetApprovalTimesheetSortBy";
		FLD_TimesheetApprovalTimesheetSortOrder = "TimesheetApprovalTimesheetSortOrder";
		FLD_TimesheetApprovalDetailsSortBy = "TimesheetApprovalDetailsSortBy";
		FLD_TimesheetApprovalDetailsSortOrder = "TimesheetApprovalDetailsSortOrder";
		FLD_TimesheetApprovalTimesheetFilterGroups = "TimesheetApprovalTimesheetFilterGroups";
		FLD_TimesheetApprovalDetailsFilterGroups = "TimesheetApprovalDetailsFilterGroups";
		FLD_TimesheetApprovalDividerLocation = "TimesheetApprovalDividerLocation";
		FLD_TimesheetApprovalVerticalDividerLocation = "TimesheetApprovalVerticalDividerLocation";
		FLD_LastSelectedGrouping = "LastSelectedGrouping";
		FLD_LastSelectedProjType = "LastSelectedProjType";
		FLD_ProjectDescriptionHidden = "ProjectDescriptionHidden";
		FLD_LastSelectedViewId = "LastSelectedViewId";
		FLD_LastSearchBy = "LastSearchBy";
		FLD_LastDisplayText = "LastDisplayText";
		FLD_DisplayToolbarText = "DisplayToolbarText";
		FLD_PersonalWorkspaceMigrated = "PersonalWorkspaceMigrated";
		FLD_CurrentDashboard = "CurrentDashboard";
		FLD_SelectedDashboards = "SelectedDashboards";
		FLD_UserDashboards = "UserDashboards";
		FLD_ScorecardColumnWidths = "ScorecardColumnWidths";
		FLD_StatisticsColumnWidths = "StatisticsColumnWidths";
		FLD_DocumentWorkflowsFilter = "DocumentWorkflowsFilter";
		FLD_ExpeditionAPIUsername = "ExpeditionAPIUsername";
		FLD_ExpeditionAPIPasswordType = "ExpeditionAPIPasswordType";
		FLD_RoleLimitOption = "RoleLimitOption";
		FLD_ReportingFlag = "ReportingFlag";
		// The four audit names that start here are entries 320 to 323, each ReadOnly in
		// USER_FIELDS_DEF.
		FLD_CreateDate = "CreateDate";
		FLD_LastUpdateDate = "LastUpdateDate";
		FLD_CreateUser = "CreateUser";
		FLD_LastUpdateUser = "LastUpdateUser";
		FLD_UpperActualName = "UpperActualName";
		FLD_MultiProjectMRU = "MultiProjectMRU";
		FLD_PortfolioMRU = "PortfolioMRU";
		FLD_ExternalCRKey = "ExternalCRKey";
		FLD_SelectedColumns = "SelectedColumns";
		FLD_ColumnsWidthInfo = "ColumnsWidthInfo";
		FLD_SelectedPanels = "SelectedPanels";
		FLD_SelectedView = "SelectedView";
		FLD_UserAdministrationSelectedTab = "UserAdministrationSelectedTab";
		FLD_ResourcePickSelectedOption = "ResourcePickSelectedOption";
		FLD_RolePickSelectedOption = "RolePickSelectedOption";
		FLD_ProfileName = "ProfileName";
		FLD_UIViewName = "UIViewName";
		FLD_IsPersonalView = "IsPersonalView";
		FLD_ResourceId = "ResourceId";
		FLD_ResourceName = "ResourceName";
		FLD_ResourceShortName = "ResourceShortName";
		FLD_ResourceAccessId = "ResourceAccessId";
		FLD_ResourceAccessName = "ResourceAccessName";
		FLD_ResourceAccessShortName = "ResourceAccessShortName";
		FLD_ObsNames = "ObsNames";
		FLD_ProfId = "ProfId";
		FLD_ObsId = "ObsId";
		FLD_UserLicenses = "UserLicenses";
		FLD_UserLicenseNames = "UserLicenseNames";
		FLD_ObsSelectedPanel = "ObsSelectedPanel";
		FLD_ObsColumnsWidthInfo = "ObsColumnsWidthInfo";
		FLD_SecurityGlobalColumnsWidthInfo = "SecurityGlobalColumnsWidthInfo";
		FLD_SecurityProjectColumnsWidthInfo = "SecurityProjectColumnsWidthInfo";
		FLD_SecurityGlobalColumnsSortOrder = "SecurityGlobalColumnsSortOrder";
		FLD_SecurityProjectColumnsSortOrder = "SecurityProjectColumnsSortOrder";
		FLD_SelectedSecurityGlobalColumns = "SelectedSecurityGlobalColumns";
		FLD_SelectedSecurityProjectColumns = "SelectedSecurityProjectColumns";
		FLD_UsersDockLayout = "UsersDockLayout";
		FLD_ObsDockLayout = "ObsDockLayout";
		FLD_SecurityGlobalDockLayout = "SecurityGlobalDockLayout";
		FLD_SecurityProjectDockLayout = "SecurityProjectDockLayout";
		FLD_RiskColumns = "RiskColumns";
		FLD_RiskResponsePlanColumns = "RiskResponsePlanColumns";
		FLD_RiskActivitiesColumns = "RiskActivitiesColumns";
		FLD_RiskRegisterSort = "RiskRegisterSort";
		FLD_RiskRegisterFilter = "RiskRegisterFilter";
		FLD_RiskResponsePlanSort = "RiskResponsePlanSort";
		FLD_RiskActivitySort = "RiskActivitySort";
		FLD_RiskRegisterDockLayout = "RiskRegisterDockLayout";
		FLD_RiskThresholdDockLayout = "RiskThresholdDockLayout";
		FLD_RiskScoringDockLayout = "RiskScoringDockLayout";
		FLD_LocationColumns = "LocationColumns";
		FLD_LocationSort = "LocationSort";
		FLD_CurrencyColumns = "CurrencyColumns";
		FLD_CalendarsFilter = "CalendarsFilter";
		FLD_StepTemplateGroupColumns = "StepTemplateGroupColumns";
		FLD_CurrencySort = "CurrencySort";
		FLD_RiskMatrixColumns = "RiskMatrixColumns";
		FLD_RiskMatrixGrouping = "RiskMatrixGrouping";
		FLD_RiskMatrixSort = "RiskMatrixSort";
		FLD_RiskMatrixProjectColumns = "RiskMatrixProjectColumns";
		FLD_RiskMatrixProjectSort = "RiskMatrixProjectSort";
		FLD_RiskMatrixPIDColumns = "RiskMatrixPIDColumns";
		FLD_RiskMatrixProbabilityColumns = "RiskMatrixProbabilityColumns";
		FLD_RiskMatrixToleranceColumns = "RiskMatrixToleranceColumns";
		FLD_RiskMatrixImpactsColumns = "RiskMatrixImpactsColumns";
		FLD_RiskMatrixImpactsSort = "RiskMatrixImpactsSort";
		FLD_RiskScalesSort = "RiskScalesSort";
		FLD_RiskScalesGrouping = "RiskScalesGrouping";
		FLD_RiskScalesColumns = "RiskScalesColumns";
		FLD_RiskScalesDetailColumns = "RiskScalesDetailColumns";
		FLD_RiskCategorySort = "RiskCategorySort";
		FLD_RiskCategoryColumns = "RiskCategoryColumns";
		FLD_RiskGrouping = "RiskGrouping";
		FLD_StepTemplateItemColumns = "StepTemplateItemColumns";
		FLD_StepTemplateDockLayout = "StepTemplateDockLayout";
		FLD_StepTemplateItemSort = "StepTemplateItemSort";
		FLD_StepTemplateGroupSort = "StepTemplateGroupSort";
		FLD_FundingSourceSort = "FundingSourceSort";
		FLD_FundingSourceColumns = "FundingSourceColumns";
		FLD_FundingSourceDockLayout = "FundingSourceDockLayout";
		FLD_TimesheetPeriodsColumn = "TimesheetPeriodsColumn";
		FLD_ProjectCodesColumns = "ProjectCodesColumns";
		FLD_ResourceCodesColumns = "ResourceCodesColumns";
		FLD_IssueCodesColumns = "IssueCodesColumns";
		FLD_ResourceCurveColumns = "ResourceCurveColumns";
		FLD_ResourceCurveDockLayout = "ResourceCurveDockLayout";
		FLD_ProjectCodesSort = "ProjectCodesSort";
		FLD_ResourceCodesSort = "ResourceCodesSort";
		FLD_IssueCodesSort = "IssueCodesSort";
		FLD_ResourceCurveSort = "ResourceCurveSort";
		FLD_CostAccountsColumns = "CostAccountsColumns";
		FLD_CostAccountsDockLayout = "CostAccountsDockLayout";
		FLD_CostAccountsSort = "CostAccountsSort";
		FLD_JobServicesColumns = "JobServicesColumns";
		FLD_JobServicesDockLayout = "JobServicesDockLayout";
		FLD_JobServicesSort = "JobServicesSort";
		FLD_GlobalJobServicesColumns = "GlobalJobServicesColumns";
		FLD_GlobalJobServicesDockLayout = "GlobalJobServicesDockLayout";
		FLD_GlobalJobServicesSort = "GlobalJobServicesSort";
		FLD_TimesheetPeriodsSort = "TimesheetPeriodsSort";
		FLD_FinancialPeriodsSort = "FinancialPeriodsSort";
		FLD_BaselineTypeColumns = "BaselineTypeColumns";
		FLD_BaselineTypeSort = "BaselineTypeSort";
		FLD_DocumentStatusColumns = "DocumentStatusColumns";
		FLD_DocumentStatusSort = "DocumentStatusSort";
		FLD_DocumentCategoryColumns = "DocumentCategoryColumns";
		FLD_DocumentCategorySort = "DocumentCategorySort";
		FLD_NotebookTopicsColumns = "NotebookTopicsColumns";
		FLD_NotebookTopicsSort = "NotebookTopicsSort";
		FLD_ExpenseCategoriesColumns = "ExpenseCategoriesColumns";
		FLD_ExpenseCategoriesSort = "ExpenseCategoriesSort";
		FLD_WBSCategoriesColumns = "WBSCategoriesColumns";
		FLD_WBSCategoriesSort = "WBSCategoriesSort";
		FLD_ActivityStepUDFColumns = "ActivityStepUDFColumns";
		FLD_ActivityStepUDFSort = "ActivityStepUDFSort";
		FLD_ProjectActivityCodeColumns = "ProjectActivityCodeColumns";
		FLD_GlobalActivityCodeColumns = "GlobalActivityCodeColumns";
		FLD_EPSActivityCodeColumns = "EPSActivityCodeColumns";
		FLD_ActivityUDFColumns = "ActivityUDFColumns";
		FLD_ActivityUDFSort = "ActivityUDFSort";
		FLD_AssignmentUDFColumns = "AssignmentUDFColumns";
		FLD_AssignmentUDFSort = "AssignmentUDFSort";
		FLD_ExpenseUDFColumns = "ExpenseUDFColumns";
		FLD_ExpenseUDFSort = "ExpenseUDFSort";
		FLD_IssueUDFColumns = "IssueUDFColumns";
		FLD_IssueUDFSort = "IssueUDFSort";
		FLD_ResourceUDFColumns = "ResourceUDFColumns";
		FLD_ResourceUDFSort = "ResourceUDFSort";
		FLD_RiskUDFColumns = "RiskUDFColumns";
		FLD_RiskUDFSort = "RiskUDFSort";
		FLD_WBSUDFColumns = "WBSUDFColumns";
		FLD_WBSUDFSort = "WBSUDFSort";
		FLD_WPDocUDFColumns = "WPDocUDFColumns";
		FLD_WPDocUDFSort = "WPDocUDFSort";
		FLD_OverheadCodesSort = "OverheadCodesSort";
		FLD_OverheadCodesColumns = "OverheadCodesColumns";
		FLD_UnitsOfMeasureSort = "UnitsOfMeasureSort";
		FLD_UnitsOfMeasureColumns = "UnitsOfMeasureColumns";
		FLD_ResourceAndRoleRateTypesSort = "ResourceAndRoleRateTypesSort";
		FLD_ResourceAndRoleRateTypesColumns = "ResourceAndRoleRateTypesColumns";
		FLD_GlobalServicesGridColumns = "GlobalServicesGridColumns";
		FLD_ProjectJobServicesGridColumns = "ProjectJobServicesGridColumns";
		FLD_BPMActionRequiredColumns = "BPMActionRequiredColumns";
		FLD_BPMActionRequiredGroupBy = "BPMActionRequiredGroupBy";
		FLD_BPMActionRequiredFilter = "BPMActionRequiredFilter";
		FLD_BPMMyWorkflowsColumns = "BPMMyWorkflowsColumns";
		FLD_BPMMyWorkflowsGroupBy = "BPMMyWorkflowsGroupBy";
		FLD_BPMMyWorkflowsFilter = "BPMMyWorkflowsFilter";
		FLD_BPMMyWorkflowsHistoryColumns = "BPMMyWorkflowsHistoryColumns";
		FLD_BPMLastSelectedPortletTab = "BPMLastSelectedPortletTab";
		FLD_TeamMemberApplicationTheme = "TeamMemberApplicationTheme";
		FLD_TeamMemberDateFormat = "TeamMemberDateFormat";
		FLD_TeamMemberLocale = "TeamMemberLocale";
		FLD_TeamMemberDisplayTimeFlag = "TeamMemberDisplayTimeFlag";
		FLD_TeamMemberDisplayTimeFormat = "TeamMemberDisplayTimeFormat";
		FLD_TeamMemberWorkUnitType = "TeamMemberWorkUnitType";
		FLD_TeamMemberProjectFilter = "TeamMemberProjectFilter";
		FLD_TeamMemberTaskStatusFilter = "TeamMemberTaskStatusFilter";
		FLD_TeamMemberTimeframeFilter = "TeamMemberTimeframeFilter";
		FLD_TeamMemberActivityFilters = "TeamMemberActivityFilters";
		FLD_CommcenterTabNo = "CommcenterTabNo";
		FLD_ResourcesColumns = "ResourcesColumns";
		FLD_ResourcesSort = "ResourcesSort";
		FLD_LastSelectedResourcesGroupByOption = "LastSelectedResourcesGroupByOption";
		FLD_ResourceCodeDetailColumns = "ResourceCodeDetailColumns";
		FLD_ResourceCodeDetailSort = "ResourceCodeDetailSort";
		FLD_ResourceRoleDetailColumns = "ResourceRoleDetailColumns";
		FLD_ResourceRoleDetailSort = "ResourceRoleDetailSort";
		FLD_ResourceResourceTeamDetailColumns = "ResourceResourceTeamDetailColumns";
		FLD_ResourceDockLayout = "ResourceDockLayout";
		FLD_ResourceTeamDockLayout = "ResourceTeamDockLayout";
		FLD_ResourceRoleDockLayout = "ResourceRoleDockLayout";
		FLD_ResourceRoleTeamDockLayout = "ResourceRoleTeamDockLayout";
		FLD_ResourceRoleTeamColumns = "ResourceRoleTeamColumns";
		FLD_ResourceRoleTeamSort = "ResourceRoleTeamSort";
		FLD_ResourceResourceTeamDetailSort = "ResourceResourceTeamDetailSort";
		FLD_ResourceUnitsPricesDetailColumns = "ResourceUnitsPricesDetailColumns";
		FLD_ResourceUnitsPricesDetailSort = "ResourceUnitsPricesDetailSort";
		FLD_ResourceTeamsColumns = "ResourceTeamsColumns";
		FLD_ResourceTeamsSort = "ResourceTeamsSort";
		FLD_ResourceTeamDetailsColumns = "ResourceTeamDetailsColumns";
		FLD_ResourceTeamDetailsSort = "ResourceTeamDetailsSort";
		FLD_RoleColumns = "RoleColumns";
		FLD_RoleSort = "RoleSort";
		FLD_RolesRoleTeamDetailColumns = "RolesRoleTeamDetailColumns";
		FLD_RolesRoleTeamDetailSort = "RolesRoleTeamDetailSort";
		FLD_RoleLimitsDetailColumns = "RoleLimitsDetailColumns";
		FLD_RoleLimitsDetailSort = "RoleLimitsDetailSort";
		FLD_RolePricesDetailColumns = "RolePricesDetailColumns";
		FLD_RolePricesDetailSort = "RolePricesDetailSort";
		FLD_RoleResourcesDetailColumns = "RoleResourcesDetailColumns";
		FLD_RoleResourcesDetailSort = "RoleResourcesDetailSort";
		FLD_RoleTeamsDetailColumns = "RoleTeamsDetailColumns";
		FLD_RoleTeamsDetailSort = "RoleTeamsDetailSort";
		FLD_ProjectUDFColumns = "ProjectUDFColumns";
		FLD_ProjectUDFSort = "ProjectUDFSort";
		FLD_ProjectUDFDockLayout = "ProjectUDFDockLayout";
		FLD_LastSelectedGlobalDictionary = "LastSelectedGlobalDictionary";
		FLD_LastSelectedProjectDictionary = "LastSelectedProjectDictionary";
		FLD_LastSelectedResourceDictionary = "LastSelectedResourceDictionary";
		FLD_CollapsedDictionaryGroups = "CollapsedDictionaryGroups";
		FLD_AssignmentToolbarLayout = "AssignmentToolbarLayout";
		FLD_ProjectsToolbarLayout = "ProjectsToolbarLayout";
		FLD_ActivitiesToolbarLayout = "ActivitiesToolbarLayout";
		FLD_LastSelectedResourceManagementTab = "LastSelectedResourceManagementTab";
		FLD_LastSelectedResourceManagementTabActiveFrame = "LastSelectedResourceManagementTabActiveFrame";
		FLD_ReportColumns = "ReportColumns";
		FLD_ReportSchedulePanelColumns = "ReportSchedulePanelColumns";
		FLD_ReportScheduleViewColumns = "ReportScheduleViewColumns";
		FLD_ReportDockLayout = "ReportDockLayout";
		FLD_LastSelectedReportView = "LastSelectedReportView";
		FLD_ReportTableSort = "ReportTableSort";
		FLD_ReportScheduleTableSort = "ReportScheduleTableSort";
		FLD_GlobalActivityCodesColumns = "GlobalActivityCodesColumns";
		FLD_GlobalActivityCodesSort = "GlobalActivityCodesSort";
		FLD_ProjectActivityCodesColumns = "ProjectActivityCodesColumns";
		FLD_ProjectActivityCodesSort = "ProjectActivityCodesSort";
		FLD_EPSActivityCodesColumns = "EPSActivityCodesColumns";
		FLD_EPSActivityCodesSort = "EPSActivityCodesSort";
		FLD_LastStatusUpdateKey = "LastStatusUpdateKey";
		FLD_FinancialPeriodsViewConfig = "FinancialPeriodsViewConfig";
		FLD_TimesheetPeriodsViewConfig = "TimesheetPeriodsViewConfig";
		FLD_OverheadCodesViewConfig = "OverheadCodesViewConfig";
		FLD_BaselineTypesViewConfig = "BaselineTypesViewConfig";
		FLD_FundingSourcesViewConfig = "FundingSourcesViewConfig";
		FLD_NotebookTopicsViewConfig = "NotebookTopicsViewConfig";
		FLD_WBSCategoriesViewConfig = "WBSCategoriesViewConfig";
		FLD_ActivityCodesEPSViewConfig = "ActivityCodesEPSViewConfig";
		FLD_ActivityCodesGlobalViewConfig = "ActivityCodesGlobalViewConfig";
		FLD_ActivityCodesProjectViewConfig = "ActivityCodesProjectViewConfig";
		FLD_CostAccountsViewConfig = "CostAccountsViewConfig";
		FLD_ExpenseCategoriesViewConfig = "ExpenseCategoriesViewConfig";
		FLD_StepTemplateViewConfig = "StepTemplateViewConfig";
		FLD_StepTemplateItemViewConfig = "StepTemplateItemViewConfig";
		FLD_RateTypesViewConfig = "RateTypesViewConfig";
		FLD_ResourceCodesViewConfig = "ResourceCodesViewConfig";
		FLD_ResourceCurvesViewConfig = "ResourceCurvesViewConfig";
		FLD_UnitsOfMeasureViewConfig = "UnitsOfMeasureViewConfig";
		FLD_RiskCategoriesViewConfig = "RiskCategoriesViewConfig";
		FLD_RiskThresholdViewConfig = "RiskThresholdViewConfig";
		FLD_RiskThresholdLevelsViewConfig = "RiskThresholdLevelsViewConfig";
		FLD_GlobalActivityCodesViewConfig = "GlobalActivityCodesViewConfig";
		FLD_EPSActivityCodesViewConfig = "EPSActivityCodesViewConfig";
		// The last assignment; once the block ends, every name USER_FIELDS_DEF reads from this
		// group has been set.
		FLD_ProjectActivityCodesViewConfig = "ProjectActivityCodesViewConfig";
	}

	//
	// BusinessObjectDef members
	//
	private static final String[] USER_REQ_FOR_CREATE =
	{
		UserDef.FLD_UserName
	};
	/**
	 * Passed to the superclass constructor as the filter argument; here it is null.
	 */
	private static final String USER_BOFILTER = null;


	//
	// Joined objects
	private static final JoinedObjectDef[] USER_JOINEDOBJECTS_DEF =
	{
		new JoinedObjectDef(
				"Currency",
				new String[] { "users.curr_id*=co_currency.co_currency_id" },
				USER_BO_NAME, 15, "PrmCurrency",
				0, DeleteMethod.Nothing, false, "1" ),
		new JoinedObjectDef(
				"GlobalProfile",
				new String[] { "users.prof_id*=profile.prof_id" },
				USER_BO_NAME, 8, "Profile",
				0, DeleteMethod.Nothing, false, "1" ),
		new JoinedObjectDef(
				"ResourceSecurity",
				new String[] { "users.user_id*=rsrcsec.user_id" },
				USER_BO_NAME, 1, "ResourceSecurity",
				1, DeleteMethod.Nothing, false, "1" ),
		new JoinedObjectDef(
				"Initiation",
				new String[] { "users.user_id*=workflow.user_id" },
				USER_BO_NAME, 1, "Initiation",
				5, DeleteMethod.Nothing, false, "" ),
		new JoinedObjectDef(
				"UIViewName",
				new String[] { "users.ui_view_pref_id*=viewpref.view_pref_id" },
				USER_BO_NAME, 16, "UIView",
				0, DeleteMethod.Nothing, false, "1" ),
		new JoinedObjectDef(
				"ActivityOwner",
				new String[] { "users.user_id*=taskuser.user_id" },
				USER_BO_NAME, 1, "ActivityOwner",
				2, DeleteMethod.DeleteRow, false, "" )
	};

	//
	// Fields
	private static final FieldDef[] USER_FIELDS_DEF =
	{
		new FieldDef(
				0,
				UserDef.FLD_OverrideFlag,
				"=users.override_naviview_flag",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes( "name,EnableUserToModifyViewSettingsFlag|filterable,true|orderable,true" )
			.setODS ("exposed,false"),

		new FieldDef(
				1,
				UserDef.FLD_UserId,
				"=users.user_id",
				4006,
				FieldAccess.None,
				false,
				true,
				null, null)
			.setIntegrationAttributes( "name,ObjectId|filterable,true|orderable,true|supportsEventing,true" ),

		new FieldDef(
				2,
				UserDef.FLD_GlobalFlag,
				"=users.global_flag",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 1),

		new FieldDef(
				3,
				UserDef.FLD_EmailType,
				"=users.email_type",
				4011,
				FieldAccess.None,
				false,
				true,
				null, "EmailType")
			.setDefaultValue(EmailType.getEmailType("et_internet").toString(), null)
			.setLengthRanges(null, 16)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,EmailProtocol" ),

		new FieldDef(
				4,
				UserDef.FLD_UserName,
				"=users.user_name",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,Name|notEmpty,true|notNull,true|supportsEventing,true" ),

		new FieldDef(
				5,
				UserDef.FLD_EarnedValueDisplayType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "EarnedValueDisplayType")
			.setDefaultValue(EarnedValueDisplayType.getEarnedValueDisplayType("labor_units").toString(), ""),

		new FieldDef(
				6,
				UserDef.FLD_SpreadSourceType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "SpreadSourceType")
			.setDefaultValue(SpreadSourceType.getSpreadSourceType("").toString(), ""),

		new FieldDef(
				7,
				UserDef.FLD_UpperUserName,
				"=upper(users.user_name)",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				8,
				UserDef.FLD_ProfileId,
				"=users.prof_id",
				4006,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setIntegrationAttributes( "name,GlobalProfileObjectId|filterable,true|orderable,true|notNull,true" ),

		new FieldDef(
				9,
				UserDef.FLD_EmailServerUserName,
				"=users.email_srv_user_name",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,MailServerLoginName" ),

		new FieldDef(
				10,
				UserDef.FLD_OfficePhone,
				"=users.office_phone",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 32)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,OfficePhone" ),

		new FieldDef(
				11,
				UserDef.FLD_ActualName,
				"=users.actual_name",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,PersonalName|supportsEventing,true" ),

		new FieldDef(
				12,
				UserDef.FLD_EmailSendServer,
				"=users.email_send_server",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 120)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,OutgoingMailServer" ),

		new FieldDef(
				13,
				UserDef.FLD_EmailAddress,
				"=users.email_addr",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,EmailAddress" ),

		new FieldDef(
				14,
				UserDef.FLD_EmailServerPassword,
				"=users.email_srv_passwd",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 255),

		new FieldDef(
				15,
				UserDef.FLD_CurrencyId,
				"=users.curr_id",
				4006,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("1", null )
			.setIntegrationAttributes( "filterable,true|orderable,true|name,CurrencyObjectId|notNull,true" ),

		new FieldDef(
				16,
				UserDef.FLD_UIViewId,
				"=users.ui_view_pref_id",
				4006,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,UserInterfaceViewObjectId" )
			.setODS ("exposed,false"),

		new FieldDef(
				17,
				UserDef.FLD_ActivityViewId,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				18,
				UserDef.FLD_AssignmentViewId,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				19,
				UserDef.FLD_ProjectViewId,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				20,
				UserDef.FLD_Guid,
				"=users.guid",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 22)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,GUID" ),

		new FieldDef(
				21,
				UserDef.FLD_CurrName,
				"=co_currency.curr_name",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes( "filterable,true|orderable,true|access,ReadOnly|name,CurrencyName" ),

		new FieldDef(
				22,
				UserDef.FLD_CurrencyShortName,
				"=co_currency.curr_code",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null)
			.setLengthRanges(null, 6)
			.setIntegrationAttributes( "filterable,true|orderable,true|access,ReadOnly|name,CurrencyId" ),

		new FieldDef(
				23,
				UserDef.FLD_CurrencySymbol,
				"=co_currency.curr_symbol",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null)
			.setLengthRanges(null, 6 ),

		new FieldDef(
				24,
				UserDef.FLD_AllResourceAccessFlag,
				"=users.all_rsrc_access_flag",
				4009,
				FieldAccess.None,
				false,
				true,
				null, null )
			.setDefaultValue("", null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,AllResourceAccessFlag" ),

		new FieldDef(
				25,
				UserDef.FLD_PMSettings,
				"UserId",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				26,
				UserDef.FLD_UserSet,
				"UserId",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				27,
				UserDef.FLD_NotificationSettings,
				"=users.notify_prefs",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setLengthRanges(null, 255),

		new FieldDef(
				28,
				UserDef.FLD_NOTIFICATION_IssueAddedWithPriority,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				29,
				UserDef.FLD_NOTIFICATION_IssueAddPriority,
				"NotificationSettings",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				30,
				UserDef.FLD_NOTIFICATION_IssueAssignedIssueCode,
				"NotificationSettings,NOTIFICATION_IssueAssignedIssueCodeTypeId,NOTIFICATION_IssueAssignedIssueCodeId",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				31,
				UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeTypeId,
				"NotificationSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				32,
				UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeId,
				"NotificationSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				33,
				UserDef.FLD_NOTIFICATION_IssueModified,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				34,
				UserDef.FLD_NOTIFICATION_IssueHaveProjectAccessRights,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				35,
				UserDef.FLD_NOTIFICATION_IssueHaveIssueAccessRights,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				36,
				UserDef.FLD_NOTIFICATION_IssueAmProjectOwner,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				37,
				UserDef.FLD_NOTIFICATION_IssueAmIssueOwner,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				38,
				UserDef.FLD_NOTIFICATION_IssueAmAssignedRsrcToActivity,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				39,
				UserDef.FLD_NOTIFICATION_EventsEventAdded,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				40,
				UserDef.FLD_NOTIFICATION_EventsEventModified,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				41,
				UserDef.FLD_NOTIFICATION_EventsHaveProjectAccessRights,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				42,
				UserDef.FLD_NOTIFICATION_EventsAmProjectOwner,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				43,
				UserDef.FLD_NOTIFICATION_EventsAmAssignedAsProjectRsrc,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				44,
				UserDef.FLD_NOTIFICATION_EventsAmAssignedAsActivityRsrc,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				45,
				UserDef.FLD_NOTIFICATION_InitiationProjectInitiation,
				"NotificationSettings",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("false", null),

		new FieldDef(
				46,
				UserDef.FLD_PhoenixWebSettings,
				"UserId,NotificationSettings",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				47,
				UserDef.FLD_SmallScaleUnitType,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "UnitType")
			.setDefaultValue(UnitType.getUnitType("qt_day").toString(), "" ),

		new FieldDef(
				48,
				UserDef.FLD_SmallScaleUseFraction,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				49,
				UserDef.FLD_ShowTimeUnit,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				50,
				UserDef.FLD_SmallScaleDecimalCount,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DecimalCount")
			.setDefaultValue(DecimalCount.getDecimalCount("2").toString(), null),

		new FieldDef(
				51,
				UserDef.FLD_ShowSmallScaleUnit,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				52,
				UserDef.FLD_DurationUnitType,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "UnitType")
			.setDefaultValue(UnitType.getUnitType("qt_day").toString(), null ),

		new FieldDef(
				53,
				UserDef.FLD_DurationUseFraction,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				54,
				UserDef.FLD_DurationDecimalCount,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DecimalCount")
			.setDefaultValue(DecimalCount.getDecimalCount("1").toString(), "" ),

		new FieldDef(
				55,
				UserDef.FLD_ShowDurationTimeUnit,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", "" ),

		new FieldDef(
				56,
				UserDef.FLD_UnitsPerTimeShowAsPercentage,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", "" ),

		new FieldDef(
				57,
				UserDef.FLD_DateFormatType,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DateFormatType")
			.setDefaultValue(DateFormatType.getDateFormatType("1").toString(), null),

		new FieldDef(
				58,
				UserDef.FLD_DateTimeFormatType,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DateTimeFormatType")
			.setDefaultValue(DateTimeFormatType.getDateTimeFormatType("0").toString(), "" ),

		new FieldDef(
				59,
				UserDef.FLD_DateShowMinutes,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", "" ),

		new FieldDef(
				60,
				UserDef.FLD_DateShowFourDigitYear,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				61,
				UserDef.FLD_DateUseMonthName,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				62,
				UserDef.FLD_DateUseLeadingZero,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				63,
				UserDef.FLD_DateSeparator,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DateSeparator")
			.setDefaultValue(DateSeparator.getDateSeparator("-").toString(), null),

		new FieldDef(
				64,
				UserDef.FLD_CurrencyShowSymbol,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				65,
				UserDef.FLD_CurrencyShowDecimals,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("false", null ),

		new FieldDef(
				66,
				UserDef.FLD_ResourceSpreadDateUnit,
				"PMSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("5", null ),

		new FieldDef(
				67,
				UserDef.FLD_ViewCurrencyIndex,
				"PMSettings",
				4010,
				FieldAccess.ServerOnly,
				true,
				false,
				null, null),

		new FieldDef(
				68,
				UserDef.FLD_RespectActivityDurationType,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", "" )
			.setIntegrationAttributes("filterable,false|orderable,false|name,RespectActivityDurationType" ),

		new FieldDef(
				69,
				UserDef.FLD_CompMilestonesDaysBeforeNow,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("10", null )
			.setValueRanges(FieldDef.parseNumber("0"), null ),

		new FieldDef(
				70,
				UserDef.FLD_UnCompMilestonesDaysAfterNow,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("10", null )
			.setValueRanges(FieldDef.parseNumber("0"), null ),

		new FieldDef(
				71,
				UserDef.FLD_NumberRowsInTable,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("10", null)
			.setValueRanges(FieldDef.parseNumber("2"), FieldDef.parseNumber("100") ),

		new FieldDef(
				72,
				UserDef.FLD_ResourceEmailAlert,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				73,
				UserDef.FLD_PromptSendEmail,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				74,
				UserDef.FLD_MaxRowsInTrees,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("1000", null )
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("") ),

		new FieldDef(
				75,
				UserDef.FLD_TimeSheetURL,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				76,
				UserDef.FLD_HomePortfolioId,
				"PhoenixWebSettings,ProjectPortfolios",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				77,
				UserDef.FLD_PortfolioOrganizeBy,
				"PhoenixWebSettings,ProjectPortfolios",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				78,
				UserDef.FLD_ActivityColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				79,
				UserDef.FLD_PortfolioActivityColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				80,
				UserDef.FLD_PortfolioAssignmentColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("PlannedUnits;ActualUnits;RemainingUnits;", null),

		new FieldDef(
				81,
				UserDef.FLD_ProjectUDFColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				82,
				UserDef.FLD_ResourceUDFColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				83,
				UserDef.FLD_ActivityStepsUDFColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				84,
				UserDef.FLD_IssuesUDFColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				85,
				UserDef.FLD_RisksColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				86,
				UserDef.FLD_RisksDisplay,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("ALL", null ),

		new FieldDef(
				87,
				UserDef.FLD_AssignmentColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("ResourceRequestData;PlannedUnits;ActualUnits;RemainingUnits;PricePerTime;AssignmentProficiency;RemainingUnitsPerTime;", null),

		new FieldDef(
				88,
				UserDef.FLD_ActivityExpenseColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null),

		new FieldDef(
				89,
				UserDef.FLD_WbsUDFColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				90,
				UserDef.FLD_ActivityUDFColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				91,
				UserDef.FLD_ProjectsLastProject,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				92,
				UserDef.FLD_ProjectsLastProjectId,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				93,
				UserDef.FLD_ResourcePlanningWorksheetID,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				94,
				UserDef.FLD_ResourcePlanningWorksheetIDType,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				95,
				UserDef.FLD_ResourcePlanningWorksheetDate,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				96,
				UserDef.FLD_RPUnitType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "UnitType")
			.setDefaultValue(UnitType.getUnitType("qt_day").toString(), null ),

		new FieldDef(
				97,
				UserDef.FLD_RPTimescaleType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "Timescale")
			.setDefaultValue(Timescale.getTimescale("").toString(), null),

		new FieldDef(
				98,
				UserDef.FLD_ResourcePlanningDecimalCount,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DecimalCount")
			.setDefaultValue(DecimalCount.getDecimalCount("0").toString(), null ),

		new FieldDef(
				99,
				UserDef.FLD_ResourcePlanningShowAvailability,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				100,
				UserDef.FLD_ResourcePlanningHideWBSifEmpty,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				101,
				UserDef.FLD_ResourcePlanningHideOtherAssignments,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("false", null ),

		new FieldDef(
				102,
				UserDef.FLD_ResourcePlanningAutoSummarizeProjects,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				103,
				UserDef.FLD_ResourcePlanningSelectedColumnInfo,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("Committed;SearchCriteria;StartDate;FinishDate;LifeOfProject;Usage;TotalHours;PercentageAllocation;", null ),

		new FieldDef(
				104,
				UserDef.FLD_ResourcePlanningShowOpenRoles,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				105,
				UserDef.FLD_UpcomingActivityInDays,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("10", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),

		new FieldDef(
				106,
				UserDef.FLD_ActivityFinishingInDays,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("10", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),

		new FieldDef(
				107,
				UserDef.FLD_ProjectMaxRows,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("10", null)
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100") ),

		new FieldDef(
				108,
				UserDef.FLD_ShowCompletedActivities,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				109,
				UserDef.FLD_ActivityFilterType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ActivityFilterType")
			.setDefaultValue(ActivityFilterType.getActivityFilterType("allactivities").toString(), null),

		new FieldDef(
				110,
				UserDef.FLD_ActivityMaxRows,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("10", null )
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100") ),

		new FieldDef(
				111,
				UserDef.FLD_ActivitySortType,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("ActivityName", null),

		new FieldDef(
				112,
				UserDef.FLD_ActivitySortOrder,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "SortOrder")
			.setDefaultValue(SortOrder.getSortOrder("").toString(), null),

		new FieldDef(
				113,
				UserDef.FLD_ActivityListDetailsView,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("Form", null ),

		new FieldDef(
				114,
				UserDef.FLD_RsrcStaffShowRsrcAssignments,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null),

		new FieldDef(
				115,
				UserDef.FLD_RsrcStaffItemCount,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("4", null)
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10") ),

		new FieldDef(
				116,
				UserDef.FLD_RateSourcePreference,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				false,
				null, "RateSourcePreference")
			.setDefaultValue(RateSourcePreference.getRateSourcePreference("2").toString(), null)
			.setIntegrationAttributes( "filterable,false|orderable,false|name,RateSourcePreference"),

		new FieldDef(
				117,
				UserDef.FLD_AssignmentStaffingPreference,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				false,
				null, "AssignmentStaffingPreference")
			.setDefaultValue(AssignmentStaffingPreference.getAssignmentStaffingPreference("2").toString(), null)
			.setIntegrationAttributes( "filterable,false|orderable,false|name,AssignmentStaffingPreference"),

		new FieldDef(
				118,
				UserDef.FLD_RsrcStaffShowNotebook,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				119,
				UserDef.FLD_RsrcStaffShowSteps,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("", null ),

		new FieldDef(
				120,
				UserDef.FLD_RsrcStaffAutoSummarizeProj,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				121,
				UserDef.FLD_ActivityCodes,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				122,
				UserDef.FLD_ActivityCodeNames,
				"ActivityCodes",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null),

		new FieldDef(
				123,
				UserDef.FLD_ActivityHierarchyDetailsView,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("Tabs", null ),

		new FieldDef(
				124,
				UserDef.FLD_ActivityHierarchyLabelType,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("Name_Only", null ),

		new FieldDef(
				125,
				UserDef.FLD_ShowResourceAssignments,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				126,
				UserDef.FLD_ShowSteps,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				127,
				UserDef.FLD_ShowPreviousActivities,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				128,
				UserDef.FLD_ShowExpenses,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("false", null ),

		new FieldDef(
				129,
				UserDef.FLD_ShowNotebook,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				130,
				UserDef.FLD_ShowActivityDocuments,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				131,
				UserDef.FLD_ActivityDetailsTab,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ActivityDetailsTab")
			.setDefaultValue(ActivityDetailsTab.getActivityDetailsTab("steps").toString(), null ),

		new FieldDef(
				132,
				UserDef.FLD_LevelResourcesDuringScheduling,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				133,
				UserDef.FLD_IgnoreProjectRelationships,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				134,
				UserDef.FLD_MakeOpenEndedActivityCritical,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				135,
				UserDef.FLD_CriticalActivityFloatThreshold,
				"PMSettings",
				4004,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("0", null )
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767") ),

		new FieldDef(
				136,
				UserDef.FLD_ComputeTotalFloatType,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ComputeTotalFloatType")
			.setDefaultValue(ComputeTotalFloatType.getComputeTotalFloatType("startfloat").toString(), null ),

		new FieldDef(
				137,
				UserDef.FLD_UseExpectedFinishDates,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				138,
				UserDef.FLD_OutOfSequenceActivityType,
				"PMSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("Retain Logic", null ),

		new FieldDef(
				139,
				UserDef.FLD_CalculateStartToStartLagFrom,
				"PMSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("Early Start", null ),

		new FieldDef(
				140,
				UserDef.FLD_ConstraintsOverRelationships,
				"PMSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				141,
				UserDef.FLD_NewProjectDurationType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "DurationType")
			.setDefaultValue(DurationType.getDurationType("dt_fixedrate").toString(), "" )
			.setIntegrationAttributes( "filterable,false|orderable,false|name,NewProjectDurationType" ),

		new FieldDef(
				142,
				UserDef.FLD_ROITimescaleType,
				"PMSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ROITimescaleType")
			.setDefaultValue(ROITimescaleType.getROITimescaleType("roi_yearmonth").toString(), null ),

		new FieldDef(
				143,
				UserDef.FLD_StartFinDatesIndex,
				"PMSettings",
				4006,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setIntegrationAttributes( "name,FinancialPeriodStartObjectId|filterable,false|orderable,false" ),

		new FieldDef(
				144,
				UserDef.FLD_EndFinDatesIndex,
				"PMSettings",
				4006,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setIntegrationAttributes( "name,FinancialPeriodEndObjectId|filterable,false|orderable,false" ),

		new FieldDef(
				145,
				UserDef.FLD_ResourceTeams,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				146,
				UserDef.FLD_ResourceCodes,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				147,
				UserDef.FLD_ProjectPortfolios,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				148,
				UserDef.FLD_ProjectPortfolioNames,
				"ProjectPortfolios",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null),

		new FieldDef(
				149,
				UserDef.FLD_ProjectCodes,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				150,
				UserDef.FLD_ProjectCodeNames,
				"ProjectCodes",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null),

		new FieldDef(
				151,
				UserDef.FLD_SpreadShowPerformance,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				152,
				UserDef.FLD_SpreadShowLaborUnits,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				153,
				UserDef.FLD_SpreadShowPeriodValues,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				154,
				UserDef.FLD_SpreadTimescale,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "Timescale")
			.setDefaultValue(Timescale.getTimescale("").toString(), null ),

		new FieldDef(
				155,
				UserDef.FLD_HistogramShowPerformance,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				156,
				UserDef.FLD_HistogramShowLaborUnits,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				157,
				UserDef.FLD_HistogramShowCumulativeCurves,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				158,
				UserDef.FLD_HistogramTimescale,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "Timescale")
			.setDefaultValue(Timescale.getTimescale("").toString(), null ),

		new FieldDef(
				159,
				UserDef.FLD_RMHistogramUnitsPreference,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				160,
				UserDef.FLD_Show3D,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				161,
				UserDef.FLD_RMHistogramTimescalePreference,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "Timescale")
			.setDefaultValue(Timescale.getTimescale("").toString(), null ),

		new FieldDef(
				162,
				UserDef.FLD_ResAnalysisColorPalette,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ColorTheme")
			.setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null ),

		new FieldDef(
				163,
				UserDef.FLD_ResAnalysisChartType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ChartType")
			.setDefaultValue(ChartType.getChartType("ct_stacked_bar").toString(), null ),

		new FieldDef(
				164,
				UserDef.FLD_ResAnalysisFilterType,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("AllProjects", null ),

		new FieldDef(
				165,
				UserDef.FLD_ResAnalysisFilterId,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				166,
				UserDef.FLD_ResAnalysisGroupType,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("Project", null ),

		new FieldDef(
				167,
				UserDef.FLD_ResAnalysisGroupId,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				168,
				UserDef.FLD_ResAnalysisStartDate,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				169,
				UserDef.FLD_ResAnalysisFinishDate,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				170,
				UserDef.FLD_ResAnalysisUseAllDates,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				171,
				UserDef.FLD_ResAnalysisLimitLine,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				172,
				UserDef.FLD_ResAnalysisPlanningLimitLine,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				173,
				UserDef.FLD_PMTeamShowAllProjects,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				174,
				UserDef.FLD_PMTeamSpreadLaborUnits,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				175,
				UserDef.FLD_PMTeamSpreadTimescale,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "Timescale")
			.setDefaultValue(Timescale.getTimescale("").toString(), null ),

		new FieldDef(
				176,
				UserDef.FLD_PMTeamLimitLine,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				177,
				UserDef.FLD_PreferredLocale,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("default", null ),

		new FieldDef(
				178,
				UserDef.FLD_DefaultAdministerActivityCodeType,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("Global", null ),

		new FieldDef(
				179,
				UserDef.FLD_GanttPortletTimeScale,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("more", null ),

		new FieldDef(
				180,
				UserDef.FLD_GanttPortletColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("more", null ),

		new FieldDef(
				181,
				UserDef.FLD_GanttPortletActFilterCode,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("more", null ),

		new FieldDef(
				182,
				UserDef.FLD_ShowRolePlanningLimitLine,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				183,
				UserDef.FLD_ShowRoleUsageLimitLine,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				184,
				UserDef.FLD_PMTeamPlanningLimitLine,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("false", null ),

		new FieldDef(
				185,
				UserDef.FLD_ThreshPerfSchedToDateExcept,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("50", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),

		new FieldDef(
				186,
				UserDef.FLD_ThreshPerfSchedToDateWarn,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("25", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767") ),

		new FieldDef(
				187,
				UserDef.FLD_ThreshPerfSchedToDateCrit,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("50", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767") ),

		new FieldDef(
				188,
				UserDef.FLD_ThreshPerfCostToDateExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				189,
				UserDef.FLD_ThreshPerfCostToDateWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				190,
				UserDef.FLD_ThreshPerfCostToDateCrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				191,
				UserDef.FLD_ThreshPerfSchedAtCompExcept,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("50", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),

		new FieldDef(
				192,
				UserDef.FLD_ThreshPerfSchedAtCompWarn,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("25", null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),

		new FieldDef(
				193,
				UserDef.FLD_ThreshPerfSchedAtCompCrit,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("50", null )
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767") ),

		new FieldDef(
				194,
				UserDef.FLD_ThreshPerfCostAtCompExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				195,
				UserDef.FLD_ThreshPerfCostAtCompWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				196,
				UserDef.FLD_ThreshPerfCostAtCompCrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				197,
				UserDef.FLD_ThreshEVSchedToDateExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				198,
				UserDef.FLD_ThreshEVSchedToDateWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				199,
				UserDef.FLD_ThreshEVSchedToDateCrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				200,
				UserDef.FLD_ThreshEVCostToDateExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				201,
				UserDef.FLD_ThreshEVCostToDateWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				202,
				UserDef.FLD_ThreshEVCostToDateCrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				203,
				UserDef.FLD_ThreshEVSchedAtCompExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				204,
				UserDef.FLD_ThreshEVSchedAtCompWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				205,
				UserDef.FLD_ThreshEVSchedAtCompCrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				206,
				UserDef.FLD_ThreshEVCostAtCompExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				207,
				UserDef.FLD_ThreshEVCostAtCompWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				208,
				UserDef.FLD_ThreshEVCostAtCompCrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				209,
				UserDef.FLD_ThreshIndexCPIExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				210,
				UserDef.FLD_ThreshIndexCPIWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				211,
				UserDef.FLD_ThreshIndexCPICrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				212,
				UserDef.FLD_ThreshIndexSPIExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				213,
				UserDef.FLD_ThreshIndexSPIWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				214,
				UserDef.FLD_ThreshIndexSPICrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				215,
				UserDef.FLD_ThreshIndexTCPIExcept,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				216,
				UserDef.FLD_ThreshIndexTCPIWarn,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),

		new FieldDef(
				217,
				UserDef.FLD_ThreshIndexTCPICrit,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ThresholdValue")
			.setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),

		new FieldDef(
				218,
				UserDef.FLD_BaselineProjectIdMap,
				"PMSettings",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setIntegrationAttributes("name,PrimaryBaselines|filterable,false|orderable,false|access,NoAccess|exportable,false")
			.setODS ("exposed,false"),

		new FieldDef(
				219,
				UserDef.FLD_BaselineProjectIdMap2,
				"PMSettings",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setIntegrationAttributes("name,SecondaryBaselines|filterable,false|orderable,false|access,NoAccess|exportable,false")
			.setODS ("exposed,false"),

		new FieldDef(
				220,
				UserDef.FLD_BaselineProjectIdMap3,
				"PMSettings",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setIntegrationAttributes("name,TertiaryBaselines|filterable,false|orderable,false|exportable,false|access,NoAccess")
			.setODS ("exposed,false"),

		new FieldDef(
				221,
				UserDef.FLD_AlteredPrimaryBaselines,
				"UserId",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				222,
				UserDef.FLD_AlteredSecondaryBaselines,
				"UserId",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				223,
				UserDef.FLD_AlteredTertiaryBaselines,
				"UserId",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				224,
				UserDef.FLD_TSACustViewSumDetails,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("ProjectName,ActivityName", null),

		new FieldDef(
				225,
				UserDef.FLD_IsResourceManager,
				"UserId",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				226,
				UserDef.FLD_IsSuperAdmin,
				"UserId",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				227,
				UserDef.FLD_IsAdminSuperUser,
				"=profile.superuser_flag",
				4009,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null),

		new FieldDef(
				228,
				UserDef.FLD_SearchTemplate,
				"PMSettings",
				1111,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setIntegrationAttributes( "filterable,false|orderable,false|name,ResourceRequests|supportsScripting,false" )
			.setODS ("exposed,false"),

		new FieldDef(
				229,
				UserDef.FLD_SearchTemplateCount,
				"SearchTemplate",
				4010,
				FieldAccess.ReadOnly,
				true,
				false,
				null, null),

		new FieldDef(
				230,
				UserDef.FLD_ScoreUseSelectProjCode,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				231,
				UserDef.FLD_ThresholdProjScoreHigh,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("75", null)
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100") ),

		new FieldDef(
				232,
				UserDef.FLD_ThresholdProjScoreMedium,
				"PhoenixWebSettings",
				4007,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("50", null)
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100") ),

		new FieldDef(
				233,
				UserDef.FLD_ProjectScoreCodeList,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				234,
				UserDef.FLD_ProjectIssuesShowChartView,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				235,
				UserDef.FLD_ProjectIssuesColorPalette,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ColorTheme")
			.setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null ),

		new FieldDef(
				236,
				UserDef.FLD_ProjectIssuesChartType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ChartType")
			.setDefaultValue(ChartType.getChartType("").toString(), null),

		new FieldDef(
				237,
				UserDef.FLD_PortfolioIssuesShowChartView,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				238,
				UserDef.FLD_PortfolioIssuesColorPalette,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ColorTheme")
			.setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null ),

		new FieldDef(
				239,
				UserDef.FLD_PortfolioIssuesChartType,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "ChartType")
			.setDefaultValue(ChartType.getChartType("").toString(), null),

		new FieldDef(
				240,
				UserDef.FLD_HiddenToolbarItemsActivities,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("assign,find", null),

		new FieldDef(
				241,
				UserDef.FLD_UseExistingDataDatePref,
				"UserSet",
				4009,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				242,
				UserDef.FLD_HiddenToolbarItemsAssignments,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("findNextButton,toggleShowSpotlightButton,viewCalendarButton,printSetupButton,printButton,printPreviewButton,zoomToFitButton", null),

		new FieldDef(
				243,
				UserDef.FLD_HiddenToolbarItemsProjects,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("assign,find", null ),

		new FieldDef(
				244,
				UserDef.FLD_HiddenToolbarItemsOverallocation,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("viewCalendarButton,findNextButton", null ),

		new FieldDef(
				245,
				UserDef.FLD_PortfolioIssuesSortBy,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("IssueName", null),

		new FieldDef(
				246,
				UserDef.FLD_PortfolioIssuesSortOrder,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				false,
				null, "SortOrder")
			.setDefaultValue(SortOrder.getSortOrder("").toString(), null),

		new FieldDef(
				247,
				UserDef.FLD_PortfolioIssuesShowTitle,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				248,
				UserDef.FLD_PortfolioIssuesShowRollups,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				249,
				UserDef.FLD_PortfolioIssuesShowCodeValue,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				250,
				UserDef.FLD_PortfolioIssuesShowCodeDesc,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				251,
				UserDef.FLD_PortfolioIssuesHideBandIfEmpty,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				252,
				UserDef.FLD_PortfolioIssueGroups,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null),

		new FieldDef(
				253,
				UserDef.FLD_PortfolioIssuesFilter,
				"PhoenixWebSettings",
				4023,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				254,
				UserDef.FLD_PortfolioIssuesFilterDescription,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				255,
				UserDef.FLD_PMIssuesSortBy,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("IssueName", null),

		new FieldDef(
				256,
				UserDef.FLD_PMIssuesSortOrder,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				false,
				null, "SortOrder")
			.setDefaultValue(SortOrder.getSortOrder("").toString(), null),

		new FieldDef(
				257,
				UserDef.FLD_PMIssuesShowTitle,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				258,
				UserDef.FLD_PMIssuesShowRollups,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				259,
				UserDef.FLD_PMIssuesShowCodeValue,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				260,
				UserDef.FLD_PMIssuesShowCodeDesc,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("true", null ),

		new FieldDef(
				261,
				UserDef.FLD_PMIssuesHideBandIfEmpty,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				262,
				UserDef.FLD_PMIssueGroups,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null),

		new FieldDef(
				263,
				UserDef.FLD_PMIssuesFilter,
				"PhoenixWebSettings",
				4023,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				264,
				UserDef.FLD_PMIssuesFilterDescription,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				265,
				UserDef.FLD_PMActListSortBy,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("ActivityName", null),

		new FieldDef(
				266,
				UserDef.FLD_PMActListSortOrder,
				"PhoenixWebSettings",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "SortOrder")
			.setDefaultValue(SortOrder.getSortOrder("").toString(), null),

		new FieldDef(
				267,
				UserDef.FLD_PMActListFirstColumn,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("ActivityName", null),

		new FieldDef(
				268,
				UserDef.FLD_PMActListShowTitle,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				269,
				UserDef.FLD_PMActListShowRollups,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				270,
				UserDef.FLD_PMActListShowCodeValue,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				271,
				UserDef.FLD_PMActListShowCodeDesc,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				272,
				UserDef.FLD_PMActListHideBandIfEmpty,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				273,
				UserDef.FLD_PMActListGroups,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				274,
				UserDef.FLD_PMActListFilter,
				"PhoenixWebSettings",
				4023,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				275,
				UserDef.FLD_PMActListFilterDescription,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				276,
				UserDef.FLD_PortfolioAnalysisData,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				277,
				UserDef.FLD_CapacityPlanningLastContextMode,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				278,
				UserDef.FLD_CapacityPlanningLastContextId,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				279,
				UserDef.FLD_CapacityPlanningLastScenarioId,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				280,
				UserDef.FLD_TimesheetApprovalApprovingAs,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				281,
				UserDef.FLD_TimesheetApprovalLastPeriodId,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				282,
				UserDef.FLD_TimesheetColumnsList,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				283,
				UserDef.FLD_TimesheetApprovalTimesheetFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				284,
				UserDef.FLD_TimesheetDetailsColumnsList,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				285,
				UserDef.FLD_TimesheetApprovalTimesheetGroupBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				286,
				UserDef.FLD_TimesheetApprovalDetailsFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				287,
				UserDef.FLD_TimesheetApprovalDetailsGroupBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				288,
				UserDef.FLD_TimesheetListPrintPage,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				289,
				UserDef.FLD_TimesheetListPrintHeader,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				290,
				UserDef.FLD_TimesheetListPrintFooter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				291,
				UserDef.FLD_TimesheetDetailsPrintPage,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				292,
				UserDef.FLD_TimesheetDetailsPrintHeader,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				293,
				UserDef.FLD_TimesheetDetailsPrintFooter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				294,
				UserDef.FLD_TimesheetApprovalTimesheetSortBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				295,
				UserDef.FLD_TimesheetApprovalTimesheetSortOrder,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				296,
				UserDef.FLD_TimesheetApprovalDetailsSortBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				297,
				UserDef.FLD_TimesheetApprovalDetailsSortOrder,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				298,
				UserDef.FLD_TimesheetApprovalTimesheetFilterGroups,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				299,
				UserDef.FLD_TimesheetApprovalDetailsFilterGroups,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				300,
				UserDef.FLD_TimesheetApprovalDividerLocation,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				301,
				UserDef.FLD_TimesheetApprovalVerticalDividerLocation,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				302,
				UserDef.FLD_LastSelectedGrouping,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				303,
				UserDef.FLD_LastSelectedProjType,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				304,
				UserDef.FLD_ProjectDescriptionHidden,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				305,
				UserDef.FLD_LastSelectedViewId,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				306,
				UserDef.FLD_LastSearchBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				307,
				UserDef.FLD_LastDisplayText,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				308,
				UserDef.FLD_DisplayToolbarText,
				"UserSet",
				4009,
				FieldAccess.None,
				true,
				true,
				null, null)
			.setDefaultValue("true", null ),

		new FieldDef(
				309,
				UserDef.FLD_PersonalWorkspaceMigrated,
				"PhoenixWebSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("false", null ),

		new FieldDef(
				310,
				UserDef.FLD_CurrentDashboard,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				311,
				UserDef.FLD_SelectedDashboards,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				312,
				UserDef.FLD_UserDashboards,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				313,
				UserDef.FLD_ScorecardColumnWidths,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				314,
				UserDef.FLD_StatisticsColumnWidths,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("", null ),

		new FieldDef(
				315,
				UserDef.FLD_DocumentWorkflowsFilter,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("InReview", null ),

		new FieldDef(
				316,
				UserDef.FLD_ExpeditionAPIUsername,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				317,
				UserDef.FLD_ExpeditionAPIPasswordType,
				"PhoenixWebSettings",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("usePV", null ),

		new FieldDef(
				318,
				UserDef.FLD_RoleLimitOption,
				"UserSet",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "RoleLimitOption")
			.setDefaultValue(RoleLimitOption.getRoleLimitOption("primaryrole").toString(), null)
			.setIntegrationAttributes( "filterable,false|orderable,false|name,RoleLimitDisplayOption|enumType,RoleLimitDisplayOption" )
			.setODS ("exposed,false"),

		new FieldDef(
				319,
				UserDef.FLD_ReportingFlag,
				"=users.report_user_flag",
				4009,
				FieldAccess.None,
				false,
				false,
				null, null)
			.setDefaultValue("", null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes( "filterable,true|orderable,true|name,ReportingFlag" ),

		new FieldDef(
				320,
				UserDef.FLD_CreateDate,
				"=users.create_date",
				4001,
				FieldAccess.ReadOnly,
				false,
				false,
				null,
				null)
			.setIntegrationAttributes( "name,CreateDate|filterable,true|orderable,true|access,ReadOnly" ),

		new FieldDef(
				321,
				UserDef.FLD_LastUpdateDate,
				"=users.update_date",
				4001,
				FieldAccess.ReadOnly,
				false,
				false,
				null,
				null )
			.setIntegrationAttributes( "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly" ),

		new FieldDef(
				322,
				UserDef.FLD_CreateUser,
				"=users.create_user",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null)
			.setIntegrationAttributes( "name,CreateUser|filterable,true|orderable,true|access,ReadOnly" ),

		new FieldDef(
				323,
				UserDef.FLD_LastUpdateUser,
				"=users.update_user",
				4010,
				FieldAccess.ReadOnly,
				false,
				false,
				null, null)
			.setIntegrationAttributes( "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly" ),

		new FieldDef(
				324,
				UserDef.FLD_UpperActualName,
				"=upper(users.actual_name)",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				325,
				UserDef.FLD_MultiProjectMRU,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				326,
				UserDef.FLD_PortfolioMRU,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				327,
				UserDef.FLD_ExternalCRKey,
				"=users.cr_external_key",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				328,
				UserDef.FLD_SelectedColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null )
			.setDefaultValue("UserName,ActualName,ResourceAccessName,ProfileName,ResourceName,UserLicenseNames", null),

		new FieldDef(
				329,
				UserDef.FLD_ColumnsWidthInfo,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				330,
				UserDef.FLD_SelectedPanels,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				331,
				UserDef.FLD_SelectedView,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("ProfileView", null ),

		new FieldDef(
				332,
				UserDef.FLD_UserAdministrationSelectedTab,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null)
			.setDefaultValue("User", null ),

		new FieldDef(
				333,
				UserDef.FLD_ResourcePickSelectedOption,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				334,
				UserDef.FLD_RolePickSelectedOption,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				335,
				UserDef.FLD_ProfileName,
				"ProfileId",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				336,
				UserDef.FLD_UIViewName,
				"UIViewId,IsPersonalView",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				337,
				UserDef.FLD_IsPersonalView,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				338,
				UserDef.FLD_ResourceId,
				"UserId,ResourceName,ResourceShortName",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				339,
				UserDef.FLD_ResourceName,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				340,
				UserDef.FLD_ResourceShortName,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				341,
				UserDef.FLD_ResourceAccessId,
				"UserId,ResourceAccessName,ResourceAccessShortName",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				342,
				UserDef.FLD_ResourceAccessName,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				343,
				UserDef.FLD_ResourceAccessShortName,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				344,
				UserDef.FLD_ObsNames,
				"",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				345,
				UserDef.FLD_ProfId,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				346,
				UserDef.FLD_ObsId,
				"UserId",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				347,
				UserDef.FLD_UserLicenses,
				"UserId,UserLicenseNames",
				4010,
				FieldAccess.None,
				false,
				false,
				null, null),

		new FieldDef(
				348,
				UserDef.FLD_UserLicenseNames,
				"UserId",
				4010,
				FieldAccess.ReadOnly,
				true,
				false,
				null, null),

		new FieldDef(
				349,
				UserDef.FLD_ObsSelectedPanel,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				350,
				UserDef.FLD_ObsColumnsWidthInfo,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null, null),

		new FieldDef(
				351,
				UserDef.FLD_SecurityGlobalColumnsWidthInfo,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				352,
				UserDef.FLD_SecurityProjectColumnsWidthInfo,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				353,
				UserDef.FLD_SecurityGlobalColumnsSortOrder,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				354,
				UserDef.FLD_SecurityProjectColumnsSortOrder,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				355,
				UserDef.FLD_SelectedSecurityGlobalColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ).setDefaultValue("ProfileName,ProfileDescription,DefaultFlag,SelectedPrivileges", null),
		new FieldDef(
				356,
				UserDef.FLD_SelectedSecurityProjectColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ).setDefaultValue("ProfileName,ProfileDescription,DefaultFlag,SelectedPrivileges", null),
		new FieldDef(
				357,
				UserDef.FLD_UsersDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				358,
				UserDef.FLD_ObsDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				359,
				UserDef.FLD_SecurityGlobalDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				360,
				UserDef.FLD_SecurityProjectDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				361,
				UserDef.FLD_RiskColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Name|150,Title|300,RiskTypeWeb|100,RiskStatusWeb|120,ResourceName|150,ProbabilityThresholdId|100,ScheduleThresholdId|100,CostThresholdId|100,Score|100,TotalCost|160", null),

		new FieldDef(
				362,
				UserDef.FLD_RiskResponsePlanColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ACTIVE|100,NAME|150,DESCRIPTION|300,RESPONSE_TYPE|120,RESOURCE_NAME|150,STATUS|150,START_DATE|150,FINISH_DATE|150,PROBABILITY_THRESHOLD_ID|100,SCHEDULE_THRESHOLD_ID|100,COST_THRESHOLD_ID|100,SCORE|100", null),

		new FieldDef(
				363,
				UserDef.FLD_RiskActivitiesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ActivityCode|150,ActivityName|300,EarlyStart|150,EarlyFinish|150", null),
		new FieldDef(
				364,
				UserDef.FLD_RiskRegisterSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				365,
				UserDef.FLD_RiskRegisterFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				366,
				UserDef.FLD_RiskResponsePlanSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				367,
				UserDef.FLD_RiskActivitySort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				368,
				UserDef.FLD_RiskRegisterDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				369,
				UserDef.FLD_RiskThresholdDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				370,
				UserDef.FLD_RiskScoringDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				371,
				UserDef.FLD_LocationColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("LocationName|125,AddressLine1|125,AddressLine2|125,CityName|125,StateName|125,PostalCode|125,CountryCode|125,Latitude|100,Longitude|100", null),

		new FieldDef(
				372,
				UserDef.FLD_LocationSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("LocationName|true", null),

		new FieldDef(
				373,
				UserDef.FLD_CurrencyColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("CurrName|150,CurrencyCode|150,CurrencySymbol|150,BaseExchangeRate|150", null),

		new FieldDef(
				374,
				UserDef.FLD_CalendarsFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				375,
				UserDef.FLD_StepTemplateGroupColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Name|250,StepCount|150", null ),

		new FieldDef(
				376,
				UserDef.FLD_CurrencySort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("IsBaseCurrency|true", null),

		new FieldDef(
				377,
				UserDef.FLD_RiskMatrixColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Name|200,MatrixSize|100,ProbabilityName|200,Impacts|200,ToleranceName|200,RiskScoreMatrixMethod|200", null),

		new FieldDef(
				378,
				UserDef.FLD_RiskMatrixGrouping,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				379,
				UserDef.FLD_RiskMatrixSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				380,
				UserDef.FLD_RiskMatrixProjectColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ProjectShortName|200,Name|300", null),

		new FieldDef(
				381,
				UserDef.FLD_RiskMatrixProjectSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				382,
				UserDef.FLD_RiskMatrixPIDColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("Name|200", null),

		new FieldDef(
				383,
				UserDef.FLD_RiskMatrixProbabilityColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ShortName|300,FullName|300,Probability|300", null),
		new FieldDef(
				384,
				UserDef.FLD_RiskMatrixToleranceColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ShortName|300,FullName|300,Tolerance|300,Color|300", null),

		new FieldDef(
				385,
				UserDef.FLD_RiskMatrixImpactsColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("RiskThresholdName|200", null),

		new FieldDef(
				386,
				UserDef.FLD_RiskMatrixImpactsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				387,
				UserDef.FLD_RiskScalesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				388,
				UserDef.FLD_RiskScalesGrouping,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				389,
				UserDef.FLD_RiskScalesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("Name|200,ScoreType|200,ImpactLevel|200", null),

		new FieldDef(
				390,
				UserDef.FLD_RiskScalesDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ShortName|200,FullName|200,Value|200,Color|200", null),

		new FieldDef(
				391,
				UserDef.FLD_RiskCategorySort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				392,
				UserDef.FLD_RiskCategoryColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("RiskTypeName|200", null),

		new FieldDef(
				393,
				UserDef.FLD_RiskGrouping,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				394,
				UserDef.FLD_StepTemplateItemColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Name|150,Description|250,Weight|150", null),

		new FieldDef(
				395,
				UserDef.FLD_StepTemplateDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				396,
				UserDef.FLD_StepTemplateItemSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				397,
				UserDef.FLD_StepTemplateGroupSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				398,
				UserDef.FLD_FundingSourceSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				399,
				UserDef.FLD_FundingSourceColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("FundingSourceName|250,FundingSourceDescription|400", null),

		new FieldDef(
				400,
				UserDef.FLD_FundingSourceDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				401,
				UserDef.FLD_TimesheetPeriodsColumn,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("StartDate|300,EndDate|300", null),

		new FieldDef(
				402,
				UserDef.FLD_ProjectCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NAME|150,DESCRIPTION|400,MAXMUM_LENGTH|100,SECURE|50,WEIGHT|150,WEIGHT_PERCENT|150,MAXMUM_CODE_VALUE_WEIGHT|150", null),

		new FieldDef(
				403,
				UserDef.FLD_ResourceCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NAME|150,DESCRIPTION|400,MAXMUM_LENGTH|100,SECURE|50", null),

		new FieldDef(
				404,
				UserDef.FLD_IssueCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NAME|150,DESCRIPTION|400,SECURE|50", null),

		new FieldDef(
				405,
				UserDef.FLD_ResourceCurveColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("CurveName|500", null),

		new FieldDef(
				406,
				UserDef.FLD_ResourceCurveDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				407,
				UserDef.FLD_ProjectCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				408,
				UserDef.FLD_ResourceCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				409,
				UserDef.FLD_IssueCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				410,
				UserDef.FLD_ResourceCurveSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				411,
				UserDef.FLD_CostAccountsColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("AccountCode|150,AccountName|150,AccountDescription|400", null),

		new FieldDef(
				412,
				UserDef.FLD_CostAccountsDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				413,
				UserDef.FLD_CostAccountsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				414,
				UserDef.FLD_JobServicesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Name|150,JobType|238,JobEnabled|150,JobStatus|150,LastRunDate|150,NextRunDate|150,OwnerName|150;", null),

		new FieldDef(
				415,
				UserDef.FLD_JobServicesDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				416,
				UserDef.FLD_JobServicesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				417,
				UserDef.FLD_GlobalJobServicesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Name|300,JobEnabled|70,JobStatus|150,LastRunDate|150,NextRunDate|150", null),

		new FieldDef(
				418,
				UserDef.FLD_GlobalJobServicesDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				419,
				UserDef.FLD_GlobalJobServicesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				420,
				UserDef.FLD_TimesheetPeriodsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				421,
				UserDef.FLD_FinancialPeriodsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				422,
				UserDef.FLD_BaselineTypeColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("Type|300", null),

		new FieldDef(
				423,
				UserDef.FLD_BaselineTypeSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				424,
				UserDef.FLD_DocumentStatusColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("DocumentStatusName|300", null),

		new FieldDef(
				425,
				UserDef.FLD_DocumentStatusSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				426,
				UserDef.FLD_DocumentCategoryColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("DocumentCategoryName|300", null),

		new FieldDef(
				427,
				UserDef.FLD_DocumentCategorySort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				428,
				UserDef.FLD_NotebookTopicsColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NotebookTopic|300,AvailableForEps|62,AvailableForProject|62,AvailableForWbs|62,AvailableForActivity|62", null),

		new FieldDef(
				429,
				UserDef.FLD_NotebookTopicsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				430,
				UserDef.FLD_ExpenseCategoriesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ExpenseCategoryName|300", null),

		new FieldDef(
				431,
				UserDef.FLD_ExpenseCategoriesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				432,
				UserDef.FLD_WBSCategoriesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("WBSCategoryName|300", null),

		new FieldDef(
				433,
				UserDef.FLD_WBSCategoriesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				434,
				UserDef.FLD_ActivityStepUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				435,
				UserDef.FLD_ActivityStepUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				436,
				UserDef.FLD_ProjectActivityCodeColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				437,
				UserDef.FLD_GlobalActivityCodeColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				438,
				UserDef.FLD_EPSActivityCodeColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				439,
				UserDef.FLD_ActivityUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				440,
				UserDef.FLD_ActivityUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				441,
				UserDef.FLD_AssignmentUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				442,
				UserDef.FLD_AssignmentUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				443,
				UserDef.FLD_ExpenseUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				444,
				UserDef.FLD_ExpenseUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				445,
				UserDef.FLD_IssueUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				446,
				UserDef.FLD_IssueUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				447,
				UserDef.FLD_ResourceUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				448,
				UserDef.FLD_ResourceUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				449,
				UserDef.FLD_RiskUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				450,
				UserDef.FLD_RiskUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				451,
				UserDef.FLD_WBSUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				452,
				UserDef.FLD_WBSUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				453,
				UserDef.FLD_WPDocUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UDFTypeLabel|300,UDFDataType|150", null),

		new FieldDef(
				454,
				UserDef.FLD_WPDocUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				455,
				UserDef.FLD_OverheadCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				456,
				UserDef.FLD_OverheadCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NonWorkCode|150,NonWorkType|150", null),

		new FieldDef(
				457,
				UserDef.FLD_UnitsOfMeasureSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				458,
				UserDef.FLD_UnitsOfMeasureColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("UnitAbbrev|150,UnitName|150", null),

		new FieldDef(
				459,
				UserDef.FLD_ResourceAndRoleRateTypesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				460,
				UserDef.FLD_ResourceAndRoleRateTypesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null ).setDefaultValue("UserColumnName|150,UserColumnLabel|150", null ),
		new FieldDef(
				461,
				UserDef.FLD_GlobalServicesGridColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("Name|200,JobEnabled|100,JobStatus|150,LastRunDate|200,NextRunDate|200", null),
		new FieldDef(
				462,
				UserDef.FLD_ProjectJobServicesGridColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("name|150,jobEnabled|100,jobType|100,jobStatus|100,ownerName|100,lastRunDate|150,nextRunDate|150", null),

		new FieldDef(
				463,
				UserDef.FLD_BPMActionRequiredColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null ),

		new FieldDef(
				464,
				UserDef.FLD_BPMActionRequiredGroupBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NONE", null),

		new FieldDef(
				465,
				UserDef.FLD_BPMActionRequiredFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null ),

		new FieldDef(
				466,
				UserDef.FLD_BPMMyWorkflowsColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null ),

		new FieldDef(
				467,
				UserDef.FLD_BPMMyWorkflowsGroupBy,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NONE", null),

		new FieldDef(
				468,
				UserDef.FLD_BPMMyWorkflowsFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("STATUS_IN_PROGRESS", null),

		new FieldDef(
				469,
				UserDef.FLD_BPMMyWorkflowsHistoryColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("DATE|150,USER|150,ACTION|150,STAGE|150", null),

		new FieldDef(
				470,
				UserDef.FLD_BPMLastSelectedPortletTab,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("actionRequiredPanel", null),

		new FieldDef(
				471,
				UserDef.FLD_TeamMemberApplicationTheme,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("default", null)
			.setIntegrationAttributes( "name,TeamMemberApplicationTheme|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				472,
				UserDef.FLD_TeamMemberDateFormat,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("MMM-dd-yyyy", null)
			.setIntegrationAttributes( "name,TeamMemberDateFormat|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				473,
				UserDef.FLD_TeamMemberLocale,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("", null)
			.setIntegrationAttributes( "name,TeamMemberLocale|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				474,
				UserDef.FLD_TeamMemberDisplayTimeFlag,
				"UserSet",
				4009,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("false", null)
			.setIntegrationAttributes( "name,TeamMemberDisplayTimeFlag|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				475,
				UserDef.FLD_TeamMemberDisplayTimeFormat,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("", null)
			.setIntegrationAttributes( "name,TeamMemberDisplayTimeFormat|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				476,
				UserDef.FLD_TeamMemberWorkUnitType,
				"UserSet",
				4011,
				FieldAccess.None,
				true,
				true,
				null, "UnitType")
			.setDefaultValue(UnitType.getUnitType("qt_dayshours").toString(), null)
			.setIntegrationAttributes( "name,TeamMemberWorkUnitType|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				477,
				UserDef.FLD_TeamMemberProjectFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("all", null)
			.setIntegrationAttributes( "name,TeamMemberProjectFilter|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				478,
				UserDef.FLD_TeamMemberTaskStatusFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ACTIVE", null)
			.setIntegrationAttributes( "name,TeamMemberTaskStatusFilter|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				479,
				UserDef.FLD_TeamMemberTimeframeFilter,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ALL", null)
			.setIntegrationAttributes( "name,TeamMemberTimeframeFilter|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				480,
				UserDef.FLD_TeamMemberActivityFilters,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setIntegrationAttributes( "name,TeamMemberActivityFilters|filterable,false|orderable,false|access,ReadWrite" ),

		new FieldDef(
				481,
				UserDef.FLD_CommcenterTabNo,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				482,
				UserDef.FLD_ResourcesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ResourceShortName|150,ResourceName|200,EmailAddress|200,OfficePhone|150,ResourceType|100,UnitName|100,PrimaryRoleName|150,DefaultUnitsPerTime|175", null),

		new FieldDef(
				483,
				UserDef.FLD_ResourcesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				484,
				UserDef.FLD_LastSelectedResourcesGroupByOption,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("Resource Hierarchy", null),

		new FieldDef(
				485,
				UserDef.FLD_ResourceCodeDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ResourceCodeType|150,ResourceCodeConcatName|200,ResourceCodeName|200", null),

		new FieldDef(
				486,
				UserDef.FLD_ResourceCodeDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				487,
				UserDef.FLD_ResourceRoleDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("RoleShortName|200,RoleName|200,SkillLevelEnum|100,PrimaryRoleFlag|100", null),

		new FieldDef(
				488,
				UserDef.FLD_ResourceRoleDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				489,
				UserDef.FLD_ResourceResourceTeamDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("PortfolioName|300,AvailabilityType|150", null),

		new FieldDef(
				490,
				UserDef.FLD_ResourceDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				491,
				UserDef.FLD_ResourceTeamDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				492,
				UserDef.FLD_ResourceRoleDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				493,
				UserDef.FLD_ResourceRoleTeamDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				494,
				UserDef.FLD_ResourceRoleTeamColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				495,
				UserDef.FLD_ResourceRoleTeamSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				496,
				UserDef.FLD_ResourceResourceTeamDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				497,
				UserDef.FLD_ResourceUnitsPricesDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("StartDate|150,MaxUnitsPerTime|100,PricePerUnit|100,PricePerUnit2|100,PricePerUnit3|100,PricePerUnit4|100,PricePerUnit5|100,PricePerUnitV|100,PricePerUnit2V|100,PricePerUnit3V|100,PricePerUnit4V|100,PricePerUnit5V|100,ShiftStartTime|100", null),

		new FieldDef(
				498,
				UserDef.FLD_ResourceUnitsPricesDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				499,
				UserDef.FLD_ResourceTeamsColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("PortfolioName|200,ResourcePortfolioList|300", null),

		new FieldDef(
				500,
				UserDef.FLD_ResourceTeamsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				501,
				UserDef.FLD_ResourceTeamDetailsColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ResourceShortName|150,ResourceName|200", null),

		new FieldDef(
				502,
				UserDef.FLD_ResourceTeamDetailsSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				503,
				UserDef.FLD_RoleColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("RoleShortName|200,RoleName|200,RoleDescription|200,CostQuantityLinkFlag|100,ResourceList|200,RolePortfolioList|200", null),

		new FieldDef(
				504,
				UserDef.FLD_RoleSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				505,
				UserDef.FLD_RolesRoleTeamDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("PortfolioName|200,AvailabilityType|200", null),

		new FieldDef(
				506,
				UserDef.FLD_RolesRoleTeamDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				507,
				UserDef.FLD_RoleLimitsDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("StartDate|200,MaxUnitsPerTime|200", null),

		new FieldDef(
				508,
				UserDef.FLD_RoleLimitsDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				509,
				UserDef.FLD_RolePricesDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("PricePerUnit|100,PricePerUnit2|100,PricePerUnit3|100,PricePerUnit4|100,PricePerUnit5|100,PricePerUnitV|100,PricePerUnit2V|100,PricePerUnit3V|100,PricePerUnit4V|100,PricePerUnit5V|100", null),

		new FieldDef(
				510,
				UserDef.FLD_RolePricesDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				511,
				UserDef.FLD_RoleResourcesDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ResourceName|200,SkillLevelEnum|200,PrimaryRoleFlag|200", null),

		new FieldDef(
				512,
				UserDef.FLD_RoleResourcesDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				513,
				UserDef.FLD_RoleTeamsDetailColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("RoleName|200,RoleShortName|200", null),

		new FieldDef(
				514,
				UserDef.FLD_RoleTeamsDetailSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				515,
				UserDef.FLD_ProjectUDFColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				516,
				UserDef.FLD_ProjectUDFSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				517,
				UserDef.FLD_ProjectUDFDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				518,
				UserDef.FLD_LastSelectedGlobalDictionary,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("currencies", null),

		new FieldDef(
				519,
				UserDef.FLD_LastSelectedProjectDictionary,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("baselineTypes", null),

		new FieldDef(
				520,
				UserDef.FLD_LastSelectedResourceDictionary,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("assignmentUdfs", null),

		new FieldDef(
				521,
				UserDef.FLD_CollapsedDictionaryGroups,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				522,
				UserDef.FLD_AssignmentToolbarLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				523,
				UserDef.FLD_ProjectsToolbarLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				524,
				UserDef.FLD_ActivitiesToolbarLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				525,
				UserDef.FLD_LastSelectedResourceManagementTab,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("resources", null),

		new FieldDef(
				526,
				UserDef.FLD_LastSelectedResourceManagementTabActiveFrame,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null )
			.setDefaultValue("roles", null),

		new FieldDef(
				527,
				UserDef.FLD_ReportColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ReportColName|481,DefaultTemplate|260,DefaultFormat|219,ParamList|628", null),

		new FieldDef(
				528,
				UserDef.FLD_ReportSchedulePanelColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ScheduleJobName|250,DeliveryDescription|260,ScheduleStatus|219,User|328,RunType|300", null),

		new FieldDef(
				529,
				UserDef.FLD_ReportScheduleViewColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null)
			.setDefaultValue("ScheduleJobName|250,DeliveryDescription|260,ScheduleStatus|219,User|328,RunType|300", null),

		new FieldDef(
				530,
				UserDef.FLD_ReportDockLayout,
				"UserSet",
				4018,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				531,
				UserDef.FLD_LastSelectedReportView,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("ReportsView", null),

		new FieldDef(
				532,
				UserDef.FLD_ReportTableSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				533,
				UserDef.FLD_ReportScheduleTableSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				534,
				UserDef.FLD_GlobalActivityCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NAME|150,DESCRIPTION|400,MAXMUM_LENGTH|100,COLOR|50,SECURE|50", null),

		new FieldDef(
				535,
				UserDef.FLD_GlobalActivityCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				536,
				UserDef.FLD_ProjectActivityCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NAME|150,DESCRIPTION|400,MAXMUM_LENGTH|100,COLOR|50", null),

		new FieldDef(
				537,
				UserDef.FLD_ProjectActivityCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null ),

		new FieldDef(
				538,
				UserDef.FLD_EPSActivityCodesColumns,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("NAME|150,DESCRIPTION|400,MAXMUM_LENGTH|100,COLOR|50,SECURE|50", null),

		new FieldDef(
				539,
				UserDef.FLD_EPSActivityCodesSort,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				540,
				UserDef.FLD_LastStatusUpdateKey,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				true,
				null,
				null )
			.setDefaultValue("activities", null),

		new FieldDef(
				541,
				UserDef.FLD_FinancialPeriodsViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				542,
				UserDef.FLD_TimesheetPeriodsViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				543,
				UserDef.FLD_OverheadCodesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				544,
				UserDef.FLD_BaselineTypesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				545,
				UserDef.FLD_FundingSourcesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				546,
				UserDef.FLD_NotebookTopicsViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				547,
				UserDef.FLD_WBSCategoriesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				548,
				UserDef.FLD_ActivityCodesEPSViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				549,
				UserDef.FLD_ActivityCodesGlobalViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				550,
				UserDef.FLD_ActivityCodesProjectViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				551,
				UserDef.FLD_CostAccountsViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				552,
				UserDef.FLD_ExpenseCategoriesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				553,
				UserDef.FLD_StepTemplateViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				554,
				UserDef.FLD_StepTemplateItemViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				555,
				UserDef.FLD_RateTypesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				556,
				UserDef.FLD_ResourceCodesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				557,
				UserDef.FLD_ResourceCurvesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				558,
				UserDef.FLD_UnitsOfMeasureViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				559,
				UserDef.FLD_RiskCategoriesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				560,
				UserDef.FLD_RiskThresholdViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				561,
				UserDef.FLD_RiskThresholdLevelsViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				562,
				UserDef.FLD_GlobalActivityCodesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				563,
				UserDef.FLD_EPSActivityCodesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),

		new FieldDef(
				564,
				UserDef.FLD_ProjectActivityCodesViewConfig,
				"UserSet",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null),
		new FieldDef(
				565,
				UserDef.FLD_DisplayCodeValueName,
				"PMSettings",
				4009,
				FieldAccess.None,
				true,
				false,
				null, null)
	};

	//
	//	Field name to index map
	//
	private static final Map<String, Integer> USER_FIELD_MAP = buildFieldNameToIndexMap(USER_FIELDS_DEF);
	/**
	 * Like the map above it, built from USER_FIELDS_DEF during class initialization, so it must
	 * stay below the array and changes to the array need no separate map edit.
	 */
	private static final Map<String, Integer> USER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(USER_FIELDS_DEF);


	/**
	 * Assigned in the static block below so that it can wrap a locally built set.
	 */
	private static final Set<String> USER_COST_FIELDS;

	/**
	 * Runs after the field array and maps and before USER_DEF is created, so the constructor-time
	 * state includes this set.
	 */
	static
	{
		// Nothing is added to the set, so the 565 passed here only sizes its initial table; the
		// resulting cost-field set is empty.
		Set<String> cfs = new HashSet<String>( 565 );

		// Wraps the set in an unmodifiable view and keeps no other reference to the local set, so
		// callers of getCostFields get UnsupportedOperationException if they try to add or remove.
		USER_COST_FIELDS =  Collections.unmodifiableSet( cfs );
	}



	//
	// static instance
	//
	public static final UserDef USER_DEF = new UserDef();

	//
	// accessor to the single instance
	//
	public static UserDef getInstance(){ return USER_DEF; }


	/**
	 * Returns the same unmodifiable set on each call; with no fields added, it reports no cost
	 * fields for User.
	 */
	@Override public Set<String> getCostFields(){ return USER_COST_FIELDS; }

	/**
	 * Private, so USER_DEF, built once during class initialization, is the only instance;
	 * getInstance returns it.
	 */
	private UserDef(){
		// Passes the three object names, the table name, the field array, both maps, the joins,
		// the create-required names, the filter, the scope string "Global" and the ODS attributes;
		// the booleans and integers go to the superclass as given.
		super(
				USER_BO_NAME,
				USER_SERVER_BO_NAME,
				USER_INTEGRATION_BO_NAME,
				USER_TABLE_NAME,
				false, true, 1,
				-1, -1, -1,
				USER_FIELDS_DEF,
				USER_FIELD_MAP,
				USER_INTEGRATION_FIELD_MAP,
				USER_JOINEDOBJECTS_DEF,
				USER_REQ_FOR_CREATE,
				USER_BOFILTER, false, "Global", USER_ODS_ATTR,
				false );

		// Both constraints cover field index 4, which is UserName, both as its position in
		// USER_FIELDS_DEF and as its FieldDef number. Moving entries in the array would require
		// updating these indexes.
		this.m_uniqueConstraints = new UniqueConstraintDef[]{
			new UniqueConstraintDef( this, new int[]{4}, "null"),
			new UniqueConstraintDef( this, new int[]{4}, "null"),
		};
	}


	/**
	 * Identifies the definition by USER_BO_NAME rather than by any field data.
	 */
	@Override public String toString()
	{
		// For example, this returns "BusinessObjectDef[User]".
		return "BusinessObjectDef["
			+ USER_BO_NAME
			+ "]";
	}


}//class
