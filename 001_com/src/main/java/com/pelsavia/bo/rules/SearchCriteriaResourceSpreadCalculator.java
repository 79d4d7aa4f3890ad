/*
 * Totals, for each resource, the actual and remaining unit spreads of its assignments and writes
 * those totals onto matching summary rows. calculateRsrcSpreads walks a map from resource id to
 * assignment summaries. It folds each assignment's periods into two spreads cloned from the
 * createSpread prototype. It then replaces the two spread fields on each summary in the second
 * list whose resource id equals the map key. That list is changed in place and returned.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.schema.client.ResourceRoleAssignmentSummary;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.bo.schema.server.ResourceRoleAssignmentSpread;
import com.pelsavia.bo.spread.FieldNameInterpreter;
import com.pelsavia.bo.spread.SummarySpreadCalculator;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadInvalidFieldIndexException;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SearchCriteriaResourceSpreadCalculator
  extends SummarySpreadCalculator<ResourceRoleAssignmentSpread>
{
  /**
   * Keeps the transaction given to the constructor, in addition to the copy passed to the
   * superclass.
   */
  PTransaction transaction2 = null;
  List<ResourceRoleAssignmentSummary> roleAssignmentSummaries = new ArrayList<ResourceRoleAssignmentSummary>();

  public SearchCriteriaResourceSpreadCalculator(FieldNameInterpreter interpreter, PTransaction pTran, SpreadParam spreadParam)
    throws PhoenixException
  {
    super(interpreter, pTran, spreadParam);
    this.transaction2 = pTran;
  }

  /**
   * Left empty, so this subclass does no setup from the spread parameters.
   */
  @Override
  protected void configure(SpreadParam sp) throws PhoenixException { }

  /**
   * Summaries whose resource id is not a key in the map keep their original spreads. A resource
   * with an empty assignment list still has its matching summaries given two spreads, to which no
   * periods are added here.
   */
  public List<ResourceRoleAssignmentSummary> calculateRsrcSpreads(Map<String, List<ResourceRoleAssignmentSummary>> listOfResourceSpreads, List<ResourceRoleAssignmentSummary> roleAssignmentsmry)
    throws PhoenixException, SpreadInvalidFieldIndexException, PrmRowSetException, CloneNotSupportedException
  {
    Spread spPrototype = createSpread();
    Spread actualSpread = null;Spread remainingSpread = null;

    List<ResourceRoleAssignmentSummary> rsrcAssignmentsSummary = new ArrayList<ResourceRoleAssignmentSummary>();
    for (Map.Entry<String, List<ResourceRoleAssignmentSummary>> rsIdResourcesEntry : listOfResourceSpreads.entrySet())
    {
      // Each resource sums its assignments into its own spreads
      Spread actualUnitSpread = spPrototype.clone();
      // Field 0 of each clone is named for the target field, so each total lives in a single
      // field.
      actualUnitSpread.setFieldName(0, ResourceRoleAssignmentSummaryDef.FLD_RsrcActualUnitsSpread);
      Spread remainingUnitSpread = spPrototype.clone();
      remainingUnitSpread.setFieldName(0, ResourceRoleAssignmentSummaryDef.FLD_RsrcRemainingUnitsSpread);

      List<ResourceRoleAssignmentSummary> assignments = rsIdResourcesEntry.getValue();
      if (!assignments.isEmpty())
      {
        for (ResourceRoleAssignmentSummary summaryAssignment : assignments)
        {
          FormattedSpread actualSpreadDel = summaryAssignment.getRsrcActualUnitsSpread();
          actualSpread = actualSpreadDel.getSpread();
          int srcFieldIndexAct = actualSpread.findField(ResourceRoleAssignmentSummaryDef.FLD_RsrcActualUnitsSpread);

          // The field type is set again for every assignment, so after the loop it is the last
          // assignment's type.
          actualUnitSpread.setFieldType(0, actualSpread.getFieldType(srcFieldIndexAct));
          for (int srcPeriodIndex = 0; srcPeriodIndex < actualSpread.getPeriodNum(); srcPeriodIndex++)
          {
            Date date = actualSpread.getDate(srcPeriodIndex);
            // Each source period is mapped by its date to a target bucket, and its value is added
            // there. If two assignments hold 8 and 4 units in periods whose dates addBucket maps
            // to the same bucket, that bucket ends at 12.
            int tgtPeriodIndex = actualUnitSpread.addBucket(date);
            actualUnitSpread.addValue(tgtPeriodIndex, 0, actualSpread.getValue(srcPeriodIndex, srcFieldIndexAct));
          }
          FormattedSpread remainingSpreadDel = summaryAssignment.getRsrcRemainingUnitsSpread();
          remainingSpread = remainingSpreadDel.getSpread();
          int srcFieldIndexRem = remainingSpread.findField(ResourceRoleAssignmentSummaryDef.FLD_RsrcRemainingUnitsSpread);
          remainingUnitSpread.setFieldType(0, remainingSpread.getFieldType(srcFieldIndexRem));
          for (int srcPeriodIndex = 0; srcPeriodIndex < remainingSpread.getPeriodNum(); srcPeriodIndex++)
          {
            Date date = remainingSpread.getDate(srcPeriodIndex);
            int tgtPeriodIndex = remainingUnitSpread.addBucket(date);
            remainingUnitSpread.addValue(tgtPeriodIndex, 0, remainingSpread.getValue(srcPeriodIndex, srcFieldIndexRem));
          }
        }
      }
      // The same two totals are set on every summary in the list whose resource id matches the
      // key; the comparison calls equals on the key.
      for (ResourceRoleAssignmentSummary smry : roleAssignmentsmry)
      {
        if (rsIdResourcesEntry.getKey().equals(smry.getResourceId()))
        {
          smry.removeField(ResourceRoleAssignmentSummaryDef.FLD_RsrcActualUnitsSpread);
          smry.removeField(ResourceRoleAssignmentSummaryDef.FLD_RsrcRemainingUnitsSpread);
          smry.setValue(ResourceRoleAssignmentSummaryDef.ID_RsrcActualUnitsSpread, actualUnitSpread);
          smry.setValue(ResourceRoleAssignmentSummaryDef.ID_RsrcRemainingUnitsSpread, remainingUnitSpread);
        }
      }
    }
    return roleAssignmentsmry;
  }
}
