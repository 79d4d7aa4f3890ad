package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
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
 * The API's UnitOfMeasure business object, backed by UnitMeasureDef.UNITMEASURE_DEF; UnitOfMeasureHelper names its
 * accessors and field lists.
 */
public class UnitOfMeasure extends BusinessObject
{
    public UnitOfMeasure(Session s)
    {
        super(s, UnitMeasureDef.UNITMEASURE_DEF);
    }

    public UnitOfMeasure(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UnitMeasureDef.UNITMEASURE_DEF, o);
    }

    public UnitOfMeasure(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UnitMeasureDef.UNITMEASURE_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        // This class uses UnitMeasureDef ID_ constants directly instead of ids resolved by name.
        // The ObjectId property maps to ID_UnitId.
        return getObjectIdField(UnitMeasureDef.ID_UnitId);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(UnitMeasureDef.ID_UnitName);
    }

    public String getAbbreviation()
            throws BusinessObjectException
    {
        return getStringField(UnitMeasureDef.ID_UnitAbbrev);
    }

    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(UnitMeasureDef.ID_SequenceNumber);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(UnitMeasureDef.ID_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(UnitMeasureDef.ID_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(UnitMeasureDef.ID_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(UnitMeasureDef.ID_LastUpdateUser);
    }

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        // ObjectId can be set here and is in writableFields, yet it is not required for create.
        setObjectIdField(UnitMeasureDef.ID_UnitId, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(UnitMeasureDef.ID_UnitName, value);
    }

    public void setAbbreviation(String value)
            throws BusinessObjectException
    {
        setStringField(UnitMeasureDef.ID_UnitAbbrev, value);
    }

    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(UnitMeasureDef.ID_SequenceNumber, value);
    }

    /**
     * Create requires Abbreviation, Name and SequenceNumber. ObjectId may be supplied but is not
     * required.
     */
    private static final String[] requiredCreateFields =
    {
        "Abbreviation",
        "Name",
        "SequenceNumber",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    /**
     * allFieldsSet is built from this list, so any field added here also becomes part of what the
     * loads pass on.
     */
    private static final String[] allFields =
    {
        "Abbreviation",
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

    private static final String[] writableFields =
    {
        "Abbreviation",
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

    private static final String[] minimumXMLExportFields =
    {
        "Abbreviation",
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
        // This is the shared set, not a copy, so changes made by a caller reach every later load
        // of this type.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, UnitOfMeasure[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static UnitOfMeasure load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast relies on loadObject building the object from UNITMEASURE_DEF as passed here.
        return (UnitOfMeasure) BusinessObject.loadObject(s, UnitMeasureDef.UNITMEASURE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UnitOfMeasure> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UnitMeasureDef.UNITMEASURE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UnitOfMeasure[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UnitOfMeasure[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the Resource objects associated with this UnitOfMeasure. */
    public BOIterator<Resource> loadResources(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This is a reverse join: this unit's ObjectId is matched against Resource's
        // UnitOfMeasureObjectId, so it can yield many resources. sWhereClause and sOrderBy are
        // passed through unchanged, and the iterator is returned as is, with no null check.
        return loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "UnitOfMeasureObjectId" }, Resource.getInternalAllFieldsSet(), null, null);
    }
}
