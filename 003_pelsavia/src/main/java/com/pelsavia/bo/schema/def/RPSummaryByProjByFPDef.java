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
 * Static business object definition for RPSummaryByProjByFP.
 */
public class RPSummaryByProjByFPDef extends StaticBusinessObjectDef
{
    /**
     * Kept fixed so previously serialized instances of this definition stay readable; changing it
     * makes Java reject them with an InvalidClassException.
     */
    private static final long serialVersionUID = -1536436772L;

    /**
     * Name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYFP_BO_NAME = "RPSummaryByProjByFP";
        
    /**
     * Server name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYFP_SERVER_BO_NAME = "RPSummaryByProjByFP";
        
    /**
     * Integration name of the BO.
     */
    public static final String RPSUMMARYBYPROJBYFP_INTEGRATION_BO_NAME = "";
        
    /**
     * The table name.
     */
    private static final String RPSUMMARYBYPROJBYFP_TABLE_NAME      = "wbsrsrc_assn_by_proj_by_fp";
        
    /**
     * The (optional) object data source attribute being used.
     */
    private static final String RPSUMMARYBYPROJBYFP_ODS_ATTR        = null;
        
    /**
     * Indicates if the BO, i.e., the table, has support for user udfs.
     */    
    private static final boolean RPSUMMARYBYPROJBYFP_CAN_HAVE_UDF   = false;
        
    /**
     * Indicates if the BO supports events.
     */    
    private static final boolean RPSUMMARYBYPROJBYFP_SUPPORTS_EVENTS = false;
        
    /**
     * This value is used if supports events returns true;
     */
    private static final String  RPSUMMARYBYPROJBYFP_EVENT_GROUP    = null;
        
    /**
     * Indicates whether the BO requires calendars to be loaded.
     */
    private static final boolean RPSUMMARYBYPROJBYFP_REQUIRES_CALENDAR = false;
        
    /**
     * Indicates whether the BO field use the new update rules.
     */
    private static final boolean RPSUMMARYBYPROJBYFP_USE_NEW_UPDATE_RULES = false;
        
    /**
     * Field ID for RPSummaryByProjByFP.ProjectId.
     */
    public static final int ID_ProjectId = 0;
        
    /**
     * Field name for RPSummaryByProjByFP.ProjectId.
     */
    public static final String FLD_ProjectId = "ProjectId";
        
    /**
     * Field ID for RPSummaryByProjByFP.FinancialPeriodId.
     */
    public static final int ID_FinancialPeriodId = 1;
        
    /**
     * Field name for RPSummaryByProjByFP.FinancialPeriodId.
     */
    public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
        
    /**
     * Field ID for RPSummaryByProjByFP.FinancialPeriodStartDate.
     */
    public static final int ID_FinancialPeriodStartDate = 2;
        
    /**
     * Field name for RPSummaryByProjByFP.FinancialPeriodStartDate.
     */
    public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";
        
    /**
     * Field ID for RPSummaryByProjByFP.Quantity.
     */
    public static final int ID_Quantity = 3;
        
    /**
     * Field name for RPSummaryByProjByFP.Quantity.
     */
    public static final String FLD_Quantity = "Quantity";
        
    /**
     * The primary key field of this BO.
     */
    private static final int RPSUMMARYBYPROJBYFP_PK_FIELD = -1;
        
    /**
     * The field that maps to the key of the parent BO.
     */
    private static final int RPSUMMARYBYPROJBYFP_PARENTKEY_FIELD = -1;
        
    /**
     * This is the index of the field that maps to the project key.
     */
    private static final int RPSUMMARYBYPROJBYFP_PROJECT_KEY = -1;
        
    /**
     * This is an optional foreign key to a non-Project BO that is marked
     * by a single field of this BO. 
     */
    private static final int RPSUMMARYBYPROJBYFP_FOREIGN_KEY = -1;
        
    /**
     * This an array of BO names that must be present in order to create this object.
     */
    private static final String[] RPSUMMARYBYPROJBYFP_REQ_FOR_CREATE = null;
        
    /**
     * This is the filter for the BO Object - null means there is no filter.
     */
    private static final String RPSUMMARYBYPROJBYFP_BOFILTER = null;
        
    /**
     * List of JoinedObjectDef objects out joined to this BO.
     */        
    private static final JoinedObjectDef[] RPSUMMARYBYPROJBYFP_JOINEDOBJECTS_DEF = {new JoinedObjectDef("FinancialPeriod", new String[]{"wbsrsrc_assn_by_proj_by_fp.fin_dates_id=findates.fin_dates_id"}, RPSUMMARYBYPROJBYFP_BO_NAME, 1, "FinancialPeriod", 0, DeleteMethod.Nothing, false, "1")};

