/*
 * Builds criteria for the session user's activities: those linked to the user in taskuser and,
 * when a Resource belongs to the user, those in taskrsrc for that resource or with it as primary
 * resource. The resource is looked up again each time the criteria are computed.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;

import java.sql.Types;
import java.util.List;

public class MyActivitiesStandardFilter extends StandardActivityFilter
{
  private final PSessionCommands m_session;

  /**
   * Filter the activites that are mine :
   * <ul>
   * <li>Activites that are assigned to the current user</li>
   * <li>Activites that are assigned to the current resource</li>
   * <li>Activites that are primary resourced to the current resource</li>
   * </ul>
   * 
   * @param filter
   * @param session
   * @throws PhoenixException
   */
  public MyActivitiesStandardFilter(ActivityFilterDelegate filter, PSessionCommands session) throws PhoenixException
  {
    super(filter, null, new Object[0]);
    m_session = session;
  }

  @Override
  protected int getRequiredParamsLength()
  {
    return 0;
  }

  @Override
  protected Class<?>[] getRequiredParamsTypes()
  {
    return new Class[0];
  }

  @Override
  protected String getStandardFilterCriteriaInternal(List<Object> params) throws PhoenixException
  {
    StringBuilder filter = new StringBuilder(50);
    filter.append(" (ActivityId IN (SELECT task_id FROM taskuser WHERE user_id = ");
    filter.append(m_session.getUserId());
    Resource rsrc = loadResource();
    // Example: user 7 with resource 12 gives ' (ActivityId IN (SELECT task_id FROM taskuser WHERE
    // user_id = 7 UNION SELECT task_id FROM taskrsrc WHERE rsrc_id = 12) OR PrimaryResourceId =
    // 12) '; with no resource only the taskuser subquery stays inside the outer parentheses.
    if (rsrc != null)
    {
      filter.append(" UNION SELECT task_id FROM taskrsrc WHERE rsrc_id = ");
      filter.append(rsrc.getRawString(ResourceDef.FLD_ResourceId));
    }
    // Closes the IN subquery before the optional OR, so the parentheses balance whether or not a
    // resource was found.
    filter.append(")");
    if (rsrc != null)
    {
      filter.append(" OR PrimaryResourceId = ");
      filter.append(rsrc.getRawString(ResourceDef.FLD_ResourceId));
    }
    filter.append(") ");
    return filter.toString();
  }

  protected Resource loadResource() throws PhoenixException
  {
    // Loads only the ResourceId field of resources whose UserId equals the session user, skipping
    // resource security on load; the first match is used and no match yields null.
    PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, "Resource");
    options.addBindParam(Types.INTEGER, Integer.valueOf(m_session.getUserId()));
    Resource[] rsrc = ClientDAOFactory.getInstance().getDAO(Resource.class)
        .load(m_session, ResourceDef.FLD_ResourceId, "UserId = ?", options, null);
    if (rsrc != null && rsrc.length > 0)
      return rsrc[0];
    return null;
  }

  @Override
  protected Object parseParam(int i, String param)
  {
    return null;
  }

}
