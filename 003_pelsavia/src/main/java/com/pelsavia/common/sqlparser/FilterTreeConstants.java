/*
 * Numeric ids for each kind of filter parse-tree node, plus a parallel array of display names used
 * when printing nodes.
 */
package com.pelsavia.common.sqlparser;

public interface FilterTreeConstants
{
  public int JJTSQLFILTER = 0;
  public int JJTSQLANDEXPR = 1;
  public int JJTSQLBETWEENCLAUSE = 2;
  public int JJTVOID = 3;
  public int JJTPRIMACOLUMN = 4;
  public int JJTPRIMATRANSLATABLECOLUMN = 5;
  public int JJTPRIMAOP = 6;
  public int JJTSQLCOMPAREOP = 7;
  public int JJTSQLFUNCTION = 8;
  public int JJTSQLINCLAUSE = 9;
  public int JJTSQLISCLAUSE = 10;
  public int JJTSQLLIKECLAUSE = 11;
  public int JJTSQLLITERAL = 12;
  public int JJTSQLCOLREF = 13;
  public int JJTSQLNOTEXPR = 14;
  public int JJTSQLOREXPR = 15;
  public int JJTSQLPATTERN = 16;
  public int JJTSQLPRODUCTEXPR = 17;
  public int JJTSQLSUMEXPR = 18;
  public int JJTSQLTERM = 19;
  public int JJTSQLUNARYEXPR = 20;
  public int JJTSQLLVALUEELEMENT = 21;
  public int JJTSQLLVALUELIST = 22;
  public int JJTPRIMACODECOLUMN = 23;

  /**
   * Indexed by the id constants above, so the order must match their values; for example, id 13
   * selects "SQLColRef". PrimaSimpleNode.toString reads this array by the node's id, so an id
   * outside 0 to 23 throws ArrayIndexOutOfBoundsException.
   */
  public String[] jjtNodeName =
  {
      "SQLFilter",
      "SQLAndExpr",
      "SQLBetweenClause",
      "void",
      "PrimaColumn",
      "PrimaTranslatableColumn",
      "PrimaOP",
      "SQLCompareOp",
      "SQLFunction",
      "SQLInClause",
      "SQLIsClause",
      "SQLLikeClause",
      "SQLLiteral",
      "SQLColRef",
      "SQLNotExpr",
      "SQLOrExpr",
      "SQLPattern",
      "SQLProductExpr",
      "SQLSumExpr",
      "SQLTerm",
      "SQLUnaryExpr",
      "SQLLValueElement",
      "SQLLValueList",
      "PrimaCodeColumn" };
}
