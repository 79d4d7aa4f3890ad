package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * Business object for ResourceCodeAssignment data. 
 *
 * <p>
 * A ResourceCodeAssignment object is composed of the following multipart key fields: 
 * </p>
 * 
 * <ul>
 * 
 * <li>
 * 
 *   ResourceObjectId
 *   
 * </li>
 * 
 * <li>
 * 
 *   ResourceCodeTypeObjectId
 *   
 * </li>
 *
 * </ul>
 *
 */
public class ResourceCodeAssignment extends BusinessObject
{
    // Field ids in the built ResourceResourceCodeDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ResourceCodeTypeId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceCodeTypeObjectId");
    private static final int FLD_CreateDate = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ResourceCodeDescription = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceCodeDescription");
    private static final int FLD_ResourceCodeObjectId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceCodeObjectId");
    private static final int FLD_ResourceCodeTypeName = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceCodeTypeName");
    private static final int FLD_ResourceCodeValue = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceCodeValue");
    private static final int FLD_ResourceId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceName = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getIntegrationFieldId("ResourceObjectId");

    public ResourceCodeType loadResourceCodeType(String[] astrRequestedFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Follows this assignment's ResourceCodeTypeObjectId to the ObjectId of a
        // ResourceCodeType. The key is a single value, so at most one row is expected and only the
        // first is returned.
        BOIterator<ResourceCodeType> boi = loadRelated(
            ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
            ResourceCodeType.getInternalDefaultLoadFields(),
            astrRequestedFields,
            null,
            null,
            new String[] { "ResourceCodeTypeObjectId" },
            new String[] { "ObjectId" },
            ResourceCodeType.getInternalAllFieldsSet(),
            null,
            null);
        
        // Returns null when the loader gives no iterator or the referenced code type yields no
        // row; callers have to check for null.
        if(boi != null && boi.hasNext())
            return (ResourceCodeType)boi.next();
        
        return null;
    }
    
    public ResourceCode loadResourceCode(String[] astrRequestedFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Joins ResourceCodeObjectId to ResourceCode.ObjectId. The code itself is writable here,
        // while the code type is only readable, so this link can change after load.
        BOIterator<ResourceCode> boi = loadRelated(
            ResourceCodeDef.RESOURCECODE_DEF,
            ResourceCode.getInternalDefaultLoadFields(),
            astrRequestedFields,
            null,
            null,
            new String[] { "ResourceCodeObjectId" },
            new String[] { "ObjectId" },
            ResourceCode.getInternalAllFieldsSet(),
            null,
            null);
        
        // Returns null, not an exception, when no matching code is found.
        if(boi != null && boi.hasNext())
            return (ResourceCode)boi.next();
        
        return null;
    }
    
    public Resource loadResource(String[] astrRequestedFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Joins ResourceObjectId to Resource.ObjectId and returns the first match, or null.
        BOIterator<Resource> boi = loadRelated(
            ResourceDef.RESOURCE_DEF,
            Resource.getInternalDefaultLoadFields(),
            astrRequestedFields,
            null,
            null,
            new String[] { "ResourceObjectId" },
            new String[] { "ObjectId" },
            Resource.getInternalAllFieldsSet(),
            null,
            null);
        
        if(boi != null && boi.hasNext())
            return (Resource)boi.next();
        
        return null;
    }
    
    public ObjectId getResourceObjectId()
        throws BusinessObjectException
    {
        // Field slots are positional indexes into the definition: 0 is the resource and 1 is the
        // code type, and both are key parts. The order must match the key order used in
        // getObjectId and in the three-argument constructor.
        return getObjectIdField(FLD_ResourceObjectId);
    }

    public void setResourceObjectId(ObjectId _va)
        throws BusinessObjectException
    {
        // Null is rejected because this field is part of the multipart key; getObjectId
        // dereferences it without a null check.
        if(_va == null)
            throw new InvalidValueException("Field " + "\"ResourceObjectId\"" + " in " + "ResourceCodeAssignment" + " may not be set to null.");

        setObjectIdField(FLD_ResourceObjectId, _va);
    }

