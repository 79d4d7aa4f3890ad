/*
 * Configures how User business objects are read, written and loaded through reflection, then
 * routes create, load, update and delete calls for them. The constructor fills tables the class
 * inherits: each User field name maps to an index into parallel arrays of getter methods and
 * numeric type codes, and each writable field maps to an index into separate setter arrays. It
 * also records enum defaults, the types behind ObjectId fields, association load and delete method
 * names, and fields that may not be null. Data calls either delegate to static methods on User or
 * pass UserDef.USER_DEF and User's field lists to BOHelperBase. Loads with a parent pick their
 * query by testing the parent's runtime type in a fixed order.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference;
import com.pelsavia.integration.client.bo.enm.DateFormatType;
import com.pelsavia.integration.client.bo.enm.DateSeparator;
import com.pelsavia.integration.client.bo.enm.DateTimeFormatType;
import com.pelsavia.integration.client.bo.enm.DecimalCount;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EmailType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.RateSourcePreference;
import com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The field and method tables are filled once, in the constructor, and none of the methods below
 * change them. The constructor is package-private, so instances can only be created by code in
 * this package.
 */
public class UserHelper extends BOHelperImpl<User> 
	implements InternalBOHelper<User> 
{
	/**
	 * Prevents instantiation outside of this package
	 */
	UserHelper()
		throws BusinessObjectException
	{
		// Setup runs in a fixed order. Identity and names come first. The arrays are then
		// allocated at their final sizes before any reflective lookup writes into them. The
		// non-nullable list is filled only after every lookup has succeeded. If any getter or
		// setter is missing on User, the constructor throws and no helper is produced.
		super("User", false, false, false);
		
		// Set the key fields array for this business object
		keyFields.add("ObjectId");

		// Set the names of this business object
        pluralName = "Users";
        loggingFieldName = "";
        wsdlGroup = "User";
        
        wsdlVersion = "V1";
        
        // Set enum default values
		enumDefaultValues.put("DateFormatType", "Day, Month, Year");
		// Keys are field names and values are display strings. Every key here is a field that
		// later gets an enum-typed setter. RateSourcePreference and AssignmentStaffingPreference
		// also get enum setters but have no entry, so a lookup for either in this map finds
		// nothing.
		enumDefaultValues.put("DateSeparator", "-");
		enumDefaultValues.put("DateTimeFormatType", "12 hour (1:30 PM)");
		enumDefaultValues.put("DurationDecimalCount", "1");
		enumDefaultValues.put("DurationUnitType", "Day");
		enumDefaultValues.put("EmailProtocol", "Internet Mail");
		enumDefaultValues.put("NewProjectDurationType", "Fixed Units/Time");
		enumDefaultValues.put("RoleLimitDisplayOption", "Calculated Primary Resources Limit");
		enumDefaultValues.put("SmallScaleDecimalCount", "2");
		enumDefaultValues.put("SmallScaleUnitType", "Day");
		enumDefaultValues.put("TeamMemberWorkUnitType", "Days Hours");
		
		// Create indices for arrays
		fieldIndexes = new HashMap<String, Integer>(70);
		// The getter arrays hold exactly 70 slots, and the try block registers exactly 70 getters,
		// at indices 0 through 69. Adding a getter without raising this size makes getters[70]
		// throw ArrayIndexOutOfBoundsException, which the NoSuchMethodException handler below does
		// not catch. The HashMap capacity is only a sizing hint and has no such limit.
		getters = new Method[70];
		fieldTypes = new int[70];

		// The writable tables are smaller, 64 setters against 70 getters, because six fields get
		// no setter: CurrencyName, CurrencyId, CreateDate, LastUpdateDate, CreateUser and
		// LastUpdateUser. The same sizing rule applies, and the setter block fills indices 0
		// through 63.
		writableFieldIndexes = new HashMap<String, Integer>(64);
		setters = new Method[64];
		setterTypes = new int[64];

		// Set objectIdClassNames for this business object
		objectIdClassNames.put("CurrencyObjectId", "Currency");
		// Keys are field names and values are type names. Six getters below are registered with
		// type code 10, and five of them appear here as keys; ObjectId, the key field, is the one
		// left out.
		objectIdClassNames.put("FinancialPeriodEndObjectId", "FinancialPeriodEnd");
		objectIdClassNames.put("FinancialPeriodStartObjectId", "FinancialPeriodStart");
		objectIdClassNames.put("GlobalProfileObjectId", "GlobalProfile");
		objectIdClassNames.put("UserInterfaceViewObjectId", "UserInterfaceView");

		// Set association methods for this business object
		addLoadAssociation("UserOBS", "loadUserOBS");
		// Each association pairs a related type with a method name given as a plain string, so
		// renaming a method named here is not caught by the compiler. UserOBS, UserLicense,
		// ProjectPortfolio, ResourceTeam and RoleTeam get both load and delete entries. Currency,
		// Resource, ResourceAccess, GlobalProfile and ActivityOwner get load entries only.
		addDeleteAssociation("UserOBS", "deleteUserOBS");
		addLoadAssociation("UserLicense", "loadUserLicenses");
		addDeleteAssociation("UserLicense", "deleteUserLicenses");
		addLoadAssociation("Currency", "loadCurrency");
		addLoadAssociation("Resource", "loadResource");
		addLoadAssociation("ResourceAccess", "loadResourceAccess");
		addLoadAssociation("GlobalProfile", "loadGlobalProfile");
		addLoadAssociation("ProjectPortfolio", "loadProjectPortfolios");
		addDeleteAssociation("ProjectPortfolio", "deleteProjectPortfolios");
		addLoadAssociation("ResourceTeam", "loadResourceTeams");
		addDeleteAssociation("ResourceTeam", "deleteResourceTeams");
		addLoadAssociation("RoleTeam", "loadRoleTeams");
		addDeleteAssociation("RoleTeam", "deleteRoleTeams");
		addLoadAssociation("ActivityOwner", "loadActivityOwners");
		
		Class<User> boClass = User.class;
		// ix is the single counter for both blocks: each registration stores its current value and
		// then advances it. It is reset to 0 before the setter block, so a field's getter index
		// and setter index are counted separately.
		int ix = 0;
		
		try {
			// Every getter follows this pattern: look up the public no-argument method by exact
			// name, store its type code at the same index, then map the field name to that index.
			// Here ix is 0, so EnableUserToModifyViewSettingsFlag maps to 0 and ix becomes 1 for
			// ObjectId.
			getters[ix] = boClass.getMethod("getEnableUserToModifyViewSettingsFlag", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("EnableUserToModifyViewSettingsFlag", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getObjectId", (Class[])null);
			fieldTypes[ix] = 10;
			fieldIndexes.put("ObjectId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getEmailProtocol", (Class[])null);
			// Every field registered in both blocks carries the same type code in fieldTypes and
			// in setterTypes. EmailProtocol, for example, uses 114 here and again at its setter.
			fieldTypes[ix] = 114;
			fieldIndexes.put("EmailProtocol", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getName", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("Name", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getGlobalProfileObjectId", (Class[])null);
			fieldTypes[ix] = 10;
			fieldIndexes.put("GlobalProfileObjectId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getMailServerLoginName", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("MailServerLoginName", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getOfficePhone", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("OfficePhone", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getPersonalName", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("PersonalName", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getOutgoingMailServer", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("OutgoingMailServer", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getEmailAddress", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("EmailAddress", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getCurrencyObjectId", (Class[])null);
			fieldTypes[ix] = 10;
			fieldIndexes.put("CurrencyObjectId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getUserInterfaceViewObjectId", (Class[])null);
			fieldTypes[ix] = 10;
			fieldIndexes.put("UserInterfaceViewObjectId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getGUID", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("GUID", Integer.valueOf(ix++));
			// CurrencyName and CurrencyId, at getter indices 13 and 14, have no setters below.
			// From here on a field's getter index is larger than its setter index, so an index
			// from fieldIndexes cannot be used in the setter arrays, or the reverse.
			getters[ix] = boClass.getMethod("getCurrencyName", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("CurrencyName", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getCurrencyId", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("CurrencyId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getAllResourceAccessFlag", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("AllResourceAccessFlag", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getSmallScaleUnitType", (Class[])null);
			// SmallScaleUnitType, DurationUnitType and TeamMemberWorkUnitType share code 135 and
			// the same UnitType setter parameter. The two decimal-count fields likewise share code
			// 186.
			fieldTypes[ix] = 135;
			fieldIndexes.put("SmallScaleUnitType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getSmallScaleUseFraction", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("SmallScaleUseFraction", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getShowTimeUnit", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("ShowTimeUnit", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getSmallScaleDecimalCount", (Class[])null);
			fieldTypes[ix] = 186;
			fieldIndexes.put("SmallScaleDecimalCount", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDurationUnitType", (Class[])null);
			fieldTypes[ix] = 135;
			fieldIndexes.put("DurationUnitType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDurationUseFraction", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("DurationUseFraction", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDurationDecimalCount", (Class[])null);
			fieldTypes[ix] = 186;
			fieldIndexes.put("DurationDecimalCount", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getShowDurationTimeUnit", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("ShowDurationTimeUnit", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getUnitsPerTimeShowAsPercentage", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("UnitsPerTimeShowAsPercentage", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateFormatType", (Class[])null);
			fieldTypes[ix] = 183;
			fieldIndexes.put("DateFormatType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateTimeFormatType", (Class[])null);
			fieldTypes[ix] = 185;
			fieldIndexes.put("DateTimeFormatType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateShowMinutes", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("DateShowMinutes", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateShowFourDigitYear", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("DateShowFourDigitYear", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateUseMonthName", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("DateUseMonthName", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateUseLeadingZero", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("DateUseLeadingZero", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDateSeparator", (Class[])null);
			fieldTypes[ix] = 184;
			fieldIndexes.put("DateSeparator", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getCurrencyShowSymbol", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("CurrencyShowSymbol", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getCurrencyShowDecimals", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("CurrencyShowDecimals", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getRespectActivityDurationType", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("RespectActivityDurationType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getRateSourcePreference", (Class[])null);
			fieldTypes[ix] = 152;
			fieldIndexes.put("RateSourcePreference", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getAssignmentStaffingPreference", (Class[])null);
			fieldTypes[ix] = 151;
			fieldIndexes.put("AssignmentStaffingPreference", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getNewProjectDurationType", (Class[])null);
			fieldTypes[ix] = 111;
			fieldIndexes.put("NewProjectDurationType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getFinancialPeriodStartObjectId", (Class[])null);
			fieldTypes[ix] = 10;
			fieldIndexes.put("FinancialPeriodStartObjectId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getFinancialPeriodEndObjectId", (Class[])null);
			fieldTypes[ix] = 10;
			fieldIndexes.put("FinancialPeriodEndObjectId", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getResourceRequests", (Class[])null);
			// ResourceRequests is the only field with code 17. It is also the only field added to
			// nonScriptableFields after the lookups.
			fieldTypes[ix] = 17;
			fieldIndexes.put("ResourceRequests", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getRoleLimitDisplayOption", (Class[])null);
			fieldTypes[ix] = 157;
			fieldIndexes.put("RoleLimitDisplayOption", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getReportingFlag", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("ReportingFlag", Integer.valueOf(ix++));
			// CreateDate, LastUpdateDate, CreateUser and LastUpdateUser, at indices 43 to 46, get
			// no setters, like the currency name and id. After them the gap between getter and
			// setter indices grows from 2 to 6, so DoNotShowNewFeaturesAgain is 47 here and 41
			// among the setters.
			getters[ix] = boClass.getMethod("getCreateDate", (Class[])null);
			fieldTypes[ix] = 4;
			fieldIndexes.put("CreateDate", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getLastUpdateDate", (Class[])null);
			fieldTypes[ix] = 4;
			fieldIndexes.put("LastUpdateDate", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getCreateUser", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("CreateUser", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getLastUpdateUser", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("LastUpdateUser", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getDoNotShowNewFeaturesAgain", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("DoNotShowNewFeaturesAgain", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberApplicationTheme", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberApplicationTheme", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberDateFormat", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberDateFormat", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberLocale", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberLocale", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberDisplayTimeFlag", (Class[])null);
			fieldTypes[ix] = 2;
			fieldIndexes.put("TeamMemberDisplayTimeFlag", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberDisplayTimeFormat", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberDisplayTimeFormat", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberWorkUnitType", (Class[])null);
			fieldTypes[ix] = 135;
			fieldIndexes.put("TeamMemberWorkUnitType", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberProjectFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberProjectFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberWBSFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberWBSFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTimesheetProjectFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TimesheetProjectFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTimesheetWBSFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TimesheetWBSFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberResourceFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberResourceFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberDisplayQRQuickAccess", (Class[])null);
			// TeamMemberDisplayQRQuickAccess is registered with code 12 here and gets a String
			// setter below, the same as the filter and sort fields around it.
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberDisplayQRQuickAccess", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberTaskStatusFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberTaskStatusFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberTimeframeFilter", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberTimeframeFilter", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberActivitySortField", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberActivitySortField", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberActivitySortOrder", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberActivitySortOrder", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberActivityFilters", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberActivityFilters", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTeamMemberActivityFiltersJoin", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TeamMemberActivityFiltersJoin", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTMSelectedActivityFilters", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TMSelectedActivityFilters", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTMSelectedActivityFiltersJoin", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TMSelectedActivityFiltersJoin", Integer.valueOf(ix++));
			// The timesheet pair is registered Join first, the reverse of the activity pair above.
			// Indices follow registration order, so TMSelectedTimesheetFiltersJoin is 68 and
			// TMSelectedTimesheetFilters takes 69, the last getter slot.
			getters[ix] = boClass.getMethod("getTMSelectedTimesheetFiltersJoin", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TMSelectedTimesheetFiltersJoin", Integer.valueOf(ix++));
			getters[ix] = boClass.getMethod("getTMSelectedTimesheetFilters", (Class[])null);
			fieldTypes[ix] = 12;
			fieldIndexes.put("TMSelectedTimesheetFilters", Integer.valueOf(ix++));

			// Initialize some field types that make them easier to handle below.
			Class<? extends EnumType> CLASS_ENUM_ASSIGNMENTSTAFFINGPREFERENCE = AssignmentStaffingPreference.class;
			// getMethod matches parameter types exactly, so each setter is looked up with the
			// specific class it declares rather than with EnumType. The field name and the
			// parameter class do not always match: EmailProtocol takes EmailType, and
			// NewProjectDurationType takes DurationType.
			Class<? extends EnumType> CLASS_ENUM_DATETIMEFORMATTYPE = DateTimeFormatType.class;
			// This variable is typed as a subclass of DecimalCount rather than of EnumType. It is
			// used the same way, as the exact parameter class for the two decimal-count setters.
			Class<? extends DecimalCount> CLASS_ENUM_DECIMALCOUNT = DecimalCount.class;
			Class<? extends EnumType> CLASS_ENUM_DATESEPARATOR = DateSeparator.class;
			Class<? extends EnumType> CLASS_ENUM_ROLELIMITDISPLAYOPTION = RoleLimitDisplayOption.class;
			Class<? extends EnumType> CLASS_ENUM_EMAILTYPE = EmailType.class;
			Class<? extends EnumType> CLASS_ENUM_DATEFORMATTYPE = DateFormatType.class;
			Class<? extends EnumType> CLASS_ENUM_UNITTYPE = UnitType.class;
			Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;
			Class<? extends EnumType> CLASS_ENUM_RATESOURCEPREFERENCE = RateSourcePreference.class;
			
			// Restarting at 0 packs the setter indices densely over the 64 writable fields instead
			// of following the getter positions.
			ix = 0;

			// Every setter follows this pattern: the field name maps into writableFieldIndexes,
			// and the lookup passes the single parameter class the setter takes. A setter whose
			// declared parameter type differs from the class passed here fails with
			// NoSuchMethodException, even when the value would be assignable.
			setters[ix] = boClass.getMethod("setEnableUserToModifyViewSettingsFlag", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("EnableUserToModifyViewSettingsFlag", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setObjectId", objectIdClass);
			setterTypes[ix] = 10;
			writableFieldIndexes.put("ObjectId", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setEmailProtocol", CLASS_ENUM_EMAILTYPE);
			setterTypes[ix] = 114;
			writableFieldIndexes.put("EmailProtocol", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setName", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("Name", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setGlobalProfileObjectId", objectIdClass);
			setterTypes[ix] = 10;
			writableFieldIndexes.put("GlobalProfileObjectId", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setMailServerLoginName", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("MailServerLoginName", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setOfficePhone", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("OfficePhone", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setPersonalName", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("PersonalName", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setOutgoingMailServer", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("OutgoingMailServer", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setEmailAddress", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("EmailAddress", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setCurrencyObjectId", objectIdClass);
			setterTypes[ix] = 10;
			writableFieldIndexes.put("CurrencyObjectId", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setUserInterfaceViewObjectId", objectIdClass);
			setterTypes[ix] = 10;
			writableFieldIndexes.put("UserInterfaceViewObjectId", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setGUID", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("GUID", Integer.valueOf(ix++));
			// AllResourceAccessFlag comes straight after GUID and takes setter index 13, against
			// getter index 15, because the two currency fields registered between them among the
			// getters have no setters.
			setters[ix] = boClass.getMethod("setAllResourceAccessFlag", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("AllResourceAccessFlag", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setSmallScaleUnitType", CLASS_ENUM_UNITTYPE);
			setterTypes[ix] = 135;
			writableFieldIndexes.put("SmallScaleUnitType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setSmallScaleUseFraction", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("SmallScaleUseFraction", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setShowTimeUnit", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("ShowTimeUnit", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setSmallScaleDecimalCount", CLASS_ENUM_DECIMALCOUNT);
			setterTypes[ix] = 186;
			writableFieldIndexes.put("SmallScaleDecimalCount", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDurationUnitType", CLASS_ENUM_UNITTYPE);
			setterTypes[ix] = 135;
			writableFieldIndexes.put("DurationUnitType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDurationUseFraction", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("DurationUseFraction", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDurationDecimalCount", CLASS_ENUM_DECIMALCOUNT);
			setterTypes[ix] = 186;
			writableFieldIndexes.put("DurationDecimalCount", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setShowDurationTimeUnit", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("ShowDurationTimeUnit", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setUnitsPerTimeShowAsPercentage", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("UnitsPerTimeShowAsPercentage", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateFormatType", CLASS_ENUM_DATEFORMATTYPE);
			setterTypes[ix] = 183;
			writableFieldIndexes.put("DateFormatType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateTimeFormatType", CLASS_ENUM_DATETIMEFORMATTYPE);
			setterTypes[ix] = 185;
			writableFieldIndexes.put("DateTimeFormatType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateShowMinutes", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("DateShowMinutes", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateShowFourDigitYear", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("DateShowFourDigitYear", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateUseMonthName", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("DateUseMonthName", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateUseLeadingZero", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("DateUseLeadingZero", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setDateSeparator", CLASS_ENUM_DATESEPARATOR);
			setterTypes[ix] = 184;
			writableFieldIndexes.put("DateSeparator", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setCurrencyShowSymbol", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("CurrencyShowSymbol", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setCurrencyShowDecimals", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("CurrencyShowDecimals", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setRespectActivityDurationType", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("RespectActivityDurationType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setRateSourcePreference", CLASS_ENUM_RATESOURCEPREFERENCE);
			setterTypes[ix] = 152;
			writableFieldIndexes.put("RateSourcePreference", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setAssignmentStaffingPreference", CLASS_ENUM_ASSIGNMENTSTAFFINGPREFERENCE);
			setterTypes[ix] = 151;
			writableFieldIndexes.put("AssignmentStaffingPreference", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setNewProjectDurationType", CLASS_ENUM_DURATIONTYPE);
			setterTypes[ix] = 111;
			writableFieldIndexes.put("NewProjectDurationType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setFinancialPeriodStartObjectId", objectIdClass);
			setterTypes[ix] = 10;
			writableFieldIndexes.put("FinancialPeriodStartObjectId", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setFinancialPeriodEndObjectId", objectIdClass);
			setterTypes[ix] = 10;
			writableFieldIndexes.put("FinancialPeriodEndObjectId", Integer.valueOf(ix++));
			// This is the only setter whose parameter is an array class. The same field is the one
			// excluded from scripting after the try block.
			setters[ix] = boClass.getMethod("setResourceRequests", resourceRequestArrayClass);
			setterTypes[ix] = 17;
			writableFieldIndexes.put("ResourceRequests", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setRoleLimitDisplayOption", CLASS_ENUM_ROLELIMITDISPLAYOPTION);
			setterTypes[ix] = 157;
			writableFieldIndexes.put("RoleLimitDisplayOption", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setReportingFlag", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("ReportingFlag", Integer.valueOf(ix++));
			// ReportingFlag took setter index 40 and DoNotShowNewFeaturesAgain takes 41, while
			// their getters sit at 42 and 47, because the CreateDate, LastUpdateDate, CreateUser
			// and LastUpdateUser getters in between have no setters.
			setters[ix] = boClass.getMethod("setDoNotShowNewFeaturesAgain", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("DoNotShowNewFeaturesAgain", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberApplicationTheme", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberApplicationTheme", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberDateFormat", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberDateFormat", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberLocale", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberLocale", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberDisplayTimeFlag", booleanClass);
			setterTypes[ix] = 2;
			writableFieldIndexes.put("TeamMemberDisplayTimeFlag", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberDisplayTimeFormat", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberDisplayTimeFormat", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberWorkUnitType", CLASS_ENUM_UNITTYPE);
			setterTypes[ix] = 135;
			writableFieldIndexes.put("TeamMemberWorkUnitType", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberProjectFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberProjectFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberWBSFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberWBSFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTimesheetProjectFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TimesheetProjectFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTimesheetWBSFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TimesheetWBSFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberResourceFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberResourceFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberDisplayQRQuickAccess", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberDisplayQRQuickAccess", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberTaskStatusFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberTaskStatusFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberTimeframeFilter", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberTimeframeFilter", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberActivitySortField", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberActivitySortField", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberActivitySortOrder", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberActivitySortOrder", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberActivityFilters", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberActivityFilters", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTeamMemberActivityFiltersJoin", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TeamMemberActivityFiltersJoin", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTMSelectedActivityFilters", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TMSelectedActivityFilters", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTMSelectedActivityFiltersJoin", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TMSelectedActivityFiltersJoin", Integer.valueOf(ix++));
			setters[ix] = boClass.getMethod("setTMSelectedTimesheetFiltersJoin", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TMSelectedTimesheetFiltersJoin", Integer.valueOf(ix++));
			// This is the last setter. ix ends at 64, the size given to setters and setterTypes.
			setters[ix] = boClass.getMethod("setTMSelectedTimesheetFilters", stringClass);
			setterTypes[ix] = 12;
			writableFieldIndexes.put("TMSelectedTimesheetFilters", Integer.valueOf(ix++));
		}
		catch (NoSuchMethodException ex) {
			// Only NoSuchMethodException is converted, with the failed lookup kept as the cause.
			// The constructor stops here, so the partly filled tables never reach a caller.
			throw new BusinessObjectException("Unable to initialize UserHelper object", ex);
		}

		// Special handling for this field
		nonScriptableFields.add("ResourceRequests");
		
		// Cache the non-nullable fields
		nonNullableFields.add("DateSeparator");
		// ObjectId, the key field, is listed, along with every field that has an entry in the enum
		// default map. GlobalProfileObjectId and CurrencyObjectId are listed, but
		// UserInterfaceViewObjectId and the two financial-period ids are not. Of the boolean
		// fields, only AllResourceAccessFlag and TeamMemberDisplayTimeFlag are listed; others,
		// such as ReportingFlag, are not.
		nonNullableFields.add("GlobalProfileObjectId");
		nonNullableFields.add("TeamMemberTimeframeFilter");
		nonNullableFields.add("TeamMemberLocale");
		nonNullableFields.add("SmallScaleDecimalCount");
		nonNullableFields.add("EmailProtocol");
		nonNullableFields.add("Name");
		nonNullableFields.add("TeamMemberDisplayTimeFormat");
		nonNullableFields.add("DurationUnitType");
		nonNullableFields.add("TeamMemberWorkUnitType");
		nonNullableFields.add("DateFormatType");
		nonNullableFields.add("TeamMemberApplicationTheme");
		nonNullableFields.add("TeamMemberProjectFilter");
		nonNullableFields.add("CurrencyObjectId");
		nonNullableFields.add("SmallScaleUnitType");
		nonNullableFields.add("TeamMemberWBSFilter");
		nonNullableFields.add("TimesheetWBSFilter");
		nonNullableFields.add("RoleLimitDisplayOption");
		nonNullableFields.add("TimesheetProjectFilter");
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("TeamMemberDateFormat");
		nonNullableFields.add("TeamMemberActivitySortOrder");
		nonNullableFields.add("DateTimeFormatType");
		nonNullableFields.add("TeamMemberActivitySortField");
		nonNullableFields.add("TeamMemberDisplayTimeFlag");
		nonNullableFields.add("TeamMemberDisplayQRQuickAccess");
		nonNullableFields.add("TeamMemberTaskStatusFilter");
		nonNullableFields.add("AllResourceAccessFlag");
		nonNullableFields.add("TeamMemberResourceFilter");
		nonNullableFields.add("DurationDecimalCount");
		nonNullableFields.add("NewProjectDurationType");

		// Called last, once every field table above has been populated.
		cacheVarCharLengths();
	}
	
	@SuppressWarnings({"unchecked"})
	@Override
    public String[] getRequiredCreateFields()
    {
		// The field-list accessors only forward to the matching static methods on User, so the
		// lists themselves are defined by User and not by this helper.
		return User.getRequiredCreateFields();
    }
	
	@SuppressWarnings({"unchecked"})
	@Override
    public String[] getAllFields()
    {
		return User.getAllFields();
    }
	
	@SuppressWarnings({"unchecked"})
	@Override
    public String[] getFilterableFields()
    {
		return User.getFilterableFields();
    }
	
	@SuppressWarnings({"unchecked"})
	@Override
    public String[] getWritableFields()
    {
		return User.getWritableFields();
    }
	
	@SuppressWarnings({"unchecked"})
	@Override
    public String[] getInternalDefaultLoadFields()
    {
		return User.getInternalDefaultLoadFields();
    }
	
	@SuppressWarnings({"unchecked"})
	@Override
    public String[] getMinimumXMLExportFields()
    {
		return User.getMinimumXMLExportFields();
    }
	
    /**
     * Returns the main fields that should be loaded for this business object.
     *
     * @return All fields of this business object
     */
	@SuppressWarnings({"unchecked"})
    @Override
	public String[] getMainFields()
	{
		// The main fields are the full field list, so getMainFields and getAllFields return the
		// same result.
		return User.getAllFields();
	}
	
	@Override
	protected BusinessObjectDef getDef() {
		// The load and query methods below pass UserDef.USER_DEF directly rather than calling
		// getDef, so overriding this method does not change what they query.
		return UserDef.USER_DEF;
	}

	@Override
	public User newBusinessObject(Session session)
	{
		// Unlike the ObjectId overload below, this construction path declares no checked
		// exception.
		return new User(session);
	}
	
	@Override
	public User newBusinessObject(Session session, ObjectId objectId)
		throws BusinessObjectException
	{
		return new User(session, objectId);
	}
	
	protected User createUserFromRow(Session session, PrmRowSet rowSet, int iIndex)
		throws BusinessObjectException
	{
		try {
			// A null or empty row set yields null before iIndex is used. For example, a row set of
			// size 0 returns null whatever index is passed. A non-empty set passes iIndex to the
			// User constructor without any bounds check here.
			if (rowSet == null || rowSet.size() == 0) return null;

			return new User(session, rowSet, iIndex);
		} catch (Exception ex) {
			// Any exception from the row set or from the User constructor, a
			// BusinessObjectException included, is wrapped in a new BusinessObjectException with
			// the same message and the caught exception as cause.
			throw new BusinessObjectException(ex.getMessage(), ex);
		}
	}

	@Override
	public User[] createBusinessObjectArray(int iSize) {
		// Returns a User array of the requested length in which every slot is null.
		return new User[iSize];
	}	

	/**
	 * Retrieve objects from the database
	 */
	@Override
	public BOIterator<User> load(Session session,
		String[] fields, String sWhereClause, String sOrderBy,
		PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Argument order matters here. BOHelperBase.queryObjectsWhere takes the caller's fields
		// before User's default load fields, whereas queryObjects in the parent loads below takes
		// the default fields first.
		return BOHelperBase.queryObjectsWhere(session, 
			UserDef.USER_DEF,
			fields, User.getInternalDefaultLoadFields(), User.getInternalAllFieldsSet(), 
			sWhereClause, sOrderBy,
			options, txId);
	}

	/**
	 * Retrieve an object from the database
	 */
	@Override
	public BOIterator<User> load(Session session,
		String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Loads by ObjectId through BOHelperBase with the same default field list and all-fields
		// set as the where-clause query above.
		return BOHelperBase.loadObjectsById(session, UserDef.USER_DEF, fields, User.getInternalDefaultLoadFields(), User.getInternalAllFieldsSet(), objIds, options, txId);
	}
	
	/**
	 * Create objects in the database.
	 *   
	 * @param alObjects	list of objects
	 *   
	 * @return	objectId array of objects created
	 */
	@Override
	public ObjectId[] create(Session session, @SuppressWarnings("rawtypes") List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The raw list is copied into a User array sized to the list. An element that is not a
		// User makes toArray throw ArrayStoreException before any create is attempted. This path
		// goes through User.create; createObjects below is the form that carries request options
		// and a transaction id.
		return User.create(session, (User[]) alObjects.toArray(new User[alObjects.size()]));
	}
	
	/**
	 * Create objects in the database.
	 *   
	 * @param	alObjects	list of objects
	 * @param	opt	The options to use for the create
	 * @param	txId	The transaction id to use
	 * @return	objectId array of objects created
	 */
	@Override
	protected ObjectId[] createObjects(Session session, @SuppressWarnings("rawtypes") List alObjects, PRequestOptions opt, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Passes this helper's required create fields along with the objects, so BOHelperBase gets
		// the same list that getRequiredCreateFields returns.
		return BOHelperBase.createObjects(session, getRequiredCreateFields(), (User[]) alObjects.toArray(new User[alObjects.size()]), opt, txId);
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public BOIterator<User> load(Session session, BusinessObject boParent,
		String[] fields, String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// With no parent, users come from the session's enterprise load manager, with the where
		// clause and order applied.
		if ( null == boParent )
		{
			return session.getEnterpriseLoadManager().loadUsers(fields, sWhereClause, sOrderBy);
        }
        else if ( boParent instanceof ResourceAccess )
        {
			// For parents like this one, the result of the parent's own load call is wrapped in a
			// DetachedBOIterator so the branch still returns a BOIterator. These wrapped branches
			// pass only fields on; the where clause and order reach only the GlobalProfile and
			// Currency branches and the no-parent case.
			return new DetachedBOIterator<User>(((ResourceAccess) boParent).loadUser(fields));
        }
        else if ( boParent instanceof GlobalProfile )
        {
			// GlobalProfile and Currency return their own iterators of users, and they take the
			// where clause and order.
			return ((GlobalProfile) boParent).loadUsers(fields, sWhereClause, sOrderBy);
        }
        else if ( boParent instanceof RoleTeam )
        {
			return new DetachedBOIterator<User>(((RoleTeam) boParent).loadUser(fields));
        }
        else if ( boParent instanceof UserOBS )
        {
			return new DetachedBOIterator<User>(((UserOBS) boParent).loadUser(fields));
        }
        else if ( boParent instanceof Currency )
        {
			return ((Currency) boParent).loadUsers(fields, sWhereClause, sOrderBy);
        }
        else if ( boParent instanceof ActivityOwner )
        {
			return new DetachedBOIterator<User>(((ActivityOwner) boParent).loadUser(fields));
        }
        else if ( boParent instanceof Resource )
        {
			// For a Resource parent the user returned is the resource's timesheet approval
			// manager, not a user found through UserObjectId.
			return new DetachedBOIterator<User>(((Resource) boParent).loadTimesheetApprovalManager(fields));
        }
        else if ( boParent instanceof ResourceTeam )
        {
			return new DetachedBOIterator<User>(((ResourceTeam) boParent).loadUser(fields));
        }
        else if ( boParent instanceof UserLicense )
        {
			return new DetachedBOIterator<User>(((UserLicense) boParent).loadUser(fields));
        }
        else if ( boParent instanceof ProjectPortfolio )
        {
			return new DetachedBOIterator<User>(((ProjectPortfolio) boParent).loadUser(fields));
        }
        else if ( boParent instanceof TimesheetDelegate )
        {
			// A TimesheetDelegate parent yields its delegate user through loadDelegateUser rather
			// than through loadUser.
			return new DetachedBOIterator<User>(((TimesheetDelegate) boParent).loadDelegateUser(fields));
        }
        else if ( boParent instanceof ActivityComment )
        {
			return new DetachedBOIterator<User>(((ActivityComment) boParent).loadUser(fields));
        }
		else
		{
			// Branches are tested from top to bottom and the first instanceof match wins. A parent
			// of none of these twelve types ends here. This overload and the one below test the
			// same twelve types in the same order, so a new parent type belongs in both.
			throw new BusinessObjectException("Invalid parent for this type of business object.");
		}
	}

	/**
	 * Retrieve objects from the database
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public BOIterator<User> load(Session session, BusinessObject boParent,
		String[] fields, String sWhereClause, String sOrderBy,
		PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Without a parent, this overload runs the same query as the where-clause load above and
		// passes options and the transaction id through.
		if (boParent == null)
		{
			return BOHelperBase.queryObjectsWhere(session, 
					UserDef.USER_DEF,
					fields, User.getInternalDefaultLoadFields(), User.getInternalAllFieldsSet(), 
					sWhereClause, sOrderBy,
					options, txId);
		}
		
		// The two string arrays are not in the same order in every branch. Where the parent holds
		// the link to the user (UserObjectId, TimesheetApprovalManagerObjectId for Resource, or
		// DelegateUserObjectId for TimesheetDelegate), the parent's field comes first and ObjectId
		// second. For GlobalProfile and Currency, ObjectId comes first and the other field second.
		// A branch copied for a new parent type needs the order that fits its direction.
		if ( boParent instanceof ResourceAccess )
				{
					// Each branch hands BOHelperBase.queryObjects the parent, User's default load
					// fields, the caller's fields, the where clause and order, the two join-field
					// arrays, User's all-fields set, the options and the transaction id. Only the
					// join arrays differ from branch to branch.
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
		} 
				else if ( boParent instanceof GlobalProfile )
				{
					// The User-side field named here, GlobalProfileObjectId, is also registered in
					// objectIdClassNames and marked non-nullable in the constructor.
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"ObjectId"}, 
							new String[] {"GlobalProfileObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof RoleTeam )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof UserOBS )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof Currency )
				{
					// This joins through CurrencyObjectId, which is likewise mapped in
					// objectIdClassNames and marked non-nullable.
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"ObjectId"}, 
							new String[] {"CurrencyObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof ActivityOwner )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof Resource )
				{
					// This matches the Resource branch of the overload above, which loads the
					// timesheet approval manager; the join uses that field rather than
					// UserObjectId.
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"TimesheetApprovalManagerObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof ResourceTeam )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof UserLicense )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof ProjectPortfolio )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof TimesheetDelegate )
				{
					// This matches the loadDelegateUser branch of the overload above.
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"DelegateUserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
				}
		else if ( boParent instanceof ActivityComment )
				{
					return BOHelperBase.queryObjects(boParent,  UserDef.USER_DEF, 
							User.getInternalDefaultLoadFields(),
							fields, 
							sWhereClause, sOrderBy, 
							new String[] {"UserObjectId"}, 
							new String[] {"ObjectId"},
							User.getInternalAllFieldsSet(),
							options,
							txId);
			    } 
		else
		{
			// Reached by any parent outside the twelve types tested; no query is sent.
			throw new BusinessObjectException("Invalid parent for this type of business object.");
		}
	}
	
	/**
	 * Retrieve objects from the database
	 */
	@Override
	public BOIterator<User> load(Session session,
		String[] fieldNames, ObjectId[] objectIdArray)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Without options or a transaction id, loads by id go through User's static load instead
		// of BOHelperBase.
		return User.load(session, fieldNames, objectIdArray);
	}

	/**
	 * Retrieve an object from the database
	 */
	@Override
	public User load(Session session, final String[] fields, ObjectId objectId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Single-object form of the load above, also handed to User.
		return User.load(session, fields, objectId);
	}

	@Override
	public void update(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Update splits the same way as create: the plain form calls User.update, and
		// updateObjects below carries options and a transaction id to BOHelperBase. Both require
		// the list to hold only User objects.
		User.update(session, (User[]) alObjects.toArray(new User[alObjects.size()]));
	}

	@Override
	protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.updateObjects(session, (User[]) alObjects.toArray(new User[alObjects.size()]), opt, txId);
	}

	@Override
	public void delete(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Plain delete goes through User.delete. deleteObjects below is the form with options and
		// a transaction id.
		User.delete(session, (User[]) alObjects.toArray(new User[alObjects.size()]));
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParent)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The replacement-parent form throws on every call, whatever the list or the parent id.
		throw new BusinessObjectException("User objects may not be deleted with a replacement parent.");
	}

	@Override
	protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Deletes go through the BOHelperBase method that accepts a replacement, with null passed
		// as the replacement. This matches the refusal of a replacement parent in delete above.
		BOHelperBase.deleteObjectsWithReplacement(session, (User[]) alObjects.toArray(new User[alObjects.size()]), null, opt, txId);
	}


	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i)
		throws BusinessObjectException
	{
		// Row-set construction goes through createUserFromRow, so a null or empty row set yields
		// null here too.
		return createUserFromRow(session, set, i);
	}
}
