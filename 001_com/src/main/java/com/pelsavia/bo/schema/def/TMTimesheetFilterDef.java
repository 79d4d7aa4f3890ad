/*
 * Defines the single shared definition of the TMTimesheetFilter business object, which maps
 * fifteen fields onto the viewpref table in schema PMDB and joins to users by user_id. The static
 * initializers build the field array and the name and column lookup maps first. The shared
 * instance is then constructed from them, so the static fields must keep their textual order. Rows
 * are limited to a fixed list of view_pref_type values. Several fields are not columns; instead
 * they name another field (TimesheetFilterId, GroupCalc or AssociatedUsers) as their source.
 * Callers reach the definition through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TMTimesheetFilterDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID =  1939815320L;
	
	public static final String TMTIMESHEETFILTER_BO_NAME = "TMTimesheetFilter";

	public static final String TMTIMESHEETFILTER_INTEGRATION_BO_NAME = "";

	public static final String TMTIMESHEETFILTER_SERVER_BO_NAME = "TMTimesheetFilter";

	private static final String tableAlias = "viewpref";

	private static final String schemaName = "PMDB";

	private static final String groupByClause = null;

	private static final String orderByClause = null;

	/**
	 * The ID constants run from 0 to 14 in the same order as the entries of fieldDefs, and each
	 * one pairs with the FLD name string declared beside it.
	 */
	public static final int ID_TimesheetFilterId = 0;
	public static final String FLD_TimesheetFilterId = "TimesheetFilterId";

	public static final int ID_TimesheetFilterName = 1;
	public static final String FLD_TimesheetFilterName = "TimesheetFilterName";

	public static final int ID_UserName = 2;
	public static final String FLD_UserName = "UserName";

	public static final int ID_UserId = 3;
	public static final String FLD_UserId = "UserId";

	public static final int ID_AssociatedUsers = 4;
	public static final String FLD_AssociatedUsers = "AssociatedUsers";

	public static final int ID_TimesheetFilterUserIdArray = 5;
	public static final String FLD_TimesheetFilterUserIdArray = "TimesheetFilterUserIdArray";

	public static final int ID_TimesheetFilterUserNameArray = 6;
	public static final String FLD_TimesheetFilterUserNameArray = "TimesheetFilterUserNameArray";

	public static final int ID_GroupCalc = 7;
	public static final String FLD_GroupCalc = "GroupCalc";

	public static final int ID_FilterCriteria = 8;
	public static final String FLD_FilterCriteria = "FilterCriteria";

	public static final int ID_FilterOperator = 9;
	public static final String FLD_FilterOperator = "FilterOperator";

	public static final int ID_FilterCriteriaConfig = 10;
	public static final String FLD_FilterCriteriaConfig = "FilterCriteriaConfig";

	public static final int ID_FilterType = 11;
	public static final String FLD_FilterType = "FilterType";

	public static final int ID_ShowInToolbar = 12;
	public static final String FLD_ShowInToolbar = "ShowInToolbar";

	public static final int ID_AccessLevel = 13;
	public static final String FLD_AccessLevel = "AccessLevel";

	public static final int ID_FilterGroup = 14;
	public static final String FLD_FilterGroup = "FilterGroup";

	
	/**
	 * Only TimesheetFilterId forms the key; the constructor reads keyIndexes[0], so this array
	 * must not be empty.
	 */
	private static final int[] keyIndexes = { ID_TimesheetFilterId };

	
	/**
	 * This array is empty, so the constructor passes -1 in place of a required field index.
	 */
	private static final int[] requiredIndexes = { };

	private static final String[] displayFieldNames = {
		FLD_TimesheetFilterName
	};

	/**
	 * Rows are limited to these view preference types; FilterType defaults to VT_TM_TS_FILTER,
	 * which is in this list, so a row created with the default still matches the clause.
	 */
	private static final String whereClause = "viewpref.view_pref_type in ('VT_RISK', 'VT_FILTER', 'VT_TMUSER_FILTER'," +
			"'VT_FILTER_STANDARD', 'VT_ASSIGNS_FILTER', 'VT_PROJECTS_FILTER'," +
			" 'VT_PROJ_FILTER_STAND', 'VT_ASSIGNS_FILTER', 'VT_ASSGN_FILT_STAND'," +
			" 'VT_LWF_FILTER', 'VT_ASSGN_LWF_FILTER', 'VT_PROJ_LWF_FILTER'," +
			" 'VT_TM_ACT_FILTER', 'VT_TM_TS_FILTER', 'VT_TM_ACT_STAND', 'VT_TM_TS_STAND')";

	/**
	 * Links the User object through viewpref.user_id and users.user_id, tied to the UserId field;
	 * UserName reads users.user_name by way of this join.
	 */
	private static final JoinedObjectDef[] joinedObjects = {
		new JoinedObjectDef("User", new String[] {"viewpref.user_id*=users.user_id"}, TMTimesheetFilterDef.TMTIMESHEETFILTER_BO_NAME ,
			ID_UserId,
			"User" ,
			1,
			DeleteMethod.Nothing, false, "1")
	};

	/**
	 * Entries starting with = read a viewpref or users column, and the rest name another field as
	 * their source. TimesheetFilterUserIdArray and TimesheetFilterUserNameArray name
	 * AssociatedUsers. The filter settings from FilterCriteria to FilterGroup, except FilterType,
	 * name GroupCalc. GroupCalc and AssociatedUsers are ServerOnly and both name
	 * TimesheetFilterId. TimesheetFilterName has an upper length bound of 255 and no lower bound.
	 */
	private static final FieldDef[] fieldDefs = {
		new FieldDef(ID_TimesheetFilterId, FLD_TimesheetFilterId, "=viewpref.view_pref_id", 4006	, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_TimesheetFilterName, FLD_TimesheetFilterName, "=viewpref.view_pref_name", 4010	, FieldAccess.None, false, true, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_UserName, FLD_UserName, "=users.user_name", 4010	, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006	, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, "TimesheetFilterId", 4007	, FieldAccess.ServerOnly, false, false, null, null),
		new FieldDef(ID_TimesheetFilterUserIdArray, FLD_TimesheetFilterUserIdArray, "AssociatedUsers", 4026	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_TimesheetFilterUserNameArray, FLD_TimesheetFilterUserNameArray, "AssociatedUsers", 4026	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_GroupCalc, FLD_GroupCalc, "TimesheetFilterId", 4010	, FieldAccess.ServerOnly, false, false, null, null),
		new FieldDef(ID_FilterCriteria, FLD_FilterCriteria, "GroupCalc", 4010	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_FilterOperator, FLD_FilterOperator, "GroupCalc", 4010	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_FilterCriteriaConfig, FLD_FilterCriteriaConfig, "GroupCalc", 4018	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_FilterType, FLD_FilterType, "=viewpref.view_pref_type", 4010	, FieldAccess.None, false, true, null, null).setDefaultValue("VT_TM_TS_FILTER", null),
		new FieldDef(ID_ShowInToolbar, FLD_ShowInToolbar, "GroupCalc", 4009	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_AccessLevel, FLD_AccessLevel, "GroupCalc", 4010	, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_FilterGroup, FLD_FilterGroup, "GroupCalc", 4010	, FieldAccess.None, true, false, null, null)
	};

	/**
	 * No search indices, display field or stored fields are declared, so the three search getters
	 * return an empty array, null and an empty array.
	 */
	private static String[] searchIndices = {
	};

	private static String searchDisplayField = null;

	private static String[] searchStoredFields = {
	};

	
	/**
	 * These maps must be built before TMTIMESHEETFILTER_DEF, because static initializers run top
	 * to bottom and the constructor passes both maps on.
	 */
	private final static Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);

	private final static Map<String, Integer> fieldIndexByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

	
	//  instance
	public static final TMTimesheetFilterDef TMTIMESHEETFILTER_DEF = new TMTimesheetFilterDef(); 

	/**
	 * Returns the one shared instance, since the constructor is private.
	 */
	public static TMTimesheetFilterDef getInstance()
	{ return TMTIMESHEETFILTER_DEF; }

	// constructor
	private TMTimesheetFilterDef()
	{
		// keyIndexes[0] gives 0 for the key index, and because requiredIndexes is empty the
		// conditional yields -1.
		super(
		    TMTIMESHEETFILTER_BO_NAME,
		    TMTIMESHEETFILTER_SERVER_BO_NAME,
		    TMTIMESHEETFILTER_INTEGRATION_BO_NAME,
		    tableAlias,
		    false,
		    false,
		    keyIndexes[0],
		    requiredIndexes.length > 0 ? requiredIndexes[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIndexByName,
		    fieldIndexByColumn,
		    joinedObjects,
		    displayFieldNames,
		    whereClause,
		    false,
		    orderByClause,
		    null,
		    false);

		// unique constraints
		m_uniqueConstraints = new UniqueConstraintDef[] {
		new UniqueConstraintDef(this, new int[] { 0 }, "null")};
	}


	
	@Override
	public String toString()
	{ return "BusinessObjectDef[TMTimesheetFilter]";  }

	public boolean canCreate()
	{ return true; }

	public String[] getSearchIndices()
	{ return searchIndices; }

	public String getSearchDisplayField()
	{ return searchDisplayField; }

	public String[] getSearchStoredFields()
	{ return searchStoredFields; }


    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * This block runs after TMTIMESHEETFILTER_DEF is built, because it sits lower in the class, so
     * COST_FIELDS is still null while the constructor runs. None of the fieldDefs entries has
     * logical type 4002, so the set ends up empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The set is wrapped so that callers of getCostFields cannot change the shared set.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
