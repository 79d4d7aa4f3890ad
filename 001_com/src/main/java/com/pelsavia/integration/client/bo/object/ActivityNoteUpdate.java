package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityNoteUpdateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 *  Represents <code>ActivityNoteUpdate</code>.
 */

public class ActivityNoteUpdate extends BusinessObject
{
  // ----------------------------------------------------------------------- //
  // Property Methods
  // ----------------------------------------------------------------------- //

  /**
   * Get <code>ChangeSetObjectId</code> value.
   * @return the ObjectId for the ChangeSet
   * @throws BusinessObjectException Failure to get data
   */
  public ObjectId getChangeSetObjectId() throws BusinessObjectException
  {
    // Field index 0 is ChangeSetObjectId; the index lists further down use the same numbering, and
    // every accessor must agree with it.
    return getObjectIdField(0);
  }

  /**
   * Set <code>ChangeSetObjectId</code> value.
   * @param objectId The new value to use
   * @throws BusinessObjectException
   *     Failure to set new value of the field
   *     or new value is null.
   */
  public void setChangeSetObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
     // Null is rejected here, before the field store is touched, so a cleared required id cannot
     // reach create(), which always sends ChangeSetObjectId.
     if(objectId == null)
      throw new InvalidValueException("Field \"ChangeSetObjectId\" in " +
          "ActivityNoteUpdate may not be set to null.");

