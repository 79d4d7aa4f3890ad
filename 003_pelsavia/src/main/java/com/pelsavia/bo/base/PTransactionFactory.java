package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;

import java.sql.Connection;

/**
 * Create objects that extend the PTransaction interface.
 */
public class PTransactionFactory
{
  private PTransactionFactory()
  {
  }

  /**
   * Creates a transaction that is not a user transaction.
   */
  public static PTransaction createPTransaction(PRequest req, boolean longRunning)
      throws PhoenixException
  {
    return createPTransaction(req, longRunning, false);
  }

  /**
   * @param longRunning
   *          true means transaction is long running, check request options for
   *          request level override of Long running
   * @return the created object.
   */
  public static PTransaction createPTransaction(PRequest req,
      boolean longRunning, boolean userTransaction) throws PhoenixException
  {
    // See if there's an existing remote transaction
    PTransaction trans = findExistingTransaction(req);
    if (trans != null)
    {
      // A request bound to a remote transaction id gets a transaction on that connection. The
      // longRunning and userTransaction arguments are not applied to it.
      return trans;
    }

    // Else create a new transaction
    trans = new BOTransaction(req);

    // A request option can turn on long running even when the caller passed false. It never turns
    // long running off.
    if (longRunning
        || (req.getRequestOptions() != null && req.getRequestOptions().getOption(
            PRequestOptionItem.USE_LONG_RUNNING_TRANSACTION) != null))
    {
      trans.setLongRunning(true);
    }

    trans.setUserTransaction(userTransaction);

    return trans;

  }

  /**
   * Look for a existing remote transaction. If found, return a PTransaction
   * populated with that information. Otherwise, return null.
   */
  private static PTransaction findExistingTransaction(PRequest req)
      throws PhoenixException
  {
    RemoteTXId trId = req.getTransactionId();

    if (trId != null)
    {
      RemoteTransactionManager txMgr = RemoteTransactionManager.getInstance();
      Connection conn = txMgr.getConnection(trId);

      PTransaction trans = new BOTransaction(req);
      // Remote transactions are always marked as user transactions, whatever the caller requested.
      trans.setUserTransaction(true); // this is a remote transaction
      trans.setConnection(conn);
      return trans;
    }
    return null;
  }
}
