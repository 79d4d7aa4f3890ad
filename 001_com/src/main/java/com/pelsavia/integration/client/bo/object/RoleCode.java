package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.RoleLoader;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A role code: a value of a role code type that can be assigned to roles.
 */
public class RoleCode extends RoleLoader
{
    /**
     * Load the loaded RoleCode's RoleCodeType
     * @param fields the fields of CodeType to load; if null then default fields are loaded
     * @return CodeType
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public RoleCodeType loadRoleCodeType(String[] fields)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // The join maps this code's CodeTypeObjectId onto the type's ObjectId, so CodeTypeObjectId
        // must be loaded on this instance for the lookup to find the type.
        BOIterator<RoleCodeType> boi = loadRelatedObjects(RoleCodeTypeDef.ROLECODETYPE_DEF,
                RoleCodeType.getInternalDefaultLoadFields(),
                fields, null, null, new String[] {"CodeTypeObjectId"}, new String[]{"ObjectId"},
                RoleCodeType.getInternalAllFieldsSet(), null, null);

        // Returns null rather than throwing when the iterator is null or empty, so callers must
        // check the result before using it.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }
        return null;
    }

    /**
     * Load the loaded RoleCode's parent RoleCode
     * @param fields the fields of RoleCode to load; if null then default fields are loaded
     * @return RoleCode
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public RoleCode loadParentRoleCode(String[] fields)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // ParentObjectId on this code is matched to ObjectId on the parent; a root code has no
        // parent, and in that case the method returns null.
        BOIterator<RoleCode> boi = loadRelatedObjects(RoleCodeDef.ROLECODE_DEF,getInternalDefaultLoadFields(),
                fields, null, null, new String[] {"ParentObjectId"}, new String[]{"ObjectId"},
                getInternalAllFieldsSet(), null, null);

        if (boi != null && boi.hasNext()) {
            return boi.next();
        }
        return null;
    }

    /**
     * Create and persist the specified RoleCode as a child of the loaded RoleCode
     * @param rolecodechild new RoleCode entity to create
     * @return the ObjectId of the created object
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public ObjectId createRoleCodeChild(RoleCode rolecodechild)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // The reverse mapping of loadParentRoleCode: this code's ObjectId is written into the
        // child's ParentObjectId, so this instance needs its ObjectId before a child can be
        // created.
        return createChildObject(rolecodechild,getRequiredCreateFields(),
                   new String[]{"ObjectId"}, new String[]{"ParentObjectId"});
    }

    /**
     * Create and persist the specified RoleCodes as children of this RoleCode
     * @param rolecodechildren array RoleCode entities to create
     * @return the ObjectIds of the created objects
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public ObjectId[] createRoleCodeChildren(RoleCode[] rolecodechildren)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // Same parent linkage as createRoleCodeChild, applied to every element; the required
        // create fields CodeTypeObjectId and CodeValue must be set on each child.
        return createChildObjects(rolecodechildren, getRequiredCreateFields(),
                   new String[]{"ObjectId"}, new String[]{"ParentObjectId"});
    }

    /**
     * Load the RoleCode's children RoleCodes
     * @param fields the fields of RoleCode to load; if null then default fields are loaded
     * @param sWhereClause an optional where clause
     * @param sOrderBy an optional order-by expression
     * @return BOIterator
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public BOIterator<RoleCode> loadRoleCodeChildren(String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // Children are found by matching this ObjectId against their ParentObjectId, so only
        // direct children are returned, not deeper descendants.
        return loadRelatedObjects(RoleCodeDef.ROLECODE_DEF,getInternalDefaultLoadFields(),
                fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, new String[]{"ParentObjectId"},
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the loaded RoleCode's RoleCodeAssignments
     * @param fields the fields of RoleCodeAssignment to load; if null then default fields are loaded
     * @param sWhereClause an optional where clause
     * @param sOrderBy an optional order-by expression
     * @return BOIterator
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public BOIterator<RoleCodeAssignment> loadRoleCodeAssignments(String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // Assignments are matched on RoleCodeObjectId, linking this code to each role it is
        // assigned to.
        return loadRelatedObjects(RoleRoleCodeDef.ROLEROLECODE_DEF,RoleCodeAssignment.getInternalDefaultLoadFields(),
                fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, new String[]{"RoleCodeObjectId"},
                RoleCodeAssignment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the loaded RoleCode's assigned Roles
     * @param fields the fields of Role to load; if null then default fields are loaded
     * @param sWhereClause an optional where clause
     * @param sOrderBy an optional order-by expression
     * @return BOIterator
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    @Override
    public BOIterator<Role> loadRoles(String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // Overridden only to narrow the documentation to this class; the loading itself is
        // inherited unchanged.
        return super.loadRoles(fields, sWhereClause, sOrderBy);
    }

    /**
     * The CodeTypeObjectId field specifies the object ID of the role code type associated with the role code.
     * @return the role code type's ObjectId.
     * @throws BusinessObjectException if the field could not be read
     */
    public ObjectId getCodeTypeObjectId()
      throws BusinessObjectException
    {
        // The integer passed to each get/set accessor is the field's position in the RoleCode
        // definition; getters and setters for the same field must use the same position.
        return getObjectIdValue(0);
    }
    /**
     * The CodeTypeObjectId field specifies the object ID of the role code type associated with the role code.
     * @param codeTypeObjectId the role code type's ObjectId.
     * @throws BusinessObjectException if the CodeTypeObjectId field is set to null
     */
    public void setCodeTypeObjectId(ObjectId codeTypeObjectId)
      throws BusinessObjectException
    {
        // CodeTypeObjectId is a required create field, so null is rejected here instead of failing
        // later at create time.
        if (codeTypeObjectId == null) {
            throw new InvalidValueException("Field \"CodeTypeObjectId\" in RoleCode may not be set to null.");
        }
        setObjectIdValue(0, codeTypeObjectId);
    }

