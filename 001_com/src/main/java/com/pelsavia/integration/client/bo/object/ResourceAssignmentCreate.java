package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentCreateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** Represents a create request of a resource assignment. */
public class ResourceAssignmentCreate extends BusinessObject
{

    /** Returns the ChangeSetObjectId field of this ResourceAssignmentCreate.
     * @return the ChangeSetObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getChangeSetObjectId()
        throws BusinessObjectException
    {

        // Slot 0 holds ChangeSetObjectId, the first of the three fields create() requires. Indices
        // follow AssignmentCreateDef: 0 to 14 are used here, then 18, and 15 to 17 are not used by
        // any accessor in this class.
        return getObjectIdField(0);
    }

    /** Sets the ChangeSetObjectId field of this ResourceAssignmentCreate.
     * @param value the object id to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while setting the field value. */
    public void setChangeSetObjectId(ObjectId value)
        throws BusinessObjectException
    {
        // A change set id is required and null is refused. Without it the create request has no
        // change set to belong to.
        if (value == null)
        {
            throw new InvalidValueException(
            "Field \"ChangeSetObjectId\" in ResourceAssignmentCreate may not be set to null.");
        }

        /*
         * Sets the value of the field.
         */
        setObjectIdField(0, value);
    }

    /** Returns the ResourceAssignmentObjectId field of this ResourceAssignmentCreate.
     * @return the ResourceAssignmentObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getResourceAssignmentObjectId()
        throws BusinessObjectException
    {

        // ResourceAssignmentObjectId has no setter and is not writable, so it can be read but not
        // set.
        return getObjectIdField(1);
    }

    /** Returns the ResourceAssignmentCreateObjectId field of this ResourceAssignmentCreate.
     * @return the ResourceAssignmentCreateObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getResourceAssignmentCreateObjectId()
        throws BusinessObjectException
    {

        // This id is the key of the create request and the only field loaded by default.
        return getObjectIdField(2);
    }

    /** Sets the ResourceAssignmentCreateObjectId field of this ResourceAssignmentCreate.
     * @param value the object id to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while setting the field value. */
    public void setResourceAssignmentCreateObjectId(ObjectId value)
        throws BusinessObjectException
    {
        if (value == null)
        {
            throw new InvalidValueException(
            "Field \"ResourceAssignmentCreateObjectId\" in ResourceAssignmentCreate may not be set to null.");
        }

        /*
         * Sets the value of the field.
         */
        setObjectIdField(2, value);
    }

    /** Returns the ProjectObjectId field of this ResourceAssignmentCreate.
     * @return the ProjectObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getProjectObjectId()
        throws BusinessObjectException
    {

        // ProjectObjectId is read-only and has no setter.
        return getObjectIdField(3);
    }

    /**
     * Date:
     * Returns the date of this ResourceAssignmentCreate.
     * @return the date of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public Date
    getDate()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getDateField(4);
    }


    /**
     * Status:
     * Returns the status of this ResourceAssignmentCreate.
     * An unset status is returned as APPROVED.
     * @return the status of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public com.pelsavia.integration.client.bo.enm.ApprovalStatus
    getStatus()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        String sType =
            getStringField(5);

        // The stored text is mapped back to an enum value. Unknown text gives null, which is
        // handled on the next line.
        ApprovalStatus type =
            ApprovalStatus.getApprovalStatus(sType);

        // Both a missing value and the NULL enum are reported as APPROVED. A read can never return
        // null or NULL, even when nothing was stored.
        if ((type == null) || (type.equals(ApprovalStatus.NULL)))
        {
            type = ApprovalStatus.getApprovalStatus("APPROVED");
        }

        return(type);

    }


    /**
     * Status:
     * Sets the status of this ResourceAssignmentCreate.
     * @param value the status to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setStatus(ApprovalStatus value)
            throws BusinessObjectException
    {
        /*
         * Checks for null value.
         */
        if ((value == null) || (value == ApprovalStatus.NULL))
        {
            throw new InvalidValueException(
            "Field \"Status\" in ResourceAssignmentCreate may not be set to null.");
        }

