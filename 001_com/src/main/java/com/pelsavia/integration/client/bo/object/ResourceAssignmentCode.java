package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.ResourceAssignmentLoader;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Assignment codes form a tree. ParentObjectId points to another code in the same table
 * (AssignmentCodeDef), and CodeTypeObjectId ties the code to its type.
 */
public class ResourceAssignmentCode extends ResourceAssignmentLoader
{
	/**
	Loads the CodeType for this ResourceAssignmentCode.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>CodeType</i> has one-to-many relationship to <i>ResourceAssignmentCode</i>
	</ul> */

	public ResourceAssignmentCodeType loadResourceAssignmentCodeType(String[] fields)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Obtain the loaded bo.
		BOIterator<ResourceAssignmentCodeType> boi = 
			loadRelatedObjects(
					(BusinessObjectDef) AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,	
					ResourceAssignmentCodeType.getInternalDefaultLoadFields(),
					fields,
					(String) null,
					(String) null,
					new String[] {"CodeTypeObjectId"},
					new String[] {"ObjectId"},
					ResourceAssignmentCodeType.getInternalAllFieldsSet(),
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
	Loads the parent AssignmentCode of this AssignmentCode.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>AssignmentCode</i> has one-to-many relationship to <i>AssignmentCode</i>
	</ul> */

	public ResourceAssignmentCode loadParentAssignmentCode(String[] fields)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Obtain the loaded bo.
		BOIterator<ResourceAssignmentCode> boi = 
			loadRelatedObjects(
					(BusinessObjectDef) AssignmentCodeDef.ASSIGNMENTCODE_DEF,	
					getInternalDefaultLoadFields(),
					fields,
					(String) null,
					(String) null,
					new String[] {"ParentObjectId"},
					new String[] {"ObjectId"},
					getInternalAllFieldsSet(),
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
	Create the specified AssignmentCode child.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>AssignmentCode</i> has one-to-many relationship to <i>AssignmentCode</i>
	</ul> */

	public ObjectId createAssignmentCodeChild(ResourceAssignmentCode assignmentCodeChild)
		throws ServerException,
			   NetworkException,
			   BusinessObjectException
	{
		
		// Creates the ResourceAssignmentCode as a child of this bo relative
		// to its relationship with AssignmentCode.
		return createRelatedObject(
				assignmentCodeChild,
				getRequiredCreateFields(),
				new String[] {"ObjectId"}, 
				new String[] {"ParentObjectId"});
	}

	/**
	Create the specified AssignmentCode children.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>AssignmentCode</i> has one-to-many relationship to <i>AssignmentCode</i>
	</ul> */

	public ObjectId[] createAssignmentCodeChildren(ResourceAssignmentCode[] assignmentCodeChildren)
		throws ServerException,
			   NetworkException,
			   BusinessObjectException
	{
		// Creates the ResourceAssignmentCode as children of this bo relative
		// to its relationship with AssignmentCode.
		return createRelatedObjects(
				assignmentCodeChildren,
				getRequiredCreateFields(),
				new String[] {"ObjectId"}, 
				new String[] {"ParentObjectId"});
	}

	/**
	Loads the children AssignmentCode of this AssignmentCode.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>AssignmentCode</i> has one-to-many relationship to <i>AssignmentCode</i>
	</ul> */

	public BOIterator<ResourceAssignmentCode> loadAssignmentCodeChildren(
												String[] fields,
												String sWhereClause, 
												String sOrderBy)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Obtain the loaded bo.
		return loadRelatedObjects(
					(BusinessObjectDef) AssignmentCodeDef.ASSIGNMENTCODE_DEF,	
					getInternalDefaultLoadFields(),
					fields,
					sWhereClause,
					sOrderBy,
					new String[] {"ObjectId"},
					new String[] {"ParentObjectId"},
					getInternalAllFieldsSet(),
					(PRequestOptions) null,
					(RemoteTXId) null);
	
	}

	/**
	Loads the children AssignmentAssignmentCode of this AssignmentCode.
	<p><font class=StyleTag>Business Rules</font></p>
	<ul>
	<li><i>AssignmentCode</i> has one-to-many relationship to <i>AssignmentAssignmentCode</i>
	</ul> */

	public BOIterator<ResourceAssignmentCodeAssignment> loadResourceAssignmentCodeAssignments(
												String[] fields,
												String sWhereClause, 
												String sOrderBy)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Obtain the loaded bo.
		return loadRelatedObjects(
					(BusinessObjectDef) AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,	
					ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(),
					fields,
					sWhereClause,
					sOrderBy,
					new String[] {"ObjectId"},
					new String[] {"ResourceAssignmentCodeObjectId"},
					ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(),
					(PRequestOptions) null,
					(RemoteTXId) null);
	
	}

