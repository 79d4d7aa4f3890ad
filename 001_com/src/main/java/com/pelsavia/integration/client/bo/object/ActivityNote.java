package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityNoteExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The ActivityNote Business Object. Supplies detailed
 * information about Activity notes.
 */
public class ActivityNote extends BusinessObject 
{
    /** 
     * Load the NotebookTopic specified by this ActivityNote's 
     * NotebookTopicObjectId.
     *
     * @param fields List of NotebookTopic fields to load.
     *
     * @return The related NotebookTopic object.
     *
     * @exception ServerException Thrown if problems occur with the 
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public NotebookTopic loadNotebookTopic(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The topic is found by matching this note's NotebookTopicObjectId to the topic's
        // ObjectId. No search filter, order, options or transaction are passed.
        BOIterator<NotebookTopic> boi = loadRelatedObjects((BusinessObjectDef)
            NotebookTopicDef.NOTEBOOKTOPIC_DEF, 
            NotebookTopic.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[]{"NotebookTopicObjectId"},
            new String[]{"ObjectId"},
            NotebookTopic.getInternalAllFieldsSet(),
            (PRequestOptions)null,
            (RemoteTXId)null);
        // The load may return null or an empty iterator, and both give null here. If there are
        // several matches, only the first is returned.
        if (boi != null && boi.hasNext()) 
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

    /** 
     * Load the Activity specified by this ActivityNote's 
     * ActivityObjectId.
     *
     * @param fields List of Activity fields to load.
     *
     * @return The related Activity object.
     *
     * @exception ServerException Thrown if problems occur with the 
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public Activity loadActivity(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The activity is found by matching this note's ActivityObjectId to the activity's
        // ObjectId, with the same handling of empty and multiple results as loadNotebookTopic.
        BOIterator<Activity> boi = loadRelatedObjects((BusinessObjectDef)
            ActivityDef.ACTIVITY_DEF, 
            Activity.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[]{"ActivityObjectId"},
            new String[]{"ObjectId"},
            Activity.getInternalAllFieldsSet(),
            (PRequestOptions)null,
            (RemoteTXId)null);
        if (boi != null && boi.hasNext()) 
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

    /** 
     * Load the Project specified by this ActivityNote's 
     * ProjectObjectId.
     *
     * @param fields List of Project fields to load.
     *
     * @return The related Project object.
     *
     * @exception ServerException Thrown if problems occur with the 
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public Project loadProject(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The project is found by matching ProjectObjectId to the project's ObjectId. There is no
        // setter for ProjectObjectId, so the value comes from loaded data.
        BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef)
            ProjectDef.PROJECT_DEF, 
            Project.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[]{"ProjectObjectId"},
            new String[]{"ObjectId"},
            Project.getInternalAllFieldsSet(),
            (PRequestOptions)null,
            (RemoteTXId)null);
        if (boi != null && boi.hasNext()) 
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

    /** 
     * Gets The object ID associated with the activity notebook entry. 
     *
     * @return The object ID associated with the activity notebook entry. 
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // Slot 0 is the note's own key. The accessors use slots 0 to 16, and these must match the
        // ActivityNote definition.
        return getObjectIdValue(0);
    }

    /**
     * Sets The object ID associated with the activity notebook entry. 
     *
     * @param value The object ID associated with the activity notebook entry. 
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    @Override
    public void setObjectId(ObjectId value) 
    throws BusinessObjectException
    {
        // A null key is rejected before the base setter is called.
        if (value == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in ActivityNote may not be set to null.");
        }
        setObjectIdValue(0, value);
    }

    /** 
     * Gets The project object ID.
     *
     * @return The project object ID.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        // The project fields have getters only, so they cannot be changed through this class.
        return getObjectIdValue(1);
    }

    /** 
     * Gets The project ID.
     *
     * @return The project ID.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getProjectId() throws BusinessObjectException
    {
        return getStringValue(2);
    }

    /** 
     * Gets The activity object ID.
     *
     * @return The activity object ID.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public ObjectId getActivityObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(3);
    }

    /**
     * Sets The activity object ID.
     *
     * @param value The activity object ID.
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setActivityObjectId(ObjectId value) 
    throws BusinessObjectException
    {
        // A note must always refer to an activity, so null is refused; this field is also required
        // for create().
        if (value == null)
        {
            throw new InvalidValueException("Field \"ActivityObjectId\" in ActivityNote may not be set to null.");
        }
        setObjectIdValue(3, value);
    }

    /** 
     * Gets The activity ID.
     *
     * @return The activity ID.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getActivityId() throws BusinessObjectException
    {
        return getStringValue(4);
    }

    /** 
     * Gets The activity name.
     *
     * @return The activity name.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getActivityName() throws BusinessObjectException
    {
        return getStringValue(5);
    }

    /** 
     * Gets The notebook topic object ID. 
     *
     * @return The notebook topic object ID. 
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public ObjectId getNotebookTopicObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(6);
    }

    /**
     * Sets The notebook topic object ID. 
     *
     * @param value The notebook topic object ID. 
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setNotebookTopicObjectId(ObjectId value) 
    throws BusinessObjectException
    {
        // The topic reference is required for create() and cannot be cleared to null.
        if (value == null)
        {
            throw new InvalidValueException("Field \"NotebookTopicObjectId\" in ActivityNote may not be set to null.");
        }
        setObjectIdValue(6, value);
    }

    /** 
     * Gets The notebook entry. 
     *
     * @return The notebook entry. 
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getNote() throws BusinessObjectException
    {
        // An unset note returns null, not an empty string.
        LongString ls = getLongStringValue(7);
        return ls == null ? null : ls.toString();
    }

    /**
     * Sets The notebook entry. 
     *
     * @param value The notebook entry. 
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setNote(String value) 
    throws BusinessObjectException
    {
        // Null is wrapped in a LongString rather than rejected, so the note text can be cleared.
        setLongStringValue(7, new LongString(value));
    }

    /** 
     * Gets The raw text note.   
     *
     * @return The raw text note.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getRawTextNote() throws BusinessObjectException
    {
        // The raw text has no setter and is not in writableFields, so it can only be read.
        LongString ls = getLongStringValue(8);
        return ls == null ? null : ls.toString();
    }

    /** 
     * Gets The name of the notebook topic.   
     *
     * @return The name of the notebook topic.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getNotebookTopicName() throws BusinessObjectException
    {
        return getStringValue(9);
    }

    /** 
     * Gets The WBS object ID.   
     *
     * @return The WBS object ID.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public ObjectId getWBSObjectId() throws BusinessObjectException
    {
        return getObjectIdValue(10);
    }

    /** 
     * Gets When the notebook entry was created.   
     *
     * @return When the notebook entry was created.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateValue(11);
    }

    /** 
     * Gets When the notebook entry was last updated.   
     *
     * @return When the notebook entry was last updated.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateValue(12);
    }

    /** 
     * Gets Who created the notebook entry.   
     *
     * @return Who created the notebook entry.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getCreateUser() throws BusinessObjectException
    {
        return getStringValue(13);
    }

    /** 
     * Gets Who last updated the notebook entry.   
     *
     * @return Who last updated the notebook entry.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringValue(14);
    }

    /** 
     * Gets whether the notebook entry is a baseline version.
     *
     * @return Whether the notebook entry is a baseline version;
     * false if the value is not set.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public boolean getIsBaseline() throws BusinessObjectException
    {
        // A missing boolean is reported as false, so a caller cannot tell an unset flag from an
        // explicit false.
        Boolean flag = getFieldValue(15).getBoolean();
        if (flag == null)
            return false;
        return flag;
    }

    /** 
     * Gets whether the notebook entry is a baseline template. 
     *
     * @return Whether the notebook entry is a baseline template;
     * false if the value is not set.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public boolean getIsTemplate() throws BusinessObjectException
    {
        // A missing template flag is treated as false, in the same way as IsBaseline.
        Boolean flag = getFieldValue(16).getBoolean();
        if (flag == null)
            return false;
        return flag;
    }

    /**
     * Both references must be set before create(). Each setter already refuses null, so this check
     * only fails when a field was never set.
     */
    private final static String[] requiredCreateFields =
    {
        "ActivityObjectId",
        "NotebookTopicObjectId"
    };

