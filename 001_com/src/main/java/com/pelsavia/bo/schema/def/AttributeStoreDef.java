/*
 * Sets up the AttributeStore business object over the attr_master table in PMDB as one shared
 * static instance, with three fields read from the attr_id, attr_name and attr_type columns. The
 * field array is built first, the name and column maps are derived from it, and the singleton is
 * constructed last, so StaticBusinessObjectDef receives filled-in data. Each FieldDef is passed
 * through setIntegrationAttributes before being stored, and the two text fields also pass through
 * setLengthRanges. There are no joins, creation is allowed and no search fields are defined.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Class definition for the AttributeStore business object.
 */
public class AttributeStoreDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 2004132657L;

    public static final String ATTRIBUTESTORE_BO_NAME = "AttributeStore";
    public static final String ATTRIBUTESTORE_SERVER_BO_NAME = "AttributeStore";
    public static final String ATTRIBUTESTORE_INTEGRATION_BO_NAME = "";
    private static final String tableName = "attr_master";
    private static final String databaseName = "PMDB";

    private static final String extraClause = null;

    private static final String extraFieldName = null;

    public static final int ID_AttributeStoreId = 0;
    public static final String FLD_AttributeStoreId = "AttributeStoreId";
    public static final int ID_AttributeName = 1;
    public static final String FLD_AttributeName = "AttributeName";
    public static final int ID_AttributeType = 2;
    public static final String FLD_AttributeType = "AttributeType";

    /**
     * primaryKeyIds names field ID 0, AttributeStoreId, while keyFieldNames lists AttributeName
     * and AttributeType instead, so the two arrays name different fields and must be edited
     * separately.
     */
    private static final int[] primaryKeyIds = {0,};
    private static final int[] optionalKeyIds = {};
    private static final String[] keyFieldNames = {FLD_AttributeName,FLD_AttributeType,};
    private static final String parentKeyName = null;

    private static final JoinedObjectDef[] joinedObjects = {
    };

    /**
     * The setter calls are chained on each new FieldDef, and their return values are what the
     * array stores. Each integration string is a list of key,value pairs separated by '|'; the
     * name pair differs per field (ObjectId for AttributeStoreId), and only the two text fields
     * add notEmpty,true.
     */
    private static final FieldDef[] fieldDefs = {
                new FieldDef(ID_AttributeStoreId,
                             FLD_AttributeStoreId,
                             "=attr_master.attr_id",
                             4006,
                             FieldAccess.None,
                             false,
                             true,
                             null,null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId"),

                new FieldDef(ID_AttributeName,
                             FLD_AttributeName,
                             "=attr_master.attr_name",
                             4010,
                             FieldAccess.None,
                             false,
                             true,
                             null,null).setLengthRanges(null,120)
                             .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,AttributeName"),

                new FieldDef(ID_AttributeType,
                             FLD_AttributeType,
                             "=attr_master.attr_type",
                             4010,
                             FieldAccess.None,
                             false,
                             true,
                             null,null).setLengthRanges(null,120)
                             .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,AttributeType"),

    };

    private static String[] searchIndices = new String[0];

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[0];

    /**
     * Derived from fieldDefs and so declared after it; static initializers run in textual order,
     * and an earlier position would pass null to the helpers.
     */
    private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = indexByColumn(fieldDefs);

    /**
     * Constructed after every static the constructor reads, and getInstance returns this same
     * object on each call.
     */
    public static final AttributeStoreDef ATTRIBUTESTORE_DEF =
        new AttributeStoreDef();


    public static AttributeStoreDef getInstance()
    {
        return ATTRIBUTESTORE_DEF;
    }

    private AttributeStoreDef()
    {
        // Arguments are positional and must keep the superclass constructor's order;
        // extraFieldName and extraClause are both null, and unlike some defs no unique constraints
        // are set afterwards.
        super(ATTRIBUTESTORE_BO_NAME, ATTRIBUTESTORE_SERVER_BO_NAME, ATTRIBUTESTORE_INTEGRATION_BO_NAME, tableName, databaseName,
              false, false,
              primaryKeyIds,
              optionalKeyIds,
              -1,
              -1,
              fieldDefs, fieldIdsByName, fieldIdsByColumn,
              joinedObjects,
              keyFieldNames,
              parentKeyName,
              false,
              extraFieldName, extraClause);
    }

    /**
     * Return a descriptive string for this def.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[AttributeStore]";
    }

    ///////////////////////////////////////////////////////////////
    // Define BO-level class-specific behavior.
    ///////////////////////////////////////////////////////////////

    @Override
    public boolean canCreate()
    {
        return true;
    }

    /**
     * Returns the shared static array itself rather than a copy; it starts empty, not null, so
     * callers can loop over it without a null check.
     */
    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
