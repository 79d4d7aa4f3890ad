package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ObsExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * OBS wraps one row of the OBS_DEF schema; each getter and setter reaches a column by a fixed slot
 * index (0 ObjectId, 1 ParentObjectId, 2 SequenceNumber, 3 Name, 5 Description, 6 GUID, 7 and 8
 * dates, 11 and 12 users), so these indexes must stay in step with the schema definition.
 */
public class OBS extends BusinessObject
{
    /**
    * Loads the parent of this object from the database into another object.
    *
    * @param fields an array of OBS fields to be loaded into the
    *      returned OBS object. All other fields will be ignored.
    *
    * @return an OBS object populated with the requested fields, or
    *      <code>null</code> if the object has no parent.
    */
    public OBS loadParentOBS(String[] fields) throws ServerException, 
        NetworkException, BusinessObjectException
    {
           // The join maps this object's ParentObjectId onto the target's ObjectId, the reverse of
           // loadOBSChildren, so at most one row is expected.
           BOIterator<OBS> boi = loadRelated((BusinessObjectDef)ObsDef.OBS_DEF,
                getInternalDefaultLoadFields(),
                fields, null, null,
                new String [] {"ParentObjectId"},
                new String [] {"ObjectId"},
                getInternalAllFieldsSet(),
                null, null);

           // A null iterator or an empty one both mean "no parent", which is the normal case for
           // the root OBS; only the first row is returned.
           if (boi != null && boi.hasNext())
            return boi.next();

        return null;
    }
    
    /**
    * Creates a new OBS child in the database. The values assigned to the
    * required fields (determined by the {@link #getRequiredCreateFields}
    * method) must be set prior to calling this method.
    *
    * @return the <code>ObjectId</code> of the newly-created OBS child.
    */
    public ObjectId createOBSChild(OBS obschild) throws ServerException, 
                                                             NetworkException, 
                                                             BusinessObjectException
    {
        // The new child is linked by copying this object's ObjectId into the child's
        // ParentObjectId, so this object must already have an ObjectId.
        return createRelatedObject(obschild,
                         getRequiredCreateFields(),
                         new String[] {"ObjectId"},
                         new String[] {"ParentObjectId"});
    }

