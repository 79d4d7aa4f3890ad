/*
 * Defines the singleton metadata for UPK, stored in table upklist with five id fields: UPKId as
 * the primary key, plus session, context and two primary-key ids. Static fields initialise from
 * top to bottom: the field array first, then the maps derived from it and an empty cost set, and
 * last the singleton built by a private constructor that forwards them to StaticBusinessObjectDef.
 * The create-required constant is null rather than an array.
 */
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
 * The BusinessObjectDef for UPK.<br>
 *
 * Contains the strings to reference the fields of UPK, its primary key
 * and its field definitions, mapping each field to its column in the
 * source table.
 */
public class UPKDef extends StaticBusinessObjectDef {

    /**
     * Fixes the serialization version; changing it breaks deserialization of instances written
     * earlier.
     */
    private static final long serialVersionUID = -1068646543L;

    // Names
    public static final String UPK_BO_NAME = "UPK";
    public static final String UPK_SERVER_BO_NAME = "UPK";
    public static final String UPK_INTEGRATION_BO_NAME = "";

    // Table, ODS
    private static final String UPK_TABLE_NAME = "upklist";
    private static final String UPK_ODS_ATTR = null;

    // UDF and Event capabilities
    private static final boolean UPK_CAN_HAVE_UDF = false;
    private static final boolean UPK_SUPPORTS_EVENTS = false;

    private static final String UPK_EVENT_GROUP = null;
    private static final boolean UPK_REQUIRES_CALENDAR = false;
    private static final boolean UPK_USE_NEW_UPDATE_RULES = false;

    // Field names
    public static final int ID_UPKId = 0;
    /**
     * ID values are positions in the fields array, from ID_UPKId 0 to ID_PrimaryKey2 4.
     */
    public static final String FLD_UPKId = "UPKId";
    
    public static final int ID_SessionId = 1;
    public static final String FLD_SessionId = "SessionId";
    
    public static final int ID_ContextId = 2;
    public static final String FLD_ContextId = "ContextId";
    
    public static final int ID_PrimaryKey1 = 3;
    public static final String FLD_PrimaryKey1 = "PrimaryKey1";
    
    public static final int ID_PrimaryKey2 = 4;
    public static final String FLD_PrimaryKey2 = "PrimaryKey2";
    
    
    // Keys
    private static final int UPK_PK_FIELD = 0; // order in fields array

    /**
     * A value of -1 matches no field position, unlike the primary key index 0 that selects UPKId.
     */
    private static final int UPK_PARENTKEY_FIELD = -1; // order in fields array

    private static final int UPK_PROJECT_KEY = -1; // order in fields array

    private static final int UPK_FOREIGN_KEY = -1; // order in fields array

    // CreateCheck
    private static final String[] UPK_REQ_FOR_CREATE = null;

    private static final String UPK_BOFILTER = null;

    private static final JoinedObjectDef[] UPK_JOINEDOBJECTS_DEF = {
        
    };

    /**
     * Only UPKId uses FieldAccess.None, and it has boolean flags false, true; the other four are
     * FieldAccess.ReadOnly with both flags false, and all five share one type code.
     */
    private static final FieldDef[] UPK_FIELDS_DEF = {
        
        // Id
        new FieldDef(ID_UPKId, FLD_UPKId, "=upklist.upklist_id", 4006, FieldAccess.None,  false, true, null, null),
        // Id
        new FieldDef(ID_SessionId, FLD_SessionId, "=upklist.session_id", 4006, FieldAccess.ReadOnly,  false, false, null, null),
        // Id
        new FieldDef(ID_ContextId, FLD_ContextId, "=upklist.context_id", 4006, FieldAccess.ReadOnly,  false, false, null, null),
        // Id
        new FieldDef(ID_PrimaryKey1, FLD_PrimaryKey1, "=upklist.pk_id", 4006, FieldAccess.ReadOnly,  false, false, null, null),
        // Id
        new FieldDef(ID_PrimaryKey2, FLD_PrimaryKey2, "=upklist.pk2_id", 4006, FieldAccess.ReadOnly,  false, false, null, null),
        
    };

    // Field name to integer Id mapping

    private static final Map<String, Integer> UPK_FIELD_MAP =
        buildFieldNameToIndexMap(UPK_FIELDS_DEF);

    /**
     * Declared after the fields array because static initialisation follows textual order and the
     * builder reads that array.
     */
    private static final Map<String, Integer> UPK_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(UPK_FIELDS_DEF);

    // Cost fields
    private static final Set<String> UPK_COST_FIELDS;
    static {
        // The capacity of 5 equals the field count; nothing is added, so the set is empty and
        // unmodifiable.
        Set<String> cfs = new HashSet<String>(5);
        
        UPK_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The singleton
    public static final UPKDef UPK_DEF =
        new UPKDef();

    /**
     * Returns the single eagerly built instance.
     */
    public static UPKDef getInstance() {
        return UPK_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        return UPK_COST_FIELDS;
    }

    private UPKDef() {
        // Positional arguments; UPK_REQ_FOR_CREATE is passed as null here, where the other
        // definitions pass an array.
        super(UPK_BO_NAME,
            UPK_SERVER_BO_NAME,
            UPK_INTEGRATION_BO_NAME,
            UPK_TABLE_NAME,
            false,
            false,
            UPK_PK_FIELD,
            UPK_PARENTKEY_FIELD,
            UPK_PROJECT_KEY,
            UPK_FOREIGN_KEY,
            UPK_FIELDS_DEF,
            UPK_FIELD_MAP,
            UPK_INTEGRATION_FIELD_MAP,
            UPK_JOINEDOBJECTS_DEF,
            UPK_REQ_FOR_CREATE,
            UPK_BOFILTER,
            UPK_REQUIRES_CALENDAR,
            UPK_EVENT_GROUP,
            UPK_ODS_ATTR,
            UPK_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[UPK]";
    }
}
