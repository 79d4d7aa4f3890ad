/*
 * Registers the Profile object type with the generic BOHelperImpl machinery and routes its loads,
 * creates, updates and deletes. The constructor fills reflection tables with eight getters and
 * three setters looked up by name on Profile, each paired with a type code, and aborts with
 * BusinessObjectException if any accessor is missing. Field-list methods forward to static lists
 * on Profile. Data operations either forward to Profile's static methods or to BOHelperBase with
 * ProfileDef.PROFILE_DEF. Loads that take a parent accept only a null parent, and delete with a
 * replacement always throws.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ScopeType;
import com.pelsavia.integration.client.bo.object.Profile;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Typed helper for Profile; the base class reads the tables filled in the constructor and calls
 * the abstract hooks below, such as getDef and newBusinessObjectFromRowSet.
 */
public class ProfileHelper extends BOHelperImpl<Profile> implements InternalBOHelper
                                                            <com.pelsavia.integration.client.bo.object.Profile>
{
  /**
   * Package-private, so only code in this package can create the helper; all table setup happens
   * here, before any load or write can use it.
   */
  ProfileHelper() throws BusinessObjectException
  {
    // Passes the type name "Profile" to the base class before the fields below are assigned.
    super("Profile", false, false, false);
    
    // ObjectId is the only key field for this type.
    keyFields.add("ObjectId");
    pluralName = "Profiles";
    loggingFieldName = "";
    // This is the four-character string "null", not a null reference.
    wsdlGroup = "null";
    wsdlVersion = "V1";    
  
    // Reflection tables: getter/setter methods with their value type codes, indexed by field name
    fieldIndexes = new HashMap(8);
    getters = new Method[8];
    fieldTypes = new int[8];
    // Only three of the eight fields get setters, so the writable tables are sized 3.
    writableFieldIndexes = new HashMap(3);
    setters = new Method[3];
    setterTypes = new int[3];
    
    // getMethod finds only public methods of Profile, and a renamed or missing accessor throws
    // NoSuchMethodException, which the catch below turns into a failed construction.
    Class clazz = Profile.class;
    
    try
    {
      // A null parameter-type array selects the no-argument overload; each entry's position in
      // getters must equal its position in fieldTypes and its value in fieldIndexes.
      getters[0] = clazz.getMethod("getObjectId", (Class[])null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", new Integer(0));
      getters[1] = clazz.getMethod("getSuperUserFlag", (Class[])null);
      fieldTypes[1] = 2;
      fieldIndexes.put("SuperUserFlag", new Integer(1));
      getters[2] = clazz.getMethod("getScopeType", (Class[])null);
      // ScopeType carries code 198 here and in setterTypes[1], and its setter takes the ScopeType
      // enum class.
      fieldTypes[2] = 198;
      fieldIndexes.put("ScopeType", new Integer(2));
      getters[3] = clazz.getMethod("getCreateDate", (Class[])null);
      fieldTypes[3] = 4;
      fieldIndexes.put("CreateDate", new Integer(3));
      getters[4] = clazz.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[4] = 4;
      fieldIndexes.put("LastUpdateDate", new Integer(4));
      getters[5] = clazz.getMethod("getCreateUser", (Class[])null);
      fieldTypes[5] = 12;
      fieldIndexes.put("CreateUser", new Integer(5));
      getters[6] = clazz.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[6] = 12;
      fieldIndexes.put("LastUpdateUser", new Integer(6));
      getters[7] = clazz.getMethod("getProfileName", (Class[])null);
      fieldTypes[7] = 12;
      fieldIndexes.put("ProfileName", new Integer(7));
      
      // Of the eight readable fields, only ObjectId, ScopeType and ProfileName have setters. Any
      // field absent from writableFieldIndexes cannot be written through the reflection tables.
      Class scopeTypeClass = ScopeType.class;
      
      // Setter positions are numbered separately from getters: ObjectId is 0 in both, but
      // ScopeType is getter 2 and setter 1, and ProfileName is getter 7 and setter 2.
      setters[0] = clazz.getMethod("setObjectId", new Class[] {objectIdClass});
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", new Integer(0));
      setters[1] = clazz.getMethod("setScopeType", new Class[] {scopeTypeClass});
      setterTypes[1] = 198;
      writableFieldIndexes.put("ScopeType", new Integer(1));
      setters[2] = clazz.getMethod("setProfileName", new Class[] {String.class});
      setterTypes[2] = 12;
      writableFieldIndexes.put("ProfileName", new Integer(2));
    }
    catch(NoSuchMethodException e)
    {
      // Wraps the reflection failure with the original exception as cause, so the constructor's
      // caller sees only BusinessObjectException.
      throw new BusinessObjectException("Unable to initialize ProfileHelper object",
                                        e);
    }

    // Reached only after every getter and setter lookup succeeded, because any failure above has
    // already thrown.
    cacheVarCharLengths();
  }

  public String[] getRequiredCreateFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getRequiredCreateFields();
  }

  public String[] getAllFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getAllFields();
  }

  public String[] getFilterableFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getFilterableFields();
  }

  public String[] getWritableFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getWritableFields();
  }

  public String[] getInternalDefaultLoadFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getInternalDefaultLoadFields();
  }

  public String[] getMinimumXMLExportFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getMinimumXMLExportFields();
  }

  /**
   * Returns the same list as getAllFields, so the main fields are all of Profile's fields.
   */
  public String[] getMainFields()
  {
    return com.pelsavia.integration.client.bo.object.Profile.
               getAllFields();
  }

  /**
   * Same definition object that the load methods below pass to BOHelperBase.
   */
  protected BusinessObjectDef getDef()
  {
    return com.pelsavia.bo.schema.def.ProfileDef.PROFILE_DEF;
  }
  
  public com.pelsavia.integration.client.bo.object.Profile newBusinessObject(
                                               Session s)
  {
    return new com.pelsavia.integration.client.bo.object.Profile(s);
  }
  
  public com.pelsavia.integration.client.bo.object.Profile newBusinessObject(
                                               Session s, ObjectId id)
    throws BusinessObjectException
  {
    return new com.pelsavia.integration.client.bo.object.Profile(s, id);
  }
  
  /**
   * Returns null, not an object, when the row set is null or has no rows; offset is handed
   * unchanged to the Profile row-set constructor.
   */
  protected com.pelsavia.integration.client.bo.object.Profile newProfileFromRowSet(
                                                    Session s, PrmRowSet rs, 
                                                    int offset)
    throws BusinessObjectException
  {
    try
    {
      if(rs == null || rs.size() == 0)
      {
        return null;
      }
      
      return new com.pelsavia.integration.client.bo.object.Profile(s, rs, offset);
    }
    catch(Exception e)
    {
      // Any exception from the size check or the constructor is rethrown as
      // BusinessObjectException keeping the message and cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  public com.pelsavia.integration.client.bo.object.Profile[] createBusinessObjectArray(
                                                                 int size)
  {
    // Returns a typed array of the requested size whose slots are all null.
    return new com.pelsavia.integration.client.bo.object.Profile[size];
  }

  /**
   * Query path: BOHelperBase gets the caller's where fields plus Profile's default load fields and
   * full field set, so it can fall back on or check against them.
   */
  public BOIterator load(Session s, String[] whereFields,
                         String whereClause, String orderByClause,
                         PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(s, ProfileDef.PROFILE_DEF,
                                                   whereFields,
                               com.pelsavia.integration.client.bo.object.Profile.
                                   getInternalDefaultLoadFields(),
                               com.pelsavia.integration.client.bo.object.Profile.
                                   getInternalAllFieldsSet(),
                                                   whereClause,
                                                   orderByClause,
                                                   options, txId);
  }

  /**
   * Load-by-id path; same field sources as the query load above, with the requested ids in place
   * of a where clause.
   */
  public BOIterator load(Session s, String[] fields, 
                         ObjectId[] objectIds, PRequestOptions options,
                         RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(s, ProfileDef.PROFILE_DEF,
                                                 fields,
                               com.pelsavia.integration.client.bo.object.Profile.
                                   getInternalDefaultLoadFields(),
                               com.pelsavia.integration.client.bo.object.Profile.
                                   getInternalAllFieldsSet(),
                                                 objectIds, options, txId);
  }

  /**
   * Every list element must be a Profile, otherwise toArray into a Profile array throws
   * ArrayStoreException; an empty list yields an empty array.
   */
  public ObjectId[] create(Session s, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return com.pelsavia.integration.client.bo.object.Profile.
                create(s, (com.pelsavia.integration.client.bo.object.Profile[])
                           objects.toArray(
                           new com.pelsavia.integration.client.bo.object.Profile[objects.size()]));
  }

  protected ObjectId[] createObjects(Session s, List objects,
                                     PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Supplies the required create field names so BOHelperBase receives them along with the
    // objects.
    return BOHelperBase.createObjects(s, getRequiredCreateFields(),
                                      (com.pelsavia.integration.client.bo.object.Profile[])
                                      objects.toArray(
                                      new com.pelsavia.integration.client.bo.object.Profile[objects.size()]),
                                      options, txId);
  }

  public BOIterator load(Session s, BusinessObject parent,
                         String[] fields, String whereClause,
                         String orderByClause)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Only a null parent is accepted, in which case the session's enterprise load manager runs the
    // load; any non-null parent falls through to the exception.
    if(parent == null)
    {
      return s.getEnterpriseLoadManager().loadProfiles(fields,
                                                       whereClause,
                                                       orderByClause);
    }

    throw new BusinessObjectException("Invalid parent for this type of " +
                                      "business object.");
  }

  public BOIterator load(Session s, BusinessObject parent,
                         String[] whereFields, String whereClause,
                         String orderByClause, PRequestOptions options,
                         RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same parent rule as the five-argument load, but the query goes to BOHelperBase with options
    // and transaction id.
    if(parent == null)
    {
      return BOHelperBase.queryObjectsWhere(s, ProfileDef.PROFILE_DEF,
                                                     whereFields,
                                 com.pelsavia.integration.client.bo.object.Profile.
                                     getInternalDefaultLoadFields(),
                                 com.pelsavia.integration.client.bo.object.Profile.
                                     getInternalAllFieldsSet(),
                                                     whereClause,
                                                     orderByClause,
                                                     options, txId);
    }

    throw new BusinessObjectException("Invalid parent for this type of " +
                                      "business object.");
  }

  /**
   * @see Profile#load(Session, String[], ObjectId[])
   */
  public BOIterator load(Session s, String[] fields,
                         ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return com.pelsavia.integration.client.bo.object.Profile.load(s,
                                                                          fields,
                                                                          ids);
  }

  /**
   * @see Profile#load(Session , String[], ObjectId)
   */
  public com.pelsavia.integration.client.bo.object.Profile load(Session s,
                                               String[] fields,
                                               ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return com.pelsavia.integration.client.bo.object.Profile.load(s,
                                                                         fields,
                                                                         objectId);
  }

  /**
   * Converts the list to a Profile array and forwards to Profile's static update; non-Profile
   * elements cause ArrayStoreException.
   */
  public void update(Session s, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    com.pelsavia.integration.client.bo.object.Profile.
        update(s, (com.pelsavia.integration.client.bo.object.Profile[])objects.
                      toArray(new com.pelsavia.integration.client.bo.object.Profile[objects.size()]));
  }

  protected void updateObjects(Session s, List objects,
                               PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(s, (com.pelsavia.integration.client.bo.object.Profile[])
                               objects.toArray(
                               new com.pelsavia.integration.client.bo.object.Profile[objects.size()]),
                               options, txId);
  }

  /**
   * Same list-to-array conversion as update, forwarding to Profile's static delete.
   */
  public void delete(Session s, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    com.pelsavia.integration.client.bo.object.Profile.
        delete(s, (com.pelsavia.integration.client.bo.object.Profile[])
                   objects.toArray(
                   new com.pelsavia.integration.client.bo.object.Profile[objects.size()]));
  }

  public void delete(Session s, List objects, ObjectId replacement)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Thrown for every call, whatever the list or replacement id.
    throw new BusinessObjectException("Profile objects may not be deleted " +
                                      "with a replacement parent.");
  }

  protected void deleteObjects(Session s, List objects,
                               PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Bulk delete through BOHelperBase, passing null as the argument after the object array.
    BOHelperBase.deleteObjects(s, (com.pelsavia.integration.client.bo.object.Profile[])
                                   objects.toArray(
                                   new com.pelsavia.integration.client.bo.object.Profile[objects.size()]),
                               null, options, txId);
  }

  protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet rs,
                                                       int offset)
    throws BusinessObjectException
  {
    // Base-class hook; it can return null for a null or empty row set, as newProfileFromRowSet
    // does.
    return newProfileFromRowSet(s, rs, offset);
  }
}
