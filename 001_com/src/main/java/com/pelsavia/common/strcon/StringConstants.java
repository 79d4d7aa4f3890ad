/*
 * Holds a fixed 407-slot string table that subclasses fill and getString reads by index.
 */
package com.pelsavia.common.strcon;

public abstract class StringConstants implements ConnectionStringProvider {

	protected String[] m_Constants = new String[407];
	
	public StringConstants() {}
	
	public String getString(int key) {
		return m_Constants[key];
	}
}
