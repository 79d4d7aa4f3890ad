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
import com.pelsavia.integration.client.xml.xmlexporter.objects.ShiftPeriodExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
* The start time of a shift (shift period).
*
* This is a leaf node class with the following supplier classes:
* <ul>
* <li>{@link com.pelsavia.integration.client.Session Session}
* <li>{@link com.pelsavia.integration.client.bo.object.Shift Shift}
* </ul>
*
* @see com.pelsavia.integration.client.Session Session
* @see com.pelsavia.integration.client.bo.object.Shift Shift
 **/
public class ShiftPeriod extends BusinessObject
{
    // Field ids in the built ShiftPeriodDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ShiftObjectId = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("ShiftObjectId");
    private static final int FLD_StartHour = ShiftPeriodDef.SHIFTPERIOD_DEF.getIntegrationFieldId("StartHour");

    /**
     * Loads the Shift parent object of this object.
     *
     * @param secondLevelParentFields The fields
     * to load for the parent object.
     *
     * @return An object that is the parent or null
     * if no such object exists.
     *
     * @exception com.pelsavia.ServerException An error has been reported by the server
     * @exception com.pelsavia.integration.network.NetworkException A networking error has been reported
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been reported
    **/
    public Shift
        loadShift(
            String[] secondLevelParentFields
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // the ShiftObjectId of this period is matched against ObjectId of the shift
        BOIterator<Shift> boi = loadRelatedObjects(
                        (BusinessObjectDef) ShiftDef.SHIFT_DEF,
                        Shift.getInternalDefaultLoadFields(),
                        secondLevelParentFields,
                        (String) null,
                        (String) null,
                        new String[] {"ShiftObjectId"},
                        new String[] {"ObjectId"},
                        Shift.getInternalAllFieldsSet(),
                        (PRequestOptions) null,
                        (RemoteTXId) null
                        );
        // A period with no matching shift, or a null iterator, gives null instead of throwing.
        if ((boi != null) && (boi.hasNext()))
        {
            // Only the first match is returned; the ObjectId to ShiftObjectId join should give at
            // most one shift.
            return boi.next();
        }
        return null;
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
     * This field is not editable.
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Slot 0 holds ObjectId; the slot numbers must follow SHIFTPERIOD_DEF.
        return getObjectIdValue(FLD_ObjectId);
    }


    /**
     * Get the value of the ShiftObjectId field.
     * <p>
     * object id of the shift that the entry belongs to
     *
     * <p>
     * 
     *        The default load for this field is "true".
     *        The filterable for this field is "true".
     * <p>
     * This field is not editable.
     */
    public ObjectId getShiftObjectId()
        throws BusinessObjectException
    {
        // Slot 1 holds the owning shift's id; loadShift joins on this field.
        return getObjectIdValue(FLD_ShiftObjectId);
    }


    /**
     * Get the value of the StartHour field.
     * <p>
     * Shift period start hour.
     * <p>
     *  Read only: true
     * <p>
     * 
     *        The default load for this field is "false".
     *        The filterable for this field is "false".
     * <p>
     * This field is not editable.
     */
    public int getStartHour()
        throws BusinessObjectException
    {
        // Slot 3 holds the start hour; it is read only and not filterable, and it is exported by
        // default, not in the minimum set.
        return getIntValue(FLD_StartHour);
    }


    /**
     * Get the value of the CreateDate field.
     * <p>
     * Date and time the entry was created.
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
        // Slots 4 to 7 hold the audit fields; slot 2 has no accessor here.
        return getDateValue(FLD_CreateDate);
    }


    /**
     * Get the value of the LastUpdateDate field.
     * <p>
     * Date and time the entry was last changed.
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
     * User name of the user who created the entry.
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
     * User name of the user who last changed the entry.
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
        "ObjectId"        ,
        "ShiftObjectId"        
    };
	/**
	 * StartHour is left out on purpose, so it cannot be used in a where clause.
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
        "ShiftObjectId"        
    };
	/**
	 * Both ids are always loaded so a loaded period can find its parent shift.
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
        "ObjectId"        ,
        "ShiftObjectId"        ,
        "StartHour"        
    };
	/**
	 * Returns a copy; StartHour is loadable even though it cannot be filtered.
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
	 * Fills the shared set once, when the class loads; allFields is already set when this block
	 * runs.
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
		// Hands out the same shared set as getAllFieldsSet().
		return getAllFieldsSet();
	}


	/**
	* Gets a list of the writable fields; this object has none.
	* 
	* @return the list of all of the writable fields
	*/
    private static final String[] writableFields = 
    {
        
    };
	/**
	 * The list is empty, so this returns a zero-length array; periods are changed only through the
	 * Shift period methods.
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

            
                ,"ObjectId"
                ,"StartHour"
        };

    /**
     * Gets the set of fields that will be exported when XML
     * is generated from this object by default.
     * @return list of fields.
     */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{
        // Returns a copy of the default export list; ShiftObjectId is not in it.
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

                "ObjectId"
                ,"ShiftObjectId"
        };

