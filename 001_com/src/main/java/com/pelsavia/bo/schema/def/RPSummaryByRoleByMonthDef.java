/*
 * Holds one shared, read-only definition of the RPSummaryByRoleByMonth business object, whose
 * three fields map to the role_id, month_start and project_summ_qty columns of table
 * wbsrsrc_assgn_by_role_by_month in database PMDB. The static fields initialize in textual order:
 * first the field definitions, then the two lookup maps built from them, then the single instance.
 * That instance's private constructor hands everything to StaticBusinessObjectDef. No keys, joined
 * objects or search settings are declared, and canCreate reports false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class RPSummaryByRoleByMonthDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 812246296L;
	
	/**
	 * The RPSummaryByRoleByMonth business object name.
	 */ 
	public static final String   RPSUMMARYBYROLEBYMONTH_BO_NAME = "RPSummaryByRoleByMonth";
    
	/**
	 * Integration business object name; empty for this static business object.
	 */
	public static final String   RPSUMMARYBYROLEBYMONTH_INTEGRATION_BO_NAME = "";
    
    // Business Object Name used on the Server.
    public static final String   RPSUMMARYBYROLEBYMONTH_SERVER_BO_NAME = "RPSummaryByRoleByMonth";
    
	/**
	 * Each column expression below repeats this table name as a literal, so a rename means editing
	 * those strings too.
	 */
	private static final String tableName         = "wbsrsrc_assgn_by_role_by_month";
	private static final String databaseName      = "PMDB";
	private static final String alternateName     = null;
	private static final String baseFilter        = null;
	
	/** Field Id for RoleId. */ 
	public  static final int ID_RoleId = 0; 

	/** Field Name for RoleId. */ 
	public  static final String FLD_RoleId = "RoleId"; 

	/** Field Id for MonthStart. */
	public  static final int ID_MonthStart = 1;
	
	/** Field Name for MonthStart. */ 
	public  static final String FLD_MonthStart = "MonthStart";
	
	/** Field Id for Quantity. */ 
	public  static final int ID_Quantity = 2; 

	/** Field Name for Quantity. */ 
	public  static final String FLD_Quantity = "Quantity"; 
	
		
	// Primary and unique key field indexes
	private static final int[]    primaryKeys = new int[0];
    /**
     * Both key arrays are empty, so no primary or unique key field indexes are passed to the
     * superclass.
     */
    private static final int[]    uniqueKeys = new int[0];
		
	private static final String[] relatedNames = null;
	private static final String   relatedTable = null;

    // joinedObjects
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];
	
    //--------------------------
    // Field Definitions
	private static final FieldDef [] fieldDefs = new FieldDef [] {
		new FieldDef( ID_RoleId ,FLD_RoleId
                ,"=wbsrsrc_assgn_by_role_by_month.role_id"
                ,4006
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),
                
		new FieldDef( ID_MonthStart ,FLD_MonthStart
                ,"=wbsrsrc_assgn_by_role_by_month.month_start"
                ,4001
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),

        new FieldDef( ID_Quantity ,FLD_Quantity
                ,"=wbsrsrc_assgn_by_role_by_month.project_summ_qty"
                ,4003
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),    
	};
			
	// Search Indexes, Display Name, and StoredFields
	private static String[] searchIndices = new String[0];
	private static String searchDisplayField = null;
	private static String[] searchStoredFields = new String[] {  };
				
	/**
	 * Built from fieldDefs, where ids 0, 1 and 2 equal array positions. Java runs static
	 * initializers in textual order, so fieldDefs must stay declared above; otherwise it would
	 * still be null here.
	 */
	private static final Map<String,Integer> fieldIdsByName 	=  buildFieldIdsByName(fieldDefs);
	private static final Map<String,Integer> fieldIndexByAlias = buildFieldIndexByAlias(fieldDefs);
	
	/**
	 * Created after both maps so the constructor sees them already built; placed above them, it
	 * would hand null maps to the superclass.
	 */
	public static final RPSummaryByRoleByMonthDef RPSUMMARYBYROLEBYMONTH_DEF = new RPSummaryByRoleByMonthDef();
	/**
	 * Returns the same instance on every call; the private constructor keeps outside code from
	 * making another with new.
	 */
	public static RPSummaryByRoleByMonthDef getInstance() {return RPSUMMARYBYROLEBYMONTH_DEF;}

	private RPSummaryByRoleByMonthDef() 
    { 
		super( RPSUMMARYBYROLEBYMONTH_BO_NAME, RPSUMMARYBYROLEBYMONTH_SERVER_BO_NAME, RPSUMMARYBYROLEBYMONTH_INTEGRATION_BO_NAME,
			   tableName,  databaseName, false ,false,
			   primaryKeys ,uniqueKeys, -1, -1, fieldDefs, 
               fieldIdsByName, fieldIndexByAlias, joinedObjects,
               relatedNames, relatedTable, false,
			   baseFilter, alternateName );
	}
	
	@Override
	public String toString() 
    {
    	// Gives "BusinessObjectDef[RPSummaryByRoleByMonth]", built from the business object name
    	// alone.
    	return "BusinessObjectDef[" + RPSUMMARYBYROLEBYMONTH_BO_NAME + "]";
    }
	
    /**
     * Returns the literal false for every call, independent of any state.
     */
    @Override
    public boolean canCreate() { return false; }

	@Override
	public String [] getSearchIndices()
    {
		// The shared empty array, so callers see zero search indices.
		return searchIndices;
	}
	
	@Override
	public String getSearchDisplayField() 
    {
		// Null, since no display field is set for search.
		return searchDisplayField;
	}
	
	@Override
	public String[] getSearchStoredFields() 
    {
		// Empty but not null, unlike the display field above.
		return searchStoredFields;
	}
}
