/*
 * Computes derived fields for resource curve rows held in a PrmRowSet. The dispatch override
 * passes a field name to ResourceCurveFieldCalc, which calls back into the calc_ methods here.
 * Each method rewinds the row set and writes its result column in place. calc_CurveValues parses
 * the properties text in the curve list column, keeps only the keys ending in "/PctUsage", and
 * writes them as comma-separated period:value pairs.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ResourceCurveFieldCalc;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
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
    /**
     * Runs once, when the class loads, so the definition's fields are prepared before any instance
     * is built.
     */
    static
    {
        CalculateEngineImpl.prepareFields(ResourceCurveDef.RESOURCECURVE_DEF);
    }

    public ResourceCurveCE(LDBEngine engine)
    {
        super(engine, ResourceCurveDef.RESOURCECURVE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ResourceCurveFieldCalc.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    public void calc_CurveCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Hands the work to the inherited calcProperties, with AllCurveData as the source field
        // and CurveCalc as the target field.
        calcProperties(prs, fieldColMap, ResourceCurveDef.FLD_AllCurveData, ResourceCurveDef.FLD_CurveCalc);
    }

    public void calc_CurveValues(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        String sSuffix = "/PctUsage";

        int colCurveList = findColumnIndex(ResourceCurveDef.FLD_CurveList, fieldColMap);
        int colCurveValue = findColumnIndex(ResourceCurveDef.FLD_CurveValues, fieldColMap);

        // Rewinds the cursor because an earlier calculation may have left it at the end of the row
        // set.
        prs.beforeFirst();

        // for each resource calc curve values
        Properties props = new Properties();
        // One Properties object serves every row, so it must be cleared for each row or keys from
        // the previous row would leak into this one.
        while (prs.next()) {
            // convert blob to properties
            String values = prs.getString(colCurveList);
            props.clear();
            try {
                // getBytes uses the platform default charset. A null column throws inside the try
                // before load runs, so props stays empty and an empty string is written for that
                // row.
                props.load(new ByteArrayInputStream(values.getBytes()));
            } catch (Exception e) {
                // ignore
            }

            // only keep the percent usage values
            StringBuilder sb = new StringBuilder(50);
            // The separator is empty for the first pair and "," after it, so the output never
            // starts with a comma.
            String sSeparator = "";
            // Properties is a Hashtable, so key order is unspecified and the pairs are not sorted
            // by period.
            for (Enumeration<?> e = props.keys(); e.hasMoreElements();) {
                String key = (String)e.nextElement();
                if (key.endsWith(sSuffix)) {
                    sb.append(sSeparator);

                    // "/" + period + "/PctUsage"
                    int secondSlash = key.indexOf('/',1);
                    int thirdSlash = key.indexOf('/', secondSlash + 1);
                    String middleNum = key.substring(secondSlash + 1, thirdSlash);
                    sb.append(middleNum);
                    sb.append(':');
                    sb.append(props.getProperty(key));
                    sSeparator = ",";
                }
            }

            // update row now
            prs.updateObject(colCurveValue, sb.toString());
        }
    }

}
