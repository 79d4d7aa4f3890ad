package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.indicators.ExpressionOperatorConstants;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handler for P6 Server returned PrmRowSets.
 * <p>
 * Handles server exceptions (PrmRowSetException) into <code>PhoenixException</code>
 * and converts the retrieved data to client side <code>BusinessObject</code>
 * 
 * @see PrmRowSet
 */
public class RowSetHelper {

	/**
	 * Transfers Values from PrmRowSet to BusinessObject variable index position.
	 * 
	 * @param rs  source prmRow set
	 * @param index row position in the row set
	 * @param bo target object
	 * @throws PhoenixException if any of the values could not be retrieved.
	 */
	public static void rowSetToBusinessObject(PrmRowSet rs, int index, BusinessObject bo)
	throws PhoenixException {
		
		// A null row set leaves bo untouched and throws nothing.
		if (rs != null) {
			try {
				Map<String, Object> mp = bo.getValuesMap();
				// Clearing first means columns missing from this row disappear from bo instead of
				// keeping earlier values.
				mp.clear();
				rs.absolute(index);	
				bo.setNextPageConstraints(rs.getNextPageConstraints());
				bo.setPrevPageConstraints(rs.getPrevPageConstraints());
				bo.setFetchSize(rs.getFetchSize());
				bo.setTotalRecordCount(rs.getTotalRecordCount());
				bo.setHasMoreData(rs.hasMoreData());
				bo.setStartRow(rs.getStartRow());
				bo.setUDFFieldDefs(rs.getUDFFieldDefs());
				// UDF definitions are imported before the column loop so that safeGetFieldId below
				// recognises UDF columns.
				bo.getBODef().importUDFFieldDefs(rs.getUDFFieldDefs());
				bo.setDbType(rs.getDBType());
				ResultSetMetaData mda = rs.getMetaData();
				int count = mda.getColumnCount();
				for(int i= 1; i <= count; i++) {
					String column = mda.getColumnName(i);
					// Columns the definition does not know (negative id) are dropped unless they
					// are UDF indicator columns.
					if (bo.getBODef().safeGetFieldId(column) >= 0 || ExpressionOperatorConstants.isColumnUDFIndicator(column)) {
						mp.put(column, rs.getObject(column));
					}
				}
				bo.setAdditionalInfo(rs.getAdditionalInfo());
			}
			catch (Exception prse) {
				// The map was already cleared, so a failure part way through leaves bo with only
				// the columns copied so far.
				throw new PhoenixException("Failed to transfer values to map", prse);
			}	
		}
	}

	/**
	 * Only these wrapper types go through BusinessObjectValueCache. Values of any other type, and
	 * nulls, are stored exactly as received.
	 */
	private static final Set<Class<? extends Object>> cacheableClasses = new HashSet<Class<? extends Object>>();

	static {
		cacheableClasses.add(String.class);
		cacheableClasses.add(Integer.class);
		cacheableClasses.add(Double.class);
		cacheableClasses.add(Long.class);
		cacheableClasses.add(Boolean.class);
	}

	/**
	 * Builds an array of <code>BusinessObject</code> from
	 * a <code>PrmRowSet</code> structure.
	 * 
	 * @param prs <code>PrmRowSet</code> to parse.
	 * @param boCls <code>BusinessObject</code> class to create array of.
	 * @param session the session to use in creation of the object.
	 * 
	 * @return array of <code>BusinessObject</code>.
	 * 
	 * @exception PhoenixException is an error occured in P6.
	 * @exception PrmRowSetException is an error occured in preparing the result set.
	 * @exception SQLException is some error occurs in getting the data
	 */
	public static <T extends BusinessObject> T [] rowSetToBusinessObjects(PrmRowSet prs, Class<T> boCls, PSessionCommands session)
	throws PhoenixException, PrmRowSetException, SQLException {
		// Column values are indexed by row into this array, so it needs at least one object per
		// row in prs.
		T [] objects = ClientBOCreator.createArray(boCls, prs, session);

		int columnCount = prs.getMetaData().getColumnCount();

			// get page constraints, udf, and additional info
		String nextPageConstraints = prs.getNextPageConstraints();
		UDFFieldDefs udfFieldDefs = prs.getUDFFieldDefs();
		String prevPageConstraints = prs.getPrevPageConstraints();
		int totalRecordCount = prs.getTotalRecordCount();
		DBType dbType = prs.getDBType();
		boolean hasMoreData = prs.hasMoreData();
		int startRow = prs.getStartRow();
		int fetchSize = prs.getFetchSize();
		Map<String, Set<Object>> m_additionalInfo = prs.getAdditionalInfo();
		BusinessObjectValueCache cache = BusinessObjectValueCache.getInstance();

		BusinessObjectDef def =  BODefFactory.getBODef(boCls);

		// For definitions with UDFs or a calendar, the UDF imports go to a new
		// DynamicBusinessObjectDef rather than directly to the definition from BODefFactory.
		if (def.getCanHaveUDF() || def.getRequiresCalendar()) {
			def = new DynamicBusinessObjectDef(def);
			def.importUDFFieldDefs(udfFieldDefs);
		}

		/*
		 * Parse the PrmRowSet column by column, remapping from column-based
		 * storage to row-based storage.
		 */
		try {
			// The loop runs column by column: 3 kept columns over 10 rows give 30 putStoredValue
			// calls, with row j's value going to objects[j].
			for (int i = 1; i <= columnCount; i++) {
				List<Object> values = prs.getColumnValues(i);
				String name = prs.getColumnName(i);         // This is column name
				int fieldId = def.safeGetFieldId(name);
				if (fieldId >= 0  || ExpressionOperatorConstants.isColumnUDFIndicator(name)) {
					for (int j = 0; j < values.size(); j++) {
						BusinessObject bo = objects[j];
						Object value = values.get(j);
						Object cachedValue = null;
						
						if (value != null && cacheableClasses.contains(value.getClass())) {
							cachedValue = (Object) cache.getFromCache(value);
						}
						else
							cachedValue = value;
						bo.putStoredValue(name, cachedValue);
						// The paging and UDF settings are applied while the object's UDF
						// definitions are still null, normally on the first kept column. If the
						// row set carries no UDF definitions, they are reapplied on every column.
						if (bo.getUDFFieldDefs() == null) {
							bo.setNextPageConstraints(nextPageConstraints);
							bo.setPrevPageConstraints(prevPageConstraints);
							bo.setFetchSize(fetchSize);
							bo.setTotalRecordCount(totalRecordCount);
							bo.setHasMoreData(hasMoreData);
							bo.setStartRow(startRow);
							bo.getBODef().importUDFFieldDefs(udfFieldDefs);
							bo.setUDFFieldDefs(udfFieldDefs);
							bo.setDbType(dbType);
						}
						bo.setAdditionalInfo(m_additionalInfo);
					}
				}
			}
		}
		finally {
			// The value cache is cleared after every conversion, including one that throws.
			cache.clear();
		}
		return objects;
	}

