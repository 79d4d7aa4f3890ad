/*
 * Fills the spread columns of a result row set with summary spreads built from resource/role
 * assignment spread records loaded directly from the database. The calculation method finds the
 * columns it needs, loads the matching records, and groups them under a dotted key of project,
 * resource, role, assignment and start date. The inherited buildSpreadMap turns those groups into
 * spreads. It then walks the row set, rebuilds the same key from each row, and copies the matching
 * spread's fields into a spread object already placed in that row. The row set and field-to-column
 * map are given at construction and shared with the parent class.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.bo.schema.server.ResourceRoleAssignmentSpread;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadInvalidFieldIndexException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Calculates resource/role summary spreads by querying the database directly for
 * the assignment spreads, selecting only non-zero spreads.
 */

public class TeamUsageResourceRoleAllSpreadCalculator extends TeamUsageResourceRoleSpreadCalculator
{
   /**
    * The same row set handed to the parent constructor, kept here so the calculation method can
    * rewind, read and update it.
    */
   private final PrmRowSet rowSet;
   private final java.util.Map<String, Integer> fieldColumnMap;

  /**
   * Both the row set and the column map must already describe the rows to fill, since later
   * lookups resolve columns by field name through this map.
   */
  public TeamUsageResourceRoleAllSpreadCalculator(PrmRowSet prs, java.util.Map<String, Integer> fieldColMap , PTransaction pTran, SpreadParam sp) throws PhoenixException
  {
    super(prs, fieldColMap, pTran, sp);

    rowSet = prs;
    fieldColumnMap = fieldColMap;
  }



