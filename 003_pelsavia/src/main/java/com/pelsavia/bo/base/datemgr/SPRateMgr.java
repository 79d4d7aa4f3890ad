/*
 * Builds a RateMgr of dated rate values for one resource, one shift period (or none) and one rate
 * type. Both constructors store the identifying fields and then call initializeServer with a
 * provider: a DAO query run through a PTransaction, or a list of ResourceRate rows supplied by the
 * caller. initializeServer reads the column picked by getRateTypeField from each row and adds its
 * start date, value and null flag to the RateMgr. initializeClient rebuilds the same RateMgr from
 * a client-side DAO load instead. getThroughDateForRate then uses the RateMgr to find the next
 * rate change after a start date.
 */
package com.pelsavia.bo.base.datemgr;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;

import java.util.Date;
import java.util.List;

/**
 * Manages shift period rates for a single resource and a rate type.
 */
public class SPRateMgr 
{
	/**
	 * Columns shared by both loads; the single cost column from getRateTypeField is appended at
	 * load time, so only one rate column is fetched.
	 */
	private static final String RATE_FIELDS = StrUtil.toCSV(
		ResourceRateDef.FLD_ResourceId, 
		ResourceRateDef.FLD_ShiftPeriodId,
		ResourceRateDef.FLD_StartDate,
		ResourceRateDef.FLD_MaxUnitsPerTime);

  private final PSessionCommands m_session = null;
  private String m_sShiftId = null;
  private String m_sShiftPeriodId = null;
  private String m_sResourceId = null;
  /**
   * Each call to initializeServer or initializeClient replaces this with a new RateMgr, so values
   * from an earlier load are dropped.
   */
  private RateMgr m_rateMgr = null;
  private String m_sRateType = null;
  /**
   * ResourceShiftMgr casts this to int and compares it with Calendar.HOUR_OF_DAY, so a start time
   * of 6.5 is treated as hour 6.
   */
  private double m_dShiftStartTime = 0d;
  
  /**
   * This constructor creates the SPRateMgr for the
   * server side use
   *
   */
  public SPRateMgr(PTransaction pTrans, 
    String sShiftId, String sShiftPeriodId,
    double dShiftStartTime, String sResourceId, String sRateType)
    throws PhoenixException
  {
    super();
    m_sShiftId = sShiftId;
    m_sShiftPeriodId = sShiftPeriodId;
    m_sResourceId = sResourceId;
    m_sRateType = sRateType;
    m_dShiftStartTime = dShiftStartTime;

    // The fields must be set before this call, because the DAO provider builds its filter from
    // m_sResourceId and m_sShiftPeriodId, and getRateTypeField reads m_sRateType.
    initializeServer(new DAOResourceRateProvider(pTrans));
  }
  
  public SPRateMgr(List<ResourceRate> shiftRateList, String sShiftId,
		  String sShiftPeriodId, double dShiftStartTime, String sResourceId,
		  String sRateType) throws PhoenixException
  {
	  super();
	  m_sShiftId = sShiftId;
	  m_sShiftPeriodId = sShiftPeriodId;
	  m_sResourceId = sResourceId;
	  m_sRateType = sRateType;
	  m_dShiftStartTime = dShiftStartTime;
	  // The list is used as given, with no filtering by resource or period; ResourceShiftMgr
	  // groups rows by shift period id before passing each group here.
	  initializeServer(new ListResourceRateProvider(shiftRateList));
  }

  
  /** Get the rate manager */
  public RateMgr getRateMgr()
  {
    return m_rateMgr;
  }
  
  /** Get the shift id */
  public String getShiftId()
  {
    return m_sShiftId;
  }

  /** Set the shift id */
  public void setShiftId(String sShfitId)
  {
    m_sShiftId = sShfitId;
  }
  
  /** Get the shift period id */
  public String getShiftPeriodId()
  {
    return m_sShiftPeriodId;
  }

  /** Set the shift period id */
  public void setShiftPeriodId(String sShfitPeriodId)
  {
    // Changing the period id does not reload m_rateMgr; the new id only takes effect in a later
    // initializeClient call.
    m_sShiftPeriodId = sShfitPeriodId;
  }

  /** Get the shift start time */
  public double getShiftStartTime()
  {
    return m_dShiftStartTime;
  }

  /** Set the shift start time */
  public void setShiftStartTime(double dShiftStartTime)
  {
    m_dShiftStartTime = dShiftStartTime;
  }

  /** Get the resource id */
  public String getResourceId()
  {
    return m_sResourceId;
  }

  /** Set the resource id */
  public void setResourceId(String sResourceId)
  {
    m_sResourceId = sResourceId;
  }
  
