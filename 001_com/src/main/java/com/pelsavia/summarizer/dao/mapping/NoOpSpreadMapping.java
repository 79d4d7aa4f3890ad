/*
 * Spread mapping whose apply leaves both periods untouched; the constructor only passes the
 * summary and spread field names on to BaseSpreadCommand.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

/**
 * Spread mapping that copies nothing.
 */
public class NoOpSpreadMapping extends BaseSpreadCommand {

  public NoOpSpreadMapping(String summaryTableFieldName, String spreadFieldName) {
    super(summaryTableFieldName, spreadFieldName);
  }

  @Override
  public void apply(SpreadPeriod sumTrspreadPeriod, SpreadPeriod taskrsrcSpread) throws SpreadException {

  }

}
