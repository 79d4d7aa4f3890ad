/*
 * Defines the AutovueAttr business object over the autovue_attr table as one shared static
 * instance. Its seven fields each read an autovue_attr column, and keyFieldNames names the two
 * external-key fields rather than the primary key. The field definitions, lookup maps and
 * singleton are created in declaration order. The constructor passes single key ids to
 * StaticBusinessObjectDef. Creation is refused, there are no joins or search fields, and a
 * trailing static block collects any fields of logical type 4002 into a read-only set for
 * getCostFields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class definition for the AutovueAttr business object.
 */
public class AutovueAttrDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 900694230L;

    public static final String AUTOVUEATTR_BO_NAME = "AutovueAttr";
    public static final String AUTOVUEATTR_SERVER_BO_NAME = "AutovueAttr";
    public static final String AUTOVUEATTR_INTEGRATION_BO_NAME = "";
    private static final String tableName = "autovue_attr";
    private static final String databaseName = "PMDB";

    private static final String extraClause = null;

    private static final String extraFieldName = null;

    /**
     * IDs 0 to 6 equal each FieldDef's position in fieldDefs; primaryKeyIds names ID 0,
     * AVPropertyId.
     */
    public static final int ID_AVPropertyId = 0;
    public static final String FLD_AVPropertyId = "AVPropertyId";
    public static final int ID_DocumentExternalKey = 1;
    public static final String FLD_DocumentExternalKey = "DocumentExternalKey";
    public static final int ID_AVPropertyName = 2;
    public static final String FLD_AVPropertyName = "AVPropertyName";
    public static final int ID_AVPropertyLastUpdated = 3;
    public static final String FLD_AVPropertyLastUpdated = "AVPropertyLastUpdated";
    public static final int ID_AVPropertyExternalDocKey = 4;
    public static final String FLD_AVPropertyExternalDocKey = "AVPropertyExternalDocKey";
    public static final int ID_AVPropertyType = 5;
    public static final String FLD_AVPropertyType = "AVPropertyType";
    public static final int ID_AVCreateUser = 6;
    public static final String FLD_AVCreateUser = "AVCreateUser";

    private static final int[] primaryKeyIds = {0,};
    private static final int[] optionalKeyIds = {};
    /**
     * Lists DocumentExternalKey and AVPropertyExternalDocKey, neither of which is the primary key
     * field AVPropertyId.
     */
    private static final String[] keyFieldNames = {FLD_DocumentExternalKey,FLD_AVPropertyExternalDocKey,};
    private static final String parentKeyName = null;

    private static final JoinedObjectDef[] joinedObjects = {
    };

    /**
     * Every entry reads an autovue_attr column. All but AVPropertyId and AVPropertyLastUpdated
     * pass through setLengthRanges, with 4000 as the second argument except for AVPropertyName's
     * 120, and AVPropertyLastUpdated alone uses logical type 4001.
     */
    private static final FieldDef[] fieldDefs = {
                new FieldDef(ID_AVPropertyId,
                             FLD_AVPropertyId,
                             "=autovue_attr.property_id",
                             4006,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_DocumentExternalKey,
                             FLD_DocumentExternalKey,
                             "=autovue_attr.document_external_key",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null).setLengthRanges(null,4000),

                new FieldDef(ID_AVPropertyName,
                             FLD_AVPropertyName,
                             "=autovue_attr.property_name",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null).setLengthRanges(null,120),

                new FieldDef(ID_AVPropertyLastUpdated,
                             FLD_AVPropertyLastUpdated,
                             "=autovue_attr.property_last_updated",
                             4001,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AVPropertyExternalDocKey,
                             FLD_AVPropertyExternalDocKey,
                             "=autovue_attr.property_external_key",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null).setLengthRanges(null,4000),

                new FieldDef(ID_AVPropertyType,
                             FLD_AVPropertyType,
                             "=autovue_attr.property_doc_type",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null).setLengthRanges(null,4000),

                new FieldDef(ID_AVCreateUser,
                             FLD_AVCreateUser,
                             "=autovue_attr.property_create_user",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null).setLengthRanges(null,4000),

    };

    private static String[] searchIndices = new String[0];

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[0];

    /**
     * Derived from fieldDefs, which must already be assigned because static initializers run in
     * textual order.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * Built after the field and key statics it reads but before the static block that sets
     * COST_FIELDS.
     */
    public static final AutovueAttrDef AUTOVUEATTR_DEF =
        new AutovueAttrDef();


    public static AutovueAttrDef getInstance()
    {
        return AUTOVUEATTR_DEF;
    }

    private AutovueAttrDef()
    {
        // Single key ids are passed: primaryKeyIds[0] gives 0, and the empty optionalKeyIds makes
        // the ternary yield -1. An empty primaryKeyIds would throw ArrayIndexOutOfBoundsException
        // during class initialization.
        super(
            AUTOVUEATTR_BO_NAME,
            AUTOVUEATTR_SERVER_BO_NAME,
            AUTOVUEATTR_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIds[0],
            optionalKeyIds.length > 0 ? optionalKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByColumn,
            joinedObjects,
            keyFieldNames,
            parentKeyName,
            false,
            extraFieldName,
            null,
            false);
    }

    /**
     * Return a descriptive string for this def.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[AutovueAttr]";
    }

    ///////////////////////////////////////////////////////////////
    // Define BO-level class-specific behavior.
    ///////////////////////////////////////////////////////////////

    public boolean canCreate()
    {
        // Returns false, so this def reports that new objects cannot be created.
        return false;
    }

    /**
     * Returns the shared static array itself rather than a copy; it is empty, not null.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after AUTOVUEATTR_DEF is constructed, so COST_FIELDS is still null during construction,
     * and nothing reached from the constructor may rely on getCostFields.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // Checks each field's logical type against 4002; the types here are only 4006, 4010 and
        // 4001, so no name is added and the set stays empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped read-only, so callers that try to change the returned set get
        // UnsupportedOperationException.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
