/*
 * Defines the singleton metadata for UIViewDashboard, stored in table vwprefdash with four fields:
 * its own id, DashboardId, UIViewId and SequenceNum. Static fields initialise from top to bottom:
 * the field array, the two maps built from it and an empty cost set all exist before the
 * singleton's constructor passes them to StaticBusinessObjectDef. DashboardId and UIViewId are
 * required for create, and the constructor then adds a unique constraint over that same pair.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The BusinessObjectDef for UIViewDashboard.<br>
 *
 * Contains the strings to reference the fields of UIViewDashboard, its
 * primary key and its field definitions, mapping each field to its
 * column in the source table.
 */
public class UIViewDashboardDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 2071595688L;

    // Names
    public static final String UIVIEWDASHBOARD_BO_NAME = "UIViewDashboard";
    public static final String UIVIEWDASHBOARD_SERVER_BO_NAME = "UIViewDashboard";
    public static final String UIVIEWDASHBOARD_INTEGRATION_BO_NAME = "";

    // Table, ODS
    private static final String UIVIEWDASHBOARD_TABLE_NAME = "vwprefdash";
    private static final String UIVIEWDASHBOARD_ODS_ATTR = null;

    // UDF and Event capabilities
    private static final boolean UIVIEWDASHBOARD_CAN_HAVE_UDF = false;
    private static final boolean UIVIEWDASHBOARD_SUPPORTS_EVENTS = false;

    private static final String UIVIEWDASHBOARD_EVENT_GROUP = null;
    private static final boolean UIVIEWDASHBOARD_REQUIRES_CALENDAR = false;
    private static final boolean UIVIEWDASHBOARD_USE_NEW_UPDATE_RULES = false;

    // Field names
    public static final int ID_UIViewDashboardId = 0;
    /**
     * ID values are array positions: ID_DashboardId 1 and ID_UIViewId 2 index the second and third
     * entries, which the unique constraint refers to.
     */
    public static final String FLD_UIViewDashboardId = "UIViewDashboardId";
    
    public static final int ID_DashboardId = 1;
    public static final String FLD_DashboardId = "DashboardId";
    
    public static final int ID_UIViewId = 2;
    public static final String FLD_UIViewId = "UIViewId";
    
    public static final int ID_SequenceNum = 3;
    public static final String FLD_SequenceNum = "SequenceNum";
    
    
    // Keys
    private static final int UIVIEWDASHBOARD_PK_FIELD = 0; // order in fields array

    /**
     * A value of -1 for the parent, project and foreign key indexes matches no field, whereas the
     * primary key index 0 selects UIViewDashboardId.
     */
    private static final int UIVIEWDASHBOARD_PARENTKEY_FIELD = -1; // order in fields array

    private static final int UIVIEWDASHBOARD_PROJECT_KEY = -1; // order in fields array

    private static final int UIVIEWDASHBOARD_FOREIGN_KEY = -1; // order in fields array

    // CreateCheck
    private static final String[] UIVIEWDASHBOARD_REQ_FOR_CREATE = {
        FLD_DashboardId,
        FLD_UIViewId,
        
    };

    private static final String UIVIEWDASHBOARD_BOFILTER = null;

    private static final JoinedObjectDef[] UIVIEWDASHBOARD_JOINEDOBJECTS_DEF = {
        
    };

    /**
     * None of these entries sets integration attributes, and all four use FieldAccess.None.
     */
    private static final FieldDef[] UIVIEWDASHBOARD_FIELDS_DEF = {
        
        // Id
        new FieldDef(ID_UIViewDashboardId, FLD_UIViewDashboardId, "=vwprefdash.vwprefdash_id", 4006, FieldAccess.None,  false, true, null, null),
        // Id
        new FieldDef(ID_DashboardId, FLD_DashboardId, "=vwprefdash.dashboard_id", 4006, FieldAccess.None,  false, true, null, null),
        // Id
        new FieldDef(ID_UIViewId, FLD_UIViewId, "=vwprefdash.view_pref_id", 4006, FieldAccess.None,  false, true, null, null),
        // SequenceNum
        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=vwprefdash.seq_num", 4007, FieldAccess.None,  false, true, null, null),
        
    };

    // Field name to integer Id mapping

    private static final Map<String, Integer> UIVIEWDASHBOARD_FIELD_MAP =
        buildFieldNameToIndexMap(UIVIEWDASHBOARD_FIELDS_DEF);

    /**
     * Both maps read the fields array, so they must stay declared after it; in textual static
     * order, moving them earlier would hand null to the builders.
     */
    private static final Map<String, Integer> UIVIEWDASHBOARD_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(UIVIEWDASHBOARD_FIELDS_DEF);

    // Cost fields
    private static final Set<String> UIVIEWDASHBOARD_COST_FIELDS;
    static {
        // The capacity of 4 equals the field count, but the set stays empty and unmodifiable.
        Set<String> cfs = new HashSet<String>(4);
        
        UIVIEWDASHBOARD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The singleton
    public static final UIViewDashboardDef UIVIEWDASHBOARD_DEF =
        new UIViewDashboardDef();

    /**
     * Returns the one instance the class creates, built after all the statics it reads.
     */
    public static UIViewDashboardDef getInstance() {
        return UIVIEWDASHBOARD_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        return UIVIEWDASHBOARD_COST_FIELDS;
    }

    private UIViewDashboardDef() {
        // Positional arguments; the adjacent int key indexes can be swapped without a compile
        // error.
        super(UIVIEWDASHBOARD_BO_NAME,
            UIVIEWDASHBOARD_SERVER_BO_NAME,
            UIVIEWDASHBOARD_INTEGRATION_BO_NAME,
            UIVIEWDASHBOARD_TABLE_NAME,
            false,
            false,
            UIVIEWDASHBOARD_PK_FIELD,
            UIVIEWDASHBOARD_PARENTKEY_FIELD,
            UIVIEWDASHBOARD_PROJECT_KEY,
            UIVIEWDASHBOARD_FOREIGN_KEY,
            UIVIEWDASHBOARD_FIELDS_DEF,
            UIVIEWDASHBOARD_FIELD_MAP,
            UIVIEWDASHBOARD_INTEGRATION_FIELD_MAP,
            UIVIEWDASHBOARD_JOINEDOBJECTS_DEF,
            UIVIEWDASHBOARD_REQ_FOR_CREATE,
            UIVIEWDASHBOARD_BOFILTER,
            UIVIEWDASHBOARD_REQUIRES_CALENDAR,
            UIVIEWDASHBOARD_EVENT_GROUP,
            UIVIEWDASHBOARD_ODS_ATTR,
            UIVIEWDASHBOARD_USE_NEW_UPDATE_RULES);

        // Assigned on the inherited m_uniqueConstraints field after super() has returned, so the
        // superclass constructor runs before this value exists. The constraint pairs field indexes
        // 1 and 2, which are DashboardId and UIViewId.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
        	new UniqueConstraintDef(this, new int[] {ID_DashboardId, ID_UIViewId}, "null")
        };
    }

    /**
     * Returns a fixed label that does not depend on field values.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[UIViewDashboard]";
    }
}