        /*
         * Sets the value of the field.
         */
        setStringField(5, value.getValue());
    }


    /**
     * RemainingUnits:
     * Returns the remaining units of this ResourceAssignmentCreate.
     * @return the remaining units of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public Unit
    getRemainingUnits()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getUnitField(6);
    }


    /**
     * RemainingUnits:
     * Sets the remaining units of this ResourceAssignmentCreate.
     * The value may not be less than 0.
     * @param value the remaining units to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setRemainingUnits(Unit value)
            throws BusinessObjectException
    {
        /*
         * Checks whether value is less than 0.
         */
        if ((value != null) && (value.doubleValue() < 0)) {
            throw new InvalidValueException(
            "Value for field \"RemainingUnits\" in ResourceAssignmentCreate may not be set to less than 0.");
        }

        /*
         * Sets the value of the field.
         */
        setUnitField(6, value);
    }


    /**
     * ActualUnits:
     * Returns the actual units of this ResourceAssignmentCreate.
     * @return the actual units of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public Unit
    getActualUnits()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getUnitField(7);
    }


    /**
     * ActualUnits:
     * Sets the actual units of this ResourceAssignmentCreate.
     * The value may not be less than 0.
     * @param value the actual units to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setActualUnits(Unit value)
            throws BusinessObjectException
    {
        /*
         * Checks whether value is less than 0.
         */
        if ((value != null) && (value.doubleValue() < 0)) {
            throw new InvalidValueException(
            "Value for field \"ActualUnits\" in ResourceAssignmentCreate may not be set to less than 0.");
        }

        /*
         * Sets the value of the field.
         */
        setUnitField(7, value);
    }


    /**
     * Returns the AssignmentIsRead field of this ResourceAssignmentCreate.
     * @return the AssignmentIsRead field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public String
    getAssignmentIsRead()
            throws BusinessObjectException
    {
        return getStringField(8);
    }


    /**
     * Sets the AssignmentIsRead field of this ResourceAssignmentCreate.
     * Maximum length: 10 characters.
     * @param value the flag to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setAssignmentIsRead(String value)
            throws BusinessObjectException
    {
        /*
         * Checks for maximum length.
         */
        if ((value != null) && (value.length() > 10)) {
            throw new InvalidValueException(
            "Field \"AssignmentIsRead\" in ResourceAssignmentCreate may not contain more than 10 characters.");
        }

        /*
         * Sets the value of the field.
         */
        setStringField(8, value);
    }


    /**
     * Returns the actual start date of this ResourceAssignmentCreate.
     * @return the actual start date of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public BeginDate
    getActualStartDate()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getBeginDateField(9);
    }


    /**
     * Sets the actual start date of this ResourceAssignmentCreate.
     * @param value the actual start date to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setActualStartDate(BeginDate
        value)
            throws BusinessObjectException
    {
        /*
         * Sets the value of the field.
         */
        setBeginDateField(9, value);
    }


    /**
     * Returns the actual finish date of this ResourceAssignmentCreate.
     * @return the actual finish date of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public EndDate
    getActualFinishDate()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getEndDateField(10);
    }


    /**
     * Sets the actual finish date of this ResourceAssignmentCreate.
     * @param value the actual finish date to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setActualFinishDate(EndDate
        value)
            throws BusinessObjectException
    {
        /*
         * Sets the value of the field.
         */
        setEndDateField(10, value);
    }


    /**
     * RemainingDuration:
     * Returns the remaining duration of this ResourceAssignmentCreate.
     * @return the remaining duration of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public Duration
    getRemainingDuration()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getDurationField(11);
    }


    /**
     * RemainingDuration:
     * Sets the remaining duration of this ResourceAssignmentCreate.
     * The value may not be less than 0.
     * @param value the remaining duration to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setRemainingDuration(Duration value)
            throws BusinessObjectException
    {
        /*
         * Checks whether value is less than 0.
         */
        if ((value != null) && (value.doubleValue() < 0)) {
            throw new InvalidValueException(
            "Value for field \"RemainingDuration\" in ResourceAssignmentCreate may not be set to less than 0.");
        }

        /*
         * Sets the value of the field.
         */
        setDurationField(11, value);
    }


    /**
     * RemainingFinishDate:
     * Returns the remaining finish date of this ResourceAssignmentCreate.
     * @return the remaining finish date of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public EndDate
    getRemainingFinishDate()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getEndDateField(12);
    }


    /**
     * RemainingFinishDate:
     * Sets the remaining finish date of this ResourceAssignmentCreate.
     * @param value the remaining finish date to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setRemainingFinishDate(EndDate
        value)
            throws BusinessObjectException
    {
        /*
         * Sets the value of the field.
         */
        setEndDateField(12, value);
    }


    /** Returns the ActivityObjectId field of this ResourceAssignmentCreate.
     *  This is a required field.
     * @return the ActivityObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getActivityObjectId()
        throws BusinessObjectException
    {

        // ActivityObjectId is required on create. Slot 13 must match the definition's field order.
        return getObjectIdField(13);
    }

    /** Sets the ActivityObjectId field of this ResourceAssignmentCreate.
     * @param value the object id to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while setting the field value. */
    public void setActivityObjectId(ObjectId value)
        throws BusinessObjectException
    {
        // Null is refused here, unlike setResourceObjectId, which has no null check even though
        // both ids are required.
        if (value == null)
        {
            throw new InvalidValueException(
            "Field \"ActivityObjectId\" in ResourceAssignmentCreate may not be set to null.");
        }

        /*
         * Sets the value of the field.
         */
        setObjectIdField(13, value);
    }

    /** Returns the RequestUserObjectId field of this ResourceAssignmentCreate.
     * @return the RequestUserObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getRequestUserObjectId()
        throws BusinessObjectException
    {

        // RequestUserObjectId has no setter and is not in writableFields.
        return getObjectIdField(14);
    }

    /** Returns the ResourceObjectId field of this ResourceAssignmentCreate.
     *  This is a required field.
     * @return the ResourceObjectId field of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    public ObjectId getResourceObjectId()
        throws BusinessObjectException
    {

        // ResourceObjectId sits at index 18, not 15. Indices must follow the definition's field
        // order, not the order of the accessors in this class.
        return getObjectIdField(18);
    }

    /** Sets the ResourceObjectId field of this ResourceAssignmentCreate.
     * @param value the object id to set on this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if an error occurs while setting the field value. */
    public void setResourceObjectId(ObjectId value)
        throws BusinessObjectException
    {

        /*
         * Sets the value of the field.
         */
        setObjectIdField(18, value);
    }

    /**
     * @return Array of required create fields for ResourceAssignmentCreate.
     */
    private static final String[]
    requiredCreateFields = {
        "ActivityObjectId",
        "ChangeSetObjectId",
        "ResourceObjectId"
    };
    /**
     * Returns a copy of the three required names, which create() checks before sending the
     * request.
     */
    public static String[]
    getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of filterable fields for ResourceAssignmentCreate.
     */
    private static final String[]
    filterableFields = {
        "ActivityObjectId",
        "ActualFinishDate",
        "ActualStartDate",
        "ActualUnits",
        "AssignmentIsRead",
        "ChangeSetObjectId",
        "Date",
        "ProjectObjectId",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingUnits",
        "RequestUserObjectId",
        "ResourceAssignmentCreateObjectId",
        "ResourceAssignmentObjectId",
        "ResourceObjectId",
        "Status"
    };
    /**
     * Every field can be filtered on, including read-only fields such as Date and ProjectObjectId.
     */
    public static String[]
    getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of fields loaded by default for ResourceAssignmentCreate.
     */
    private static final String[]
    internalDefaultLoadFields = {
        "ResourceAssignmentCreateObjectId"
    };
    /**
     * Only the request's own id is loaded by default. Any other field must be named in
     * specifiedFields.
     */
    public static String[]
    getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of all fields for ResourceAssignmentCreate.
     */
    private static final String[]
    allFields = {
        "ActivityObjectId",
        "ActualFinishDate",
        "ActualStartDate",
        "ActualUnits",
        "AssignmentIsRead",
        "ChangeSetObjectId",
        "Date",
        "ProjectObjectId",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingUnits",
        "RequestUserObjectId",
        "ResourceAssignmentCreateObjectId",
        "ResourceAssignmentObjectId",
        "ResourceObjectId",
        "Status"
    };
    public static String[]
    getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Set of all fields for ResourceAssignmentCreate.
     */
    private static final Set<String>
    allFieldsSet = new HashSet<String>();
    /**
     * Builds the lookup set once, when the class loads, from allFields.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }
    /**
     * Hands out the shared set, not a copy, so callers must leave it unchanged.
     */
    protected static Set<String>
    getAllFieldsSet()
    {
        return(allFieldsSet);
    }
    public static String[]
    getInternalAllFields()
    {
        return(getAllFields());
    }
    public static Set<String>
    getInternalAllFieldsSet()
    {
        return(getAllFieldsSet());
    }


    /**
     * @return Array of writable fields for ResourceAssignmentCreate.
     */
    private static final String[]
    writableFields = {
        "ActivityObjectId",
        "ActualFinishDate",
        "ActualStartDate",
        "ActualUnits",
        "AssignmentIsRead",
        "ChangeSetObjectId",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingUnits",
        "ResourceAssignmentCreateObjectId",
        "ResourceObjectId",
        "Status"
    };
    /**
     * Date, ProjectObjectId, RequestUserObjectId and ResourceAssignmentObjectId are not included,
     * so they are read-only.
     */
    public static String[]
    getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of fields of this ResourceAssignmentCreate
     * that will be exported to XML by default.
     * @deprecated Use {@link #getMinimumXMLExportFields()} instead.
     */
    private static final String[]
    defaultXmlExportFields = {
        "ActivityObjectId",
        "ActualFinishDate",
        "ActualStartDate",
        "ActualUnits",
        "AssignmentIsRead",
        "ChangeSetObjectId",
        "Date",
        "ProjectObjectId",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingUnits",
        "RequestUserObjectId",
        "ResourceAssignmentCreateObjectId",
        "ResourceAssignmentObjectId",
        "ResourceObjectId",
        "Status"
    };
    @Deprecated
    public static String[]
    getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0,
            fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of minimum fields of this ResourceAssignmentCreate
     * to be exported to XML.
     */
    private static final String[]
    minimumXmlExportFields = {
        "ActivityObjectId",
        "ChangeSetObjectId",
        "ResourceAssignmentCreateObjectId",
        "ResourceObjectId"
    };
    /**
     * Includes the key and all three required create fields, so exported XML holds enough to
     * recreate the request.
     */
    public static String[]
    getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0,
            fields, 0, iNumFields);
        return fields;
    }


    /**
     * Gets the String representation of this ResourceAssignmentCreate using the default settings.
     *
     * The loaded fields are written as XML by a ResourceAssignmentCreateExporter.
     *
     * @return The String representation of this ResourceAssignmentCreate.
     */
    @Override
    public String toString()
    {
        final String crlf = System.getProperty("line.separator");
        final String indentBy = "\t";
        final String srvrcharenc = "UTF-8";

        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        ResourceAssignmentCreateExporter exporter =
            new ResourceAssignmentCreateExporter(
                session,
                new ExportContext(indentBy,
                                            crlf,
                                                      srvrcharenc));

        Set<String> hsFields = new HashSet<String>();
        String[] ssFields = getLoadedFields();
        for (int pos = 0; pos < ssFields.length; pos++)
        {
            hsFields.add(ssFields[pos]);
        }

        // Export errors are swallowed so that toString never throws, and the returned text may be
        // partial.
        try
        {
            exporter.writeDocument(printer, this,
                hsFields);
        }
        catch (Exception ex)
        {
            /* ignore a .toString exception */
        }
        printer.flush();

        return(writer.toString());
    }

    /**
     * Creates an un-persisted new instance of an ResourceAssignmentCreate.
     * You must set all the required fields
     * before attempting to persist it to the database
     * by invoking the create method.
     */
    public ResourceAssignmentCreate(Session psession)
    {
        // Builds an unsaved request. ActivityObjectId, ChangeSetObjectId and ResourceObjectId must
        // be set before create().
        super(psession, AssignmentCreateDef.ASSIGNMENTCREATE_DEF);
    }

    /**
     * Constructor.
     * Initializes this ResourceAssignmentCreate using the specified objectId.
     * @param pObjectId the key of this ResourceAssignmentCreate.
     * @throws BusinessObjectException
     *         if the initialization fails.
     */
    public ResourceAssignmentCreate(Session psession, ObjectId pObjectId)
    throws BusinessObjectException
    {
        super(psession, AssignmentCreateDef.ASSIGNMENTCREATE_DEF, pObjectId);
    }

    /**
     * Initializes this ResourceAssignmentCreate from a row of the given row set.
     */
    public ResourceAssignmentCreate(Session psession, PrmRowSet rowset, int position)
    throws BusinessObjectException
    {
        super(psession, AssignmentCreateDef.ASSIGNMENTCREATE_DEF, rowset, position);
    }

    /**
     * Persists this ResourceAssignmentCreate to the database.
     * The required fields must first be set before attempting to persist this ResourceAssignmentCreate to the database.
     * @return the object id of this created ResourceAssignmentCreate.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.*/
    public ObjectId
    create()
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The base class checks the three required fields before sending the create.
        return(super.createWithRequiredFields(
            getRequiredCreateFields()));
    }

    /**
     * Persists an array of ResourceAssignmentCreate objects to the database.  This method should be used
     * in lieu of iterating over all of the ResourceAssignmentCreate objects and calling create().
     *
     * @param psession The session that represents the connection to the server.
     * @param objects Array of ResourceAssignmentCreate objects to persist to the database.
     * @return An array of ObjectId objects for the created ResourceAssignmentCreate objects in the database.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.
     */
    public static ObjectId[]
    create(Session psession, ResourceAssignmentCreate[] objects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Creates all the requests in one call, and the returned ids follow the input order.
        return(BusinessObject.createObjects(
            psession, getRequiredCreateFields(), objects));
    }

    /**
     * Loads an ResourceAssignmentCreate using the specified ResourceAssignmentCreate object id.
     *
     * @param specifiedFields the additional fields you want to load beyond the default fields for this class.
     * @param objectId the key of the ResourceAssignmentCreate to load.
     * @return ResourceAssignmentCreate loaded from the system.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the load operation failed.
     */
    public static ResourceAssignmentCreate
    load(Session psession, String[] specifiedFields, ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return((ResourceAssignmentCreate) BusinessObject.loadObject(
            psession,
            AssignmentCreateDef.ASSIGNMENTCREATE_DEF,
            getInternalDefaultLoadFields(), specifiedFields, objectId,
            getInternalAllFieldsSet(),
            null,
            null));
    }

    /**
     * Loads a list of ResourceAssignmentCreate objects using the <code>BusinessObjectDef</code> this class is based upon.
     *
     * @param objectIds the list of keys of the ResourceAssignmentCreate objects to load.
     * @param specifiedFields the additional fields you want to load beyond the default fields for this class.
     * @return A <code>BOIterator</code> of the loaded ResourceAssignmentCreate objects.
     * @throws com.pelsavia.ServerException
     * @throws com.pelsavia.integration.network.NetworkException
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     */
    public static BOIterator<ResourceAssignmentCreate>
    load(Session psession, String[] specifiedFields, ObjectId[] objectIds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return(BusinessObject.loadObjects(psession,
            AssignmentCreateDef.ASSIGNMENTCREATE_DEF,
            getInternalDefaultLoadFields(), specifiedFields, objectIds,
            getInternalAllFieldsSet(),
            null,
            null));
    }

    /**
     * Updates this ResourceAssignmentCreate.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.*/
    @Override
    public void
    update()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Updates this collection of ResourceAssignmentCreate objects .
     * @param psession The session instance managing the connection to the server.
     * @param objects the array of ResourceAssignmentCreate objects to update.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.*/
    public static void
    update(Session psession, ResourceAssignmentCreate[] objects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(psession, objects);
    }

    /**
     * Deletes all given <code>ResourceAssignmentCreate</code> objects from the database.
     *
     * @param psession The session instance managing the connection to the server.
     * @param objects An array of ResourceAssignmentCreate objects that reference the objects to delete.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException if the delete operation failed.
     */
    public static void
    delete(Session psession, ResourceAssignmentCreate[] objects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A null third argument passes no delete options.
        BusinessObject.deleteObjects(
            psession, objects, null);
    }

    /**
     * Deletes this ResourceAssignmentCreate from the database permanently.  See the
     * bulk {@link #delete(com.pelsavia.integration.client.Session,ResourceAssignmentCreate[])} operation
     * as an alternative.
     * @throws BusinessObjectException if the delete operation failed.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     */
    @Override
    public void
    delete()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }
}
