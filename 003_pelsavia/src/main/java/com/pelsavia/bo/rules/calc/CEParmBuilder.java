package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is to aide in the creation of a PrmRowSet needed in
 * the CalculateEngine dispatch method. It makes creating a rowset with multiple
 * rows easier and also has type checking at you are building.
 *
 */
public class CEParmBuilder
{
	/**
	 * Maps a field's java.sql.Types code to the Java class its values must have. setValue rejects
	 * any field whose type is not listed. BLOB and OTHER values are passed as strings.
	 */
	static Map<Integer,Class<?>> typeToClass = new HashMap<>();

	static
	{
		typeToClass.put(Integer.valueOf(Types.INTEGER), Integer.class);
		typeToClass.put(Integer.valueOf(Types.DOUBLE), Double.class);
		typeToClass.put(Integer.valueOf(Types.TIMESTAMP), java.sql.Timestamp.class);
		typeToClass.put(Integer.valueOf(Types.VARCHAR), String.class);
		typeToClass.put(Integer.valueOf(Types.CHAR), String.class);
		typeToClass.put(Integer.valueOf(Types.BLOB), String.class);
		typeToClass.put(Integer.valueOf(Types.OTHER), String.class);
	}

	private BusinessObjectDef m_boDef;
	private PrmRowSet m_prs;
	private Map<String,Integer> m_fieldColMap;
	/**
	 * 1-based row that setValue writes into. It stays 0 for a builder started with an empty
	 * rowset.
	 */
	private int m_row;

	/**
	 *
	 * @param def The business object definition
	 * @param emptyRowset True means start with an empty rowset.  False means
	 * start with the row pointer at 1 and a first empty row.
	 * @throws PrmRowSetException
	 */
	public CEParmBuilder(BusinessObjectDef def, boolean emptyRowset) throws PrmRowSetException
	{
		initBuilder(def);
		
		// With emptyRowset true, addRow must be called before the first setValue.
		if(!emptyRowset)
		{
			m_prs.addNew();
			m_row = 1;
		}
	}
	
	/**
	 * The CEParmBuilder starts with an empty row 1
	 * @param def
	 * @throws PrmRowSetException
	 */
	public CEParmBuilder(BusinessObjectDef def) throws PrmRowSetException
	{
		initBuilder(def);
		
		m_prs.addNew();
		m_row = 1;
	}

	/**
	 * The key field always becomes column 1, so the other fields are numbered from 2.
	 */
	private void initBuilder(BusinessObjectDef def) throws PrmRowSetException
	{
		m_boDef = def;
		m_prs = new PrmRowSet();
		m_fieldColMap = new HashMap<>();

		String keyField = def.getKeyFieldName();
		m_prs.appendField(keyField, m_boDef.getFieldSQLType(keyField));
		// size()+1 gives the next 1-based column number, which is 1 for the key.
		m_fieldColMap.put(keyField, Integer.valueOf(m_fieldColMap.size() + 1));
	}
	
	/**
	 * Insert a new empty row into which data can be added.
	 *
	 * @throws PrmRowSetException
	 */
	public void addRow() throws PrmRowSetException
	{
		m_prs.addNew();
		m_row++;
	}

