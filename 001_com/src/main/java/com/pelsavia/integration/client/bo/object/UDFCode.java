package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UDFCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The data access object class that represents a user defined code.
 * UDFCode data access objects are used for maintaining valid options (codes, in this context) 
 * for a specific UDFType data access object.
 */
public class UDFCode extends BusinessObject
{

  /**
   * Loads a UDFType data access object related to this object.
   *
   * @param fields the field names for the data access object to be loaded.
   *
   * @return a UDFType data access object.
   *
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   * @throws BusinessObjectException this exception will be thrown if there is an error related to 
   *         a Business Object data access class. 
   */
  public UDFType loadUDFType(
      String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This definition must match the UDFType field lists passed below.
    BusinessObjectDef boDef = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF;

    // This lookup runs in the opposite direction to loadUDFValues. This code's CodeTypeObjectId is
    // matched against the UDFType's ObjectId, so CodeTypeObjectId must be set or loaded before the
    // call. No where clause or order is passed.
    BOIterator<UDFType> boi = loadRelatedObjects(
        boDef,
        UDFType.getInternalDefaultLoadFields(),
        fields,
        null,
        null,
        new String[] {"CodeTypeObjectId"},
        new String[] {"ObjectId"},
        UDFType.getInternalAllFieldsSet(),
        null,
        null
        );
    // The base loader's result is checked for null before use, so a null iterator gives null
    // rather than an exception.
    if (boi != null)
    {
      // Only the first match is returned. Any further UDFType rows with the same ObjectId are
      // ignored.
      if (boi.hasNext())
      {
        return (UDFType)boi.next();
      }
      else
      {
        // If no type row matches, the result is null, not an exception.
        return null;
      }
    }
    else
    {
      // A missing iterator is treated the same as an empty one.
      return null;
    }
  }

  /**
   * Loads a collection UDFValue of data access objects related to this object.
   *
   * @param fields the field names for the data access objects to be loaded.
   * @param whereClause an optional WHERE clause to filter the list of data access objects.
   * @param orderby an optional ORDER BY clause to specify the ordering of output.
   *
   * @return an iterator of UDFValue data access objects.
   *
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   * @throws BusinessObjectException this exception will be thrown if there is an error related to 
   *         a Business Object data access class.
   */
  public BOIterator<UDFValue> loadUDFValues(
      String[] fields,
      String whereClause,
      String orderby)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This definition must match the UDFValue field lists passed below.
    BusinessObjectDef boDef = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF;

    // Values are found by matching this code's ObjectId against each value's UDFCodeObjectId. The
    // caller's filter and ordering are passed through unchanged.
    return loadRelatedObjects(
        boDef,
        UDFValue.getInternalDefaultLoadFields(),
        fields,
        whereClause,
        orderby,
        new String[] {"ObjectId"},
        new String[] {"UDFCodeObjectId"},
        UDFValue.getInternalAllFieldsSet(),
        null,
        null
        );
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Getter & Setter methods for "primary key" field(s)
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Returns the object's unique identifier. This field is the "primary key" for the data access object.
   *
   * @return the object's unique identifier.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  @Override
  public ObjectId getObjectId() throws BusinessObjectException
  {
    // Slot 0 is shared with setObjectId. The slot numbers used in this class are 0, 1, 3, 7, 8, 9
    // and 11 to 14, and each getter must use the same slot as its setter.
    return getObjectIdValue(0);
  }

