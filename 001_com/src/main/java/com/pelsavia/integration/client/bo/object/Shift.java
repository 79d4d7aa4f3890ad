package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ShiftExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
* A shift specifies work time in a day.
*
* This is a leaf node class with the following supplier classes:
* <ul>
* <li>{@link com.pelsavia.integration.client.Session Session}
* <li>{@link com.pelsavia.integration.client.bo.object.ShiftPeriod ShiftPeriod}
* </ul>
*
* @see com.pelsavia.integration.client.Session Session
* @see com.pelsavia.integration.client.bo.object.ShiftPeriod ShiftPeriod
 **/
public class Shift extends com.pelsavia.integration.client.bo.loaders.Shift
{
    // Field ids in the built ShiftDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = ShiftDef.SHIFT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ShiftDef.SHIFT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = ShiftDef.SHIFT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ShiftDef.SHIFT_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = ShiftDef.SHIFT_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = ShiftDef.SHIFT_DEF.getIntegrationFieldId("ObjectId");

    /**
     * Loads the ShiftPeriods child objects of this object.
     *
     * @param fourthLevelChildFields These fields will be loaded
     * for each of the ShiftPeriod objects.
     * @param sWhereClause The where clause that filters the ShiftPeriod objects.
     * @param sOrderBy Orders the ShiftPeriod objects.
     *
     * @return Returns an iterator of ShiftPeriod objects.
     *
     * @exception com.pelsavia.ServerException An error has been reported by the server
     * @exception com.pelsavia.integration.network.NetworkException A networking error has been reported
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been reported
    **/
    public BOIterator<ShiftPeriod>
        loadShiftPeriods(
            String[] fourthLevelChildFields,
            String sWhereClause,
            String sOrderBy
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // the ObjectId of this shift is matched against ShiftObjectId of the periods
        return loadRelatedObjects(
                        (BusinessObjectDef) ShiftPeriodDef.SHIFTPERIOD_DEF,
                        ShiftPeriod.getInternalDefaultLoadFields(),
                        fourthLevelChildFields,
                        sWhereClause,
                        sOrderBy,
                        new String[] {"ObjectId"},
                        new String[] {"ShiftObjectId"},
                        ShiftPeriod.getInternalAllFieldsSet(),
                        (PRequestOptions) null,
                        (RemoteTXId) null
                        );
    }


    /**
     * Returns the start hour of each shift period held on this object, as kept by the base class;
     * this class adds nothing to it.
     */
    @Override
    public int[] getShiftPeriodStarts()
        throws BusinessObjectException
    {
        return super.getShiftPeriodStarts();
    }


    /**
     * Returns the duration of each shift period; pairs with getShiftPeriodStarts, which the base
     * class maintains.
     */
    @Override
    public int[] getShiftPeriodDurations()
        throws BusinessObjectException
    {
        return super.getShiftPeriodDurations();
    }


    /**
     * Adds a period starting at the given hour; any range or duplicate check is left to the base
     * class.
     */
    @Override
    public void addShiftPeriod(int iStartHour)
        throws BusinessObjectException
    {
        super.addShiftPeriod(iStartHour);
    }


    /**
     * Removes the period that starts at the given hour; behaviour for an hour with no period is
     * decided by the base class.
     */
    @Override
    public void removeShiftPeriod(int iStartHour)
        throws BusinessObjectException
    {
        super.removeShiftPeriod(iStartHour);
    }


    /**
     * Clears every shift period on this object; nothing reaches the server until update is called.
     */
    @Override
    public void removeAllShiftPeriods()
        throws BusinessObjectException
    {
        super.removeAllShiftPeriods();
    }


    /**
     * Get the value of the ObjectId field.
     * <p>
     * Object ID. This identifies a particular object.
     *
     * <p>
     * 
     *        The default load for this field is "true".
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Slot 0 holds ObjectId; the slot numbers used by the getters and setters must match the
        // layout of SHIFT_DEF.
        return getObjectIdValue(FLD_ObjectId);
    }


    /**
     * Set the value of the ObjectId field.
     * <p>
     * Object ID. This identifies a particular object.
     *
     * <p>
     * 
     *        The default load for this field is "true".
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    @Override
    public void setObjectId(ObjectId obObjectId)
        throws BusinessObjectException
    {
        // ObjectId is required, so null is rejected here before the value reaches the field store.
        if (obObjectId == null)
        {
            throw new InvalidValueException(
                "Field \"ObjectId\" in Shift may not be set to null.");
        }
        setObjectIdValue(FLD_ObjectId,
                        obObjectId
                        );
    }


    /**
     * Get the value of the Name field.
     * <p>
     * The shift name.
     * Data length restriction: 60.
     * <p>
     *  Required: true
     *  Read only: false
     * <p>
     * 
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public String getName()
        throws BusinessObjectException
    {
        // Slot 1 holds Name; slot 2 is not read by any accessor in this class.
        return getStringValue(FLD_Name);
    }


    /**
     * Set the value of the Name field.
     * <p>
     * The shift name.
     * Data length restriction: 60.
     * <p>
     *  Required: true
     *  Read only: false
     * <p>
     * 
     *        The filterable for this field is "true".
     * <p>
     * This field is editable.
     */
    public void setName(String sName)
        throws BusinessObjectException
    {
        // Checks run in order: null first, so the length and trim calls below never see null.
        if (sName == null)
        {
            throw new InvalidValueException(
                "Field \"Name\" in Shift may not be set to null.");
        }
        // The limit counts characters before trimming, so 61 characters fail even when most are
        // spaces.
        if (sName.length() > 60)
        {
            throw new InvalidValueException(
                "Field \"Name\" in Shift may not contain more than 60 characters.");
        }
        // A name of only whitespace, such as three spaces, passes the length check but is rejected
        // here; the untrimmed value is what gets stored.
        if (sName.trim().length() == 0)
        {
            throw new InvalidValueException(
                "Field \"Name\" in Shift may not be of zero length.");
        }
        setStringValue(FLD_Name,
                        sName
                        );
    }


