package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.datacaches.impl.CurrencyCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.ExchangeRate;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class containing utility methods for converting currency.
 * 
 * @see CostStruct
 */
public class CurrencyConverter
{
	
	/**
	 * Gets the project currency ID for a business object.
	 * 
	 * @param bo			Business object to get the project currency ID for.
	 * @param pTran			A {@link PTransaction}.
	 * 
	 * @return	The project currency ID for the business object.
	 */
	public static ObjectId getProjectCurrencyId(BusinessObject bo, PTransaction pTran) throws PhoenixException
	{
		// A project currency field on the object itself takes precedence over looking up its
		// project.
		if(bo.fieldExists(CostUtil.PROJECT_CURRENCY_ID))
		{
			return new ObjectId(bo.getInt(bo.getBODef().getFieldId(CostUtil.PROJECT_CURRENCY_ID)));
		}
		
		// Get it from the project that this business object is associated with
		BusinessObject[] proj = pTran.getCachedBusinessObjects(ProjwbsDef.PROJWBS_BO_NAME,
							    ProjwbsDef.FLD_ProjectId + "," + ProjwbsDef.FLD_ProjectCurrencyId,
							    ProjwbsDef.FLD_WbsId+" = "+bo.getInt(bo.getBODef().getFieldId(CostUtil.PROJECT_ID)));
		// Only the first matching row is used; an empty result makes this indexing throw.
		return new ObjectId(proj[0].getInt(513));
	}
		
	/**
	 * Determines if there is an exchange rate change between the provided dates for any of the three provided exchange rates.
	 * 
	 * @param start						The start date.
	 * @param end						The end date.
	 * @param projCurrencyId 			The project's currency ID.
	 * @param detailCurrencyId 			The project deatil allocation currency ID.
	 * @param activityCurrencyId 		The activity currency ID.
	 * 
	 * @return The earliest date between start and end where one of the exchange rates changes, or end if none change between start and end.
	 */
	public static Date getFirstExchangeRateChange(Date start, Date end, ObjectId projCurrencyId, ObjectId detailCurrencyId, ObjectId activityCurrencyId) throws PhoenixException
	{
		CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
		
		// Get rates within the date range.
		List<ExchangeRate> projRates = cache.loadRates(projCurrencyId, start, end);
		List<ExchangeRate> detailRates = cache.loadRates(detailCurrencyId, start, end);
		List<ExchangeRate> activityRates = cache.loadRates(activityCurrencyId, start, end);
		
		// The first rate returned will be the exchange rate on start. If there
		// is a rate returned after it, then that date is when it changes.
		Date projChange = end;
		if(projRates.size() > 1)
		{
			projChange = projRates.get(1).getEffectiveStartDate();
		}
		Date detailChange = end;
		if(detailRates.size() > 1)
		{
			detailChange = detailRates.get(1).getEffectiveStartDate();
		}
		Date activityChange = end;
		if(activityRates.size() > 1)
		{
			activityChange = activityRates.get(1).getEffectiveStartDate();
		}
		
		// Ties go to the project date, then detail, then activity; all three equal end when no
		// rate changes.
		if(projChange.compareTo(detailChange) <= 0 && projChange.compareTo(activityChange) <= 0)
		{
			return projChange;
		}
		else if(detailChange.compareTo(projChange) <= 0 && detailChange.compareTo(activityChange) <= 0)
		{
			return detailChange;
		}
		else if(activityChange.compareTo(projChange) <= 0 && activityChange.compareTo(detailChange) <= 0)
		{
			return activityChange;
		}
		else
		{
			return end;
		}
	}
	
	/**
	 * Converts a value in a given currency back to base currency, using a given exchange rate date.
	 * 
	 * @param value				The project cost to convert.
	 * @param fromCurrencyId	The currency ID to convert from (converting to base).
	 * @param exchangeRateDate	The date to use to determine the exchange rate to use for the conversion.
	 * 
	 * @return The converted value in the base currency.
	 */
	public static Cost convertToBase(Cost value, ObjectId fromCurrencyId, Date exchangeRateDate) throws PhoenixException
	{
		return new Cost(convertToBase(value.doubleValue(), fromCurrencyId, exchangeRateDate));
	}
	
	/**
	 * Converts a value in a given currency back to base currency, using a given exchange rate date.
	 * 
	 * @param value				The project cost to convert.
	 * @param fromCurrencyId	The currency ID to convert from (converting to base).
	 * @param exchangeRateDate	The date to use to determine the exchange rate to use for the conversion.
	 * 
	 * @return The converted value in the base currency.
	 */
	public static double convertToBase(double value, ObjectId fromCurrencyId, Date exchangeRateDate) throws PhoenixException
	{
		final CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
		
		// Base currency returns the value unchanged and needs no exchange rate. Example: with a
		// rate of 1.25, 125 converts to 100.
		if(fromCurrencyId.equals(cache.getBaseCurrency().getCurrencyId()))
		{
			return value;
		}
		
		// Get the exchange rate between the project's currency to the base currency.
		ExchangeRate rate = cache.loadRate(fromCurrencyId, exchangeRateDate);
		
		// Given that the rate is "how many units of the currency to the base currency",
		// converting from our currency back to the base can be accomplished by dividing 
		// by the exchange rate.
		return (value / rate.getBaseExchangeRate().doubleValue());
	}
	
