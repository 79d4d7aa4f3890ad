/*
 * Describes ProjectDeployment, which ties a project to a gateway deployment, as fixed metadata
 * over the PROJDEPLMENT table. Local columns hold the row, project and deployment IDs. Two chained
 * joins supply the deployment name and the provider's ID and name. Static initialization builds,
 * in text order, the field array, the name and integration-name maps, the single instance, and
 * then the cost-field set that getCostFields returns.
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

public class ProjectDeploymentDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 651560425L;
  public static final String PROJECTDEPLOYMENT_BO_NAME = "ProjectDeployment";
  public static final String PROJECTDEPLOYMENT_SERVER_BO_NAME = "ProjectDeployment";
  public static final String PROJECTDEPLOYMENT_INTEGRATION_BO_NAME = "ProjectDeployment";
  
  private static final String tableName = "PROJDEPLMENT";
  private static final String databaseName = "PMDB";
  private static final String alternateName = null;
  
  private static final String alternateKey = null;
  /**
   * Each ID_ value is its FieldDef's index in fieldDefs; the joins and the constructor's key
   * arguments use these numbers.
   */
  public static final int ID_ProjDeploymentId = 0;
  public static final String FLD_ProjDeploymentId = "ProjDeploymentId";
  
  public static final int ID_ProjectId = 1;
  public static final String FLD_ProjectId = "ProjectId";
  
  public static final int ID_DeploymentId = 2;
  public static final String FLD_DeploymentId = "DeploymentId";
  
  public static final int ID_DeploymentName = 3;
  public static final String FLD_DeploymentName = "DeploymentName";
  
  public static final int ID_ProviderId = 4;
  public static final String FLD_ProviderId = "ProviderId";
  
  public static final int ID_ProviderName = 5;
  public static final String FLD_ProviderName = "ProviderName";
  
  private static final int[] primaryKeyIds = { 0 };
  private static final int[] alternateKeyIds = new int[0];
  
  /**
   * Null here, unlike the other definitions, so this definition supplies no key field names to the
   * base class.
   */
  private static final String[] keyFieldNames = null;
  private static final String auxiliaryKeyName = null;
  
  /**
   * The first join matches local field 2 to field 0 of GatewayDeployment. The second join's
   * condition is written on GatewayDeployment.PROVIDER_ID rather than a PROJDEPLMENT column, so
   * the provider is reached through the deployment row; local field 4, itself a GatewayDeployment
   * column, is its link. These joins pass single field numbers, not int arrays.
   */
  private static final JoinedObjectDef[] joinedObjects = { new JoinedObjectDef("GatewayDeployment", new String[] { "PROJDEPLMENT.DEPLMNT_ID=GatewayDeployment.DEPLMNT_ID" }, "ProjectDeployment", 2, "GatewayDeployment", 0, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("GatewayProvider", new String[] { "GatewayDeployment.PROVIDER_ID=GatewayProvider.PROVIDER_ID" }, "ProjectDeployment", 4, "GatewayProvider", 0, DeleteMethod.Nothing, false, "1") };
  /**
   * Fields 0 to 2 are PROJDEPLMENT columns; 3 to 5 come from the joined tables, and the provider
   * fields 4 and 5 are ReadOnly. ProjectId's integration attributes mark it exposed, named
   * ProjectObjectId and referring to Project. ProviderId alone has no integration attributes.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, "ProjDeploymentId", "=PROJDEPLMENT.PROJ_DEPLMNT_ID", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|notNull,true"), new FieldDef(1, "ProjectId", "=PROJDEPLMENT.PROJ_ID", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true"), new FieldDef(2, "DeploymentId", "=PROJDEPLMENT.DEPLMNT_ID", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,DeploymentObjectId|filterable,true|orderable,true|notNull,true"), new FieldDef(3, "DeploymentName", "=GatewayDeployment.DEPLOYMENT_NAME", 4010, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,DeploymentName|filterable,true|orderable,true|notNull,true"), new FieldDef(4, "ProviderId", "=GatewayDeployment.PROVIDER_ID", 4010, FieldAccess.ReadOnly, false, true, null, null), new FieldDef(5, "ProviderName", "=GatewayProvider.PROVIDER_NAME", 4010, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("name,ProviderName|filterable,true|orderable,true|notNull,true") };
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String[0];
  
  /**
   * These use a different pair of helpers than the other definitions but still read fieldDefs, so
   * they must stay below it.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);
  public static final ProjectDeploymentDef PROJECTDEPLOYMENT_DEF = new ProjectDeploymentDef();
  
  public static ProjectDeploymentDef getInstance()
  {
    return PROJECTDEPLOYMENT_DEF;
  }
  
  /**
   * Passes single field numbers where the other definitions pass arrays. primaryKeyIds[0] gives 0,
   * and because alternateKeyIds is empty the conditional yields -1; a non-empty alternateKeyIds
   * would pass only its first entry. No database name is passed.
   */
  private ProjectDeploymentDef()
  {
    super(
        PROJECTDEPLOYMENT_BO_NAME,
        PROJECTDEPLOYMENT_SERVER_BO_NAME,
        PROJECTDEPLOYMENT_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByAlias,
        joinedObjects,
        keyFieldNames,
        auxiliaryKeyName,
        false,
        alternateKey,
        null,
        false);
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectDeployment]";
  }
  
  /**
   * False, so this definition reports that deployment links cannot be created through it.
   */
  public boolean canCreate()
  {
    return false;
  }
  
  public String[] getSearchIndices()
  {
    return searchIndexNames;
  }
  
  public String getSearchDisplayField()
  {
    return searchDisplayFieldName;
  }
  
  public String[] getSearchStoredFields()
  {
    return searchStoredFieldNames;
  }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Scans fieldDefs once and keeps the names whose logical type matches. It wraps them in an
     * unmodifiable view, so callers of getCostFields cannot change the shared set.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same precomputed set on every call, with no per-call scan.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