    /**
    Loads the ResourceAssignments related to this ResourceAssignmentCode.
    	*/


    	
    	@Override
    	public BOIterator<ResourceAssignment> loadResourceAssignments(
    												String[] fields,
    												String sWhereClause, 
    												String sOrderBy)
    		throws ServerException,
    			   NetworkException, 
    			   BusinessObjectException
    	{

    		
    		// This delegates to ResourceAssignmentLoader unchanged, so the loaded assignments are
    		// those the loader links to this code.
    		return super.loadResourceAssignments(fields, sWhereClause, sOrderBy);
    			
    
    	
    	}

	/**
	Gets referenced CodeType ObjectId. */
	public ObjectId getCodeTypeObjectId()
			throws BusinessObjectException

	{
		return (ObjectId) getObjectIdField(0);
	}

	/**
	Sets referenced CodeType ObjectId. */
	public void setCodeTypeObjectId(ObjectId objectId)
			throws BusinessObjectException
	{
		if (objectId==null )

			throw new InvalidValueException("Field \"CodeTypeObjectId\" in ResourceAssignmentCode may not be set to null.");
		setObjectIdField(0, objectId);
	}

	/**
	Gets referenced parent AssignmentCode ObjectId. */
	public ObjectId getParentObjectId()
			throws BusinessObjectException

	{
		return (ObjectId) getObjectIdField(1);
	}

	/**
	Sets referenced parent AssignmentCode ObjectId. */
	public void setParentObjectId(ObjectId objectId)
			throws BusinessObjectException
	{

		// Unlike the other key setters, this one accepts null. A null parent makes the code a
		// top-level node of its code type.
		setObjectIdField(1, objectId);
	}

	/**
	Gets the ObjectId of this row in the AssignmentCode table.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: ObjectId
	</ul> */
	@Override
	public ObjectId getObjectId()
			throws BusinessObjectException

	{
		// Here the ObjectId is a stored field in slot 2, unlike composite-key objects where it is
		// derived. That is why a setter exists and rejects null.
		return (ObjectId) getObjectIdField(2);
	}

	/**
	Sets the ObjectId of this row in the AssignmentCode table. */
	@Override
	public void setObjectId(ObjectId objectId)
			throws BusinessObjectException
	{
		// Null is rejected because the ObjectId is the row's own key, and child and assignment
		// loads match ParentObjectId and ResourceAssignmentCodeObjectId against it.
		if (objectId==null )

			throw new InvalidValueException("Field \"ObjectId\" in ResourceAssignmentCode may not be set to null.");
		setObjectIdField(2, objectId);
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
		// The value is unboxed from Integer, so SequenceNumber has to hold a value when this is
		// called.
		return ((Integer) getIntField(3)).intValue();
	}
	/**
	Sets the sequence number. */
	public void setSequenceNumber(int sequenceNumber)
			throws BusinessObjectException

	{
		setIntField(3, sequenceNumber);
	}

	/**
	Gets the code value of this AssignmentCode.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: CodeValue
	<li>XML Type: Text
	<li>Maximum Value: 40 characters
	</ul> */
	public String getCodeValue()
			throws BusinessObjectException

	{
		return (String) getStringField(4);
	}
	/**
	Sets the code value of this AssignmentCode. */
	public void setCodeValue(String codeValue)
			throws BusinessObjectException

	{
		// The checks run in order: null, then more than 40 characters, then blank after trim.
		// Blank-only text such as "   " is rejected. The length limit is checked on the untrimmed
		// text, and the untrimmed text is stored, so " A " is kept with its spaces.
		if (codeValue==null )

			throw new InvalidValueException("Field \"CodeValue\" in ResourceAssignmentCode may not be set to null.");
		// Validate maximum string length.
		if (codeValue.length()>40)
			throw new InvalidValueException("Field \"CodeValue\" in ResourceAssignmentCode may not contain more than 40 characters.");
        // Validate minimum string length.
        if (codeValue.trim().length()==0)
            throw new InvalidValueException("Field \"CodeValue\" in ResourceAssignmentCode may not be of zero length.");
		setStringField(4, codeValue);
	}

