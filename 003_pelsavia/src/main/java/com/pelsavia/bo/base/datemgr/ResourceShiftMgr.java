package com.pelsavia.bo.base.datemgr;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages resource rates across an optional shift. It helps filter cost quantities based on the 
 * resource and shift combination.
 */
public class ResourceShiftMgr 
{
	private static String SHIFT_PERIOD_FIELDS = StrUtil.toCSV(
		ShiftPeriodDef.FLD_ShiftPeriodId,
		ShiftPeriodDef.FLD_ShiftStartTime);
	/**
	 * ORDER BY keeps periods in ascending start order, which getShiftPeriodIndexForDate depends
	 * on.
	 */
	private static String SHIFT_PERIOD_FILTER_FMT =
		"ShiftId = %s ORDER BY ShiftStartTime";
	
	private String m_sResourceId = null;
	private String m_sShiftId = null;
	private List<SPRateMgr> m_vShiftPeriodRates = null;
	private String m_sRateType = null;
	
	public ResourceShiftMgr(PTransaction pTrans, Resource rsrc, String sRateType) 
		throws PhoenixException 
	{
		init(rsrc, sRateType, new DAOServerSideShiftPeriodRateProvider(pTrans));
	}
	
	public ResourceShiftMgr(Resource rsrc, ShiftPeriod[] shiftPeriods, List<ResourceRate> rsrcRateList, String rateType)
			throws PhoenixException
	{
		init(rsrc, rateType, new ListServerSideShiftPeriodRateProvider(shiftPeriods, rsrcRateList));
	}
	
	private void init(Resource rsrc, String sRateType, ServerSideShiftPeriodRateProvider shiftPeriodRateProvider) throws PhoenixException
	{
		if (rsrc == null)
			throw new IllegalStateException("Resource should not be null");
		
		m_sResourceId = rsrc.getResourceId().toString();
		m_sRateType = sRateType;

		// With no shift id, the providers build a single period with start time 0 that covers
		// every hour.
		if (rsrc.getShiftId() != null)
			m_sShiftId = rsrc.getShiftId().toString();

		// The providers read m_sShiftId, m_sResourceId and m_sRateType from this object, so those
		// fields must be set before this call. Both providers return a non-null list, which is
		// empty when a shift has no periods.
		m_vShiftPeriodRates = shiftPeriodRateProvider.getServerSideShiftPeriodRates();
	}
	
	public int getShiftPeriodCount(){
		if (m_vShiftPeriodRates == null)
			return 0;
		else
			return m_vShiftPeriodRates.size();
	}
	
	/**
	 * Returns true if a rate of this type varies over time 
	 * 
	 * @param dtStartDate
	 * @param dtEndDate
	 * @param bWithinShiftOnly
	 */
	public boolean doesRateVaryOverTime(
			Date dtStartDate, Date dtEndDate, boolean bWithinShiftOnly)
	{
		boolean bResult = false;
		
		// Without a rate type this always answers false.
		if (m_sRateType != null)
    	{
			Date throughDate;
			
			if (!bWithinShiftOnly)
			{
				// -1 means no rate has been read yet. A first rate that is itself -1 is taken as
				// unread, and the next period's rate becomes the reference.
				double dRate = -1d;
				
				//check all shift to see if the rate varies across shifts
				for (SPRateMgr spRateMgr : m_vShiftPeriodRates) 
				{
					if (spRateMgr != null)
					{
						// Not limited to one shift: the rate varies if any period changes rate
						// before the end date, or if periods disagree on the rate at the start
						// date.
						throughDate = spRateMgr.getThroughDateForRate(dtStartDate);
					
						//through date is before the end date
						if (throughDate != null && dtEndDate != null)
							bResult = throughDate.before(dtEndDate); 

						if (bResult) 
							break;
						
						//rate not varying as yet
						if (dRate == -1d)
							dRate = spRateMgr.getRateMgr().getValueByDate(dtStartDate);
						else
						{
							//a rate is different than the previous rate 
							//so the rate varies over time
							if (dRate != spRateMgr.getRateMgr().getValueByDate(dtStartDate))
							{
								bResult = true;
								break;
							}
						}
					}
				}
			}
			else
			{
				// Only the period covering the start date counts, so other periods' rates are not
				// compared.
				throughDate = getThroughDateForRate(dtStartDate, true);
				
				if (throughDate != null && dtEndDate != null)
					bResult = throughDate.before(dtEndDate);
			}
    	}
		return bResult;
	}
	
