/*
 * Describes, as one shared static instance, a business object over the vwprefuser table in PMDB
 * with two fields, AssignmentViewId and UserId, each read from a vwprefuser column. The static
 * field, key and join arrays are declared first, and the two lookup maps are derived from
 * fieldDefs. Only then is the singleton built, so its private constructor hands fully built data
 * to StaticBusinessObjectDef. Two join entries link view_pref_id and user_id to the viewpref and
 * users tables, and the constructor then adds a unique constraint on AssignmentViewId. Creation is
 * allowed and no search fields are defined.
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
 * Class definition for the AssignmentViewUsers business object.
 */
public class AssignmentViewUsersDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 559467915L;

    public static final String ASSIGNMENTVIEWUSERS_BO_NAME = "AssignmentViewUsers";
    public static final String ASSIGNMENTVIEWUSERS_SERVER_BO_NAME = "AssignmentViewUsers";
    public static final String ASSIGNMENTVIEWUSERS_INTEGRATION_BO_NAME = "";
    private static final String tableName = "vwprefuser";
    private static final String databaseName = "PMDB";

    private static final String extraClause = null;

    private static final String extraFieldName = null;

    /**
     * Each ID constant equals the position of its FieldDef in fieldDefs (0 and 1), and the same
     * numbers appear in primaryKeyIds, the join arrays and the unique constraint, so renumbering
     * one means updating all of them.
     */
    public static final int ID_AssignmentViewId = 0;
    public static final String FLD_AssignmentViewId = "AssignmentViewId";
    public static final int ID_UserId = 1;
    public static final String FLD_UserId = "UserId";

    private static final int[] primaryKeyIds = {0,};
    private static final int[] optionalKeyIds = {};
    private static final String[] keyFieldNames = {FLD_AssignmentViewId,FLD_UserId,};
    private static final String parentKeyName = null;

    /**
     * Each entry carries its join condition as a one-element array holding an SQL equality between
     * a vwprefuser column and a column of the other table, plus arrays of field ids; both entries
     * pass DeleteMethod.Nothing and false.
     */
    private static final JoinedObjectDef[] joinedObjects = {
            new JoinedObjectDef("AssignmentView",
                                new String[]{"vwprefuser.view_pref_id=viewpref.view_pref_id",},
                                ASSIGNMENTVIEWUSERS_BO_NAME,
                                new int[]{ID_AssignmentViewId,},
                                "User",
                                new int[]{25,},
                                DeleteMethod.Nothing,
                                false,
                                "1"),

            new JoinedObjectDef("User",
                                new String[]{"vwprefuser.user_id=users.user_id",},
                                ASSIGNMENTVIEWUSERS_BO_NAME,
                                new int[]{ID_UserId,},
                                "User",
                                new int[]{ID_UserId,},
                                DeleteMethod.Nothing,
                                false,
                                "1"),
    };

    private static final FieldDef[] fieldDefs = {
                new FieldDef(ID_AssignmentViewId,
                             FLD_AssignmentViewId,
                             "=vwprefuser.view_pref_id",
                             4006,
                             FieldAccess.None,
                             false,
                             true,
                             null,null),

                new FieldDef(ID_UserId,
                             FLD_UserId,
                             "=vwprefuser.user_id",
                             4006,
                             FieldAccess.None,
                             false,
                             true,
                             null,null),

    };

    private static String[] searchIndices = new String[0];

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[0];

    /**
     * Declared after fieldDefs because static initializers run in textual order; placed above the
     * array, the helpers would receive null.
     */
    private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = indexByColumn(fieldDefs);

    /**
     * Declared after every static the constructor reads, so they are filled in when it runs; moved
     * above them, it would pass nulls to the superclass.
     */
    public static final AssignmentViewUsersDef ASSIGNMENTVIEWUSERS_DEF =
        new AssignmentViewUsersDef();


    public static AssignmentViewUsersDef getInstance()
    {
        return ASSIGNMENTVIEWUSERS_DEF;
    }

    private AssignmentViewUsersDef()
    {
        // The superclass takes these positionally, so their order must match its constructor
        // exactly; swapping two arguments of the same type, such as the two key arrays, would
        // still compile.
        super(ASSIGNMENTVIEWUSERS_BO_NAME, ASSIGNMENTVIEWUSERS_SERVER_BO_NAME, ASSIGNMENTVIEWUSERS_INTEGRATION_BO_NAME, tableName, databaseName,
              false, false,
              primaryKeyIds,
              optionalKeyIds,
              -1,
              -1,
              fieldDefs, fieldIdsByName, fieldIdsByColumn,
              joinedObjects,
              keyFieldNames,
              parentKeyName,
              false,
              extraFieldName, extraClause);

        // Set only after super returns because the constraint is built from this; it covers only
        // ID_AssignmentViewId, the same single field listed in primaryKeyIds.
        this.uniqueConstraints = new UniqueConstraintDef[]{
                                    new UniqueConstraintDef(this,
                                                            new int[]{
                                                                ID_AssignmentViewId,
                                                                },
                                                            "null"),
                                };
    }

    /**
     * Return a descriptive string for this def.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[AssignmentViewUsers]";
    }

    ///////////////////////////////////////////////////////////////
    // Define BO-level class-specific behavior.
    ///////////////////////////////////////////////////////////////

    @Override
    public boolean canCreate()
    {
        return true;
    }

    /**
     * Hands out the static array itself, not a copy, so writing into it changes it for every
     * caller; with no indices it is an empty array rather than null.
     */
    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Returns null because no display field is set, so callers must handle a null result.
     */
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
}
