/*
 * Describes the PxRiskResponsePlan business object as a fixed schema over the riskrspplnx table in
 * database PMDB. It has thirteen fields keyed by ResponseId, and most of them carry rolled-up
 * mitigation score, date and cost values. The layout matches the other definitions. Constants give
 * each field an id and name, fieldDefs binds them to columns, two maps are built from fieldDefs,
 * and a private constructor feeds all of them to StaticBusinessObjectDef. The single instance is
 * built last among the statics, so everything it reads already exists. It is reached through
 * getInstance or PXRISKRESPONSEPLAN_DEF, and the methods here only return fixed values.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PxRiskResponsePlanDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = -1630377385;

    public static final String PXRISKRESPONSEPLAN_BO_NAME = "PxRiskResponsePlan";
    public static final String PXRISKRESPONSEPLAN_INTEGRATION_BO_NAME = "";
    public static final String PXRISKRESPONSEPLAN_SERVER_BO_NAME = "PxRiskResponsePlan";
    private static final String tableName = "riskrspplnx";
    private static final String databaseId = "PMDB";
    private static final String tableAlias = null;
    private static final String viewName = null;

    // ResponseId column id.
    public static final int ID_ResponseId = 0;
    /**
     * ID_ResponseId is 0, and each ID_ below equals its entry's position in fieldDefs, up to
     * LastUpdateDate at 12; keep the numbering and the array order together when adding or moving
     * a field.
     */
    public static final String FLD_ResponseId = "ResponseId";
    // RollupMitigationScore column id.
    public static final int ID_RollupMitigationScore = 1;
    public static final String FLD_RollupMitigationScore = "RollupMitigationScore";
    // RollupMitigationFinishDate column id.
    public static final int ID_RollupMitigationFinishDate = 2;
    public static final String FLD_RollupMitigationFinishDate = "RollupMitigationFinishDate";
    // RollupMitigationRemainingCost column id.
    public static final int ID_RollupMitigationRemainingCost = 3;
    public static final String FLD_RollupMitigationRemainingCost = "RollupMitigationRemainingCost";
    // RollupMitigationStartDate column id.
    public static final int ID_RollupMitigationStartDate = 4;
    public static final String FLD_RollupMitigationStartDate = "RollupMitigationStartDate";
    // RollupMitigationBaseFinishDate column id.
    public static final int ID_RollupMitigationBaseFinishDate = 5;
    public static final String FLD_RollupMitigationBaseFinishDate = "RollupMitigationBaseFinishDate";
    // RollupMitigationBaseStartDate column id.
    public static final int ID_RollupMitigationBaseStartDate = 6;
    public static final String FLD_RollupMitigationBaseStartDate = "RollupMitigationBaseStartDate";
    // RollupMitigationBudgetCost column id.
    public static final int ID_RollupMitigationBudgetCost = 7;
    public static final String FLD_RollupMitigationBudgetCost = "RollupMitigationBudgetCost";
    // RollupMitigationScoreColor column id.
    public static final int ID_RollupMitigationScoreColor = 8;
    public static final String FLD_RollupMitigationScoreColor = "RollupMitigationScoreColor";
    // RollupMitigationScoreText column id.
    public static final int ID_RollupMitigationScoreText = 9;
    public static final String FLD_RollupMitigationScoreText = "RollupMitigationScoreText";
    // RollupMitigationActualCost column id.
    public static final int ID_RollupMitigationActualCost = 10;
    public static final String FLD_RollupMitigationActualCost = "RollupMitigationActualCost";
    // CreateDate column id.
    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";
    // LastUpdateDate column id.
    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Primary key by position: index 0 is ResponseId; the empty secondaryKeyIndices means no
     * secondary key.
     */
    private static final int[] primaryKeyIndices = { ID_ResponseId, };
    private static final int[] secondaryKeyIndices = {};

    private static final String[] relatedBoNames = null;
    private static final String relatedBoName = null;
    private static final JoinedObjectDef[] joinedObjects = {};
    /**
     * The Rollup field names differ from their columns: RollupMitigationScore reads
     * riskrspplnx.score, RollupMitigationBaseFinishDate reads riskrspplnx.plannedfinishdate, and
     * RollupMitigationBudgetCost reads riskrspplnx.plannedcost. The numeric fourth argument
     * repeats across fields that share a kind, such as 4002 for the three cost columns. Only
     * CreateDate and LastUpdateDate are marked ReadOnly, while every other field uses
     * FieldAccess.None.
     */
    private static final FieldDef[] fieldDefs =
            {
                    new FieldDef(ID_ResponseId, FLD_ResponseId, "=riskrspplnx.response_id", 4006, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationScore, FLD_RollupMitigationScore, "=riskrspplnx.score", 4007, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationFinishDate, FLD_RollupMitigationFinishDate, "=riskrspplnx.finishdate", 4016, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationRemainingCost, FLD_RollupMitigationRemainingCost, "=riskrspplnx.remainingcost", 4002, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationStartDate, FLD_RollupMitigationStartDate, "=riskrspplnx.startdate", 4015, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationBaseFinishDate, FLD_RollupMitigationBaseFinishDate, "=riskrspplnx.plannedfinishdate", 4016, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationBaseStartDate, FLD_RollupMitigationBaseStartDate, "=riskrspplnx.plannedstartdate", 4015, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationBudgetCost, FLD_RollupMitigationBudgetCost, "=riskrspplnx.plannedcost", 4002, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationScoreColor, FLD_RollupMitigationScoreColor, "=riskrspplnx.scorecolor", 4010, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationScoreText, FLD_RollupMitigationScoreText, "=riskrspplnx.scoretext", 4010, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_RollupMitigationActualCost, FLD_RollupMitigationActualCost, "=riskrspplnx.actualcost", 4002, FieldAccess.None, false, false, null, null),
                    new FieldDef(ID_CreateDate, FLD_CreateDate, "=riskrspplnx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
                    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=riskrspplnx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
            };

    /**
     * Non-final but never reassigned in this class; the getters return these same objects rather
     * than copies.
     */
    private static String[] searchIndexFields = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Built from fieldDefs, so this line must stay below the array; static fields initialize in
     * the order written, and an earlier position would pass null to the builder.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

    /**
     * Created after the maps on the lines above, which the constructor passes on; moving this line
     * higher would construct the definition with null maps.
     */
    public static final PxRiskResponsePlanDef PXRISKRESPONSEPLAN_DEF = new PxRiskResponsePlanDef();

    /**
     * Returns the one shared instance; repeated calls return the same object.
     */
    public static PxRiskResponsePlanDef getInstance() {
        return PXRISKRESPONSEPLAN_DEF;
    }

    /**
     * Private, so the static field above is the only way to obtain a PxRiskResponsePlanDef;
     * arguments follow the StaticBusinessObjectDef constructor order, ending with the null
     * viewName and tableAlias.
     */
    private PxRiskResponsePlanDef() {
        super(PXRISKRESPONSEPLAN_BO_NAME, PXRISKRESPONSEPLAN_SERVER_BO_NAME, PXRISKRESPONSEPLAN_INTEGRATION_BO_NAME,
                tableName, databaseId, false, false, primaryKeyIndices, secondaryKeyIndices,
                -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, relatedBoNames, relatedBoName,
                false, viewName, tableAlias);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[PxRiskResponsePlan]";
    }

    @Override
    public boolean canCreate() {
        // Fixed at false, so callers checking this definition treat response-plan records as not
        // creatable through it.
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        // The empty shared array: no search index fields are defined for this object.
        return searchIndexFields;
    }

    @Override
    public String getSearchDisplayField() {
        // No search display field is set, so null is returned.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        // Returns the shared empty array of stored search fields.
        return searchStoredFields;
    }
}
