/*
 * Wraps one dependency record between two activities, stored under DependencyDef.DEPENDENCY_DEF,
 * as a client-side business object. Typed getters and setters read and write positional field
 * slots through BusinessObject's value helpers. Static name tables list the fields used for
 * create, filter, load, write and XML export. The load*Activity and load*Project methods follow
 * this record's object-id fields to the linked Activity or Project through loadAssociated.
 * Instance and static create, load, update and delete calls hand the work to BusinessObject, and
 * toString renders the loaded fields with RelationshipExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.RelationshipExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Relationship extends BusinessObject
{
  public Activity
  loadSuccessorActivity (String[] fields) 
    throws ServerException, 
           NetworkException, 
           BusinessObjectException
  {
    // Fetches the Activity whose ObjectId equals this record's SuccessorActivityObjectId.
    // Activity's default load fields are merged with the caller's fields, and Activity's full
    // field set is passed alongside them. No filter, order, request options or transaction is
    // given, so each argument is null.
    BOIterator<Activity> boi = loadAssociated (
                                                       (BusinessObjectDef) ActivityDef.ACTIVITY_DEF,
                                                       Activity.getInternalDefaultLoadFields(),
                                                       fields, 
                                                       (String) null, 
                                                       (String) null, 
                                                       new String[] { "SuccessorActivityObjectId" },
                                                       new String[] { "ObjectId" },
                                                       Activity.getInternalAllFieldsSet(), 
                                                       (PRequestOptions) null,
                                                       (RemoteTXId) null);

    // Returns only the first match; a null iterator or an empty result gives null rather than an
    // exception, so callers must check for null.
    return ((boi == null || (boi.hasNext() == false)) ? null : boi.next());
  }

  public Activity
  loadPredecessorActivity (String[] fields) 
    throws ServerException, 
           NetworkException, 
           BusinessObjectException
  {
    // Same lookup as loadSuccessorActivity, but it is keyed on PredecessorActivityObjectId, so it
    // returns the activity on the other end of the link.
    BOIterator<Activity> boi = loadAssociated (
                                                       (BusinessObjectDef) ActivityDef.ACTIVITY_DEF,
                                                       Activity.getInternalDefaultLoadFields(),
                                                       fields, 
                                                       (String) null, 
                                                       (String) null, 
                                                       new String[] { "PredecessorActivityObjectId" },
                                                       new String[] { "ObjectId" },
                                                       Activity.getInternalAllFieldsSet(), 
                                                       (PRequestOptions) null,
                                                       (RemoteTXId) null);

    // Returns null when nothing matched; otherwise returns the first activity the iterator yields.
    return ((boi == null || (boi.hasNext() == false)) ? null : boi.next());
  }

//    Get the Project associated with the SuccessorProjectObjectId
  public Project
  loadSuccessorProject (String[] fields) 
    throws ServerException, 
           NetworkException, 
           BusinessObjectException
  {
    // Joins this record's SuccessorProjectObjectId to Project.ObjectId, using Project's default
    // load fields and full field set in place of Activity's.
    BOIterator<Project> boi = loadAssociated (
                                                   (BusinessObjectDef) ProjectDef.PROJECT_DEF,
                                                   Project.getInternalDefaultLoadFields(),
                                                   fields, 
                                                   (String) null, 
                                                   (String) null, 
                                                   new String[] { "SuccessorProjectObjectId" },
                                                   new String[] { "ObjectId" },
                                                   Project.getInternalAllFieldsSet(), 
                                                   (PRequestOptions) null,
                                                   (RemoteTXId) null);

    // Returns the first project found, or null when the iterator is null or empty.
    return ((boi == null || (boi.hasNext() == false)) ? null : boi.next());
  }

//    Get the Project associated with the PredecessorProjectObjectId
  public Project
  loadPredecessorProject (String[] fields) 
    throws ServerException, 
           NetworkException, 
           BusinessObjectException
  {
    // Mirrors loadSuccessorProject, keyed on PredecessorProjectObjectId instead.
    BOIterator<Project> boi = loadAssociated (
                                                   (BusinessObjectDef) ProjectDef.PROJECT_DEF,
                                                   Project.getInternalDefaultLoadFields(),
                                                   fields, 
                                                   (String) null, 
                                                   (String) null, 
                                                   new String[] { "PredecessorProjectObjectId" },
                                                   new String[] { "ObjectId" },
                                                   Project.getInternalAllFieldsSet(), 
                                                   (PRequestOptions) null,
                                                   (RemoteTXId) null);

    // Null means no project matched; only the first result is ever used.
    return ((boi == null || (boi.hasNext() == false)) ? null : boi.next());
  }

  @Override
  public ObjectId
  getObjectId () throws BusinessObjectException
  {
    // Slot 0 holds the record's own identifier; each accessor below reads a fixed slot number, not
    // a field name.
    return (getObjectIdValue (  0));
  }

  @Override
  public void
  setObjectId (ObjectId o) throws BusinessObjectException
  {
      // A null id is rejected before anything is written, so this setter can never clear slot 0.
      if (o == null)
      throw (new InvalidValueException ("Field \"ObjectId\" in Relationship"
                                      + " may not be set to null."));
    setObjectIdValue (  0, o);
  }

  public ObjectId
  getSuccessorActivityObjectId () throws BusinessObjectException
  {
    return (getObjectIdValue (  1));
  }

  public void
  setSuccessorActivityObjectId (ObjectId o) throws BusinessObjectException
  {
      // As with ObjectId, null is rejected so the successor link cannot be blanked through this
      // setter.
      if (o == null)
      throw (new InvalidValueException (
              "Field \"SuccessorActivityObjectId\" in Relationship"
                                      + " may not be set to null."));
    setObjectIdValue (  1, o);
  }

  public ActivityType
  getSuccessorActivityType () throws BusinessObjectException
  {
    // Slot 3 stores the successor type as a string; ActivityType.getActivityType turns it into the
    // enum, and its result for a missing or unknown string is passed back unchanged.
    String sType = getStringValue (  3);
    ActivityType  type = ActivityType.getActivityType (sType);
    return (type);
  }

  public ActivityType
  getPredecessorActivityType () throws BusinessObjectException
  {
    // Slot 4 is read the same way for the predecessor side.
    String sType = getStringValue (  4);
    ActivityType  type = ActivityType.getActivityType (sType);
    return (type);
  }

  public ObjectId
  getPredecessorActivityObjectId () throws BusinessObjectException
  {
    return (getObjectIdValue (  5));
  }

  public void
  setPredecessorActivityObjectId (ObjectId o) throws BusinessObjectException
  {
      // A null predecessor id throws InvalidValueException, which matches the rule on the
      // successor setter.
      if (o == null)
      throw (new InvalidValueException (
              "Field \"PredecessorActivityObjectId\" in Relationship"
                                      + " may not be set to null."));
    setObjectIdValue (  5, o);
  }

  public ObjectId
  getSuccessorProjectObjectId () throws BusinessObjectException
  {
    // Read-only: the project ids in slots 6 and 7 have no setters here and are not in
    // writableFields.
    return (getObjectIdValue (  6));
  }

  public ObjectId
  getPredecessorProjectObjectId () throws BusinessObjectException
  {
    return (getObjectIdValue (  7));
  }

  public RelationshipType
  getType () throws BusinessObjectException
  {
    // The stored type string in slot 14 is mapped to a RelationshipType. If the lookup yields null
    // or RelationshipType.NULL, the PR_FS type is returned instead, so an unset type never reaches
    // the caller as null. Example: an empty slot gives null from the lookup, and the getter
    // returns the PR_FS type.
    String sType = getStringValue (  14);
    RelationshipType  type = RelationshipType.getRelationshipType (sType);
    return ((type == null) || type.equals(RelationshipType.NULL)
            ? RelationshipType.getRelationshipType("PR_FS") : type);
  }

  public void
  setType (RelationshipType enm) throws BusinessObjectException
  {
      // Both a Java null and the NULL enum constant are refused, so a type cleared here could
      // never reach getType's fallback. The enum's getValue() string is what gets stored.
      if (enm == null || enm == RelationshipType.NULL)
      throw (new InvalidValueException (
                "Field \"Type\" in Relationship"
                                      + " may not be set to null."));
    setStringValue (  14, enm.getValue());
  }

  public Duration
  getLag () throws BusinessObjectException
  {
    return (getDurationValue (  15));
  }

  public void
  setLag (Duration d) throws BusinessObjectException
  {
    // Unlike the ObjectId setters this has no null check; the Duration goes straight to slot 15.
    setDurationValue (  15, d);
  }

  public Date
  getArls () throws BusinessObjectException
  {
    // Slots 17 and 18 are read as dates and have no setters.
    return (getDateValue (  17));
  }

  public Date
  getAref () throws BusinessObjectException
  {
    return (getDateValue (  18));
  }

  public String
  getSuccessorActivityName () throws BusinessObjectException
  {
    // Slots 19 to 22, 24 and 26 are read-only strings; none of them has a setter or appears in
    // writableFields.
    return (getStringValue (  19));
  }

  public String
  getPredecessorActivityName () throws BusinessObjectException
  {
    return (getStringValue (  20));
  }

  public String
  getSuccessorActivityId () throws BusinessObjectException
  {
    return (getStringValue (  21));
  }

  public String
  getPredecessorActivityId () throws BusinessObjectException
  {
    return (getStringValue (  22));
  }

  public String
  getSuccessorProjectId () throws BusinessObjectException
  {
    return (getStringValue (  24));
  }

  public String
  getPredecessorProjectId () throws BusinessObjectException
  {
    return (getStringValue (  26));
  }

  public Date
  getCreateDate () throws BusinessObjectException
  {
    // Slots 28 to 31 hold the audit date and user fields, which are exposed only as getters.
    return (getDateValue (  28));
  }

  public Date
  getLastUpdateDate () throws BusinessObjectException
  {
    return (getDateValue (  29));
  }

  public String
  getCreateUser () throws BusinessObjectException
  {
    return (getStringValue (  30));
  }

  public String
  getLastUpdateUser () throws BusinessObjectException
  {
    return (getStringValue (  31));
  }

  public boolean
  getIsPredecessorBaseline () throws BusinessObjectException
  {
    // A missing boolean in slot 32 is reported as false, so callers cannot tell an unset value
    // from an explicit false. Slots 33, 35 and 36 below follow the same rule.
    Boolean b = getFieldValue (  32).getBoolean ();
    return ((b == null) ? false : b.booleanValue ());
  }

  public boolean
  getIsSuccessorBaseline () throws BusinessObjectException
  {
    Boolean b = getFieldValue (  33).getBoolean ();
    return ((b == null) ? false : b.booleanValue ());
  }

  public boolean
  getIsSuccessorTemplate () throws BusinessObjectException
  {
    Boolean b = getFieldValue (  35).getBoolean ();
    return ((b == null) ? false : b.booleanValue ());
  }

  public boolean
  getIsPredecessorTemplate () throws BusinessObjectException
  {
    Boolean b = getFieldValue (  36).getBoolean ();
    return ((b == null) ? false : b.booleanValue ());
  }

  /**
   * Sent to createObject and createObjects as the fields a new record needs; both ends of the link
   * are listed, so a create call is expected to carry both activity ids.
   */
  private static final String[] requiredCreateFields =
  {
    "PredecessorActivityObjectId",
    "SuccessorActivityObjectId"
  };

  public static String[]
  getRequiredCreateFields ()
  {
    // Hands back a fresh copy, so a caller that edits the result cannot change the shared static
    // table.
    int   iNumFields = requiredCreateFields.length;
    String[] fields = new String [iNumFields];

    System.arraycopy (requiredCreateFields, 0, fields, 0, iNumFields);
    return (fields);
  }

  /**
   * Names of the fields that filters may use. It includes PredecessorActivityType and
   * SuccessorActivityType but no name, Id or Aref/Arls field.
   */
  private static final String[] filterableFields =
  {
    "CreateDate",
    "CreateUser",
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityObjectId",
    "PredecessorActivityType",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",
    "SuccessorActivityType",
    "SuccessorProjectObjectId",
    "Type"
  };

  public static String[]
  getFilterableFields ()
  {
    int   iNumFields = filterableFields.length;
    String[] fields = new String [iNumFields];

    System.arraycopy (filterableFields, 0, fields, 0, iNumFields);
    return (fields);
  }

  /**
   * Passed as the default-load argument to loadObject, loadObjects and, through Activity/Project
   * equivalents, loadAssociated; these fields are sent along with whatever the caller asks for.
   */
  private static final String[] internalDefaultLoadFields =
  {
    "Aref",
    "Arls",
    "ObjectId",
    "PredecessorActivityObjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",
    "SuccessorProjectObjectId"
  };

  public static String[]
  getInternalDefaultLoadFields ()
  {
    int   iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String [iNumFields];

    System.arraycopy (internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return (fields);
  }

  /**
   * The full list of field names this class knows; getAllFields copies it and the static block
   * below turns it into allFieldsSet.
   */
  private static final String[] allFields =
  {
    "Aref",
    "Arls",
    "CreateDate",
    "CreateUser",
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityId",
    "PredecessorActivityName",
    "PredecessorActivityObjectId",
    "PredecessorActivityType",
    "PredecessorProjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityId",
    "SuccessorActivityName",
    "SuccessorActivityObjectId",
    "SuccessorActivityType",
    "SuccessorProjectId",
    "SuccessorProjectObjectId",
    "Type"
  };

  public static String[]
  getAllFields ()
  {
    int   iNumFields = allFields.length;
    String[] fields = new String [iNumFields];

    System.arraycopy (allFields, 0, fields, 0, iNumFields);
    return (fields);
  }
    /**
     * Built once and returned as the same mutable HashSet on every call, so callers of
     * getAllFieldsSet or getInternalAllFieldsSet must treat it as read-only, or every later load
     * would see the change.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        // This static block runs in textual order after allFields is initialised; if it moved
        // above the allFields declaration, the array would still be null here.
        for (int index = 0; index < allFields.length; index++)
            allFieldsSet.add(allFields[index]);
    }
    protected static Set<String> getAllFieldsSet()
    {
        return (allFieldsSet);
    }


  public static String[]
  getInternalAllFields()
  {
      // Unlike getInternalAllFieldsSet, this path returns a copy, because getAllFields uses
      // arraycopy.
      return getAllFields();
  }
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }


  /**
   * The only fields update may send. Lag and Type can be changed, along with the ids, while every
   * name, date and flag field is read-only.
   */
  private static final String[] writableFields =
  {
    "Lag",
    "ObjectId",
    "PredecessorActivityObjectId",
    "SuccessorActivityObjectId",
    "Type"
  };

  public static String[]
  getWritableFields ()
  {
    int   iNumFields = writableFields.length;
    String[] fields = new String [iNumFields];

    System.arraycopy (writableFields, 0, fields, 0, iNumFields);
    return (fields);
  }

  /**
   * Read only by the deprecated getDefaultXMLExportFields. It holds the id and type fields but
   * leaves out the activity names and Aref/Arls.
   */
  private static final String[] defaultXmlExportFields =
  {
    "CreateDate",
    "CreateUser",
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityId",
    "PredecessorActivityObjectId",
    "PredecessorActivityType",
    "PredecessorProjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityId",
    "SuccessorActivityObjectId",
    "SuccessorActivityType",
    "SuccessorProjectId",
    "SuccessorProjectObjectId",
    "Type"
  };

  /**
   * The smallest export set: the record id plus the four object ids that join it to its activities
   * and projects.
   */
  private static final String[] minimumXmlExportFields =
  {
    "ObjectId",
    "PredecessorActivityObjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",
    "SuccessorProjectObjectId"
  };

  /**
   * Returns the list of Relationship fields that will be used when exporting an
   * object to XML.
   *
   * @return String array of fields used when exporting an object to XML
   */
        @Deprecated
  public static String[]
  getDefaultXMLExportFields()
  {
    // Copies the table, as the other getters do, so the deprecated list cannot be changed by
    // callers.
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
    return (fields);
  }

  /**
   * Returns the minimum list of Relationship fields that will be used when
   * exporting an object to XML.
   *
   * @return String array of fields used when exporting an object to XML
   */
  public static String[]
  getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
    return (fields);
  }

    @Override
    public String toString()

    {
        // The exporter is set up with a tab for indentation, the platform line separator and a
        // UTF-8 encoding label, so the text shows one field per line in the local newline style.
        String sNewLine = System.getProperty("line.separator");
        String sTab = "\t";
        String sEncoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // The object's session goes to the exporter so it can make server requests as the same
        // user.
        RelationshipExporter relationshipExporter =
            new RelationshipExporter (session, new DataFormatter(sTab, sNewLine, sEncoding));

        Set<String> hsFields = new HashSet<String>();
        // Only fields that are already loaded are exported; toString does not load missing fields,
        // so the output depends on what the last load fetched.
        String[] fields = getLoadedFields();
        for(int i = 0; i < fields.length; i++)
             hsFields.add(fields[i]);

        try {
            // Any exception is caught and dropped, so toString never throws from export; after a
            // failure the string holds only what was written before it, and may be empty.
            relationshipExporter.writeDocument(pw, this, hsFields);
        } catch (Exception e) { }

        // The PrintWriter is flushed first so that any buffered text reaches the StringWriter
        // before it is read.
        pw.flush();
        return sw.toString();
    }

  /**
   * Construct a new Relationship instance.
   */
  public
  Relationship (Session session)
  {
    // Builds an unsaved record bound to the dependency definition; create must be called for it to
    // get a server id.
    super (session, DependencyDef.DEPENDENCY_DEF);
  }

  /**
   * Construct a new Relationship instance.
   */
  public
  Relationship (Session session, ObjectId objId) 
    throws BusinessObjectException
  {
    // Binds the new instance to an existing id; fields are not loaded by this constructor alone,
    // going by the arguments passed.
    super (session, DependencyDef.DEPENDENCY_DEF, objId);
  }

  public
  Relationship (Session session, PrmRowSet rowSet, int iIndex) 
    throws BusinessObjectException
  {
    // Builds the instance from row iIndex of an already fetched row set, which is the form bulk
    // loads use.
    super (session, DependencyDef.DEPENDENCY_DEF, rowSet, iIndex);
  }

  public ObjectId
  create () 
    throws 
      ServerException, 
      NetworkException,
      BusinessObjectException
  {
    // The superclass sends the record with the required-field list and returns the id the server
    // assigns.
    return (super.createObject (getRequiredCreateFields ()));
  }

  /**
   * Create new Relationships in the database.
   * @param session Session object with which to make server requests.
   * @param relationships Non-empty array of Relationships to create.
   * @return ObjectId[] The list of identifiers for the newly created Relationships.
   */
  public static ObjectId[]
  create (Session session, Relationship[] relationships) 
    throws 
      ServerException, 
      NetworkException,
      BusinessObjectException
  {
    // Creates a batch of records in one call, each checked against the same required fields; the
    // doc comment expects a non-empty array.
    return (BusinessObject.createObjects (session, getRequiredCreateFields (), 
                                 relationships));
  }


  public static Relationship
  load (Session session, String[] fields, ObjectId objId) 
    throws 
      ServerException, 
      NetworkException, 
      BusinessObjectException
  {
    // Loads one record by id with the default fields plus the caller's fields, checked against the
    // full field set; the result is cast to Relationship, and the two trailing arguments are null.
    return ((Relationship) BusinessObject.loadObject (
                                   session,
                                   DependencyDef.DEPENDENCY_DEF,
                                   getInternalDefaultLoadFields (),
                                   fields, 
                                   objId,
                                   getInternalAllFieldsSet(),
                                   null,
                                   null));
  }

  public static BOIterator<Relationship>
  load (Session session, String[] fields, ObjectId[] objIds) 
    throws 
      ServerException, 
      NetworkException, 
      BusinessObjectException
  {
    // The multi-id form returns an iterator, so records are read as the caller walks it rather
    // than in a single array.
    return (BusinessObject.loadObjects (
                                session,
                                DependencyDef.DEPENDENCY_DEF,
                                getInternalDefaultLoadFields (),
                                fields, 
                                objIds,
                                getInternalAllFieldsSet(),
                                null,
                                null));
  }

  /**
   * Update the object in the database with its current values.
   */
  @Override
  public void
  update () 
    throws 
      ServerException, 
      NetworkException, 
      BusinessObjectException
  {
    // Delegates to BusinessObject.update; only fields in writableFields can be changed by it.
    super.update ();
  }

     public static void
     update (Session session, Relationship[] relationships)
             throws
             ServerException,
             NetworkException,
             BusinessObjectException
     {
         // Sends all given relationships through one BusinessObject.updateObjects call with the
         // shared session.
         BusinessObject.updateObjects (session, relationships);
     }



  /**
   * Delete the object from the database.
   */
  @Override
  public void
  delete () 
    throws 
      ServerException, 
      NetworkException, 
      BusinessObjectException
  {
    // Delegates to BusinessObject.delete for this record's id.
    super.delete ();
  }

    /**
     * Delete relationships from the database
     * @param session Session object with which to make server requests.
     * @param relationships non-empty array of Relationships to delete.
     */
    public static void
        delete (Session session, Relationship[] relationships)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Batch delete through BusinessObject.deleteObjects; the third argument is passed as null.
        BusinessObject.deleteObjects (session, relationships, null);
    }

}
