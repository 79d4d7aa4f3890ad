package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's ChangeSet business object, backed by ChangeSetDef.CHANGESET_DEF; ChangeSetHelper names its
 * accessors and field lists.
 */
public class ChangeSet extends BusinessObject
{
    /**
     * Field ids are resolved once by integration name, when the class loads. The strings must
     * match field names known to CHANGESET_DEF.
     */
    private static final int FLD_ObjectId = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_Date = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("Date");
    private static final int FLD_RequestUserObjectId = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("RequestUserObjectId");
    private static final int FLD_RequestUserName = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("RequestUserName");
    private static final int FLD_CreateDate = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = ChangeSetDef.CHANGESET_DEF.getIntegrationFieldId("LastUpdateUser");

    public ChangeSet(Session s)
    {
        super(s, ChangeSetDef.CHANGESET_DEF);
    }

    public ChangeSet(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ChangeSetDef.CHANGESET_DEF, o);
    }

    public ChangeSet(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ChangeSetDef.CHANGESET_DEF, prs, iIndex);
    }

    /**
     * Overrides the base getter so the id is read from this def's ObjectId field. setObjectId
     * below writes the same field.
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public Date getDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_Date);
    }

    public ObjectId getRequestUserObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_RequestUserObjectId);
    }

    public String getRequestUserName()
            throws BusinessObjectException
    {
        return getStringField(FLD_RequestUserName);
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
        return getStringField(FLD_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setDate(Date value)
            throws BusinessObjectException
    {
        setDateField(FLD_Date, value);
    }

    public void setRequestUserObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_RequestUserObjectId, value);
    }

    public void setRequestUserName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_RequestUserName, value);
    }

    /**
     * RequestUserObjectId is writable but not listed here. Only Date and RequestUserName are
     * passed as required by both create methods.
     */
    private static final String[] requiredCreateFields =
    {
        "Date",
        "RequestUserName",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    /**
     * CreateDate, CreateUser, LastUpdateDate and LastUpdateUser appear here and have getters. They
     * have no setters and are absent from writableFields.
     */
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "Date",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "RequestUserName",
        "RequestUserObjectId",
    };

    public static String[] getAllFields()
    {
        // Returns a fresh copy so callers cannot change the static list. The other list getters
        // follow the same pattern.
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * ObjectId is writable, which matches the setObjectId override.
     */
    private static final String[] writableFields =
    {
        "Date",
        "ObjectId",
        "RequestUserName",
        "RequestUserObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * The required-create fields plus ObjectId.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Date",
        "ObjectId",
        "RequestUserName",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * The static block that fills this set must stay below allFields, since static initializers
     * run in textual order.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        // Delegates to getAllFields, so this is a fresh copy too.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // Shared set, not a copy. Both load methods use it as the accepted field names, so callers
        // must not modify it.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, ChangeSet[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element of boObjArray is created with the same required-field list.
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static ChangeSet load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ChangeSet) BusinessObject.loadObject(s, ChangeSetDef.CHANGESET_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<ChangeSet> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, ChangeSetDef.CHANGESET_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ChangeSet[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ChangeSet[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the third deleteObjects argument. This class has no overload that
        // supplies one.
        BusinessObject.deleteObjects(s, bo, null);
    }
}
