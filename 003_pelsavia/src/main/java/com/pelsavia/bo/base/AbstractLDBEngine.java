/*
 * Stubs the whole LDBEngine contract without any fields, so a subclass implements only the calls
 * its callers actually make and gets a runtime failure for the rest. Because nothing is stored
 * here, overrides never need to call super and no call order is imposed.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * AbstractLDBEngine can be subclassed to override certain methods of
 * LDBEngine for a specific purpose. Every method not overridden throws
 * UnsupportedOperationException, except executeUpdate, which returns 0.
 */
public class AbstractLDBEngine
  implements LDBEngine {

  /**
   * Two addDMLSQLToTransaction overloads exist and neither delegates to the other, so overriding
   * the plain-string form leaves the bind-parameter form throwing.
   */
  @Override
  public void addDMLSQLToTransaction(String sSQL) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public String clientServerPhysicalToLogical(BusinessObjectDef boDef,  String sClientServerPhysicalFieldName,   String pTable) throws SQLException, PrmRowSetException, IOException, PhoenixException { 

  throw new UnsupportedOperationException();    
  }

  @Override
  public int updateObjects(BusinessObjectDef businessObjectDef, PrmRowSet prsValues, PrmRowSet oldValueRowSet) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * Copy operations, like copyActivity further down, are unavailable unless a subclass supplies
   * them.
   */
  @Override
  public int copyProject(ObjectId copyFromProjectObjectId, ObjectId projwbsId, String copyOptions, int dupCount) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * getDescendantIdList and getDescendantIds are independent stubs; supporting one does not give
   * the other.
   */
  @Override
  public List<String> getDescendantIdList(String sBandByFieldName, Object bandByFieldValue) throws SQLException, PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public String getDescendantIds(String sBandByFieldName, Object bandByFieldValue) throws SQLException, PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * No field backs this flag here; a subclass that keeps it has to override both this getter and
   * setCalledByCreateEngine, since either one left alone throws.
   */
  @Override
  public boolean getCalledByCreateEngine() {
    throw new UnsupportedOperationException();    
  }

  @Override
  public String getProjPropValue(String sProjectId, String sPropertyName) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public Timestamp getSafetyDate() throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PrmRowSet selectObjects(String strFrom, PrmBindParam[] bindParams, PrmRowSet prmRequest, int convertFlags, int start, boolean bDataNeeded) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void setCalledByCreateEngine(boolean bCalledByCreateEngine) {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void addDMLSQLToTransaction(String sSQL, PrmBindParam... bindParams) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * Even the trace hooks throw, so a subclass handed to code that traces needs TRACEMSG and both
   * TRACESQL overloads, even as empty bodies.
   */
  @Override
  public void TRACEMSG(String msg) {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void TRACESQL(String sql) {
    throw new UnsupportedOperationException();    
  }
  
  @Override
  public void TRACESQL(String sql, String sqlID) {
    throw new UnsupportedOperationException();    
  }
  
  /**
   * The three transaction methods are separate stubs; overriding only beginTransaction still
   * leaves commit and rollback throwing.
   */
  @Override
  public boolean beginTransaction() throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void commitTransaction() throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void rollbackTransaction() throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public ResultSet executeQuery(PreparedStatement pstmt) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * Unlike its siblings this never throws: pstmt is not executed or even read, and 0 comes back
   * whether or not any row would have matched, so a caller checking the count sees an update that
   * changed nothing.
   */
  @Override
  public int executeUpdate(PreparedStatement pstmt) throws PhoenixException {
    return 0;
  }

  /**
   * Five executeSelect overloads follow, none routed through another; a subclass overrides each
   * signature its callers use, e.g. supporting only executeSelect(String) still throws for the
   * three-string form.
   */
  @Override
  public PrmRowSet executeSelect(String sQuery) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PrmRowSet executeSelect(String sSelectList, String sTables, String sWhere) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PrmRowSet executeSelect(String sWhereClause, int memberOfList, Object milestoneListId) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams, PrmRowSet prmRequest, int convertFlags, int start, boolean bOptimizeSql, boolean bDataNeeded) throws PhoenixException, IOException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void executeStatement(String sProcedure, PrmStoredProcParam[] params) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public String fixupSQLForDBType(String sSQL) {
    throw new UnsupportedOperationException();    
  }

  /**
   * getDBType throws too, so nothing about the database can be read from an instance that does not
   * override it.
   */
  @Override
  public DBType getDBType() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getEncoding() {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PTransaction getPTransaction() {
    throw new UnsupportedOperationException();    
  }

  /**
   * leaseConnection and releaseConnection are separate stubs, so overriding one does not supply
   * its partner.
   */
  @Override
  public boolean leaseConnection(boolean bCommitsAllowed) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public CallableStatement prepareCall(String sSQL) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public PreparedStatement prepareStatement(String sSQL) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public void releaseConnection() throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * Throws before reading any argument, so dboDef is left unchanged and null arguments make no
   * difference.
   */
  @Override
  public void addUDFsToBODef(DynamicBusinessObjectDef dboDef, IdAccumulator uidList, Set<String> udfTypes, int nUDFSelectionPref) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  @Override
  public int copyActivity(ObjectId activtyObjectId, ObjectId projectObjectId, String copyOptions, String copyFrom) throws PhoenixException {
    throw new UnsupportedOperationException();    
  }

  /**
   * getDBDate, like getSafetyDate, has no fallback value; it throws rather than returning a
   * current time.
   */
  @Override
  public Timestamp getDBDate() {
    throw new UnsupportedOperationException();    
  }
  
}
