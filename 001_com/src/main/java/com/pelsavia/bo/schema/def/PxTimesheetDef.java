/*
 * Describes a timesheet business object over the table timeshtx as a single shared definition. It
 * names six fields, IDs 0 to 5, and has no joins. The lookup maps are built from the fieldDefs
 * array and passed, together with the database name and the whole key and unique ID arrays, into
 * the superclass constructor through the one private instance. The object reports that it cannot
 * be created and has no search configuration.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PxTimesheetDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = 798035971;

    public static final String PXTIMESHEET_BO_NAME = "PxTimesheet";

    public static final String PXTIMESHEET_SERVER_BO_NAME = "PxTimesheet";

    public static final String PXTIMESHEET_INTEGRATION_BO_NAME = "";

    private static final String tableName = "timeshtx";
    private static final String dbName = "PMDB";
    private static final String auxNameOne = null;
    private static final String auxNameTwo = null;

    public static final int ID_TimeSheetId = 0;
    public static final String FLD_TimeSheetId = "TimeSheetId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_ResourceName = 2;
    public static final String FLD_ResourceName = "ResourceName";
    public static final int ID_ResourceShortName = 3;
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The key has two entries, 0 and 1: TimeSheetId and ResourceId. The whole array goes to the
     * constructor.
     */
    private static final int[] keyIds =
    {
        0,1
    };

    private static final int[] uniqueIds =
    {
    };

    private static final String[] aliasNames = null;

    private static final String parentLink = null;

    private static final JoinedObjectDef[] joinedObjects =
    {
    };

    /**
     * These entries use literal IDs 0 to 5 rather than the ID constants, so the literals must be
     * kept equal to those constants by hand. Only the two date fields, of type 4001, are ReadOnly.
     * The field named ResourceShortName reads the column resourceid, while ResourceId reads
     * rsrc_id.
     */
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef(0, FLD_TimeSheetId,
                     "=timeshtx.ts_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(1, FLD_ResourceId,
                     "=timeshtx.rsrc_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(2, FLD_ResourceName,
                     "=timeshtx.resourcename",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(3, FLD_ResourceShortName,
                     "=timeshtx.resourceid",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null, null),
        new FieldDef(4, FLD_CreateDate,
                     "=timeshtx.create_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null, null),
        new FieldDef(5, FLD_LastUpdateDate,
                     "=timeshtx.update_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null, null),
    };

    private static String[] searchIndices = { };
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = { };

    /**
     * Both maps have to follow fieldDefs, because static fields are initialized in the order of
     * the text.
     */
    private static final Map<String, Integer> fieldIdByName = mapFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdByColumn = mapFieldIdsByColumn(fieldDefs);


    /**
     * The singleton comes after the maps, because its constructor passes them on.
     */
    public static final PxTimesheetDef PXTIMESHEET_DEF = new PxTimesheetDef();

    public static PxTimesheetDef getInstance()
    {
        return PXTIMESHEET_DEF;
    }

    private PxTimesheetDef()
    {
        // Worked through: the name appears three times, then the table, the database name, two
        // false flags, keyIds {0,1}, the empty uniqueIds, two -1 values, the field data, the empty
        // joins, null aliases and parent link, false, and then auxNameTwo and auxNameOne, both
        // null.
        super(PXTIMESHEET_BO_NAME,
              PXTIMESHEET_SERVER_BO_NAME,
              PXTIMESHEET_INTEGRATION_BO_NAME,
              tableName,
              dbName,
              false,
              false,
              keyIds,
              uniqueIds,
              -1,
              -1,
              fieldDefs,
              fieldIdByName,
              fieldIdByColumn,
              joinedObjects,
              aliasNames,
              parentLink,
              false,
              auxNameTwo,
              auxNameOne);
    }

    @Override
    public String toString()
    {
        // For this class it yields BusinessObjectDef[PxTimesheet].
        return "BusinessObjectDef[" + PXTIMESHEET_BO_NAME + ']';
    }

    @Override
    public boolean canCreate()
    {
        // The answer is fixed at false, so this object cannot be created.
        return false;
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
