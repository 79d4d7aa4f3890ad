/*
 * Holds one shared, read-only definition of the RPSummaryByResourceByQtr business object, whose
 * three fields map to the rsrc_id, qtr and project_summ_qty columns of table
 * wbsrsrc_assgn_by_rsrc_by_qtr in database PMDB. The static fields initialize in textual order:
 * first the field definitions, then the two lookup maps built from them, then the single instance.
 * That instance's private constructor hands all of these values to StaticBusinessObjectDef. No
 * keys, joined objects or search settings are declared, and canCreate reports false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class RPSummaryByResourceByQtrDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 1541948532L;
	
	/**
	 * The RPSummaryByResourceByQtr business object name.
	 */ 
	public static final String   RPSUMMARYBYRESOURCEBYQTR_BO_NAME = "RPSummaryByResourceByQtr";
    
	/**
	 * Integration business object name; empty for this static business object.
	 */
	public static final String   RPSUMMARYBYRESOURCEBYQTR_INTEGRATION_BO_NAME = "";
    
    // Business Object Name used on the Server.
    public static final String   RPSUMMARYBYRESOURCEBYQTR_SERVER_BO_NAME = "RPSummaryByResourceByQtr";
    
	/**
	 * Each column expression below repeats this table name as a literal, so renaming the table
	 * means editing those strings as well.
	 */
	private static final String tableName         = "wbsrsrc_assgn_by_rsrc_by_qtr";
	private static final String databaseName      = "PMDB";
	private static final String alternateName     = null;
	private static final String baseFilter        = null;
	
	/** Field Id for ResourceId. */ 
	public  static final int ID_ResourceId = 0; 

	/** Field Name for ResourceId. */ 
	public  static final String FLD_ResourceId = "ResourceId"; 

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
     * Both key arrays are empty, so the superclass gets no primary or unique key field indexes for
     * this object.
     */
    private static final int[]    uniqueKeys = new int[0];
		
	private static final String[] relatedNames = null;
	private static final String   relatedTable = null;

    // joinedObjects
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];
	
    //--------------------------
    // Field Definitions
	private static final FieldDef [] fieldDefs = new FieldDef [] {
		new FieldDef( ID_ResourceId ,FLD_ResourceId
                ,"=wbsrsrc_assgn_by_rsrc_by_qtr.rsrc_id"
                ,4006
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),
                
		new FieldDef( ID_QuarterStart ,FLD_QuarterStart
                ,"=wbsrsrc_assgn_by_rsrc_by_qtr.qtr"
                ,4001
                ,FieldAccess.None
                ,false ,false
                ,null ,null ),

        new FieldDef( ID_Quantity ,FLD_Quantity
                ,"=wbsrsrc_assgn_by_rsrc_by_qtr.project_summ_qty"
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
	 * Built from fieldDefs, whose ids 0, 1 and 2 equal their array positions. This works only
	 * because fieldDefs is declared above; Java runs static initializers in textual order, and
	 * fieldDefs would still be null if it came later.
	 */
	private static final Map<String,Integer> fieldIdsByName 	=  buildFieldIdsByName(fieldDefs);
	private static final Map<String,Integer> fieldIndexByAlias = buildFieldIndexByAlias(fieldDefs);
	
	/**
	 * Created after both maps so the constructor receives them already built; moving this line
	 * above them would pass null maps to the superclass.
	 */
	public static final RPSummaryByResourceByQtrDef RPSUMMARYBYRESOURCEBYQTR_DEF = new RPSummaryByResourceByQtrDef();
	/**
	 * Returns the same instance on every call; the constructor is private, so outside code cannot
	 * make another with new.
	 */
	public static RPSummaryByResourceByQtrDef getInstance() {return RPSUMMARYBYRESOURCEBYQTR_DEF;}

	private RPSummaryByResourceByQtrDef() 
    { 
		super( RPSUMMARYBYRESOURCEBYQTR_BO_NAME, RPSUMMARYBYRESOURCEBYQTR_SERVER_BO_NAME, RPSUMMARYBYRESOURCEBYQTR_INTEGRATION_BO_NAME,
			   tableName,  databaseName, false ,false,
			   primaryKeys ,uniqueKeys, -1, -1, fieldDefs, 
               fieldIdsByName, fieldIndexByAlias, joinedObjects,
               relatedNames, relatedTable, false,
			   baseFilter, alternateName );
	}
	
	@Override
	public String toString() 
    {
    	// Gives "BusinessObjectDef[RPSummaryByResourceByQtr]", using only the business object
    	// name.
    	return "BusinessObjectDef[" + RPSUMMARYBYRESOURCEBYQTR_BO_NAME + "]";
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
