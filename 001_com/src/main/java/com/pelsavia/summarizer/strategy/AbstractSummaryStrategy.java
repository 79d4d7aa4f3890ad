package com.pelsavia.summarizer.strategy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.summarizer.SummarizerException;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This provides an abstract implementation for the {@link g} interface, with
 * model-agnostic implementations for the merge and rollup operations. This framework is designed
 * to generate summary fields and spreads on leaf entities in the WBS hierarchy, then propagate
 * those values up the structure to progress towards the project roots.
 *
 */
public abstract class AbstractSummaryStrategy implements g {

  /**
   * This provides a generic mechanism for merging the key-value maps mapping summarized spreads
   * to their index values ({@link MultiIndexKey}). Spreads whose key is not yet present are
   * added, the others are rolled into the existing entry.
   */
  @Override
  public void mergeSpreads(Map<MultiIndexKey<Integer>, BaseSpread> newLeafSpreads,
      Map<MultiIndexKey<Integer>, BaseSpread> combinedResources) throws SummarizerException {

    for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> entry : newLeafSpreads.entrySet()) {

      MultiIndexKey<Integer> spreadIndex = entry.getKey();
      BaseSpread newSpread = entry.getValue();
      BaseSpread tempRollupRes = combinedResources.get(spreadIndex);

      // if we're creating new spread data for this wbs, we should just throw it in the collection
      if (tempRollupRes == null) {
        // The same instance is stored, so later merges into this key also change the object still
        // held in newLeafSpreads.
        combinedResources.put(spreadIndex, newSpread);
        continue;
      }

      // The existing entry is the destination, and the new spread's periods are added into it.
      this.rollUpSpread(newSpread, tempRollupRes);
    }
  }

  /**
   * Rolls the spreads of the given leaf-level entities up one level into the entries of their
   * parent WBS nodes, then removes the leaf entries from the map.
   *
   * @param projectObjectIdsToProcess The set of leaf-level {@code ProjectObjectId} whose
   *     spread data was queried in the previous phase
   * @param rollupSpreads The map storing extrapolated spread data for each WBS node
   * @param wbsHierarchyGenerator The hierarchy that encapsulates the WBS structure
   * @throws SummarizerException
   */
  @Override
  public void rollupLeafSpreads(Set<Integer> projectObjectIdsToProcess,
      Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
      com.pelsavia.summarizer.hierarchy.d wbsHierarchyGenerator)
      throws SummarizerException {

    // Keys are gathered first because the map is written to below. Changing it while iterating its
    // key set would break that iteration.
    Set<MultiIndexKey<Integer>> leafSpreadsToProcess = new HashSet<>();
    for (MultiIndexKey<Integer> spreadKey : rollupSpreads.keySet()){

      // save off the leaf-level entries on this pass, since that's where the calculated entries start
      if (projectObjectIdsToProcess.contains(spreadKey.getValues()[0])) {
        leafSpreadsToProcess.add(spreadKey);
      }
    }

    // Only one level is rolled per call. A parent whose id is also in projectObjectIdsToProcess
    // loses what was rolled into it when the leaf keys are removed at the end.
    for (MultiIndexKey<Integer> spreadKey : leafSpreadsToProcess) {

      BaseSpread leafActSpread = rollupSpreads.get(spreadKey);
      Integer[] valuesArr = spreadKey.getValues();
      Integer wbsId = valuesArr[0];

      // we've got a spread defined, so let's go ahead and roll up this data
      Integer parentWbsId = wbsHierarchyGenerator.b(wbsId);
      // Only the first index value changes. For example, with parentWbsId 3, key [12, 7] becomes
      // [3, 7].
      valuesArr[0] = parentWbsId;

      MultiIndexKey<Integer> currentRollupKey = new MultiIndexKey<Integer>(valuesArr);
      // If bucket types differ from an existing parent entry, the leaf spread is added nowhere and
      // is dropped when the leaf keys are removed.
      BaseSpread rollupWbs = rollupSpreads.get(currentRollupKey);

      // nothing has been defined for this wbs id, so we can store the current spread here
      if (rollupWbs == null) {

        // The leaf's instance moves to the parent key. Its leaf key is removed below, so the
        // parent entry then owns it.
        rollupSpreads.put(currentRollupKey, leafActSpread);

        // if there's already stuff mapped for this key, add the new spread values
      } else if (leafActSpread.getSpreadBucketType()
          == rollupWbs.getSpreadBucketType()) {

        this.rollUpSpread(leafActSpread, rollupWbs);

      }
    }

    // clean out the leaf entries in the map
    rollupSpreads.keySet().removeAll(leafSpreadsToProcess);
  }

  /**
   * Provide a generic rollup of two spread entries.
   *
   * @param srcSpread The spread set that will be used to update its parent
   * @param dstSpread The target spread set to update
   */
  protected void rollUpSpread(BaseSpread srcSpread, BaseSpread dstSpread) throws SummarizerException {
    try {
      // Only fields the source lists are summed. Other destination fields keep their values.
      String[] srcUnitFields = srcSpread.getUnitFields();
      String[] srcCostFields = srcSpread.getCostFields();
      Iterator<SpreadPeriod> srcSPIter = srcSpread.getSpreadIterator(false);
      while (srcSPIter.hasNext()) {
        SpreadPeriod actPeriod = srcSPIter.next();
        Date actPeriodStart = actPeriod.getSpreadPeriodStart();

        // The destination is widened first so the lookup below has a period for this start date.
        dstSpread.ensureSpreadSpansDate(actPeriodStart);
        SpreadPeriod rollupPeriod = dstSpread.getSpreadPeriod(actPeriodStart, false);

        // handle provided unit fields
        for (String unitField : srcUnitFields) {
          Unit wbsUnits = actPeriod.getUnits(unitField);
          Unit resWbsUnits = rollupPeriod.getUnits(unitField);
          // Values are added per period and field. For example, 8.0 source units plus 4.5 already
          // rolled up gives 12.5.
          resWbsUnits.setDoubleValue(wbsUnits.doubleValue() + resWbsUnits.doubleValue());
          rollupPeriod.setUnits(unitField, resWbsUnits);
        }

        // handle provided cost fields
        for (String costField : srcCostFields) {
          Cost wbsCosts = actPeriod.getCost(costField);
          Cost resWbsCosts = rollupPeriod.getCost(costField);
          resWbsCosts.setDoubleValue(wbsCosts.doubleValue() + resWbsCosts.doubleValue());
          rollupPeriod.setCost(costField, resWbsCosts);
        }
      }

    } catch (Exception e) {
      // Any failure, including runtime ones inside the loop, surfaces as SummarizerException.
      // Periods already updated stay updated.
      throw new SummarizerException("Failed rolling up spread fields", e);
    }
  }

  /**
   * Sets a {@code BusinessObject} field, wrapping cost and unit values in their value types.
   * Fields that are unknown or read-only are skipped.
   *
   * @param wbsObj The {@code BusinessObject} to update
   * @param objName The name of the field to set
   * @param value The value to set in the field
   */
  protected void setFieldValue(BusinessObject wbsObj, String objName, Object value)
      throws PhoenixException {
    // skip fields the business object doesn't define
    FieldDef fieldDef = wbsObj.getBODef().findField(objName);
    if (fieldDef == null) {
      return;
    }

    // call generic read-only check before continuing, we can ignore these
    if(fieldDef.isReadOnly()){
      return;
    }

    // Cost and unit fields need a Double value. Any other type fails the cast with
    // ClassCastException.
    switch (fieldDef.getLogicalType()) {
      case 4002: // cost
        wbsObj.setValue(objName, new Cost((Double) value));
        break;
      case 4003: // units
        wbsObj.setValue(objName, new Unit((Double) value));
        break;
      default:
        wbsObj.setValue(objName, value);
    }
  }

  /**
   * Returns null when the business object has no id for that field.
   */
  protected Integer getObjectIdAsInteger(BusinessObject bo, int objIdField)
      throws PhoenixException {
    ObjectId id = bo.getId(objIdField);
    return (id != null) ? id.toInteger() : null;
  }

  /**
   * This provides a standard implementation for a {@link BaseSpread} definition
   * used to store aggregated spread data by WBS node.
   *
   */
  protected static class SimpleSpread extends BaseSpread {

    protected SimpleSpread(SpreadData def) {
      super(def);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(Date d) {
      return new BaseSpread.SpreadPeriodImpl(d);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(int d) {
      return new SpreadPeriodImpl(d);
    }
  }

}