    public ObjectId getResourceCodeTypeObjectId()
        throws BusinessObjectException
    {
        // The code type has a getter but no setter, and it is absent from writableFields. It can
        // only be set through the key constructor or by loading.
        return getObjectIdField(COL_ResourceCodeTypeId);
    }

    public ObjectId getResourceCodeObjectId()
        throws BusinessObjectException
    {
        // Slot 2 is not part of the key, so changing the code reassigns the value under the same
        // resource and code type pair.
        return getObjectIdField(FLD_ResourceCodeObjectId);
    }

    public void setResourceCodeObjectId(ObjectId _va)
        throws BusinessObjectException
    {
        if(_va == null)
            throw new InvalidValueException("Field " + "\"ResourceCodeObjectId\"" + " in " + "ResourceCodeAssignment" + " may not be set to null.");

        setObjectIdField(FLD_ResourceCodeObjectId, _va);
    }

    public String getResourceCodeTypeName()
        throws BusinessObjectException
    {
        // Slots 3, 6 and 10 to 12 have no accessor here; the indexes in this class are not
        // contiguous.
        return (String)getStringField(FLD_ResourceCodeTypeName);
    }

    public String getResourceCodeDescription()
        throws BusinessObjectException
    {
        return (String)getStringField(FLD_ResourceCodeDescription);
    }

    public String getResourceCodeValue()
        throws BusinessObjectException
    {
        return (String)getStringField(FLD_ResourceCodeValue);
    }

    public String getResourceName()
        throws BusinessObjectException
    {
        return (String)getStringField(FLD_ResourceName);
    }

    public String getResourceId()
        throws BusinessObjectException
    {
        return (String)getStringField(FLD_ResourceId);
    }

