/*
 * Fills one spread column of a row set per call. It derives spread parameters from the column
 * name, then bulk-loads spreads and summary assignments for every group id in the row set through
 * a caller-supplied SpreadDataLoader. Finally it walks the rows, writing an array of spread
 * objects into the column. The loader decides the concrete spread type and how limits are applied,
 * while the engine handles the template id, the optional filter ids, the per-row grouping and the
 * write-back.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.calc.OriCalculateEngine;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.SummaryAssignmentSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Fills summary assignment spread columns of a row set.
 */
public class SpreadCalculateEngine extends OriCalculateEngine
    {
    /**
     * Constructor
     *
     * @param dbEngine Database engine.
     * @param businessObjectDef Object definition.
     */
    protected SpreadCalculateEngine(LDBEngine dbEngine, BusinessObjectDef businessObjectDef)
      {
      super(dbEngine, businessObjectDef);
      }


    @SuppressWarnings("boxing")
    protected <T extends SummaryAssignmentSpread> void processSpreadColumn(PrmRowSet prs, Map<String, Integer> fieldColMap, String spreadColName,
            String groupFieldName, SpreadDataLoader<T> dataLoader)
            throws PrmRowSetException, PhoenixException, IOException
      {
      // If the column name does not yield spread parameters, the column is left unchanged.
      SpreadParam sp = stripTablePrefix(spreadColName);
      if (sp == null)
        return;
      String finTmplId = sp.getFinPeriodTmplId();

      // A template id taken from the parameters wins. Otherwise one is looked up from the row set,
      // and if that is also null, sp keeps no template id.
      if (null == finTmplId)
        {
        // check if the res spread data in the resultset has the finTmplId
        finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, dbEngine);
        if (null != finTmplId)
          {
          sp.setFinPeriodTmplId(finTmplId);
          }
        }

      // The DAO is built after the template id is set on sp, so it sees the resolved value.
      ResourceRoleSpreadDAO dao = new ResourceRoleSpreadDAO(dbEngine.getPTransaction(), sp);

      boolean hasLimitField = dao.hasLimitField();
      LimitCalculator limitCalculator = null;
      int spreadFieldIndex = findColumnIndex(spreadColName, fieldColMap);
      int groupFieldIndex = findColumnIndex(groupFieldName, fieldColMap);
      // Group ids are gathered from the whole row set up front, so spreads and assignments are
      // loaded once per column rather than once per row.
      Set<String> groupIds = collectIds(prs, groupFieldIndex);
      Set<String> filterIds = null;
      // When the parameters carry no object ids, filterIds stays null and the loader gets no
      // filter.
      if (sp.m_objectIds != null)
        {
        filterIds = new HashSet<String>(Arrays.asList(sp.m_objectIds));
        }
      Map<String, Map<String, Spread>> spreadMap = dataLoader.load(dao, groupIds, filterIds);
      // The calculator is created only when limits apply and at least one group has spreads.
      // Otherwise it stays null, and updateLimit is only called when hasLimitField is true.
      if (hasLimitField && spreadMap.size() > 0) // has limit and number of groups > 0
        {
        limitCalculator = dataLoader.createLimitCalculator(spreadMap);
        }

      Map<Date, ObjectId> periodMap = getFinancialPeriodMap(sp, dbEngine.getPTransaction());        
      // Assignments are keyed by the (group id, filter id) pair of ObjectIds, matching the key
      // built per spread below.
      Map<MultiIndexKey<ObjectId>, com.pelsavia.bo.schema.server.SummaryAssignmentSpread> summaryAssignments = dataLoader.loadSummaryAssignments(dao, groupIds, filterIds);

      // Rewinds the cursor so every row is visited from the first one, whatever position earlier
      // reads left it in.
      prs.beforeFirst();
      while (prs.next())
        {
        String groupId = prs.getString(groupFieldIndex);
        Map<String, Spread> spreadGroup = spreadMap.get(groupId);
        // Rows whose group has no spreads keep their existing column value.
        if (spreadGroup == null || spreadGroup.size() == 0)
          {
          continue; // next row
          }
        // i advances even for null spreads, so the array length equals the group size and null
        // spreads leave null slots. For example, three entries with a null second one give [s1,
        // null, s3].
        int i = 0;
        T[] resourceSpread = dataLoader.createResourceRoleSummarySpreadArray(spreadGroup.size());
        for (Map.Entry<String, Spread> entry : spreadGroup.entrySet())
          {
          String filterId = entry.getKey();
          Spread spread = entry.getValue();
          if (spread != null)
            {
            if (hasLimitField)
              {
              dataLoader.updateLimit(limitCalculator, spread, groupId, filterId);
              }
            T spreadObject = dataLoader.createSummaryAssignmentSpreadObject(spread, groupId, filterId);
            // Both ids are parsed with ObjectId.fromString to build the same two-part key used by
            // the loaded assignments.
            com.pelsavia.bo.schema.server.SummaryAssignmentSpread summaryAssignment = summaryAssignments.get(new MultiIndexKey<ObjectId>(new ObjectId[] {ObjectId.fromString(groupId), ObjectId.fromString(filterId)}));

            // Without a matching summary assignment, the spread object gets no period ids,
            // resource type or dates.
            if (summaryAssignment != null)
              {
              spreadObject.setFinancialPeriodIds(periodMap);
              spreadObject.setResourceType(summaryAssignment.getResourceType().name());
              spreadObject.setActualStartDate(summaryAssignment.getActualStart());
              spreadObject.setActualFinishDate(summaryAssignment.getActualFinish());
              spreadObject.setRemainingStartDate(summaryAssignment.getRemainingStart());
              spreadObject.setRemainingFinishDate(summaryAssignment.getRemainingFinish());
              }

            resourceSpread[i] = spreadObject;
            }
          i++;
          }
        // Writes the whole array into the current row's spread column.
        prs.updateObject(spreadFieldIndex, resourceSpread);
        }
      }

    /**
     * Supplies the type-specific parts: bulk loading keyed by group id then filter id, array and
     * object creation for T, and limit handling used only when the DAO reports a limit field.
     */
    public interface SpreadDataLoader<T extends SummaryAssignmentSpread>
        {    
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> groupIds, Set<String> filterIds) throws PhoenixException;
        public Map<MultiIndexKey<ObjectId>, com.pelsavia.bo.schema.server.SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> groupIds, Set<String> filterIds) throws PhoenixException;
        public T[] createResourceRoleSummarySpreadArray(int size);
        public T createSummaryAssignmentSpreadObject(Spread spread, String groupId, String filterId);
        public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException;
        public void updateLimit(LimitCalculator limitCalculator, Spread spread, String groupId, String filterId) throws PhoenixException;
        }
    }
