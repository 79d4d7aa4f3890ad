package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Schema definition for the "ProjectViewUsers" link between a project view and a user, stored in
 * vwprefuser. Its integration name is the empty string, unlike ProjectThreshold, which keeps the
 * same name on all three sides.
 */
public class ProjectViewUsersDef extends StaticBusinessObjectDef {


    /**
     * Fixed serialization id for the singleton definition.
     */
    private static final long serialVersionUID = 1882129567L;



    public static final String PROJECTVIEWUSERS_BO_NAME = "ProjectViewUsers";

    public static final String PROJECTVIEWUSERS_SERVER_BO_NAME = "ProjectViewUsers";

    /**
     * The integration name is the empty string rather than null, so any code that checks for
     * exposure must test for emptiness, not for null.
     */
    public static final String PROJECTVIEWUSERS_INTEGRATION_BO_NAME = "";

    private static final String tableName = "vwprefuser";

    private static final String databaseName = "PMDB";

    private static final String extraTableName = null;

    private static final String auxTableName = null;



    /**
     * Identity of the field "ProjectViewId".
     */
    public static final int ID_ProjectViewId = 0;

    /**
     * Name of the field "ProjectViewId".
     */
    public static final String FLD_ProjectViewId = "ProjectViewId";

    /**
     * Identity of the field "UserId".
     */
    public static final int ID_UserId = 1;

    /**
     * Name of the field "UserId".
     */
    public static final String FLD_UserId = "UserId";






    /**
     * Integer identifiers of fields that compose the primary key of objects of
     * this type.
     */
    private static final int[] primaryKeyIds = {ID_ProjectViewId};

    /**
     * Integer identifiers of fields that compose alternate keys of objects of
     * this type.
     */
    private static final int[] alternateKeyIds = 
    {
    };
    
    /**
     * Names of the fields that make up the unique constraint.
     */
    private static final String[] uniqueFieldNames = 
    {
        FLD_ProjectViewId, FLD_UserId
    };
    
    /**
     * Name of the id generator object for objects of this type.
     */
    private static final String idGeneratorName = null;

    /**
     * Array containing JoinedObjectDef objects for every joined object.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = 
    {
        new JoinedObjectDef("ProjectView", new String[] {"vwprefuser.view_pref_id=viewpref.view_pref_id"}, PROJECTVIEWUSERS_BO_NAME, new int[] {0}, "User", new int[] {27}, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("User", new String[] {"vwprefuser.user_id=users.user_id"}, PROJECTVIEWUSERS_BO_NAME, new int[] {1}, "User", new int[] {1}, DeleteMethod.Nothing, false, "1"),
    };

    /**
     * Array containing FieldDef objects for every field.
     */
    private static final FieldDef[] fieldDefs = 
    {
        new FieldDef(ID_ProjectViewId, FLD_ProjectViewId, "=vwprefuser.view_pref_id", 4006, 
            FieldAccess.None,
            false, true, null, null),
        new FieldDef(ID_UserId, FLD_UserId, "=vwprefuser.user_id", 4006, 
            FieldAccess.None,
            false, true, null, null)
    };

    /**
     * Search index names.
     */
    private static String[] searchIndexNames =
    {
    };

    /**
     * Search display field.
     */
    private static String searchDisplayField = null;

    /**
     * Search stored fields.
     */
    private static String[] searchStoredFields =
    {
    };

    /**
     * Map containing field identities for every field name.
     */
    private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);

    /**
     * Map containing field identities for every column name.
     */
    private static final Map<String, Integer> fieldIdsByColumn = indexByColumn(fieldDefs);



    /**
     * Singleton instance.
     */
    public static final ProjectViewUsersDef PROJECTVIEWUSERS_DEF =
            new ProjectViewUsersDef();

    /**
     * Returns the singleton instance.
     */
    public static ProjectViewUsersDef getInstance()
    {
        // The instance is created after fieldDefs and both index maps are set, since the
        // constructor hands those arrays to the superclass.
        return PROJECTVIEWUSERS_DEF;
    }

    /**
     * Private so that PROJECTVIEWUSERS_DEF stays the only instance.
     */
    private ProjectViewUsersDef()
    {
        super(PROJECTVIEWUSERS_BO_NAME, PROJECTVIEWUSERS_SERVER_BO_NAME, PROJECTVIEWUSERS_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, alternateKeyIds, 
        -1, -1, fieldDefs, fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, uniqueFieldNames, idGeneratorName, false, auxTableName, extraTableName);
        // The constraint is assigned after super() returns because it takes "this" as an argument.
        // It covers field id 0, ProjectViewId, alone, while uniqueFieldNames lists both
        // ProjectViewId and UserId.
        uniqueConstraintDefs =  new UniqueConstraintDef[] {
                new UniqueConstraintDef(this, new int[] {0}, "null")
            };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[ProjectViewUsers]";
    }

    /**
     * Returning true allows link rows to be created, unlike ProjectThreshold.
     */
    @Override
    public boolean canCreate()
    {
        return true;
    }

    /**
     * The search index names, display field and stored fields are all empty or null, so this type
     * takes no part in search indexing.
     */
    @Override
    public String[] getSearchIndices() {
        return searchIndexNames;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

}