    /**
     * Gets the set of fields that will be at the very least,
     * exported in XML when XML is generated from this object.
     *
     * @return minimum set of XML fields required for exporting.
     */
	public static String[] getMinimumXMLExportFields()
	{
        // The minimum export list includes ShiftObjectId, so exported periods keep their link to
        // the parent shift.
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

        ShiftPeriodExporter shiftperiodExporter;
        shiftperiodExporter = new ShiftPeriodExporter(session,
            new ExportContext(sSpacing, sNewLine, sEncoding));

        Set<String> hsFields = new HashSet<String>();

        // Only populated fields are exported.
        String sFieldNames[] = getPopulatedFields();
        for (int i = 0; i < sFieldNames.length; i++)
        {
            hsFields.add(sFieldNames[i]);
        }

        // Export errors are swallowed, so the result may be partial or empty.
        try { shiftperiodExporter.writeDocument(pw, this, hsFields); }
        catch (Exception e){}

        // Pushes any buffered text into the StringWriter before it is read.
        pw.flush();

        return sw.toString();
    }


    /**
    * Creates a new empty ShiftPeriod object.
    *
    * @param session The parent Session object.
    */
    public ShiftPeriod(Session session)
    {
        // ShiftPeriod has no create, update or delete methods; a new object can only be used
        // locally.
        super(session, ShiftPeriodDef.SHIFTPERIOD_DEF);
    }


    /**
    * Loads a ShiftPeriod object.
    *
    * @param session The parent Session object.
    * @param objId The identification of the object you wish to load.
    */
    public ShiftPeriod(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ShiftPeriodDef.SHIFTPERIOD_DEF, objId);
    }


    /**
    * Loads a ShiftPeriod object.
    *
    * @param session The parent Session object.
    * @param rowSet The PrmRowSet of data that was returned from the server.
    * @param iIndex The row of the data to use.
    */
    public ShiftPeriod(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ShiftPeriodDef.SHIFTPERIOD_DEF, rowSet, iIndex);
    }


    /**
    * Loads a ShiftPeriod object from the server.
    *
    * @param session The parent Session object.
    * @param thirdLevelChildFields The strings representing the
    * fields that are to be loaded.
    * @param objectId The identification of the object you wish to load.
    *
    * @return The newly loaded object.
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    * 
    * @see ShiftPeriod
    */
    public static ShiftPeriod load(
            Session session,
            String[] thirdLevelChildFields,
            ObjectId objectId
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The default ids are always requested along with the caller's fields.
        return (ShiftPeriod)
            BusinessObject.loadObject(
                session,
                ShiftPeriodDef.SHIFTPERIOD_DEF,
                ShiftPeriod.getInternalDefaultLoadFields(),
                thirdLevelChildFields,
                objectId,
                ShiftPeriod.getInternalAllFieldsSet(),
                null,
                null);
    }


    /**
    * Loads multiple ShiftPeriod objects from the server in a single network request.
    *
    * @param session The parent Session object.
    * @param thirdLevelChildFields The strings representing the fields that are to be loaded.
    * @param ids The identifiers of the objects you wish to load.
    *
    * @return An iterator of ShiftPeriod objects
    *
    * @exception com.pelsavia.ServerException An error occurred on the server.
    * @exception com.pelsavia.integration.network.NetworkException An error occurred in the network layers.
    * @exception com.pelsavia.integration.client.bo.BusinessObjectException A generic business object error has been encountered.
    *
    * @see ShiftPeriod
    */
    public static BOIterator<ShiftPeriod> load(
            Session session,
            String[] thirdLevelChildFields,
            ObjectId[] ids
            )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads all the ids in one request.
        return BusinessObject.loadObjects(
                session,
                ShiftPeriodDef.SHIFTPERIOD_DEF,
                ShiftPeriod.getInternalDefaultLoadFields(),
                thirdLevelChildFields,
                ids,
                ShiftPeriod.getInternalAllFieldsSet(),
                null,
                null);
    }
}