    /**
     * The ParentObjectId field specifies the object ID of the parent role code.
     * @return the parent role code's ObjectId.
     * @throws BusinessObjectException if the field could not be read
     */
    public ObjectId getParentObjectId()
      throws BusinessObjectException
    {
        return getObjectIdValue(1);
    }
    /**
     * The ParentObjectId field specifies the object ID of the parent role code.
     * @param parentObjectId the parent role code's ObjectId.
     * @throws BusinessObjectException if the field could not be set
     */
    public void setParentObjectId(ObjectId parentObjectId)
      throws BusinessObjectException
    {
        // Unlike the other ID setters, null is accepted here; a null ParentObjectId places the
        // code at the top level of its type.
        setObjectIdValue(1, parentObjectId);
    }

    /**
     * The ObjectId field specifies the object ID of the role code.
     * @return the role code's ObjectId.
     * @throws BusinessObjectException if the field could not be read
     */
    @Override
    public ObjectId getObjectId()
      throws BusinessObjectException
    {
        return getObjectIdValue(2);
    }
    /**
     * The ObjectId field specifies the object ID of the role code.
     * @param objectId the role code's ObjectId.
     * @throws BusinessObjectException if the ObjectId field is set to null
     */
    @Override
    public void setObjectId(ObjectId objectId)
      throws BusinessObjectException
    {
        // The ObjectId identifies the row for update, delete and child linkage, so it may never be
        // cleared.
        if (objectId == null) {
            throw new InvalidValueException("Field \"ObjectId\" in RoleCode may not be set to null.");
        }
        setObjectIdValue(2, objectId);
    }

    /**
     * The SequenceNumber field identifies the order of the codes within their type.
     * @return the order of the codes within their type
     * @throws BusinessObjectException if the field could not be read
     */
    public int getSequenceNumber()
      throws BusinessObjectException
    {
        return getIntValue(3);
    }
    /**
     * The SequenceNumber field identifies the order of the codes within their type.
     * @param sequenceNumber the order of the codes within their type
     * @throws BusinessObjectException if the field could not be set
     */
    public void setSequenceNumber(int sequenceNumber)
      throws BusinessObjectException
    {
        setIntValue(3, sequenceNumber);
    }
    /**
     * The CodeValue field identifies the code value.
     * @return the code value
     * @throws BusinessObjectException if the field could not be read
     */
    public String getCodeValue()
      throws BusinessObjectException
    {
        return (String) getStringValue(4);
    }
    /**
     * The CodeValue field identifies the code value.
     * @param codeValue the code value
     * @throws BusinessObjectException if the CodeValue field is set to null, the CodeValue field is set with a String that is longer than 60 characters, or the CodeValue field is set with a String of zero length
     */
    public void setCodeValue(String codeValue)
      throws BusinessObjectException
    {
        // The checks run in this order so that the null test comes before any method call on the
        // string.
        if (codeValue == null) {
            throw new InvalidValueException("Field \"CodeValue\" in RoleCode may not be set to null.");
        }
        else if (codeValue.length() > 60) {
            throw new InvalidValueException("Field \"CodeValue\" in RoleCode may not contain more than 60 characters.");
        }
        else if (codeValue.trim().length() == 0) {
            throw new InvalidValueException("Field \"CodeValue\" in RoleCode may not be of zero length.");
        }
        setStringValue(4, codeValue);
    }

