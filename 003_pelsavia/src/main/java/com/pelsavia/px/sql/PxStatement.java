/*
 * Bundles one SQL string with a statement-type string and a parameter list, stored at construction
 * and returned as given by the getters.
 */
package com.pelsavia.px.sql;

import java.util.List;

public class PxStatement
{
  String                  m_statementType;

  List<PxParameter>   m_parameters;

  String                  m_sql;

  public PxStatement(String statementType, List<PxParameter> parameters, String sql)
  {
    m_statementType = statementType;
    m_parameters = parameters;
    m_sql = sql;
  }

  public String getStatementType()
  {
    return m_statementType;
  }

  public String getSql()
  {
    return m_sql;
  }

  public List<PxParameter> getParameters()
  {
    return m_parameters;
  }

}
