/*
 * Describes the InitiationStageUser business object as one shared, fixed definition over the
 * wkfluser table in the PMDB database. It has three fields, each of logical type 4006, and each
 * mapped to a column by an "=table.column" expression. All three fields together form the primary
 * key. There are no joins and no search setup. The static arrays and maps are built while the
 * class initializes, then handed to the StaticBusinessObjectDef constructor by the private
 * constructor, and callers reach the single instance through getInstance or
 * INITIATIONSTAGEUSER_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class InitiationStageUserDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 864225846L;

    public static final String INITIATIONSTAGEUSER_BO_NAME = "InitiationStageUser";
    public static final String INITIATIONSTAGEUSER_INTEGRATION_BO_NAME = "";
    public static final String INITIATIONSTAGEUSER_SERVER_BO_NAME = "InitiationStageUser";

    private static final String tableName = "wkfluser";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String secondarySchemaName = null;

    /**
     * Each ID is also the position of its FieldDef in fieldDefs (0, 1, 2 in array order), so a new
     * field must take the next ID and go at the matching place in the array.
     */
    public static final int ID_InitiationId = 0;
    public static final String FLD_InitiationId = "InitiationId";

    public static final int ID_UserId = 1;
    public static final String FLD_UserId = "UserId";

    public static final int ID_StageNumber = 2;
    public static final String FLD_StageNumber = "StageNumber";


    /**
     * The composite key lists all three IDs, and keyFieldNames repeats the same fields by name in
     * the same order, so both arrays must change together.
     */
    private static final int[] primaryKeyIds = {InitiationStageUserDef.ID_InitiationId, InitiationStageUserDef.ID_UserId, InitiationStageUserDef.ID_StageNumber};
    private static final int[] secondaryKeyIds = {};
    private static final String[] keyFieldNames = {FLD_InitiationId, FLD_UserId, FLD_StageNumber};
    private static final String defaultSortFields = null;
    private static final JoinedObjectDef[] joinedObjects = { };

    private static final FieldDef[] fieldDefs = {
      new FieldDef(InitiationStageUserDef.ID_InitiationId, FLD_InitiationId, "=wkfluser.work_flow_id", 4006, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,InitiationId"),
      new FieldDef(InitiationStageUserDef.ID_UserId, FLD_UserId, "=wkfluser.user_id", 4006, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,UserId"),
      new FieldDef(InitiationStageUserDef.ID_StageNumber, FLD_StageNumber, "=wkfluser.stage_num", 4006, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,StageNumber")
    };

    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Static initializers run in textual order, so these maps must stay after fieldDefs and before
     * INITIATIONSTAGEUSER_DEF; moving the instance above them would hand null maps to the super
     * constructor.
     */
    private static final Map<String, Integer> fieldIndexMap = createFieldIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNameMap = createFieldNameMap(fieldDefs);

    public static final InitiationStageUserDef INITIATIONSTAGEUSER_DEF = new InitiationStageUserDef();

    public static InitiationStageUserDef getInstance()
    {
        return INITIATIONSTAGEUSER_DEF;
    }

    private InitiationStageUserDef()
    {
        super(INITIATIONSTAGEUSER_BO_NAME, INITIATIONSTAGEUSER_SERVER_BO_NAME, INITIATIONSTAGEUSER_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexMap, fieldNameMap, joinedObjects, keyFieldNames, defaultSortFields,
            false, secondarySchemaName, secondaryTableName);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[InitiationStageUser]";
    }

    @Override
    public boolean canCreate()
    {
        // Always reports true; nothing in this class limits creation.
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Hands back the static array itself, so a caller that writes into it changes what every
        // later call returns.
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