	/**
	 * Converts a value in base currency to a target currency using a given exchange rate date.
	 * 
	 * @param value				The base cost to convert.
	 * @param toCurrencyId		The currency ID to convert to (converting from base).
	 * @param exchangeRateDate	The date to use to determine the exchange rate to use for the conversion.
	 * 
	 * @return The converted value in the target currency.
	 */
	public static Cost convertFromBase(Cost value, ObjectId toCurrencyId, Date exchangeRateDate) throws PhoenixException
	{
		return new Cost(convertFromBase(value.doubleValue(), toCurrencyId, exchangeRateDate));
	}
	
	/**
	 * Converts a value in base currency to a target currency using a given exchange rate date.
	 * 
	 * @param value				The base cost to convert.
	 * @param toCurrencyId		The currency ID to convert to (converting from base).
	 * @param exchangeRateDate	The date to use to determine the exchange rate to use for the conversion.
	 * 
	 * @return The converted value in the target currency.
	 */
	public static double convertFromBase(double value, ObjectId toCurrencyId, Date exchangeRateDate) throws PhoenixException
	{
		final CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
		
		// Example: with a rate of 1.25, 100 in base converts to 125.
		if(toCurrencyId.equals(cache.getBaseCurrency().getCurrencyId()))
		{
			return value;
		}
		
		// Get the exchange rate between the target currency and the base currency.
		ExchangeRate rate = cache.loadRate(toCurrencyId, exchangeRateDate);
		
		// Given that the rate is "how many units of the currency to the base currency",
		// converting from the base to our currency can be accomplished by multiplying
		// by the exchange rate.
		return (value * rate.getBaseExchangeRate().doubleValue());
	}
	
	
	/**
	 * Converts between two currencies by way of base, with one date for both legs. Example: a
	 * from-rate of 2 and a to-rate of 3 turn 10 into 5 base units and then 15.
	 */
	public static double convert(double value, ObjectId fromCurrencyId, ObjectId toCurrencyId, Date exchangeRateDate)  throws PhoenixException
	{
		value = convertToBase(value, fromCurrencyId, exchangeRateDate);
		return convertFromBase(value, toCurrencyId, exchangeRateDate);
	}
	
	
	/**
	 * Converts the cost fields for the given business object to the other cost types.
	 * 
	 * @param bo			Business object containing the costs to convert.
	 * @param field			Base cost field name, without any trailing 'P', 'D', or 'A' characters. E.g., StoreMaterialCost.
	 * @param startingCostType Which cost type to start with, E.g., CostType.Project or CostType.Base.
	 * @param projCurrencyId Project currency ID.
	 * @param detailCurrencyId Detail currency ID.
	 * @param activityCurrencyId Activity currency ID.
	 * @param exchangeRateDate The exchange rate date to be used.
	 * 
	 * @throws PhoenixException If there is a problem loading the exchange rates.
	 */
	public static void convert(BusinessObject bo, 
							   String field, 
							   CostType startingCostType, 
							   ObjectId projCurrencyId, 
							   ObjectId detailCurrencyId, 
							   ObjectId activityCurrencyId, 
							   Date exchangeRateDate) throws PhoenixException
	{
	
		ObjectId baseCurrencyId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId();
		Cost costInProjectAsCost = null;
		Cost costInDetailAsCost = null;
		Cost costInBaseAsCost = null;
		
		// Field naming: field holds the base cost, field+"P" project, field+"D" detail and
		// field+"A" activity. The starting field is read, never written. The project currency ID
		// is always dereferenced, and starting from Detail dereferences the detail ID, so those
		// must be non-null; otherwise detail and activity are skipped when their IDs are null.
		switch (startingCostType)
		{
			case Base :
		
				costInBaseAsCost = (Cost) bo.getValue(field);
				
				// base -> prj
				costInProjectAsCost = convertFromBase(bo, field + "P", projCurrencyId, baseCurrencyId, costInBaseAsCost, detailCurrencyId, costInDetailAsCost, null, null, exchangeRateDate);
				
				// base -> dtl
				if(detailCurrencyId != null)
					costInDetailAsCost = convertFromBase(bo, field + "D", detailCurrencyId, baseCurrencyId, costInBaseAsCost, projCurrencyId, costInProjectAsCost, null, null, exchangeRateDate);
				
				// base -> act
				if(activityCurrencyId != null)
					convertFromBase(bo, field + "A", activityCurrencyId, baseCurrencyId, costInBaseAsCost, projCurrencyId, costInProjectAsCost, detailCurrencyId, costInDetailAsCost, exchangeRateDate);
			
			break;
			
			case Project :
				
				costInProjectAsCost = (Cost) bo.getValue(field + "P");
				
				// prj -> base
				costInBaseAsCost = convertToBase(costInProjectAsCost, projCurrencyId, exchangeRateDate);
				bo.setValue(field, costInBaseAsCost); 
			
				// base -> dtl
				if(detailCurrencyId != null)
					costInDetailAsCost = convertFromBase(bo, field + "D", detailCurrencyId, baseCurrencyId, costInBaseAsCost, projCurrencyId, costInProjectAsCost, null, null, exchangeRateDate);
				
				// base -> act
				if(activityCurrencyId != null)
					convertFromBase(bo, field + "A", activityCurrencyId, baseCurrencyId, costInBaseAsCost, projCurrencyId, costInProjectAsCost, detailCurrencyId, costInDetailAsCost, exchangeRateDate);
				
			break;
			
			case Detail :
				
				costInDetailAsCost = (Cost) bo.getValue(field + "D");
				
				// dtl -> base
				costInBaseAsCost = convertToBase(costInDetailAsCost, detailCurrencyId, exchangeRateDate);
				bo.setValue(field, costInBaseAsCost); 
				
				// base -> prj
				costInProjectAsCost = convertFromBase(bo, field + "P", projCurrencyId, baseCurrencyId, costInBaseAsCost, detailCurrencyId, costInDetailAsCost, null, null, exchangeRateDate);
				
				// base -> act
				if(activityCurrencyId != null)
					convertFromBase(bo, field + "A", activityCurrencyId, baseCurrencyId, costInBaseAsCost, projCurrencyId, costInProjectAsCost, detailCurrencyId, costInDetailAsCost, exchangeRateDate);
				
			break;
		}
	}
	


