package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.ResourceLoader;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class provides properties and methods to manipulate information about a
 * particular resource code value. Resource code values can be arranged in a
 * hierarchy through the ParentObjectId field: a resource code value can have a
 * <strong>parent resource code</strong> and <strong>child resource
 * codes</strong>. The loadParentResourceCode method loads the parent of this
 * resource code value, and the loadResourceCodeChildren method loads its
 * children.
 * <p>
 * Each <code>ResourceCode</code> object belongs to a particular resource code
 * <i>type</i> (as represented by the <code>ResourceCodeType</code> class),
 * identified by the CodeTypeObjectId field.
 * <p>
 * ResourceCode objects are assigned to Resource objects through
 * ResourceCodeAssignment objects.
 *
 * @see #create()
 * @see #load(Session, String[], ObjectId)
 * @see #load(Session, String[], ObjectId[])
 * @see #update()
 * @see #update(Session, ResourceCode[])
 * @see #delete()
 * @see #delete(Session, ResourceCode[])
 *
 * @see #createResourceCodeChild(ResourceCode)
 * @see #createResourceCodeChildren(ResourceCode[])
 * @see #loadParentResourceCode(String[])
 * @see #loadResourceCodeChildren(String[], String, String)
 * @see #loadResourceCodeAssignments(String[], String, String)
 *
 * @see #getCodeTypeObjectId()
 * @see #getParentObjectId()
 * @see #getObjectId()
 * @see #getSequenceNumber()
 * @see #getCodeValue()
 * @see #getDescription()
 * @see #getCodeTypeName()
 * @see #getCodeConcatName()
 *
 * @see ResourceCodeType
 * @see Resource
 * @see ResourceCodeAssignment
 */
public class ResourceCode extends ResourceLoader
{
    // Field ids in the built ResourceCodeDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ResourceCodeConcatName = ResourceCodeDef.RESOURCECODE_DEF.getFieldId("ResourceCodeConcatName");
    private static final int FLD_CodeTypeName = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("CodeTypeName");
    private static final int FLD_CodeTypeObjectId = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("CodeTypeObjectId");
    private static final int FLD_CodeValue = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("CodeValue");
    private static final int FLD_CreateDate = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Description = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("Description");
    private static final int FLD_LastUpdateDate = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentObjectId = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_SequenceNumber = ResourceCodeDef.RESOURCECODE_DEF.getIntegrationFieldId("SequenceNumber");

    /**
     * Loads the resource code type of this <code>ResourceCode</code>
     * object.
     * @param loadFields specifies the value properties of the resource code type
     * 		object to load.
     *
     * @return the loaded <code>ResourceCodeType</code> object, or null if none
     * 		was found.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     * @throws  BusinessObjectException
     * 		Thrown if an exception occurs while processing a business object
     * 		method.
     */
    public ResourceCodeType loadResourceCodeType(String[] loadFields)
       throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this code's CodeTypeObjectId against the type's ObjectId, so at most one type
        // should come back.
        BOIterator<ResourceCodeType> boi =  loadRelatedObjects(
        		ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
        		ResourceCodeType.getInternalDefaultLoadFields(),
        		loadFields,
        		null, // sWhereClause
        		null, // sOrderBy
        		new String[] { "CodeTypeObjectId" },
        		new String[] { "ObjectId" },
        		ResourceCodeType.getInternalAllFieldsSet(),
        		null,
        		null);

