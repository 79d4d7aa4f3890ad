package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.User2;
import com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference;
import com.pelsavia.integration.client.bo.enm.DateFormatType;
import com.pelsavia.integration.client.bo.enm.DateSeparator;
import com.pelsavia.integration.client.bo.enm.DateTimeFormatType;
import com.pelsavia.integration.client.bo.enm.DecimalCount;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EmailType;
import com.pelsavia.integration.client.bo.enm.RateSourcePreference;
import com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * A user of the application, with its preferences and its related objects.
 */

public class  User extends User2
{
    // Field ids in the built UserDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_AllResourceAccessFlag = UserDef.USER_DEF.getIntegrationFieldId("AllResourceAccessFlag");
    private static final int FLD_AssignmentStaffingPreference = UserDef.USER_DEF.getIntegrationFieldId("AssignmentStaffingPreference");
    private static final int FLD_CreateDate = UserDef.USER_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = UserDef.USER_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CurrencyId = UserDef.USER_DEF.getIntegrationFieldId("CurrencyId");
    private static final int FLD_CurrencyName = UserDef.USER_DEF.getIntegrationFieldId("CurrencyName");
    private static final int FLD_CurrencyObjectId = UserDef.USER_DEF.getIntegrationFieldId("CurrencyObjectId");
    private static final int FLD_CurrencyShowDecimals = UserDef.USER_DEF.getIntegrationFieldId("CurrencyShowDecimals");
    private static final int FLD_CurrencyShowSymbol = UserDef.USER_DEF.getIntegrationFieldId("CurrencyShowSymbol");
    private static final int FLD_DateFormatType = UserDef.USER_DEF.getIntegrationFieldId("DateFormatType");
    private static final int FLD_DateSeparator = UserDef.USER_DEF.getIntegrationFieldId("DateSeparator");
    private static final int FLD_DateShowFourDigitYear = UserDef.USER_DEF.getIntegrationFieldId("DateShowFourDigitYear");
    private static final int FLD_DateShowMinutes = UserDef.USER_DEF.getIntegrationFieldId("DateShowMinutes");
    private static final int FLD_DateTimeFormatType = UserDef.USER_DEF.getIntegrationFieldId("DateTimeFormatType");
    private static final int FLD_DateUseLeadingZero = UserDef.USER_DEF.getIntegrationFieldId("DateUseLeadingZero");
    private static final int FLD_DateUseMonthName = UserDef.USER_DEF.getIntegrationFieldId("DateUseMonthName");
    private static final int FLD_DoNotShowNewFeaturesAgain = UserDef.USER_DEF.getIntegrationFieldId("DoNotShowNewFeaturesAgain");
    private static final int FLD_DurationDecimalCount = UserDef.USER_DEF.getIntegrationFieldId("DurationDecimalCount");
    private static final int FLD_DurationUnitType = UserDef.USER_DEF.getIntegrationFieldId("DurationUnitType");
    private static final int FLD_DurationUseFraction = UserDef.USER_DEF.getIntegrationFieldId("DurationUseFraction");
    private static final int FLD_EmailAddress = UserDef.USER_DEF.getIntegrationFieldId("EmailAddress");
    private static final int FLD_EmailProtocol = UserDef.USER_DEF.getIntegrationFieldId("EmailProtocol");
    private static final int FLD_EnableUserToModifyViewSettingsFlag = UserDef.USER_DEF.getIntegrationFieldId("EnableUserToModifyViewSettingsFlag");
    private static final int FLD_FinancialPeriodEndObjectId = UserDef.USER_DEF.getIntegrationFieldId("FinancialPeriodEndObjectId");
    private static final int FLD_FinancialPeriodStartObjectId = UserDef.USER_DEF.getIntegrationFieldId("FinancialPeriodStartObjectId");
    private static final int FLD_GUID = UserDef.USER_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_GlobalProfileObjectId = UserDef.USER_DEF.getIntegrationFieldId("GlobalProfileObjectId");
    private static final int FLD_LastUpdateDate = UserDef.USER_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = UserDef.USER_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_MailServerLoginName = UserDef.USER_DEF.getIntegrationFieldId("MailServerLoginName");
    private static final int FLD_Name = UserDef.USER_DEF.getIntegrationFieldId("Name");
    private static final int FLD_NewProjectDurationType = UserDef.USER_DEF.getIntegrationFieldId("NewProjectDurationType");
    private static final int FLD_ObjectId = UserDef.USER_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OfficePhone = UserDef.USER_DEF.getIntegrationFieldId("OfficePhone");
    private static final int FLD_OutgoingMailServer = UserDef.USER_DEF.getIntegrationFieldId("OutgoingMailServer");
    private static final int FLD_PersonalName = UserDef.USER_DEF.getIntegrationFieldId("PersonalName");
    private static final int FLD_RateSourcePreference = UserDef.USER_DEF.getIntegrationFieldId("RateSourcePreference");
    private static final int FLD_ReportingFlag = UserDef.USER_DEF.getIntegrationFieldId("ReportingFlag");
    private static final int FLD_ResourceRequests = UserDef.USER_DEF.getIntegrationFieldId("ResourceRequests");
    private static final int FLD_RespectActivityDurationType = UserDef.USER_DEF.getIntegrationFieldId("RespectActivityDurationType");
    private static final int FLD_RoleLimitDisplayOption = UserDef.USER_DEF.getIntegrationFieldId("RoleLimitDisplayOption");
    private static final int FLD_ShowDurationTimeUnit = UserDef.USER_DEF.getIntegrationFieldId("ShowDurationTimeUnit");
    private static final int FLD_ShowTimeUnit = UserDef.USER_DEF.getIntegrationFieldId("ShowTimeUnit");
    private static final int FLD_SmallScaleDecimalCount = UserDef.USER_DEF.getIntegrationFieldId("SmallScaleDecimalCount");
    private static final int FLD_SmallScaleUnitType = UserDef.USER_DEF.getIntegrationFieldId("SmallScaleUnitType");
    private static final int FLD_SmallScaleUseFraction = UserDef.USER_DEF.getIntegrationFieldId("SmallScaleUseFraction");
    private static final int FLD_TMSelectedActivityFilters = UserDef.USER_DEF.getIntegrationFieldId("TMSelectedActivityFilters");
    private static final int FLD_TMSelectedActivityFiltersJoin = UserDef.USER_DEF.getIntegrationFieldId("TMSelectedActivityFiltersJoin");
    private static final int FLD_TMSelectedTimesheetFilters = UserDef.USER_DEF.getIntegrationFieldId("TMSelectedTimesheetFilters");
    private static final int FLD_TMSelectedTimesheetFiltersJoin = UserDef.USER_DEF.getIntegrationFieldId("TMSelectedTimesheetFiltersJoin");
    private static final int FLD_TeamMemberActivityFilters = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberActivityFilters");
    private static final int FLD_TeamMemberActivityFiltersJoin = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberActivityFiltersJoin");
    private static final int FLD_TeamMemberActivitySortField = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberActivitySortField");
    private static final int FLD_TeamMemberActivitySortOrder = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberActivitySortOrder");
    private static final int FLD_TeamMemberApplicationTheme = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberApplicationTheme");
    private static final int FLD_TeamMemberDateFormat = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberDateFormat");
    private static final int FLD_TeamMemberDisplayQRQuickAccess = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberDisplayQRQuickAccess");
    private static final int FLD_TeamMemberDisplayTimeFlag = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberDisplayTimeFlag");
    private static final int FLD_TeamMemberDisplayTimeFormat = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberDisplayTimeFormat");
    private static final int FLD_TeamMemberLocale = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberLocale");
    private static final int FLD_TeamMemberProjectFilter = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberProjectFilter");
    private static final int FLD_TeamMemberResourceFilter = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberResourceFilter");
    private static final int FLD_TeamMemberTaskStatusFilter = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberTaskStatusFilter");
    private static final int FLD_TeamMemberTimeframeFilter = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberTimeframeFilter");
    private static final int FLD_TeamMemberWBSFilter = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberWBSFilter");
    private static final int FLD_TeamMemberWorkUnitType = UserDef.USER_DEF.getIntegrationFieldId("TeamMemberWorkUnitType");
    private static final int FLD_TimesheetProjectFilter = UserDef.USER_DEF.getIntegrationFieldId("TimesheetProjectFilter");
    private static final int FLD_TimesheetWBSFilter = UserDef.USER_DEF.getIntegrationFieldId("TimesheetWBSFilter");
    private static final int FLD_UnitsPerTimeShowAsPercentage = UserDef.USER_DEF.getIntegrationFieldId("UnitsPerTimeShowAsPercentage");
    private static final int FLD_UserInterfaceViewObjectId = UserDef.USER_DEF.getIntegrationFieldId("UserInterfaceViewObjectId");


		
	/**
	 * Constructor that creates a <code>User</code> object in memory. 
	 *
	 * @param session a valid <code>Session</code> object 
	 *
	 */
	public User (Session session)
	{
		// Creates an unsaved user bound to the session; nothing is written until create is called.
		super (session, UserDef.USER_DEF);
	} 

	/**
	 * Constructor that creates a <code>User</code> object in memory. 
	 *
	 * @param session a valid <code>Session</code> object
	 * @param objId a unique ObjectId identifer 
	 * @throws BusinessObjectException
	 *
	 */
	public User (Session session, ObjectId objId)
		throws BusinessObjectException
	{
		super (session, UserDef.USER_DEF, objId);
	} 

	/**  
	 * Constructor that creates a <code>User</code> object from a row of the given row set.
	 *
	 * @param session a valid <code>Session</code> object
	 * @param rowSet Row set for the business object
	 * @param iIndex index of the row in the row set
	 * @throws BusinessObjectException
	 *
	 */
	public User (Session session, PrmRowSet rowSet, int iIndex)
		throws BusinessObjectException
	{
		// iIndex selects which row of rowSet supplies this user's values.
		super (session, UserDef.USER_DEF, rowSet, iIndex);
	}