	private static Cost convertFromBase(BusinessObject bo,
									String field,
									ObjectId currencyId, 
									ObjectId baseCurrencyId, 
									Cost costInBase, 
									ObjectId otherCurrencyId1, 
									Cost otherCost1,
									ObjectId otherCurrencyId2,
									Cost otherCost2,
									Date exchangeRateDate) throws PhoenixException 
	{
		
		// A currency equal to base or to one already converted reuses that cost, so equal
		// currencies hold identical values and no rate is loaded.
		Cost cost = matchesCurrency(currencyId, baseCurrencyId, costInBase, otherCurrencyId1, otherCost1, otherCurrencyId2, otherCost2);
		
		if (cost == null)
		{
			cost = CurrencyConverter.convertFromBase(costInBase, currencyId, exchangeRateDate);
		}
		
		bo.setValue(field, cost);
		return cost;
	}
	
	
	
	/**
	 * Converts the provided cost, expressed in base currency, to the other cost types.
	 * 
	 * @param dCostBase Base cost value.
	 * @param projectCurrencyId Project currency ID.
	 * @param detailCurrencyId Detail currency ID.
	 * @param activityCurrencyId Activity currency ID.
	 * @param start Start date.
	 * @param end End date.
	 * @param cal Calendar.
	 * 
	 * @return A CostStruct.
	 * 
	 * @throws PhoenixException If there is a problem loading the rates.
	 */
	public static CostStruct convertFromBase(double dCostBase, ObjectId projectCurrencyId, ObjectId detailCurrencyId, ObjectId activityCurrencyId,
			Date start, Date end, CalendarFacade cal) throws PhoenixException
	{
		ObjectId baseCurrencyId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId();
		Cost costBase = new Cost(dCostBase);
		
		double dCostDetail = 0;
		double dCostActivity = 0;
		double dCostProject = 0;

		if(projectCurrencyId.equals(baseCurrencyId))
		{
			dCostProject = dCostBase;
		}
		else
		{
			// The project currency is required; detail and activity stay 0 when their IDs are
			// null.
			dCostProject = convertFromBaseAsRecord(costBase, projectCurrencyId, start, end, cal).getConvertedCost();
		}


		if(detailCurrencyId != null)
		{
			// NaN is the no-match marker; the third slot is unused.
			dCostDetail = matchesCurrency(detailCurrencyId, baseCurrencyId, dCostBase, projectCurrencyId, dCostProject, null, Double.NaN);
			if (Double.isNaN(dCostDetail))
			{
				dCostDetail = convertFromBaseAsRecord(costBase, detailCurrencyId, start, end, cal).getConvertedCost();
			}
		}

		
		if(activityCurrencyId != null)	
		{
			// Activity may reuse the detail cost, so detail has to be computed first.
			dCostActivity = matchesCurrency(activityCurrencyId, baseCurrencyId, dCostBase, projectCurrencyId, dCostProject, detailCurrencyId, dCostDetail);
			if (Double.isNaN(dCostActivity))
			{
				dCostActivity = convertFromBaseAsRecord(new Cost(dCostBase), activityCurrencyId, start, end, cal).getConvertedCost();
			}
		}
		
		return new CostStruct(dCostBase, dCostProject, dCostDetail, dCostActivity);
		
	}
	

	/**
	 * Converts the provided cost, expressed in the cost type and currency of record, to the base cost type
	 * and other non-record cost types in the provided non-record currencies.
	 * 
	 * @param dCostRecord Cost value of record.
	 * @param recordCostType Cost type of record.
	 * @param recordCurrencyId Currency of record.
	 * @param activityCurrencyId Activity currency.
	 * @param nonRecordCurrencyId Other non-record currency.
	 * @param start Start date.
	 * @param end End date.
	 * @param cal Calendar.
	 * 
	 * @return A CostStruct.
	 * 
	 * @throws PhoenixException If there is a problem loading the rates.
	 */

