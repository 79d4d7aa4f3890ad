package com.pelsavia.infr.calendar;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.BitSet;

/**
 * One day of work time in 30-minute slots, one bit per slot, 48 slots.
 */
public class BSWorkTimeMap implements WorkTimeMap, Externalizable
{
  private static final long serialVersionUID = 4367579729828962734L;

  private static final int MAP_SIZE = 48;
  private BitSet map = new BitSet(MAP_SIZE);

  public BSWorkTimeMap() {}

  /**
   * Each char is one slot: '0' is off, anything else is on. The string length is padded up to a
   * divisor of 1440 by clearing extra bits. For example, length 7 pads to 8, giving 180 minutes
   * per slot. Returns on-slots times slot length, and 0 for an empty string.
   */
  public int setBits(String bits)
  {
    char[] chars = bits.toCharArray();
    int length = chars.length;
    int workBlocks = 0;
    for (int c = 0; c < length; c++) {
      boolean isWork = chars[c] != '0';
      map.set(c, isWork);
      if (isWork) {
        workBlocks++;
      }
    }

    int gran = 0;
    if (length > 0)
    {
      int minInDay = 1440;
      while (minInDay % length != 0)
      {
        map.clear(length++);
      }
      gran = minInDay/length;
    }
    else
    {
      gran = 0;
    }

    return workBlocks*gran;
  }

   /**
   * Sets the object fields from data read from the input stream.
   *
   * @param in The data stream input.
   *
   * @exception IOException This method will throw IO exceptions if necessary.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // The stream format is a single long, matching writeExternal.
    setTimeMap(in.readLong());
  }

  /**
   * Saves the time map to the output stream as a long.
   *
   * @param out The stream to use for writing the data.
   *
   * @exception IOException This method will throw IO exceptions if necessary.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    long val = getTimeMap();
    out.writeLong(val);
  }


  public String toBitString() {
    StringBuilder dataValue = new StringBuilder(MAP_SIZE);
    for (int c = 0; c < MAP_SIZE; c++) {
      dataValue.append(map.get(c) ? "1" : "0");
    }

    return dataValue.toString();
  }

  @Override
  public String toString()
  {
    return map.toString();
  }

  public final void clearMinute(int minute)
  {
    // A minute maps to slot minute/30, so 95 maps to slot 3.
    map.clear(minute/30);
  }

  public final void setMinute(int minute)
  {
    map.set(minute/30);
  }

  public final void setMinutes(int minuteStart, int minuteEnd)
  {
    // Both ends are inclusive, so the slot containing minuteEnd is set too. For example, 480..1020
    // sets slots 16..34.
    int s = minuteStart / 30;
    int e = minuteEnd / 30;
    for (int t = s; t <= e; t++) {
      map.set(t);
    }
  }

  public final void clearMinutes(int minuteStart, int minuteEnd)
  {
    int s = minuteStart / 30;
    int e = minuteEnd / 30;
    for (int t = s; t <= e; t++) {
      map.clear(t);
    }
  }

  public final boolean isMinuteOn(int minute)
  {
    return map.get(minute/30);
  }

  public final int nextMinuteOn(int start)
  {
    // Returns start itself if its slot is on, else the first minute of the next on slot, or -1 if
    // there is none.
    int initial = start/30;
    int next = map.nextSetBit(initial);
    if (next == -1) {
      return -1;
    } else if (initial == next) {
      return start;
    } else {
      return next*30;
    }
  }

  public final int nextMinuteOff(int start)
  {
    int initial = start/30;
    int next = map.nextClearBit(initial);
    if (next == -1) {
      return -1;
    } else if (initial == next) {
      return start;
    } else {
      return next*30;
    }
  }

  public final int lastMinuteOn(int start)
  {
    // Returns start if its slot is on, else the last minute of the latest earlier on slot (slot 5
    // gives 179), or -1 if there is none.
    int m = start/30;
    if (map.get(m)) {
      return start;
    }

    --m;
    for (; m >= 0; --m) {
      if (map.get(m)) {
        return (m+1)*30-1;
      }
    }
    return -1;
  }

  public final int lastMinuteOff(int start)
  {
    int m = start/30;
    if (!map.get(m)) {
      return start;
    }

    --m;
    for (; m >= 0; --m) {
      if (!map.get(m)) {
        return (m+1)*30-1;
      }
    }
    return -1;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof WorkTimeMap)) {
      return false;
    }
    if (this == obj) return true;

    WorkTimeMap anotherMap = (WorkTimeMap) obj;

    // Compares slot by slot through isMinuteOn, so any WorkTimeMap with the same slots is equal.
    for (int i = 0; i <= 1439; i+=30)
    {
      if (isMinuteOn(i) != anotherMap.isMinuteOn(i))
      {
        return false;
      }
    }
    return true;
  }

  public int hashCode()
  {
    return map.hashCode();
  }

  /**
   * @return bitmap of minute-on-bits, with bit 0 representing working
   *         time 00:00 - 00:30, bit 1 representing working time
   *         00:30 - 01:00 and so on...
   */
  public long getTimeMap()
  {
    long lTimeMap = 0L;

    // build the value from the current workMap
    for (int i = 1439; i >= 0; i--)
    {
      lTimeMap <<= 1;
      if (map.get(i))
      {
        lTimeMap += 1L;
      }
    }
    return lTimeMap;
  }

  /**
   * @param lTimeMap Bitmap of minute-on-bits, with bit 0 representing
   *                 working time 00:00 - 00:30, bit 1 representing
   *                 working time 00:30 - 01:00 and so on...
   */
  public void setTimeMap(long lTimeMap)
  {
    // build the workMap from the given value
    long lIndex = 1L;
    for ( int i = 0; i <= 1439; i++)
    {
      if((lIndex & lTimeMap) != 0L)
      {
        map.set(i);
      }
      else
      {
        map.clear(i);
      }
      lIndex <<= 1;
    }
  }

  /**
   * @return Computes the total amount of work-time, in minutes, that
   *         this object represents.
   */
  public int getWorkTime()
  {
    int iTotalWorkTime =0;

    for (int i = 0; i <= 48; i++)
    {
      if (map.get(i))
      {
        iTotalWorkTime ++;
      }
    }

    return iTotalWorkTime*30;
  }


  public BSWorkTimeMap clone()
  {
    try
    {
      BSWorkTimeMap clone = (BSWorkTimeMap) super.clone();
      // Copies the BitSet so the clone and the original do not share slots.
      if (clone.map != null) clone.map = (BitSet) clone.map.clone();
      return clone;
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new Error("Won't happen", cnse);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.writeObject(map);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    map = (BitSet) in.readObject();
  }
}
