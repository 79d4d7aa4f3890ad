/*
 * Records one business object change as a table name, an action code and a primary key. The field
 * values it collects go into two maps, one for values before the change and one for values after
 * it.
 */
package com.pelsavia.infr.events;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BusinessObjectEvent extends BusinessEvent implements Serializable {
	
	private static final long serialVersionUID = 2881825928832576390L;
	
	private String m_tableName;
	
	private EventOpcode m_code;
	
	private Long m_pk;

	Map<String, Object> m_newVals = new HashMap<String, Object>();
	
	Map<String, Object> m_oldVals = new HashMap<String, Object>();
	
	public BusinessObjectEvent(String tableName, EventOpcode code, Long pk) 
	{
		super(null, null, null);
		m_tableName = tableName;
		m_code = code;
		m_pk = pk;
	}
	
	/**
	 * The old flag picks the map: true stores the field's prior value and false its new one. A
	 * repeated field name replaces the earlier value in that map.
	 */
	public void addChangedValue(String field, Object value, boolean old) 
	{
		if(old)
			m_oldVals.put(field, value);
		else 
			m_newVals.put(field, value);	
	}

	public Long getPrimaryKey() 
	{
		return m_pk;
	}
	
	public Map<String, Object> getOldValues()
	{
		return m_oldVals;
	}
	
	public Map<String, Object> getNewValues()
	{
		return m_newVals;
	}
	
	public EventOpcode getType() 
	{
		return m_code;
	}

	public String getTable()
	{
		return m_tableName;
	}
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("EVENT").append(':').append(m_tableName).append(':').append(m_pk).append(':').append(m_code);
		return buf.toString();
		
	}
}
