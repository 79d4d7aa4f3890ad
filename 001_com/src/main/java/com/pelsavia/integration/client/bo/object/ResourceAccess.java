package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAccessExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each ResourceAccess is one row of the resource security table (RESOURCESECURITY_DEF) that links
 * one user to one resource. It has no ObjectId field of its own; its identity is the pair of the
 * user ObjectId and the resource ObjectId.
 */
public class ResourceAccess extends BusinessObject
{
    // Field ids in the built ResourceSecurityDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ResourceId = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceName = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_SequenceNumber = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_UserName = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_UserObjectId = com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF.getIntegrationFieldId("UserObjectId");
	/**
	Loads the Resource related to this ResourceAccess.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>Resource</i> has one-to-many relationship to <i>ResourceAccess</i>
	</ul> */

	public Resource loadResource(String[] fields)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Obtain the loaded bo.
		BOIterator<Resource> boi = 
			loadRelatedObjects(
					(BusinessObjectDef) ResourceDef.RESOURCE_DEF,	
					Resource.getInternalDefaultLoadFields(),
					fields,
					(String) null,
					(String) null,
					new String[] {"ResourceObjectId"},
					new String[] {"ObjectId"},
					Resource.getInternalAllFieldsSet(),
					(PRequestOptions) null,
					(RemoteTXId) null);

