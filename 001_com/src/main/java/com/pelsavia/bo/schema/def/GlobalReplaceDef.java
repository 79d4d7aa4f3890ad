/*
 * Describes the GlobalReplace business object as fixed static data over the greplace table, with a
 * base filter and a join to User through the user id. Six of its eleven fields are not columns:
 * GlobalReplaceData is derived from the GlobalReplaceBlob field, and five more fields derive from
 * GlobalReplaceData. The fields, join, filter and two lookup maps are passed once to the
 * StaticBusinessObjectDef constructor when the single instance is built, and getInstance returns
 * it. The definition refuses creation, has empty search settings and computes a cost-field set
 * from the field types.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GlobalReplaceDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 1705449132L;
    public static final String GLOBALREPLACE_BO_NAME = "GlobalReplace";
    public static final String GLOBALREPLACE_SERVER_BO_NAME = "GlobalReplace";
    public static final String GLOBALREPLACE_INTEGRATION_BO_NAME = "GlobalReplace";
    private static final String tableAlias = "greplace";
    private static final String databaseName = "PMDB";
    private static final String secondaryKeyName = null;
    private static final String primaryKeyName = null;
    /**
     * ID_ values 0 to 10 must keep matching each FieldDef's first argument and its array position,
     * as the join and the derived-field expressions refer to these fields.
     */
    public static final int ID_GlobalReplaceId = 0;
    public static final String FLD_GlobalReplaceId = "GlobalReplaceId";
    public static final int ID_GlobalReplaceName = 1;
    public static final String FLD_GlobalReplaceName = "GlobalReplaceName";
    public static final int ID_GlobalReplaceBlob = 2;
    public static final String FLD_GlobalReplaceBlob = "GlobalReplaceBlob";
    public static final int ID_GlobalReplaceData = 3;
    public static final String FLD_GlobalReplaceData = "GlobalReplaceData";
    public static final int ID_UserId = 4;
    public static final String FLD_UserId = "UserId";
    public static final int ID_SubjectAreaType = 5;
    public static final String FLD_SubjectAreaType = "SubjectAreaType";
    public static final int ID_SearchCriteria = 6;
    public static final String FLD_SearchCriteria = "SearchCriteria";
    public static final int ID_ReplaceFieldNameValue = 7;
    public static final String FLD_ReplaceFieldNameValue = "ReplaceFieldNameValue";
    public static final int ID_AllProjects = 8;
    public static final String FLD_AllProjects = "AllProjects";
    public static final int ID_ProjectIds = 9;
    public static final String FLD_ProjectIds = "ProjectIds";
    public static final int ID_ProjectIdName = 10;
    public static final String FLD_ProjectIdName = "ProjectIdName";
    private static final int[] keyFieldIds = new int[]{0};
    private static final int[] uniqueFieldIds = new int[0];
    private static final String[] alternateKeyNames = null;
    /**
     * The base filter is an SQL condition requiring greplace.template_type to be NULL, and it is
     * passed unchanged to the superclass.
     */
    private static final String baseFilter = "greplace.template_type IS NULL";
    /**
     * The condition uses the legacy *= left-outer-join notation between greplace.user_id and
     * users.user_id, and the 4 refers to field UserId.
     */
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]{new JoinedObjectDef("User", new String[]{"greplace.user_id*=users.user_id"}, GLOBALREPLACE_BO_NAME, 4, "User", 1, DeleteMethod.DeleteRow, false, "n")};
    /**
     * The fields form a chain: GlobalReplaceBlob reads column greplace_data, and GlobalReplaceData
     * takes the GlobalReplaceBlob field as its expression. SearchCriteria, ReplaceFieldNameValue,
     * AllProjects, ProjectIds and ProjectIdName all take GlobalReplaceData, with their sixth
     * argument true. AllProjects defaults to "N", and GlobalReplaceBlob is the only field without
     * integration attributes. ReplaceFieldNameValue is exposed under the different name
     * ReplaceFieldNameOne.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]{new FieldDef(0, FLD_GlobalReplaceId, "=greplace.greplace_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,GreplaceObjectId|filterable,true|orderable,false"), new FieldDef(1, FLD_GlobalReplaceName, "=greplace.greplace_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,GlobalReplaceName"), new FieldDef(2, FLD_GlobalReplaceBlob, "=greplace.greplace_data", 4018, FieldAccess.None, false, false, null, null), new FieldDef(3, FLD_GlobalReplaceData, "GlobalReplaceBlob", 4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,GlobalReplaceData"), new FieldDef(4, FLD_UserId, "=greplace.user_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId"), new FieldDef(5, FLD_SubjectAreaType, "=greplace.table_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,SubjectAreaType|filterable,false|orderable,false"), new FieldDef(6, FLD_SearchCriteria, "GlobalReplaceData", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("name,SearchCriteria|filterable,false|orderable,false"), new FieldDef(7, FLD_ReplaceFieldNameValue, "GlobalReplaceData", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("name,ReplaceFieldNameOne|filterable,false|orderable,false"), new FieldDef(8, FLD_AllProjects, "GlobalReplaceData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,AllProjects|filterable,false|orderable,false"), new FieldDef(9, FLD_ProjectIds, "GlobalReplaceData", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("name,ProjectIds|filterable,false|orderable,false"), new FieldDef(10, FLD_ProjectIdName, "GlobalReplaceData", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("name,ProjectIdName|filterable,false|orderable,false")};
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Both maps come from fieldDefs and must stay declared after it and before GLOBALREPLACE_DEF,
     * whose constructor passes them to the superclass.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByKey = buildIntegrationFieldNameToIndexMap(fieldDefs);
    public static final GlobalReplaceDef GLOBALREPLACE_DEF = new GlobalReplaceDef();

    public static GlobalReplaceDef getInstance() {
        return GLOBALREPLACE_DEF;
    }

    private GlobalReplaceDef() {
        // Only the first key id, 0, is passed, and because uniqueFieldIds is empty the ternary
        // yields -1; alternateKeyNames and primaryKeyName go through as null.
        super(
            GLOBALREPLACE_BO_NAME,
            GLOBALREPLACE_SERVER_BO_NAME,
            GLOBALREPLACE_INTEGRATION_BO_NAME,
            tableAlias,
            false,
            false,
            keyFieldIds[0],
            uniqueFieldIds.length > 0 ? uniqueFieldIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByKey,
            joinedObjects,
            alternateKeyNames,
            baseFilter,
            false,
            primaryKeyName,
            null,
            false);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[GlobalReplace]";
    }

    /**
     * Always false, so GlobalReplace records are reported as not creatable through this
     * definition.
     */
    public boolean canCreate() {
        return false;
    }

    public String[] getSearchIndices() {
        return searchIndices;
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
     * Static initializers run in text order, so this block runs after GLOBALREPLACE_DEF is
     * constructed, and COST_FIELDS is null during that constructor.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // The logical types used here are 4006, 4010, 4018 and 4009, none of them 4002, so the set
        // comes out empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The unmodifiable wrapper keeps callers of getCostFields from changing the one shared
        // set.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