    setObjectIdField(0, objectId);
  }


  /**
   * Get <code>ActivityObjectId</code> value.
   * @return the ObjectId for the Activity
   * @throws BusinessObjectException Failure to get data
   */
  public ObjectId getActivityObjectId() throws BusinessObjectException
  {
    return getObjectIdField(1);
  }

  /**
   * Set <code>ActivityObjectId</code> value.
   * @param objectId The new value to use for Activity id
   * @throws BusinessObjectException
   *     Failure to set new value of the field
   *     or new value is null.
   */
  public void setActivityObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
     if(objectId == null)
      throw new InvalidValueException("Field \"ActivityObjectId\" in " +
          "ActivityNoteUpdate may not be set to null.");

    // Index 1 is ActivityObjectId. It is writable, but create() does not require it.
    setObjectIdField(1, objectId);
  }


  /**
   * Get <code>ActivityNoteObjectId</code> value.
   * @return the ObjectId for the Activity Note
   * @throws BusinessObjectException Failure to get data
   */
  public ObjectId getActivityNoteObjectId() throws BusinessObjectException
  {
    return getObjectIdField(2);
  }

  /**
   * Set <code>ActivityNoteObjectId</code> value.
   * @param objectId
   *     Object Id of  ActivityNote object.
   * @throws BusinessObjectException
   *     Failure to set new value of the field or new value is null.
   */
  public void setActivityNoteObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
     // Rejecting null matters most here, because ActivityNoteObjectId is one of the two fields
     // create() always sends.
     if(objectId == null)
      throw new InvalidValueException("Field \"ActivityNoteObjectId\" in " +
          "ActivityNoteUpdate may not be set to null.");

    setObjectIdField(2, objectId);
  }


  /**
   * Get <code>Date</code> value.
   * @return a Date for the ActivityNoteUpdate
   * @throws BusinessObjectException Failure to get data
   */
  public Date getDate() throws BusinessObjectException
  {
    // Date has only a getter. It is filterable but not in writableNames, so it is read-only from
    // this class.
    return getDateField(3);
  }


  /**
   * Get <code>RequestUserObjectId</code> value.
   * @return the ObjectId for the User
   * @throws BusinessObjectException Failure to get data
   */
  public ObjectId getRequestUserObjectId() throws BusinessObjectException
  {
    // Index 6 is RequestUserObjectId. Indexes 4 and 5 are skipped, so positions are not
    // contiguous. Use the index lists below rather than counting entries.
    return getObjectIdField(6);
  }


  /**
   * Get <code>Note</code> value.
   * @return a note for the ActivityNoteUpdate, or null if none is set
   * @throws BusinessObjectException Failure to get data
   */
  public String getNote() throws BusinessObjectException
  {
    // Note is stored as a LongString at index 12, the highest index this class uses. An unset
    // field comes back as null, not as an empty string.
    LongString ls = getLongStringField(12);
    // The null check keeps an unset note from throwing on toString() and returns null to the
    // caller.
    return ls == null ? null : ls.toString();
  }

  /**
   * Set <code>Note</code> value.
   * @param note
   *     The new note to use.
   * @throws BusinessObjectException
   *     Failure to set new value of the field.
   */
  public void setNote(String note) throws BusinessObjectException
  {
     // Unlike the id setters, null is not rejected here. It is wrapped in a LongString as it is,
     // and Note is not a required create field.
     setLongStringField(12, new LongString(note));
  }


  // ----------------------------------------------------------------------- //
  // Static Field Name Lists
  // ----------------------------------------------------------------------- //

  /**
   * Required create field names for this business object
   * (field name, index):
   * ActivityNoteObjectId - 2
   * ChangeSetObjectId - 0
  */
  private static final String[] requiredCreateNames =
  {
    "ActivityNoteObjectId",
    "ChangeSetObjectId"
  };

  /**
   * Returns all fields that are required by the method
   * {@link #create()}.
   */
  public static String[] getRequiredCreateFields()
  {
    // A fresh copy is returned, so callers cannot change the shared static array that create()
    // reads on every call.
    int iNumFields = requiredCreateNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateNames, 0, fields, 0, iNumFields);
    return fields;
  }


  /**
   * Filterable field names for this business object
   * (field name, index):
   * ActivityNoteObjectId - 2
   * ActivityObjectId - 1
   * ChangeSetObjectId - 0
   * Date - 3
   * RequestUserObjectId - 6
  */
  private static final String[] filterableNames =
  {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId",
    "Date",
    "RequestUserObjectId"
  };

  /**
   * Returns the names of all filterable fields.
   */
  public static String[] getFilterableFields()
  {
    // Copied for the same reason: changing the returned array leaves the class-wide list
    // untouched.
    int iNumFields = filterableNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableNames, 0, fields, 0, iNumFields);
    return fields;
  }



  /**
   * Fields loaded by default by internal load operations (field name, index):
   * ActivityNoteObjectId - 2
   * ActivityObjectId - 1
   * ChangeSetObjectId - 0
  */
  private static final String[] internalLoadNames =
  {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId"
  };

  /**
   * Get names of the fields loaded by default by internal load operations.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    // These three ids are passed to every load as the internal defaults, so changing this list
    // changes what each load fetches beyond the fields the caller asks for.
    int iNumFields = internalLoadNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalLoadNames, 0, fields, 0, iNumFields);
    return fields;
  }


  /**
   * All fields this business object supports (field name, index):
   * ActivityNoteObjectId - 2
   * ActivityObjectId - 1
   * ChangeSetObjectId - 0
   * Date - 3
   * Note - 12
   * RequestUserObjectId - 6
  */
  private static final String[] allNames =
  {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId",
    "Date",
    "Note",
    "RequestUserObjectId"
  };

  /**
   * Get all fields that this business object class supports.
   */
  public static String[] getAllFields()
  {
    // Returns a copy of allNames. The static set built below comes from the same array, so the two
    // cannot drift apart.
    int iNumFields = allNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allNames, 0, fields, 0, iNumFields);
    return fields;
  }


  /**
   * Built up HashSet of all field names.
   */
  private static final Set<String> allNameSet = new HashSet<String>();
  /**
   * Runs once at class initialisation, after allNames is assigned, because that array is declared
   * earlier in the file. If the declarations were reordered, the loop would see null.
   */
  static
  {
    for (int index = 0; index < allNames.length; index++)
    {
      allNameSet.add(allNames[index]);
    }
  }

  /**
   * Get a HashSet of all names in this class.
   */
  protected static Set<String> getAllNameSet()
  {
    // Returns the shared set itself, not a copy, so any caller that modifies it changes the field
    // set used by every later load.
    return allNameSet;
  }


  /**
   * Get <code>InternalAllFields</code>.
   */
  public static String[] getInternalAllFields()
  {
    // Delegates to getAllFields(), so the internal and public field lists are identical for this
    // class.
    return getAllFields();
  }

  /**
   * Get <code>InternalAllFieldsSet</code>.
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    return getAllNameSet();
  }


  /**
   * Writable fields this business object supports (field name, index):
   * ActivityNoteObjectId - 2
   * ActivityObjectId - 1
   * ChangeSetObjectId - 0
   * Note - 12
  */
  private static final String[] writableNames =
  {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId",
    "Note"
  };

  /**
   * Get all writable fields that this business object class supports.
   */
  public static String[] getWritableFields()
  {
    // Date and RequestUserObjectId are absent, which matches the fact that they have no setters.
    int iNumFields = writableNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableNames, 0, fields, 0, iNumFields);
    return fields;
  }



  /**
   * Fields used for default XML export.
   */
  private static final String[] defaultExportNames =
  {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId",
    "Date",
    "Note",
    "RequestUserObjectId"
  };

  /**
   * Get the fields used for default XML export.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultExportNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultExportNames, 0, fields, 0, iNumFields);
    return fields;
  }


  /**
   * Fields used for minimum XML export.
   */
  private static final String[] minimumExportNames =
  {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId"
  };

  /**
   * Get the fields used for minimum XML export.
   */
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumExportNames.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumExportNames, 0, fields, 0, iNumFields);
    return fields;
  }

  // ----------------------------------------------------------------------- //
  // Overridden Methods
  // ----------------------------------------------------------------------- //
  /**
   * Generates an XML string representation of this business object.
   */
  @Override
  public String toString()
  {
    // Uses the platform line separator, so the text produced differs between operating systems.
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    ActivityNoteUpdateExporter activityNoteUpdateExporter =
      new ActivityNoteUpdateExporter(session, new ExportContext(spacing, separator, encoding));
    Set<String> hsFields = new HashSet<String>();
    // Only the fields this instance currently holds are exported, so a partly loaded object gives
    // partial XML.
    String[] fields = getLoadedFields();
    for(int i = 0; i< fields.length; i++)
      hsFields.add(fields[i]);

    try
    {
      // Any exception from the exporter is swallowed. toString() then returns whatever was written
      // before the failure, possibly an empty string.
      activityNoteUpdateExporter.writeDocument(pw, this, hsFields);
    }
    catch(Exception e)
    {
      // ignored
    }

    // Flushes the PrintWriter so buffered output reaches the StringWriter before it is read.
    pw.flush();

    return sw.toString();
  }


 // ----------------------------------------------------------------------- //
 //  Constructor(s)
 // ----------------------------------------------------------------------- //

  /**
   * Construct a new <code>ActivityNoteUpdate</code>.
   * @param session
   *     A reference to the <code>Session</code> object to which this new
   *     <code>ActivityNoteUpdate</code> object belongs to.
   */
  public ActivityNoteUpdate(
    Session session)
  {
    super(session, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF);
  }

  /**
   * Construct an existing <code>ActivityNoteUpdate</code> object.
   * @param session
   *     A reference to the <code>Session</code> object to which this
   *     <code>ActivityNoteUpdate</code> object belongs to.
   * @param objId
   *     <code>ObjectId</code> that uniquely identifies
   *     the <code>ActivityNoteUpdate</code>.
   * @throws BusinessObjectException
   */
  public ActivityNoteUpdate(
    Session session,
    ObjectId objId)
    throws BusinessObjectException
  {
    super(session, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, objId);
  }

  /**
   * Construct an existing <code>ActivityNoteUpdate</code> object.
   * @param session
   *     A reference to the <code>Session</code> object to which this
   *     <code>ActivityNoteUpdate</code> object belongs to.
   * @param rowSet
   *     <code>PrmRowSet</code> that contains columns needed to construct
   *     <code>ActivityNoteUpdate</code>.
   * @param iIndex
   *     Current row that <code>ActivityNoteUpdate</code> will be constructed from.
   * @throws BusinessObjectException
   */
  public ActivityNoteUpdate(
    Session session,
    PrmRowSet rowSet,
    int       iIndex)
    throws BusinessObjectException
  {
    super(session, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, rowSet, iIndex);
  }


  // ----------------------------------------------------------------------- //
  // Method redefinitions
  // ----------------------------------------------------------------------- //
  /**
   * Create activityNoteUpdate object.
   * @exception ServerException
   *     Failure generated by the Server
   * @exception NetworkException
   *     Failure occurred while attempting to interact with the Server.
   * @exception BusinessObjectException
   *     Failure occurred inside the infrastructure of the business object
   *     layer.
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Inserts using only the required-create list: ActivityNoteObjectId and ChangeSetObjectId.
    return super.insert(getRequiredCreateFields());
  }

  /**
   * Create activityNoteUpdate objects.
   * @param session
   *     A reference to the <code>Session</code> object to which the new
   *     <code>activityNoteUpdates</code> objects belong.
   * @param activityNoteUpdates
   *     An array of <code>ActivityNoteUpdate</code> objects that will be created.
   * @exception ServerException
   *     Failure generated by the Server
   * @exception NetworkException
   *     Failure occurred while attempting to interact with the Server.
   * @exception BusinessObjectException
   *     Failure occurred inside the infrastructure of the business object
   *     layer.
   */
  public static ObjectId[] create(
                      Session                 session,
                      ActivityNoteUpdate[]    activityNoteUpdates)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    // Bulk create checks the same required fields against each element of the array.
    return BusinessObject.createObjects(session, getRequiredCreateFields(),
        activityNoteUpdates);
  }


  /**
   * Loads the object with the given ObjectId from the Server.
   *
   * fields:
   *    An array of Strings containing the names of the fields to load.
   * objId:
   *    ObjectId of instance to load.
   *
   * exception com.pelsavia.ServerException:
   *    Failure generated by the Server.
   * exception com.pelsavia.integration.network.NetworkException:
   *    Failure occurred while attempting to interact with the Server.
   * exception com.pelsavia.integration.client.bo.BusinessObjectException:
   *    Failure occurred inside the infrastructure of the business object
   *    layer.
   */
  public static ActivityNoteUpdate load(
    Session someSession,
    String[] someFields,
    ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes both the internal default fields and the caller's fields, so the loaded object holds
    // the union of the two.
    return (ActivityNoteUpdate) BusinessObject.loadObject(
      someSession,
      ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF,
      getInternalDefaultLoadFields(),
      someFields,
      objId,
      getInternalAllFieldsSet(),
      null,
      null);
  }

  /**
    * Loads the objects with the given ObjectIds from the Server.
    * someFields:
    * An array of Strings containing the names of the fields to load.
    *
    * objIds:
    * Array of ObjectIds of instances to load.
    *
    * exception com.pelsavia.ServerException:
    * Failure generated by the Server.
    *
    * exception com.pelsavia.integration.network.NetworkException:
    * Failure occurred while attempting to interact with the Server.
    *
    * exception com.pelsavia.integration.client.bo.BusinessObjectException:
    * Failure occurred inside the infrastructure of the business object
    * layer.
    */
  public static BOIterator<ActivityNoteUpdate> load(
    Session someSession,
    String[] someFields,
    ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same field rules as the single-object load, returned as an iterator over the results.
    return BusinessObject.loadObjects(
      someSession,
      ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF,
      getInternalDefaultLoadFields(),
      someFields,
      objIds,
      getInternalAllFieldsSet(),
      null,
      null);
  }

  /**
    * Updates this object on the Server.
    *
    * exception com.pelsavia.ServerException:
    * Failure generated by the Server.
    *
    * exception com.pelsavia.integration.network.NetworkException:
    * Failure occurred while attempting to interact with the Server.
    *
    * exception com.pelsavia.integration.client.bo.BusinessObjectException:
    * Failure occurred inside the infrastructure of the business object
    * layer.
    */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  /**
    * Updates each specified object on the Server.
    *
    * activityNoteUpdates:
    * An array of activityNoteUpdate objects that are to be updated
    *
    * exception com.pelsavia.ServerException:
    * Failure generated by the Server.
    *
    * exception com.pelsavia.integration.network.NetworkException:
    * Failure occurred while attempting to interact with the Server.
    *
    * exception com.pelsavia.integration.client.bo.BusinessObjectException:
    * Failure occurred inside the infrastructure of the business object
    * layer.
    */
  public static void update(Session session, ActivityNoteUpdate[] activityNoteUpdates)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateObjects(session, activityNoteUpdates);
  }

  /**
    * Deletes this object from the Server.
    *
    * exception com.pelsavia.ServerException:
    * Failure generated by the Server.
    *
    * exception com.pelsavia.integration.network.NetworkException:
    * Failure occurred while attempting to interact with the Server.
    *
    * exception com.pelsavia.integration.client.bo.BusinessObjectException:
    * Failure occurred inside the infrastructure of the business object
    * layer.
    */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
    * Deletes the specified objects from the Server.
    *
    * activityNoteUpdates:
    * An array of activityNoteUpdate objects that are to be deleted
    *
    * exception com.pelsavia.ServerException:
    * Failure generated by the Server.
    *
    * exception com.pelsavia.integration.network.NetworkException:
    * Failure occurred while attempting to interact with the Server.
    *
    * exception com.pelsavia.integration.client.bo.BusinessObjectException:
    * Failure occurred inside the infrastructure of the business object
    * layer.
    */
  public static void delete(Session session, ActivityNoteUpdate[] activityNoteUpdates)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The third argument is passed as null, the same as in the other delete in this package.
    BusinessObject.deleteObjects(session, activityNoteUpdates, null);
  }
}
