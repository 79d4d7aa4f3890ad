/*
 * Describes the GatewaySyncAction business object as fixed static data: nine fields mapped to
 * columns of the GatewaySyncAction table, or of the GatewayDeployment and GatewayProvider tables
 * reached through two joins. The field array, the joins and two lookup maps built from the fields
 * are handed once to the StaticBusinessObjectDef constructor when the single shared instance is
 * created. getInstance returns that instance. The definition reports that records cannot be
 * created, has no search indices or display field, and exposes a precomputed set of cost fields.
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

public class GatewaySyncActionDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = -1355942662L;
    public static final String GATEWAYSYNCACTION_BO_NAME = "GatewaySyncAction";
    public static final String GATEWAYSYNCACTION_SERVER_BO_NAME = "GatewaySyncAction";
    public static final String GATEWAYSYNCACTION_INTEGRATION_BO_NAME = "";
    private static final String tableAlias = "GatewaySyncAction";
    private static final String databaseName = "PMDB";
    private static final String secondaryKeyName = null;
    private static final String primaryKeyName = null;
    /**
     * Each ID_ constant equals both the first FieldDef argument and that field's position in
     * fieldDefs, so ID_ProviderName is 8 and fieldDefs[8] is ProviderName; adding or reordering
     * fields must keep all three in step.
     */
    public static final int ID_ActionId = 0;
    public static final String FLD_ActionId = "ActionId";
    public static final int ID_SynchronizationType = 1;
    public static final String FLD_SynchronizationType = "SynchronizationType";
    public static final int ID_SynchronizationName = 2;
    public static final String FLD_SynchronizationName = "SynchronizationName";
    public static final int ID_SynchronizationID = 3;
    public static final String FLD_SynchronizationID = "SynchronizationID";
    public static final int ID_ActionName = 4;
    public static final String FLD_ActionName = "ActionName";
    public static final int ID_DeploymentId = 5;
    public static final String FLD_DeploymentId = "DeploymentId";
    public static final int ID_DeploymentName = 6;
    public static final String FLD_DeploymentName = "DeploymentName";
    public static final int ID_ProviderId = 7;
    public static final String FLD_ProviderId = "ProviderId";
    public static final int ID_ProviderName = 8;
    public static final String FLD_ProviderName = "ProviderName";
    /**
     * Only keyFieldIds[0] reaches the superclass, and because uniqueFieldIds is empty the
     * constructor passes -1 in its place.
     */
    private static final int[] keyFieldIds = new int[]{0};
    private static final int[] uniqueFieldIds = new int[0];
    private static final String[] alternateKeyNames = null;
    private static final String baseFilter = null;
    /**
     * The second join's condition reads GatewayDeployment.PROVIDER_ID, so it relies on the
     * GatewayDeployment join listed first; the numbers 5 and 7 match ID_DeploymentId and
     * ID_ProviderId.
     */
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]{new JoinedObjectDef("GatewayDeployment", new String[]{"GatewaySyncAction.DEPLMNT_ID=GatewayDeployment.DEPLMNT_ID"}, GATEWAYSYNCACTION_BO_NAME, 5, "GatewayDeployment", 0, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("GatewayProvider", new String[]{"GatewayDeployment.PROVIDER_ID=GatewayProvider.PROVIDER_ID"}, GATEWAYSYNCACTION_BO_NAME, 7, "GatewayProvider", 0, DeleteMethod.Nothing, false, "1")};
    /**
     * Expressions starting with = name a table alias and column; DeploymentName, ProviderId and
     * ProviderName come from the joined tables rather than GatewaySyncAction, the last two are
     * ReadOnly, and SynchronizationID defaults to "0".
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]{new FieldDef(0, FLD_ActionId, "=GatewaySyncAction.ACTION_ID", 4006, FieldAccess.None, false, true, null, null), new FieldDef(1, FLD_SynchronizationType, "=GatewaySyncAction.sync_type", 4011, FieldAccess.None, false, true, null, "GatewaySyncType"), new FieldDef(2, FLD_SynchronizationName, "=GatewaySyncAction.sync_name", 4010, FieldAccess.None, false, true, null, null), new FieldDef(3, FLD_SynchronizationID, "=GatewaySyncAction.sync_id", 4007, FieldAccess.None, false, true, null, null).setDefaultValue("0", null), new FieldDef(4, FLD_ActionName, "=GatewaySyncAction.action_name", 4010, FieldAccess.None, false, true, null, null), new FieldDef(5, FLD_DeploymentId, "=GatewaySyncAction.DEPLMNT_ID", 4006, FieldAccess.None, false, true, null, null), new FieldDef(6, FLD_DeploymentName, "=GatewayDeployment.DEPLOYMENT_NAME", 4010, FieldAccess.None, false, true, null, null), new FieldDef(7, FLD_ProviderId, "=GatewayDeployment.PROVIDER_ID", 4006, FieldAccess.ReadOnly, false, true, null, null), new FieldDef(8, FLD_ProviderName, "=GatewayProvider.PROVIDER_NAME", 4010, FieldAccess.ReadOnly, false, true, null, null)};
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByKey = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Static fields initialize in text order, so this instance must stay below fieldDefs and both
     * maps; moved above them, the constructor would receive null for each.
     */
    public static final GatewaySyncActionDef GATEWAYSYNCACTION_DEF = new GatewaySyncActionDef();

    public static GatewaySyncActionDef getInstance() {
        return GATEWAYSYNCACTION_DEF;
    }

    /**
     * Private and called only by the GATEWAYSYNCACTION_DEF initializer, so getInstance always
     * returns the same object.
     */
    private GatewaySyncActionDef() {
        super(
            GATEWAYSYNCACTION_BO_NAME,
            GATEWAYSYNCACTION_SERVER_BO_NAME,
            GATEWAYSYNCACTION_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[GatewaySyncAction]";
    }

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
     * Runs after GATEWAYSYNCACTION_DEF above has been built, so COST_FIELDS is still null while
     * that constructor runs.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // No field here has logical type 4002; the codes used are 4006, 4011, 4010 and 4007, so
        // the loop adds nothing and COST_FIELDS is an empty set.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable because getCostFields hands this same set to every caller.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