        // A null iterator or an empty result both mean no type was found, and both give null
        // rather than an exception.
        if(null == boi  ||  !boi.hasNext()) {
            return null;
        }
        // Only the first match is returned; any further rows are ignored.
        return (ResourceCodeType) boi.next();
    }  // loadResourceCodeType(String[])


    /**
     * Loads the parent resource code of this child resource code.
     * @param loadFields Specifies the value properties of the resource code
 * 			parent object to load.
     *
     * @return Returns the loaded parent resource code object, or null if none
     * 		was found.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     * @throws  BusinessObjectException
     * 		Thrown if an exception occurs while processing a business object
     * 		method.
     */
    public ResourceCode loadParentResourceCode(String[] loadFields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this code's ParentObjectId against another code's ObjectId; when ParentObjectId
        // is null this is a root code and the result is expected to be empty.
        BOIterator<ResourceCode> boi =  loadRelatedObjects(
        		ResourceCodeDef.RESOURCECODE_DEF,
        		getInternalDefaultLoadFields(),
        		loadFields,
        		null, // sWhereClause
        		null, // sOrderBy
        		new String[] { "ParentObjectId" },
        		new String[] { "ObjectId" },
        		getInternalAllFieldsSet(),
        		null,
        		null);

        // A root code, or a parent that cannot be read, gives null here.
        if(null == boi  ||  !boi.hasNext()) {
            return null;
        }
        return boi.next();
    }  // loadParentResourceCode(String[])


    /**
     * Creates a child resource code  using this <code>ResourceCode</code>
     * object as the parent.
     *
     * @param resourcecodeChild the child resource code object to be created.
 * 		The following fields must be assigned values:
 * 		<ul>
 * 		<li>CodeTypeObjectId
 * 		<li>CodeValue
 * 		</ul>
     *
     * @return On successful completion, the primary key of the newly created
     * 		resource code object.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     */
    public ObjectId createResourceCodeChild(ResourceCode resourcecodeChild)
       throws ServerException, NetworkException, BusinessObjectException
    {
        // The key pairing is the reverse of loadParentResourceCode: this object's ObjectId is
        // copied into the child's ParentObjectId. CodeTypeObjectId and CodeValue must already be
        // set on the child.
        return createRelatedObject(
        		resourcecodeChild,
        		getRequiredCreateFields(),
        		new String[] { "ObjectId" },
        		new String[] { "ParentObjectId" });
    }  // createResourceCodeChild(ResourceCode)


    /**
     * Creates the specified array of child resource codes using this
     * <code>ResourceCode</code> object as the parent.
     *
     * @param resourcecodeChildren the array of child resource code object to be
 * 		created. The following fields must be assigned values:
 * 		<ul>
 * 		<li>CodeTypeObjectId
 * 		<li>CodeValue
 * 		</ul>
     *
     * @return An array of primary keys of the newly created resource code
 * 		objects corresponding to the input array parameter.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     */
    public ObjectId[] createResourceCodeChildren(ResourceCode[] resourcecodeChildren)
       throws ServerException, NetworkException, BusinessObjectException
    {
        // Every child in the array gets this object's ObjectId as its ParentObjectId; the returned
        // keys are in the same order as the input.
        return createRelatedObjects(
        		resourcecodeChildren,
        		getRequiredCreateFields(),
        		new String[] { "ObjectId" },
        		new String[] { "ParentObjectId" });
    }  // createResourceCodeChildren(ResourceCode[])


    /**
     * Loads any associated child resource code objects of this <code>
     * ResourceCode</code>.
     *
     * @param loadFields Specifies the value properties of the child resource
 * 			codes to load.
     * @param sWhereClause Filters the resulting list of resource codes using
 * 			conditions that test the values of <code>ResourceCode</code>
 * 			properties. If omitted, the resulting list is not filtered.
     * @param sOrderByClause Sorts the resulting list by values of one or more
 * 			properties. If omitted, the resulting list is not sorted.
     *
     * @return Returns an iterator of child resource code objects.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     */
    public BOIterator<ResourceCode> loadResourceCodeChildren(
        String[] loadFields, String sWhereClause, String sOrderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Finds the codes whose ParentObjectId equals this ObjectId, so only direct children are
        // returned, not the whole subtree.
        return loadRelatedObjects(
        		ResourceCodeDef.RESOURCECODE_DEF,
        		getInternalDefaultLoadFields(),
        		loadFields,
        		sWhereClause,
        		sOrderByClause,
        		new String[] { "ObjectId" },
        		new String[] { "ParentObjectId" },
        		getInternalAllFieldsSet(),
        		null,
        		null);
    }  // loadResourceCodeChildren(String[], String, String)

    /**
     * Loads any associated resource code assignment objects of this <code>
     * ResourceCode</code>.
     *
     * @param loadFields specifies the value properties of the resource code
 * 			assignments to load.
     * @param sWhereClause Filters the resulting list of assignments using
 * 			conditions that test the values of
 * 			<code>ResourceCodeAssignment</code> properties.
 * 			If omitted, the resulting list is not filtered.
     * @param sOrderByClause Sorts the resulting list by values of one or more
 * 			properties. If omitted, the resulting list is not sorted.
     * @return Returns an iterator of resource code assignments.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     *
     */
    public BOIterator<ResourceCodeAssignment> loadResourceCodeAssignments(
        String[] loadFields, String sWhereClause, String sOrderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Assignments are linked through their ResourceCodeObjectId; the where clause applies to
        // ResourceCodeAssignment properties, not to ResourceCode ones.
        return loadRelatedObjects(
        		ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,
        		ResourceCodeAssignment.getInternalDefaultLoadFields(),
        		loadFields,
        		sWhereClause,
        		sOrderByClause,
        		new String[] { "ObjectId" },
        		new String[] { "ResourceCodeObjectId" },
        		ResourceCodeAssignment.getInternalAllFieldsSet(),
        		null,
        		null);
    }  // loadResourceCodeAssignments(String[], String, String)

    
    /**
     * Loads the resources associated with this resource code.
     */
    @Override
    public BOIterator<Resource> loadResources(String[] loadFields, String sWhereClause, String sOrderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
    	// Overridden only to attach documentation; the behaviour is entirely the inherited one.
    	return super.loadResources(loadFields, sWhereClause, sOrderByClause);
    }
    
    
    // BEGIN: BUSINESS OBJECT FIELDS ACCESSOR METHODS

    /**
     * Gets the CodeTypeObjectId field.
     *
     * <p>The CodeTypeObjectId field is the primary key of the associated
     * <code>ResourceCodeType</code> object.</p>
     *
     * <p>The CodeTypeObjectId field is a required field.</p>
     *
     * @return the CodeTypeObjectId field
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     *
     * @see #setCodeTypeObjectId(ObjectId)
     */
    public ObjectId getCodeTypeObjectId ()
        throws BusinessObjectException
    {
        // The number is a fixed slot in the field layout shared with ResourceCodeDef; it must
        // match the slot used by setCodeTypeObjectId.
        return getObjectIdValue(FLD_CodeTypeObjectId);
    }  // getCodeTypeObjectId()

    
    /**
     * Sets the CodeTypeObjectId field.
     * <p>The CodeTypeObjectId field is a required field and may not
     * be set to null. This field determines the type of resource code the code
     * belongs to.</p>
     *
     * @param codeTypeObjectId value for the CodeTypeObjectId field
     *
     * @throws BusinessObjectException
     * 		Thrown if the field could not be set.
     * @throws InvalidValueException
     * 		Thrown if the value specified is null.
     *
     * @see #getCodeTypeObjectId()
     */
    public void setCodeTypeObjectId (ObjectId codeTypeObjectId)
        throws BusinessObjectException
    {
    	// Rejects null before the value is stored, because the code type is a required create
    	// field.
    	if (codeTypeObjectId == null) {
    		throw new InvalidValueException("Field \"CodeTypeObjectId\" in ResourceCode may not be set to null.");
    	}
    
        setObjectIdValue(FLD_CodeTypeObjectId, codeTypeObjectId);
    }  // setCodeTypeObjectId(ObjectId)


    /**
     * Gets the ParentObjectId field.
     *
     * <p>The ParentObjectId field is the primary key of the resource code that
     * is the parent to this resource code, or null if it has no parent.
     * The <code>loadParentResourceCode</code> and the
     * <code>loadResourceCodeChildren</code> methods navigate the hierarchy
     * defined by this field.</p>
     *
     * <p>The ParentObjectId field is a non-required field.</p>
     *
     * @return the ParentObjectId field
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     *
     * @see #setParentObjectId(ObjectId)
     */
    public ObjectId getParentObjectId ()
        throws BusinessObjectException
    {
        // Null here means a root code; the hierarchy loaders depend on this slot.
        return getObjectIdValue(FLD_ParentObjectId);
    }  // getParentObjectId()


    /**
     * Sets the ParentObjectId field.
     * <p>The ParentObjectId field is the primary key of the resource code that
     * is the parent to this resource code, or null if it has no parent.</p>
     *
     * <p>The ParentObjectId field is a non-required field.</p>
     *
     * @param parentObjectId value for the ParentObjectId field
     *
     * @throws BusinessObjectException
     * 		Thrown if the field could not be set.
     *
     * @see #getParentObjectId()
     */
    public void setParentObjectId (ObjectId parentObjectId)
        throws BusinessObjectException
    {
        // Null is accepted here and makes the code a root code.
        setObjectIdValue(FLD_ParentObjectId, parentObjectId);
    }  // setParentObjectId(ObjectId)


    /**
     * Gets the ObjectId field.
     *
     * <p>The ObjectId field is the unique identifying primary key of the
     * resource code. It is returned upon creating a
     * <code>ResourceCode</code> object (e.g. upon calling the
     * {@link #create()} method).</p>
     *
     * @return the ObjectId field
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     *
     * @see #setObjectId(ObjectId)
     */
    @Override
    public ObjectId getObjectId ()
        throws BusinessObjectException
    {
        // Slot 2 holds the primary key that the child and assignment loaders match against.
        return getObjectIdValue(FLD_ObjectId);
    }  // getObjectId()

    
    /**
     * Sets the ObjectId field.
     * <p>The ObjectId field is the unique identifying primary key of the
     * resource code.</p>
     *
     * <p>The ObjectId field may not be set to null</p>
     *
     * @param objectId value for the ObjectId field
     *
     * @throws BusinessObjectException
     * 		Thrown if the field could not be set.
     * @throws InvalidValueException
     * 		Thrown if the value specified is null.
     *
     * @see #getObjectId()
     */
    @Override
    public void setObjectId (ObjectId objectId)
        throws BusinessObjectException
    {
    	// A null key is refused, since every related load and child create depends on it.
    	if (objectId == null) {
    		throw new InvalidValueException("Field \"ObjectId\" in ResourceCode may not be set to null.");
    	}
    
        setObjectIdValue(FLD_ObjectId, objectId);
    }  // setObjectId(ObjectId)


    /**
     * Gets the SequenceNumber field.
     *
     * <p>The SequenceNumber field is the ordinal representing the position
     * of the resource code in the resource code hierarchy.</p>
     *
     * <p>The SequenceNumber field is a non-required field.</p>
     *
     * @return the SequenceNumber field
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     *
     * @see #setSequenceNumber(int)
     */
    public int getSequenceNumber ()
        throws BusinessObjectException
    {
        // The value comes back as an int; an unset value is not told apart from a real one here.
        return getIntValue(FLD_SequenceNumber);
    }  // getSequenceNumber()


    /**
     * Sets the SequenceNumber field.
     * <p>The SequenceNumber field is the ordinal representing the position
     * of the resource code in the resource code hierarchy.</p>
     *
     * <p>The SequenceNumber field is a non-required field.</p>
     *
     * @param sequenceNumber value for the SequenceNumber field
     *
     * @throws BusinessObjectException
     * 		Thrown if the field could not be set.
     *
     * @see #getSequenceNumber()
     */
    public void setSequenceNumber (int sequenceNumber)
        throws BusinessObjectException
    {
        setIntValue(FLD_SequenceNumber, sequenceNumber);
    }  // setSequenceNumber(int)


    /**
     * Gets the CodeValue field.
     *
     * <p>The CodeValue field is the value of the resource code.</p>
     *
     * <p>The CodeValue field is a required field and its value must not
     * exceed 32 characters.</p>
     *
     * @return the CodeValue field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     *
     * @see #setCodeValue(String)
     */
    public String getCodeValue ()
        throws BusinessObjectException
    {
        return getStringValue(FLD_CodeValue);
    }  // getCodeValue()


    /**
     * Sets the CodeValue field.
     * <p>The CodeValue field is the value of the resource code.</p>
     *
     * <p>The CodeValue field is a required field and its value must not
     * exceed 32 characters.</p>
     *
     * @param codeValue value for the CodeValue field
     *
     * @throws BusinessObjectException
     * 		Thrown if the field could not be set.
     * @throws InvalidValueException
     * 		Thrown if the value specified is null, longer than 32 characters
     * 		or blank.
     *
     * @see #getCodeValue()
     */
    public void setCodeValue (String codeValue)
        throws BusinessObjectException
    {
    	// The checks run in order, so null is reported before length and length before blank. For
    	// example, 33 spaces fail the length check, not the blank check.
    	if (codeValue == null) {
    		throw new InvalidValueException("Field \"CodeValue\" in ResourceCode may not be set to null.");
    	} else if (codeValue.length() > 32) {
    		throw new InvalidValueException("Field \"CodeValue\" in ResourceCode may not contain more than 32 characters.");
    	} else if (codeValue.trim().length() == 0) {
    		throw new InvalidValueException("Field \"CodeValue\" in ResourceCode may not be of zero length.");
    	}
    
        setStringValue(FLD_CodeValue, codeValue);
    }  // setCodeValue(String)


    /**
     * Gets the Description field.
     *
     * <p>The Description field is the description of the code value.</p>
     *
     * <p>The Description field is a non-required field. Its value may not exceed
     * 100 characters.</p>
     *
     * @return the Description field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     *
     * @see #setDescription(String)
     */
    public String getDescription ()
        throws BusinessObjectException
    {
        // Slots 5 and 7 are not read by this class; slot 6 must match setDescription.
        return getStringValue(FLD_Description);
    }  // getDescription()


    /**
     * Sets the Description field.
     * <p>The Description field is the description of the code value.</p>
     *
     * <p>The Description field is a non-required field. Its value may not exceed
     * 100 characters.</p>
     *
     * @param description value for the Description field
     *
     * @throws BusinessObjectException
     * 		Thrown if the field could not be set.
     *
     * @throws InvalidValueException
     * 		Thrown if the value specified exceeds the maximum length.
     *
     * @see #getDescription()
     */
    public void setDescription (String description)
        throws BusinessObjectException
    {
    	// Null is allowed because the field is optional; only non-null text is checked against the
    	// 100-character limit.
    	if (description != null && description.length() > 100) {
    		throw new InvalidValueException("Field \"Description\" in ResourceCode may not contain more than 100 characters.");
    	}
    
        setStringValue(FLD_Description, description);
    }  // setDescription(String)


    /**
     * Gets the CodeTypeName field.
     *
     * <p>The CodeTypeName field is the name of the associated
     * <code>ResourceCodeType</code> object.</p>
     *
     * <p>The CodeTypeName field is a read-only field.</p>
     *
     * @return the CodeTypeName field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     */
    public String getCodeTypeName ()
        throws BusinessObjectException
    {
        // Read-only value; there is no setter, and writableFields leaves it out.
        return getStringValue(FLD_CodeTypeName);
    }  // getCodeTypeName()


    /**
     * Gets the CodeConcatName field.
     *
     * <p>The CodeConcatName field is the concatenated name of the resource
     * code within its hierarchy.</p>
     *
     * <p>The CodeConcatName field is a read-only field.</p>
     *
     * @return the CodeConcatName field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     */
    public String getCodeConcatName ()
        throws BusinessObjectException
    {
        // Read-only value at slot 11; the hierarchy text is supplied with the record when loaded,
        // not built here.
        return getStringValue(COL_ResourceCodeConcatName);
    }  // getCodeConcatName()


    /**
     * Gets the CreateDate field.
     *
     * <p>The CreateDate field is the date and time when this register was created.</p>
     *
     * <p>The CreateDate field is a read-only field.</p>
     *
     * @return the CreateDate field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     */
    public Date getCreateDate ()
        throws BusinessObjectException
    {
        // The create and update stamps at slots 15 to 18 are read-only and have no setters.
        return getDateValue(FLD_CreateDate);
    }  // getCreateDate()


    /**
     * Gets the LastUpdateDate field.
     *
     * <p>The LastUpdateDate field is the date and time this register was last updated.</p>
     *
     * <p>The LastUpdateDate field is a read-only field.</p>
     *
     * @return the LastUpdateDate field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     */
    public Date getLastUpdateDate ()
        throws BusinessObjectException
    {
        return getDateValue(FLD_LastUpdateDate);
    }  // getLastUpdateDate()


    /**
     * Gets the CreateUser field.
     *
     * <p>The CreateUser field is the user who created this register.</p>
     *
     * <p>The CreateUser field is a read-only field.</p>
     *
     * @return the CreateUser field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     */
    public String getCreateUser ()
        throws BusinessObjectException
    {
        return getStringValue(FLD_CreateUser);
    }  // getCreateUser()


    /**
     * Gets the LastUpdateUser field.
     *
     * <p>The LastUpdateUser field is the user who last updated this register.</p>
     *
     * <p>The LastUpdateUser field is a read-only field.</p>
     *
     * @return the LastUpdateUser field, or null if the field is undefined.
     *
     * @throws BusinessObjectException
     * 		Thrown when the method is unable to get the field due to server
     * 		errors.
     */
    public String getLastUpdateUser ()
        throws BusinessObjectException
    {
        return getStringValue(FLD_LastUpdateUser);
    }  // getLastUpdateUser()
    // END: BUSINESS OBJECT FIELDS ACCESSOR METHODS


    /**
     * Fields required to create a resource code.
     */
    private final static
    String[] requiredCreateFields =
    {
        "CodeTypeObjectId",
        "CodeValue",
    };


    /**
     * Returns a fresh copy each time, so a caller that edits the result cannot change the private
     * list used by every create call.
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, result, 0, iNumFields);

        return result;
     }  // getRequiredCreateFields()
	
    
    /**
     * Fields on which it is possible to create filters.
     */
    private final static
    String[] filterableFields =
    {
        "CodeTypeName",
        "CodeTypeObjectId",
        "CodeValue",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };


    /**
     * Returns a copy so the shared filterable list stays unchanged whatever the caller does with
     * the result.
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(filterableFields, 0, result, 0, iNumFields);

        return result;
     }
	
    
    /**
     * Fields loaded by default.
     *
     * @see #load(Session, String[], ObjectId)
     * @see #load(Session, String[], ObjectId[])
     */
    private final static
    String[] internalDefaultLoadFields =
    {
        "CodeTypeObjectId",
        "ObjectId",
        "ParentObjectId",
    };


    /**
     * Returns a copy; these three fields are always passed to the loaders alongside the caller's
     * loadFields, so a loaded object always carries its own key, its type key and its parent key.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, result, 0, iNumFields);

        return result;
     }  // getInternalDefaultLoadFields()
	
    
    /**
     * All fields supported.
     */
    private final static
    String[] allFields =
    {
        "CodeConcatName",
        "CodeTypeName",
        "CodeTypeObjectId",
        "CodeValue",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };


    /**
     * Returns a copy of the twelve supported field names, so callers may sort or edit the result
     * freely.
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(allFields, 0, result, 0, iNumFields);

        return result;
     }  // getAllFields()
	
    
    /**
     * Set of all supported fields.
     */
    private final static
    Set<String> allFieldsSet = new HashSet<String>();


    /**
     * Fills allFieldsSet once at class load; the static set is shared and returned directly by
     * getAllFieldsSet, so callers must not modify it.
     */
    static
    {
        for(int idx=0; idx<allFields.length; idx++) {
            allFieldsSet.add(allFields[idx]);
        }
    }  // static()


    /**
     * Unlike the array getters, this returns the shared static set itself rather than a copy.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }  // getAllFieldsSet()

	
    /**
     * Delegates to getAllFields, so the result is a fresh copy as well.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }  // getInternalAllFields()

	
    /**
     * Returns the shared set, not a copy; the load methods pass it on to validate field names.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }  // getInternalAllFieldsSet()

	
    /**
     * Fields that can be set on business object instances.
     */
    private final static
    String[] writableFields =
    {
        "CodeTypeObjectId",
        "CodeValue",
        "Description",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };


    /**
     * Returns a copy; the read-only fields such as CodeTypeName, CodeConcatName and the create and
     * update stamps are absent from this list.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(writableFields, 0, result, 0, iNumFields);

        return result;
     }  // getWritableFields()
	
    
    /**
     * Fields exported to XML by default.
     */
    private final static
    String[] defaultXMLExportFields =
    {
        "CodeConcatName",
        "CodeTypeName",
        "CodeTypeObjectId",
        "CodeValue",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };


    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, result, 0, iNumFields);

        return result;
     }  // getDefaultXMLExportFields()
	
    
    /**
     * Minimum set of fields exported to XML.
     */
    private final static
    String[] minimumXMLExportFields =
    {
        "CodeTypeObjectId",
        "CodeValue",
        "ObjectId",
        "ParentObjectId",
    };


    /**
     * Returns a copy of the four fields always written to XML: the code value plus the keys needed
     * to rebuild the type and parent links.
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String[] result = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, result, 0, iNumFields);

        return result;
     }  // getMinimumXMLExportFields()
	
    
    /**
     * String representation.
     *
     * @return a string representing this record in XML format.
     */
    @Override
    public String toString()
    {
        // Uses the platform line separator, so the XML text differs between operating systems.
        String crlf = System.getProperty("line.separator");
        String indentStep = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ResourceCodeExporter resourcecodeExporter = new ResourceCodeExporter(
                session,
                new ExportContext(indentStep, crlf, encoding));

        // Only loaded fields are exported, so an object loaded with the default fields prints just
        // its three keys.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for(int index=0; index<fields.length; index++) {
            hsFields.add(fields[index]);
        }

        // Export errors are swallowed so that toString never throws; the output can be partial
        // XML.
        try {
            resourcecodeExporter.writeDocument(pw, this, hsFields);
        }
        catch(Exception ex) {
            // ignored; whatever was written so far is returned
        }
        // Flush before reading so that output still held in the PrintWriter reaches the
        // StringWriter.
        pw.flush();

        return sw.toString();
    }  // toString()


    /**
     * Constructs an empty ResourceCode object. To materialize the object
     * into a real business entity, set one or more of its required fields and
     * call {@link #create()}.
     *
     * @param session
     *      Session
     *
     * @see #create()
     */
    public ResourceCode(Session session)
    {
        // Empty object; the required fields must be set before create() is called.
        super(session, ResourceCodeDef.RESOURCECODE_DEF);
    }  // ResourceCode(Session)


    /**
     * Assigns the key value of this business object to the ObjectId field.
     * This key must be the primary key of a pre-existing ResourceCode object.
     *
     * @param session
 *      The session object.
     * @param objectId
 *      The primary key of the resource code.
     *
     * @throws BusinessObjectException
     * 		Thrown if the objectId object contains key values that are invalid.
     */
    public ResourceCode(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        // Only the key is set here; other fields are not loaded until load is used.
        super(session, ResourceCodeDef.RESOURCECODE_DEF, objectId);
    }  // ResourceCode(Session, ObjectId)


    /**
     * Constructs a ResourceCode object from a row of the given row set.
     *
     * @param session
 *      The session object.
     * @param rowSet
 *      The row set holding the field values.
     * @param iIndex
 *      The index of the row to read.
     *
     * @throws BusinessObjectException
     * 		Thrown if the row could not be read.
     */
    public ResourceCode(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        // Builds the object from the given row of a row set, as the loaders do.
        super(session, ResourceCodeDef.RESOURCECODE_DEF, rowSet, iIndex);
    }  // ResourceCode(Session, PrmRowSet, int)


    /**
     * Creates a new resource code.
     *	<p>
 * 	All field values are default values, except for the following required
 * 	fields, which must be assigned values: CodeTypeObjectId and CodeValue.
     *
     * @return
     * 		The primary key of the new object.
     *
     * @throws  ServerException
     * 		Thrown if an exception occurs while processing the request in the
     * 		server.
     * @throws  com.pelsavia.integration.network.NetworkException
     * 		Thrown if an exception occurs while communicating with the server.
     *
     * @see #setCodeTypeObjectId(ObjectId)
     * @see #setObjectId(ObjectId)
     * @see #setCodeValue(String)
     * @see #create(Session, ResourceCode[])
     * @see #ResourceCode(Session, ObjectId)
     * @see #load(Session, String[], ObjectId)
     * @see #load(Session, String[], ObjectId[])
     */
    public ObjectId create ()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The base class checks the required fields, CodeTypeObjectId and CodeValue.
        return super.createObject(getRequiredCreateFields());
    }  // create()


    /**
     * Creates the specified array of resource codes.
     *	<p>
 * 	All field values are default values, except for the following required
 * 	fields, which must be assigned values: CodeTypeObjectId and CodeValue.
     *
     * @param session
     *
     * @param resourcecodes
 *      This is the array of ResourceCode objects to be created.
     *
     * @return
 * 	An array of the object IDs of the newly created objects.
     *
     * @throws  ServerException
 * 	Thrown if an exception occurs while processing the
 * 	request in the server.
     * @throws  com.pelsavia.integration.network.NetworkException
 * 	Thrown if an exception occurs while
 * 	communicating with the server.
     * @throws  BusinessObjectException
 * 	Thrown when the create operation could not succeed.
 * 	@see #create() 
     */
    public static
    ObjectId[] create (Session session, ResourceCode[] resourcecodes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every object in the array is checked against the same required fields.
        return BusinessObject.createObjects(
        		session,
        		getRequiredCreateFields(),
        		resourcecodes);
    }  // create()
	
    
    /**
     * Retrieves information about an individual resource code.
     *
     * @param session
 *      The session object, which provides the context in which to invoke this
 *      method.
     * @param loadFields
 *      This specifies which fields to load for the specified ResourceCode.
     * @param objectId
 *      This is the object ID of the resource code whose information is
 *      being retrieved.
     *
     * @return
 *      The selected ResourceCode object.
     *
     * @throws  ServerException
 *          Thrown if an exception occurs while processing the request in the
 *          server.
     * @throws  com.pelsavia.integration.network.NetworkException
 *          Thrown if an exception occurs while communicating with the server.
     * @throws  BusinessObjectException
 *          Thrown if this operation is not supported.
     */
    public static
    ResourceCode load (Session session, String[] loadFields, ObjectId objectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The default key fields are merged with loadFields, so the object's key is always present
        // even when loadFields leaves it out.
        return (ResourceCode)BusinessObject.loadObject(
        		session,
        		ResourceCodeDef.RESOURCECODE_DEF,
        		getInternalDefaultLoadFields(),
        		loadFields,
        		objectId,
        		getInternalAllFieldsSet(),
        		null,
        		null);
    }  // load(Session, String[], ObjectId)


    /**
     * Retrieves information about resource codes.
     *
     * @param session
 *      The session object, which provides the context in which to invoke this
 *      method.
     * @param loadFields
 *      This specifies which fields to load for the specified ResourceCode.
     * @param objectIds
 *      This is the object IDs of the resource codes whose information is
 *      being retrieved.
     *
     * @return
 *      A BOIterator of ResourceCode objects containing data corresponding
 *      to the input Objectids of this method.
     *
     * @throws  ServerException
 *          Thrown if an exception occurs while processing the request in the
 *          server.
     * @throws  com.pelsavia.integration.network.NetworkException
 *          Thrown if an exception occurs while communicating with the server.
     * @throws  BusinessObjectException
 *          Thrown if this operation is not supported.
     */
    public static
    BOIterator<ResourceCode> load (Session session, String[] loadFields, ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The returned iterator corresponds to the given ids.
        return BusinessObject.loadObjects(
        		session,
        		ResourceCodeDef.RESOURCECODE_DEF,
        		getInternalDefaultLoadFields(),
        		loadFields,
        		objectIds,
        		getInternalAllFieldsSet(),
        		null,
        		null);
    }  // load(Session, String[], ObjectId[])
	
    
    /**
     * Updates one or more fields belonging to this <code>ResourceCode</code>
     * object.
     * <p>
 * 	The read-only fields are ignored.
     *
     * @throws ServerException
 * 	Thrown if an exception occurs while processing the request in the
 * 	server.
     * @throws com.pelsavia.integration.network.NetworkException
 * 	Thrown if an exception occurs while communicating with the
 * 	server.
     * @throws BusinessObjectException
 * 	Thrown if this operation is not supported.
     *
     * @see #update(Session, ResourceCode[])
     */
    @Override
    public void update ()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Overridden only for documentation; read-only fields are ignored by the inherited update.
        super.update();
    }  // update()


    /**
     * Updates the fields belonging to the specified <code>ResourceCode</code>
     * objects.
     * <p>
 * 	The read-only fields are ignored.
     *
     * @param session
 *      Session context.
     *
     * @param resourcecodes
 *      Input <code>ResourceCode</code> objects.
     *
     * @throws ServerException
 * 	Thrown if an exception occurs while processing the request in the
 * 	server.
     * @throws com.pelsavia.integration.network.NetworkException
 * 	Thrown if an exception occurs while communicating with the
 * 	server.
     * @throws BusinessObjectException
     * 			Occurs when this operation is not supported.
     *
     * @see #update()
     */
    public static
    void update (Session session, ResourceCode[] resourcecodes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Batch update within the given session.
        BusinessObject.updateObjects(session, resourcecodes);
    }  // update()


    /**
     * Deletes this <code>ResourceCode</code> object.
     *
 * @throws ServerException
 * 	Thrown if an exception occurs while processing the request in the
 * 	server.
     * @throws com.pelsavia.integration.network.NetworkException
 * 	Thrown if an exception occurs while communicating with the
 * 	server.
     * @throws BusinessObjectException
 * 	Thrown if this operation is not supported.
     *
     * @see #delete(Session, ResourceCode[])
     */
    @Override
    public void delete ()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Overridden only for documentation; deletion is done by the inherited method.
        super.delete();
    }  // delete()


    /**
     * Deletes the specified <code>ResourceCode</code> objects.
     *
     * @param session
 * 	Session context.
     * @param resourcecodes
 * 	Input <code>ResourceCode</code> objects.
     *
 * @throws ServerException
 * 	Thrown if an exception occurs while processing the request in the
 * 	server.
     * @throws com.pelsavia.integration.network.NetworkException
 * 	Thrown if an exception occurs while communicating with the
 * 	server.
     * @throws BusinessObjectException
 * 	Thrown if this operation is not supported.
     *
     * @see #delete()
     */
    public static
    void delete (Session session, ResourceCode[] resourcecodes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Batch delete; the third argument is passed as null here.
        BusinessObject.deleteObjects(session, resourcecodes, null);
    }  // delete(Session, ResourceCode[])
}  // class ResourceCode
