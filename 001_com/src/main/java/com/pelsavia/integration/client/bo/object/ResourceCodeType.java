package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * Business object for ResourceCodeType data. 
 *
 * <p>
 * A ResourceCodeType object is identified by a single ObjectId field.
 * </p>
 *
 */
public class ResourceCodeType extends BusinessObject
{
    public BOIterator<ResourceCode> loadRootResourceCodes(String[] astrRequestedFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Returns only top-level codes of this type, selected with "ParentObjectId is NULL" and no
        // ordering (empty string). It joins this ObjectId to CodeTypeObjectId.
        return loadRelated(
            ResourceCodeDef.RESOURCECODE_DEF,
            ResourceCode.getInternalDefaultLoadFields(),
            astrRequestedFields,
            "ParentObjectId is NULL",
            "",
            new String[] { "ObjectId" },
            new String[] { "CodeTypeObjectId" },
            ResourceCode.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public BOIterator<ResourceCode> loadAllResourceCodes(String[] astrRequestedFields, String strWhereClause, String strOrderByFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller's where clause and order-by are passed through, and the result is limited to
        // codes whose CodeTypeObjectId equals this ObjectId.
        return loadRelated(
            ResourceCodeDef.RESOURCECODE_DEF,
            ResourceCode.getInternalDefaultLoadFields(),
            astrRequestedFields,
            strWhereClause,
            strOrderByFields,
            new String[] { "ObjectId" },
            new String[] { "CodeTypeObjectId" },
            ResourceCode.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public BOIterator<ResourceCodeAssignment> loadResourceCodeAssignments(String[] astrRequestedFields, String strWhereClause, String strOrderByFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // All assignments that use this code type, joined on ResourceCodeTypeObjectId.
        return loadRelated(
            ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,
            ResourceCodeAssignment.getInternalDefaultLoadFields(),
            astrRequestedFields,
            strWhereClause,
            strOrderByFields,
            new String[] { "ObjectId" },
            new String[] { "ResourceCodeTypeObjectId" },
            ResourceCodeAssignment.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(0);
    }

    @Override
    public void setObjectId(ObjectId _va)
        throws BusinessObjectException
    {
        // Null is rejected because ObjectId is the only identity field, and it must always be
        // present for loads and joins.
        if(_va == null)
            throw new InvalidValueException("Field " + "\"ObjectId\"" + " in " + "ResourceCodeType" + " may not be set to null.");

        setObjectIdField(0, _va);
    }

    public int getSequenceNumber()
        throws BusinessObjectException
    {
        return getIntField(1);
    }

    public void setSequenceNumber(int _va)
        throws BusinessObjectException
    {
        setIntField(1, _va);
    }

    public String getName()
        throws BusinessObjectException
    {
        return (String)getStringField(2);
    }

    public void setName(String _va)
        throws BusinessObjectException
    {
        if(_va == null)
            throw new InvalidValueException("Field " + "\"Name\"" + " in " + "ResourceCodeType" + " may not be set to null.");

        // The limit of 40 is checked on the raw length, before trimming. A 40-character name
        // padded with spaces passes, but a 41-character one fails.
        if(_va.length() > 40)
            throw new InvalidValueException("Field " + "\"Name\"" + " in " + "ResourceCodeType" + " may not contain more than " + 40 + " characters.");

        // A name made only of whitespace counts as empty. The check for over 40 characters runs
        // first, so a long blank name reports the length error.
        if(_va.trim().length() == 0)
            throw new InvalidValueException("Field " + "\"Name\"" + " in " + "ResourceCodeType" + " may not be of zero length.");

        // The name is stored untrimmed, with any surrounding spaces kept.
        setStringField(2, _va);
    }

    public int getLength()
        throws BusinessObjectException
    {
        return getIntField(3);
    }

    public void setLength(int _va)
        throws BusinessObjectException
    {
        // The allowed range is 1 to 32 inclusive. For example, 0 and 33 are both rejected, and 1
        // and 32 are accepted.
        if(_va < 1)
            throw new InvalidValueException("Value for field " + "\"Length\"" + " in " + "ResourceCodeType" + " may not be set to less than " + 1 + ".");

        if(_va > 32)
            throw new InvalidValueException("Value for field " + "\"Length\"" + " in " + "ResourceCodeType" + " may not be set to greater than " + 32 + ".");

        setIntField(3, _va);
    }

    public boolean getIsSecureCode()
        throws BusinessObjectException
    {
        // An unset yes/no value gives a null Boolean, which is reported as false.
        Boolean             bxb = getYesNoField(4).getBoolean();

        if(bxb == null)
         return false;
         else
         return bxb.booleanValue();
    }

    public void setIsSecureCode(boolean _va)
        throws BusinessObjectException
    {
        // Stored as a YesNo value rather than a boolean, so that a null read above can be told
        // apart from false.
        setYesNoField(4, YesNo.getYesNo(_va));
    }

    public Date getCreateDate()
        throws BusinessObjectException
    {
        return getDateField(5);
    }

    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(6);
    }

    public String getCreateUser()
        throws BusinessObjectException
    {
        return (String)getStringField(7);
    }

    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return (String)getStringField(8);
    }

    /**
     * Name is the only field that must be supplied; ObjectId and the others are optional when
     * creating.
     */
    private static final String[] requiredCreateFields = new String[]{
        "Name"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeType business
     * object that must be supplied a value when a new ResourceCodeType instance is created.
     * 
     * @return The names of fields that must be supplied a value when a ResourceCodeType
     *         instance is created.
     */
    public static String[] getRequiredCreateFields()
    {
        int                           iNumFields = requiredCreateFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(requiredCreateFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

    private static final String[] filterableFields = new String[]{
        "CreateDate",
        "CreateUser",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeType business
     * object that can be used to filter the instances of ResourceCodeType returned in response 
     * to a query.
     * 
     * @return The names of fields that can be used to filter the instances of ResourceCodeType
     *         returned in response to a query.
     */
    public static String[] getFilterableFields()
    {
        int                           iNumFields = filterableFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(filterableFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

    /**
     * Only ObjectId is always loaded; the name and other fields must be requested explicitly.
     */
    private static final String[] internalDefaultLoadFields = new String[]{
        "ObjectId"
    };
    
    public static String[] getInternalDefaultLoadFields()
    {
        int                           iNumFields = internalDefaultLoadFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(internalDefaultLoadFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

    private static final String[] allFields = new String[]{
        "CreateDate",
        "CreateUser",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeType business
     * object.
     * 
     * @return The names of all the fields related to the specified business
     *         object.
     */
    public static String[] getAllFields()
    {
        int                           iNumFields = allFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(allFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

    /**
     * Filled by the static block below before any caller can reach it.
     */
    private static final Set<String>            allFieldsSet = new HashSet<String>();
    
    static
    {
        for(int i = 0;i < allFields.length;i++)
            allFieldsSet.add(allFields[i]);
    }

    /**
     * Returns the shared live set, not a copy; the object classes that join to this one also use
     * it.
     */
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
     * Unlike on assignments, ObjectId is writable here, and the setter above enforces that it is
     * not null.
     */
    private static final String[] writableFields = new String[]{
        "IsSecureCode",
        "Length",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeType business
     * object that can be set.
     * 
     * @return The names of writable fields.
     */
    public static String[] getWritableFields()
    {
        int                           iNumFields = writableFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(writableFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }
    
    /**
     * Obtains the names of the fields related to the ResourceCodeType business
     * object that are exported to XML by default. 
     * 
     * @return The names of the default XML export fields of the ResourceCodeType business
     * object.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int                           iNumFields = defaultXMLExportFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(defaultXMLExportFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

    private static final String[] defaultXMLExportFields = new String[]{
        "CreateDate",
        "CreateUser",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };

    /**
     * The minimum export includes Name as well as ObjectId, because Name is the required field.
     */
    private static final String[] minimumXMLExportFields = new String[]{
        "Name",
        "ObjectId"
    };

    /**
     * Obtains the names of the minimum set of fields related to the ResourceCodeType business
     * object that are exported to XML. 
     * 
     * @return The names of the minimum XML export fields of the ResourceCodeType business
     * object.
     */
    public static String[] getMinimumXMLExportFields()
    {
        int                           iNumFields = minimumXMLExportFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(minimumXMLExportFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

	/**
	 * Returns a human-readeble ResourceCodeType object in XML format.
	 */
	@Override
	public String toString()
	{
		String                      strLineSeparator = System.getProperty("line.separator");
		String                      strIndentStep = "\t";
		String                      strCharEnc = "UTF-8";
		StringWriter                strw = new StringWriter();
		PrintWriter                 pw = new PrintWriter(strw);
		
		ResourceCodeTypeExporter            		resourcecodetypeExporter = new ResourceCodeTypeExporter(session, new ExportContext(strIndentStep, strLineSeparator, strCharEnc));
		HashSet<String>             hsFields = new HashSet<String>();
		// Exports only loaded fields, so an object loaded with defaults shows just its ObjectId.
		String[]					astrFields = getLoadedFieldNames();
		
		for(int i = 0;i < astrFields.length;i++)
			hsFields.add(astrFields[i]);
		
		// Failures are ignored, so toString may return partial or empty text instead of throwing.
		try
		{
			resourcecodetypeExporter.writeDocument(pw, this, hsFields);
		}catch (Exception e)
		{
			/* export errors are ignored */
		}
		pw.flush();
		
		return strw.toString();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param session The session to which this ResourceCodeType belongs.
     *
	 */
	public ResourceCodeType(Session session)
	{
		super(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param session The session to which this ResourceCodeType belongs.
     *
	 */
	public ResourceCodeType(Session session, ObjectId objId)
	    throws BusinessObjectException
	{
        super(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, objId);
	}

	public ResourceCodeType(Session session, PrmRowSet rowSet, int iIndex)
		throws BusinessObjectException
	{
		super(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, rowSet, iIndex);
	}
	
	/**
	 * Creates this ResourceCodeType in the database.
	 */
	public ObjectId create()
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Checks that Name has been set before sending the create.
		return super.createObject(getRequiredCreateFields());
	}
		
	/**
	 * Create ResourceCodeType.
	 */
	public static ObjectId[] create(Session session, ResourceCodeType[] aboResourceCodeTypes)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return BusinessObject.createObjects(session, getRequiredCreateFields(), aboResourceCodeTypes);
	}

    /**
     * Load a single ResourceCodeType.
     */
    public static ResourceCodeType load(Session session, String[] astrRequestedFields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException 
    {
    	// The fields requested are merged with ObjectId, which is always loaded.
    	return (ResourceCodeType)BusinessObject.loadObject(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, getInternalDefaultLoadFields(), astrRequestedFields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load ResourceCodeType(s).
     */
    public static BOIterator<ResourceCodeType> load(Session session, String[] astrRequestedFields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException 
    {
    	return BusinessObject.loadObjects(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, getInternalDefaultLoadFields(), astrRequestedFields, objIds, getInternalAllFieldsSet(), null, null);
    }

	/**
	 * Propagate changes in this ResourceCodeType to the database.
	 */
	@Override
	public void update()
	throws ServerException, NetworkException, BusinessObjectException
	{
		super.update();
	}

	/**
	 * Propagate changes in ResourceCodeTypes to the database.
	 */
	public static void update(Session session, ResourceCodeType[] aboResourceCodeTypes)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.updateObjects(session, aboResourceCodeTypes);
	}

	/**
	 * Delete ResourceCodeType from the database.
	 */
	@Override
	public void delete()
		throws ServerException, NetworkException, BusinessObjectException 
	{
		super.delete();
	}

	/**
	 * Delete ResourceCodeTypes from the database.
	 */
	public static void delete(Session session, ResourceCodeType[] aboResourceCodeTypes)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		BusinessObject.deleteObjects(session, aboResourceCodeTypes, null);
	}
}
