/*
 * Defines the schema of the ResourceRoleAssignmentSpread business object and holds it in one
 * shared instance. The schema has 29 fields, each read from a column of table
 * rsrcroleasgnmentspread or from the sum of two of its columns, plus a single-column primary key
 * and a join to Project. Static initialisation runs in source order. The field array is built
 * first and feeds two name-to-ID maps, and the array and both maps go to the superclass
 * constructor when the singleton is created. A later static block scans the same array for
 * cost-typed fields, and the search accessors return empty settings.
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

/**
 * The constructor is private, so code outside this class reaches the definition through
 * RESOURCEROLEASSIGNMENTSPREAD_DEF or getInstance() rather than building its own.
 */
public class ResourceRoleAssignmentSpreadDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 942016985L;

    public static final String RESOURCEROLEASSIGNMENTSPREAD_BO_NAME = "ResourceRoleAssignmentSpread";

    public static final String RESOURCEROLEASSIGNMENTSPREAD_SERVER_BO_NAME = "ResourceRoleAssignmentSpread";

    public static final String RESOURCEROLEASSIGNMENTSPREAD_INTEGRATION_BO_NAME = "";

    private static final String defaultSortField = null;

    private static final String defaultFilterField = null;

    /**
     * Each ID constant equals the position of its FieldDef in fieldDefs, from 0 here to 28 for
     * AtCompletionPeriodCost. A new field needs the next free ID, its FLD name and a FieldDef
     * placed at that same position.
     */
    public static final int ID_RsrcRoleAssignmentSpreadId = 0;

    /**
     * The FLD string is the name passed to the matching FieldDef, so it is the key fieldIdsByName
     * is built from and the text COST_FIELDS collects for cost fields.
     */
    public static final String FLD_RsrcRoleAssignmentSpreadId = "RsrcRoleAssignmentSpreadId";

    public static final int ID_ProjectId = 1;

    public static final String FLD_ProjectId = "ProjectId";

    public static final int ID_ResourceId = 2;

    public static final String FLD_ResourceId = "ResourceId";

    public static final int ID_RoleId = 3;

    public static final String FLD_RoleId = "RoleId";

    public static final int ID_OverallocationDate = 4;

    public static final String FLD_OverallocationDate = "OverallocationDate";

    public static final int ID_SpreadStartDate = 5;

    public static final String FLD_SpreadStartDate = "SpreadStartDate";

    public static final int ID_SpreadEndDate = 6;

    public static final String FLD_SpreadEndDate = "SpreadEndDate";

    public static final int ID_PlannedStart = 7;

    public static final String FLD_PlannedStart = "PlannedStart";

    public static final int ID_PlannedFinish = 8;

    public static final String FLD_PlannedFinish = "PlannedFinish";

    public static final int ID_ActualStart = 9;

    public static final String FLD_ActualStart = "ActualStart";

    public static final int ID_ActualFinish = 10;

    public static final String FLD_ActualFinish = "ActualFinish";

    public static final int ID_RemainingStart = 11;

    public static final String FLD_RemainingStart = "RemainingStart";

    public static final int ID_RemainingFinish = 12;

    public static final String FLD_RemainingFinish = "RemainingFinish";

    public static final int ID_PlannedUnits = 13;

    public static final String FLD_PlannedUnits = "PlannedUnits";

    /**
     * ActualUnits has no column of its own; its FieldDef adds staffed_act_qty and
     * unstaffed_act_qty, so a row with 6 staffed and 2 unstaffed actual units reads 8.
     * RemainingUnits, AtCompletionUnits, ActualCost, RemainingCost and AtCompletionCost are also
     * built as staffed plus unstaffed sums.
     */
    public static final int ID_ActualUnits = 14;

    public static final String FLD_ActualUnits = "ActualUnits";

    public static final int ID_ActualPeriodUnits = 15;

    public static final String FLD_ActualPeriodUnits = "ActualPeriodUnits";

    public static final int ID_StaffedRemainingUnits = 16;

    public static final String FLD_StaffedRemainingUnits = "StaffedRemainingUnits";

    public static final int ID_UnstaffedRemainingUnits = 17;

    public static final String FLD_UnstaffedRemainingUnits = "UnstaffedRemainingUnits";

    /**
     * RemainingUnits adds the same two columns that StaffedRemainingUnits and
     * UnstaffedRemainingUnits read separately, so it always equals their sum, for example 10
     * staffed plus 4 unstaffed gives 14.
     */
    public static final int ID_RemainingUnits = 18;

    public static final String FLD_RemainingUnits = "RemainingUnits";

    public static final int ID_AtCompletionUnits = 19;

    public static final String FLD_AtCompletionUnits = "AtCompletionUnits";

    public static final int ID_AtCompletionPeriodUnits = 20;

    public static final String FLD_AtCompletionPeriodUnits = "AtCompletionPeriodUnits";

    public static final int ID_PlannedCost = 21;

    public static final String FLD_PlannedCost = "PlannedCost";

    public static final int ID_ActualCost = 22;

    public static final String FLD_ActualCost = "ActualCost";

    public static final int ID_ActualPeriodCost = 23;

    public static final String FLD_ActualPeriodCost = "ActualPeriodCost";

    /**
     * RemainingCost is staffed_remain_cost plus unstaffed_remain_cost, the columns behind
     * StaffedRemianingCost and UnstaffedRemianingCost, so 300 and 50 read as 350.
     */
    public static final int ID_RemainingCost = 24;

    public static final String FLD_RemainingCost = "RemainingCost";

    /**
     * The field name is spelled Remianing, and it must be used exactly so wherever this field is
     * looked up by name.
     */
    public static final int ID_StaffedRemianingCost = 25;

    public static final String FLD_StaffedRemianingCost = "StaffedRemianingCost";

    public static final int ID_UnstaffedRemianingCost = 26;

    public static final String FLD_UnstaffedRemianingCost = "UnstaffedRemianingCost";

    public static final int ID_AtCompletionCost = 27;

    public static final String FLD_AtCompletionCost = "AtCompletionCost";

    public static final int ID_AtCompletionPeriodCost = 28;

    public static final String FLD_AtCompletionPeriodCost = "AtCompletionPeriodCost";

    /**
     * Every field expression and the Project join condition prefix their columns with this table
     * name, so renaming the table means editing all of those strings too.
     */
    private static final String tableName = "rsrcroleasgnmentspread";

    private static final String databaseName = "PMDB";

    /**
     * The constructor reads only the first entry, so this definition has the single-column key
     * RsrcRoleAssignmentSpreadId with ID 0.
     */
    private static final int[] primaryKeyIds = new int[] { 
                ID_RsrcRoleAssignmentSpreadId };

    /**
     * Because this array is empty, the constructor passes -1 as the alternate key ID instead of
     * reading an element.
     */
    private static final int[] alternateKeyIds = new int[] {
                };

    private static final String[] fieldAliases = null;

    private static final String defaultSortExpression = null;

    /**
     * The one join links this table to the Project object where rsrcroleasgnmentspread.proj_id
     * equals project.proj_id. It is tied to the ProjectId field by ID_ProjectId.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
        
                    new JoinedObjectDef("Project", new String[] { "rsrcroleasgnmentspread.proj_id=project.proj_id" }, RESOURCEROLEASSIGNMENTSPREAD_BO_NAME, ID_ProjectId, "Projwbs", 36, DeleteMethod.Nothing, false, "1") 
        };

    /**
     * Each entry gives an ID, the FLD name, an expression that begins with "=" followed by the
     * column or sum it reads, and a type code. The code 4002 marks the eight cost entries, IDs 21
     * to 28, that the COST_FIELDS block picks out. Only the id and ProjectId entries pass true as
     * the second boolean.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
                
                    new FieldDef(ID_RsrcRoleAssignmentSpreadId,
                        FLD_RsrcRoleAssignmentSpreadId,
                        "=rsrcroleasgnmentspread.id",
                        4006,
                        FieldAccess.None, false, true,
                        null, null),
                    new FieldDef(ID_ProjectId,
                        FLD_ProjectId,
                        "=rsrcroleasgnmentspread.proj_id",
                        4006,
                        FieldAccess.None, false, true,
                        null, null),
                    new FieldDef(ID_ResourceId,
                        FLD_ResourceId,
                        "=rsrcroleasgnmentspread.rsrc_id",
                        4006,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_RoleId,
                        FLD_RoleId,
                        "=rsrcroleasgnmentspread.role_id",
                        4006,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_OverallocationDate,
                        FLD_OverallocationDate,
                        "=rsrcroleasgnmentspread.overalloc_date",
                        4015,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_SpreadStartDate,
                        FLD_SpreadStartDate,
                        "=rsrcroleasgnmentspread.spread_start_date",
                        4015,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_SpreadEndDate,
                        FLD_SpreadEndDate,
                        "=rsrcroleasgnmentspread.spread_end_date",
                        4016,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_PlannedStart,
                        FLD_PlannedStart,
                        "=rsrcroleasgnmentspread.plan_start_date",
                        4015,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_PlannedFinish,
                        FLD_PlannedFinish,
                        "=rsrcroleasgnmentspread.plan_end_date",
                        4016,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_ActualStart,
                        FLD_ActualStart,
                        "=rsrcroleasgnmentspread.act_start_date",
                        4015,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_ActualFinish,
                        FLD_ActualFinish,
                        "=rsrcroleasgnmentspread.act_end_date",
                        4016,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_RemainingStart,
                        FLD_RemainingStart,
                        "=rsrcroleasgnmentspread.rem_start_date",
                        4015,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_RemainingFinish,
                        FLD_RemainingFinish,
                        "=rsrcroleasgnmentspread.rem_end_date",
                        4016,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_PlannedUnits,
                        FLD_PlannedUnits,
                        "=rsrcroleasgnmentspread.plan_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_ActualUnits,
                        FLD_ActualUnits,
                        "=rsrcroleasgnmentspread.staffed_act_qty + rsrcroleasgnmentspread.unstaffed_act_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_ActualPeriodUnits,
                        FLD_ActualPeriodUnits,
                        "=rsrcroleasgnmentspread.act_this_per_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_StaffedRemainingUnits,
                        FLD_StaffedRemainingUnits,
                        "=rsrcroleasgnmentspread.staffed_remain_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_UnstaffedRemainingUnits,
                        FLD_UnstaffedRemainingUnits,
                        "=rsrcroleasgnmentspread.unstaffed_remain_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_RemainingUnits,
                        FLD_RemainingUnits,
                        "=rsrcroleasgnmentspread.staffed_remain_qty + rsrcroleasgnmentspread.unstaffed_remain_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_AtCompletionUnits,
                        FLD_AtCompletionUnits,
                        "=rsrcroleasgnmentspread.staffed_total_qty + rsrcroleasgnmentspread.unstaffed_total_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_AtCompletionPeriodUnits,
                        FLD_AtCompletionPeriodUnits,
                        "=rsrcroleasgnmentspread.total_period_qty",
                        4003,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_PlannedCost,
                        FLD_PlannedCost,
                        "=rsrcroleasgnmentspread.plan_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_ActualCost,
                        FLD_ActualCost,
                        "=rsrcroleasgnmentspread.staffed_act_cost + rsrcroleasgnmentspread.unstaffed_act_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_ActualPeriodCost,
                        FLD_ActualPeriodCost,
                        "=rsrcroleasgnmentspread.act_this_period_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_RemainingCost,
                        FLD_RemainingCost,
                        "=rsrcroleasgnmentspread.staffed_remain_cost + rsrcroleasgnmentspread.unstaffed_remain_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_StaffedRemianingCost,
                        FLD_StaffedRemianingCost,
                        "=rsrcroleasgnmentspread.staffed_remain_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_UnstaffedRemianingCost,
                        FLD_UnstaffedRemianingCost,
                        "=rsrcroleasgnmentspread.unstaffed_remain_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_AtCompletionCost,
                        FLD_AtCompletionCost,
                        "=rsrcroleasgnmentspread.staffed_total_cost + rsrcroleasgnmentspread.unstaffed_total_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null),
                    new FieldDef(ID_AtCompletionPeriodCost,
                        FLD_AtCompletionPeriodCost,
                        "=rsrcroleasgnmentspread.total_period_cost",
                        4002,
                        FieldAccess.None, false, false,
                        null, null)
        };

    /**
     * The search settings hold no index, display field or stored field, and the three getters near
     * the end of the class return them unchanged.
     */
    private static String[] searchIndices = new String[] {
            	};

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[] {
            	};

    /**
     * Built from fieldDefs in the static block below and handed to the superclass constructor
     * together with fieldIdsByLowerName.
     */
    private static final Map<String, Integer> fieldIdsByName;

    private static final Map<String, Integer> fieldIdsByLowerName;

    static {
        // These maps must be filled before RESOURCEROLEASSIGNMENTSPREAD_DEF is created further
        // down. Static initialisers run top to bottom, so moving the singleton above this block
        // would pass null maps to the superclass.
        fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
        fieldIdsByLowerName = buildIntegrationFieldNameToIndexMap(fieldDefs);
    }

    /**
     * Created after fieldDefs, joinedObjectDefs and both maps exist, but before the COST_FIELDS
     * block runs. COST_FIELDS is therefore still null while this constructor executes.
     */
    public static final ResourceRoleAssignmentSpreadDef RESOURCEROLEASSIGNMENTSPREAD_DEF = new ResourceRoleAssignmentSpreadDef();

    public static ResourceRoleAssignmentSpreadDef getInstance() {
        return RESOURCEROLEASSIGNMENTSPREAD_DEF;
    }

    private ResourceRoleAssignmentSpreadDef() {
        // The superclass receives the three object names, the table name, the key IDs (0 for the
        // primary key and -1 for the missing alternate key), the field array with both lookup
        // maps, the Project join and the null alias, sort and filter settings.
        super(
            RESOURCEROLEASSIGNMENTSPREAD_BO_NAME,
            RESOURCEROLEASSIGNMENTSPREAD_SERVER_BO_NAME,
            RESOURCEROLEASSIGNMENTSPREAD_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIds[0],
            alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByLowerName,
            joinedObjectDefs,
            fieldAliases,
            defaultSortExpression,
            false,
            defaultFilterField,
            null,
            false);
    }

    @Override
    public String toString() {
        // Returns fixed text naming the object, independent of any field values.
        return "BusinessObjectDef[ResourceRoleAssignmentSpread]";
    }

    /**
     * Always returns false for this definition, whatever its caller.
     */
    public boolean canCreate() {
        return false;
    }

    /**
     * Returns the shared static array itself, not a copy, so every caller sees the same empty
     * array.
     */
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
    static
    {
        // Scans fieldDefs in ID order and keeps the name of each entry whose logical type is 4002.
        // For this table that yields PlannedCost, ActualCost, ActualPeriodCost, RemainingCost,
        // StaffedRemianingCost, UnstaffedRemianingCost, AtCompletionCost and
        // AtCompletionPeriodCost. Adding a FieldDef with that type code adds its name here without
        // further edits.
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The set is wrapped as unmodifiable, so callers of getCostFields get an
        // UnsupportedOperationException if they try to add or remove names.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the set built once in the static block, so repeated calls share the same
        // instance. A call made while the singleton is still being constructed would return null,
        // because that block runs after RESOURCEROLEASSIGNMENTSPREAD_DEF is created.
        return COST_FIELDS;
    }
}
