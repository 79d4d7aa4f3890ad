/*
 * Defines a fixed business object over the wbsrsrc_assgn_by_rsrc_by_month table of schema PMDB,
 * exposing its rsrc_id, month_start and project_summ_qty columns as three fields, with no project
 * column. Static initialization builds the field definitions and derives name and alias lookup
 * maps from them. It then creates the single instance, whose private constructor passes all of
 * this to StaticBusinessObjectDef. Callers obtain it through getInstance, canCreate answers false,
 * and the search accessors return empty or null settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Represents the schema definition for the RPSummaryByResourceByMonth business object.
 */
public class RPSummaryByResourceByMonthDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -2067199840L;
    public static final String RPSUMMARYBYRESOURCEBYMONTH_BO_NAME = "RPSummaryByResourceByMonth";
    public static final String RPSUMMARYBYRESOURCEBYMONTH_SERVER_BO_NAME = "RPSummaryByResourceByMonth";
	public static final String RPSUMMARYBYRESOURCEBYMONTH_INTEGRATION_BO_NAME = "";
    private static final String tableName = "wbsrsrc_assgn_by_rsrc_by_month";
    private static final String schemaName = "PMDB";
    private static final String aliasName = null;
    private static final String customName = null;
    /**
     * With no project field, ResourceId takes ID 0 and the IDs run from 0 to 2 in the entry order
     * of fieldDefs.
     */
    public static final int ID_ResourceId = 0;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_MonthStart = 1;
    public static final String FLD_MonthStart = "MonthStart";
    public static final int ID_Quantity = 2;
    public static final String FLD_Quantity = "Quantity";
    /**
     * Both key arrays are empty, so no field is declared as a key.
     */
    private static final int[] keyFieldIds = new int[]{};
    private static final int[] altKeyFieldIds = new int[]{};
	private static final String[] requiredFieldNames = null;
    private static final String defaultOrderBy = null;
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
    };
    /**
     * Each expression is '=' plus a column of this table. The fourth argument is 4006 for rsrc_id,
     * 4001 for month_start and 4003 for project_summ_qty.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_rsrc_by_month.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_by_rsrc_by_month.month_start", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_rsrc_by_month.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)
    };
    // Search Fields
    private static String[] searchIndexNames = new String[] {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[] {};
    // Field Indexes
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    /**
     * Both maps derive from fieldDefs and depend on it being declared above, since static fields
     * initialize top to bottom.
     */
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);
    /**
     * This line must remain after every static the constructor reads. Otherwise fieldDefs, the
     * maps and the arrays would be passed as null.
     */
    public static final RPSummaryByResourceByMonthDef RPSUMMARYBYRESOURCEBYMONTH_DEF = new RPSummaryByResourceByMonthDef();

    public static RPSummaryByResourceByMonthDef getInstance()
    {
        return RPSUMMARYBYRESOURCEBYMONTH_DEF;
    }

    private RPSummaryByResourceByMonthDef()
    {
		super(RPSUMMARYBYRESOURCEBYMONTH_BO_NAME, RPSUMMARYBYRESOURCEBYMONTH_SERVER_BO_NAME, RPSUMMARYBYRESOURCEBYMONTH_INTEGRATION_BO_NAME,
          tableName,
          schemaName,
          false,
          false,
          keyFieldIds,
          altKeyFieldIds,
          -1, 
          -1, 
          fieldDefs, 
          fieldIndexByName,
          fieldIndexByAlias,
          joinedObjectDefs,
          requiredFieldNames, 
          defaultOrderBy,
          false,
		  customName,
		  aliasName);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByResourceByMonth]";
    }
	
	@Override
    public boolean canCreate()
    {
        return false;
    }	
	
    // Search methods
	@Override
	public String[] getSearchIndices()
	{
		// Returns the shared static array rather than a copy, so any change made through it
		// persists for all callers. The array is empty.
		return searchIndexNames;
	}
	
	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayFieldName;
	}
	
	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFieldNames;
	}
}
