/*
 * For each new view object, every field that directly depends on GroupCalc in the view definition
 * goes to insertValueOrDefault. The namespace is formed from the ACTIVITY_LWF_VIEW view type's
 * text plus a dot, and the preferences are tied to the id column named by getViewPrefIdColumnName.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Create engine for the ActivityLWFView BO; stores the view preferences of
 * the group calculation dependent fields.
 */
public class CreateActivityLWFViewEngine extends AbstractCreateViewPrefEngine
{
  /**
   * Resolved once at class load; the same array is read for every object of every batch.
   */
  private static final String[] groupCalcDependentFields =
                                         ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF.getDirectDependentFields(
                                                                                   ActivityLWFViewDef.FLD_GroupCalc);
  public CreateActivityLWFViewEngine(PTransaction pTran)
  {
    super(pTran);
  }
  
  @Override
  protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs)
      throws PhoenixException
  {
    List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();

    String ns = ViewType.ACTIVITY_LWF_VIEW.toString() + '.';
    
    for(BusinessObject bo:newBOs)
    {
      try
      {
        for(int i=0;i<groupCalcDependentFields.length; i++)
        {
          insertValueOrDefault(bo, ns, groupCalcDependentFields[i]);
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
  protected String getViewPrefIdColumnName()
  {
    return ActivityLWFViewDef.FLD_ActivityViewId;
  }  
}