	/**
	 * Fills the given <code>PrmRowSet</code> with a new row built from the values map.
	 * 
	 * @param valuesMap field values to put into the row set
	 * @param boDef definition used to look up field types
	 * @param bo business object supplying paging and UDF settings
	 * @param prs row set to fill
	 * @return the filled row set
	 */
	public static PrmRowSet mapToRowSet(Map<String, Object> valuesMap, BusinessObjectDef boDef, BusinessObject bo, PrmRowSet prs) {
		try {	
			prs.setUDFFieldDefs(boDef.exportUDFFieldDefs());
			// check the current number of columns.  If no columns exist, add columns
			if (prs.getMetaData().getColumnCount() == 0) {
				for (Map.Entry<String, Object> entry: valuesMap.entrySet()) {
					String fieldName = entry.getKey();
					String realFieldName;
					// An indicator key takes its type from its base field: "UDF_1-IND" is looked
					// up as "UDF_1".
					if (fieldName.endsWith("-IND")) {
						realFieldName = fieldName.substring(0, fieldName.length() - "-IND".length());
					}
					else
						realFieldName = fieldName;
					int logicalType = boDef.safeGetFieldType(realFieldName);
					// Fields of this logical type get no column, so their values are not written
					// by the update loop below.
					if (logicalType == 4000) { // skip fields of this logical type
						continue;
					}
					int fieldSQLType =  boDef.getFieldSQLType(realFieldName);
					int column = prs.appendField(fieldName, fieldSQLType);
					PrmRowSetMetaData metaData = (PrmRowSetMetaData)prs.getMetaData();
					metaData.setColumnLogicalType(column, logicalType);
				}
			}
			// Columns are built only for an empty row set. A row set that already has columns
			// keeps its layout, and only map keys matching those columns are written.
			prs.addNew();
			prs.setNextPageConstraints(bo.getNextPageStartValues());
			prs.setPrevPageConstraints(bo.getPrevPageStartValues());
			prs.setFetchSize(bo.getFetchSize());
			prs.setTotalRecordCount(bo.getTotalRecordCount());
			prs.setHasMoreData(bo.hasMoreData());
			// This replaces the UDF definitions set from boDef at the start with the ones held by
			// bo.
			prs.setUDFFieldDefs(bo.getUDFFieldDefs());
			prs.setDBType(bo.getDbType());

			for(Map.Entry<String, Object> entry: valuesMap.entrySet()) {
				String fieldName = entry.getKey();
				// Check if this is in the list of columns. If its there, just update it.
				if (prs.columnExists(fieldName)) {
					prs.updateObject(fieldName, entry.getValue());
				}
			}
		}
		catch(Exception prse) {
			// Failures are only logged. The caller still receives prs, possibly with some columns
			// or values missing.
			LogFactory.getLogger(RowSetHelper.class).error("Failed to convert into rowset", prse);
		}
		return prs;
	}


	/**
	 * Fill in a new PrmRowSet from the BO values.
	 * 
	 * @param valuesMap field values to put into the row set
	 * @param boDef definition used to look up field types
	 * @param bo business object supplying paging and UDF settings
	 * @return the new row set
	 */
	public static PrmRowSet mapToRowSet(Map<String, Object> valuesMap, BusinessObjectDef boDef, BusinessObject bo) {
		// A new row set always has no columns, so its columns come from valuesMap.
		return mapToRowSet(valuesMap, boDef, bo, new PrmRowSet());
	}
}
