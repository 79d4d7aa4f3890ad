/*
 * Works out which activity fields the session user may not edit, from the not-editable field list
 * on the user's UI view. Super users, users without a view id and views that fail to load all get
 * an empty set.
 */
package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.schema.client.UIView;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.HashSet;
import java.util.Set;

public class ActivityFieldSecurityHelper
{
  public static Set<String> loadNotEditableFields(PSessionCommands psess) throws PhoenixException
  {
    Set<String> result = new HashSet<String>();

    // Super users skip the view lookup entirely.
    if (ReqMgrFactory.getReqMgr().isSuperUser(psess.getRequest()))
    {
      return result;
    }
    String uiViewId = psess.getUserObject().getRawString(UserDef.FLD_UIViewId);
    if (uiViewId != null && uiViewId.length() > 0)
    {
      // Only the not-editable-fields column is loaded; a view id that is not an integer throws
      // NumberFormatException.
      UIView view = ClientDAOFactory.getInstance().getDAO(UIView.class).load(psess,
          UIViewDef.FLD_ActivityNotEditableFields, new ObjectId(Integer.parseInt(uiViewId)));
      if (view != null)
      {
        // Example: a stored value of "StartActualStart,Notes" becomes Notes plus the start date
        // and actual start fields.
        result.addAll(StrUtil.csvToList(view.getRawString(UIViewDef.FLD_ActivityNotEditableFields)));
        //"StartActualStart" is not a valid field so we must look for the real fields
        if (result.contains("StartActualStart"))
        {
          result.remove("StartActualStart");
          result.add(ActivityDef.FLD_StartDate);
          result.add(ActivityDef.FLD_ActualStart);              
        }
        //"FinishActualFinish" is not a valid field so we must look for the real fields
        if (result.contains("FinishActualFinish"))
        {
          result.remove("FinishActualFinish");
          result.add(ActivityDef.FLD_FinishDate);
          result.add(ActivityDef.FLD_ActualFinish);              
        }
      }
    }
    return result;
  }
}
