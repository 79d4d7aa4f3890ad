package com.pelsavia.bo.base;

/**
 * A transaction for engine tests run without a server: it starts with no request of its own
 * (subclasses hand one in through getRequest) and an empty transaction cache.
 */
public class MockPTransaction extends BOTransaction
{
  public MockPTransaction()
  {
    // A null request goes to BOTransaction, so a test that needs a request must subclass this.
    super(null);
  }
}
