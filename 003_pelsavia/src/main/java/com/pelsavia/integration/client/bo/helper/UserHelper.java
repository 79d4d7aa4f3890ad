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
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EmailType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.RateSourcePreference;
import com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.ProjectCodeUser;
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

public class UserHelper extends BOHelperImpl implements InternalBOHelper<User>
{

  /**
   * Package-protected constructor which sets up the required maps for analyzing
   * the fields of this class. For an explanation of what all these maps are
   * please see the underlying super class.
   * <p>
   * @throws BusinessObjectException if an error occurs
   *           
   */
  UserHelper() throws BusinessObjectException
  {
    // The type name "User" passed here is the same name used in the failure message and the labels
    // below.
    super("User", false, false, false);

    // ObjectId is the sole key field of a User.
    keyFields.add("ObjectId");

    // LABEL is the plural display label; LABEL_COLUMN_NAME is the singular.
    LABEL = "Users";
    NAME_COLUMN_NAME = "";
    LABEL_COLUMN_NAME = "User";
    
    // Defaults are given as display strings for the three enum fields that are also listed as
    // non-nullable below. RateSourcePreference and AssignmentStaffingPreference get no default
    // here.
    defaultEnumValues.put("RoleLimitDisplayOption","Calculated Primary Resources Limit");
    defaultEnumValues.put("EmailProtocol","Internet Mail");
    defaultEnumValues.put("NewProjectDurationType","Fixed Units/Time");

    // Getter slots run 0 to 28, so the array length of 29 must equal the number of getters
    // registered below. A slot left unset stays null in getterMethods.
    getterIndexes = new HashMap<String, Integer>(29);
    getterMethods = new Method[29];
    getterTypes = new int[29];

    // The setter arrays hold 23 entries, six fewer than the 29 getters. CurrencyName, CurrencyId,
    // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters but no setters, so 29
    // - 6 = 23. Adding a writable field means raising all three sizes here and in the getter block
    // together.
    setterIndexes = new HashMap<String, Integer>(23);
    setterMethods = new Method[23];
    setterTypes = new int[23];

    // Object id fields and the business objects they refer to
    foreignKeyObjects.put("CurrencyObjectId", "Currency");
    // Each ObjectId field that refers to another business object is listed with that object's type
    // name. All five have getter type code 10.
    foreignKeyObjects.put("FinancialPeriodEndObjectId", "FinancialPeriodEnd");
    foreignKeyObjects.put("FinancialPeriodStartObjectId", "FinancialPeriodStart");
    foreignKeyObjects.put("GlobalProfileObjectId", "GlobalProfile");
    foreignKeyObjects.put("UserInterfaceViewObjectId", "UserInterfaceView");

    // Load and delete methods of related business objects
    putLoadMethod("UserOBS", "loadUserOBS");

    // Only UserOBS, UserLicense, ProjectPortfolio, ResourceTeam and RoleTeam get a delete method.
    // Currency, Resource, ResourceAccess, GlobalProfile, ProjectCodeUser and ActivityOwner are
    // registered for loading only.
    putDeleteMethod("UserOBS", "deleteUserOBS");

    putLoadMethod("UserLicense", "loadUserLicenses");

    putDeleteMethod("UserLicense", "deleteUserLicenses");

    putLoadMethod("Currency", "loadCurrency");

    putLoadMethod("Resource", "loadResource");

    putLoadMethod("ResourceAccess", "loadResourceAccess");

    putLoadMethod("GlobalProfile", "loadGlobalProfile");

    putLoadMethod("ProjectPortfolio", "loadProjectPortfolios");

    putDeleteMethod("ProjectPortfolio", "deleteProjectPortfolios");

    putLoadMethod("ResourceTeam", "loadResourceTeams");

    putDeleteMethod("ResourceTeam", "deleteResourceTeams");

    putLoadMethod("RoleTeam", "loadRoleTeams");

    putDeleteMethod("RoleTeam", "deleteRoleTeams");

    putLoadMethod("ProjectCodeUser", "loadProjectCodeUsers");

    putLoadMethod("ActivityOwner", "loadActivityOwners");
    
    //
    // Now the property mappings.
    //
    
    Class<User> klass = User.class;

    try
    {
      // Getters: method, value type code and index per field
      getterMethods[0] = klass.getMethod("getEnableUserToModifyViewSettingsFlag",(Class[])null);
      // getterTypes[i] and getterMethods[i] describe the same field, and getterIndexes maps that
      // field's name to i. All three must be written with the same index, or lookups by name will
      // pair a method with the wrong type code.
      getterTypes[0] = 2;
      getterIndexes.put("EnableUserToModifyViewSettingsFlag", 0);

      getterMethods[1] = klass.getMethod("getObjectId",(Class[])null);
      getterTypes[1] = 10;
      getterIndexes.put("ObjectId", 1);

      getterMethods[2] = klass.getMethod("getEmailProtocol",(Class[])null);
      getterTypes[2] = 114;
      getterIndexes.put("EmailProtocol", 2);

      getterMethods[3] = klass.getMethod("getName",(Class[])null);
      getterTypes[3] = 12;
      getterIndexes.put("Name", 3);

      getterMethods[4] = klass.getMethod("getGlobalProfileObjectId",(Class[])null);
      getterTypes[4] = 10;
      getterIndexes.put("GlobalProfileObjectId", 4);

      getterMethods[5] = klass.getMethod("getMailServerLoginName",(Class[])null);
      getterTypes[5] = 12;
      getterIndexes.put("MailServerLoginName", 5);

      getterMethods[6] = klass.getMethod("getOfficePhone",(Class[])null);
      getterTypes[6] = 12;
      getterIndexes.put("OfficePhone", 6);

      getterMethods[7] = klass.getMethod("getPersonalName",(Class[])null);
      getterTypes[7] = 12;
      getterIndexes.put("PersonalName", 7);

      getterMethods[8] = klass.getMethod("getOutgoingMailServer",(Class[])null);
      getterTypes[8] = 12;
      getterIndexes.put("OutgoingMailServer", 8);

      getterMethods[9] = klass.getMethod("getEmailAddress",(Class[])null);
      getterTypes[9] = 12;
      getterIndexes.put("EmailAddress", 9);

      getterMethods[10] = klass.getMethod("getCurrencyObjectId",(Class[])null);
      getterTypes[10] = 10;
      getterIndexes.put("CurrencyObjectId", 10);

      getterMethods[11] = klass.getMethod("getUserInterfaceViewObjectId",(Class[])null);
      getterTypes[11] = 10;
      getterIndexes.put("UserInterfaceViewObjectId", 11);

      getterMethods[12] = klass.getMethod("getGUID",(Class[])null);
      getterTypes[12] = 12;
      getterIndexes.put("GUID", 12);

      getterMethods[13] = klass.getMethod("getCurrencyName",(Class[])null);
      getterTypes[13] = 12;
      getterIndexes.put("CurrencyName", 13);

      getterMethods[14] = klass.getMethod("getCurrencyId",(Class[])null);
      getterTypes[14] = 12;
      getterIndexes.put("CurrencyId", 14);

      getterMethods[15] = klass.getMethod("getAllResourceAccessFlag",(Class[])null);
      getterTypes[15] = 2;
      getterIndexes.put("AllResourceAccessFlag", 15);

      getterMethods[16] = klass.getMethod("getRespectActivityDurationType",(Class[])null);
      getterTypes[16] = 2;
      getterIndexes.put("RespectActivityDurationType", 16);

      getterMethods[17] = klass.getMethod("getRateSourcePreference",(Class[])null);
      getterTypes[17] = 152;
      getterIndexes.put("RateSourcePreference", 17);

      getterMethods[18] = klass.getMethod("getAssignmentStaffingPreference",(Class[])null);
      getterTypes[18] = 151;
      getterIndexes.put("AssignmentStaffingPreference", 18);

      getterMethods[19] = klass.getMethod("getNewProjectDurationType",(Class[])null);
      getterTypes[19] = 111;
      getterIndexes.put("NewProjectDurationType", 19);

      getterMethods[20] = klass.getMethod("getFinancialPeriodStartObjectId",(Class[])null);
      getterTypes[20] = 10;
      getterIndexes.put("FinancialPeriodStartObjectId", 20);

      getterMethods[21] = klass.getMethod("getFinancialPeriodEndObjectId",(Class[])null);
      getterTypes[21] = 10;
      getterIndexes.put("FinancialPeriodEndObjectId", 21);

      getterMethods[22] = klass.getMethod("getResourceRequests",(Class[])null);
      getterTypes[22] = 17;
      getterIndexes.put("ResourceRequests", 22);

      getterMethods[23] = klass.getMethod("getRoleLimitDisplayOption",(Class[])null);
      getterTypes[23] = 157;
      getterIndexes.put("RoleLimitDisplayOption", 23);

      getterMethods[24] = klass.getMethod("getReportingFlag",(Class[])null);
      getterTypes[24] = 2;
      getterIndexes.put("ReportingFlag", 24);

      getterMethods[25] = klass.getMethod("getCreateDate",(Class[])null);
      getterTypes[25] = 4;
      getterIndexes.put("CreateDate", 25);

      getterMethods[26] = klass.getMethod("getLastUpdateDate",(Class[])null);
      getterTypes[26] = 4;
      getterIndexes.put("LastUpdateDate", 26);

      getterMethods[27] = klass.getMethod("getCreateUser",(Class[])null);
      getterTypes[27] = 12;
      getterIndexes.put("CreateUser", 27);

      getterMethods[28] = klass.getMethod("getLastUpdateUser",(Class[])null);
      getterTypes[28] = 12;
      getterIndexes.put("LastUpdateUser", 28);

      // Now for the writable ones

      Class<? extends EnumType> CLASS_ENUM_EMAILTYPE = EmailType.class;
      // Setters for these enum fields are looked up by their concrete enum class, so the class
      // must match the declared parameter type on User exactly.
      Class<? extends EnumType> CLASS_ENUM_ASSIGNMENTSTAFFINGPREFERENCE = AssignmentStaffingPreference.class;
      Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;
      Class<? extends EnumType> CLASS_ENUM_RATESOURCEPREFERENCE = RateSourcePreference.class;
      Class<? extends EnumType> CLASS_ENUM_ROLELIMITDISPLAYOPTION = RoleLimitDisplayOption.class;

      // Setter slots are numbered separately from getter slots, so a field's setter index can
      // differ from its getter index. AllResourceAccessFlag is getter 15 but setter 13, because
      // the read-only CurrencyName (13) and CurrencyId (14) come earlier among the getters.
      // ReportingFlag is likewise 24 against 22. Look up each map by name rather than reusing one
      // index for both.
      setterMethods[0] = klass.getMethod("setEnableUserToModifyViewSettingsFlag",booleanParamTypes);
      // Each setter repeats the type code of its getter for the same field. In this list every
      // booleanParamTypes setter carries 2, every stringParamTypes setter 12, and every
      // objectIdParamTypes setter 10. A changed code must change on both sides.
      setterTypes[0] = 2;
      setterIndexes.put("EnableUserToModifyViewSettingsFlag", 0);

      setterMethods[1] = klass.getMethod("setObjectId",objectIdParamTypes);
      setterTypes[1] = 10;
      setterIndexes.put("ObjectId", 1);

      // Email protocol is set through the EmailType enum, with code 114 as in its getter.
      setterMethods[2] = klass.getMethod("setEmailProtocol",CLASS_ENUM_EMAILTYPE);
      setterTypes[2] = 114;
      setterIndexes.put("EmailProtocol", 2);

      setterMethods[3] = klass.getMethod("setName",stringParamTypes);
      setterTypes[3] = 12;
      setterIndexes.put("Name", 3);

      setterMethods[4] = klass.getMethod("setGlobalProfileObjectId",objectIdParamTypes);
      setterTypes[4] = 10;
      setterIndexes.put("GlobalProfileObjectId", 4);

      setterMethods[5] = klass.getMethod("setMailServerLoginName",stringParamTypes);
      setterTypes[5] = 12;
      setterIndexes.put("MailServerLoginName", 5);

      setterMethods[6] = klass.getMethod("setOfficePhone",stringParamTypes);
      setterTypes[6] = 12;
      setterIndexes.put("OfficePhone", 6);

      setterMethods[7] = klass.getMethod("setPersonalName",stringParamTypes);
      setterTypes[7] = 12;
      setterIndexes.put("PersonalName", 7);

      setterMethods[8] = klass.getMethod("setOutgoingMailServer",stringParamTypes);
      setterTypes[8] = 12;
      setterIndexes.put("OutgoingMailServer", 8);

      setterMethods[9] = klass.getMethod("setEmailAddress",stringParamTypes);
      setterTypes[9] = 12;
      setterIndexes.put("EmailAddress", 9);

      setterMethods[10] = klass.getMethod("setCurrencyObjectId",objectIdParamTypes);
      setterTypes[10] = 10;
      setterIndexes.put("CurrencyObjectId", 10);

      setterMethods[11] = klass.getMethod("setUserInterfaceViewObjectId",objectIdParamTypes);
      setterTypes[11] = 10;
      setterIndexes.put("UserInterfaceViewObjectId", 11);

      setterMethods[12] = klass.getMethod("setGUID",stringParamTypes);
      setterTypes[12] = 12;
      setterIndexes.put("GUID", 12);

      setterMethods[13] = klass.getMethod("setAllResourceAccessFlag",booleanParamTypes);
      setterTypes[13] = 2;
      setterIndexes.put("AllResourceAccessFlag", 13);

      setterMethods[14] = klass.getMethod("setRespectActivityDurationType",booleanParamTypes);
      setterTypes[14] = 2;
      setterIndexes.put("RespectActivityDurationType", 14);

      setterMethods[15] = klass.getMethod("setRateSourcePreference",CLASS_ENUM_RATESOURCEPREFERENCE);
      setterTypes[15] = 152;
      setterIndexes.put("RateSourcePreference", 15);

      setterMethods[16] = klass.getMethod("setAssignmentStaffingPreference",CLASS_ENUM_ASSIGNMENTSTAFFINGPREFERENCE);
      setterTypes[16] = 151;
      setterIndexes.put("AssignmentStaffingPreference", 16);

      setterMethods[17] = klass.getMethod("setNewProjectDurationType",CLASS_ENUM_DURATIONTYPE);
      setterTypes[17] = 111;
      setterIndexes.put("NewProjectDurationType", 17);

      setterMethods[18] = klass.getMethod("setFinancialPeriodStartObjectId",objectIdParamTypes);
      setterTypes[18] = 10;
      setterIndexes.put("FinancialPeriodStartObjectId", 18);

      setterMethods[19] = klass.getMethod("setFinancialPeriodEndObjectId",objectIdParamTypes);
      setterTypes[19] = 10;
      setterIndexes.put("FinancialPeriodEndObjectId", 19);

      // The collection setter is matched by setParamTypes, paired with code 17 as in getter slot
      // 22.
      setterMethods[20] = klass.getMethod("setResourceRequests",setParamTypes);
      setterTypes[20] = 17;
      setterIndexes.put("ResourceRequests", 20);

      setterMethods[21] = klass.getMethod("setRoleLimitDisplayOption",CLASS_ENUM_ROLELIMITDISPLAYOPTION);
      setterTypes[21] = 157;
      setterIndexes.put("RoleLimitDisplayOption", 21);

      setterMethods[22] = klass.getMethod("setReportingFlag",booleanParamTypes);
      setterTypes[22] = 2;
      setterIndexes.put("ReportingFlag", 22);

    }
    catch(NoSuchMethodException nsme)
    {
      throw new BusinessObjectException("Unable to initialize UserHelper object", nsme);
    }

    // ResourceRequests is the only collection-valued field. Its getter has type code 17, and its
    // setter takes setParamTypes rather than a scalar type.
    collectionFields.add("ResourceRequests");
    // These eight fields may not hold null. They include the GlobalProfileObjectId and
    // CurrencyObjectId foreign keys, while the other three foreign-key fields registered above may
    // be null.
    nonNullableFields.add("CurrencyObjectId");
    nonNullableFields.add("RoleLimitDisplayOption");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("GlobalProfileObjectId");
    nonNullableFields.add("EmailProtocol");
    nonNullableFields.add("AllResourceAccessFlag");
    nonNullableFields.add("Name");
    nonNullableFields.add("NewProjectDurationType");

    // Called last, once every key, enum default, foreign-key, getter, setter, collection and
    // non-null entry has been registered.
    completeInitialization();
  }

