package com.pelsavia.infr.db;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;

/**
 * The metadata of a pooled connection's database: every call goes to the driver's metadata; the
 * wrapper also knows which configured database it describes.
 */
public class DatabaseMetaDataWrapper implements DatabaseMetaData {
  private final DatabaseMetaData metaData;
  /**
   * Used only in toString; no metadata result depends on it.
   */
  private final String databaseName;

  public DatabaseMetaDataWrapper(DatabaseMetaData metaData, String databaseName) {
    this.metaData = metaData;
    this.databaseName = databaseName;
  }

  @Override
  public String toString() {
    // Puts the configured database name next to the driver's own text for the metadata.
    return "DatabaseMetaData of database " + databaseName + ": " + metaData;
  }

  /**
   * Every method from here on passes its arguments through unchanged and lets the driver's
   * SQLException through, so each answer is the driver's own.
   */
  @Override
  public boolean allProceduresAreCallable() throws SQLException {
    return metaData.allProceduresAreCallable();
  }

  @Override
  public boolean allTablesAreSelectable() throws SQLException {
    return metaData.allTablesAreSelectable();
  }

  @Override
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
    return metaData.autoCommitFailureClosesAllResultSets();
  }

  @Override
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
    return metaData.dataDefinitionCausesTransactionCommit();
  }

  @Override
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
    return metaData.dataDefinitionIgnoredInTransactions();
  }

  @Override
  public boolean deletesAreDetected(int p1) throws SQLException {
    return metaData.deletesAreDetected(p1);
  }

  @Override
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
    return metaData.doesMaxRowSizeIncludeBlobs();
  }

  @Override
  public boolean generatedKeyAlwaysReturned() throws SQLException {
    return metaData.generatedKeyAlwaysReturned();
  }

  @Override
  public java.sql.ResultSet getAttributes(String p1, String p2, String p3, String p4) throws SQLException {
    return metaData.getAttributes(p1, p2, p3, p4);
  }

  @Override
  public java.sql.ResultSet getBestRowIdentifier(String p1, String p2, String p3, int p4, boolean p5) throws SQLException {
    return metaData.getBestRowIdentifier(p1, p2, p3, p4, p5);
  }

  @Override
  public String getCatalogSeparator() throws SQLException {
    return metaData.getCatalogSeparator();
  }

  @Override
  public String getCatalogTerm() throws SQLException {
    return metaData.getCatalogTerm();
  }

  @Override
  public java.sql.ResultSet getCatalogs() throws SQLException {
    return metaData.getCatalogs();
  }

  @Override
  public java.sql.ResultSet getClientInfoProperties() throws SQLException {
    return metaData.getClientInfoProperties();
  }

  @Override
  public java.sql.ResultSet getColumnPrivileges(String p1, String p2, String p3, String p4) throws SQLException {
    return metaData.getColumnPrivileges(p1, p2, p3, p4);
  }

  @Override
  public java.sql.ResultSet getColumns(String p1, String p2, String p3, String p4) throws SQLException {
    return metaData.getColumns(p1, p2, p3, p4);
  }

  @Override
  public java.sql.Connection getConnection() throws SQLException {
    // This is the connection the driver's metadata reports; the wrapper does not put a connection
    // of its own in its place.
    return metaData.getConnection();
  }

  @Override
  public java.sql.ResultSet getCrossReference(String p1, String p2, String p3, String p4, String p5, String p6) throws SQLException {
    return metaData.getCrossReference(p1, p2, p3, p4, p5, p6);
  }

  @Override
  public int getDatabaseMajorVersion() throws SQLException {
    return metaData.getDatabaseMajorVersion();
  }

  @Override
  public int getDatabaseMinorVersion() throws SQLException {
    return metaData.getDatabaseMinorVersion();
  }

  @Override
  public String getDatabaseProductName() throws SQLException {
    return metaData.getDatabaseProductName();
  }

  @Override
  public String getDatabaseProductVersion() throws SQLException {
    return metaData.getDatabaseProductVersion();
  }

  @Override
  public int getDefaultTransactionIsolation() throws SQLException {
    return metaData.getDefaultTransactionIsolation();
  }

  /**
   * No SQLException here, because the interface method declares none.
   */
  @Override
  public int getDriverMajorVersion() {
    return metaData.getDriverMajorVersion();
  }

  @Override
  public int getDriverMinorVersion() {
    return metaData.getDriverMinorVersion();
  }

  @Override
  public String getDriverName() throws SQLException {
    return metaData.getDriverName();
  }

  @Override
  public String getDriverVersion() throws SQLException {
    return metaData.getDriverVersion();
  }

  @Override
  public java.sql.ResultSet getExportedKeys(String p1, String p2, String p3) throws SQLException {
    return metaData.getExportedKeys(p1, p2, p3);
  }

  @Override
  public String getExtraNameCharacters() throws SQLException {
    return metaData.getExtraNameCharacters();
  }

  @Override
  public java.sql.ResultSet getFunctionColumns(String p1, String p2, String p3, String p4) throws SQLException {
    return metaData.getFunctionColumns(p1, p2, p3, p4);
  }

  @Override
  public java.sql.ResultSet getFunctions(String p1, String p2, String p3) throws SQLException {
    return metaData.getFunctions(p1, p2, p3);
  }

  @Override
  public String getIdentifierQuoteString() throws SQLException {
    return metaData.getIdentifierQuoteString();
  }

  @Override
  public java.sql.ResultSet getImportedKeys(String p1, String p2, String p3) throws SQLException {
    return metaData.getImportedKeys(p1, p2, p3);
  }

  @Override
  public java.sql.ResultSet getIndexInfo(String p1, String p2, String p3, boolean p4, boolean p5) throws SQLException {
    return metaData.getIndexInfo(p1, p2, p3, p4, p5);
  }

  @Override
  public int getJDBCMajorVersion() throws SQLException {
    return metaData.getJDBCMajorVersion();
  }

  @Override
  public int getJDBCMinorVersion() throws SQLException {
    return metaData.getJDBCMinorVersion();
  }

  @Override
  public int getMaxBinaryLiteralLength() throws SQLException {
    return metaData.getMaxBinaryLiteralLength();
  }

  @Override
  public int getMaxCatalogNameLength() throws SQLException {
    return metaData.getMaxCatalogNameLength();
  }

  @Override
  public int getMaxCharLiteralLength() throws SQLException {
    return metaData.getMaxCharLiteralLength();
  }

  @Override
  public int getMaxColumnNameLength() throws SQLException {
    return metaData.getMaxColumnNameLength();
  }

  @Override
  public int getMaxColumnsInGroupBy() throws SQLException {
    return metaData.getMaxColumnsInGroupBy();
  }

  @Override
  public int getMaxColumnsInIndex() throws SQLException {
    return metaData.getMaxColumnsInIndex();
  }

  @Override
  public int getMaxColumnsInOrderBy() throws SQLException {
    return metaData.getMaxColumnsInOrderBy();
  }

  @Override
  public int getMaxColumnsInSelect() throws SQLException {
    return metaData.getMaxColumnsInSelect();
  }

  @Override
  public int getMaxColumnsInTable() throws SQLException {
    return metaData.getMaxColumnsInTable();
  }

  @Override
  public int getMaxConnections() throws SQLException {
    return metaData.getMaxConnections();
  }

  @Override
  public int getMaxCursorNameLength() throws SQLException {
    return metaData.getMaxCursorNameLength();
  }

  @Override
  public int getMaxIndexLength() throws SQLException {
    return metaData.getMaxIndexLength();
  }

  @Override
  public int getMaxProcedureNameLength() throws SQLException {
    return metaData.getMaxProcedureNameLength();
  }

  @Override
  public int getMaxRowSize() throws SQLException {
    return metaData.getMaxRowSize();
  }

  @Override
  public int getMaxSchemaNameLength() throws SQLException {
    return metaData.getMaxSchemaNameLength();
  }

  @Override
  public int getMaxStatementLength() throws SQLException {
    return metaData.getMaxStatementLength();
  }

  @Override
  public int getMaxStatements() throws SQLException {
    return metaData.getMaxStatements();
  }

  @Override
  public int getMaxTableNameLength() throws SQLException {
    return metaData.getMaxTableNameLength();
  }

  @Override
  public int getMaxTablesInSelect() throws SQLException {
    return metaData.getMaxTablesInSelect();
  }

  @Override
  public int getMaxUserNameLength() throws SQLException {
    return metaData.getMaxUserNameLength();
  }

  @Override
  public String getNumericFunctions() throws SQLException {
    return metaData.getNumericFunctions();
  }

  @Override
  public java.sql.ResultSet getPrimaryKeys(String p1, String p2, String p3) throws SQLException {
    return metaData.getPrimaryKeys(p1, p2, p3);
  }

  @Override
  public java.sql.ResultSet getProcedureColumns(String p1, String p2, String p3, String p4) throws SQLException {
    return metaData.getProcedureColumns(p1, p2, p3, p4);
  }

  @Override
  public String getProcedureTerm() throws SQLException {
    return metaData.getProcedureTerm();
  }

  @Override
  public java.sql.ResultSet getProcedures(String p1, String p2, String p3) throws SQLException {
    return metaData.getProcedures(p1, p2, p3);
  }

  @Override
  public java.sql.ResultSet getPseudoColumns(String p1, String p2, String p3, String p4) throws SQLException {
    return metaData.getPseudoColumns(p1, p2, p3, p4);
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
    return metaData.getResultSetHoldability();
  }

  @Override
  public java.sql.RowIdLifetime getRowIdLifetime() throws SQLException {
    return metaData.getRowIdLifetime();
  }

  @Override
  public String getSQLKeywords() throws SQLException {
    return metaData.getSQLKeywords();
  }

  @Override
  public int getSQLStateType() throws SQLException {
    return metaData.getSQLStateType();
  }

  @Override
  public String getSchemaTerm() throws SQLException {
    return metaData.getSchemaTerm();
  }

  @Override
  public java.sql.ResultSet getSchemas() throws SQLException {
    return metaData.getSchemas();
  }

  @Override
  public java.sql.ResultSet getSchemas(String p1, String p2) throws SQLException {
    return metaData.getSchemas(p1, p2);
  }

  @Override
  public String getSearchStringEscape() throws SQLException {
    return metaData.getSearchStringEscape();
  }

  @Override
  public String getStringFunctions() throws SQLException {
    return metaData.getStringFunctions();
  }

  @Override
  public java.sql.ResultSet getSuperTables(String p1, String p2, String p3) throws SQLException {
    return metaData.getSuperTables(p1, p2, p3);
  }

  @Override
  public java.sql.ResultSet getSuperTypes(String p1, String p2, String p3) throws SQLException {
    return metaData.getSuperTypes(p1, p2, p3);
  }

  @Override
  public String getSystemFunctions() throws SQLException {
    return metaData.getSystemFunctions();
  }

  @Override
  public java.sql.ResultSet getTablePrivileges(String p1, String p2, String p3) throws SQLException {
    return metaData.getTablePrivileges(p1, p2, p3);
  }

  @Override
  public java.sql.ResultSet getTableTypes() throws SQLException {
    return metaData.getTableTypes();
  }

  @Override
  public java.sql.ResultSet getTables(String p1, String p2, String p3, String[] p4) throws SQLException {
    return metaData.getTables(p1, p2, p3, p4);
  }

  @Override
  public String getTimeDateFunctions() throws SQLException {
    return metaData.getTimeDateFunctions();
  }

  @Override
  public java.sql.ResultSet getTypeInfo() throws SQLException {
    return metaData.getTypeInfo();
  }

  @Override
  public java.sql.ResultSet getUDTs(String p1, String p2, String p3, int[] p4) throws SQLException {
    return metaData.getUDTs(p1, p2, p3, p4);
  }

  @Override
  public String getURL() throws SQLException {
    return metaData.getURL();
  }

  @Override
  public String getUserName() throws SQLException {
    return metaData.getUserName();
  }

  @Override
  public java.sql.ResultSet getVersionColumns(String p1, String p2, String p3) throws SQLException {
    return metaData.getVersionColumns(p1, p2, p3);
  }

  @Override
  public boolean insertsAreDetected(int p1) throws SQLException {
    return metaData.insertsAreDetected(p1);
  }

  @Override
  public boolean isCatalogAtStart() throws SQLException {
    return metaData.isCatalogAtStart();
  }

  @Override
  public boolean isReadOnly() throws SQLException {
    return metaData.isReadOnly();
  }

  @Override
  public boolean isWrapperFor(Class<?> p1) throws SQLException {
    // Asked of the driver's metadata, so the answer does not take this wrapper into account.
    return metaData.isWrapperFor(p1);
  }

  @Override
  public boolean locatorsUpdateCopy() throws SQLException {
    return metaData.locatorsUpdateCopy();
  }

  @Override
  public boolean nullPlusNonNullIsNull() throws SQLException {
    return metaData.nullPlusNonNullIsNull();
  }

  @Override
  public boolean nullsAreSortedAtEnd() throws SQLException {
    return metaData.nullsAreSortedAtEnd();
  }

  @Override
  public boolean nullsAreSortedAtStart() throws SQLException {
    return metaData.nullsAreSortedAtStart();
  }

  @Override
  public boolean nullsAreSortedHigh() throws SQLException {
    return metaData.nullsAreSortedHigh();
  }

  @Override
  public boolean nullsAreSortedLow() throws SQLException {
    return metaData.nullsAreSortedLow();
  }

  @Override
  public boolean othersDeletesAreVisible(int p1) throws SQLException {
    return metaData.othersDeletesAreVisible(p1);
  }

  @Override
  public boolean othersInsertsAreVisible(int p1) throws SQLException {
    return metaData.othersInsertsAreVisible(p1);
  }

  @Override
  public boolean othersUpdatesAreVisible(int p1) throws SQLException {
    return metaData.othersUpdatesAreVisible(p1);
  }

  @Override
  public boolean ownDeletesAreVisible(int p1) throws SQLException {
    return metaData.ownDeletesAreVisible(p1);
  }

  @Override
  public boolean ownInsertsAreVisible(int p1) throws SQLException {
    return metaData.ownInsertsAreVisible(p1);
  }

  @Override
  public boolean ownUpdatesAreVisible(int p1) throws SQLException {
    return metaData.ownUpdatesAreVisible(p1);
  }

  @Override
  public boolean storesLowerCaseIdentifiers() throws SQLException {
    return metaData.storesLowerCaseIdentifiers();
  }

  @Override
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
    return metaData.storesLowerCaseQuotedIdentifiers();
  }

  @Override
  public boolean storesMixedCaseIdentifiers() throws SQLException {
    return metaData.storesMixedCaseIdentifiers();
  }

  @Override
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
    return metaData.storesMixedCaseQuotedIdentifiers();
  }

  @Override
  public boolean storesUpperCaseIdentifiers() throws SQLException {
    return metaData.storesUpperCaseIdentifiers();
  }

  @Override
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
    return metaData.storesUpperCaseQuotedIdentifiers();
  }

  @Override
  public boolean supportsANSI92EntryLevelSQL() throws SQLException {
    return metaData.supportsANSI92EntryLevelSQL();
  }

  @Override
  public boolean supportsANSI92FullSQL() throws SQLException {
    return metaData.supportsANSI92FullSQL();
  }

  @Override
  public boolean supportsANSI92IntermediateSQL() throws SQLException {
    return metaData.supportsANSI92IntermediateSQL();
  }

  @Override
  public boolean supportsAlterTableWithAddColumn() throws SQLException {
    return metaData.supportsAlterTableWithAddColumn();
  }

  @Override
  public boolean supportsAlterTableWithDropColumn() throws SQLException {
    return metaData.supportsAlterTableWithDropColumn();
  }

  @Override
  public boolean supportsBatchUpdates() throws SQLException {
    return metaData.supportsBatchUpdates();
  }

  @Override
  public boolean supportsCatalogsInDataManipulation() throws SQLException {
    return metaData.supportsCatalogsInDataManipulation();
  }

  @Override
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
    return metaData.supportsCatalogsInIndexDefinitions();
  }

  @Override
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
    return metaData.supportsCatalogsInPrivilegeDefinitions();
  }

  @Override
  public boolean supportsCatalogsInProcedureCalls() throws SQLException {
    return metaData.supportsCatalogsInProcedureCalls();
  }

  @Override
  public boolean supportsCatalogsInTableDefinitions() throws SQLException {
    return metaData.supportsCatalogsInTableDefinitions();
  }

  @Override
  public boolean supportsColumnAliasing() throws SQLException {
    return metaData.supportsColumnAliasing();
  }

  @Override
  public boolean supportsConvert() throws SQLException {
    return metaData.supportsConvert();
  }

  @Override
  public boolean supportsConvert(int p1, int p2) throws SQLException {
    return metaData.supportsConvert(p1, p2);
  }

  @Override
  public boolean supportsCoreSQLGrammar() throws SQLException {
    return metaData.supportsCoreSQLGrammar();
  }

  @Override
  public boolean supportsCorrelatedSubqueries() throws SQLException {
    return metaData.supportsCorrelatedSubqueries();
  }

  @Override
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
    return metaData.supportsDataDefinitionAndDataManipulationTransactions();
  }

  @Override
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
    return metaData.supportsDataManipulationTransactionsOnly();
  }

  @Override
  public boolean supportsDifferentTableCorrelationNames() throws SQLException {
    return metaData.supportsDifferentTableCorrelationNames();
  }

  @Override
  public boolean supportsExpressionsInOrderBy() throws SQLException {
    return metaData.supportsExpressionsInOrderBy();
  }

  @Override
  public boolean supportsExtendedSQLGrammar() throws SQLException {
    return metaData.supportsExtendedSQLGrammar();
  }

  @Override
  public boolean supportsFullOuterJoins() throws SQLException {
    return metaData.supportsFullOuterJoins();
  }

  @Override
  public boolean supportsGetGeneratedKeys() throws SQLException {
    return metaData.supportsGetGeneratedKeys();
  }

  @Override
  public boolean supportsGroupBy() throws SQLException {
    return metaData.supportsGroupBy();
  }

  @Override
  public boolean supportsGroupByBeyondSelect() throws SQLException {
    return metaData.supportsGroupByBeyondSelect();
  }

  @Override
  public boolean supportsGroupByUnrelated() throws SQLException {
    return metaData.supportsGroupByUnrelated();
  }

  @Override
  public boolean supportsIntegrityEnhancementFacility() throws SQLException {
    return metaData.supportsIntegrityEnhancementFacility();
  }

  @Override
  public boolean supportsLikeEscapeClause() throws SQLException {
    return metaData.supportsLikeEscapeClause();
  }

  @Override
  public boolean supportsLimitedOuterJoins() throws SQLException {
    return metaData.supportsLimitedOuterJoins();
  }

  @Override
  public boolean supportsMinimumSQLGrammar() throws SQLException {
    return metaData.supportsMinimumSQLGrammar();
  }

  @Override
  public boolean supportsMixedCaseIdentifiers() throws SQLException {
    return metaData.supportsMixedCaseIdentifiers();
  }

  @Override
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
    return metaData.supportsMixedCaseQuotedIdentifiers();
  }

  @Override
  public boolean supportsMultipleOpenResults() throws SQLException {
    return metaData.supportsMultipleOpenResults();
  }

  @Override
  public boolean supportsMultipleResultSets() throws SQLException {
    return metaData.supportsMultipleResultSets();
  }

  @Override
  public boolean supportsMultipleTransactions() throws SQLException {
    return metaData.supportsMultipleTransactions();
  }

  @Override
  public boolean supportsNamedParameters() throws SQLException {
    return metaData.supportsNamedParameters();
  }

  @Override
  public boolean supportsNonNullableColumns() throws SQLException {
    return metaData.supportsNonNullableColumns();
  }

  @Override
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
    return metaData.supportsOpenCursorsAcrossCommit();
  }

  @Override
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
    return metaData.supportsOpenCursorsAcrossRollback();
  }

  @Override
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
    return metaData.supportsOpenStatementsAcrossCommit();
  }

  @Override
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
    return metaData.supportsOpenStatementsAcrossRollback();
  }

  @Override
  public boolean supportsOrderByUnrelated() throws SQLException {
    return metaData.supportsOrderByUnrelated();
  }

  @Override
  public boolean supportsOuterJoins() throws SQLException {
    return metaData.supportsOuterJoins();
  }

  @Override
  public boolean supportsPositionedDelete() throws SQLException {
    return metaData.supportsPositionedDelete();
  }

  @Override
  public boolean supportsPositionedUpdate() throws SQLException {
    return metaData.supportsPositionedUpdate();
  }

  @Override
  public boolean supportsResultSetConcurrency(int p1, int p2) throws SQLException {
    return metaData.supportsResultSetConcurrency(p1, p2);
  }

  @Override
  public boolean supportsResultSetHoldability(int p1) throws SQLException {
    return metaData.supportsResultSetHoldability(p1);
  }

  @Override
  public boolean supportsResultSetType(int p1) throws SQLException {
    return metaData.supportsResultSetType(p1);
  }

  @Override
  public boolean supportsSavepoints() throws SQLException {
    return metaData.supportsSavepoints();
  }

  @Override
  public boolean supportsSchemasInDataManipulation() throws SQLException {
    return metaData.supportsSchemasInDataManipulation();
  }

  @Override
  public boolean supportsSchemasInIndexDefinitions() throws SQLException {
    return metaData.supportsSchemasInIndexDefinitions();
  }

  @Override
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
    return metaData.supportsSchemasInPrivilegeDefinitions();
  }

  @Override
  public boolean supportsSchemasInProcedureCalls() throws SQLException {
    return metaData.supportsSchemasInProcedureCalls();
  }

  @Override
  public boolean supportsSchemasInTableDefinitions() throws SQLException {
    return metaData.supportsSchemasInTableDefinitions();
  }

  @Override
  public boolean supportsSelectForUpdate() throws SQLException {
    return metaData.supportsSelectForUpdate();
  }

  @Override
  public boolean supportsStatementPooling() throws SQLException {
    return metaData.supportsStatementPooling();
  }

  @Override
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
    return metaData.supportsStoredFunctionsUsingCallSyntax();
  }

  @Override
  public boolean supportsStoredProcedures() throws SQLException {
    return metaData.supportsStoredProcedures();
  }

  @Override
  public boolean supportsSubqueriesInComparisons() throws SQLException {
    return metaData.supportsSubqueriesInComparisons();
  }

  @Override
  public boolean supportsSubqueriesInExists() throws SQLException {
    return metaData.supportsSubqueriesInExists();
  }

  @Override
  public boolean supportsSubqueriesInIns() throws SQLException {
    return metaData.supportsSubqueriesInIns();
  }

  @Override
  public boolean supportsSubqueriesInQuantifieds() throws SQLException {
    return metaData.supportsSubqueriesInQuantifieds();
  }

  @Override
  public boolean supportsTableCorrelationNames() throws SQLException {
    return metaData.supportsTableCorrelationNames();
  }

  @Override
  public boolean supportsTransactionIsolationLevel(int p1) throws SQLException {
    return metaData.supportsTransactionIsolationLevel(p1);
  }

  @Override
  public boolean supportsTransactions() throws SQLException {
    return metaData.supportsTransactions();
  }

  @Override
  public boolean supportsUnion() throws SQLException {
    return metaData.supportsUnion();
  }

  @Override
  public boolean supportsUnionAll() throws SQLException {
    return metaData.supportsUnionAll();
  }

  @Override
  public <T> T unwrap(Class<T> p1) throws SQLException {
    // Goes straight to the driver's metadata, so unwrapping never returns this wrapper itself.
    return metaData.unwrap(p1);
  }

  @Override
  public boolean updatesAreDetected(int p1) throws SQLException {
    return metaData.updatesAreDetected(p1);
  }

  @Override
  public boolean usesLocalFilePerTable() throws SQLException {
    return metaData.usesLocalFilePerTable();
  }

  @Override
  public boolean usesLocalFiles() throws SQLException {
    return metaData.usesLocalFiles();
  }

}
