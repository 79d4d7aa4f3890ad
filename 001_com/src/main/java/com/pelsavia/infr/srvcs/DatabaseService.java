package com.pelsavia.infr.srvcs;

/**
 * A service that works against one of the configured databases: it is told the id of that
 * database before use (by the subsystem start-up for each bean, or by the code that creates it).
 */
public interface DatabaseService
{
  void setDatabaseId(String databaseId);
}
