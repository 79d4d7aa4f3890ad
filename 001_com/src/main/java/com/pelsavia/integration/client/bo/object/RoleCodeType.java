package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The RoleCodeType Business Object class.
 */
public class RoleCodeType extends BusinessObject
{
    /**
     * Use this method to load root RoleCodes.
     *
     * @param fields -the fields to load. If this parameter is specified, 
     *               only the field listed in this parameter along with the fixed fields
     *               listed in the constant array internalDefaultLoadFields will be populated.
     *               If this parameter is not specified, only the fixed fields 
     *               listed in the constant array internalDefaultLoadFields will be populated.
     * @return BOIterator containing RoleCode objects
     *
     * @exception ServerException ServerException
     * @exception NetworkException NetworkException
     * @exception BusinessObjectException BusinessObjectException
     */
    public BOIterator<RoleCode> loadRootRoleCodes(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only codes with no parent are returned. The join matches the RoleCode CodeTypeObjectId
        // against this type's ObjectId, and the empty order string means no sort is added.
        return loadRelated((BusinessObjectDef) RoleCodeDef.ROLECODE_DEF,
                 RoleCode.getInternalDefaultLoadFields(), fields,
                 "ParentObjectId is NULL", "",
            new String[] {"ObjectId"}, // ref fields
            new String[] {"CodeTypeObjectId"}, // base fields
                 RoleCode.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
    }

    /**
     * Use this method to load all RoleCodes of this RoleCodeType.
     *
     * @param fields -the fields to load. If this parameter is specified, 
     *               only the field listed in this parameter along with the fixed fields
     *               listed in the constant array internalDefaultLoadFields will be populated.
     *               If this parameter is not specified, only the fixed fields 
     *               listed in the constant array internalDefaultLoadFields will be populated.
     * @param sWhereClause -the where clause
     * @param sOrderBy -the order by string
     * @return BOIterator containing RoleCode objects
     *
     * @exception ServerException ServerException
     * @exception NetworkException NetworkException
     * @exception BusinessObjectException BusinessObjectException
     */
    public BOIterator<RoleCode> loadAllRoleCodes(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every code of this type is returned, at any depth, and the caller's where and order
        // strings are passed through unchanged. A null where clause adds no filter beyond the type
        // join.
        return loadRelated((BusinessObjectDef) RoleCodeDef.ROLECODE_DEF,
                 RoleCode.getInternalDefaultLoadFields(), fields,
                 sWhereClause, sOrderBy,
            new String[] {"ObjectId"}, // ref fields
            new String[] {"CodeTypeObjectId"}, // base fields
                 RoleCode.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
    }

    /**
     * Use this method to load RoleCodeAssignments.
     *
     * @param fields -the fields to load. If this parameter is specified, 
     *               only the field listed in this parameter along with the fixed fields
     *               listed in the constant array internalDefaultLoadFields will be populated.
     *               If this parameter is not specified, only the fixed fields 
     *               listed in the constant array internalDefaultLoadFields will be populated.
     * @param sWhereClause -the where clause
     * @param sOrderBy -the order by string
     * @return BOIterator containing RoleCodeAssignment objects
     *
     * @exception ServerException ServerException
     * @exception NetworkException NetworkException
     * @exception BusinessObjectException BusinessObjectException
     */
    public BOIterator<RoleCodeAssignment> loadRoleCodeAssignments(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The join matches the RoleCodeTypeObjectId of each assignment against this type's
        // ObjectId.
        return loadRelated((BusinessObjectDef) RoleRoleCodeDef.ROLEROLECODE_DEF,
                 RoleCodeAssignment.getInternalDefaultLoadFields(), fields,
                 sWhereClause, sOrderBy,
            new String[] {"ObjectId"}, // ref fields
            new String[] {"RoleCodeTypeObjectId"}, // base fields
                 RoleCodeAssignment.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.ObjectId.
     *
     * @return ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // The identity is a single stored field, unlike the composite ObjectId of
        // RoleCodeAssignment.
        return getObjectIdField(0);
    }

    /**
     * Use this method to set the value of the field RoleCodeType.ObjectId.
     *
     * @param objectId ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    @Override
    public void setObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // ObjectId is writable here, but null is refused.
        if (objectId == null)
        {
            throw new InvalidValueException(
                "Field \"ObjectId\" in RoleCodeType may not be set to null.");
        }
        setObjectIdField(0, objectId);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.SequenceNumber.
     *
     * @return int
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public int getSequenceNumber()
        throws BusinessObjectException
    {
        return getIntField(1);
    }

    /**
     * Use this method to set the value of the field RoleCodeType.SequenceNumber.
     *
     * @param sequenceNumber int
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public void setSequenceNumber(int sequenceNumber)
        throws BusinessObjectException
    {
        // No range check is made here. Any int is stored.
        setIntField(1, sequenceNumber);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.Name.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getName()
        throws BusinessObjectException
    {
        return getStringField(2);
    }

    /**
     * Use this method to set the value of the field RoleCodeType.Name.
     *
     * @param name String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public void setName(String name)
        throws BusinessObjectException
    {
        // The checks run in this order: null, then over 60 characters, then blank. A 61-character
        // string of spaces fails the length check first.
        if (name == null)
        {
            throw new InvalidValueException(
                "Field \"Name\" in RoleCodeType may not be set to null.");
        }
        // The 60 limit counts the raw length, including leading and trailing spaces.
        if (name.length() > 60)
        {
            throw new InvalidValueException(
                "Field \"Name\" in RoleCodeType may not contain more than 60 characters.");
        }
        // The value is trimmed only for this test. For example "  A " passes, and it is stored
        // with its spaces intact.
        if (name.trim().length() == 0)
        {
            throw new InvalidValueException(
                "Field \"Name\" in RoleCodeType may not be of zero length.");
        }
        setStringField(2, name);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.Length.
     *
     * @return int
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public int getLength()
        throws BusinessObjectException
    {
        return getIntField(3);
    }

    /**
     * Use this method to set the value of the field RoleCodeType.Length.
     *
     * @param length int
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public void setLength(int length)
        throws BusinessObjectException
    {
        // The allowed range is 1 to 60 inclusive. For example 0 and 61 are refused, while 1 and 60
        // are stored.
        if (length < 1)
        {
            throw new InvalidValueException(
                "Value for field \"Length\" in RoleCodeType may not be set to less than 1.");
        }
        if (length > 60)
        {
            throw new InvalidValueException(
                "Value for field \"Length\" in RoleCodeType may not be set to greater than 60.");
        }
        setIntField(3, length);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.IsSecureCode.
     *
     * @return boolean
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public boolean getIsSecureCode()
        throws BusinessObjectException
    {
        // A YesNo with no boolean value, as when it is unset, is read as false. The getter never
        // returns null.
        Boolean value = getYesNoField(4).getBoolean();
        if (value == null)
        {
            return false;
        }
        return value.booleanValue();
    }

    /**
     * Use this method to set the value of the field RoleCodeType.IsSecureCode.
     *
     * @param isSecureCode boolean
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public void setIsSecureCode(boolean isSecureCode)
        throws BusinessObjectException
    {
        // A primitive boolean is always written as an explicit yes or no, so the field cannot be
        // cleared back to unset here.
        setYesNoField(4, YesNo.getYesNo(isSecureCode));
    }

    /**
     * Use this method to get the value of the field RoleCodeType.CreateDate.
     *
     * @return Date
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        return getDateField(5);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.LastUpdateDate.
     *
     * @return Date
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(6);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.CreateUser.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(7);
    }

    /**
     * Use this method to get the value of the field RoleCodeType.LastUpdateUser.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringField(8);
    }

    /**
     * Name is the only field needed to create a type. The other writable fields may be left unset.
     */
    private static final String[] requiredCreateFields =
        {
            "Name",
        };

    /**
     * Use this method to get the required field array for Create.
     * The required fields are:<UL>
     * <LI>RoleCodeType.Name</LI>
     *
     * </UL>
     * <p>
     * Returned array contains the names of those fields that are required
     * for calling RoleCodeType.create() method. It can also be used
     * by the RoleCodeType.create(Session, RoleCodeType[]) method.
     *
     * @return String[]
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so that callers cannot change the shared required-field list.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] filterableFields =
        {
            "CreateDate",
            "CreateUser",
            "IsSecureCode",
            "LastUpdateDate",
            "LastUpdateUser",
            "Length",
            "Name",
            "ObjectId",
            "SequenceNumber",
        };

    /**
     * Use this method to get the array of filterable fields.
     * The following are the filterable fields:<UL>
     * <LI>RoleCodeType.CreateDate</LI>
     * <LI>RoleCodeType.CreateUser</LI>
     * <LI>RoleCodeType.IsSecureCode</LI>
     * <LI>RoleCodeType.LastUpdateDate</LI>
     * <LI>RoleCodeType.LastUpdateUser</LI>
     * <LI>RoleCodeType.Length</LI>
     * <LI>RoleCodeType.Name</LI>
     * <LI>RoleCodeType.ObjectId</LI>
     * <LI>RoleCodeType.SequenceNumber</LI>
     *
     * </UL>
     *
     * @return String[] the array of filterable fields
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * ObjectId is always loaded, because the joins in loadRootRoleCodes, loadAllRoleCodes and
     * loadRoleCodeAssignments read it.
     */
    private static final String[] internalDefaultLoadFields =
        {
            "ObjectId", // ref field
        };

    /**
     * Use this method to get the fixed fields on which this package
     * relies to load RoleCodeTypes.
     *
     * @return String[] the array of fixed default fields
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] allFields =
        {
            "CreateDate",
            "CreateUser",
            "IsSecureCode",
            "LastUpdateDate",
            "LastUpdateUser",
            "Length",
            "Name",
            "ObjectId",
            "SequenceNumber",
        };

    /**
     * Use this method to get the array of all fields that can be returned for
     * RoleCodeTypes.  The following are the all fields:<UL>
     * <LI>RoleCodeType.CreateDate</LI>
     * <LI>RoleCodeType.CreateUser</LI>
     * <LI>RoleCodeType.IsSecureCode</LI>
     * <LI>RoleCodeType.LastUpdateDate</LI>
     * <LI>RoleCodeType.LastUpdateUser</LI>
     * <LI>RoleCodeType.Length</LI>
     * <LI>RoleCodeType.Name</LI>
     * <LI>RoleCodeType.ObjectId</LI>
     * <LI>RoleCodeType.SequenceNumber</LI>
     *
     * </UL>
     *
     * @return String[] the array of all fields
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * This is filled once from allFields during class initialisation and is shared, not copied, by
     * getAllFieldsSet.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (int index = 0; index < allFields.length; index++)
        {
            allFieldsSet.add(allFields[index]);
        }
    }

    /**
     * Returns the live shared set. Changing it alters field checks for every load.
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
     * ObjectId is listed as writable, which matches setObjectId. The audit fields are left out
     * because they have no setters.
     */
    private static final String[] writableFields =
        {
            "IsSecureCode",
            "Length",
            "Name",
            "ObjectId",
            "SequenceNumber",
        };

    /**
     * Use this method to get the array of writable fields.
     * The following are the writable fields:<UL>
     * <LI>RoleCodeType.IsSecureCode</LI>
     * <LI>RoleCodeType.Length</LI>
     * <LI>RoleCodeType.Name</LI>
     * <LI>RoleCodeType.ObjectId</LI>
     * <LI>RoleCodeType.SequenceNumber</LI>
     * </UL>
     *
     * @return String[] the array of writable fields
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] defaultXMLExportFields =
        {
            "CreateDate",
            "CreateUser",
            "IsSecureCode",
            "LastUpdateDate",
            "LastUpdateUser",
            "Length",
            "Name",
            "ObjectId",
            "SequenceNumber",
        };

    /**
     * Use this method to get the array of Default XML Export fields.
     * Default fields are exported if no fields have been specified explicitly.
     * Use <code>getAllFields()</code> to get the complete array of XML Export fields.
     * The following are the Default XML Export fields:<UL>
     * <LI>RoleCodeType.CreateDate</LI>
     * <LI>RoleCodeType.CreateUser</LI>
     * <LI>RoleCodeType.IsSecureCode</LI>
     * <LI>RoleCodeType.LastUpdateDate</LI>
     * <LI>RoleCodeType.LastUpdateUser</LI>
     * <LI>RoleCodeType.Length</LI>
     * <LI>RoleCodeType.Name</LI>
     * <LI>RoleCodeType.ObjectId</LI>
     * <LI>RoleCodeType.SequenceNumber</LI>
     *
     * </UL>
     *
     * @return String[] the array of Default XML Export fields
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

// Minimum Xml export fields
    
    private static final String[] minimumXMLExportFields =
        {
            "Name",
            "ObjectId",
        };

    /**
     * Use this method to get the array of minimum XML Export fields.
     * Minimum fields are exported explicitly.
     * Use <code>getDefaultXMLExportFields()</code> to get the complete array of Default XML Export fields.
     * The following are the Minimum XML Export fields:<UL>
     * <LI>RoleCodeType.Name</LI>
     * <LI>RoleCodeType.ObjectId</LI>
     *
     * </UL>
     *
     * @return String[] the array of Minimum XML Export fields
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Writes only the fields currently held. Exporter failures are discarded, and the partial text
     * is still returned.
     */
    @Override
    public String toString()
    {
        String lineSeparator = System.getProperty("line.separator");
        String spacing = "\t"; // this is the default spacing
        String encoding = "UTF-8"; // this is the default encoding
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);

        RoleCodeTypeExporter rolecodetypeExporter = new RoleCodeTypeExporter(session, new ExportContext(spacing, lineSeparator, encoding));
        Set<String> hsFields = new HashSet<String> ();
        String[] fields = getLoadedFields();

        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        try
        {
            rolecodetypeExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }

        // Flushing the PrintWriter is needed before reading the buffer.
        pw.flush();
        return sw.toString();
    }

    public RoleCodeType(Session session)
    {
        super(session, RoleCodeTypeDef.ROLECODETYPE_DEF);
    }

    public RoleCodeType(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        super(session, RoleCodeTypeDef.ROLECODETYPE_DEF, objectId);
    }

    public RoleCodeType(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, RoleCodeTypeDef.ROLECODETYPE_DEF, rowSet, iIndex);
    }

    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Fails before sending if Name has not been set.
        return super.createObject(RoleCodeType.getRequiredCreateFields());
    }