	/**
	 * Add data to the builder. If field is not in PrmRowSet, it will be added
	 * and if the field is added late, the value will be set on all previous rows
	 * to null
	 *
	 * @param fieldName
	 * @param value
	 * @throws PrmRowSetException
	 */
	public void setValue(String fieldName, Object value) throws PrmRowSetException
	{
		int type = m_boDef.getFieldSQLType(fieldName);

		Class<?> cls = typeToClass.get(Integer.valueOf(type));
		if(cls == null)
		{
			throw new PrmRowSetException("Unknown type for fieldName "+fieldName+". It needs to be added to the CEParmBuilder.typeToClass Map");
		}
		// A null value is accepted only when the field's def allows null.
		if(value == null && m_boDef.findField(fieldName).isNotNull())
		{
			throw new PrmRowSetException("Field "+fieldName+" can not be null");
		}
		else if(value != null && !(value.getClass().isAssignableFrom(cls)))
		{
			throw new PrmRowSetException("Invalid type for fieldName "+fieldName+" expecting class "+cls.getSimpleName());
		}
		// A field gets its column on first use, and columns are numbered in order of first use.
		// For example: key 1, calculatedField 2, then the next new setValue field 3.
		if(!m_fieldColMap.containsKey(fieldName))
		{
			m_prs.appendField(fieldName, m_boDef.getFieldSQLType(fieldName));
			m_fieldColMap.put(fieldName, m_fieldColMap.size() + 1);
		}

		// Writes to row m_row regardless of where the cursor is.
		m_prs.setColumnValue(m_fieldColMap.get(fieldName).intValue(), m_row, value);
	}

	/**
	 * Reads from the cursor row, which setRow moves. That row can differ from m_row.
	 */
	public Object getValue(String fieldName) throws PrmRowSetException
	{
		Integer col = m_fieldColMap.get(fieldName);
		if(col == null)
		{
			throw new PrmRowSetException("Field not available "+fieldName+". If this is a calculated field, use CEParmBuilder.calculatedField to register it");
		}
		return m_prs.getObject(col.intValue());
	}

	/**
	 * This is usually switched when trying to get a calculated value from the CE
	 * @param row
	 * @throws PrmRowSetException
	 */
	public void setRow(int row) throws PrmRowSetException
	{
		m_prs.absolute(row);
	}

	/**
	 * sets fieldName as a calculated field in the Result Set. <br>
	 * calculatedField must be called before building the Prmrowset
	 * @param fieldName
	 * @throws PrmRowSetException
	 * @see com.pelsavia.bo.rules.calc.CEParmBuilder#getPrmRowSet() <br><br>
	 * Note: A CalculatedFieldCE does not need to have calculatedField run 
	 * <FONT color="blue">Example</FONT>:<br>
	 * CEParmBuilder builder = new CEParmBuilder(m_boDef);<br>
	 * &nbsp; builder.calculatedField("ActivityName");<br>
	 * &nbsp; builder.setValue("ObjectId", "xxx");<br>
	 * &nbsp; builder.setValue("ProjectName", "yyy");<br>
	 * &nbsp; builder.setRow(1);<br>
	 * CalculateEngine ce = bcehelper.createCalculateEngine(boName);<br>
	 * ce.dispatch(fieldName, builder.getPrmRowSet(), builder.getFieldColumnMap() );<br>
	 * System.out.println(builder.getValue("ActivityName")); // Returns calculated value.<br>
	 */
	public void calculatedField(String fieldName) throws PrmRowSetException
	{
		// Adds an empty column for the field, so the rowset has a column for its calculated value.
		// Repeated calls add nothing.
		FieldDef fdef = m_boDef.findField(fieldName);
		if(fdef == null)
		{
			throw new PrmRowSetException("Invalid field " + fieldName + ". This field doesn't appear to be in the Def for this BO");
		}
		if(!m_fieldColMap.containsKey(fieldName))
		{
			m_prs.appendField(fieldName, m_boDef.getFieldSQLType(fieldName));
			m_fieldColMap.put(fieldName, m_fieldColMap.size() + 1);
		}
	}

	/**
	 * Gets the PrmRowSet for the CalculateEngine dispatch method
	 * @return the PrmRowSet positioned before the first row. Ready for CalculateEngine dispatch to be run
	 * @throws PrmRowSetException
	 */
	public PrmRowSet getPrmRowSet() throws PrmRowSetException
	{
		// The cursor is reset before the first row, which undoes any earlier setRow.
		m_prs.beforeFirst();
		return m_prs;
	}

	/**
	 * Gets the field column map for the CalculateEngine dispatch method
	 * @return Map<String,Integer>
	 */
	public Map<String,Integer> getFieldColumnMap()
	{
		return m_fieldColMap;
	}
}
