/*
 * Node type with no rendering of its own; toSQL falls through to DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class CodeColumnNode extends PrimaSimpleNode 
{
  public CodeColumnNode(int id) 
  {
    super(id);
  }
}
