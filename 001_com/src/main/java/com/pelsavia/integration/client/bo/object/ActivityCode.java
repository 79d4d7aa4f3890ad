package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.ActivityLoader;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 *  This object contains information about a single
 * activity code. An ActivityCode contains
 * a unique ID, a description, the activity code value, a sequence number
 * within that type.
 * <p>
 * An ActivityCode may be arranged into a hierarchy that contains parent and 
 * children codes. In this hierarchy, a code's children represent subdivisions 
 * of the code.
 * <p>
 * An ActivityCode belongs to an ActivityCodeType.
 *
 */

public class ActivityCode extends ActivityLoader
{

  /**
   * Loads the ActivityCodeType to which this ActivityCode belongs.
   * @param fields - The list of fields which should be loaded. Any fields not included
   *             in this list will have <code>null</code> field values.
   * @return The ActivityCodeType of this ActivityCode, or <code>null</code> if none was found.
   *
   */

  public ActivityCodeType loadActivityCodeType(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This follows this code's CodeTypeObjectId to the ActivityCodeType whose ObjectId matches it.
    // No where clause or ordering is passed.
    BOIterator<ActivityCodeType> boi = queryIteratorWithAddOns(
                                        (BusinessObjectDef) ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
                                           ActivityCodeType.getInternalDefaultLoadFields(),

                                           fields,
                                           (String) null,
                                           (String) null,

                                           new String[]
                                           {
                                             "CodeTypeObjectId"
                                            }
                                          ,
                                           new String[]
                                           {
                                             "ObjectId"
                                            }
                                          ,


                                            ActivityCodeType.getInternalAllFieldsSet(),
                                            (PRequestOptions) null,
                                            (RemoteTXId) null
					);
    // Only the first match is returned. A null iterator or no match gives null.
    boolean hasNext = (boi != null) && boi.hasNext();
    if (hasNext)
    {
      return (ActivityCodeType)boi.next();
    }
    return null;
  }

  /**
   * Loads the parent ActivityCode of this ActivityCode.
   * @param fields - The list of fields which should be loaded. Any fields not included
   *             in this list will have <code>null</code> field values.
   * @return The parent ActivityCode, or <code>null</code> if none was found.
   *
   */

  public ActivityCode loadParentActivityCode(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This looks up the code whose ObjectId equals this code's ParentObjectId, then returns the
    // first match or null as above.
    BOIterator<ActivityCode> boi = queryIteratorWithAddOns(
                                             (BusinessObjectDef) ActivityCodeDef.ACTIVITYCODE_DEF,
                                           getInternalDefaultLoadFields(),

                                           fields,
                                           (String) null,
                                           (String) null,

                                           new String[]
                                           {
                                             "ParentObjectId"
                                            }
                                          ,
                                           new String[]
                                           {
                                             "ObjectId"
                                            }
                                          ,


                                                getInternalAllFieldsSet(),
                                            (PRequestOptions) null,
                                            (RemoteTXId) null
					);
    boolean hasNext = (boi != null) && boi.hasNext();
    if (hasNext)
    {
      return (ActivityCode)boi.next();
    }
    return null;
  }

  /**
   * Creates a child ActivityCode of this ActivityCode.
   * @param activitycodechild The new ActivityCode to create as a child of this ActivityCode.
   * @return The ObjectId of the created ActivityCode.
   */

