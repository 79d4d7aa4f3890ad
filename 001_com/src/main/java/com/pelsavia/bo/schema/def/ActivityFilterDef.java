/*
 * Holds the fixed schema for an activity-filter business object kept in the viewpref table of the
 * PMDB database. It pairs numbered field ids with field names, lists field definitions, declares a
 * join to a User object, and sets key, name and search settings. The private constructor hands the
 * static arrays and the two lookup maps built from fieldDefs to StaticBusinessObjectDef. It also
 * limits rows to a fixed set of view_pref_type values and adds a unique constraint on the id.
 * Callers get the single instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityFilterDef
extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization id; changing it stops previously serialized instances of this def from
     * deserializing.
     */
    private static final long serialVersionUID = -1294621052L;

    /**
     * The object, server and integration names all hold the same text and are passed to the super
     * constructor in that order.
     */
    public static final String ACTIVITYFILTER_BO_NAME = "ActivityFilter";
    public static final String ACTIVITYFILTER_INTEGRATION_BO_NAME = "ActivityFilter";
    public static final String ACTIVITYFILTER_SERVER_BO_NAME = "ActivityFilter";

    /**
     * Table whose columns the "=viewpref.…" field expressions and the join clause refer to.
     */
    private static final String viewPrefTable = "viewpref";
    private static final String databaseName = "PMDB";
    /**
     * Both extra clauses stay null and are passed as the last two super constructor arguments.
     */
    private static final String extraJoinClause = null;
    private static final String extraFilterClause = null;

    /**
     * View Pref ID.
     */
    public static final int ID_ActivityFilterId = 0;
    /**
     * Field ids run from 0 to 13, in the same order as the entries of fieldDefs; each FieldDef
     * takes its id as its first argument.
     */
    public static final String FLD_ActivityFilterId = "ActivityFilterId";

    /**
     * View Pref name.
     */
    public static final int ID_ActivityFilterName = 1;
    public static final String FLD_ActivityFilterName = "ActivityFilterName";

    /**
     * Name of the user referenced by the filter.
     */
    public static final int ID_UserName = 2;
    public static final String FLD_UserName = "UserName";

    /**
     * User id referenced by the filter.
     */
    public static final int ID_UserId = 3;
    public static final String FLD_UserId = "UserId";

    /**
     * Associated user array id and name array.
     */
    public static final int ID_AssociatedUsers = 4;
    /**
     * Computed server-only field derived from ActivityFilterId; the two array fields below are
     * built from it rather than from a column.
     */
    public static final String FLD_AssociatedUsers = "AssociatedUsers";

    /**
     * User id array
     */
    public static final int ID_ActivityFilterUserIdArray = 5;
    public static final String FLD_ActivityFilterUserIdArray = "ActivityFilterUserIdArray";

    /**
     * User name array
     */
    public static final int ID_ActivityFilterUserNameArray = 6;
    public static final String FLD_ActivityFilterUserNameArray = "ActivityFilterUserNameArray";

    /**
     * GroupCalc is derived from ActivityFilterId, and FilterCriteria, FilterCriteriaConfig,
     * ShowInToolbar, AccessLevel and FilterGroup all name it as their source, so none of them maps
     * directly to a viewpref column.
     */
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

    public static final int ID_FilterGroup = 13;
    public static final String FLD_FilterGroup = "FilterGroup";

    /**
     * The primary key is the single ActivityFilterId field, which is also the only field in the
     * unique constraint.
     */
    private static final int[] primaryKeyIds = new int[] {
         ID_ActivityFilterId
    };

    private static final int[] foreignKeyIds = new int[] {
    };

    /**
     * ActivityFilterName is the one field listed as the object's name.
     */
    private static final String[] nameFields = new String [] {
        FLD_ActivityFilterName
    };

    /**
     * Joins viewpref to users on user_id with the *= outer-join operator, so a viewpref row is
     * kept even when no users row matches. The join is the only place the users table enters, so
     * the UserName expression "=users.user_name" depends on it. This object's UserId field is
     * paired with the id list given for User.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
        new JoinedObjectDef
            ("User",
             new String[] {
                 "viewpref.user_id*=users.user_id"
             },
             ACTIVITYFILTER_BO_NAME,
             new int[] {
                 ID_UserId
             },
             "User",
             new int[] {
                 1
             },
             DeleteMethod.Nothing,
             false,
             "1")
    };

    /**
     * The third argument is either a "=table.column" expression or another field's name, which
     * forms the chains ActivityFilterId to AssociatedUsers to the two arrays, and ActivityFilterId
     * to GroupCalc to its five dependents. Integration attributes are '|'-separated key,value
     * pairs, e.g. "name,UserId|filterable,true|orderable,true".
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {

      new FieldDef
            (ID_ActivityFilterId,
             FLD_ActivityFilterId,
             "=viewpref.view_pref_id",
             4006,
             FieldAccess.None,
             false,
             true,
             null,
             null)
            .setIntegrationAttributes("name,ActivityFilterId|filterable,true|orderable,true"),

       new FieldDef
            (ID_ActivityFilterName,
             FLD_ActivityFilterName,
             "=viewpref.view_pref_name",
             4010,
             FieldAccess.None,
             false,
             true,
             null,
             null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,ActivityFilterName|filterable,true|orderable,true"),

       new FieldDef
            (ID_UserName,
             FLD_UserName,
             "=users.user_name",
             4010,
             FieldAccess.None,
             false,
             true,
             null,
             null),

       new FieldDef
            (ID_UserId,
             FLD_UserId,
             "=viewpref.user_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null)
            .setIntegrationAttributes("name,UserId|filterable,true|orderable,true"),

       new FieldDef
            (ID_AssociatedUsers,
             FLD_AssociatedUsers,
             FLD_ActivityFilterId,
             4007,
             FieldAccess.ServerOnly,
             false,
             false,
             null,
             null),

       new FieldDef
            (ID_ActivityFilterUserIdArray,
             FLD_ActivityFilterUserIdArray,
             FLD_AssociatedUsers,
             4026,
             FieldAccess.None,
             true,
             false,
             null,
             null),

       new FieldDef
           (ID_ActivityFilterUserNameArray,
            FLD_ActivityFilterUserNameArray,
            FLD_AssociatedUsers,
            4026,
            FieldAccess.None,
            true,
            false,
            null,
            null),
       new FieldDef
            (ID_GroupCalc,
             FLD_GroupCalc,
             FLD_ActivityFilterId,
             4010,
             FieldAccess.ServerOnly,
             false,
             false,
             null,
             null),
        new FieldDef
            (ID_FilterCriteria,
             FLD_FilterCriteria,
             FLD_GroupCalc,
             4010,
             FieldAccess.None,
             true,
             false,
             null,
             null)
             .setIntegrationAttributes("name,FilterCriteria"),
        new FieldDef
            (ID_FilterCriteriaConfig,
             FLD_FilterCriteriaConfig,
             FLD_GroupCalc,
             4018,
             FieldAccess.None,
             true,
             false,
             null,
             null)
             .setIntegrationAttributes("name,FilterCriteriaConfig"),
        new FieldDef
            (ID_FilterType,
             FLD_FilterType,
             "=viewpref.view_pref_type",
             4010,
             FieldAccess.None,
             false,
             true,
             null,
             null)
             .setDefaultValue("VT_FILTER", null)
             .setIntegrationAttributes("name,FilterType|filterable,true|orderable,true"),
        new FieldDef
             (ID_ShowInToolbar,
             FLD_ShowInToolbar,
             FLD_GroupCalc,
             4009,
             FieldAccess.None,
             true,
             false,
             null,
             null),
        new FieldDef
             (ID_AccessLevel,
             FLD_AccessLevel,
             FLD_GroupCalc,
             4010,
             FieldAccess.None,
             true,
             false,
             null,
             null),
        new FieldDef
             (ID_FilterGroup,
             FLD_FilterGroup,
             FLD_GroupCalc,
             4010,
             FieldAccess.None,
             true,
             false,
             null,
             null)
             .setIntegrationAttributes("name,FilterGroup"),
    };

    /**
     * Both maps are built from fieldDefs during class initialization, so they must stay below it:
     * static initializers run in textual order, and moved above it they would read a null array.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

    /*
       The following set of search*() methods are used to hold the search
       indices, display field, and stored fields that make up this BO's
       definition for search interfaces.
     */
    private static String[] searchIndices = new String[0];

    /**
     * No display field is set, so getSearchDisplayField returns null.
     */
    private static String searchDisplayField = null;

    /**
     * Empty search arrays mean no indices are searched and no fields are stored for search events.
     */
    private static String[] searchStoredFields = new String[0];

    //
    //================= BO Utility Methods =======================================
    //

    public static ActivityFilterDef getInstance()
    {
        // ACTIVITYFILTER_DEF is created once during class initialization, so every call returns
        // the same object.
        return ACTIVITYFILTER_DEF;
    }

    /**
     * Singelton instance of this def.
     */
    public static final ActivityFilterDef ACTIVITYFILTER_DEF = new ActivityFilterDef();

    /**
     * Private so ACTIVITYFILTER_DEF is the only instance. Its initializer is declared after all
     * the static arrays, maps and search fields, so they are already set when this runs; placing
     * it above them would pass nulls to the super constructor.
     */
    private ActivityFilterDef()
    {
        // The filter clause keeps only viewpref rows whose view_pref_type is in the listed set.
        // FilterType defaults to "VT_FILTER", which is in that set, so a row created with the
        // default type still matches this definition.
        super (ACTIVITYFILTER_BO_NAME,
               ACTIVITYFILTER_SERVER_BO_NAME,
               ACTIVITYFILTER_INTEGRATION_BO_NAME,
               viewPrefTable,
               databaseName,
               false,
               false,
               primaryKeyIds,
               foreignKeyIds,
               -1,
               -1,
               fieldDefs,
               fieldIdsByName,
               fieldIdsByColumn,
               joinedObjectDefs,
               nameFields,
               "viewpref.view_pref_type in ('VT_RISK', 'VT_FILTER', 'VT_TMUSER_FILTER',"
           + "'VT_FILTER_STANDARD', 'VT_ASSIGNS_FILTER', "
           + "'VT_PROJECTS_FILTER', 'VT_PROJ_FILTER_STAND', "
           + "'VT_ASSIGNS_FILTER', 'VT_ASSGN_FILT_STAND', "
           + "'VT_LWF_FILTER', 'VT_ASSGN_LWF_FILTER', "
           + "'VT_PROJ_LWF_FILTER', 'VT_TM_ACT_FILTER', 'VT_TM_TS_FILTER', 'VT_TM_ACT_STAND', 'VT_TM_TS_STAND')",
               false,
               extraFilterClause,
               extraJoinClause);

        // Set after super returns because UniqueConstraintDef needs this; it covers just the
        // ActivityFilterId field.
        uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef
                (this,
                 new int[]
                 {
                     ID_ActivityFilterId,
                 },
                 "null")
         };
    }

    @Override
    public String toString()
    {
        // Built only from the object name, so it carries no per-instance data.
        return "BusinessObjectDef[" + ACTIVITYFILTER_BO_NAME + "]";
    }

    /**
     * Create methods are supported.
     */
    @Override
    public boolean canCreate()
    {
        // Returns true unconditionally; no field values are checked.
        return true;
    }

    /**
     * Return a String array containing the name of all indices that
     * must be searched in response to a search on this BO.
     */
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, so a caller that writes into it changes what
        // every later caller sees.
        return searchIndices;
    }

    /**
     * Return the name of the field that must be used at display time
     * for the events fired off by this BO.
     */
    @Override
    public String getSearchDisplayField()
    {
        // Null here, because searchDisplayField is never assigned beyond its declaration.
        return searchDisplayField;
    }

    /**
     * Return a String array containing the name of all fields that
     * need to be stored for use at display time for events fired
     * off by this BO.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Like getSearchIndices, hands back the shared static array, which is currently empty.
        return searchStoredFields;
    }
}