    public static ObjectId[] create(Session session, RoleCodeType[] roleCodeTypes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(session, RoleCodeType.getRequiredCreateFields(), roleCodeTypes);
    }

    public static RoleCodeType load(Session session, String[] fields, ObjectId objectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Fields outside allFieldsSet are checked against the set. ObjectId is always added to the
        // caller's fields.
        return (RoleCodeType) BusinessObject.loadObject(session,
            RoleCodeTypeDef.ROLECODETYPE_DEF,
            RoleCodeType.getInternalDefaultLoadFields(), fields,
            objectId,
            RoleCodeType.getInternalAllFieldsSet(),
            null,
            null);
    }

    public static BOIterator<RoleCodeType> load(Session session, String[] fields, ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session,
                        RoleCodeTypeDef.ROLECODETYPE_DEF,
                        RoleCodeType.getInternalDefaultLoadFields(), fields,
                        objectIds,
                        RoleCodeType.getInternalAllFieldsSet(),
                        null,
                        null);
    }


    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    public static void update(Session session, RoleCodeType[] roleCodeTypes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, roleCodeTypes);
    }

    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    public static void delete(Session session, RoleCodeType[] roleCodeTypes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every batch delete passes a null third argument.
        BusinessObject.deleteObjects(session, roleCodeTypes, null);
    }
}
