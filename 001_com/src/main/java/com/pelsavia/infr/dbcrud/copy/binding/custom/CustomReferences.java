/*
 * Reads a step's reference columns by their seed, predicate and hierarchical flags, checks how
 * operators are placed, and builds SQL fragments that join each column to PC_KEY_XREF. The seed
 * and predicate lists are cached on first use, so they reflect the column list at that moment. A
 * column flagged both seed and predicate is left out of the predicate lookups and counts as a root
 * column. The casts to CustomColumn hold for columns made by CustomObjectFactory.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.pelsavia.infr.dbcrud.copy.binding.Column;
import com.pelsavia.infr.dbcrud.copy.binding.References;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import javax.naming.directory.InvalidAttributesException;

public class CustomReferences extends References
{
	static PrimLogger logger = LogFactory.getLogger(CustomReferences.class);

	private List<CustomColumn> seedColumnCache = null;
	private List<CustomColumn> predicateColumnCache = null;

	/**
	 * Uses the first seed column; with none, getSeedColumn returns null and this call throws
	 * NullPointerException.
	 */
	public String getSeedColumnName()
	{
		return getSeedColumn().getValue();
	}

	public String getSeedTableName()
	{
		return ((CustomColumn) getSeedColumn()).getSeedTable();
	}

	public Column getSeedColumn()
	{
		List<Column> columns = this.getColumn();
		for (Column column : columns)
		{
			if (column.isSeedColumn() != null && column.isSeedColumn())
			{
				return column;
			}
		}
		return null;
	}

	/**
	 * Filled once; columns added to getColumn() afterwards do not appear.
	 */
	public List<CustomColumn> getSeedColumns()
	{
		if (seedColumnCache == null)
		{
			seedColumnCache = new ArrayList<CustomColumn>();
			List<Column> columns = this.getColumn();
			for (Column column : columns)
			{
				if (column.isSeedColumn() != null && column.isSeedColumn())
				{
					seedColumnCache.add((CustomColumn) column);
				}
			}
		}
		return seedColumnCache;
	}

	public Column getHierarchyColumn()
	{
		List<Column> columns = this.getColumn();
		for (Column column : columns)
		{
			if (column.isHierarchical() != null && column.isHierarchical())
			{
				return column;
			}
		}
		return null;
	}

	/**
	 * Returns the value of the first column that is a predicate but not a seed column, or null.
	 */
	public String getPredicateColumn()
	{

		List<Column> columns = this.getColumn();
		for (Column column : columns)
		{
			if (column.isPredicate() != null
					&& column.isPredicate()
					&& (column.isSeedColumn() == null || !column.isSeedColumn()))
			{
				return column.getValue();
			}
		}
		return null;
	}

	public List<CustomColumn> getPredicateColumns()
	{
		if (predicateColumnCache == null)
		{
			predicateColumnCache = new ArrayList<CustomColumn>();
			List<Column> columns = this.getColumn();
			for (Column column : columns)
			{
				if (column.isPredicate() != null
						&& column.isPredicate()
						&& (column.isSeedColumn() == null || !column.isSeedColumn()))
				{
					predicateColumnCache.add((CustomColumn) column);
				}
			}
		}
		return predicateColumnCache;
	}

	/**
	 * The first column in the chosen list must have no operator and each later one must have one
	 * of the matching kind; a seed column with a predicate operator, or the reverse, also fails.
	 * Example: three seed columns with operators on the second and third give 3 - 2 = 1 and pass,
	 * while an empty list gives 0 and throws.
	 */
	public void validate(boolean isSeedColumn) throws InvalidAttributesException
	{
		int operatorCount = 0;
		int index = 0;
		int columnCount = isSeedColumn ? this.getSeedColumns().size() : this.getPredicateColumns().size();

		for (CustomColumn column : isSeedColumn ? this.getSeedColumns() : this.getPredicateColumns())
		{
			index++;
			if (isSeedColumn && column.getSeedOperator() != null
					&& column.getSeedOperator().length() > 0
					|| !isSeedColumn && column.getPredicateOperator() != null
					&& column.getPredicateOperator().length() > 0)
			{
				if (index == 1)
				{
					throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
							+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
				}
				operatorCount++;
			}

			if (isSeedColumn && column.getPredicateOperator() != null
					&& column.getPredicateOperator().length() > 0)
			{
				throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
						+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
			}
			if (!isSeedColumn && column.getSeedOperator() != null
					&& column.getSeedOperator().length() > 0)
			{
				throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
						+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
			}
		}

		if (columnCount - operatorCount != 1)
		{
			throw new InvalidAttributesException("Invalid XML configuration, please make sure operator attribute for the :"
					+ (isSeedColumn ? "SeedColumns" : "Predicate Column"));
		}
	}

	/**
	 * Emits one join per column in list order, aliased xref1, xref2 and so on: an inner join for
	 * predicate columns, a left outer join otherwise. Each column that finds a dependent step or a
	 * wrapper entry adds one execution_id=? placeholder, so the statement needs one bound value
	 * per such column; a column with neither is only logged.
	 */
	public String getJoinDefinition(Map<String, CustomStep> dependsMap,
			ConcurrentMap<String, String> wrapperMap,
			boolean excludeInvalidEntry)
	{
		StringBuilder joinExpr = new StringBuilder();
		boolean isPredicate = false;
		int i = 1;
		int taskIdColumn = 0;

		List<Column> columns = this.getColumn();
		for (Column column : columns)
		{
			isPredicate = column.isPredicate() != null && column.isPredicate();
			joinExpr.append((isPredicate ? " JOIN PC_KEY_XREF xref"
					: " LEFT OUTER JOIN PC_KEY_XREF xref")
					+ i + " ON T." + column.getValue() + "=xref" + i + ".source_id");
			// dependsMap is keyed by column value, and this direct ref_table filter is added only
			// when that step is executable.
			CustomStep dependStep = dependsMap.get(column.getValue());
			if (dependStep != null && dependStep.isExecutable())
			{
				joinExpr.append(" and xref" + i + ".ref_table='"
						+ dependStep.getTable() + "' and xref" + i + ".execution_id=?");
			}
			else if (wrapperMap.containsKey(column.getValue()))
			{
				// Falls back through up to two wrapper hops and then the predicate column; if all
				// miss, dependStep is null and gets no ref_table filter, only the execution id.
				dependStep = dependsMap.get(wrapperMap.get(column.getValue()));
				if (dependStep == null)
				{
					dependStep = dependsMap.get(wrapperMap.get(wrapperMap.get(column.getValue())));
				}
				if (dependStep == null)
				{
					dependStep = dependsMap.get(getPredicateColumn());
				}

				if (dependStep != null && !dependStep.getTable().contains("."))
				{
					joinExpr.append(" and xref" + i + ".ref_table='"
							+ dependStep.getTable() + "' and xref" + i
							+ ".execution_id=?");
				}
				else
				{
					joinExpr.append(" and xref" + i + ".execution_id=?");
				}
			}
			else
			{
				logger.error("can not generate the xref table clause for the column column.getValue()\t:\t"
						+ column.getValue());
			}

			// With excludeInvalidEntry set, once a TASK_ID column is seen, each later PROJ_ID
			// column adds a join to TASK through the TASK_ID alias. Example: TASK_ID then PROJ_ID
			// appends JOIN TASK tsk ON tsk.task_id= xref1.source_id after the second join; PROJ_ID
			// before TASK_ID adds nothing.
			if (excludeInvalidEntry)
			{
				if ("TASK_ID".equalsIgnoreCase(column.getValue()))
				{
					taskIdColumn = i;
				}
				if (taskIdColumn != 0)
				{
					joinExpr.append(taskJoinClause(column.getValue(), taskIdColumn));
				}
			}

			i++;
		}

		return joinExpr.toString();
	}

	private String taskJoinClause(String columnValue, int i)
	{
		if ("PROJ_ID".equalsIgnoreCase(columnValue))
		{
			return " JOIN TASK tsk ON tsk.task_id= xref" + i
					+ ".source_id AND tsk.proj_id = T.proj_id";
		}

		return "";
	}

	/**
	 * True if any column is both seed and predicate.
	 */
	public boolean hasRootColumn()
	{
		List<Column> columns = this.getColumn();
		for (Column column : columns)
		{
			CustomColumn customColumn = (CustomColumn) column;
			if (customColumn.isRootColumn())
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * The text stops after REF_TABLE = with the subquery and IN list still open, so the table
	 * value and closing parentheses have to follow it.
	 */
	public String getWhereClause()
	{
		String whereClause = " where "
				+ getPredicateColumn()
				+ " in (select source_id from PC_KEY_XREF where REF_TABLE =";
		return whereClause;
	}

	public int getColumnCount()
	{
		return this.getColumn().size();
	}

}
