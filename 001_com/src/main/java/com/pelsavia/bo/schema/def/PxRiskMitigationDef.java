/*
 * Describes the PxRiskMitigation business object as a fixed schema over the riskmitx table in
 * database PMDB, with thirteen fields and MitigationId as the primary key. The static fields are
 * set up from top to bottom. The ID_/FLD_ constants come first, then the fieldDefs array, then two
 * lookup maps built from that array, and last the single instance. That instance's constructor
 * hands all of these pieces to StaticBusinessObjectDef. Callers reach it through getInstance or
 * PXRISKMITIGATION_DEF, and none of the methods here change any state.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PxRiskMitigationDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = -5998953;

    public static final String PXRISKMITIGATION_BO_NAME = "PxRiskMitigation";
    public static final String PXRISKMITIGATION_INTEGRATION_BO_NAME = "";
    public static final String PXRISKMITIGATION_SERVER_BO_NAME = "PxRiskMitigation";
    private static final String tableName = "riskmitx";
    private static final String databaseId = "PMDB";
    private static final String tableAlias = null;
    private static final String viewName = null;

    // MitigationId column id.
    public static final int ID_MitigationId = 0;
    /**
     * As with every ID_/FLD_ pair below, ID_MitigationId (0) equals the position of its FieldDef
     * in fieldDefs, running up to LastUpdateDate at 12; a new field needs the next number and an
     * entry at that position.
     */
    public static final String FLD_MitigationId = "MitigationId";
    // ScoreColor column id.
    public static final int ID_ScoreColor = 1;
    public static final String FLD_ScoreColor = "ScoreColor";
    // Score column id.
    public static final int ID_Score = 2;
    public static final String FLD_Score = "Score";
    // ScoreText column id.
    public static final int ID_ScoreText = 3;
    public static final String FLD_ScoreText = "ScoreText";
    // StartDate column id.
    public static final int ID_StartDate = 4;
    public static final String FLD_StartDate = "StartDate";
    // FinishDate column id.
    public static final int ID_FinishDate = 5;
    public static final String FLD_FinishDate = "FinishDate";
    // BaseStartDate column id.
    public static final int ID_BaseStartDate = 6;
    public static final String FLD_BaseStartDate = "BaseStartDate";
    // BaseFinishDate column id.
    public static final int ID_BaseFinishDate = 7;
    public static final String FLD_BaseFinishDate = "BaseFinishDate";
    // BudgetCost column id.
    public static final int ID_BudgetCost = 8;
    public static final String FLD_BudgetCost = "BudgetCost";
    // ActualCost column id.
    public static final int ID_ActualCost = 9;
    public static final String FLD_ActualCost = "ActualCost";
    // RemainingCost column id.
    public static final int ID_RemainingCost = 10;
    public static final String FLD_RemainingCost = "RemainingCost";
    // CreateDate column id.
    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";
    // LastUpdateDate column id.
    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The key is given by field id rather than by name: index 0 selects MitigationId from
     * fieldDefs, and no secondary key is declared.
     */
    private static final int[] primaryKeyIndices = { ID_MitigationId, };
    private static final int[] secondaryKeyIndices = {};

    private static final String[] relatedBoNames = null;
    private static final String relatedBoName = null;
    private static final JoinedObjectDef[] joinedObjects = {};
    /**
     * Each entry pairs an id and name with "=" plus a table.column reference, a numeric logical
     * type and an access mode; names need not match columns, e.g. StartDate reads
     * riskmitx.physicalstartdate and BudgetCost reads riskmitx.plannedcost. Only CreateDate and
     * LastUpdateDate are ReadOnly.
     */
    private static final FieldDef[] fieldDefs =
            {
                    new FieldDef(ID_MitigationId, FLD_MitigationId, "=riskmitx.mitigation_id", 4006, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_ScoreColor, FLD_ScoreColor, "=riskmitx.scorecolor", 4010, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_Score, FLD_Score, "=riskmitx.score", 4007, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_ScoreText, FLD_ScoreText, "=riskmitx.scoretext", 4010, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_StartDate, FLD_StartDate, "=riskmitx.physicalstartdate", 4015, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_FinishDate, FLD_FinishDate, "=riskmitx.physicalfinishdate", 4016, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_BaseStartDate, FLD_BaseStartDate, "=riskmitx.physicalbasestartdate", 4015, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_BaseFinishDate, FLD_BaseFinishDate, "=riskmitx.physicalbasefinishdate", 4016, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_BudgetCost, FLD_BudgetCost, "=riskmitx.plannedcost", 4002, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_ActualCost, FLD_ActualCost, "=riskmitx.actualcost", 4002, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=riskmitx.remainingcost", 4002, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_CreateDate, FLD_CreateDate, "=riskmitx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
                    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=riskmitx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
            };

    private static String[] searchIndexFields = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * These maps must come after fieldDefs and before PXRISKMITIGATION_DEF, because static
     * initializers run in textual order; declared earlier, the builders or the constructor would
     * receive null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

    /**
     * Declared last among the statics so every array and map the constructor reads is already
     * assigned; with the constructor private, this is the only instance.
     */
    public static final PxRiskMitigationDef PXRISKMITIGATION_DEF = new PxRiskMitigationDef();

    public static PxRiskMitigationDef getInstance() {
        return PXRISKMITIGATION_DEF;
    }

    /**
     * Passes the static schema pieces to StaticBusinessObjectDef in the order that constructor
     * expects; the literal false and -1 arguments are the same for every instance, since there is
     * only one.
     */
    private PxRiskMitigationDef() {
        super(PXRISKMITIGATION_BO_NAME, PXRISKMITIGATION_SERVER_BO_NAME, PXRISKMITIGATION_INTEGRATION_BO_NAME,
                tableName, databaseId, false, false, primaryKeyIndices, secondaryKeyIndices,
                -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, relatedBoNames, relatedBoName,
                false, viewName, tableAlias);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[PxRiskMitigation]";
    }

    @Override
    public boolean canCreate() {
        // Always false, so this definition never reports PxRiskMitigation records as creatable.
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        // Returns the shared static array itself, which is empty, so no fields are indexed for
        // search.
        return searchIndexFields;
    }

    @Override
    public String getSearchDisplayField() {
        // Null, since no display field is set for search results.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        // Returns the shared empty array; nothing is stored alongside search entries.
        return searchStoredFields;
    }
}
