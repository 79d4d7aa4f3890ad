/*
 * Literal whose value enum and date translation may rewrite.
 */
package com.pelsavia.common.sqlparser;

public class SQLLiteral extends PrimaSimpleNode
{

  public SQLLiteral(int id)
  {
    super(id);
  }

  public SQLLiteral(Filter filter, int id)
  {
    super(filter, id);
  }

}
