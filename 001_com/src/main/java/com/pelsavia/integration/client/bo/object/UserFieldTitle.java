package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UserColumnDef;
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
 * The API's UserFieldTitle business object, backed by UserColumnDef.USERCOLUMN_DEF; UserFieldTitleHelper names its
 * accessors and field lists.
 */
public class UserFieldTitle extends BusinessObject
{
    public UserFieldTitle(Session s)
    {
        super(s, UserColumnDef.USERCOLUMN_DEF);
    }

    public UserFieldTitle(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UserColumnDef.USERCOLUMN_DEF, o);
    }

    public UserFieldTitle(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UserColumnDef.USERCOLUMN_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        // ObjectId maps to ID_UserColumnId and has no setter, so it is not writable here.
        return getObjectIdField(UserColumnDef.ID_UserColumnId);
    }

    public String getUserTableName()
            throws BusinessObjectException
    {
        return getStringField(UserColumnDef.ID_UserTableName);
    }

    public String getDefaultTitle()
            throws BusinessObjectException
    {
        // DefaultTitle is read from ID_UserColumnName, while UserDefinedTitle reads
        // ID_UserColumnLabel.
        return getStringField(UserColumnDef.ID_UserColumnName);
    }

    public String getObjectName()
            throws BusinessObjectException
    {
        return getStringField(UserColumnDef.ID_ObjectName);
    }

    public String getUserDefinedTitle()
            throws BusinessObjectException
    {
        return getStringField(UserColumnDef.ID_UserColumnLabel);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(UserColumnDef.ID_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(UserColumnDef.ID_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(UserColumnDef.ID_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(UserColumnDef.ID_LastUpdateUser);
    }

    public void setUserDefinedTitle(String value)
            throws BusinessObjectException
    {
        // UserDefinedTitle is the only field with a setter, and the only writable and
        // required-create field.
        setStringField(UserColumnDef.ID_UserColumnLabel, value);
    }

    /**
     * Create sends this as the sole required field. Table name, object name and default title
     * cannot be set through this class.
     */
    private static final String[] requiredCreateFields =
    {
        "UserDefinedTitle",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "DefaultTitle",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ObjectName",
        "UserDefinedTitle",
        "UserTableName",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * The filterable fields are exactly allFields, returned as a separate copy.
     */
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

    private static final String[] writableFields =
    {
        "UserDefinedTitle",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    private static final String[] minimumXMLExportFields =
    {
        "ObjectId",
        "UserDefinedTitle",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Relies on allFields being initialised first, since static initialisers run in textual order.
     */
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // This is the shared set, not a copy, so a caller that changes it affects every later load
        // of this type.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, UserFieldTitle[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static UserFieldTitle load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast relies on loadObject building the object from USERCOLUMN_DEF as passed here.
        return (UserFieldTitle) BusinessObject.loadObject(s, UserColumnDef.USERCOLUMN_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UserFieldTitle> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UserColumnDef.USERCOLUMN_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UserFieldTitle[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UserFieldTitle[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }
}
