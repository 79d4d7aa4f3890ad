/*
 * Rolls assignment data up to WBS-level summary rows, in two separate flows. In the field flow,
 * buildSummarizedFields runs grouped queries per WBS element for resources, staffed roles and
 * unstaffed roles, and persistFields writes one dated summary record per resource and one per
 * role. In the spread flow, buildDeepSummarizedSpreads or buildShallowSummarizedSpreads loads
 * assignments with spread options on the request, turns each into resource or role spreads, and
 * merges spreads that share a key. persistLeafSpreads then writes one row per spread period for
 * leaf WBS elements, and postSpreadProcess marks the first overallocated period on each resource's
 * project row. Every map in both flows is keyed by (wbsId, resource or role id,
 * SummaryAssignmentType ordinal), as built by createKey.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SQLBatchManager;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sortgroup.SimpleGroupSortDef;
import com.pelsavia.common.sortgroup.SortField;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadNonEditableException;
import com.pelsavia.common.value.spread.SpreadOutOfRangeException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.mapping.AssignmentSummaryCommands;
import com.pelsavia.summarizer.dao.mapping.SpreadCommand;
import com.pelsavia.summarizer.dao.mapping.SummaryCommand;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.RollupFields;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.bo.SummarizedAssignmentBO;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * Summarization DAO for Assignment spreads.
 */
