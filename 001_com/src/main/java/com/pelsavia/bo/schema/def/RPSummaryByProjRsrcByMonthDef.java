/*
 * Describes the read-only RPSummaryByProjRsrcByMonth business object, which maps project id,
 * resource id, month start and a summed quantity from the WBSRSRC_ASSGN_BY_PROJRSRC_MON table in
 * PMDB. The schema arrays and two name-to-index maps are private statics passed to
 * StaticBusinessObjectDef through a private constructor. That constructor runs once, when the
 * singleton near the end of the class is initialized. This table name is uppercase, and each
 * column expression repeats it in that same form. No keys, joins, lookups or search fields are
 * defined.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * The schema definition for the RPSummaryByProjRsrcByMonth BO
 */
public class RPSummaryByProjRsrcByMonthDef extends StaticBusinessObjectDef
{
    /**
     * Declared before the other statics here, unlike the sibling definitions; its position has no
     * effect on initialization order.
     */
    private static final long serialVersionUID = -959112876L;

    /**
     * Returns a fixed label that is not derived from RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjRsrcByMonth]";
    }

    public static final String RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME =
        "RPSummaryByProjRsrcByMonth";
    public static final String RPSUMMARYBYPROJRSRCBYMONTH_INTEGRATION_BO_NAME =
        "";
    public static final String RPSUMMARYBYPROJRSRCBYMONTH_SERVER_BO_NAME =
        "RPSummaryByProjRsrcByMonth";

    private static final String tableName = "WBSRSRC_ASSGN_BY_PROJRSRC_MON";
    private static final String databaseId = "PMDB";
    private static final String optionalTableName = null;
    private static final String optionalKeyName = null;

    /**
     * ID_ values equal the array index of each FieldDef: ProjectId 0, ResourceId 1, MonthStart 2,
     * Quantity 3. Keep both in the same order when editing.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_MonthStart = 2;
    public static final String FLD_MonthStart = "MonthStart";
    public static final int ID_Quantity = 3;
    public static final String FLD_Quantity = "Quantity";

	/**
	 * Returns false in all cases, so this object type is reported as not creatable.
	 */
	@Override
    public boolean canCreate()
	{
		return false;
	}

    /**
     * Empty, so no field is marked as a primary key; uniqueKeyIds below is empty for the same
     * reason.
     */
    private static final int[] primaryKeyIds =
    {
    };
    private static final int[] uniqueKeyIds =
    {
    };
    private static final String[] lookupNames = null;
    private static final String lookupName = null;

    private static final JoinedObjectDef[] joinedObjects =
    {
    };

    /**
     * Every expression prefixes its column with the uppercase table name used in tableName.
     * MonthStart reads month_start and Quantity reads project_summ_qty.
     */
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId,
            "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.proj_id",
            4006, FieldAccess.None,
            false, false, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId,
            "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.rsrc_id",
            4006, FieldAccess.None,
            false, false, null, null),
        new FieldDef(ID_MonthStart, FLD_MonthStart,
            "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.month_start",
            4001, FieldAccess.None,
            false, false, null, null),
        new FieldDef(ID_Quantity, FLD_Quantity,
            "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.project_summ_qty",
            4003, FieldAccess.None,
            false, false, null, null)
    };

    private static String[] searchIndices =
    {
    };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields =
    {
    };

    /**
     * Derived from fieldDefs by an inherited helper, so this must appear after fieldDefs or it
     * would be built from null.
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
     * Placed after all the static data because the constructor runs here, during class
     * initialization, and reads every field above.
     */
    public static final RPSummaryByProjRsrcByMonthDef RPSUMMARYBYPROJRSRCBYMONTH_DEF =
        new RPSummaryByProjRsrcByMonthDef();

    /**
     * Returns the one instance; the private constructor means no other copy is created by this
     * class.
     */
    public static RPSummaryByProjRsrcByMonthDef getInstance()
    {
        return RPSUMMARYBYPROJRSRCBYMONTH_DEF;
    }

    /**
     * Passes the schema in the superclass's fixed argument order, with the server name before the
     * integration name and optionalKeyName before optionalTableName.
     */
    private RPSummaryByProjRsrcByMonthDef()
    {
        super(RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME, RPSUMMARYBYPROJRSRCBYMONTH_SERVER_BO_NAME,
              RPSUMMARYBYPROJRSRCBYMONTH_INTEGRATION_BO_NAME,
              tableName, databaseId, false, false, primaryKeyIds, uniqueKeyIds, -1, -1,
              fieldDefs, fieldIndexByName, fieldIndexByAlias, joinedObjects, lookupNames,
              lookupName, false, optionalKeyName, optionalTableName);
    }
}
