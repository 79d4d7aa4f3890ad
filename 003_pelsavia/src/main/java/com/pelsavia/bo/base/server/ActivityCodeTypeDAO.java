/*
 * Server DAO for activity code types, whose delete hands the work to a dedicated delete engine
 * instead of using the inherited delete.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.rules.delete.ActivityCodeTypeDeleteEngine;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.common.value.ObjectId;

public class ActivityCodeTypeDAO
  extends ServerDAOImpl<ActivityCodeType>
  {
  public ActivityCodeTypeDAO()
    {

    // Tells the base DAO which business object class it serves.
    setClass(ActivityCodeType.class);
    }

  /**
   @see ServerDAOImpl#delete(PTransaction, ObjectId[], ObjectId)
   */
  @Override
  public int delete(PTransaction pTran, ObjectId[] rowIds, ObjectId newId)
    throws PhoenixException
    {
    // Use the ActivityCodeTypeDeleteEngine to delete the Activity Codes

    ActivityCodeTypeDeleteEngine deleteEngine =
              new ActivityCodeTypeDeleteEngine( pTran,
                                                ActivityCodeTypeDef.getInstance());

    // Passes the row ids and the replacement id newId to the engine and returns the engine's
    // result.
    return deleteEngine.deleteActivityType(rowIds, newId);
    }
  }
