/*
 * Supplies the role query for DictionaryDeepFindDataLoader. getFindResultFromDB passes the
 * session's request, the roles definition, and the inherited search field name and text to
 * SpecialQueryHelper.findResourceOrRoleValue, and returns its map from business-object class to
 * ids.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.RolesDef;

import java.util.List;
import java.util.Map;

public class RolesDeepFindDataLoader
  extends DictionaryDeepFindDataLoader
{
  private static final long serialVersionUID = 786171814817209908L;

  public RolesDeepFindDataLoader(PSessionCommands session)
  {
    super(session);
  }

  @Override
  protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB() throws PhoenixException
  {
    return SpecialQueryHelper.findResourceOrRoleValue(m_session.getRequest(), RolesDef.ROLES_DEF, m_searchFieldName, m_searchText);
  }
}
