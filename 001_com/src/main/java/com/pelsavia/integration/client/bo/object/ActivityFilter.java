package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityFilterExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * The ActivityFilter Business Object. Supplies detailed
 * information about Activity filters.
 */
public class ActivityFilter extends BusinessObject 
{
    // Field ids in the built ActivityFilterDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityFilterId = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("ActivityFilterId");
    private static final int FLD_ActivityFilterName = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("ActivityFilterName");
    private static final int FLD_FilterCriteria = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("FilterCriteria");
    private static final int FLD_FilterCriteriaConfig = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("FilterCriteriaConfig");
    private static final int FLD_FilterGroup = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("FilterGroup");
    private static final int FLD_FilterType = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("FilterType");
    private static final int FLD_UserId = ActivityFilterDef.ACTIVITYFILTER_DEF.getIntegrationFieldId("UserId");
    /** 
     * Gets the unique identifier associated with the activity filter.
     *
     * @return The unique identifier associated with the activity filter.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public ObjectId getActivityFilterId() throws BusinessObjectException
    {
        // Field slot 0 holds the activity filter's identifier; each accessor in this class reads
        // or writes a fixed slot, so the slot numbers must stay in step with the ActivityFilter
        // definition that the constructors pass to the base class.
        return getObjectIdValue(FLD_ActivityFilterId);
    }

    /**
     * Sets the unique identifier associated with the activity filter.
     *
     * @param value The unique identifier associated with the activity filter.
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setActivityFilterId(ObjectId value) 
    throws BusinessObjectException
    {
        // A null identifier is refused here, before the base class is reached, so an object with a
        // set key can never have that key cleared through this setter.
        if (value == null)
        {
            throw new InvalidValueException("Field \"ActivityFilterId\" in ActivityFilter may not be set to null.");
        }
        setObjectIdValue(FLD_ActivityFilterId, value);
    }

    /** 
     * Gets The name of the filter. 
     *
     * @return The name of the filter. 
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getActivityFilterName() throws BusinessObjectException
    {
        return getStringValue(FLD_ActivityFilterName);
    }

    /**
     * Sets The name of the filter. 
     *
     * @param value The name of the filter. 
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setActivityFilterName(String value) 
    throws BusinessObjectException
    {
        if (value == null)
        {
            throw new InvalidValueException("Field \"ActivityFilterName\" in ActivityFilter may not be set to null.");
        }
        // The name is limited to 255 characters; a name of exactly 255 is accepted and 256 is
        // rejected. The null check comes first, so value.length() is never called on null.
        if (value.length() > 255)
        {
            throw new InvalidValueException("Field \"ActivityFilterName\" in ActivityFilter may not"
                + " contain more than 255 characters.");
        }
        setStringValue(FLD_ActivityFilterName, value);
    }

    /** 
     * Gets The user ID of the user who owns the filter.
     *
     * @return The user ID of the user who owns the filter.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public ObjectId getUserId() throws BusinessObjectException
    {
        return getObjectIdValue(FLD_UserId);
    }

    /**
     * Sets The user ID of the user who owns the filter.
     *
     * @param value The user ID of the user who owns the filter.
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setUserId(ObjectId value) 
    throws BusinessObjectException
    {
        // Unlike the identifier and the name, the owning user may be set to null, because no null
        // check comes before the store.
        setObjectIdValue(FLD_UserId, value);
    }

    /** 
     * Gets The string filter criteria. 
     *
     * @return The string filter criteria. 
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getFilterCriteria() throws BusinessObjectException
    {
        return getStringValue(FLD_FilterCriteria);
    }

    /**
     * Sets The string filter criteria. 
     *
     * @param value The string filter criteria. 
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setFilterCriteria(String value) 
    throws BusinessObjectException
    {
        // The criteria string is stored without any null or length check.
        setStringValue(FLD_FilterCriteria, value);
    }

    /** 
     * Gets the filter criteria configuration.
     *
     * @return The filter criteria configuration, or null if not set.
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getFilterCriteriaConfig() throws BusinessObjectException
    {
        // The configuration is kept as a LongString in slot 9; an unset value comes back as null
        // rather than as an empty string.
        LongString ls = getLongStringValue(FLD_FilterCriteriaConfig);
        return ls == null ? null : ls.toString();
    }

    /**
     * Sets the filter criteria configuration.
     *
     * @param value The filter criteria configuration.
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setFilterCriteriaConfig(String value) 
    throws BusinessObjectException
    {
        // Every value, null included, is wrapped in a new LongString before it is stored.
        setLongStringValue(FLD_FilterCriteriaConfig, new LongString(value));
    }

    /** 
     * Gets The type of filter. 
     *
     * @return The type of filter. 
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getFilterType() throws BusinessObjectException
    {
        return getStringValue(FLD_FilterType);
    }

    /**
     * Sets The type of filter. This field may not be set to null.
     *
     * @param value The type of filter. 
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setFilterType(String value) 
    throws BusinessObjectException
    {
        // The filter type may not be null, even though it does not appear in the required create
        // fields.
        if (value == null)
        {
            throw new InvalidValueException("Field \"FilterType\" in ActivityFilter may not be set to null.");
        }
        setStringValue(FLD_FilterType, value);
    }

    /** 
     * Gets The group the filter is assigned to.   
     *
     * @return The group the filter is assigned to.   
     *
     * @exception BusinessObjectException Thrown if the field value could 
     * not be retrieved.
     */
    public String getFilterGroup() throws BusinessObjectException
    {
        return getStringValue(FLD_FilterGroup);
    }

