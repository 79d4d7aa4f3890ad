/*
 * Defines a fixed business object over the wbsrsrc_assgn_summary_by_qtr table of schema PMDB,
 * exposing its proj_id, rsrc_id, role_id, qtr and project_summ_qty columns as five fields. Unlike
 * the definitions without a role column, it also declares one join, from proj_id to the Projwbs
 * object. Static initialization builds the join and field definitions and derives name and alias
 * maps from the fields. It then creates the single instance, whose private constructor passes all
 * of this to StaticBusinessObjectDef. Callers reach it through getInstance, canCreate answers
 * false, and the search settings are empty or null.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Represents the schema definition for the RPSummaryByQtr business object.
 */
public class RPSummaryByQtrDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1949801007L;
    public static final String RPSUMMARYBYQTR_BO_NAME = "RPSummaryByQtr";
    public static final String RPSUMMARYBYQTR_SERVER_BO_NAME = "RPSummaryByQtr";
	public static final String RPSUMMARYBYQTR_INTEGRATION_BO_NAME = "";
    private static final String tableName = "wbsrsrc_assgn_summary_by_qtr";
    private static final String schemaName = "PMDB";
    private static final String aliasName = null;
    private static final String customName = null;
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    /**
     * RoleId takes ID 2, which places QuarterStart at 3 and Quantity at 4. The IDs still follow
     * the entry order in fieldDefs.
     */
    public static final int ID_RoleId = 2;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_QuarterStart = 3;
    public static final String FLD_QuarterStart = "QuarterStart";
    public static final int ID_Quantity = 4;
    public static final String FLD_Quantity = "Quantity";
    private static final int[] keyFieldIds = new int[]{};
    private static final int[] altKeyFieldIds = new int[]{};
	private static final String[] requiredFieldNames = null;
    private static final String defaultOrderBy = null;
    /**
     * The one join matches this table's proj_id against projwbs.proj_id, keeping only projwbs rows
     * whose proj_node_flag is 'Y'. The local field list new int[]{0} is ID_ProjectId, the field
     * that reads proj_id, and the target object is named Projwbs.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
        new JoinedObjectDef(
                    "ProjectWbs",
                    new String[]{"wbsrsrc_assgn_summary_by_qtr.proj_id*=projwbs.proj_id AND projwbs.proj_node_flag = 'Y'"},// Join Conditions
                    RPSUMMARYBYQTR_BO_NAME,
                    new int[]{0},
                    "Projwbs",
                    new int[]{5},
                    DeleteMethod.Nothing,
                    false,
                    "n")
    };
    /**
     * Each expression is '=' plus a column of wbsrsrc_assgn_summary_by_qtr. The fourth argument is
     * 4006 for all three ID columns, 4001 for qtr and 4003 for the quantity.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_qtr.proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_qtr.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_summary_by_qtr.role_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_summary_by_qtr.qtr", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_summary_by_qtr.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)
    };
    // Search Fields
    private static String[] searchIndexNames = new String[] {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[] {};
    // Field Indexes
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    /**
     * Both maps are computed from fieldDefs, which is already initialized because statics run in
     * textual order.
     */
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);
    /**
     * The instance must stay after fieldDefs, joinedObjectDefs, the maps and the key arrays. Its
     * constructor reads all of them and would see null for any declared below it.
     */
    public static final RPSummaryByQtrDef RPSUMMARYBYQTR_DEF = new RPSummaryByQtrDef();

    public static RPSummaryByQtrDef getInstance()
    {
        return RPSUMMARYBYQTR_DEF;
    }

    private RPSummaryByQtrDef()
    {
		super(RPSUMMARYBYQTR_BO_NAME, RPSUMMARYBYQTR_SERVER_BO_NAME, RPSUMMARYBYQTR_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[RPSummaryByQtr]";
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
		// Returns the static array itself, so a caller's change to it is seen by every later call.
		// The array is empty.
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
