package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AccountDef;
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
 * The API's CostAccount business object, backed by AccountDef.ACCOUNT_DEF; CostAccountHelper names its
 * accessors and field lists.
 */
public class CostAccount extends BusinessObject
{
    /**
     * Field ids are resolved once by integration name, when the class loads. Each string must
     * match a field name known to ACCOUNT_DEF.
     */
    private static final int FLD_ObjectId = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentObjectId = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_Id = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("Id");
    private static final int FLD_Name = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("Name");
    private static final int FLD_Description = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("Description");
    private static final int FLD_SequenceNumber = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_CreateDate = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = AccountDef.ACCOUNT_DEF.getIntegrationFieldId("LastUpdateUser");

    public CostAccount(Session s)
    {
        super(s, AccountDef.ACCOUNT_DEF);
    }

    public CostAccount(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, AccountDef.ACCOUNT_DEF, o);
    }

    public CostAccount(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, AccountDef.ACCOUNT_DEF, prs, iIndex);
    }

    /**
     * Overrides the base getter to read this def's ObjectId field. setObjectId below writes the
     * same field.
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public ObjectId getParentObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ParentObjectId);
    }

    public String getId()
            throws BusinessObjectException
    {
        return getStringField(FLD_Id);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    public String getDescription()
            throws BusinessObjectException
    {
        return getStringField(FLD_Description);
    }

    /**
     * Read as a primitive int through getIntField. setSequenceNumber writes the same field.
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

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setParentObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ParentObjectId, value);
    }

    public void setId(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Id, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    public void setDescription(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Description, value);
    }

    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_SequenceNumber, value);
    }

    /**
     * Both create methods hand Id, Name and SequenceNumber to the base class. ParentObjectId is
     * writable but not required.
     */
    private static final String[] requiredCreateFields =
    {
        "Id",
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
        "Description",
        "Id",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
        // Copies into a fresh array so callers cannot change the static list. The other list
        // getters do the same.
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

    /**
     * Both load methods pass ObjectId as the default load field.
     */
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
     * Every field with a setter is listed here. CreateDate, CreateUser, LastUpdateDate and
     * LastUpdateUser have getters only.
     */
    private static final String[] writableFields =
    {
        "Description",
        "Id",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber",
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
        "Id",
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
        // Shared set, not a copy. The load methods pass it as the accepted field names, so callers
        // must not modify it.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, CostAccount[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The same required-field list applies to every element of boObjArray.
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static CostAccount load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (CostAccount) BusinessObject.loadObject(s, AccountDef.ACCOUNT_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<CostAccount> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, AccountDef.ACCOUNT_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, CostAccount[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, CostAccount[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /**
     * Passes replacementParentId through to deleteObjects. The two-argument delete is this same
     * call with null.
     */
    public static void delete(Session s, CostAccount[] bo, ObjectId replacementParentId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, replacementParentId);
    }

    /** Loads the ActivityExpense objects associated with this CostAccount. */
    public BOIterator<ActivityExpense> loadActivityExpenses(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Links rows by matching this account's ObjectId to the expense's CostAccountObjectId.
        // sWhereClause and sOrderBy are passed through unchanged. The requested fields are checked
        // against ActivityExpense's field set, not this class's.
        return loadRelatedObjects(ActivityExpenseDef.ACTIVITYEXPENSE_DEF, ActivityExpense.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "CostAccountObjectId" }, ActivityExpense.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ResourceAssignment objects associated with this CostAccount. */
    public BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Uses the same link as above, from this ObjectId to CostAccountObjectId on ASSIGNMENT_DEF
        // rows. The default load fields and the accepted set come from ResourceAssignment.
        return loadRelatedObjects(AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "CostAccountObjectId" }, ResourceAssignment.getInternalAllFieldsSet(), null, null);
    }
}
