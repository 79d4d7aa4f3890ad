package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.GlobalPrivilegeBusinessObject;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.GlobalProfileExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a GlobalProfile object in the database.
 */
public class GlobalProfile extends GlobalPrivilegeBusinessObject {  


  public static final ObjectId ADMIN_SUPERUSER = new ObjectId( 12 );
  public static final ObjectId NO_GLOBAL_PRIVILEGES = new ObjectId(-1);


  /**
   * Load the User objects linked to this profile from the database.
   * 
   * @return an iterator of Users
   */
  public BOIterator<User> loadUsers(String fieldsToLoad[], String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {

    // The two one-element arrays are paired by position: this profile's ObjectId is matched with
    // User's GlobalProfileObjectId. User's own default load fields and field set are used, not
    // this class's. whereClause and orderBy are passed through unchanged.
    return queryIteratorWithAddOns(
      UserDef.USER_DEF,  User.getInternalDefaultLoadFields(),
       fieldsToLoad ,whereClause, orderBy , new String[]{"ObjectId"}, new String[]{"GlobalProfileObjectId"},
         User.getInternalAllFieldsSet(), null, null);

  }
  

  /**
   * @see com.pelsavia.integration.client.bo.loaders.GlobalPrivilegeBusinessObject#hasPrivilege(com.pelsavia.integration.client.bo.enm.GlobalPrivilege)
   */
  public boolean hasPrivilege(GlobalPrivilege privilege)
    throws BusinessObjectException
  {
    // Delegates unchanged to GlobalPrivilegeBusinessObject. setPrivilege and getPrivileges below
    // do the same.
    return super.hasPrivilege( privilege );
  }
  

  /**
   * @see com.pelsavia.integration.client.bo.loaders.GlobalPrivilegeBusinessObject#setPrivilege(com.pelsavia.integration.client.bo.enm.GlobalPrivilege, boolean)
   */
  public void setPrivilege(GlobalPrivilege privilege, boolean bHasPrivilege)
    throws BusinessObjectException
  {
    super.setPrivilege( privilege, bHasPrivilege );
  }
  

  /**
   * @see com.pelsavia.integration.client.bo.loaders.GlobalPrivilegeBusinessObject#getPrivileges()
   */
  public GlobalPrivilege[] getPrivileges()
    throws BusinessObjectException
  {
    return super.getPrivileges();
  }






  /**
   * Get the ObjectId field value; identifier of this profile.
   * @return the ObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    return getObjectId2(0);
  }
  

  /**
   * Set the ObjectId field value. The value may not be null.
   * @param objectIdValue the ObjectId to set
   * @throws BusinessObjectException
   */
  public void setObjectId(ObjectId objectIdValue)
    throws BusinessObjectException
  {
    if (objectIdValue == null) {
      throw new InvalidValueException("Field \"ObjectId\" in GlobalProfile may not be set to null.");
    }
    setObjectId(0, objectIdValue);
  }
  

  /**
   * Get the IsDefault field value; whether the profile is the default profile.
   * @return the IsDefault
   * @throws BusinessObjectException
   */
  public boolean getIsDefault()
    throws BusinessObjectException
  {
    // IsDefault is a primitive boolean, so a null value can never be returned. Field 1 is the same
    // slot that setIsDefault writes.
    return getBoolean2(1);
  }
  

  /**
   * Set the IsDefault field value;  
   * @param isDefaultValue the IsDefault to set
   * @throws BusinessObjectException
   */
  public void setIsDefault(boolean isDefaultValue)
    throws BusinessObjectException
  {
    // No check is made beyond the type, so either value is accepted.
    setBoolean(1, isDefaultValue);
  }
  

  /**
   * Get the IsSuperUser field value; Indicates if this is a super user profile.
   * @return the IsSuperUser
   * @throws BusinessObjectException
   */
  public boolean getIsSuperUser()
    throws BusinessObjectException
  {
    // Read-only. IsSuperUser has a getter but no setter and is not in writableFields.
    return getBoolean2(2);
  }
  

  /**
   * Get the Name field value; Name of this profile. This is a required field when creating the object. 
   * @return the Name
   * @throws BusinessObjectException
   */
  public String getName()
    throws BusinessObjectException
  {
    return getFieldValueString(3);
  }
  

  /**
   * Set the Name field value. This field must: be specified and not be of zero length and may not contain more than 100 character(s) when creating this object.
   * @param nameValue the Name to set
   * @throws BusinessObjectException
   */
  public void setName(String nameValue)
    throws BusinessObjectException
  {
    // Null is checked first because the length() and trim() calls below would otherwise throw
    // NullPointerException.
    if (nameValue == null) {
      throw new InvalidValueException("Field \"Name\" in GlobalProfile may not be set to null.");
    }

    // Length is measured on the untrimmed value, so surrounding spaces count toward the 100 limit.
    // For example, 98 letters plus 3 spaces makes 101 characters and is rejected.
    if (nameValue.length() > 100 ) {
      throw new InvalidValueException("Field \"Name\" in GlobalProfile may not contain more than 100 characters.");
    }

    // Blank names are rejected after trimming. For example, "   " trims to length 0. The value
    // stored below keeps its original spaces.
    if (nameValue.trim().length() == 0) {
      throw new InvalidValueException("Field \"Name\" in GlobalProfile may not be of zero length.");
    }

    setStringField(3, nameValue);
  }
  

  /**
   * Get the CreateDate field value; Date the global profile record was created.
   * @return the CreateDate
   * @throws BusinessObjectException
   */
  public java.util.Date getCreateDate()
    throws BusinessObjectException
  {
    // Fields 7 to 10 hold read-only audit values. None of them has a setter or appears in
    // writableFields.
    return getDate2(7);
  }
  

  /**
   * Get the LastUpdateDate field value; Date the global profile record was last updated.
   * @return the LastUpdateDate
   * @throws BusinessObjectException
   */
  public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDate2(8);
  }
  

