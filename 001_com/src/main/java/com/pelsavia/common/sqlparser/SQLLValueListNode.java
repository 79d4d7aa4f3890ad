/*
 * Node type whose children SQLLValueListStrategy joins with comma separators.
 */
package com.pelsavia.common.sqlparser;

public class SQLLValueListNode extends PrimaSimpleNode 
{
  public SQLLValueListNode(int id) 
  {
    super(id);
  }
}
