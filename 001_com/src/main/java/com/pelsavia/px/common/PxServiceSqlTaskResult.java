/*
 * Holds the output text of each executed SQL statement, keyed by the 1-based statement number the
 * SQL task passes in.
 */
package com.pelsavia.px.common;

import java.util.HashMap;
import java.util.Map;

public class PxServiceSqlTaskResult extends PxServiceTaskResult // NOPMD
{
  private Map<Integer, String> sqlResults;


  public PxServiceSqlTaskResult()
  {
    this.sqlResults = new HashMap<>();
  }


  /**
   * Entries live in a HashMap, so a repeated index replaces the earlier message.
   */
  public void addSqlResult(final Integer index, final String logMessage)
  {
    this.sqlResults.put(index, logMessage);
  }


  public Map<Integer, String> getSqlResults()
  {
    return this.sqlResults;
  }
}