	/**
	Gets the description of the record.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: Description
	<li>XML Type: Text
	<li>Minimum Value: 0 characters
	<li>Maximum Value: 100 characters
	</ul> */
	public String getDescription()
			throws BusinessObjectException

	{
		// The slot numbers jump (6, 8, 15 to 18). They follow the field order in the definition,
		// not the order of the getters.
		return (String) getStringField(6);
	}
	/**
	Sets the description of the record. */
	public void setDescription(String description)
			throws BusinessObjectException

	{

		// Validate maximum string length.
		if ((description!=null) && (description.length()>100))
			throw new InvalidValueException("Field \"Description\" in ResourceAssignmentCode may not contain more than 100 characters.");
		// Null is allowed and clears the description. Only non-null text is limited to 100
		// characters.
		setStringField(6, description);
	}

	/**
	Gets the name of the code type.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: CodeTypeName
	<li>XML Type: Text
	</ul> */
	public String getCodeTypeName()
			throws BusinessObjectException

	{
		return (String) getStringField(8);
	}
	/**
	Gets the date and time when the record was created.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: CreateDate
	</ul> */
	public Date getCreateDate()
			throws BusinessObjectException

	{
		return (Date) getDateField(15);
	}

	/**
	Gets the date and time when the record was last updated.
	<p><font class=StyleTag>XML Details</font></p>
	<ul>
	<li>XML Tag: LastUpdateDate
	</ul> */
	public Date getLastUpdateDate()
			throws BusinessObjectException

	{
		return (Date) getDateField(16);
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
		return (String) getStringField(17);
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
		return (String) getStringField(18);
	}

	/* Required create fields. */
	private static final String[] requiredCreateFields =
		{"CodeTypeObjectId",
		"CodeValue"};
	/**
	Gets the required fields for create of a ResourceAssignmentCode business object. */

