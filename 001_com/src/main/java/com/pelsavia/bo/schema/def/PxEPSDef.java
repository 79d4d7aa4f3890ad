/*
 * Describes the PxEPS business object over the projectx table: twenty-three fields, each a
 * projectx column with a numeric type code, keyed on ProjectId, with no joins and an empty
 * integration name. Static tables are filled in declaration order. fieldDefs comes first, then the
 * name and column lookup maps built from it, and last the PXEPS_DEF singleton, whose private
 * constructor passes all of them to StaticBusinessObjectDef. Callers obtain the definition through
 * getInstance. It reports that objects cannot be created and offers no search index, display or
 * stored fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Carries no instance state; all data given to the superclass sits in static fields shared by the
 * single instance.
 */
public class PxEPSDef  extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 2080764036L;

	// Basics 
    public static final String PXEPS_BO_NAME             = "PxEPS";
    /**
     * Empty, unlike the object and server names, and no FieldDef here sets integration attributes
     * either.
     */
    public static final String PXEPS_INTEGRATION_BO_NAME = "";
    public static final String PXEPS_SERVER_BO_NAME      = "PxEPS";
    /**
     * Every column expression in fieldDefs reads from projectx, and joinedObjectDefs is empty, so
     * no other table is involved.
     */
    private static final String       tableName            = "projectx";
    private static final String       dataSourceName       = "PMDB";
    private static final String fallbackTableName          = null;
    private static final String fallbackSchemaName         = null;
    
  
    // Field IDs as they would appear on the object side. 
 	// Also, serve as indices into the static field definitions array.
    public static final int     ID_ProjectId                 = 0;
    /**
     * IDs run 0 to 22, starting with ProjectId at 0, and each equals the index of its FieldDef in
     * fieldDefs, which lists fields in exactly this order. A new field needs the next number and
     * the matching array position.
     */
    public static final int     ID_ObsId                     = 1;
    public static final int     ID_ParentWbsId               = 2;
    public static final int     ID_AnticipatedStart          = 3;
    public static final int     ID_AnticipatedFinish         = 4;
    /**
     * From CurrentBudget on, the budget, funding, variance, plan and tally fields are built with
     * type code 4002, thirteen in all, while IndependentETCLaborUnits uses 4003 and ObsName and
     * Name use 4010.
     */
    public static final int     ID_CurrentBudget             = 5;
    public static final int     ID_ProposedBudget            = 6;
    public static final int     ID_TotalBenefitPlanTally     = 7;
    public static final int     ID_UnallocatedBudget         = 8;
    public static final int     ID_IndependentETCLaborUnits  = 9;
    public static final int     ID_IndependentETCTotalCost   = 10;
    public static final int     ID_ObsName                   = 11;
    public static final int     ID_UndistributedCurrentVariance = 12;
    public static final int     ID_TotalSpendingPlanTally    = 13;
    public static final int     ID_TotalFunding              = 14;
    public static final int     ID_CurrentVariance           = 15;
    public static final int     ID_Name                      = 16;
    public static final int     ID_TotalSpendingPlan         = 17;
    public static final int     ID_OriginalBudget            = 18;
    public static final int     ID_DistributedCurrentBudget  = 19;
    public static final int     ID_TotalBenefitPlan          = 20;
    /**
     * CreateDate and LastUpdateDate are the only fields built with FieldAccess.ReadOnly and type
     * code 4001; they read create_date and update_date, and every other field uses
     * FieldAccess.None.
     */
    public static final int     ID_CreateDate                = 21;
    public static final int     ID_LastUpdateDate            = 22;
    
    // Field names
    public static final String  FLD_ProjectId                  = "ProjectId";
    /**
     * Each FLD constant is the second argument of its FieldDef, the object-side name that
     * fieldIdsByName is built from.
     */
    public static final String  FLD_ObsId                      = "ObsId";
    public static final String  FLD_ParentWbsId                = "ParentWbsId";
    public static final String  FLD_AnticipatedStart           = "AnticipatedStart";
    public static final String  FLD_AnticipatedFinish          = "AnticipatedFinish";
    public static final String  FLD_CurrentBudget              = "CurrentBudget";
    public static final String  FLD_ProposedBudget             = "ProposedBudget";
    public static final String  FLD_TotalBenefitPlanTally      = "TotalBenefitPlanTally";
    public static final String  FLD_UnallocatedBudget          = "UnallocatedBudget";
    public static final String  FLD_IndependentETCLaborUnits   = "IndependentETCLaborUnits";
    public static final String  FLD_IndependentETCTotalCost    = "IndependentETCTotalCost";
    public static final String  FLD_ObsName                    = "ObsName";
    public static final String  FLD_UndistributedCurrentVariance= "UndistributedCurrentVariance";
    public static final String  FLD_TotalSpendingPlanTally     = "TotalSpendingPlanTally";
    public static final String  FLD_TotalFunding               = "TotalFunding";
    public static final String  FLD_CurrentVariance            = "CurrentVariance" ;
    public static final String  FLD_Name                       = "Name";
    public static final String  FLD_TotalSpendingPlan          = "TotalSpendingPlan";
    public static final String  FLD_OriginalBudget             = "OriginalBudget";
    public static final String  FLD_DistributedCurrentBudget   = "DistributedCurrentBudget";
    public static final String  FLD_TotalBenefitPlan		   = "TotalBenefitPlan";
	public static final String  FLD_CreateDate				  = "CreateDate";
	public static final String  FLD_LastUpdateDate			  = "LastUpdateDate";
    
    // Key field IDs.
    private static final int[]    keyFieldIds                   = { ID_ProjectId };         
    // Optional field IDs.
    private static final int[]    optionalFieldIds              = {  };
    // Names of key fields. 
    private static final String[]     keyFieldNames             = null;
    
    /**
     * Null, so no default sort order is given; keyFieldNames is also null, leaving keyFieldIds,
     * which holds ProjectId, as the only description of the key.
     */
    private static final String       defaultOrderBy            = null;

    // Joined Object definitions.
    private static final JoinedObjectDef joinedObjectDefs[] =
    {	
   };

   // Field definitions; the fourth argument is the numeric field type code.
   private static final FieldDef[] fieldDefs = { 
		   new FieldDef(ID_ProjectId, FLD_ProjectId, "=projectx.proj_id", 
	                4006, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_ObsId, FLD_ObsId, "=projectx.obsobjectid", 
	                4006, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=projectx.parentepsobjectid", 
	                4006, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=projectx.anticipatedstartdate", 
		                4015, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=projectx.anticipatedfinishdate", 
		                4016, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_CurrentBudget, FLD_CurrentBudget, "=projectx.currentbudget", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_ProposedBudget, FLD_ProposedBudget, "=projectx.proposedbudget", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_TotalBenefitPlanTally, FLD_TotalBenefitPlanTally, "=projectx.totalbenefitplantally", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_UnallocatedBudget, FLD_UnallocatedBudget, "=projectx.unallocatedbudget", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=projectx.independentetclaborunits", 
		                4003, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_IndependentETCTotalCost, FLD_IndependentETCTotalCost, "=projectx.independentetctotalcost", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_ObsName, FLD_ObsName, "=projectx.obsname", 
		                4010, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_UndistributedCurrentVariance, FLD_UndistributedCurrentVariance, "=projectx.undistributedcurrentvariance", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_TotalSpendingPlanTally, FLD_TotalSpendingPlanTally, "=projectx.totalspendingplantally", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_TotalFunding, FLD_TotalFunding, "=projectx.totalfunding", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_CurrentVariance, FLD_CurrentVariance, "=projectx.currentvariance", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_Name, FLD_Name, "=projectx.name", 
		                4010, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_TotalSpendingPlan, FLD_TotalSpendingPlan, "=projectx.totalspendingplan", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_OriginalBudget, FLD_OriginalBudget, "=projectx.originalbudget", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_DistributedCurrentBudget, FLD_DistributedCurrentBudget, "=projectx.distributedcurrentbudget", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_TotalBenefitPlan, FLD_TotalBenefitPlan, "=projectx.totalbenefitplan", 
		                4002, FieldAccess.None, false, false, null, null),

			   new FieldDef(ID_CreateDate, FLD_CreateDate, "=projectx.create_date", 
		                4001, FieldAccess.ReadOnly, false, false, null, null),

			   new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projectx.update_date", 
		                4001, FieldAccess.ReadOnly, false, false, null, null) 
   };


	/**
	 * Returns the instance of the singleton class.
	 */
	public static PxEPSDef getInstance()
	{
		// Returns the instance created during class initialization; the first call loads the class
		// and builds the tables and the instance.
		return PXEPS_DEF;
	}
	
	/**
	 * Constructor.
	 */
	private PxEPSDef()
	{
		// Passes the key and optional ID arrays whole (ProjectId and an empty array), the PMDB
		// data source name, and both fallback names, which are null. joinedObjectDefs is passed as
		// an empty array, not null.
		super(PXEPS_BO_NAME, PXEPS_SERVER_BO_NAME, PXEPS_INTEGRATION_BO_NAME,
			  tableName, dataSourceName, 
			  false, false, keyFieldIds, optionalFieldIds,
			  -1, -1,
			  fieldDefs, fieldIdsByName, fieldIdsByColumn,		  
			  joinedObjectDefs, keyFieldNames, 
			  defaultOrderBy, 
			  false,
			  fallbackSchemaName, fallbackTableName);
	}
	
	/**
	 * Gets printable name for Business Object.
	 */
	@Override
	public String toString()
	{
		// Constant label naming the object type; it includes no field values.
		return "BusinessObjectDef[PxEPS]";
	}
	
	 /**
     * PxEPSDef cannot be directly created.
     * 
     * @return false
     */
    @Override
    public boolean canCreate()
    {
        // Always false, whatever the state of the object.
        return false;
    }
    
    /**
     * Returns an empty string array (no index fields).
     */
    @Override
    public String[] getSearchIndices()
    {
    	// Returns the shared static array of length 0, so no fields are indexed for search.
    	return searchIndices;
        
    }
    
    /**
     * Displayable field name for this object
     */
    @Override
    public String getSearchDisplayField()
    {
        // Null, because no display field is set.
        return searchDisplayField;
    }
    
    /**
     * Returns an empty string array (no fields to store).
     * 
     * @return an empty string array.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the shared empty array; no fields are stored for search.
        return searchStoredFields;
    }
     
    /**
     * Initialized before PXEPS_DEF because static initializers run in textual order. They are not
     * final, so reassigning one would affect every caller.
     */
    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};
    
    // Accelerators
    private static final Map<String, Integer> fieldIdsByName  = createFieldIdsByName(fieldDefs); 
    private static final Map<String, Integer> fieldIdsByColumn= createFieldIdsByColumn(fieldDefs);
    
    /**
     * Declared last so every static table the constructor reads is already set when it runs.
     */
    public static final PxEPSDef PXEPS_DEF = new PxEPSDef();
}
