package com.pelsavia.dbcrud.copy;

import com.oracle.pgbu.db.framework.DbLib_Utils;
import com.oracle.pgbu.db.framework.interfaces.DbContext;
import com.oracle.pgbu.db.framework.interfaces.DbObjectColumnMetaData;
import com.oracle.pgbu.db.framework.interfaces.DbStructuredObjectMetaData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * Helper class over queries used during testing.
 */
public final class TestDataHelper {

  /**
   * Runs select query for given table (with given filter) and stores the result in List of LinkedHashMap.
   * Each map represents a record from result set. The key field is field name.
   *
   */
  public static List<LinkedHashMap> loadResultSet(DbContext dbContext, String tableName, String wherePart) throws SQLException {
    // Column metadata lists the columns copied into each row map, so every column appears in the
    // map even when its value is null.
    DbLib_Utils utils = new DbLib_Utils(dbContext);
    final DbStructuredObjectMetaData metaData = utils.getObjectMetaData(tableName, false);
    final ArrayList aReturnTable = new ArrayList();
    JdbcTemplate template = new JdbcTemplate(dbContext.getDataSource());
    // tableName and wherePart are inserted as raw text, so wherePart must carry its own "where"
    // keyword, or be empty to select all rows.
    template.query(String.format("select * from %s %s", tableName, wherePart), new RowMapper() {
      @Override
      public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        LinkedHashMap<String,Object> col = new LinkedHashMap<String,Object>();
        aReturnTable.add(col);
        for (DbObjectColumnMetaData column : metaData.getColumns()) {
          col.put(column.getColumnName(), rs.getObject(column.getColumnName()));
        }
        // Rows are gathered in aReturnTable; the mapper's return value is discarded.
        return null;
      }
    });
    return aReturnTable;
  }

  public static int getXrefId(DbContext dbContext, String ref_tableName, String sourceId) throws SQLException {
    JdbcTemplate template = new JdbcTemplate(dbContext.getDataSource());
    // queryForObject throws when no row or more than one row matches, and unboxing fails on a null
    // NEW_ID.
    int newId = template.queryForObject("Select NEW_ID from PC_KEY_XREF WHERE REF_TABLE=? AND SOURCE_ID=?",
                                        Integer.class,
                                        ref_tableName,
                                        sourceId);
    return newId;
  }

  /**
   * Get value of specified field from first record of the table rows matching the filter.
   * @return the field value as text, or null when no record matches
   */
  public static String getFieldValue(DbContext dbContext, String fieldName, String tableName, String wherePart) throws SQLException {
    List<LinkedHashMap> rows = loadResultSet(dbContext, tableName, wherePart);
    // A null value in the named field throws NullPointerException rather than returning null.
    return rows.size()==0 ? null : rows.get(0).get(fieldName).toString();
  }

  public static void deleteAllXrefs(DbContext dbContext) {

    JdbcTemplate template = new JdbcTemplate(dbContext.getDataSource());
    // Removes every row of the cross-reference table, with no filter.
    template.execute("delete pc_key_xref");

  }
}
