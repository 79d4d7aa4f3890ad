/*
 * Limits an activity to one owner row in the taskuser table, keyed by the task id in field 1 of
 * each object. The unique-constraint check reads the first user_id stored for each object's task
 * and rejects the batch if it differs from field 2. The business rule, which runs only on create,
 * refuses any task that already has a row. Row-set and I/O failures are rethrown as
 * PhoenixException with the original cause attached.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.Collections;
import java.util.List;

/**
 * ActivityOwner Update Engine.
 */
public class ActivityOwnerUE extends UpdateEngineImpl {

  public ActivityOwnerUE(PTransaction pTran) {
    super(pTran);
  }

  protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos, BOFieldException bfe)
      throws PhoenixException {

    // An empty array skips the query and returns bfe unchanged.
    if (bos.length > 0) {
      StringBuilder query = new StringBuilder("select user_id from taskuser where task_id = ?");
      int verifyActivityOwner;
      PrmRowSet rs;
      for (BusinessObject bo : bos) {
        verifyActivityOwner = bo.getInt(1);
        try {
          rs = executeSelect(query.toString(), Types.INTEGER, Integer.valueOf(verifyActivityOwner));
          // Only the first returned row is compared, and an owner equal to field 2 passes. For
          // example, if task 10 is owned by user 5, field 2 = 5 passes and field 2 = 7 throws.
          if (rs.first() && rs.getInt(1) != bo.getInt(2)) {
            // The code throws instead of adding to bfe, so the first conflicting object stops the
            // whole batch.
            throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                    "err.assignmorethanoneusertoactivity"));
          }
        } catch (PrmRowSetException prmEx) {
          throw new PhoenixException("performUniqueConstraintCheck:" + prmEx.getMessage(), prmEx);
        } catch (IOException ioe) {
          throw new PhoenixException("performUniqueConstraintCheck:" + ioe.getMessage(), ioe);
        }
      }
    }
    return bfe;
  }

  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
    // A count above zero means the task already has an owner row, so creating another is refused.
    // Updates skip the query and return an empty list.
    if (getCalledByCreateEngine()) {
      StringBuilder query = new StringBuilder("select count(*) from taskuser where task_id = ?");
      int verifyActivityOwner = bo.getInt(1);
      PrmRowSet rs;
      try {
        rs = executeSelect(query.toString(), Types.INTEGER, Integer.valueOf(verifyActivityOwner));
        if (rs.first() && rs.size() > 0 && rs.getInt(1) > 0) {
          throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                  "err.assignmorethanoneusertoactivity"));
        }
      } catch (PrmRowSetException prmEx) {
        throw new PhoenixException("performUniqueConstraintCheck:" + prmEx.getMessage(), prmEx);
      } catch (IOException ioe) {
        throw new PhoenixException("performUniqueConstraintCheck:" + ioe.getMessage(), ioe);
      }
    }
    return Collections.emptyList();
  }

}