	public static CostStruct convertFromRecord(double dCostRecord, CostType recordCostType, ObjectId recordCurrencyId, ObjectId activityCurrencyId, ObjectId nonRecordCurrencyId, Date start, Date end, CalendarFacade cal) throws PhoenixException
	{
		// The record cost is kept as given and everything else is derived from it. Activity is
		// computed before the non-record cost so the non-record currency can reuse it when the IDs
		// match.
		final CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
		ObjectId baseCurrencyId = cache.getBaseCurrency().getCurrencyId();
		double dCostNonRecord = 0;
		double dCostActivity = 0;
		
		double dCostBase = 0;
		
		if(recordCurrencyId.equals(baseCurrencyId))
		{
			dCostBase = dCostRecord;
			
			if(activityCurrencyId != null)
			{
				dCostActivity = matchesCurrency(activityCurrencyId, baseCurrencyId, dCostBase, recordCurrencyId, dCostRecord, null, Double.NaN);
				if(Double.isNaN(dCostActivity)) 
				{
					dCostActivity = convertFromBaseAsRecord(new Cost(dCostBase), activityCurrencyId, start, end, cal).getConvertedCost();
				}
			}
			
			if(nonRecordCurrencyId != null)
			{
				dCostNonRecord = matchesCurrency(nonRecordCurrencyId, baseCurrencyId, dCostBase, recordCurrencyId, dCostRecord, activityCurrencyId, dCostActivity);
				if(Double.isNaN(dCostNonRecord))
				{
					dCostNonRecord = convertFromBaseAsRecord(new Cost(dCostBase), nonRecordCurrencyId, start, end, cal).getConvertedCost();	
				}
			}	
		}
		else
		{
			// Non-record and activity costs are converted from the record's base rate blocks, so
			// they follow the same time slices as the base value.
			ConvertedCost costBase = CurrencyConverter.convertToBaseFromRecord(new Cost(dCostRecord), recordCurrencyId, start, end, cal);
			dCostBase = costBase.getConvertedCost();
			
			if(activityCurrencyId != null)
			{
				dCostActivity = matchesCurrency(activityCurrencyId, baseCurrencyId, dCostBase, recordCurrencyId, dCostRecord, null, Double.NaN);
				if(Double.isNaN(dCostActivity)) 
				{
					dCostActivity = convertFromBaseToNonRecord(costBase.getRateBlocks(), activityCurrencyId, cal).doubleValue();
				}
			}
			
			if(nonRecordCurrencyId != null)
			{
				dCostNonRecord = matchesCurrency(nonRecordCurrencyId, baseCurrencyId, dCostBase, recordCurrencyId, dCostRecord, activityCurrencyId, dCostActivity);
				if(Double.isNaN(dCostNonRecord))
				{
					dCostNonRecord = convertFromBaseToNonRecord(costBase.getRateBlocks(), nonRecordCurrencyId, cal).doubleValue();	
				}
			}	
		}
		
		// Project puts the record cost in the project slot and the non-record cost in the detail
		// slot; Detail does the reverse. Any other type throws, but only after the conversions
		// above have run.
		switch(recordCostType)
		{
			case Project:
				return new CostStruct(dCostBase, dCostRecord, dCostNonRecord, dCostActivity);
				
			case Detail:
				return new CostStruct(dCostBase, dCostNonRecord, dCostRecord, dCostActivity);
				
			default:
				throw new UnsupportedOperationException("RecordCostType can only be Project or Detail. Use convertFromBase() if Base is currency of record.");
		}
	}
	

	
	
	// Returns the cost of the first currency that equals currencyId, or NaN if none does.
	private static double matchesCurrency(ObjectId currencyId, ObjectId otherCurrencyId1, double otherCost1, ObjectId otherCurrencyId2, double otherCost2, ObjectId otherCurrencyId3, double otherCost3) throws PhoenixException 
	{
		if (currencyId.equals(otherCurrencyId1))
		{
			return otherCost1;
		}
			
		if (currencyId.equals(otherCurrencyId2))
		{
			return otherCost2;
		}

		if (currencyId.equals(otherCurrencyId3))
		{
			return otherCost3;
		}
		
		return Double.NaN;
	}
	
