/*
 * Records view preferences for new activity filters. For each new object, every field that
 * directly depends on GroupCalc in the activity filter definition goes to insertViewPrefIfPresent,
 * under a namespace made of the filter view type's text followed by a dot.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateActivityFilterEngine extends AbstractCreateViewPrefEngine
{
  /**
   * Computed once when the class loads, so all instances and calls share one dependency list.
   */
  private static final String[] groupCalcDependentFields = 
                                         ActivityFilterDef.ACTIVITYFILTER_DEF.getDirectDependentFields(
                                                                                   ActivityFilterDef.FLD_GroupCalc);

  public CreateActivityFilterEngine(PTransaction tran)
  {
    super(tran);
  }
  
  @Override
  protected List<? extends BusinessObject> getViewPrefBOs(BusinessObject[] newBOs)
      throws PhoenixException
  {
    List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();

    String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
    
    for(BusinessObject bo:newBOs)
    {
      try
      {
        for(int i=0;i<groupCalcDependentFields.length; i++)
        {
          insertViewPrefIfPresent(bo, ns, groupCalcDependentFields[i]);
        }
      }
      catch(PrmRowSetException e)
      {
        throw new PhoenixException(e.getMessage(), e);
      }
    }
    
    return ret;
  }
  
  @Override
  protected String getViewPrefIdFieldName()
  {
    return ActivityFilterDef.FLD_ActivityFilterId;
  }
}