    /**
     * Sets The group the filter is assigned to.   
     *
     * @param value The group the filter is assigned to.   
     *
     * @exception BusinessObjectException Thrown if the field value could
     * not be set.
     */
    public void setFilterGroup(String value) 
    throws BusinessObjectException
    {
        setStringValue(FLD_FilterGroup, value);
    }

    /**
     * Only the name has to be set before create(); the identifier is not required here.
     */
    private final static String[] requiredCreateFields =
    {
        "ActivityFilterName"
    };

    /**
     * Returns a list of fields that are required to be set before an instance 
     * of ActivityFilter may be created.
     *
     * @return Array of strings representing the fields required to be set before creating an 
     * instance of ActivityFilter.
     * @see #create
     */
    public static String[] getRequiredCreateFields()
    {
        // Each getter returns a fresh copy, so a caller that changes the returned array cannot
        // change the static list that create() and the other methods read.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Only these four fields support searching, sorting and formatting; criteria, configuration
     * and group are left out.
     */
    private final static String[] filterableFields =
    {
        "ActivityFilterId",
        "ActivityFilterName",
        "FilterType",
        "UserId"
    };

    /**
     * Returns a list of fields in ActivityFilter that support searching, sorting and
     * formatting operations. 
     *
     * @return The list of fields in ActivityFilter that support searching, sorting and
     * formatting operations. For a list containing all fields in ActivityFilter call 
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
     * This list is passed to every load call as the fields that are always fetched, so loaded
     * objects always carry their identifier.
     */
    private final static String[] internalDefaultLoadFields =
    {
        "ActivityFilterId"
    };

    /**
     * This method returns an array of ActivityFilter 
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
        "ActivityFilterId",
        "ActivityFilterName",
        "FilterCriteria",
        "FilterCriteriaConfig",
        "FilterGroup",
        "FilterType",
        "UserId"
    };

    /**
     * Returns a list of all fields in ActivityFilter.
     *
     * @return The list of all fields in ActivityFilter.  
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
	 * The set is built once, in the static block below, from allFields. allFields is declared
	 * earlier in the class, so it is already initialised when the block runs.
	 */
	private final static Set<String> allFieldsSet = new HashSet<String>();

	static
	{
		for (int index = 0; index < allFields.length; index++)
		{
			allFieldsSet.add(allFields[index]);
		}
	}

	/**
	 * The live set is returned, not a copy, so callers must not change it; load() passes it on as
	 * the set of valid field names.
	 */
	protected static Set<String> getAllFieldsSet()
	{
		return allFieldsSet;
	}

	/**
	 * The public internal accessors hand the field list and the set to other classes such as
	 * ActivityNote.
	 */
	public static String[] getInternalAllFields()
	{
		return getAllFields();
	}

	public static Set<String> getInternalAllFieldsSet()
	{
		return getAllFieldsSet();
	}

    /**
     * Every field in ActivityFilter is writable, so this list is the same as allFields.
     */
    private final static String[] writableFields =
    {
        "ActivityFilterId",
        "ActivityFilterName",
        "FilterCriteria",
        "FilterCriteriaConfig",
        "FilterGroup",
        "FilterType",
        "UserId"
    };

    /**
     *  Returns a list of writable fields in ActivityFilter,
     *  the list will be empty if there are no writable fields
     *  in ActivityFilter.
     *  Writable fields can be set by the user.
     *
     * @return The list of writable fields in ActivityFilter which the user can set or modify.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Gets the default list of fields in ActivityFilter required to be exported.
     * @return The list of default ActivityFilter fields required to be exported.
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

    /**
     * This array is used by the getter above it. The getter still works even though the array is
     * declared after it, because static arrays are set up when the class initialises, not at the
     * point where they appear in the source.
     */
    private final static String[] defaultXmlExportFields =
    {
        "ActivityFilterId",
        "ActivityFilterName",
        "FilterCriteria",
        "FilterCriteriaConfig",
        "FilterGroup",
        "FilterType",
        "UserId"
    };

    private final static String[] minimumXmlExportFields =
    {
        "ActivityFilterName"
    };

    /**
     * Gets the minimum list of fields in ActivityFilter required to be exported.
     * @return The list of minimum ActivityFilter fields required to be exported.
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
     * If an instance of ActivityFilter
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
     * If instances of ActivityFilter
     * have been loaded from the Project Management database then
     * the specified instances will be deleted.
     *
     * @param session Session object used to delete the array.
     * @param activityFilters An array of instances of ActivityFilter.
     *
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public static void delete(Session session, ActivityFilter[] activityFilters) 
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The null third argument leaves any extra delete options unset.
        BusinessObject.deleteObjects(session, activityFilters, null);
    }

    /**
     * ActivityFilter constructor.
     *
     * @param session Session required to create the new ActivityFilter.
     */
    public ActivityFilter(Session session) 
    {
        super(session, ActivityFilterDef.ACTIVITYFILTER_DEF);
    }

    /**
     * ActivityFilter constructor.
     *
     * @param session Session required to create the new ActivityFilter.
     * @param objId ObjectId for the primary key of the object.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid.
     * @exception InvalidObjectIdException Thrown when the specified ObjectId
     * is invalid.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public ActivityFilter(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ActivityFilterDef.ACTIVITYFILTER_DEF, objId);
    }

    /**
     * ActivityFilter constructor.
     *
     * @param session Session required to create the new ActivityFilter.
     * @param rowSet PrmRowSet containing field names and values for the ActivityFilter
     *               The field names returned in the rowset must match the
     *               Business Object field names or an InvalidValueException will be thrown.
     * @param iIndex Integer index pointing to the row in the PrmRowSet that
     *               contains the field values for this ActivityFilter.
     *
     * @exception InvalidValueException Thrown when a parameter value is not valid.
     * @exception InvalidObjectIdException Thrown when the specified ObjectId
     * is invalid.
     * @exception InvalidPrmRowSetIndexException Thrown if the specified RowSet index 
     * is out-of-bounds.
     * @exception BusinessObjectException An exception occurred in the 
     * business layer.
     */
    public ActivityFilter(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ActivityFilterDef.ACTIVITYFILTER_DEF, rowSet, iIndex);
    }