  /**
   * Get a list of the required fields that must be specified, in order to
   * create a new record of this type. When this method is called on the helper
   * object, it simply passes the request onto the corresponding static method
   * <code>xxx.getRequiredCreateFields()</code> (where <code>xxx</code> is
   * the name of the underlying businessobject class) and returns the result.
   * <p>
   * @return String[] an array of the required fields
   *        
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    // Delegates to the static list on User, so helper and class never disagree.
    return User.getRequiredCreateFields();
  }

  /**
   * Get a list of all fields that can possibly be specified for this
   * businessobject. When this method is called on the helper object, it simply
   * passes the request onto the corresponding static method
   * <code>xxx.getAllFields()</code> (where <code>xxx</code> is the name of
   * the underlying businessobject class) and returns the result.
   * <p>
   * @return String[] an array of the fields that exist
   *        
   */
  @Override
  public String[] getAllFields()
  {
    return User.getAllFields();
  }

  /**
   * Get a list of all the field names that can be used when searching for
   * objects of this type. When this method is called on the helper object, it
   * simply passes the request onto the corresponding static method
   * <code>xxx.getFilterableFields()</code> (where <code>xxx</code> is the
   * name of the underlying businessobject class) and returns the result.
   * <p>
   * @return String[] all names that can be used in the filter search
   *        
   */
  @Override
  public String[] getFilterableFields()
  {
    return User.getFilterableFields();
  }

