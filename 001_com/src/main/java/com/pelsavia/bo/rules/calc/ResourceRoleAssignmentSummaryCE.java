/*
 * Computes the spread fields and the team usage overallocation date of resource/role assignment
 * summary rows. At class load, a static block caches spread field definitions by value field name.
 * The four calc_…SpreadCalc methods follow the same steps. Each maps the row set's spread columns
 * to spread field names and copies the "SpreadCalc" options into a new SpreadParam. It then passes
 * both, with a SQL filter string from one of four filter builders, to
 * TeamUsageResourceRoleSpreadCalculator. calc_TeamUsageOverallocationDate loads the rows' resource
 * spreads for the next six months, compares them against resource limits, and writes the earliest
 * overallocated start date back to each row. Every method that reads rows rewinds the cursor with
 * beforeFirst first.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.TeamUsageResourceRoleSpreadCalculator;
import com.pelsavia.bo.schema.fieldcalc.ResourceRoleAssignmentSummaryCalcDispatch;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.ResourceRoleAssignmentSpread;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.ResourceRoleSpreadFieldProvider;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class calculates the resource/role assignment summary spread fields.
 */

public class ResourceRoleAssignmentSummaryCE extends CalculateEngineImpl
{
    /**
     * Cached map of spread fields indexed by their physical names.
     */
    private static final Map<String, SpreadFieldDef> spreadFieldDefsByPhysicalName
        = new HashMap<String, SpreadFieldDef>();

    /**
     * Runs once when the class loads, before any instance exists, so every calc method sees the
     * finished map. prepareFields is applied to the summary definition first, and the map is not
     * written after this block.
     */
    static
    {
        // prepare the schema
        CalculateEngineImpl.prepareFields(ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF);

        // create a list of spread fields indexed by their physical names
        final ResourceRoleSpreadFieldProvider spreadFieldProvider = new ResourceRoleSpreadFieldProvider();
        // Keys are each definition's value field name, which the calc methods later match against
        // FieldDef physical names. A provider field without a definition is skipped, and when two
        // definitions share a value field name only the later one stays.
        for (final String rsrcSpreadField : spreadFieldProvider.getSpreadFields())
        {
            final SpreadFieldDef sfd =
                spreadFieldProvider.findSpreadFieldDef(rsrcSpreadField);
            if (sfd != null)
                spreadFieldDefsByPhysicalName.put(sfd.getValueFieldName(), sfd);
        }
    }

    /**
     * Constructor to create calculation engine
     *
     * @param engine  the LDBEngine
     */
    public ResourceRoleAssignmentSummaryCE(LDBEngine engine)
    {
        // Binds the engine to the summary definition. m_dBEngine and m_spreadOptions, used below,
        // come from the base class.
        super(engine, ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF);
    }

