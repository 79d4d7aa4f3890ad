package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AlertDef;

import java.util.Map;

/**
 * A class that performs the database updates for an Alert object.
 * This class is to be used with {@link com.pelsavia.bo.schema.def.AlertDef} based business object.
 *
 *
 */
public class AlertUE extends BOUpdateProcessor
{
  /**
   * @param pTran transaction provider.
   */
  public AlertUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * @param bo object which is getting updated.
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
  {
    Integer alertId;
    Map<String, String> params;
    String name, value;
    // setting_id numbers params from 1 in map iteration order, e.g. three params get 1, 2 and 3.
    int index = 1;

    // Nothing is written unless field 6 changed and updates are enabled.
    if (bo.isFieldChanged(6) && updatesEnabled)
    {
      alertId = bo.getObjectId().toInteger();

      // Remove any params stored earlier for this alert
      executeUpdate(
        "delete from alertparam where alert_id = ?",
        new int[] {4},
        new Object[] {alertId});

      // Persist the alert params 
      params = (Map<String, String>) bo.getValue(AlertDef.FLD_AlertParams);

      // The params map must not be null here. An empty map inserts no rows.
      for (Map.Entry<String, String> mapEntry : params.entrySet())
      {
        name = mapEntry.getKey();
        value = mapEntry.getValue();

        executeUpdate(
          // SQL stmt
          "insert into alertparam (alert_id, setting_id, setting_name, setting_value) " +
          "values(?,?,?,?)",
          // sql parameter type
          new int[] {4, 4, 12, 12},
          // parameter values
          new Object[] {alertId, Integer.valueOf(index), name, value});

        index++;
      }
    }
  }
}
