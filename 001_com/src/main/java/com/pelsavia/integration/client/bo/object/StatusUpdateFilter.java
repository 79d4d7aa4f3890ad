package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.StatusUpdateFilterExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
* A saved status update filter.
*
* This is a leaf node class with the following supplier classes:
* <ul>
* <li>{@link com.pelsavia.integration.client.Session Session}
* </ul>
*
* @see com.pelsavia.integration.client.Session Session
 **/
public class StatusUpdateFilter extends BusinessObject
{

    /**
     * Get the value of the StatusUpdateFilterId field.
     * <p>
     * Object id of the Status Update filter.
     *
     * <p>
     * 
     *        The default load for this field is "true".
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public ObjectId getStatusUpdateFilterId()
        throws BusinessObjectException
    {
        // Slot 0 holds StatusUpdateFilterId; the slot numbers must follow STATUSUPDATEFILTER_DEF.
        return getObjectIdValue(0);
    }


    /**
     * Set the value of the StatusUpdateFilterId field.
     * <p>
     * Object id of the Status Update filter.
     *
     * <p>
     * 
     *        The default load for this field is "true".
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public void setStatusUpdateFilterId(ObjectId obStatusUpdateFilterId)
        throws BusinessObjectException
    {
        // The id is required, so null is rejected here.
        if (obStatusUpdateFilterId == null)
        {
            throw new InvalidValueException(
                "Field \"StatusUpdateFilterId\" in StatusUpdateFilter may not be set to null.");
        }
        setObjectIdValue(
                        0,
                        obStatusUpdateFilterId
                        );
    }


    /**
     * Get the value of the StatusUpdateFilterName field.
     * <p>
     * Name of the saved status update filter
     * Data length restriction: 255.
     * <p>
     * 
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public String getStatusUpdateFilterName()
        throws BusinessObjectException
    {
        // Slot 1 holds the name; slot 2 and slots 4 to 7 have no accessors in this class.
        return getStringValue(1);
    }


    /**
     * Set the value of the StatusUpdateFilterName field.
     * <p>
     * Name of the saved status update filter
     * Data length restriction: 255.
     * <p>
     * 
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public void setStatusUpdateFilterName(String sStatusUpdateFilterName)
        throws BusinessObjectException
    {
        // Null is checked before length; an empty or blank name is allowed, unlike Shift.Name.
        if (sStatusUpdateFilterName == null)
        {
            throw new InvalidValueException(
                "Field \"StatusUpdateFilterName\" in StatusUpdateFilter may not be set to null.");
        }
        // The limit is 255 characters, counted before any trimming.
        if (sStatusUpdateFilterName.length() > 255)
        {
            throw new InvalidValueException(
                "Field \"StatusUpdateFilterName\" in StatusUpdateFilter may not contain more than 255 characters.");
        }
        setStringValue(
                        1,
                        sStatusUpdateFilterName
                        );
    }


    /**
     * Get the value of the UserId field.
     * <p>
     * Object id of the user that saved the status update filter.
     *
     * <p>
     * 
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public ObjectId getUserId()
        throws BusinessObjectException
    {
        // Slot 3 holds UserId.
        return getObjectIdValue(3);
    }


    /**
     * Set the value of the UserId field.
     * <p>
     * Object id of the user that saved the status update filter.
     *
     * <p>
     * 
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public void setUserId(ObjectId obUserId)
        throws BusinessObjectException
    {
        // No null check, so UserId can be cleared by passing null.
        setObjectIdValue(
                        3,
                        obUserId
                        );
    }


    /**
     * Get the value of the FilterCriteria field.
     * <p>
     * The filter criteria of the status update filter.
     *
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "false".
     * <p>
     * This field is editable.
     */
    public String getFilterCriteria()
        throws BusinessObjectException
    {
        // Slot 8 holds a plain string; it is not loaded by default, so ask for it when loading.
        return getStringValue(8);
    }


    /**
     * Set the value of the FilterCriteria field.
     * <p>
     * The filter criteria of the status update filter.
     *
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "false".
     * <p>
     * This field is editable.
     */
    public void setFilterCriteria(String sFilterCriteria)
        throws BusinessObjectException
    {
        // No check on null or length; any limit is left to the server.
        setStringValue(
                        8,
                        sFilterCriteria
                        );
    }


