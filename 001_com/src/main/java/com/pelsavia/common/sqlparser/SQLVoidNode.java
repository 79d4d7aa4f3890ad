/*
 * Node type without its own strategy; DefaultStrategy concatenates its value and its children's
 * SQL.
 */
package com.pelsavia.common.sqlparser;

public class SQLVoidNode extends PrimaSimpleNode {

  public SQLVoidNode(int id) {
    super(id);
  }
}
