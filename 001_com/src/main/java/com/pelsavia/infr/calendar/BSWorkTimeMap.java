/*
 * Records a day's work time as on/off half-hour slots in a BitSet, where any minute maps to slot
 * minute / 30, so minutes inside one slot cannot be told apart. Setters and queries all go through
 * that division, and the search methods scan slots forwards or backwards and turn the slot they
 * find back into a minute. The stored form is one long whose bit k mirrors slot k; writeExternal
 * writes it through getTimeMap and readExternal restores it through setTimeMap. Equality compares
 * slot by slot through the WorkTimeMap interface, so a map can match another implementation.
 */
package com.pelsavia.infr.calendar;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.BitSet;

public class BSWorkTimeMap implements WorkTimeMap, Externalizable
{
    private static final long serialVersionUID = 4367579729828962734L;

    // The number of map ranges used to store work time. Each range represents
    // half an hour of work time, starting at midnight. 48 is enough for 24
    // hours.

    private static final int MAP_SIZE = 48;

    /**
     * Bit k is on when minutes 30k to 30k + 29 count as work time; only slots 0 to 47 are used for
     * one day.
     */
    private BitSet map = new BitSet(MAP_SIZE);

    public BSWorkTimeMap()
    {
    }

    public void readExternal(ObjectInput in)
                      throws IOException,
                             ClassNotFoundException
    {
        BSWorkTimeMap bst = this;
        long lTimeMap = in.readLong();

        bst.setTimeMap(lTimeMap);
    }

    public void writeExternal(ObjectOutput out)
                       throws IOException
    {
        BSWorkTimeMap bst = this;

        // load the work time map into a local long.

        long val = bst.getTimeMap();

        out.writeLong(val);
    }

    public String toString()
    {
        return map.toString();
    }

    public final void clearMinute(int minute)
    {
        map.clear(minute / 30);
    }

    public final void setMinute(int minute)
    {
        map.set(minute / 30);
    }

    public final void setMinutes(int minuteStart, int minuteEnd)
    {
        // Both ends are inclusive at slot level: setMinutes(540, 1019) sets slots 18 to 33, while
        // an end of 1020 would also set slot 34.
        int s = minuteStart / 30;
        int e = minuteEnd / 30;
        for (int t = s; t <= e; t++)
            map.set(t);
    }

    public final void clearMinutes(int minuteStart, int minuteEnd)
    {
        int s = minuteStart / 30;
        int e = minuteEnd / 30;
        for (int t = s; t <= e; t++)
            map.clear(t);
    }

    public final boolean isMinuteOn(int minute)
    {
        return map.get(minute / 30);
    }

    public final int nextMinuteOn(int start)
    {
        // If the slot of start is already on, start itself is returned; otherwise the first minute
        // of the next on slot, or -1 when none follows. With slots 18 on, nextMinuteOn(500) gives
        // 540.
        int initial = start / 30;
        int next = map.nextSetBit(initial);
        if (next == -1)
        {
            return -1;
        }

        if (initial == next)
        {
            return start;
        }

        return next * 30;

    }

    public final int nextMinuteOff(int start)
    {

        int initial = start / 30;
        // Mirrors nextMinuteOn for off slots: with slots 18 to 33 on, nextMinuteOff(600) finds
        // slot 34 and gives 1020.
        int next = map.nextClearBit(initial);
        if (next == -1)
        {
            return -1;
        }

        if (initial == next)
        {
            return start;
        }

        return next * 30;

    }

    public final int lastMinuteOn(int start)
    {
        // Returns start if its slot is on, else the last minute of the nearest earlier on slot:
        // with slots 18 to 33 on, lastMinuteOn(1100) scans back from slot 35 to 33 and gives 1019.
        int m = start / 30;
        if (map.get(m))
        {
            return start;
        }
        m--;
        for (; m >= 0; m--)
        {
            if (map.get(m))
            {
                return (m + 1) * 30 - 1;
            }
        }

        return -1;
    }

    public final int lastMinuteOff(int start)
    {

        // find the last minute turned off at or before start; if start's
        // half hour is on, return the last minute of the nearest earlier
        // half hour that is off
        int m = start / 30;
        if (!map.get(m))
        {
            return start;
        }
        m--;
        for (; m >= 0; m--)
        {
            if (!map.get(m))
            {
                return (m + 1) * 30 - 1;
            }
        }

        return -1;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof WorkTimeMap))
            return false;
        if (this == obj)
            return true;

        WorkTimeMap anotherMap = (WorkTimeMap) obj;

        // Steps 30 minutes at a time so each of the 48 slots is checked once.
        for (int i = 0; i <= 1439; i += 30)
        {
            if (isMinuteOn(i) != anotherMap.isMinuteOn(i))
                return false;
        }
        return true;
    }

    public int hashCode()
    {
        return map.hashCode();
    }

    public long getTimeMap()
    {
        long lTimeMap = 0;

        // Each pass shifts earlier bits up, so bit i of the map ends at bit i of the long; only
        // bits below 64 survive, which holds all 48 slots.
        for (int i = 1439; i >= 0; i--)
        {
            lTimeMap = lTimeMap << 1; // make room for next bit

            if (map.get(i))
            {
                lTimeMap += 1;
            }
        }

        return lTimeMap;
    }

    public void setTimeMap(long lTimeMap)
    { // NO INTERFACE
        // Reads the long back bit by bit so slot k takes bit k; once lIt has been shifted past bit
        // 63 it is zero and the remaining indexes are cleared.
        long lIt = 1;
        for (int i = 0; i <= 1439; i++)
        {
            if ((lIt & lTimeMap) != 0)
                map.set(i);
            else
                map.clear(i);

            lIt = lIt << 1; // move it to the next bit
        }
    }

    public int getWorkTime()
    {
        int iTotalWorkTime = 0;
        // Counts on slots and converts to minutes: slots 18 to 33 on gives 16 slots, so 480.
        for (int i = 0; i <= 48; i++)
        {
            if (map.get(i))
            {
                iTotalWorkTime++;
            }
        }

        return iTotalWorkTime * 30;
    }

    /**
     * Deep clones the private map field.
     */
    public BSWorkTimeMap clone()
    {
        try{
            BSWorkTimeMap clone = (BSWorkTimeMap)super.clone();
            if (clone.map != null) clone.map = (BitSet)clone.map.clone();
            return clone;
        }catch (CloneNotSupportedException e) { throw new Error("Clone not supported"); }
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeObject(map);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        this.map = (BitSet) in.readObject();
    }
}