	/**
	 * Converts the cost fields for the given business object to the other cost types.
	 * 
	 * @param bo			Business object containing the costs to convert.
	 * @param field			Base cost field name, without any trailing 'P', 'D', or 'A' characters. E.g., StoreMaterialCost.
	 * @param startingCostType Which cost type to start with, E.g., CostType.Project or CostType.Base.
	 * @param distributedCostType A CostType value of Base, Project or Detail.
	 * @param projCurrencyId Project currency ID.
	 * @param detailCurrencyId Detail currency ID.
	 * @param activityCurrencyId Activity currency ID.
	 * @param startingDate Exchange rate date.
	 * @param endingDate Exchange rate date.
	 * @param cal Calendar to be used with exchange rate dates to compute duration.
	 * 
	 * @throws PhoenixException If there is a problem loading the exchange rates.
	 */
	public static void convert(BusinessObject bo, 
							   String field, 
							   CostType startingCostType, 
							   CostType distributedCostType,
							   ObjectId projCurrencyId, 
							   ObjectId detailCurrencyId, 
							   ObjectId activityCurrencyId, 
							   Date startingDate,
							   Date endingDate,
							   CalendarFacade cal) throws PhoenixException
	{
		
		// Without an interval end, or start, the single-date conversion is used at whichever date
		// is present.
		if(endingDate == null)
		{
			convert(bo, field, startingCostType, projCurrencyId, detailCurrencyId, activityCurrencyId, startingDate);
			return;
		}
		else if(startingDate == null)
		{
			convert(bo, field, startingCostType, projCurrencyId, detailCurrencyId, activityCurrencyId, endingDate);
			return;
		}


		ObjectId baseCurrencyId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId();
		Cost costInProjectAsCost = null;
		Cost costInDetailAsCost = null;
		Cost costInBaseAsCost = null;
		
		// Supported starting/record pairs are Base/Base, Base/Detail, Project/Project,
		// Project/Detail and Detail/Detail; the others throw. The starting field is never
		// rewritten.
		switch (startingCostType)
		{
			case Base :
		
				costInBaseAsCost = (Cost) bo.getValue(field);
			
				switch (distributedCostType)
				{
					case Base:
						
						CostStruct struct = convertFromBase(costInBaseAsCost.doubleValue(), projCurrencyId, detailCurrencyId, activityCurrencyId, startingDate, endingDate, cal);
						
						bo.setValue(field + "P", new Cost(struct.getProjectCost()));
						// The detail field is written even without a detail currency, and then
						// holds 0.
						bo.setValue(field + "D", new Cost(struct.getDetailCost()));
						
						if(activityCurrencyId != null)
						{
							bo.setValue(field + "A", new Cost(struct.getActivityCost()));
						}
						break;
					
					case Project:
						
						throw new UnsupportedOperationException("Converting from Base cost where Project is currency of record is unsupported.");
					
					case Detail:

						ConvertedCost costInDetail = CurrencyConverter.convertFromBaseToRecord(costInBaseAsCost, detailCurrencyId, startingDate, endingDate, cal);							
						costInDetailAsCost = costInDetail.getConvertedCostAsCost();
						bo.setValue(field + "D", costInDetailAsCost);
						
						// Project reuses the base or detail cost when its currency matches;
						// otherwise it is converted over the detail's rate blocks so it follows
						// the same time slices.
						costInProjectAsCost = matchesCurrency(projCurrencyId, baseCurrencyId, costInBaseAsCost, detailCurrencyId, costInDetailAsCost, null, null);
						if(costInProjectAsCost == null)
						{
							costInProjectAsCost = convertFromBaseToNonRecord(costInDetail.getRateBlocks(), projCurrencyId, cal);
						}
						bo.setValue(field + "P", costInProjectAsCost);
						
						convertFromNonRecordBaseToActivity(bo, field, activityCurrencyId, baseCurrencyId, costInBaseAsCost, costInDetail.getRateBlocks(), projCurrencyId, costInProjectAsCost, detailCurrencyId, costInDetailAsCost, cal);
						break;
				}
			break;
			
			case Project :
				
				costInProjectAsCost = (Cost) bo.getValue(field + "P");
				
				switch (distributedCostType)
				{
					case Base:
						
						throw new UnsupportedOperationException("Converting from Project cost where Base is currency of record is unsupported.");
			
						
					case Project:
						
						CostStruct struct = convertFromRecord(costInProjectAsCost.doubleValue(), CostType.Project, projCurrencyId, activityCurrencyId, detailCurrencyId, startingDate, endingDate, cal);
			
						bo.setValue(field, new Cost(struct.getBaseValue()));
						
						if(detailCurrencyId != null)
							bo.setValue(field + "D", new Cost(struct.getDetailCost()));
						
						if(activityCurrencyId != null)
							bo.setValue(field + "A", new Cost(struct.getActivityCost()));
					
						break;
					
					case Detail:
						
						// Detail is the currency of record here and is derived from the project
						// cost; base and activity then follow the returned base rate blocks.
						ConvertedCosts costs = convertFromOtherToRecord(costInProjectAsCost, projCurrencyId, detailCurrencyId, startingDate, endingDate, cal);
						costInDetailAsCost = costs.getRecordCost();
						ConvertedCost costInBase = costs.getBaseCost();
						costInBaseAsCost = costInBase.getConvertedCostAsCost();
						bo.setValue(field + "D", costInDetailAsCost);
						bo.setValue(field, costInBaseAsCost); 
						convertFromNonRecordBaseToActivity(bo, field, activityCurrencyId, baseCurrencyId, costInBaseAsCost, costInBase.getRateBlocks(), projCurrencyId, costInProjectAsCost, detailCurrencyId, costInDetailAsCost, cal);
						break;
				
				}
			break;
			
			case Detail :
				
				costInDetailAsCost = (Cost) bo.getValue(field + "D");
				
				switch (distributedCostType)
				{
					case Base:
						
						throw new UnsupportedOperationException("Converting from Detail cost where Base is currency of record is unsupported.");
				
						
					case Project:
						
						throw new UnsupportedOperationException("Converting from Detail cost where Project is currency of record is unsupported.");
						
					
					case Detail:
			
						CostStruct struct = convertFromRecord(costInDetailAsCost.doubleValue(), CostType.Detail, detailCurrencyId, activityCurrencyId, projCurrencyId, startingDate, endingDate, cal);
						bo.setValue(field, new Cost(struct.getBaseValue()));
						bo.setValue(field + "P", new Cost(struct.getProjectCost()));
						
						if(activityCurrencyId != null)
							bo.setValue(field + "A", new Cost(struct.getActivityCost()));
							
						break;
				}
			break;
		}
	}
	


	// Returns the cost of the first currency that equals currencyId, or null if none does.
	private static Cost matchesCurrency(ObjectId currencyId, ObjectId otherCurrencyId1, Cost otherCost1, ObjectId otherCurrencyId2, Cost otherCost2, ObjectId otherCurrencyId3, Cost otherCost3) throws PhoenixException 
	{
		if (currencyId.equals(otherCurrencyId1))
		{
			return otherCost1;
		}
			
		if (currencyId.equals(otherCurrencyId2))
		{
			return otherCost2;
		}

		if (currencyId.equals(otherCurrencyId3))
		{
			return otherCost3;
		}
		
		return null;
	}

	/**
	 * Sets the activity cost field, reusing a matching base, project or detail cost,
	 * or converting the base rate blocks to the activity currency otherwise.
	 */
	private static void convertFromNonRecordBaseToActivity(BusinessObject bo, 
			String field, 
			ObjectId activityCurrencyId, 
			ObjectId baseCurrencyId, 
			Cost costInBaseAsCost, 
			List<RateBlock> rateBlocks, 
			ObjectId projCurrencyId,
			Cost costInProjectAsCost, 
			ObjectId detailCurrencyId,
			Cost costInDetailAsCost, 
			CalendarFacade cal) throws PhoenixException
	{
		
		// With no activity currency the activity field is left untouched.
		if(activityCurrencyId != null)
		{
			Cost costInActivityAsCost = matchesCurrency(activityCurrencyId, baseCurrencyId, costInBaseAsCost, projCurrencyId, costInProjectAsCost, detailCurrencyId, costInDetailAsCost);
			if(costInActivityAsCost == null)
			{
				costInActivityAsCost = convertFromBaseToNonRecord(rateBlocks, activityCurrencyId, cal);
			}
			bo.setValue(field + "A", costInActivityAsCost);
		}
	}
	
	
	/**
	 * Converts a value in a given currency back to base currency, using a given a date interval.
	 * 
	 * @param value				The cost to convert.
	 * @param currencyId The currency ID to convert from (converting to base).
	 * @param fromDate The interval start date.
	 * @param toDate The interval end date.
	 * 
	 * @return The converted value in the base currency.
	 */
	public static ConvertedCost convertToBaseFromRecord(Cost value, ObjectId currencyId, Date fromDate, Date toDate, CalendarFacade cal) throws PhoenixException
	{
		return convert(value.doubleValue(), currencyId, fromDate, toDate, cal, null, false);
	}
	