  /**
   * Get a list of all the field names that can be updated. When this method is
   * called on the helper object, it simply passes the request onto the
   * corresponding static method <code>xxx.getWritableFields()</code> (where
   * <code>xxx</code> is the name of the underlying businessobject class) and
   * returns the result.
   * <p>
   * @return String[] all updatable fields
   *        
   */
  @Override
  public String[] getWritableFields()
  {
    return User.getWritableFields();
  }

  /**
   * Get the fields that are loaded by default, as returned by
   * <code>User.getInternalDefaultLoadFields()</code>.
   * <p>
   * @return String[] field names
   *        
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    // The same default field list is passed to every BOHelperBase load call here.
    return User.getInternalDefaultLoadFields();
  }

  /**
   * Get list of the minimum number of fields that will be exported for an
   * XML-based data export. When this method is called on the helper object, it
   * simply passes the request onto the corresponding static method
   * <code>xxx.getMinimumXMLExportFields()</code> (where <code>xxx</code>
   * is the name of the underlying businessobject class) and returns the result.
   * <p>
   * @return String[] field names
   *        
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return User.getMinimumXMLExportFields();
  }


  /**
   * Get the main field names of this businessobject, which are all of its fields.
   * <p>
   * @return String[]
   *        
   */
  @Override
  public String[] getMainFields()
  {
    // Main fields are the full field list, not a subset.
    return User.getAllFields();
  }
  
