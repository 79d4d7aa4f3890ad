package com.pelsavia.common.sqlparser;

/**
 * Marks a subexpression that the column translator replaces as a whole.
 */
public class TranslatableColumnNode extends PrimaSimpleNode 
{
  /**
   * fixupNames replaces this node's whole parent expression with the translator's result.
   */
  public TranslatableColumnNode(int id) 
  {
    super(id);
  }
}