	public static ConvertedCost convertFromBaseAsRecord(Cost value, ObjectId currencyId, Date fromDate, Date toDate, CalendarFacade cal) throws PhoenixException
	{
		return convert(value.doubleValue(), currencyId, fromDate, toDate, cal, null, true);
	}
	
	/**
	 * Sums block-by-block conversions from each block's base cost, passing each block's own hours
	 * so the per-hour split fits that block.
	 */
	public static Cost convertFromBaseToNonRecord(List<RateBlock> rateBlocks, ObjectId currencyId, CalendarFacade cal) throws PhoenixException
	{
		double convertedCost = 0;
		for(RateBlock block: rateBlocks)
		{
			convertedCost += convert(block.getCostInBase(), currencyId, block.getRateStart(), block.getRateEnd(), cal, block.getRateHoursCount(), true).getConvertedCost();
		}
		return new Cost(convertedCost);
	}
	

	public static ConvertedCost convertFromBaseToRecord(Cost value, ObjectId recordCurrencyId, Date fromDate, Date toDate, CalendarFacade cal) throws PhoenixException
	{
		final CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
				
		// Get the exchange rates between the record currency and the base currency.
		List<ExchangeRate> recordRates = cache.loadRates(recordCurrencyId, fromDate, toDate);
		List<RateBlock> rateBlocks = new ArrayList<>();
		double denominator = 0;

		for(int i = 0; i < recordRates.size(); i++)
		{
			ExchangeRate recordRate = recordRates.get(i);
			RateBlock rateBlock = getRateBlock(recordRate, fromDate, toDate, cal, i == 0);
			rateBlocks.add(rateBlock);
			// Each block adds its hours divided by its rate, the base worth of one record unit per
			// hour over that block.
			denominator += (rateBlock.getRateHoursCount().longValue() / recordRate.getBaseExchangeRate().doubleValue());
		}
		
		// The record currency is held at a constant value per hour across the interval, and the
		// base value is spread so each block's share, divided by its rate, sums back to the input.
		// Example: base 100 over 10 hours at rate 2 and 10 hours at rate 0.5 gives a denominator
		// of 5 + 20 = 25, so 4 record units per hour, a record cost of 80 over 20 hours, and block
		// base costs of 20 and 80. With no rates or no hours the denominator is zero and the
		// division yields infinity or NaN.
		double recordValuePerHour = value.doubleValue() / denominator;

		
		// compute record value based on # hours*value/hour instead of number of blocks*value/block
		long totalHours = CalendarUtil.getDuration(cal, fromDate, toDate).longValue();
		double recordCost = totalHours * recordValuePerHour;

		for(RateBlock rateBlock: rateBlocks)
		{
			rateBlock.setCostInBase((recordValuePerHour * rateBlock.getRateHoursCount().longValue()) / rateBlock.getExchangeRate());
		}
		
		return new ConvertedCost(recordCost, rateBlocks);
	}
	
