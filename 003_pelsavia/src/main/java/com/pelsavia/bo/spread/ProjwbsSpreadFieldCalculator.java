/*
 * Fills per-field spread columns for the WBS rows of a PrmRowSet. For each row it reads the
 * combined spread in the SpreadCalc column. When that column is null and summaries were loaded, it
 * builds the spread from summary task spreads and writes it back. It then splits the combined
 * spread into one single-field Spread per link map entry and stores each in the column named by
 * the entry's value. The cursor ends past the last row.
 */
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
 * Specialized SpreadFieldCalculator to calculate spread associated to summary WBS in Projwbs.
 */
public class ProjwbsSpreadFieldCalculator extends BaseSummarySpreadCalculator
{
  public ProjwbsSpreadFieldCalculator(PrmRowSet prs, Map<String, Integer> fieldColMap,
                                      PTransaction tran, SpreadParam spreadParam) throws PhoenixException
  {
    super(prs, fieldColMap, tran, spreadParam);
  }

  /**
   * Calculates spreads for summary WBS activities.
   *
   * @param spreadFieldLinkMap associates allInOne Spread Field name with individual Spread Field name
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calculateProjwbsSpreadFields(Map<String, String> spreadFieldLinkMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    String[] spreadFields = m_spreadParam.m_fields;
    SpreadBucketType bucketType = m_spreadParam.m_bucketType;
    // Summaries are loaded once for all rows, keyed by WBS ID and then ordered by date.
    Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> wbsFinPeriodSummaryMap =
      loadSummaryTaskSpreads(spreadFields, bucketType);

    int colWbsId = ColumnFinder.findColumn(ProjwbsDef.FLD_WbsId, m_fieldColMap);
    int colSpreadCalc = ColumnFinder.findColumn(
      ProjwbsDef.FLD_SpreadCalc, m_fieldColMap);

    // One prototype is built before the loop and cloned for each target field, so no two columns
    // share a Spread instance.
    Spread spPrototype = createPrototypeSpread();

    try
    {
      // Rewinds the cursor so every row is processed even if the row set was already read.
      m_prs.beforeFirst();
      while (m_prs.next())
      {
        Spread spreadAllInOne = (Spread) m_prs.getObject(colSpreadCalc);
        // A spread already present in SpreadCalc is kept as is; a null one is computed only if at
        // least one summary was loaded, otherwise it stays null.
        if (spreadAllInOne == null && wbsFinPeriodSummaryMap != null && wbsFinPeriodSummaryMap.size() > 0)
        {
          //calculate spread for summary activity
          ObjectId wbsId = new ObjectId(m_prs.getInt(colWbsId));
          // A WBS ID that has no entry in the map yields null, which is passed to
          // getSpreadFromSummaries as is.
          spreadAllInOne = this.getSpreadFromSummaries(wbsFinPeriodSummaryMap.get(wbsId));
          m_prs.updateObject(colSpreadCalc, spreadAllInOne);
        }

        // Runs even when spreadAllInOne is still null, so each target column still receives a
        // single-field clone of the prototype.
        setIndividualSpreadField(spPrototype, spreadAllInOne, spreadFieldLinkMap);
      }
    }
    catch (SpreadInvalidFieldIndexException e)
    {
      // Wraps the index error so it leaves this method as a PhoenixException.
      throw new PhoenixException(e.getMessage(), e);
    }
  }


  /**
   * Each key names a field inside the combined spread, and its value names both the target field
   * and the target column.
   */
  private void setIndividualSpreadField(Spread spPrototype, Spread spreadAllInOne, Map<String, String> spreadFieldLinkMap)
      throws SpreadInvalidFieldIndexException, PrmRowSetException
  {
    for (Map.Entry<String, String> entry : spreadFieldLinkMap.entrySet())
    {
      String tgtFieldName = entry.getValue();
      Spread oneFieldSpread = (Spread) spPrototype.clone();
      // The target name goes into field slot 0 of the clone, and all values below are written to
      // that slot.
      oneFieldSpread.setFieldName(0, (String) entry.getValue());

      if (spreadAllInOne != null)
      {
        int srcFieldIndex = spreadAllInOne.findField(entry.getKey());
        oneFieldSpread.setFieldType(0, spreadAllInOne.getFieldType(srcFieldIndex));

        for (int srcPeriodIndex = 0; srcPeriodIndex < spreadAllInOne.getPeriodNum(); srcPeriodIndex++)
        {
          Date date = spreadAllInOne.getDate(srcPeriodIndex);
          // addBucket returns the clone's bucket index for the date, which need not equal
          // srcPeriodIndex, so values are matched by date rather than by position.
          int tgtPeriodIndex = oneFieldSpread.addBucket(date);
          oneFieldSpread.addValue(
              tgtPeriodIndex,
              0,
              spreadAllInOne.getValue(srcPeriodIndex, srcFieldIndex));
        }
      }

      // The column is looked up by the target name, so the row set must contain a column with that
      // name.
      int col = m_prs.findColumn(tgtFieldName);
      m_prs.updateObject(col, oneFieldSpread);
    }

  }
}
