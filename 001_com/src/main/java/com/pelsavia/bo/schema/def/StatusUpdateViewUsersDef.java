/*
 * Defines StatusUpdateViewUsers, the vwprefuser rows that pair a view preference id with a user
 * id, as one shared instance. Its two fields read those two columns directly. Its two joins reach
 * the viewpref row through field 0 and the users row through field 1. The where clause is null, so
 * every vwprefuser row belongs to this object. StatusUpdateLWFViewDef reaches these rows through
 * its ViewUsers join on view_pref_id.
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

public class StatusUpdateViewUsersDef extends StaticBusinessObjectDef
{
        private static final long serialVersionUID = 989677469L;
        public static final String STATUSUPDATEVIEWUSERS_BO_NAME = "StatusUpdateViewUsers";
        public static final String STATUSUPDATEVIEWUSERS_INTEGRATION_BO_NAME = "";
        public static final String STATUSUPDATEVIEWUSERS_SERVER_BO_NAME = "StatusUpdateViewUsers";
    private static final String tableName = "vwprefuser";

    private static final String databaseName = "PMDB";

    private static final String sortExpression = null;

    private static final String groupExpression = null;

        public static final int ID_StatusUpdateViewId = 0;
        public static final String FLD_StatusUpdateViewId = "StatusUpdateViewId";
        public static final int ID_UserId = 1;
        public static final String FLD_UserId = "UserId";
  
    /**
     * Only field 0 is passed to the superclass as the key index, while keyFieldNames lists both
     * fields; the unique constraint in the constructor is what covers the pair.
     */
    private static final int[] keyIndices = {0};
    private static final int[] optionalKeyIndices = {};
    private static final String whereClause = null;
    private static final String[] keyFieldNames = { FLD_StatusUpdateViewId, FLD_UserId };
    /**
     * Both joins use plain = conditions, whereas the view definitions join with *=. The first join
     * is tied to field 0 and the second to field 1.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = {
    new JoinedObjectDef(
            "StatusUpdateView", new String[]{"vwprefuser.view_pref_id=viewpref.view_pref_id"}, 
            STATUSUPDATEVIEWUSERS_BO_NAME, 0,
            "User",
            23, DeleteMethod.Nothing, 
            false, "1") ,
    new JoinedObjectDef(
            "User", new String[]{"vwprefuser.user_id=users.user_id"}, 
            STATUSUPDATEVIEWUSERS_BO_NAME, 1,
            "User",
            1, DeleteMethod.Nothing, 
            false, "1")      
    };
    /**
     * Two fields, both read straight from vwprefuser columns. Neither has logical type 4002, so
     * COST_FIELDS below stays empty.
     */
    private static final FieldDef[] fieldDefs = {
        new FieldDef(
            ID_StatusUpdateViewId,
            FLD_StatusUpdateViewId,
            "=vwprefuser.view_pref_id",
            4006, FieldAccess.None, false, true,null,null),
        new FieldDef(
            ID_UserId,
            FLD_UserId,
            "=vwprefuser.user_id",
            4006, FieldAccess.None, false, true,null,null)
        };

    private static String[] searchIndices = {
    };

    private static String searchDisplayField = null;
    private static String[] searchStoredFields = { };

    /**
     * Built before the singleton below, because static initializers run in textual order and the
     * constructor passes these maps on.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNamesById = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Created once during class initialization and returned by getInstance.
     */
    public static final StatusUpdateViewUsersDef STATUSUPDATEVIEWUSERS_DEF = new StatusUpdateViewUsersDef();

    public static StatusUpdateViewUsersDef getInstance()
    {
        return STATUSUPDATEVIEWUSERS_DEF;
    }

    private StatusUpdateViewUsersDef() {
        super(
            STATUSUPDATEVIEWUSERS_BO_NAME,
            STATUSUPDATEVIEWUSERS_SERVER_BO_NAME,
            STATUSUPDATEVIEWUSERS_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            keyIndices[0],
            optionalKeyIndices.length > 0 ? optionalKeyIndices[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldNamesById,
            joinedObjectDefs,
            keyFieldNames,
            whereClause,
            false,
            groupExpression,
            null,
            false);

        // Fields 0 and 1 together are declared unique, so only two links with the same view id
        // and user id would break this constraint.
        m_uniqueConstraints =  new UniqueConstraintDef[]  {
           new UniqueConstraintDef(this, new int[] { 0, 1 },  "null" )
        };
    }

    public String toString()
    {
    return "BusinessObjectDef[StatusUpdateViewUsers]";
    }

    /**
     * Always reports that new link rows may be created.
     */
    public boolean canCreate()
    {
        return true;
    }

    public String[] getSearchIndices()
    {
            return searchIndices;
    }


    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields()
    {
            return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after STATUSUPDATEVIEWUSERS_DEF is constructed, since it follows it in the file; the
     * loop finds no cost field among the two entries.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
