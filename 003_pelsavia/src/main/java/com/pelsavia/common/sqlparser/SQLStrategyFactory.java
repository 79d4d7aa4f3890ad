/*
 * Picks the SQL renderer for a node from its runtime class. Twelve node types have dedicated
 * strategies, and every other type, such as columns, literals and compare operators, falls through
 * to DefaultStrategy. Each call returns a new strategy bound to that node, so no state is shared
 * between calls. Because the tests use instanceof and the first matching branch wins, a subclass
 * of a listed type would get that type's strategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLStrategyFactory
{
  public SQLStrategy getStrategy(PrimaSimpleNode node)
  {
    if (node instanceof SQLAndExpr)
    {
      return new SQLAndExprStrategy(node);
    }
    else if (node instanceof SQLBetweenClause)
    {
      return new SQLBetweenClauseStrategy(node);
    }
    else if (node instanceof SQLFunction)
    {
      return new SQLFunctionStrategy(node);
    }
    else if (node instanceof SQLInClause)
    {
      return new SQLInClauseStrategy(node);
    }
    else if (node instanceof SQLIsClause)
    {
      return new SQLIsClauseStrategy(node);
    }
    else if (node instanceof SQLLikeClause)
    {
      return new SQLLikeClauseStrategy(node);
    }
    else if (node instanceof SQLLValueList)
    {
      return new SQLLValueListStrategy(node);
    }
    else if (node instanceof SQLNotExpr)
    {
      return new SQLNotExprStrategy(node);
    }
    else if (node instanceof SQLOrExpr)
    {
      return new SQLOrExprStrategy(node);
    }
    else if (node instanceof SQLProductExpr)
    {
      return new SQLProductExprStrategy(node);
    }
    else if (node instanceof SQLSumExpr)
    {
      return new SQLSumExprStrategy(node);
    }
    else if (node instanceof SQLTerm)
    {
      return new SQLTermStrategy(node);
    }
    else
    {
      // Reached for every node type not tested above, including SQLColRef, SQLLiteral and
      // SQLCompareOp.
      return new DefaultStrategy(node);
    }
  }
}
