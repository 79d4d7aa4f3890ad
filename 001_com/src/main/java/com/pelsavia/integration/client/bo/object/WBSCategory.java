package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.PhaseDef;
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
 * The API's WBSCategory business object, backed by PhaseDef.PHASE_DEF; WBSCategoryHelper names its
 * accessors and field lists.
 */
public class WBSCategory extends BusinessObject
{
    /**
     * Ids are looked up by name against PhaseDef.PHASE_DEF at class initialization. Each name must
     * also be listed in allFields.
     */
    private static final int FLD_ObjectId = PhaseDef.PHASE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_Name = PhaseDef.PHASE_DEF.getIntegrationFieldId("Name");
    private static final int FLD_SequenceNumber = PhaseDef.PHASE_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_CreateDate = PhaseDef.PHASE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = PhaseDef.PHASE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = PhaseDef.PHASE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = PhaseDef.PHASE_DEF.getIntegrationFieldId("LastUpdateUser");

    public WBSCategory(Session s)
    {
        super(s, PhaseDef.PHASE_DEF);
    }

    public WBSCategory(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, PhaseDef.PHASE_DEF, o);
    }

    public WBSCategory(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, PhaseDef.PHASE_DEF, prs, iIndex);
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

    /**
     * Read through getIntField, so the value comes back as a primitive int.
     */
    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(FLD_SequenceNumber);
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

    /**
     * Overrides the base setter so the id goes to this definition's ObjectId field.
     */
    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    /**
     * Stored through setIntField; any int the caller passes is handed on unchanged.
     */
    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_SequenceNumber, value);
    }

    /**
     * A create must supply Name and SequenceNumber, and both have setters below.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
        "SequenceNumber",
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
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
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
     * ObjectId, Name and SequenceNumber are the only fields a caller can change. The audit fields
     * stay read only.
     */
    private static final String[] writableFields =
    {
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * The minimum export equals writableFields, so an exported row carries every settable value.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * Keep this after allFields. The static block reads that array during class initialization, in
     * text order.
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
     * Returns the shared set itself; callers must not alter it.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Sends Name and SequenceNumber as the required fields and returns the ObjectId produced.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, WBSCategory[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    /**
     * Passes only ObjectId as the default load field beside the caller's fields.
     */
    public static WBSCategory load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (WBSCategory) BusinessObject.loadObject(s, PhaseDef.PHASE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<WBSCategory> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, PhaseDef.PHASE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, WBSCategory[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, WBSCategory[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the WBS objects associated with this WBSCategory. */
    public BOIterator<WBS> loadWBS(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // The join runs the other way from a single-object loader. This category's ObjectId is
        // matched against each WBS's WBSCategoryObjectId, so many rows can come back, and
        // sWhereClause and sOrderBy pass through as given.
        return loadRelatedObjects(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "WBSCategoryObjectId" }, WBS.getInternalAllFieldsSet(), null, null);
    }
}
