package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityNoteUpdateCE;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches each calculated field of ActivityNoteUpdateDef to its calc method on ActivityNoteUpdateCE.
 */
public class ActivityNoteUpdateDispatcher
{
  public static void dispatch(ActivityNoteUpdateCE          engine,
                                  String               fieldName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF.getFieldId(fieldName);
    switch(fid)
    {
      case 5:
        engine.calc_Status(rs, colmap);
        break;
      // Other ids return silently.
      default:
        break;
    }
  }
}
