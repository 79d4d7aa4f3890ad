/*
 * Defines the JobProjectLookUp business object over jobproj_lkp, whose rows pair a job with a
 * project by its own id, JobId and ProjectId. The primary key is JobProjectLookUpId and the
 * secondary key is JobId. keyFieldNames lists JobId and ProjectId, and a unique constraint covers
 * the same pair. Two joins reach JobService and Project through "*=" conditions. Unlike the
 * neighbouring definitions, it builds its maps with the build* helpers and calls a super overload
 * that takes single key IDs and no database name. It also derives a fixed set of cost fields from
 * fieldDefs.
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

public class JobProjectLookUpDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 528078173L;

    public static final String JOBPROJECTLOOKUP_BO_NAME = "JobProjectLookUp";
    public static final String JOBPROJECTLOOKUP_INTEGRATION_BO_NAME = "";
    public static final String JOBPROJECTLOOKUP_SERVER_BO_NAME = "JobProjectLookUp";

    private static final String tableName = "jobproj_lkp";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String secondarySchemaName = null;

    public static final int ID_JobProjectLookUpId = 0;
    public static final String FLD_JobProjectLookUpId = "JobProjectLookUpId";

    public static final int ID_JobId = 1;
    public static final String FLD_JobId = "JobId";

    public static final int ID_ProjectId = 2;
    public static final String FLD_ProjectId = "ProjectId";


    private static final int[] primaryKeyIds = {JobProjectLookUpDef.ID_JobProjectLookUpId};
    private static final int[] secondaryKeyIds = {JobProjectLookUpDef.ID_JobId};
    private static final String[] keyFieldNames = {FLD_JobId, FLD_ProjectId};
    private static final String defaultSortFields = null;
    /**
     * These joins pass a single local field ID and a single target index 0 rather than arrays, and
     * end in "n" instead of "1".
     */
    private static final JoinedObjectDef[] joinedObjects = {
      new JoinedObjectDef("Job", new String[]{"jobproj_lkp.job_id*=jobsvc.job_id"}, JOBPROJECTLOOKUP_BO_NAME,
          ID_JobId, "JobService", 0,
          DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef("Project", new String[]{"jobproj_lkp.proj_id*=project.proj_id"}, JOBPROJECTLOOKUP_BO_NAME,
          ID_ProjectId, "Project", 0,
          DeleteMethod.Nothing, false, "n")
    };

    private static final FieldDef[] fieldDefs = {
      new FieldDef(JobProjectLookUpDef.ID_JobProjectLookUpId, FLD_JobProjectLookUpId, "=jobproj_lkp.jobproj_lkp_id", 4006, FieldAccess.None, false, true, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
      new FieldDef(JobProjectLookUpDef.ID_JobId, FLD_JobId, "=jobproj_lkp.job_id", 4006, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
      new FieldDef(JobProjectLookUpDef.ID_ProjectId, FLD_ProjectId, "=jobproj_lkp.proj_id", 4006, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ParentProjectObjectId")
    };

    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Must stay above JOBPROJECTLOOKUP_DEF; the instance is created in textual order and the
     * constructor reads both maps.
     */
    private static final Map<String, Integer> fieldIndexMap = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNameMap = buildIntegrationFieldNameToIndexMap(fieldDefs);

    public static final JobProjectLookUpDef JOBPROJECTLOOKUP_DEF = new JobProjectLookUpDef();

    public static JobProjectLookUpDef getInstance()
    {
        return JOBPROJECTLOOKUP_DEF;
    }

    private JobProjectLookUpDef()
    {
        // Only primaryKeyIds[0] reaches the super constructor, so a second primary key entry would
        // be ignored. For the secondary key, secondaryKeyIds holds ID_JobId, so length 1 > 0
        // passes 1; if the array were emptied it would pass -1.
        super(
            JOBPROJECTLOOKUP_BO_NAME,
            JOBPROJECTLOOKUP_SERVER_BO_NAME,
            JOBPROJECTLOOKUP_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIds[0],
            secondaryKeyIds.length > 0 ? secondaryKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIndexMap,
            fieldNameMap,
            joinedObjects,
            keyFieldNames,
            defaultSortFields,
            false,
            secondarySchemaName,
            null,
            false);
        // Assigned after super returns. It covers JobId and ProjectId together, matching
        // keyFieldNames.
        this.m_uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(this, new int[]{ JobProjectLookUpDef.ID_JobId,JobProjectLookUpDef.ID_ProjectId }, "null")
        };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[JobProjectLookUp]";
    }

    public boolean canCreate()
    {
        // Always false, so this lookup reports no creation through this definition.
        return false;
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
     * Runs after fieldDefs is set, so the loop sees all three fields. Each was built with type
     * 4006, so the set ends up empty unless getLogicalType reports a value other than the
     * constructor's.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped so that callers of getCostFields get an UnsupportedOperationException if they
        // try to add or remove entries.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same shared set on every call rather than building a new one.
        return COST_FIELDS;
    }
}
