/*
 * Describes the Alert business object over the alert table in PMDB: seven fields keyed on AlertId,
 * sorted by UserId then AlertType, with no joins. Every field uses FieldAccess.Full, and isGlobal
 * is overridden to return true. Static metadata feeds a private constructor. ALERT_DEF is declared
 * after every static field, including the search arrays, so the constructor sees all of them set.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class AlertDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 910390536L;

    public static final String   ALERT_BO_NAME             = "Alert";
    public static final String   ALERT_SERVER_BO_NAME      = ALERT_BO_NAME;
    public static final String   ALERT_INTEGRATION_BO_NAME = "Alert";

    private static final String  tableName                 = "alert";
    private static final String  schemaName                = "PMDB";
    private static final String  extraName                 = null;
    private static final String  altName                   = null;
    
    public static final int   ID_AlertId = 0;
    public static final String   FLD_AlertId = "AlertId";
    public static final int   ID_UserId = 1;
    public static final String   FLD_UserId = "UserId";
    public static final int   ID_AlertType = 2;
    public static final String   FLD_AlertType = "AlertType";
    public static final int   ID_ActionKey = 3;
    public static final String   FLD_ActionKey = "ActionKey";
    public static final int   ID_AlertStatus = 4;
    public static final String   FLD_AlertStatus = "AlertStatus";
    public static final int   ID_AlertDate = 5;
    public static final String   FLD_AlertDate = "AlertDate";
    public static final int   ID_AlertParams = 6;
    public static final String   FLD_AlertParams = "AlertParams";
    
    /**
     * AlertId alone forms the key.
     */
    private static final int[]      keyFieldIds               = new int[] { ID_AlertId };
    private static final int[]      auxFieldIds               = new int[0];

    private static final String[]      sortFieldNames     = new String[] { FLD_UserId, FLD_AlertType };
    private static final String      defaultFilter      = null;

    private static final JoinedObjectDef[]  joinedObjects     = new JoinedObjectDef[0];

    /**
     * AlertType and AlertStatus pass a last constructor argument that repeats their own names,
     * where the other fields pass null. Every integration string here includes exportable,false,
     * and ActionKey and AlertParams carry no integration attributes at all. AlertParams uses the
     * field name AlertId as its expression instead of an =table.column reference.
     */
    private static final FieldDef[]  fieldDefs                = new FieldDef[]
    {
		new FieldDef(ID_AlertId, FLD_AlertId, "=alert.alert_id", 4006, FieldAccess.Full, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|exportable,false"),
		new FieldDef(ID_UserId, FLD_UserId, "=alert.user_id", 4007, FieldAccess.Full, false, false, null, null).setIntegrationAttributes("name,UserId|filterable,true|orderable,true|exportable,false"),
		new FieldDef(ID_AlertType, FLD_AlertType, "=alert.alert_type", 4011, FieldAccess.Full, false, false, null, "AlertType").setIntegrationAttributes("name,AlertType|filterable,true|orderable,true|exportable,false"),
		new FieldDef(ID_ActionKey, FLD_ActionKey, "=alert.action_key", 4010, FieldAccess.Full, false, false, null, null),
		new FieldDef(ID_AlertStatus, FLD_AlertStatus, "=alert.alert_status", 4011, FieldAccess.Full, false, false, null, "AlertStatus").setIntegrationAttributes("name,AlertStatus|filterable,true|orderable,true|exportable,false"),
		new FieldDef(ID_AlertDate, FLD_AlertDate, "=alert.alert_date", 4001, FieldAccess.Full, false, false, null, null).setIntegrationAttributes("name,AlertDate|filterable,true|orderable,true|exportable,false"),
		new FieldDef(ID_AlertParams, FLD_AlertParams, FLD_AlertId, 1111, FieldAccess.Full, false, false, null, null)
    };

    /**
     * Built from fieldDefs during static initialization, so these maps must stay below that array.
     */
    private static final Map<String, Integer>  fieldIdsByName = buildNameMap(fieldDefs);
    private static final Map<String, Integer>  fieldIdsByAlias = buildAliasMap(fieldDefs);

    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Must stay below every static it depends on; moved above any of them, the constructor would
     * run while that static is still null.
     */
    public static final AlertDef ALERT_DEF = new AlertDef();

    // ----------------------------------------------------------------------

    @Override
    public boolean isGlobal()
    {
        // Always reports this object as global.
        return true;
    }

    /**
     * Returns the single instance created during class initialization.
     */
    public static AlertDef getInstance()
    {
        return ALERT_DEF;
    }

    /**
     * Only calls the superclass; no sequence-number or unique-constraint definitions are set for
     * alerts.
     */
    private AlertDef()
    {
        super(ALERT_BO_NAME, ALERT_SERVER_BO_NAME, ALERT_INTEGRATION_BO_NAME, tableName, schemaName, false, false,
            keyFieldIds, auxFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, sortFieldNames, defaultFilter, false, altName, extraName);
    }

    // ----------------------------------------------------------------------

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + ALERT_BO_NAME + "]";
    }

    // ----------------------------------------------------------------------

    @Override
    public boolean canCreate()
    {
        // Creation is allowed for this object.
        return true;
    }
    
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, so writes into it reach every caller.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
