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
 * Definition of the GatewayProvider business object: one row of table GatewayProvider, an
 * integration provider that gateway deployments point to.
 */
public class GatewayProviderDef extends StaticBusinessObjectDef
{
    /**
     * Kept at 1 while the serialized form is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String GATEWAYPROVIDER_BO_NAME = "GatewayProvider";
    public static final String GATEWAYPROVIDER_SERVER_BO_NAME = "GatewayProvider";
    public static final String GATEWAYPROVIDER_INTEGRATION_BO_NAME = "";

    private static final String GATEWAYPROVIDER_TABLE_NAME = "GatewayProvider";
    private static final String GATEWAYPROVIDER_ODS_ATTR = null;
    private static final boolean GATEWAYPROVIDER_CAN_HAVE_UDF = false;
    private static final boolean GATEWAYPROVIDER_SUPPORTS_EVENTS = false;
    private static final String GATEWAYPROVIDER_EVENT_GROUP = null;
    private static final boolean GATEWAYPROVIDER_REQUIRES_CALENDAR = false;
    private static final boolean GATEWAYPROVIDER_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value is the position of its entry in GATEWAYPROVIDER_FIELDS_DEF: ProviderId is
     * entry 0 and ProviderName entry 1. Renumbering an ID without moving its entry makes it name a
     * different field.
     */
    public static final int ID_ProviderId = 0;
    public static final String FLD_ProviderId = "ProviderId";
    public static final int ID_ProviderName = 1;
    public static final String FLD_ProviderName = "ProviderName";

    /**
     * Index 0 makes ProviderId the key field. The -1 in the next three lies outside the field
     * array, so no field fills those roles.
     */
    private static final int GATEWAYPROVIDER_PK_FIELD = 0;
    private static final int GATEWAYPROVIDER_PARENTKEY_FIELD = -1;
    private static final int GATEWAYPROVIDER_PROJECT_KEY = -1;
    private static final int GATEWAYPROVIDER_FOREIGN_KEY = -1;

    private static final String[] GATEWAYPROVIDER_REQ_FOR_CREATE = null;
    private static final String GATEWAYPROVIDER_BOFILTER = null;

    private static final JoinedObjectDef[] GATEWAYPROVIDER_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    private static final FieldDef[] GATEWAYPROVIDER_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_ProviderId, FLD_ProviderId, "=GatewayProvider.PROVIDER_ID", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProviderName, FLD_ProviderName, "=GatewayProvider.PROVIDER_NAME", 4010, FieldAccess.None, false, true, null, null)
    };

    /**
     * Both maps are built from the field array, so they must be declared after it. Static fields
     * initialize in textual order, and the array would still be null here otherwise.
     */
    private static final Map<String, Integer> GATEWAYPROVIDER_FIELD_MAP = buildFieldNameToIndexMap(GATEWAYPROVIDER_FIELDS_DEF);
    private static final Map<String, Integer> GATEWAYPROVIDER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(GATEWAYPROVIDER_FIELDS_DEF);

    // this object has no cost fields
    private static final Set<String> GATEWAYPROVIDER_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>());

    /**
     * The instance must stay below every non-constant static field. If it were moved higher, the
     * constructor would receive null for the field and joined-object arrays and for both maps.
     */
    public static final GatewayProviderDef GATEWAYPROVIDER_DEF = new GatewayProviderDef();

    /**
     * Always returns the same instance. The constructor is private, so this class makes no other.
     */
    public static GatewayProviderDef getInstance()
    {
        return GATEWAYPROVIDER_DEF;
    }

    /**
     * Callers share one unmodifiable empty set, and any add to it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return GATEWAYPROVIDER_COST_FIELDS;
    }

    private GatewayProviderDef()
    {
        super(GATEWAYPROVIDER_BO_NAME, GATEWAYPROVIDER_SERVER_BO_NAME, GATEWAYPROVIDER_INTEGRATION_BO_NAME, GATEWAYPROVIDER_TABLE_NAME,
              GATEWAYPROVIDER_CAN_HAVE_UDF, GATEWAYPROVIDER_SUPPORTS_EVENTS, GATEWAYPROVIDER_PK_FIELD, GATEWAYPROVIDER_PARENTKEY_FIELD,
              GATEWAYPROVIDER_PROJECT_KEY, GATEWAYPROVIDER_FOREIGN_KEY, GATEWAYPROVIDER_FIELDS_DEF, GATEWAYPROVIDER_FIELD_MAP,
              GATEWAYPROVIDER_INTEGRATION_FIELD_MAP, GATEWAYPROVIDER_JOINEDOBJECTS_DEF, GATEWAYPROVIDER_REQ_FOR_CREATE,
              GATEWAYPROVIDER_BOFILTER, GATEWAYPROVIDER_REQUIRES_CALENDAR, GATEWAYPROVIDER_EVENT_GROUP, GATEWAYPROVIDER_ODS_ATTR,
              GATEWAYPROVIDER_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[GatewayProvider]";
    }
}
