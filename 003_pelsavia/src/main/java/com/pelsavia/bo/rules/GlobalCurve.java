package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.LoggerFactory;

/**
 * Container to store a default ResourceCurve
 */
public class GlobalCurve implements Serializable, Curve {

  private static final long serialVersionUID = 1669237751793804476L;

  /**
   * 20 bins of 5% each span 0..100% of duration. The curve array holds 21 cumulative points, at
   * 0%, 5%, ... 100%.
   */
  public static final int TOTAL_BINS = 20;
  public static final int DUR_PCT_PER_BIN = 5;


  private ObjectId m_curveId = null;
// total bins + 1
  private final double[] m_dCurveDef = new double[TOTAL_BINS + 1];

  /**
   * Loads only the CurveData field of the ResourceCurve with this id.
   */
  public static GlobalCurve getGlobalCurve(PTransaction pTran, int iCurveId)
          throws PhoenixException {
    ObjectId curveId = new ObjectId(iCurveId);

    ResourceCurve rc = ServerDAOFactory.getInstance().getDAO(ResourceCurve.class).load(
            pTran, ResourceCurveDef.FLD_CurveData, curveId);

    GlobalCurve rsrcCurve = new GlobalCurve();
    rsrcCurve.setCurveId(curveId);
    rsrcCurve.parseCurveData(rc.getCurveData());

    return rsrcCurve;
  }

  public ObjectId getCurveId() {
    return m_curveId;
  }

  public void setCurveId(ObjectId curveId) {
    m_curveId = curveId;
  }

  /**
   * Return cumulative percentage for a specified percentage of duration.
   * @param dPctDuration percentage duration (range 0 to 1.0, inclusive)
   * @return cumulative percentage
   */
  @Override
  public double getCumBinValueByPctDuration(double dPctDuration) {
    double result = 0.0;
    if ((dPctDuration > 0.0) && (dPctDuration < 1.0)) {
      // Since the percentage is below 1.0, iIndex is at most 19, so iIndex + 1 stays within the 21
      // points.
      int iIndex = (int) ((dPctDuration * 100) / DUR_PCT_PER_BIN);
      if (iIndex >= m_dCurveDef.length || iIndex < 0) {
        LoggerFactory.getLogger(GlobalCurve.class).error("Impossible situation: " +
                "iIndex = " + iIndex + " dPctDuration = " + dPctDuration + " " +
                "TOTAL_BINS = " + TOTAL_BINS + " DUR_PCT_PER_BIN = " + DUR_PCT_PER_BIN);
      }

      // For 0.37: 37 / 5 gives index 7 and remainder 2, so the result is def[7] + (def[8] -
      // def[7]) * 2 / 5.
      double dReminder = ((dPctDuration * 100) % DUR_PCT_PER_BIN);
      result = m_dCurveDef[iIndex] +
              ((m_dCurveDef[iIndex + 1] - m_dCurveDef[iIndex]) * dReminder / DUR_PCT_PER_BIN);
    }
    else if (dPctDuration >= 1.0) {
      // At or past full duration the curve is complete. Zero or negative percentages keep 0.
      result = 100;
    }

    return result;
  }

  /**
   * Return the cumulative percentage values for a specified date range.
   *
   * @param calendar used to convert dates into percentage duration
   * @param start start date of the date range
   * @param finish finish date of the date range
   * @param curveStart start date of the curve
   * @param curveFinish finish date of the curve
   * @return cumulative percentage values
   *
   * @throws PhoenixException if there was an error retrieving the calendar durations.
   */
  @Override
  public double getCumBinValueByDateRange(CalendarFacade calendar, Date start, Date finish, Date curveStart, Date curveFinish)
          throws PhoenixException {
    // Reversed ranges contribute nothing.
    if (start.after(finish)) {  // error.  start after finish
      return 0;

    } else if (curveStart.after(curveFinish)) {  // error.  curve start after finish
      return 0;

    } else {
      // Adjust start and finish so that they fall within the range of
      // the curve start to finish days.
      // Check if Start is outside range of curve Start/Finish.
      if (start.before(curveStart)) {
        // Adjust Start if the finish date is within the range of the curve start/finish dates.
        if (!finish.before(curveStart)) {
          // Start is clamped only when the range overlaps the curve. A range wholly outside it
          // keeps its dates.
          start = curveStart;
        }
      }

      // Check if Finish is outside range of curve Start/Finish dates.
      if (finish.after(curveFinish)) {
        // Adjust Finish if the start date is within the range of the curve start/finish dates.
        if (!start.after(curveFinish)) {
          finish = curveFinish;
        }
      }

      // Check if curve is 1 day only.
      if (curveStart.equals(curveFinish)) {
        // A one-day curve returns 100.0 only for a range starting on that day.
        if (start.equals(curveStart)) {
          return 100.0;
        } else {
          return 0;
        }

      } else {
        // Calculate the Duration Percentage Start and Finish.
        double curveDrtn;
        double startDrtn;
        double finishDrtn; 

        // Calculate the total duration of the curve.
        curveDrtn = (CalendarUtil.getDuration(calendar, curveStart, curveFinish)).doubleValue();
  
        // Calculate duration of days lapsed since start day of curve, up to Start.
        startDrtn = (CalendarUtil.getDuration(calendar, curveStart, start)).doubleValue();
  
        // Calculate duration of days lapsed since start day of curve, up to Finish.
        finishDrtn = (CalendarUtil.getDuration(calendar, curveStart, finish)).doubleValue();
  
        // Both positions are fractions of the curve's calendar duration, measured from curveStart.
        double startDrtnPct = startDrtn/curveDrtn;
        double finishDrtnPct = finishDrtn/curveDrtn;
  
        // The difference of the two cumulative values is the share of the curve falling inside the
        // range.
        return getCumBinValueByPctDuration(finishDrtnPct) - getCumBinValueByPctDuration(startDrtnPct);
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i <= TOTAL_BINS; i++) {
      sb.append("Curve[").append(" ").append(i).append("]: Value = ").append(
              m_dCurveDef[i]).append("\n");
    }
    return sb.toString();
  }

  /*
   * Reads a CurveData node (or the root node) whose child nodes 0..20 each
   * carry a PctUsage property.
   */
  public void parseCurveData(String curveData) throws PhoenixException {
    if (curveData == null || curveData.length() == 0) {
      return;
    }

    BlobPropertyList bpl = new BlobPropertyList(curveData, false);

    // Stored per-bin values are summed into running totals; for example bins 0, 5, 10 become 0, 5,
    // 15.
    double dValue = 0.0;
    // Falls back to the root when there is no CurveData node.
    BlobNode dataNode = bpl.findNode("/CurveData");
    if (dataNode == null) {
      dataNode = bpl.findNode("/");
    }
    if (dataNode != null) {
      // Nodes named "0" through "20" are read in order, each supplying its PctUsage.
      for (int i = 0; i <= TOTAL_BINS; i++) {
        BlobNode binNode = dataNode.getNode(String.valueOf(i));
        String sValue = binNode.getProperty("PctUsage");
        // Convert the curve to accumulative values
        dValue += Double.parseDouble(sValue);
        m_dCurveDef[i] = dValue;
      }
    }
  }
}
