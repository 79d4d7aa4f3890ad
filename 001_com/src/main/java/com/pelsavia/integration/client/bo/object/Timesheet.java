package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.TimesheetStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * A Timesheet business object.
 * <P>
 */
public class Timesheet extends BusinessObject
{
    // Field ids in the built TimesheetDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_IsDaily = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("IsDaily");
    private static final int FLD_LastReceivedDate = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("LastReceivedDate");
    private static final int FLD_LastUpdateDate = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Notes = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("Notes");
    private static final int FLD_ResourceId = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceName = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_Status = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("Status");
    private static final int FLD_StatusDate = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("StatusDate");
    private static final int FLD_TimesheetPeriodObjectId = TimesheetDef.TIMESHEET_DEF.getIntegrationFieldId("TimesheetPeriodObjectId");

    /**
     * Load the associated Resource object
     *
     * @param fields           The fields to load into the associated object
     * @return          The associated Resource, or null if none exists
     */
    public Resource loadResource(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A Timesheet refers to at most one Resource: ResourceObjectId here joins to
        // Resource.ObjectId, and no where or order-by clause is used.
        com.pelsavia.integration.client.bo
           .BOIterator<Resource> boi
           = this.<Resource>loadRelated(
            ResourceDef.RESOURCE_DEF,
            Resource.getInternalDefaultLoadFields(),
            fields,
            null, null,
            new String[] { "ResourceObjectId" },
            new String[] { "ObjectId" },
            Resource.getInternalAllFieldsSet(),
            null, /* No request options */
            null /* No TXId */);

        // A missing iterator and an empty result both yield null, so callers must null-check the
        // result.
        if ((boi != null) && (boi.hasNext()))
        {
            return (Resource)boi.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Load the associated TimesheetPeriod object
     *
     * @param fields           The fields to load into the associated object
     * @return          The associated TimesheetPeriod, or null if none exists
     */
    public TimesheetPeriod loadTimesheetPeriod(String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The join key "TimesheetPeriodObjectId" matches the field name used elsewhere in this
        // class and joins to TimesheetPeriod.ObjectId.
        com.pelsavia.integration.client.bo
           .BOIterator<TimesheetPeriod> boi
           = this.<TimesheetPeriod>loadRelated(
            TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
            TimesheetPeriod.getInternalDefaultLoadFields(),
            fields,
            null, null,
            new String[] { "TimesheetPeriodObjectId" },
            new String[] { "ObjectId" },
            TimesheetPeriod.getInternalAllFieldsSet(),
            null, /* No request options */
            null /* No TXId */);

        // Only the first match is returned; an empty result gives null.
        if ((boi != null) && (boi.hasNext()))
        {
            return (TimesheetPeriod)boi.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Load associated ResourceHour objects.
     *
     * @param fields            The fields to load.
     * @param sWhereClause     The user-specified selection criteria.
     * @param sOrderBy         The user-specified order-by criteria.
     * @return          The BOIterator over the associated ResourceHours.
     */
    public BOIterator<ResourceHour> loadResourceHours(String[] fields,
        String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // ResourceHours are matched on both halves of the composite key, period and resource, so
        // hours belonging to another resource in the same period are excluded.
        return this.<ResourceHour>loadRelated(
            ResourceHourDef.RESOURCEHOUR_DEF,
            ResourceHour.getInternalDefaultLoadFields(), fields,
            sWhereClause, sOrderBy,
            new String [] { "TimesheetPeriodObjectId", "ResourceObjectId" }, new String [] { "TimesheetPeriodObjectId", "ResourceObjectId" }, ResourceHour.getInternalAllFieldsSet(),
                null, null);
    }

    /**
     * Get the ResourceObjectId field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public ObjectId getResourceObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(FLD_ResourceObjectId);
    }

    /**
     * Set the ResourceObjectId field value.
     *
     * @param o The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setResourceObjectId(ObjectId o)
    throws BusinessObjectException
    {
        // Both key fields are part of the composite primary key, so null is rejected before
        // anything is stored in the field.
        if(o == null)
        {
            throw new InvalidValueException(
                "Field \"ResourceObjectId\" in Timesheet may not be set to null."); // NOI18N
        }

        setObjectIdValue(FLD_ResourceObjectId, o);
    }

    /**
     * Get the ResourceName field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getResourceName()
    throws BusinessObjectException
    {
        return getStringValue(FLD_ResourceName);
    }

    /**
     * Get the ResourceId field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getResourceId()
    throws BusinessObjectException
    {
        return getStringValue(FLD_ResourceId);
    }

    /**
     * Get the TimesheetPeriodObjectId field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public ObjectId getTimesheetPeriodObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(FLD_TimesheetPeriodObjectId);
    }

    /**
     * Set the TimesheetPeriodObjectId field value.
     *
     * @param o The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setTimesheetPeriodObjectId(ObjectId o)
    throws BusinessObjectException
    {
        // As with ResourceObjectId, this key half can never be null.
        if(o == null)
        {
            throw new InvalidValueException(
                "Field \"TimesheetPeriodObjectId\" in Timesheet may not be set to null."); // NOI18N
        }

        setObjectIdValue(FLD_TimesheetPeriodObjectId, o);
    }

    /**
     * Get the Status field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public TimesheetStatus getStatus()
    throws BusinessObjectException
    {
        // Status is held as a string at slot 11 and converted to the enum on every read.
        String sType = getStringValue(FLD_Status);

        TimesheetStatus type =
            TimesheetStatus.getTimesheetStatus(sType);
        // A missing or NULL status is replaced by the "TS_Review" value; if that lookup also
        // fails, null is still returned, so callers must handle null.
        if (type == null || type.equals(TimesheetStatus.NULL))
        {
            /*
             * We don't expect the app to get a null value and still
             * be able to do something meaningful with the null object,
             * however we still need to return the null object if null
             * was received from the server.  So, if null was returned,
             * we attempt to explicitly create the default value, but if
             * that doesn't work either, then all we can do is return null.
             */
            type = TimesheetStatus.getTimesheetStatus("TS_Review");
        }
        return type;
    }

    /**
     * Set the Status field value.
     *
     * @param enm The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setStatus(TimesheetStatus enm)
    throws BusinessObjectException
    {
        // The reference comparison works because TimesheetStatus.NULL is a shared constant; null
        // and NULL are both rejected with the same error.
        if (enm != null && enm != TimesheetStatus.NULL)
        {
            setEnumValue(FLD_Status, enm.getValue());
        }
        else
        {
            throw new InvalidValueException(
                "Field \"Status\" in Timesheet may not be set to null."); // NOI18N
        }
    }

    /**
     * Get the LastReceivedDate field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public java.util.Date getLastReceivedDate()
    throws BusinessObjectException
    {
        return getDateValue(FLD_LastReceivedDate);
    }

    /**
     * Set the LastReceivedDate field value.
     *
     * @param d The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setLastReceivedDate(java.util.Date d)
    throws BusinessObjectException
    {
        setDateValue(FLD_LastReceivedDate, d);
    }

    /**
     * Get the IsDaily field value.
     *
     * @return The value of the field.
     * @exception  BusinessObjectException
     */
    public boolean getIsDaily()
    throws BusinessObjectException
    {
        return getBooleanValue(FLD_IsDaily);
    }

    /**
     * Set the IsDaily field value.
     *
     * @param b The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setIsDaily(boolean b)
    throws BusinessObjectException
    {
        setBooleanValue(FLD_IsDaily, b);
    }

    /**
     * Get the StatusDate field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public java.util.Date getStatusDate()
    throws BusinessObjectException
    {
        return getDateValue(FLD_StatusDate);
    }

    /**
     * Set the StatusDate field value.
     *
     * @param d The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setStatusDate(java.util.Date d)
    throws BusinessObjectException
    {
        setDateValue(FLD_StatusDate, d);
    }

    /**
     * Get the Notes field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getNotes()
    throws BusinessObjectException
    {
        LongString ls =
            getLongStringValue(FLD_Notes);

        // A LongString wrapper is unwrapped here; an empty field gives null rather than an empty
        // string.
        return (ls == null? null : ls.toString());
    }

    /**
     * Set the Notes field value.
     *
     * @param s The new value of the field.
     * @exception  BusinessObjectException
     *             InvalidValueException
     */
    public void setNotes(String s)
    throws BusinessObjectException
    {
        // The value is always wrapped, even a null s, so the field is never left without a
        // LongString holder.
        setLongStringValue(FLD_Notes,
                      new LongString(s));
    }

    /**
     * Get the CreateDate field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public java.util.Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateValue(FLD_CreateDate);
    }

    /**
     * Get the LastUpdateDate field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateValue(FLD_LastUpdateDate);
    }

    /**
     * Get the CreateUser field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringValue(FLD_CreateUser);
    }

    /**
     * Get the LastUpdateUser field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringValue(FLD_LastUpdateUser);
    }

    /**
     * Both halves of the composite key are required; create() passes this list to the server-side
     * check.
     */
    private static final String [] requiredCreateFields = {
        "ResourceObjectId",
        "TimesheetPeriodObjectId" };

    /**
     * Returns the required create fields.
     *
     * @return The required fields.
     */
    public static String[] getRequiredCreateFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = requiredCreateFields.length;

        String[] fields = new String[ iNumFields ];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);

        return fields;
    }