  public ObjectId createActivityCodeChild(ActivityCode activitycodechild)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The child's ParentObjectId is filled from this code's ObjectId. The child still needs the
    // required create fields CodeTypeObjectId and CodeValue.
    return createObjectWithAddOns(activitycodechild,
                                getRequiredCreateFields(),
                                
                                 new String[]
                                 {
                                     "ObjectId"
                                 }
                                ,
                                 new String[]
                                 {
                                     "ParentObjectId"
                                 }

                               );
  }

  /**
   * Creates child ActivityCodes of this ActivityCode.
   * @param activitycodechildren The new ActivityCodes to create as children of this ActivityCode.
   * @return The ObjectIds of the created ActivityCodes.
   */

  public ObjectId[] createActivityCodeChildren(ActivityCode[] activitycodechildren)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The parent link is the same as in createActivityCodeChild, applied to every element of the
    // array.
    return createObjectsWithAddOns(
                            activitycodechildren,
                                getRequiredCreateFields(),
                                
                                 new String[]
                                 {
                                     "ObjectId"
                                 }
                                ,
                                 new String[]
                                 {
                                     "ParentObjectId"
                                 }

                    );
  }

  /**
   * Returns a <code>BOIterator</code> of the child ActivityCode business objects of the loaded ActivityCode business object.
   * @param strFields - The list of fields which should be loaded from the server. Any fields
   *		not included in this list will have <code>null</code> field values.
   * @param whereClause - Specifies criteria to filter the returned data set.
   * @param orderByFields - An optional clause that describes the order for the selected data.
   * @return Iterator containing business objects of type ActivityCode.
   * @see com.pelsavia.integration.client.bo.BOIterator
   * @see java.util.Iterator
   *
   */

  public BOIterator<ActivityCode> loadActivityCodeChildren(String[] strFields, final String whereClause, final String orderByFields)
    throws ServerException,
           NetworkException, BusinessObjectException
  {

    // Children are codes whose ParentObjectId equals this code's ObjectId. Only direct children
    // match, not deeper descendants.
    return queryIteratorWithAddOns((BusinessObjectDef) ActivityCodeDef.ACTIVITYCODE_DEF,
                                   this.getInternalDefaultLoadFields(),
                                   strFields,
                                   whereClause,
                                   orderByFields,
                                   new String[]{"ObjectId"},
                                   new String[]{"ParentObjectId"},
                                   this.getInternalAllFieldsSet()   ,
                                   (PRequestOptions) null, (RemoteTXId) null
    			);
  }

  /**
   * Returns a <code>BOIterator</code> of ActivityCodeAssignment-type business objects associated with the loaded ActivityCode business object.
   * @param strFields - The list of fields which should be loaded from the server. Any fields
   *		not included in this list will have <code>null</code> field values.
   * @param whereClause - Specifies criteria to filter the returned data set.
   * @param orderByFields - An optional clause that describes the order for the selected data.
   * @return Iterator containing business objects of type ActivityCodeAssignment.
   * @see com.pelsavia.integration.client.bo.BOIterator
   * @see java.util.Iterator
   *
   */

  public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(String[] strFields, final String whereClause, final String orderByFields)
    throws ServerException,
           NetworkException, BusinessObjectException
  {

    // Assignments are matched by their ActivityCodeObjectId against this code's ObjectId.
    return queryIteratorWithAddOns((BusinessObjectDef) ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
                               ActivityCodeAssignment.getInternalDefaultLoadFields(),
                               strFields,
                               whereClause,
                               orderByFields,
                               new String[]{"ObjectId"},
                               new String[]{"ActivityCodeObjectId"},
                               ActivityCodeAssignment.getInternalAllFieldsSet(),
                                   (PRequestOptions) null, (RemoteTXId) null
                                  );
  }

  /**
   * Returns a <code>BOIterator</code> of Activity-type business objects associated with the loaded ActivityCode business object.
   * @param strFields - The list of fields which should be loaded from the server. Any fields
   *		not included in this list will have <code>null</code> field values.
   * @param whereClause - Specifies criteria to filter the returned data set.
   * @param orderByFields - An optional clause that describes the order for the selected data.
   * @return Iterator containing business objects of type Activity.
   * @see com.pelsavia.integration.client.bo.BOIterator
   * @see java.util.Iterator
   *
   */

  public BOIterator<Activity> loadActivities(final String[] strFields, final String whereClause, final String orderByFields)
    throws ServerException,
           NetworkException, BusinessObjectException
  {

    return super.loadActivities(strFields, whereClause, orderByFields);
  }

  /**
   * Returns the unique identifier for this ActivityCode business object.
   * @return The unique identifier for this ActivityCode business object.
   * @see #setObjectId(ObjectId)
   *
   */
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    // The numeric arguments are field slots: 0 ObjectId, 3 ProjectObjectId, 4 ParentObjectId, 5
    // CodeTypeObjectId, with the remaining fields in slots 6 to 9 and 12 to 18. A getter and its
    // setter use the same slot.
    return getObjectId2(0);
  }

  /**
   * Sets the ObjectId for this ActivityCode business
   * object.
   * <p>
   *
   * This field may not be set to <tt>null</tt>.
   *
   * @param objectId The unique identifier for this ActivityCode business object.
   * @see #getObjectId()
   *
   */
  public void setObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    if (objectId == null)
    {
      throw new InvalidValueException("Field \"ObjectId\" in ActivityCode may not be set to null."
                                      );
    }
    setObjectId(0, objectId );
  }

  /**
   * Returns the ObjectId
   * of the Project to which this ActivityCode belongs.
   * @return The ObjectId
   * of the Project to which this ActivityCode belongs.
   *
   */
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectId2(3);
  }

  /**
   * Returns the unique identifier of the parent ActivityCode of which this ActivityCode is a child.
   * @return The unique identifier of the parent ActivityCode of which this ActivityCode is a child.
   * @see #loadParentActivityCode(String[])
   *
   */
  public ObjectId getParentObjectId()
    throws BusinessObjectException
  {
    return getObjectId2(4);
  }

  /**
   * Sets the ParentObjectId for this ActivityCode business
   * object.
   * <p>
   *
   *
   * @param parentObjectId The unique identifier of the parent ActivityCode of which this ActivityCode is a child.
   * @see #getParentObjectId()
   *
   */
  public void setParentObjectId(ObjectId parentObjectId)
    throws BusinessObjectException
  {
    // Unlike ObjectId and CodeTypeObjectId, a null parent is passed through unchecked.
    setObjectId(4, parentObjectId);
  }

  /**
   * Returns the ID of the ActivityCodeType business object to which this object belongs.
   * @return The ID of ActivityCodeType business object to which this object belongs.
   * @see #setCodeTypeObjectId(ObjectId)
   *
   */
  public ObjectId getCodeTypeObjectId()
    throws BusinessObjectException
  {
    return getObjectId2(5);
  }

  /**
   * Sets the CodeTypeObjectId for this ActivityCode
   * object.
   * <p>
   *
   * This field may not be set to <tt>null</tt>.
   *
   * @param CodeTypeObjectId The unique identifier of the ActivityCodeType business object to which this object belongs.
   * @see #getCodeTypeObjectId()
   *
   */
  public void setCodeTypeObjectId(ObjectId CodeTypeObjectId)
    throws BusinessObjectException
  {
    if (CodeTypeObjectId == null)
    {
      throw new InvalidValueException("Field \"CodeTypeObjectId\" in ActivityCode may not be set to null."
                                      );
    }
    setObjectId(5, CodeTypeObjectId);
  }

  /**
   * Returns the name of this ActivityCode's ActivityCodeType.
   * @return The name of this ActivityCode's ActivityCodeType.
   *
   */
  public String getCodeTypeName()
    throws BusinessObjectException
  {
    return getFieldValueString(6);
  }

  /**
   * Returns the description of this ActivityCode.
   * @return The description of this ActivityCode.
   * @see #setDescription(String)
   *
   */
  public String getDescription()
    throws BusinessObjectException
  {
    return getFieldValueString(7);
  }

  /**
   * Sets the value of the Description field of ActivityCode business object. Set the value to a meaningful
   * title so that you can easily identify specific information when viewing hierarchical records.
   * <p>
   *
   * @param description The description of this ActivityCode.
   * @see #getDescription()
   *
   */
  public void setDescription(String description)
    throws BusinessObjectException
  {
    // Null is allowed. The 120-character limit counts UTF-16 code units, so 121 characters are
    // rejected before anything is stored.
    if ((description != null) && (description.length() > 120))
    {
      throw new InvalidValueException(
      "Field \"Description\" in ActivityCode may not contain more than 120 characters.");
    }
    setStringField(7, description);
  }

  /**
   * Returns the activity code value.
   * @return The activity code value.
   * @see #setCodeValue(String)
   * @see #getCodeConcatName()
   *
   */
  public String getCodeValue()
    throws BusinessObjectException
  {
    return getFieldValueString(8);
  }

  /**
   * Sets the CodeValue for this ActivityCode
   * object.
   * <p>
   *
   * This field may not be set to <tt>null</tt>.
   *
   * @param value The activity code value.
   * @see #getCodeValue()
   *
   */
  public void setCodeValue(String value)
    throws BusinessObjectException
  {
    // The checks run in this order: null, then a length over 60 counted on the untrimmed text,
    // then blank after trimming. The value is stored untrimmed, so "  A" keeps its leading spaces
    // and counts as three characters.
    if (value == null)
    {
      throw new InvalidValueException("Field \"CodeValue\" in ActivityCode may not be set to null."
                                      );
    }
    else if (value.length() > 60)
    {
      throw new InvalidValueException("Field \"CodeValue\" in ActivityCode may not contain more than 60 characters.");
    }
    else if (value.trim().length() == 0)
    {
      throw new InvalidValueException("Field \"CodeValue\" in ActivityCode may not be of zero length."
                                      );
    }
    setStringField(8, value);
  }

  /**
   * Returns the sequence number of this ActivityCode within all the ActivityCodes of the same ActivityCodeType.
   * <p>
   *
   * @return The sequence number of this ActivityCode within all the ActivityCodes of the same ActivityCodeType.
   * @see #setSequenceNumber(int)
   *
   */
  public int getSequenceNumber()
    throws BusinessObjectException
  {
    return getIntField(9);
  }

  /**
   * Sets the sequence number of this ActivityCode within all the ActivityCodes of the same ActivityCodeType.
   * <p>
   *
   * @param sequenceNumber The sequence number of this ActivityCode within all the ActivityCodes of the same ActivityCodeType.
   * @see #getSequenceNumber()
   *
   */
  public void setSequenceNumber(int sequenceNumber)
    throws BusinessObjectException
  {
    setInt(9, sequenceNumber);
  }

  /**
   * Returns the scope of the ActivityCodeType that this ActivityCode belongs to.
   * @return The scope of the ActivityCodeType that this ActivityCode belongs to.
   * @see ActivityCodeTypeScope
   *
   */
  public ActivityCodeTypeScope getCodeTypeScope()
    throws BusinessObjectException
  {
    // The scope has no setter. It is stored as text and converted to ActivityCodeTypeScope on
    // every call.
    String value = getFieldValueString(12);
    ActivityCodeTypeScope activitycodetypescope = ActivityCodeTypeScope.getActivityCodeTypeScope(value);
    return activitycodetypescope;
  }

  /**
   * Returns the color reference code (0-16777215 equivalent to the FFFFFF hex color).
   * <p>
   *
   * @return The color reference code (0-16777215 equivalent to the FFFFFF hex color).
   * @see #setColor(int)
   *
   */
  public int getColor()
    throws BusinessObjectException
  {
    // Color is stored as a hex string with an optional leading #. Null, an empty string or a lone
    // # all read as 0, the same value as black, so an unset color cannot be told apart from
    // 000000. For example, "#FF0000" or "ff0000" gives 16711680. Text that is not hex makes
    // Integer.valueOf throw NumberFormatException.
    String rgbList = getFieldValueString(13);

    // Check for NULL
    if (rgbList==null)
    {
      return 0;
    }

    // See if the leading RGB character is set
    if (rgbList.startsWith("#"))
    {
      try
      {
        // substring(1) on "#" returns an empty string, which the check below turns into 0.
        rgbList = rgbList.substring(1);
      }
      catch (IndexOutOfBoundsException e)
      {
        rgbList = "";
      }
    }

    // Check for empty value
    if ("".equals(rgbList))
    {
      return 0;
    }

    // Convert to int
    return Integer.valueOf(rgbList, 16);
  }

  /**
   * Sets the color reference code (0-16777215 equivalent to the FFFFFF hex color).
   * <p>
   *
   * @param color The color reference code (0-16777215 equivalent to the FFFFFF hex color).
   * @see #getColor()
   *
   */
  public void setColor(int color)
    throws BusinessObjectException
  {
    String rgbList;
    // The accepted range is 0 to 16777215 (FFFFFF), with both bounds inclusive.
    if (color < 0)
    {
      throw new InvalidValueException(
       "Value for field \"Color\" in ActivityCode may not be set to less than 0.");
    }
    else if (color > 16777215)
    {
      throw new InvalidValueException(
       "Value for field \"Color\" in ActivityCode may not be set to greater than 16777215 (FFFFFF hex).");
    }
    else
    {
      // The value is left-padded to exactly six lowercase hex digits with no #. For example, 255
      // becomes "0000ff" and 16777215 becomes "ffffff".
      rgbList = "000000"+Integer.toHexString(color);
      rgbList = rgbList.substring(rgbList.length()-6);
    }
    setStringField(13, rgbList);
  }

  /**
   * Returns the date the ActivityCode was created.
   * <p>
   *
   * @return The date the ActivityCode was created.
   *
   */
  public java.util.Date getCreateDate()
    throws BusinessObjectException
  {
    return getDate2(14);
  }

  /**
   * Returns the date the ActivityCode was last updated.
   * <p>
   *
   * @return The date the ActivityCode was last updated.
   *
   */
  public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDate2(15);
  }

  /**
   * Returns the name of the user that created the ActivityCode.
   * <p>
   *
   * @return The create user.
   *
   */
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getFieldValueString(16);
  }

  /**
   * Returns the name of the user that last updated the ActivityCode.
   * <p>
   *
   * @return The last update user.
   *
   */
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getFieldValueString(17);
  }

  /**
   * Returns the concatenated path of this code and its parent codes.
   * <p>
   *
   * @return The code concat name.
   * @see #getCodeValue()
   * @see #getParentObjectId()
   *
   */
  public String getCodeConcatName()
    throws BusinessObjectException
  {
    return getFieldValueString(18);
  }

  // This is the required create fields[]
 private static final String requiredCreateFields[] =
 {
       "CodeTypeObjectId",
       "CodeValue"
 };

