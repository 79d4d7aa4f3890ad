/*
 * Defines the DashboardUser business object, a row of the dashuser table that pairs a dashboard id
 * with a user id. Its key arrays, one join to the Dashboard BO and four field definitions go to
 * the superclass constructor when the single DASHBOARDUSER_DEF instance is built. The constructor
 * then adds a unique constraint on the same pair that forms the primary key. Static initializers
 * run in textual order, so everything the constructor reads must stay above DASHBOARDUSER_DEF.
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
 * The DashboardUserDef BusinessObjectDef class.
 */
@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public class DashboardUserDef
    extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = -1094727000L;

    // Public BO Name Constants

    public static final String DASHBOARDUSER_BO_NAME             = "DashboardUser";
    public static final String DASHBOARDUSER_SERVER_BO_NAME      = "DashboardUser";
    public static final String DASHBOARDUSER_INTEGRATION_BO_NAME = "";

    // Table-Related Constants

    private static final String tableName                     = "dashuser";
    private static final String databaseName                  = "PMDB";
    private static final String dataSourceName                = null;
    private static final String dataSourceAlias               = null;


    // Public Field Name Constants

    public static final String FLD_DashboardId = "DashboardId";
    // DashboardId and UserId read dashuser columns. The two "Dashboard"-prefixed fields below read
    // dashboard.dashboard_id and dashboard.user_id from the joined dashboard table instead, and
    // the prefix keeps their names distinct.
    public static final String FLD_UserId = "UserId";
    public static final String FLD_DashboardDashboardId = "DashboardDashboardId";
    public static final String FLD_DashboardUserId = "DashboardUserId";

    // Public Field Index Constants

    public static final int ID_DashboardId = 0;
    public static final int ID_UserId = 1;
    public static final int ID_DashboardDashboardId = 2;
    public static final int ID_DashboardUserId = 3;

    // Private Static Data (for the BO Definition)

    private static final int              keyFieldIds[]       = { DashboardUserDef.ID_DashboardId, DashboardUserDef.ID_UserId };
    private static final int              secondaryKeyFieldIds[] = {  };
    private static final String           keyFieldNames[]     = new String[] { FLD_DashboardId, FLD_UserId };
    private static final String           defaultSortOrder    = null;
    // The single join matches local DashboardId against Dashboard field index 0 through
    // dashuser.dashboard_id=dashboard.dashboard_id, using plain "=" rather than the "*=" in
    // ContractDef.
    private static final JoinedObjectDef  joinedObjectDefs[]  = {
            new JoinedObjectDef(
                    "Dashboard",
                    new String[] { "dashuser.dashboard_id=dashboard.dashboard_id" },
                    DASHBOARDUSER_BO_NAME,
                    new int[] { DashboardUserDef.ID_DashboardId },
                    "Dashboard",
                    new int[] { 0 },
                    DeleteMethod.Nothing,
                    false,
                    "1"),
     };
    // IDs 0 to 3 follow the array order. All four entries pass true as their seventh argument, the
    // two joined dashboard columns included.
    private static final FieldDef         fieldDefs[] = {
            new FieldDef(
                        DashboardUserDef.ID_DashboardId,
                        DashboardUserDef.FLD_DashboardId,
                        "=dashuser.dashboard_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null),
            new FieldDef(
                        DashboardUserDef.ID_UserId,
                        DashboardUserDef.FLD_UserId,
                        "=dashuser.user_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null),
            new FieldDef(
                        DashboardUserDef.ID_DashboardDashboardId,
                        DashboardUserDef.FLD_DashboardDashboardId,
                        "=dashboard.dashboard_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null),
            new FieldDef(
                        DashboardUserDef.ID_DashboardUserId,
                        DashboardUserDef.FLD_DashboardUserId,
                        "=dashboard.user_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null),
     };

    // The search settings are empty and non-final, and the getters return these same objects.
    private static String   searchIndices[]      = new String[0];
    private static String   searchDisplayField   = null;
    private static String   searchStoredFields[] = new String[0];
    // The maps are built from fieldDefs, so they must stay below it in the file.
    private static final Map<String, Integer> fieldIdByName = mapFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdByColumn = mapFieldIdsByColumn(fieldDefs);

    // Static instance of this BO Definition.
    public static final DashboardUserDef DASHBOARDUSER_DEF = new DashboardUserDef();

    // Returns the single eagerly built instance.
    public static DashboardUserDef getInstance()
    {
        return DASHBOARDUSER_DEF;
    }

    private DashboardUserDef()
    {
        super(
            DASHBOARDUSER_BO_NAME,
            DASHBOARDUSER_SERVER_BO_NAME,
            DASHBOARDUSER_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            keyFieldIds,                        // primary key field ids
            secondaryKeyFieldIds,               // secondary key field ids
            -1,
            -1,
            fieldDefs,
            fieldIdByName,
            fieldIdByColumn,
            joinedObjectDefs,
            keyFieldNames,
            defaultSortOrder,
            false,
            dataSourceAlias,
            dataSourceName
          );

        // Set after super because the constraint takes this. It covers DashboardId plus UserId,
        // the same pair as keyFieldIds, and its last argument is the four-character string "null",
        // not a null reference.
        uniqueConstraintDefs = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { DashboardUserDef.ID_DashboardId, DashboardUserDef.ID_UserId }, "null") };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[DashboardUser]";
    }

    @Override
    public boolean canCreate()
    {
        return true;
    }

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
}
