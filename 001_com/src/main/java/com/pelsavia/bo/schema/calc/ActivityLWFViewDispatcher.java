package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityLWFViewCE;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches each calculated field of ActivityLWFViewDef to its calc method on ActivityLWFViewCE.
 */
public class ActivityLWFViewDispatcher
{
  public static void dispatch(ActivityLWFViewCE          engine,
                                  String               fieldName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF.getFieldId(fieldName);
    switch(fid)
    {
      case 5:
        engine.calc_AssociatedUsers(rs, colmap);
        break;
      case 8:
        engine.calc_GroupCalc(rs, colmap);
        break;
      // Other ids return silently.
      default:
        break;
    }
  }
}