    /**
     * Create a single ActivityFilter.
     *
     * @return The ObjectId of the ActivityFilter created.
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
        // The base class checks the required create fields before it creates the object; if the
        // name is missing, an InvalidValueException is raised.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Create an array of ActivityFilters.
     *
     * @param session Session object required to create an array of ActivityFilters.
     * @param activityFilters The array of ActivityFilters to create.
     *
     * @return An array of ObjectIds for the ActivityFilters successfully created.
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
    public static ObjectId[] create(Session session, ActivityFilter activityFilters[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(session, getRequiredCreateFields(), activityFilters);
    }

    /**
     * Load an ActivityFilter. This method uses ObjectId
     * as the search filter when performing the load.
     *
     * @param session Session required to load an ActivityFilter.
     * @param fields A list of fields to load for the ActivityFilter.
     * @param objId ObjectId used as the search criteria.
     *
     * @return a single instance of ActivityFilter or null if none found.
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
    public static ActivityFilter load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The two trailing nulls mean no request options and no remote transaction.
        return (ActivityFilter)BusinessObject.loadObject(session, ActivityFilterDef.ACTIVITYFILTER_DEF,
            ActivityFilter.getInternalDefaultLoadFields(),
            fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load an array of ActivityFilters. This method uses an array of ObjectIds
     * as the search filter when performing the load.
     *
     * @param session Session required to load the ActivityFilters.
     * @param fields A list of fields to load for the ActivityFilters.
     * @param objIds Array of ObjectIds used as the search criteria.
     *
     * @return an BOIterator of ActivityFilter instances or null if none found.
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
    public static BOIterator<ActivityFilter> load(Session session, String[] fields, ObjectId objIds[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session,
                ActivityFilterDef.ACTIVITYFILTER_DEF,
                ActivityFilter.getInternalDefaultLoadFields(),
                fields,
                objIds,
                getInternalAllFieldsSet(),
                null,
                null);
    }

    /**
     * Update an ActivityFilter.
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
     * Update an array of ActivityFilters.
     *
     * @param session Session object used to update the array.
     * @param activityFilters Array of ActivityFilters to update in the Project Management database.
     *
     * @exception BusinessObjectException An exception occurred in the
     * business layer.
     * @exception ServerException Thrown if problems occur with the
     * Project Management server.
     * @exception NetworkException Problem occurred at the network level.
     */
    public static void update(Session session, ActivityFilter[] activityFilters) 
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, activityFilters);
    }

    /**
    *
    * Returns an XML representation of this ActivityFilter's fields.
    * Export errors are ignored.
    *
    */
    @Override
	public String toString()
    {
        // The XML uses the platform line separator, tab indentation and UTF-8 declared encoding.
        String lineSep = System.getProperty("line.separator");
        String indentString = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ActivityFilterExporter activityfilterExporter 
            = new ActivityFilterExporter(session, new ExportContext(indentString, lineSep, encoding));
        // The export fields are copied into a set because the exporter takes a set, so any
        // duplicate names collapse into one entry.
        Set<String> hsFields = new HashSet<String>();
        String fields[] = getExportFields();
        for (int index = 0; index < fields.length; index++)
        {
            hsFields.add(fields[index]);
        }
        // Any export failure is swallowed, and toString() then returns whatever was written before
        // the failure, possibly an empty string.
        try
        {
            activityfilterExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception ex)
        {
        }
        // The writer is flushed so that buffered output reaches the StringWriter before it is
        // read.
        pw.flush();
        return sw.toString();
    }

}
