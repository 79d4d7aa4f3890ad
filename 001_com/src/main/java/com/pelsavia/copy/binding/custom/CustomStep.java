/*
 * Copies the rows of one table for a copy execution in two SQL phases. The mapping phase writes
 * source-to-new id pairs into PC_KEY_XREF, and the insert phase copies rows, swapping key columns
 * for their mapped new ids. afterUnmarshal builds the wrapper values and a map from predicate
 * column to the step that maps it, and addDependsStep can add to that map. estimate() runs
 * getMappingSQL, counting rows and reserving keys unless a sequence is used. call() then runs
 * getInsertSQL and records completion statistics. Both SQL texts are cached per instance, and
 * getMappingSQL also sets seedParameterCount, which estimate reads afterwards.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.Column;
import com.oracle.pgbu.copy.binding.Step;
import com.oracle.pgbu.copy.binding.Wrapper;
import com.oracle.pgbu.copy.feedback.CreateExecutionStatistics;
import com.oracle.pgbu.copy.feedback.ProcessStatus;
import com.oracle.pgbu.copy.to.OverrideStringValue;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.DatabaseMetaData;
import com.oracle.pgbu.core.JdbcTemplateDAO;
import com.oracle.pgbu.core.StepStatusType;
import com.oracle.pgbu.core.util.SupportedDBType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.naming.directory.InvalidAttributesException;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@XmlTransient
public class CustomStep extends Step implements Callable<Void> {
	static Logger log4jLogger = Logger.getLogger(CustomStep.class.getName());
	private final PrimLogger primLogger = LogFactory.getLogger(CustomStep.class);
	List<DatabaseMetaData> columns = null;
	String cachedMappingSQL = null;
	String cachedInsertSQL = null;
	/**
	 * Maps a predicate column name to the step that maps its ids. It is filled by afterUnmarshal
	 * and addDependsStep, and read when resolving parent tables and join definitions.
	 */
	Map<String, CustomStep> stepsByPredicateColumn = null;
	/**
	 * True only for the ORACLE database type when the SPI reports SCN support. It then adds " AS
	 * OF SCN ?" to the select and is passed to execute.
	 */
	private boolean scnEnabled = false;
	/**
	 * Counts the execution_id placeholders added by the seed subqueries of a non-root mapping.
	 * estimate passes it with the mapping and count SQL.
	 */
	private int seedParameterCount=0;
	/**
	 * Holds wrapper column name to value. putIfAbsent keeps the first value when a column name
	 * repeats.
	 */
	private ConcurrentMap<String,String> wrapperValues;

	@Override
	public void addDependsStep(CustomBaseStep baseDependsStep) {
		if (baseDependsStep instanceof CustomStep) {
			CustomStep dependsStep = (CustomStep) baseDependsStep;
			String columnName = ((CustomReferences) dependsStep.getReferences()).getPredicateColumn();
			if (!stepsByPredicateColumn.containsKey(columnName)) {
				stepsByPredicateColumn.put(columnName, dependsStep);
			}
		}
	}

	@Override
	public void setDataSource(JdbcTemplateDAO dao) {
		// super runs first because the next line reads m_dataSource.
		super.setDataSource(dao);
		scnEnabled = (m_dataSource.getCopySPI().getDatabaseType() == SupportedDBType.ORACLE)
				&& dao.getCopySPI().isSCNEnabled();
	}

	/**
	 * Builds an INSERT…SELECT that fills PC_KEY_XREF with execution id, table name, source id and
	 * new id. Its shape depends on whether the step is root and hierarchical. The counter resets
	 * on every call, including the call that returns the cached text.
	 */
	public String getMappingSQL() {
		seedParameterCount=0;
		if (cachedMappingSQL != null)
			return cachedMappingSQL;
		String mappingSQL = "insert into PC_KEY_XREF(EXECUTION_ID,REF_TABLE, SOURCE_ID, NEW_ID) ";
		String seedColumnName = ((CustomReferences) getReferences()).getSeedColumnName();
		try {
			if (isRootStep()) {
				if (getHierarchical() != null) {
					CustomStep hierachy = (CustomStep) getHierarchical();
					CustomReferences hierReferences = (CustomReferences) hierachy.getReferences();
					String hierchyChildColumn = hierReferences.getPredicateColumn();

					String columnName = ((CustomReferences) getReferences()).getPredicateColumn();

					if (m_dbType == SupportedDBType.ORACLE) {
						// A single source id with no id list walks the hierarchy with CONNECT BY.
						// The walk starts at the hierarchy row whose predicate column equals
						// m_sourceId.
						if ((m_sourceId != null)
								&& (m_sourceIds == null || m_sourceIds.size() == 0)) {
							mappingSQL = mappingSQL + " select ?" + ",'" + getTable() + "',"
									+ getTable() + "." + columnName + "," + rowNumberExpression()
									+ " from " + getTable() + "," + hierachy.getTable() + " where "
									+ getTable() + "." + seedColumnName + "=" + hierachy.getTable()
									+ "." + seedColumnName + " and "
									+ getCondition().getWhere() + " start with "
									+ hierchyChildColumn + "=" + "(select " + hierchyChildColumn
									+ " from " + hierachy.getTable() + " where " + columnName + "="
									+ m_sourceId + " and " + getCondition().getWhere() + ")"
									+ " connect by prior " + hierchyChildColumn + "="
									+ hierReferences.getHierarchyColumn().getValue();

						} else {
							// An id list maps the listed ids directly with no hierarchy walk. For
							// example, ids {3,7} give "in (3,7)".
							mappingSQL = mappingSQL + " select ?" + ",'" + getTable() + "',"
									+ getTable() + "." + columnName + "," + rowNumberExpression()
									+ " from " +getTable()+" where "
									+ columnName + " in ("
									+ StringUtils.join(m_sourceIds.toArray(), ",") + ")";
						}
					} else {
						if ((m_sourceId != null)
								&& (m_sourceIds == null || m_sourceIds.size() == 0)) {

							// On databases other than ORACLE, a recursive CHILDLIST CTE walks the
							// hierarchy, distinct ids go into temp, and the statement replaces the
							// base insert entirely. estimate cuts this text at "insert" to count
							// rows from temp.
							mappingSQL = " WITH CHILDLIST("
									+ columnName
									+ ","
									+ hierchyChildColumn
									+ ") AS (SELECT "
									+ getTable()
									+ "."
									+ columnName
									+ ","
									+ hierachy.getTable()
									+ "."
									+ hierchyChildColumn
									+ " FROM   "
									+ getTable()
									+ ","
									+ hierachy.getTable()
									+ " WHERE "
									+ getTable()
									+ "."
									+ columnName
									+ "="
									+ hierachy.getTable()
									+ "."
									+ seedColumnName
									+ " and "
									+ getCondition().getWhere()
									+  " and " + hierchyChildColumn + "= (select "
									+ hierchyChildColumn + " from " + hierachy.getTable()
									+ " where " + columnName + "=" + m_sourceId + " and "
									+ getCondition().getWhere() + ")"
									+ " UNION ALL "
									+ " SELECT "
									+ hierachy.getTable()
									+ "."
									+ columnName
									+ ","
									+ hierachy.getTable()
									+ "."
									+ hierchyChildColumn
									+ " FROM   "
									+ hierachy.getTable()
									+ " JOIN CHILDLIST ON "
									+ " CHILDLIST."
									+ hierchyChildColumn
									+ "= "
									+ hierachy.getTable()
									+ "."
									+ hierReferences.getHierarchyColumn().getValue()
									+ " ),temp as (select distinct("+columnName+") from childlist)"
									+" insert  pc_key_xref "
									+ " select ?"
									+ ",'" + getTable() + "',"	+ columnName + "," + rowNumberExpression() +",null from temp";
						}else{
							mappingSQL = mappingSQL + " select ?" + ",'" + getTable() + "',"
									+ getTable() + "." + columnName + "," + rowNumberExpression()
									+ " from " +getTable()+" where "
									+ columnName + " in ("
									+ StringUtils.join(m_sourceIds.toArray(), ",") + ")";
		
						}
							
					}

				}else{
					// A root step without hierarchy maps only the rows whose seed column equals
					// m_sourceId, or is in m_sourceIds when no single source id is given.
					mappingSQL = mappingSQL + " select ?" + ",'" + getTable() + "',"
							+ ((CustomReferences) getReferences()).getPredicateColumn() + ","
							+ rowNumberExpression() + " from " + getTable() + " where " + seedColumnName
							+ ((m_sourceId == null && m_sourceIds != null && m_sourceIds.size() > 0)
									? " in (" + StringUtils.join(m_sourceIds.toArray(), ",") + ")"
									: "=" + m_sourceId);
				}
			} else {
				// A non-root step maps only rows whose seed columns hold source ids already mapped
				// for the seed table in this execution.
				mappingSQL = mappingSQL + "select ?, '" + getTable() + "'," + getAlias() + "."
						+ ((CustomReferences) getReferences()).getPredicateColumn() + ","
						+ rowNumberExpression() + " from " + tableWithAlias();
				mappingSQL = mappingSQL + " where ";
				((CustomReferences) getReferences()).validate(true);
				for (CustomColumn seedColumn : ((CustomReferences) getReferences())
						.getSeedColumns()) {
					// The configured operator is written verbatim between the seed conditions.
					if (seedColumn.getSeedOperator() != null
							&& seedColumn.getSeedOperator().length() > 0) {
						mappingSQL = mappingSQL + " " + seedColumn.getSeedOperator() + " ";
					}
					mappingSQL = mappingSQL + getAlias() + "." + seedColumn.getValue()
							+ " in (select source_id from PC_KEY_XREF"
							+ " where REF_TABLE = '" + seedColumn.getSeedTable()
							+ "' and execution_id=?)";
					// Each seed subquery adds one execution_id placeholder, so two seed columns
					// give a count of 2.
					seedParameterCount++;
				}
			}

		} catch (InvalidAttributesException ex) {
			log4jLogger.error(ex.getMessage());
			primLogger.error(ex);
		}
		log4jLogger.info(mappingSQL + ";");
		primLogger.debug(mappingSQL + ";");
		cachedMappingSQL = mappingSQL;
		return cachedMappingSQL;

	}

	/**
	 * The text is rebuilt on every call, which reads the table's column list each time, but the
	 * first built text is what gets returned.
	 */
	public String getInsertSQL() throws SQLException, InvalidAttributesException {
		List<DatabaseMetaData> columnList = null;
		columnList = excludeColumns(m_dataSource.getColumnList(getTable()));

		// The target column list is joined before buildSelectList changes the same metadata
		// objects.
		String values = StringUtils.join(columnList.toArray(), ",");

		String tableName = null;
		String insertSQL = null;
		// A derived step selects rows by predicate columns whose values were mapped for the parent
		// step's table.
		if (isDerivative()) {
			insertSQL = "insert into " + getTable() + "(" + values + ") "
					+ buildSelectList(columnList) + " "
					+ ((CustomReferences) getReferences()).getJoinDefinition(stepsByPredicateColumn,wrapperValues);
			insertSQL = insertSQL + " where ";
			((CustomReferences) getReferences()).validate(false);
			for (CustomColumn predicateColumn : ((CustomReferences) getReferences())
					.getPredicateColumns()) {
				CustomStep derivedStep = stepsByPredicateColumn.get(predicateColumn
						.getValue());
				if (derivedStep == null) {
					log4jLogger.error("You have an derived step configured "
							+ getName()
							+ "But there is no parent step configured in the depends settings");
				}
				tableName = derivedStep.getTable();
				if (predicateColumn.getPredicateOperator() != null
						&& predicateColumn.getPredicateOperator().length() > 0) {
					insertSQL = insertSQL + " " + predicateColumn.getPredicateOperator() + " ";
				}
				// Each predicate column adds one execution_id placeholder, and call() counts them
				// when passing the parameter count.
				insertSQL = insertSQL + predicateColumn.getValue()
						+ " in (select source_id from PC_KEY_XREF" + " where REF_TABLE =";
				insertSQL = insertSQL + "'" + derivedStep.getTable() + "'"
						+ " and execution_id=?)";
			}
		} else {
			// The where clause from the references is completed with this table's name and an
			// execution_id placeholder.
			tableName = getTable();
			insertSQL = "insert into "
					+ getTable()
					+ "("
					+ values
					+ ") "
					+ buildSelectList(columnList)
					+ " "
					+ ((CustomReferences) getReferences()).getJoinDefinition(stepsByPredicateColumn,wrapperValues)
					+ ((CustomReferences) getReferences()).getWhereClause() + "'" + tableName
					+ "' and execution_id=?)";
		}
		if (cachedInsertSQL != null) {
			return cachedInsertSQL;
		}
		cachedInsertSQL = insertSQL;

		log4jLogger.info(cachedInsertSQL + ";");
		primLogger.info(cachedInsertSQL + ";");

		return cachedInsertSQL;
	}

	/**
	 * Rewrites each column into a select expression, in place. The nth referenced column becomes
	 * xrefn.new_id. With null check on, the original value, or an override then the original, is
	 * the fallback: on ORACLE the second match OWNER_ID gives "NVL(xref2.new_id,OWNER_ID)". Other
	 * database types keep the name in the null-check branches.
	 */
	private String buildSelectList(List<DatabaseMetaData> columnList) {
		int count = 0;
		for (DatabaseMetaData meta : columnList) {
			for (Column column : getReferences().getColumn()) {
				if (meta.getColumnName().equalsIgnoreCase(column.getValue())) {
					count++;
					if (column.isNullCheckEnabled()!=null && column.isNullCheckEnabled() && m_overridevalues.containsKey(column.getValue())) {
						OverrideValue overrideValue = m_overridevalues.get(column.getValue());
						if (m_dbType == SupportedDBType.ORACLE) {
							meta.setColumnName("NVL(xref" + count + ".new_id,nvl("
									+ overrideValue.getColumnValue() + "," + column.getValue() + "))");
						} else if (m_dbType == SupportedDBType.MSSQL) {
							meta.setColumnName("ISNULL(xref" + count + ".new_id,ISNULL("
									+ overrideValue.getColumnValue() + "," + column.getValue() + "))");
						}
					} else if (column.isNullCheckEnabled()!= null && column.isNullCheckEnabled()) {
						if (m_dbType == SupportedDBType.ORACLE) {
							meta.setColumnName("NVL(xref" + count + ".new_id," + column.getValue() + ")");
						} else if (m_dbType == SupportedDBType.MSSQL) {
							meta.setColumnName("ISNULL(xref" + count + ".new_id," + column.getValue() + ")");
						}
					} else {
						meta.setColumnName("xref" + count + ".new_id");
					}
				}
			}
			// Date-typed columns are always selected as a null literal, replacing any rewrite
			// above.
			if (meta.isTypeDate())
				meta.setColumnName("null");
			// Overrides are looked up by the current, possibly rewritten, column name in upper
			// case.
			if (m_overridevalues.containsKey(meta.getColumnName().toUpperCase())) {
				OverrideValue overrideValue = m_overridevalues.get(meta
						.getColumnName().toUpperCase());
				// Plain string overrides become quoted literals with quotes doubled, so O'Neil
				// becomes 'O''Neil'.
				if (overrideValue instanceof OverrideStringValue
						&& !overrideValue.isExpression()) {
					meta.setColumnName("'"
							+ StringUtils.replace(overrideValue.getColumnValue().toString(), "'", "''")
							+ "'");
				} else {
					// Expressions and other values go in verbatim, and unique ones get an
					// expression appended from the execution id.
					meta.setColumnName(overrideValue.getColumnValue().toString());
					if (overrideValue.getUnique()) {
						meta.setDatabaseType(m_dataSource.getCopySPI().getDatabaseType());
						meta.appendUniqueExpression(m_executionId.toString());
					}
				}

			}
		}
		return "select " + StringUtils.join(columnList.toArray(), ",") + " from " + getTable()
			+ (scnEnabled ? " AS OF SCN ?" : "");
	}

	/**
	 * Changes the given list in place and returns it, matching names case-insensitively. Only the
	 * first match per excluded column is removed. The break stops iterating a list that was just
	 * modified.
	 */
	private List<DatabaseMetaData> excludeColumns(List<DatabaseMetaData> columnList) {
		if ((getRules() != null) && (getRules().getExclude() != null)
				&& (getRules().getExclude().getColumn() != null)) {
			for (Column column : getRules().getExclude().getColumn()) {
				for (DatabaseMetaData meta : columnList) {
					if (meta.getColumnName().equalsIgnoreCase(column.getValue())) {
						columnList.remove(meta);
						break;
					}
				}
			}
		}
		return columnList;
	}

	/**
	 * Gives the new-id expression: a sequence nextval, or ROW_NUMBER by descending predicate
	 * column plus a placeholder offset. ORACLE qualifies the column with the alias.
	 */
	private String rowNumberExpression() {
		if (m_useSequnece)
			return getTable() + "_seq.nextval";
		else if (m_dbType == SupportedDBType.ORACLE) {
			return "ROW_NUMBER() OVER(ORDER BY " + getAlias() + "."
					+ ((CustomReferences) getReferences()).getPredicateColumn() + " DESC) + ?";
		} else {
			return "ROW_NUMBER() OVER(ORDER BY "
					+ ((CustomReferences) getReferences()).getPredicateColumn() + " DESC) + ?";
		}
	}

	private String tableWithAlias() {
		return getTable() + " " + getAlias();
	}

	@Override
	public Void call() {
		try {

			int predicateIdcounts = 1;
			if (isDerivative()) {
				predicateIdcounts = ((CustomReferences) getReferences()).getPredicateColumns()
						.size();
			}
			int rows = m_dataSource.execute(getInsertSQL(),scnEnabled,((CustomReferences) getReferences()).getColumnCount()
							+ predicateIdcounts);

			if (isRootStep()) {
				String idSQL = stepIdSQL();
				// A single source id is wrapped in a one-element set; otherwise the id set is
				// passed as is.
				if (m_sourceId != null) {
					Set<Integer> set = new HashSet<Integer>();
					set.add(m_sourceId);
					m_dataSource.getRootStepId(idSQL, set);
				} else
					m_dataSource.getRootStepId(idSQL, m_sourceIds);
			}

			CreateExecutionStatistics complete = new CreateExecutionStatistics(
					ProcessStatus.COMPLETE, 1, m_dataSource.getCopySPI().getDatabaseType());
			complete.setJdbcTemplate(m_dataSource.getJdbcTemplate());
			complete.update(new Object[] { ProcessStatus.COMPLETE, rows,
					m_executionStatisticsId });
			log4jLogger.info("For " + getTable() + " " + rows
					+ " rows in the Mapping table and " + getTable() + " table inserted");
			primLogger.info("For " + getTable() + " " + rows
					+ " rows in the Mapping table and " + getTable() + " table inserted");

			m_stepStatus.setStatus(StepStatusType.COMPLETE);

		} catch (Throwable ex) {
			log4jLogger.error("Unexpected error executing Custom Step", ex);
			m_stepStatus.setStatus(StepStatusType.FAILED);
		}

		return null;
	}

	/**
	 * Skipped steps are still marked estimated, so steps waiting on them are not blocked.
	 */
	void estimate() {
		if (isDerivative() || !isExecutable() || !isParentEstimated() ||
				!isEnabled()) {
			m_estimated = true; // treat as estimated
			return;
		}

		String mappingSQL = getMappingSQL();
		Integer initReserve = null;
		int rows = 0;
		if (!m_useSequnece) {
			// Replaces everything before the first lowercase "from" with a count. For example,
			// "insert … select ?,'T',T.ID,… from T where SEED=5" becomes "select count(*) from T
			// where SEED=5".
			String countsql = "select count(*) " + mappingSQL.substring(mappingSQL.indexOf("from") ) ;
			if ((m_dbType == SupportedDBType.MSSQL) && isRootStep()
					&& ((m_sourceId != null)
					&& (m_sourceIds == null || m_sourceIds.size() == 0))) {
				// In the recursive-CTE case, the WITH prefix is kept and rows are counted from
				// temp.
				countsql =  mappingSQL.substring(0,mappingSQL.indexOf("insert"))+" select count(*) from temp";
			}	
			log4jLogger.debug(countsql);
			primLogger.debug(countsql);
			rows = m_dataSource.getQueryForCount(countsql, m_executionId,seedParameterCount);
			// The key name is table and predicate column, lowercased, so TASK and TASK_ID give
			// "task_task_id".
			String generateKeys = getTable() + "_"
					+ ((CustomReferences) getReferences()).getPredicateColumn();
			initReserve = m_dataSource.reservePrimaryKeys(generateKeys.toLowerCase(), rows);
			// The first reserved key minus one is passed as the offset for ROW_NUMBER values
			// starting at 1. A reservation starting at 101 gives offset 100 and ids 101, 102 and
			// so on.
			m_dataSource.mappingSql(mappingSQL, m_executionId.intValue(), seedParameterCount,initReserve.intValue() - 1);
		} else {
			// The sequence path neither counts nor reserves, so rows stays 0 and no time estimate
			// is set.
			m_dataSource.mappingSql(mappingSQL, m_executionId.intValue(), seedParameterCount);
		}

		if (rows > 0) {
			// For example, 200 rows at 5 per row give 1000.
			m_estimatedTime = (rows * m_estimatedTimePerRow);
		}
		m_estimated = true;

		CreateExecutionStatistics update = new CreateExecutionStatistics(ProcessStatus.PENDING,1,m_dataSource.getCopySPI().getDatabaseType());
		update.setJdbcTemplate(m_dataSource.getJdbcTemplate());
		update.update(new Object[]{ProcessStatus.PENDING,getEstimatedTime(),getExecutionStatisticsId()});
		
	}

	/**
	 * The :listOfValues named parameter is expanded by getRootStepId, while the execution id is
	 * embedded as a literal.
	 */
	private String stepIdSQL() {

		String sql = "select source_id,new_id from PC_KEY_XREF "
				+ "where source_id in (:listOfValues) " + "and execution_id=" + m_executionId;
		log4jLogger.info("StepId SQL: " + sql);
		primLogger.info("StepId SQL: " + sql);
		return sql;

	}

	@Override
	public boolean isRootStep() {
		return ((CustomReferences) getReferences()).hasRootColumn();
	}
	@Override
	public void afterUnmarshal() {
		wrapperValues = new ConcurrentHashMap<>();
		if (stepsByPredicateColumn == null) {
			stepsByPredicateColumn = new HashMap<>();
			for (Object object : getDepends()) {
				CustomStep customStep = (CustomStep) object;
				stepsByPredicateColumn.put(
						((CustomReferences) customStep.getReferences()).getPredicateColumn(),
						customStep);
			}
			if (!isDerivative()) {
				stepsByPredicateColumn.put(
						((CustomReferences) getReferences()).getPredicateColumn(), this);
			}
		}
		for(Wrapper wrapper : getWrapper()){
			wrapperValues.putIfAbsent(wrapper.getColumnName(), wrapper.getColumnValue());
		}
		super.afterUnmarshal();
	}

	@Override
	public String getAdditionalStep() {
		if (isRootStep()) {
			List<Column> referredColumns = getReferences().getColumn();
			for (Column column : referredColumns) {
				CustomColumn customColumn = (CustomColumn)column;
				String columnName = customColumn.getValue();
				if (!stepsByPredicateColumn.containsKey(columnName)) {
					return columnName;
				}
			}
		}
		return null;
	}
}
