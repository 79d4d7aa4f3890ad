package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.EPSBudgetChangeLogDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.BudgetChangeStatus;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's EPSBudgetChangeLog business object, backed by EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF; EPSBudgetChangeLogHelper names its
 * accessors and field lists.
 */
public class EPSBudgetChangeLog extends BusinessObject
{
    public EPSBudgetChangeLog(Session s)
    {
        super(s, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF);
    }

    public EPSBudgetChangeLog(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, o);
    }

    public EPSBudgetChangeLog(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, prs, iIndex);
    }

    public String getResponsible()
            throws BusinessObjectException
    {
        return getStringField(0);
    }

    public Cost getAmount()
            throws BusinessObjectException
    {
        return getCostField(1);
    }

    public Date getDate()
            throws BusinessObjectException
    {
        return getDateField(2);
    }

    public String getReason()
            throws BusinessObjectException
    {
        return getStringField(3);
    }

    public String getChangeNumber()
            throws BusinessObjectException
    {
        return getStringField(4);
    }

    public BudgetChangeStatus getStatus()
            throws BusinessObjectException
    {
        // The status is stored as a string. It is converted back through
        // BudgetChangeStatus.getBudgetChangeStatus, which pairs with the getValue() call in
        // setStatus.
        return BudgetChangeStatus.getBudgetChangeStatus(getStringField(5));
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(6);
    }

    public ObjectId getEPSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(8);
    }

    public String getEPSName()
            throws BusinessObjectException
    {
        return getStringField(9);
    }

    public String getEPSId()
            throws BusinessObjectException
    {
        return getStringField(10);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(11);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(12);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(13);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(14);
    }

    public void setResponsible(String value)
            throws BusinessObjectException
    {
        setStringField(0, value);
    }

    public void setAmount(Cost value)
            throws BusinessObjectException
    {
        setCostField(1, value);
    }

    public void setDate(Date value)
            throws BusinessObjectException
    {
        setDateField(2, value);
    }

    public void setReason(String value)
            throws BusinessObjectException
    {
        setStringField(3, value);
    }

    public void setChangeNumber(String value)
            throws BusinessObjectException
    {
        setStringField(4, value);
    }

    public void setStatus(BudgetChangeStatus enm)
            throws BusinessObjectException
    {
        // A null status clears the field instead of throwing. Any other value is written as its
        // getValue() string.
        setStringField(5, enm == null ? null : enm.getValue());
    }

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(6, value);
    }

    public void setEPSObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(8, value);
    }

    /**
     * create() and the batch create() both pass this list, so adding a name here makes that field
     * mandatory for every new record.
     */
    private static final String[] requiredCreateFields =
    {
        "ChangeNumber",
        "Date",
        "EPSObjectId",
    };

    public static String[] getRequiredCreateFields()
    {
        // Callers get a copy, so editing the returned array cannot change the static list.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "Amount",
        "ChangeNumber",
        "CreateDate",
        "CreateUser",
        "Date",
        "EPSId",
        "EPSName",
        "EPSObjectId",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "Reason",
        "Responsible",
        "Status",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Every field is filterable, so this returns the same names as getAllFields.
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
     * The EPS name and id fields and the create/update audit fields are left out, matching the
     * fact that only getters exist for them.
     */
    private static final String[] writableFields =
    {
        "Amount",
        "ChangeNumber",
        "Date",
        "EPSObjectId",
        "ObjectId",
        "Reason",
        "Responsible",
        "Status",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * These are the required create fields plus ObjectId.
     */
    private static final String[] minimumXMLExportFields =
    {
        "ChangeNumber",
        "Date",
        "EPSObjectId",
        "ObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * The set is built in the static block below from allFields. That block must stay after the
     * allFields declaration, or it would iterate a null array during class initialization.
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

    public static Set<String> getInternalAllFieldsSet()
    {
        // The same set instance is returned to every caller, with no copy. Callers must not modify
        // it.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, EPSBudgetChangeLog[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static EPSBudgetChangeLog load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // ObjectId is always loaded in addition to the requested fields.
        return (EPSBudgetChangeLog) BusinessObject.loadObject(s, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<EPSBudgetChangeLog> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, EPSBudgetChangeLog[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, EPSBudgetChangeLog[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated EPS object. */
    public EPS loadEPS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This object's EPSObjectId is matched against the EPS ObjectId.
        BOIterator<EPS> boi = loadRelatedObjects(EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), null, null);
        // Returns null when nothing matches. Only the first match is returned.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