	public static ConvertedCosts convertFromOtherToRecord(Cost value, ObjectId otherCurrencyId, ObjectId recordCurrencyId, Date fromDate, Date toDate, CalendarFacade cal) throws PhoenixException
	{
		
		final CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
		ObjectId baseCurrencyId = cache.getBaseCurrency().getCurrencyId();
		
		// we can short circuit this if the record or the other currency is in base.
		
		if(otherCurrencyId.equals(recordCurrencyId))
		{
			ConvertedCost costInBase = convertToBaseFromRecord(value, recordCurrencyId, fromDate, toDate, cal);
			return new ConvertedCosts(costInBase, value);

		}
		else if (otherCurrencyId.equals(baseCurrencyId))
		{
			ConvertedCost costInRecord = convertFromBaseToRecord(value, recordCurrencyId, fromDate, toDate, cal);
			return new ConvertedCosts(new ConvertedCost(value.doubleValue(), costInRecord.getRateBlocks()), costInRecord.getConvertedCostAsCost());
		}
		else if(recordCurrencyId.equals(baseCurrencyId))
		{
			ConvertedCost costInRecord = convertToBaseFromRecord(value, otherCurrencyId, fromDate, toDate, cal);
			return new ConvertedCosts(costInRecord, costInRecord.getConvertedCostAsCost());
		}
		else
		{
			List<ExchangeRate> recordRates = cache.loadRates(recordCurrencyId, fromDate, toDate);
			List<RateBlock> baseRateBlocks = new ArrayList<>();
			
			double denominator = 0;
			for(int i = 0; i < recordRates.size(); i++)
			{
				// For the provided fromDate and toDate, there may be more than one exchange rate; so, we'll divide into blocks
				// Store the tuple for each block
				
				ExchangeRate recordRate = recordRates.get(i);
				RateBlock recordRateBlock = getRateBlock(recordRate, fromDate, toDate, cal, i == 0);
				baseRateBlocks.add(recordRateBlock);
				
				List<ExchangeRate> otherRates = cache.loadRates(otherCurrencyId, recordRateBlock.getRateStart(), recordRateBlock.getRateEnd());
				
				for(int j = 0; j < otherRates.size(); j++)
				{
					
					ExchangeRate otherRate = otherRates.get(j);
					RateBlock otherRateBlock = getRateBlock(otherRate, recordRateBlock.getRateStart(), recordRateBlock.getRateEnd(), cal, j == 0);
					
					// weight the hours of each other-currency block by the ratio of the other rate to the record rate
					denominator += otherRate.getBaseExchangeRate().doubleValue() * otherRateBlock.getRateHoursCount().longValue() / recordRate.getBaseExchangeRate().doubleValue();
				}
			}
			
			// Worked example: one record block of 10 hours at rate 2, split into other-currency
			// blocks of 5 hours at rate 4 and 5 hours at rate 8, gives a denominator of 4*5/2 +
			// 8*5/2 = 30. A value of 300 then yields 10 record units per hour, a record cost of
			// 10*10 = 100 and a block base cost of 10*10/2 = 50.
			double recordValuePerHour = value.doubleValue() / denominator;
			
			long totalHours = CalendarUtil.getDuration(cal, fromDate, toDate).longValue();
			Cost recordCost = new Cost(totalHours * recordValuePerHour);

			double costInBaseTotal = 0;			
			for(RateBlock rateBlock: baseRateBlocks)
			{
				double costInBase = (recordValuePerHour * rateBlock.getRateHoursCount().longValue()) / rateBlock.getExchangeRate();
				rateBlock.setCostInBase(costInBase);
				costInBaseTotal += costInBase;
			}
			
			return new ConvertedCosts(new ConvertedCost(costInBaseTotal, baseRateBlocks), recordCost);
		}
	}
	
	
	
	
	private static ConvertedCost convert(double value, ObjectId currencyId, Date fromDate, Date toDate, CalendarFacade cal, Long totalHours, boolean fromBase) throws PhoenixException
	{
		double cost;
		final CurrencyCache cache = GlobalCacheContainer.getGlobalCache().getCurrencyCache();
		
		// Callers converting a single rate block pass that block's hours, so they are not
		// recomputed from the interval.
		if(totalHours == null)
		{
			totalHours = CalendarUtil.getDuration(cal, fromDate, toDate).longValue();
		}
		List<RateBlock> rateBlocks = new ArrayList<>();
		
		// Base currency converts at rate 1 and loads no rates.
		if(cache.getBaseCurrency().getCurrencyId().equals(currencyId))
		{
			rateBlocks.add(new RateBlock(value, totalHours, 1, fromDate, toDate));
			return new ConvertedCost(value, rateBlocks);
		}

		// A zero-length interval has no hours to weight by, so a single-date conversion is done at
		// fromDate, or at toDate when fromDate is null.
		if(totalHours == 0)
		{
			if(fromBase)
			{
				if(fromDate != null)
				{
					cost = convertFromBase(value, currencyId, fromDate);
				}
				else
				{
					cost = convertFromBase(value, currencyId, toDate);
				}
				rateBlocks.add(new RateBlock(value, totalHours, 1, fromDate, toDate));
			}
			else
			{
				if(fromDate != null)
				{
					cost = convertToBase(value, currencyId, fromDate);
				}
				else
				{
					cost = convertToBase(value, currencyId, toDate);
				}
				rateBlocks.add(new RateBlock(cost, totalHours, 1, fromDate, toDate));
			}
			return new ConvertedCost(cost, rateBlocks);
		}
		
		List<ExchangeRate> rates = cache.loadRates(currencyId, fromDate, toDate);
		
		// One rate over the whole interval needs no weighting; the block still records the base
		// amount.
		if(rates.size() == 1)
		{
			double rate = rates.get(0).getBaseExchangeRate().doubleValue();
			if(fromBase)
			{
				cost = value * rate;
				rateBlocks.add(new RateBlock(value, totalHours, rate, fromDate, toDate));
			}
			else
			{
				cost = value / rate;
				rateBlocks.add(new RateBlock(cost, totalHours, rate, fromDate, toDate));
			}
			return new ConvertedCost(cost, rateBlocks);
		}
		
		// With several rates the value is spread evenly over the working hours and each block is
		// converted at its own rate. Example: 100 from base over 10 hours, with 4 hours at rate 2
		// and 6 hours at rate 3, gives 10 per hour and 4*10*2 + 6*10*3 = 260.
		double valuePerHour = value / totalHours;
		double convertedCost = 0;
		for(int i = 0; i < rates.size(); i++)
		{
			ExchangeRate rate = rates.get(i);
			RateBlock rateBlock = getRateBlock(rate, fromDate, toDate, cal, i == 0);
			if(fromBase)
			{
				cost = (rateBlock.getRateHoursCount() * valuePerHour * rate.getBaseExchangeRate().doubleValue());
				// In both directions a block records the base-currency amount, so later
				// conversions can reuse the blocks.
				rateBlock.setCostInBase(rateBlock.getRateHoursCount() * valuePerHour);
			}
			else
			{
				cost = (rateBlock.getRateHoursCount() * valuePerHour / rate.getBaseExchangeRate().doubleValue());
				rateBlock.setCostInBase(cost);
			}
			rateBlocks.add(rateBlock);
			convertedCost += cost;
		}
		
		return new ConvertedCost(convertedCost, rateBlocks);
	 
	}
	