  /*
   * Calculate the summary spread by combining the spreads of the assignment spreads in one calculation.
   * Calculate the spread values and set them in the rowset for every record of the rowset.
   */
  @Override
  public void calculateRsrcRoleSummarySpreadFields(Map<String, String> spreadFieldMap, String combinedFilter) throws  PhoenixException
  {
    // check for the fields we need
    int colProjId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, fieldColumnMap);
    int colRsrcId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ResourceId, fieldColumnMap);
    int colRoleId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_RoleId, fieldColumnMap);
    int colAssignId = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RrsrcRoleAssignmentSumId, fieldColumnMap);
    int colSpreadStartDate = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate, fieldColumnMap);

    // load the assignment spreads matching the filter
    Map<String, Map<String, SortedMap<java.util.Date, ResourceRoleAssignmentSpread>>> sumMap = loadSummarySpreads(combinedFilter);
     // The keys of the returned map must match the key rebuilt per row below; when it is null, no
     // row of the row set is touched.
     Map<String, Map<String, Spread>> periodSummaryMap = buildSpreadMap(sumMap);

     if (periodSummaryMap != null)
     {
        // A value of -1 marks a spread column that is not in the field map, as the checks in the
        // loop show.
        int colRsrcSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RsrcSpreadCalc, fieldColumnMap);
        int colRoleSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RoleSpreadCalc, fieldColumnMap);
        int colRoleProjSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RoleProjSpreadCalc, fieldColumnMap);
        int colRsrcProjSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RsrcProjSpreadCalc, fieldColumnMap);
        // A single prototype is reused for every row. It is placed in the row first and then
        // filled by copySpreadFields, so each row's values go into the object already stored
        // there.
        Spread spPrototype = createSpread();
        try
        {
          // Rewinding first makes the loop visit every row from the start, even if the row set was
          // read before.
          rowSet.beforeFirst();
          while (rowSet.next())
          {
            // Only the first present column, in the order resource, role, role-project,
            // resource-project, receives the prototype. If none is present, copySpreadFields still
            // runs, but no row holds the object it fills.
            if (colRsrcSpreadCalc != -1)
            {
              rowSet.updateObject(colRsrcSpreadCalc, spPrototype);
            }
            else if (colRoleSpreadCalc != -1)
            {
              rowSet.updateObject(colRoleSpreadCalc, spPrototype);
            }
            else if ( colRoleProjSpreadCalc != -1 )
            {
              rowSet.updateObject(colRoleProjSpreadCalc, spPrototype);
            }
            else if ( colRsrcProjSpreadCalc != -1 )
            {
              rowSet.updateObject(colRsrcProjSpreadCalc, spPrototype);
            }

            String projId = rowSet.getString(colProjId);
            String rsrcId = rowSet.getString(colRsrcId);
            String roleId = rowSet.getString(colRoleId);
            String assignId = rowSet.getString(colAssignId);
            java.util.Date spreadStartDate = rowSet.getDate(colSpreadStartDate);

            StringBuilder key = new StringBuilder();
            // The format matches the one built in loadSummarySpreads. For example, project P1,
            // resource R1, role L1, assignment A1 and start date D give "P1.R1.L1.A1." followed by
            // D's text. A null string value is appended as "null", as it is there.
            key.append(projId).append(".").append(rsrcId).append(".").append(roleId).append(".").append(assignId).append(".").append(spreadStartDate);

            Map<String, Spread> spreadMap = periodSummaryMap.get(key.toString());
            Spread spreadAllInOne = null;
            if (spreadMap != null)
            {
              // The same key is used for the outer and inner maps. A missing entry passes null to
              // copySpreadFields.
              spreadAllInOne = spreadMap.get(key.toString());
            }
            copySpreadFields(spPrototype, spreadAllInOne, spreadFieldMap);
          }
        }
        catch (SpreadInvalidFieldIndexException e)
        {
          // Each of the three checked exceptions is rewrapped as a PhoenixException that keeps the
          // original message and cause.
          throw new PhoenixException(e.getMessage(), e);
        }
        catch (java.lang.CloneNotSupportedException e)
        {
          throw new PhoenixException(e.getMessage(), e);
        }
        catch (PrmRowSetException e)
        {
          throw new PhoenixException(e.getMessage(), e);
        }
      }
    }

    // Loads the non-zero assignment spreads and groups them by project, resource, role, assignment and start date.
    private Map<String, Map<String, SortedMap<java.util.Date, ResourceRoleAssignmentSpread>>> loadSummarySpreads(String filter)throws PhoenixException
    {
      StringBuilder fieldList = new StringBuilder();
      // The fixed columns are always loaded. Each non-null field of spreadParam is appended after
      // them, so its value is present on the loaded records.
      fieldList.append("RsrcRoleAssignmentSpreadId,ProjectId,ResourceId,RoleId,SpreadStartDate,ActualPeriodUnits,ActualPeriodCost,AtCompletionPeriodUnits,AtCompletionPeriodCost");
      StringBuilder sb = new StringBuilder();
      // For fields A and B, this builds "A<> 0 or B<> 0", and the filter becomes "<filter> and (
      // A<> 0 or B<> 0 )". If every field is null, the filter is left unchanged and zero rows are
      // not excluded.
      for (String boField : spreadParam.m_fields)
      {
        if (boField != null)
        {
          if (sb.length() > 0)
          {
            sb.append(" or ");
          }
          sb.append(boField  + "<> 0");
          fieldList.append(',').append(boField);
        }
      }
      filter = (sb.length() > 0) ? new StringBuilder().append(filter).append(" and ").append("( ").append(sb.toString()).append(" )").toString() : filter;

      java.util.Date spreadStart = spreadParam.m_startDate;
      java.util.Date spreadEnd = spreadParam.m_endDate;

      List<PrmBindParam> params = new ArrayList<PrmBindParam>();
      // The date window is added only when both ends are set. The two values are bound as SQL DATE
      // parameters, so a spread must start on or after the start and end on or before the end.
      if (spreadStart != null && spreadEnd != null)
      {
        filter += " AND ( SpreadStartDate >= ? AND  SpreadEndDate <= ? ) ";
        params.add(new PrmBindParam(java.sql.Types.DATE, spreadStart));
        params.add(new PrmBindParam(java.sql.Types.DATE, spreadEnd));
      }
      ResourceRoleAssignmentSpread[] rsrcRoleAssignmentSpreads =
            ServerDAOFactory.getInstance().getDAO(ResourceRoleAssignmentSpread.class).
            load(transaction,fieldList.toString(), filter, params.toArray(new PrmBindParam[params.size()]));
     Map<String, Map<String, SortedMap<java.util.Date, ResourceRoleAssignmentSpread>>> sumMap = new HashMap<String, Map<String, SortedMap<java.util.Date, ResourceRoleAssignmentSpread>>>();
     if (rsrcRoleAssignmentSpreads != null && rsrcRoleAssignmentSpreads.length > 0)
     {
      StringBuilder filterNew = new StringBuilder();
      for (ResourceRoleAssignmentSpread spreadBO : rsrcRoleAssignmentSpreads)
      {
        // The builder is reused, so it is cleared for each record before its key is built.
        filterNew.setLength(0);
        // The key parts are the project id, resource, role, spread record id and start date. Null
        // parts are written as "null", so records with missing ids still get a stable key.
        Object[] ids = new Object[] {
            spreadBO.getProjectId(),
            spreadBO.getString(ResourceRoleAssignmentSpreadDef.ID_ResourceId),
            spreadBO.getString(ResourceRoleAssignmentSpreadDef.ID_RoleId),
            spreadBO.getString(ResourceRoleAssignmentSpreadDef.ID_RsrcRoleAssignmentSpreadId),
            spreadBO.getSpreadStartDate()};

        for (Object id : ids)
        {
          if (filterNew.length() > 0)
          {
            filterNew.append(".");
          }
          if (id != null)
          {
            filterNew.append(id.toString());
          }
          else
          {
            filterNew.append("null");
          }
        }
        // The outer and inner maps both use the same key, so each outer entry holds exactly one
        // inner sorted map.
        Map<String, SortedMap<java.util.Date, ResourceRoleAssignmentSpread>> fieldMap = sumMap.get(filterNew.toString());
        if (fieldMap == null)
        {
          fieldMap = new HashMap<String, SortedMap<java.util.Date, ResourceRoleAssignmentSpread>>();
          sumMap.put(filterNew.toString(), fieldMap);
        }
        SortedMap<java.util.Date, ResourceRoleAssignmentSpread> sortedSpreads = fieldMap.get(filterNew.toString());
        if (sortedSpreads == null)
        {
          sortedSpreads = new TreeMap<java.util.Date, ResourceRoleAssignmentSpread>();
          fieldMap.put(filterNew.toString(), sortedSpreads);
        }
        // Because the start date is part of the key, a later record with the same key and start
        // date replaces the earlier one in the sorted map.
        sortedSpreads.put(spreadBO.getSpreadStartDate(), spreadBO);
      }
     }
     // An empty map, not null, is returned when nothing is loaded.
     return sumMap;
   }
 }