  @Override
  protected BusinessObjectDef getBusinessObjectDef()
  {
    // The same definition object is passed to every BOHelperBase load call in this class.
    return UserDef.USER_DEF;
  }
  
  /**
   * Create a new instance of a <code>User</code> businessobject.
   * <p>
   * @param session The session in which this method is being called
   * @return BusinessObject a newly created businessobject
   *        
   */
  @Override
  public User newBusinessObject(Session session)
  {
    // Builds an unsaved User bound to the session.
    return new User(session);
  }

  /**
   * Create a new instance of a <code>User</code> businessobject.
   * <p>
   * @param session The session in which this method is being called
   * @param oid     the ObjectId for the underlying row
   * @return BusinessObject a newly created businessobject
   * @throws BusinessObjectException if an error occurs
   *        
   */
  @Override
  public User newBusinessObject(Session session, ObjectId oid) throws BusinessObjectException
  {
    // Builds a User bound to an existing ObjectId.
    return new User(session, oid);
  }

  protected User createUserFromRowSet(Session session, PrmRowSet rowSet, int index) throws BusinessObjectException
  {
    // A null or empty row set yields null rather than a User. Callers through
    // createBusinessObjectFromRowSet must allow for that. index is not checked against the record
    // count here.
    if(rowSet == null || rowSet.getRecordCount() == 0)
      return null;
    else
      return new User(session, rowSet, index);
  }