	/**
	 * Clips one exchange rate's effective period to fromDate..toDate and counts its working hours
	 * on cal. The first rate is stretched back to fromDate even when it starts later, so the
	 * opening hours always fall in a block; later rates are only clipped. A null effective end
	 * counts as open-ended. Cost in base starts at zero and is set by the caller.
	 */
	static private RateBlock getRateBlock(ExchangeRate rate, Date fromDate, Date toDate, CalendarFacade cal, boolean first) throws PhoenixException
	{
		Date rateStart = rate.getEffectiveStartDate();
		if(first && fromDate.before(rateStart))
		{
			rateStart = fromDate;
		}
		else if(rateStart.before(fromDate))
		{
			rateStart = fromDate;
		}
		Date rateEnd = rate.getEffectiveEndDate();
		if(rateEnd == null || rateEnd.after(toDate))
		{
			rateEnd = toDate;
		}
		
		long rateHoursCount = CalendarUtil.getDuration(cal, rateStart, rateEnd).longValue();
		return new RateBlock(0, rateHoursCount, rate.getBaseExchangeRate().doubleValue(), rateStart, rateEnd);
	}
	/**
	 * Slice of a conversion interval covered by one exchange rate. Cost in base is mutable because
	 * callers fill it in after the hours are known.
	 */
	static private class RateBlock
	{
		private double m_costInBase;
		private final Long m_rateHoursCount;
		private final double m_exchangeRate;
		private final Date m_rateStart;
		private final Date m_rateEnd;

		public RateBlock(double costInBase, Long rateHoursCount, double exchangeRate, Date rateStart, Date rateEnd)
				{
			m_costInBase = costInBase;
			m_rateHoursCount = rateHoursCount;
			m_exchangeRate = exchangeRate;
			m_rateStart = rateStart;
			m_rateEnd = rateEnd;
				}

		public double getCostInBase()
		{
			return m_costInBase;
		}
		public void setCostInBase(double costInBase)
		{
			m_costInBase = costInBase;
		}
		public Long getRateHoursCount()
		{
			return m_rateHoursCount;
		}
		public double getExchangeRate()
		{
			return m_exchangeRate;
		}
		public Date getRateStart()
		{
			return m_rateStart;
		}
		public Date getRateEnd()
		{
			return m_rateEnd;
		}
		

		@Override
		public String toString()
		{
			return "RateBlock [m_costInBase=" + m_costInBase
					+ ", m_rateHoursCount=" + m_rateHoursCount
					+ ", m_exchangeRate=" + m_exchangeRate + ", m_rateStart="
					+ m_rateStart + ", m_rateEnd=" + m_rateEnd + "]";
		}
		
	}
	
	/**
	 * Result of an interval conversion: the converted total plus the rate blocks it was built
	 * from. The list is kept as passed in, not copied.
	 */
	static public class ConvertedCost
	{
		private final double m_convertedCost;
		private final List<RateBlock> m_rateBlocks;
		public ConvertedCost(double convertedCost, List<RateBlock> rateBlocks)
		{
			m_convertedCost = convertedCost;
			m_rateBlocks = rateBlocks;
		}
		public double getConvertedCost()
		{
			return m_convertedCost;
		}
		public Cost getConvertedCostAsCost()
		{
			return new Cost(m_convertedCost);
		}
		public List<RateBlock> getRateBlocks()
		{
			return m_rateBlocks;
		}
		
		@Override
		public String toString()
		{
			return "ConvertedCost [m_convertedCost=" + m_convertedCost
					+ ", m_rateBlocks=" + m_rateBlocks + "]";
		}
		
	}
	
	/**
	 * Pairs the base-currency result, with its rate blocks, and the cost in the currency of
	 * record.
	 */
	static public class ConvertedCosts
	{
		private final ConvertedCost m_baseCost;
		private final Cost m_recordCost;
		public ConvertedCosts(ConvertedCost baseCost, Cost recordCost)
		{
			m_baseCost = baseCost;
			m_recordCost = recordCost;
		}
		public ConvertedCost getBaseCost()
		{
			return m_baseCost;
		}
		public Cost getRecordCost()
		{
			return m_recordCost;
		}
		
		
	}
	
	/**
	 * Rescales the base, project and activity costs by how much the detail cost changed since it
	 * was loaded, so no rates are loaded. Example: detail going from 200 to 300 gives a ratio of
	 * 1.5, turning a base cost of 100 into 150. Returns false and changes nothing when the
	 * original detail cost is zero, since no ratio exists.
	 */
	public static boolean convertProportionally(BusinessObject bo, String baseCostField) throws PhoenixException 
	{
		BusinessObjectDef def = bo.getBODef();
		int detailCostId = def.getFieldId(baseCostField + "D");
		double oldCost = EngineUtils.getSafeCost(bo.getOriginalValue(detailCostId)).doubleValue();
		if(oldCost == 0)
		{
			return false;
		}
		int baseCostId = def.getFieldId(baseCostField);
		int projectCostId = def.getFieldId(baseCostField + "P");
		int activityCostId = def.getFieldId(baseCostField + "A");
		
		double newCost = bo.getCost(detailCostId).doubleValue();
		double ratio = newCost / oldCost;
		
		bo.setCost(baseCostId, new Cost(ratio * bo.getCost(baseCostId).doubleValue()));
		bo.setCost(projectCostId, new Cost(ratio * bo.getCost(projectCostId).doubleValue()));
		// The activity field is scaled whether or not an activity currency is set.
		bo.setCost(activityCostId, new Cost(ratio * bo.getCost(activityCostId).doubleValue()));
		
		return true;
		
	}

}
