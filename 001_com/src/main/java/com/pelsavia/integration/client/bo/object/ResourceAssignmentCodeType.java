package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** Represents the definition of a resource assignment code. */
public class ResourceAssignmentCodeType
    extends BusinessObject
{
    /**
     * Loads only the top-level codes of this type, meaning those whose ParentObjectId is NULL;
     * child codes are left out. The type and its codes are joined on the type's ObjectId.
     */
    public BOIterator
    <ResourceAssignmentCode>loadRootAssignmentCodes(String[] fields)


    throws ServerException, NetworkException,
            BusinessObjectException
    {
        // Codes live in the assignment code definition, not this type's definition, so the detail
        // load runs against that definition.
        BusinessObjectDef bod =
            AssignmentCodeDef.ASSIGNMENTCODE_DEF;

        String[] defaultFields =
            ResourceAssignmentCode.getInternalDefaultLoadFields();

        Set<String> allFields =
            ResourceAssignmentCode.getInternalAllFieldsSet();

        // The filter is fixed: a caller cannot narrow it, and no ordering is applied.
        String sWhereClause = "ParentObjectId is NULL";
        String sOrderBySql = "";
        // The master key names this type's ObjectId. The detail key names the column in the code
        // rows that holds this type's id, so the two arrays pair up position by position.
        String[] masterKeySql =
        { "ObjectId" };
        String[] detailKeySql =
        { "CodeTypeObjectId" };

        // No request options or transaction id are passed, so the load runs outside any remote
        // transaction.
        return loadDetailObjects(bod,
                defaultFields, fields,
                sWhereClause, sOrderBySql,
                masterKeySql, detailKeySql,
                allFields,
                (PRequestOptions)null,
                (RemoteTXId)null);
    }

    /**
     * Loads every code of this type at any depth, unlike loadRootAssignmentCodes. The caller's
     * where clause and order by are passed through unchanged.
     */
    public BOIterator
    <ResourceAssignmentCode>loadAllAssignmentCodes(String[] fields,
                                                        String sWhereClause,
                                                        String sOrderBy)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        BusinessObjectDef bod =
            AssignmentCodeDef.ASSIGNMENTCODE_DEF;

        String[] defaultFields =
            ResourceAssignmentCode.getInternalDefaultLoadFields();

        Set<String> allFields =
            ResourceAssignmentCode.getInternalAllFieldsSet();

        // sOrderBy is passed through unchanged, so a null or empty value leaves the order to the
        // loader.
        String sOrderBySql = sOrderBy;
        String[] masterKeySql =
        { "ObjectId" };
        String[] detailKeySql =
        { "CodeTypeObjectId" };

        return loadDetailObjects(bod,
                defaultFields, fields,
                sWhereClause, sOrderBySql,
                masterKeySql, detailKeySql,
                allFields,
                (PRequestOptions)null,
                (RemoteTXId)null);
    }

    /**
     * Loads the links between resource assignments and codes of this type. The same key pairing is
     * used, with the type id matched against the assignment code column.
     */
    public BOIterator
    <ResourceAssignmentCodeAssignment>loadResourceAssignmentCodeAssignments(String[] fields,
                                                        String sWhereClause,
                                                        String sOrderBy)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        BusinessObjectDef bod =
            AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF;

        String[] defaultFields =
            ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields();

        Set<String> allFields =
            ResourceAssignmentCodeAssignment.getInternalAllFieldsSet();

        String sOrderBySql = sOrderBy;
        String[] masterKeySql =
        { "ObjectId" };
        String[] detailKeySql =
        { "ResourceAssignmentCodeTypeObjectId" };

        return loadDetailObjects(bod,
                defaultFields, fields,
                sWhereClause, sOrderBySql,
                masterKeySql, detailKeySql,
                allFields,
                (PRequestOptions)null,
                (RemoteTXId)null);
    }

    /** Returns the ObjectId field of this ResourceAssignmentCodeType.
     * @return the ObjectId field of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an exception is thrown while trying to get the field value.*/
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {

        // Index 0 is the ObjectId slot. The field indices used by the accessors in this class must
        // stay in step with AssignmentCodeTypeDef.
        return getObjectIdField(0);
    }

    /** Sets the object id of this ResourceAssignmentCodeType.
     * @param value the object id to set this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while setting the field value. */
    @Override
    public void setObjectId(ObjectId value)
        throws BusinessObjectException
    {
        // Null is rejected here, before the field store is touched, so a failed call leaves the
        // previous id in place.
        if (value == null)
        {
            throw new InvalidValueException(
            "Field \"ObjectId\" in ResourceAssignmentCodeType may not be set to null.");
        }

        /*
         * Sets the value of the field.
         */
        setObjectIdField(0, value);
    }

    /**
     * Sequence Number:
     * Returns the sequence number of this ResourceAssignmentCodeType.
     * @return the sequence number of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public int
    getSequenceNumber()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getIntField(1);
    }


    /**
     * Sets the sequence number of this ResourceAssignmentCodeType.
     * @param value the sequence number to set on this ResourceAssignmentCodeType.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        /*
         * Sets the value of the field.
         */
        setIntField(1, value);
    }


    /**
     * Name:
     * Returns the name of this ResourceAssignmentCodeType.
     * @return the name of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public String
    getName()
            throws BusinessObjectException
    {
        return getStringField(2);
    }


    /**
     * Sets the name of this ResourceAssignmentCodeType.
     * Maximum length: 40 characters.
     * @param value the name to set on this ResourceAssignmentCodeType.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setName(String value)
            throws BusinessObjectException
    {
        /*
         * Checks for null value.
         */
        if (value == null)
        {
            throw new InvalidValueException(
            "Field \"Name\" in ResourceAssignmentCodeType may not be set to null.");
        }
        /*
         * Checks for max length.
         */
        if (value.length() > 40)
        {
            throw new InvalidValueException(
            "Field \"Name\" in ResourceAssignmentCodeType may not contain more than 40 characters.");
        }

        /*
         * Checks for zero length.
         */
        if (value.trim().length() == 0)
        {
            throw new InvalidValueException(
            "Field \"Name\" in ResourceAssignmentCodeType may not be of zero length.");
        }

        /*
         * Sets the value of the field.
         */
        setStringField(2, value);
    }


    /**
     * Length:
     * Returns the length of this ResourceAssignmentCodeType.
     * @return the length of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public int
    getLength()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getIntField(3);
    }


    /**
     * Sets the length of this ResourceAssignmentCodeType.
     * Minimum value: 1, maximum value: 32
     * @param value the length to set on this ResourceAssignmentCodeType.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setLength(int value)
            throws BusinessObjectException
    {
        /*
         * Checks whether value is less than min value.
         */
        if (value < 1) {
            throw new InvalidValueException(
            "Value for field \"Length\" in ResourceAssignmentCodeType may not be set to less than 1.");
        }

        /*
         * Checks whether value is greater than max value.
         */
        if (value > 32) {
            throw new InvalidValueException(
            "Value for field \"Length\" in ResourceAssignmentCodeType may not be set to greater than 32.");
        }

        /*
         * Sets the value of the field.
         */
        setIntField(3, value);
    }


    /**
     * IsSecureCode:
     * Returns the is secure code of this ResourceAssignmentCodeType.
     * @return the is secure code of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public boolean
    getIsSecureCode()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        java.lang.Boolean ival =
        getYesNoField(4).getBoolean();

        // An unset Yes/No field gives a null Boolean, which is reported as false. A read therefore
        // cannot tell an unset value from an explicit "no".
        if (ival == null)
        {
            return false;
        }
        else
        {
            return ival.booleanValue();
        }
    }


    /**
     * Sets the is secure code of this ResourceAssignmentCodeType.
     * @param value the is secure code to set on this ResourceAssignmentCodeType.
     * @throws BusinessObjectException if an error occurs while setting the field value.
     */
    public void setIsSecureCode(boolean value)
            throws BusinessObjectException
    {
        /*
         * Sets the value of the field.
         */
        setYesNoField(4, YesNo.getYesNo(value));
    }


    /**
     * CreateDate:
     * Returns the create date of this ResourceAssignmentCodeType.
     * @return the create date of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public Date
    getCreateDate()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getDateField(5);
    }


    /**
     * LastUpdateDate:
     * Returns the last update date of this ResourceAssignmentCodeType.
     * @return the last update date of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public Date
    getLastUpdateDate()
            throws BusinessObjectException
    {
        /*
         * Gets the value of the field.
         */
        return getDateField(6);
    }


    /**
     * CreateUser:
     * Returns the create user of this ResourceAssignmentCodeType.
     * @return the create user of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public String
    getCreateUser()
            throws BusinessObjectException
    {
        // Create and update users and dates have getters only. They are not in writableFields, so
        // they can be read but not set.
        return getStringField(7);
    }


    /**
     * LastUpdateUser:
     * Returns the last update user of this ResourceAssignmentCodeType.
     * @return the last update user of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if an error occurs while getting the field value.
     */
    public String
    getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(8);
    }


    /**
     * @return Array of required create fields for ResourceAssignmentCodeType.
     */
    private static final String[]
    requiredCreateFields = {
        "Name"
    };
    /**
     * Returns a fresh copy on every call, so a caller editing the array cannot change the list
     * that create() checks.
     */
    public static String[]
    getRequiredCreateFields()
    {
        // The same copy-on-read pattern is used by every field-list getter below. It keeps the
        // private static arrays unchanged for all sessions.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of filterable fields for ResourceAssignmentCodeType.
     */
    private static final String[]
    filterableFields = {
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
     * filterableFields matches allFields here, so every field may be used in a where clause.
     */
    public static String[]
    getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of fields loaded by default for ResourceAssignmentCodeType.
     */
    private static final String[]
    internalDefaultLoadFields = {
        "ObjectId"
    };
    /**
     * Only ObjectId is loaded when a caller asks for no extra fields. Other getters on such an
     * instance depend on which fields were actually loaded.
     */
    public static String[]
    getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of all fields for ResourceAssignmentCodeType.
     */
    private static final String[]
    allFields = {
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
    public static String[]
    getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Set of all fields for ResourceAssignmentCodeType.
     */
    private static final Set<String>
    allFieldsSet = new HashSet<String>();
    /**
     * Fills the set once at class load from allFields. If a name is added to allFields, it reaches
     * the set automatically.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }
    /**
     * Returns the shared set itself, not a copy, so callers must not modify it.
     */
    protected static Set<String>
    getAllFieldsSet()
    {
        return(allFieldsSet);
    }
    /**
     * Returns a copy by way of getAllFields, unlike getInternalAllFieldsSet, which hands out the
     * shared set.
     */
    public static String[]
    getInternalAllFields()
    {
        return(getAllFields());
    }
    public static Set<String>
    getInternalAllFieldsSet()
    {
        return(getAllFieldsSet());
    }


    /**
     * @return Array of writable fields for ResourceAssignmentCodeType.
     */
    private static final String[]
    writableFields = {
        "IsSecureCode",
        "Length",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };
    public static String[]
    getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of fields of this ResourceAssignmentCodeType
     * that will be exported to XML by default.
     * @deprecated Use {@link #getMinimumXMLExportFields()} instead.
     */
    private static final String[]
    defaultXmlExportFields = {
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
     * Still returns every field for existing callers. New code should use the minimum export list.
     */
    @Deprecated
    public static String[]
    getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0,
            fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return Array of minimum fields of this ResourceAssignmentCodeType
     * to be exported to XML.
     */
    private static final String[]
    minimumXmlExportFields = {
        "Name",
        "ObjectId"
    };
    /**
     * Name and ObjectId are the smallest set an export carries: the id as the key, and Name
     * because it is required on create.
     */
    public static String[]
    getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0,
            fields, 0, iNumFields);
        return fields;
    }


    /**
     * Gets the String representation of this ResourceAssignmentCodeType using the default settings.
     *
     * The loaded fields are written as XML by a ResourceAssignmentCodeTypeExporter.
     *
     * @return The String representation of this ResourceAssignmentCodeType.
     */
    @Override
    public String toString()
    {
        // Line endings follow the platform, so toString output differs between systems. The XML is
        // declared as UTF-8 whatever the platform.
        final String crlf = System.getProperty("line.separator");
        final String indentBy = "\t";
        final String srvrcharenc = "UTF-8";

        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        ResourceAssignmentCodeTypeExporter exporter =
            new ResourceAssignmentCodeTypeExporter(
                session,
                new ExportContext(indentBy,
                                            crlf,
                                                      srvrcharenc));

        Set<String> hsFields = new HashSet<String>();
        // Only loaded fields are exported, so the string shows whatever subset was fetched and
        // nothing more.
        String[] ssFields = getLoadedFields();
        for (int pos = 0; pos < ssFields.length; pos++)
        {
            hsFields.add(ssFields[pos]);
        }

        // Any export failure is swallowed so that toString never throws. The result may then be
        // partial or empty.
        try
        {
            exporter.writeDocument(printer, this,
                hsFields);
        }
        catch (Exception ex)
        {
            /* ignore a .toString exception */
        }
        // Flushes the PrintWriter so that buffered text reaches the StringWriter before it is
        // read.
        printer.flush();

        return(writer.toString());
    }

    /**
     * Creates an un-persisted new instance of an ResourceAssignmentCodeType.
     * You must set all the required fields
     * before attempting to persist it to the database
     * by invoking the create method.
     */
    public ResourceAssignmentCodeType(Session psession)
    {
        // Builds an unsaved instance with no ObjectId. Name must be set before create() succeeds.
        super(psession, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF);
    }

    /**
     * Constructor.
     * Initializes this ResourceAssignmentCodeType using the specified objectId.
     * @param pObjectId the key of this ResourceAssignmentCodeType.
     * @throws BusinessObjectException
     *         if the initialization fails.
     */
    public ResourceAssignmentCodeType(Session psession, ObjectId pObjectId)
    throws BusinessObjectException
    {
        super(psession, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, pObjectId);
    }

    /**
     * Initializes this ResourceAssignmentCodeType from a row of the given row set.
     */
    public ResourceAssignmentCodeType(Session psession, PrmRowSet rowset, int position)
    throws BusinessObjectException
    {
        super(psession, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, rowset, position);
    }

    /**
     * Persists this ResourceAssignmentCodeType to the database.
     * The required fields must first be set before attempting to persist this ResourceAssignmentCodeType to the database.
     * @return the object id of this created ResourceAssignmentCodeType.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.*/
    public ObjectId
    create()
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the required field list so the base class can check that Name is set before
        // persisting.
        return(super.createWithRequiredFields(
            getRequiredCreateFields()));
    }

    /**
     * Persists an array of ResourceAssignmentCodeType objects to the database.  This method should be used
     * in lieu of iterating over all of the ResourceAssignmentCodeType objects and calling create().
     *
     * @param psession The session that represents the connection to the server.
     * @param objects Array of ResourceAssignmentCodeType objects to persist to the database.
     * @return An array of ObjectId objects for the created ResourceAssignmentCodeType objects in the database.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.
     */
    public static ObjectId[]
    create(Session psession, ResourceAssignmentCodeType[] objects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Creates the whole array in one call, and the returned ids line up with the input
        // objects.
        return(BusinessObject.createObjects(
            psession, getRequiredCreateFields(), objects));
    }

    /**
     * Deletes all given <code>ResourceAssignmentCodeType</code> objects from the database.
     *
     * @param psession The session instance managing the connection to the server.
     * @param objects An array of ResourceAssignmentCodeType objects that reference the objects to delete.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException if the delete operation failed.
     */
    public static void
    delete(Session psession, ResourceAssignmentCodeType[] objects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A null third argument means no extra delete options are sent.
        BusinessObject.deleteObjects(
            psession, objects, null);
    }

    /**
     * Loads an ResourceAssignmentCodeType using the specified ResourceAssignmentCodeType object id.
     *
     * @param specifiedFields the additional fields you want to load beyond the default fields for this class.
     * @param objectId the key of the ResourceAssignmentCodeType to load.
     * @return ResourceAssignmentCodeType loaded from the system.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the load operation failed.
     */
    public static ResourceAssignmentCodeType
    load(Session psession, String[] specifiedFields, ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are merged with specifiedFields, and the all-fields set limits
        // which names are accepted.
        return((ResourceAssignmentCodeType) BusinessObject.loadObject(
            psession,
            AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,
            getInternalDefaultLoadFields(), specifiedFields, objectId,
            getInternalAllFieldsSet(),
            null,
            null));
    }

    /**
     * Loads a list of ResourceAssignmentCodeType objects using the <code>BusinessObjectDef</code> this class is based upon.
     *
     * @param objectIds the list of keys of the ResourceAssignmentCodeType objects to load.
     * @param specifiedFields the additional fields you want to load beyond the default fields for this class.
     * @return A <code>BOIterator</code> of the loaded ResourceAssignmentCodeType objects.
     * @throws com.pelsavia.ServerException
     * @throws com.pelsavia.integration.network.NetworkException
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     */
    public static BOIterator<ResourceAssignmentCodeType>
    load(Session psession, String[] specifiedFields, ObjectId[] objectIds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads many objects by id in one request. Results are returned through a BOIterator.
        return(BusinessObject.loadObjects(psession,
            AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,
            getInternalDefaultLoadFields(), specifiedFields, objectIds,
            getInternalAllFieldsSet(),
            null,
            null));
    }

    /**
     * Updates this ResourceAssignmentCodeType.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.*/
    @Override
    public void
    update()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Updates this collection of ResourceAssignmentCodeType objects .
     * @param psession The session instance managing the connection to the server.
     * @param objects the array of ResourceAssignmentCodeType objects to update.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     * @throws BusinessObjectException
     *         if the persist operation failed.*/
    public static void
    update(Session psession, ResourceAssignmentCodeType[] objects)
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(psession, objects);
    }

    /**
     * Deletes this ResourceAssignmentCodeType from the database permanently.  See the
     * bulk {@link #delete(com.pelsavia.integration.client.Session,ResourceAssignmentCodeType[])} operation
     * as an alternative.
     * @throws BusinessObjectException if the delete operation failed.
     * @throws ServerException error returned by server.
     * @throws NetworkException network failure while communicating with server.
     */
    @Override
    public void
    delete()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }
}
