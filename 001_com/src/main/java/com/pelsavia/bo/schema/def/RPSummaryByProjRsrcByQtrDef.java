/*
 * Defines a fixed business object over the wbsrsrc_assgn_by_projrsrc_qtr table of schema PMDB,
 * exposing its proj_id, rsrc_id, qtr and project_summ_qty columns as four fields. Static
 * initialization builds the field definitions and derives name and alias lookup maps from them. It
 * then creates the single instance, whose private constructor passes all of this to
 * StaticBusinessObjectDef. Callers obtain that instance through getInstance, canCreate answers
 * false, and the search accessors return empty or null settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Represents the schema definition for the RPSummaryByProjRsrcByQtr business object.
 */
public class RPSummaryByProjRsrcByQtrDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 435443072L;
    public static final String RPSUMMARYBYPROJRSRCBYQTR_BO_NAME = "RPSummaryByProjRsrcByQtr";
    public static final String RPSUMMARYBYPROJRSRCBYQTR_SERVER_BO_NAME = "RPSummaryByProjRsrcByQtr";
	public static final String RPSUMMARYBYPROJRSRCBYQTR_INTEGRATION_BO_NAME = "";
    private static final String tableName = "wbsrsrc_assgn_by_projrsrc_qtr";
    private static final String schemaName = "PMDB";
    private static final String aliasName = null;
    private static final String customName = null;
    /**
     * IDs 0 to 3 follow the order of the entries in fieldDefs, where each ID is paired with its
     * FLD_ name.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_QuarterStart = 2;
    public static final String FLD_QuarterStart = "QuarterStart";
    public static final int ID_Quantity = 3;
    public static final String FLD_Quantity = "Quantity";
    /**
     * Both key arrays are empty, so no field is declared as a primary or alternate key.
     */
    private static final int[] keyFieldIds = new int[]{};
    private static final int[] altKeyFieldIds = new int[]{};
	private static final String[] requiredFieldNames = null;
    private static final String defaultOrderBy = null;
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
    };
    /**
     * Every column expression is '=' followed by table.column on the same table as tableName.
     * Across entries only the fourth argument differs: 4006 for both IDs, 4001 for qtr and 4003
     * for the quantity.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrsrc_qtr.proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_projrsrc_qtr.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_by_projrsrc_qtr.qtr", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrsrc_qtr.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)
    };
    // Search Fields
    private static String[] searchIndexNames = new String[] {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[] {};
    // Field Indexes
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    /**
     * Both maps are computed from fieldDefs. Static fields initialize top to bottom, so fieldDefs
     * is already filled at this point.
     */
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);
    /**
     * This line must stay below every static it reads, because the constructor runs here. Declared
     * later, fieldDefs, the maps and the key and join arrays would still be null when the
     * constructor received them.
     */
    public static final RPSummaryByProjRsrcByQtrDef RPSUMMARYBYPROJRSRCBYQTR_DEF = new RPSummaryByProjRsrcByQtrDef();

    public static RPSummaryByProjRsrcByQtrDef getInstance()
    {
        return RPSUMMARYBYPROJRSRCBYQTR_DEF;
    }

    private RPSummaryByProjRsrcByQtrDef()
    {
		super(RPSUMMARYBYPROJRSRCBYQTR_BO_NAME, RPSUMMARYBYPROJRSRCBYQTR_SERVER_BO_NAME, RPSUMMARYBYPROJRSRCBYQTR_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[RPSummaryByProjRsrcByQtr]";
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
		// Returns the static array itself rather than a copy, so a change made through the result
		// is seen by every later call. The array is empty, so there are no search indices.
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
