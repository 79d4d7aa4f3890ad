/*
 * Defines the ReportGroup business object over the rptgroup table, arranged as a hierarchy through
 * parent_group_id. It declares two joins: a "ReportGroupParent" self join with cardinality "1" and
 * a "Report" join with cardinality "n" that matches reports by group id. The key, parent and
 * sequence fields are hidden, leaving the group name as the one visible field. The constructor
 * passes the static definitions to the superclass and then builds a sequence-number definition
 * over the parent id and the sequence number. getInstance returns the single REPORTGROUP_DEF
 * instance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ReportGroupDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 648328745L;

    public static final String  REPORTGROUP_BO_NAME = "ReportGroup";
    public static final String  REPORTGROUP_SERVER_BO_NAME = "ReportGroup";
    public static final String  REPORTGROUP_INTEGRATION_BO_NAME = "";

    private static final String tableName = "rptgroup";
    private static final String databaseId = "PMDB";
    private static final String auditKeyName = null;
    private static final String integrationKeyName = null;

    public static final int ID_ReportGroupId = 0;
    public static final String FLD_ReportGroupId = "ReportGroupId";
    public static final int ID_ParentReportGroupId = 1;
    public static final String FLD_ParentReportGroupId = "ParentReportGroupId";
    public static final int ID_SequenceNum = 2;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_ReportGroupName = 3;
    public static final String FLD_ReportGroupName = "ReportGroupName";

    private static final int[] primaryKeyIds = new int[]
    {
        ID_ReportGroupId
    };
    /**
     * Unlike ReportDef, this lists ParentReportGroupId as the unique field index.
     */
    private static final int[] uniqueIds = new int[]
    {
        ID_ParentReportGroupId
    };
    private static final String[] uniqueFieldNames = null;
    private static final String extraSelectClause = null;
    /**
     * The parent join points ParentReportGroupId at field index 0 (ReportGroupId) of ReportGroup
     * itself. The "Report" join points ReportGroupId at field index 4, which is
     * ReportDef.ID_ReportGroupId.
     */
    private static final JoinedObjectDef[] joinedObjectDefs =  new JoinedObjectDef[]
                                                               {
    new JoinedObjectDef("ReportGroupParent", new String[]{ "rptgroup.parent_group_id*=rptgroup.rpt_group_id" }, REPORTGROUP_BO_NAME, new int[]{ ID_ParentReportGroupId }, "ReportGroup", new int[]{ 0 }, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("Report", new String[]{ "rptgroup.rpt_group_id*=rpt.rpt_group_id" }, REPORTGROUP_BO_NAME, new int[]{ ID_ReportGroupId }, "Report", new int[]{ 4 }, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "n")
                                                               };

    private static final FieldDef[] fieldDefs =  new FieldDef[]
                                                 {
                                    new FieldDef(ID_ReportGroupId, FLD_ReportGroupId, "=rptgroup.rpt_group_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true),
                                    new FieldDef(ID_ParentReportGroupId, FLD_ParentReportGroupId, "=rptgroup.parent_group_id", 4006, FieldAccess.None, false, false, null, null).setHidden(true),
                                    new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=rptgroup.rpt_group_seq_num", 4007, FieldAccess.None, false, true, null, null).setHidden(true),
                                    new FieldDef(ID_ReportGroupName, FLD_ReportGroupName, "=rptgroup.rpt_group_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 80),
                                                 };

    private static String[] searchIndexNames = {};
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = {};

    /**
     * These maps are built from fieldDefs and therefore declared after it.
     */
    private static final Map<String,Integer> fieldIdByName  = mapFieldIdsByName(fieldDefs);
    private static final Map<String,Integer> fieldIdByAlias = mapFieldIdsByAlias(fieldDefs);

    /**
     * Created after every static it uses, so the constructor never sees a null array or map.
     */
    public static final ReportGroupDef REPORTGROUP_DEF = new ReportGroupDef();

    public static ReportGroupDef getInstance()
    {
        return REPORTGROUP_DEF;
    }

    private ReportGroupDef()
    {
        super(REPORTGROUP_BO_NAME, REPORTGROUP_SERVER_BO_NAME, REPORTGROUP_INTEGRATION_BO_NAME, tableName, databaseId,
            false, false,
            primaryKeyIds, uniqueIds, -1, -1, fieldDefs, fieldIdByName, fieldIdByAlias,
            joinedObjectDefs,
            uniqueFieldNames,
            extraSelectClause,
            false, integrationKeyName, auditKeyName);
        // Set after the superclass call, which Java requires to come first. The sequence
        // definition spans ParentReportGroupId (1) and SequenceNum (2).
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_ParentReportGroupId, ID_SequenceNum });
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[ReportGroup]";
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