    /**
     * Dispatch the calculation
     *
     * @param fieldName      the name of the field being calculated
     * @param prs            the PrmRowSet for the entire transaction
     * @param fieldColMap    map of columns for each row field with mapped physical
     *                       names and indexes
     * @throws IOException
     * @throws PhoenixException
     * @throws SQLException
     */
    @Override
    public void dispatch(
        String fieldName,
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
    {
        // Hands this engine, the field name, the row set and the column map to
        // ResourceRoleAssignmentSummaryCalcDispatch, which selects the calculation to run.
        ResourceRoleAssignmentSummaryCalcDispatch.dispatchCalc(
            this, fieldName, prs, fieldColMap);
    }

    /**
     * Calculate all spread fields
     *
     * @param prs            the row set
     * @param fieldColMap    column index map
     * @throws PrmRowSetException
     * @throws SQLException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_RsrcProjSpreadCalc(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
    throws SQLException,
           PrmRowSetException, 
           PhoenixException, 
           IOException
    {
        // Only row set columns whose definition reports isSpread are processed. With none, the
        // method returns and the rows are left as they were.
        final List<FieldDef> fieldDefList = getSpreadFieldDefs(prs, fieldColMap);
        if (fieldDefList.isEmpty())
            return;

        final int fdSize = fieldDefList.size();
        final String[] sWbsSpreadFieldNames = new String[fdSize];
        final Map<String, String> spreadFieldMap = new HashMap<String, String>();

        // Map<PhysicalName, SpreadFieldDef>
        final Map<String, SpreadFieldDef> spreadPhysicalFieldMap = spreadFieldDefsByPhysicalName;

        // Each spread column yields two entries. Its spread field name goes into the array at the
        // column's position in the list, and a map entry links that spread field name back to the
        // logical field name. The lookup uses the physical name against the static map built at
        // class load.
        for (int i = 0; i < fdSize; i++)
        {
            final FieldDef fldDef = fieldDefList.get(i);
            final SpreadFieldDef sfd = spreadPhysicalFieldMap.get(fldDef.getPhysicalName());
            sWbsSpreadFieldNames[i] =  sfd.getSpreadFieldName();
            spreadFieldMap.put(sfd.getSpreadFieldName(), fldDef.getName());
        }

        // Without spread options, or without a "SpreadCalc" entry in them, the method returns
        // before any calculation.
        final SpreadParam param = m_spreadOptions != null? m_spreadOptions.getSpreadParams("SpreadCalc") : null;
        if (param == null)
            return;

        String finTmplId = null;
        // A financial period template is resolved only for financial-period buckets. An explicit
        // template ID on the options is used first; otherwise one is derived from the rows and the
        // engine. For other bucket types finTmplId stays null.
        if (SpreadBucketType.SBT_FINANCIAL_PERIOD == param.m_bucketType)
        {
            finTmplId = param.getFinPeriodTmplId() != null? param.getFinPeriodTmplId() : null;
            if (null == finTmplId)
                finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, m_dBEngine);
        }

        // A fresh SpreadParam carries only this row set's spread field names. The bucket type,
        // cumulative flag and date range are copied from the options, the sixth argument is null,
        // and the create-all-buckets flag is copied by the following call.
        final SpreadParam delegateParam = new SpreadParam(sWbsSpreadFieldNames, param.m_bucketType,
                                 param.m_cumulative, param.m_startDate, param.m_endDate, null, finTmplId);
        delegateParam.createAllBuckets(param.m_createAllBuckets);
        final TeamUsageResourceRoleSpreadCalculator spreadFieldCalc =
            new TeamUsageResourceRoleSpreadCalculator(prs, fieldColMap, m_dBEngine.getPTransaction(), delegateParam);

        // Uses the resource-only filter: rows of the row set's projects whose role is null and
        // whose resource column holds RSRC. The filter is built after the calculator is
        // constructed and rescans the row set from its start.
        spreadFieldCalc.calculateRsrcRoleSummarySpreadFields(spreadFieldMap, buildResourceOnlyFilter(prs, fieldColMap));
    }
    
    /**
     * Same steps as calc_RsrcProjSpreadCalc. Only the filter passed at the end differs; here it
     * comes from buildRoleOnlyFilter.
     */
    public void calc_RoleProjSpreadCalc(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException,
               PrmRowSetException, 
               PhoenixException, 
               IOException
        {
            final List<FieldDef> fieldDefList = getSpreadFieldDefs(prs, fieldColMap);
            if (fieldDefList.isEmpty())
                return;

            final int fdSize = fieldDefList.size();
            final String[] sWbsSpreadFieldNames = new String[fdSize];
            final Map<String, String> spreadFieldMap = new HashMap<String, String>();

            // Map<PhysicalName, SpreadFieldDef>
            final Map<String, SpreadFieldDef> spreadPhysicalFieldMap = spreadFieldDefsByPhysicalName;

            for (int i = 0; i < fdSize; i++)
            {
                final FieldDef fldDef = fieldDefList.get(i);
                final SpreadFieldDef sfd = spreadPhysicalFieldMap.get(fldDef.getPhysicalName());
                sWbsSpreadFieldNames[i] =  sfd.getSpreadFieldName();
                spreadFieldMap.put(sfd.getSpreadFieldName(), fldDef.getName());
            }

            final SpreadParam param = m_spreadOptions != null? m_spreadOptions.getSpreadParams("SpreadCalc") : null;
            if (param == null)
                return;

            String finTmplId = null;
            if (SpreadBucketType.SBT_FINANCIAL_PERIOD == param.m_bucketType)
            {
                finTmplId = param.getFinPeriodTmplId() != null? param.getFinPeriodTmplId() : null;
                if (null == finTmplId)
                    finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, m_dBEngine);
            }

            final SpreadParam delegateParam = new SpreadParam(sWbsSpreadFieldNames, param.m_bucketType,
                                     param.m_cumulative, param.m_startDate, param.m_endDate, null, finTmplId);
            delegateParam.createAllBuckets(param.m_createAllBuckets);
            final TeamUsageResourceRoleSpreadCalculator spreadFieldCalc =
                new TeamUsageResourceRoleSpreadCalculator(prs, fieldColMap, m_dBEngine.getPTransaction(), delegateParam);

            // Uses the role-only filter: rows of the row set's projects whose resource is null and
            // whose role column holds ROLE.
            spreadFieldCalc.calculateRsrcRoleSummarySpreadFields(spreadFieldMap, buildRoleOnlyFilter(prs, fieldColMap));
        }
    
    /**
     * Same steps as calc_RsrcProjSpreadCalc, but the filter from buildResourceProjectFilter limits
     * rows to the resources and projects present in the row set.
     */
    public void calc_RsrcSpreadCalc(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException,
               PrmRowSetException, 
               PhoenixException, 
               IOException
        {
            final List<FieldDef> fieldDefList = getSpreadFieldDefs(prs, fieldColMap);
            if (fieldDefList.isEmpty())
                return;

            final int fdSize = fieldDefList.size();
            final String[] sWbsSpreadFieldNames = new String[fdSize];
            final Map<String, String> spreadFieldMap = new HashMap<String, String>();

            // Map<PhysicalName, SpreadFieldDef>
            final Map<String, SpreadFieldDef> spreadPhysicalFieldMap = spreadFieldDefsByPhysicalName;

            for (int i = 0; i < fdSize; i++)
            {
                final FieldDef fldDef = fieldDefList.get(i);
                final SpreadFieldDef sfd = spreadPhysicalFieldMap.get(fldDef.getPhysicalName());
                sWbsSpreadFieldNames[i] =  sfd.getSpreadFieldName();
                spreadFieldMap.put(sfd.getSpreadFieldName(), fldDef.getName());
            }

            final SpreadParam param = m_spreadOptions != null? m_spreadOptions.getSpreadParams("SpreadCalc") : null;
            if (param == null)
                return;

            String finTmplId = null;
            if (SpreadBucketType.SBT_FINANCIAL_PERIOD == param.m_bucketType)
            {
                finTmplId = param.getFinPeriodTmplId() != null? param.getFinPeriodTmplId() : null;
                if (null == finTmplId)
                    finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, m_dBEngine);
            }

            final SpreadParam delegateParam = new SpreadParam(sWbsSpreadFieldNames, param.m_bucketType,
                                     param.m_cumulative, param.m_startDate, param.m_endDate, null, finTmplId);
            delegateParam.createAllBuckets(param.m_createAllBuckets);
            final TeamUsageResourceRoleSpreadCalculator spreadFieldCalc =
                new TeamUsageResourceRoleSpreadCalculator(prs, fieldColMap, m_dBEngine.getPTransaction(), delegateParam);

            // The filter pairs the row set's resource IDs with its project IDs and is recomputed
            // by a full pass over the rows.
            spreadFieldCalc.calculateRsrcRoleSummarySpreadFields(spreadFieldMap, buildResourceProjectFilter(prs, fieldColMap));
        }
    
    /**
     * Same steps as calc_RsrcProjSpreadCalc, but the filter from buildRoleProjectFilter limits
     * rows to the roles and projects present in the row set.
     */
    public void calc_RoleSpreadCalc(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException,
               PrmRowSetException, 
               PhoenixException, 
               IOException
        {
            final List<FieldDef> fieldDefList = getSpreadFieldDefs(prs, fieldColMap);
            if (fieldDefList.isEmpty())
                return;

            final int fdSize = fieldDefList.size();
            final String[] sWbsSpreadFieldNames = new String[fdSize];
            final Map<String, String> spreadFieldMap = new HashMap<String, String>();

            // Map<PhysicalName, SpreadFieldDef>
            final Map<String, SpreadFieldDef> spreadPhysicalFieldMap = spreadFieldDefsByPhysicalName;

            for (int i = 0; i < fdSize; i++)
            {
                final FieldDef fldDef = fieldDefList.get(i);
                final SpreadFieldDef sfd = spreadPhysicalFieldMap.get(fldDef.getPhysicalName());
                sWbsSpreadFieldNames[i] =  sfd.getSpreadFieldName();
                spreadFieldMap.put(sfd.getSpreadFieldName(), fldDef.getName());
            }

            final SpreadParam param = m_spreadOptions != null? m_spreadOptions.getSpreadParams("SpreadCalc") : null;
            if (param == null)
                return;

            String finTmplId = null;
            if (SpreadBucketType.SBT_FINANCIAL_PERIOD == param.m_bucketType)
            {
                finTmplId = param.getFinPeriodTmplId() != null? param.getFinPeriodTmplId() : null;
                if (null == finTmplId)
                    finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, m_dBEngine);
            }

            final SpreadParam delegateParam = new SpreadParam(sWbsSpreadFieldNames, param.m_bucketType,
                                     param.m_cumulative, param.m_startDate, param.m_endDate, null, finTmplId);
            delegateParam.createAllBuckets(param.m_createAllBuckets);
            final TeamUsageResourceRoleSpreadCalculator spreadFieldCalc =
                new TeamUsageResourceRoleSpreadCalculator(prs, fieldColMap, m_dBEngine.getPTransaction(), delegateParam);

            spreadFieldCalc.calculateRsrcRoleSummarySpreadFields(spreadFieldMap, buildRoleProjectFilter(prs, fieldColMap));
        }
    
    
    /**
     * Builds a parenthesised SQL condition matching fieldName against every value in the set. A
     * null or empty set gives 1=2, which matches no row. Values appear in HashSet iteration order,
     * so the text can differ between runs for the same set.
     */
    private String buildInClause(String fieldName, Set<String> vIdList){
        StringBuilder result = new StringBuilder();
        if(null == vIdList || vIdList.isEmpty()){
            result.append("1=2");
        }else{
            result.append('(');
            int i = 0;
            // split the values into IN lists of at most 100 entries each
            for(String val: vIdList){
                // i is tested before its increment takes effect, so values 1, 101, 201 and so on
                // each open a new IN list. The i>1 check keeps an OR from preceding the first
                // list. With 150 values the result is (F IN ('v1', …, 'v100') OR F IN ('v101', …,
                // 'v150')).
                if(0 == i++ %100){
                    if(i>1) {
                        result.append(") OR ");
                    }
                    result.append(fieldName).append(" IN (");
                    result.append("'").append(escapeSqlLiteral(val)).append("'");
                }else{
                    result.append(", ").append("'").append(escapeSqlLiteral(val)).append("'");
                }
            }
            // Closes the last IN list and the outer parenthesis; two values a and b give (F IN
            // ('a', 'b')).
            result.append("))");
        }
        return result.toString();
    }

    private static String escapeSqlLiteral(String val){
        // Doubles each single quote so the value stays inside its literal: it's becomes it''s. A
        // null passes through as null, which StringBuilder.append writes as the text null.
        return val == null ? null : val.replace("'", "''");
    }
    
    /**
     * Example: rows (P1, R1) and (P2, R1) give the resource IN list for R1, then " and ", then the
     * project IN list for P1 and P2. Null or empty IDs are ignored. With no resource IDs, the
     * resource part and its " and " are left out.
     */
    private String buildResourceProjectFilter(PrmRowSet prs, Map<String, Integer> fieldColMap){
        final int colProjId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, fieldColMap);
        final int colRsrcId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ResourceId, fieldColMap);
        
