package com.pelsavia.infr.db;

import javax.sql.DataSource;

/**
 * Supplies two pools: a default one for reads and a transactional one for writes. It also gives
 * the database encoding and the table owner; the constants are fixed string values.
 */
public interface SQLConnectionPoolMgr
{
  public static final String DBTYPE_EXPECTED = "PMDB";

  public static final String AUTH_NATIVE = "NATIVE";

  public static final String AUTH_WEBSSO = "WebSSO";

  public static final String AUTH_LDAP = "LDAP";

  public static final String AUTH_UNKNOWN_INVALID_DB = "INVALID_DB";

  /**
   * Returns Default coninnection pool i.e. Non- Transactional connection pool
   * this datasource will be used for read only tasks. Please use
   * getTransactionalDataSource() for any operations, which needs to modify DB.
   *
   * @return read only datasource (connection pool)
   */
  public DataSource getDataSource();

  /**
   * Returns transactional connection pool, mainly used to modify the data.
   *
   * @return transactional connection pool (connection pool)
   */
  public DataSource getTransactionalDataSource();

  /**
   * Returns the database encoding.
   *
   * @return the database encoding
   */
  public String getEncoding();

  /**
   * Returns the owner of tables.
   *
   * @return the owner of tables
   */
  public String getTableOwner();

}
