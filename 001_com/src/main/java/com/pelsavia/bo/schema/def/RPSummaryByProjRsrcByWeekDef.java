/*
 * Defines a fixed business object over the wbsrsrc_assgn_by_projrsrc_week table of schema PMDB,
 * exposing its proj_id, rsrc_id, week_start and project_summ_qty columns as four fields. Static
 * initialization builds the field definitions and derives name and alias lookup maps from them. It
 * then creates the single instance, whose private constructor passes all of this to
 * StaticBusinessObjectDef. Callers reach that instance through getInstance, canCreate answers
 * false, and the search accessors return empty or null settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Represents the schema definition for the RPSummaryByProjRsrcByWeek business object.
 */
public class RPSummaryByProjRsrcByWeekDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 713959448L;
    public static final String RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME = "RPSummaryByProjRsrcByWeek";
    public static final String RPSUMMARYBYPROJRSRCBYWEEK_SERVER_BO_NAME = "RPSummaryByProjRsrcByWeek";
	public static final String RPSUMMARYBYPROJRSRCBYWEEK_INTEGRATION_BO_NAME = "";
    private static final String tableName = "wbsrsrc_assgn_by_projrsrc_week";
    private static final String schemaName = "PMDB";
    private static final String aliasName = null;
    private static final String customName = null;
    /**
     * IDs 0 to 3 match the positions of their entries in fieldDefs, with WeekStart at 2 and
     * Quantity at 3.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_WeekStart = 2;
    public static final String FLD_WeekStart = "WeekStart";
    public static final int ID_Quantity = 3;
    public static final String FLD_Quantity = "Quantity";
    /**
     * Both key arrays are empty, so this definition names no key field of either kind.
     */
    private static final int[] keyFieldIds = new int[]{};
    private static final int[] altKeyFieldIds = new int[]{};
	private static final String[] requiredFieldNames = null;
    private static final String defaultOrderBy = null;
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
    };
    /**
     * Each expression is '=' plus a column of the table named by tableName. The fourth argument is
     * 4006 for the two ID columns, 4001 for week_start and 4003 for project_summ_qty, and the
     * remaining arguments are the same for all four entries.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrsrc_week.proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_projrsrc_week.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_WeekStart, FLD_WeekStart, "=wbsrsrc_assgn_by_projrsrc_week.week_start", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrsrc_week.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)
    };
    // Search Fields
    private static String[] searchIndexNames = new String[] {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[] {};
    // Field Indexes
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    /**
     * Both lookup maps are derived from fieldDefs and rely on it being declared above, since
     * statics initialize in textual order.
     */
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);
    /**
     * The instance must be created after the other statics, because its constructor reads
     * fieldDefs, the maps and the arrays, which would otherwise still be null.
     */
    public static final RPSummaryByProjRsrcByWeekDef RPSUMMARYBYPROJRSRCBYWEEK_DEF = new RPSummaryByProjRsrcByWeekDef();

    public static RPSummaryByProjRsrcByWeekDef getInstance()
    {
        return RPSUMMARYBYPROJRSRCBYWEEK_DEF;
    }

    private RPSummaryByProjRsrcByWeekDef()
    {
		super(RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME, RPSUMMARYBYPROJRSRCBYWEEK_SERVER_BO_NAME, RPSUMMARYBYPROJRSRCBYWEEK_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[RPSummaryByProjRsrcByWeek]";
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
		// Hands out the static array, not a copy, so a caller's change to it is visible to every
		// later caller. It holds no index names.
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