    /**
     * Array of FieldDef objects.
     */        
    private static final FieldDef[] RPSUMMARYBYPROJBYFP_FIELDS_DEF = {new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assn_by_proj_by_fp.proj_id", 4006, FieldAccess.None, false, false, null, null),new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId, "=wbsrsrc_assn_by_proj_by_fp.fin_dates_id", 4006, FieldAccess.None, false, false, null, null),new FieldDef(ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate, "=findates.start_date", 4001, FieldAccess.ReadOnly, false, false, null, null),new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assn_by_proj_by_fp.proj_summ_qty", 4003, FieldAccess.None, false, false, null, null)};

    /**
     * Map of field names to field indexes.
     */        
    private static final Map<String, Integer> RPSUMMARYBYPROJBYFP_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYPROJBYFP_FIELDS_DEF);

    /**
     * Map of integration field names to field indexes.
     */        
    private static final Map<String, Integer> RPSUMMARYBYPROJBYFP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJBYFP_FIELDS_DEF);

    /**
     * Set of Cost (with currency) fields - empty here.
     */        
    private static final Set<String> RPSUMMARYBYPROJBYFP_COST_FIELDS;
    static {
        // The capacity of 4 only sizes the hash table and adds no elements; nothing is added here,
        // so the set stays empty.
        Set<String> cfs = new HashSet<String>(4);
        // Any cost field names must be added to cfs before this wrap. The local set never escapes,
        // so the published set cannot change, and add or remove calls on it throw
        // UnsupportedOperationException.
        RPSUMMARYBYPROJBYFP_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * The constant instance of this business object.
     */
    public static final RPSummaryByProjByFPDef RPSUMMARYBYPROJBYFP_DEF = new RPSummaryByProjByFPDef();

    /**
     * Return the singleton instance for RPSummaryByProjByFP BO.
     */
    public static RPSummaryByProjByFPDef getInstance()
    {
        // Always the single instance built during class initialization. The private constructor
        // allows no other, and the JVM runs that initialization once, so concurrent first callers
        // get the same object.
        return RPSUMMARYBYPROJBYFP_DEF;
    }

    /**
     * Override of {@link StaticBusinessObjectDef#getCostFields()}.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared unmodifiable set, empty for this BO, so callers get the same object
        // each time and cannot alter it.
        return RPSUMMARYBYPROJBYFP_COST_FIELDS;
    }
    
    /**
     * Constructor.
     */
    private RPSummaryByProjByFPDef()
    {
        // Static fields initialize in textual order, and the singleton is declared after the field
        // array, maps, joins and cost set, so they are built by now; declaring it above them would
        // pass null for those. The argument order must match the superclass constructor. All four
        // key indexes are -1, which matches none of the field IDs 0 to 3. FinancialPeriodStartDate
        // reads findates.start_date, which is reachable only through the FinancialPeriod join on
        // fin_dates_id, and it is the only ReadOnly field.
        super(RPSUMMARYBYPROJBYFP_BO_NAME, RPSUMMARYBYPROJBYFP_SERVER_BO_NAME, RPSUMMARYBYPROJBYFP_INTEGRATION_BO_NAME, RPSUMMARYBYPROJBYFP_TABLE_NAME, RPSUMMARYBYPROJBYFP_CAN_HAVE_UDF, RPSUMMARYBYPROJBYFP_SUPPORTS_EVENTS,
            RPSUMMARYBYPROJBYFP_PK_FIELD, RPSUMMARYBYPROJBYFP_PARENTKEY_FIELD, RPSUMMARYBYPROJBYFP_PROJECT_KEY, RPSUMMARYBYPROJBYFP_FOREIGN_KEY, RPSUMMARYBYPROJBYFP_FIELDS_DEF, RPSUMMARYBYPROJBYFP_FIELD_MAP, RPSUMMARYBYPROJBYFP_INTEGRATION_FIELD_MAP,
            RPSUMMARYBYPROJBYFP_JOINEDOBJECTS_DEF, RPSUMMARYBYPROJBYFP_REQ_FOR_CREATE, RPSUMMARYBYPROJBYFP_BOFILTER, RPSUMMARYBYPROJBYFP_REQUIRES_CALENDAR, RPSUMMARYBYPROJBYFP_EVENT_GROUP, RPSUMMARYBYPROJBYFP_ODS_ATTR, RPSUMMARYBYPROJBYFP_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed text carrying the BO name only, with no field values.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjByFP]";
    }
}
