/*
 * Defines the DataModelAttribute business object, rows of the dm_attr table that hold a value per
 * attribute store id and GUID. No joins are defined, so all four fields read dm_attr columns
 * directly. Besides the single-field primary key DataModelAttributeId, the pair AttributeStoreId
 * plus Guid is listed as key names and becomes a unique constraint, added in the constructor once
 * the superclass is built. Each field carries an integration string of pipe-separated name,value
 * pairs.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * The DataModelAttributeDef BusinessObjectDef class.
 */
@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public class DataModelAttributeDef
    extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = -205455132L;

    // Public BO Name Constants

    public static final String DATAMODELATTRIBUTE_BO_NAME             = "DataModelAttribute";
    public static final String DATAMODELATTRIBUTE_SERVER_BO_NAME      = "DataModelAttribute";
    public static final String DATAMODELATTRIBUTE_INTEGRATION_BO_NAME = "";

    // Table-Related Constants

    private static final String tableName                     = "dm_attr";
    private static final String databaseName                  = "PMDB";
    private static final String dataSourceName                = null;
    private static final String dataSourceAlias               = null;


    // Public Field Name Constants

    public static final String FLD_DataModelAttributeId = "DataModelAttributeId";
    // AttributeStoreId and Guid together form the pair named in keyFieldNames and in the unique
    // constraint.
    public static final String FLD_AttributeStoreId = "AttributeStoreId";
    public static final String FLD_Guid = "Guid";
    public static final String FLD_AttributeValue = "AttributeValue";

    // Public Field Index Constants

    public static final int ID_DataModelAttributeId = 0;
    public static final int ID_AttributeStoreId = 1;
    public static final int ID_Guid = 2;
    public static final int ID_AttributeValue = 3;

    // Private Static Data (for the BO Definition)

    private static final int              keyFieldIds[]       = { DataModelAttributeDef.ID_DataModelAttributeId };
    private static final int              secondaryKeyFieldIds[] = {  };
    // keyFieldIds names the DataModelAttributeId column, while keyFieldNames names the
    // AttributeStoreId and Guid pair, so the two key settings here refer to different fields.
    private static final String           keyFieldNames[]     = new String[] { FLD_AttributeStoreId, FLD_Guid };
    private static final String           defaultSortOrder    = null;
    // An empty array rather than null, so this definition passes a join list with no entries.
    private static final JoinedObjectDef  joinedObjectDefs[]  = {
     };
    // The integration strings are pipe-separated pairs such as "name,ObjectId", which gives
    // DataModelAttributeId the integration name ObjectId. Guid's string lacks "exposed,true" and
    // adds setODS("exposed,false"); AttributeValue alone adds "notEmpty,true". Guid and
    // AttributeValue both get setLengthRanges(null, 250). The seventh argument is true for the
    // first three fields only.
    private static final FieldDef         fieldDefs[] = {
            new FieldDef(
                        DataModelAttributeDef.ID_DataModelAttributeId,
                        DataModelAttributeDef.FLD_DataModelAttributeId,
                        "=dm_attr.dm_attr_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null)
                        .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId"),
            new FieldDef(
                        DataModelAttributeDef.ID_AttributeStoreId,
                        DataModelAttributeDef.FLD_AttributeStoreId,
                        "=dm_attr.attr_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null)
                        .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,AttributeStoreId"),
            new FieldDef(
                        DataModelAttributeDef.ID_Guid,
                        DataModelAttributeDef.FLD_Guid,
                        "=dm_attr.guid",
                        4010,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null)
                        .setLengthRanges(null, 250)
                        .setIntegrationAttributes("filterable,true|orderable,true|name,GUID")
                        .setODS("exposed,false"),
            new FieldDef(
                        DataModelAttributeDef.ID_AttributeValue,
                        DataModelAttributeDef.FLD_AttributeValue,
                        "=dm_attr.attr_value",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null)
                        .setLengthRanges(null, 250)
                        .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,AttributeValue"),
     };

    private static String   searchIndices[]      = new String[0];
    private static String   searchDisplayField   = null;
    private static String   searchStoredFields[] = new String[0];
    // The maps are built from fieldDefs, so they must stay below it in the file.
    private static final Map<String, Integer> fieldIdByName = mapFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdByColumn = mapFieldIdsByColumn(fieldDefs);

    // Static instance of this BO Definition.
    public static final DataModelAttributeDef DATAMODELATTRIBUTE_DEF = new DataModelAttributeDef();

    // Returns the single eagerly built instance.
    public static DataModelAttributeDef getInstance()
    {
        return DATAMODELATTRIBUTE_DEF;
    }

    private DataModelAttributeDef()
    {
        super(
            DATAMODELATTRIBUTE_BO_NAME,
            DATAMODELATTRIBUTE_SERVER_BO_NAME,
            DATAMODELATTRIBUTE_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            keyFieldIds,                        // primary key field ids
            secondaryKeyFieldIds,               // secondary key field ids
            -1,
            -1,
            fieldDefs,
            fieldIdByName,
            fieldIdByColumn,
            joinedObjectDefs,
            keyFieldNames,
            defaultSortOrder,
            false,
            dataSourceAlias,
            dataSourceName
          );

        // Set after super because the constraint takes this. It covers AttributeStoreId and Guid,
        // matching keyFieldNames, and its last argument is the string "null", not a null
        // reference.
        uniqueConstraintDefs = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { DataModelAttributeDef.ID_AttributeStoreId, DataModelAttributeDef.ID_Guid }, "null") };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[DataModelAttribute]";
    }

    @Override
    public boolean canCreate()
    {
        // Always returns true, as in the other two definitions.
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared empty array itself.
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
