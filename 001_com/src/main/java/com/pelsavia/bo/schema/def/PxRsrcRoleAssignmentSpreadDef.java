/*
 * Describes one business object, stored in the table RsrcRoleAsgnmentSpread, as a single shared
 * definition that never changes after class loading. The ID and FLD constant pairs name 31 fields.
 * The fieldDefs array binds each pair to a column expression and a logical type code, and the two
 * lookup maps are built from that array. Those maps, the key ID and a single join to Project go
 * into the superclass constructor through the one private instance. After that instance exists, a
 * static block picks out the fields of type 4002 to answer getCostFields. The object reports that
 * it cannot be created and exposes no search configuration.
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
 * Instances cannot be made from outside, because the constructor is private. Callers use
 * PXRSRCROLEASSIGNMENTSPREAD_DEF or getInstance, and both return the same object.
 */
public class PxRsrcRoleAssignmentSpreadDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = 1491064037;

    /**
     * This name also goes to the Project join as its third argument and into toString, so renaming
     * it changes both.
     */
    public static final String PXRSRCROLEASSIGNMENTSPREAD_BO_NAME = "PxRsrcRoleAssignmentSpread";
    public static final String PXRSRCROLEASSIGNMENTSPREAD_SERVER_BO_NAME = "PxRsrcRoleAssignmentSpread";
    public static final String PXRSRCROLEASSIGNMENTSPREAD_INTEGRATION_BO_NAME = "";

    /**
     * Every column expression in fieldDefs, and the join clause, spells this table in lowercase.
     * Changing the name means editing all of those strings too.
     */
    private static final String tableName = "RsrcRoleAsgnmentSpread";
    private static final String dbName = "PMDB";
    private static final String auxNameOne = null;
    private static final String auxNameTwo = null;

    /**
     * IDs run from 0 to 30 with no gaps, in the same order as the fieldDefs entries, so each ID
     * equals the position of its entry. A new field needs a new ID and FLD pair, plus a FieldDef
     * added at the matching position.
     */
    public static final int ID_RsrcRoleAssignmentSpreadObjectId = 0;
    public static final String FLD_RsrcRoleAssignmentSpreadObjectId = "RsrcRoleAssignmentSpreadObjectId";
    public static final int ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 2;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_RoleId = 3;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_SpreadStartDate = 4;
    public static final String FLD_SpreadStartDate = "SpreadStartDate";
    public static final int ID_SpreadEndDate = 5;
    public static final String FLD_SpreadEndDate = "SpreadEndDate";
    public static final int ID_PlannedStart = 6;
    public static final String FLD_PlannedStart = "PlannedStart";
    public static final int ID_PlannedFinish = 7;
    public static final String FLD_PlannedFinish = "PlannedFinish";
    public static final int ID_ActualStart = 8;
    public static final String FLD_ActualStart = "ActualStart";
    public static final int ID_ActualFinish = 9;
    public static final String FLD_ActualFinish = "ActualFinish";
    public static final int ID_RemainingStart = 10;
    public static final String FLD_RemainingStart = "RemainingStart";
    public static final int ID_RemainingFinish = 11;
    public static final String FLD_RemainingFinish = "RemainingFinish";
    /**
     * All nine unit fields, IDs 12 through 20, carry the same logical type code, 4003.
     */
    public static final int ID_PlannedUnits = 12;
    public static final String FLD_PlannedUnits = "PlannedUnits";
    public static final int ID_ActualPeriodUnits = 13;
    public static final String FLD_ActualPeriodUnits = "ActualPeriodUnits";
    public static final int ID_StaffedRemainingUnits = 14;
    public static final String FLD_StaffedRemainingUnits = "StaffedRemainingUnits";
    public static final int ID_UnstaffedRemainingUnits = 15;
    public static final String FLD_UnstaffedRemainingUnits = "UnstaffedRemainingUnits";
    public static final int ID_StaffedActualUnits = 16;
    public static final String FLD_StaffedActualUnits = "StaffedActualUnits";
    public static final int ID_UnstaffedActualUnits = 17;
    public static final String FLD_UnstaffedActualUnits = "UnstaffedActualUnits";
    public static final int ID_StaffedAtCompletionUnits = 18;
    public static final String FLD_StaffedAtCompletionUnits = "StaffedAtCompletionUnits";
    public static final int ID_UnstaffedAtCompletionUnits = 19;
    public static final String FLD_UnstaffedAtCompletionUnits = "UnstaffedAtCompletionUnits";
    public static final int ID_AtCompletionPeriodUnits = 20;
    public static final String FLD_AtCompletionPeriodUnits = "AtCompletionPeriodUnits";
    /**
     * The nine cost fields, IDs 21 through 29, carry type 4002, and that is the type the static
     * block at the end uses to build COST_FIELDS.
     */
    public static final int ID_PlannedCost = 21;
    public static final String FLD_PlannedCost = "PlannedCost";
    public static final int ID_UnstaffedActualCost = 22;
    public static final String FLD_UnstaffedActualCost = "UnstaffedActualCost";
    public static final int ID_StaffedActualCost = 23;
    public static final String FLD_StaffedActualCost = "StaffedActualCost";
    public static final int ID_StaffedRemainingCost = 24;
    public static final String FLD_StaffedRemainingCost = "StaffedRemainingCost";
    public static final int ID_UnstaffedRemainingCost = 25;
    public static final String FLD_UnstaffedRemainingCost = "UnstaffedRemainingCost";
    public static final int ID_StaffedTotalCost = 26;
    public static final String FLD_StaffedTotalCost = "StaffedTotalCost";
    public static final int ID_UnstaffedTotalCost = 27;
    public static final String FLD_UnstaffedTotalCost = "UnstaffedTotalCost";
    public static final int ID_AtCompletionPeriodCost = 28;
    public static final String FLD_AtCompletionPeriodCost = "AtCompletionPeriodCost";
    public static final int ID_ActualPeriodCost = 29;
    public static final String FLD_ActualPeriodCost = "ActualPeriodCost";
    /**
     * This is the last field, so a new field appended after it would take ID 31.
     */
    public static final int ID_RolledUpFlag = 30;
    public static final String FLD_RolledUpFlag = "RolledUpFlag";


    /**
     * The constructor reads only keyIds[0], so any extra entries here would be ignored. An empty
     * array would throw during the constructor call and make class initialization fail.
     */
    private static final int[] keyIds =
    {
        ID_RsrcRoleAssignmentSpreadObjectId,
    };

    /**
     * The array is empty, so the constructor's test uniqueIds.length > 0 is false and it passes
     * -1. If an ID were added here, only the first one would be passed.
     */
    private static final int[] uniqueIds =
    {
    };

    private static final String[] aliasNames = null;

    private static final String parentLink = null;

    /**
     * There is one join, to Project. Its clause matches proj_id on both tables, it is tied to the
     * ProjectId field through ID_ProjectId, and it passes DeleteMethod.Nothing.
     */
    private static final JoinedObjectDef[] joinedObjects =
    {
        new JoinedObjectDef("Project",
                            new String[] { "rsrcroleasgnmentspread.proj_id=project.proj_id",},
                            PXRSRCROLEASSIGNMENTSPREAD_BO_NAME,
                            ID_ProjectId,
                            "Projwbs",
                            36,
                            DeleteMethod.Nothing,
                            false,
                            "1"),
    };

    /**
     * Each entry gives an ID, a name, a column expression of the form "=table.column", a logical
     * type code, FieldAccess.None, two flags and two nulls. Only the object ID and the project ID
     * pass true as the seventh argument. This array has to be declared before the maps and the
     * singleton, because static fields are initialized in the order they appear in the text.
     */
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef(ID_RsrcRoleAssignmentSpreadObjectId,
                     FLD_RsrcRoleAssignmentSpreadObjectId,
                     "=rsrcroleasgnmentspread.id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null, null),
        new FieldDef(ID_ProjectId,
                     FLD_ProjectId,
                     "=rsrcroleasgnmentspread.proj_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null, null),
        new FieldDef(ID_ResourceId,
                     FLD_ResourceId,
                     "=rsrcroleasgnmentspread.rsrc_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_RoleId,
                     FLD_RoleId,
                     "=rsrcroleasgnmentspread.role_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_SpreadStartDate,
                     FLD_SpreadStartDate,
                     "=rsrcroleasgnmentspread.spread_start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_SpreadEndDate,
                     FLD_SpreadEndDate,
                     "=rsrcroleasgnmentspread.spread_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_PlannedStart,
                     FLD_PlannedStart,
                     "=rsrcroleasgnmentspread.plan_start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_PlannedFinish,
                     FLD_PlannedFinish,
                     "=rsrcroleasgnmentspread.plan_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_ActualStart,
                     FLD_ActualStart,
                     "=rsrcroleasgnmentspread.act_start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_ActualFinish,
                     FLD_ActualFinish,
                     "=rsrcroleasgnmentspread.act_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_RemainingStart,
                     FLD_RemainingStart,
                     "=rsrcroleasgnmentspread.rem_start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_RemainingFinish,
                     FLD_RemainingFinish,
                     "=rsrcroleasgnmentspread.rem_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_PlannedUnits,
                     FLD_PlannedUnits,
                     "=rsrcroleasgnmentspread.plan_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_ActualPeriodUnits,
                     FLD_ActualPeriodUnits,
                     "=rsrcroleasgnmentspread.act_this_per_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_StaffedRemainingUnits,
                     FLD_StaffedRemainingUnits,
                     "=rsrcroleasgnmentspread.staffed_remain_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_UnstaffedRemainingUnits,
                     FLD_UnstaffedRemainingUnits,
                     "=rsrcroleasgnmentspread.unstaffed_remain_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_StaffedActualUnits,
                     FLD_StaffedActualUnits,
                     "=rsrcroleasgnmentspread.staffed_act_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_UnstaffedActualUnits,
                     FLD_UnstaffedActualUnits,
                     "=rsrcroleasgnmentspread.unstaffed_act_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_StaffedAtCompletionUnits,
                     FLD_StaffedAtCompletionUnits,
                     "=rsrcroleasgnmentspread.staffed_total_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_UnstaffedAtCompletionUnits,
                     FLD_UnstaffedAtCompletionUnits,
                     "=rsrcroleasgnmentspread.unstaffed_total_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_AtCompletionPeriodUnits,
                     FLD_AtCompletionPeriodUnits,
                     "=rsrcroleasgnmentspread.total_period_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_PlannedCost,
                     FLD_PlannedCost,
                     "=rsrcroleasgnmentspread.plan_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_UnstaffedActualCost,
                     FLD_UnstaffedActualCost,
                     "=rsrcroleasgnmentspread.unstaffed_act_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_StaffedActualCost,
                     FLD_StaffedActualCost,
                     "=rsrcroleasgnmentspread.staffed_act_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_StaffedRemainingCost,
                     FLD_StaffedRemainingCost,
                     "=rsrcroleasgnmentspread.staffed_remain_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_UnstaffedRemainingCost,
                     FLD_UnstaffedRemainingCost,
                     "=rsrcroleasgnmentspread.unstaffed_remain_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_StaffedTotalCost,
                     FLD_StaffedTotalCost,
                     "=rsrcroleasgnmentspread.staffed_total_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_UnstaffedTotalCost,
                     FLD_UnstaffedTotalCost,
                     "=rsrcroleasgnmentspread.unstaffed_total_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_AtCompletionPeriodCost,
                     FLD_AtCompletionPeriodCost,
                     "=rsrcroleasgnmentspread.total_period_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_ActualPeriodCost,
                     FLD_ActualPeriodCost,
                     "=rsrcroleasgnmentspread.act_this_period_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(ID_RolledUpFlag,
                     FLD_RolledUpFlag,
                     "=rsrcroleasgnmentspread.rolledup_record",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
    };

    /**
     * The search settings are empty arrays and a null, and the getters hand back these same
     * objects rather than copies.
     */
    private static String[] searchIndices = { };
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = { };

    /**
     * Both maps come from fieldDefs. If these lines were moved above that declaration, the
     * builders would receive null.
     */
    private static final Map<String, Integer> fieldIdByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);


    /**
     * The singleton is created after the maps, because the constructor passes them on. It is
     * created before the COST_FIELDS static block runs, so COST_FIELDS is still null for anything
     * done during construction.
     */
    public static final PxRsrcRoleAssignmentSpreadDef PXRSRCROLEASSIGNMENTSPREAD_DEF = new PxRsrcRoleAssignmentSpreadDef();

    public static PxRsrcRoleAssignmentSpreadDef getInstance()
    {
        return PXRSRCROLEASSIGNMENTSPREAD_DEF;
    }

    private PxRsrcRoleAssignmentSpreadDef()
    {
        // Worked through: keyIds[0] is 0, the object ID. uniqueIds is empty, which gives -1. Two
        // more -1 values follow, then fieldDefs, both maps and the joins. The aliases and parent
        // link go in as null. auxNameTwo passes null as well, followed by a literal null and
        // false.
        super(
            PXRSRCROLEASSIGNMENTSPREAD_BO_NAME,
            PXRSRCROLEASSIGNMENTSPREAD_SERVER_BO_NAME,
            PXRSRCROLEASSIGNMENTSPREAD_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            keyIds[0],
            uniqueIds.length > 0 ? uniqueIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdByName,
            fieldIdByColumn,
            joinedObjects,
            aliasNames,
            parentLink,
            false,
            auxNameTwo,
            null,
            false);
    }

    @Override
    public String toString()
    {
        // For this class it yields BusinessObjectDef[PxRsrcRoleAssignmentSpread].
        return "BusinessObjectDef[" + PXRSRCROLEASSIGNMENTSPREAD_BO_NAME + ']';
    }

    public boolean canCreate()
    {
        // The answer is fixed at false, whatever the state.
        return false;
    }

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
     * This block runs after the singleton has been built, because static initializers run in the
     * order of the text. It scans every FieldDef and keeps the names whose logical type is 4002.
     * Here that is IDs 21 through 29: nine names, from PlannedCost to ActualPeriodCost.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The set is wrapped as unmodifiable, so a caller of getCostFields that tries to add or
        // remove a name gets an UnsupportedOperationException.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Every call returns the same set. Because the set is derived from the type code, any new
        // field of type 4002 added to fieldDefs appears here without further changes.
        return COST_FIELDS;
    }
}
