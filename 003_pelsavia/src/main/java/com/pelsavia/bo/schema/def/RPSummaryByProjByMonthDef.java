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
 * Static business object definition for RPSummaryByProjByMonth.
 */
public class RPSummaryByProjByMonthDef extends StaticBusinessObjectDef
{
    /**
     * Kept fixed so previously serialized instances stay readable; a different value makes Java
     * reject them with an InvalidClassException.
     */
    private static final long serialVersionUID = -532036419L;

    /**
     * Name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYMONTH_BO_NAME = "RPSummaryByProjByMonth";
        
    /**
     * Server name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYMONTH_SERVER_BO_NAME = "RPSummaryByProjByMonth";
        
    /**
     * Integration name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYMONTH_INTEGRATION_BO_NAME = "";
        
    /**
     * The table name.
     */
    private static final String RPSUMMARYBYPROJBYMONTH_TABLE_NAME   = "wbsrsrc_assgn_by_proj_by_month";
        
    /**
     * The (optional) object data source attribute being used.
     */
    private static final String RPSUMMARYBYPROJBYMONTH_ODS_ATTR     = null;
        
    /**
     * Indicates if the BO, i.e., the table, has support for user udfs.
     */    
    private static final boolean RPSUMMARYBYPROJBYMONTH_CAN_HAVE_UDF = false;
        
    /**
     * Indicates if the BO supports events.
     */    
    private static final boolean RPSUMMARYBYPROJBYMONTH_SUPPORTS_EVENTS = false;
        
    /**
     * This value is used if supports events returns true;
     */
    private static final String  RPSUMMARYBYPROJBYMONTH_EVENT_GROUP = null;
        
    /**
     * Indicates whether the BO requires calendars to be loaded.
     */
    private static final boolean RPSUMMARYBYPROJBYMONTH_REQUIRES_CALENDAR = false;
        
    /**
     * Indicates whether the BO field use the new update rules.
     */
    private static final boolean RPSUMMARYBYPROJBYMONTH_USE_NEW_UPDATE_RULES = false;
        
    /**
     * Field ID for RPSummaryByProjByMonth.ProjectId.
     */
    public static final int ID_ProjectId            = 0;
        
    /**
     * Field name for RPSummaryByProjByMonth.ProjectId.
     */
    public static final String FLD_ProjectId        = "ProjectId";
        
    /**
     * Field ID for RPSummaryByProjByMonth.MonthStart.
     */
    public static final int ID_MonthStart           = 1;
        
    /**
     * Field name for RPSummaryByProjByMonth.MonthStart.
     */
    public static final String FLD_MonthStart       = "MonthStart";
        
    /**
     * Field ID for RPSummaryByProjByMonth.Quantity.
     */
    public static final int ID_Quantity             = 2;
        
    /**
     * Field name for RPSummaryByProjByMonth.Quantity.
     */
    public static final String FLD_Quantity         = "Quantity";
        
    /**
     * The primary key field of this BO.
     */
    private static final int RPSUMMARYBYPROJBYMONTH_PK_FIELD = -1;
        
    /**
     * The field that maps to the key of the parent BO.
     */
    private static final int RPSUMMARYBYPROJBYMONTH_PARENTKEY_FIELD = -1;
        
    /**
     * This is the index of the field that maps to the project key.
     */
    private static final int RPSUMMARYBYPROJBYMONTH_PROJECT_KEY = -1;
        
    /**
     * This is an optional foreign key to a non-Project BO that is marked
     * by a single field of this BO. 
     */
    private static final int RPSUMMARYBYPROJBYMONTH_FOREIGN_KEY = -1;
        
    /**
     * This an array of BO names that must be present in order to create this object.
     */
    private static final String[] RPSUMMARYBYPROJBYMONTH_REQ_FOR_CREATE = null;
        
    /**
     * This is the filter for the BO Object - null means there is no filter.
     */
    private static final String RPSUMMARYBYPROJBYMONTH_BOFILTER = null;
        
    /**
     * List of JoinedObjectDef objects out joined to this BO.
     */        
    private static final JoinedObjectDef[] RPSUMMARYBYPROJBYMONTH_JOINEDOBJECTS_DEF =new JoinedObjectDef[] { };