  /** Get the rate type */
  public String getRateType()
  {
    return m_sRateType;
  }

  /** Set the rate type */
  public void setRateType(String sRateType)
  {
    // As with the other setters, the current rates are kept; a later initializeClient call reads
    // this value to pick the rate column.
    m_sRateType = sRateType;
  }
  
  /** initialize the server side object */
  private final void initializeServer(ResourceRateProvider rsrcRateprovider) throws PhoenixException
  {
    m_rateMgr = new RateMgr();
    
    ResourceRate[] rsrcRates = rsrcRateprovider.getResourceRates();
    
    if (rsrcRates != null &&
    	rsrcRates.length > 0)
    {
      //need to create a rate manager from the resource rates
    	
      boolean bIsNull 		= false;
      Date dtStartDate 		= null;
      
      double dValue = 0d;
      
      String sRateTypeField = getRateTypeField();

      for (ResourceRate rsrcRate : rsrcRates) 
      {
    	  // Reset for each row so a value from the previous row is never carried over.
    	  dValue = 0d;

    	  dtStartDate = (Date)rsrcRate.getStartDate();
    
    	  // A missing cost is stored as 0 with the null flag set, so callers can tell an unset
    	  // rate from a real zero through getIsNullByDate.
    	  if(rsrcRate.getValue(sRateTypeField) != null)
    	  {
    		  dValue = ((Cost) rsrcRate.getValue(sRateTypeField)).getValue();
    		  bIsNull = false;
    	  }
    	  else
    	  {
    		  dValue = 0d;
    		  bIsNull = true;
    	  }

	      //Apply rate to the RateMgr
	      m_rateMgr.addValueToDate(dtStartDate, dValue, bIsNull);
      }
    }
    else
    {
      // With no rows, the manager still gets one entry: a null zero that starts at the epoch.
      m_rateMgr.addValueToDate(new Date(0L), 0.0, true);
    }
  }
  
  
  /**
   * Get the ResourceRate field that holds
   * the value for the rate type
   */
 private String getRateTypeField()
 {
	 String sRateTypeField = null;

	// Names are compared ignoring case, so "cost_per_qty3" selects FLD_CostPerQuantity3. A null or
	// unknown type falls back to FLD_CostPerQuantity.
	if (m_sRateType == null) 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity;
	} 
	else if ("COST_PER_QTY".equalsIgnoreCase(m_sRateType)) 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity;
	} 
	else if ("COST_PER_QTY2".equalsIgnoreCase(m_sRateType)) 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity2;
	} 
	else if ("COST_PER_QTY3".equalsIgnoreCase(m_sRateType)) 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity3;
	} 
	else if ("COST_PER_QTY4".equalsIgnoreCase(m_sRateType)) 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity4;
	} 
	else if ("COST_PER_QTY5".equalsIgnoreCase(m_sRateType)) 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity5;
	} 
	else 
	{
		sRateTypeField = ResourceRateDef.FLD_CostPerQuantity;
	}
	 
	 return sRateTypeField;
 }

  /** initialize the client side object */
  public final void initializeClient() throws PhoenixException
  {
    com.pelsavia.bo.schema.client.ResourceRate[] rsrcRates = null;

    String sFieldsList = null;
    String sFilter = null; 
    
	String sRateTypeField = getRateTypeField();

    m_rateMgr = new RateMgr();
    
    // For example, with rate type COST_PER_QTY2, the list is RATE_FIELDS followed by
    // FLD_CostPerQuantity2.
    sFieldsList = RATE_FIELDS + "," + sRateTypeField;
    
    // A null period id selects rows with no shift period. This matches the no-shift case, where
    // ResourceShiftMgr passes a null period id.
    if (m_sShiftPeriodId != null)
    {
      sFilter = 
        "ResourceId = " + m_sResourceId 
          + " AND ShiftPeriodId = " + m_sShiftPeriodId; 
    }
    else 
    {
      sFilter = 
        "ResourceId = " + m_sResourceId 
          + " AND ShiftPeriodId IS NULL";
    }
    
    //when calling DAO from client, we don't need a PTransaction
    
    rsrcRates = ClientDAOFactory.getInstance().
	getDAO(com.pelsavia.bo.schema.client.ResourceRate.class).load(m_session, sFieldsList, sFilter, null);
    
    // Unlike the server path, the empty-result fallback here adds 0 without setting the null flag.
    if (rsrcRates != null &&
        rsrcRates.length > 0)
    {
      //need to create a rate manager from the resource rates
      //returned from the server
      
      Double dValue = null;
      Date dtStartDate = null;
      
      for (com.pelsavia.bo.schema.client.ResourceRate rsrcRate : rsrcRates) 
      {
        dValue = null;

        dtStartDate = (Date)rsrcRate.getRawValue(ResourceRateDef.FLD_StartDate);

        // The presence check uses getValue, but the stored number is taken from getRawValue and
        // cast to Double.
        if (rsrcRate.getValue(sRateTypeField) != null)
        {
          dValue = (Double) rsrcRate.getRawValue(sRateTypeField);
        }
        
        if (dValue != null)
        {
            //Apply rate to the RateMgr
        	m_rateMgr.addValueToDate(dtStartDate, dValue.doubleValue());
        }
        else
        {
        	//it is a null value, set it so
        	m_rateMgr.addValueToDate(dtStartDate, 0.0d, true);
        }
      }
    }
    else
    {
      // If there is no cost per quantity for a date - just 0 the value.
    	m_rateMgr.addValueToDate(new Date(0L), 0.0);
    }
  }
  
  public Date getThroughDateForRate(Date dtStartDate)
  {
  	// Long.MAX_VALUE stands for "no later rate change". Callers test before(dtEndDate), which is
  	// false for this value, so an unchanged rate is not reported as varying.
  	Date dtResult = new Date(Long.MAX_VALUE);
  	if (m_rateMgr != null)
	{
  		int iNextDateIndex = m_rateMgr.getNextDateItem(dtStartDate);
  		// A negative index means there is no later entry, so the result stays at the
  		// Long.MAX_VALUE value.
  		if (iNextDateIndex >= 0)
  		{
  			Date dtCompareTo = m_rateMgr.getDate(iNextDateIndex);
  	  		if (dtCompareTo != null)
  	  		{
  	  			// Since dtResult still holds the largest possible date here, this test only
  	  			// rejects an entry dated exactly Long.MAX_VALUE.
  	  			if (dtCompareTo.before(dtResult))
  	  				dtResult = dtCompareTo;
  	  		}
  		}
	}
  	
  	return dtResult;
  }
  
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(64);
		sb.append(">>>> SPRateMgr Content: >>>>> \n");
		sb.append("ResourceId = ").append(m_sResourceId).append("\n");
		sb.append("ShiftId = ").append(m_sShiftId).append("\n");
		sb.append("ShiftPeriodId = ").append(m_sShiftPeriodId).append("\n");
		sb.append("ShiftStartTime =").append(m_dShiftStartTime).append("\n");
		sb.append("RateType = ").append(m_sRateType).append("\n");
		sb.append("RateMgr: \n");
		sb.append(m_rateMgr);
		sb.append("<<<< SPRateMgr <<<< \n");
		
		return sb.toString();
	}

	private interface ResourceRateProvider
	{
		ResourceRate[] getResourceRates() throws PhoenixException;
	}
	
	private static class ListResourceRateProvider implements ResourceRateProvider
	{
		private final List<ResourceRate> m_shiftRateList;
		
		public ListResourceRateProvider(List<ResourceRate> shiftRateList) 
		{
			m_shiftRateList = shiftRateList;
		}

		@Override
		public ResourceRate[] getResourceRates()
		{
			if (m_shiftRateList == null)
				return null;
			
			// A null list yields null above, which initializeServer treats the same way as an
			// empty array.
			return m_shiftRateList.toArray(new ResourceRate[m_shiftRateList.size()]);
		}
	}
	
	private class DAOResourceRateProvider implements ResourceRateProvider
	{
		private final PTransaction m_pTrans;
		
		public DAOResourceRateProvider(PTransaction pTrans) 
		{
			m_pTrans = pTrans;
		}
		
		@Override
		public ResourceRate[] getResourceRates() throws PhoenixException
		{
			String sFieldsList = RATE_FIELDS + "," + getRateTypeField();
			String sFilter = null; 
			
			// The filter follows the same rule as in initializeClient: a null period id selects
			// rows with a null ShiftPeriodId.
			if (m_sShiftPeriodId != null)
			{
				sFilter = 
					"ResourceId = " + m_sResourceId + 
					" AND ShiftPeriodId = " + m_sShiftPeriodId;
			}
			else 
			{
				sFilter = 
					"ResourceId = " + m_sResourceId + 
					" AND ShiftPeriodId IS NULL";
			}
			
			// The load runs inside the caller's transaction and returns only the listed columns
			// for the matching rows.
			return ServerDAOFactory.getInstance().getDAO(
					ResourceRate.class).load(m_pTrans, sFieldsList, sFilter);
		}
	}
}