	/**
	 * Creates a new <code>UserOBS</code> object in the application database.
	 * 
	 * @param userobs the <code>UserOBS</code> object to be created.
	 * @return a system generated unique object identifer
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 *
 	 * @see UserOBS
	 */
	public ObjectId createUserOBS (UserOBS userobs)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		// The key arrays pair this user's ObjectId with the new object's UserObjectId, tying the
		// UserOBS to this user. The fields listed by UserOBS.getRequiredCreateFields are checked
		// as required.
		return createObjectWithAddOns (userobs, UserOBS.getRequiredCreateFields (), 
			new String[] {"ObjectId"}, new String[] {"UserObjectId"});											  
	}



	/**
	 * Creates one or more <code>UserOBS</code> objects in the application database.
	 * 
	 * @param children the <code>UserOBS</code> objects to be created.
	 * @return an array of system generated unique object identifer
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 * 
	 * @see UserOBS
	 */
	public ObjectId[] createUserOBS (UserOBS[] children)
		throws ServerException, NetworkException, BusinessObjectException
	{					
		// Batch form of createUserOBS, with the same key pairing applied to every element.
		return createObjectsWithAddOns (children, UserOBS.getRequiredCreateFields (), 
			new String[] {"ObjectId"}, new String[] {"UserObjectId"});										  
	}

	/**
	 * Retrieves the OBSs related to the user, using a query to get the data.
	 *
	 * @param fields   an array of field names to be retrieved
	 * @param sWhereClause  the <i>where</i> clause
	 * @param sOrderBy      the <i>order by</i> clause
	 * @return array of objects
	 *
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException
	 *
	 * @see UserOBS
	 */
	public BOIterator<UserOBS> loadUserOBS (String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{		
		// Rows are limited by the pairing of this user's ObjectId with UserObjectId. The where and
		// order clauses are passed on unchanged.
		return queryIteratorWithAddOns ((BusinessObjectDef) UserObsDef.USEROBS_DEF, UserOBS.getInternalDefaultLoadFields (), fields, 
			sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
				new String[] {"UserObjectId"}, UserOBS.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
		
	}
	
	/**
	 * Updates the <code>UserOBS</code> objects in the application database. 
	 *
	 * @param userobs the <code>UserOBS</code> objects to be updated.
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 *
	 * @see UserOBS
	 */
	public void updateUserOBS(UserOBS userobs[])
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Saved through the session as given. Unlike create and load, no key pairing with this
		// user is applied.
		BusinessObject.saveObjects (session, userobs);
	}

	/**
	 * Deletes the <code>UserOBS</code> objects from the application database. 
	 *
	 * @param userOBS the <code>UserOBS</code> objects to be deleted.
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 *
	 * @see UserOBS
	 */
	public void deleteUserOBS (UserOBS[] userOBS)
	throws ServerException, NetworkException, BusinessObjectException
		{			
		// Deleted through the session as given; no link to this user is checked here.
		BusinessObject.deleteObjects (session, userOBS, null);
		}




	/**
	 * Creates one UserLicense tied to this user by pairing this user's ObjectId with the license's
	 * UserObjectId, and returns the new id.
	 */
	public ObjectId createUserLicense (UserLicense userlicense)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		return createObjectWithAddOns (userlicense, UserLicense.getRequiredCreateFields (), 
			new String[] {"ObjectId"}, new String[] {"UserObjectId"});											  
	}



	/**
	 * Creates one or more <code>UserLicense</code> objects in the application database.
	 * 
	 * @param childObjects the <code>UserLicense</code> objects to be created.
	 * @return an array of system generated unique object identifer
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 * 
	*/
	public ObjectId[] createUserLicenses (UserLicense[] childObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{					
		// Batch form of createUserLicense, with the same pairing on every element.
		return createObjectsWithAddOns (childObjects, UserLicense.getRequiredCreateFields (), 
			new String[] {"ObjectId"}, new String[] {"UserObjectId"});										  
	}
	

	/**
	 * Retrieves the Engines (Modules) related to the user, using a query to get the data.
	 *
	 * @param fields   an array of field names to be retrieved
	 * @param sWhereClause  the <i>where</i> clause
	 * @param sOrderBy      the <i>order by</i> clause
	 * @return array of objects
	 *
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException
	 *
	 * @see UserLicense
	 */
	public BOIterator<UserLicense> loadUserLicenses (String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{		
		// UserLicense rows are read through the UserEngine definition, joined on UserObjectId like
		// the other child loaders.
		return queryIteratorWithAddOns ((BusinessObjectDef) UserEngineDef.USERENGINE_DEF, UserLicense.getInternalDefaultLoadFields (), fields, 
			sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
				new String[] {"UserObjectId"}, UserLicense.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
		
	}
	
	/**
	 * Updates the <code>UserLicense</code> objects in the application database. 
	 *
	 * @param assignmentRevenue the <code>UserLicense</code> objects to be updated.
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 *
	 * @see UserLicense
	 */
	public void updateUserLicenses(UserLicense assignmentRevenue[])
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Saved through the session as given; no pairing with this user is applied.
		BusinessObject.saveObjects (session, assignmentRevenue);
	}

	/**
	 * Deletes the <code>UserLicense</code> objects from the application database. 
	 *
	 * @param assignmentRevenue the <code>UserLicense</code> objects to be deleted.
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 *
 	 * @see UserLicense
	 */
	public void deleteUserLicenses (UserLicense[] assignmentRevenue)
	throws ServerException, NetworkException, BusinessObjectException
		{			
		// Deleted through the session as given; no link to this user is checked here.
		BusinessObject.deleteObjects (session, assignmentRevenue, null);
		}
	
	

	/**
	 * Loads the currency this user points to through CurrencyObjectId, or returns null when none
	 * is found.
	 */
	public Currency loadCurrency (String[] fields)
			throws ServerException, NetworkException, BusinessObjectException
		{
			// The first key array names fields of this user and the second the matching fields of
			// the related rows. Here this user's CurrencyObjectId is matched to the currency's
			// ObjectId, the reverse of the child loaders, which match this user's ObjectId to the
			// child's UserObjectId.
			BOIterator<Currency>   boi = queryIteratorWithAddOns ((BusinessObjectDef) PrmCurrencyDef.PRMCURRENCY_DEF, Currency.getInternalDefaultLoadFields (), fields, 
						     			   								  (String) null, (String) null, new String[] {"CurrencyObjectId"}, new String[] {"ObjectId"}, 
						     			   								  Currency.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
			
			// Only the first row is used. A null iterator or an empty one both give null, so
			// callers must check the result before use.
			if (boi != null && boi.hasNext ())
				return (Currency) boi.next ();
			else
				return null;
		}



	/**
	 * Retrieves the <code>Resource</code> object of this user from the application database.
	 * 
	 * @param fields the fields to be retrieved
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 */
		public Resource loadResource (String[] fields)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// This user's ObjectId is matched to Resource.UserObjectId. No order clause is given, so
		// if several resources carry this user's ObjectId, the query decides which one comes
		// first.
		BOIterator<Resource>   boi = queryIteratorWithAddOns ((BusinessObjectDef) ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields (), fields, 
					     			   								  (String) null, (String) null, new String[] {"ObjectId"}, new String[] {"UserObjectId"}, 
					     			   								  Resource.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
		
		// Returns null when no resource is linked to this user.
		if (boi != null && boi.hasNext ())
			return (Resource) boi.next ();
		else
			return null;
	}


	/**
	 * Returns an object containing the Resource Security components of this <code>User</code> object.
	 * 
	 * @param fields the fields to be retrieved
	 * @return the Resource Security components.
	 * @throws ServerException 
	 * @throws NetworkException 
	 * @throws BusinessObjectException 
	 *
	 * @see ResourceAccess
	 * 
	 */
	public ResourceAccess loadResourceAccess (String[] fields)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same pairing as loadResource, this user's ObjectId to the row's UserObjectId. Only the
		// first row is returned, or null when there is none.
		BOIterator<ResourceAccess>   boi = queryIteratorWithAddOns ((BusinessObjectDef) ResourceSecurityDef.RESOURCESECURITY_DEF, ResourceAccess.getInternalDefaultLoadFields (), fields, 
		 				 			   								  (String) null, (String) null, new String[] {"ObjectId"}, new String[] {"UserObjectId"}, 
		 				 			   								  ResourceAccess.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
		
		if (boi != null && boi.hasNext ())
			return (ResourceAccess) boi.next ();
		else
			return null;
		

	}


	/**
	 * Retrieves the <code>GlobalProfile</code> object of this user from the application database.
	 * 
	 * @param fields An array containing the global profile properties to be retrieved. 
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see GlobalProfile
	 * 
	 */
	
	public GlobalProfile loadGlobalProfile (String[] fields)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same reversed pairing as loadCurrency: this user's GlobalProfileObjectId is matched to
		// the profile's ObjectId.
		BOIterator<GlobalProfile>   boi = queryIteratorWithAddOns ((BusinessObjectDef) GlobalProfileDef.GLOBALPROFILE_DEF, GlobalProfile.getInternalDefaultLoadFields (), fields, 
		 				 			   								  (String) null, (String) null, new String[] {"GlobalProfileObjectId"}, 
		 				 			   								  new String[] {"ObjectId"}, 
		 				 			   								  GlobalProfile.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
		
		// Returns null when no profile row comes back; only the first row is ever returned.
		if (boi != null && boi.hasNext ())
			return (GlobalProfile) boi.next ();
		else
			return null;
	}



	/**
	 * Creates a new <code>ProjectPortfolio</code> object in the application database.
	 *
	 * @param projectportfolio the <code>ProjectPortfolio</code> object to be created.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 * @return a system generated unique object identifer
	 *
	 * @see ProjectPortfolio
	 */
	public ObjectId createProjectPortfolio (ProjectPortfolio projectportfolio)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		// Pairs this user's ObjectId with the portfolio's UserObjectId; the required fields come
		// from ProjectPortfolio.
		return createObjectWithAddOns (projectportfolio, ProjectPortfolio.getRequiredCreateFields (), 
				new String[] {"ObjectId"}, new String[] {"UserObjectId"});											  
	}



	/**
	 * Creates one or more <code> ProjectPortfolio </code> object in the application database.
	 *
	 * @param projectportfolios the array of <code>ProjectPortfolio</code> objects to be created.
	 * @return an array of system generated unique object identifer
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see ProjectPortfolio
	 */
	public ObjectId[] createProjectPortfolios (ProjectPortfolio [] projectportfolios)
		throws ServerException, NetworkException, BusinessObjectException
	{	
		// Batch form, with the same pairing on every element.
		return (createObjectsWithAddOns (projectportfolios, ProjectPortfolio.getRequiredCreateFields (), 
				new String[] {"ObjectId"}, new String[] {"UserObjectId"}));										  
	}



	/**
	 * Retrieves one or more <code>ProjectPortfolio</code> objects from the application database.
	 *
	 * @param fields    the filterable/displayable properties
	 * @param sWhereClause the <i>where</i> clause
	 * @param sOrderBy     the <i>order by</i> clause
	 * @return an <tt>BOIterator</tt> with support for custom data
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see ProjectPortfolio
	 */
	public BOIterator<ProjectPortfolio> loadProjectPortfolios (String[] fields, 
			java.lang.String sWhereClause, java.lang.String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Rows are limited to portfolios whose UserObjectId matches this user's ObjectId.
		return queryIteratorWithAddOns ((BusinessObjectDef) ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, ProjectPortfolio.getInternalDefaultLoadFields (), fields, 
										    sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
											new String[] {"UserObjectId"},	ProjectPortfolio.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
	}



	/**
	 * Updates one or more <code>ProjectPortfolio</code> object in the application database.
	 *
	 * @param projectportfolios <code>ProjectPortfolio</code> objects data is to be written
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see ProjectPortfolio
	 */
	public void updateProjectPortfolios (ProjectPortfolio[] projectportfolios)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Saved as given; no pairing with this user is applied.
		BusinessObject.saveObjects (session, projectportfolios);
	}



	/**
	 * Deletes one or more <code>ProjectPortfolio</code> objects in the application database.
	 *
	 * @param projectportfolios <code>ProjectPortfolio</code>object(s) to be deleted
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see ProjectPortfolio
	 */
	public void deleteProjectPortfolios (ProjectPortfolio[] projectportfolios)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Deleted as given; no link to this user is checked here.
		BusinessObject.deleteObjects (session, projectportfolios, null);
	}


			/**
			* Creates a new <code>ResourceTeam</code> object in the application database.
			*
			* @param resourceteam <code>ResourceTeam</code> object to be created
			* @return a system generated unique object identifer
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see ResourceTeam
			*/
			public ObjectId createResourceTeam (ResourceTeam resourceteam)
				throws ServerException, NetworkException, BusinessObjectException
			{
				// Pairs this user's ObjectId with the team's UserObjectId.
				return createObjectWithAddOns (resourceteam, ResourceTeam.getRequiredCreateFields (), 
						new String[] {"ObjectId"}, new String[] {"UserObjectId"});											  
			}



			/**
			* Creates one or more <code>ResourceTeam</code> objects in the application database.
			*
			* @param resourceteams <code>ResourceTeam</code> objects to be created
			* @return an array of system generated unique object identifer
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see ResourceTeam
			*
			*/
			public ObjectId[] createResourceTeams (ResourceTeam[] resourceteams)
				throws ServerException, NetworkException, BusinessObjectException
			{
				// Batch form, with the same pairing on every element.
				return createObjectsWithAddOns (resourceteams, ResourceTeam.getRequiredCreateFields (), 
						new String[] {"ObjectId"}, new String[] {"UserObjectId"});
			}



			/**
			* Retrieves one or more <code>ResourceTeam</code> objects from the application database.
			*
			* @param fields        the list of <code>ResourceTeam</code> properties to retrieve
			* @param sWhereClause  the <i>where</i> clause
			* @param sOrderBy      the <i>order by</i> clause
			* @return BOIterator with support for custom data
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see ResourceTeam
			*
			**/
			public BOIterator<ResourceTeam> loadResourceTeams (String[] fields,	java.lang.String sWhereClause, 
					java.lang.String sOrderBy)
				throws ServerException, NetworkException, BusinessObjectException
			{
			   // ResourceTeam rows are read through the ResourcePortfolio definition, joined on
			   // UserObjectId.
			   return queryIteratorWithAddOns ((BusinessObjectDef) ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, ResourceTeam.getInternalDefaultLoadFields (), fields, 
								sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
								new String[] {"UserObjectId"}, ResourceTeam.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null);
			}


			/**
			* Updates one or more <code>ResourceTeam</code> objects in the application database.
			*
			* @param resourceteams <code>ResourceTeam</code> objects to be updated
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see ResourceTeam
			*
			*/
			public void updateResourceTeams (ResourceTeam[] resourceteams)
				throws ServerException, NetworkException, BusinessObjectException
			{
				// Saved as given; no pairing with this user is applied.
				BusinessObject.saveObjects (session, resourceteams);
			}

	/**
	 * Deletes one or more <code>ResourceTeam</code> objects in the application database.
	 *
	 * @param resourceteams <code>ResourceTeam</code> objects to be deleted
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see ResourceTeam
	 *
	 */
	public void deleteResourceTeams (ResourceTeam[] resourceteams)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Deleted as given; no link to this user is checked here.
		BusinessObject.deleteObjects (session, resourceteams, null);
	}




			/**
			* Creates a new <code>RoleTeam</code> object in the application database.
			*
			* @param roleteam <code>RoleTeam</code> object to be created
			* @return a system generated unique object identifer
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see RoleTeam
			*
			*/
			public ObjectId createRoleTeam (RoleTeam roleteam)
				throws ServerException, NetworkException, BusinessObjectException
			{
				// Pairs this user's ObjectId with the team's UserObjectId.
				return createObjectWithAddOns (roleteam, RoleTeam.getRequiredCreateFields (), 
						new String[] {"ObjectId"}, new String[] {"UserObjectId"});											  
			}



			/**
			* Creates one or more <code>RoleTeam</code> objects in the application database.
			*
			* @param roleteams <code>RoleTeam</code> objects to be created
			* @return an array of system generated unique object identifer
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see RoleTeam
			*
			*/
			public ObjectId[] createRoleTeams (RoleTeam[] roleteams)
				throws ServerException, NetworkException, BusinessObjectException
			{
				// Batch form, with the same pairing on every element.
				return createObjectsWithAddOns (roleteams, RoleTeam.getRequiredCreateFields (), 
						new String[] {"ObjectId"}, new String[] {"UserObjectId"});
			}



			/**
			* Retrieves one or more <code>RoleTeam</code> objects from the application database.
			*
			* @param fields the list of <code>RoleTeam<code> properties to retrieve
			* @param sWhereClause  the <i>where</i> clause
			* @param sOrderBy      the <i>order by</i> clause
			* @return BOIterator with support for custom data
			*
			* @throws ServerException
			* @throws NetworkException
			* @throws BusinessObjectException
			*
			* @see RoleTeam
			*
		   */
			public BOIterator<RoleTeam> loadRoleTeams (String[] fields,	java.lang.String sWhereClause, java.lang.String sOrderBy)
				throws ServerException, NetworkException, BusinessObjectException
			{
			   // RoleTeam rows are read through the RolePortfolio definition, joined on
			   // UserObjectId.
			   return (queryIteratorWithAddOns ((BusinessObjectDef) RolePortfolioDef.ROLEPORTFOLIO_DEF, RoleTeam.getInternalDefaultLoadFields (), fields, 
										    sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
											new String[] {"UserObjectId"}, RoleTeam.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null));
			}


	/**
	 * Updates one or more <code>RoleTeam</code> objects in the application database.
	 *
	 * @param roleteams <code>RoleTeam</code> objects to be updated
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see RoleTeam
	 *
	 */
	public void updateRoleTeams (RoleTeam[] roleteams)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Saved as given; no pairing with this user is applied.
		BusinessObject.saveObjects (session, roleteams);
	}

	/**
	 * Deletes one or more <code>RoleTeam</code> objects in the application database.
	 *
	 * @param roleteams the <code>RoleTeam[]</code> array with the objects to be
	 *                  deleted.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see RoleTeam
	 *
	 */
	public void deleteRoleTeams (RoleTeam[] roleteams)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Deleted as given; no link to this user is checked here.
		BusinessObject.deleteObjects (session, roleteams, null);
	}


	/**
	 * Retrieves one or more <code>ActivityOwner</code> objects from the application database.
	 *
	 * @param fields the list of <code>ActivityOwner<code> properties to retrieve
	 * @param sWhereClause  the <i>where</i> clause
	 * @param sOrderBy      the <i>order by</i> clause
	 * @return BOIterator with support for custom data
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see ActivityOwner
	 *
	 */
	public BOIterator<ActivityOwner> loadActivityOwners (String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
	   // Read-only access: this class offers no create, update or delete for ActivityOwner.
	   return (queryIteratorWithAddOns ((BusinessObjectDef) ActivityOwnerDef.ACTIVITYOWNER_DEF, ActivityOwner.getInternalDefaultLoadFields (), fields, 
							    sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
								new String[] {"UserObjectId"}, ActivityOwner.getInternalAllFieldsSet (), (PRequestOptions) null, (RemoteTXId) null));
	}


	/**
	 * This and the following overrides add no behavior. Any checks on their arguments are left to
	 * User2.
	 */
	@Override
	public void setPassword (String sOldPassword, String sNewPassword)
		throws BusinessObjectException
	{
		super.setPassword (sOldPassword, sNewPassword);
	}

	@Override
	public void setMailServerPassword (String sNewPassword)
		throws BusinessObjectException
	{
		super.setMailServerPassword (sNewPassword);
	}

	@Override
	public ObjectId getPrimaryBaselineProject (ObjectId projectId)
		throws BusinessObjectException
	{
		return super.getPrimaryBaselineProject (projectId);
	}

	@Override
	public void setPrimaryBaselineProject (ObjectId projectId, ObjectId baselineProjectId)
		throws BusinessObjectException
	{
		super.setPrimaryBaselineProject (projectId, baselineProjectId);
	}

	@Override
	public ObjectId getSecondaryBaselineProject (ObjectId projectId)
		throws BusinessObjectException
	{
		return super.getSecondaryBaselineProject (projectId);
	}

	@Override
	public void setSecondaryBaselineProject (ObjectId projectId, ObjectId baselineProjectId)
		throws BusinessObjectException
	{
		super.setSecondaryBaselineProject (projectId, baselineProjectId);
	}

	@Override
	public ObjectId getTertiaryBaselineProject (ObjectId projectId)
		throws BusinessObjectException
	{
		return super.getTertiaryBaselineProject (projectId);
	}

	@Override
	public void setTertiaryBaselineProject (ObjectId projectId, ObjectId baselineProjectId)
		throws BusinessObjectException
	{
		super.setTertiaryBaselineProject (projectId, baselineProjectId);
	}

	@Override
	public BOIterator<Activity> loadUserFilteredActivities (String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy)
		throws BusinessObjectException, ServerException, NetworkException
	{
		return super.loadUserFilteredActivities (fields, sWhereClause, sOrderBy);
	}

	@Override
	public BOIterator<Activity> loadUserFilteredMilestoneActivities (String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy)
		throws BusinessObjectException, ServerException, NetworkException
	{
		return super.loadUserFilteredMilestoneActivities (fields, sWhereClause, sOrderBy);
	}


	/**
	 * Updates the <code>User</code> objects in the application database. 
	 *
	 * @param session a valid <code>Session</code> object
	 * @param users the <code>User</code> objects to be updated.
	 * @param bResetResourceAccess whether the user data is to be reset
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 *
	 * @see User
	 */
	public static void update (Session session, User[] users, boolean bResetResourceAccess)
			throws ServerException, NetworkException, BusinessObjectException
	{
		// Unlike update(Session, User[]), this goes through User2.resetUserData, passing
		// bResetResourceAccess on unchanged.
		User2.resetUserData(session, users, bResetResourceAccess);
	}


	/**
	 * Returns <code>true</code> if this user is allowed to modify filters and layout settings,
	 * otherwise returns false.
	 *
	 * @return returns the current value of the field <code>EnableUserToModifyViewSettings</code>.
	 * @throws BusinessObjectException
	 */
	public boolean getEnableUserToModifyViewSettingsFlag()
		throws BusinessObjectException 
	{
		// Field indices are positions in the user definition. A getter and its setter must use the
		// same index, here 0.
		return (getBoolean2 (FLD_EnableUserToModifyViewSettingsFlag));
	}


	/**		
	* Sets the <code>EnableUserToModifyViewSettings</code> field of this object.
	*
	* @param enableUserToModifyViewSettings a <code>boolean</code> value
	*
	* @throws BusinessObjectException 
	*/
	public void setEnableUserToModifyViewSettingsFlag (boolean enableUserToModifyViewSettings)
		throws BusinessObjectException 
	{
		setBoolean (FLD_EnableUserToModifyViewSettingsFlag, enableUserToModifyViewSettings);
	}


	@Override
	public ObjectId getObjectId ()
		throws BusinessObjectException 
	{
		// Index 1 holds ObjectId; setObjectId below writes the same index.
		return (getObjectId2 (FLD_ObjectId));
	}


	@Override
	public void setObjectId (ObjectId o) 
			throws BusinessObjectException 
	{
		// ObjectId may not be cleared. Null is rejected before anything is stored, so a failed
		// call leaves the field unchanged.
		if (o == null)
			throw new InvalidValueException ("Field \"ObjectId\" in User may not be set to null.");
		setObjectId (FLD_ObjectId, o);
	}


	/**
	 * Gets the email transmission protocol used by this user. 
	 *
	 * @return the user's email transmission protocol
	 * @throws BusinessObjectException 
	 */
	public EmailType getEmailProtocol ()
		throws BusinessObjectException 
	{
		// Field 4 holds the protocol's stored code, not the EmailType itself. An unset or
		// unrecognised code falls back to the ET_Internet type below instead of returning null or
		// EmailType.NULL.
		String sType = getFieldValueString (FLD_EmailProtocol);
		EmailType type = EmailType.getEmailType (sType);
		if (type != null && !type.equals (EmailType.NULL))
			{
			return type;
			}
		else
		return EmailType.getEmailType ("ET_Internet");
	} 



	/**
	 * Sets the email transmission protocol used by this user.
	 *
 	 * @param enm the email transmission protocol
	 *
   	 * @throws BusinessObjectException
	 */
	public void setEmailProtocol (EmailType enm) 
			throws BusinessObjectException 
	{
		// Null and the NULL sentinel are both rejected, so the getter's fallback only comes into
		// play for values that reached field 4 some other way, such as a loaded row.
		if (enm == null || enm == EmailType.NULL)
			throw new InvalidValueException ("Field \"EmailProtocol\" in User may not be set to null.");              
		setStringField (FLD_EmailProtocol, enm.getValue ());
	} 



	/**
	 * Returns the name of this object.
	 *
   	 * @return name of user
   	 * @throws BusinessObjectException
	 */
	public String getName ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_Name));
	} 



	/**
	 * Sets the name of this object.
	 *
	 * @param sName String with user name to be set
	 * @throws BusinessObjectException 
	 */
	public void setName (String sName) 
			throws BusinessObjectException 
	{
		// Null is checked first so the later calls on sName cannot fail. The length limit counts
		// surrounding spaces, while the blank check ignores them. "  Ann  " is stored with its
		// spaces, "   " is rejected as zero length, and 256 spaces fail the length check before
		// the blank check is reached.
		if (sName == null)
			throw new InvalidValueException ("Field \"Name\" in User may not be set to null.");             
		if (sName.length () > 255)
			throw new InvalidValueException ("Field \"Name\" in User may not contain more than 255 characters.");             
		if (sName.trim ().length () == 0)
			throw new InvalidValueException ("Field \"Name\" in User may not be of zero length."); 
		setStringField (FLD_Name, sName);
		}						
	

	/**
	 * Returns the unique identifier of the global profile associated with this user. 
	 *
	 * @return global profile object id
	 * @throws BusinessObjectException 
	 */
	public ObjectId getGlobalProfileObjectId ()
		throws BusinessObjectException 
	{
		return (getObjectId2 (FLD_GlobalProfileObjectId));
	} 



	/**
	 * Sets the unique identifier of the global profile associated with the user.
	 *
	 * @param objId the unique identifier
	 * @throws BusinessObjectException 
	 *
	 * @see GlobalProfile
	 */
	public void setGlobalProfileObjectId (ObjectId objId) 
			throws BusinessObjectException 
	{
		// GlobalProfileObjectId may never be set to null. Since loadGlobalProfile joins on this
		// field, it always has a value to join on once set here.
		if (objId == null)
			throw new InvalidValueException ("Field \"GlobalProfileObjectId\" in User may not be set to null.");              
		setObjectId (FLD_GlobalProfileObjectId, objId);
	} 



	/**
	 * Returns the user name for the account on the mail server. 
	 *
	 * @return email account name
	 * @throws BusinessObjectException 
	 */
	public String getMailServerLoginName ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_MailServerLoginName));
		} 



	/**
	 * Sets the user name for the account on the mail server.
	 *
	 * @param sMailServerLoginName string with mail server login name 
	 * @throws BusinessObjectException 
	 */
	public void setMailServerLoginName (String sMailServerLoginName) 
			throws BusinessObjectException 
	{
		// Null passes the check and is stored. Only non-null names are limited to 255 characters.
		if (sMailServerLoginName != null && sMailServerLoginName.length () > 255)
			throw new InvalidValueException ("Field \"MailServerLoginName\" in User may not contain more than 255 characters.");             
		setStringField (FLD_MailServerLoginName, sMailServerLoginName);
	} 



	/**
	 * Returns the phone number of the user.
	 *
	 * @return string with the phone number of the user
	 * @throws BusinessObjectException 
	 */
	public String getOfficePhone ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_OfficePhone));
	} 



	/**
	 * Set the phone number of the user.
	 *
	 * @param sPhoneNumber string with the office phone number to be set
	 * @throws BusinessObjectException 
	 */
	public void setOfficePhone (String sPhoneNumber) 
			throws BusinessObjectException 
	{
		// Null is allowed; a non-null number may have at most 32 characters, so a 33-character
		// string is rejected.
		if (sPhoneNumber != null && sPhoneNumber.length () > 32)
			throw new InvalidValueException ("Field \"OfficePhone\" in User may not contain more than 32 characters.");             
		setStringField (FLD_OfficePhone, sPhoneNumber);
	} 



	/**
	 * Returns the personal name for this <code>User</code> object. 
	 * 
	 * @return the personal name for this <code>User</code>.
	 * @throws BusinessObjectException 
	 */
	public String getPersonalName ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_PersonalName));
	} 



	/**
	 * Sets the personal name of the user.
	 *
	 * @param sPersonalName user's full name as a string
	 * @throws BusinessObjectException 
	 */
	public void setPersonalName (String sPersonalName) 
			throws BusinessObjectException 
	{
		// Null is allowed; a non-null name may have at most 255 characters.
		if (sPersonalName != null && sPersonalName.length () > 255)
			throw new InvalidValueException ("Field \"PersonalName\" in User may not contain more than 255 characters.");             
		setStringField (FLD_PersonalName, sPersonalName);
	} 



	/**
	 * Returns the name of the mail server used for this user's email transmissions. 
	 *
	 * @return the email server's name
	 * @throws BusinessObjectException 
	 */
	public String getOutgoingMailServer ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_OutgoingMailServer));
	} 



	/**
	 * Sets the name of the mail server used for this user's email transmissions. 
	 *
	 * @param sOutgoingMailServer out going mail server value string
	 * @throws BusinessObjectException 
	 */
	public void setOutgoingMailServer (String sOutgoingMailServer) 
			throws BusinessObjectException 
	{
		// Null is allowed; the limit here is 120 characters, lower than the 255 used for the other
		// text fields.
		if (sOutgoingMailServer != null && sOutgoingMailServer.length () > 120)
			throw new InvalidValueException ("Field \"OutgoingMailServer\" in User may not contain more than 120 characters.");             
		setStringField (FLD_OutgoingMailServer, sOutgoingMailServer);
	} 



	/**
	 * Returns the email address for this <code>User</code> object. 
	 * 
	 * @return the email address for this <code>User</code>.
	 * @throws BusinessObjectException 
	 */
	public String getEmailAddress ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_EmailAddress));
	} 



	/**
	 * Sets the email address for this <code>User</code> object. 
	 *
	 * @param sEmailAddress user's emailaddress as a string
	 * @throws BusinessObjectException 
	 */
	public void setEmailAddress (String sEmailAddress) 
			throws BusinessObjectException 
	{
		// Null is allowed; a non-null address may have at most 255 characters. Its form is not
		// checked.
		if (sEmailAddress != null && sEmailAddress.length () > 255)
			throw new InvalidValueException ("Field \"EmailAddress\" in User may not contain more than 255 characters.");             
		setStringField (FLD_EmailAddress, sEmailAddress);
	} 



	/**
	 * Returns the unique identifier (ObjectId) of the <code>Currency</code> object 
	 * associated with the user. 
	 *
	 * @return object id of <code>currency</code> object
	 * @throws BusinessObjectException 
	 */
	public ObjectId getCurrencyObjectId ()
		throws BusinessObjectException 
	{
		return (getObjectId2 (FLD_CurrencyObjectId));
	} 



	/**
	 * Sets the unique identifier (ObjectId) of the <code>Currency</code> object associated with the user.
	 * 
	 * @param objId object id for the currency to be set
	 * @throws BusinessObjectException 
	 */
	public void setCurrencyObjectId (ObjectId objId) 
			throws BusinessObjectException 
	{
		// Null is rejected for the same reason as the global profile id: loadCurrency joins on
		// this field.
		if (objId == null)
			throw new InvalidValueException ("Field \"CurrencyObjectId\" in User may not be set to null.");              
		setObjectId (FLD_CurrencyObjectId, objId);
		} 



	/**
	 * Returns the unique identifier of the user interface view of this user,
	 * or <code>null</code> if none is set.
	 *
 	 * @return object id of user interface view
   	 * @throws BusinessObjectException
 	 *
 	 * @see UserInterfaceView
	 */
	public ObjectId getUserInterfaceViewObjectId ()
		throws BusinessObjectException 
	{
		return (getObjectId2 (FLD_UserInterfaceViewObjectId));
	} 



	/**
	 * Sets the user interface layout object for the user.  
 	 * 
 	 * @param objId unique identifier (ObjectId) for the user interface view object
   	 * @throws BusinessObjectException
	 *
 	 * @see UserInterfaceView
	 */
	public void setUserInterfaceViewObjectId (ObjectId objId) 
			throws BusinessObjectException 
	{
		// Unlike the currency and global profile ids, null is passed straight through here with no
		// check.
		setObjectId (FLD_UserInterfaceViewObjectId, objId);  
	} 



	/**
	 * Returns the globally unique identifier of this user.
   	 *
   	 * @return the GUID for the user
   	 * @throws BusinessObjectException
	 */
	public String getGUID ()
		throws BusinessObjectException 
	{
		return (getGuid (FLD_GUID));
	} 



	/**
	 * Sets the globally unique identifier of this user.
	 * 
 	 * @param sGUID String with a valid guid
	 * @throws BusinessObjectException 
	 */
	public void setGUID (String sGUID) 
			throws BusinessObjectException 
	{
		// GUID is written with setString and read with getGuid, not the setStringField and
		// getFieldValueString pair used by the other text fields. Keep the pair matched, and note
		// that no format or length check is made here.
		setString (FLD_GUID, sGUID); 
	} 



	/**
	 * Returns the currency associated with this user.
	 *
	 * @return <code>currency name</code> associated with this user.
	 * @throws BusinessObjectException 
	 */
	public String getCurrencyName ()
		throws BusinessObjectException 
	{
		// Read-only: there is no setter, and CurrencyName is absent from writableFields.
		return (getFieldValueString (FLD_CurrencyName));
		} 



	/**
	 * Returns the currency associated with this user 
	 *
	 * @return <code>currency id</code> associated with this user.
	 * @throws BusinessObjectException 
	 */
	public String getCurrencyId ()
		throws BusinessObjectException 
	{
		// Read-only as well; CurrencyId is not among the writable fields.
		return (getFieldValueString (FLD_CurrencyId));
		} 



	/**
	 * Returns <code>true</code> if this user has reporting access to all resources.
	 *
	 * @return returns <code>true</code> if the field <code>AllResourceAccessFlag</code> is set, otherwise
	 *         returns <code>false</code>.
	 * @throws BusinessObjectException 
	 *
 	 * @see User
	 */
	public boolean getAllResourceAccessFlag ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_AllResourceAccessFlag));
	} 


	/**		
	* Sets the <code>AllResourceAccessFlag</code> field of this object.
	*
	* @param allResourceAccessFlag a <code>boolean</code> value 
	* @throws BusinessObjectException 
	*
 	* @see User
	*/
	public void setAllResourceAccessFlag (boolean allResourceAccessFlag)
		throws BusinessObjectException 
	{
		setBoolean (FLD_AllResourceAccessFlag, allResourceAccessFlag);
		}



	/**
	 * Returns the preferences setting for the smallest unit of measure used when displaying units.
	 *
	 * @return the preferences setting for the smallest unit of measure used when displaying units.
	 * @throws BusinessObjectException 
	 */
	public UnitType getSmallScaleUnitType ()
		throws BusinessObjectException 
	{
		// An unset or unknown code falls back to QT_Day, the same default as getDurationUnitType.
		String sType = getFieldValueString (FLD_SmallScaleUnitType);
		UnitType type = UnitType.getUnitType (sType);
		if (type != null && !type.equals (UnitType.NULL))
			{
			return type;
			}
		else
		return UnitType.getUnitType ("QT_Day");
	} 



	/**
	 * Sets the preferences setting for the smallest unit of measure used when
	 * displaying units.
	 * 
	 * @param enm valid <code>UnitType</code> object
	 * @throws BusinessObjectException 
	 */
	public void setSmallScaleUnitType (UnitType enm) 
			throws BusinessObjectException 
	{
		// Rejects null and UnitType.NULL; the value stored is the enum's code from getValue.
		if (enm == null || enm == UnitType.NULL)
			throw new InvalidValueException ("Field \"SmallScaleUnitType\" in User may not be set to null.");              
		setStringField (FLD_SmallScaleUnitType, enm.getValue ());
	} 



	/** 
	 * Returns the preferences setting for the option to display fractional units of measure.
	 *
	 * @return the preferences setting for the option to display fractional units of measure.
	 * @throws BusinessObjectException 
	 */
	public boolean getSmallScaleUseFraction ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_SmallScaleUseFraction));
	} 



	/**
	 * Sets the preferences setting for the option to display fractional units of measure.
	 *
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setSmallScaleUseFraction (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_SmallScaleUseFraction, b);
	} 



	/**
	 * Returns the preferences setting for the option to always display time 
	 * units of measure.
	 *
	 * @return the preferences setting for the option to always display time 
	 *         units of measure.
	 * @throws BusinessObjectException 
	 */
	public boolean getShowTimeUnit ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_ShowTimeUnit));
	} 



	/**
	 * Sets the preferences setting for the option to always display time units
	 * of measure.
	 *
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setShowTimeUnit (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_ShowTimeUnit, b);
	} 



	/**
	 * Returns the preferences setting for the number of decimals used 
	 * when displaying units.
	 *
	 * @return the preferences setting for the number of decimals used 
	 *         when displaying units.
	 * @throws BusinessObjectException 
	 */
	public DecimalCount getSmallScaleDecimalCount ()
		throws BusinessObjectException 
	{
		// Falls back to the code "2". getDurationDecimalCount falls back to "1", so the two
		// decimal settings do not share a default.
		String sType = getFieldValueString (FLD_SmallScaleDecimalCount);
		DecimalCount type = DecimalCount.getDecimalCount (sType);
		if (type != null && !type.equals (DecimalCount.NULL))
			{
			return type;
			}
		else
		return DecimalCount.getDecimalCount ("2");
	} 



	/**
	 * Sets the preferences setting for the number of decimals used when 
	 * displaying units.
	 *
	 * @param enm a valid <code>DecimalCount</code> object
	 * @throws BusinessObjectException 
	 */
	public void setSmallScaleDecimalCount (DecimalCount enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == DecimalCount.NULL)
			throw new InvalidValueException ("Field \"SmallScaleDecimalCount\" in User may not be set to null.");              
		setStringField (FLD_SmallScaleDecimalCount, enm.getValue ());
	} 



	/**
	 * Returns the preferences setting for the smallest duration unit of measure used 
	 * when displaying durations.
	 *
	 * @return the preferences setting for the smallest duration unit of measure used 
	 *         when displaying durations.
	 * @throws BusinessObjectException 
	 */
	public UnitType getDurationUnitType ()
		throws BusinessObjectException 
	{
		String sType = getFieldValueString (FLD_DurationUnitType);
		UnitType type = UnitType.getUnitType (sType);
		if (type != null && !type.equals (UnitType.NULL))
			{
			return type;
			}
		else
		return UnitType.getUnitType ("QT_Day");
	} 



	/**
		* Sets the preferences setting for the smallest duration unit of measure used when displaying 
		* durations.
		*
		* @param enm valid <code>UnitType</code> object
		*
		* @throws BusinessObjectException 
		*
		* @see User
		 */
	public void setDurationUnitType (UnitType enm)
			throws BusinessObjectException 
	{
		if (enm == null || enm == UnitType.NULL)
			throw new InvalidValueException ("Field \"DurationUnitType\" in User may not be set to null.");              
		setStringField (FLD_DurationUnitType, enm.getValue ());
	} 



	/** 
	 * Returns the preferences setting for the option to display fractional duration units of measure.
	 *
	 * @return the preferences setting for the option to display fractional units of measure.
	 * @throws BusinessObjectException 
	 */
	public boolean getDurationUseFraction ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_DurationUseFraction));
	} 



	/**
	 * Sets the preferences setting for the option to display fractional units of measure.
	 *
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setDurationUseFraction (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_DurationUseFraction, b);
	} 



	/**
	 * Returns the preferences setting for the number of decimals used 
	 * when displaying durations.
	 *
	 * @return the preferences setting for the number of decimals used 
	 *         when displaying durations.
	 * @throws BusinessObjectException 
	 */
	public DecimalCount getDurationDecimalCount ()
		throws BusinessObjectException 
	{
		// Falls back to the code "1", unlike getSmallScaleDecimalCount, which uses "2".
		String sType = getFieldValueString (FLD_DurationDecimalCount);
		DecimalCount type = DecimalCount.getDecimalCount (sType);
		if (type != null && !type.equals (DecimalCount.NULL))
			{
			return type;
			}
		else
		return DecimalCount.getDecimalCount ("1");
	} 



	/**
		* Sets the preferences setting for the number of decimals used when displaying 
		* durations.
		*
		* @param enm valid <code>DecimalCount</code> object
		* @throws BusinessObjectException 
		*
		* @see User
		 */
	public void setDurationDecimalCount (DecimalCount enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == DecimalCount.NULL)
			throw new InvalidValueException ("Field \"DurationDecimalCount\" in User may not be set to null.");              
		setStringField (FLD_DurationDecimalCount, enm.getValue ());
	} 



	/**
	 * Returns the preferences setting for the option to always display duration 
	 * units of measure.
	 *
	 * @return the preferences setting for the option to always display duration 
	 *         units of measure.
	 * @throws BusinessObjectException 
	 */
	public boolean getShowDurationTimeUnit ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_ShowDurationTimeUnit));
	} 



	/**
	 * Sets the preferences setting for the option to always display duration units
	 * of measure.
	 * 
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setShowDurationTimeUnit (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_ShowDurationTimeUnit, b);
	} 



	/**
	 * Returns the preferences setting for the option to show units per time 
	 * as a percentage.
	 *
	 * @return the preferences setting for the option to show units per time 
	 *         as a percentage.
	 * @throws BusinessObjectException 
	 */
	public boolean getUnitsPerTimeShowAsPercentage ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_UnitsPerTimeShowAsPercentage));
	} 



	/**
		* Sets the preferences setting for the option to show units per time as a percentage.
		*
		* @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
		* @throws BusinessObjectException 
		*
		* @see User
		 */
	public void setUnitsPerTimeShowAsPercentage (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_UnitsPerTimeShowAsPercentage, b);
	} 



	/**
	 * Returns the preferences setting for the date display format for the 
	 * application.
	 *
	 * @return the preferences setting for the date display format for the 
	 *         application.
	 * @throws BusinessObjectException 
	 */
	public DateFormatType getDateFormatType ()
		throws BusinessObjectException 
	{
		// An unset or unknown code falls back to the fixed code "1".
		String sType = getFieldValueString (FLD_DateFormatType);
		DateFormatType type = DateFormatType.getDateFormatType (sType);
		if (type != null && !type.equals (DateFormatType.NULL))
			{
			return type;
			}
		else
		return DateFormatType.getDateFormatType ("1");
	} 



	/**
		* Sets the preferences setting for the date display format for the application.
	 *
   	 * @param enm <code>DateFormatType</code> value
   	 * @throws BusinessObjectException
		*
		* @see User
		 */
	public void setDateFormatType (DateFormatType enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == DateFormatType.NULL)
			throw new InvalidValueException ("Field \"DateFormatType\" in User may not be set to null.");              
		setStringField (FLD_DateFormatType, enm.getValue ());
	} 



	/**
	 * Returns the preferences setting for the date and time display format for the application.
	 *
	 * @return the preferences setting for the date and time display format for the application.
	 * @throws BusinessObjectException 
	 */
	public DateTimeFormatType getDateTimeFormatType ()
		throws BusinessObjectException 
	{
		// An unset or unknown code falls back to the fixed code "0".
		String sType = getFieldValueString (FLD_DateTimeFormatType);
		DateTimeFormatType type = DateTimeFormatType.getDateTimeFormatType (sType);
		if (type != null && !type.equals (DateTimeFormatType.NULL))
			{
			return type;
			}
		else
		return DateTimeFormatType.getDateTimeFormatType ("0");
	} 


	/**
	 * Sets the preferences setting for the date and time display format for the application.
	 * 
	 * @param enm valid <code>DateTimeFormatType</code> object
	 * @throws BusinessObjectException 
	 */
	public void setDateTimeFormatType (DateTimeFormatType enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == DateTimeFormatType.NULL)
			throw new InvalidValueException ("Field \"DateTimeFormatType\" in User may not be set to null.");              
		setStringField (FLD_DateTimeFormatType, enm.getValue ());
	} 




	/**		
	 * Returns the preferences setting for the option to display minute values in time units.
	 *
	 * @return the preferences setting for the option to display minute values in time units.
	 * @throws BusinessObjectException 
	 */
	public boolean getDateShowMinutes ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_DateShowMinutes));
	} 



	/**
	 * Sets the preferences setting for the option to display minute values in time units.
	 *
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setDateShowMinutes (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_DateShowMinutes, b);
	} 



	/**
	 * Returns the preferences setting for the option to show a four digit year in dates.
	 * 
	 * @return the preferences setting for the option to show a four digit year in dates.
	 * @throws BusinessObjectException 
	 */
	public boolean getDateShowFourDigitYear ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_DateShowFourDigitYear));
	} 



	/**
		* Sets the preferences setting for the option to show a four digit year in dates.
		*
		* @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
		*
		* @throws BusinessObjectException 
		*/
	public void setDateShowFourDigitYear (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_DateShowFourDigitYear, b);
	} 



	/**
	 * Returns the preferences setting for the option to use month names in dates.
	 *
	 * @return the preferences setting for the option to use month names in dates.
	 * @throws BusinessObjectException 
	 */
	public boolean getDateUseMonthName ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_DateUseMonthName));
	} 



	/**
	 * Sets the preferences setting for the option to use month names in dates.
	 *
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setDateUseMonthName (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_DateUseMonthName, b);
	} 



	/**
	 * Returns the preferences setting for the option to display leading zeros in dates.
	 *
	 * @return the preferences setting for the option to display leading zeros in dates.
	 * @throws BusinessObjectException 
	 */
	public boolean getDateUseLeadingZero ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_DateUseLeadingZero));
	} 



	/**
	 * Sets the preferences setting for the option to display leading zeros in dates.
	 *
	 * @param b a <code>boolean</code> value : <code>true</code> or <code>false</code>
	 * @throws BusinessObjectException 
	 */
	public void setDateUseLeadingZero (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_DateUseLeadingZero, b);
	} 



	/**
	 * Returns the characters used as date separators in date and time values.
	 *
	 * @return the preferences setting for the characters used as date separators in date and time values.
	 * @throws BusinessObjectException 
	 */
	public DateSeparator getDateSeparator ()
		throws BusinessObjectException 
	{
		// An unset or unknown code falls back to the separator "-".
		String sType = getFieldValueString (FLD_DateSeparator);
		DateSeparator type = DateSeparator.getDateSeparator (sType);
		if (type != null && !type.equals (DateSeparator.NULL))
			{
			return type;
			}
		else
		return DateSeparator.getDateSeparator ("-");
	} 



	/**
		* Sets the preferences setting for the string used to separate dates in the selected date format style.
		*
		* @param enm valid <code>DateSeparator</code> object
		*
		* @throws BusinessObjectException 
		*/
	public void setDateSeparator (DateSeparator enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == DateSeparator.NULL)
			throw new InvalidValueException ("Field \"DateSeparator\" in User may not be set to null.");              
		setStringField (FLD_DateSeparator, enm.getValue ());
	} 



	/**
	 * Returns the preferences setting for the currency display option to 
	 * show the currency symbol in currency values.
	 *
	 * @return the preferences setting for the option to show the currency 
	 *         symbol in currency values.
	 * @throws BusinessObjectException 
	 */
	public boolean getCurrencyShowSymbol ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_CurrencyShowSymbol));
	} 



	/**
	 * Sets the preferences setting for the currency display option to show 
	 * the currency symbol in currency values.
	 *
	 * @param b the <code>boolean</code> value
	 * @throws BusinessObjectException 
	 */
	public void setCurrencyShowSymbol (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_CurrencyShowSymbol, b);
	} 



	/**
	 * Returns the preferences setting for the currency display option to 
	 * use decimal spaces when entering and displaying currency values.
	 *
	 * @return the preferences setting for the currency display option to 
	 *         use decimal spaces when entering and displaying currency values.
	 * @throws BusinessObjectException 
	 */
	public boolean getCurrencyShowDecimals ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_CurrencyShowDecimals));
	} 



	/**
	 * Sets the preferences setting for the currency display option to use 
	 * decimal spaces when entering and displaying currency values.
	 *
	 * @param b the <code>boolean</code> value
	 * @throws BusinessObjectException 
	 */
	public void setCurrencyShowDecimals (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_CurrencyShowDecimals, b);
	} 



	/**
	 * Returns the preferences setting for the calculation option to respect 
	 * the activity's duration type. 
	 *
	 * @return the preferences setting for the calculation option to respect 
	 *         the activity's duration type. 
	 * @throws BusinessObjectException 
	 */
	public boolean getRespectActivityDurationType ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_RespectActivityDurationType));
	} 



	/**
	 * Sets the preferences setting for the calculation option to respect the 
	 * activity's duration type. 
	 *
	 * @param b the <code>boolean</code> value
	 * @throws BusinessObjectException 
	 */
	public void setRespectActivityDurationType (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_RespectActivityDurationType, b);
	} 



				/**
				 * Returns the rate source preference value.
				 *
				 * @return rate source preference value
				 * @throws BusinessObjectException 
				 */
			public RateSourcePreference getRateSourcePreference ()
				throws BusinessObjectException
			{
				// Unlike the other enum getters in this class, no default is substituted here.
				// Whatever the lookup gives for the stored string is returned as is.
				String sType = getFieldValueString (FLD_RateSourcePreference);
				return RateSourcePreference.getRateSourcePreference (sType);
			} 


			/**
				* Sets the rate source preference.
				*
				* @param enm the rate source preference value
				* @throws BusinessObjectException 
				*
				*/
			public void setRateSourcePreference (RateSourcePreference enm)
				throws BusinessObjectException
			{
				// Null is passed on as a null string, so this setter can clear the field. Of the
				// enum setters in this class, only this one and setAssignmentStaffingPreference
				// accept null.
				setStringField (FLD_RateSourcePreference,
								enm == null ? null : enm.getValue ());
			} 



			/**
				 * Returns the assignment staffing preference.
				 *
				 * @return assignment staffing preference
				 * @throws BusinessObjectException 
				 *
				*/
			public AssignmentStaffingPreference getAssignmentStaffingPreference ()
				throws BusinessObjectException
			{
				// No fallback, the same as getRateSourcePreference; the lookup result is returned
				// unchanged.
				String sType = getFieldValueString (FLD_AssignmentStaffingPreference);
				return AssignmentStaffingPreference.getAssignmentStaffingPreference (sType);
			} 


			/**
				* Sets the assignment staffing preference.
				*
				* @param enm the assignment staffing preference
				* @throws BusinessObjectException 
				*
				*/
			public void setAssignmentStaffingPreference (AssignmentStaffingPreference enm)
				throws BusinessObjectException
			{
				// Null clears the field; every other enum setter here rejects null.
				setStringField (FLD_AssignmentStaffingPreference,
								enm == null ? null : enm.getValue ());
			} 



	/**
	 * Returns the preferences setting for the default duration type for new projects.
	 *
	 * @return the default duration type for new projects.
	 * @throws BusinessObjectException 
	 */
	public DurationType getNewProjectDurationType ()
		throws BusinessObjectException 
	{
		// An unset or unknown code falls back to DT_FixedRate.
		String sType = getFieldValueString (FLD_NewProjectDurationType);
		DurationType type = DurationType.getDurationType (sType);
		if (type != null && !type.equals (DurationType.NULL))
			{
			return type;
			}
		else
		return DurationType.getDurationType ("DT_FixedRate");
	} 


	/**
	 * Sets the preferences setting for the default duration type for new projects.
	 * @param enm the duration type
	 *
	 * @throws BusinessObjectException 
	 */
	public void setNewProjectDurationType (DurationType enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == DurationType.NULL)
			throw new InvalidValueException ("Field \"NewProjectDurationType\" in User may not be set to null.");              
		setStringField (FLD_NewProjectDurationType, enm.getValue ());
	} 



	/**
	 * Returns the object id of the calendar object that identifies the beginning 
	 * date for the financial period. 
	 *
	 * @return the user selected financial period object id (starting date).
	 * @throws BusinessObjectException 
	 */
	public ObjectId getFinancialPeriodStartObjectId ()
		throws BusinessObjectException 
	{
		return (getObjectId2 (FLD_FinancialPeriodStartObjectId));
	} 



	/**
	 * Sets the financial period (beginning period).
	 * 
	 * @param objId calendar object id of the beginning period
	 * @throws BusinessObjectException 
	 */
	public void setFinancialPeriodStartObjectId (ObjectId objId) 
			throws BusinessObjectException 
	{
		// No null check; null is handed to setObjectId as is. The same holds for the end period
		// below.
		setObjectId (FLD_FinancialPeriodStartObjectId, objId);
	} 



	/**
	 * Returns the object id of the calendar object that identifies the ending
	 * date for the financial period.
	 *
	 * @return the user selected financial period object id (ending date)
	 * @throws BusinessObjectException 
	 */
	public ObjectId getFinancialPeriodEndObjectId ()
		throws BusinessObjectException 
	{
		return (getObjectId2 (FLD_FinancialPeriodEndObjectId));
	} 



	/**
	 * Sets the financial period (ending period).
	 * 
	 * @param objId calendar object id of the ending period
	 * @throws BusinessObjectException 
	 */
	public void setFinancialPeriodEndObjectId (ObjectId objId) 
			throws BusinessObjectException 
	{
		// Start and end periods are set independently; nothing here checks that they are both set
		// or in order.
		setObjectId (FLD_FinancialPeriodEndObjectId, objId);
	} 



		/**
		 * Returns the array of resource requests for this user.
		 *
		 * @return returns an array containing the resource requests. 
		 * @throws BusinessObjectException 
		 */
		public ResourceRequest[] getResourceRequests ()
			throws BusinessObjectException 
		{
			// The whole array is read from field 284; setResourceRequests replaces it as a whole.
			return getResourceRequestArray(FLD_ResourceRequests);
		} 

	/**
		 * Sets the array of resource requests for this user.
		 *
		 * @param r the resource requests
		 * @throws BusinessObjectException 
		* @see User
		 */
		public void setResourceRequests (ResourceRequest[] r) 
			throws BusinessObjectException 
		{
			// Replaces every request in field 284 at once, with no null check here.
			setResourceRequestArray(FLD_ResourceRequests, r);
		} 
		
	/**
	 * Returns the role limit display option stored in field 483, falling back to PrimaryRole when
	 * none is usable.
	 */
	public RoleLimitDisplayOption getRoleLimitDisplayOption ()
		throws BusinessObjectException 
	{
		// An unset or unknown code falls back to PrimaryRole. As with the other defaulting
		// getters, NULL is never passed through.
		String sType = getFieldValueString (FLD_RoleLimitDisplayOption);
		RoleLimitDisplayOption type = RoleLimitDisplayOption.getRoleLimitDisplayOption (sType);
		if (type != null && !type.equals (RoleLimitDisplayOption.NULL))
			{
			return type;
			}
		else
		return RoleLimitDisplayOption.getRoleLimitDisplayOption ("PrimaryRole");
	} 

	/**
	 * Sets the role limit display option. Null and RoleLimitDisplayOption.NULL are rejected before
	 * anything is stored.
	 */
	public void setRoleLimitDisplayOption (RoleLimitDisplayOption enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == RoleLimitDisplayOption.NULL)
			throw new InvalidValueException ("Field \"RoleLimitDisplayOption\" in User may not be set to null.");              
		setStringField (FLD_RoleLimitDisplayOption, enm.getValue ());
	} 
		
	/**
	 * Return reporting flag
	 *
	 * @return the reporting flag 
	 * @throws BusinessObjectException 
	 */
	public boolean getReportingFlag ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_ReportingFlag));
	} 

	/**
	 * Sets the reporting flag
	 *
	 * @param b the reporting flag
	 * @throws BusinessObjectException 
	 */
	public void setReportingFlag (boolean b)
		throws BusinessObjectException 
	{
		setBoolean (FLD_ReportingFlag, b);
	} 

	/** 
	* Creation date of this object. 
	* @return creation date data type
	* @throws BusinessObjectException 
	*/
	public java.util.Date getCreateDate ()
		throws BusinessObjectException 
	{
		// CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters only and are left
		// out of writableFields.
		return (getDate2 (FLD_CreateDate));
	}  

	/** 
	* Date of last update of this object.
	* @return last update date
	* @throws BusinessObjectException 
	*/
	public java.util.Date getLastUpdateDate ()
		throws BusinessObjectException 
	{
		return (getDate2 (FLD_LastUpdateDate));
	}  


	/**
	 * Name of the user who created this object.
	 *
 	 * @return user(name) for this create object
   	 * @throws BusinessObjectException
 	 */
	public String getCreateUser ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_CreateUser));
	} 


	/**
	 * Name of the user who last updated this object.
	 *
 	 * @return user name for this update object
   	 * @throws BusinessObjectException
 	 */
	public String getLastUpdateUser ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_LastUpdateUser));
	} 



	/**
	 * Returns a boolean value indicating whether this user does not want to be notified of new features.
	 *
	 * @return <code>true</code> if the user does not want to be notified of 
	 * 			new features, <code>false</code> otherwise.
	 * @throws BusinessObjectException 
	 */
	public boolean getDoNotShowNewFeaturesAgain ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_DoNotShowNewFeaturesAgain));
	}

	/**
	 * Specifies whether this user wants to be notified of new features or not.
	 *
	 * @param value <code>true</code> if the user does not want to be notified of 
	 * 			new features, <code>false</code> otherwise.
	 * @throws BusinessObjectException 
	 */
	public void setDoNotShowNewFeaturesAgain (boolean value)
			throws BusinessObjectException
	{
		this.setBoolean (FLD_DoNotShowNewFeaturesAgain, value);
	}



	/**
	 * Gets the application theme
	 */
	public String getTeamMemberApplicationTheme ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberApplicationTheme));
	} 

	/**
		 * Sets the application theme
		 */
	public void setTeamMemberApplicationTheme (String s) 
			throws BusinessObjectException 
	{
		// The team member text settings reject null but have no length limit, and an empty string
		// is accepted.
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberApplicationTheme\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberApplicationTheme, s);
	}


	/**
	 * Gets the application date format
	 */
	public String getTeamMemberDateFormat ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberDateFormat));
	} 


	/**
		 * Sets the application date format
		 */
	public void setTeamMemberDateFormat (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberDateFormat\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberDateFormat, s);
	}


	/**
	 * Gets the application locale
	 */
	public String getTeamMemberLocale ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberLocale));
	} 


	/**
		 * Sets the application locale
		 */
	public void setTeamMemberLocale (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberLocale\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberLocale, s);
	}


	/**
	 * Gets the team member display time flag
	 */
	public boolean getTeamMemberDisplayTimeFlag ()
		throws BusinessObjectException 
	{
		return (getBoolean2 (FLD_TeamMemberDisplayTimeFlag));
	} 

	/**
		 * Sets the team member display time flag
		 */
	public void setTeamMemberDisplayTimeFlag (boolean b) 
			throws BusinessObjectException 
	{
		setBoolean (FLD_TeamMemberDisplayTimeFlag, b);
	}


	/**
	 * Gets the team member display time format
	 */
	public String getTeamMemberDisplayTimeFormat ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberDisplayTimeFormat));
	} 

	/**
		 * Sets the team member display time format
		 */
	public void setTeamMemberDisplayTimeFormat (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberDisplayTimeFormat\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberDisplayTimeFormat, s);
	}

	/**
		 * Gets the team member work unit type
		 */
	public UnitType getTeamMemberWorkUnitType ()
		throws BusinessObjectException 
	{
		// Falls back to QT_DaysHours, not the QT_Day used by the other two unit getters. Keep the
		// defaults apart when editing one of them.
		String sType = getFieldValueString (FLD_TeamMemberWorkUnitType);
		UnitType type = UnitType.getUnitType (sType);
		if (type != null && !type.equals (UnitType.NULL))
			{
			return type;
			}
		else
		return UnitType.getUnitType ("QT_DaysHours");
	} 


	/**
		 * Sets the work unit type
		 */
	public void setTeamMemberWorkUnitType (UnitType enm) 
			throws BusinessObjectException 
	{
		if (enm == null || enm == UnitType.NULL)
			throw new InvalidValueException ("Field \"TeamMemberWorkUnitType\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberWorkUnitType, enm.getValue ());
	} 

	/**
		 * Gets the team member default project filter
		 */
	public String getTeamMemberProjectFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberProjectFilter));
	} 


	/**
		 * Sets the application project filter
		 */
	public void setTeamMemberProjectFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberProjectFilter\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberProjectFilter, s);
	}


	/**
	 * Gets the team member default wbs filter
	 */
	public String getTeamMemberWBSFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberWBSFilter));
	} 

	/**
		 * Sets the application wbs filter
		 */
	public void setTeamMemberWBSFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberWBSFilter\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberWBSFilter, s);
	}

	/**
	 * Gets the timesheet project filter
	 */
	public String getTimesheetProjectFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TimesheetProjectFilter));
	} 


	/**
		 * Sets the timesheet project filter
		 */
	public void setTimesheetProjectFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TimesheetProjectFilter\" in User may not be set to null.");              
		setStringField (FLD_TimesheetProjectFilter, s);
	}

	/**
	 * Gets the timesheet default WBS filter
	 */
	public String getTimesheetWBSFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TimesheetWBSFilter));
	} 


	/**
		 * Sets the timesheet default WBS filter
		 */
	public void setTimesheetWBSFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TimesheetWBSFilter\" in User may not be set to null.");              
		setStringField (FLD_TimesheetWBSFilter, s);
	}

	/**
	 * Gets the team member default resource filter
	 */
	public String getTeamMemberResourceFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberResourceFilter));
	} 

	/**
		 * Sets the team member default resource filter
		 */
	public void setTeamMemberResourceFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberResourceFilter\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberResourceFilter, s);
	}

	/**
	 * Gets the team member default display quick access flag
	 */
	public String getTeamMemberDisplayQRQuickAccess ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberDisplayQRQuickAccess));
	} 

	/**
		 * Sets the team member default display quick access flag
		 */
	public void setTeamMemberDisplayQRQuickAccess (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberDisplayQRQuickAccess\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberDisplayQRQuickAccess, s);
	}

	/**
	 * Gets the team member task status filter
	 */
	public String getTeamMemberTaskStatusFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberTaskStatusFilter));
	} 

	/**
		 * Sets the team member task status filter
		 */
	public void setTeamMemberTaskStatusFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberTaskStatusFilter\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberTaskStatusFilter, s);
	}

	/**
	 * Gets the team member task timeframe filter
	 */
	public String getTeamMemberTimeframeFilter ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberTimeframeFilter));
	} 

	/**
		 * Sets the team member task timeframe filter
		 */
	public void setTeamMemberTimeframeFilter (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberTimeframeFilter\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberTimeframeFilter, s);
	}

	/**
	 * Gets the team member task sorting field
	 */
	public String getTeamMemberActivitySortField ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberActivitySortField));
	} 

	/**
		 * Sets the team member task sorting field
		 */
	public void setTeamMemberActivitySortField (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberActivitySortField\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberActivitySortField, s);
	}

	/**
	 * Gets the team member task sorting order
	 */
	public String getTeamMemberActivitySortOrder ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberActivitySortOrder));
	} 

	/**
		 * Sets the team member task sorting order
		 */
	public void setTeamMemberActivitySortOrder (String s) 
			throws BusinessObjectException 
	{
		if (s == null)
			throw new InvalidValueException ("Field \"TeamMemberActivitySortOrder\" in User may not be set to null.");              
		setStringField (FLD_TeamMemberActivitySortOrder, s);
	}

	/**
	 * Gets the list of selected activity filters
	 */
	public String getTeamMemberActivityFilters ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberActivityFilters));
	} 


	/**
		 * Sets the list of selected activity filters
		 */
	public void setTeamMemberActivityFilters (String s) 
			throws BusinessObjectException 
	{
		// Unlike the team member settings above, the filter list fields and their join fields
		// accept null.
		setStringField (FLD_TeamMemberActivityFilters, s);
	}


	/**
	 * Gets the join operators of the selected activity filters
	 */
	public String getTeamMemberActivityFiltersJoin ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TeamMemberActivityFiltersJoin));
	} 


	/**
		 * Sets the join operators of the selected activity filters
		 */
	public void setTeamMemberActivityFiltersJoin (String s) 
			throws BusinessObjectException 
	{
		setStringField (FLD_TeamMemberActivityFiltersJoin, s);
	}


	/**
	 * Gets the list of selected activity filter names
	 */
	public String getTMSelectedActivityFilters ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TMSelectedActivityFilters));
	} 


	/**
		 * Sets the list of selected activity filter names
		 */
	public void setTMSelectedActivityFilters (String s) 
			throws BusinessObjectException 
	{
		setStringField (FLD_TMSelectedActivityFilters, s);
	}

	/**
	 * Gets the list of selected activity filter names join operators
	 */
	public String getTMSelectedActivityFiltersJoin ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TMSelectedActivityFiltersJoin));
	} 

	/**
		 * Sets the list of selected activity filter names join operators
		 */
	public void setTMSelectedActivityFiltersJoin (String s) 
			throws BusinessObjectException 
	{
		setStringField (FLD_TMSelectedActivityFiltersJoin, s);
	}


	/**
	 * Gets the list of selected timesheet filter names join operators
	 */
	public String getTMSelectedTimesheetFiltersJoin ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TMSelectedTimesheetFiltersJoin));
	} 


	/**
		 * Sets the list of selected timesheet filter names join operators
		 */
	public void setTMSelectedTimesheetFiltersJoin (String s) 
			throws BusinessObjectException 
	{
		setStringField (FLD_TMSelectedTimesheetFiltersJoin, s);
	}

	/**
	 * Gets the list of selected timesheet filter names
	 */
	public String getTMSelectedTimesheetFilters ()
		throws BusinessObjectException 
	{
		return (getFieldValueString (FLD_TMSelectedTimesheetFilters));
	} 


	/**
		 * Sets the list of selected timesheet filter names
		 */
	public void setTMSelectedTimesheetFilters (String s) 
			throws BusinessObjectException 
	{
		setStringField (FLD_TMSelectedTimesheetFilters, s);
	}



	/**
	 * Name is the only field required on create. Both create methods pass this list.
	 */
	private static final String[] requiredCreateFields = 
	{
		 "Name",
		};

	/**
	 * Returns the list of required fields when creating a new object.
	 *
	 * @return a <code>String[]</code> array with the fields that are required
	 *         when creating a new object.
	 */
	public static String[] getRequiredCreateFields ()
	{
		// Returns a copy, so a caller that changes the array cannot alter the static list. The
		// other field-list getters follow the same rule.
		int iNumFields = requiredCreateFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (requiredCreateFields, 0, fields, 0, iNumFields);

		return fields;
	}




	/**
	 * Only these fields may be used in filters. It is a subset of allFieldNames and leaves out
	 * every preference setting.
	 */
	private static final String[] filterableFields = 
	{
		 "AllResourceAccessFlag",
			 "CreateDate",
			 "CreateUser",
			 "CurrencyId",
			 "CurrencyName",
			 "CurrencyObjectId",
			 "EmailAddress",
			 "EmailProtocol",
			 "EnableUserToModifyViewSettingsFlag",
			 "GUID",
			 "GlobalProfileObjectId",
			 "LastUpdateDate",
			 "LastUpdateUser",
			 "MailServerLoginName",
			 "Name",
			 "ObjectId",
			 "OfficePhone",
			 "OutgoingMailServer",
			 "PersonalName",
			 "ReportingFlag",
			 "UserInterfaceViewObjectId",
			 };




	/**
	 * Returns the list of filterable fields for a <code>User</code> object.
	 *
	 * @return a <code>String[]</code> array with the field names that can be
	 *         filtered for this object.
	 */
	public static String[] getFilterableFields ()
	{
		int iNumFields = filterableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (filterableFields, 0, fields, 0, iNumFields);

		return fields;
	}



	/**
	 * These are exactly the keys the related-object loaders in this class join on: ObjectId,
	 * CurrencyObjectId and GlobalProfileObjectId, plus Name, the one required create field.
	 */
	private static final String[] internalDefaultLoadFields = 
	{
		 "CurrencyObjectId",
			 "GlobalProfileObjectId",
			 "Name",
			 "ObjectId",
			 };

	/**
	 * Returns the list of default loading fields for a <code>User</code> object.
	 *
	 * @return a <code>String[]</code> array with the field names that are loaded
	 *         by default for this object.
	 */
	public static String[] getInternalDefaultLoadFields ()
	{
		int iNumFields = internalDefaultLoadFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (internalDefaultLoadFields, 0, fields, 0, iNumFields);
		return fields;
	}




	/**
	 * This includes read-only fields and the PrimaryBaselines, SecondaryBaselines and
	 * TertiaryBaselines fields, which have no plain getter in this class.
	 */
	private static final String[] allFieldNames = 
	{
		 "AllResourceAccessFlag",
			 "AssignmentStaffingPreference",
			 "CreateDate",
			 "CreateUser",
			 "CurrencyId",
			 "CurrencyName",
			 "CurrencyObjectId",
			 "CurrencyShowDecimals",
			 "CurrencyShowSymbol",
			 "DateFormatType",
			 "DateSeparator",
			 "DateShowFourDigitYear",
			 "DateShowMinutes",
			 "DateTimeFormatType",
			 "DateUseLeadingZero",
			 "DateUseMonthName",
			 "DoNotShowNewFeaturesAgain",
			 "DurationDecimalCount",
			 "DurationUnitType",
			 "DurationUseFraction",
			 "EmailAddress",
			 "EmailProtocol",
			 "EnableUserToModifyViewSettingsFlag",
			 "FinancialPeriodEndObjectId",
			 "FinancialPeriodStartObjectId",
			 "GUID",
			 "GlobalProfileObjectId",
			 "LastUpdateDate",
			 "LastUpdateUser",
			 "MailServerLoginName",
			 "Name",
			 "NewProjectDurationType",
			 "ObjectId",
			 "OfficePhone",
			 "OutgoingMailServer",
			 "PersonalName",
			 "PrimaryBaselines",
			 "RateSourcePreference",
			 "ReportingFlag",
			 "ResourceRequests",
			 "RespectActivityDurationType",
			 "RoleLimitDisplayOption",
			 "SecondaryBaselines",
			 "ShowDurationTimeUnit",
			 "ShowTimeUnit",
			 "SmallScaleDecimalCount",
			 "SmallScaleUnitType",
			 "SmallScaleUseFraction",
			 "TMSelectedActivityFilters",
			 "TMSelectedActivityFiltersJoin",
			 "TMSelectedTimesheetFilters",
			 "TMSelectedTimesheetFiltersJoin",
			 "TeamMemberActivityFilters",
			 "TeamMemberActivityFiltersJoin",
			 "TeamMemberActivitySortField",
			 "TeamMemberActivitySortOrder",
			 "TeamMemberApplicationTheme",
			 "TeamMemberDateFormat",
			 "TeamMemberDisplayQRQuickAccess",
			 "TeamMemberDisplayTimeFlag",
			 "TeamMemberDisplayTimeFormat",
			 "TeamMemberLocale",
			 "TeamMemberProjectFilter",
			 "TeamMemberResourceFilter",
			 "TeamMemberTaskStatusFilter",
			 "TeamMemberTimeframeFilter",
			 "TeamMemberWBSFilter",
			 "TeamMemberWorkUnitType",
			 "TertiaryBaselines",
			 "TimesheetProjectFilter",
			 "TimesheetWBSFilter",
			 "UnitsPerTimeShowAsPercentage",
			 "UserInterfaceViewObjectId",
			 };




	/**
	 * Returns the list of all fields for a <code>User</code> object.
	 *
	 * @return a <code>String[]</code> array with the all the field names for this object.
	 */
	public static String[] getAllFields ()
	{
		int iNumFields = allFieldNames.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (allFieldNames, 0, fields, 0, iNumFields);

		return fields;
	}




	private static final Set<String> allFieldsSet = new HashSet<String> ();

	/**
	 * Static initializers run in textual order, so this block must stay below the declaration of
	 * allFieldNames. If it moved above, the loop would read an array that is not yet assigned.
	 */
	static 
	{
		for (int i = 0; i < allFieldNames.length; ++i)
			allFieldsSet.add (allFieldNames[i]);

	}

	/**
	 * Returns the shared set itself, not a copy. A caller that adds or removes names changes the
	 * field set passed to every later load of any User, because load and the related-object
	 * loaders hand this set on.
	 */
	protected static Set<String> getAllFieldsSet ()
	{
		return allFieldsSet;
	}



	public static String[] getInternalAllFields ()
	{
		return getAllFields ();
	}



	public static Set<String> getInternalAllFieldsSet ()
	{
		return getAllFieldsSet ();
	}



	/**
	 * This equals allFieldNames minus nine fields: CreateDate, CreateUser, CurrencyId,
	 * CurrencyName, LastUpdateDate, LastUpdateUser and the three baseline fields.
	 */
	private static final String[] writableFields = 
	{
		 "AllResourceAccessFlag",
			 "AssignmentStaffingPreference",
			 "CurrencyObjectId",
			 "CurrencyShowDecimals",
			 "CurrencyShowSymbol",
			 "DateFormatType",
			 "DateSeparator",
			 "DateShowFourDigitYear",
			 "DateShowMinutes",
			 "DateTimeFormatType",
			 "DateUseLeadingZero",
			 "DateUseMonthName",
			 "DoNotShowNewFeaturesAgain",
			 "DurationDecimalCount",
			 "DurationUnitType",
			 "DurationUseFraction",
			 "EmailAddress",
			 "EmailProtocol",
			 "EnableUserToModifyViewSettingsFlag",
			 "FinancialPeriodEndObjectId",
			 "FinancialPeriodStartObjectId",
			 "GUID",
			 "GlobalProfileObjectId",
			 "MailServerLoginName",
			 "Name",
			 "NewProjectDurationType",
			 "ObjectId",
			 "OfficePhone",
			 "OutgoingMailServer",
			 "PersonalName",
			 "RateSourcePreference",
			 "ReportingFlag",
			 "ResourceRequests",
			 "RespectActivityDurationType",
			 "RoleLimitDisplayOption",
			 "ShowDurationTimeUnit",
			 "ShowTimeUnit",
			 "SmallScaleDecimalCount",
			 "SmallScaleUnitType",
			 "SmallScaleUseFraction",
			 "TMSelectedActivityFilters",
			 "TMSelectedActivityFiltersJoin",
			 "TMSelectedTimesheetFilters",
			 "TMSelectedTimesheetFiltersJoin",
			 "TeamMemberActivityFilters",
			 "TeamMemberActivityFiltersJoin",
			 "TeamMemberActivitySortField",
			 "TeamMemberActivitySortOrder",
			 "TeamMemberApplicationTheme",
			 "TeamMemberDateFormat",
			 "TeamMemberDisplayQRQuickAccess",
			 "TeamMemberDisplayTimeFlag",
			 "TeamMemberDisplayTimeFormat",
			 "TeamMemberLocale",
			 "TeamMemberProjectFilter",
			 "TeamMemberResourceFilter",
			 "TeamMemberTaskStatusFilter",
			 "TeamMemberTimeframeFilter",
			 "TeamMemberWBSFilter",
			 "TeamMemberWorkUnitType",
			 "TimesheetProjectFilter",
			 "TimesheetWBSFilter",
			 "UnitsPerTimeShowAsPercentage",
			 "UserInterfaceViewObjectId",
			 };




	/**
	 * Returns the list of writable fields for a <code>User</code> object.
	 *
	 * @return a <code>String[]</code> array with all the writable field names for this object.
	 */
	public static String[] getWritableFields ()
	{
		int iNumFields = writableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (writableFields, 0, fields, 0, iNumFields);

		return fields;
	}





	/**
	 * This equals allFieldNames minus the three baseline fields. The read-only audit and currency
	 * fields are still exported.
	 */
	private static final String[] defaultXMLExportFields = 
	{
		 "AllResourceAccessFlag",
			 "AssignmentStaffingPreference",
			 "CreateDate",
			 "CreateUser",
			 "CurrencyId",
			 "CurrencyName",
			 "CurrencyObjectId",
			 "CurrencyShowDecimals",
			 "CurrencyShowSymbol",
			 "DateFormatType",
			 "DateSeparator",
			 "DateShowFourDigitYear",
			 "DateShowMinutes",
			 "DateTimeFormatType",
			 "DateUseLeadingZero",
			 "DateUseMonthName",
			 "DoNotShowNewFeaturesAgain",
			 "DurationDecimalCount",
			 "DurationUnitType",
			 "DurationUseFraction",
			 "EmailAddress",
			 "EmailProtocol",
			 "EnableUserToModifyViewSettingsFlag",
			 "FinancialPeriodEndObjectId",
			 "FinancialPeriodStartObjectId",
			 "GUID",
			 "GlobalProfileObjectId",
			 "LastUpdateDate",
			 "LastUpdateUser",
			 "MailServerLoginName",
			 "Name",
			 "NewProjectDurationType",
			 "ObjectId",
			 "OfficePhone",
			 "OutgoingMailServer",
			 "PersonalName",
			 "RateSourcePreference",
			 "ReportingFlag",
			 "ResourceRequests",
			 "RespectActivityDurationType",
			 "RoleLimitDisplayOption",
			 "ShowDurationTimeUnit",
			 "ShowTimeUnit",
			 "SmallScaleDecimalCount",
			 "SmallScaleUnitType",
			 "SmallScaleUseFraction",
			 "TMSelectedActivityFilters",
			 "TMSelectedActivityFiltersJoin",
			 "TMSelectedTimesheetFilters",
			 "TMSelectedTimesheetFiltersJoin",
			 "TeamMemberActivityFilters",
			 "TeamMemberActivityFiltersJoin",
			 "TeamMemberActivitySortField",
			 "TeamMemberActivitySortOrder",
			 "TeamMemberApplicationTheme",
			 "TeamMemberDateFormat",
			 "TeamMemberDisplayQRQuickAccess",
			 "TeamMemberDisplayTimeFlag",
			 "TeamMemberDisplayTimeFormat",
			 "TeamMemberLocale",
			 "TeamMemberProjectFilter",
			 "TeamMemberResourceFilter",
			 "TeamMemberTaskStatusFilter",
			 "TeamMemberTimeframeFilter",
			 "TeamMemberWBSFilter",
			 "TeamMemberWorkUnitType",
			 "TimesheetProjectFilter",
			 "TimesheetWBSFilter",
			 "UnitsPerTimeShowAsPercentage",
			 "UserInterfaceViewObjectId",
			 };




	/**
	 * Returns the list of default XML exportable fields for this object.
	 *
	 * @return a <code>String[]</code> array with the default XML exportable field names.
	 *
	 * @deprecated This is a deprecated API. This feature is left to be backwards-compatible.<br>
	 * Continued use of this feature is not supported.
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields ()
	{
		int iNumFields = defaultXMLExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (defaultXMLExportFields, 0, fields, 0, iNumFields);

		return fields;
	}




	/**
	 * The same names as internalDefaultLoadFields.
	 */
	private static final String[] minimumXMLExportFields = 
	{
		 "CurrencyObjectId",
			 "GlobalProfileObjectId",
			 "Name",
			 "ObjectId",
			 };




	/**
	 * Returns the list of the minimum XML exportable fields for this object.
	 *
	 * @return a <code>String[]</code> array with the minimum XML exportable field names.
	 */
	public static String[] getMinimumXMLExportFields ()
	{
		int iNumFields = minimumXMLExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy (minimumXMLExportFields, 0, fields, 0, iNumFields);

		return fields;
	}



	/**
	 * Returns a String that represents the value of this User.
	 *
	 */
	@Override
	public String toString() {
		// The separator comes from the JVM's line.separator property, so the same user prints with
		// CRLF on Windows and LF elsewhere. Compare the output line by line, not as raw text.
		String separator = System.getProperty("line.separator");   // line separator
		// A tab separates fields in the export, and UTF-8 is the encoding handed to the
		// ExportContext.
		String spacing = "\t"; // field delimiter
		String encoding = "UTF-8"; // character encoding

		java.io.StringWriter sw = new java.io.StringWriter();
		java.io.PrintWriter pw = new java.io.PrintWriter(sw);

		UserExporter userExporter = new UserExporter(session,
				new ExportContext(spacing, separator, encoding));

		Set<String>hsFields = new HashSet<String>();
		// The exporter gets only the names of fields already loaded into this object, so the text
		// covers those fields alone. Two users with different loaded fields print different
		// columns.
		String[] fields = getLoadedFields();

		for (int i=0;i<fields.length;i++){
			hsFields.add(fields[i]);
		}

		// Any exception from the exporter is caught and dropped. The string may then be cut off
		// part way or be empty, and toString never reports that the export failed.
		try{
			userExporter.writeDocument(pw, this, hsFields);
		}catch(Exception e){
		}

		pw.flush();
		return sw.toString();
	}


	/**
	 * Creates this <code>User</code> object in the application database.
	 *
	 * @return a system generated unique object identifer
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId create ()
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Only the fields in requiredCreateFields are checked, so Name must be set before calling.
		return super.createObject (getRequiredCreateFields ());
	}

	/**
	 * Creates one or more <code>User</code> objects in the application database.
	 *
	 * @param session a valid <code>Session</code> object
	 * @param users the <code>User</code> objects to be created
	 * @return an array of system generated unique object identifers
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static ObjectId[] create (Session session, User[] users)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Batch create, using the same required-field list for every user.
		return BusinessObject.createObjects (session, getRequiredCreateFields (), users);
	}

	/**
	 * Loads a <code>User</code> object from the application database.
	 *
	 * @param session a valid <code>Session</code> object
	 * @param fields the fields to be retrieved
	 * @param objId the unique identifier of the user
	 * @return the loaded user
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static User load (Session session, String[] fields, ObjectId objId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The default load fields are passed together with the requested ones, along with the full
		// field set used to check the names.
		return (User) BusinessObject.loadObject (session, UserDef.USER_DEF, getInternalDefaultLoadFields (), fields, objId,
				getInternalAllFieldsSet (), null, null);
	}

	/**
	 * Loads one or more <code>User</code> objects from the application database.
	 *
	 * @param session a valid <code>Session</code> object
	 * @param fields the fields to be retrieved
	 * @param objIds the unique identifiers of the users
	 * @return an iterator over the loaded users
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static BOIterator<User> load (Session session, String[] fields, ObjectId[] objIds)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Batch form of load, with the same default fields and field set.
		return BusinessObject.loadObjects (session, UserDef.USER_DEF, getInternalDefaultLoadFields (), fields, objIds,
				getInternalAllFieldsSet (), null, null);
	}

	@Override
	public void update ()
		throws ServerException, NetworkException, BusinessObjectException
	{
		super.update ();
	}

	/**
	 * Updates one or more <code>User</code> objects in the application database.
	 *
	 * @param session a valid <code>Session</code> object
	 * @param users the <code>User</code> objects to be updated
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static void update (Session session, User[] users)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Plain batch save; no reset step is involved, unlike the three-argument update above.
		BusinessObject.saveObjects (session, users);
	}

	@Override
	public void delete ()
		throws ServerException, NetworkException, BusinessObjectException
	{
		super.delete ();
	}

	/**
	 * Deletes one or more <code>User</code> objects from the application database.
	 *
	 * @param session a valid <code>Session</code> object
	 * @param users the <code>User</code> objects to be deleted
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static void delete (Session session, User[] users)
		throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects (session, users, null);
	}

    /** Loads the ProjectCodeUser objects associated with this User. */
    public BOIterator<ProjectCodeUser> loadProjectCodeUsers(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectCodeUserDef.PROJECTCODEUSER_DEF, ProjectCodeUser.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "UserObjectId" }, ProjectCodeUser.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the Initiation objects this User started (Initiation.InitiatorObjectId). */
    public BOIterator<Initiation> loadInitiations(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(InitiationDef.INITIATION_DEF, Initiation.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "InitiatorObjectId" }, Initiation.getInternalAllFieldsSet(), null, null);
    }
}