    /**
     * The Description field identifies a description for the role code.
     * @return the description for the role code
     * @throws BusinessObjectException if the field could not be read
     */
    public String getDescription()
      throws BusinessObjectException
    {
        return (String) getStringValue(6);
    }
    /**
     * The Description field identifies a description for the role code.
     * @param description the description for the role code
     * @throws BusinessObjectException if the Description field is set with a String that is longer than 100 characters
     */
    public void setDescription(String description)
      throws BusinessObjectException
    {
        // Null is allowed and clears the description; only non-null values are length-checked
        // against 100 characters.
        if (description != null && description.length() > 100) {
            throw new InvalidValueException("Field \"Description\" in RoleCode may not contain more than 100 characters.");
        }
        setStringValue(6, description);
    }

    /**
     * The CodeTypeName field identifies the name of the role code type.
     * @return the role code type name
     * @throws BusinessObjectException if the field could not be read
     */
    public String getCodeTypeName()
      throws BusinessObjectException
    {
        // CodeTypeName has no setter and is absent from writableFields, so it is read-only from
        // the client.
        return (String) getStringValue(8);
    }

    /**
     * When the role code was created.
     * @return Date
     * @throws BusinessObjectException if the field could not be read
     */
    public Date getCreateDate()
      throws BusinessObjectException
    {
        // The create and update dates and users below have no setters and are not writable.
        return getDateValue(15);
    }
    /**
     * When the role code was last updated.
     * @return Date
     * @throws BusinessObjectException if the field could not be read
     */
    public Date getLastUpdateDate()
      throws BusinessObjectException
    {
        return getDateValue(16);
    }

    /**
     * User who created the role code.
     * @return the name of the create user
     * @throws BusinessObjectException if the field could not be read
     */
    public String getCreateUser()
      throws BusinessObjectException
    {
        return (String) getStringValue(17);
    }

    /**
     * User who last updated the role code.
     * @return the name of the last update user
     * @throws BusinessObjectException if the field could not be read
     */
    public String getLastUpdateUser()
      throws BusinessObjectException
    {
        return (String) getStringValue(18);
    }

