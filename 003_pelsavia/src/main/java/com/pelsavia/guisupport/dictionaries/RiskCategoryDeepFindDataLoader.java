/*
 * Supplies the risk-category query for DictionaryDeepFindDataLoader. getFindResultFromDB passes
 * the session's request and the inherited search text to SpecialQueryHelper.findRiskCategory and
 * returns its map from business-object class to matching ids.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;

import java.util.List;
import java.util.Map;

public class RiskCategoryDeepFindDataLoader
  extends DictionaryDeepFindDataLoader
{
  private static final long serialVersionUID = -2755483902570829967L;

  public RiskCategoryDeepFindDataLoader(PSessionCommands session)
  {
    super(session);
  }

  @Override
  protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB() throws PhoenixException
  {
    return SpecialQueryHelper.findRiskCategory(m_session.getRequest(), m_searchText);
  }
}
