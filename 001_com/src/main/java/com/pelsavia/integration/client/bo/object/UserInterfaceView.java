package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UIViewDef;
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
 * The API's UserInterfaceView business object, backed by UIViewDef.UIVIEW_DEF; UserInterfaceViewHelper names its
 * accessors and field lists.
 */
public class UserInterfaceView extends BusinessObject
{
    /**
     * Each field id is looked up by name once, when the class initializes. Every string here must
     * match a field name in UIViewDef.UIVIEW_DEF and the same entry in allFields.
     */
    private static final int FLD_ObjectId = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_Name = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("Name");
    private static final int FLD_UserObjectId = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("UserObjectId");
    private static final int FLD_CreateDate = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_StatusUpdatesApproval = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("StatusUpdatesApproval");
    private static final int FLD_LastUpdateDate = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = UIViewDef.UIVIEW_DEF.getIntegrationFieldId("LastUpdateUser");

    /**
     * Builds an empty instance tied to this session, with no fields read from a row.
     */
    public UserInterfaceView(Session s)
    {
        super(s, UIViewDef.UIVIEW_DEF);
    }

    public UserInterfaceView(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UIViewDef.UIVIEW_DEF, o);
    }

    /**
     * Builds an instance from row iIndex of a row set that has already been fetched.
     */
    public UserInterfaceView(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UIViewDef.UIVIEW_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    public ObjectId getUserObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_UserObjectId);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    public boolean getStatusUpdatesApproval()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_StatusUpdatesApproval);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    /**
     * Empty, so create() demands no field. The class has no setters to fill one anyway.
     */
    private static final String[] requiredCreateFields =
    {
    };

    /**
     * Returns a fresh copy on each call, so a caller that edits the result leaves the shared array
     * untouched. Every other field-list getter in this class follows the same rule.
     */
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
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "StatusUpdatesApproval",
        "UserObjectId",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Filterable fields are exactly allFields, handed back as a separate copy.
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

    /**
     * Empty, matching the absence of any setter in this class. update() can therefore send no
     * changed field from here.
     */
    private static final String[] writableFields =
    {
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
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * The static block below must stay after the allFields declaration. Static initializers run in
     * text order, and allFields would still be null if the loop ran first.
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
        return getAllFields();
    }

    /**
     * Returns the one shared set, not a copy. Callers must not add or remove entries.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Passes the required field list, empty for this type, to createObject and returns the
     * ObjectId that call yields.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, UserInterfaceView[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    /**
     * Passes the default load list, which holds only ObjectId, beside the caller's fields. It also
     * passes allFieldsSet as the names this type knows.
     */
    public static UserInterfaceView load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (UserInterfaceView) BusinessObject.loadObject(s, UIViewDef.UIVIEW_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UserInterfaceView> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UIViewDef.UIVIEW_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UserInterfaceView[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UserInterfaceView[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }
}
