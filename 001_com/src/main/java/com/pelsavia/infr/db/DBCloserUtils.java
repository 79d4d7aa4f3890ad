package com.pelsavia.infr.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Quiet close of JDBC resources in finally blocks: a null argument is ignored and a failure to
 * close is logged, never thrown, so it cannot hide the exception of the work that came before.
 */
public final class DBCloserUtils {
  private static final Logger logger = LoggerFactory.getLogger(DBCloserUtils.class);

  private DBCloserUtils() {
  }

  public static void close(ResultSet rs) {
    if (rs == null) {
      return;
    }
    try {
      rs.close();
    } catch (SQLException | RuntimeException e) {
      logger.debug("closing result set failed", e);
    }
  }

  public static void close(Statement stmt) {
    if (stmt == null) {
      return;
    }
    try {
      stmt.close();
    } catch (SQLException | RuntimeException e) {
      logger.debug("closing statement failed", e);
    }
  }

  public static void close(Connection conn) {
    if (conn == null) {
      return;
    }
    try {
      conn.close();
    } catch (SQLException | RuntimeException e) {
      logger.debug("closing connection failed", e);
    }
  }
}