    /**
     * Get the value of the FilterCriteriaConfig field.
     * <p>
     * The filter criteria configuration of the status update filter.
     *
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "false".
     * <p>
     * This field is editable.
     */
    public String getFilterCriteriaConfig()
        throws BusinessObjectException
    {
        // Slot 9 holds a LongString; a missing value comes back as null, not as an empty string.
        LongString lsFilterCriteriaConfig = getLongStringValue(9);
        return lsFilterCriteriaConfig == null ? null : lsFilterCriteriaConfig.toString();

    }


    /**
     * Set the value of the FilterCriteriaConfig field.
     * <p>
     * The filter criteria configuration of the status update filter.
     *
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "false".
     * <p>
     * This field is editable.
     */
    public void setFilterCriteriaConfig(String sFilterCriteriaConfig)
        throws BusinessObjectException
    {
        // The text is always wrapped in a LongString, even when it is null, so the field is never
        // set to a bare null.
        setLongStringValue(
                        9,
                        new LongString(sFilterCriteriaConfig)
                        );
    }


    /**
     * Get the value of the FilterType field.
     * <p>
     * The filter type.
     * <p>
     *  Required: true
     *  Read only: false
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public String getFilterType()
        throws BusinessObjectException
    {
        // Slot 10 holds FilterType; it is required, but it is not in the required create fields.
        return getStringValue(10);
    }


    /**
     * Set the value of the FilterType field.
     * <p>
     * The filter type.
     * <p>
     *  Required: true
     *  Read only: false
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public void setFilterType(String sFilterType)
        throws BusinessObjectException
    {
        // Only null is rejected; an empty filter type is accepted.
        if (sFilterType == null)
        {
            throw new InvalidValueException(
                "Field \"FilterType\" in StatusUpdateFilter may not be set to null.");
        }
        setStringValue(
                        10,
                        sFilterType
                        );
    }


	/**
	* Gets a list of the required fields for the <code>
	* {@link StatusUpdateFilter#create}</code> method. All other writable
	* fields are optional for use in <code>create</code>.
	*
	* @return the required fields for a <code>create</code>
	*/
    private static final String[] requiredCreateFields = 
    {
        "StatusUpdateFilterName"        
    };
	/**
	 * Returns a copy; only the name is checked when the filter is created, not FilterType.
	 */
	public static String[] getRequiredCreateFields()
	{
		int iNumFields = requiredCreateFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                requiredCreateFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


	/**
	* Gets a list of the filterable fields. This list is
	* used when filtering is desired.
	*
	* @return the field set for the filter functions
	*/
    private static final String[] filterableFields = 
    {
        "FilterType"        ,
        "StatusUpdateFilterId"        ,
        "StatusUpdateFilterName"        ,
        "UserId"        
    };
	public static String[] getFilterableFields()
	{
        int iNumFields = filterableFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                filterableFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


	/**
	* Gets a list of the always-loaded fields.
	*
	* @return the default field set
	*/
    private static final String[] internalDefaultLoadFields = 
    {
        "StatusUpdateFilterId"        
    };
	/**
	 * Only the id is loaded by default; ask for every other field when loading.
	 */
	public static String[] getInternalDefaultLoadFields()
	{
        int iNumFields = internalDefaultLoadFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                internalDefaultLoadFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


	/**
	* Gets a list of all of the fields.
	*
	* @return the list of all fields
	*/
    private static final String[] allFields = 
    {
        "FilterCriteria"        ,
        "FilterCriteriaConfig"        ,
        "FilterType"        ,
        "StatusUpdateFilterId"        ,
        "StatusUpdateFilterName"        ,
        "UserId"        
    };
	public static String[] getAllFields()
	{
        int iNumFields = allFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                allFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


	/**
	* Gets a set of all of the fields.
	*
	* @return the set of all fields
	*/
    private static final Set<String> allFieldsSet = new HashSet<String>();
	/**
	 * Fills the shared set once, when the class loads.
	 */
	static
    {
        for (int i = 0; i < allFields.length; i++)
        {
			allFieldsSet.add(allFields[i]);
        }
	}
	/**
	 * Returns the shared set itself, so callers must not change it.
	 */
	protected static Set<String> getAllFieldsSet()
    {
		return allFieldsSet;
	}


	/**
	* Returns the same list as <code>getAllFields()</code>;
	* used when making an internal call.
	*
	* @return the list of all fields 
	*/
	public static String[] getInternalAllFields()
	{
		return getAllFields();
	}


	/**
	* Returns the shared set from <code>getAllFieldsSet()</code>;
	* used when making an internal call.
	*
	* @return the set of all fields 
	*/
	public static Set<String> getInternalAllFieldsSet()
	{
		// Hands out the same shared set as getAllFieldsSet().
		return getAllFieldsSet();
	}


	/**
	* Gets a list of the writable fields.
	* 
	* @return the list of all of the writable fields
	*/
    private static final String[] writableFields = 
    {
        "FilterCriteria"        ,
        "FilterCriteriaConfig"        ,
        "FilterType"        ,
        "StatusUpdateFilterId"        ,
        "StatusUpdateFilterName"        ,
        "UserId"        
    };
	/**
	 * Every field can be written, including the id.
	 */
	public static String[] getWritableFields()
	{
        int iNumFields = writableFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                writableFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


    /**
     * The fields exported to XML by default.
     */
    private static final String[]
        defaultXmlExportFields =
            new String[]
        {

                "FilterCriteria"
                ,"FilterCriteriaConfig"
                ,"FilterType"

                ,"StatusUpdateFilterId"
                ,"StatusUpdateFilterName"
                ,"UserId"
        };

    /**
     * Gets the set of fields that will be exported when XML
     * is generated from this object by default.
     * @return list of fields.
     */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{
        int iNumFields = defaultXmlExportFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                defaultXmlExportFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


    /**
     * The fields that are always exported to XML.
     */
    private static final String[]
        minimumXmlExportFields =
            new String[]
        {

            "StatusUpdateFilterName"
        };

    /**
     * Gets the set of fields that will be at the very least,
     * exported in XML when XML is generated from this object.
     *
     * @return minimum set of XML fields required for exporting.
     */
	public static String[] getMinimumXMLExportFields()
	{
        // Only the name is exported every time; the id is not in the minimum set.
        int iNumFields = minimumXmlExportFields.length;
		String[] saFields = new String[iNumFields];
		System.arraycopy(
                minimumXmlExportFields,
                0,
                saFields,
                0,
                iNumFields);
		return saFields;
	}


    /**
     * Gets the XML representation of the instance. The
     * generated XML document includes only
     * fields that have already been set.
     *
     * @return The XML representation of the instance
     */
    @Override
    public String
        toString()
    {
        // The output uses the platform line separator, so the text differs between operating
        // systems.
        String sNewLine = System.getProperty("line.separator");
        String sSpacing = "\t";
        String sEncoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw  = new PrintWriter(sw);

        StatusUpdateFilterExporter statusupdatefilterExporter;
        statusupdatefilterExporter = new StatusUpdateFilterExporter(session,
            new ExportContext(sSpacing, sNewLine, sEncoding));

        Set<String> hsFields = new HashSet<String>();

        String sFieldNames[] = getPopulatedFields();
        for (int i = 0; i < sFieldNames.length; i++)
        {
            hsFields.add(sFieldNames[i]);
        }

        // Export errors are swallowed, so toString never throws.
        try { statusupdatefilterExporter.writeDocument(pw, this, hsFields); }
        catch (Exception e){}

        // Pushes any buffered text into the StringWriter before it is read.
        pw.flush();

        return sw.toString();
    }


    /**
    * Creates a new empty StatusUpdateFilter object.
    *
    * @param session The parent Session object.
    */
    public StatusUpdateFilter(Session session)
    {
        super(session, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF);
    }


    /**
    * Loads a StatusUpdateFilter object.
    *
    * @param session The parent Session object.
    * @param objId The identification of the object you wish to load.
    */
    public StatusUpdateFilter(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, objId);
    }


    /**
    * Loads a StatusUpdateFilter object.
    *
    * @param session The parent Session object.
    * @param rowSet The PrmRowSet of data that was returned from the server.
    * @param iIndex The row of the data to use.
    */
    public StatusUpdateFilter(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, rowSet, iIndex);
    }


    /**
     * Creates this StatusUpdateFilter object on the server.
     * <p>
     *       The required create fields are:
     *    <ul>
     *     <li> StatusUpdateFilterName
     *    </ul>
     *
     * @return The ObjectId of the newly created object.
     *
     * @exception com.pelsavia.ServerException An error occurred on
     * the server.
     * @exception com.pelsavia.integration.network.NetworkException An
     * error occurred in the network layers.
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException
     * A generic business object error has been encountered.
     * 
     * @see StatusUpdateFilter
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
		// Only StatusUpdateFilterName is checked before the server create.
		return super.createOnServer(getRequiredCreateFields());
    }


    /**
     * Creates StatusUpdateFilter objects on the server.
     * <p>
     *       The required create fields are:
     *    <ul>
     *     <li> StatusUpdateFilterName
     *    </ul>
     *
     * @param session The parent Session object.
     * @param objects The objects you wish to create in the database.
     *
     * @return The ObjectId's of the newly created objects.
     *
     * @exception com.pelsavia.ServerException An error occurred on
     * the server.
     * @exception com.pelsavia.integration.network.NetworkException An
     * error occurred in the network layers.
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException
     * A generic business object error has been encountered.
     *
     * @see StatusUpdateFilter
     */
    public static ObjectId[]
        create(
            Session session,    // required
            StatusUpdateFilter[] objects      // required
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
		// Every object in the array is checked against the same required field list.
		return BusinessObject.createAll(
                        session,
                        getRequiredCreateFields(),
                        objects);
    }


    /**
    * Loads a StatusUpdateFilter object from the server.
    *
    * @param session The parent Session object.
    * @param secondLevelChildFields The strings representing the
    * fields that are to be loaded.
    * @param objectId The identification of the object you wish to load.
    *
    * @return The newly loaded object.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    * 
    * @see StatusUpdateFilter
    */
    public static StatusUpdateFilter load(
            Session session,
            String[] secondLevelChildFields,
            ObjectId objectId
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The id is always requested along with the caller's fields.
        return (StatusUpdateFilter)
            BusinessObject.loadObject(
                session,
                StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF,
                StatusUpdateFilter.getInternalDefaultLoadFields(),
                secondLevelChildFields,
                objectId,
                StatusUpdateFilter.getInternalAllFieldsSet(),
                null,
                null);
    }


    /**
    * Loads multiple StatusUpdateFilter objects from the server in a single network request.
    *
    * @param session The parent Session object.
    * @param secondLevelChildFields The strings representing the fields that are to be loaded.
    * @param ids The identifiers of the objects you wish to load.
    *
    * @return An iterator of StatusUpdateFilter objects
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see StatusUpdateFilter
    */
    public static BOIterator<StatusUpdateFilter> load(
            Session session,
            String[] secondLevelChildFields,
            ObjectId[] ids
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(
                session,
                StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF,
                StatusUpdateFilter.getInternalDefaultLoadFields(),
                secondLevelChildFields,
                ids,
                StatusUpdateFilter.getInternalAllFieldsSet(),
                null,
                null);
    }


    /**
    * Updates this StatusUpdateFilter object on the server. Any fields changed in this object are
    * updated to the server.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An
    * error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException
    * A generic business object error has been encountered.
    * 
    * @see StatusUpdateFilter
    */
    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only changed fields are sent to the server.
        super.update();
    }


    /**
    * Updates StatusUpdateFilter objects on the server. Any fields changed in these objects
    * are updated to the server.
    *
    * @param session The parent Session object.
    * @param objects StatusUpdateFilter objects to update in the database.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see StatusUpdateFilter
    */
    public static void
        update(
            Session session,                    // required
            StatusUpdateFilter[] objects     // required
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateAll(session, objects);
    }


    /**
    * Deletes this StatusUpdateFilter object from the server.
    * 
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException
    * An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException
    * A generic business object error has been encountered.
    * 
    * @see StatusUpdateFilter
    */
    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }


    /**
    * Deletes StatusUpdateFilter objects from the server.
    *
    * @param session The parent Session object.
    * @param objects StatusUpdateFilter objects to delete from the database.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see StatusUpdateFilter
    */
    public static void
        delete(
            Session session,                    // required
            StatusUpdateFilter[] objects    // required
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The null third argument passes no extra delete options.
        BusinessObject.deleteAll(session, objects, null);
    }
}
