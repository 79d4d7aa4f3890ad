/*
 * Client-side business object for the link that gives a resource assignment a code of one code
 * type, identified by a two-part ObjectId made of the resource assignment key and the code type
 * key. Field accessors read and write fixed numbered slots through the BusinessObject base class.
 * Static field-name arrays decide which fields are required on create, filterable, loaded by
 * default, writable and exported, and the array getters hand out copies. Create, load, update and
 * delete pass this object's schema definition to BusinessObject helpers. Each load-related method
 * follows one key field on this object to the ObjectId of another object, and toString renders the
 * loaded fields as XML through the exporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentCodeAssignmentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Business object that assigns a resource assignment code to a resource assignment.
 * <p>
 * Its ObjectId is made of the resource assignment ObjectId and the
 * resource assignment code type ObjectId.
 *
 * @see Session
 */
public class ResourceAssignmentCodeAssignment extends BusinessObject
{

  // Relationships
  /**
   * Loads the related {@link com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType}.
   *
   * @param fields fields to load using the relationship
   *
   * @see #getResourceAssignmentCodeTypeObjectId
   */ 
  public ResourceAssignmentCodeType loadResourceAssignmentCodeType(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Follows this object's ResourceAssignmentCodeTypeObjectId to a code type's ObjectId, passing
    // the target's default load fields and all-fields set together with the caller's fields.
    BOIterator<ResourceAssignmentCodeType> boi = loadRelated(
      AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,
      ResourceAssignmentCodeType.getInternalDefaultLoadFields(),
      fields,
      null,
      null,
      new String[]{"ResourceAssignmentCodeTypeObjectId"},
      new String[]{"ObjectId"},
      ResourceAssignmentCodeType.getInternalAllFieldsSet(),
      null,
      null);

    // At most one related object is returned: the first match. A null iterator or an empty result
    // gives null rather than an exception.
    if (boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }
  /**
   * Loads the related {@link com.pelsavia.integration.client.bo.object.ResourceAssignmentCode}.
   *
   * @param fields fields to load using the relationship
   *
   * @see #getResourceAssignmentCodeObjectId
   */ 
  public ResourceAssignmentCode loadResourceAssignmentCode(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same pattern as the code type load, joining on ResourceAssignmentCodeObjectId, the one field
    // that changes when the assignment is pointed at another code.
    BOIterator<ResourceAssignmentCode> boi = loadRelated(
      AssignmentCodeDef.ASSIGNMENTCODE_DEF,
      ResourceAssignmentCode.getInternalDefaultLoadFields(),
      fields,
      null,
      null,
      new String[]{"ResourceAssignmentCodeObjectId"},
      new String[]{"ObjectId"},
      ResourceAssignmentCode.getInternalAllFieldsSet(),
      null,
      null);

    // Returns only the first match, or null when nothing matches.
    if (boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }
  /**
   * Loads the related {@link com.pelsavia.integration.client.bo.object.ResourceAssignment}.
   *
   * @param fields fields to load using the relationship
   *
   * @see #getResourceAssignmentObjectId
   */ 
  public ResourceAssignment loadResourceAssignment(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Joins on ResourceAssignmentObjectId, the first part of this object's key.
    BOIterator<ResourceAssignment> boi = loadRelated(
      AssignmentDef.ASSIGNMENT_DEF,
      ResourceAssignment.getInternalDefaultLoadFields(),
      fields,
      null,
      null,
      new String[]{"ResourceAssignmentObjectId"},
      new String[]{"ObjectId"},
      ResourceAssignment.getInternalAllFieldsSet(),
      null,
      null);

    // Returns only the first match, or null when nothing matches.
    if (boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }

  /**
   * Loads the related {@link com.pelsavia.integration.client.bo.object.Project}.
   *
   * @param fields fields to load using the relationship
   *
   * @see #getProjectObjectId
   */ 
  public Project loadProject(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Joins on ProjectObjectId, a read-only field with no setter in this class.
    BOIterator<Project> boi = loadRelated(
      ProjectDef.PROJECT_DEF,
      Project.getInternalDefaultLoadFields(),
      fields,
      null,
      null,
      new String[]{"ProjectObjectId"},
      new String[]{"ObjectId"},
      Project.getInternalAllFieldsSet(),
      null,
      null);

    // Returns only the first match, or null when nothing matches.
    if (boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }

  // Field accessors

  /**
   * Gets ResourceAssignmentObjectId.
   */
  public ObjectId getResourceAssignmentObjectId()
    throws BusinessObjectException
  {
    // Slot 0 is shared with setResourceAssignmentObjectId and read by getObjectId. The slots used
    // by this class are 0 to 3, 5, 6, 8 and 11 to 14, so the numbers must stay in step with the
    // schema definition.
    return getObjectIdValue(0);
  }
  /**
   * Sets ResourceAssignmentObjectId.
   *
   * @see #getResourceAssignmentObjectId
   *
   * @exception InvalidValueException if the value is null
   */
  public void setResourceAssignmentObjectId(ObjectId value)
    throws BusinessObjectException
  {
    // Null is rejected because this value is the first part of the key that getObjectId builds
    // from.
    if (value == null) throw new InvalidValueException("Field \"ResourceAssignmentObjectId\" in ResourceAssignmentCodeAssignment may not be set to null.");
    super.setFieldValue(0, value);
  }
  /**
   * Gets ResourceAssignmentCodeTypeObjectId.
   */
  public ObjectId getResourceAssignmentCodeTypeObjectId()
    throws BusinessObjectException
  {
    // Second part of the key. This class has no setter for it and it is absent from
    // writableFields, so it can be supplied only through loading or the key-part constructor.
    return getObjectIdValue(1);
  }
  /**
   * Gets ResourceAssignmentCodeObjectId.
   */
  public ObjectId getResourceAssignmentCodeObjectId()
    throws BusinessObjectException
  {
    // Slot 2 is shared with setResourceAssignmentCodeObjectId.
    return getObjectIdValue(2);
  }
  /**
   * Sets ResourceAssignmentCodeObjectId.
   *
   * @see #getResourceAssignmentCodeObjectId
   *
   * @exception InvalidValueException if the value is null
   */
  public void setResourceAssignmentCodeObjectId(ObjectId value)
    throws BusinessObjectException
  {
    // Null is refused; this field is required for create.
    if (value == null) throw new InvalidValueException("Field \"ResourceAssignmentCodeObjectId\" in ResourceAssignmentCodeAssignment may not be set to null.");
    super.setFieldValue(2, value);
  }
  /**
   * Gets ProjectObjectId.
   */
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    // Read-only; it appears in no writable or required list.
    return getObjectIdValue(3);
  }
  /**
   * Gets ResourceAssignmentCodeTypeName.
   */
  public java.lang.String getResourceAssignmentCodeTypeName()
    throws BusinessObjectException
  {
    // Descriptive fields 5, 6 and 8 can only be read; they have no setters.
    return getStringValue(5);
  }
  /**
   * Gets ResourceAssignmentCodeDescription.
   */
  public java.lang.String getResourceAssignmentCodeDescription()
    throws BusinessObjectException
  {
    return getStringValue(6);
  }
  /**
   * Gets ResourceAssignmentCodeValue.
   */
  public java.lang.String getResourceAssignmentCodeValue()
    throws BusinessObjectException
  {
    return getStringValue(8);
  }
  /**
   * Gets CreateDate.
   */
  public java.util.Date getCreateDate()
    throws BusinessObjectException
  {
    // Audit fields 11 to 14 are read-only and are not part of the key.
    return getDateValue(11);
  }
  /**
   * Gets LastUpdateDate.
   */
  public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateValue(12);
  }
  /**
   * Gets CreateUser.
   */
  public java.lang.String getCreateUser()
    throws BusinessObjectException
  {
    return getStringValue(13);
  }
  /**
   * Gets LastUpdateUser.
   */
  public java.lang.String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringValue(14);
  }

  /**
   * Passed by both create methods; it holds exactly the two writable fields.
   */
  private static final java.lang.String[] requiredCreateFields = new java.lang.String[]{
    "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentObjectId"
   };
  /**
   * Gets the fields that must be set in order to create the business object.
   *
   * @see #create
   */
  public static java.lang.String[] getRequiredCreateFields()
  {
    // Copies into a new array so callers cannot alter the shared static list.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Holds the same eleven names as allFields.
   */
  private static final java.lang.String[] filterableFields = new java.lang.String[]{
    "CreateDate"
    , "CreateUser"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "ProjectObjectId"
    , "ResourceAssignmentCodeDescription"
    , "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentCodeTypeName"
    , "ResourceAssignmentCodeTypeObjectId"
    , "ResourceAssignmentCodeValue"
    , "ResourceAssignmentObjectId"
  };
  public static java.lang.String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * The two key parts plus the code id. Both load methods pass these as default load fields
   * together with the caller's list.
   */
  private static final java.lang.String[] internalDefaultLoadFields = new java.lang.String[]{
    "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentCodeTypeObjectId"
    , "ResourceAssignmentObjectId"
  };
  public static java.lang.String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Master list of all eleven field names in alphabetical order; the static block below builds
   * allFieldsSet from it.
   */
  private static final java.lang.String[] allFields = new java.lang.String[]{
    "CreateDate"
    , "CreateUser"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "ProjectObjectId"
    , "ResourceAssignmentCodeDescription"
    , "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentCodeTypeName"
    , "ResourceAssignmentCodeTypeObjectId"
    , "ResourceAssignmentCodeValue"
    , "ResourceAssignmentObjectId"
  };
  public static java.lang.String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Filled once in the static initializer and shared by every instance.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();

  /**
   * Static initializers run in source order, so allFields is already assigned when this loop reads
   * it; moving this block above that declaration would make allFields null here.
   */
  static // initialize allFieldsSet
  {
    for (int i = 0; i < allFields.length; i++)
    {
      allFieldsSet.add(allFields[i]);
    }
  }

  /**
   * Returns the shared set itself rather than a copy, so callers must treat it as read-only.
   */
  protected static Set<String> getAllFieldsSet() { return allFieldsSet; }

  /**
   * Unlike the set accessor, this returns a fresh copy of the array through getAllFields.
   */
  public static java.lang.String[] getInternalAllFields()
  {
    return getAllFields();
  }

  public static java.util.Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }

  /**
   * Same two fields as requiredCreateFields. The code type id is not writable, even though it is
   * part of the key.
   */
  private static final java.lang.String[] writableFields = new java.lang.String[]{
    "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentObjectId"
  };
  public static java.lang.String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Same eleven names as allFields; kept for the deprecated accessor below.
   */
  private static final java.lang.String[] defaultXMLExportFields = new java.lang.String[]{
    "CreateDate"
    , "CreateUser"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "ProjectObjectId"
    , "ResourceAssignmentCodeDescription"
    , "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentCodeTypeName"
    , "ResourceAssignmentCodeTypeObjectId"
    , "ResourceAssignmentCodeValue"
    , "ResourceAssignmentObjectId"
  };
  /**
   * Return list of fields which are by default exported in an XML export.
   *
   * @return list of fields which are by default exported in an XML export.
   */
  @Deprecated
  public static java.lang.String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Same three fields as internalDefaultLoadFields.
   */
  private static final java.lang.String[] minimumXMLExportFields = new java.lang.String[]{
    "ResourceAssignmentCodeObjectId"
    , "ResourceAssignmentCodeTypeObjectId"
    , "ResourceAssignmentObjectId"
  };
  /**
   * Return list of fields which are exported when doing field
   * elimination in an XML export.
   *
   * @return list of fields which are exported when doing field
   * elimination in an XML export.
   */
  public static java.lang.String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
    return fields;
  }