  /**
   * Sets the object's unique identifier. This field is the "primary key" for the data access object.
   *
   * @param objectId the unique identifier for the data access object. This parameter may not be <b>null</b>.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  @Override
  public void setObjectId(
      ObjectId objectId)
    throws BusinessObjectException
  {
    // Null is rejected before the value is stored.
    if (objectId == null)
    {
      throw new InvalidValueException("Field \"ObjectId\" in UDFCode may not be set to " +
          "null.");
    }

    // This writes slot 0, the slot getObjectId reads.
    setObjectIdValue(
        (int)0, 
        (ObjectId)objectId
        );
  }



  //
  ////////////////////////////////////////////////////////////////////////////////
  // Getter & Setter methods.
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Returns the object id corresponding to the code type.
   *
   * @return the object id corresponding to the code type.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public ObjectId getCodeTypeObjectId() throws BusinessObjectException
  {
    // Slot 1 holds the key that loadUDFType sends to the server, so that lookup depends on this
    // field having been set or loaded.
    return getObjectIdValue(
        (int)1
        );
  }

  /**
   * Sets the object id corresponding to the code type.
   *
   * @param codeTypeObjectId the object id corresponding to the code type. This parameter may not be <b>null</b>.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public void setCodeTypeObjectId(
      ObjectId codeTypeObjectId)
    throws BusinessObjectException
  {
    // A code cannot be separated from its type, because null is refused here.
    if (codeTypeObjectId == null)
    {
      throw new InvalidValueException("Field \"CodeTypeObjectId\" in UDFCode may not be " +
          "set to null.");
    }

    // Slot 1 must match getCodeTypeObjectId.
    setObjectIdValue(
        (int)1, 
        (ObjectId)codeTypeObjectId
        );
  }

  /**
   * Returns the title.
   *
   * @return the title.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public String getCodeTypeTitle() throws BusinessObjectException
  {
    // CodeTypeTitle has no setter, and it is not in writableFields or requiredCreateFields, so it
    // can only be read here.
    return getStringValue(
        (int)3
        );
  }

  /**
   * Returns a sequential number representing the order of the code.
   *
   * @return a sequential number representing the order of the code.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public int getSequenceNumber() throws BusinessObjectException
  {
    // This returns a primitive int, so there is no null to return.
    return getIntValue(
        (int)7
        );
  }

  /**
   * Sets a sequential number representing the order of the code.
   *
   * @param sequenceNumber a sequential number representing the order of the code.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public void setSequenceNumber(
      int sequenceNumber)
    throws BusinessObjectException
  {
      // Any int is accepted, including zero, negatives and duplicates across codes. No ordering
      // rule is enforced here.
      setIntValue(
        (int)7, 
        (int)sequenceNumber
        );
  }

  /**
   * Returns the code value.
   *
   * @return the code value.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public String getCodeValue() throws BusinessObjectException
  {
    return getStringValue(
        (int)8
        );
  }

  /**
   * Sets the code value.
   *
   * @param codeValue the code value. This parameter may not be <b>null</b>.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public void setCodeValue(
      String codeValue)
    throws BusinessObjectException
  {
    // The null check has to come first, because the length and trim checks below would otherwise
    // fail with a NullPointerException.
    if (codeValue == null)
    {
      throw new InvalidValueException("Field \"CodeValue\" in UDFCode may not be set to " +
          "null.");
    }

    // The limit is counted on the untrimmed string, so surrounding spaces count toward it. For
    // example, 58 letters plus 3 spaces makes 61 characters and is rejected.
    if (codeValue.length() > 60)
    {
      throw new InvalidValueException("Field \"CodeValue\" in UDFCode may not contain more than 60 characters.");
    }

    // Empty or whitespace-only input is rejected, but text that passes is stored untrimmed. For
    // example, "  A " passes and is stored as four characters.
    if (codeValue.trim().length() == 0)
    {
      throw new InvalidValueException("Field \"CodeValue\" in UDFCode may not be of zero length.");
    }

    // The original string is stored, not the trimmed one used in the check above.
    setStringValue(
        (int)8, 
        (String)codeValue
        );
  }

  /**
   * Returns the description.
   *
   * @return the description.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public String getDescription() throws BusinessObjectException
  {
    return getStringValue(
        (int)9
        );
  }

  /**
   * Sets the description.
   *
   * @param description the description. This parameter may not be <b>null</b>.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public void setDescription(
      String description)
    throws BusinessObjectException
  {
    // Null is refused here, but unlike CodeValue, an empty or whitespace-only description is
    // allowed.
    if (description == null)
    {
      throw new InvalidValueException("Field \"Description\" in UDFCode may not be " +
          "set to null.");
    }

    // At most 120 characters are allowed, counted on the raw string. For example, 121 characters
    // are rejected.
    if (description.length() > 120)
    {
      throw new InvalidValueException("Field \"Description\" in UDFCode may not contain more than 120 characters.");
    }

    // The description is stored exactly as given.
    setStringValue(
        (int)9, 
        (String)description
        );
  }

  /**
   * Returns the date and time when the data access object was first inserted.
   *
   * @return the date and time when the data access object was first inserted.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public Date getCreateDate() throws BusinessObjectException
  {
    // CreateDate has no setter, so it can only be read.
    return getDateValue(
        (int)11
        );
  }

  /**
   * Returns the last date and time when the data access object was updated.
   *
   * @return the last date and time when the data access object was updated.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public Date getLastUpdateDate() throws BusinessObjectException
  {
    // LastUpdateDate is read-only here.
    return getDateValue(
        (int)12
        );
  }

  /**
   * Returns name of the user who first inserted the data access object.
   *
   * @return name of the user who first inserted the data access object.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public String getCreateUser() throws BusinessObjectException
  {
    // CreateUser is read-only here.
    return getStringValue(
        (int)13
        );
  }

  /**
   * Returns name of the user who last updated the data access object.
   *
   * @return name of the user who last updated the data access object.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public String getLastUpdateUser() throws BusinessObjectException
  {
    // LastUpdateUser is read-only here.
    return getStringValue(
        (int)14
        );
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Other public field methods.
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Returns the names of the minimum set of required fields that must be specified in order to
   * successfully create a data access object.
   *
   * @return the names of the minimum set of required fields that must be specified in order to
   *         successfully create a data access object.
   */
  public static String[] getRequiredCreateFields()
  {
    // Return a copy of our internal list, in order to protect the list
    // contents from modification using the returned array.
    int iNumFields = requiredCreateFields.length;
    // The copy has the same length as requiredCreateFields. It holds CodeTypeObjectId, CodeValue
    // and Description, and SequenceNumber is not among them.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        requiredCreateFields,
        0,
        fields,
        0,
        iNumFields);
    // Each call returns a new array. create() passes this array to the base class.
    return fields;
  }



  /**
   * Returns a list of the data access object's fields that the client can filter on. Any field
   * available on the data access object may be used to filter data access objects when
   * retrieving data access objects from the server.
   *
   * @return a list of the data access object's fields that the client can filter on.
   */
  public static String[] getFilterableFields()
  {
    // Return a copy of our internal list, in order to protect the list
    // contents from modification using the returned array.
    int iNumFields = filterableFields.length;
    // The copy has the same length as filterableFields: ten names.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        filterableFields,
        0,
        fields,
        0,
        iNumFields);
    // Callers cannot change the shared filter list through the returned array.
    return fields;
  }

  /**
   * Returns a list of the default field names to be requested in order to fill in data access
   * objects when loading collections that contain data access objects of this type. The data
   * access objects returned from the server will be populated with values for the requested
   * fields only. The returned list of field names may be modified to specify a different set of
   * fields to be requested by default.
   *
   * @return the default list of fields to be included in requests to the server.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    // Return a copy of our internal list, in order to protect the list
    // contents from modification using the returned array.
    int iNumFields = internalDefaultLoadFields.length;
    // Default loads bring CodeTypeObjectId as well as ObjectId, so loadUDFType works on an object
    // loaded with the defaults.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        internalDefaultLoadFields,
        0,
        fields,
        0,
        iNumFields);
    // Callers may edit their copy without changing the defaults.
    return fields;
  }

  /**
   * Returns a list of all field names available for data access objects of this type. This
   * constant list should not be modified. Instead, this field list may be copied
   * programmatically.
   *
   * @return the names of all fields available on a data access object of this type.
   */
  public static String[] getAllFields()
  {
    // Return a copy of our internal list, in order to protect the list
    // contents from modification using the returned array.
    int iNumFields = allFields.length;
    // The copy has the same length as allFields: ten names.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        allFields,
        0,
        fields,
        0,
        iNumFields);
    // The caller owns the returned array.
    return fields;
  }

  /**
   * Returns a set of the fields available on this data access object.
   *
   * @return a set of the fields available on this data access object.
   */
  protected static Set<String> getAllFieldsSet()
  {
    // This returns the shared static set itself. Changing it changes the field set passed to every
    // later load.
    return allFieldsSet;
  }

  /**
   * Returns a list of all field names available for data access objects of this type. This
   * constant list should not be modified. Instead, this field list may be copied
   * programmatically.
   *
   * @return the names of all fields available on a data access object of this type.
   */
  public static String[] getInternalAllFields()
  {
    // This method should be kept in synch with the
    // getAllFields method.
    return getAllFields();
  }

  /**
   * Returns a set of the fields available on this data access object.
   *
   * @return a set of the fields available on this data access object.
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    // This method should be kept in synch with the
    // getAllFieldsSet method.
    return getAllFieldsSet();
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Internal classes & methods.
  ////////////////////////////////////////////////////////////////////////////////
  //

  private static final String[] requiredCreateFields =
  {
    "CodeTypeObjectId",
    "CodeValue",
    "Description"
  };

  /**
   * The ten filterable fields are the same ten names as in allFields, CodeTypeTitle included.
   */
  private static final String[] filterableFields =
  {
    "CodeTypeObjectId",
    "CodeTypeTitle",
    "CodeValue",
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "SequenceNumber"
  };

  /**
   * CodeTypeObjectId is loaded by default, so the link to the type survives a minimal load.
   */
  private static final String[] internalDefaultLoadFields =
  {
    "CodeTypeObjectId",
    "ObjectId"
  };

  /**
   * This is the source for allFieldsSet, and it has to be declared before the static block below.
   */
  private static final String[] allFields =
  {
    "CodeTypeObjectId",
    "CodeTypeTitle",
    "CodeValue",
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "SequenceNumber"
  };
  /**
   * This set is filled once during class initialisation and shared by all callers.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  
  /**
   * Static initialisers run in textual order, so this block must stay below the two declarations
   * above.
   */
  static 
  {
    // Each of the ten names is added once. Repeated names would be merged by the set.
    for (int index = 0; index < allFields.length; index++)
    {
      // This block is the only place where names are added to the set.
      allFieldsSet.add(allFields[index]);
    }
  }
  /**
   * These five names match the setters in this class. All three required create fields are among
   * them.
   */
  private static final String[] writableFields =
  {
    "CodeTypeObjectId",
    "CodeValue",
    "Description",
    "ObjectId",
    "SequenceNumber"
  };
  /**
   * This holds the same ten names as allFields.
   */
  private static final String[] defaultXmlExportFields =
  {
    "CodeTypeObjectId",
    "CodeTypeTitle",
    "CodeValue",
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "SequenceNumber"
  };
  /**
   * The importer needs at least the key, the type link, the code value and the description.
   * SequenceNumber is left out.
   */
  private static final String[] minimumXmlExportFields =
  {
    "CodeTypeObjectId",
    "CodeValue",
    "Description",
    "ObjectId"
  };

  /**
   * Returns the names of the fields of this data access object that can be written.
   *
   * @return the names of the writable fields.
   */
  public static String[] getWritableFields()
  {
    // Unlike its neighbours, this method has no comment, but it copies its list the same way.
    int iNumFields = writableFields.length;
    // The new array has the same length as writableFields: five names.
    String[] fields = new String[iNumFields];
    // The copy keeps the static writableFields array unchanged.
    System.arraycopy(
        writableFields,
        0,
        fields,
        0,
        iNumFields);
    // Each call returns a new array.
    return fields;
  }

  /**
   * Returns a list of the fields to be requested from the server when exporting this data access
   * object as an xml document. The returned list of field names may be modified to specify a
   * different set of fields to be requested by default.
   *
   * @return the list of fields to be requested for this data access object instance.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    // Return a copy of our internal list, in order to protect the list
    // contents from modification using the returned array.
    int iNumFields = defaultXmlExportFields.length;
    // The copy has ten names.
    String[] fields = new String[iNumFields];
    // The copy keeps the deprecated list unchanged.
    System.arraycopy(
        defaultXmlExportFields,
        0,
        fields,
        0,
        iNumFields);
    // Callers may change their copy.
    return fields;
  }

  /**
   * Returns a list of the fields to be requested from the server when exporting
   * this data access object as an xml document. The returned list represents
   * the minimum set of required fields which must be specified in order produce
   * a document which is compatible with the XML Importer. The returned list of field names may
   * be modified to specify a different set of fields to be requested by default.
   *
   * @return the list of fields that the XML Exporter must request from the
   *         server for this data access object, in order to generate a
   *         document that is compatible with the XML Importer.
   */
  public static String[] getMinimumXMLExportFields()
  {
    // Return a copy of our internal list, in order to protect the list
    // contents from modification using the returned array.
    int iNumFields = minimumXmlExportFields.length;
    // The copy has four names.
    String[] fields = new String[iNumFields];
    // The copy keeps the static minimum list unchanged.
    System.arraycopy(
        minimumXmlExportFields,
        0,
        fields,
        0,
        iNumFields);
    // Each call returns a new array.
    return fields;
  }

  /**
   * Returns a the xml representation of this data access object.
   *
   * @return a string that contains the xml representation of this data access object.
   */
  @Override
  public String toString()
  {
    // The line separator comes from the platform, so the output text depends on the operating
    // system.
    String newline = System.getProperty("line.separator");
    // Nested elements are indented with one tab per level.
    String spaces = "\t";
    // This only names the encoding for the exporter's context. The output stays a Java String.
    String encoding = "UTF-8";

    // The XML Exporter writes the exported xml through
    // a PrintWriter into the StringWriter object, whose
    // contents are returned.
    StringWriter stringWriter = new StringWriter();
    // This writer is flushed below before its buffer is read.
    PrintWriter resource = new PrintWriter(stringWriter);

    // Instantate and initialize the exporter, and
    // pass it the current data access object instance.
    UDFCodeExporter udfcodeExporter = new UDFCodeExporter(
        session,
        new ExportContext(
            spaces,
            newline,
            encoding));

    // The XML Exporter expects Set objects to contain the
    // requested fields, so we'll add all the fields currently
    // available on the data object.
    Set<String> hsFields = new HashSet<String>();
    // Only loaded fields are exported, so a default load shows just ObjectId and CodeTypeObjectId.
    String[] fields = getLoadedFields();
    // An empty loaded field list still reaches the exporter, as an empty set.
    for (int index = 0; index < fields.length; index++)
    {
      // Duplicate names are dropped here, because the exporter receives a Set.
      hsFields.add(fields[index]);
    }

    // Have the exporter include all available fields.
    // If it's not possible to export the XML we'll fail
    // silently and return whatever has been written.
    try
    {
      // Any exception from export is swallowed, so the result can be partial or empty and no error
      // is reported.
      udfcodeExporter.writeDocument(resource, this, hsFields);
    }
    catch (Exception e)
    {
    }

    // We must flush the response resource to ensure
    // that the data is pushed to the underlying
    // StringWriter object.
    resource.flush();

    // Whatever was written before a failure is returned.
    return stringWriter.toString();
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Constructor for creating a new (not yet persisted) data access object instance.
   *
   * @param session the current session object.
   */
  public UDFCode(
      Session session)
  {
    // A new code has no ObjectId until create() succeeds.
    super(session, com.pelsavia.bo.schema.def.UserDefinedCodeDef.USERDEFINEDCODE_DEF);
  }

  /**
   * Constructor for data access objects already existing in the database.
   *
   * @param session the current session object.
   * @param objId the unique identifier of the object that currently exists in the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public UDFCode(
      Session session,
      ObjectId objId)
    throws BusinessObjectException
  {
    // This wraps an existing row by key. It reads no fields itself.
    super(session, com.pelsavia.bo.schema.def.UserDefinedCodeDef.USERDEFINEDCODE_DEF, objId);
  }

  /**
   * Constructor used internally.
   */
  public UDFCode(
      Session session,
      PrmRowSet rowSet,
      int iIndex)
    throws BusinessObjectException
  {
    // The object is built from one row of an existing row set. iIndex selects that row.
    super(session, com.pelsavia.bo.schema.def.UserDefinedCodeDef.USERDEFINEDCODE_DEF, rowSet, iIndex);
  }



  //
  ////////////////////////////////////////////////////////////////////////////////
  // Create methods
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Creates a single UDFCode data access object in the database. Be sure to call the
   * corresponding setX() method for each required field, or else a
   * BusinessObjectException will be thrown.
   *
   * @return the ObjectId for the newly created data access object.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // CodeTypeObjectId, CodeValue and Description must all be set before this call. SequenceNumber
    // may stay unset.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Creates multiple UDFCode data access objects in the database. Be sure to call
   * the corresponding setX() method for each required field, or else a
   * BusinessObjectException will be thrown.
   *
   * @param session the current session object.
   * @param udfcodes the array of UDFCode data access objects to create in the database.
   *
   * @return the ObjectIds for the newly created data access objects.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static ObjectId[] create(
      Session session,
      UDFCode[] udfcodes)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The same required field list applies to every element of the array.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), udfcodes);
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Load methods
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Reads the data for a single UDFCode from the database, and then returns a new
   * data access object instance populated with the data from the server.
   *
   * @param session the current session object.
   * @param objId the ObjectId for the UDFCode to load from the database.
   * @param fields the names of the fields to request from the server.
   *
   * @return an instance of the UDFCode object retrieved from the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static UDFCode load(
      Session session,
      String[] fields,
      ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The result is cast from the base loader. ObjectId and CodeTypeObjectId are requested
    // whatever the caller passes in fields.
    return (UDFCode)BusinessObject.loadObject(
        session,
        com.pelsavia.bo.schema.def.UserDefinedCodeDef.USERDEFINEDCODE_DEF,
        getInternalDefaultLoadFields(),
        fields,
        objId,
        getInternalAllFieldsSet(),
        null,
        null
        );
  }

  /**
   * Reads the data for multiple UDFCode data access objects from the database.
   * Retrieved data access objects are wrapped in an iterator. Iterate over the returned
   * iterator to extract the objects.
   *
   * @param session the current session object.
   * @param objIds the ObjectIds for all of the UDFCode objects that are to be loaded.
   * @param fields the names of the fields to request from the server for each UDFCode object
   *
   * @return an iterator containing the retrieved UDFCode objects.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static BOIterator<UDFCode> load(
      Session session,
      String[] fields,
      ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // All the given keys are loaded in one call, with the default load fields added to the
    // caller's fields.
    return BusinessObject.loadObjects(
        session,
        com.pelsavia.bo.schema.def.UserDefinedCodeDef.USERDEFINEDCODE_DEF,
        getInternalDefaultLoadFields(),
        fields,
        objIds,
        getInternalAllFieldsSet(),
        null ,
        null
        );
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Update methods
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Updates any fields that have been changed in the database with the current
   * values of this data access object. Before invoking this method, call the
   * appropriate setX() method for each field that will be modified. If this
   * data access object instance represents a row not yet created in the
   * database, then a BusinessObjectException will be thrown.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This only delegates, and only fields changed through the setters are sent.
    super.update();
  }

  /**
   * Updates any fields that have been changed in the database with the current
   * values of the given data access objects. It is possible to update multiple
   * objects provided that all objects are of the same type. If any of the
   * given objects represents a row not yet created in the database, then a
   * BusinessObjectException will be thrown.
   *
   * @param session the current session object.
   * @param udfcodes the UDFCode data access objects to update in the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static void update(
      Session session,
      UDFCode[] udfcodes)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Every element must already exist as a row.
    BusinessObject.updateObjects(session, udfcodes);
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Delete methods
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Deletes this data access object from the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
   * Deletes the given data access objects from the database.
   *
   * @param session the current session object.
   * @param udfcodes the UDFCode data access objects to delete.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static void delete(
      Session session,
      UDFCode[] udfcodes)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This passes null as the final argument, the same value the other delete paths here pass.
    BusinessObject.deleteObjects(session, udfcodes, null);
  }

}
