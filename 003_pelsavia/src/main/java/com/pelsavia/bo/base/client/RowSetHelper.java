package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.indicators.ExpressionOperatorConstants;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RowSetHelper
{
	private static final Logger LOG = LoggerFactory.getLogger(RowSetHelper.class);

	private static final Set<Class<? extends Object>> s_mutableClassTypes = new HashSet<Class<? extends Object>>(
			8);

	static
	{
		s_mutableClassTypes.add(String.class);
		s_mutableClassTypes.add(Integer.class);
		s_mutableClassTypes.add(Double.class);
		s_mutableClassTypes.add(Long.class);
		s_mutableClassTypes.add(Boolean.class);
	}

	/**
	 * Transfers the values of the given row of the PrmRowSet into the supplied
	 * BusinessObject (avoids the creation of a new BusinessObject)
	 */
	public static void rowSetToBusinessObject(PrmRowSet prs, int index,
			BusinessObject bo) throws PhoenixException
	{
		// A null rowset leaves the business object untouched; the values map is cleared only after
		// this check.
		if (prs != null)
		{
			try
			{
				// Clear any BusinessObject values that exist
				Map<String, Object> valuesMap = bo.getValuesMap();
				// Clearing first means no value from a previously loaded row stays behind when the
				// new row lacks that column.
				valuesMap.clear();

				prs.absolute(index);

				// Set UDF field defs
				bo.setUDFFieldDefs(prs.getUDFFieldDefs());
				bo.getBODef().importUDFFieldDefs(prs.getUDFFieldDefs());

				ResultSetMetaData metaData = prs.getMetaData();
				final int count = metaData.getColumnCount();

				// Only columns that are fields of the definition or UDF indicator columns are
				// copied; other columns are ignored.
				for (int i = 1; i <= count; i++)
				{
					// retrieve column name
					final String column = metaData.getColumnName(i);
					
					// check whether the column derived from a field in the Business Object definition
					if ( bo.getBODef().safeGetFieldId(column) >= 0 ||
					     // or if it is a UDF
					     ExpressionOperatorConstants.isColumnUDFIndicator(column))						
					    valuesMap.put(column, prs.getObject(column));					
				}
			}
			catch (Exception prse)
			{
				// Any failure, including a bad row index, is wrapped so callers see only
				// PhoenixException.
				throw new PhoenixException("Failed to transfer values to map",
						prse);
			}
		}
	}

	@SuppressWarnings("resource")
	public static <T extends BusinessObject> T[] rowSetToBusinessObjects(
			PrmRowSet prs, Class<T> boCls, PSessionCommands session)
			throws PhoenixException, PrmRowSetException, SQLException
	{
		final T[] objects = ClientBOCreator.createArray(boCls, prs, session);
		final int columnCount = prs.getMetaData().getColumnCount();
		UDFFieldDefs udfFieldDefs = prs.getUDFFieldDefs();
		final BusinessObjectValueCache cache = BusinessObjectValueCache
				.getInstance();
		BusinessObjectDef def = BODefFactory.getBODef(boCls);

		// Only definitions that can have UDFs or need a calendar get a DynamicBusinessObjectDef
		// with the rowset's UDF defs imported. Others are used as BODefFactory returns them.
		if (def.getCanHaveUDF() || def.getRequiresCalendar())
		{
			def = new DynamicBusinessObjectDef(def);
			def.importUDFFieldDefs(udfFieldDefs);
		}
		try
		{
			for (int i = 1; i <= columnCount; i++)
			{
				List<Object> values = prs.getColumnValues(i);

				final String name = prs.getColumnName(i);
				final int fieldId = def.safeGetFieldId(name);

				// skip any field that's not a field in the business object definition
				// regular or UDF
				if ( fieldId < 0 && !ExpressionOperatorConstants.isColumnUDFIndicator(name))
					continue;
				
				// The values list is indexed by row, so values.get(j) belongs to objects[j]. The
				// array from createArray must have at least one element per row.
				for (int j = 0; j < values.size(); j++)
				{
					final BusinessObject bo = objects[j];
					final Object value = values.get(j);
					Object cachedValue = null;
					// Only non-null values whose class is in s_mutableClassTypes pass through the
					// cache; null and all other types are stored exactly as read.
					if ((value != null)
							&& s_mutableClassTypes.contains(value.getClass()))
						cachedValue = cache.getFromCache(value);
					else
						cachedValue = value;

					bo.addValueToMap(name, cachedValue);
					if (bo.getUDFFieldDefs() == null) // If not set already...set
					// now
					{
						bo.getBODef().importUDFFieldDefs(udfFieldDefs);
						bo.setUDFFieldDefs(udfFieldDefs);
					}
				}
			}
		}
		finally
		{
			// The cache is cleared even on failure, so cached values never carry over into the
			// next call.
			cache.clear();
		}

		return objects;
	}

	/**
	 * Transfers the contents of the map into the Rowset, and sets other
	 * required information
	 */
	public static PrmRowSet mapToRowSet(Map<String, Object> valuesMap,
			BusinessObjectDef boDef, BusinessObject bo, PrmRowSet prs)
	{
		try
		{
			prs.setUDFFieldDefs(boDef.exportUDFFieldDefs());

			// If the prs is empty, set the columns (fields) based on the
			// boDefinition
			if (prs.getMetaData().getColumnCount() == 0)
			{
				for (Map.Entry<String, Object> entry : valuesMap.entrySet())
				{
					String fieldName = entry.getKey();
					// Provide a friendly way for caller to update indicator columns by strip off
					// the "-IND" if it exists. Just a way of providing syntatic sugar.
					String realFieldName;
					// The column keeps the full name, with "-IND", while type lookups use the base
					// field name. For example, "Status-IND" gets the type of "Status".
					if (fieldName.endsWith("-IND"))
						realFieldName = fieldName.substring(0, fieldName.length() - "-IND".length());
					else
						realFieldName = fieldName;

					int logicalType = boDef.safeGetFieldType(realFieldName);
					// 4000 marks an unknown field type
					if (logicalType == 4000)
					{
						LOG.warn("Unknown field type for field: " + fieldName);
						continue;
					}
					int fieldSQLType = boDef.getFieldSQLType(realFieldName);
					int column = prs.appendField(fieldName, fieldSQLType);
					PrmRowSetMetaData metaData = prs.getMetaData();
					metaData.setColumnLogicalType(column, logicalType);
				}
			}

			// Columns are only built when the rowset has none; a rowset that already has columns
			// keeps them unchanged.
			prs.addNew();

			prs.setUDFFieldDefs(bo.getUDFFieldDefs());

			for (Map.Entry<String, Object> entry : valuesMap.entrySet())
			{
				String fieldName = entry.getKey();

				// Entries without a matching column are skipped, including fields dropped above
				// for an unknown type.
				if (prs.columnExists(fieldName))
					prs.updateObject(fieldName, entry.getValue());
			}

		}
		catch (Exception prse)
		{
			// Failures are only logged, and the rowset is returned in whatever state it reached.
			LOG.error("Failed to convert into rowset", prse);
		}

		return prs;
	}

	/**
	 * Creates an array of server BusinessObject from the PrmRowSet containing
	 * the BusinessObjects
	 *
	 * @param prs
	 *            A PrmRowSet containing the BusinessObject data
	 * @param pTransaction
	 *            The transaction on which the server BusinessObject was created
	 * @param boDef - Business Object definition
	 */
	public static com.pelsavia.bo.base.server.BusinessObject[] rowSetToServerBusinessObjects(
			PTransaction pTransaction, BusinessObjectDef boDef, PrmRowSet prs)
					throws PhoenixException
		{
			// start by ensuring the UDF information is up to date
			if ( boDef.getRequiresCalendar())
				boDef.importUDFFieldDefs(prs.getUDFFieldDefs());
			
			String keyField = boDef.getKeyFieldName();
			
			try
			{
				// With no key column, objIds stays all null and each object is created with a null
				// id.
				int keyColumnIndex = -1;
				
				if (prs.doesColumnExist(keyField))
					keyColumnIndex = prs.findColumn(keyField);
					
				ObjectId[] objIds = new ObjectId[prs.size()];
				
				// get the source meta data
				PrmRowSetMetaData metaData = prs.getMetaData();
				
				// prepare the return array
				com.pelsavia.bo.base.server.BusinessObject[] newBOs = new com.pelsavia.bo.base.server.BusinessObject[prs.size()];
				String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
				
				// strip any empty columns from the PRS
				for (int i = 0; i < prs.size(); i++)
				{
					// Rowset rows are 1-based, so array slot i maps to row i+1.
					prs.absolute((i+1));
					
					// get the key Id
					if (keyColumnIndex >= 0)
						objIds[i] = new ObjectId((Number) prs.getObject(keyColumnIndex));

					// now, make a copy of the current PRS
					PrmRowSet newValuePRS = new PrmRowSet(prs, false, encoding);
					PrmRowSetMetaData newPrsmd = newValuePRS.getMetaData();

					// create a single row in the new PRS
					newValuePRS.addNew();
					BitSet bsModifiedFields = new BitSet();

					// Walking from the last column to the first means a removal only shifts
					// columns already handled. That keeps col pointing at the same column in prs
					// and in newValuePRS.
					for ( int col = metaData.getColumnCount(); col > 0; col--)
					{
						// get all the values
						Object obj = prs.getObject(col);
						
						// and either remove empty columns or set them to null
						if ( obj == null)
							newValuePRS.removeColumn(col);
						else
						{
							// A Java null means "no value" and drops the column, while
							// PrmNull.NULL means "set to null" and keeps it.
							if ( obj == PrmNull.NULL)
								obj = null;
							newValuePRS.updateObject(col, obj);

							// Only non-UDF columns set a bit in the modified set. UDF columns
							// instead carry their UDF flag and logical type into the copy.
							if ( !metaData.getColumnIsUDF(col))
								bsModifiedFields.set(boDef.getFieldId(metaData.getColumnName( col)));
							else
							{
								newPrsmd.setColumnIsUDF(col, true);
								newPrsmd.setColumnLogicalType(col, metaData.getColumnLogicalType(col));
							}
						}
					}
					
					// now create the business object with the new PRS
					newBOs[i] = ServerBOCreator.createBusinessObject(
							ServerBOManifest.getBOClassForName(boDef.getBOName()),
									objIds[i], 
									newValuePRS, 
									bsModifiedFields);
				}

				return newBOs;
			}
			catch (SQLException | IOException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
		}

	/**
	 * Transfers the contents of the map into the Rowset
	 */
	public static PrmRowSet mapToRowSet(Map<String, Object> valuesMap,
			BusinessObjectDef boDef, BusinessObject bo)
	{
		return RowSetHelper.mapToRowSet(valuesMap, boDef, bo, new PrmRowSet());
	}
}
