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
 * Static business object definition for RPSummaryByProjByQtr.
 */
public class RPSummaryByProjByQtrDef extends StaticBusinessObjectDef
{
    /**
     * Kept fixed so previously serialized instances stay readable; changing it makes Java throw
     * InvalidClassException when reading them.
     */
    private static final long serialVersionUID = 1063815273L;

    /**
     * Name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYQTR_BO_NAME = "RPSummaryByProjByQtr";
        
    /**
     * Server name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYQTR_SERVER_BO_NAME = "RPSummaryByProjByQtr";
        
    /**
     * Integration name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYQTR_INTEGRATION_BO_NAME = "";
        
    /**
     * The table name.
     */
    private static final String RPSUMMARYBYPROJBYQTR_TABLE_NAME     = "wbsrsrc_assgn_by_proj_by_qtr";
        
    /**
     * The (optional) object data source attribute being used.
     */
    private static final String RPSUMMARYBYPROJBYQTR_ODS_ATTR       = null;
        
    /**
     * Indicates if the BO, i.e., the table, has support for user udfs.
     */    
    private static final boolean RPSUMMARYBYPROJBYQTR_CAN_HAVE_UDF  = false;
        
    /**
     * Indicates if the BO supports events.
     */    
    private static final boolean RPSUMMARYBYPROJBYQTR_SUPPORTS_EVENTS = false;
        
    /**
     * This value is used if supports events returns true;
     */
    private static final String  RPSUMMARYBYPROJBYQTR_EVENT_GROUP   = null;
        
    /**
     * Indicates whether the BO requires calendars to be loaded.
     */
    private static final boolean RPSUMMARYBYPROJBYQTR_REQUIRES_CALENDAR = false;
        
    /**
     * Indicates whether the BO field use the new update rules.
     */
    private static final boolean RPSUMMARYBYPROJBYQTR_USE_NEW_UPDATE_RULES = false;
        
    /**
     * Field ID for RPSummaryByProjByQtr.ProjectId.
     */
    public static final int ID_ProjectId           = 0;
        
    /**
     * Field name for RPSummaryByProjByQtr.ProjectId.
     */
    public static final String FLD_ProjectId       = "ProjectId";
        
    /**
     * Field ID for RPSummaryByProjByQtr.QuarterStart.
     */
    public static final int ID_QuarterStart        = 1;
        
    /**
     * Field name for RPSummaryByProjByQtr.QuarterStart.
     */
    public static final String FLD_QuarterStart    = "QuarterStart";
        
    /**
     * Field ID for RPSummaryByProjByQtr.Quantity.
     */
    public static final int ID_Quantity            = 2;
        
    /**
     * Field name for RPSummaryByProjByQtr.Quantity.
     */
    public static final String FLD_Quantity        = "Quantity";
        
    /**
     * The primary key field of this BO.
     */
    private static final int RPSUMMARYBYPROJBYQTR_PK_FIELD = -1;
        
    /**
     * The field that maps to the key of the parent BO.
     */
    private static final int RPSUMMARYBYPROJBYQTR_PARENTKEY_FIELD = -1;
        
    /**
     * This is the index of the field that maps to the project key.
     */
    private static final int RPSUMMARYBYPROJBYQTR_PROJECT_KEY = -1;
        
    /**
     * This is an optional foreign key to a non-Project BO that is marked
     * by a single field of this BO. 
     */
    private static final int RPSUMMARYBYPROJBYQTR_FOREIGN_KEY = -1;
        
    /**
     * This an array of BO names that must be present in order to create this object.
     */
    private static final String[] RPSUMMARYBYPROJBYQTR_REQ_FOR_CREATE = null;
        
    /**
     * This is the filter for the BO Object - null means there is no filter.
     */
    private static final String RPSUMMARYBYPROJBYQTR_BOFILTER = null;
        
    /**
     * List of JoinedObjectDef objects out joined to this BO.
     */        
    private static final JoinedObjectDef[] RPSUMMARYBYPROJBYQTR_JOINEDOBJECTS_DEF =new JoinedObjectDef[] { };