	/** Gets the shift period index for the input start time. */
	public int getShiftPeriodIndexForDate(Date dtDate)
	{
		// -1 when there are no periods; getShiftPeriodRateMgrByIndex turns it into null.
		if (m_vShiftPeriodRates.isEmpty())
			return -1;
		
		//only one shift period, so send it back
		//not bothering about the start date 
		
		if (m_vShiftPeriodRates.size() == 1)
			return 0;
		
		//i.e many shift periods
		
		int iShift = 0;
		int iShiftStartHour = 0;
	    Calendar clndr = new GregorianCalendar();
	    
	    //get hour from the date
	    clndr.setTime(dtDate);
	    int iHours = clndr.get(Calendar.HOUR_OF_DAY);
	    
	    // This search assumes the periods are in ascending start-hour order. The DAO provider
	    // sorts them; the list provider keeps the order of the array it was given. For example,
	    // with starts 6, 14 and 22, hour 10 stops the loop at index 2 and returns 1, and hour 23
	    // runs off the end and returns 2.
	    for (iShift = 0; iShift < m_vShiftPeriodRates.size(); iShift++)
	    {
	    	SPRateMgr spRateMgr =
    						m_vShiftPeriodRates.get(iShift);
	    	
	    	// The cast drops any fraction, so a start of 7.5 compares as hour 7. Minutes of the
	    	// input date are ignored as well.
	    	iShiftStartHour = (int)spRateMgr.getShiftStartTime();
	    	
	    	//if we get a shift period who's start time is greater than iHours
	    	//then our previous one is the one to be returned
	    	
	    	if (iShiftStartHour > iHours)
	    		break; //we get the right shift to work with
	    }
	    
	    // The hour is earlier than every start, e.g. 03:00 with starts 6, 14 and 22. The date
	    // still belongs to the last period, which began the previous evening.
	    if (iShift == 0) //need last shift period
	    	return m_vShiftPeriodRates.size() - 1;
	    
		return iShift-1; //the last shift hour is the one required		
	}
	
	/** Get the shift period rate manager */
	public SPRateMgr getShiftPeriodRateMgrByIndex(int iShiftPeriodIndex)
	{
		if (iShiftPeriodIndex >= 0 
				&& iShiftPeriodIndex < m_vShiftPeriodRates.size())
			return m_vShiftPeriodRates.get(iShiftPeriodIndex);
		else
			return null;
	}
	
	/** Get the shift period rate manager */
	public SPRateMgr getShiftPeriodRateMgrForDate(Date dtDate)
	{
		return getShiftPeriodRateMgrByIndex(
				getShiftPeriodIndexForDate(dtDate));
	}
	
	/** get the shift period finish date */
	public Date getShiftPeriodFinishDateForDate(Date dtDate)
	{
		// An empty list gives null. A single period never ends, so the latest representable Date
		// stands for no finish.
		if (m_vShiftPeriodRates.isEmpty())
			return null;
		
		//only one shift period, so send it back
		//not bothering about the start date 
		
		if (m_vShiftPeriodRates.size() == 1)
			return new Date(Long.MAX_VALUE);
		
		//i.e many shift periods
		
		int iShiftIndex = getShiftPeriodIndexForDate(dtDate);
		SPRateMgr spRateMgr;
		int iShiftStartHour;
		
		//get the year day and month
		Calendar clndr = new GregorianCalendar(); 
		clndr.setTime(dtDate);
		int iDay = clndr.get(Calendar.DAY_OF_MONTH);
		int iMonth = clndr.get(Calendar.MONTH);
		int iYear = clndr.get(Calendar.YEAR);
        
		//create a new calendar on this day
		Calendar result = new GregorianCalendar(iYear, iMonth, iDay);

        // Worked example with starts 6, 14 and 22. At 23:00 the index is 2, so the finish is 06:00
        // the next day. At 03:00 the index is also 2, but 3 is not past 6, so the finish is 06:00
        // the same day.
        if (iShiftIndex == m_vShiftPeriodRates.size()-1) //the last shift period
        {
        	iShiftIndex = 0; //get the first shift period
        	
        	spRateMgr = m_vShiftPeriodRates.get(iShiftIndex);
    		iShiftStartHour = (int)spRateMgr.getShiftStartTime();
			int iHour  = clndr.get(Calendar.HOUR_OF_DAY);
			
			//if the hour of day is past the start time of the shift period
			//we advance a day 
				
			if (iHour > iShiftStartHour)
				result.add(Calendar.DAY_OF_MONTH, 1);
        	
			//We need to set hour of day based on the shift start time
			result.set(Calendar.HOUR_OF_DAY, iShiftStartHour);
        }
        else //just get the next one
        {
        	iShiftIndex++;
        	spRateMgr = m_vShiftPeriodRates.get(iShiftIndex);
    		iShiftStartHour = (int)spRateMgr.getShiftStartTime();

    		//here again, we just set the hour based on the next shift period
			result.set(Calendar.HOUR_OF_DAY, iShiftStartHour);        	
        }
        
		return result.getTime();
	}
	
