package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectNoteExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a record in the WBSNOTE table.
 */
public class ProjectNote extends BusinessObject
{
    // Field ids in the built WbsNoteDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_AvailableForActivity = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("AvailableForActivity");
    private static final int FLD_AvailableForEPS = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("AvailableForEPS");
    private static final int FLD_AvailableForProject = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("AvailableForProject");
    private static final int FLD_AvailableForWBS = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("AvailableForWBS");
    private static final int FLD_CreateDate = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_IsBaseline = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Note = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("Note");
    private static final int FLD_NotebookTopicName = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("NotebookTopicName");
    private static final int FLD_NotebookTopicObjectId = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("NotebookTopicObjectId");
    private static final int FLD_ObjectId = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectId = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RawTextNote = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("RawTextNote");
    private static final int FLD_WBSCode = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSName = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("WBSName");
    private static final int FLD_WBSObjectId = WbsNoteDef.WBSNOTE_DEF.getIntegrationFieldId("WBSObjectId");

    /**
     * Finds and loads a Project business object field using this project note's Project ObjectId.
     * <p>
     * @param  fields input list of Project fields to load
     * <p>
     * @return The newly loaded Project business object
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public Project loadProject(String[] fields)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The note's ProjectObjectId is matched against the Project's ObjectId, so at most the one
        // linked Project is read. The default Project load fields are passed alongside the
        // caller's fields.
        BOIterator<Project> boi = loadBOIterator(
            ProjectDef.PROJECT_DEF,
            Project.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[]{"ProjectObjectId"},
            new String[]{"ObjectId"},
            Project.getInternalAllFieldsSet(),
            null,
            null
            );

        // The iterator may be null or empty when no Project matches. In that case this method
        // returns null rather than throwing.
        if (boi != null && boi.hasNext())
        {
            // Only the first match is returned. The key is a unique record ID, so further matches
            // are not expected.
            return boi.next();
        }

        return null;
    }

    /**
     * Finds and loads a WBS business object field using this project note's WBS ObjectId.
     * <p>
     * @param  fields input list of WBS fields to load
     * <p>
     * @return The newly loaded WBS business object
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public WBS loadWBS(String[] fields)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The note's WBSObjectId is matched against the WBS ObjectId. A note attached only at
        // project level may have no WBS to find.
        BOIterator<WBS> boi = loadBOIterator(
            WBSDef.WBS_DEF,
            WBS.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[]{"WBSObjectId"},
            new String[]{"ObjectId"},
            WBS.getInternalAllFieldsSet(),
            null,
            null
            );

        // Yields null when the iterator is null or empty, for example when WBSObjectId was never
        // set.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Finds and loads a NotebookTopic business object field using this project note's NotebookTopic ObjectId.
     * <p>
     * @param  fields input list of NotebookTopic fields to load
     * <p>
     * @return The newly loaded NotebookTopic business object
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public NotebookTopic loadNotebookTopic(String[] fields)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The note's NotebookTopicObjectId is matched against the topic's ObjectId, using the
        // topic's own default and full field sets.
        BOIterator<NotebookTopic> boi = loadBOIterator(
            NotebookTopicDef.NOTEBOOKTOPIC_DEF,
            NotebookTopic.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[]{"NotebookTopicObjectId"},
            new String[]{"ObjectId"},
            NotebookTopic.getInternalAllFieldsSet(),
            null,
            null
            );

        // Returns null when no topic matches instead of raising an error.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Gets the unique record ID.
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Slot 0 of the field storage holds ObjectId. Every getter and setter below addresses its
        // field by a fixed slot number, so the slot numbers must stay consistent with each other.
        return getObjectIdAt(FLD_ObjectId);
    }

    /**
     * Sets the unique record ID.
     * <p>
     * @param objectId new field value
     */
    @Override
    public void setObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // ObjectId cannot be cleared; a null is rejected before anything is stored.
        if (objectId == null)
        {
            throw new InvalidValueException(
                    "Field \"ObjectId\" in ProjectNote may not be set to null.");
        }

