package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Holds a resource curve of 21 points, stored in field 9 as text "seq:value" pairs joined by
 * commas.
 */
public class ResourceCurve2 extends BusinessObject{

	/**
	   * <blockquote> 
	   * This is an internal constructor.
	   * </blockquote>
	   *
	   * @param  session  the session under which this BO is created
	   * @param  boDef  the definition object for this BO
	   * 
	   */
	  protected ResourceCurve2(Session session, BusinessObjectDef boDef)
	  {
	    super(session, boDef);
	  }

	  /**
	   * <blockquote> 
	   * This is an internal constructor.
	   * </blockquote>
	   *
	   * @param  session  the session under which this BO is created
	   * @param  boDef  the definition object for this BO
	   * @param  objId  the internal object identifier for this BO instance
	   * @exception  BusinessObjectException  for any business object error
	   */
	  protected ResourceCurve2(Session session, BusinessObjectDef boDef,
	                     ObjectId objId)
	                                           throws BusinessObjectException
	  {
	    super(session, boDef, objId);
	  }

	  /**
	   * <blockquote> 
	   * This is an internal constructor.
	   * </blockquote>
	   *
	   * @param  session  the session under which this BO is created
	   * @param  boDef  the definition object for this BO 
	   * @param  rowset  the underlying PrmRowSet 
	   * @param  iIndex  the current index in the row set 
	   * @exception  BusinessObjectException  for any business object error
	   */
	  protected ResourceCurve2(Session session, BusinessObjectDef boDef,
	                     PrmRowSet rowset, int iIndex)
	                                           throws BusinessObjectException
	  {
	    super(session, boDef, rowset, iIndex);
	  }

	  protected double[] getCurveValues()
	    throws BusinessObjectException
	  {
	    // Indices 0 to 20; a sequence number outside that range in the stored text throws
	    // ArrayIndexOutOfBoundsException.
	    double[] values = new double[21];
	    // Parse the curve values field (index 9), stored as "seq:value" pairs separated by commas
	    String primBlob = getFieldValueString(9);
	    StringTokenizer tk = new StringTokenizer(primBlob, ":,");
	    // Fewer than 42 tokens means fewer than 21 pairs; more tokens pass the check, and an odd
	    // count makes nextToken throw at the end.
	    if (tk.countTokens() < 42) // Each curve has 21 seq/value pairs
	      throw new BusinessObjectException("Incorrect number of curve values ("
	                                        + tk.countTokens()
	                                        +") in the ResourceCurve; data is corrupt.");
	    String seq;
	    String val;
	    while(tk.hasMoreTokens())
	    {
	      seq = tk.nextToken();
	      val = tk.nextToken();
	      // Later duplicates of a sequence number overwrite earlier ones, and unnamed indices stay
	      // 0.0.
	      values[Integer.parseInt(seq)] = Double.parseDouble(val);
	    }
	    return values;
	  }

	  protected void setCurveValues(double[] curvData)
	    throws BusinessObjectException
	  {
	    if (curvData == null)
	      throw new InvalidValueException("Curve values array cannot be null.");
	    if (curvData.length != 21)
	      throw new InvalidValueException("Curve values array must contain 21 values.");
	    // Normalizing modifies the caller's array in place before it is formatted.
	    normalizeCurveValues(curvData);
	    // Locale.US keeps the decimal separator a period so the stored text parses back with
	    // Double.parseDouble; "##.##" keeps at most two decimals, e.g. 5.256 becomes "5.26".
	    DecimalFormat nf = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
	    StringBuilder sf = new StringBuilder();
	    for (int i = 0; i < curvData.length; i++)
	    {
	      sf.append(i);
	      sf.append(':');
	      sf.append(nf.format(curvData[i]));
	      if (i < curvData.length-1)
	        sf.append(',');
	    }
	    // Written as e.g. "0:0,1:5,...,20:0" with no trailing comma.
	    setStringField(9, sf.toString());
	  }

	  private void normalizeCurveValues(double[] curvData)
	    throws BusinessObjectException
	  {
	    // Ensure that the values add up to 100.00 by scaling.
	    double total = 0.0D;
	    for (int i = 0; i < curvData.length; i++)
	      total += curvData[i];
	    // A total of zero or a negative total cannot be scaled and is rejected.
	    if (total <= Double.MIN_VALUE)
	      throw new InvalidValueException("CurvValues are too small");
	    // Totals within 99.99 to 100.01 are left as given; otherwise every value is scaled by
	    // 100/total and rounded to two decimals.
	    if ((total > 100.01D) || (total < 99.99D))
	    {
	      double newValue;
	      double realTotal = 0.0D;
	      for (int i = 0; i < curvData.length; i++)
	      {
	        newValue = curvData[i] * 100.0D / total;
	        curvData[i] = Math.round(newValue * 100.0D) / 100.0D;
	        realTotal += curvData[i];
	      }
	      // Add the rounding difference between the real total and 100 to the first
	      // non-zero value that stays non-negative.
	      double delta = 100.0D - realTotal;
	      for (int i = 0; i < curvData.length; i++)
	      {
	        if ((curvData[i] != 0.0D) && ((curvData[i] + delta) >= 0.0D))
	        {
	          curvData[i] += delta;
	          break;
	        }
	      }
	    }
	  }
	
}
