package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.log.LogFactory;

import java.io.Serializable;
import java.util.Date;

/**
 * The Global Curve object is a convenient object to represent a curve in relative pct units
 */
public class GlobalCurve implements CumCurve, Serializable {

private static final long serialVersionUID = 1669237751793804476L;

/**
 * The curve is sampled at 21 points, 0 through 20, each step covering 5 percent of duration.
 */
public static final int TOTAL_BINS = 20;

public static final int DUR_PCT_PER_BIN = 100 / TOTAL_BINS;

/**
	 * The curve ID.
	 */
	private ObjectId curveId = null;

/**
	 * Array of bins, each bin represents the cumulative resource usage percent
	 */
	private final double[] cumBins = new double[TOTAL_BINS + 1];
	
	/**
	 * Will create global curve based on the input curve ID.
	 * 
	 * @param pTran The transaction.
	 * @param iCurveId The curve ID.
	 * @return The curve loaded for the given ID.
	 * @throws PhoenixException Thrown if problems are encountered retrieving the curve.
	 */
	public static GlobalCurve getGlobalCurve(PTransaction pTran, int iCurveId) throws PhoenixException {
		ObjectId curveId = new ObjectId(iCurveId);
		ResourceCurve rc = (ResourceCurve)ServerDAOFactory.getInstance().getDAO(ResourceCurve.class).load(pTran, ResourceCurveDef.FLD_CurveData, curveId);
		GlobalCurve rsrcCurve = new GlobalCurve();
		rsrcCurve.setCurveId( curveId );
		rsrcCurve.parseCurveData(rc.getCurveData());
		return rsrcCurve;
	}
	
	/***
	 * Get the curve ID.
	 * 
	 * @return
	 */
	public ObjectId getCurveId() {
		return curveId;
	}
	
	/**
	 * Set the curve ID
	 * 
	 * @param curveId
	 */
	public void setCurveId(ObjectId curveId) {
		this.curveId = curveId;
	}
	
	@Override
	public double getCumBinValueByPctDuration(double dPctDuration) {
		double result = 0.0d;
		if ( dPctDuration > 0.0d && dPctDuration < 1.0d ) {
			// For 0.37: 37 / 5 gives index 7; the input is strictly below 1.0, so the index is at
			// most 19 and index + 1 stays in range.
			int iIndex = (int) ((dPctDuration) * 100d / DUR_PCT_PER_BIN);
			// Input Pct Duration should always be < cumBins.length
			if (iIndex >= cumBins.length || iIndex < 0) {
				LogFactory.getLogger(GlobalCurve.class).error("Impossible situation: iIndex = " +iIndex+" dPctDuration = "+dPctDuration+" TOTAL_BINS = " +TOTAL_BINS+" DUR_PCT_PER_BIN = "+DUR_PCT_PER_BIN);
			}
			// interpolate linearly between the cumulative value of this bin and the next one,
			// using the remainder within the bin as the fraction
			double dReminder =  ((dPctDuration * 100) % DUR_PCT_PER_BIN);
			result =  cumBins[iIndex] + ((cumBins[iIndex + 1] - cumBins[iIndex]) * dReminder / DUR_PCT_PER_BIN);

		} else if ( dPctDuration >= 1.0d ) {
			result = 100.0d;
		}
		return result;
	}

	/*
	 * @see com.pelsavia.bo.rules.CumCurve#getCumBinValueByDateRange(CalendarFacade, java.util.Date, java.util.Date, java.util.Date, java.util.Date)
	 */
	@Override
	public double getCumBinValueByDateRange(CalendarFacade calendar, Date start, Date finish, Date curveStart, Date curveFinish) throws PhoenixException {
		// error checking on input params
		if ( start.after(finish) )
			return 0.0d;
		if ( curveStart.after(curveFinish) )
			return 0.0d;
		
		// force start and finish dates to be within curve duration, if possible				
		if ( ( start.before(curveStart) ) && !(finish.before(curveStart)) )
			start = curveStart;
		if ( ( finish.after(curveFinish) ) && !(start.after(curveFinish)) )
			finish = curveFinish;
		
		// a curve with the same start and finish date
		if ( curveStart.equals(curveFinish) ) {
			if ( start.equals(curveStart) ) {
				// A single-day curve puts all of its usage on that day, returned here as 100.0
				// on the 0..100 scale used elsewhere.
				return 100.0d;
			}
			// start and finish dates are beyond the one day curve, so return 0
			return 0.0d;
		}
		
		// otherwise convert date boundary to percents of normalized duration, and 
		// apply those to global curve to find cumulative bin values needed
		double curveDrtn = CalendarUtil.getDuration(calendar, curveStart, curveFinish).doubleValue();
		double startDrtn = CalendarUtil.getDuration(calendar, curveStart, start).doubleValue();
		double finishDrtn = CalendarUtil.getDuration(calendar, curveStart, finish).doubleValue();
		double startDrtnPct = startDrtn/curveDrtn;
		double finishDrtnPct = finishDrtn/curveDrtn;
		
		// Returns the share of cumulative usage that falls between start and finish.
		return getCumBinValueByPctDuration(finishDrtnPct) - getCumBinValueByPctDuration(startDrtnPct);
	}
	
	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for ( int i = 0; i <= TOTAL_BINS; i++ ) {
			sb.append("Curve[ ").append(i).append("]: ").append(" Value = ").append(cumBins[i]).append("\n");
		}
		return sb.toString();
	}
	
	/*
	 * Parse the curve data into cumulative bin values
	 */
	public void parseCurveData(String curveData) throws PhoenixException {
		if ( ( curveData != null ) && ( curveData.length() != 0 ) ) {
			BlobDocument bpl = new BlobDocument(curveData,false);
			double dValue = 0.0d;
			BlobNode dataNode = bpl.getNode("/CurveData");
			// Accepts data with or without a CurveData root node.
			if ( dataNode == null ) dataNode = bpl.getNode("/");
			if ( dataNode != null ) {
				for ( int i = 0; i <= TOTAL_BINS; i++ ) {
					BlobNode binNode = dataNode.getChild(String.valueOf(i));
					// Every point 0 through 20 must exist with a numeric PctUsage; a missing node
					// or value throws.
					String sValue = binNode.getProperty("PctUsage");
				    dValue += Double.parseDouble( sValue );
				    cumBins[i] = dValue;
				}
			}
		}
	}
}