  /**
   * Get the CreateUser field value; User that created the global profile.
   * @return the CreateUser
   * @throws BusinessObjectException
   */
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getFieldValueString(9);
  }
  

  /**
   * Get the LastUpdateUser field value; User that last updated the global profile.
   * @return the LastUpdateUser
   * @throws BusinessObjectException
   */
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getFieldValueString(10);
  }
  


  /**
   * Get the list of required create fields.
   * @return the lit of required create fields.
   */
  private static final String[] requiredCreateFields = {"Name" };
  public static String[] getRequiredCreateFields()
  {
    // Returns a copy holding only Name, so editing the result cannot change what create()
    // requires.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( requiredCreateFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Get the list of filterable fields.
   * See also: 
   * o  getInternalDefaultLoadFields
   * o  getAllFieldsSet
   * o  getWritableFields
   * o  getDefaultXMLExportFields
   * o  getMinimumXMLExportFields
   * 
   * @return the list of fields on which a Filter can be done.
   */
  private static final String[] filterableFields = {"CreateDate", "CreateUser", "IsDefault", "IsSuperUser", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId" };
  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( filterableFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Get the list of default load fields (those fields that are always fetched).
   * @return the list of default load fields.
   */
  private static final String[] internalDefaultLoadFields = {"ObjectId", "Privileges" };
  /**
   * Privileges is loaded with every profile alongside ObjectId. It appears in no other field list
   * here, including allFields.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( internalDefaultLoadFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Get the list of valid field names to load.
   * See also: 
   * o  getFilterableFields
   * o  getWritableFields
   * o  getDefaultXMLExportFields
   * o  getMinimumXMLExportFields
   * 
   * @return the list of all the fields.
   */
  private static final String[] allFields = {"CreateDate", "CreateUser", "IsDefault", "IsSuperUser", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId" };
  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( allFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Set containing the list of all valid fields
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static {
    // This block must stay below the allFields declaration. Static initializers run in text order,
    // and an earlier use of allFields by name is an illegal forward reference.
    for (int idx = 0; idx < allFields.length; idx++) {
      allFieldsSet.add(allFields[idx]);
    } 
  }
  /**
   * Returns the shared set, not a copy. Both load methods pass it on every call, so a change made
   * through this reference reaches all later loads.
   */
  protected static Set<String> getAllFieldsSet() {            
    return allFieldsSet;                                
  }                                                     
   

  /**
   * @return the list of all the fields (for internal use only).
   */
  public static String[] getInternalAllFields()
  {
   return getAllFields();
  }


  /**
   * @return the list of all the fields (for internal use only).
   */
  public static Set<String> getInternalAllFieldsSet()
  {
   return getAllFieldsSet();
  }


  /**
   * the list of fields that are writable.
   * See also: 
   * o  getFilterableFields
   * o  getAllFields
   * o  getDefaultXMLExportFields
   * o  getMinimumXMLExportFields
   * 
   * @return the list of writable fields.
   */
  private static final String[] writableFields = {"IsDefault", "Name", "ObjectId" };
  public static String[] getWritableFields()
  {
    // ObjectId, IsDefault and Name are the only writable fields. The super-user flag and the audit
    // fields are left out.
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( writableFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * the list of fields that should be used by default in an XML export operation.
   */
  private static final String[] defaultXmlExportFields = {"CreateDate", "CreateUser", "IsDefault", "IsSuperUser", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId"};

  /**
   * @return the list of fields that should be used by default in an XML export operation.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( defaultXmlExportFields, 0, fields, 0, iNumFields );
    return fields;
  }

  /**
   * the list of fields that should be used as a minimum in an XML export operation.
   * @return the list of fields that should be used as a minimum in an XML export operation.
   */
  private static final String[] minimumXmlExportFields = {"Name", "ObjectId"};
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( minimumXmlExportFields, 0, fields, 0, iNumFields );
    return fields;
  }


   /**
    * For debugging purposes only. Not guaranteed to stay in any specific format.
    */
   public String toString()
   {
     String newline = System.getProperty("line.separator");
     String tab = "\t";
     String encoding    = "UTF-8";
     StringWriter sw = new StringWriter();
     PrintWriter pw = new PrintWriter(sw);
     GlobalProfileExporter  globalprofileExporter = new GlobalProfileExporter( session, new ExportContext(tab, newline, encoding));
     Set<String> hsFields = new HashSet<String>();           
     // The names returned by checkSession pick the exported fields. A name listed twice is
     // exported once, because the set collapses duplicates.
     String[] fields = this.checkSession();
     for (int i=0; i<fields.length; i++) {
       hsFields.add(fields[i]);
     }
     try {
       globalprofileExporter.writeDocument(pw, this, hsFields);
     } catch (Exception e) {
       // Export errors are ignored; toString returns whatever was written.
     }
     // Flushed before sw is read, so text the exporter wrote before any error still appears in the
     // result.
     pw.flush(); 
     return sw.toString();
   }




  /**
   * Constructor.
   * This will create an empty object. Any fields that must be set will
   * have to be explicitly set by the caller. And, to save the object to
   * the database, the create method must be invoked.
   * 
   * @param session  the session object that is associated with this object
   */
  public GlobalProfile(Session session)
  {
    super(session, GlobalProfileDef.GLOBALPROFILE_DEF);
  }  

  /**
   * Constructs the GlobalProfile with the specified ObjectId.
   * @param session  the session to use when loading the object
   * @param objectIdValue  the object id to use to load this object
   * @throws BusinessObjectException 
   */
  public GlobalProfile(Session session, ObjectId objectIdValue)
    throws BusinessObjectException
  {
   super(session, GlobalProfileDef.GLOBALPROFILE_DEF, objectIdValue);
  }
  
  /**
   * Construct an object instance and populate it directly from the
   * rowset.  This is for internal use only.
   *
   * @param session  the session object that is associated with this object 
   * @param rowset  the rowset containing the data  
   * @param row  the row within the rowset to use for the data
   * 
   * @exclude
   * @throws BusinessObjectException 
   */
  public GlobalProfile(Session session, PrmRowSet rowset, int row)
    throws BusinessObjectException
  {
    super(session, GlobalProfileDef.GLOBALPROFILE_DEF, rowset, row);
  }  


  /* ********* BEGIN NON-STATIC OPERATIONS ********* */

  /**
   * Create this object into the database
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Name is the only required create field. If it was set through setName, null, blank and
    // over-100 values were already rejected there.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Update this object in the database
   */
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }


  /**
   * Delete this object from the database
   */
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }




  /* ********* BEGIN STATIC METHODS ********* */




  /**
   * Create a list of objects.
   *
   * @param session The Session to use (can't be null).
   * @param list  list of objects to be created in the database
   * @return list of created ObjectIds.
   */
  public static ObjectId[] create(Session session, GlobalProfile[] list )
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Each profile in list is checked against the same single required field as the one-object
    // create.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), list);
  }

  /**
   * Loads an GlobalProfile with the specified ogjectId. The specified fields as well as all the required, default
   * load fields will be loaded in the object.
   * For a list of filterable fields to load see getFilterableFields, getAllFields, getInternalDefaultLoadFields and getWritableFields.
   * @param session  the session to use when loading the object
   * @param fieldsToLoad  the list of fields to load in the object (invoke calls)
   * @param objectIdValue  the object id to use to load this object
   * @throws BusinessObjectException 
   */
  public static GlobalProfile load(Session session, String fieldsToLoad[], ObjectId objectIdValue)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The default load fields, ObjectId and Privileges, are passed apart from fieldsToLoad, so
    // they are requested even when the caller names neither.
    return (GlobalProfile) BusinessObject.loadObject(session, GlobalProfileDef.GLOBALPROFILE_DEF, getInternalDefaultLoadFields(), fieldsToLoad, objectIdValue, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Load an iterator of objects given the list of identifiers and fields to load.
   * For a list of filterable fields to load see getFilterableFields, getAllFields, getInternalDefaultLoadFields and getWritableFields.
   *
   * @param session The Session to use (can't be null).
   * @param fieldsToLoad  the list of fields to load in the object (as invoke calls)
   * @param list Array of ids.
   * @return an iterator of loaded objects  
   */
  public static BOIterator<GlobalProfile> load(Session session, String fieldsToLoad[], ObjectId list[])
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same field handling as the single-id load, applied to an array of ids. Results come
    // back as an iterator.
    return BusinessObject.queryIteratorByIds(session, GlobalProfileDef.GLOBALPROFILE_DEF, getInternalDefaultLoadFields(), fieldsToLoad, list, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Saves a list of objects into the database.  It's assumed that the objects exist in the database.
   *
   * @param session The Session to use (can't be null).
   * @param list  list of objects to be updated in the database
   */
  public static void update(Session session, GlobalProfile[] list)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.saveObjects(session, list);
  }

  /**
   * Deletes a list of objects from the database.
   *
   * @param session The Session to use (can't be null).
   * @param list  list of objects to be deleted from the database
   */
   public static void delete (Session session, GlobalProfile[] list)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteObjects(session, list, null);
  }

}