    /**
     * Array of FieldDef objects.
     */        
    private static final FieldDef[] RPSUMMARYBYPROJBYQTR_FIELDS_DEF = {new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_proj_by_qtr.proj_id", 4006, FieldAccess.None, false, false, null, null),new FieldDef(ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_by_proj_by_qtr.qtr", 4001, FieldAccess.None, false, false, null, null),new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_proj_by_qtr.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)};

    /**
     * Map of field names to field indexes.
     */        
    private static final Map<String, Integer> RPSUMMARYBYPROJBYQTR_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYPROJBYQTR_FIELDS_DEF);

    /**
     * Map of integration field names to field indexes.
     */        
    private static final Map<String, Integer> RPSUMMARYBYPROJBYQTR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJBYQTR_FIELDS_DEF);

    /**
     * Set of Cost (with currency) fields - empty here.
     */        
    private static final Set<String> RPSUMMARYBYPROJBYQTR_COST_FIELDS;
    static {
        // The capacity of 3 reserves table space only; the set gets no elements and stays empty.
        Set<String> cfs = new HashSet<String>(3);
        // Entries would have to be added to cfs before wrapping. Since cfs is local and never
        // escapes, the published set stays empty for good, and add or remove on it throws
        // UnsupportedOperationException.
        RPSUMMARYBYPROJBYQTR_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * The constant instance of this business object.
     */
    public static final RPSummaryByProjByQtrDef RPSUMMARYBYPROJBYQTR_DEF = new RPSummaryByProjByQtrDef();

    /**
     * Return the singleton instance for RPSummaryByProjByQtr BO.
     */
    public static RPSummaryByProjByQtrDef getInstance()
    {
        // Always the single instance made at class initialization; the private constructor
        // prevents others, and the JVM initializes the class once.
        return RPSUMMARYBYPROJBYQTR_DEF;
    }

    /**
     * Override of {@link StaticBusinessObjectDef#getCostFields()}.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Every call returns the same unmodifiable, empty set, so callers cannot change which
        // fields count as cost fields.
        return RPSUMMARYBYPROJBYQTR_COST_FIELDS;
    }
    
    /**
     * Constructor.
     */
    private RPSummaryByProjByQtrDef()
    {
        // Statics initialize top to bottom, and RPSUMMARYBYPROJBYQTR_DEF is declared after the
        // arrays, maps and cost set, so they are ready here; placing it earlier would pass null
        // for them. The arguments follow the superclass constructor's order. All key indexes are
        // -1, matching none of the field IDs 0 to 2. The join array is empty, so QuarterStart
        // reads the qtr column of wbsrsrc_assgn_by_proj_by_qtr directly.
        super(RPSUMMARYBYPROJBYQTR_BO_NAME, RPSUMMARYBYPROJBYQTR_SERVER_BO_NAME, RPSUMMARYBYPROJBYQTR_INTEGRATION_BO_NAME, RPSUMMARYBYPROJBYQTR_TABLE_NAME, RPSUMMARYBYPROJBYQTR_CAN_HAVE_UDF, RPSUMMARYBYPROJBYQTR_SUPPORTS_EVENTS,
            RPSUMMARYBYPROJBYQTR_PK_FIELD, RPSUMMARYBYPROJBYQTR_PARENTKEY_FIELD, RPSUMMARYBYPROJBYQTR_PROJECT_KEY, RPSUMMARYBYPROJBYQTR_FOREIGN_KEY, RPSUMMARYBYPROJBYQTR_FIELDS_DEF, RPSUMMARYBYPROJBYQTR_FIELD_MAP, RPSUMMARYBYPROJBYQTR_INTEGRATION_FIELD_MAP,
            RPSUMMARYBYPROJBYQTR_JOINEDOBJECTS_DEF, RPSUMMARYBYPROJBYQTR_REQ_FOR_CREATE, RPSUMMARYBYPROJBYQTR_BOFILTER, RPSUMMARYBYPROJBYQTR_REQUIRES_CALENDAR, RPSUMMARYBYPROJBYQTR_EVENT_GROUP, RPSUMMARYBYPROJBYQTR_ODS_ATTR, RPSUMMARYBYPROJBYQTR_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed text naming the BO, without field values.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjByQtr]";
    }
}
