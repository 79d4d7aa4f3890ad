package com.pelsavia.infr.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Quiet close of JDBC resources in finally blocks: a null argument is ignored and a failure to
 * close is logged, never thrown, so it cannot hide the exception of the work that came before.
 */
public final class DBCloserUtils {
  private static final Logger logger = LoggerFactory.getLogger(DBCloserUtils.class);

  /**
   * Private so the class is never instantiated.
   */
  private DBCloserUtils() {
  }

  public static void close(ResultSet rs) {
    close(rs, "result set");
  }

  public static void close(Statement stmt) {
    close(stmt, "statement");
  }

  public static void close(Connection conn) {
    close(conn, "connection");
  }

  /**
   * AutoCloseable covers ResultSet, Statement and Connection, so the null check and the logging
   * live in one place.
   */
  private static void close(AutoCloseable resource, String kind) {
    if (resource == null) {
      return;
    }
    try {
      resource.close();
    } catch (Exception e) {
      // Logged at debug level, so failed closes are silent at normal log levels.
      logger.debug("closing " + kind + " failed", e);
    }
  }
}