  /**
   * Create a new array, with the specified number of elements, of the
   * businessobject type that this helper is meant to support.
   * @param length The number of elements in the array
   * <p>
   * @return BusinessObject the array of BusinessObjects
   *        
   */
  @Override
  public User[] createBusinessObjectArray(int length)
  {
    // Returns a typed array with every element null.
    return new User[length];
  }

  /**
   *  Load User objects filtered on the whereClause and ordered by the orderBy clause.
   * 
   * @param session the session in which the operation is to be performed
   * @param fields the array of fields for each User
   * @param whereClause the whereClause which is applied to all objects
   * @param orderBy the orderBy clause which the result should be ordered by
   * @param options the optional request options
   * @param transaction the <code>RemoteTXId</code> object, mostly used for non-stateful 
   *                operations to ensure that the same caches are operated on from 
   *                methods call to method call.  This may be null, in which case 
   *                the method call will be executed without any transaction caching.
   * 
   * @return BOIterator  iterator of businessobjects
   *         
   */
  @Override
  public BOIterator<User> load(Session session, String[] fields, String whereClause, String orderBy, 
                                     PRequestOptions options, RemoteTXId transaction) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The default load fields and the full field set are passed alongside the requested fields, so
    // the fields to load can be chosen and checked against the full set.
    return BOHelperBase.loadObjects(session, UserDef.USER_DEF, fields, 
        User.getInternalDefaultLoadFields(), User.getInternalAllFieldsSet(), 
                                  whereClause, orderBy, options, transaction);
  }

  /**
   *  Load only the specified objects.
   *
   * @param session the session in which this method is being called
   * @param fields A list of field names to load on the return data. 
   * @param objectIds An array of <code>ObjectId</code> objects identifying the 
   *                  objects to be loaded.
   * @param options the optional request options
   * @param txId the <code>RemoteTXId</code> object, mostly used for non-stateful 
   *                operations to ensure that the same caches are operated on from 
   *                methods call to method call.  This may be null, in which case 
   *                the method call will be executed without any transaction caching.
   *
   * @return An <code>BOIterator</code> containing the requested business objects.
   * 
   */  
  @Override
  public BOIterator<User> load(Session session, String[] fields, ObjectId[] objectIds, 
                             PRequestOptions options,
                             RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same as the filtered load, but the rows are selected by the given ObjectIds.
    return BOHelperBase.loadObjectsById(session, UserDef.USER_DEF, fields, User.getInternalDefaultLoadFields(), 
        User.getInternalAllFieldsSet(), objectIds, options, txId);
  }

  /**
   * Just use the static method to do the create operation
   * 
   * @param session the session in which this method is being called
   * @param businessobjects the businessobjects to be created
   * <p>
   * @return ObjectId[] the created object identifiers
   * @throws BusinessObjectException if an error occurs
   *        
   */
  @Override
  public ObjectId[] create(Session session, List businessobjects) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // toArray copies the list into a User array. An element that is not a User throws
    // ArrayStoreException before anything is sent. An empty list passes an empty array.
    return User.create(session, (User[])(User[])businessobjects.toArray(new User[businessobjects.size()]));
  }


  /**
   *  Create new business object with options.
   *
   * @param session the session in which this method is being called
   * @param businessobjects the businessobjects to be created
   * @param options the optional request options
   * @param txId the <code>RemoteTXId</code> object, mostly used for non-stateful 
   *                operations to ensure that the same caches are operated on from 
   *                methods call to method call.  This may be null, in which case 
   *                the method call will be executed without any transaction caching.
   *
   * @return <code>ObjectId</code> array identifiers for created business objects.
   * 
   */
  @Override
  protected ObjectId[] createWithOptions(Session session, List businessobjects,
                                         PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The required create fields are passed along so that createObjects can check each new User
    // against them.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (User[])(User[])businessobjects.toArray(new User[businessobjects.size()]), options, txId);
  }

  /**
   * Load User objects filtered on the WhereClause and ordered by the OrderBy
   * clause.
   * <p>
   * @param session     The session in which this method is being called
   * @param parent      A parent BusinessObject which is the parent of all objects
   *                    being loaded
   * @param fields      the array of fields for each User
   * @param whereClause the whereClause which is applied to all objects
   * @param orderBy     the orderBy clause which the result should be ordered by
   * @return BOIterator an iterator of businessobjects
   * @throws BusinessObjectException if the parent type is not supported
   *        
   */
  @Override
  public BOIterator<User> load(Session session, BusinessObject parent,
                                     String[] fields, String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {

    // A null parent loads across the enterprise with the given filter, with no parent restriction.
    if(parent == null)
    {
      return session.getEnterpriseLoadManager().loadUsers(fields, whereClause, orderBy);
    }

    if(parent instanceof ResourceAccess)
    {
      // For most parents only one User is reachable, so whereClause and orderBy are ignored and
      // the result is wrapped in a single-element iterator.
      User obj = ((ResourceAccess)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof ProjectCodeUser)
    {
      User obj = ((ProjectCodeUser)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof RoleTeam)
    {
      User obj = ((RoleTeam)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof GlobalProfile)
    {
      // GlobalProfile, like Currency below, can hold many users, so here the filter and ordering
      // are passed through.
      return ((GlobalProfile)parent).loadUsers(fields, whereClause, orderBy);
    }
    else if(parent instanceof UserOBS)
    {
      User obj = ((UserOBS)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof Resource)
    {
      // A Resource's user is its timesheet approval manager, not a user by owner link, so this
      // calls a differently named loader.
      User obj = ((Resource)parent).loadTimesheetApprovalManager(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof ResourceTeam)
    {
      User obj = ((ResourceTeam)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof UserLicense)
    {
      User obj = ((UserLicense)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof Currency)
    {
      return ((Currency)parent).loadUsers(fields, whereClause, orderBy);
    }
    else if(parent instanceof ActivityOwner)
    {
      User obj = ((ActivityOwner)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof ProjectPortfolio)
    {
      User obj = ((ProjectPortfolio)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof TimesheetDelegate)
    {
      // The user reached from a TimesheetDelegate is the delegate user.
      User obj = ((TimesheetDelegate)parent).loadDelegateUser(fields);
      return new DetachedBOIterator(obj);
    }
    else if(parent instanceof ActivityComment)
    {
      User obj = ((ActivityComment)parent).loadUser(fields);
      return new DetachedBOIterator(obj);
    }
    else
    {
      // Parents not listed above are rejected rather than treated as null.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  /**
   * Load User objects filtered on the WhereClause and ordered by the
   * OrderBy clause.
   *
   * @param session	   The session in which this method is being called
   * @param parent       A parent BusinessObject which is the parent of all objects being loaded
   * @param fields         the array of fields for each User
   * @param whereClause    the whereClause which is applied to all objects
   * @param orderBy        the orderBy clause which the result should
   *                       be ordered by
   * @param options        the various options specified
   * @param transaction ties together calls to go against the
   *                       same cached results
   *
   * @return BOIterator  iterator of businessobjects
   * @throws BusinessObjectException if an error occurs
   *
   */
  @Override
  public BOIterator<User> load(Session session, BusinessObject parent,
                                     String[] fields, String whereClause,
                                     String orderBy, PRequestOptions options,
                                     RemoteTXId transaction)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This branch list must name the same parent types as the overload without options. A parent
    // missing from it falls through to the exception at the end.
    if (parent == null)
      return BOHelperBase.loadObjects(session, UserDef.USER_DEF, fields,
          User.getInternalDefaultLoadFields(),
          User.getInternalAllFieldsSet(), whereClause, orderBy,
          options, transaction);
    else if (parent instanceof ResourceAccess)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
      fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof ProjectCodeUser)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof RoleTeam)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, 
          User.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
          new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof GlobalProfile)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF,
          User.getInternalDefaultLoadFields(), fields,
          whereClause, orderBy, new String[] { "ObjectId" },
          new String[] { "GlobalProfileObjectId" }, 
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof UserOBS)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof Resource)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "TimesheetApprovalManagerObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof ResourceTeam)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof UserLicense)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof Currency)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy,
          new String[] { "ObjectId" },
          new String[] { "CurrencyObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof ActivityOwner)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof ProjectPortfolio)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof TimesheetDelegate)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "DelegateUserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else if (parent instanceof ActivityComment)
      return BOHelperBase.loadChildObjects(parent, UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
          fields, whereClause, orderBy, new String[] { "UserObjectId" }, new String[] { "ObjectId" },
          User.getInternalAllFieldsSet(),
          options, transaction);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }



  /**
   * Load only the specified User objects.
   * <p> @param session     The session in which this method is being called
   * @param fields	 		the array of fields for each User
   * @param objectIds 	the array of <code>ObjectId</code>s which select the
   *                    objects to be loaded
   * @return BOIterator an iterator of businessobjects
   *        
   */
  @Override
  public BOIterator<User> load(Session session, String[] fields, ObjectId[] objectIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates to the static User.load; no options or transaction are applied.
    return User.load(session, fields, objectIds);
  }

  /**
   * Load only the specified User object.
   * <p> @param session     The session in which this method is being called
   * @param fields		the array of fields for each User
   * @param oid 			the <code>ObjectId</code> of the object to be loaded
   * @return User  the loaded businessobject
   *        
   */
  @Override
  public User load(Session session, String[] fields, ObjectId oid)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Single-object form of the delegation above.
    return User.load(session, fields, oid);
  }

  /**
   * Just use the static method to do the update operation.
   * <p>
   * @param session the session in which this method is being called
   * @param businessobjects the businessobjects to be updated
   *        
   */
  @Override
  public void update(Session session, List businessobjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same conversion as in create. A non-User element fails with ArrayStoreException.
    User.update(session, (User[])(User[])businessobjects.toArray(new User[businessobjects.size()]));
  }


  /**
   *  Update business object with options.
   *
   * @param session the session in which this method is being called
   * @param businessobjects the businessobjects to be updated
   * @param options the optional request options
   * @param txId the <code>RemoteTXId</code> object, mostly used for non-stateful 
   *                operations to ensure that the same caches are operated on from 
   *                methods call to method call.  This may be null, in which case 
   *                the method call will be executed without any transaction caching.
   * 
   */
  @Override
  protected void updateWithOptions(Session session, List businessobjects,
                                   PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
      // Same list-to-array conversion as update. Options and txId pass through unchanged.
      BOHelperBase.updateObjects(session, (User[])(User[])businessobjects.toArray(new User[businessobjects.size()]), options, txId);
    }
  
  /**
   * Just use the static method to do the delete operation.
   * <p>
   * @param session the session in which this method is being called
   * @param businessobjects the businessobjects to be deleted
   *        
   */
  @Override
  public void delete(Session session, List businessobjects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Same conversion as in create, then deletes through the static method.
    User.delete(session, (User[])(User[])businessobjects.toArray(new User[businessobjects.size()]));
  }


  /**
   * Deleting with a replacement parent is not supported for User objects;
   * this method always throws.
   * <p>
   * @param session The session in which this method is being called
   * @param businessobjects the businessobjects to be deleted
   * @param replacementParent not used
   * @throws BusinessObjectException always
   *        
   */
  @Override
  public void delete(Session session, List businessobjects, ObjectId replacementParent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, whatever the arguments, so no User is deleted by this overload.
    throw new BusinessObjectException("User objects may not be deleted with a replacement parent.");
  }

  /**
   *  Delete business object with options.
   *
   * @param session the session in which this method is being called
   * @param businessobjects the businessobjects to be deleted
   * @param options the optional request options
   * @param txId the <code>RemoteTXId</code> object, mostly used for non-stateful 
   *                operations to ensure that the same caches are operated on from 
   *                methods call to method call.  This may be null, in which case 
   *                the method call will be executed without any transaction caching.
   * 
   */
  @Override
  protected void deleteWithOptions(Session session, List businessobjects,
                                   PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
      // Passes null as the replacement parent, matching the overload above that refuses one.
      BOHelperBase.deleteObjects(session, (User[])(User[])businessobjects.toArray(new User[businessobjects.size()]), null, options, txId);
    }
  
  @Override
  protected BusinessObject createBusinessObjectFromRowSet(Session session, 
                                                                 PrmRowSet rowSet,
                                                                 int index)
    throws BusinessObjectException
  {
    // May return null when the row set is null or empty.
    return createUserFromRowSet(session, rowSet, index);
  }
}
