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
 * Definition of the GatewayDeployment business object: one row of table GatewayDeployment, a
 * named deployment of a gateway provider. ProviderName is read through the join to GatewayProvider,
 * the same join ProjectDeploymentDef and GatewaySyncActionDef make.
 */
public class GatewayDeploymentDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1L;

    public static final String GATEWAYDEPLOYMENT_BO_NAME = "GatewayDeployment";
    /**
     * The server and integration names are the same as the business object name.
     */
    public static final String GATEWAYDEPLOYMENT_SERVER_BO_NAME = "GatewayDeployment";
    public static final String GATEWAYDEPLOYMENT_INTEGRATION_BO_NAME = "GatewayDeployment";

    private static final String GATEWAYDEPLOYMENT_TABLE_NAME = "GatewayDeployment";
    private static final String GATEWAYDEPLOYMENT_ODS_ATTR = null;
    private static final boolean GATEWAYDEPLOYMENT_CAN_HAVE_UDF = false;
    private static final boolean GATEWAYDEPLOYMENT_SUPPORTS_EVENTS = false;
    private static final String GATEWAYDEPLOYMENT_EVENT_GROUP = null;
    private static final boolean GATEWAYDEPLOYMENT_REQUIRES_CALENDAR = false;
    private static final boolean GATEWAYDEPLOYMENT_USE_NEW_UPDATE_RULES = false;

    /**
     * Ids run from 0 to 3 in the order of the field definitions below.
     */
    public static final int ID_DeploymentId = 0;
    public static final String FLD_DeploymentId = "DeploymentId";
    public static final int ID_DeploymentName = 1;
    public static final String FLD_DeploymentName = "DeploymentName";
    public static final int ID_ProviderId = 2;
    public static final String FLD_ProviderId = "ProviderId";
    public static final int ID_ProviderName = 3;
    public static final String FLD_ProviderName = "ProviderName";

    /**
     * The key is field 0, DeploymentId; -1 names no field, so there is no parent, project or
     * foreign key.
     */
    private static final int GATEWAYDEPLOYMENT_PK_FIELD = 0;
    private static final int GATEWAYDEPLOYMENT_PARENTKEY_FIELD = -1;
    private static final int GATEWAYDEPLOYMENT_PROJECT_KEY = -1;
    private static final int GATEWAYDEPLOYMENT_FOREIGN_KEY = -1;

    /**
     * A new deployment needs a name and a provider; the id is not required.
     */
    private static final String[] GATEWAYDEPLOYMENT_REQ_FOR_CREATE = new String[] { FLD_DeploymentName, FLD_ProviderId };
    private static final String GATEWAYDEPLOYMENT_BOFILTER = null;

    /**
     * Joins on PROVIDER_ID through field ProviderId, which is what makes
     * GatewayProvider.PROVIDER_NAME readable.
     */
    private static final JoinedObjectDef[] GATEWAYDEPLOYMENT_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
        new JoinedObjectDef("GatewayProvider", new String[] { "GatewayDeployment.PROVIDER_ID=GatewayProvider.PROVIDER_ID" },
            GATEWAYDEPLOYMENT_BO_NAME, ID_ProviderId, "GatewayProvider", 0, DeleteMethod.Nothing, false, "1")
    };

    private static final FieldDef[] GATEWAYDEPLOYMENT_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_DeploymentId, FLD_DeploymentId, "=GatewayDeployment.DEPLMNT_ID", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_DeploymentName, FLD_DeploymentName, "=GatewayDeployment.DEPLOYMENT_NAME", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProviderId, FLD_ProviderId, "=GatewayDeployment.PROVIDER_ID", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProviderName, FLD_ProviderName, "=GatewayProvider.PROVIDER_NAME", 4010, FieldAccess.ReadOnly, false, false, null, null)
    };

    /**
     * Must stay below the field array: static fields initialise in text order, so placing these
     * above it would pass null.
     */
    private static final Map<String, Integer> GATEWAYDEPLOYMENT_FIELD_MAP = buildFieldNameToIndexMap(GATEWAYDEPLOYMENT_FIELDS_DEF);
    private static final Map<String, Integer> GATEWAYDEPLOYMENT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(GATEWAYDEPLOYMENT_FIELDS_DEF);

    // this object has no cost fields
    private static final Set<String> GATEWAYDEPLOYMENT_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>());

    /**
     * Declared after every static the constructor reads, since the constructor runs during class
     * initialisation.
     */
    public static final GatewayDeploymentDef GATEWAYDEPLOYMENT_DEF = new GatewayDeploymentDef();

    public static GatewayDeploymentDef getInstance()
    {
        return GATEWAYDEPLOYMENT_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        // The same unmodifiable empty set every time, so callers cannot add to it.
        return GATEWAYDEPLOYMENT_COST_FIELDS;
    }

    /**
     * Private, so code outside this class reaches the definition through GATEWAYDEPLOYMENT_DEF or
     * getInstance().
     */
    private GatewayDeploymentDef()
    {
        super(GATEWAYDEPLOYMENT_BO_NAME, GATEWAYDEPLOYMENT_SERVER_BO_NAME, GATEWAYDEPLOYMENT_INTEGRATION_BO_NAME, GATEWAYDEPLOYMENT_TABLE_NAME,
              GATEWAYDEPLOYMENT_CAN_HAVE_UDF, GATEWAYDEPLOYMENT_SUPPORTS_EVENTS, GATEWAYDEPLOYMENT_PK_FIELD, GATEWAYDEPLOYMENT_PARENTKEY_FIELD,
              GATEWAYDEPLOYMENT_PROJECT_KEY, GATEWAYDEPLOYMENT_FOREIGN_KEY, GATEWAYDEPLOYMENT_FIELDS_DEF, GATEWAYDEPLOYMENT_FIELD_MAP,
              GATEWAYDEPLOYMENT_INTEGRATION_FIELD_MAP, GATEWAYDEPLOYMENT_JOINEDOBJECTS_DEF, GATEWAYDEPLOYMENT_REQ_FOR_CREATE,
              GATEWAYDEPLOYMENT_BOFILTER, GATEWAYDEPLOYMENT_REQUIRES_CALENDAR, GATEWAYDEPLOYMENT_EVENT_GROUP, GATEWAYDEPLOYMENT_ODS_ATTR,
              GATEWAYDEPLOYMENT_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[GatewayDeployment]";
    }
}
