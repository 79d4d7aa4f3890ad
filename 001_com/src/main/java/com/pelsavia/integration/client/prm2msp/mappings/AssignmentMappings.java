/*
 * Turns scheduling values into MSP integer codes. These are spread period descriptions, resource
 * curve object IDs and rate type names. The only state is an optional logger, which receives
 * unsupported-period warnings; without it they go to the stack trace.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.bo.enm.RateType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AssignmentMappings {
   private Logger logger;

   public AssignmentMappings()
   {
	   logger = null;
   }
   
	public AssignmentMappings(Logger logger) {
		super();
		this.logger = logger;
	}

	/**
	 * The input is compared without regard to case against each SpreadPeriodType description, in
	 * order. Example: a string equal to DAY's description gives 2.
	 */
	public int getTimephaedDataUnitFromPeriodType(String prmPeriodType) {

		try {
			if (prmPeriodType.equalsIgnoreCase(SpreadPeriodType.HOUR.getDescription()))
				return 1;
			else if (prmPeriodType.equalsIgnoreCase(SpreadPeriodType.DAY.getDescription()))
				return 2;
			else if (prmPeriodType.equalsIgnoreCase(SpreadPeriodType.WEEK.getDescription()))
				return 3;
			else if (prmPeriodType.equalsIgnoreCase(SpreadPeriodType.MONTH.getDescription()))
				return 5;
			else if (prmPeriodType.equalsIgnoreCase(SpreadPeriodType.YEAR.getDescription()))
				return 8;
			else
				throw new Exception(this.getClass().toString() + " : Spread Period Type not supported: " + prmPeriodType);
		} catch (Exception e) {
			
			// Unsupported strings throw inside the try and end here. A null string does too, since
			// equalsIgnoreCase on null throws, so every failure returns -1.
			if(this.logger != null ) {
				this.logger.log(Level.WARNING, e.getMessage());
			}
			else {
				e.printStackTrace();
			}
			return -1;
		}
	}

	/**
	 * Curve IDs 9 to 21 map through the switch. Any other ID, including 0 or a negative one, falls
	 * to the default of 8. Example: 13 gives 0 and 19 gives 1.
	 */
	public int getWorkContour(int prmResourceCurveObjectId) {

		if (Double.isNaN((double) prmResourceCurveObjectId))
			return 0;
		
		switch (prmResourceCurveObjectId) {
		  case 9:
			  return 8;
		  case 10:
			  return 8;
		  case 11:
			  return 6;
		  case 12:
			  return 8;
		  case 13:
			  return 0;
		  case 14:
			  return 5;
		  case 15:
			  return 8;
		  case 16:
			  return 7;
		  case 17:
			  return 8;
		  case 18:
			  return 2;
		  case 19:
			  return 1;
		  case 20:
			  return 3;
		  case 21:
			  return 4;
		  default:
			  return 8;
		}
	}

	/**
	 * A null or blank name returns 0 before any lookup. COSTPERQTY through COSTPERQTY5 give 0 to
	 * 4, for example COSTPERQTY3 gives 2. Any other result of getRateType also gives 0.
	 */
	public int getCostRateTable(String prmRateType) {

		if(prmRateType == null || prmRateType.trim().length() == 0)
			return 0;
		
		int rateTableValue;
		
		RateType rateType = RateType.getRateType(prmRateType);
		
		if(rateType == RateType.COSTPERQTY) {
			rateTableValue = 0;
		}
		else if(rateType == RateType.COSTPERQTY2) {
			rateTableValue = 1;
		}
		else if(rateType == RateType.COSTPERQTY3) {
			rateTableValue = 2;
		}
		else if(rateType == RateType.COSTPERQTY4) {
			rateTableValue = 3;
		}
		else if(rateType == RateType.COSTPERQTY5) {
			rateTableValue = 4;
		}
		else {
			rateTableValue = 0;
		}
		
		return rateTableValue;
		
	}
}