public class AssignmentDAO
  extends AbstractSummarizationDAO
{
  /**
   * Passed as the sort-field list of each grouped query, so the rollup queries group but never
   * sort.
   */
  private static final SortField[] EMPTY_SPEC_ARRAY = new SortField[0];

  /**
   * Linear fields that primary and secondary spread commands leave alone when
   * shouldOverwriteLinear holds; applyPeriodPerformance then fills the matching staffed or
   * unstaffed fields from the period performance spread. The set is unmodifiable because
   * getFieldsToSkip hands out this one shared instance.
   */
  private static final Set<String> OVERWRITABLE_LINEAR_FIELDS;

  /**
   * Chosen at construction and read through getDbType when buildSummarizedFields builds hierarchy
   * filters; the deep spread filter asks the system facade for the transaction's database type
   * instead.
   */
  private final DBType dbType;

  static
  {
    Set<String> tempOverwritable = new HashSet<String>();

    tempOverwritable.add(AssignmentDef.FLD_ActualUnits);
    tempOverwritable.add(AssignmentDef.FLD_ActualCost);
    tempOverwritable.add(AssignmentDef.FLD_AtCompletionUnits);
    tempOverwritable.add(AssignmentDef.FLD_AtCompletionCost);

    // The skip test compares these names with SpreadCommand.getSpreadFieldName(), so a command is
    // skipped only when its spread field name equals one of these strings exactly.
    OVERWRITABLE_LINEAR_FIELDS = Collections.unmodifiableSet(tempOverwritable);
  }

  public AssignmentDAO(DBType dbType)
  {
    this.dbType = dbType;
  }

  /**
   * Pulls the staffed resource, staffed role, and unstaffed role fields from
   * the database, grouped into one value per resource or role for each WBS
   * element.
   * 
   * @param context
   *          context to use when loading the rollups
   * @param wbsIds
   *          work breakdown structure elements to load WBS values for
   * 
   * @return summarized values for the assignments
   */
  @Override
  public Map<MultiIndexKey<Integer>, RollupFields> buildSummarizedFields(SummarizationContext context,
      Set<Integer> wbsIds) throws SummarizerException
  {
    // One map gathers all three assignment kinds for every WBS id; the keys cannot collide across
    // WBS elements or kinds because both the WBS id and the type ordinal are part of each key.
    Map<MultiIndexKey<Integer>, RollupFields> rollupFields = new HashMap<MultiIndexKey<Integer>, RollupFields>();
    PTransaction transaction = context.getTransaction();
    Integer projectId = context.getProjectId();
    WbsHierarchy wbsHierarchy = context.getHierarchy();

    for (Integer wbsId : wbsIds)
    {
      // The project filter alone covers every assignment in the project; the subtree clause
      // narrows it for every element that has a parent.
      StringBuilder filter = new StringBuilder("ProjectId = ")
          .append(projectId);

      // A WBS element with no parent is the root, so the project filter already spans its whole
      // subtree and no extra clause is appended.
      if (wbsHierarchy.getParent(wbsId) != null)
        filter.append(buildHierarchyFilter(wbsId, wbsHierarchy, getDbType()));

      String filterString = filter.toString();
      // The same filter string feeds three queries that split assignments by whether ResourceId
      // and RoleId are null. An assignment with both ids set is counted once under its resource
      // and once under its staffed role.
      rollupFields.putAll(loadResourceAssignments(transaction, wbsId, filterString));
      rollupFields.putAll(loadStaffedRoles(transaction, wbsId, filterString));
      rollupFields.putAll(loadUnstaffedRoles(transaction, wbsId, filterString));
    }

    return rollupFields;
  }

  /**
   * Groups the filtered assignments by ResourceId, so each row returned is the rollup of one
   * resource's assignments within the WBS subtree.
   */
  private Map<MultiIndexKey<Integer>, RollupFields> loadResourceAssignments(PTransaction transaction,
      Integer wbsId, String filter) throws SummarizerException
  {
    GroupSpec[] groupSpec = new GroupSpec[]
    { new GroupSpec(AssignmentDef.FLD_ResourceId) };
    GroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, EMPTY_SPEC_ARRAY,
        groupSpec, getDateFieldNames());
    gsDef.setFilter(filter + " and ResourceId is not null");

    // The numeric argument is the field id that getKeyId reads from each grouped row to fill the
    // middle part of the key.
    return loadGroupedAssignments(transaction, wbsId, gsDef, 18, SummaryAssignmentType.RESOURCE);
  }

  /**
   * Groups assignments that have both a resource and a role by RoleId; persistFields later writes
   * these onto the same record as the unstaffed rows for that role.
   */
  private Map<MultiIndexKey<Integer>, RollupFields> loadStaffedRoles(PTransaction transaction,
      Integer wbsId, String filter) throws SummarizerException
  {
    GroupSpec[] groupSpec = new GroupSpec[]
    { new GroupSpec(AssignmentDef.FLD_RoleId) };
    GroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, EMPTY_SPEC_ARRAY,
        groupSpec, getDateFieldNames());
    // Requiring a non-null ResourceId here and a null one in loadUnstaffedRoles splits each role's
    // assignments into two disjoint groups.
    gsDef.setFilter(filter + " and ResourceId is not null and RoleId is not null");

    return loadGroupedAssignments(transaction, wbsId, gsDef, 37, SummaryAssignmentType.STAFFED_ROLE);
  }

  /**
   * Groups role assignments that have no resource by RoleId and keys them as UNSTAFFED_ROLE, so
   * they stay apart from the staffed group of the same role until persistFields combines them.
   */
  private Map<MultiIndexKey<Integer>, RollupFields> loadUnstaffedRoles(PTransaction transaction,
      Integer wbsId, String filter) throws SummarizerException
  {
    GroupSpec[] groupSpec = new GroupSpec[]
    { new GroupSpec(AssignmentDef.FLD_RoleId) };
    GroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, EMPTY_SPEC_ARRAY,
        groupSpec, getDateFieldNames());
    // Filter clauses are joined as plain text, so the incoming filter must be a complete condition
    // that can be followed by " and ...".
    gsDef.setFilter(filter + " and ResourceId is null and RoleId is not null");

    return loadGroupedAssignments(transaction, wbsId, gsDef, 37,
        SummaryAssignmentType.UNSTAFFED_ROLE);
  }

  /**
   * Runs one grouped rollup query and wraps each result row as a SummarizedAssignmentBO under
   * createKey(wbsId, id read at idField, type). Any failure, from the DAO lookup through row
   * mapping, comes back as a SummarizerException that names the WBS id.
   */
  private Map<MultiIndexKey<Integer>, RollupFields> loadGroupedAssignments(PTransaction transaction,
      Integer wbsId, GroupSortDef gsDef, int idField, SummaryAssignmentType type)
      throws SummarizerException
  {
    try
    {
      Map<MultiIndexKey<Integer>, RollupFields> assignments = new HashMap<MultiIndexKey<Integer>, RollupFields>();
      ServerDAO<Assignment> dao = ServerDAOFactory.getInstance().getDAO(Assignment.class);
      // beforeFirst resets the cursor so that the while loop below visits the first row.
      PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);
      prs.beforeFirst();

      while (prs.next())
      {
        Assignment assignment = new Assignment();
        // Each row gets its own Assignment instance because the map keeps a reference to every
        // wrapped object.
        assignment.setBOValue(prs, prs.getRow());
        // Keys are unique within a group-by result, so each group gives one entry; if two rows did
        // produce the same key, the later row would replace the earlier one.
        assignments.put(createKey(wbsId, getKeyId(assignment, idField), type),
            new SummarizedAssignmentBO(assignment));
      }

      return assignments;
    }
    catch (Exception e)
    {
      throw new SummarizerException("Error loading non-spread summary assignments for WBS: " + wbsId, e);
    }
  }

  /**
   * The type is stored by ordinal, and persistFields, persistLeafSpreads and postSpreadProcess
   * turn it back with SummaryAssignmentType.values(). Key producers and readers therefore depend
   * on the same constant order. Example: wbs 12, resource 40, RESOURCE gives the key [12, 40,
   * RESOURCE.ordinal()].
   */
  public MultiIndexKey<Integer> createKey(Integer wbsId, Integer assignmentId,
      SummaryAssignmentType type)
  {
    return new MultiIndexKey<Integer>(new Integer[]
    { wbsId, assignmentId, type.ordinal() });
  }

  /**
   * Builds summary records for each resource/role assignment of each WBS
   * element. The staffed and unstaffed data of a role are written to one
   * record.
   */
  @Override
  public void persistFields(SummarizationContext context, Set<Integer> wbsIds,
      Map<MultiIndexKey<Integer>, RollupFields> fields) throws SummarizerException
  {
    try
    {
      // The DAO is fetched once and serves as the fallback writer whenever the transaction has no
      // batch manager for the summary definition.
      ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(
          SummaryAssignmentSpread.class);
      PTransaction t = context.getTransaction();
      // Remembers (wbsId, roleId) pairs that already have a record, because a role can appear in
      // the map twice, once as STAFFED_ROLE and once as UNSTAFFED_ROLE.
      Set<MultiIndexKey<Integer>> processedRoles = new HashSet<MultiIndexKey<Integer>>();

      for (Map.Entry<MultiIndexKey<Integer>, RollupFields> field : fields.entrySet())
      {
        Integer[] keys = field.getKey().getValues();
        Integer wbsId = keys[0];
        // The third key part is an ordinal written by createKey and turned back into the enum
        // constant here.
        SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];

        SummaryAssignmentSpread wbsSummaryData = new SummaryAssignmentSpread();
        wbsSummaryData.setProjectId(new ObjectId(context.getProjectId()));
        wbsSummaryData.setWbsId(new ObjectId(wbsId));
        wbsSummaryData.setSpreadType(SpreadPeriodType.NULL);

        SummarizedFields summarizedDates;
        // Resource rows come from a single grouped entry and use the primary field commands with
        // the staffed late fields.
        if (type == SummaryAssignmentType.RESOURCE)
        {
          wbsSummaryData.setResourceId(new ObjectId(keys[1]));
          summarizedDates = (SummarizedFields) field.getValue();
          applyCommands(summarizedDates, wbsSummaryData, AssignmentSummaryCommands.getFieldCommands(),
              true);
        }
        else
        {
          // Two-part key without the type, so the staffed and unstaffed entries of one role map to
          // the same value.
          MultiIndexKey<Integer> wbsRoleId = new MultiIndexKey<Integer>(
              new Integer[]
              { keys[0], keys[1] });

          // Whichever of the role's two entries comes first in iteration writes the combined
          // record, and the second is skipped, so the iteration order of the HashMap does not
          // matter.
          if (processedRoles.contains(wbsRoleId))
            continue;

          wbsSummaryData.setRoleId(new ObjectId(keys[1]));
          // Either lookup may return null when the role has only staffed or only unstaffed
          // assignments; applyCommands then does nothing for that half.
          SummarizedFields staffed = (SummarizedFields) fields.get(createKey(keys[0], keys[1],
              SummaryAssignmentType.STAFFED_ROLE));
          applyCommands(staffed, wbsSummaryData, AssignmentSummaryCommands.getFieldCommands(), true);

          // The unstaffed half uses the secondary field commands and writes into the unstaffed
          // late fields, so the two halves fill different columns of the same record.
          SummarizedFields unstaffed = (SummarizedFields) fields.get(createKey(keys[0], keys[1],
              SummaryAssignmentType.UNSTAFFED_ROLE));
          applyCommands(unstaffed, wbsSummaryData,
              AssignmentSummaryCommands.getSecondaryFieldCommands(), false);

          processedRoles.add(wbsRoleId);
          // At least one half is non-null because the current entry is one of them. Dates come
          // from the unstaffed half whenever it exists and from the staffed half otherwise.
          summarizedDates = unstaffed == null ? staffed : unstaffed;
        }
        // StartDate and EndDate prefer actual dates and fall back to remaining dates. Example:
        // actual start null and remaining start set means the remaining start is stored as
        // StartDate, while ActualStart is still written as null.
        Date startDate = summarizedDates.getActualStart();
        Date endDate = summarizedDates.getActualFinish();
        // A date that is still null is only logged; the record is still written with that date
        // empty.
        if (startDate == null)
        {
          startDate = summarizedDates.getRemainingStart();
        }
        if (startDate == null)
        {
          LogFactory.getLogger(AssignmentDAO.class).info("There are Assignment records in project : " +
              context.getProjectId() + " under WBS: " + keys[0] + " with null Actual and Remaining Start dates");
        }

        if (endDate == null)
        {
          endDate = summarizedDates.getRemainingFinish();
        }

        if (endDate == null)
        {
          LogFactory.getLogger(AssignmentDAO.class).info("There are Assignment records in project : " +
                  context.getProjectId() + " under WBS: " + keys[0] + " with null Actual and Remaining Finish dates");
        }

        // The raw actual and remaining dates are stored next to the derived start and end, so the
        // fallback choice can be seen in the saved record.
        setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_StartDate, startDate);
        setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_EndDate, endDate);
        setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_ActualStart,
            summarizedDates.getActualStart());
        setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_ActualFinish,
            summarizedDates.getActualFinish());
        setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_RemainingStart,
            summarizedDates.getRemainingStart());
        setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_RemainingFinish,
            summarizedDates.getRemainingFinish());

        // With a batch manager the record is queued and written later by that manager; without one
        // it is inserted right away through the summary DAO.
        SQLBatchManager batchManager = t.getBatchManager(wbsSummaryData.getBODef());
        if (batchManager != null)
          batchManager.addToBatch(wbsSummaryData);
        else
          summaryDAO.create(t, wbsSummaryData);
      }
    }
    catch (Exception e)
    {
      throw new SummarizerException("Error while persisting assignment summary rollups for project "
          + context.getProjectId() + " and wbs ids = " + wbsIds, e);
    }
  }

  /**
   * Applies every command in the collection to copy rollup values into the summary record, then
   * sets the remaining late cost and units on the staffed or unstaffed columns according to the
   * flag. A null dataFields leaves the record untouched, which is how a role with only one half is
   * handled.
   */
  private void applyCommands(SummarizedFields dataFields, SummaryAssignmentSpread summary,
      Collection<SummaryCommand> summaryTableCommands, boolean staffed) throws PhoenixException
  {
    if (dataFields != null)
    {
      for (SummaryCommand command : summaryTableCommands)
      {
        command.apply(summary, dataFields);
        // The flag decides only which pair of late columns receives the remaining late values; the
        // commands themselves come from the caller.
        if (staffed)
        {
          summary.setStaffedRemainingLateCost(new Cost(dataFields.getRemainingLateCost()));
          summary.setStaffedRemainingLateUnits(new Unit(dataFields.getRemainingLateUnits()));
        }
        else
        {
          summary.setUnstaffedRemainingLateCost(new Cost(dataFields.getRemainingLateCost()));
          summary.setUnstaffedRemainingLateUnits(new Unit(dataFields.getRemainingLateUnits()));
        }
      }
    }
  }

  @Override
  public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(
      SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
      throws SummarizerException
  {
    PTransaction t = context.getTransaction();
    // The deep filter comes from the transaction's database type reported by the system facade,
    // not from the dbType field passed to the constructor.
    return buildSpreads(context, wbsId, SummarizationFilter.createOptimizedRecursiveFilter(wbsId,
        context, SystemFacadeFactory.getSystemFacade().getDBType(t.getDBID())), spreadType);
  }

  @Override
  public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(
      SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
      throws SummarizerException
  {
    // The shallow variant builds its filter with the flag set to false and uses the same
    // load-and-merge path as the deep variant.
    return buildSpreads(context, wbsId, SummarizationFilter.createFilter(wbsId, context, false),
        spreadType);
  }

  /**
   * Loads the matching assignments and turns each into per-key spreads through buildBoSpreads. The
   * first spread for a key is stored as is, and later ones are folded into it with rollupSpread,
   * so the map ends with one combined spread per resource or role. A null result from the load
   * gives an empty map.
   */
  private Map<MultiIndexKey<Integer>, BaseSpread> buildSpreads(SummarizationContext context,
      Integer wbsId, SummarizationFilter filter, SpreadBucketType spreadType)
      throws SummarizerException
  {
    Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
    PTransaction transaction = context.getTransaction();

    BusinessObject[] assignments = loadAssignments(context, filter, spreadType);

    if (assignments != null)
    {
      for (BusinessObject assignment : assignments)
      {
        Map<MultiIndexKey<Integer>, BaseSpread> newSpreads = buildBoSpreads(transaction, wbsId,
            assignment);

        for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> newSpread : newSpreads.entrySet())
        {
          // When a key is already present, rollupSpread is called with the new spread first and
          // the stored spread second, so the stored instance accumulates the totals and stays in
          // the map.
          BaseSpread rollupSpread = spreads.get(newSpread.getKey());

          if (rollupSpread == null)
            spreads.put(newSpread.getKey(), newSpread.getValue());
          else
            rollupSpread(newSpread.getValue(), rollupSpread);
        }
      }
    }

    return spreads;
  }
  
  /**
   * Sets spread options on the request for the given template, filter and bind parameters, then
   * builds spreads from the single assignment passed in. A null assignment gives an empty map.
   */
  public Map<MultiIndexKey<Integer>, BaseSpread> loadSpreads(PTransaction transaction, 
      Assignment assignment, Integer wbsId, String finTmplId, String filter, PrmBindParam[] params, 
      SpreadBucketType spreadType) throws SummarizerException {
   
    Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

    // registers the spread options on the transaction request
    loadAssignmentsByFilter(transaction, finTmplId, filter, params, spreadType); 
                                   
    // The assignment must already carry its spreads and FinancialPeriodTmplId, because
    // buildBoSpreads reads both straight from it.
    if (assignment != null) {
      Map<MultiIndexKey<Integer>, BaseSpread> newSpreads = buildBoSpreads(transaction, wbsId, assignment);

      for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> newSpread : newSpreads.entrySet())
      {
        BaseSpread rollupSpread = spreads.get(newSpread.getKey());

        if (rollupSpread == null)
          spreads.put(newSpread.getKey(), newSpread.getValue());
        else
          rollupSpread(newSpread.getValue(), rollupSpread);
      }
    }
    
    return spreads; 
    
  }

  /**
   * Registers spread options for both spread fields, using the context's financial period
   * template, then loads assignments with those spreads. A PhoenixException from the load is
   * rethrown as a SummarizerException.
   */
  protected BusinessObject[] loadAssignments(SummarizationContext context,
      SummarizationFilter filter, SpreadBucketType spreadType) throws SummarizerException
  {
    PTransaction transaction = context.getTransaction();
    // Each spread field gets its own SpreadParam with the same bucket type and template, listing
    // the fields that its spread definition supplies.
    SpreadSettings so = new SpreadSettings();
    SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
    spreadParam.m_fields = AssignmentSpreadDef.getSpreadFields();
    spreadParam.setFinPeriodTmplId(context.getFinTmplId());
    so.setSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);

    spreadParam = new SpreadParam(spreadType, null, null);
    spreadParam.m_fields = AssignmentPeriodPerformanceSpreadDef.getSpreadFields();
    spreadParam.setFinPeriodTmplId(context.getFinTmplId());
    so.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, spreadParam);

    // The options are added to the request before load is called, so they are in place when the
    // assignments and their spreads are read.
    transaction.getRequest().addRequestOptionItem(PRequestOptionItem.SPREAD_OPTIONS, so);
    ServerDAO<Assignment> assignmentDAO = ServerDAOFactory.getInstance().getDAO(Assignment.class);

    // The column list includes the two spread fields and FinancialPeriodTmplId, which
    // buildResourceSpread and buildRoleSpread read back; the ids feed the keys built by
    // buildBoSpreads.
    String assignmentFields = "distinct AssignmentId, ResourceId, RoleId, PastPeriodActualCount, "
        + "ResourceAssignmentSpread, PeriodPerformanceSpread, FinancialPeriodTmplId, ProjectId";
    try
    {
      return assignmentDAO.load(transaction, assignmentFields, filter.getFilter(),
          filter.getBindParameters());
    }
    catch (PhoenixException e)
    {
      throw new SummarizerException("Error loading summary assignment spreads for WBS:", e);
    }
  }

  /**
   * Same steps as loadAssignments, but the template id, filter text and bind parameters come from
   * the caller rather than from a context and SummarizationFilter.
   */
  protected BusinessObject[] loadAssignmentsByFilter(PTransaction transaction,
    String finTmplId, String filter, PrmBindParam[] params, SpreadBucketType spreadType) 
    throws SummarizerException {
      SpreadSettings so = new SpreadSettings();
      SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
      spreadParam.m_fields = AssignmentSpreadDef.getSpreadFields();
      spreadParam.setFinPeriodTmplId(finTmplId);
      so.setSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);

      spreadParam = new SpreadParam(spreadType, null, null);
      spreadParam.m_fields = AssignmentPeriodPerformanceSpreadDef.getSpreadFields();
      spreadParam.setFinPeriodTmplId(finTmplId);
      so.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, spreadParam);

      transaction.getRequest().addRequestOptionItem(PRequestOptionItem.SPREAD_OPTIONS, so);
      ServerDAO<Assignment> assignmentDAO = ServerDAOFactory.getInstance().getDAO(Assignment.class);

      String assignmentFields = "distinct AssignmentId, ResourceId, RoleId, PastPeriodActualCount, "
          + "ResourceAssignmentSpread, PeriodPerformanceSpread, FinancialPeriodTmplId, ProjectId";
      try
      {
        return assignmentDAO.load(transaction, assignmentFields, filter,
            params);
      }
      catch (PhoenixException e)
      {
        throw new SummarizerException("Error loading summary assignment spreads for WBS:", e);
      }  
    
  }


  /**
   * The cast means every business object passed to the spread builders must be an Assignment.
   */
  protected BaseSpread getResourceAssignmentSpread(BusinessObject bo) throws PhoenixException
  {
    return ((Assignment) bo).getResourceAssignmentSpread();
  }

  protected BaseSpread getPeriodPerformanceSpread(BusinessObject bo) throws PhoenixException
  {
    return ((Assignment) bo).getPeriodPerformanceSpread();
  }

  protected String[] getDateFieldNames()
  {
    return AssignmentSummaryCommands.getDateFieldNames();
  }

  protected String[] getSpreadFieldNames()
  {
    return AssignmentSummaryCommands.getSpreadFieldNames();
  }

  protected int[] getSpreadFieldTypes()
  {
    return AssignmentSummaryCommands.getSpreadFieldTypes();
  }

  /**
   * Role spreads are laid out from these names and types; they currently return the same values as
   * the primary getters.
   */
  protected String[] getSecondarySpreadFieldNames()
  {
    return AssignmentSummaryCommands.getSpreadFieldNames();
  }

  protected int[] getSecondarySpreadFieldTypes()
  {
    return AssignmentSummaryCommands.getSpreadFieldTypes();
  }

  protected Collection<SpreadCommand> getPrimarySpreadCommands()
  {
    return AssignmentSummaryCommands.getPrimarySpreadCommands();
  }

  protected Collection<SpreadCommand> getSecondarySpreadCommands()
  {
    return AssignmentSummaryCommands.getSecondarySpreadCommands();
  }

  protected Collection<SpreadCommand> getPeriodSpreadCommands()
  {
    return AssignmentSummaryCommands.getPeriodSpreadCommands();
  }

  /**
   * Looks up ResourceId and RoleId through field ids taken from the object's own definition and
   * chooses the keys. With no resource, the assignment adds a single ROLE spread. With a resource,
   * it adds a RESOURCE spread and, if a role is also set, a ROLE spread as well. Any failure is
   * wrapped in a SummarizerException that names the WBS id.
   */
  private Map<MultiIndexKey<Integer>, BaseSpread> buildBoSpreads(PTransaction t, Integer wbsId,
      BusinessObject bo) throws SummarizerException
  {
    try
    {
      Integer resourceId = getKeyId(bo, bo.getBODef().getFieldId("ResourceId"));
      Integer roleId = getKeyId(bo, bo.getBODef().getFieldId("RoleId"));
      Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

      // A null resource id is what marks an unstaffed assignment here; its role spread is built
      // with the secondary field layout.
      if (resourceId == null)
      {
        spreads.put(createKey(wbsId, roleId, SummaryAssignmentType.ROLE), buildRoleSpread(t, bo));
      }
      else
      {
        spreads.put(createKey(wbsId, resourceId, SummaryAssignmentType.RESOURCE),
            buildResourceSpread(t, bo));

        // A staffed assignment with a role feeds both its resource total and its role total, and
        // each key gets its own freshly built spread instance.
        if (roleId != null)
        {
          spreads.put(createKey(wbsId, roleId, SummaryAssignmentType.ROLE),
              buildResourceSpread(t, bo));
        }
      }

      return spreads;
    }
    catch (Exception e)
    {
      throw new SummarizerException("Error processing summary assignments spreads for WBS: " + wbsId,
          e);
    }
  }

  /**
   * Copies the assignment's resource assignment spread period by period into a new spread with the
   * primary field layout. The new spread uses the same bucket type and the bucket dates of the
   * assignment's financial period template, and the period performance values are added at the
   * end.
   */
  protected BaseSpread buildResourceSpread(PTransaction t, BusinessObject bo)
      throws PhoenixException, SpreadOutOfRangeException, SpreadException,
      SpreadNonEditableException
  {
    BaseSpread resAssignSpread = getResourceAssignmentSpread(bo);
    SpreadBucketType sbt = resAssignSpread.getSpreadBucketTypeEnum();
    String finTmplId = bo.getValue(AssignmentDef.FLD_FinancialPeriodTmplId).toString();
    SpreadBucketDates dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(t, sbt, finTmplId);
    SpreadData data = new Spread(null, null, dates, sbt, getSpreadFieldNames(),
        getSpreadFieldTypes(), false);
    BaseSpread newSpread = new AbstractSummarizationDAO.SimpleSpread(data);
    Iterator<SpreadPeriod> it = resAssignSpread.getSpreadIterator(false);
    // The test runs on the new spread, which has the source's bucket type, so only
    // financial-period spreads can skip linear fields.
    boolean overwriteLinearFields = shouldOverwriteLinear(newSpread, bo);
    Set<String> fieldsToSkip = getFieldsToSkip(overwriteLinearFields);

    while (it.hasNext())
    {
      SpreadPeriod sp = (SpreadPeriod) it.next();
      // The target is extended to cover each source period start before that period is looked up.
      newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
      SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
      // When no period starts exactly at the source date, the variant with true returns a period
      // start; the cast requires that value to be a java.sql.Date, and the period is then fetched
      // by that start.
      if (newSP == null)
      {
        java.sql.Date newSPStartDate = (java.sql.Date) newSpread.ensureSpreadSpansDate(
            sp.getSpreadPeriodStart(), true);
        newSP = newSpread.getSpreadPeriod(newSPStartDate, false);
      }
      
      // Commands whose field is in the skip set are not applied here, so those values come only
      // from applyPeriodPerformance.
      for (SpreadCommand command : getPrimarySpreadCommands())
      {
        if (!fieldsToSkip.contains(command.getSpreadFieldName()))
          command.apply(newSP, sp);
      }
    }

    // Runs after the loop, so any linear values from period performance overwrite what the primary
    // commands wrote for the same period.
    applyPeriodPerformance(newSpread, bo, true);

    return newSpread;
  }

  /**
   * @return true if the spread uses financial period buckets and the
   *         assignment has past period actuals that the linear fields should
   *         be taken from
   */
  private boolean shouldOverwriteLinear(BaseSpread spread, BusinessObject bo) throws PhoenixException
  {
    // The numeric argument is a field id read as an int; any value above zero, together with
    // financial period buckets, turns overwriting on.
    return spread.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_FINANCIAL_PERIOD
        && bo.getInt(154) > 0;
  }

  /**
   * Returns the shared unmodifiable set or an immutable empty set; callers only test membership
   * and never change it.
   */
  private Set<String> getFieldsToSkip(boolean overwriteLinearFields)
  {
    return overwriteLinearFields ? OVERWRITABLE_LINEAR_FIELDS : Collections.<String>emptySet();
  }

  /**
   * Walks the assignment's period performance spread, if any, and applies the period commands to
   * the matching period of newSpread. When overwriting applies, it also copies period actual and
   * at-completion units and cost into the staffed or unstaffed columns chosen by the flag.
   */
  protected void applyPeriodPerformance(BaseSpread newSpread, BusinessObject bo,
      boolean isStaffedAssignment) throws PhoenixException, SpreadException
  {
    BaseSpread periodPerformanceSpread = getPeriodPerformanceSpread(bo);
    // An assignment with no period performance spread leaves newSpread exactly as the primary or
    // secondary commands built it.
    if (periodPerformanceSpread != null)
    {
      Iterator<SpreadPeriod> periodPerfIter = periodPerformanceSpread.getSpreadIterator(false);
      while (periodPerfIter.hasNext())
      {
        SpreadPeriod sp = (SpreadPeriod) periodPerfIter.next();
        newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());

        SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
        for (SpreadCommand command : getPeriodSpreadCommands())
        {
          command.apply(newSP, sp);
        }

        // This check runs against the period performance spread's bucket type, while the builders
        // decide which fields to skip from the new spread's bucket type.
        if (shouldOverwriteLinear(periodPerformanceSpread, bo))
        {
          if (isStaffedAssignment)
          {
            newSP.setUnits(SummaryAssignmentSpreadDef.FLD_StaffedActualUnits,
                sp.getUnits("PeriodActualUnits"));
            newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedActualCost,
                sp.getCost("PeriodActualCost"));
            newSP.setUnits(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits,
                sp.getUnits("PeriodAtCompletionUnits"));
            newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCost,
                sp.getCost("PeriodAtCompletionCost"));
          }
          else
          {
            newSP.setUnits(SummaryAssignmentSpreadDef.FLD_UnstaffedActualUnits,
                sp.getUnits("PeriodActualUnits"));
            newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedActualCost,
                sp.getCost("PeriodActualCost"));
            newSP.setUnits(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits,
                sp.getUnits("PeriodAtCompletionUnits"));
            newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionCost,
                sp.getCost("PeriodAtCompletionCost"));
          }
        }
      }
    }
  }


  /**
   * Applies the period performance values of the business object to the
   * given spread.
   */
  public void appendPeriodActualsToSpread(BaseSpread newSpread, BusinessObject bo)
          throws PhoenixException, SpreadException {
    // Same walk as applyPeriodPerformance without the linear-field overwrite, so only the period
    // commands touch the target spread.
    BaseSpread periodPerformanceSpread = getPeriodPerformanceSpread(bo);
    if (periodPerformanceSpread != null) {
      Iterator<SpreadPeriod> periodPerfIter = periodPerformanceSpread.getSpreadIterator(false);
      while (periodPerfIter.hasNext()) {
        SpreadPeriod sp = periodPerfIter.next();
        newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());

        SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
        for (SpreadCommand command : getPeriodSpreadCommands()) {
          command.apply(newSP, sp);
        }
      }
    }
  }

  /**
   * Builds a role spread the same way buildResourceSpread builds a resource spread, but with the
   * secondary field layout and commands, and it writes overwritten linear values into the
   * unstaffed columns.
   */
  protected BaseSpread buildRoleSpread(PTransaction t, BusinessObject bo) throws PhoenixException,
      SpreadOutOfRangeException, SpreadException, SpreadNonEditableException
  {
    BaseSpread resAssignSpread = getResourceAssignmentSpread(bo);
    SpreadBucketType sbt = resAssignSpread.getSpreadBucketTypeEnum();
    String finTmplId = bo.getValue(AssignmentDef.FLD_FinancialPeriodTmplId).toString();
    SpreadBucketDates dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(t, sbt, finTmplId);
    SpreadData data = new Spread(null, null, dates, sbt, getSecondarySpreadFieldNames(),
        getSecondarySpreadFieldTypes(), false);
    BaseSpread newSpread = new AbstractSummarizationDAO.SimpleSpread(data);
    Iterator<SpreadPeriod> resAssignIter = resAssignSpread.getSpreadIterator(false);
    boolean overwriteLinearFields = shouldOverwriteLinear(newSpread, bo);
    Set<String> fieldsToSkip = getFieldsToSkip(overwriteLinearFields);

    while (resAssignIter.hasNext())
    {
      SpreadPeriod sp = (SpreadPeriod) resAssignIter.next();
      newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
      SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);

      if (newSP == null)
      {
        java.sql.Date newSPStartDate = (java.sql.Date) newSpread.ensureSpreadSpansDate(
            sp.getSpreadPeriodStart(), true);
        newSP = newSpread.getSpreadPeriod(newSPStartDate, false);
      }
      
      // The same skip set as the resource path is used, so the four linear fields are left for
      // applyPeriodPerformance whenever overwriting applies.
      for (SpreadCommand command : getSecondarySpreadCommands())
      {
        if (!fieldsToSkip.contains(command.getSpreadFieldName()))
          command.apply(newSP, sp);
      }
    }

    // The false flag sends any overwritten linear values to the unstaffed columns.
    applyPeriodPerformance(newSpread, bo, false);

    return newSpread;
  }

  @Override
  public void persistLeafSpreads(SummarizationContext context,
      Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, Set<Integer> leafWbsIds)
      throws SummarizerException
  {
    // Writes one summary row per period of each spread whose WBS id is in leafWbsIds; spreads for
    // other WBS elements are skipped.
    ServerDAO<SummaryAssignmentSpread> dao = ServerDAOFactory.getInstance().getDAO(
        SummaryAssignmentSpread.class);
    PTransaction t = context.getTransaction();

    for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread : rollupSpreads.entrySet())
    {
      Integer[] keys = rollupSpread.getKey().getValues();
      // Keys whose first part is not a leaf WBS id are skipped without writing anything.
      if (!leafWbsIds.contains(keys[0]))
        continue;

      BaseSpread spread = rollupSpread.getValue();
      SpreadPeriodType spreadType = SpreadUtil.convertLegacySpreadType(spread.getSpreadBucketTypeEnum());
      String[] unitFields = spread.getUnitFields();
      String[] costFields = spread.getCostFields();
      Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);

      // Each period becomes its own row with that period's start, end and spread type. Example: a
      // spread with three monthly periods for one resource gives three rows.
      while (periods.hasNext())
      {
        SpreadPeriod period = periods.next();

        try
        {
          // Every type other than RESOURCE is stored by role id, and the unused id is set to null
          // so each row references exactly one of resource or role.
          SummaryAssignmentSpread summary = new SummaryAssignmentSpread();
          summary.setProjectId(new ObjectId(context.getProjectId()));
          summary.setWbsId(new ObjectId(keys[0]));

          ObjectId objectId = new ObjectId(keys[1]);
          // The ordinal written by createKey is turned back into the enum constant.
          SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];

          if (type == SummaryAssignmentType.RESOURCE)
          {
            summary.setResourceId(objectId);
            summary.setRoleId(null);
          }
          else
          {
            summary.setRoleId(objectId);
            summary.setResourceId(null);
          }

          summary.setStartDate(new java.sql.Date(period.getSpreadPeriodStart().getTime()));
          summary.setEndDate(new java.sql.Date(period.getSpreadPeriodEnd().getTime()));
          summary.setSpreadType(spreadType);

          // Spread fields that the summary definition does not have are skipped, so the spread may
          // carry more fields than the table.
          for (String field : unitFields)
          {
            if (summary.getBODef().findField(field) != null)
            {
              summary.setValue(field, period.getUnits(field));
            }
          }

          for (String field : costFields)
          {
            if (summary.getBODef().findField(field) != null)
            {
              summary.setValue(field, period.getCost(field));
            }
          }

          // Each row is either queued on the batch manager or created right away, the same pattern
          // used by persistFields.
          SQLBatchManager batchManager = t.getBatchManager(summary.getBODef());
          if (batchManager != null)
            batchManager.addToBatch(summary);
          else
            dao.create(t, summary);

          // The transaction cache is cleared after every period row, whether that row was queued
          // or created.
          t.getTransactionCache().clearCache();
        }
        catch (Exception e)
        {
          throw new SummarizerException("Failed saving summary assignment spread for: "
              + Arrays.toString(keys), e);
        }
      }
    }
  }

  @Override
  public void initialize(SummarizationContext context) throws SummarizerException
  {
    // nothing to initialize
  }

  /**
   * For each RESOURCE spread, loads that resource's project summary row and, when the project data
   * date and remaining finish are both set, stores the start of the first overallocated period on
   * that row. Role spreads are ignored.
   */
  @Override
  public void postSpreadProcess(SummarizationContext context,
      Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, SpreadBucketType spreadType)
          throws SummarizerException
  {
    // Declared outside the try so the error message can name the resource being processed when the
    // failure happened.
    String rsrcId = "";
    try
    {
      for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> entry : rollupSpreads.entrySet())
      {
        MultiIndexKey<Integer> key = entry.getKey();
        Integer[] keys = key.getValues();
        SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];
        // Only resource spreads are checked, because the limit lookup below needs a resource id.
        if (type == SummaryAssignmentType.RESOURCE)
        {
          ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(
              SummaryAssignmentSpread.class);
          PTransaction t = context.getTransaction();
         
          rsrcId = key.getValues()[1].toString();

          // project row of the resource, which receives the overallocation date
          String projectRowFilter = SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " +
              SummaryAssignmentSpreadDef.FLD_SpreadType + " is null and " + 
              SummaryAssignmentSpreadDef.FLD_ProjectId + " = ? and " + 
              SummaryAssignmentSpreadDef.FLD_ProjectFlag + "= 'Y'";
          
          // The bind values are given in the order of the two placeholders in the filter: resource
          // id first, then project id.
          PrmBindParam[] params = new PrmBindParam[]{ new PrmBindParam(4, rsrcId),
              new PrmBindParam(4, context.getProjectId())};
          // load the data date and remaining finish of the project row
          StringBuilder fields = new StringBuilder(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId); 
          fields.append(",");
          fields.append(SummaryAssignmentSpreadDef.FLD_ProjectDataDate);
          fields.append(",");
          fields.append(SummaryAssignmentSpreadDef.FLD_ProjectRemainingFinish);
            
          SummaryAssignmentSpread[] wbsSummaryData = summaryDAO.load(t, fields.toString(), projectRowFilter, params);
          // The row is updated only when exactly one project row matches; zero or several matches
          // leave every row as it is.
          if (wbsSummaryData != null && wbsSummaryData.length == 1)
          {
            BaseSpread rsrcSpread = entry.getValue();
            BeginDate projectDataDate = wbsSummaryData[0].getProjectDataDate();
            EndDate projectRemainingFinish = wbsSummaryData[0].getProjectRemainingFinish();
            Date overAllocDate = null;
            // Both project dates bound the scan, so when either is missing no date is computed and
            // nothing is written.
            if (projectDataDate != null && projectRemainingFinish != null) {
              overAllocDate = computeOverallocationDate(context, spreadType, rsrcSpread, rsrcId, projectDataDate,
                  projectRemainingFinish);
            }
            // A null result means no period went over the limit, and the stored overallocation
            // date is left unchanged.
            if (overAllocDate != null) {
              wbsSummaryData[0].setOverallocationDate(new BeginDate(overAllocDate));
              summaryDAO.update(t, wbsSummaryData[0]);
            }
          }
        }
      }
    }
    catch (PhoenixException e)
    {
      throw new SummarizerException("Error while persisting overallocation date for project "
          + context.getProjectId() + " and rsrc_id = " + rsrcId, e);
    }
  }

  /**
   * Scans the resource spread in period order and returns the start of the first period whose
   * staffed at-completion units are greater than that period's resource limit, or null when none
   * is. Periods that end on or before start are skipped, and the scan stops at the first period
   * that begins after end.
   */
  private Date computeOverallocationDate(SummarizationContext context, SpreadBucketType spreadType,
      BaseSpread rsrcSpread, String rsrcId, BeginDate start, EndDate end) throws PhoenixException
  {
    Date overallocDate = null;

    Iterator<SpreadPeriod> rsrcSpreadPeriods = rsrcSpread.getSpreadIterator(false);
    while (rsrcSpreadPeriods.hasNext())
    {
      SpreadPeriod rsrcPeriod = rsrcSpreadPeriods.next();
      try
      {
        Date periodLimitStart = rsrcPeriod.getSpreadPeriodStart();
        Date periodLimitEnd = rsrcPeriod.getSpreadPeriodEnd();
        // A period that begins before start but ends after it is still checked; a period that
        // begins exactly at end is also checked, because only starts after end stop the loop.
        if (periodLimitStart.before(start))
        {
          if (periodLimitEnd.compareTo(start) <= 0)
          {
            // full period before start of current project, skip it
            continue;
          }
        }
        else if (periodLimitStart.after(end))
        {
          // no more usage after end date, end loop
          break;
        }
        // compare the staffed at completion units of the period with the resource limit
        Unit value = rsrcPeriod.getUnits(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits);
        SpreadBucketDates dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
            context.getTransaction(), spreadType, context.getFinTmplId());
        // A one-period spread with a single field is built over the same dates, so the limit
        // calculator can fill the resource limit for exactly this period.
        Spread limitSpread = new Spread(periodLimitStart, periodLimitEnd,
            dates, spreadType,  new String[]{"Limit"}, new int[]{4010}, false);
        
        Set<String> rsrcIdSet = new HashSet<String>();
        rsrcIdSet.add(rsrcId);
        // A new calculator is created for each checked period and is given only this one resource
        // id.
        ResourceLimitCalculator rsrcLimitCalc = 
            new ResourceLimitCalculator(context.getTransaction(), rsrcIdSet);
        rsrcLimitCalc.updateSpreadLimit(rsrcId, limitSpread);
        double periodLimit = limitSpread.getValue(0, 0);
        // Example: 10 staffed units against a limit of 8 leaves 2, which is above zero, so this
        // period's start is returned; units equal to the limit leave 0 and the scan moves to the
        // next period.
        double overallocUnits = value.doubleValue() - periodLimit;
        if (DoubleType.GT(overallocUnits, 0.0))
        {
          overallocDate = rsrcPeriod.getSpreadPeriodStart();
          break;
        }
      }
      catch (SpreadFieldNotFoundException e)
      {
        // A spread without the staffed units field is rethrown as a PhoenixException, which
        // postSpreadProcess then wraps in a SummarizerException.
        throw new PhoenixException("AtCompletionUnits are missing from the Spread for resourceId:"
            + rsrcId, e);
      }
    }
    return overallocDate;
  }

  protected DBType getDbType()
  {
    return dbType;
  }

  /**
   * Returns a clause that starts with " and " and limits WbsId to the subtree of wbsId, including
   * wbsId itself, so it can be appended directly to the project filter.
   */
  protected String buildHierarchyFilter(Integer wbsId, WbsHierarchy hierarchy, DBType dbType)
  {
    // On Oracle the subtree is found in the database by a hierarchical query over the WBS table,
    // starting at wbsId.
    if (DBType.Oracle == dbType)
    {
      return " and " + AssignmentDef.FLD_WbsId
          + " in (select wbs_id from projwbs connect by prior wbs_id = parent_wbs_id start with wbs_id = "
          + wbsId + ")";
    }

    // On other databases the subtree ids come from the in-memory hierarchy and are written out as
    // a key OR clause, so the clause grows with the size of the subtree.
    return " and " + SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_WbsId,
        hierarchy.getSubTree(wbsId));
  }
}