	/** 
	 * Gets the earliest through date for a rate within the current
	 * shift
	 * 
	 * This method runs through all available 
	 * SPRateMgrs and finds the minimum through date.
	 *
	 * @param dtStartDate
	 * @param bWithinShiftOnly
	 * @return Date throughDate
	 */
	public Date getThroughDateForRate(Date dtStartDate, boolean bWithinShiftOnly)
    {
		// The latest representable Date means no period has a later rate change. null is returned
		// only when there are no periods.
		Date dtResult = new Date(Long.MAX_VALUE);
		SPRateMgr spRateMgr = null;
		Date dtCompareTo;
		
		//there aren't any shift periods
		if (m_vShiftPeriodRates.isEmpty())
			return null;
		
		int iStartShift = 0;
		int iEndShift = m_vShiftPeriodRates.size() - 1;
		
		//just get the rate only for the current shift period
		//than just going through the entire shift period
		
		if (bWithinShiftOnly)
		{
			// The list is non-empty here, so this index is never -1.
			int iCurrentShift = getShiftPeriodIndexForDate(dtStartDate);
			iStartShift = iCurrentShift;
			iEndShift = iCurrentShift;
		}
        
        //run through all SPRateMgrs and find the minimum 
		//through shift time
		
		for (int i = iStartShift; i <= iEndShift; i++)
		{
        	spRateMgr =
        				m_vShiftPeriodRates.get(i);
			if (spRateMgr != null)
			{
				dtCompareTo = spRateMgr.getThroughDateForRate(dtStartDate);
				if (dtCompareTo != null)
				{
					if (dtCompareTo.before(dtResult))
						dtResult = dtCompareTo;
				}
			}        	
        }
		
		return dtResult;
    }
	
	/**
	 * Find out if the rate is null for a startDate
	 * 
	 * @param dtDate
	 * @return
	 */ 
	public boolean getIsNullRateForDate(Date dtDate)
	{
		// With no period for the date the rate counts as null; getRateForDate returns 0 in the
		// same case.
		boolean bResult = true;
		
		SPRateMgr spRateMgr = getShiftPeriodRateMgrForDate(dtDate);
		
		if (spRateMgr != null)
			bResult = spRateMgr.getRateMgr().getIsNullByDate(dtDate);
		
		return bResult;
	}
	
	/**
	 * Get the rate for a date, returns the actual value read from the Resource Rates,
	 * by isNull will provide info if this value was actually set / read from the 
	 * ResourceRates. 
	 * 
	 * @param dtDate
	 * @return
	 */
	public double getRateForDate(Date dtDate)
	{
		double dResult = 0d;
		
  	  	SPRateMgr spRateMgr = getShiftPeriodRateMgrForDate(dtDate);
		
  		if (spRateMgr != null)
  			dResult = spRateMgr.getRateMgr().getValueByDate(dtDate);

  		return dResult;
	}
	
	private String getShiftPeriodFilter()
	{
		return String.format(SHIFT_PERIOD_FILTER_FMT, m_sShiftId);
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(64);
		SPRateMgr spRateMgr = null;
				
		sb.append(">>>> ResourceShiftMgr Content: >>>>> \n");
		sb.append("ResourceId = ").append(m_sResourceId).append("\n");
		sb.append("ShiftId = ").append(m_sShiftId).append("\n");
		sb.append("RateType = ").append(m_sRateType).append("\n");
		sb.append("SPRateMgrs = ").append(m_vShiftPeriodRates.size()).append("\n");
		
		for (int i = 0; i < m_vShiftPeriodRates.size(); i++)
		{
			spRateMgr = m_vShiftPeriodRates.get(i);
			sb.append("SPRateMgr ").append(i).append(": \n");
			sb.append(spRateMgr);
		}

		sb.append("<<<< ResourceShiftMgr <<<< \n");
		
		return sb.toString();
	}

	/**
	 * The implementations are inner classes because they read the owning manager's shift, resource
	 * and rate-type fields.
	 */
	private interface ServerSideShiftPeriodRateProvider
	{
		List<SPRateMgr> getServerSideShiftPeriodRates() throws PhoenixException;
	}
	
	private class ListServerSideShiftPeriodRateProvider implements ServerSideShiftPeriodRateProvider
	{
		private final ShiftPeriod[] m_shiftPeriods;
		private final List<ResourceRate> m_rsrcRateList;
		
		public ListServerSideShiftPeriodRateProvider(ShiftPeriod[] shiftPeriods, List<ResourceRate> rsrcRateList)
		{
			m_shiftPeriods = shiftPeriods;
			m_rsrcRateList = rsrcRateList;
		}
		