    public Date getCreateDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    public String getCreateUser()
        throws BusinessObjectException
    {
        return (String)getStringField(FLD_CreateUser);
    }

    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return (String)getStringField(FLD_LastUpdateUser);
    }

    /**
     * create() checks these names. The code type is not listed, although it is a key part, and is
     * expected to arrive through the key constructor.
     */
    private static final String[] requiredCreateFields = new String[]{
        "ResourceCodeObjectId",
        "ResourceObjectId"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeAssignment business
     * object that must be supplied a value when a new ResourceCodeAssignment instance is created.
     * 
     * @return The names of fields that must be supplied a value when a ResourceCodeAssignment
     *         instance is created.
     */
    public static String[] getRequiredCreateFields()
    {
        // Every getter returns a fresh copy, so a caller that edits the returned array cannot
        // change the static list.
        int                           iNumFields = requiredCreateFields.length;
        String[]                      astrFields = new String[iNumFields];

        System.arraycopy(requiredCreateFields, 0, astrFields, 0, iNumFields);
        return astrFields;
    }

    /**
     * This list matches allFields and defaultXMLExportFields; every field can be used in a filter.
     */
    private static final String[] filterableFields = new String[]{
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ResourceCodeDescription",
        "ResourceCodeObjectId",
        "ResourceCodeTypeName",
        "ResourceCodeTypeObjectId",
        "ResourceCodeValue",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeAssignment business
     * object that can be used to filter the instances of ResourceCodeAssignment returned in response 
     * to a query.
     * 
     * @return The names of fields that can be used to filter the instances of ResourceCodeAssignment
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
     * The three ID fields are always loaded, whatever the caller requests, so that the key and the
     * code link are available after any load.
     */
    private static final String[] internalDefaultLoadFields = new String[]{
        "ResourceCodeObjectId",
        "ResourceCodeTypeObjectId",
        "ResourceObjectId"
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
        "LastUpdateDate",
        "LastUpdateUser",
        "ResourceCodeDescription",
        "ResourceCodeObjectId",
        "ResourceCodeTypeName",
        "ResourceCodeTypeObjectId",
        "ResourceCodeValue",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeAssignment business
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
     * Built once from allFields in the static block below and then shared; it is handed out
     * directly, not copied.
     */
    private static final Set<String>            allFieldsSet = new HashSet<String>();
    
    static
    {
        for(int i = 0;i < allFields.length;i++)
            allFieldsSet.add(allFields[i]);
    }

    /**
     * Returns the live shared set, not a copy, so a caller that modifies it changes field
     * validation for every instance.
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
     * Only the resource and the code can be set. Every other field is derived from related objects
     * or kept by the server.
     */
    private static final String[] writableFields = new String[]{
        "ResourceCodeObjectId",
        "ResourceObjectId"
    };
    
    /**
     * Obtains the names of the fields related to the ResourceCodeAssignment business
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
     * Obtains the names of the fields related to the ResourceCodeAssignment business
     * object that are exported to XML by default. 
     * 
     * @return The names of the default XML export fields of the ResourceCodeAssignment business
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

    /**
     * This list is used only by the deprecated getter above it. It is declared after that getter,
     * but because it is a static field it is already set before any call.
     */
    private static final String[] defaultXMLExportFields = new String[]{
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ResourceCodeDescription",
        "ResourceCodeObjectId",
        "ResourceCodeTypeName",
        "ResourceCodeTypeObjectId",
        "ResourceCodeValue",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId"
    };

    /**
     * The minimum export is exactly the three ID fields that identify the assignment and its code.
     */
    private static final String[] minimumXMLExportFields = new String[]{
        "ResourceCodeObjectId",
        "ResourceCodeTypeObjectId",
        "ResourceObjectId"
    };

    /**
     * Obtains the names of the minimum set of fields related to the ResourceCodeAssignment business
     * object that are exported to XML. 
     * 
     * @return The names of the minimum XML export fields of the ResourceCodeAssignment business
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
	 * Returns a human-readeble ResourceCodeAssignment object in XML format.
	 */
	@Override
	public String toString()
	{
		// The exporter is given the platform line separator, tab indentation and UTF-8 as the
		// declared encoding. The text is written to a StringWriter, so no bytes are encoded here.
		String                      strLineSeparator = System.getProperty("line.separator");
		String                      strIndentStep = "\t";
		String                      strCharEnc = "UTF-8";
		StringWriter                strw = new StringWriter();
		PrintWriter                 pw = new PrintWriter(strw);
		
		ResourceCodeAssignmentExporter            		resourcecodeassignmentExporter = new ResourceCodeAssignmentExporter(session, new ExportContext(strIndentStep, strLineSeparator, strCharEnc));
		HashSet<String>             hsFields = new HashSet<String>();
		// Only fields that are already loaded are exported, so toString never triggers a load.
		String[]					astrFields = getLoadedFieldNames();
		
		for(int i = 0;i < astrFields.length;i++)
			hsFields.add(astrFields[i]);
		
		// Any export failure is swallowed, and the result is whatever was written before the
		// failure, possibly an empty string.
		try
		{
			resourcecodeassignmentExporter.writeDocument(pw, this, hsFields);
		}catch (Exception e)
		{
			/* export errors are ignored */
		}
		// The PrintWriter buffers nothing past the StringWriter, but flushing makes sure all text
		// is present before it is read.
		pw.flush();
		
		return strw.toString();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param session The session to which this ResourceCodeAssignment belongs.
     *
	 */
	public ResourceCodeAssignment(Session session)
	{
		super(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param session The session to which this ResourceCodeAssignment belongs.
     *
	 */
	public ResourceCodeAssignment(Session session, ObjectId objId)
	    throws BusinessObjectException
	{
        super(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, objId);
	}

	/**
	 * Constructor.
	 * 
	 * @param session The session to which this ResourceCodeAssignment belongs.
     * @param resourceObjectId The ResourceObject ID for this object.
     * @param resourceCodeTypeObjectId The ResourceCodeTypeObject ID for this object.
     *
	 */
    public ResourceCodeAssignment(Session session,
                                  ObjectId resourceObjectId,
                                  ObjectId resourceCodeTypeObjectId)
        throws BusinessObjectException
    {
        super(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
        
        // The key values go in the order resource, then code type, which must match the order of
        // slots 0 and 1.
        List<Object>                identity = new ArrayList<Object>();

        identity.add(resourceObjectId);
        identity.add(resourceCodeTypeObjectId);

        setKeyValues(identity);
    }

    /**
     * Creates a ObjectId.
     * 
     */
    public static ObjectId createObjectId(
        ObjectId resourceObjectId,
        ObjectId resourceCodeTypeObjectId)
        throws InvalidValueException
    {
        // Both parts are required. A null part raises IllegalArgumentException, while a part that
        // is itself multipart raises InvalidValueException.
        if(resourceObjectId != null &&  resourceCodeTypeObjectId != null)
        {
            try
            {
                // Each part contributes only its primary key value. The result is a two-part
                // ObjectId in the order resource, then code type.
                Object[]                identity = 
                new Object[]
                {
                    resourceObjectId.getPrimaryKeyValue(),
                    resourceCodeTypeObjectId.getPrimaryKeyValue()
                };
            
                return new ObjectId(identity);
            }catch(MultipartObjectIdException eMoie)
            {
                throw new InvalidValueException("Unable to create ObjectId.  At least one input parameter is not valid.", eMoie);
            }
        }else
        {
            throw new IllegalArgumentException("Unable to create ObjectId.  Input parameters may not be null.");
        }
    }

    /**
     * Obtains the value of this object's key field(s) .
     * 
     * @return A newly-allocated ObjectId representing the unique IDs of this object in the application.
     * 
     * @exception BusinessObjectException if there is an error obtaining the value of a key field
     * of this object.
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        try
        {
            // Builds a new composite ID on every call. A null key field makes this throw
            // NullPointerException rather than BusinessObjectException.
            Object[]                identity = 
            new Object[]
            {
                getResourceObjectId().getPrimaryKeyValue(),
                getResourceCodeTypeObjectId().getPrimaryKeyValue()
            };
            
            return new ObjectId(identity);
        }catch(MultipartObjectIdException eMoie)
        {
            throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.", eMoie);
        }
    }
    
	public ResourceCodeAssignment(Session session, PrmRowSet rowSet, int iIndex)
		throws BusinessObjectException
	{
		super(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, rowSet, iIndex);
	}
	
	/**
	 * Creates this ResourceCodeAssignment in the database.
	 */
	public ObjectId create()
	throws ServerException, NetworkException, BusinessObjectException
	{
		// The object in memory must already have ResourceCodeObjectId and ResourceObjectId set.
		return super.createObject(getRequiredCreateFields());
	}
		
	/**
	 * Create ResourceCodeAssignment.
	 */
	public static ObjectId[] create(Session session, ResourceCodeAssignment[] aboResourceCodeAssignments)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Batch create; every element is checked against the same required fields.
		return BusinessObject.createObjects(session, getRequiredCreateFields(), aboResourceCodeAssignments);
	}

    /**
     * Load a single ResourceCodeAssignment.
     */
    public static ResourceCodeAssignment load(Session session, String[] astrRequestedFields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException 
    {
    	// The default key fields are added to whatever the caller requests.
    	return (ResourceCodeAssignment)BusinessObject.loadObject(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, getInternalDefaultLoadFields(), astrRequestedFields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load ResourceCodeAssignment(s).
     */
    public static BOIterator<ResourceCodeAssignment> load(Session session, String[] astrRequestedFields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException 
    {
    	return BusinessObject.loadObjects(session, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, getInternalDefaultLoadFields(), astrRequestedFields, objIds, getInternalAllFieldsSet(), null, null);
    }

	/**
	 * Propagate changes in this ResourceCodeAssignment to the database.
	 */
	@Override
	public void update()
	throws ServerException, NetworkException, BusinessObjectException
	{
		super.update();
	}

	/**
	 * Propagate changes in ResourceCodeAssignments to the database.
	 */
	public static void update(Session session, ResourceCodeAssignment[] aboResourceCodeAssignments)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.updateObjects(session, aboResourceCodeAssignments);
	}

	/**
	 * Delete ResourceCodeAssignment from the database.
	 */
	@Override
	public void delete()
		throws ServerException, NetworkException, BusinessObjectException 
	{
		super.delete();
	}

	/**
	 * Delete ResourceCodeAssignments from the database.
	 */
	public static void delete(Session session, ResourceCodeAssignment[] aboResourceCodeAssignments)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		// Deletes a batch with no extra argument, the same as in ResourceCodeType.
		BusinessObject.deleteObjects(session, aboResourceCodeAssignments, null);
	}
}
