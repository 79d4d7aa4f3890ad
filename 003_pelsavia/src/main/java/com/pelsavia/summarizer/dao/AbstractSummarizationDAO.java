/*
 * Shared spread arithmetic for summarization DAOs. mergeSpreads folds a new batch of keyed spreads
 * into a rollup map. rollupLeafSpreads moves each leaf WBS entry into its parent WBS entry. Both
 * rely on rollupSpread, which adds child period values into a parent spread in place. The class
 * also provides helpers that write values into business-object fields and read object key ids,
 * plus a minimal concrete BaseSpread.
 */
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
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base implementation for a Summarization DAO.
 * 
 */
public abstract class AbstractSummarizationDAO implements SummarizationDAO
{
	/**
	 * Entries whose key is not yet in rollupSpreads are inserted as the same spread object. For
	 * keys already present, the new spread's periods are added into the existing spread, which is
	 * changed in place. No bucket-type check is made here.
	 */
	public void mergeSpreads(Map<MultiIndexKey<Integer>, BaseSpread> newSpreads,
	  Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads) 
		throws SummarizerException
	{
		for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> spreadEntry : newSpreads.entrySet()) {
			MultiIndexKey<Integer> key = spreadEntry.getKey();
			BaseSpread newSpread = spreadEntry.getValue();
			BaseSpread existingSpread = rollupSpreads.get(key);
			if (existingSpread == null) {
				rollupSpreads.put(key, newSpread);
				continue;
			}
			
			rollupSpread(newSpread, existingSpread);
		}
	}
	
	/**
	 * The first value of each key is taken as a WBS id. A leaf key is rebuilt with its parent WBS
	 * id in that position, keeping the other values, so it merges with or becomes the parent's
	 * entry.
	 */
	public void rollupLeafSpreads(Set<Integer> leafWbsIds, Map<MultiIndexKey<Integer>, 
	  BaseSpread> rollupSpreads, SummarizerWbsHierarchy hierarchy) 
	  throws SummarizerException
	{
		// Leaf keys are collected first and removed only after the loop, because adding parent
		// keys while iterating over keySet would break the iteration.
		Set<MultiIndexKey<Integer>> leafSpreads = new HashSet<MultiIndexKey<Integer>>();
		
		for (MultiIndexKey<Integer> key : rollupSpreads.keySet()) {
			if (leafWbsIds.contains(key.getValues()[0])) {
				leafSpreads.add(key);
			}
		}
		
		for (MultiIndexKey<Integer> leafSpread : leafSpreads) {
			BaseSpread childSpread = rollupSpreads.get(leafSpread);
			Integer[] rawKeyValues = leafSpread.getValues();
			rawKeyValues[0] = hierarchy.getParentWbs(rawKeyValues[0]);
			MultiIndexKey<Integer> parentKey = new MultiIndexKey<Integer>(rawKeyValues);
			BaseSpread parentSpread = rollupSpreads.get(parentKey);
			if (parentSpread == null) {
				rollupSpreads.put(parentKey, childSpread);
				continue;
			}

			// if the base spreads are of different types, we can't concatenate them as-is (we'd
			// need to resample).
			if (childSpread.getSpreadBucketType() != parentSpread.getSpreadBucketType())
				continue;
			
			rollupSpread(childSpread, parentSpread);
		}
		
		// All leaf entries are dropped, so only the parent-level entries stay in the map
		// afterwards.
		rollupSpreads.keySet().removeAll(leafSpreads);
	}

	/**
	 * For each child period, the parent is first grown to span that start date, and then the
	 * values for each unit and cost field are added. For example, child units 3.0 plus parent
	 * units 5.0 leave the parent at 8.0. The field names come from the child spread only. Any
	 * exception is wrapped as SummarizerException.
	 */
	protected void rollupSpread(BaseSpread childSpread, BaseSpread parentSpread) throws SummarizerException {
		try {
			String[] unitFields = childSpread.getUnitFields();
			String[] costFields = childSpread.getCostFields();
			Iterator<SpreadPeriod> it = childSpread.getSpreadIterator(false);
			while (it.hasNext()) {
				SpreadPeriod childSP = it.next();
				Date start = childSP.getSpreadPeriodStart();
				parentSpread.ensureSpreadSpansDate(start);
				SpreadPeriod parentSP = parentSpread.getSpreadPeriod(start, false);
				
				for (String unitField : unitFields) {
					Unit childUnit = childSP.getUnits(unitField);
					Unit rollupUnit = parentSP.getUnits(unitField);
					rollupUnit = new Unit(childUnit.doubleValue() + rollupUnit.doubleValue());
					parentSP.setUnits(unitField, rollupUnit);
				}
				
				for (String costField : costFields) {
					Cost childCost = childSP.getCost(costField);
					Cost rollupCost = parentSP.getCost(costField);
					rollupCost = new Cost(childCost.doubleValue() + rollupCost.doubleValue());
					parentSP.setCost(costField, rollupCost);
				}
			}
		} catch(Exception e) {
			throw new SummarizerException("Failed rolling up spread fields", e);
		}
	}
	
	/**
	 * Sets a SpreadData value into a BO field.
	 */
	protected void setFieldValue(BusinessObject bo, String fieldName, Object value)
	  throws PhoenixException
	{
		// An unknown field name or a read-only field returns without setting anything.
		FieldDef fieldDef = bo.getBODef().findField(fieldName);
		if (fieldDef == null)
			return;
		
		// Avoid blowing up if we hit calculated (read-only) fields inadvertently
		if (fieldDef.isReadOnly())
			return;
		
		switch (fieldDef.getLogicalType()) {
			// cost logical type
			case 4002:
				// For cost and unit fields the value must be a Double, otherwise the cast throws
				// ClassCastException.
				bo.setValue(fieldName, new Cost((Double)value));
				break;
			
			// unit logical type
			case 4003:
				bo.setValue(fieldName, new Unit((Double)value));
				break;
			
			default:
				bo.setValue(fieldName, value);
				break;
		}
	}
	
	/**
	 * Returns null when the business object has no id for that key field.
	 */
	protected Integer getKeyValue(BusinessObject bo, int keyField) throws PhoenixException {
		ObjectId id = bo.getId(keyField);
		return id != null ? id.toInteger() : null;
	}
	
	/**
	 * Concrete BaseSpread whose periods, whether created by date or by index, are SpreadPeriodImpl
	 * instances.
	 */
	protected static class SimpleSpread extends BaseSpread
	{
		protected SimpleSpread(SpreadData spreadData) {
			super(spreadData);
		}
		
		@Override
		protected SpreadPeriod createSpreadPeriod(Date date) {
			return new SpreadPeriodImpl(date);
		}
		
		@Override
		protected SpreadPeriod createSpreadPeriod(int index) {
			return new SpreadPeriodImpl(index);
		}
	}
}
