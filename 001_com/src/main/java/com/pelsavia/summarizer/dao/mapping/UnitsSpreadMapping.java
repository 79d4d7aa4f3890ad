package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

/**
 * Copies the units of the source spread field into the summary spread period.
 */
public class UnitsSpreadMapping extends BaseSpreadCommand {

  public UnitsSpreadMapping(String summaryDbField, String effectiveSpreadField) {
    super(summaryDbField, effectiveSpreadField);
  }

  /**
   * Copies units from the spread field into the summary field under their own names; neither
   * period is otherwise changed.
   */
  @Override
  public void apply(SpreadPeriod sumTrspreadPeriod, SpreadPeriod taskrsrcSpread) throws SpreadException {
    sumTrspreadPeriod.setUnits( getSummaryFieldName(), taskrsrcSpread.getUnits(getSpreadFieldName()));
  }

}