        StringBuilder rsrcOnlyFilter = new StringBuilder();
        
        try
        {
            // Rewinds the cursor so that every row is read. The loop leaves the cursor after the
            // last row.
            prs.beforeFirst();
            
            Set<String> rsrcIdsSet = new HashSet<String>();
            Set<String> projIdSet = new HashSet<String>();
            
            while (prs.next())
            {
                String projId = prs.getString(colProjId);
                String rsrcId = prs.getString(colRsrcId);
                
                if (!StrUtil.isEmpty(projId)){
                    projIdSet.add(projId);
                }
                
                if (!StrUtil.isEmpty(rsrcId)){
                    rsrcIdsSet.add(rsrcId);
                }
               
            }
            
            // Build the rsrcOnly filter that selects all assignments for given resource in all contained projects
            if(rsrcIdsSet.size()>0){
                rsrcOnlyFilter.append(buildInClause(ResourceRoleAssignmentSpreadDef.FLD_ResourceId, rsrcIdsSet));
                rsrcOnlyFilter.append(" and ");
            }
            
            if(projIdSet.size()>0){
                rsrcOnlyFilter.append(buildInClause(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, projIdSet));
            }else{
                // With no project IDs, the condition falls back to rows without a project and uses
                // the literal column name ProjectId.
                rsrcOnlyFilter.append("(ProjectId is NULL)");
            }
        }
        catch (PrmRowSetException e)
        {
        }
        
