package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.formulaparser.GetVarValueException;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateEngineImpl implements CalculateEngine {

	private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);

	protected LDBEngine m_dBEngine;

	private PagingParam m_pagingParam;

	protected Map<String, UDFCalculations.UDFTypeCalcInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<>();

	//
	// Builds a query selecting the ids of the business objects matched by the
	// current filter; returns null when there is nothing to filter on.
	//
	protected String getBOFilter(String tableName, String idFieldName) {

		String fromAndWhereClauseFromFilterOnly = getFromAndWhereClauseFromFilterOnly();

		if (fromAndWhereClauseFromFilterOnly != null) {

			if (ActivityDef.ACTIVITY_DEF.getTableName().equalsIgnoreCase(tableName)) {
				return "SELECT task.task_id " + removeOrderByFromFilter(fromAndWhereClauseFromFilterOnly);
			}

			if (ProjwbsDef.PROJWBS_DEF.getTableName().equalsIgnoreCase(tableName)) {
				// DISTINCT gives one row per project even when many WBS rows of that project
				// match.
				if ("co_project_wbs.proj_id".equalsIgnoreCase(idFieldName)) {
					return "SELECT distinct co_project_wbs.proj_id "
							+ removeOrderByFromFilter(fromAndWhereClauseFromFilterOnly);
				}
				return "SELECT co_project_wbs.wbs_id " + removeOrderByFromFilter(fromAndWhereClauseFromFilterOnly);
			}
		}

		Set<String> additionalTables = new HashSet<>(8);
		String boIdFilter = StrUtil.trim(removeOrderByFromFilter(getPhysicalUserFilter(additionalTables)));

		// The user filter refers to tables other than the target table, so the
		// full from/where clause is needed.
		if (!additionalTables.isEmpty() && (additionalTables.size() != 1 || !additionalTables.contains(tableName))) {

			String sql = removeOrderByFromFilter(getFromAndWhereClause());
			boIdFilter = "SELECT " + idFieldName + " " + sql;

		} else {

			// Neither a filter nor other tables means no filtering, so null is returned.
			if (StrUtil.isEmpty(boIdFilter)) {
				return null;
			}

			StringBuilder filter = new StringBuilder("SELECT ").append(idFieldName).append(" FROM ").append(tableName);
			filter.append(" WHERE ");
			filter.append(boIdFilter);
			boIdFilter = filter.toString();
		}

		return boIdFilter;
	}

	//
	// Applies the paging parameters, if any, to the BO filter, fetching one
	// row more than the fetch size.
	//
	protected String getEffectiveBOFilter() throws PhoenixException {

		String filter = getBOFilter();
		PagingParam pagingParam = getPagingParam();

		if (pagingParam != null) {

			// With paging but no filter, every key of the business object's table is selected.
			if (StrUtil.isEmpty(filter)) {
				BusinessObjectDef boDef = getBODef();
				filter = "SELECT " + boDef.getKeyPhysicalFieldName() + " FROM " + boDef.getTableName();
			}

			int iFetchSize = pagingParam.getFetchSize();
			filter = buildPagingLogic(filter, pagingParam, Collections.emptyMap());
			// Runs after buildPagingLogic, so the whole paged query is mapped, including what
			// paging added.
			filter = mapLogicalToPhysical(filter, null);
			// Fetches one row more than the page size, e.g. fetch size 50 gives "rownum <=51".
			// Rownum is Oracle syntax.
			filter = "SELECT * FROM (" + filter + ") WHERE rownum <=" + (iFetchSize + 1);
		}

		return filter;
	}

	protected PagingParam getPagingParam() {
		return m_pagingParam;
	}

	//
	// Populate the rowset's key values from the input column value map
	//
	public void populateRowSetFromKeyValues(PrmRowSet prs, Set<String> fields,
			Map<String, String> columnValueMap) throws PrmRowSetException,
			PhoenixException, SQLException {

		ResultSetMetaData metaData;
		BusinessObjectDef boDef;
		String value;
		String def;

		if (prs != null) {

			metaData = prs.getMetaData();
			boDef = getBODef();

			for (String field : fields) {

				value = null;

				// A null map treats every field as missing.
				if (columnValueMap != null) {
					value = columnValueMap.get(field);
				}

				// Each field must be a column of the rowset, since findColumn is called for it.
				int type = metaData.getColumnType(prs.findColumn(field));

				if (value != null) {

					writeValToRowSet(prs, field, value, type);

				} else {

					// A missing value is filled only for not-null fields that have a database
					// default for the current brand. Nullable fields are left untouched.
					if (boDef.findField(field).isNotNull()) {

						final Object objectDef = BODefaults.getDBDefaultValue(
								boDef, m_dBEngine.getPTransaction().getBrand(),
								field);
						if (objectDef != null) {

							def = objectDef.toString();

							writeValToRowSet(prs, field, def, type);
						}
					}
				}
			}
		}
	}

    private void writeValToRowSet(PrmRowSet prs, String field, String value, int type)
                throws PrmRowSetException {
 
        // Only "true", in any case, parses to true. INTEGER and DOUBLE columns throw
        // NumberFormatException on non-numeric text. All other types are written as strings.
        if (type == Types.BOOLEAN) {

            prs.updateBoolean(field, Boolean.parseBoolean(value));

        } else if (type == Types.VARCHAR) {

            prs.updateString(prs.getColumnIndex(field), value);

        } else if (type == Types.INTEGER) {

            prs.updateObject(prs.getColumnIndex(field), Integer.valueOf(value));

        } else if (type == Types.DOUBLE) {

            prs.updateObject(prs.getColumnIndex(field), Double.valueOf(value));

        } else {

            prs.updateString(field, value);

        }  
    }

    public static void deleteHQueryResults(PRequest req, int usessionId, int contextId) {

        LDBEngine engine = null;
        PreparedStatement stmt = null;

        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);

            stmt = engine.prepareStatement("delete from hquery where session_id=? and context_id=?");
            stmt.setInt(1, usessionId);
            stmt.setInt(2, contextId);
            stmt.executeUpdate();
            // The first statement is closed here because the variable is reused. The finally block
            // closes only the second.
            DBCloserUtils.close(stmt);

            stmt = engine.prepareStatement("delete from hqdata where session_id=? and context_id=?");
            stmt.setInt(1, usessionId);
            stmt.setInt(2, contextId);
            stmt.executeUpdate();
        } catch (Exception e) {
            // Failures are logged, not rethrown. If the hquery delete fails, hqdata is not
            // attempted.
            LOG.error("Failure deleting hquery records for usessionId=" + usessionId, e);
        } finally {
            DBCloserUtils.close(stmt);
            // The connection is released even after a failure. Errors on release are dropped.
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {
                // ignored
            }
        }
    }
	
	private static class RollupRowSetCache {
		private Map<GroupProjectMapKey,PrmRowSet> m_rollupRowSet;
		private boolean[] m_showFinancialFields = null;
		private PrmRowSet m_emptyRowSet;
	
		public RollupRowSetCache(Map<GroupProjectMapKey,PrmRowSet> set,
				                 boolean[] showFinancialFieldArray,
								 PrmRowSet emptyRowSet) {
			try {
				m_rollupRowSet = set;
				// The flags are copied, so later changes to the caller's array do not reach the
				// cache. A null or empty array leaves the field null.
				if ( showFinancialFieldArray != null && showFinancialFieldArray.length > 0) {
					m_showFinancialFields = new boolean[showFinancialFieldArray.length];
					for (int i=0; i<showFinancialFieldArray.length; i++) {
						m_showFinancialFields[i] = showFinancialFieldArray[i];
					}
				}
				m_emptyRowSet = emptyRowSet;
			} catch (Exception io) {
				m_rollupRowSet = null;
				m_showFinancialFields = new boolean[1];
				m_showFinancialFields[0] = false;
			}
		}
		
		public Map<GroupProjectMapKey,PrmRowSet> getRollupRowSet() {
			return m_rollupRowSet;
		}
		
		public boolean[] getShowFinancialFields() {
			return m_showFinancialFields;
		}
		
		public PrmRowSet getEmptyRowSet() {
			return m_emptyRowSet;
		}
		
	}

    /*
     * We use this information to provide row information for calculations.
     */
    protected class DataProvider extends BaseDataProvider {

        private static final long serialVersionUID = 6621144819945555022L;

        PrmRowSet m_rowset;

        BusinessObjectDef m_bDef;

        public DataProvider(PrmRowSet rowset, BusinessObjectDef boDef,
                HoursPerPeriod calendarHrs) {
            m_bDef = boDef;
            m_rowset = rowset;

            setHours(calendarHrs.getHoursPerYear(), calendarHrs
                    .getHoursPerMonth(), calendarHrs.getHoursPerWeek(), calendarHrs
                    .getHoursPerDay());
        }

        @Override
        public Object getObjectValue(String fieldName)
                throws com.pelsavia.common.formulaparser.ParseException {
            try {
                // No row is available to read the value from.
                if (m_rowset == null) {
                    throw new GetVarValueException(
                            "Cannot get the value of " + fieldName + "!");
                }

                return this.m_rowset.getObject(fieldName);
            } catch (PrmRowSetException e) {
                // The rowset error is wrapped so callers of the formula parser see only
                // ParseException, with the original kept as its cause.
                com.pelsavia.common.formulaparser.ParseException pe = new com.pelsavia.common.formulaparser.ParseException(
                        e.getMessage());
                pe.initCause(e);
                throw pe;
            }
        }

        @Override
        public int getObjectType(String fieldName) {
            try {
                // A UDF type entry takes precedence over the field type in the business object
                // definition.
                UDFCalculations.UDFTypeCalcInfo udfTypeInfo = CalculateEngineImpl.this.m_uDFwithCalcOrIndicatorMap
                        .get(fieldName);
                if (udfTypeInfo != null) {
                    return udfTypeInfo.logicDataType;
                }
                return m_bDef.getFieldType(fieldName);
            } catch (Exception e) {
                // Any failure to resolve the type is reported as -1.
                return -1;
            }
        }

    }

	protected static class JoinedFieldInfo {
        protected String dependentField = null;
        protected String fieldAlias = null;
        protected int fieldType;
        protected String fromClause = null;
        protected String whereClause = null;
        protected String valueFieldName = null;
    }
    
	static class GroupProjectMapKey {
		private final String[] m_groupValues;
		
		public GroupProjectMapKey(String... groupValues) {
			m_groupValues = groupValues;
		}
		
		public String[] getGroupValues() {
			return m_groupValues;
		}
		
		@Override
		public int hashCode() {
			// The hash uses only the length of the first value, which equals() compares too, so
			// equal keys always hash alike. Keys whose first values have the same length share a
			// hash, e.g. "A12" and "B34" both give 3.
			if ( m_groupValues.length == 0 || m_groupValues[0] == null) {
				return 0;
			}
			return m_groupValues[0].length();
		}
		
		@Override
		public boolean equals(Object obj) {
			if ( !(obj instanceof GroupProjectMapKey) ) {
				return false;
			}
			GroupProjectMapKey gpMapEntry = (GroupProjectMapKey)obj;
			String[] thisIds = getGroupValues();
			String[] otherIds = gpMapEntry.getGroupValues();
			if ( thisIds.length != otherIds.length ) {
				return false;
			}
			
			for (int i=0; i<thisIds.length; i++) {
				// A position where both values are null counts as a match. A null on one side only
				// does not.
				if (thisIds[i] != null || otherIds[i] != null) {
					if (thisIds[i] == null || otherIds[i] == null) {
						return false;
					}
					if ( !thisIds[i].equals(otherIds[i]) ) {
						return false;
					}
				}
			}
			return true;
		}
	}
	
	static class RollupFieldsInfo {
		int fieldCount;
		int[] fieldIndex;
		FieldRollupType[] fieldRollupType;
		
		RollupFieldsInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes) {
			fieldCount = fieldcnt;
			fieldIndex = new int[fieldIndexMap.length];
			fieldRollupType = new FieldRollupType[fieldRollupTypes.length];
			System.arraycopy(fieldIndexMap,     0, fieldIndex,      0, fieldIndexMap.length);
			// The copy length comes from fieldIndexMap, so fieldRollupTypes needs at least that
			// many entries, or arraycopy throws. Any extra slots stay null.
			System.arraycopy(fieldRollupTypes,  0, fieldRollupType, 0, fieldIndexMap.length);
		}
		
		public int getFieldCount() {
			return fieldCount;
		}
		
		public int[] getFieldIndex() {
			return fieldIndex;
		}
		
		public FieldRollupType[] getFieldRollupType() {
			return fieldRollupType;
		}
	}
    
    /*
     * Holds a grouping field together with its list of values.
     */
	static class GroupedFieldWithValues {
		String m_groupField;
		List<String> m_groupValue;

		public GroupedFieldWithValues(String field, List<String> valueList) {
			m_groupField = field;
			// The list is stored as given, not copied.
			m_groupValue = valueList;
		}

		public String getGroupField() {
			return m_groupField;
		}

		public void setGroupField(String field) {
			m_groupField = field;
		}

		public List<String> getGroupValue() {
			return m_groupValue;
		}

	}
    
}
