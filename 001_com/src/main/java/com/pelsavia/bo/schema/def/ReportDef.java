/*
 * Defines the Report business object over the rpt table: ten fields with ReportId as the single
 * primary key. A join to ReportGroup supplies the group name column. Default values for ReportType
 * and ReportState are looked up from their enums once, while fieldDefs is built during class
 * initialization. The constructor passes the static definitions to StaticBusinessObjectDef and
 * then attaches a sequence-number definition keyed on ReportId. getInstance returns the single
 * REPORT_DEF instance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ReportState;
import com.pelsavia.enm.ReportType;

import java.util.Map;

public class ReportDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 26887383L;

    public static final String  REPORT_BO_NAME          = "Report";
    public static final String  REPORT_SERVER_BO_NAME   = "Report";
    public static final String  REPORT_INTEGRATION_BO_NAME   = "";

    private static final String tableName               = "rpt";
    private static final String databaseId              = "PMDB";
    private static final String auditKeyName            = null;
    private static final String integrationKeyName      = null;

    /**
     * The ID values match the positions in fieldDefs. ID_ReportGroupId is 4, and ReportGroupDef's
     * "Report" join refers to that same index.
     */
    public static final int ID_ReportId = 0;
    public static final String FLD_ReportId = "ReportId";
    public static final int ID_ReportType = 1;
    public static final String FLD_ReportType = "ReportType";
    public static final int ID_ReportName = 2;
    public static final String FLD_ReportName = "ReportName";
    public static final int ID_GlobalFlag = 3;
    public static final String FLD_GlobalFlag = "GlobalFlag";
    public static final int ID_ReportGroupId = 4;
    public static final String FLD_ReportGroupId = "ReportGroupId";
    public static final int ID_ReportGroupName = 5;
    public static final String FLD_ReportGroupName = "ReportGroupName";
    public static final int ID_ProjectId = 6;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ReportState = 7;
    public static final String FLD_ReportState = "ReportState";
    public static final int ID_ReportData = 8;
    public static final String FLD_ReportData = "ReportData";
    public static final int ID_ReportArea = 9;
    public static final String FLD_ReportArea = "ReportArea";

    private static final int[] primaryKeyIds = new int[]
    {
        ID_ReportId
    };
    private static final int[] uniqueIds = new int[]
    {

    };
    /**
     * Here uniqueFieldNames is null rather than an empty array, and uniqueIds is empty.
     */
    private static final String[] uniqueFieldNames = null;
    private static final String extraSelectClause = null;
    /**
     * Links rpt.rpt_group_id to rptgroup.rpt_group_id. The source field is ID_ReportGroupId, and
     * the target field index 0 is ReportGroupDef.ID_ReportGroupId. The ReportGroupName field below
     * reads rptgroup.rpt_group_name through this join.
     */
    private static final JoinedObjectDef[] joinedObjectDefs =  new JoinedObjectDef[]
                                                               {
    new JoinedObjectDef("ReportGroup", new String[]{ "rpt.rpt_group_id*=rptgroup.rpt_group_id" }, REPORT_BO_NAME, new int[]{ ID_ReportGroupId }, "ReportGroup", new int[]{ 0 }, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1")
                                                               };

    private static final FieldDef[] fieldDefs =  new FieldDef[]
                                                 {
                                    new FieldDef(ID_ReportId, FLD_ReportId, "=rpt.rpt_id", 4006, FieldAccess.None, false, true, null, null),
                                    new FieldDef(ID_ReportType, FLD_ReportType, "=rpt.rpt_type", 4011, FieldAccess.None, false, true, null, "ReportType").setDefaultValue(ReportType.getReportType("rp_user").toString(), null).setLengthRanges(null, 12),
                                    new FieldDef(ID_ReportName, FLD_ReportName, "=rpt.rpt_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 80),
                                    new FieldDef(ID_GlobalFlag, FLD_GlobalFlag, "=rpt.global_flag", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1),
                                    new FieldDef(ID_ReportGroupId, FLD_ReportGroupId, "=rpt.rpt_group_id", 4006, FieldAccess.None, false, false, null, null),
                                    new FieldDef(ID_ReportGroupName, FLD_ReportGroupName, "=rptgroup.rpt_group_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 80),
                                    new FieldDef(ID_ProjectId, FLD_ProjectId, "=rpt.proj_id", 4006, FieldAccess.None, false, false, null, null),
                                    new FieldDef(ID_ReportState, FLD_ReportState, "=rpt.rpt_state", 4011, FieldAccess.None, false, true, null, "ReportState").setDefaultValue(ReportState.getReportState("ps_normal").toString(), null).setLengthRanges(null, 10),
                                    new FieldDef(ID_ReportData, FLD_ReportData, "=rpt.rpt_data", 4018, FieldAccess.ServerOnly, false, false, null, null),
                                    new FieldDef(ID_ReportArea, FLD_ReportArea, "=rpt.rpt_area", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 32),
                                                 };

    private static String[] searchIndexNames = {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = {};

    /**
     * Must be declared after fieldDefs, because static fields initialize in textual order.
     */
    private static final Map<String,Integer> fieldIdByName  = mapFieldIdsByName(fieldDefs);
    private static final Map<String,Integer> fieldIdByAlias = mapFieldIdsByAlias(fieldDefs);

    /**
     * Declared last among the statics it uses, so fieldDefs, the maps and the join array are
     * already set when the constructor reads them.
     */
    public static final ReportDef REPORT_DEF = new ReportDef();

    public static ReportDef getInstance()
    {
        return REPORT_DEF;
    }

    private ReportDef()
    {
        super(REPORT_BO_NAME, REPORT_SERVER_BO_NAME, REPORT_INTEGRATION_BO_NAME, tableName, databaseId,
            false, false,
            primaryKeyIds, uniqueIds, -1, -1, fieldDefs, fieldIdByName, fieldIdByAlias,
            joinedObjectDefs,
            uniqueFieldNames,
            extraSelectClause,
            false, integrationKeyName, auditKeyName);
        // Assigned after super because Java requires the superclass call first, and because
        // SequenceNumberDef receives this. The sequence definition covers only ReportId.
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_ReportId });
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[Report]";
    }

    @Override
    public boolean canCreate()
    {
        // Creation is refused for this object.
        return false;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array rather than a copy.
        return searchIndexNames;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayFieldName;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFieldNames;
    }
}