	public static String[] getRequiredCreateFields()
	{
    	// Only CodeTypeObjectId and CodeValue are required to create a code. ParentObjectId is
    	// optional, so a code created without it is top-level.
    	int iNumFields = requiredCreateFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	/* Filterable fields. */
	private static final String[] filterableFields =
		{ "CodeTypeName",
		  "CodeTypeObjectId",
		  "CodeValue",
		  "CreateDate",
		  "CreateUser",
		  "Description",
		  "LastUpdateDate",
		  "LastUpdateUser",
		  "ObjectId",
		  "ParentObjectId",
		  "SequenceNumber"
	};
	/**
	Gets all the filterable fields of a ResourceAssignmentCode business object. */

	public static String[] getFilterableFields()
	{
    	int iNumFields = filterableFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	/* Internal Default load fields. */
	private static final String[] internalDefaultLoadFields =
		{ "CodeTypeObjectId",
		  "ObjectId",
		  "ParentObjectId"
	};
	/**
	Gets the internal default load fields for a ResourceAssignmentCode business object. */

	public static String[] getInternalDefaultLoadFields()
	{
    	// The key and parent links are always loaded, so the tree can be walked from any loaded
    	// code.
    	int iNumFields = internalDefaultLoadFields.length; 
    	String[] fields = new String[iNumFields];
    	System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    	return fields;
	}
	/* All Field Names. */
	private static final String[] allFieldNames =
		{ "CodeTypeName",
		  "CodeTypeObjectId",
		  "CodeValue",
		  "CreateDate",
		  "CreateUser",
		  "Description",
		  "LastUpdateDate",
		  "LastUpdateUser",
		  "ObjectId",
		  "ParentObjectId",
		  "SequenceNumber"
	};
	/**
	Gets all the internal fields of a ResourceAssignmentCode business object. */

	public static String[] getAllFields()
	{
    	int iNumFields = allFieldNames.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
    	return fields;
    	
	}
    	
	/* HashSet of all field names */
	private static final Set<String> allFieldsSet = new HashSet<String>();
	static
	{
		// The set is built once, when the class is initialised, from allFieldNames.
		for (int i=0; i<allFieldNames.length; i++) 
			allFieldsSet.add(allFieldNames[i]);	
	}
	
	/**
	Returns a set of all field names. */
	 
	protected static Set<String> getAllFieldsSet()
	{
		// This returns the shared static set, not a copy. A change made through it affects field
		// handling for every instance.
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
		"CodeTypeObjectId",
		"CodeValue",
		"Description",
		"ObjectId",
		"ParentObjectId",
		"SequenceNumber"
	};
	
	/**
	Gets the writable fields of a ResourceAssignmentCode business object. */

	public static String[] getWritableFields()
	{
    	// ObjectId is in the writable list, which is consistent with setObjectId.
    	int iNumFields = writableFields.length;
    	String[] fields = new String[iNumFields];
    	System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    	return fields;
	} 
	
	/* Default xml export fields */
	private static final String[] defaultXmlExportFields =
 		{ "CodeTypeName",
		  "CodeTypeObjectId",
		  "CodeValue",
		  "CreateDate",
		  "CreateUser",
		  "Description",
		  "LastUpdateDate",
		  "LastUpdateUser",
		  "ObjectId",
		  "ParentObjectId",
		  "SequenceNumber"
	};
	
	/**
	Gets the default XML export fields of a ResourceAssignmentCode business object. */
	
    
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
 		{"CodeTypeObjectId",
		  "CodeValue",
		  "ObjectId",
		  "ParentObjectId"
	};

	    
	/**
	Gets the minimum XML export fields of a ResourceAssignmentCode business object. */

	public static String[] getMinimumXMLExportFields()
	{
	    // The minimum export keeps the identity, the type and parent links, and the required
	    // CodeValue.
	    int iNumFields = minimumXmlExportFields.length;
	    String[] fields = new String[iNumFields];
	    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
	    return fields;
	} 
	    
	
    /**
    * Returns this ResourceAssignmentCode written as XML.
    *  
    * @return The XML String representation of this ResourceAssignmentCode.  
    */
   @Override
   public String toString()
   {
		String newLine = System.getProperty("line.separator"); 
		String lineIndentation = "\t";
		String XMLEncoding = "UTF-8";
		   
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
     
        ResourceAssignmentCodeExporter resourceAssignmentCodeExporter = new ResourceAssignmentCodeExporter(session, new ExportContext(lineIndentation, newLine, XMLEncoding));

        // Set to hold the fields.
        Set<String> hsFields = new HashSet<String>();
        String[] fields =getExportFields();
        
        for (int i=0; i<fields.length; i++)
        	hsFields.add(fields[i]);
        
        // Exporter failures are swallowed, so toString returns whatever was written before the
        // error.
        try
        {
			resourceAssignmentCodeExporter.writeDocument(pw, this, hsFields);
		}
		catch (Exception e)
		{
			// Export errors are ignored; whatever was written is returned.
		}
        
		// The writer is flushed before the buffer is read, so no buffered output is dropped.
		pw.flush();
		return sw.toString();
    }
   	
	/**
	 * Construct a new instance of ResourceAssignmentCode.
	 *
	 * @param session <code>Session</code> object to be used for this ResourceAssignmentCode. 
	 */
	public ResourceAssignmentCode(Session session)
	{
		super(session, com.pelsavia.bo.schema.def.AssignmentCodeDef.ASSIGNMENTCODE_DEF);
	}	
	/**
	 * Construct a new instance of ResourceAssignmentCode.
	 *
	 * @param session <code>Session</code> object to be used for this ResourceAssignmentCode.
	 * @param objId ObjectId of this ResourceAssignmentCode. 
	 */
	public ResourceAssignmentCode(Session session, ObjectId objId)
			throws BusinessObjectException
	{
		super(session, com.pelsavia.bo.schema.def.AssignmentCodeDef.ASSIGNMENTCODE_DEF,objId);
	}	
	
		
	/**
	 * Construct a ResourceAssignmentCode business object from the specified entry in a 
	 *   PrmRowSet.
	 *
	 *@param session <code>Session</code> object to be used for this ResourceAssignmentCode 
	 *@param rowSet PrmRowSet object.
	 *@param iIndex Current index in the PrmRowSet object. 
	 *@exception BusinessObjectException An error has occured
	 */

	public ResourceAssignmentCode(Session session, PrmRowSet rowSet, int iIndex)
			throws BusinessObjectException
	{
		super(session, com.pelsavia.bo.schema.def.AssignmentCodeDef.ASSIGNMENTCODE_DEF,rowSet, iIndex);
	}
	/**
	Creates a new row for this ResourceAssignmentCode in the database with the 
	field(s) that have been supplied values.
	@return The ObjectId of the newly created object. */

	
    public ObjectId create()
    	throws ServerException,
    		   NetworkException,
    		   BusinessObjectException
    {
    	// A create needs CodeTypeObjectId and CodeValue set first.
    	return super.createObject(getRequiredCreateFields()); 
    }
	/**
	Create rows in the ResourceAssignmentCode business object in the database with the 
	field(s) that have been supplied values.
	@param resourceAssignmentCodes A list of ResourceAssignmentCode objects to be written.  
	@param session the Session object, which encapsulates the connection to the server, to which these objects will be written.
	@return An ordered array of ObjectId values of objects that have been created on the server. */ 
    
    public static ObjectId[] create (Session session, ResourceAssignmentCode[] resourceAssignmentCodes)
    	throws ServerException,
    		   NetworkException,
    		   BusinessObjectException
    {
    	// The returned ObjectIds are in the same order as the input array.
    	return BusinessObject.createAll(session, getRequiredCreateFields(), resourceAssignmentCodes);
    }	
	/**
	 * Constructs a ResourceAssignmentCode object with given ObjectId from the server database.
	 *
	 * @param session the Session object, which encapsulates the connection to the server, from which the ResourceAssignmentCode object will be loaded from. 
	 * @param fields An array of field names to be loaded for ResourceAssignmentCode objects requested.
	 * @param objId The ObjectId of the ResourceAssignmentCode object to be loaded.
	 * @return The loaded ResourceAssignmentCode object.
	*/

	public static ResourceAssignmentCode load(
							Session session, 
							String[] fields, 
							ObjectId objId)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// The null arguments pass no request options and no transaction. The method may return
		// null when objId matches no row.
		ResourceAssignmentCode bo =  
			(ResourceAssignmentCode) BusinessObject.loadObject(
				session,
				com.pelsavia.bo.schema.def.AssignmentCodeDef.ASSIGNMENTCODE_DEF,
				getInternalDefaultLoadFields(),
				fields,
				objId,
				getInternalAllFieldsSet(),
				null,
				null);
		return bo;
		
	}	
	/**
	 * Constructs a list of ResourceAssignmentCode objects from the server database.
	 *
	 * @param session the Session object, which encapsulates the connection to the server, from which the ResourceAssignmentCode object will be loaded from. 
	 * @param fields An array of field names to be loaded for ResourceAssignmentCode objects requested.
	 * @param objIds An array of ObjectIds for the ResourceAssignmentCode objects to be loaded. 
	 * @return a BOIterator object encapsulating the list of ResourceAssignmentCode objects loaded. */


	public static BOIterator<ResourceAssignmentCode> load(
								Session session, 
								String[] fields, 
								ObjectId[] objIds)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
    {
		return BusinessObject.loadObjects(
								session,
								com.pelsavia.bo.schema.def.AssignmentCodeDef.ASSIGNMENTCODE_DEF,
								getInternalDefaultLoadFields(), 
								fields,
								objIds,
								getInternalAllFieldsSet(), 
								null,  
								null);
	}	
	/**
	 * Update a ResourceAssignmentCode business object in the database.
	 */
    @Override
    public void update() 
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
		// Only fields set on this instance are sent. CodeValue and Description have already been
		// checked by their setters.
		super.update();
    }    
	/**
	 * Update rows in the ResourceAssignmentCode business object in the database.
	 *
	 * @param resourceAssignmentCodes A list of ResourceAssignmentCode objects to be updated.
	 * @param session the Session object, which encapsulates the connection to the server, to which these objects will be updated. */

    
	public static void update (Session session, ResourceAssignmentCode[] resourceAssignmentCodes)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
        // All the given codes are updated through one call.
        BusinessObject.updateAll(session, resourceAssignmentCodes);
     }
		
		
	/**
	 * Delete a ResourceAssignmentCode business object in the database.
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
	 * Delete rows in the ResourceAssignmentCode business object in the database.
	 *
	 * @param resourceAssignmentCodes A list of ResourceAssignmentCode objects, whose rows are to be deleted.
	 * @param session the Session object, which encapsulates the connection to the server, from which the objects will be deleted. */

    
	public static void delete (Session session, ResourceAssignmentCode[] resourceAssignmentCodes)
		throws ServerException,
			   NetworkException, 
			   BusinessObjectException
	{
        // The null third argument passes no extra delete options.
        BusinessObject.deleteAll(session, resourceAssignmentCodes, null);
     }


	
}
