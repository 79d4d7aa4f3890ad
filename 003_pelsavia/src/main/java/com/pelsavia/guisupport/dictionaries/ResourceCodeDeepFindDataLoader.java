/*
 * Supplies the resource-code query for DictionaryDeepFindDataLoader. getFindResultFromDB passes
 * the session's request and the inherited search text to SpecialQueryHelper.findResourceCodeValue
 * and returns its map from business-object class to matching ids.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;

import java.util.List;
import java.util.Map;

public class ResourceCodeDeepFindDataLoader
  extends DictionaryDeepFindDataLoader
{
  private static final long serialVersionUID = 7295760959622877980L;

  public ResourceCodeDeepFindDataLoader(PSessionCommands session)
  {
    super(session);
  }

  @Override
  protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB() throws PhoenixException
  {
    return SpecialQueryHelper.findResourceCodeValue(m_session.getRequest(), m_searchText);
  }
}
