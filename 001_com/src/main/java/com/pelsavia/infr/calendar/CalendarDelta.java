/*
 * Holds one day's override of the standard week: its total work time and the WorkTimeMap of worked
 * slots, read by the calendar facade's delta lookups. Serialization writes the total and then the
 * map, and readObject must read them back in that same order. Equality and the hash code use the
 * same two fields, so deltas that are equal also hash alike.
 */
package com.pelsavia.infr.calendar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CalendarDelta implements Serializable, Cloneable
{
	private static final long serialVersionUID = 8075173212490064775L;
	public int m_dayWorkTime = 0;
    public WorkTimeMap m_dayWorkMap = null;

    private void writeObject(ObjectOutputStream out) throws IOException
    {
    	out.writeInt(m_dayWorkTime);
    	out.writeObject(m_dayWorkMap);
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
    	m_dayWorkTime = in.readInt();
    	m_dayWorkMap = (WorkTimeMap) in.readObject();
    }
    
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result
				+ ((m_dayWorkMap == null) ? 0 : m_dayWorkMap.hashCode());
		result = PRIME * result + m_dayWorkTime;
		return result;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals a plain CalendarDelta.
		if (getClass() != obj.getClass())
			return false;
		final CalendarDelta other = (CalendarDelta) obj;
		// A null map equals only another null map.
		if (m_dayWorkMap == null) {
			if (other.m_dayWorkMap != null)
				return false;
		} else if (!m_dayWorkMap.equals(other.m_dayWorkMap))
			return false;
		if (m_dayWorkTime != other.m_dayWorkTime)
			return false;
		return true;
	}
	/**
	 * Deep clones the m_dayWorkMap field.
	 */
	public CalendarDelta clone()
	{
		try{
			CalendarDelta clone = (CalendarDelta)super.clone();
			if (clone.m_dayWorkMap != null)
				clone.m_dayWorkMap = clone.m_dayWorkMap.clone();
			return clone;
		}catch (CloneNotSupportedException e) { throw new Error("Clone not supported"); }
	}
}