/**
 *  Get the String[] of required fields to create a business object of type ActivityCode using this class.
 */
 public static String[] getRequiredCreateFields()
 {
   // A fresh copy is returned so callers cannot alter the shared static array. The other
   // field-list getters below do the same.
   int iNumFields = requiredCreateFields.length;
   String[] fields = new String[iNumFields];
   System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
   return fields;
 }

  // This is the filterable fields[]
  private static final String filterableFields[] =
  {
       "CodeTypeName",
       "CodeTypeObjectId",
       "CodeTypeScope",
       "CodeValue",
       "Color",
       "CreateDate",
       "CreateUser",
       "Description",
       "LastUpdateDate",
       "LastUpdateUser",
       "ObjectId",
       "ParentObjectId",
       "ProjectObjectId",
       "SequenceNumber"
  };

 /**
 * Get all of the filterable fields in ActivityCode.
 *
 * @return A <code>String[]</code> of filterable fields in ActivityCode.
 */

  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

/**
 * These ID fields are passed along with the caller's field list on every load in this class.
 */
private static final String internalDefaultLoadFields[] =
{
      "CodeTypeObjectId",
      "ObjectId",
      "ParentObjectId",
      "ProjectObjectId"
};

  /**
  * Get the internal default load fields for ActivityCode.
  *
  * @return A <code>String[]</code> of default load fields in ActivityCode.
  */
  public static  String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // This is all the fields[]
  private static final String allFields[] =
  {
       "CodeConcatName",
       "CodeTypeName",
       "CodeTypeObjectId",
       "CodeTypeScope",
       "CodeValue",
       "Color",
       "CreateDate",
       "CreateUser",
       "Description",
       "LastUpdateDate",
       "LastUpdateUser",
       "ObjectId",
       "ParentObjectId",
       "ProjectObjectId",
       "SequenceNumber"
  };

 /**
 * Get all of the fields in ActivityCode.
 *
 * @return A <code>String[]</code> of all fields in ActivityCode.
 */

  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * The static block below fills this set. Java runs static initializers in textual order, so
   * allFields is already set when the loop reads it.
   */
  private static final java.util.Set<String>  allFieldsSet = new java.util.HashSet<String>();

  static
  {
    for (int i = 0; i < allFields.length; i++)
    {
      allFieldsSet.add(allFields[i]);
    }
  }

  /**
  * @return The internal set of all available fields
  * @exclude
  */
  protected static java.util.Set<String> getAllFieldsSet()
  {
    // The set is returned as is, not copied, so every caller shares this one instance.
    return allFieldsSet;
  }

  public static  String[] getInternalAllFields()
  {
    return getAllFields();
  }

  public static java.util.Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }


  // This is the writable fields[]
  private static final String writableFields[] =
  {
       "CodeTypeObjectId",
       "CodeValue",
       "Color",
       "Description",
       "ObjectId",
       "ParentObjectId",
       "SequenceNumber"
  };

