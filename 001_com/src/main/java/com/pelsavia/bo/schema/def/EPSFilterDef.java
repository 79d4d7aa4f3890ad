/*
 * Describes the EPS filter business object as static metadata over the viewpref table, limited to
 * rows whose view_pref_type is one of five filter types. Five fields read columns of viewpref or,
 * through a join on user_id, of users; the others are computed from other fields, fanning out from
 * EPSFilterId through AssociatedUsers and GroupCalc. Static arrays and lookup maps are built
 * before the single instance, which the private constructor passes to StaticBusinessObjectDef and
 * then gives a unique constraint. Unlike the budget change log, this definition allows creation.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * 
 * Meta-data for EPSFilter BO
 * 
 */
public class EPSFilterDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 1443551171L;
    public static final String EPSFILTER_BO_NAME = "EPSFilter";
    public static final String EPSFILTER_SERVER_BO_NAME = "EPSFilter";
    public static final String EPSFILTER_INTEGRATION_BO_NAME = "";
    private static final String tableName = "viewpref";
    private static final String databaseName = "PMDB";
    /**
     * Both are null and fill the slots where EPSBudgetChangeLogDef passes its nameSpec and the
     * literal "EPS".
     */
    private static final String nameSpec = null;
    private static final String scopeName = null;

    /**
     * Each ID_ equals its FieldDef's index in fieldDefs, from EPSFilterId at 0 to AccessLevel at
     * 12.
     */
    public static final int ID_EPSFilterId = 0;
    public static final String FLD_EPSFilterId = "EPSFilterId";
    public static final int ID_EPSFilterName = 1;
    public static final String FLD_EPSFilterName = "EPSFilterName";
    public static final int ID_UserName = 2;
    public static final String FLD_UserName = "UserName";
    public static final int ID_UserId = 3;
    public static final String FLD_UserId = "UserId";
    public static final int ID_AssociatedUsers = 4;
    public static final String FLD_AssociatedUsers = "AssociatedUsers";
    public static final int ID_EPSFilterUserIdArray = 5;
    public static final String FLD_EPSFilterUserIdArray = "EPSFilterUserIdArray";
    public static final int ID_EPSFilterUserNameArray = 6;
    public static final String FLD_EPSFilterUserNameArray = "EPSFilterUserNameArray";
    public static final int ID_GroupCalc = 7;
    public static final String FLD_GroupCalc = "GroupCalc";
    public static final int ID_FilterCriteria = 8;
    public static final String FLD_FilterCriteria = "FilterCriteria";
    public static final int ID_FilterCriteriaConfig = 9;
    public static final String FLD_FilterCriteriaConfig = "FilterCriteriaConfig";
    public static final int ID_FilterType = 10;
    public static final String FLD_FilterType = "FilterType";
    public static final int ID_ShowInToolbar = 11;
    public static final String FLD_ShowInToolbar = "ShowInToolbar";
    public static final int ID_AccessLevel = 12;
    public static final String FLD_AccessLevel = "AccessLevel";

    private static final int[] primaryKeyIds = { ID_EPSFilterId };
    private static final int[] alternateKeyIds = {};
    /**
     * Passed in the slot where EPSBudgetChangeLogDef passes sortFieldNames.
     */
    private static final String[] displayFieldNames = new String[] { FLD_EPSFilterName };

    /**
     * Joins viewpref.user_id to users.user_id on the UserId field, which lets UserName read
     * users.user_name.
     */
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] { new JoinedObjectDef(
            "User", new String[] { "viewpref.user_id*=users.user_id" },
            EPSFILTER_BO_NAME, new int[] { ID_UserId }, "User",
            new int[] { 1 }, DeleteMethod.Nothing, false, "1") };

    /**
     * Sources starting with '=' read a column; the others name another field: AssociatedUsers and
     * GroupCalc derive from EPSFilterId and are ServerOnly, the two user arrays derive from
     * AssociatedUsers, and FilterCriteria, FilterCriteriaConfig, ShowInToolbar and AccessLevel
     * derive from GroupCalc. The sixth argument is true for exactly those six second-level fields.
     * FilterType defaults to VT_EPS_FILTER, one of the types the filter expression accepts.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] { new FieldDef(
            ID_EPSFilterId, FLD_EPSFilterId, "=viewpref.view_pref_id", 4006,
            FieldAccess.None, false, true, null, null), new FieldDef(
            ID_EPSFilterName, FLD_EPSFilterName, "=viewpref.view_pref_name", 4010,
            FieldAccess.None, false, true, null, null), new FieldDef(
            ID_UserName, FLD_UserName, "=users.user_name", 4010,
            FieldAccess.None, false, true, null, null), new FieldDef(
            ID_UserId, FLD_UserId, "=viewpref.user_id",
            4006, FieldAccess.None, false, false, null,
            null), new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers,
            "EPSFilterId", 4007,
            FieldAccess.ServerOnly, false, false, null, null), new FieldDef(
            ID_EPSFilterUserIdArray, FLD_EPSFilterUserIdArray,
            "AssociatedUsers", 4026, FieldAccess.None, true,
            false, null, null), new FieldDef(ID_EPSFilterUserNameArray,
            FLD_EPSFilterUserNameArray, "AssociatedUsers",
            4026, FieldAccess.None, true, false, null, null),
            new FieldDef(ID_GroupCalc, FLD_GroupCalc, "EPSFilterId",
                    4010, FieldAccess.ServerOnly, false,
                    false, null, null), new FieldDef(ID_FilterCriteria,
                    FLD_FilterCriteria, "GroupCalc",
                    4010, FieldAccess.None, true, false,
                    null, null), new FieldDef(ID_FilterCriteriaConfig,
                    FLD_FilterCriteriaConfig, "GroupCalc",
                    4018, FieldAccess.None, true, false, null,
                    null), new FieldDef(ID_FilterType, FLD_FilterType,
                    "=viewpref.view_pref_type",
                    4010, FieldAccess.None, false, true,
                    null, null).setDefaultValue("VT_EPS_FILTER",
                    null), new FieldDef(ID_ShowInToolbar, FLD_ShowInToolbar,
                    "GroupCalc", 4009,
                    FieldAccess.None, true, false, null, null),
            new FieldDef(ID_AccessLevel, FLD_AccessLevel, "GroupCalc",
                    4010, FieldAccess.None, true, false,
                    null, null) };

    /**
     * The search getters below return these empty arrays and the null display field.
     */
    private static String[] searchIndexFields = new String[0];

    private static String searchDisplayFieldName = null;

    private static String[] searchStoredFieldNames = new String[0];

    /**
     * Must stay after fieldDefs because static fields initialise in source order.
     */
    private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
    private static final Map<String, Integer> fieldIndexByKey = buildFieldIndexByKey(fieldDefs);

    /**
     * Declared after every static field the constructor reads, so none of them is still null.
     */
    public static final EPSFilterDef EPSFILTER_DEF = new EPSFilterDef();

    public static EPSFilterDef getInstance() {
        return EPSFILTER_DEF;
    }

    /**
     * Constructor.
     */
    private EPSFilterDef() {
        // The long literal is the filter expression: only rows whose viewpref.view_pref_type is
        // VT_EPS_FILTER, VT_EPS_FILTER_STANDARD, VT_PROJECTS_FILTER, VT_PROJ_FILTER_STAND or
        // VT_PROJ_LWF_FILTER belong to this object.
        super(EPSFILTER_BO_NAME, EPSFILTER_SERVER_BO_NAME, EPSFILTER_INTEGRATION_BO_NAME,
                tableName, databaseName, false, false, primaryKeyIds,
                alternateKeyIds, -1, -1, fieldDefs, fieldIndexByName,
                fieldIndexByKey, joinedObjects, displayFieldNames,
                "viewpref.view_pref_type in ('VT_EPS_FILTER', 'VT_EPS_FILTER_STANDARD', "
                        + "'VT_PROJECTS_FILTER', 'VT_PROJ_FILTER_STAND', 'VT_PROJ_LWF_FILTER')",
                false, scopeName, nameSpec);

        // Assigned after super() returns because it passes this; it declares EPSFilterId, already
        // the primary key, as a unique constraint.
        uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(
                this, new int[] { ID_EPSFilterId }, "null") };
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[EPSFilter]";
    }

    @Override
    public boolean canCreate() {
        // Always true, so filters can be created through this definition.
        return true;
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndexFields;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayFieldName;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFieldNames;
    }

}