    private static final String [] filterableFieldNames = {
        "CreateDate",
        "CreateUser",
        "IsDaily",
        "LastReceivedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "StatusDate",
        "TimesheetPeriodObjectId" };

    /**
     * Returns the fields that are filterable for this business object type.
     *
     * @return The filterable field names in alphabetical order.
     */
    public static String[] getFilterableFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = filterableFieldNames.length;

        String[] fields = new String[ iNumFields ];
        System.arraycopy(filterableFieldNames, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * The key fields are always loaded so getObjectId can rebuild the composite id.
     */
    private static final String [] defaultLoadFields = {
        "ResourceObjectId",
        "TimesheetPeriodObjectId" };

    /**
     * Returns the default load fields.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = defaultLoadFields.length;

        String[] fields = new String[ iNumFields ];
        System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Must list every loadable field in alphabetical order; the trailing comma is allowed in a
     * Java array initialiser and adds no element.
     */
    private static final String[] allFieldNames = {
        "CreateDate",
        "CreateUser",
        "IsDaily",
        "LastReceivedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Notes",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "StatusDate",
        "TimesheetPeriodObjectId", };

    /**
     * Returns all load fields in alphabetical order.
     *
     * @return The field names sorted in alphabetical order.
     */
    public static String[] getAllFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = allFieldNames.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final java.util.Set<String> allFieldsSet = new java.util.HashSet<>();

    /**
     * Must stay after allFieldNames in the source, because static initialisers run in textual
     * order.
     */
    static
    {
        for (int i = 0; i < allFieldNames.length; i++)
        {
            allFieldsSet.add(allFieldNames[i]);
        }
    }

    /**
     * Returns all load fields as a set.
     *
     * @return The set of all field names.
     */
    protected static java.util.Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Same as getAllFields().
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Same as getAllFieldsSet().
     */
    public static java.util.Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * Key fields are writable, so changing them on an existing object repoints it to a different
     * composite identity.
     */
    private static final String [] writableFieldNames =
    {
        "IsDaily",
        "LastReceivedDate",
        "Notes",
        "ResourceObjectId",
        "Status",
        "StatusDate",
        "TimesheetPeriodObjectId"
    };

    /**
     * Returns the writable fields in this object.
     *
     * @return The writable fields sorted in alphabetical order.
     */
    public static String[] getWritableFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = writableFieldNames.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(writableFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String [] defaultXmlExportFields =
    {
        "CreateDate",
        "CreateUser",
        "IsDaily",
        "LastReceivedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Notes",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "StatusDate",
        "TimesheetPeriodObjectId"
    };

    /**
     * Returns the default XML export fields in alphabetical order.
     *
     * @return The field names sorted in alphabetical order.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String [] minimumXmlExportFields =
    {
        "ResourceObjectId",
        "TimesheetPeriodObjectId"
    };

    /**
     * Returns the minimum XML export fields in alphabetical order.
     *
     * @return The field names sorted in alphabetical order.
     */
    public static String[] getMinimumXMLExportFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Returns string representation of this business object.
     *
     * @return String representation of business object.
     */
    @Override
    public String toString()
    {
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter      sw = new StringWriter();
        PrintWriter       pw = new PrintWriter(sw);

        TimesheetExporter timesheetExporter =
            new TimesheetExporter(session,
                new ExportContext(spacing, separator, encoding));

        Set<String> hsFields = new HashSet<>();

        String[] fields = getLoadedFields();
        for(int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        // Export errors are swallowed so toString never throws; partial output may be returned.
        try
        {
            timesheetExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }

        // Flush first, or buffered text would be missing from the result.
        pw.flush();
        return sw.toString();
    }

    /**
     * Creates a new non-persistent business object instance.
     *
     * @param session  The Session context for this business object.
     */

    public Timesheet(Session session)
    {
        super(session, TimesheetDef.TIMESHEET_DEF);
    }

    /**
     * Creates a business object instance for the given ObjectId.
     */
    public Timesheet(Session session, ObjectId objId)
    throws BusinessObjectException
    {
        super(session, TimesheetDef.TIMESHEET_DEF, objId);
    }

    /**
     * Creates a business object instance from its primary key fields.
     */
    public Timesheet(Session session,
                        ObjectId resourceObjectId,
                        ObjectId timesheetPeriodObjectId
                             )
    throws BusinessObjectException
    {
        // The constructor does not check for null keys here; nulls are passed on to
        // setPrimaryKeys.
        super(session, TimesheetDef.TIMESHEET_DEF);

        /*
        * Construct a list of object id fields
        * specific for the BO.
        */
        java.util.List<Object> keys = new java.util.ArrayList<>();
        // Key order must match createObjectId and getObjectId: resource first, then period.
        keys.add(resourceObjectId);
        keys.add(timesheetPeriodObjectId);

        setPrimaryKeys(keys);
    }

    /**
     * Create a Timesheet ObjectId object that may be used to
     * identify the applicable Timesheet and its associated data.  This call
     * does not check for the existence of the corresponding object in the
     * server database.
     *
     * @param resourceObjectId  The value of the primary key field
     * @param timesheetPeriodObjectId  The value of the primary key field
     * @return     A new ObjectId object.
     * @exception   InvalidValueException
     */
    public static
    ObjectId createObjectId(ObjectId resourceObjectId,
                                      ObjectId timesheetPeriodObjectId
                                                          )
    throws InvalidValueException
    {
        // A plain IllegalArgumentException is thrown for null input, not InvalidValueException, so
        // callers catching only the declared exception will not catch it.
        if ((resourceObjectId == null) || (timesheetPeriodObjectId == null))
        {

            throw new IllegalArgumentException(
                "Unable to create ObjectId.  Input parameters may not be null."); // NOI18N
        }

        try
        {
            // Builds a two-part id: for example resource key 5 and period key 9 give the multipart
            // ObjectId {5, 9}. No lookup on the server happens here.
            Object[] keys = new Object[2];

            keys[0] = resourceObjectId.getPrimaryKeyValue();
            keys[1] = timesheetPeriodObjectId.getPrimaryKeyValue();

            return new ObjectId(keys);
        }
        catch (MultipartObjectIdException e)
        {

            // A key part that cannot be turned into a valid part of a multipart id is reported as
            // InvalidValueException.
            throw new InvalidValueException(
                "Unable to create ObjectId.  At least one input parameter is not valid.", e); // NOI18N

        }
    }

    /**
     * Get the value of the primary key in this business object.
     *
     * @return The value of the primary key.
     * @exception BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        try
        {
            Object[] keys = new Object[2];

            // Both key fields must be loaded and non-null; otherwise a NullPointerException is
            // thrown, which this catch does not handle.
            keys[0] = getResourceObjectId().getPrimaryKeyValue();

            keys[1] = getTimesheetPeriodObjectId().getPrimaryKeyValue();

            return new ObjectId(keys);
        }
        catch (MultipartObjectIdException e)
        {
            throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.", e);
        }
    }

    /**
     * Creates a business object instance from a row of the given row set.
     */
    public Timesheet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
    {
        super(session, TimesheetDef.TIMESHEET_DEF, rowSet, iIndex);
    }

    /**
     * Create a new Timesheet business object with data from this
     * instance.
     * The required fields for create are:
     *  ResourceObjectId, TimesheetPeriodObjectId.
     *
     * @return the ObjectId for the new business object.
     * @exception com.pelsavia.ServerException
     *             BusinessObjectException
     */
    public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation is refused unless ResourceObjectId and TimesheetPeriodObjectId are both set.
        return super.createObject(
                   Timesheet.getRequiredCreateFields());
    }

    /**
     * Create the business objects in the specified array.
     *
     * @param session           the Session context.
     * @param boArray           the array of BusinessObjects to create

     * @return An array of ObjectId for accessing new TimeSheet objects.
     * @exception ServerException
     *             BusinessObjectException
     */
    public static ObjectId[] create(Session session, Timesheet[] boArray)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(
                   session,
                   Timesheet.getRequiredCreateFields(),
                   boArray);
    }

    /**
     * Load the business object.
     *
     * @param session    The Session context for this load request.
     * @param fields     The field names to load.
     * @param objId      The ObjectId of the business object to load.
     * @return        The loaded business object.
     */
    public static Timesheet load(Session session, String[] fields,
                                       ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return (Timesheet)BusinessObject.loadObject(
                  session,
                  TimesheetDef.TIMESHEET_DEF,
                  getInternalDefaultLoadFields(), fields,
                  objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the business objects that have the specified primary keys.
     *
     * @param session    The Session context for this load request.
     * @param fields     The field names to load.
     * @param objIds     The primary keys.
     * @return        The loaded business objects.
     */
    public static com.pelsavia.integration.client.bo.BOIterator<Timesheet> load(Session session,
                                                           String[] fields,
                                                           ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(
                    session,
                    TimesheetDef.TIMESHEET_DEF,
                    getInternalDefaultLoadFields(), fields,
                    objIds, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Update the business object.
     *
     * @exception com.pelsavia.ServerException
     *             BusinessObjectException
     */
    @Override
     public void update()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Update the business objects.
     *
     * @param session    The session context for the business object updates.
     * @param objArray   The business objects to update.
     * @exception com.pelsavia.ServerException
     *             BusinessObjectException
     */
    public static void update(Session session, Timesheet[] objArray)
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, objArray);
    }

    /**
     * Delete this business object from the server.
     *
     * @exception com.pelsavia.ServerException
     *             BusinessObjectException
     */
    @Override
    public void delete()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * Delete the business objects from the server.
     *
     * @param session    The session context.
     * @param objArray   The business objects to delete.
     * @exception com.pelsavia.ServerException
     *             BusinessObjectException
     */
    public static void delete(Session session, Timesheet[] objArray)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the third argument, so no extra delete options are applied to the batch.
        BusinessObject.deleteObjects(session, objArray, null);
    }
}