    /**
     * Get CodeTypeObjectId, CodeValue which are required when creating a RoleCode object.
     * @return the names of the required create fields of RoleCode
     */
    private static final String[] requiredCreateFields = 
    {
        "CodeTypeObjectId", "CodeValue"
    };
    /**
     * Each getter returns a fresh copy so callers cannot alter the shared static array.
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Get the fields for RoleCode
     * @return the filterable fields of RoleCode
     */
    private static final String[] filterableFields = 
    {
        "CodeTypeName", "CodeTypeObjectId", "CodeValue", "CreateDate", "CreateUser", "Description", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ParentObjectId", "SequenceNumber"
    };
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Get the fields of RoleCode which will be loaded by default.
     * @return the internal default fields of RoleCode
     */
    private static final String[] internalDefaultLoadFields = 
    {
        "CodeTypeObjectId", "ObjectId", "ParentObjectId"
    };
    /**
     * These three fields are always loaded because the relation loaders join on CodeTypeObjectId,
     * ObjectId and ParentObjectId.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Get all fields of RoleCode.
     * @return all fields of RoleCode
     */
    private static final String[] allFields = 
    {
        "CodeTypeName", "CodeTypeObjectId", "CodeValue", "CreateDate", "CreateUser", "Description", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ParentObjectId", "SequenceNumber"
    };
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Built once at class initialisation from allFields; the set must stay in step with that
     * array.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static {
        for (int i=0; i<allFields.length; i++) {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * Get a Set of all fields of RoleCode.
     * @return the Set of all RoleCode fields that are implemented by the client
     */
    protected static Set<String> getAllFieldsSet()
    {
        // Unlike the array getters, this returns the shared set itself, so callers must not modify
        // it.
        return allFieldsSet;
    }

    /**
     * Get the Internal fields of RoleCode.
     * @return the internal fields of RoleCode
     */
    public static String[] getInternalAllFields()
    {
        return RoleCode.getAllFields();
    }

    /**
     * Get a Set of all Internal Fields of RoleCode.
     * @return the Set of all internal RoleCode fields that are implemented by the client
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return RoleCode.getAllFieldsSet();
    }

    /**
     * Fields that may be sent on create or update; server-maintained fields such as CreateDate are
     * excluded.
     */
    private static final String[] writableFields =
    {
		"CodeTypeObjectId", "CodeValue", "Description", "ObjectId", "ParentObjectId", "SequenceNumber"
    };

    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] defaultXmlExportFields = 
    {
        "CodeTypeName", "CodeTypeObjectId", "CodeValue", "CreateDate", "CreateUser", "Description", "LastUpdateDate", "LastUpdateUser", "ObjectId", "ParentObjectId", "SequenceNumber"
    };

    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The smallest field set that still lets an exported code be linked to its type and parent
     * when re-imported.
     */
    private static final String[] minimumXmlExportFields =
    {
        "CodeTypeObjectId", "CodeValue", "ObjectId", "ParentObjectId"
    };

    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    @Override
    public String toString()
    {
        // toString builds an XML rendering through the exporter rather than concatenating fields,
        // so the output shows exactly the fields the exporter writes for the loaded set.
        String CRLF = System.getProperty("line.separator");
        String INDENT = "	";
        String UTF_8 = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        RoleCodeExporter rolecodeExporter
            = new RoleCodeExporter(session,
                                            new ExportContext(INDENT, CRLF, UTF_8));

        // Only fields already loaded on this instance are passed to the exporter, so toString
        // never triggers a server round trip; a RoleCode loaded with default fields prints just
        // CodeTypeObjectId, ObjectId and ParentObjectId.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        // Any exception from the exporter is swallowed so toString never throws; on failure the
        // result holds whatever was written before the error, possibly an empty string.
        try
        {
            rolecodeExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e) { }

        // The PrintWriter buffers, so it must be flushed before reading the StringWriter or
        // trailing output would be lost.
        pw.flush();
        return sw.toString();
    }

    //============================================================================
    // Constructors
    //============================================================================

    public RoleCode(Session session)
    {
        super(session, RoleCodeDef.ROLECODE_DEF);
    }

    public RoleCode(Session session, ObjectId objId)
      throws BusinessObjectException
    {
        // Builds an instance bound to an existing ObjectId without contacting the server; fields
        // stay unloaded until set or loaded.
        super(session, RoleCodeDef.ROLECODE_DEF, objId);
    }

    public RoleCode(Session session, PrmRowSet rowSet, int iIndex)
      throws BusinessObjectException
    {
        // Builds the instance from the row at iIndex of an already fetched row set.
        super(session, RoleCodeDef.ROLECODE_DEF, rowSet, iIndex);
    }

    //============================================================================
    // Public Methods using Business Object interface
    //============================================================================

    /**
     * Create and persist a new RoleCode.
     * @return RoleCode's new ObjectId
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // createObject is given the required fields so that CodeTypeObjectId and CodeValue must be
        // set before the object is persisted.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Create and persist an array of new RoleCode objects.
     * @param session the Session used to communicate with the Primavera Integration API server 
     * @param rolecodes the array of RoleCode objects to create 
     * @return array of new ObjectIds
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public static ObjectId[] create(Session session, RoleCode[] rolecodes)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // All codes are sent in one call with the same required-field rule applied to each
        // element.
        return BusinessObject.createObjects(session,
                 getRequiredCreateFields(), rolecodes);
    }

    /**
     * Load an existing RoleCode into an in-memory RoleCode
     * @param session the Session used to communicate with the Primavera Integration API server 
     * @param fields the fields of RoleCode to load; if null, then default load fields are loaded
     * @param objId the object ID of the RoleCode to load
     * @return the in-memory RoleCode object
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public static RoleCode load(Session session, String[] fields, ObjectId objId)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are merged with the requested ones, so the linkage fields are
        // present even when fields names others.
        return (RoleCode)BusinessObject.loadObject(session, RoleCodeDef.ROLECODE_DEF,
                                         getInternalDefaultLoadFields(), fields, objId,
                                         getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the requested fields of multiple RoleCode objects at once to avoid multiple server trips.
     * @param session the Session used to communicate with the Primavera Integration API server 
     * @param fields the fields of RoleCode to load; if null, then default load fields are loaded
     * @param objIds the object IDs of the RoleCode objects to be loaded
     * @return a BOIterator providing access to the loaded RoleCode objects
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public static BOIterator<RoleCode> load(Session session, String[] fields, ObjectId[] objIds)
       throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads all requested IDs in one server trip instead of one trip per ObjectId.
        return BusinessObject.loadObjects(session, RoleCodeDef.ROLECODE_DEF,
                                         getInternalDefaultLoadFields(), fields, objIds,
                                         getInternalAllFieldsSet(), null, null);
    }

    /**
     * Update the existing RoleCode instance based on the RoleCode's data.
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    @Override
    public void update()
      throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Update a set of existing RoleCode objects based on RoleCode data.
     * @param session the Session used to communicate with the Primavera Integration API server 
     * @param rolecodes array of RoleCode objects to be updated
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public static void update(Session session, RoleCode[] rolecodes)
      throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, rolecodes);
    }

    /**
     * Delete a RoleCode.
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    @Override
    public void delete()
      throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * Delete an array of RoleCode objects.
     * @param session the Session used to communicate with the Primavera Integration API server 
     * @param rolecodes array of RoleCode objects to be deleted
     * @throws ServerException if the request could not be processed by the server
     * @throws NetworkException if a network error occurred
     * @throws BusinessObjectException if an error occurred in persisting the business object
     */
    public static void delete(Session session, RoleCode[] rolecodes)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // The null third argument passes no extra option to the bulk delete.
        BusinessObject.deleteObjects(session, rolecodes, null);
    }

}
