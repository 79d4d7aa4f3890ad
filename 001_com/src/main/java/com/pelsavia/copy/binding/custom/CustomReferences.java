/*
 * Reads the column list of a reference definition to find seed, predicate, hierarchy and root
 * columns, checks their operator attributes, and builds SQL fragments that join each column to the
 * PC_KEY_XREF key cross-reference table. getSeedColumns and getPredicateColumns cache their result
 * on the first call, and validate builds on those filtered lists. The columns are cast to
 * CustomColumn throughout, so the list must hold only that type.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.Column;
import com.oracle.pgbu.copy.binding.References;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import javax.naming.directory.InvalidAttributesException;

import org.apache.log4j.Logger;

public class CustomReferences extends References {

	static Logger logger = Logger.getLogger(CustomReferences.class);

	/**
	 * Both lists are filled on first use and then reused, so columns added to the list after that
	 * call are not reflected.
	 */
	private List<CustomColumn> seedColumns = null;
	private List<CustomColumn> predicateColumns = null;

	/**
	 * Needs at least one seed column, since getSeedColumn returns null when there is none.
	 */
	public String getSeedColumnName() {
		return getSeedColumn().getValue();
	}

	public String getSeedTableName() {
		return ((CustomColumn) getSeedColumn()).getSeedTable();
	}

	/**
	 * Returns the first seed column in list order; any later seed columns are reached only through
	 * getSeedColumns.
	 */
	public Column getSeedColumn() {

		List<Column> columns = getColumn();
		for (Column column : columns) {
			if (column.isSeedColumn() != null && column.isSeedColumn()) {
				return column;
			}
		}
		return null;
	}

	public List<CustomColumn> getSeedColumns() {
		if (seedColumns == null) {
			seedColumns = new ArrayList<CustomColumn>();
			List<Column> columns = getColumn();
			for (Column column : columns) {
				if (column.isSeedColumn() != null && column.isSeedColumn()) {
					seedColumns.add((CustomColumn) column);
				}
			}
		}
		return seedColumns;
	}

	public Column getHierarchyColumn() {
		List<Column> columns = getColumn();
		for (Column column : columns) {
			if (column.isHierarchical() != null && column.isHierarchical()) {
				return column;
			}
		}
		return null;
	}

	/**
	 * Root columns, flagged as both predicate and seed, are skipped, so this returns the first
	 * predicate-only column's value or null.
	 */
	public String getPredicateColumn() {
		List<Column> columns = getColumn();
		for (Column column : columns) {
			if (column.isPredicate() != null && column.isPredicate() && (column.isSeedColumn() == null || !column.isSeedColumn())) {
				return column.getValue();
			}
		}
		return null;
	}

	public List<CustomColumn> getPredicateColumns() {
		if (predicateColumns == null) {
			predicateColumns = new ArrayList<CustomColumn>();
			List<Column> columns = getColumn();
			for (Column column : columns) {
				if (column.isPredicate() != null && column.isPredicate() && (column.isSeedColumn() == null || !column.isSeedColumn())) {
					predicateColumns.add((CustomColumn) column);
				}
			}
		}
		return predicateColumns;
	}

	/**
	 * @Description : Validate the seed and predicate columns.
	 * @param isSeedColumn
	 * @throws InvalidAttributesException
	 */
	public void validate(boolean isSeedColumn) throws InvalidAttributesException {
		// In the chosen list the first column must carry no operator of its own kind and every
		// later one must carry one. Example: three seed columns with operators on the second and
		// third give 3 - 2 = 1 and pass; an operator on the third only gives 3 - 1 = 2 and throws.
		// An empty list gives 0 - 0 = 0 and also throws.
		int operatorCount = 0;
		int index = 0;
		CustomColumn column = null;
		int columnCount = 0;

		columnCount = isSeedColumn ? getSeedColumns().size() : getPredicateColumns().size();

		for (Iterator<CustomColumn> iterator = isSeedColumn ? getSeedColumns().iterator() : getPredicateColumns().iterator(); iterator.hasNext();) {
			column = iterator.next();
			index++;

			if (isSeedColumn ? (column.getSeedOperator() != null && column.getSeedOperator().length() > 0)
					: (column.getPredicateOperator() != null && column.getPredicateOperator().length() > 0)) {
				if (index == 1) {
					throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
							+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
				}
				operatorCount++;
			}

			// Cross-check: a column in the predicate list may not have a seed operator, and a seed
			// column may not have a predicate operator.
			if (!isSeedColumn) {
				if (column.getSeedOperator() != null && column.getSeedOperator().length() > 0) {
					throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
							+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
				}
			} else {
				if (column.getPredicateOperator() != null && column.getPredicateOperator().length() > 0) {
					throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
							+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
				}
			}
		}

		if (columnCount - operatorCount != 1) {
			throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
					+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
		}

	}

	/**
	 * @Description      : build the xref join clause for the reference columns.
	 * @param dependsMap 
	 * @param wrapperMap
	 * @return the join clause
	 */
	public String getJoinDefinition(Map<String, CustomStep> dependsMap, ConcurrentMap<String, String> wrapperMap) {

		// Each column gets its own alias xref1, xref2 and so on in list order; predicate columns
		// use an inner JOIN and the rest a LEFT OUTER JOIN, matched on source_id. Each filter
		// appended ends in execution_id=?, so one execution id is bound per column that got a
		// filter, in column order.
		StringBuilder innerJoin = new StringBuilder();

		String innerJoinColumn = " LEFT OUTER JOIN PC_KEY_XREF xref";
		String JoinColumn = " JOIN PC_KEY_XREF xref";
		int i = 1;
		CustomStep dependStep = null;

		List<Column> columns = getColumn();
		for (Column column : columns) {
			boolean isPredicate = column.isPredicate() != null && column.isPredicate();
			innerJoin.append((isPredicate ? JoinColumn : innerJoinColumn) + i + " ON " + column.getValue() + "=xref" + i + ".source_id");

			// A direct hit counts only when that step is executable; otherwise the wrapper map
			// decides the ref_table. Example: a first column PROJ_ID flagged predicate, whose
			// executable step has table T, yields JOIN PC_KEY_XREF xref1 ON
			// PROJ_ID=xref1.source_id and xref1.ref_table='T' and xref1.execution_id=?.
			dependStep = dependsMap.get(column.getValue());
			if (dependStep != null && dependStep.isExecutable()) {
				innerJoin.append(" and xref" + i + ".ref_table='" + dependStep.getTable() + "' and xref" + i + ".execution_id=?");
			} else {
				if (wrapperMap.containsKey(column.getValue())) {
					// First tries the step under the mapped name, then under the name the map
					// gives for that mapped name.
					dependStep = dependsMap.get(wrapperMap.get(column.getValue()));
					if (dependStep == null) {
						dependStep = dependsMap.get(wrapperMap.get(wrapperMap.get(column.getValue())));
					}
					/**
					 * Fall back to the step of the predicate column.
					 */
					if (dependStep == null) {
						dependStep = dependsMap.get(getPredicateColumn());
					}
					// If every lookup failed, dependStep is null here and, like a qualified table
					// name such as one containing ".", it gets no ref_table filter.
					if (dependStep != null && !dependStep.getTable().contains(".")) {
						innerJoin.append(" and xref" + i + ".ref_table='" + dependStep.getTable() + "' and xref" + i + ".execution_id=?");
					} else {
						innerJoin.append(" and xref" + i + ".execution_id=?");
					}
				} else {
					// A column unknown to both maps gets only its ON condition and no execution_id
					// placeholder, so it takes no bound parameter.
					logger.error("can not generate the xref table clause for the column column.getValue()\t:\t" + column.getValue());
				}
			}
			i++;
		}

		return innerJoin.toString();
	}

	/**
	 * True if any column is both seed and predicate; each column is cast to CustomColumn to ask.
	 */
	public boolean hasRootColumn() {

		List<Column> columns = getColumn();
		CustomColumn customColumn = null;
		for (Column column : columns) {
			customColumn = (CustomColumn) column;
			if (customColumn.isRootColumn()) {
				return true;
			}
		}
		return false;
	}

	public String getWhereClause() {

		// Only the start of a clause: it ends after REF_TABLE = with the subquery still open, so
		// the table value and the closing parenthesis must be appended before use.
		String whereClause = " where " + getPredicateColumn() + " in (select source_id from PC_KEY_XREF where REF_TABLE =";
		return whereClause;

	}

	public int getColumnCount() {
		return getColumn().size();
	}
}
