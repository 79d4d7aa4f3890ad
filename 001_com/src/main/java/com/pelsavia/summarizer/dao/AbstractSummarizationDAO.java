package com.pelsavia.summarizer.dao;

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
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Provides a base summarization DAO implementation. It provides the following common functions:
 * <ul>
 * <li>Merging two sets of spread bucket data
 * <li>Rolling up leaf spread buckets
 * <li>Setting field values for cost and unit types
 * </ul>
 * </p>
 *
 */
public abstract class AbstractSummarizationDAO implements SummarizationDAO
{
    /**
     * Merges the specified new spreads to existing summary spreads.
     *
     * @param newSpreads    The new spreads to merge into the rollupSpreads
     * @param rollupSpreads The summary spreads that will be updated to have the newSpreads applied to them
     *
     * @throws SummarizerException failed merging spreads
     */
    @Override
    public void mergeSpreads(Map<MultiIndexKey<Integer>, BaseSpread> newSpreads,
        Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads)
        throws SummarizerException
    {
        // Each key is a WBS id followed by further index values. A key absent from rollupSpreads
        // takes the new spread object itself, not a copy, so later rollups into that key also
        // change the spread held in newSpreads.
        for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> spreadEntry : newSpreads.entrySet())
        {
            MultiIndexKey<Integer> key = spreadEntry.getKey();
            BaseSpread newSpread = spreadEntry.getValue();

            BaseSpread existingSpread = rollupSpreads.get(key);
            if (existingSpread == null)
            {
                rollupSpreads.put(key, newSpread);
            }
            else
            {
                // Sums child periods into the existing spread. Unlike rollupLeafSpreads, no
                // bucket-type check is made here, so mixed bucket types are merged as they come.
                rollupSpread(newSpread, existingSpread);
            }
        }
    }

    /**
     * Rolls up the spreads in the specified set of rollupSpreads to their respective parents based on the given WBS hierarchy.
     * The specified rollupSpreads map will be modified with the updates from the rollup process.
     *
     * @param leafWbsIds    The set of leaf wbs ids to map the rollupSpreads keys to
     * @param rollupSpreads The map of summary spreads to rollup to their parents
     * @param hierarchy     The WBS hierarchy for the project being summarized
     * @throws SummarizerException failed rolling up leaf spreads
     */
    @Override
    public void rollupLeafSpreads(Set<Integer> leafWbsIds, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
        WbsHierarchy hierarchy) throws SummarizerException
    {
        // First gather a collection of the spreads that need to be rolled up to parent levels
        Set<MultiIndexKey<Integer>> leafSpreads = new HashSet<>();
        // Index 0 of every key is the WBS id. Only keys whose WBS id is a leaf are collected, so
        // each call moves spreads up exactly one level.
        for (MultiIndexKey<Integer> key : rollupSpreads.keySet())
        {
            if (leafWbsIds.contains(key.getValues()[0]))
            {
                leafSpreads.add(key);
            }
        }

        // Rollup the leaf level spread bucket data to the parent WBS level
        for (MultiIndexKey<Integer> leafSpread : leafSpreads)
        {
            BaseSpread childSpread = rollupSpreads.get(leafSpread);
            // The key value array is also used as the base of the parent values as opposed to recreating it from scratch
            Integer[] rawKeyValues = leafSpread.getValues();
            // This writes into the array returned by getValues. If that array is the key's own
            // storage, the leaf key still held in leafSpreads now holds the parent id, and
            // removeAll below would drop parent keys instead of leaf keys. The code depends on
            // getValues giving back a separate copy.
            rawKeyValues[0] = hierarchy.getParent(rawKeyValues[0]);
            MultiIndexKey<Integer> parentKey = new MultiIndexKey<>(rawKeyValues);

            // Two leaves under the same parent meet here. The first one inserts its spread object
            // as the parent, and each later one adds into that same object.
            BaseSpread parentSpread = rollupSpreads.get(parentKey);
            if (parentSpread == null)
            {
                // No spread yet for this parent, so just reuse the child spread as-is
                rollupSpreads.put(parentKey, childSpread);
            }
            else
            {
                // Only roll up when the parent spread uses the same bucket type as the child
                if (childSpread.getSpreadBucketType() == parentSpread.getSpreadBucketType())
                {
                    // When the bucket types differ, the child's values are dropped without any
                    // error, but the child key is still removed below.
                    rollupSpread(childSpread, parentSpread);
                }
            }
        }

        // Removal processing for the leaf spreads from the map
        rollupSpreads.keySet().removeAll(leafSpreads);
    }

    /*
     * Rolls the given (child) spread up to the given parent spread.
     *
     * @param childSpread the child spread to rollup
     * @param parentSpread the parent spread to rollup to
     *
     * @throws SummarizerException failed rolling up spread
     */
    protected void rollupSpread(BaseSpread childSpread, BaseSpread parentSpread)
        throws SummarizerException
    {
        // Any failure, such as a missing field or a null Unit or Cost, is wrapped so callers only
        // have to handle SummarizerException.
        try
        {
            String[] unitFields = childSpread.getUnitFields();
            String[] costFields = childSpread.getCostFields();

            // Iterate the child periods; the parent spread is extended to cover each child period before it is used
            Iterator<SpreadPeriod> it = childSpread.getSpreadIterator(false);
            while (it.hasNext())
            {
                SpreadPeriod childSP = it.next();

                Date start = childSP.getSpreadPeriodStart();
                // The parent is extended first so that a period covering the child's start date
                // can exist. If the lookup still returns null, the second call with true makes the
                // empty period explicitly.
                parentSpread.ensureSpreadSpansDate(start);

                // Search for the spread period in the parent for the date
                SpreadPeriod parentSP = parentSpread.getSpreadPeriod(start, false);
                if (parentSP == null) // no spread period for date so we create an empty one to use
                {
                    Date parentStartDate = parentSpread.ensureSpreadSpansDate(start, true);
                    parentSP = parentSpread.getSpreadPeriod(parentStartDate, false);
                }

                // The field lists are taken from the child only. The parent is assumed to hold the
                // same fields, otherwise getUnits or getCost may return null and the add fails.
                for (String unitField : unitFields)
                {
                    Unit childUnit = childSP.getUnits(unitField);
                    Unit rollupUnit = parentSP.getUnits(unitField);
                    // Adds in double precision. For example, a child value of 5.0 plus a parent
                    // value of 2.5 writes 7.5 back to the parent period.
                    rollupUnit.setDoubleValue(childUnit.doubleValue() + rollupUnit.doubleValue());
                    parentSP.setUnits(unitField, rollupUnit);
                }
                for (String costField : costFields)
                {
                    Cost childCost = childSP.getCost(costField);
                    Cost rollupCost = parentSP.getCost(costField);
                    rollupCost.setDoubleValue(childCost.doubleValue() + rollupCost.doubleValue());
                    parentSP.setCost(costField, rollupCost);
                }
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException("Failed rolling up spread fields", e);
        }
    }

    /**
     * Sets the given field value on the given business object.
     *
     * @param bo        The business object whose field will be set
     * @param fieldName The name of the field to set
     * @param value     The value to set
     *
     * @throws PhoenixException failed setting field value
     */
    protected void setFieldValue(BusinessObject bo, String fieldName, Object value)
        throws PhoenixException
    {
        // A missing field or a read-only field makes the call do nothing, so callers can pass one
        // field list for several business object types.
        FieldDef fieldDef = bo.getBODef().findField(fieldName);
        // Ignore field if it isn't part of the given bo
        if (fieldDef == null)
            return;

        // Silently ignore field if it is read-only
        if (fieldDef.isReadOnly())
            return;

        // Handle value based on field type since some types require using value objects as opposed to primatives
        switch (fieldDef.getLogicalType())
        {
            // These logical types need value objects. The value must then be a Double, otherwise
            // the cast throws ClassCastException. A null value reaches the Cost or Unit
            // constructor unchanged.
            case 4002:
                bo.setValue(fieldName, new Cost((Double) value));
                break;
            case 4003:
                bo.setValue(fieldName, new Unit((Double) value));
                break;
            default:
                bo.setValue(fieldName, value);
                break;
        }
    }

    /**
     * Helper function to extract specific field id value from a business object. Can return null.
     *
     * @param bo      The BO of interest
     * @param idField The id field of interest on the BO
     *
     * @return The value of the desired id field on the BO
     *
     * @throws PhoenixException thrown when fetching a field failed
     */
    protected Integer getKeyId(BusinessObject bo, int idField)
        throws PhoenixException
    {
        ObjectId id = bo.getId(idField);
        // Returns null when the business object has no id for this field. Callers must handle the
        // null before unboxing.
        return id != null ? id.toInteger() : null;
    }

    /**
     * A simple BaseSpread implementation that creates plain spread periods.
     */
    protected static class SimpleSpread
        extends BaseSpread
    {
        protected SimpleSpread(SpreadData spreadData)
        {
            super(spreadData);
        }

        @Override
        protected SpreadPeriod createSpreadPeriod(Date spanDate)
        {
            return new BaseSpread.SpreadPeriodImpl(spanDate);
        }

        @Override
        protected SpreadPeriod createSpreadPeriod(int periodIndex)
        {
            return new BaseSpread.SpreadPeriodImpl(periodIndex);
        }
    }
}