  /**
   * Returns a String representation of this object, written as XML.
   */
  @Override
  public String toString()
  {
    // Tab indentation, UTF-8 encoding and the platform line separator configure the XML export
    // context.
    final String spacing = "\t";
    final String encoding = "UTF-8";
    final String separator = System.getProperty("line.separator");
    final ExportContext xc = new ExportContext(spacing, separator, encoding);
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    ResourceAssignmentCodeAssignmentExporter resourceassignmentcodeassignmentExporter = 
      new ResourceAssignmentCodeAssignmentExporter(session, xc);
    // Only loaded fields are passed to the exporter, so the XML shows just what this instance has
    // loaded.
    Set<String> hsFields = new HashSet<String>();
    String[] fields = getLoadedFields();
    for (int i = 0; i < fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    try
    {
      resourceassignmentcodeassignmentExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
      // export errors are ignored; whatever was written so far is returned
    }

    // The flush moves anything the PrintWriter holds into sw before it is read, including partial
    // output from a failed export.
    pw.flush();

    return sw.toString();
  }

  /**
   * Builds an empty object with no key; it is meant to be filled through setters and then created.
   */
  public ResourceAssignmentCodeAssignment(Session session)
  {
    super(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF);
  }

  /**
   * Builds an object bound to an existing multipart ObjectId, as produced by createObjectId.
   */
  public ResourceAssignmentCodeAssignment(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, objId);
  }


