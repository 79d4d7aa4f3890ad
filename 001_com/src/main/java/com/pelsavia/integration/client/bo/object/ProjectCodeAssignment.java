package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeAssignmentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectCodeAssignment extends BusinessObject
{
    // Field ids in the built ProjectProjectCodeDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_IsBaseline = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ProjectCodeDescription = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectCodeDescription");
    private static final int FLD_ProjectCodeObjectId = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectCodeObjectId");
    private static final int FLD_ProjectCodeTypeName = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectCodeTypeName");
    private static final int FLD_ProjectCodeTypeObjectId = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectCodeTypeObjectId");
    private static final int FLD_ProjectCodeValue = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectCodeValue");
    private static final int FLD_ProjectId = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectName = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectName");
    private static final int FLD_ProjectObjectId = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getIntegrationFieldId("ProjectObjectId");

  /**
    Fetches the referenced ProjectCodeType object.
  */
  public ProjectCodeType loadProjectCodeType(String[] fields) throws
    ServerException, NetworkException, BusinessObjectException
  {
    // The assignment's ProjectCodeTypeObjectId is matched against the code type's ObjectId; fields
    // may be null or partial, and the default load fields of ProjectCodeType are added by the
    // loader.
    BOIterator<ProjectCodeType> boi = loadRelatedObjects((BusinessObjectDef) ProjectCodeTypeDef.PROJECTCODETYPE_DEF,
                                          ProjectCodeType.getInternalDefaultLoadFields(),
                                          fields,
                                          (String) null,
                                          (String) null,
                                          new String[]{"ProjectCodeTypeObjectId"},
                                          new String[] {"ObjectId"},
                                          ProjectCodeType.getInternalAllFieldsSet(),
                                          (PRequestOptions) null,
                                          (RemoteTXId) null);

    // Returns null when nothing matches, for example when the referenced code type was deleted or
    // the key field is unset.
    if(boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }

  /**
    Fetches the referenced ProjectCode object.
  */
  public ProjectCode loadProjectCode(String[] fields) throws
    ServerException, NetworkException, BusinessObjectException
  {
    // The assignment's ProjectCodeObjectId is matched against the code's ObjectId.
    BOIterator<ProjectCode> boi = loadRelatedObjects((BusinessObjectDef) ProjectCodeDef.PROJECTCODE_DEF,
                                          ProjectCode.getInternalDefaultLoadFields(),
                                          fields,
                                          (String) null,
                                          (String) null,
                                          new String[]{"ProjectCodeObjectId"},
                                          new String[] {"ObjectId"},
                                          ProjectCode.getInternalAllFieldsSet(),
                                          (PRequestOptions) null,
                                          (RemoteTXId) null);

    // Returns null when no matching code is found.
    if(boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }

  /**
    Fetches the referenced Project object.
  */
  public Project loadProject(String[] fields) throws
    ServerException, NetworkException, BusinessObjectException
  {
    // The assignment's ProjectObjectId is matched against the project's ObjectId.
    BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef) ProjectDef.PROJECT_DEF,
                                          Project.getInternalDefaultLoadFields(),
                                          fields,
                                          (String) null,
                                          (String) null,
                                          new String[]{"ProjectObjectId"},
                                          new String[] {"ObjectId"},
                                          Project.getInternalAllFieldsSet(),
                                          (PRequestOptions) null,
                                          (RemoteTXId) null);

    // Returns null when no matching project is found.
    if(boi != null && boi.hasNext())
    {
      return boi.next();
    }

    return null;
  }

   /**
     Get the value for the ProjectObjectId field in this object.  This field may be used for
     filtering.
   */
  public ObjectId getProjectObjectId() throws BusinessObjectException
  {
    // Field indexes are positions in the PROJECTPROJECTCODE_DEF definition, not in the allFields
    // array, which is sorted by name; indexes 6 and 9 through 21 are not exposed here.
    return getObjectIdValue(FLD_ProjectObjectId);
  }

  /**
    Set the value for the ProjectObjectId field in this object.  This operation will affect the local
    instance of the object.  To make your changes persistent, call update() on this object (or call
    update() for several objects of the same type using the static
    update(Session sess, ProjectCodeAssignment[] projectcodeassignments) operation.)
    This field is required for creation.

    @param o  New value.
  */
   public void setProjectObjectId(ObjectId o) throws BusinessObjectException
  {
    // Null is rejected because ProjectObjectId is both a required create field and the first part
    // of the object's identity.
    if(o == null)
    {
      throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectCodeAssignment may not be set to null.");
    }

    setObjectIdValue(FLD_ProjectObjectId, o );
  }

   /**
     Get the value for the ProjectCodeTypeObjectId field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public ObjectId getProjectCodeTypeObjectId() throws BusinessObjectException
  {
    // Index 1 has no setter; the code type is fixed once the object exists, since it is part of
    // the identity.
    return getObjectIdValue(FLD_ProjectCodeTypeObjectId);
  }

   /**
     Get the value for the ProjectCodeObjectId field in this object.  This field may be used for
     filtering.
   */
  public ObjectId getProjectCodeObjectId() throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ProjectCodeObjectId);
  }

  /**
    Set the value for the ProjectCodeObjectId field in this object.  This operation will affect the local
    instance of the object.  To make your changes persistent, call update() on this object (or call
    update() for several objects of the same type using the static
    update(Session sess, ProjectCodeAssignment[] projectcodeassignments) operation.)
    This field is required for creation.

    @param o  New value.
  */
   public void setProjectCodeObjectId(ObjectId o) throws BusinessObjectException
  {
    // Null is rejected because ProjectCodeObjectId is a required create field.
    if(o == null)
    {
      throw new InvalidValueException("Field \"ProjectCodeObjectId\" in ProjectCodeAssignment may not be set to null.");
    }

    setObjectIdValue(FLD_ProjectCodeObjectId, o );
  }

   /**
     Get the value for the ProjectCodeTypeName field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getProjectCodeTypeName() throws BusinessObjectException
  {
    return getStringValue(FLD_ProjectCodeTypeName);
  }


   /**
     Get the value for the ProjectCodeDescription field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getProjectCodeDescription() throws BusinessObjectException
  {
    return getStringValue(FLD_ProjectCodeDescription);
  }


   /**
     Get the value for the ProjectCodeValue field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getProjectCodeValue() throws BusinessObjectException
  {
    return getStringValue(FLD_ProjectCodeValue);
  }


   /**
     Get the value for the ProjectName field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getProjectName() throws BusinessObjectException
  {
    return getStringValue(FLD_ProjectName);
  }


   /**
     Get the value for the ProjectId field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getProjectId() throws BusinessObjectException
  {
    return getStringValue(FLD_ProjectId);
  }


   /**
     Get the value for the CreateDate field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public Date getCreateDate() throws BusinessObjectException
  {
    return getDateValue(FLD_CreateDate);
  }


   /**
     Get the value for the LastUpdateDate field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public Date getLastUpdateDate() throws BusinessObjectException
  {
    return getDateValue(FLD_LastUpdateDate);
  }


   /**
     Get the value for the CreateUser field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getCreateUser() throws BusinessObjectException
  {
    return getStringValue(FLD_CreateUser);
  }


   /**
     Get the value for the LastUpdateUser field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public String getLastUpdateUser() throws BusinessObjectException
  {
    return getStringValue(FLD_LastUpdateUser);
  }


   /**
     Get the value for the IsBaseline field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public boolean getIsBaseline() throws BusinessObjectException
  {
    // A null stored value is reported as false, so callers cannot tell an unloaded or null flag
    // from an explicit false.
    Boolean b = getFieldValue(FLD_IsBaseline).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }


   /**
     Get the value for the IsTemplate field in this object.  This field may be used for
     filtering.  It cannot be updated.
   */
  public boolean getIsTemplate() throws BusinessObjectException
  {
    // A null stored value is reported as false, as in getIsBaseline().
    Boolean b = getFieldValue(FLD_IsTemplate).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }



  /**
    Set of fields that are required to create this object using the
    create() operation.

    @see #create()
  */
  private static final String[] requiredCreateFields = new String[]
  {
    "ProjectCodeObjectId",
    "ProjectObjectId"
  };

  /**
    Returns the fields that are required to create this object using the
    create() operation.

    @return String[] of field names.
  */
  public static String[] getRequiredCreateFields() {
      // Every public field-list getter returns a fresh copy so callers cannot alter the shared
      // static arrays.
      int iNumFields = requiredCreateFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    
      return fields;
  }

  /**
    Set of fields that can be used for filtering.
  */
  private static final String[] filterableFields = new String[]
  {
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectCodeDescription",
    "ProjectCodeObjectId",
    "ProjectCodeTypeName",
    "ProjectCodeTypeObjectId",
    "ProjectCodeValue",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId"
  };

  /**
    Returns the fields that can be used for filtering the data retrieved by the load()
    operation on this object.

    @return String[] of field names.
  */
  public static String[] getFilterableFields() {
      int iNumFields = filterableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    
      return fields;
  }

  /**
    Set of fields that are used by default in load() operations
    if the user has not specified any fields explicitly.
  */
  private static final String[] internalDefaultLoadFields = new String[]
  {
    "ProjectCodeObjectId",
    "ProjectCodeTypeObjectId",
    "ProjectObjectId"
  };

  /**
    Returns the fields that will be loaded by default when they are
    not explicitly named in the fields[] parameter of a load() operation.

    @return String[] of field names.
  */
  public static String[] getInternalDefaultLoadFields() {
      int iNumFields = internalDefaultLoadFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
  
      return fields;
  }

  /**
    Set of all field names of this object.
  */
  private static final String[] allFields = new String[]
  {
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectCodeDescription",
    "ProjectCodeObjectId",
    "ProjectCodeTypeName",
    "ProjectCodeTypeObjectId",
    "ProjectCodeValue",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId"
  };

  /**
    Returns the names for all the fields in this object.

    @return String[] of field names.

  */
  public static String[] getAllFields() {
      int iNumFields = allFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(allFields, 0, fields, 0, iNumFields);
      
      return fields;
  }

  private static final java.util.Set<String> allFieldsSet;

  /**
   * Built once at class load; getAllFieldsSet() hands out this same mutable set, so callers must
   * not modify it.
   */
  static
  {
    allFieldsSet = new java.util.HashSet<String>();
    for(int i = 0; i < allFields.length; i++)
    {
      allFieldsSet.add(allFields[i]);
    }
  }

  /**
   * Returns the shared set itself, not a copy, unlike the array getters above.
   */
  protected static java.util.Set<String> getAllFieldsSet() {
      return allFieldsSet;
  }

  /**
    Same as getAllFields().

    @see #getAllFields()
  */
  public static String[] getInternalAllFields() {
      return getAllFields();
  }

  /**
    Same as getAllFieldsSet().

    @see #getAllFieldsSet()
  */
  public static java.util.Set<String> getInternalAllFieldsSet() {
      return getAllFieldsSet();
  }
  
  /**
   * Set of fields that can be updated
   */
  private final static String[] writableFields = new String[] {
      "ProjectCodeObjectId",
      "ProjectObjectId",
  };

  /**
   * Returns the fields that can be updated.
   */
  public static String[] getWritableFields() {
      int iNumFields = writableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(writableFields, 0, fields, 0, iNumFields);
      
      return fields;
  }

  /**
    Set of fields returned by getDefaultXMLExportFields().

   @see #getMinimumXMLExportFields
   @see #getAllFields
  */
  private final static String[] defaultXmlExportFields = new String[]
   {
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectCodeDescription",
    "ProjectCodeObjectId",
    "ProjectCodeTypeName",
    "ProjectCodeTypeObjectId",
    "ProjectCodeValue",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId"
    };
    
  /**
    @deprecated
   @see #getMinimumXMLExportFields
   @see #getAllFields
  */
  @Deprecated
  public static String[] getDefaultXMLExportFields() {
      int iNumFields = defaultXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
      
      return fields;
  }

  /**
    Set of fields returned by getMinimumXMLExportFields().
  */
  private final static String[] minimumXmlExportFields = new String[]
   {
    "ProjectCodeObjectId",
    "ProjectCodeTypeObjectId",
    "ProjectObjectId"
    };

  /**
    Returns the set of names for fields that are required
    by the XML exporter when exporting this object to XML.

    @return String[] of field names to export to XML.
  */  
  public static String[] getMinimumXMLExportFields() {
      int iNumFields = minimumXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
      
      return fields;
  }

  /**
    Returns the XML representation of this object.

    @return String containing XML.
  */
  @Override
  public String toString()
  {
    final String NEW_LINE = System.getProperty("line.separator");
    final String INDENT = "\t";
    final String ENCODING = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    // The exporter is given this object's session; toString() does not open a new one.
    ProjectCodeAssignmentExporter projectcodeassignmentExporter = new ProjectCodeAssignmentExporter(this.session, new ExportContext(INDENT, NEW_LINE, ENCODING));

    // Convert String[] to Set
    Set<String> hsFields = new HashSet<String>();
    // Only fields currently held by this instance are exported, so an object loaded with few
    // fields produces correspondingly sparse XML.
    String[] fields = getLoadedFields();
    for(int i = 0; i < fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    // Any exception from the exporter is swallowed, so toString() never throws; on failure it
    // returns whatever XML was written before the error, possibly an empty string.
    try
    {
      projectcodeassignmentExporter.writeDocument(pw, this, hsFields);
    }
    catch(Exception ex){}

    pw.flush();
    return sw.toString();
  }

  /**
    Creates an unsaved instance of this object. This object is fully functional, but
    has not yet been added to the database. To save this object to the database,
    properly populate at least the required fields and call the non-static create()
    method.

    @param sess The Session object that represents the connected database
           on which this ProjectCodeAssignment is to be created.

    @see #create
    @see #getRequiredCreateFields
  */
  public ProjectCodeAssignment(Session sess)
  {
    super(sess, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
  }

  /**
    Get the ProjectCodeAssignment that corresponds to the ObjectId parameter.

    @param sess             The Session object that represents the connected database
                            on which this ProjectCodeAssignment is to be retrieved.
    @param objId            The ObjectId corresponding to this ProjectCodeAssignment.
  */
  public ProjectCodeAssignment(Session sess, ObjectId objId) throws BusinessObjectException
  {
    super(sess, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, objId);
  }

  /**
    Constructs a ProjectCodeAssignment object from the component parts of an ObjectId.

    @param sess the Session the ObjectId is associated with.
    @param projectObjectId  The ProjectObjectId for this object.
    @param projectCodeTypeObjectId  The ProjectCodeTypeObjectId for this object.
  */
  public ProjectCodeAssignment(Session sess, ObjectId projectObjectId, ObjectId projectCodeTypeObjectId) throws BusinessObjectException
  {
    // Only the key fields are set here; the object stays unsaved and other fields stay unset until
    // loaded or assigned.
    super(sess, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);

    // The object's identity is the pair (ProjectObjectId, ProjectCodeTypeObjectId), in that order,
    // matching createObjectId() and getObjectId(). Neither argument is checked for null here,
    // unlike createObjectId(), so a null key reaches setObjectIdKeys() unchanged.
    List<Object> keys = new ArrayList<Object>();

    keys.add(projectObjectId);
    keys.add(projectCodeTypeObjectId);

    setObjectIdKeys(keys);
  }

  /**
    Creates an ObjectId from the supplied components
    of an ObjectId.

    @param projectObjectId  The ProjectObjectId for this object.
    @param projectCodeTypeObjectId  The ProjectCodeTypeObjectId for this object.

    @return an instance of ObjectId that refers to the desired object in the database.
  */
  public static ObjectId createObjectId(ObjectId
    projectObjectId, ObjectId projectCodeTypeObjectId) throws InvalidValueException
  {
    // Null inputs fail with IllegalArgumentException rather than the declared
    // InvalidValueException, so callers catching only the latter will not see this case.
    if (projectObjectId == null || projectCodeTypeObjectId == null)
    {
          throw new IllegalArgumentException("Unable to create ObjectId."
                + "  Input parameters may not be null.");
    }

    try
    {
      // Key order must be project first, then code type; swapping them yields an ObjectId that
      // refers to a different row or none.
      Object keys[] = new Object[2];
      // getPrimaryKeyValue() throws MultipartObjectIdException when an id is itself multipart,
      // which is rewrapped below as InvalidValueException.
      keys[0] = projectObjectId.getPrimaryKeyValue();
      keys[1] = projectCodeTypeObjectId.getPrimaryKeyValue();

      return new ObjectId(keys);
    }
    catch (MultipartObjectIdException e)
    {
      throw new InvalidValueException("Unable to create ObjectId."
        + "  At least one input parameter is not valid.", e);
    }
  }

  @Override
  public ObjectId getObjectId() throws BusinessObjectException
  {
    try
    {
      // The key is built from the project and the code type, not from the code itself, so one
      // project holds at most one code value per code type. Changing ProjectCodeObjectId through
      // its setter keeps the same ObjectId.
      Object keys[] = new Object[2];
      // If either id field was not loaded or is unset, the getter's result is dereferenced here,
      // so load ProjectObjectId and ProjectCodeTypeObjectId (both are default load fields) before
      // asking for the ObjectId.
      keys[0] = ( getProjectObjectId() ).getPrimaryKeyValue();
      keys[1] = ( getProjectCodeTypeObjectId() ).getPrimaryKeyValue();

      return new ObjectId(keys);
    }
    catch(MultipartObjectIdException e)
    {
      throw new BusinessObjectException("Unable to get ObjectId."
              + "  Field is invalid.", e);
    }
  }

    /** 
    * Creates a ProjectCodeAssignment business object for encapsulating the data contained 
    * at iIndex in a PrmRowSet.  Typically, one would not use this constructor
    * directly, but use BOIterator to create the business object.
    *
    * @param sess      Session on which this business object exists.
    * @param rowSet    The PrmRowSet with the data to back this business object.
    * @param iIndex    Index in this PrmRowSet where this business objects data is stored.
    */
  public ProjectCodeAssignment(Session sess, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
  {
    super(sess, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, rowSet, iIndex);
  }

  /**
    Creates an object in the database using the current field values in this object.

    @return
    The ObjectId that represents this object in the database.

    @see #getRequiredCreateFields
  */
  public ObjectId create() throws ServerException, NetworkException, BusinessObjectException
  {
    // Creation fails unless ProjectCodeObjectId and ProjectObjectId are both set; the code type is
    // not in this list and is not set by any setter here.
    return super.createObject(getRequiredCreateFields());
  }

  /**
    Create object instances in the database identified by the supplied Session
    using the current field values in the supplied objects.

    @param sess The Session object that represents the connected database on which
           this ProjectCodeAssignment is to be created.
    @param projectcodeassignments
           Array of objects to be added to the database
    @return
    Array of ObjectId references for the newly-created objects

    @see #create
    @see #getRequiredCreateFields
  */
  public static ObjectId[] create(Session sess, ProjectCodeAssignment[] projectcodeassignments)
            throws ServerException, NetworkException, BusinessObjectException
  {
    // All objects in the array are created with the same required-field check.
    return BusinessObject.createObjects(sess, getRequiredCreateFields(), projectcodeassignments);
  }

  /**
    Get the ProjectCodeAssignment that corresponds to the ObjectId parameter.

    @param sess             The Session object that represents the connected database
                            on which this ProjectCodeAssignment is to be retrieved.
    @param fields           Names of the desired fields to hold data
    @param objId            ObjectId references of the business object

    @return ProjectCodeAssignment with the requested data

    @see #getFilterableFields
  */
  public static ProjectCodeAssignment load(final Session sess,
                                     final String[] fields,
                                     final ObjectId objId)
                                        throws ServerException, NetworkException, BusinessObjectException
  {
    // The requested fields are combined with the default load fields, so the key fields are always
    // loaded even when fields omits them.
    return (ProjectCodeAssignment) BusinessObject.loadObject(sess, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                                     getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
  }

  /**
    Populates the business objects with data from the database.

    @param sess             The Session object that represents the connected database
                            on which this ProjectCodeAssignment is to be retrieved.
    @param fields           Names of the desired data fields to populate
                            in each business object.
    @param objIds       Array of ObjectId references corresponding to
                        the desired objects in the database.
    @return BOIterator with the objects corresponding to the supplied objIds.

    @see #getFilterableFields
  */
  public static BOIterator<ProjectCodeAssignment> load(Session sess, final String[] fields,
                                          final ObjectId[] objIds)
            throws ServerException, NetworkException, BusinessObjectException
  {
    // One BOIterator is returned for all ids.
    return BusinessObject.loadObjects(sess, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                                                       getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
  }

  /**
    Commits changes to the object on the server.

    @see #getWritableFields
  */
  @Override
  public void update() throws ServerException, NetworkException, BusinessObjectException
  {
    // Only ProjectCodeObjectId and ProjectObjectId are writable.
    super.update();
  }

  /**
    Update the objects to the current field values.

    @param sess The Session object that represents the connected database on which
           this ProjectCodeAssignment is to be updated.
    @param projectcodeassignments
           Array of objects to be updated

    @see #getWritableFields
  */
  public static void update(Session sess, ProjectCodeAssignment[] projectcodeassignments)
        throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateObjects(sess, projectcodeassignments);
  }

  /**
    Deletes this object from the database.
  */
  @Override
  public void delete() throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
    Delete the objects from the database.

    @param sess The Session object that represents the connected database on which
           this ProjectCodeAssignment is to be deleted.
    @param projectcodeassignments
           Array of objects to be deleted.
  */
  public static void delete(Session sess, ProjectCodeAssignment[] projectcodeassignments)
        throws ServerException, NetworkException, BusinessObjectException
  {
    // The null third argument passes no extra delete options.
    BusinessObject.deleteObjects(sess, projectcodeassignments, null);
  }

    
}
