package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeAssignmentExporter;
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
 * The RoleCodeAssignment Business Object class.
 */
public class RoleCodeAssignment extends BusinessObject
{
    /**
     * Use this method to load a single RoleCodeType object.
     *
     * @param fields -the fields to load. If this parameter is specified, 
     *               only the field listed in this parameter along with the fixed fields
     *               listed in the constant array internalDefaultLoadFields will be populated.
     *               If this parameter is not specified, only the fixed fields 
     *               listed in the constant array internalDefaultLoadFields will be populated.
     * @return a RoleCodeType object
     *
     * @exception ServerException ServerException
     * @exception NetworkException NetworkException
     * @exception BusinessObjectException BusinessObjectException
     */
    public RoleCodeType loadRoleCodeType(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The join matches this assignment's RoleCodeTypeObjectId against the RoleCodeType
        // ObjectId. The ref and base arrays pair up by position.
        BOIterator<RoleCodeType> boi = loadRelated((BusinessObjectDef) RoleCodeTypeDef.ROLECODETYPE_DEF,
                 RoleCodeType.getInternalDefaultLoadFields(), fields,
                 (String) null, (String) null,
            new String[] {"RoleCodeTypeObjectId"}, // ref fields
            new String[] {"ObjectId"}, // base fields
                 RoleCodeType.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        // Returns null when nothing matches the reference, so callers must check the result before
        // use.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Use this method to load a single RoleCode object.
     *
     * @param fields -the fields to load. If this parameter is specified, 
     *               only the field listed in this parameter along with the fixed fields
     *               listed in the constant array internalDefaultLoadFields will be populated.
     *               If this parameter is not specified, only the fixed fields 
     *               listed in the constant array internalDefaultLoadFields will be populated.
     * @return a RoleCode object
     *
     * @exception ServerException ServerException
     * @exception NetworkException NetworkException
     * @exception BusinessObjectException BusinessObjectException
     */
    public RoleCode loadRoleCode(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The join matches this assignment's RoleCodeObjectId against the RoleCode ObjectId.
        BOIterator<RoleCode> boi = loadRelated((BusinessObjectDef) RoleCodeDef.ROLECODE_DEF,
                 RoleCode.getInternalDefaultLoadFields(), fields,
                 (String) null, (String) null,
            new String[] {"RoleCodeObjectId"}, // ref fields
            new String[] {"ObjectId"}, // base fields
                 RoleCode.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        // Returns null when no role code matches. Only the first row is used.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Use this method to load a single Role object.
     *
     * @param fields -the fields to load. If this parameter is specified, 
     *               only the field listed in this parameter along with the fixed fields
     *               listed in the constant array internalDefaultLoadFields will be populated.
     *               If this parameter is not specified, only the fixed fields 
     *               listed in the constant array internalDefaultLoadFields will be populated.
     * @return a Role object
     *
     * @exception ServerException ServerException
     * @exception NetworkException NetworkException
     * @exception BusinessObjectException BusinessObjectException
     */
    public Role loadRole(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The join matches this assignment's RoleObjectId against the Role ObjectId.
        BOIterator<Role> boi = loadRelated((BusinessObjectDef) RolesDef.ROLES_DEF,
                 Role.getInternalDefaultLoadFields(), fields,
                 (String) null, (String) null,
            new String[] {"RoleObjectId"}, // ref fields
            new String[] {"ObjectId"}, // base fields
                 Role.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        // Returns null when the referenced role is not found.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleObjectId.
     *
     * @return ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public ObjectId getRoleObjectId()
        throws BusinessObjectException
    {
        // Field positions such as 0, 1, 2 and 4 are slots in the ROLEROLECODE definition, not
        // positions in allFields. They are not contiguous, so do not renumber them.
        return getObjectIdField(0);
    }

    /**
     * Use this method to set the value of the field RoleCodeAssignment.RoleObjectId.
     *
     * @param objectId ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public void setRoleObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // RoleObjectId is part of the composite key and a required create field, so null is
        // refused here rather than at create time.
        if (objectId == null)
        {
            throw new InvalidValueException(
                "Field \"RoleObjectId\" in RoleCodeAssignment may not be set to null.");
        }
        setObjectIdField(0, objectId);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleCodeTypeObjectId.
     *
     * @return ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public ObjectId getRoleCodeTypeObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(1);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleCodeObjectId.
     *
     * @return ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public ObjectId getRoleCodeObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(2);
    }

    /**
     * Use this method to set the value of the field RoleCodeAssignment.RoleCodeObjectId.
     *
     * @param objectId ObjectId
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public void setRoleCodeObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // RoleCodeObjectId is a required create field, so null is refused when it is set rather
        // than when the object is sent.
        if (objectId == null)
        {
            throw new InvalidValueException(
                "Field \"RoleCodeObjectId\" in RoleCodeAssignment may not be set to null.");
        }
        setObjectIdField(2, objectId);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleCodeTypeName.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getRoleCodeTypeName()
        throws BusinessObjectException
    {
        // Read-only values come from the related code type, role code and role records. They have
        // no setters.
        return getStringField(4);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleCodeDescription.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getRoleCodeDescription()
        throws BusinessObjectException
    {
        return getStringField(5);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleCodeValue.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getRoleCodeValue()
        throws BusinessObjectException
    {
        return getStringField(7);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleName.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getRoleName()
        throws BusinessObjectException
    {
        return getStringField(8);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.RoleId.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getRoleId()
        throws BusinessObjectException
    {
        return getStringField(9);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.CreateDate.
     *
     * @return Date
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        // The audit dates and users are read-only. None of them appear in writableFields.
        return getDateField(12);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.LastUpdateDate.
     *
     * @return Date
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(13);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.CreateUser.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(14);
    }

    /**
     * Use this method to get the value of the field RoleCodeAssignment.LastUpdateUser.
     *
     * @return String
     *
     * @exception BusinessObjectException BusinessObjectException
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringField(15);
    }

    /**
     * Only the two settable references are required. RoleCodeTypeObjectId is not listed because it
     * has no setter.
     */
    private static final String[] requiredCreateFields =
        {
            "RoleCodeObjectId",
            "RoleObjectId",
        };

    /**
     * Use this method to get the required field array for Create.
     * The required fields are:<UL>
     * <LI>RoleCodeAssignment.RoleCodeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleObjectId</LI>
     *
     * </UL>
     * <p>
     * Returned array contains the names of those fields that are required
     * for calling RoleCodeAssignment.create() method. It can also be used
     * by the RoleCodeAssignment.create(Session, RoleCodeAssignment[]) method.
     *
     * @return String[]
     */
    public static String[] getRequiredCreateFields()
    {
        // Every static field-list getter returns a fresh copy. Callers may change the result
        // without changing the class's shared arrays.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] filterableFields =
        {
            "CreateDate",
            "CreateUser",
            "LastUpdateDate",
            "LastUpdateUser",
            "RoleCodeDescription",
            "RoleCodeObjectId",
            "RoleCodeTypeName",
            "RoleCodeTypeObjectId",
            "RoleCodeValue",
            "RoleId",
            "RoleName",
            "RoleObjectId",
        };

    /**
     * Use this method to get the array of filterable fields.
     * The following are the filterable fields:<UL>
     * <LI>RoleCodeAssignment.CreateDate</LI>
     * <LI>RoleCodeAssignment.CreateUser</LI>
     * <LI>RoleCodeAssignment.LastUpdateDate</LI>
     * <LI>RoleCodeAssignment.LastUpdateUser</LI>
     * <LI>RoleCodeAssignment.RoleCodeDescription</LI>
     * <LI>RoleCodeAssignment.RoleCodeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeName</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeValue</LI>
     * <LI>RoleCodeAssignment.RoleId</LI>
     * <LI>RoleCodeAssignment.RoleName</LI>
     * <LI>RoleCodeAssignment.RoleObjectId</LI>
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
     * These three references are always loaded with any caller-chosen fields. getObjectId and the
     * loadRole, loadRoleCode and loadRoleCodeType joins depend on them.
     */
    private static final String[] internalDefaultLoadFields =
        {
            "RoleCodeObjectId", // ref field
            "RoleCodeTypeObjectId", // ref field
            "RoleObjectId", // ref field
        };

    /**
     * Use this method to get the fixed fields on which this package
     * relies to load RoleCodeAssignments.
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
            "LastUpdateDate",
            "LastUpdateUser",
            "RoleCodeDescription",
            "RoleCodeObjectId",
            "RoleCodeTypeName",
            "RoleCodeTypeObjectId",
            "RoleCodeValue",
            "RoleId",
            "RoleName",
            "RoleObjectId",
        };

    /**
     * Use this method to get the array of all fields that can be returned for
     * RoleCodeAssignments.  The following are the all fields:<UL>
     * <LI>RoleCodeAssignment.CreateDate</LI>
     * <LI>RoleCodeAssignment.CreateUser</LI>
     * <LI>RoleCodeAssignment.LastUpdateDate</LI>
     * <LI>RoleCodeAssignment.LastUpdateUser</LI>
     * <LI>RoleCodeAssignment.RoleCodeDescription</LI>
     * <LI>RoleCodeAssignment.RoleCodeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeName</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeValue</LI>
     * <LI>RoleCodeAssignment.RoleId</LI>
     * <LI>RoleCodeAssignment.RoleName</LI>
     * <LI>RoleCodeAssignment.RoleObjectId</LI>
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
     * Built once at class initialisation from allFields. It is handed out directly, unlike the
     * array getters, so callers must not change it.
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
     * Returns the shared set itself, not a copy.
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
     * Must stay in step with the setters. Only RoleObjectId and RoleCodeObjectId have them.
     */
    private static final String[] writableFields =
        {
            "RoleCodeObjectId",
            "RoleObjectId",
        };

    /**
     * Use this method to get the array of writable fields.
     * The following are the writable fields:<UL>
     * <LI>RoleCodeAssignment.RoleCodeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleObjectId</LI>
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
            "LastUpdateDate",
            "LastUpdateUser",
            "RoleCodeDescription",
            "RoleCodeObjectId",
            "RoleCodeTypeName",
            "RoleCodeTypeObjectId",
            "RoleCodeValue",
            "RoleId",
            "RoleName",
            "RoleObjectId",
        };

    /**
     * Use this method to get the array of Default XML Export fields.
     * Default fields are exported if no fields have been specified explicitly.
     * Use <code>getAllFields()</code> to get the complete array of XML Export fields.
     * The following are the Default XML Export fields:<UL>
     * <LI>RoleCodeAssignment.CreateDate</LI>
     * <LI>RoleCodeAssignment.CreateUser</LI>
     * <LI>RoleCodeAssignment.LastUpdateDate</LI>
     * <LI>RoleCodeAssignment.LastUpdateUser</LI>
     * <LI>RoleCodeAssignment.RoleCodeDescription</LI>
     * <LI>RoleCodeAssignment.RoleCodeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeName</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeValue</LI>
     * <LI>RoleCodeAssignment.RoleId</LI>
     * <LI>RoleCodeAssignment.RoleName</LI>
     * <LI>RoleCodeAssignment.RoleObjectId</LI>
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
            "RoleCodeObjectId",
            "RoleCodeTypeObjectId",
            "RoleObjectId",
        };

    /**
     * Use this method to get the array of minimum XML Export fields.
     * Minimum fields are exported explicitly.
     * Use <code>getDefaultXMLExportFields()</code> to get the complete array of Default XML Export fields.
     * The following are the Minimum XML Export fields:<UL>
     * <LI>RoleCodeAssignment.RoleCodeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleCodeTypeObjectId</LI>
     * <LI>RoleCodeAssignment.RoleObjectId</LI>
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
     * Renders only the fields currently held by this object. Any exporter exception is discarded,
     * so the result may be empty or cut short.
     */
    @Override
    public String toString()
    {
        String lineSeparator = System.getProperty("line.separator");
        String spacing = "\t"; // this is the default spacing
        String encoding = "UTF-8"; // this is the default encoding
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);

        // This uses tab spacing, the platform line separator and UTF-8, fixed for every toString
        // call.
        RoleCodeAssignmentExporter rolecodeassignmentExporter = new RoleCodeAssignmentExporter(session, new ExportContext(spacing, lineSeparator, encoding));
        Set<String> hsFields = new HashSet<String> ();
        String[] fields = getLoadedFields();

        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        try
        {
            rolecodeassignmentExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }

        // The flush is needed before reading the StringWriter, or buffered output may be missing.
        pw.flush();
        return sw.toString();
    }

    public RoleCodeAssignment(Session session)
    {
        super(session, RoleRoleCodeDef.ROLEROLECODE_DEF);
    }

    /**
     * Builds an assignment whose identity is the given composite ObjectId. Use createObjectId to
     * build that id from a role id and a role code type id.
     */
    public RoleCodeAssignment(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        super(session, RoleRoleCodeDef.ROLEROLECODE_DEF, objectId);
    }

    /**
     * Sets the two key fields in the order role, then role code type. This matches the order
     * createObjectId and getObjectId use, so an object built here reports the same composite id.
     */
    public RoleCodeAssignment(Session session,
                              ObjectId roleObjectId, ObjectId roleCodeTypeObjectId)
        throws BusinessObjectException
    {
        super(session, RoleRoleCodeDef.ROLEROLECODE_DEF);
        // The list order gives the key positions. Swapping the two adds would give a different
        // composite key.
        List<Object> keys = new ArrayList<Object>();
        keys.add(roleObjectId);
        keys.add(roleCodeTypeObjectId);
        setKeyValues(keys);
    }

    /**
     * This method should be used to create an ObjectId for this type
     * of Business Object. The resulting ObjectId may then be used to
     * perform other operations (such as load) on the Business Object.
     * Below are the parameter details:<UL>
     *
     * @param roleObjectId - ObjectId
     *
     *
     * @param roleCodeTypeObjectId - ObjectId
     *
     *
     *
     * </UL>
     *
     *
     * @return                              A newly created ObjectId.
     *
     * @exception InvalidValueException     Any of the input field(s) is not of valid
     *                                      type, format or value.
     *
     * @exception IllegalArgumentException  Any of the input parameter is null.
     *
     */
    public static ObjectId createObjectId(ObjectId roleObjectId,
                                      ObjectId roleCodeTypeObjectId)
        throws InvalidValueException
    {
        // Both parts are checked before any key value is read. A null part is reported as
        // IllegalArgumentException, not as InvalidValueException.
        if (roleObjectId == null || 
        roleCodeTypeObjectId == null)
        {
            throw new IllegalArgumentException(
                    "Unable to create ObjectId.  Input parameters may not be null.");
        }
        
        try
        {
            // The composite id holds only the primary key values, with the role first and the role
            // code type second. Building it as (roleCodeType, role) gives an id that matches no
            // assignment.
            return new ObjectId((Object[])new Object[]{
                roleObjectId.getPrimaryKeyValue(), 
                roleCodeTypeObjectId.getPrimaryKeyValue(), 
            });
        }
        catch (MultipartObjectIdException e)
        {
            throw new InvalidValueException(
                "Unable to create ObjectId.  At least one input parameter is not valid.", e);
        }
    }

    /**
     * The identity is derived, not stored. It is rebuilt on each call from RoleObjectId and
     * RoleCodeTypeObjectId, so it changes when setRoleObjectId changes the role. RoleCodeObjectId
     * is not part of it, so one role holds one assignment per role code type.
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        try
        {
            // Both key fields must be loaded for this to work. internalDefaultLoadFields always
            // includes them for objects loaded through this class.
            return new ObjectId((Object[])new Object[]{
                this.getRoleObjectId().getPrimaryKeyValue(), 
                this.getRoleCodeTypeObjectId().getPrimaryKeyValue(), 
            });
        }
        catch (MultipartObjectIdException e)
        {
            throw new BusinessObjectException(
                "Unable to get ObjectId.  Field is invalid.", e);
        }
    }

    public RoleCodeAssignment(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, RoleRoleCodeDef.ROLEROLECODE_DEF, rowSet, iIndex);
    }

    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Create checks the required fields listed above before sending.
        return super.createObject(RoleCodeAssignment.getRequiredCreateFields());
    }

    public static ObjectId[] create(Session session, RoleCodeAssignment[] roleCodeAssignments)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The batch create uses the same required-field rule for every element.
        return BusinessObject.createObjects(session, RoleCodeAssignment.getRequiredCreateFields(), roleCodeAssignments);
    }

    public static RoleCodeAssignment load(Session session, String[] fields, ObjectId objectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller's fields are merged with internalDefaultLoadFields and checked against
        // allFieldsSet.
        return (RoleCodeAssignment) BusinessObject.loadObject(session,
            RoleRoleCodeDef.ROLEROLECODE_DEF,
            RoleCodeAssignment.getInternalDefaultLoadFields(), fields,
            objectId,
            RoleCodeAssignment.getInternalAllFieldsSet(),
            null,
            null);
    }

    public static BOIterator<RoleCodeAssignment> load(Session session, String[] fields, ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session,
                        RoleRoleCodeDef.ROLEROLECODE_DEF,
                        RoleCodeAssignment.getInternalDefaultLoadFields(), fields,
                        objectIds,
                        RoleCodeAssignment.getInternalAllFieldsSet(),
                        null,
                        null);
    }

    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    public static void update(Session session, RoleCodeAssignment[] roleCodeAssignments)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, roleCodeAssignments);
    }

    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    public static void delete(Session session, RoleCodeAssignment[] roleCodeAssignments)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The third argument is passed as null for every batch delete here.
        BusinessObject.deleteObjects(session, roleCodeAssignments, null);
    }
}
