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
 * A specific instance of an object which contains definition information for the
 * PxBudgetChangeLog BO.
 */
public class PxBudgetChangeLogDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version for this class. Changing it makes streams written under the
     * current value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 122523221L;

    //
    // Names of this BO.
    //
    public static final String PXBUDGETCHANGELOG_BO_NAME           = "PxBudgetChangeLog";
    /**
     * This is declared before the server name, but the constructor passes BO name, server name,
     * integration name in that order. The declaration order here does not matter.
     */
    public static final String PXBUDGETCHANGELOG_INTEGRATION_BO_NAME = "";
    
    public static final String PXBUDGETCHANGELOG_SERVER_BO_NAME    = "PxBudgetChangeLog";

    //
    // Table name (in the database) of this BO
    //

    private static final String PXBUDGETCHANGELOG_TABLE_NAME       = "budgchngx";

    //
    // ODS attribute of this BO.
    // Default: null
    //
    private static final String PXBUDGETCHANGELOG_ODS_ATTR         = null;

    //
    // Flag indicating if the user is allowed to add UDFs to this type of
    // BO.
    // Default: false
    //
	private static final boolean PXBUDGETCHANGELOG_CAN_HAVE_UDF    = false;
    

    //
    // Flag indicating if the business object supports events.
    // Default: false
    //


    private static final boolean PXBUDGETCHANGELOG_SUPPORTS_EVENTS = false;
    
    //
    // The name of the event group to associate with BOs of this type.
    // Default: null
    //
    private static final String PXBUDGETCHANGELOG_EVENT_GROUP      = null;
    
    //
    // Flag indicating if this BO requires calendars to be set or not
    // before doing updates and inserts.
    // Default: false
    //

    private static final boolean PXBUDGETCHANGELOG_REQUIRES_CALENDAR = false;
    

 	// Switch to turn on new update rules (read-only, etc)
    // Default: false
    //

    private static final boolean PXBUDGETCHANGELOG_USE_NEW_UPDATE_RULES = false;
    
    //
    // Field numbers and names of this BO.
    //
    public static final int ID_BudgetChangeId					= 0;
    /**
     * Each ID_ value is the position of its FieldDef in PXBUDGETCHANGELOG_FIELDS_DEF, from 0 to 5.
     * The name map built from that array returns those positions, keyed by the FLD_ strings, so
     * IDs and array entries must be reordered together.
     */
    public static final String FLD_BudgetChangeId					= "BudgetChangeId";
    public static final int ID_WbsName					= 1;
    public static final String FLD_WbsName					= "WbsName";
    /**
     * WbsShortName reads column wbscode and ProjectShortName reads projectid. Lookups by name use
     * these FLD_ strings, not the column names.
     */
    public static final int ID_WbsShortName					= 2;
    public static final String FLD_WbsShortName					= "WbsShortName";
    public static final int ID_ProjectShortName					= 3;
    public static final String FLD_ProjectShortName					= "ProjectShortName";
    /**
     * CreateDate and LastUpdateDate are the only fields here with FieldAccess.ReadOnly.
     */
    public static final int ID_CreateDate				= 4;
    public static final String FLD_CreateDate				= "CreateDate";
    public static final int ID_LastUpdateDate				= 5;
    public static final String FLD_LastUpdateDate				= "LastUpdateDate";


    //
    // The field number of the primary key field of this BO.
    //
    private static final int PXBUDGETCHANGELOG_PK_FIELD            = 0;

    //
    // The field number of the parent key field.
    // Default: -1
    //
    private static final int PXBUDGETCHANGELOG_PARENTKEY_FIELD     = -1;

    //
    // The field number of the project key field.
    // Default: -1
    //
    private static final int PXBUDGETCHANGELOG_PROJECT_KEY         = -1;

    //
    // The field number of the foreign key field.
    // Default: -1
    //
    private static final int PXBUDGETCHANGELOG_FOREIGN_KEY         = -1;

    //
    // Field names that must be filled in order to call create on this BO;
    // null if there are none.
    //
    private static final String[] PXBUDGETCHANGELOG_REQ_FOR_CREATE = null;
    
    //
    // The default SQL filter string to use during searches on this BO.
    //
    private static final String PXBUDGETCHANGELOG_BOFILTER         = null;

    //
    // The definition information about joined objects for this specific
    // BO. This is an array of the JoinedObjectDef instances.
    //

    private static final JoinedObjectDef[] PXBUDGETCHANGELOG_JOINEDOBJECTS_DEF =
    {
            
    };

    //
    // The definition information about fields for this specific
    // BO. This is an array of the FieldDef instances.
    //
    private static final FieldDef[] PXBUDGETCHANGELOG_FIELDS_DEF =
    {
        new FieldDef(
            ID_BudgetChangeId, FLD_BudgetChangeId,
            "=budgchngx.budg_chng_id",
            4006, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WbsName, FLD_WbsName,
            "=budgchngx.wbsname",
            4010, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_WbsShortName, FLD_WbsShortName,
            "=budgchngx.wbscode",
            4010, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_ProjectShortName, FLD_ProjectShortName,
            "=budgchngx.projectid",
            4010, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
            ID_CreateDate, FLD_CreateDate,
            "=budgchngx.create_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null
        ),
        new FieldDef(
            ID_LastUpdateDate, FLD_LastUpdateDate,
            "=budgchngx.update_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null
        ),
    };

    /**
     * Mapping of bo field name to field number (index into PXBUDGETCHANGELOG_FIELDS_DEF array).
     */
    private static final Map<String,Integer> PXBUDGETCHANGELOG_FIELD_MAP =
        StaticBusinessObjectDef.buildFieldNameToIndexMap(PXBUDGETCHANGELOG_FIELDS_DEF);

    /**
     * Mapping of integration field name to field number (index into PXBUDGETCHANGELOG_FIELDS_DEF array).
     */
    private static final Map<String,Integer> PXBUDGETCHANGELOG_INTEGRATION_FIELD_MAP =
        StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXBUDGETCHANGELOG_FIELDS_DEF);

    /**
     * The set of fields that are cost fields (none for this BO).
     */
    private static final Set<String> PXBUDGETCHANGELOG_COST_FIELDS;
    /**
     * This runs before PXBUDGETCHANGELOG_DEF below is created, because static initializers run in
     * textual order.
     */
    static
    {
        // The capacity matches the six fields, but nothing is added, so the set stays empty.
        Set<String> cfs = new HashSet<>(6);
        PXBUDGETCHANGELOG_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
      // Returns the same empty, unmodifiable set on every call. Adding to it throws
      // UnsupportedOperationException.
      return PXBUDGETCHANGELOG_COST_FIELDS;
    }
    
    //
    // The singleton instance associated with this def. All accesses to
    // the attributes of this BO go through this instance.
    //
    public static final PxBudgetChangeLogDef PXBUDGETCHANGELOG_DEF =
        new PxBudgetChangeLogDef();
    //
    // Get the PxBudgetChangeLogDef instance (a singleton).
    //
    public static PxBudgetChangeLogDef getInstance()
    {
        // Always the one instance built during class initialization; the constructor is private.
        return PXBUDGETCHANGELOG_DEF;
    }

    //
    // Private constructor; the singleton is reached through
    // PxBudgetChangeLogDef.getInstance().
    //
    private PxBudgetChangeLogDef()
    {
        // The field array and both maps are declared above the singleton, so they are set before
        // this call reads them. The four int keys (PK 0, then -1 three times) share one type, so a
        // swap compiles unnoticed.
        super(PXBUDGETCHANGELOG_BO_NAME, PXBUDGETCHANGELOG_SERVER_BO_NAME, PXBUDGETCHANGELOG_INTEGRATION_BO_NAME,
                PXBUDGETCHANGELOG_TABLE_NAME, false,
                PXBUDGETCHANGELOG_CAN_HAVE_UDF,
                PXBUDGETCHANGELOG_PK_FIELD,
                PXBUDGETCHANGELOG_PARENTKEY_FIELD,
                PXBUDGETCHANGELOG_PROJECT_KEY,
                PXBUDGETCHANGELOG_FOREIGN_KEY,
                PXBUDGETCHANGELOG_FIELDS_DEF,
                PXBUDGETCHANGELOG_FIELD_MAP,
                PXBUDGETCHANGELOG_INTEGRATION_FIELD_MAP,
                PXBUDGETCHANGELOG_JOINEDOBJECTS_DEF,
                PXBUDGETCHANGELOG_REQ_FOR_CREATE,
                PXBUDGETCHANGELOG_BOFILTER,
                PXBUDGETCHANGELOG_SUPPORTS_EVENTS,
                PXBUDGETCHANGELOG_EVENT_GROUP,
                PXBUDGETCHANGELOG_ODS_ATTR,
                PXBUDGETCHANGELOG_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Return name of this BO.
     */
    @Override
    public String toString()
    {
        // Depends only on the BO name constant: "BusinessObjectDef[PxBudgetChangeLog]".
        return "BusinessObjectDef[" + PXBUDGETCHANGELOG_BO_NAME + "]";
    }


 }
