/*
 * Holds one shared, read-only definition of the RPSummaryByRoleByQtr business object, whose three
 * fields map to the role_id, qtr and project_summ_qty columns of table
 * wbsrsrc_assgn_by_role_by_qtr in database PMDB. The static fields initialize in textual order:
 * first the field definitions, then the two lookup maps built from them, then the single instance.
 * That instance's private constructor passes everything to StaticBusinessObjectDef. No keys,
 * joined objects or search settings are declared, and canCreate reports false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class RPSummaryByRoleByQtrDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -280450612L;
	
	/**
	 * The RPSummaryByRoleByQtr business object name.
	 */ 
	public static final String   RPSUMMARYBYROLEBYQTR_BO_NAME = "RPSummaryByRoleByQtr";
    
	/**
	 * Integration business object name; empty for this static business object.
	 */
	public static final String   RPSUMMARYBYROLEBYQTR_INTEGRATION_BO_NAME = "";
    
    // Business Object Name used on the Server.
    public static final String   RPSUMMARYBYROLEBYQTR_SERVER_BO_NAME = "RPSummaryByRoleByQtr";
    
	/**
	 * Each column expression below repeats this table name as a literal, so renaming the table
	 * means editing those strings too.
	 */
	private static final String tableName         = "wbsrsrc_assgn_by_role_by_qtr";
	private static final String databaseName      = "PMDB";
	private static final String alternateName     = null;
	private static final String baseFilter        = null;
	
	/** Field Id for RoleId. */ 
	public  static final int ID_RoleId = 0; 

	/** Field Name for RoleId. */ 
	public  static final String FLD_RoleId = "RoleId"; 

	/** Field Id for QuarterStart. */
	public  static final int ID_QuarterStart = 1;
	
	/** Field Name for QuarterStart. */ 
	public  static final String FLD_QuarterStart = "QuarterStart";
	
	/** Field Id for Quantity. */ 
	public  static final int ID_Quantity = 2; 

	/** Field Name for Quantity. */ 
	public  static final String FLD_Quantity = "Quantity"; 
	
		
	// Primary and unique key field indexes
	private static final int[]    primaryKeys = new int[0];
    /**
     * Both key arrays are empty, so the superclass gets no primary or unique key field indexes.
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
                ,"=wbsrsrc_assgn_by_role_by_qtr.role_id"
                ,4006
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),
                
		new FieldDef( ID_QuarterStart ,FLD_QuarterStart
                ,"=wbsrsrc_assgn_by_role_by_qtr.qtr"
                ,4001
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),

        new FieldDef( ID_Quantity ,FLD_Quantity
                ,"=wbsrsrc_assgn_by_role_by_qtr.project_summ_qty"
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
	 * Built from fieldDefs, whose ids 0, 1 and 2 equal their array positions. Because static
	 * initializers run in textual order, this relies on fieldDefs being declared above; declared
	 * later, it would still be null.
	 */
	private static final Map<String,Integer> fieldIdsByName 	=  buildFieldIdsByName(fieldDefs);
	private static final Map<String,Integer> fieldIndexByAlias = buildFieldIndexByAlias(fieldDefs);
	
	/**
	 * Created after both maps so the constructor receives them already built; moved above them, it
	 * would pass null maps to the superclass.
	 */
	public static final RPSummaryByRoleByQtrDef RPSUMMARYBYROLEBYQTR_DEF = new RPSummaryByRoleByQtrDef();
	/**
	 * Returns the same instance on every call; the constructor is private, so outside code cannot
	 * make another with new.
	 */
	public static RPSummaryByRoleByQtrDef getInstance() {return RPSUMMARYBYROLEBYQTR_DEF;}

	private RPSummaryByRoleByQtrDef() 
    { 
		super( RPSUMMARYBYROLEBYQTR_BO_NAME, RPSUMMARYBYROLEBYQTR_SERVER_BO_NAME, RPSUMMARYBYROLEBYQTR_INTEGRATION_BO_NAME,
			   tableName,  databaseName,  false ,false,
			   primaryKeys  ,uniqueKeys, -1, -1, fieldDefs, 
               fieldIdsByName, fieldIndexByAlias, joinedObjects,
               relatedNames, relatedTable, false,
			   baseFilter, alternateName );
	}
	
	@Override
	public String toString() 
    {
    	// Gives "BusinessObjectDef[RPSummaryByRoleByQtr]", using only the business object name.
    	return "BusinessObjectDef[" + RPSUMMARYBYROLEBYQTR_BO_NAME + "]";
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
