/*
 * Sets up an OriCalculateEngine for TABLEDEFINITION_DEF that computes nothing, because its
 * dispatch ignores every field id.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.TableDefinitionDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business Object: TableDefinition calculate engine with no calculated fields.
 *
 */
public class TableDefinitionCE extends OriCalculateEngine
{
  /**
   * Static block
   */
  static {
    // Runs initFields once at class load, before any instance exists.
    CalculateEngineImpl.initFields(TableDefinitionDef.TABLEDEFINITION_DEF);
  }

  public TableDefinitionCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, TableDefinitionDef.TABLEDEFINITION_DEF);
  }

  /**
   * Empty body: any field id sent here returns at once and leaves the row set, its cursor and the
   * column map unchanged.
   */
  public void dispatch(String field_id, PrmRowSet prs, Map<String, Integer> fieldNameToColumnMap)
    throws IOException, PhoenixException, SQLException
  {
  }
}
