/*
 * Defines a fixed business object over the wbsrsrc_assgn_by_projrsrc_year table of schema PMDB,
 * exposing its proj_id, rsrc_id, year and project_summ_qty columns as four fields. Static
 * initialization builds the field definitions and derives name and alias lookup maps from them. It
 * then creates the single instance, whose private constructor passes all of this to
 * StaticBusinessObjectDef. Callers use getInstance to reach it, canCreate answers false, and the
 * search accessors report empty or null settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Represents the schema definition for the RPSummaryByProjRsrcByYear business object.
 */
public class RPSummaryByProjRsrcByYearDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1981018445L;
    public static final String RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME = "RPSummaryByProjRsrcByYear";
    public static final String RPSUMMARYBYPROJRSRCBYYEAR_SERVER_BO_NAME = "RPSummaryByProjRsrcByYear";
	public static final String RPSUMMARYBYPROJRSRCBYYEAR_INTEGRATION_BO_NAME = "";
    private static final String tableName = "wbsrsrc_assgn_by_projrsrc_year";
    private static final String schemaName = "PMDB";
    private static final String aliasName = null;
    private static final String customName = null;
    /**
     * IDs 0 to 3 follow the entry order of fieldDefs. YearStart, at ID 2, reads the column named
     * year.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_YearStart = 2;
    public static final String FLD_YearStart = "YearStart";
    public static final int ID_Quantity = 3;
    public static final String FLD_Quantity = "Quantity";
    /**
     * Both key arrays are empty, so no field is marked as a key or alternate key.
     */
    private static final int[] keyFieldIds = new int[]{};
    private static final int[] altKeyFieldIds = new int[]{};
	private static final String[] requiredFieldNames = null;
    private static final String defaultOrderBy = null;
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
    };
    /**
     * Each entry maps a field name to '=' plus table.column on this object's table. The fourth
     * argument is 4006 for proj_id and rsrc_id, 4001 for year and 4003 for the quantity, and every
     * other argument is the same across entries.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrsrc_year.proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_projrsrc_year.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_YearStart, FLD_YearStart, "=wbsrsrc_assgn_by_projrsrc_year.year", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrsrc_year.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)
    };
    // Search Fields
    private static String[] searchIndexNames = new String[] {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[] {};
    // Field Indexes
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    /**
     * Both maps are built from fieldDefs, which top-to-bottom static initialization has already
     * set by this line.
     */
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);
    /**
     * The instance has to stay after all statics its constructor reads. If it were moved above
     * them, fieldDefs, the maps and the arrays would reach the constructor as null.
     */
    public static final RPSummaryByProjRsrcByYearDef RPSUMMARYBYPROJRSRCBYYEAR_DEF = new RPSummaryByProjRsrcByYearDef();

    public static RPSummaryByProjRsrcByYearDef getInstance()
    {
        return RPSUMMARYBYPROJRSRCBYYEAR_DEF;
    }

    private RPSummaryByProjRsrcByYearDef()
    {
		super(RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME, RPSUMMARYBYPROJRSRCBYYEAR_SERVER_BO_NAME, RPSUMMARYBYPROJRSRCBYYEAR_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[RPSummaryByProjRsrcByYear]";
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
		// Returns the shared static array rather than a copy, so changes through the result affect
		// every later call. The array is empty.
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
