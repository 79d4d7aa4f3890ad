package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetPeriodExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The data access object class that represents a timesheet period.
 * TimesheetPeriod data access objects are used for maintaining general system information related to timesheet periods, including the beginning and ending dates 
 * for timesheets produced for any given timesheet period.
 */
public class TimesheetPeriod extends BusinessObject
{

  /**
   * Loads a collection ResourceHour of data access objects related to this object.
   *
   * @param fields the field names for the data access objects to be loaded.
   * @param whereClause an optional WHERE clause to filter the list of data access objects.
   * @param orderby an optional ORDER BY clause to specify the ordering of output.
   *
   * @return an iterator of ResourceHour data access objects.
   *
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   * @throws BusinessObjectException this exception will be thrown if there is an error related to 
   *         a Business Object data access class.
   */
  public BOIterator<ResourceHour> loadResourceHours(
      String[] fields,
      String whereClause,
      String orderby)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The definition chosen here must agree with the ResourceHour field lists passed below. A
    // mismatch would request fields the definition does not know.
    BusinessObjectDef boDef = ResourceHourDef.RESOURCEHOUR_DEF;

    // Child rows are matched by copying this period's ObjectId into their TimesheetPeriodObjectId,
    // so a period that has never been created or loaded with its ObjectId has nothing to match on.
    // The caller's fields are passed alongside the ResourceHour default load fields, and the
    // whereClause and orderby are passed through as given, so null leaves the result unfiltered
    // and unordered.
    return loadRelatedObjects(
        boDef,
        ResourceHour.getInternalDefaultLoadFields(),
        fields,
        whereClause,
        orderby,
        new String[] {"ObjectId"},
        new String[] {"TimesheetPeriodObjectId"},
        ResourceHour.getInternalAllFieldsSet(),
        null,
        null
        );
  }

  /**
   * Loads a collection Timesheet of data access objects related to this object.
   *
   * @param fields the field names for the data access objects to be loaded.
   * @param whereClause an optional WHERE clause to filter the list of data access objects.
   * @param orderby an optional ORDER BY clause to specify the ordering of output.
   *
   * @return an iterator of Timesheet data access objects.
   *
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   * @throws BusinessObjectException this exception will be thrown if there is an error related to 
   *         a Business Object data access class.
   */
  public BOIterator<Timesheet> loadTimesheets(
      String[] fields,
      String whereClause,
      String orderby)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The definition chosen here must agree with the Timesheet field lists passed below.
    BusinessObjectDef boDef = TimesheetDef.TIMESHEET_DEF;

    // Timesheets are linked the same way as resource hours: this period's ObjectId is matched
    // against each timesheet's TimesheetPeriodObjectId. The two key arrays must stay in step, so
    // the source name at each position pairs with the target name at the same position.
    return loadRelatedObjects(
        boDef,
        Timesheet.getInternalDefaultLoadFields(),
        fields,
        whereClause,
        orderby,
        new String[] {"ObjectId"},
        new String[] {"TimesheetPeriodObjectId"},
        Timesheet.getInternalAllFieldsSet(),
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
    // Index 0 is this field's slot in the TimesheetPeriod definition, and setObjectId writes the
    // same slot. Each getter and setter pair in this class must use the same index, or a value
    // written through one field would be read back through another.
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
    // Null is rejected here, before anything is stored, so a cleared primary key never reaches the
    // base object.
    if (objectId == null)
    {
      throw new InvalidValueException("Field \"ObjectId\" in TimesheetPeriod may not be set to " +
          "null.");
    }

    // This writes slot 0, the same slot getObjectId reads.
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
   * Returns the starting date for the timesheet period.
   *
   * @return the starting date for the timesheet period.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public Date getStartDate() throws BusinessObjectException
  {
    // Slot 1 is shared with setStartDate. Neither setter compares StartDate with EndDate, so a
    // period whose end precedes its start is accepted here.
    return getDateValue(
        (int)1
        );
  }

  /**
   * Sets the starting date for the timesheet period.
   *
   * @param startDate the starting date for the timesheet period. This parameter may not be <b>null</b>.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public void setStartDate(
      Date startDate)
    throws BusinessObjectException
  {
    // Null is refused, but no range check follows, so any non-null Date is stored as given.
    if (startDate == null)
    {
      throw new InvalidValueException("Field \"StartDate\" in TimesheetPeriod may not be set to " +
          "null.");
    }

    // Slot 1 must match the index used by getStartDate.
    setDateValue(
        (int)1, 
        (Date)startDate
        );
  }

  /**
   * Returns the ending date for the timesheet period.
   *
   * @return the ending date for the timesheet period.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public Date getEndDate() throws BusinessObjectException
  {
    // Slot 2 is shared with setEndDate and stays separate from slot 1, which holds StartDate.
    return getDateValue(
        (int)2
        );
  }

  /**
   * Sets the ending date for the timesheet period.
   *
   * @param endDate the ending date for the timesheet period. This parameter may not be <b>null</b>.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public void setEndDate(
      Date endDate)
    throws BusinessObjectException
  {
    // Null is refused, and EndDate is not checked against StartDate, so ordering is left to
    // whatever sees the value later.
    if (endDate == null)
    {
      throw new InvalidValueException("Field \"EndDate\" in TimesheetPeriod may not be set to " +
          "null.");
    }

    // Slot 2 must match the index used by getEndDate.
    setDateValue(
        (int)2, 
        (Date)endDate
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
    // This class has no setter for CreateDate, and the field is not in writableFields, so callers
    // can only read it.
    return getDateValue(
        (int)3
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
    // LastUpdateDate is read-only here as well, with no setter and no writableFields entry.
    return getDateValue(
        (int)4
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
    // CreateUser has no setter, so it can only be read through this accessor.
    return getStringValue(
        (int)5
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
    // LastUpdateUser is read-only, like the other audit fields in slots 3 to 6.
    return getStringValue(
        (int)6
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
    // The copy has the same length as the source. With the two entries here it holds EndDate and
    // StartDate, and changes to it leave the static array untouched.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        requiredCreateFields,
        0,
        fields,
        0,
        iNumFields);
    // Every call returns a fresh array. create() depends on this, because it passes the returned
    // array to the base class.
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
    // The copy keeps the seven names in their stored order.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        filterableFields,
        0,
        fields,
        0,
        iNumFields);
    // Callers get their own array and cannot alter the shared filter list.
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
    // By default only ObjectId is requested, so the copy has one element.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        internalDefaultLoadFields,
        0,
        fields,
        0,
        iNumFields);
    // A caller may edit this returned array without changing later default loads.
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
    // The copy has seven names, one for each accessor field.
    String[] fields = new String[iNumFields];
    System.arraycopy(
        allFields,
        0,
        fields,
        0,
        iNumFields);
    // Each call returns a new array, and callers may change it freely.
    return fields;
  }

  /**
   * Returns a set of the fields available on this data access object.
   *
   * @return a set of the fields available on this data access object.
   */
  protected static Set<String> getAllFieldsSet()
  {
    // This returns the shared static set itself, not a copy. Anything added to or removed from it
    // changes the field set passed to every later load, for all instances.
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
    "EndDate",
    "StartDate"
  };

  /**
   * This list holds exactly the same seven names as allFields, so every field can be filtered on.
   * A field added to allFields has to be added here too if it should stay filterable.
   */
  private static final String[] filterableFields =
  {
    "CreateDate",
    "CreateUser",
    "EndDate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "StartDate"
  };

  /**
   * Loads always include ObjectId, even when the caller asks for other fields, so a loaded object
   * keeps its key.
   */
  private static final String[] internalDefaultLoadFields =
  {
    "ObjectId"
  };

  /**
   * This array is the source for allFieldsSet. It must be declared before the static block below,
   * which reads it.
   */
  private static final String[] allFields =
  {
    "CreateDate",
    "CreateUser",
    "EndDate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "StartDate"
  };
  /**
   * This set is filled once during class initialisation and shared by all callers. It is a plain
   * HashSet, so nothing prevents later changes to it.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  
  /**
   * Static initialisers run in textual order, so this block must stay after the allFields and
   * allFieldsSet declarations. A duplicate name in allFields would be merged silently by the set.
   */
  static 
  {
    // Every name is added. With seven distinct names the set ends up holding seven entries.
    for (int index = 0; index < allFields.length; index++)
    {
      // This block is the only place where names are added to the set.
      allFieldsSet.add(allFields[index]);
    }
  }
  /**
   * These are exactly the fields that have setters in this class. Both required create fields,
   * EndDate and StartDate, appear here, and the audit fields do not.
   */
  private static final String[] writableFields =
  {
    "EndDate",
    "ObjectId",
    "StartDate"
  };
  /**
   * This holds the same seven names as allFields.
   */
  private static final String[] defaultXmlExportFields =
  {
    "CreateDate",
    "CreateUser",
    "EndDate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "StartDate"
  };
  /**
   * An XML document for the importer needs at least the key and both dates. Each of these names
   * must also appear in allFields.
   */
  private static final String[] minimumXmlExportFields =
  {
    "EndDate",
    "ObjectId",
    "StartDate"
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
    // The new array has the same length as writableFields: three names.
    String[] fields = new String[iNumFields];
    // The copy keeps callers away from the static writableFields array.
    System.arraycopy(
        writableFields,
        0,
        fields,
        0,
        iNumFields);
    // The caller owns the returned array.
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
    // The copy has the same length as defaultXmlExportFields: seven names.
    String[] fields = new String[iNumFields];
    // The copy keeps this deprecated list from being changed through its callers.
    System.arraycopy(
        defaultXmlExportFields,
        0,
        fields,
        0,
        iNumFields);
    // Each call returns a new array.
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
    // The copy holds three names.
    String[] fields = new String[iNumFields];
    // The copy keeps the static minimum list unchanged.
    System.arraycopy(
        minimumXmlExportFields,
        0,
        fields,
        0,
        iNumFields);
    // Callers may add names to the returned array without changing it for anyone else.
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
    // The line separator comes from the platform, so the same object can give different text on
    // different operating systems.
    String newline = System.getProperty("line.separator");
    // Nested elements are indented with one tab per level.
    String spaces = "\t";
    // This only names the encoding for the exporter's context. The output stays a Java String, and
    // no bytes are produced here.
    String encoding = "UTF-8";

    // The XML Exporter writes the exported xml through
    // a PrintWriter into the StringWriter object, whose
    // contents are returned.
    StringWriter stringWriter = new StringWriter();
    // The PrintWriter buffers nothing on its own, but it is still flushed below before the buffer
    // is read.
    PrintWriter resource = new PrintWriter(stringWriter);

    // Instantate and initialize the exporter, and
    // pass it the current data access object instance.
    TimesheetPeriodExporter timesheetperiodExporter = new TimesheetPeriodExporter(
        session,
        new ExportContext(
            spaces,
            newline,
            encoding));

    // The XML Exporter expects Set objects to contain the
    // requested fields, so we'll add all the fields currently
    // available on the data object.
    Set<String> hsFields = new HashSet<String>();
    // Only fields already loaded on this instance go into the export, so an object loaded with
    // just ObjectId gives a minimal document.
    String[] fields = getLoadedFields();
    // An empty loaded field list gives an empty set, and the exporter is still called with it.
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
      // Any exception from export is swallowed, and no RuntimeException is re-thrown. toString may
      // therefore return partial XML or an empty string, and it will not report a failure.
      timesheetperiodExporter.writeDocument(resource, this, hsFields);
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
  public TimesheetPeriod(
      Session session)
  {
    // A new instance is tied to the TimesheetPeriod definition and has no ObjectId until create()
    // succeeds.
    super(session, com.pelsavia.bo.schema.def.TimesheetPeriodDef.TIMESHEETPERIOD_DEF);
  }

  /**
   * Constructor for data access objects already existing in the database.
   *
   * @param session the current session object.
   * @param objId the unique identifier of the object that currently exists in the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   */
  public TimesheetPeriod(
      Session session,
      ObjectId objId)
    throws BusinessObjectException
  {
    // This wraps an existing row by key. It does not read any fields itself.
    super(session, com.pelsavia.bo.schema.def.TimesheetPeriodDef.TIMESHEETPERIOD_DEF, objId);
  }

  /**
   * Constructor used internally.
   */
  public TimesheetPeriod(
      Session session,
      PrmRowSet rowSet,
      int iIndex)
    throws BusinessObjectException
  {
    // The object is built from one row of an existing row set. iIndex selects that row.
    super(session, com.pelsavia.bo.schema.def.TimesheetPeriodDef.TIMESHEETPERIOD_DEF, rowSet, iIndex);
  }



  //
  ////////////////////////////////////////////////////////////////////////////////
  // Create methods
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Creates a single TimesheetPeriod data access object in the database. Be sure to call the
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
    // The required names are EndDate and StartDate, so both must be set before this call.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Creates multiple TimesheetPeriod data access objects in the database. Be sure to call
   * the corresponding setX() method for each required field, or else a
   * BusinessObjectException will be thrown.
   *
   * @param session the current session object.
   * @param timesheetperiods the array of TimesheetPeriod data access objects to create in the database.
   *
   * @return the ObjectIds for the newly created data access objects.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static ObjectId[] create(
      Session session,
      TimesheetPeriod[] timesheetperiods)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The same required field list is applied to every element of the array.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), timesheetperiods);
  }

  //
  ////////////////////////////////////////////////////////////////////////////////
  // Load methods
  ////////////////////////////////////////////////////////////////////////////////
  //

  /**
   * Reads the data for a single TimesheetPeriod from the database, and then returns a new
   * data access object instance populated with the data from the server.
   *
   * @param session the current session object.
   * @param objId the ObjectId for the TimesheetPeriod to load from the database.
   * @param fields the names of the fields to request from the server.
   *
   * @return an instance of the TimesheetPeriod object retrieved from the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static TimesheetPeriod load(
      Session session,
      String[] fields,
      ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The result is cast from the base class loader. The default load fields keep ObjectId in
    // every request, whatever the caller passes in fields.
    return (TimesheetPeriod)BusinessObject.loadObject(
        session,
        com.pelsavia.bo.schema.def.TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
        getInternalDefaultLoadFields(),
        fields,
        objId,
        getInternalAllFieldsSet(),
        null,
        null
        );
  }

  /**
   * Reads the data for multiple TimesheetPeriod data access objects from the database.
   * Retrieved data access objects are wrapped in an iterator. Iterate over the returned
   * iterator to extract the objects.
   *
   * @param session the current session object.
   * @param objIds the ObjectIds for all of the TimesheetPeriod objects that are to be loaded.
   * @param fields the names of the fields to request from the server for each TimesheetPeriod object
   *
   * @return an iterator containing the retrieved TimesheetPeriod objects.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static BOIterator<TimesheetPeriod> load(
      Session session,
      String[] fields,
      ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Multiple keys are loaded in one call. ObjectId is always added to the caller's fields.
    return BusinessObject.loadObjects(
        session,
        com.pelsavia.bo.schema.def.TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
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
   * @param timesheetperiods the TimesheetPeriod data access objects to update in the database.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static void update(
      Session session,
      TimesheetPeriod[] timesheetperiods)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // All elements must be TimesheetPeriod objects that already exist as rows.
    BusinessObject.updateObjects(session, timesheetperiods);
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
    // The row is removed through the base class.
    super.delete();
  }

  /**
   * Deletes the given data access objects from the database.
   *
   * @param session the current session object.
   * @param timesheetperiods the TimesheetPeriod data access objects to delete.
   *
   * @throws BusinessObjectException if there is an error related to a data access object.
   * @throws ServerException this exception will be thrown if there is an error on the server.
   * @throws NetworkException this exception will be thrown if there is a network error.
   */
  public static void delete(
      Session session,
      TimesheetPeriod[] timesheetperiods)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This passes null as the final argument. The other delete paths in these classes pass the
    // same value.
    BusinessObject.deleteObjects(session, timesheetperiods, null);
  }

}