    /**
     * Get the value of the CreateDate field.
     * <p>
     * Date and time the shift was created.
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "true".
     * <p>
     * This field is not editable.
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        // Slots 3 to 6 hold the audit fields, which have no setters and are read only.
        return getDateValue(FLD_CreateDate);
    }


    /**
     * Get the value of the LastUpdateDate field.
     * <p>
     * Date and time the shift was last changed.
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "true".
     * <p>
     * This field is not editable.
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateValue(FLD_LastUpdateDate);
    }


    /**
     * Get the value of the CreateUser field.
     * <p>
     * User name of the user who created the shift.
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "true".
     * <p>
     * This field is not editable.
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringValue(FLD_CreateUser);
    }


    /**
     * Get the value of the LastUpdateUser field.
     * <p>
     * User name of the user who last changed the shift.
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "true".
     * <p>
     * This field is not editable.
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringValue(FLD_LastUpdateUser);
    }


	/**
	* Gets a list of the required fields for the <code>
	* {@link Shift#create}</code> method. All other writable
	* fields are optional for use in <code>create</code>.
	*
	* @return the required fields for a <code>create</code>
	*/
    private static final String[] requiredCreateFields = 
    {
        "Name"        
    };
	/**
	 * Returns a fresh copy so callers cannot change the shared array that create() relies on.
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
        "CreateDate"        ,
        "CreateUser"        ,
        "LastUpdateDate"        ,
        "LastUpdateUser"        ,
        "Name"        ,
        "ObjectId"        
    };
	/**
	 * Returns a copy; ShiftPeriods is not in this list, so it cannot be used in a filter.
	 */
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
        "ObjectId"        ,
        "ShiftPeriods"        
    };
	/**
	 * ShiftPeriods is loaded by default with ObjectId, but it is not in allFields;
	 * loadShiftPeriods passes ShiftPeriod's own default fields instead.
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
        "CreateDate"        ,
        "CreateUser"        ,
        "LastUpdateDate"        ,
        "LastUpdateUser"        ,
        "Name"        ,
        "ObjectId"        
    };
	/**
	 * Returns a copy; the array order is alphabetical and does not follow the slot numbers.
	 */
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
	 * Fills the shared set once, when the class loads; allFields is declared above, so it is
	 * already set when this block runs.
	 */
	static
    {
        for (int i = 0; i < allFields.length; i++)
        {
			allFieldsSet.add(allFields[i]);
        }
	}
	/**
	 * Returns the shared set itself, not a copy, so callers must not change it.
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
		// Each call returns a new copy, the same as getAllFields().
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
		// Hands out the same shared, changeable set as getAllFieldsSet().
		return getAllFieldsSet();
	}


	/**
	* Gets a list of the writable fields.
	* 
	* @return the list of all of the writable fields
	*/
    private static final String[] writableFields = 
    {
        "Name"        ,
        "ObjectId"        
    };
	/**
	 * Only Name and ObjectId can be written; the audit fields are kept by the server.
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

                "CreateDate"
                ,"CreateUser"
                ,"LastUpdateDate"
                ,"LastUpdateUser"

            ,"Name"

                ,"ObjectId"
        };

    /**
     * Gets the set of fields that will be exported when XML
     * is generated from this object by default.
     * @return list of fields.
     */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{
        // Returns a copy of the default export list, which includes the audit fields.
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

            "Name"

                ,"ObjectId"
        };

    /**
     * Gets the set of fields that will be at the very least,
     * exported in XML when XML is generated from this object.
     *
     * @return minimum set of XML fields required for exporting.
     */
	public static String[] getMinimumXMLExportFields()
	{
        // Name and ObjectId are exported even when the default list is not used.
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

        ShiftExporter shiftExporter;
        // Each call builds a new exporter, so toString does not share state with other calls.
        shiftExporter = new ShiftExporter(session,
            new ExportContext(sSpacing, sNewLine, sEncoding));

        Set<String> hsFields = new HashSet<String>();

        // Only fields that are already populated are exported, so a new, empty object gives little
        // or no XML.
        String sFieldNames[] = getPopulatedFields();
        for (int i = 0; i < sFieldNames.length; i++)
        {
            hsFields.add(sFieldNames[i]);
        }

        // Any export error is swallowed, so toString never throws and may return partial or empty
        // text.
        try { shiftExporter.writeDocument(pw, this, hsFields); }
        catch (Exception e){}

        // Without this flush, text still held in the PrintWriter buffer would be missing from the
        // result.
        pw.flush();

        return sw.toString();
    }


    /**
    * Creates a new empty Shift object.
    *
    * @param session The parent Session object.
    */
    public Shift(Session session)
    {
        // Builds an unsaved object with no fields set; call create() to store it.
        super(session, ShiftDef.SHIFT_DEF);
    }


    /**
    * Loads a Shift object.
    *
    * @param session The parent Session object.
    * @param objId The identification of the object you wish to load.
    */
    public Shift(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ShiftDef.SHIFT_DEF, objId);
    }


    /**
    * Loads a Shift object.
    *
    * @param session The parent Session object.
    * @param rowSet The PrmRowSet of data that was returned from the server.
    * @param iIndex The row of the data to use.
    */
    public Shift(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ShiftDef.SHIFT_DEF, rowSet, iIndex);
    }


    /**
     * Creates this Shift object on the server.
     * <p>
     *       The required create fields are:
     *    <ul>
     *     <li> Name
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
     * @see Shift
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
		// The server create is checked against the required fields, so Name must be set first.
		return super.createOnServer(getRequiredCreateFields());
    }


    /**
     * Creates Shift objects on the server.
     * <p>
     *       The required create fields are:
     *    <ul>
     *     <li> Name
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
     * @see Shift
     */
    public static ObjectId[]
        create(
            Session session,    // required
            Shift[] objects      // required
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
    * Loads a Shift object from the server.
    *
    * @param session The parent Session object.
    * @param fourthLevelChildFields The strings representing the
    * fields that are to be loaded.
    * @param objectId The identification of the object you wish to load.
    *
    * @return The newly loaded object.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    * 
    * @see Shift
    */
    public static Shift load(
            Session session,
            String[] fourthLevelChildFields,
            ObjectId objectId
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are always requested along with the caller's fields, so ObjectId
        // and ShiftPeriods come back too.
        return (Shift)
            BusinessObject.loadObject(
                session,
                ShiftDef.SHIFT_DEF,
                Shift.getInternalDefaultLoadFields(),
                fourthLevelChildFields,
                objectId,
                Shift.getInternalAllFieldsSet(),
                null,
                null);
    }


    /**
    * Loads multiple Shift objects from the server in a single network request.
    *
    * @param session The parent Session object.
    * @param fourthLevelChildFields The strings representing the fields that are to be loaded.
    * @param ids The identifiers of the objects you wish to load.
    *
    * @return An iterator of Shift objects
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see Shift
    */
    public static BOIterator<Shift> load(
            Session session,
            String[] fourthLevelChildFields,
            ObjectId[] ids
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads all the ids in one request; the result iterator is typed to Shift.
        return BusinessObject.loadObjects(
                session,
                ShiftDef.SHIFT_DEF,
                Shift.getInternalDefaultLoadFields(),
                fourthLevelChildFields,
                ids,
                Shift.getInternalAllFieldsSet(),
                null,
                null);
    }


    /**
    * Updates this Shift object on the server. Any fields changed in this object are
    * updated to the server.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An
    * error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException
    * A generic business object error has been encountered.
    * 
    * @see Shift
    */
    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only fields changed since the load are sent to the server.
        super.update();
    }


    /**
    * Updates Shift objects on the server. Any fields changed in these objects
    * are updated to the server.
    *
    * @param session The parent Session object.
    * @param objects Shift objects to update in the database.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see Shift
    */
    public static void
        update(
            Session session,                    // required
            Shift[] objects     // required
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateAll(session, objects);
    }


    /**
    * Deletes this Shift object from the server.
    * 
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException
    * An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException
    * A generic business object error has been encountered.
    * 
    * @see Shift
    */
    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }


    /**
    * Deletes Shift objects from the server.
    *
    * @param session The parent Session object.
    * @param objects Shift objects to delete from the database.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see Shift
    */
    public static void
        delete(
            Session session,                    // required
            Shift[] objects    // required
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The null third argument passes no extra delete options.
        BusinessObject.deleteAll(session, objects, null);
    }
}