/**
 * Get all of the writable fields in ActivityCode.
 *
 * @return A <code>String[]</code> of writable fields in ActivityCode.
 */
  public static String[] getWritableFields()
  {
     int iNumFields = writableFields.length;
     String[] fields = new String[iNumFields];
     System.arraycopy(writableFields, 0, fields, 0, iNumFields);
     return fields;
  }

/**
 * This holds the same fields in the same order as allFields.
 */
private static final String defaultXmlExportFields[] =
{
     "CodeConcatName",
     "CodeTypeName",
     "CodeTypeObjectId",
     "CodeTypeScope",
     "CodeValue",
     "Color",
     "CreateDate",
     "CreateUser",
     "Description",
     "LastUpdateDate",
     "LastUpdateUser",
     "ObjectId",
     "ParentObjectId",
     "ProjectObjectId",
     "SequenceNumber"
  };

 /**
  * Get the default export fields for ActivityCode
  * @deprecated
  * @return A <code>String[]</code> of all default export fields in ActivityCode.
  */

  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

/**
 * The minimal export set is the ID fields plus CodeValue.
 */
private static final String minimumXmlExportFields[] =
{
     "CodeTypeObjectId",
     "CodeValue",
     "ObjectId",
     "ParentObjectId",
     "ProjectObjectId"
  };