  // constructor that takes the two key parts of the ObjectId
  public ResourceAssignmentCodeAssignment(Session session,
    ObjectId resourceAssignmentObjectId,
    ObjectId resourceAssignmentCodeTypeObjectId)
    throws BusinessObjectException
  {
    // The key values are added resource assignment first, then code type. This is the same order
    // that createObjectId and getObjectId use, and the order must not differ.
    super(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF);
 
    List<Object> keys = new ArrayList<Object>();
    keys.add(resourceAssignmentObjectId);
    keys.add(resourceAssignmentCodeTypeObjectId);

    setKeyValues(keys);
  }
  /**
   * Creates an ObjectId from its two key parts.
   *
   * @param resourceAssignmentObjectId
   * @param resourceAssignmentCodeTypeObjectId
   *
   * @return ObjectId
   */
  public static ObjectId createObjectId(
    ObjectId resourceAssignmentObjectId,
    ObjectId resourceAssignmentCodeTypeObjectId)
    throws InvalidValueException
  {
    // Either part being null throws IllegalArgumentException, not the declared
    // InvalidValueException.
    if (resourceAssignmentObjectId == null
      || resourceAssignmentCodeTypeObjectId == null)
    {
      throw new IllegalArgumentException("Unable to create ObjectId.  Input parameters may not be null.");
    }

    try
    {
      // The primary key value of each part is taken in order. For example, parts whose primary key
      // values are 101 and 7 produce an ObjectId holding [101, 7].
      return new ObjectId(new Object[]{ 
        resourceAssignmentObjectId.getPrimaryKeyValue(), 
        resourceAssignmentCodeTypeObjectId.getPrimaryKeyValue() });
    }
    catch (MultipartObjectIdException e)
    {
      // A part that cannot form a multipart id is reported as InvalidValueException, with the
      // original exception kept as the cause.
      throw new InvalidValueException("Unable to create ObjectId.  At least one input parameter is not valid.", e);
    }
  }
  /**
   * Returns an ObjectId.
   *
   * @return ObjectId
   *
   * @see #createObjectId
   */
  @Override
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    try
    {
      // Rebuilt from slots 0 and 1 on every call, so it reflects any later change made through
      // setResourceAssignmentObjectId.
      return new ObjectId(new Object[]{
        getResourceAssignmentObjectId().getPrimaryKeyValue(), 
        getResourceAssignmentCodeTypeObjectId().getPrimaryKeyValue() });
    }
    catch (MultipartObjectIdException e)
    {
      // Failures are wrapped as BusinessObjectException, unlike createObjectId, which uses
      // InvalidValueException.
      throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.", e);
    }
  }




  /**
   * Builds the object from the row at iIndex of a row set.
   */
  public ResourceAssignmentCodeAssignment(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, rowSet, iIndex);
  }


