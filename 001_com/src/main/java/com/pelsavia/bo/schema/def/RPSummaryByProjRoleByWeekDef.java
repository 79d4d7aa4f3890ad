/*
 * Defines the read-only RPSummaryByProjRoleByWeek business object over the
 * wbsrsrc_assgn_by_projrole_week table in PMDB. It exposes project id, role id, week start and a
 * summed quantity. All schema pieces are private statics passed to the StaticBusinessObjectDef
 * constructor once, when the singleton is built during class initialization. That singleton is
 * declared last among the data fields so that fieldDefs and both index maps already exist when it
 * is created. The definition has no keys, joins, lookups or search configuration.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * The schema definition for the RPSummaryByProjRoleByWeek business object.
 * 
 */
public class RPSummaryByProjRoleByWeekDef extends StaticBusinessObjectDef
{
    /**
     * The label is a literal string, not built from RPSUMMARYBYPROJROLEBYWEEK_BO_NAME, so the two
     * must be kept in step by hand.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjRoleByWeek]";
    }

    /**
     * Both this name and the server name below hold the same text; the constructor passes them as
     * separate arguments.
     */
    public static final String RPSUMMARYBYPROJROLEBYWEEK_BO_NAME = 
        "RPSummaryByProjRoleByWeek";
    public static final String RPSUMMARYBYPROJROLEBYWEEK_INTEGRATION_BO_NAME = 
        "";
    public static final String RPSUMMARYBYPROJROLEBYWEEK_SERVER_BO_NAME =
        "RPSummaryByProjRoleByWeek";

    private static final long serialVersionUID = -1641101920L;
    private static final String tableName = "wbsrsrc_assgn_by_projrole_week";
    private static final String databaseId = "PMDB";
    private static final String optionalTableName = null;
    private static final String optionalKeyName = null;

    /**
     * ID_ constants match the array positions in fieldDefs, from 0 for ProjectId to 3 for
     * Quantity. Keep that numbering when adding or reordering fields.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_RoleId = 1;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_WeekStart = 2;
    public static final String FLD_WeekStart = "WeekStart";
    public static final int ID_Quantity = 3;
    public static final String FLD_Quantity = "Quantity";

	/**
	 * Returns false unconditionally, so this object type is reported as not creatable.
	 */
	@Override
    public boolean canCreate()
	{
		return false; 
	}

    private static final int[] primaryKeyIds = {
    };
    private static final int[] uniqueKeyIds = {
    };
    private static final String[] lookupNames = null;
    private static final String lookupName = null;

    private static final JoinedObjectDef[] joinedObjects = {
    };
    
    /**
     * WeekStart is mapped to the week_start column and Quantity to project_summ_qty. Each
     * expression is prefixed with the table name held in tableName.
     */
    private static final FieldDef[] fieldDefs = {

        new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrole_week.proj_id",
            4006, FieldAccess.None, 
            false, false, null, null),

        new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_by_projrole_week.role_id",
            4006, FieldAccess.None, 
            false, false, null, null),
            
        new FieldDef(ID_WeekStart, FLD_WeekStart, "=wbsrsrc_assgn_by_projrole_week.week_start",
            4001, FieldAccess.None, 
            false, false, null, null),
            
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrole_week.project_summ_qty",
            4003, FieldAccess.None, 
            false, false, null, null)
    };

    private static String[] searchIndices = {
    };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = {
        };

    /**
     * Both maps are derived from fieldDefs, so they must be declared after it in the source, or
     * the helpers would see a null array.
     */
    private static final Map<String, Integer> fieldIndexByName =
        buildFieldIndexByName(fieldDefs);

    private static final Map<String, Integer> fieldIndexByAlias =
        buildFieldIndexByAlias(fieldDefs);



    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }



    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }



    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

    /**
     * This must stay below all the static data it uses, since the constructor runs at this point
     * in class initialization.
     */
    public static final RPSummaryByProjRoleByWeekDef RPSUMMARYBYPROJROLEBYWEEK_DEF =
        new RPSummaryByProjRoleByWeekDef();



    /**
     * Returns the one instance built by the static initializer; there is no lazy creation.
     */
    public static RPSummaryByProjRoleByWeekDef getInstance()
    {
        return RPSUMMARYBYPROJROLEBYWEEK_DEF;
    }



    /**
     * The private constructor passes the empty key arrays together with -1, -1 and the boolean
     * flags in the fixed order the superclass expects.
     */
    private RPSummaryByProjRoleByWeekDef()
    {
        super(RPSUMMARYBYPROJROLEBYWEEK_BO_NAME, RPSUMMARYBYPROJROLEBYWEEK_SERVER_BO_NAME,
              RPSUMMARYBYPROJROLEBYWEEK_INTEGRATION_BO_NAME,
              tableName, databaseId, false, false, primaryKeyIds, uniqueKeyIds, -1, -1,
              fieldDefs, fieldIndexByName, fieldIndexByAlias, joinedObjects, lookupNames,
              lookupName, false, optionalKeyName, optionalTableName);
    }
}
