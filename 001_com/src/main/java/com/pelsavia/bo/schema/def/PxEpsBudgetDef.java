/*
 * Describes the PxEpsBudget business object over the wbsbudgx table: six fields, keyed on
 * WbsBudgetId, with no joins and an empty integration name. The ID constants index fieldDefs and
 * the two lookup maps are built from fieldDefs. The PXEPSBUDGET_DEF singleton is declared last so
 * those tables are set before its private constructor passes them to StaticBusinessObjectDef.
 * getInstance returns it, and it reports that objects cannot be created.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PxEpsBudgetDef  extends StaticBusinessObjectDef
{
    /**
     * Carries no instance state; everything the superclass receives lives in static fields shared
     * by the single instance.
     */
    private static final long serialVersionUID = -766351520L;

	// Basics 
    public static final String PXEPSBUDGET_BO_NAME             = "PxEpsBudget";
    public static final String PXEPSBUDGET_INTEGRATION_BO_NAME = "";
    public static final String PXEPSBUDGET_SERVER_BO_NAME      = "PxEpsBudget";
    private static final String       tableName            = "wbsbudgx";
    private static final String       dataSourceName       = "PMDB";
    private static final String fallbackTableName          = null;
    private static final String fallbackSchemaName         = null;
    
  
    // Field IDs as they would appear on the object side. 
 	// Also, serve as indices into the static field definitions array.
    public static final int     ID_WbsBudgetId             = 0;
    /**
     * IDs 0 to 5 match the order of fieldDefs. WbsName, WbsShortName and WbsId read the epsname,
     * epsid and epsobjectid columns, so the field names and column names differ.
     */
    public static final int     ID_WbsName                 = 1;
    public static final int     ID_WbsShortName            = 2;
    public static final int     ID_WbsId                   = 3;
    /**
     * CreateDate and LastUpdateDate are the only fields built with FieldAccess.ReadOnly and type
     * code 4001; the other four use FieldAccess.None.
     */
    public static final int     ID_CreateDate              = 4;
    public static final int     ID_LastUpdateDate          = 5;
    
    // Field names
    public static final String  FLD_WbsBudgetId              = "WbsBudgetId";
    public static final String  FLD_WbsName                  = "WbsName"; 
    public static final String  FLD_WbsShortName             = "WbsShortName";
    public static final String  FLD_WbsId                    = "WbsId";
    public static final String  FLD_CreateDate               = "CreateDate";
    public static final String  FLD_LastUpdateDate           = "LastUpdateDate";
    
    // Key field IDs.
    private static final int[]    keyFieldIds                = { ID_WbsBudgetId };         
    // Optional field IDs.
    private static final int[]    optionalFieldIds           = {  };
    // Names of key fields. 
    private static final String[]     keyFieldNames                  = null;
    
    /**
     * Null, so no default sort order; keyFieldNames is also null, leaving keyFieldIds with
     * WbsBudgetId as the only key description.
     */
    private static final String       defaultOrderBy                 = null;

    // Joined Object definitions.
    private static final JoinedObjectDef joinedObjectDefs[] =
    {	
   };

   // Field definitions; the fourth argument is the numeric field type code.
   private static final FieldDef[] fieldDefs = { 
		   new FieldDef(ID_WbsBudgetId, FLD_WbsBudgetId, "=wbsbudgx.wbs_budg_id", 
	                4006, FieldAccess.None, false, false, null, null),

			new FieldDef(ID_WbsName, FLD_WbsName, "=wbsbudgx.epsname", 
			    		4010, FieldAccess.None, false, false, null, null),
	   				
			new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=wbsbudgx.epsid",
				         4010,  FieldAccess.None, false, false, null, null),
				
			new FieldDef(ID_WbsId, FLD_WbsId, "=wbsbudgx.epsobjectid",                  
						4006,  FieldAccess.None, false, false, null, null),
			            		                                            
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsbudgx.create_date",               
			    		4001,  FieldAccess.ReadOnly, false, false, null, null),
			  
			 new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsbudgx.update_date",               
						4001,  FieldAccess.ReadOnly, false, false, null, null)
  
   };


	/**
	 * Returns the instance of the singleton class.
	 */
	public static PxEpsBudgetDef getInstance()
	{
		return PXEPSBUDGET_DEF;
	}
	
	/**
	 * Constructor.
	 */
	private PxEpsBudgetDef()
	{
		// Passes the key and optional ID arrays whole (WbsBudgetId and an empty array), the PMDB
		// data source name, an empty joinedObjectDefs array, and null fallback names.
		super(PXEPSBUDGET_BO_NAME, PXEPSBUDGET_SERVER_BO_NAME, PXEPSBUDGET_INTEGRATION_BO_NAME,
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
		return "BusinessObjectDef[PxEpsBudget]";
	}
	
	 /**
     * PxEpsBudgetDef cannot be directly created.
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
    	// Returns the shared array of length 0; no fields are indexed for search.
    	return searchIndices;
        
    }
    
    /**
     * Displayable field name for this object
     */
    @Override
    public String getSearchDisplayField()
    {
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
        return searchStoredFields;
    }
     
    /**
     * Initialized before PXEPSBUDGET_DEF because static initializers run in textual order.
     */
    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};
    
    // Accelerators
    private static final Map<String, Integer> fieldIdsByName  = createFieldIdsByName(fieldDefs); 
    /**
     * Both maps must be assigned before the singleton below, or its constructor would receive
     * null.
     */
    private static final Map<String, Integer> fieldIdsByColumn= createFieldIdsByColumn(fieldDefs);
    
    /**
     * Declared last so every table the constructor reads is already filled.
     */
    public static final PxEpsBudgetDef PXEPSBUDGET_DEF = new PxEpsBudgetDef();
}