        // If reading the row set throws, the exception is dropped and the text built so far is
        // returned, which may be an empty string.
        return rsrcOnlyFilter.toString();
    }
    
    /**
     * Same shape as buildResourceProjectFilter, with role IDs in place of resource IDs. It ends in
     * either a project IN list or the ProjectId is NULL fallback.
     */
    private String buildRoleProjectFilter(PrmRowSet prs, Map<String, Integer> fieldColMap){
        final int colProjId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, fieldColMap);
        final int colRoleId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_RoleId, fieldColMap);
        
        StringBuilder rsrcOnlyFilter = new StringBuilder();
        
        try
        {
            prs.beforeFirst();
            
            Set<String> roleIdSet = new HashSet<String>();
            Set<String> projIdSet = new HashSet<String>();
            
            while (prs.next())
            {
                String projId = prs.getString(colProjId);
                String roleId = prs.getString(colRoleId);
                
                if (!StrUtil.isEmpty(projId)){
                    projIdSet.add(projId);
                }
                
                if (!StrUtil.isEmpty(roleId)){
                    roleIdSet.add(roleId);
                }
               
            }
            
            // Build the filter that selects all assignments for given roles in all contained projects
            if(roleIdSet.size()>0){
                rsrcOnlyFilter.append(buildInClause(ResourceRoleAssignmentSpreadDef.FLD_RoleId, roleIdSet));
                rsrcOnlyFilter.append(" and ");
            }
            
            if(projIdSet.size()>0){
                rsrcOnlyFilter.append(buildInClause(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, projIdSet));
            }else{
                rsrcOnlyFilter.append("(ProjectId is NULL)");
            }
        }
        catch (PrmRowSetException e)
        {
        }
        
        // Like the other builders, a row set read failure yields a partial or empty filter rather
        // than an exception.
        return rsrcOnlyFilter.toString();
     }
    
    /**
     * Project IDs are taken without an emptiness check, so any row at all makes the project IN
     * list appear. With no rows, only the RSRC condition remains, and that condition spans every
     * project.
     */
    private String buildResourceOnlyFilter(PrmRowSet prs, Map<String, Integer> fieldColMap){
        final int colProjId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, fieldColMap);
        
        StringBuilder rsrcOnlyFilter = new StringBuilder();
        try
        {
            prs.beforeFirst();
           
            Set<String> projIdSet = new HashSet<String>();
            
            while (prs.next())
            {
                String projId = prs.getString(colProjId);
                // A null project ID is kept in the set and, through escapeSqlLiteral, reaches the
                // IN list as the literal 'null'.
                projIdSet.add(projId);
               
            }
            
            // Build the rsrcOnly filter that selects the resource summary rows of all contained projects
            
            if(projIdSet.size()>0){
                rsrcOnlyFilter.append(buildInClause(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, projIdSet));
                rsrcOnlyFilter.append(" and ");
            }
            rsrcOnlyFilter.append("(" + ResourceRoleAssignmentSpreadDef.FLD_RoleId + " is NULL and " +
                                        ResourceRoleAssignmentSpreadDef.FLD_ResourceId + " =" + "'" + "RSRC" + "')");
        }
        catch (PrmRowSetException e)
        {
        }
        
        return rsrcOnlyFilter.toString();
    }
    
    /**
     * Mirror of buildResourceOnlyFilter. The fixed condition requires a null resource column and a
     * role column equal to the literal ROLE.
     */
    private String buildRoleOnlyFilter(PrmRowSet prs, Map<String, Integer> fieldColMap){
        final int colProjId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, fieldColMap);
        
        StringBuilder roleProjFilter = new StringBuilder();
        try
        {
            prs.beforeFirst();
           
            Set<String> projIdSet = new HashSet<String>();
            
            while (prs.next())
            {
                String projId = prs.getString(colProjId);
                projIdSet.add(projId);
               
            }
            
            // Build the filter that selects the role summary rows of all contained projects

            if(projIdSet.size()>0){
                roleProjFilter.append(buildInClause(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, projIdSet));
                roleProjFilter.append(" and ");
            }
            // This fixed condition is always appended, preceded by " and " only when at least one
            // row was read.
            roleProjFilter.append("(" + ResourceRoleAssignmentSpreadDef.FLD_ResourceId + " is NULL and " +
                    ResourceRoleAssignmentSpreadDef.FLD_RoleId + " =" + "'" + "ROLE" + "')");
        }
        catch (PrmRowSetException e)
        {
        }
        
        return roleProjFilter.toString();
    }
    
    /**
     * A spread overlaps [startDate, endDate] when it ends on or after the start and starts on or
     * before the end. Rows with a null project are excluded. resourceIds is inserted verbatim
     * inside one pair of quotes, so the caller passes IDs already escaped and joined with ','.
     * Results come ordered by spread start date, and the overallocation loop depends on that
     * order.
     */
    private ResourceRoleAssignmentSpread[] loadSpreads(PTransaction transaction, BeginDate startDate, EndDate endDate, String resourceIds)
            throws PhoenixException
    {
        // Filter by resources and dates.
        final String filter =
                ResourceRoleAssignmentSpreadDef.FLD_SpreadEndDate + " >= ? and "
                        + ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate + " <= ? and " 
                        + ResourceRoleAssignmentSpreadDef.FLD_ResourceId + " in ('" + resourceIds + "') and " 
                        + ResourceRoleAssignmentSpreadDef.FLD_ProjectId  + " is not null order by " 
                        + ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate;

        // The bind values fill the two ? marks in order: startDate against the spread end-date
        // column, then endDate against the spread start-date column.
        final PrmBindParam[] params = new PrmBindParam[]
        {
             new PrmBindParam(Types.DATE, startDate),
             new PrmBindParam(Types.DATE, endDate)
        };

        // The DAO comes from the shared factory instance and loads through the given transaction.
        ServerDAO<ResourceRoleAssignmentSpread> summaryDAO =
            ServerDAOFactory.getInstance().getDAO(ResourceRoleAssignmentSpread.class);

        // Load only subset of fields.
        final String fields =
            ResourceRoleAssignmentSpreadDef.FLD_ResourceId + "," 
            + ResourceRoleAssignmentSpreadDef.FLD_AtCompletionUnits + ","
            + ResourceRoleAssignmentSpreadDef.FLD_AtCompletionCost + ","
            + ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate + ","
            + ResourceRoleAssignmentSpreadDef.FLD_SpreadEndDate + ","
            + ResourceRoleAssignmentSpreadDef.FLD_ProjectId;

        // Loads only the six columns listed above. The caller treats a null or empty array as
        // nothing to check.
        return summaryDAO.load(transaction, fields, filter, params);
    }
    
    /**
     * Returns the start of the time frame of interest.
     *
     * @return  the current date
     */
    protected BeginDate buildUserObsFilter()
    {
        // Calendar.getInstance uses the default time zone and locale, so the window starts at the
        // server's current instant.
        final Calendar cal = Calendar.getInstance();

        // Start from the current date.
        return BeginDate.createBeginDate(cal.getTime());
    }
    
    /**
     * Calculate the first date within the next six months at which the team usage
     * exceeds the resource limit.
     *
     * @param prs   the PrmRowSet for the entire transaction
     * @param fieldColMap   map of columns for each row field with
     * mapped physical names and indexes
     * @throws IOException
     * @throws PhoenixException
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_TeamUsageOverallocationDate(
            PrmRowSet prs,
             Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // colOverAllocDate can be -1 when the column is not mapped. In that case rows are still
        // read at the end but nothing is written.
        final int colOverAllocDate = findColumn(ResourceRoleAssignmentSummaryDef.FLD_TeamUsageOverallocationDate, fieldColMap);
        final int colResourceID = findColumn(ResourceRoleAssignmentSummaryDef.FLD_ResourceId, fieldColMap);
        
        // resourceIds keeps the raw column values, null included, for the SQL list. resourceIdSet
        // holds the same values cast to String for ResourceLimitCalculator.
        final Set<Object> resourceIds = new HashSet<Object>();
        resourceIds.addAll(prs.getColumnValues(colResourceID));
        
        Set<String> resourceIdSet = new HashSet<String>(resourceIds.size());
        for (Object eachResourceId : prs.getColumnValues(colResourceID))
        {
            resourceIdSet.add((String)eachResourceId);
        }

        final Map<String, Date> overAllocDates = new HashMap<String, Date>();
                     
        final BeginDate today = buildUserObsFilter();
        
        // The window runs from now to six calendar months later. Calendar.add clamps the day, so a
        // start on day 31 ends on the last day of a shorter target month.
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        cal.add(Calendar.MONTH, 6);
        final EndDate sixMonthsLater = EndDate.createEndDate(cal.getTime());
        
        final Set<Object> quotedResourceIds = new HashSet<Object>(resourceIds.size());
        for (Object eachResourceId : resourceIds)
        {
            // Each ID is escaped for use inside a SQL literal, and a null ID stays null. Joining
            // with "','" lets the quotes in loadSpreads turn IDs A and B into in ('A','B').
            quotedResourceIds.add(eachResourceId == null ? null : escapeSqlLiteral(eachResourceId.toString()));
        }

        // Spreads are loaded across all projects of these resources, not only the projects in the
        // row set, limited to the six-month window.
        final ResourceRoleAssignmentSpread[] spreads =
            loadSpreads(m_dBEngine.getPTransaction(), today, sixMonthsLater, StrUtil.collectionToString(quotedResourceIds, "','"));
        
        // When no spread overlaps the window, or the SpreadCalc options are missing, the method
        // returns before the write loop, so the overallocation column keeps its earlier values.
        if (spreads == null || spreads.length < 1)
            return;
        
        final SpreadParam param = m_spreadOptions != null? m_spreadOptions.getSpreadParams("SpreadCalc") : null;
        if (param == null)
            return;
        
        // sfinTmplId is non-null only when the buckets are financial periods and the options name
        // a template explicitly.
        String sfinTmplId = SpreadBucketType.SBT_FINANCIAL_PERIOD != param.m_bucketType?
                null : param.getFinPeriodTmplId() != null? param.getFinPeriodTmplId() : null;

        // Start/end dates for all spread bucket.
        SpreadBucketDates spreadDates = null;
        // With a known template, the bucket dates are built once for all spreads. Otherwise
        // spreadDates stays null for other bucket types, or is filled per spread inside the loop.
        if (null != sfinTmplId)
            spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(m_dBEngine.getPTransaction(), param.m_bucketType, false, sfinTmplId);
        
        final ResourceLimitCalculator rsrcLimitCalculator = new ResourceLimitCalculator(m_dBEngine.getPTransaction(), resourceIdSet);
        
        for (ResourceRoleAssignmentSpread spread : spreads){
            
            final String spreadRsrcId = spread.getValue(ResourceRoleAssignmentSpreadDef.FLD_ResourceId).toString();
            // Once a resource has a date, its remaining spreads are skipped. Because spreads
            // arrive sorted by start date, the recorded date is that resource's earliest.
            if (overAllocDates.containsKey(spreadRsrcId))
                continue;
            
            // For financial-period buckets without an explicit template, the template is read from
            // the spread's own project through the transaction's cached project objects. Bucket
            // dates are rebuilt for every spread, and the first cached object found supplies the
            // template ID.
            if (null == sfinTmplId
                    && SpreadBucketType.SBT_FINANCIAL_PERIOD == param.m_bucketType){
                
                // assignment project may be different. thus, finTmplId may change for each assignment
                Projwbs[] finTmplIds = (Projwbs[]) m_dBEngine.getPTransaction().getCachedBusinessObjects(ProjwbsDef.PROJWBS_BO_NAME, 
                                   "FinancialPeriodTmplId",
                                   "ProjectId=" + spread.getValue(ResourceRoleAssignmentSpreadDef.FLD_ProjectId).toString());
                
                final String finTmplId = finTmplIds[0].getValue(ProjwbsDef.FLD_FinancialPeriodTmplId).toString();
                
                spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
                        m_dBEngine.getPTransaction(), param.m_bucketType, false, finTmplId);
                
            }
        
            // The limit spread spans the same dates as the assignment spread and has a single
            // field named Limit. ResourceLimitCalculator fills it for the value
            // spread.getString(2) returns.
            Spread limitSpread = new Spread(spread.getSpreadStartDate(), spread.getSpreadEndDate(),
                    spreadDates, param.m_bucketType, new String[]{"Limit"}, new int[]{4010}, false);
            rsrcLimitCalculator.updateSpreadLimit(spread.getString(2), limitSpread);
            
            // The assignment's at-completion units are compared with the limit value at index (0,
            // 0). For example, 50 units against a limit of 40 leaves 10 and records the spread's
            // start date, while 40 against 40 leaves 0 and records nothing.
            final double value = spread.getAtCompletionUnits().doubleValue();
            final double periodLimit = limitSpread.getValue(0, 0);

            final double overallocUnits = value - periodLimit;
            
            if (DoubleType.GT(overallocUnits, 0.0))
            {
                overAllocDates.put(spreadRsrcId, spread.getSpreadStartDate());
                // Spreads are sorted by start date, so the first hit per resource is the earliest.
                // Later spreads of that resource are not examined.
            }
        }
        
        // Each row receives the date found for its own resource, or null when none of that
        // resource's spreads exceeds its limit.
        prs.beforeFirst();
        while (prs.next())
        {
            // Each row looks up the date by its own resource ID string, so rows sharing a resource
            // receive the same date.
            if (colOverAllocDate != -1)
                prs.updateObject(colOverAllocDate, overAllocDates.get(prs.getString(colResourceID)));
        }
        
        return;
        
    }
    
    /**
     * Returns all fields of the row set that are spread fields.
     *
     * @param prs  the PrmRowSet for the entire transaction
     * @param fieldColMap   map of columns for each row field with
     * mapped physical names and indexes
     * @return   list of spread field defs
     */
    protected List<FieldDef> getSpreadFieldDefs(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
        // Metadata columns are 1-based. The list keeps column order, which fixes the order of
        // spread field names given to the calculator; 40 is only the initial capacity.
        final List<FieldDef> fieldDefList = new ArrayList<FieldDef>(40);
        final PrmRowSetMetaData prsMeta = prs.getMetaData();
        final int colCount = prsMeta.getColumnCount();

        for (int i = 1; i <= colCount; i++)
        {
            final String sField = prsMeta.getColumnName(i);
            // Each column name is resolved against this engine's field definitions, and only
            // spread fields are kept.
            final FieldDef fldDef = findField2(sField);
            if (fldDef.isSpread())
            {
                fieldDefList.add(fldDef);
            }
        }

        return fieldDefList;
    }

}
