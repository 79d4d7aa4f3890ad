package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.SpreadInvalidFieldIndexException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;

/**
 * Class for calculating WBS spread fields
 *
 */
public class ProjwbsSpreadFieldCalculator extends BaseSummarySpreadCalculator
{

  /**
   * Builds WBS spread fields from the summary task spreads loaded by the base class.
   */
  public ProjwbsSpreadFieldCalculator(PrmRowSet prs,
                    Map<String,Integer> fieldColMap,
                    PTransaction pTran,
                    SpreadParam spreadParam) throws PhoenixException
  {
    super(prs,
        fieldColMap,
        pTran,
        spreadParam);
  }
  
  /**
   * For each WBS row, builds or reuses a combined spread of all fields, then replaces each target
   * column with a spread holding one field.
   */
  public void calculateProjwbsSpreadFields(Map<String, String> spreadFieldMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    String[] spreadFields = spreadParam.m_fields;
    final SpreadBucketType bucketType = spreadParam.m_bucketType;

    // aggregated task spreads per WBS, keyed by period date
    Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> wbsFinPeriodSummaryMap = loadSummarySpreads(spreadFields, bucketType);

    int colWbsId            = ColumnFinder.findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colSpreadCalc       = ColumnFinder.findColumn(ProjwbsDef.FLD_SpreadCalc, fieldColMap);
    Spread spPrototype = createSpread();

    try
    {
      rowSet.beforeFirst();
      while (rowSet.next())
      {
        // A spread already stored in the calc column is reused, so summaries are built once per
        // row.
        Spread spreadAllInOne = (Spread)rowSet.getObject(colSpreadCalc);

        // If no summaries were loaded, spreadAllInOne stays null and each target column gets an
        // empty single field spread.
        if (spreadAllInOne == null &&
        wbsFinPeriodSummaryMap != null && wbsFinPeriodSummaryMap.size() > 0)
        {
          // A WBS with no summary entry passes null to buildSpread.
          ObjectId wbsId = new ObjectId(rowSet.getInt(colWbsId));
          spreadAllInOne = buildSpread(wbsFinPeriodSummaryMap.get(wbsId));
          // Save the composite spread in the row set
          rowSet.updateObject(colSpreadCalc, spreadAllInOne);
        }

        // Iterate through the spread fields and apply aggregate spreads
        applyFieldSpreads(spPrototype, spreadAllInOne, spreadFieldMap);
      }
    }
    catch (SpreadInvalidFieldIndexException sifie)
    {
      throw new PhoenixException(sifie.getMessage(), sifie);
    }
    catch (CloneNotSupportedException cne)
    {
      throw new PhoenixException(cne.getMessage(), cne);
    }
  }

  /**
   * spreadFieldMap maps each source field in the combined spread to a target column name.
   */
  private void applyFieldSpreads(Spread spPrototype, Spread spreadAllInOne, Map<String, String> spreadFieldMap) throws CloneNotSupportedException,
    SpreadInvalidFieldIndexException, PrmRowSetException
  {
    // Process each field spread
    for (Map.Entry<String, String> entry : spreadFieldMap.entrySet())
    {
      // Create a single field spread and put it into the prs as "proxy"

      // Create a distinct field spread for each expanded field to prevent accumulating values from each field and saving in the last processed field
      String tgtFieldName = entry.getValue();
      // A fresh clone for each field keeps one field's values from adding into the next field's
      // spread.
      Spread oneFieldSpread = spPrototype.clone();
      oneFieldSpread.setFieldName(0, entry.getValue());

      if (spreadAllInOne != null)
      {
        // findField on a name not in the combined spread is what can raise
        // SpreadInvalidFieldIndexException.
        int srcFieldIndex = spreadAllInOne.findField(entry.getKey());
        oneFieldSpread.setFieldType(0, spreadAllInOne.getFieldType(srcFieldIndex));
        for(int srcPeriodIndex = 0; srcPeriodIndex<spreadAllInOne.getPeriodNum(); srcPeriodIndex++)
        {
          Date date = spreadAllInOne.getDate(srcPeriodIndex);
          // addBucket returns the index of the bucket for this date, and addValue adds to it. If
          // two source periods share a date, their values are summed.
          int tgtPeriodIndex = oneFieldSpread.addBucket(date);
          oneFieldSpread.addValue(tgtPeriodIndex, 0, spreadAllInOne.getValue(srcPeriodIndex, srcFieldIndex));
        }
      }
      
      // Replace the entry in the prs with a single field spread
      int col = rowSet.findColumn(tgtFieldName);
      // Overwrites the target column even when the source spread is null, leaving an empty spread
      // in place.
      rowSet.updateObject(col, oneFieldSpread);
    }
  }
}