/******************************** Standard Methods ********************************/

  /**
   * Creates this object on the server, and gets the object id.
   *
   * @return the ObjectId for this business object
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Gives the base class a fresh copy of the two required field names. The returned ObjectId is
    // the one the server assigns.
    return super.createObject(getRequiredCreateFields());
  }
  /**
   * Creates objects on the server, and gets the object ids.
   *
   * @return an array of ObjectIds for the created business objects
   */
  public static ObjectId[] create(
	  Session session,
    ResourceAssignmentCodeAssignment[] resourceassignmentcodeassignments)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch form that uses the same required-field list for every object in the array.
    return BusinessObject.createObjects(
      session,
      getRequiredCreateFields(),
      resourceassignmentcodeassignments);
  }



  /**
   * Loads fields for this object, identifying it with the specified object id.
   */
  public static ResourceAssignmentCodeAssignment load(
    Session session,
    String[] fields,
    ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Merges the default load fields with the caller's fields for one ObjectId; the two trailing
    // nulls match those in the load-related calls.
    return((ResourceAssignmentCodeAssignment) BusinessObject.loadObject(
    session,
    AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
    getInternalDefaultLoadFields(),
      fields,
      objId,
      (java.util.Set<String>) getInternalAllFieldsSet(),
      null,
      null));
  }
  /**
   * Loads fields for an array of objects, identifying them with the specified object ids.
   */
  public static BOIterator<ResourceAssignmentCodeAssignment> load(
    Session session,
    String[] fields,
    ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch form; the results come back as an iterator rather than an array.
    return(BusinessObject.<ResourceAssignmentCodeAssignment>loadObjects(
    session,
      AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objIds,
      (java.util.Set<String>) getInternalAllFieldsSet(),
      null,
      null));
  }


  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Adds nothing to the base update; only the writable fields, code id and resource assignment
    // id, can have been set here.
    super.update();
  }

  public static void update(Session session, ResourceAssignmentCodeAssignment[] resourceassignmentcodeassignments)
          throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch update of the given objects through the shared session.
    BusinessObject.updateObjects(session, resourceassignmentcodeassignments);
  }



  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Adds nothing to the base delete.
    super.delete();
  }

  public static void delete(Session session, ResourceAssignmentCodeAssignment[] resourceassignmentcodeassignments)
          throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch delete; the third argument is passed as null.
    BusinessObject.deleteObjects(session, resourceassignmentcodeassignments, null);
  }



}
