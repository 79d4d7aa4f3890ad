/*
 * Pairs a URL with a list of statements, returning both as given.
 */
package com.pelsavia.px.sql;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PxSql
{
  URL                m_URL;

  List<PxStatement>  m_PxStatements = new ArrayList<PxStatement>();

  public PxSql(URL url, List<PxStatement> statements)
  {
    m_URL = url;

    // Replaces the empty default list; a null argument leaves it null.
    m_PxStatements = statements;
  }

  public URL getURL()
  {
    return m_URL;
  }

  public List<PxStatement> getPxStatements()
  {
    return m_PxStatements;
  }
}