    /**
    * Creates OBS children in the database. The value assigned to the
    * required field (determined by the {@link #getRequiredCreateFields}
    * method) must be set prior to calling this method.
    *
    * @param obschildren an array of OBS objects to be created.
    *
    * @return an array of <code>ObjectId</code>s of the newly-created OBS objects.
    */
    public ObjectId[] createOBSChildren(OBS[] obschildren)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element gets the same ParentObjectId, this object's ObjectId; the required-field
        // check from getRequiredCreateFields applies to each one.
        return createRelatedObjects(obschildren, getRequiredCreateFields(),
                         new String[] {"ObjectId"},
                         new String[] {"ParentObjectId"});
    }

    /**
    * Loads the OBS children of this OBS from the database.
    *
    * @param fields an array of OBS fields to be loaded into the
    * returned OBS objects. All other fields will be ignored.
    *
    * @return an iterator of OBS objects populated with the requested fields.
    */
    public BOIterator<OBS> loadOBSChildren(String[] fields, 
                                                   String sWhereClause, String sOrderBy) 
                                                   throws ServerException, NetworkException, 
                                                   BusinessObjectException
    {
        // Children are the rows whose ParentObjectId equals this object's ObjectId; the caller's
        // where and order-by clauses narrow and sort that set.
        return loadRelated((BusinessObjectDef)ObsDef.OBS_DEF,
                getInternalDefaultLoadFields(),
                fields, sWhereClause, sOrderBy,
                new String [] {"ObjectId"},
                new String [] {"ParentObjectId"},
                getInternalAllFieldsSet(),
                null, null);
    }

    /**
	 * Loads the root OBS from the database into another OBS object.
	 * The root is identified as the OBS that does not have a parent.
	 * 
	 * @param session The open session to access the database.
	 * @param fields An array of OBS fields to be loaded into the 
	 * returned OBS object.
     * 
     * @return An OBS object populated with the requested fields, 
     * or null if no root OBS is found.
	 * 
     * @throws ServerException Thrown if there is any problem executing 
     * the method on the server. 
     * @throws NetworkException Thrown if there is any network 
     * problem.  
     * @throws BusinessObjectException Thrown if there is any modeling 
     * (user programming) problem.
	 */
	public static OBS loadRootOBS(Session session, String[] fields) 
        throws ServerException, NetworkException,
            BusinessObjectException
	{
           // The root is found by the filter "ParentObjectId is null"; if more than one row
           // matched, only the first would be returned.
           BOIterator<OBS> boi = loadWithFilter(session,
                ObsDef.OBS_DEF,
                getInternalDefaultLoadFields(),
                fields, "ParentObjectId is null",
                null, getInternalAllFieldsSet(), null, null);

           if (boi != null && boi.hasNext())
            return boi.next();

        return null;
	}


    /**
    * Creates a new UserOBS in the database. The values assigned to the
    * required fields (determined by the {@link UserOBS#getRequiredCreateFields}
    * method) must be set prior to calling this method.
    *
    * @return the <code>ObjectId</code> of the newly-created UserOBS.
    */
    public ObjectId createUserOBS(UserOBS userobs) throws ServerException, 
                                                             NetworkException, 
                                                             BusinessObjectException
    {
        // The UserOBS is tied to this OBS through its OBSObjectId, and its required fields come
        // from UserOBS, not from OBS.
        return createRelatedObject(userobs,
                         UserOBS.getRequiredCreateFields(),
                         new String[] {"ObjectId"},
                         new String[] {"OBSObjectId"});
    }

    /**
    * Creates UserOBSs in the database. The value assigned to the
    * required field (determined by the {@link UserOBS#getRequiredCreateFields}
    * method) must be set prior to calling this method.
    *
    * @param userobs an array of UserOBS objects to be created.
    *
    * @return an array of <code>ObjectId</code>s of the newly-created UserOBS objects.
    */
    public ObjectId[] createUserOBS(UserOBS[] userobs)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObjects(userobs, UserOBS.getRequiredCreateFields(),
                         new String[] {"ObjectId"},
                         new String[] {"OBSObjectId"});
    }

    /**
    * Loads the UserOBSs of this OBS from the database.
    *
    * @param fields an array of UserOBS fields to be loaded into the
    * returned UserOBS objects. All other fields will be ignored.
    *
    * @return an iterator of UserOBS objects populated with the requested fields.
    */
    public BOIterator<UserOBS> loadUserOBS(String[] fields, 
                                                   String sWhereClause, String sOrderBy)
                                                   throws ServerException, NetworkException, 
                                                   BusinessObjectException
    {
        // UserOBS rows are joined through OBSObjectId, and UserOBS's own default and full field
        // lists are passed so its fields are checked against its schema.
        return loadRelated((BusinessObjectDef)UserObsDef.USEROBS_DEF,
                UserOBS.getInternalDefaultLoadFields(),
                fields, sWhereClause, sOrderBy,
                new String [] {"ObjectId"},
                new String [] {"OBSObjectId"},
                UserOBS.getInternalAllFieldsSet(),
                null, null);
    }

    /**
    * Updates UserOBSs in the database.
    *
    * @param userobs an array of UserOBS objects to be updated.
    */
    public void updateUserOBS(UserOBS[] userobs) throws ServerException, 
                                                              NetworkException, 
                                                              BusinessObjectException
    {
        // This goes through the static update on the session and does not limit the update to
        // UserOBS rows that belong to this OBS.
        BusinessObject.updateObjects(session, userobs);
    }

    /**
    * Deletes UserOBSs from the database.
    */
    public void deleteUserOBS(UserOBS[] userobs) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null replacement id is passed, so no replacement parent is given for the deleted
        // UserOBS rows.
        BusinessObject.deleteObjects(session, userobs, null);
    }
    
    /**
    * Loads EPS's associated with this OBS.
    *
    * @param fields an array of EPS fields to be loaded. All other fields will be ignored.
    *
    * @return EPS objects populated with the requested fields.
    */
    public BOIterator<EPS> loadEPS(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
       // EPS, Project, WBS, ProjectIssue and ProjectThreshold loads below all share the same link:
       // the target's OBSObjectId equals this object's ObjectId.
       return loadRelated((BusinessObjectDef)EPSDef.EPS_DEF,
                        EPS.getInternalDefaultLoadFields(),
                        fields, sWhereClause, sOrderBy,
                        new String[] {"ObjectId"},
                        new String[] {"OBSObjectId"},
                        EPS.getInternalAllFieldsSet(),
                        null, null);
    }

    /**
    * Loads Projects associated with this OBS.
    *
    * @param fields an array of Project fields to be loaded. All other fields will be ignored.
    *
    * @return Project objects populated with the requested fields.
    */
    public BOIterator<Project> loadProjects(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
              return loadRelated((BusinessObjectDef)ProjectDef.PROJECT_DEF,
                           Project.getInternalDefaultLoadFields(),
                           fields, sWhereClause, sOrderBy,
                           new String[] {"ObjectId"},
                           new String[] {"OBSObjectId"},
                           Project.getInternalAllFieldsSet(),
                           null, null);
    }

    /**
    * Loads WBS's associated with this OBS.
    *
    * @param fields an array of WBS fields to be loaded. All other fields will be ignored.
    *
    * @return WBS objects populated with the requested fields.
    */
    public BOIterator<WBS> loadWBS(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated((BusinessObjectDef)WBSDef.WBS_DEF,
                        WBS.getInternalDefaultLoadFields(),
                        fields, sWhereClause, sOrderBy,
                        new String[] {"ObjectId"},
                        new String[] {"OBSObjectId"},
                        WBS.getInternalAllFieldsSet(),
                        null, null);
    }

    /**
    * Loads ProjectIssues associated with this OBS.
    *
    * @param fields an array of ProjectIssue fields to be loaded. All other fields will be ignored.
    *
    * @return ProjectIssue objects populated with the requested fields.
    */
    public BOIterator<ProjectIssue> loadProjectIssues(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated((BusinessObjectDef)ProjectIssueDef.PROJECTISSUE_DEF,
                 ProjectIssue.getInternalDefaultLoadFields(),
                 fields, sWhereClause, sOrderBy,
                 new String[] {"ObjectId"},
                 new String[] {"OBSObjectId"},
                 ProjectIssue.getInternalAllFieldsSet(),
                 null, null);
    }

    /**
    * Loads ProjectThresholds associated with this OBS.
    *
    * @param fields an array of ProjectThreshold fields to be loaded. All other fields will be ignored.
    *
    * @return ProjectThreshold objects populated with the requested fields.
    */
    public BOIterator<ProjectThreshold> loadProjectThresholds(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated((BusinessObjectDef)ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
                ProjectThreshold.getInternalDefaultLoadFields(),
                fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"},
                new String[] {"OBSObjectId"},
                ProjectThreshold.getInternalAllFieldsSet(),
                null, null);
    }

    /**
     * Retrieves the object ID of this object.
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(0);
    }
    /**
     * Assigns a value to the object ID of this object.
     */
    @Override
    public void setObjectId(ObjectId o)
            throws BusinessObjectException
    {
        if (o == null)
        {
            // ObjectId is the key used by every related load and create here, so null is refused
            // before it reaches the field store.
            throw new InvalidValueException("Field \"ObjectId\" in OBS may not be set to null.");
        }

        setObjectIdField(0, o);
    }

    /**
     * Retrieves the object ID of this object's parent.
     * <p/>
     * Only top level objects have a null parent.
     */
    public ObjectId getParentObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(1);
    }
    /**
     * Assigns a value to the object ID of this object's parent.
     * <p/>
     * Only top level objects have a null parent.
     */
    public void setParentObjectId(ObjectId o)
            throws BusinessObjectException
    {
        // No null check here, because a null parent marks the top-level OBS that loadRootOBS looks
        // for.
        setObjectIdField(1, o);
    }

    /**
     * Retrieves the sequence number of this object.
     */
    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(2);
    }
    /**
     * Assigns a value to the sequence number of this object.
     */
    public void setSequenceNumber(int i)
            throws BusinessObjectException
    {
        setIntField(2, i);
    }

    /**
     * Retrieves the name of this object.
     */
    public String getName()
            throws BusinessObjectException
    {
        return getStringField(3);
    }
    /**
     * Assigns a value to the name of this object.
     */
    public void setName(String s)
            throws BusinessObjectException
    {
        if (s == null)
        {
            throw new InvalidValueException("Field \"Name\" in OBS may not be set to null.");
        }
        // The checks run in order: null first, so that length() is safe, then more than 100
        // characters, then blank. A name of "   " has length 3 and passes the length check but
        // fails the trim check.
        if (s.length() > 100)
        {
            throw new InvalidValueException("Field \"Name\" in OBS may not contain more than 100 characters.");
        }
        if (s.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in OBS may not be of zero length.");
        }

        setStringField(3, s);
    }

    /**
     * Retrieves the description of this object.
     */
    public String getDescription()
            throws BusinessObjectException
    {
        // Description is stored as a LongString in slot 5; an unset field yields null rather than
        // an empty string.
        LongString ls = getLongStringField(5);
        return ls == null ? null : ls.toString();
    }
    /**
     * Assigns a value to the description of this object.
     */
    public void setDescription(String s)
            throws BusinessObjectException
    {
        // No null or length check here, unlike Name; whatever s is goes into the LongString
        // constructor.
        setLongStringField(5,
                   new LongString(s));
    }

    /**
     * Retrieves the GUID of this object.
     * <p/>
     * The GUID is a unique object identifier.
     */
    public String getGUID()
            throws BusinessObjectException
    {
        return getGuidField(6);
    }
    /**
     * Assigns a value to the GUID of this object.
     * <p/>
     * The GUID is a unique object identifier.
     */
    public void setGUID(String s)
            throws BusinessObjectException
    {
        setGuidField(6, s);
    }

    /**
     * Retrieves the creation date of this object.
     */
    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(7);
    }

    /**
     * Retrieves the most recent update date for this object.
     */
    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(8);
    }

    /**
     * Retrieves the name of the user who created this object.
     */
    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(11);
    }

    /**
     * Retrieves the name of the user who updated this object
     */
    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(12);
    }

    /**
     * Name is the only field that has to be set before create(); the check is made against this
     * list.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
    };

    /**
     * Returns an array of fields which must be pre-assigned to all newly-created
     * objects.
     * <p/>
     * Fields which are marked as required must be pre-assigned a value to prior
     * to creating a new object.
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so that callers cannot change the shared static list; the same
        // pattern is used by every field getter below.
        int iNumFields = requiredCreateFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] filterableFields =
    {
        "CreateDate",
        "CreateUser",
        "GUID",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };

    /**
     * Returns an array of fields in this class which can be used a filter to retrieve
     * data from the server.
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * ObjectId and ParentObjectId are always loaded along with the requested fields, so the
     * related-object joins above always have their keys.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
        "ParentObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Description is in allFields but not in filterableFields, so it can be loaded but not used in
     * a filter.
     */
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "Description",
        "GUID",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The set is filled from allFields in the static block; it is returned without copying, so
     * callers share one instance.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * Only these fields may be written; the dates and user names are read-only and have getters
     * but no setters.
     */
    private static final String[] writableFields =
    {
        "Description",
        "GUID",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };

    /**
     * Returns an array of writable fields.
     *
     * <p/>
     *
     * @see {@link #getRequiredCreateFields()}.
     * @see {@link #getAllFields()}.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] defaultXMLExportFields =
    {
        "CreateDate",
        "CreateUser",
        "Description",
        "GUID",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };
    /**
     * Use {@link #getMinimumXMLExportFields} or {@link #getAllFields} instead.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Name, ObjectId and ParentObjectId are always exported, which is enough to rebuild the tree
     * with its names.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Name",
        "ObjectId",
        "ParentObjectId",
    };
    /**
     * Returns an array of all fields that must be exported.
     *
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    @Override
    public String toString()
    {
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        StringWriter  sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ObsExporter obsExporter = new ObsExporter(session, 
                new ExportContext(spacing, separator, encoding));
        Set<String> hsFields =  new HashSet<String>();
        // Only the fields that are actually loaded are passed to the exporter, so the output lists
        // just those fields.
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        // Any exporter error is swallowed, so toString never throws and may return partial or
        // empty text.
        try
        {
            obsExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }
        // The PrintWriter is flushed before reading the buffer so that all written text shows up
        // in the result.
        pw.flush();
       return sw.toString();
    }

    public OBS(Session s)
    {
        super(s, ObsDef.OBS_DEF );
    }

    public OBS(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ObsDef.OBS_DEF, o);
    }

    public OBS(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ObsDef.OBS_DEF, prs, iIndex);
    }

    /**
     * Creates a new object in the database.
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // create() checks that Name is set before it creates the row.
        return super.createObject(getRequiredCreateFields());
    }

    /**
    * Creates new objects in the database.
    *
    * @param s a <code>Session</code> object.
    * @param boObjArray an array of objects to be created. A call to
    *       the <code>getRequiredCreateFields</code> method will reveal
    *       the fields which must all be set prior to this method
    *       being called.
    *
    * @return an array of <code>ObjectId</code> s newly-created objects.
    */
    public static ObjectId[] create(Session s, OBS[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s,
                    getRequiredCreateFields(),
                    boObjArray);
    }

    /**
     * Loads an object from the database.
     *
     * @param s a <code>Session</code> object.
     * @param fields a String[] array of fields which you want loaded. All
     *            other fields in the object will be ignored.
     * @param o the <code>ObjectId</code> of the object you want loaded.
     *
     * @return a newly-created object which contains all the fields you
     * requested.
     */
    public static OBS load(Session s, String[] fields,
                       ObjectId o)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        return (OBS)BusinessObject.loadObject(s,
                                        ObsDef.OBS_DEF,
                                        getInternalDefaultLoadFields(),
                                        fields, o,
                                        getInternalAllFieldsSet(),
                                        null, null);  
    }

    /**
     * Loads objects from the database.
     *
     * @param s a <code>Session</code> object
     * @param fields a String[] array of fields which you want loaded. All
     * other fields in the object will be ignored.
     * @param oArray an array of <code>ObjectId</code> s. You will get
     * back one object for each <code>ObjectId</code> in the array.
     *
     * @return an <code>BOIterator</code> of objects.
     */
    public static BOIterator<OBS> load(Session s,
                                   String[] fields,
                                   ObjectId[] oArray)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        return BusinessObject.loadObjects(s,
                           ObsDef.OBS_DEF,
                           getInternalDefaultLoadFields(),
                           fields, oArray,
                           getInternalAllFieldsSet(),
                           null, null);
    }

    /**
     * Updates the object in the database.
     */
    @Override
    public void update()
            throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Updates objects in the database.
     *
     * @param s a <code>Session</code> object
     * @param bo an array of objects to be updated.
     */
    public static void update(Session s, OBS[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    /**
     * Removes the object from the database.
     */
   @Override
   public void delete() 
       throws ServerException, NetworkException, BusinessObjectException
   {
        super.delete();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void delete(ObjectId replacementId)
        throws ServerException, NetworkException, BusinessObjectException
   {
        // The replacement id is handed to the base delete, which uses it for records whose parent
        // is being removed.
        super.delete(replacementId);
   }

   /**
     * Removes specified objects from the database.
     *
     * @param s a <code>Session</code> object
     * @param bo an array of objects to be deleted.
     */
    public static void delete(Session s, OBS[] bo) 
            throws ServerException, NetworkException,
                   BusinessObjectException
    {
        // Passing null means no replacement parent, the same as delete(s, bo, null).
        BusinessObject.deleteObjects(s, bo, null);
    }

    /**
     * Removes specified objects from the database.
     *
     * @param s a <code>Session</code> object
     * @param bo an array of objects to be deleted.
     * @param replacementParentId ObjectId of the replacement parent for records whose parent is being deleted, or null.
     */
    public static void delete(Session s, OBS[] bo, ObjectId replacementParentId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, replacementParentId);
    }

    /** Loads the ProjectRisk objects associated with this OBS. */
    public BOIterator<ProjectRisk> loadProjectRisks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "OBSObjectId" }, ProjectRisk.getInternalAllFieldsSet(), null, null);
    }
}
