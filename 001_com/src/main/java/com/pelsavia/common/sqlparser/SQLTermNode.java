package com.pelsavia.common.sqlparser;

/**
 * Container for terms, possibly enclosed in paranthesis.
 */
public class SQLTermNode extends PrimaSimpleNode 
{
  /**
   * The node id indexes NodeNames.names, so it must be a valid index there for toString and dump.
   */
  public SQLTermNode(int id) 
  {
    super(id);
  }
}
