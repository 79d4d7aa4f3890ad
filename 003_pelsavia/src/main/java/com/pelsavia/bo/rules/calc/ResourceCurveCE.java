/*
 * Derives two resource curve fields. calc_CurveCalc calls calcProperties with the AllCurveData and
 * CurveCalc field names. calc_CurveValues parses each row's CurveList as properties text, keeps
 * keys ending in "/PctUsage", and writes a comma-separated list of segment:value pairs into
 * CurveValues. The static block calls CalculateEngineImpl.initFields directly, and dispatch
 * forwards field calculations to ResourceCurveCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.dispatch.ResourceCurveCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

public class ResourceCurveCE extends OriCalculateEngine
{
  static
  {
    CalculateEngineImpl.initFields(ResourceCurveDef.RESOURCECURVE_DEF);
  }

  public ResourceCurveCE(LDBEngine engine)
  {
    super(engine, ResourceCurveDef.RESOURCECURVE_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ResourceCurveCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }



  public void calc_CurveCalc(PrmRowSet prs,
                             Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException
  {
    calcProperties(prs, fieldColMap, ResourceCurveDef.FLD_AllCurveData,
                   ResourceCurveDef.FLD_CurveCalc);
  }

  public void calc_CurveValues(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    String sSuffix = "/PctUsage";

    int colCurveList = findColumn(ResourceCurveDef.FLD_CurveList, fieldColMap);
    int colCurveValue = findColumn(ResourceCurveDef.FLD_CurveValues, fieldColMap);
    prs.beforeFirst();
    // One Properties object is cleared per row so entries from earlier rows never carry over.
    Properties props = new Properties();
    String values, key, sSeparator, middleNum;
    StringBuilder sb;
    int firstSlash, secondSlash, thirdSlash;
    Enumeration<?> keys;
    while (prs.next())
    {
      // collect the PctUsage entries of the curve list
      values = prs.getString(colCurveList);
      props.clear();
      try
      {
        // A parse failure or a null CurveList (getBytes throws inside the try) is swallowed,
        // leaving props empty and the row's CurveValues written as an empty string.
        props.load(new ByteArrayInputStream(values.getBytes()));
      }
      catch (Exception ex)
      {}
      sb = new StringBuilder(50);
      sSeparator = "";
      // Properties is hash-backed, so matching pairs come out in no fixed order, not in text
      // order.
      keys = props.keys();
      while (keys.hasMoreElements())
      {
        key = (String) keys.nextElement();
        if (key.endsWith(sSuffix))
        {
          sb.append(sSeparator);
          // key format: /aa/bbb/ccc/ddd
          // middleNum is bbb
          firstSlash = 0;
          // Each matching key must start with '/' and hold at least three slashes; the segment
          // between the second and third is kept. E.g. "/c/12/p/PctUsage": secondSlash 2,
          // thirdSlash 5, middleNum "12"; with value 40 this appends "12:40".
          secondSlash = key.indexOf('/', firstSlash + 1);
          thirdSlash = key.indexOf('/', secondSlash + 1);
          middleNum = key.substring(secondSlash + 1, thirdSlash);
          sb.append(middleNum);
          sb.append(':');
          sb.append(props.getProperty(key));
          // The separator becomes a comma only after the first match, so two matches give e.g.
          // "12:40,13:60" with no leading comma.
          sSeparator = ",";
        }
      }
      // Every row is written, even with no matching keys, when the value is the empty string.
      prs.updateObject(colCurveValue, sb.toString());
    }
  }

}
