/*
 * Describes the PxRoleCode business object as a fixed schema over the rolecatvalx table, with four
 * fields keyed by RoleCodeId. As in the other definitions, the constants, fieldDefs and two lookup
 * maps are set up first and then passed to StaticBusinessObjectDef through a private constructor.
 * That call uses a different argument list, which passes key positions as single ints and includes
 * no database id. A static block after the instance collects the names of cost-typed fields into
 * an unmodifiable set, which getCostFields returns.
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

public class PxRoleCodeDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = -1594271516;

    public static final String PXROLECODE_BO_NAME = "PxRoleCode";
    public static final String PXROLECODE_INTEGRATION_BO_NAME = "";
    public static final String PXROLECODE_SERVER_BO_NAME = "PxRoleCode";
    private static final String tableName = "rolecatvalx";
    private static final String databaseId = "PMDB";
    private static final String tableAlias = null;
    private static final String viewName = null;

    // RoleCodeId column id.
    public static final int ID_RoleCodeId = 0;
    public static final String FLD_RoleCodeId = "RoleCodeId";
    // RoleCodeType column id.
    public static final int ID_RoleCodeType = 1;
    public static final String FLD_RoleCodeType = "RoleCodeType";
    // CreateDate column id.
    public static final int ID_CreateDate = 2;
    public static final String FLD_CreateDate = "CreateDate";
    // LastUpdateDate column id.
    public static final int ID_LastUpdateDate = 3;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Only one key entry exists, which the constructor reads as primaryKeyIndices[0], giving 0
     * (RoleCodeId).
     */
    private static final int[] primaryKeyIndices = { ID_RoleCodeId, };
    private static final int[] secondaryKeyIndices = {};

    private static final String[] relatedBoNames = null;
    private static final String relatedBoName = null;
    private static final JoinedObjectDef[] joinedObjects = {};
    /**
     * RoleCodeType reads rolecatvalx.codetypename; only the two date fields are ReadOnly.
     */
    private static final FieldDef[] fieldDefs =
            {
                    new FieldDef(ID_RoleCodeId, FLD_RoleCodeId, "=rolecatvalx.role_catg_id", 4006, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RoleCodeType, FLD_RoleCodeType, "=rolecatvalx.codetypename", 4010, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_CreateDate, FLD_CreateDate, "=rolecatvalx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
                    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rolecatvalx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
            };

    private static String[] searchIndexFields = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Both maps are built from fieldDefs and must stay below it, since static initializers run in
     * written order.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);

    public static final PxRoleCodeDef PXROLECODE_DEF = new PxRoleCodeDef();

    public static PxRoleCodeDef getInstance() {
        return PXROLECODE_DEF;
    }

    private PxRoleCodeDef() {
        // Key positions go in as single ints: primaryKeyIndices[0] yields 0, and because
        // secondaryKeyIndices is empty the ternary yields -1.
        super(
            PXROLECODE_BO_NAME,
            PXROLECODE_SERVER_BO_NAME,
            PXROLECODE_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIndices[0],
            secondaryKeyIndices.length > 0 ? secondaryKeyIndices[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByAlias,
            joinedObjects,
            relatedBoNames,
            relatedBoName,
            false,
            viewName,
            null,
            false);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[PxRoleCode]";
    }

    /**
     * Always false: this definition never reports role codes as creatable.
     */
    public boolean canCreate() {
        return false;
    }

    public String[] getSearchIndices() {
        return searchIndexFields;
    }

    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after PXROLECODE_DEF has been built, since static blocks run in textual order.
     * COST_FIELDS is assigned only when this block finishes. Here the four fields have types 4006,
     * 4010, 4001 and 4001, none of which is 4002, so the set ends up empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable so callers of getCostFields cannot add or remove names.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same set on every call, which is empty for PxRoleCode.
        return COST_FIELDS;
    }
}