		/**
		 * Create a shift period rate manager for each shift period. A shift period rate manager 
		 * manages rates across a shift period for this resource 
		 */
		@Override
		public List<SPRateMgr> getServerSideShiftPeriodRates() throws PhoenixException
		{
			List<SPRateMgr> shiftPeriodRates = new ArrayList<SPRateMgr>();
			
			// With no shift, the whole rate list goes to one SPRateMgr with a null period id and
			// start 0.
			if (m_sShiftId == null || m_sShiftId.length() == 0)
	    	{
				//no shift, just rates
				SPRateMgr spRateMgr = new SPRateMgr(m_rsrcRateList, m_sShiftId, 
						null, 0d, m_sResourceId, m_sRateType);

				shiftPeriodRates.add(spRateMgr);
	    	}
			else
			{
 	            ShiftPeriod[] shiftPeriods = m_shiftPeriods;
	            
	            if ((shiftPeriods != null) && (shiftPeriods.length > 0)) 
				{
					// Groups rates by period id string. Rates without a period id are left out
					// when a shift is set.
					Map<String, List<ResourceRate>> shiftRateMap  = new HashMap<String, List<ResourceRate>>();
					
					//create mapping that maps shift period ids to their rates
					if(m_rsrcRateList != null)
					{
						for(ResourceRate rsrcRate : m_rsrcRateList)
						{
							ObjectId periodId = rsrcRate.getShiftPeriodId();
							if(periodId != null)
							{
								String sPeriodId = periodId.toString();
								List<ResourceRate> shiftRateList  = null;
								
								if(shiftRateMap.containsKey(sPeriodId) == false)
								{
									shiftRateList = new ArrayList<ResourceRate>();
								}
								else
								{
									shiftRateList = shiftRateMap.get(sPeriodId);
								}
								
								shiftRateList.add(rsrcRate);
								shiftRateMap.put(sPeriodId, shiftRateList);
							}
						}
					}
					
					//create a rate mgr for each shift period
					for (ShiftPeriod shiftPeriod : shiftPeriods)
					{
						String sPeriodId = shiftPeriod.getShiftPeriodId().toString();
						double dStartTime = shiftPeriod.getShiftStartTime();
						// A period with no rates gets a null list, which SPRateMgr turns into a
						// single null rate.
						List<ResourceRate> shiftRateList = shiftRateMap.get(sPeriodId);
						
						SPRateMgr spRateMgr = new SPRateMgr(shiftRateList, m_sShiftId, 
								sPeriodId, dStartTime, m_sResourceId, m_sRateType);

						shiftPeriodRates.add(spRateMgr);
					}
	            }
	    	}

			return shiftPeriodRates;
		}
	}
	
	private class DAOServerSideShiftPeriodRateProvider implements ServerSideShiftPeriodRateProvider
	{
		private final PTransaction m_pTrans;
		
		public DAOServerSideShiftPeriodRateProvider(PTransaction pTrans)
		{
			m_pTrans = pTrans;
		}
		
		/**
		 * Create a shift period rate manager for each shift period. A shift period rate manager 
		 * manages rates across a shift period for this resource 
		 */
		@Override
		public List<SPRateMgr> getServerSideShiftPeriodRates() throws PhoenixException
		{
			List<SPRateMgr> shiftPeriodRates = new ArrayList<SPRateMgr>();
			
			if (m_sShiftId == null || m_sShiftId.length() == 0)
	    	{
				//no shift, just rates
				SPRateMgr spRateMgr = new SPRateMgr(m_pTrans, m_sShiftId, 
						null, 0d, m_sResourceId, m_sRateType);
				
				shiftPeriodRates.add(spRateMgr);
	    	}
			else
			{
				String sFieldsList = SHIFT_PERIOD_FIELDS;
				String sFilter = getShiftPeriodFilter();
				
	            // These rows arrive sorted by start time because of the filter's ORDER BY.
	            ShiftPeriod[] shiftPeriods = ServerDAOFactory.getInstance()
	            	.getDAO(ShiftPeriod.class)
	            	.load(m_pTrans, sFieldsList, sFilter);
	            
				if ((shiftPeriods != null) && (shiftPeriods.length > 0)) 
				{
					//create a rate mgr for each shift period
					for (ShiftPeriod shiftPeriod : shiftPeriods)
					{
						String sPeriodId = shiftPeriod.getShiftPeriodId().toString();
						double dStartTime = shiftPeriod.getShiftStartTime();

						SPRateMgr spRateMgr = new SPRateMgr(
								m_pTrans, 
								m_sShiftId, 
								sPeriodId, 
								dStartTime, 
								m_sResourceId, 
								m_sRateType);

						shiftPeriodRates.add(spRateMgr);
					}
	            }
	    	}

			return shiftPeriodRates;
		}
	}
}