/**
 * Get the minimum export fields for ActivityCode.
 *
 * @return A <code>String[]</code> of minmum export fields in ActivityCode.
 */
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }


  //
  // Override the object toString method
  //
  public String toString()
  {
    // The object is rendered through ActivityCodeExporter using only the fields already loaded,
    // with tab indentation and the platform line separator.
    String LINE_BREAK = System.getProperty("line.separator");
    String INDENTATION_CHARS = "\t";
    String encoding="UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    ActivityCodeExporter activitycodeExporter = new ActivityCodeExporter(session,new ExportContext(INDENTATION_CHARS,LINE_BREAK,encoding));
    Set<String> hsFields = new HashSet<String>();

    String[] fields = getLoadedFields();
    for (int i =0;i<fields.length;i++)
     {
      hsFields.add(fields[i]);
    }

    try
    {
      activitycodeExporter.writeDocument(pw, this,hsFields);
    }
    catch (Exception e)
    {
      // Export failures are ignored; whatever was written so far is returned
    }

    // Flushing makes everything written before a failed export part of the returned string.
    pw.flush();
    return sw.toString();
  }

  //
  //  Business Object constructors and methods
  //

  public ActivityCode(Session session)
  {
    super(session, ActivityCodeDef.ACTIVITYCODE_DEF);
  }

  public ActivityCode(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, ActivityCodeDef.ACTIVITYCODE_DEF, objId);
  }

  public ActivityCode(Session session, PrmRowSet rs, int iIndex)
    throws BusinessObjectException
  {
    super(session, ActivityCodeDef.ACTIVITYCODE_DEF, rs, iIndex);
  }

  /**
   * Creation requires CodeTypeObjectId and CodeValue to be set.
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    return super.createObject(getRequiredCreateFields());
  }

  public static ObjectId[] create(Session s, ActivityCode []activitycode_array)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.createObjects(s, getRequiredCreateFields(), activitycode_array);
  }

  public static ActivityCode load(Session s, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // A single object is loaded by id, with the default load fields passed along with the
    // requested ones.
    return (ActivityCode)BusinessObject.loadObject(
      s, ActivityCodeDef.ACTIVITYCODE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
  }

  public static BOIterator<ActivityCode> load(Session s, String[] fields, ObjectId []objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
   return BusinessObject.queryIteratorByIds(s,
                                       ActivityCodeDef.ACTIVITYCODE_DEF,
                                       getInternalDefaultLoadFields(),
                                       fields,
                                       objIds,
                                       getInternalAllFieldsSet(),
                                       null,
                                       null
                                     );
  }

  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  public static void update(Session s, ActivityCode []activitycode_array)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.saveObjects(s, activitycode_array);
  }

  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  public static void delete(Session s, ActivityCode []activitycode_array)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Bulk delete passes no replacement object.
    BusinessObject.deleteObjects(s, activitycode_array, null);
  }
}
