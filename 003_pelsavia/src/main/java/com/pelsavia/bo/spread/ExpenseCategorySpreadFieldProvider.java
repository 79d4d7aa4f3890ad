/*
 * Gives the provider base class the summary expense category spread definition as its field
 * source.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;

/**
 * Provides SpreadFieldDef.
 */
public class ExpenseCategorySpreadFieldProvider extends SpreadFieldDefProvider
{
  public ExpenseCategorySpreadFieldProvider()
  {
    super(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
  }
}
