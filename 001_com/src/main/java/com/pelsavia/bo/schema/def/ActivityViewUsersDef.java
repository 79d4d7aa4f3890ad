/*
 * Describes the ActivityViewUsers business object, which links rows of the vwprefuser table in
 * PMDB to an activity view and to a user. Its two fields, ActivityViewId and UserId, are each tied
 * to another object through a joined object with an explicit join condition. Results sort by view
 * and then by user. Static constants feed a private constructor. The single instance
 * ACTIVITYVIEWUSERS_DEF is declared after them, so they are set when it runs.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityViewUsersDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1370093367L;

    public static final String   ACTIVITYVIEWUSERS_BO_NAME             = "ActivityViewUsers";
    public static final String   ACTIVITYVIEWUSERS_SERVER_BO_NAME      = ACTIVITYVIEWUSERS_BO_NAME;
    public static final String   ACTIVITYVIEWUSERS_INTEGRATION_BO_NAME = "";

    private static final String  tableName                 = "vwprefuser";
    private static final String  schemaName                = "PMDB";
    private static final String  extraName                 = null;
    private static final String  altName                   = null;
    
    public static final int   ID_ActivityViewId = 0;
    public static final String   FLD_ActivityViewId = "ActivityViewId";
    public static final int   ID_UserId = 1;
    public static final String   FLD_UserId = "UserId";
    
    /**
     * Only ActivityViewId is a key field, even though UserId is also required, and the unique
     * constraint in the constructor covers that same single field.
     */
    private static final int[]      keyFieldIds               = new int[] { ID_ActivityViewId };
    private static final int[]      auxFieldIds               = new int[0];

    /**
     * Sorting uses ActivityViewId first and UserId second.
     */
    private static final String[]      sortFieldNames     = new String[] { FLD_ActivityViewId, FLD_UserId };
    private static final String      defaultFilter      = null;

    /**
     * Each join ties one local field, given by its ID, to another table: ActivityView through
     * view_pref_id and User through user_id. Both joins use DeleteMethod.Nothing.
     */
    private static final JoinedObjectDef[]  joinedObjects     = new JoinedObjectDef[]
    {
		new JoinedObjectDef("ActivityView", new String[]{"vwprefuser.view_pref_id=viewpref.view_pref_id"}, ACTIVITYVIEWUSERS_BO_NAME, new int[]{ ID_ActivityViewId }, "User", new int[]{ 21 }, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("User", new String[]{"vwprefuser.user_id=users.user_id"}, ACTIVITYVIEWUSERS_BO_NAME, new int[]{ ID_UserId }, "User", new int[]{ 1 }, DeleteMethod.Nothing, false, "1")
    };

    /**
     * Both fields are plain column mappings with no length limits, defaults or integration
     * attributes.
     */
    private static final FieldDef[]  fieldDefs                = new FieldDef[]
    {
		new FieldDef(ID_ActivityViewId, FLD_ActivityViewId, "=vwprefuser.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_UserId, FLD_UserId, "=vwprefuser.user_id", 4006, FieldAccess.None, false, true, null, null)
    };

    /**
     * Built from fieldDefs during static initialization, so these maps must stay below that array.
     */
    private static final Map<String, Integer>  fieldIdsByName = buildNameMap(fieldDefs);
    private static final Map<String, Integer>  fieldIdsByAlias = buildAliasMap(fieldDefs);

    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];

    // ----------------------------------------------------------------------

	public static final ActivityViewUsersDef ACTIVITYVIEWUSERS_DEF = new ActivityViewUsersDef();

    public static ActivityViewUsersDef getInstance()
    {
        return ACTIVITYVIEWUSERS_DEF;
    }

    /**
     * Hands the static metadata to the superclass, then sets the inherited unique-constraint
     * definitions, which need this and so come after the super call.
     */
    private ActivityViewUsersDef()
    {
        super(ACTIVITYVIEWUSERS_BO_NAME, ACTIVITYVIEWUSERS_SERVER_BO_NAME, ACTIVITYVIEWUSERS_INTEGRATION_BO_NAME, tableName, schemaName, false, false,
            keyFieldIds, auxFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, sortFieldNames, defaultFilter, false, altName, extraName);

        // The only unique constraint covers ActivityViewId alone.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{ ID_ActivityViewId }, "null")
        };
    }

    // ----------------------------------------------------------------------

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + ACTIVITYVIEWUSERS_BO_NAME + "]";
    }

    // ----------------------------------------------------------------------

    @Override
    public boolean canCreate()
    {
        // Creation is allowed for this object.
        return true;
    }
    
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, not a copy.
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
}
