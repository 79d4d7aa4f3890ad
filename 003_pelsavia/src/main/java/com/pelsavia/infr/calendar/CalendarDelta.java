package com.pelsavia.infr.calendar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One day's exception: its work minutes and work-time map. equals and hashCode cover both fields.
 */
public class CalendarDelta implements Serializable, Cloneable
{
  private static final long serialVersionUID = 8075173212490064775L;

  /**
   * Work-time, in minutes, applying to this calendar exception.
   */
  public int m_dayWorkTime;

  /**
   * Work-time map describing working-time exception for the day.
   */
  public WorkTimeMap m_dayWorkMap;

//------------------------------------------------------------------------
//Object I/O
//------------------------------------------------------------------------

  /**
   * Saves the object to the output stream.
   *
   * @param out The stream to use for writing the data.
   *
   * @exception IOException This method will throw IO exceptions if necessary.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // The write order must match the read order in readObject.
    out.writeInt(m_dayWorkTime);
    out.writeObject(m_dayWorkMap);
  }

  /**
   * Sets the object fields from data read from the input stream.
   *
   * @param in The data stream input.
   *
   * @exception IOException This method will throw IO exceptions if necessary.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    m_dayWorkTime               = in.readInt();
    m_dayWorkMap                = (WorkTimeMap) in.readObject();
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int result = 1;
    result = PRIME * result + ((m_dayWorkMap == null) ? 0 : m_dayWorkMap.hashCode());
    result = PRIME * result + m_dayWorkTime;
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final CalendarDelta other = (CalendarDelta) obj;
    if (m_dayWorkMap == null)
    {
      if (other.m_dayWorkMap != null)
        return false;
    }
    else if (!m_dayWorkMap.equals(other.m_dayWorkMap))
      return false;
    if (m_dayWorkTime != other.m_dayWorkTime)
      return false;
    return true;
  }

  public CalendarDelta clone()
  {
    try
    {
      CalendarDelta clone = (CalendarDelta) super.clone();
      // Copies the map so edits to the clone do not reach the original.
      if (clone.m_dayWorkMap != null) clone.m_dayWorkMap = clone.m_dayWorkMap.clone();
      return clone;
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new Error("Won't happen");
    }
  }
}