    /**
     * Array of FieldDef objects.
     */        
    private static final FieldDef[] RPSUMMARYBYPROJBYMONTH_FIELDS_DEF = {new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_proj_by_month.proj_id", 4006, FieldAccess.None, false, false, null, null),new FieldDef(ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_by_proj_by_month.month_start", 4001, FieldAccess.None, false, false, null, null),new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_proj_by_month.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)};

    /**
     * Map of field names to field indexes.
     */        
    private static final Map<String, Integer> RPSUMMARYBYPROJBYMONTH_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYPROJBYMONTH_FIELDS_DEF);

    /**
     * Map of integration field names to field indexes.
     */        
    private static final Map<String, Integer> RPSUMMARYBYPROJBYMONTH_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJBYMONTH_FIELDS_DEF);

    /**
     * Set of Cost (with currency) fields - empty here.
     */        
    private static final Set<String> RPSUMMARYBYPROJBYMONTH_COST_FIELDS;
    static {
        // The capacity of 3 matches the field count but only sizes the table; no element is added,
        // so the set is empty.
        Set<String> cfs = new HashSet<String>(3);
        // Cost field names would have to go into cfs before this wrap. cfs is never published, so
        // the wrapped set is permanently empty, and mutating calls on it throw
        // UnsupportedOperationException.
        RPSUMMARYBYPROJBYMONTH_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * The constant instance of this business object.
     */
    public static final RPSummaryByProjByMonthDef RPSUMMARYBYPROJBYMONTH_DEF = new RPSummaryByProjByMonthDef();

    /**
     * Return the singleton instance for RPSummaryByProjByMonth BO.
     */
    public static RPSummaryByProjByMonthDef getInstance()
    {
        // Always the one instance created when the class initializes; the constructor is private,
        // and class initialization runs once, so every caller shares it.
        return RPSUMMARYBYPROJBYMONTH_DEF;
    }

    /**
     * Override of {@link StaticBusinessObjectDef#getCostFields()}.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Same unmodifiable, empty set on every call; callers cannot add cost fields through it.
        return RPSUMMARYBYPROJBYMONTH_COST_FIELDS;
    }
    
    /**
     * Constructor.
     */
    private RPSummaryByProjByMonthDef()
    {
        // This runs while RPSUMMARYBYPROJBYMONTH_DEF initializes, after the field array, maps,
        // empty join array and cost set above it, because statics initialize in textual order;
        // moving the instance declaration above them would pass nulls. The arguments must keep the
        // superclass constructor's order. The key indexes are all -1, outside the field IDs 0 to
        // 2. With no joins, every field maps to a column of wbsrsrc_assgn_by_proj_by_month.
        super(RPSUMMARYBYPROJBYMONTH_BO_NAME, RPSUMMARYBYPROJBYMONTH_SERVER_BO_NAME, RPSUMMARYBYPROJBYMONTH_INTEGRATION_BO_NAME, RPSUMMARYBYPROJBYMONTH_TABLE_NAME, RPSUMMARYBYPROJBYMONTH_CAN_HAVE_UDF, RPSUMMARYBYPROJBYMONTH_SUPPORTS_EVENTS,
            RPSUMMARYBYPROJBYMONTH_PK_FIELD, RPSUMMARYBYPROJBYMONTH_PARENTKEY_FIELD, RPSUMMARYBYPROJBYMONTH_PROJECT_KEY, RPSUMMARYBYPROJBYMONTH_FOREIGN_KEY, RPSUMMARYBYPROJBYMONTH_FIELDS_DEF, RPSUMMARYBYPROJBYMONTH_FIELD_MAP, RPSUMMARYBYPROJBYMONTH_INTEGRATION_FIELD_MAP,
            RPSUMMARYBYPROJBYMONTH_JOINEDOBJECTS_DEF, RPSUMMARYBYPROJBYMONTH_REQ_FOR_CREATE, RPSUMMARYBYPROJBYMONTH_BOFILTER, RPSUMMARYBYPROJBYMONTH_REQUIRES_CALENDAR, RPSUMMARYBYPROJBYMONTH_EVENT_GROUP, RPSUMMARYBYPROJBYMONTH_ODS_ATTR, RPSUMMARYBYPROJBYMONTH_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed text naming the BO; it shows no field values.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjByMonth]";
    }
}