        setValueAt(FLD_ObjectId, objectId);
    }

    /**
     * Gets the Project's unique ID.
     * <p>
     * <i> Required field in ProjectNote's {@link #create minimum fields on creation} </i>.
     */
    public ObjectId getProjectObjectId()
        throws BusinessObjectException
    {
        // Slot 1 holds ProjectObjectId.
        return getObjectIdAt(FLD_ProjectObjectId);
    }

    /**
     * Sets the Project's unique ID.
     * <p>
     * <i> Required field in ProjectNote's {@link #create minimum fields on creation} </i>.
     * <p>
     * @param projectObjectId new field value
     */
    public void setProjectObjectId(ObjectId projectObjectId)
        throws BusinessObjectException
    {
        // Null is rejected here even though creation accepts WBSObjectId in place of
        // ProjectObjectId.
        if (projectObjectId == null)
        {
            throw new InvalidValueException(
                    "Field \"ProjectObjectId\" in ProjectNote may not be set to null.");
        }

        setValueAt(FLD_ProjectObjectId, projectObjectId);
    }

    /**
     * Gets the Project ID.
     */
    public String getProjectId()
        throws BusinessObjectException
    {
        // Slot 2 holds ProjectId. It has no setter and is not in writableFields.
        return getStringAt(FLD_ProjectId);
    }

    /**
     * Gets the unique ID of the WBS to which the note belongs.
     */
    public ObjectId getWBSObjectId()
        throws BusinessObjectException
    {
        // Slot 3 holds WBSObjectId.
        return getObjectIdAt(FLD_WBSObjectId);
    }

    /**
     * Sets the unique ID of the WBS to which the note belongs.
     * <p>
     * <i> Required field in ProjectNote's {@link #create minimum fields on creation}
     * unless the Project's unique ID is set</i>.
     * <p>
     * @param wbsObjectId new field value
     */
    public void setWBSObjectId(ObjectId wbsObjectId)
        throws BusinessObjectException
    {
        // Unlike the other ObjectId setters, this one has no null check, so null is stored as
        // given. Creation only needs one of ProjectObjectId or WBSObjectId.
        setValueAt(FLD_WBSObjectId, wbsObjectId);
    }

    /**
     * Gets the WBS code.
     */
    public String getWBSCode()
        throws BusinessObjectException
    {
        // Slots 4 and 5 hold the WBS code and name. Neither has a setter.
        return getStringAt(FLD_WBSCode);
    }

    /**
     * Gets the WBS name.
     */
    public String getWBSName()
        throws BusinessObjectException
    {
        return getStringAt(FLD_WBSName);
    }

    /**
     * Gets the unique ID of the notebook topic to which the note belongs.
     * <p>
     * <i> Required field in ProjectNote's {@link #create minimum fields on creation} </i>.
     */
    public ObjectId getNotebookTopicObjectId()
        throws BusinessObjectException
    {
        // Slot 6 holds NotebookTopicObjectId. It is required on every create.
        return getObjectIdAt(FLD_NotebookTopicObjectId);
    }

    /**
     * <i> Required field in ProjectNote's {@link #create minimum fields on creation} </i>.
     * <p>
     * Sets the unique ID of the notebook topic to which the note belongs.
     * <p>
     * @param notebookTopicObjectId new field value
     */
    public void setNotebookTopicObjectId(ObjectId notebookTopicObjectId)
        throws BusinessObjectException
    {
        // Null is rejected because the topic link is always required on creation.
        if (notebookTopicObjectId == null)
        {
            throw new InvalidValueException(
                    "Field \"NotebookTopicObjectId\" in ProjectNote may not be set to null.");
        }

        // Stored in slot 6, the same slot getNotebookTopicObjectId reads.
        setValueAt(FLD_NotebookTopicObjectId, notebookTopicObjectId);
    }

    /**
     * Gets the note.
     */
    public String getNote()
        throws BusinessObjectException
    {
        // Slot 7 stores the note as a LongString. An unset value comes back as null rather than as
        // an empty string.
        LongString ls = getLongStringAt(FLD_Note);
        return ls == null ? null : ls.toString();
    }

    /**
     * Sets the note.
     *
     * @param note new field value
     */
    public void setNote(String note)
        throws BusinessObjectException
    {
        // The text is always wrapped in a new LongString before being stored, including when note
        // is null.
        setValueAt(FLD_Note, new LongString(note));
    }

    /**
     * Gets the raw text of the note. Read Only.
     */
    public String getRawTextNote()
        throws BusinessObjectException
    {
        // Slot 8 holds the read-only raw text, stored as a LongString in the same way as the note.
        // Slot 9 has no accessor in this class.
        LongString ls = getLongStringAt(FLD_RawTextNote);
        return ls == null ? null : ls.toString();
    }

    /**
     * Gets the notebook topic name.
     */
    public String getNotebookTopicName()
        throws BusinessObjectException
    {
        // The topic name is in slot 10. Slots 11 and 12 have no accessor here.
        return getStringAt(FLD_NotebookTopicName);
    }

    /**
     * Gets whether the note is available for EPS.
     */
    public boolean getAvailableForEPS()
        throws BusinessObjectException
    {
        // Slots 13 to 16 hold the four availability flags, for EPS, Project, WBS and activity, in
        // that order.
        return getBooleanAt(FLD_AvailableForEPS);
    }

    /**
     * Gets whether the note is available for Project.
     */
    public boolean getAvailableForProject()
        throws BusinessObjectException
    {
        return getBooleanAt(FLD_AvailableForProject);
    }

    /**
     * Gets whether the note is available for WBS.
     */
    public boolean getAvailableForWBS()
        throws BusinessObjectException
    {
        return getBooleanAt(FLD_AvailableForWBS);
    }

    /**
     * Gets whether the note is available for activity.
     */
    public boolean getAvailableForActivity()
        throws BusinessObjectException
    {
        return getBooleanAt(FLD_AvailableForActivity);
    }

    /**
     * Gets the date the note was created.
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        // Slots 17 and 18 hold the creation and last-update dates. Neither has a setter.
        return getDateAt(FLD_CreateDate);
    }

    /**
     * The date the note was last updated.
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateAt(FLD_LastUpdateDate);
    }

    /**
     * The user who created the note.
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        // Slots 19 and 20 hold the creating and last-updating users. Both are read-only.
        return getStringAt(FLD_CreateUser);
    }

    /**
     * The user who last updated the note.
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringAt(FLD_LastUpdateUser);
    }

    /**
     * Indicates if the note is part of a baseline; false if the value is not set.
     */
    public boolean getIsBaseline()
        throws BusinessObjectException
    {
        // The field is read directly so that an unset value can be detected. A null Boolean maps
        // to false.
        Boolean b = getFieldAt(FLD_IsBaseline).getBoolean();
        if (b == null)
        {
            return false;
        }
        else
        {
            return b.booleanValue();
        }
    }

    /**
     * Indicates whether the note belongs to a template; false if the value is not set.
     */
    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // Same rule as getIsBaseline, but for slot 22: an unset value reads as false.
        Boolean b = getFieldAt(FLD_IsTemplate).getBoolean();
        if (b == null)
        {
            return false;
        }
        else
        {
            return b.booleanValue();
        }
    }

    /**
     * The list of fields that must be set on a ProjectNote prior to a creation:
     * <p><ul>
     * <li>{@link #setNotebookTopicObjectId ProjectNote.notebookTopicObjectId}
     * <li>{@link #setProjectObjectId ProjectNote.projectObjectId} or
     *     {@link #setWBSObjectId ProjectNote.wbsObjectId}
     * </ul><p>
     */
    private static final String[] requiredCreateFields = new String[]
                              {
                                  "NotebookTopicObjectId",
                                  "ProjectObjectId|WBSObjectId",
                              };

    /**
     * Gets the required field list for a ProjectNote creation. The array is a copy of the
     * internal array so callers can freely modify it.
     * <p>
     */
    public static String[] getRequiredCreateFields()
    {
        // A fresh copy is returned, so callers cannot alter the list that create() checks. For
        // example, two entries yield a new array of length 2.
        int iNumFields = requiredCreateFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The list of fields that a user can filter through. The list is subset of the BO's field
     * list.
     */
    private static final String[] filterableFields = new String[]
                              {
                                  "AvailableForActivity",
                                  "AvailableForEPS",
                                  "AvailableForProject",
                                  "AvailableForWBS",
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
                                  "WBSCode",
                                  "WBSName",
                                  "WBSObjectId",
                              };

    /**
     * Gets the list of fields that a user can filter through. The list is subset of the BO's field
     * list.
     * <p>
     * The array is a copy of the internal array so callers can freely modify it.
     */
    public static String[] getFilterableFields()
    {
        // Copy of the filterable names. Note, RawTextNote and the other long-text fields are not
        // in this list.
        int iNumFields = filterableFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Internal list of default fields to load.
     */
    private static final String[] internalDefaultLoadFields = new String[]
                              {
                                  "NotebookTopicObjectId",
                                  "ObjectId",
                                  "ProjectObjectId",
                                  "WBSObjectId",
                              };

    /**
     * Gets the default list of fields to load. The array is a copy of the
     * internal array so callers can freely modify it.
     * <p>
     * @see #getAllFields
     */
    public static String[] getInternalDefaultLoadFields()
    {
        // Copy of the four ID fields that every load includes alongside the fields the caller asks
        // for.
        int iNumFields = internalDefaultLoadFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * An ordered list of all available fields for a ProjectNote.
     */
    private static final String[] allFields = new String[]
                              {
                                  "AvailableForActivity",
                                  "AvailableForEPS",
                                  "AvailableForProject",
                                  "AvailableForWBS",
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
                                  "WBSCode",
                                  "WBSName",
                                  "WBSObjectId",
                              };

    /**
     * Gets a list of all available fields for a ProjectNote. The array is a copy of
     * the internal array so callers can freely modify it.
     */
    public static String[] getAllFields()
    {
        // Copy of the 20 field names in alphabetical order.
        int iNumFields = allFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * A set of all available fields for a ProjectNote.
     */
    private static final java.util.Set<String> allFieldsSet = new java.util.HashSet<String>();

    /**
     * This block must stay below the allFields declaration. Static initializers run in textual
     * order, so moving it above would iterate an uninitialized array and fail with a null
     * reference.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            // Duplicate names would collapse into one entry. The set size therefore equals
            // allFields.length only while the names stay distinct.
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * Gets a set of all available fields for a ProjectNote.
     */
    protected static java.util.Set<String> getAllFieldsSet()
    {
        // Returns the shared set itself, not a copy. Any change to it is seen by every later load
        // that uses this set.
        return allFieldsSet;
    }

    /**
     * Gets a list of internal (non-localized) field names for this business object.
     * <p>
     * @see #getAllFields()
     */
    public static String[] getInternalAllFields()
    {
        // Internal and public field names coincide here, so this returns the same copy as
        // getAllFields.
        return getAllFields();
    }

    /**
     * Gets a set of internal (non-localized) field names for this business object.
     * <p>
     * @see #getInternalAllFields()
     */
    public static java.util.Set<String> getInternalAllFieldsSet()
    {
        // Returns the same shared instance as getAllFieldsSet.
        return getAllFieldsSet();
    }

    /**
     * The list of fields that a user can create or update. The list is subset of
     * the BO's field list.
     */
    private static final String[] writableFields = new String[]
                              {
                                  "Note",
                                  "NotebookTopicObjectId",
                                  "ObjectId",
                                  "ProjectObjectId",
                                  "WBSObjectId",
                              };

    /**
     * Gets the list of fields that a user can create or update. The list is subset of
     * the BO's field list.
     * <p>
     * The array is a copy of the internal array so callers can freely modify it.
     */
    public static String[] getWritableFields()
    {
        // Copy of the five writable fields. Everything else on this object is read-only.
        int iNumFields = writableFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The default list of fields to export to XML.
     *
     * @see #getDefaultXMLExportFields()
     */
    private static final String[] defaultXmlExportFields = new String[]
    {
        "AvailableForActivity", "AvailableForEPS", "AvailableForProject",
        "AvailableForWBS", "CreateDate", "CreateUser", "IsBaseline",
        "IsTemplate", "LastUpdateDate", "LastUpdateUser", "Note",
        "NotebookTopicName", "NotebookTopicObjectId", "ObjectId", "ProjectId",
        "ProjectObjectId", "RawTextNote", "WBSCode", "WBSName", "WBSObjectId",
    };

    /**
     * The minimum list of fields to export to XML.
     */
    private static final String[] minimumXmlExportFields = new String[]
    {
        "NotebookTopicObjectId", "ObjectId", "ProjectObjectId", "WBSObjectId",
    };

    /**
     * The default list of fields to export to XML.
     * <p>
     * The array is a copy of the internal array so callers can freely modify
     * it.
     *
     * @deprecated
     * replaced by {@link #getMinimumXMLExportFields}.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        // A copy of the full export list is returned; it holds the same 20 names as allFields.
        int iNumFields = defaultXmlExportFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * The minimum list of fields to export to XML.
     * <p>
     * The array is a copy of the internal array so callers can freely modify it.
     */
    public static String[] getMinimumXMLExportFields()
    {
        // Copy of the four ID fields used as the minimum export.
        int iNumFields = minimumXmlExportFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }
    
    /**
     * Return a string representation of this {@link Object}. The format is in XML.
     * <p>
     * @return A string representation of this {@link Object}.
     */
    @Override
    public String toString()
    {
        // Output uses the platform line separator and tab indentation, so the same note can
        // produce different text on different systems.
        final String NEWLINE = System.getProperty("line.separator");
        final String INDENT = "\t";
        final String ENCODING = "UTF-8";
        StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
        ProjectNoteExporter projectnoteExporter = new ProjectNoteExporter(session, new ExportContext(INDENT, NEWLINE, ENCODING));
        // The export field names go into a set before they are passed to the exporter.
        Set<String> hsFields = new HashSet<String>();
        String [] fields = getExportFields();
        for (int i =0; i< fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        try
        {
            // Any exception thrown by the exporter is caught here. In that case the method returns
            // whatever had been written before the exception.
            projectnoteExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception ex)
        {
        }
        // The PrintWriter must be flushed before the StringWriter is read, or buffered output
        // could be missing.
        pw.flush();
        return sw.toString();
    }

    /**
     * Constructs a new ProjectNote object in memory that can be saved into
     * the database using the create method.
     *
     * @param session the Session for the remote server connection.
     */
    public ProjectNote(com.pelsavia.integration.client.Session session)
    {
        // The object is built with only a session and no ObjectId. The server assigns the ID when
        // create() is called.
        super(session, WbsNoteDef.WBSNOTE_DEF);
    }

    /**
     * Instantiates a ProjectNote with an ObjectId value.
     * <p>
     * @param session the Session for the remote server connection.
     * @param objectId the unique record ID.
     */
    public ProjectNote(com.pelsavia.integration.client.Session session, 
                       com.pelsavia.common.value.ObjectId objectId)
        throws BusinessObjectException
    {
        // Wraps an existing record identified by objectId. It does not read any field values from
        // the server.
        super(session, WbsNoteDef.WBSNOTE_DEF, objectId);
    }

    /**
     * Internal constructor to instantiate a ProjectNote business object from a PrmRowSet filled
     * with its field values.
     */
    public ProjectNote(com.pelsavia.integration.client.Session session,
                       com.pelsavia.infr.db.PrmRowSet rowSet,
                       int iIndex)
        throws BusinessObjectException
    {
        // Builds the object from row iIndex of a result set already fetched.
        super(session, WbsNoteDef.WBSNOTE_DEF, rowSet, iIndex);
    }

    /**
     * Inserts a new ProjectNote into the remote database server, using the minimum
     * set of required fields for creation.
     * Use {@link #create(com.pelsavia.integration.client.Session session, ProjectNote[] bos)} to perform a batch insert.
     * <p>
     *
     * @return The ObjectId of the newly created ProjectNote.
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public com.pelsavia.common.value.ObjectId create()
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The two required-field rules are passed to createObject. The rule
        // "ProjectObjectId|WBSObjectId" is met when either one is set.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Inserts a batch of new ProjectNote objects into the remote database server, using the minimum
     * set of required fields for creation.
     * <p>
     * @param session  the Session for the remote server connection.
     * @param bos input list of ProjectNotes to create
     * <p>
     * @return An array of ObjectIds of the new ProjectNote objects.
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     * <p>
     */
    public static ObjectId[] create(com.pelsavia.integration.client.Session session,
                                    ProjectNote[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Every note in the batch is checked against the same required-field list.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), bos);
    }

    /**
     * Retrieves a single ProjectNote's field values, identified by its <b>ObjectId</b>.
     * <p>
     * @param  session  the Session for the remote server connection.
     * @param  fields input list of fields to load
     * @param  objectId Table record locator.
     * <p>
     * @return The newly loaded object.
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public static ProjectNote load(Session session,
                                   String[] fields,
                                   ObjectId objectId)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The default ID fields are included even when fields omits them.
        return (ProjectNote)loadBusinessObject(session,
                                         WbsNoteDef.WBSNOTE_DEF,
                                         getInternalDefaultLoadFields(),
                                         fields,
                                         objectId,
                                         getInternalAllFieldsSet(),
                                         null,
                                         null);
    }

    /**
     * Retrieves a batch of ProjectNote field values as a BOIterator, identified by
     * their <b>ObjectIds</b>.
     *
     * <p>
     * @param  session the Session for the remote server connection.
     * @param  fields input list of fields to load
     * @param  objectIds Table record locators.
     * <p>
     * @return BOIterator pointer to the list of resulting objects.
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public static BOIterator <ProjectNote>load(Session session,
                                     String[] fields,
                                     ObjectId[] objectIds)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // One iterator covers all the requested objectIds. Each is loaded with the default ID
        // fields plus the caller's fields.
        return BusinessObject.loadBusinessObjects(session,
                                                  WbsNoteDef.WBSNOTE_DEF,
                                                  getInternalDefaultLoadFields(),
                                                  fields,
                                                  objectIds,
                                                  getInternalAllFieldsSet(),
                                                  null,
                                                  null);
    }

    /**
      Updates this ProjectNote in the remote database server: changes to its writable
      field values are sent to the remote system.
 
      <p>
 
      Use {@link #update(com.pelsavia.integration.client.Session session, ProjectNote[] bos)} to perform a batch update.
      <p>
      @throws <code>ServerException</code>
      <p>
      @throws <code>NetworkException</code>
      <p>
      @throws <code>BusinessObjectException</code>
      <p>
     */
    @Override
    public void update()
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Only fields listed in writableFields can be changed by an update.
        super.update();
    }

    /**
     * Updates the given ProjectNotes in the remote database server:
     * changes to their writable field values are sent to the remote system.
     *
     * <p>
     *
     * @param session  the Session for the remote server connection.
     * <p>
     * @param bos input list of ProjectNotes to update
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public static void update(com.pelsavia.integration.client.Session session,
                              ProjectNote[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The whole array is sent through the shared batch-update path.
        BusinessObject.updateObjects(session, bos);
    }

    /**
      Deletes this ProjectNote from the remote database server.
       <p>
      Use {@link #delete(com.pelsavia.integration.client.Session session, ProjectNote[] bos)} to perform a batch delete.
      <p>
      @throws <code>ServerException</code>
      <p>
      @throws <code>NetworkException</code>
      <p>
      @throws <code>BusinessObjectException</code>
      <p>
     */
    @Override
    public void delete()
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Removes this record, identified by its ObjectId.
        super.delete();
    }

    /**
     * Deletes the given ProjectNotes from the remote database server.
     *
     * @param session  the Session for the remote server connection.
     * <p>
     * @param bos input list of ProjectNotes to delete
     * <p>
     * @throws <code>ServerException</code>
     * <p>
     * @throws <code>NetworkException</code>
     * <p>
     * @throws <code>BusinessObjectException</code>
     */
    public static void delete(com.pelsavia.integration.client.Session session,
                              ProjectNote[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The whole array is deleted in one call, with null passed as the third argument.
        BusinessObject.deleteObjects(session, bos, null);
    }
}
