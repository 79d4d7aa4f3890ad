package com.pelsavia.common.sql;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Bind parameter for a prepared statement.
 */
public class PrmBindParam implements Serializable {

	private static final long serialVersionUID = 7043887131416253837L;

	private int m_type;
	private Object m_value;

	/**
	 * Standard constructor.
	 * 
	 * @param type bind parameter type
	 * @param value bind parameter value
	 */
	public PrmBindParam(int type, Object value) {
		m_type = type;
		m_value = value;
	}

	/**
	 * Returns the bind parameter type.
	 * 
	 * @return bind parameter type
	 */
	public int getBindParamType() {
		return m_type;
	}

	/**
	 * Returns the bind parameters value.
	 * 
	 * @return bind parameter value
	 */
	public Object getBindParamValue() {
		return m_value;
	}

	/**
	 * Returns the bind parameter value as a string.
	 */
	@Override
	public String toString() {
		return String.valueOf(m_value);
	}

	/**
	 * Writes the type before the value; readObject must read them back in the same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeInt(m_type);
		// The value must itself be serializable or writing fails with an exception.
		out.writeObject(m_value);
	}

	private void readObject(ObjectInputStream in) throws IOException,
	    ClassNotFoundException {
		m_type = in.readInt();
		m_value = in.readObject();
	}
}