		// Return the loaded bo if found else
		// return null
		if (boi!=null && boi.hasNext())
			return boi.next();
		else
			return null;
	}

	/**
	Loads the User related to this ResourceAccess.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>User</i> has one-to-many relationship to <i>ResourceAccess</i>
	</ul> */

	public User loadUser(String[] fields)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Obtain the loaded bo.
		BOIterator<User> boi = 
			loadRelatedObjects(
					(BusinessObjectDef) UserDef.USER_DEF,	
					User.getInternalDefaultLoadFields(),
					fields,
					(String) null,
					(String) null,
					new String[] {"UserObjectId"},
					new String[] {"ObjectId"},
					User.getInternalAllFieldsSet(),
					(PRequestOptions) null,
					(RemoteTXId) null);

		// Return the loaded bo if found else
		// return null
		if (boi!=null && boi.hasNext())
			return boi.next();
		else
			return null;
	}

	/**
	Gets referenced User ObjectId. */
	public ObjectId getUserObjectId()
			throws BusinessObjectException

	{
		// Slot 0 holds the user key and slot 1 holds the resource key. Together they form the
		// composite identity used by getObjectId.
		return (ObjectId) getObjectIdField(FLD_UserObjectId);
	}

	/**
	Sets referenced User ObjectId. */
	public void setUserObjectId(ObjectId objectId)
			throws BusinessObjectException
	{
		// Null is rejected because this field is half of the primary key, and getObjectId
		// dereferences it.
		if (objectId==null )

			throw new InvalidValueException("Field \"UserObjectId\" in ResourceAccess may not be set to null.");
		setObjectIdField(FLD_UserObjectId, objectId);
	}

	/**
	Gets referenced Resource ObjectId. */
	public ObjectId getResourceObjectId()
			throws BusinessObjectException

	{
		return (ObjectId) getObjectIdField(FLD_ResourceObjectId);
	}

	/**
	Sets referenced Resource ObjectId. */
	public void setResourceObjectId(ObjectId objectId)
			throws BusinessObjectException
	{
		// Null is rejected because this field is the other half of the primary key, and
		// getObjectId dereferences it.
		if (objectId==null )

			throw new InvalidValueException("Field \"ResourceObjectId\" in ResourceAccess may not be set to null.");
		setObjectIdField(FLD_ResourceObjectId, objectId);
	}

	/**
	Gets the ID of the Resource object.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: ResourceId
	<li>XML Type: Text
	</ul> */
	public String getResourceId()
			throws BusinessObjectException

	{
		return (String) getStringField(FLD_ResourceId);
	}
	/**
	Gets the name of the Resource object.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: ResourceName
	<li>XML Type: Text
	</ul> */
	public String getResourceName()
			throws BusinessObjectException

	{
		return (String) getStringField(FLD_ResourceName);
	}
	/**
	Gets the user name.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: UserName
	<li>XML Type: Text
	</ul> */
	public String getUserName()
			throws BusinessObjectException

	{
		return (String) getStringField(FLD_UserName);
	}
	/**
	Gets the create date.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: CreateDate
	</ul> */
	public Date getCreateDate()
			throws BusinessObjectException

	{
		return (Date) getDateField(FLD_CreateDate);
	}

	/**
	Gets the sequence number.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: SequenceNumber
	<li>XML Type: Integer
	</ul> */
	public int getSequenceNumber()
			throws BusinessObjectException

	{
		// The value is unboxed from Integer, so the field has to hold a value when this is called.
		return ((Integer) getIntField(FLD_SequenceNumber)).intValue();
	}
	/**
	Sets the sequence number. */
	public void setSequenceNumber(int sequenceNumber)
			throws BusinessObjectException

	{
		setIntField(FLD_SequenceNumber, sequenceNumber);
	}

	/**
	Gets the last update date.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: LastUpdateDate
	</ul> */
	public Date getLastUpdateDate()
			throws BusinessObjectException

	{
		return (Date) getDateField(FLD_LastUpdateDate);
	}

	/**
	Gets the name of the user who created the record.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: CreateUser
	<li>XML Type: Text
	</ul> */
	public String getCreateUser()
			throws BusinessObjectException

	{
		return (String) getStringField(FLD_CreateUser);
	}
	/**
	Gets the name of the user who last updated the record.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: LastUpdateUser
	<li>XML Type: Text
	</ul> */
	public String getLastUpdateUser()
			throws BusinessObjectException

	{
		return (String) getStringField(FLD_LastUpdateUser);
	}

	/* Required create fields. */
	private static final String[] requiredCreateFields =
		{"ResourceObjectId",
		"UserObjectId"};
	/**
	Gets the required fields for create of a ResourceAccess business object. */

	public static String[] getRequiredCreateFields()
	{
    	// A fresh copy is returned so callers cannot change the static list that create() depends
    	// on.
    	int iNumFields = requiredCreateFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	/* Filterable fields. */
	private static final String[] filterableFields =
		{ "CreateDate",
		  "CreateUser",
		  "LastUpdateDate",
		  "LastUpdateUser",
		  "ResourceId",
		  "ResourceName",
		  "ResourceObjectId",
		  "SequenceNumber",
		  "UserName",
		  "UserObjectId"
	};
	/**
	Gets all the filterable fields of a ResourceAccess business object. */

	public static String[] getFilterableFields()
	{
    	// A copy is returned so that edits by the caller do not leak into the shared filterable
    	// list.
    	int iNumFields = filterableFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	/* Internal Default load fields. */
	private static final String[] internalDefaultLoadFields =
		{ "ResourceObjectId",
		  "UserObjectId"
	};
	/**
	Gets the internal default load fields for a ResourceAccess business object. */

	public static String[] getInternalDefaultLoadFields()
	{
    	// These two key fields are always loaded, whatever the caller asks for, because the
    	// object's identity is derived from them.
    	int iNumFields = internalDefaultLoadFields.length; 
    	String[] fields = new String[iNumFields];
    	System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    	return fields;
	}
	/* All Field Names. */
	private static final String[] allFieldNames =
		{ "CreateDate",
		  "CreateUser",
		  "LastUpdateDate",
		  "LastUpdateUser",
		  "ResourceId",
		  "ResourceName",
		  "ResourceObjectId",
		  "SequenceNumber",
		  "UserName",
		  "UserObjectId"
	};
	/**
	Gets all the internal fields of a ResourceAccess business object. */

	public static String[] getAllFields()
	{
    	int iNumFields = allFieldNames.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
    	return fields;
    	
	}
    	
	/* HashSet of all field names */
	private static final Set<String> allFieldsSet = new HashSet<String>();
	/**
	 * The set is filled once, when the class is initialised, from allFieldNames. The two lists
	 * stay identical only if the array is not changed afterwards.
	 */
	static
	{
		for (int i=0; i<allFieldNames.length; i++) 
			allFieldsSet.add(allFieldNames[i]);	
	}
	
	/**
	Returns a set of all field names. */
	 
	protected static Set<String> getAllFieldsSet()
	{
		// This returns the shared static set itself, not a copy. Any change a caller makes to it
		// affects every ResourceAccess.
		return allFieldsSet;
	}
	
	/**
	Get all internal field names in a String array. */
	
	public static String[] getInternalAllFields()
	{
		return getAllFields();
	}
	
	/**
	Get HashSet of all internal field names. */
		
	public static Set<String> getInternalAllFieldsSet()
	{
		return getAllFieldsSet();
	}
	
	/* Legal fields to set */
	private static final String[] writableFields =
 		{
		"ResourceObjectId",
		"SequenceNumber",
		"UserObjectId"
	};
	
	/**
	Gets the writable fields of a ResourceAccess business object. */

	public static String[] getWritableFields()
	{
    	// SequenceNumber is writable here, alongside the two key fields.
    	int iNumFields = writableFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	
	/* Default xml export fields */
	private static final String[] defaultXmlExportFields =
 		{ "CreateDate",
		  "CreateUser",
		  "LastUpdateDate",
		  "LastUpdateUser",
		  "ResourceId",
		  "ResourceName",
		  "ResourceObjectId",
		  "SequenceNumber",
		  "UserName",
		  "UserObjectId"
	};
	
	/**
	Gets the default XML export fields of a ResourceAccess business object. */
	
    
	@Deprecated 
	public static String[] getDefaultXMLExportFields()
	{
    	int iNumFields = defaultXmlExportFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	   
	/* Minimum xml export fields */	    
	private static final String[] minimumXmlExportFields =
 		{"ResourceObjectId",
		  "UserObjectId"
	};

	    
	/**
	Gets the minimum XML export fields of a ResourceAccess business object. */

	public static String[] getMinimumXMLExportFields()
	{
	    // The minimum export is just the two key fields, which is enough to identify the row.
	    int iNumFields = minimumXmlExportFields.length;
	    String[] fields = new String[iNumFields];
	    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
	    return fields;
	} 
	    
	
    /**
    * Returns this ResourceAccess written as XML.
    *  
    * @return The XML String representation of this ResourceAccess.  
    */
   @Override
   public String toString()
   {
		// The output uses the platform line separator, tab indentation and a declared UTF-8
		// encoding. The same object can therefore give different strings on different operating
		// systems.
		String newLine = System.getProperty("line.separator"); 
		String lineIndentation = "\t";
		String XMLEncoding = "UTF-8";
		   
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
     
        ResourceAccessExporter resourceAccessExporter = new ResourceAccessExporter(session, new ExportContext(lineIndentation, newLine, XMLEncoding));

        // Set to hold the fields.
        Set<String> hsFields = new HashSet<String>();
        // Only the fields this instance reports for export are written. They are put in a set so
        // the exporter can look them up by name.
        String[] fields =getExportFields();
        
        for (int i=0; i<fields.length; i++)
        	hsFields.add(fields[i]);
        
        // Any exception from the exporter is swallowed, so toString never throws. The result may
        // be partial XML, or empty if the export failed at once.
        try
        {
			resourceAccessExporter.writeDocument(pw, this, hsFields);
		}
		catch (Exception e)
		{
			// Export errors are ignored; whatever was written is returned.
		}
        
		// The PrintWriter must be flushed before the StringWriter is read, or buffered output is
		// lost from the returned string.
		pw.flush();
		return sw.toString();
    }
   	
	/**
	 * Construct a new instance of ResourceAccess.
	 *
	 * @param session <code>Session</code> object to be used for this ResourceAccess. 
	 */
	public ResourceAccess(Session session)
	{
		// This constructor gives an object with no keys set; getObjectId will not work until both
		// setters have run.
		super(session, com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF);
	}	
	/**
	 * Construct a new instance of ResourceAccess.
	 *
	 * @param session <code>Session</code> object to be used for this ResourceAccess.
	 * @param objId ObjectId of this ResourceAccess. 
	 */
	public ResourceAccess(Session session, ObjectId objId)
			throws BusinessObjectException
	{
		super(session, com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF,objId);
	}	
	
		
	/**
	* Construct a new ResourceAccess and
	* initialize its primary keys with the referenced ObjectId fields. 
	*
	* @param session Session to be used for this ResourceAccess.
	* @param userObjectId Referenced User ObjectId. 
	* @param resourceObjectId Referenced Resource ObjectId. 
	* @throws BusinessObjectException An error has occurred. 
	*/
	public ResourceAccess(
			Session session, 
			ObjectId userObjectId, 
			ObjectId resourceObjectId) 
		throws BusinessObjectException
	{
		// Call super constructor.
		super(session, com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF);

		// List to hold the referenced keys.
		List<Object> keys = new ArrayList<Object>();
		
		// The keys are added in user-then-resource order, matching field slots 0 and 1 and the
		// order used by createObjectId.
		keys.add(userObjectId);
		keys.add(resourceObjectId);
		
		
		
		// Update this bo's primary keys.
		setPrimaryKeys(keys);
	}
	/**
	* Constructs a new ObjectId from given parameters.
	* 
	* @param userObjectId Referenced User ObjectId. 
	* @param resourceObjectId Referenced Resource ObjectId. 
	* @return ObjectId
	* @throws InvalidValueException If any input parameters are invalid
	* @throws IllegalArgumentException If any input parameters are null
	*/
	public static ObjectId createObjectId(
			ObjectId userObjectId, 
			ObjectId resourceObjectId) 
		throws InvalidValueException
	{
		// Input parameters cannot be null.
		if ((userObjectId==null) ||
			(resourceObjectId==null) )
			throw new IllegalArgumentException("Unable to create ObjectId.  Input parameters may not be null.");
		try
		{
			// Create ObjectId using input parameters.
			Object[] keys = new Object[2];
			// The key order must match the other constructor (user first, then resource) and
			// getObjectId. If it differs, the same pair yields a different ObjectId.
			keys[0] = userObjectId.getPrimaryKeyValue();
			keys[1] = resourceObjectId.getPrimaryKeyValue();
			return new ObjectId(keys);
		}
		catch (MultipartObjectIdException e)
		{
			// This is an InvalidValueException rather than an IllegalArgumentException, because
			// the inputs are non-null but cannot form a multipart key.
			throw new InvalidValueException("Unable to create ObjectId.  " +
					"At least one input parameter is not valid.", e);
		}
	}
	
	/**
	* Get ObjectId for this object.  The value of this field is 
	* derived from the primary key field values.  
	* 
	* @return ObjectId of this BusinessObject.
	* @throws BusinessObjectException Unable to get ObjectId of this ResourceAccess.
	*/
	@Override
	public ObjectId getObjectId()
		throws BusinessObjectException
	{
		try
		{
			// Create objectId using the PK fields.
			Object[] keys = new Object[2];
			// The ObjectId is rebuilt from the two key fields on every call, in user-then-resource
			// order. For example, user key 12 and resource key 34 give an ObjectId over {12, 34}.
			keys[0] = getUserObjectId().getPrimaryKeyValue();
			keys[1] = getResourceObjectId().getPrimaryKeyValue();
			return new ObjectId(keys);
		}
		catch (MultipartObjectIdException e)
		{
			// MultipartObjectIdException is wrapped so that callers only need to handle
			// BusinessObjectException. The original exception is kept as the cause.
			throw new BusinessObjectException("Unable to get ObjectId.  " +
					"Field is invalid.", e);
		}
	}
	/**
	 * Construct a ResourceAccess business object from the specified entry in a 
	 *   PrmRowSet.
	 *
	 *@param session <code>Session</code> object to be used for this ResourceAccess 
	 *@param rowSet PrmRowSet object.
	 *@param iIndex Current index in the PrmRowSet object. 
	 *@exception BusinessObjectException An error has occured
	 */

	public ResourceAccess(Session session, PrmRowSet rowSet, int iIndex)
			throws BusinessObjectException
	{
		super(session, com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF,rowSet, iIndex);
	}
	/**
	Creates a new row for this ResourceAccess in the database with the 
	field(s) that have been supplied values.
	@return The ObjectId of the newly created object. */

	
    public ObjectId create()
    	throws ServerException,
    		   NetworkException,
    		   BusinessObjectException
    {
    	// A create is validated against ResourceObjectId and UserObjectId. Both must have been set
    	// first.
    	return super.createObject(getRequiredCreateFields()); 
    }
	/**
	Create rows in the ResourceAccess business object in the database with the 
	field(s) that have been supplied values.
	@param resourceAccesses A list of ResourceAccess objects to be written.  
	@param session the Session object, which encapsulates the connection to the server, to which these objects will be written.
	@return An ordered array of ObjectId values of objects that have been created on the server. */ 
    
    public static ObjectId[] create (Session session, ResourceAccess[] resourceAccesses)
    	throws ServerException,
    		   NetworkException,
    		   BusinessObjectException
    {
    	// The returned ObjectIds are in the same order as the input array.
    	return BusinessObject.createAll(session, getRequiredCreateFields(), resourceAccesses);
    }	
	/**
	 * Constructs a ResourceAccess object with given ObjectId from the server database.
	 *
	 * @param session the Session object, which encapsulates the connection to the server, from which the ResourceAccess object will be loaded from. 
	 * @param fields An array of field names to be loaded for ResourceAccess objects requested.
	 * @param objId The ObjectId of the ResourceAccess object to be loaded.
	 * @return The loaded ResourceAccess object.
	*/

	public static ResourceAccess load(
							Session session, 
							String[] fields, 
							ObjectId objId)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// The trailing nulls pass no request options and no remote transaction. The method may
		// return null when nothing matches objId.
		ResourceAccess bo =  
			(ResourceAccess) BusinessObject.loadObject(
				session,
				com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF,
				getInternalDefaultLoadFields(),
				fields,
				objId,
				getInternalAllFieldsSet(),
				null,
				null);
		return bo;
		
	}	
	/**
	 * Constructs a list of ResourceAccess objects from the server database.
	 *
	 * @param session the Session object, which encapsulates the connection to the server, from which the ResourceAccess object will be loaded from. 
	 * @param fields An array of field names to be loaded for ResourceAccess objects requested.
	 * @param objIds An array of ObjectIds for the ResourceAccess objects to be loaded. 
	 * @return a BOIterator object encapsulating the list of ResourceAccess objects loaded. */


	public static BOIterator<ResourceAccess> load(
								Session session, 
								String[] fields, 
								ObjectId[] objIds)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
    {
		// Each ObjectId in objIds must be a two-part key, as built by createObjectId.
		return BusinessObject.loadObjects(
								session,
								com.pelsavia.bo.schema.def.ResourceSecurityDef.RESOURCESECURITY_DEF,
								getInternalDefaultLoadFields(), 
								fields,
								objIds,
								getInternalAllFieldsSet(), 
								null,  
								null);
	}	
	
    /**
	 * Delete a ResourceAccess business object in the database.
		 */

	
    @Override
    public void delete() 
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		super.delete();
    }    

	/**
	 * Delete rows in the ResourceAccess business object in the database.
	 *
	 * @param resourceAccesses A list of ResourceAccess objects, whose rows are to be deleted.
	 * @param session the Session object, which encapsulates the connection to the server, from which the objects will be deleted. */

    
	public static void delete (Session session, ResourceAccess[] resourceAccesses)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
        // The null third argument passes no extra delete options. All rows go through one call.
        BusinessObject.deleteAll(session, resourceAccesses, null);
     }


	
}