    /**
     * Returns a list of fields that are required to be set before an instance 
     * of ActivityNote may be created.
     *
     * @return Array of strings representing the fields required to be set before creating an 
     * instance of ActivityNote.
     * @see #create
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Every field except Note and RawTextNote can be searched, sorted and formatted; the two
     * long-text fields are left out.
     */
    private final static String[] filterableFields =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "NotebookTopicName",
        "NotebookTopicObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "WBSObjectId"
    };

    /**
     * Returns a list of fields in ActivityNote that support searching, sorting and
     * formatting operations. 
     *
     * @return The list of fields in ActivityNote that support searching, sorting and
     * formatting operations. For a list containing all fields in ActivityNote call 
     * {@link #getAllFields()}.
     * 
     * @see #getAllFields()
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The key and all the foreign keys are always loaded. This is what lets the loadNotebookTopic,
     * loadActivity and loadProject methods work even when the caller asks for no fields.
     */
    private final static String[] internalDefaultLoadFields =
    {
        "ActivityObjectId",
        "NotebookTopicObjectId",
        "ObjectId",
        "ProjectObjectId",
        "WBSObjectId"
    };

    /**
     * This method returns an array of ActivityNote 
     * fields that are loaded by default.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private final static String[] allFields =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Note",
        "NotebookTopicName",
        "NotebookTopicObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "RawTextNote",
        "WBSObjectId"
    };

    /**
     * Returns a list of all fields in ActivityNote.
     *
     * @return The list of all fields in ActivityNote.  
     * @see #getFilterableFields
     * @see #load(Session,String[],ObjectId)
     * @see #load(Session,String[],ObjectId[])
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

	/**
	 * The set is filled once, in the static block below. The live set is shared with callers and
	 * with load(), so it must not be changed.
	 */
	private final static Set<String> allFieldsSet = new HashSet<String>();

	static
	{
		for (int index = 0; index < allFields.length; index++)
		{
			allFieldsSet.add(allFields[index]);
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
     * Only these four fields can be written. ObjectId is among them, but ProjectObjectId and the
     * other derived fields are not.
     */
    private final static String[] writableFields =
    {
        "ActivityObjectId",
        "Note",
        "NotebookTopicObjectId",
        "ObjectId"
    };

    /**
     *  Returns a list of writable fields in ActivityNote,
     *  the list will be empty if there are no writable fields
     *  in ActivityNote.
     *  Writable fields can be set by the user.
     *
     * @return The list of writable fields in ActivityNote which the user can set or modify.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Gets the default list of fields in ActivityNote required to be exported.
     * @return The list of default ActivityNote fields required to be exported.
     * @see #getMinimumXMLExportFields()
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private final static String[] defaultXmlExportFields =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Note",
        "NotebookTopicName",
        "NotebookTopicObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "RawTextNote",
        "WBSObjectId"
    };

    /**
     * The minimum export holds only the key and the foreign-key fields. This matches
     * internalDefaultLoadFields.
     */
    private final static String[] minimumXmlExportFields =
    {
        "ActivityObjectId",
        "NotebookTopicObjectId",
        "ObjectId",
        "ProjectObjectId",
        "WBSObjectId"
    };

    /**
     * Gets the minimum list of fields in ActivityNote required to be exported.
     * @return The list of minimum ActivityNote fields required to be exported.
     * @see #getDefaultXMLExportFields()
     */
     public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * If an instance of ActivityNote
     * has been loaded from the Project Management database then
     * it may be deleted.
     *
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    @Override
	public void delete() 
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * If instances of ActivityNote
     * have been loaded from the Project Management database then
     * the specified instances will be deleted.
     *
     * @param session Session object used to delete the array.
     * @param activityNotes An array of instances of ActivityNote.
     *
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public static void delete(Session session, ActivityNote[] activityNotes) 
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(session, activityNotes, null);
    }

    /**
     * ActivityNote constructor.
     *
     * @param session Session required to create the new ActivityNote.
     */
    public ActivityNote(Session session) 
    {
        super(session, ActivityNoteDef.ACTIVITYNOTE_DEF);
    }

    /**
     * ActivityNote constructor.
     *
     * @param session Session required to create the new ActivityNote.
     * @param objId ObjectId for the primary key of the object.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid.
     * @exception InvalidObjectIdException Thrown when the specified ObjectId
     * is invalid.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public ActivityNote(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ActivityNoteDef.ACTIVITYNOTE_DEF, objId);
    }

    /**
     * ActivityNote constructor.
     *
     * @param session Session required to create the new ActivityNote.
     * @param rowSet PrmRowSet containing field names and values for the ActivityNote
     *               The field names returned in the rowset must match the
     *               Business Object field names or an InvalidValueException will be thrown.
     * @param iIndex Integer index pointing to the row in the PrmRowSet that
     *               contains the field values for this ActivityNote.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid.
     * @exception InvalidObjectIdException Thrown when the specified ObjectId
     * is invalid.
     * @exception InvalidPrmRowSetIndexException Thrown if the specified RowSet index 
     * is out-of-bounds.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public ActivityNote(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ActivityNoteDef.ACTIVITYNOTE_DEF, rowSet, iIndex);
    }

    /**
     * Create a single ActivityNote.
     *
     * @return The ObjectId of the ActivityNote created.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid or 
     * when a required field value has not been set.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     * @exception ServerException Thrown if problems occur with the Project Management 
     * server.
     * @exception NetworkException Problem occurred at the network level.
     * 
     * @see #getRequiredCreateFields
     */
	public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Create an array of ActivityNotes.
     *
     * @param session Session object required to create an array of ActivityNotes.
     * @param activityNotes The array of ActivityNotes to create.
     *
     * @return An array of ObjectIds for the ActivityNotes successfully created.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid or 
     * when a required field value has not been set.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     * @exception ServerException Thrown if problems occur with the Project Management 
     * server.
     * @exception NetworkException Problem occurred at the network level.
     *
     * @see #getRequiredCreateFields
     */
    public static ObjectId[] create(Session session, ActivityNote activityNotes[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(session, getRequiredCreateFields(), activityNotes);
    }

    /**
     * Load an ActivityNote. This method uses ObjectId
     * as the search filter when performing the load.
     *
     * @param session Session required to load an ActivityNote.
     * @param fields A list of fields to load for the ActivityNote.
     * @param objId ObjectId used as the search criteria.
     *
     * @return a single instance of ActivityNote or null if none found.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid.
     * @exception FieldAccessException Field is not supported in this context or 
     * simply does not exist.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @see #getFilterableFields
     */
    public static ActivityNote load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The load is by key only, and the result is null if there is no match.
        return (ActivityNote)BusinessObject.loadObject(session, ActivityNoteDef.ACTIVITYNOTE_DEF,
            ActivityNote.getInternalDefaultLoadFields(),
            fields, objId, getInternalAllFieldsSet(), (PRequestOptions)null, (RemoteTXId)null);
    }

    /**
     * Load an array of ActivityNotes. This method uses an array of ObjectIds
     * as the search filter when performing the load.
     *
     * @param session Session required to load the ActivityNotes.
     * @param fields A list of fields to load for the ActivityNotes.
     * @param objIds Array of ObjectIds used as the search criteria.
     *
     * @return an BOIterator of ActivityNote instances or null if none found.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid.
     * @exception FieldAccessException Field is not supported in this context or simply 
     * does not exist.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @see #getFilterableFields
     */
    public static BOIterator<ActivityNote> load(Session session, String[] fields, ObjectId objIds[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The two trailing nulls mean no request options and no remote transaction.
        return BusinessObject.loadObjects(session,
                ActivityNoteDef.ACTIVITYNOTE_DEF,
                ActivityNote.getInternalDefaultLoadFields(),
                fields,
                objIds,
                getInternalAllFieldsSet(),
                null,
                null);
    }

    /**
     * Update an ActivityNote.
     *
     * @exception BusinessObjectException An exception occurred in the
     * business layer.
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     */
    @Override
	public void update() 
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Update an array of ActivityNotes.
     *
     * @param session Session object used to update the array.
     * @param activityNotes Array of ActivityNotes to update in the Project Management database.
     *
     * @exception BusinessObjectException An exception occurred in the
     * business layer.
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     */
    public static void update(Session session, ActivityNote[] activityNotes) 
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, activityNotes);
    }

    /**
    *
    * Returns an XML representation of this ActivityNote's fields.
    * Export errors are ignored.
    *
    */
    @Override
	public String toString()
    {
        // The export settings match ActivityFilter: the platform line separator, tab indentation
        // and UTF-8.
        String lineSep = System.getProperty("line.separator");
        String indentString = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ActivityNoteExporter activitynoteExporter 
            = new ActivityNoteExporter(session, new ExportContext(indentString, lineSep, encoding));
        Set<String> hsFields = new HashSet<String>();
        String fields[] = getExportFields();
        for (int index = 0; index < fields.length; index++)
        {
            hsFields.add(fields[index]);
        }
        // Exceptions from the export are discarded, so toString() never throws and may return
        // partial XML or an empty string.
        try
        {
            activitynoteExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception ex)
        {
        }
        // The writer is flushed so that all output has reached the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }

}
