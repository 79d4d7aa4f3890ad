/*
 * Maps a field name to its AuditSettingCE calc method through the id AuditSettingDef gives it,
 * then hands that method the row set and the name-to-column map. Ids 4 to 7 each have one method.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AuditSettingCE;
import com.pelsavia.bo.schema.def.AuditSettingDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AuditSettingCalcDispatcher {

  public AuditSettingCalcDispatcher() {
  }

  public static void dispatchCalc(AuditSettingCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = AuditSettingDef.AUDITSETTING_DEF.getFieldId(fName);
    switch (fId) {
    case 4:
      ce.calc_AuditTableName(prs, fieldColMap);
      break;
    case 5:
      ce.calc_AuditInsert(prs, fieldColMap);
      break;
    case 6:
      ce.calc_AuditUpdate(prs, fieldColMap);
      break;
    case 7:
      ce.calc_AuditDelete(prs, fieldColMap);
      break;
    // An unmatched id runs nothing and raises no error, so that field is silently skipped.
    default:
      break;
    }
  }
}
