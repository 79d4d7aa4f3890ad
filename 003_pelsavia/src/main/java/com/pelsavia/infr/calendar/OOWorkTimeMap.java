package com.pelsavia.infr.calendar;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An implementation of the WorkTimeMap interface that represents a map
 * as on/off times.
 */
public class OOWorkTimeMap implements WorkTimeMap, Serializable
    {

	private static final long serialVersionUID = -4123604792809314371L;

    /*
     * Each onOff pair consumes 2 bytes.
     */
    public static final int INCREMENT = 2;


    /*
     * "on" and "off" values are expressed as half-hour 'increments'.
     */
    private int         m_length;
    /**
     * Starts with room for one pair.
     */
    private byte []     m_onOffs = new byte [INCREMENT];
    private int         m_workTime;
    private boolean     m_workTimeValid;


    /**
     * Default constructor.
     */
    public OOWorkTimeMap()
        {
        m_length        = 0;    // used length of m_onOffs
        m_workTimeValid = false;
        }


    ////////////////////////////  WorkTimeMap  ///////////////////////////////
    /**
     * Pass in a String representation of the bits mapping to minutes and it will
     * be translated into an on/off map.
     * @param bits a string of bits
     * @return the total work time of the map after the bits are applied.
     */
    @Override
	public int setBits( String bits )
        {
        char [] bitsChars = bits.toCharArray();
        int currentStart = getNextWorkBit( 0, bitsChars );

        if( currentStart == -1 )
            {
            return 0;
            }

        int currentEnd;

        for( ;
             currentStart >= 0;
             currentStart = getNextWorkBit( currentEnd, bitsChars))
           {
           currentEnd = getNextNonWorkBit( currentStart, bitsChars );

           if( currentEnd == -1 )
               {
               currentEnd = bitsChars.length;
               }

           // Bit positions are used directly as increment indexes; "0110" stores the pair (1,2).
           // Only '0' ends a run, so any other character inside a run stays part of it.
           setHalfHourIncrements( currentStart, currentEnd - 1 );
           }

        return getWorkTime();
        }


    /**
     * Search the given bit array for a "ON" bit and return the array index.
     * If no such bit is found, -1 is returned.
     * @param fromPosition    the position to start in the bit array.
     * @param bits            the bit array to search
     * @return         the position of the next ON bit in the bit array or -1 if none.
     */
    private int getNextWorkBit( int fromPosition, char [] bits )
        {
        for( int i = fromPosition; i < bits.length; i++ )
            {
            if( bits[i] == '1' )
                {
                return i;
                }
            }

        return -1;
        }

    /**
     * Search the given bit array for a "OFF" bit and return the array index.
     * If no such bit is found, -1 is returned.
     * @param fromPosition    the position to start.
     * @param bits            the bit array.
     * @return         the position of the next OFF bit in the bit array or -1 if none.
     */
    private int getNextNonWorkBit( int fromPosition, char [] bits)
        {
        for( int i = fromPosition; i < bits.length; i++ )
            {
            if( bits[i] == '0' )
                {
                return i;
                }
            }

        return -1;
        }


    /*
     * Normal API reserved for debugging.
     */
    @Override
	public String toString()
        {
        return Arrays.toString(this.m_onOffs);
        }
    
    @Override
    public String toBitString()
        {
        // TODO implement if needed
        return null;
        }
    
    /**
     * Stores one inclusive pair (start increment, end increment) in m_onOffs; only the first
     * m_length bytes are in use, always an even count.
     */
    private void setHalfHourIncrements(int s, int e)
        {
        // Append path: an empty map, or a start beyond the last stored end, goes at the tail, so
        // pairs added in rising order stay sorted by start.
        if (m_length == 0 || m_onOffs[m_length - 1] < s)
            {
            if (m_length >= m_onOffs.length)
                {
                // grow the array
                byte tmp[] = new byte[ m_length + (INCREMENT * 2) ];
                System.arraycopy(m_onOffs, 0, tmp, 0, m_length);
                m_onOffs = tmp;
                }
            m_onOffs[m_length++] = (byte) s;
            m_onOffs[m_length++] = (byte) e;
            }
        else
            {
            int i = 0;
            // An identical pair is ignored so its minutes are not counted twice by getWorkTime.
            for (i=0; i<m_length; i+=2)
                {
                if (m_onOffs[i] == s && m_onOffs[i+1] == e)
                    {
                    return; // nothing to do
                    }
                }
            // Finds the first pair whose start is at or past s; inserting there keeps the starts
            // in ascending order, which the search methods depend on.
            for (i=0; i<m_length;i+=2)
                {
                if (m_onOffs[i] >= s)
                    break;
                }
            if (m_length < m_onOffs.length+2)
                {
                // expand into a larger array
                byte tmp [] = new byte[ m_length + 2 ];
                System.arraycopy(m_onOffs, 0, tmp, 0, m_length);
                m_onOffs = tmp;
                }
            // slide the items from i to end down by one pair
            System.arraycopy(m_onOffs, i, m_onOffs, i + 2, m_length - i);

            // new piece in place
            m_onOffs[i++] = (byte)s;
            m_onOffs[i] = (byte) e;
            m_length += 2;
            }
        // Any change drops the cached total so getWorkTime recomputes it.
        m_workTimeValid = false;
        }


    /**
     * Turns on in a given range of minutes.  Assumes minuteStart < = minuteEnd.
     * @param minuteStart  starting minute
     * @param minuteEnd    ending minute
     */
    @Override
	public void setMinutes(int minuteStart, int minuteEnd)
        {
        // Both ends round down, so the whole increment holding minuteEnd is turned on:
        // setMinutes(0, RESOLUTION) stores (0,1), which is 2*RESOLUTION minutes.
        int s = minuteStart/RESOLUTION;
        int e = minuteEnd/RESOLUTION;

        setHalfHourIncrements(s, e);
        }


    /*
     * Not supported by this map.
     */
    @Override
	public long getTimeMap()
        {
        throw new UnsupportedOperationException( "Unimplemented: getTimeMap" );
        }


    /**
     * Get the total amount of work time in ON minutes in this map.
     * @return the total count of the "on" minutes for this map.
     */
    @Override
	public int getWorkTime()
        {
        if (!m_workTimeValid)
            {
            m_workTime = 0;
            for (int i = 0 ; i < m_length; i+=2)
                {
                int istart = m_onOffs[i];
                int iend = m_onOffs[i+1];
                // Ends are inclusive, so the pair (2,3) counts two increments, 2*RESOLUTION
                // minutes.
                m_workTime += (iend - istart + 1) * RESOLUTION;
                }
            m_workTimeValid = true;
            }
        return m_workTime;
        }


    /**
     * Return the last minute on at or before the given minute, or -1 if none.
     * @param startMin the ending minute to start at.
     * @return           the previous minute.
     */
    @Override
	public int lastMinuteOn(int startMin)
        {
        if (m_length == 0)
            {
            return -1;
            }

        int m = startMin/RESOLUTION;

        // Scans pairs from the latest backwards, so the first pair ending before m is the nearest
        // on period.
        for (int i = m_length - 2; i >= 0; i -= 2)
            {
            if (m > m_onOffs[i + 1])
                {
                if (m_onOffs[i + 1] * RESOLUTION  - 1 == MAX_MINUTE_INDEX)
                    return -1;
                else
                    return (m_onOffs[i + 1] + 1) * RESOLUTION - 1;
                }
            // m lies inside this pair, so startMin itself is on.
            if (m >= m_onOffs[i])
                return startMin;
            }
        return -1;
        }


    /**
     * Return the first time prior to the given time when minute is off.
     * @param startMin the minute to start at.
     * @return the minute of the previous off.
     */
    @Override
	public int lastMinuteOff(int startMin)
        {
        // no on times, everything is off
        if (m_length == 0)
            {
            return startMin;
            }

        int m = startMin/RESOLUTION;
        for (int i = m_length - 2; i >= 0; i -= 2)
            {
            if (m > m_onOffs[i + 1])
                {
                return startMin;
                }
            if (m >= m_onOffs[i])
                {
                // An on period starting at increment 0 leaves no earlier off minute.
                if (m_onOffs[i] == 0) // on from the start of the day
                    {
                    return -1;
                    }
                // Last minute of the increment just before the pair, e.g. a start of 4 gives
                // 4*RESOLUTION-1.
                return m_onOffs[i] * RESOLUTION - 1;
                }
            }
        return -1;
        }


    /**
     * Should return the next minute on in the new resolution, ie, the next
     * minute that starts a new on time.
     * @param  timestamp the minute to start at.
     * @return the 'next minute of timestamp.
     */
    @Override
	public final int nextMinuteOn(int timestamp)
        {
        /* if no data, return */
        if (m_length == 0)
            { // no on times
            return - 1;
            }
        int m = timestamp / RESOLUTION;

        for (int i = 0; i < m_length; i += 2)
            { // its before the current on period
            // m falls in the gap before this pair, so the next on minute is the pair's first
            // minute.
            if (m < m_onOffs[i])
                return m_onOffs[i] * RESOLUTION;
            if (m <= m_onOffs[i + 1])
                return timestamp;
            }
        return - 1;
        }


    /**
     * Return the next minute off at or after the given minute.
     * @param  timestamp   the 'minute' to start forward from.
     * @return the minute off since 12:00am, timestamp itself if it is already an
     *         'off' minute, or -1 if there is none.
     */
    @Override
	public final int nextMinuteOff (int timestamp)
        {
        /* if no data, return */
        if (m_length == 0)
            return timestamp; // no on times, so already off

        int m =  timestamp/RESOLUTION;

        for (int i = 0; i < m_length; i += 2)
            { // its before the current on period
            // m is in the gap before this pair, so timestamp is already off.
            if (m < m_onOffs[i])
                return timestamp;
            // Inside a pair the answer is the first minute after its end, (end+1)*RESOLUTION,
            // unless that end is the last minute of the day.
            if (m <= m_onOffs[i + 1])
                { // if adding one makes this 1440, return -1
                if ((m_onOffs[i + 1] + 1) * RESOLUTION - 1 != MAX_MINUTE_INDEX)
                    return (m_onOffs[i + 1] + 1) * RESOLUTION;
                else
                    return -1; // no more off times
                }
            }
        return -1;
        }


    /**
     * Returns whether time is on or not.
     * @param  timestamp timestamp
     * @return whether time is on or not.
     */
    @Override
	public final boolean isMinuteOn(int timestamp)
        {
        int m = timestamp/RESOLUTION;
        for (int i = 0; i < m_length; i += 2)
            {
            // Checks every pair, so the answer does not depend on the pairs' order.
            if (m >= m_onOffs[i] && m <= m_onOffs[i + 1])
                return true;
            }
        return false;
        }


    /**
     * Returns a copy of this object.
     * @return a copy of this instance.
     */
    @Override
    public OOWorkTimeMap clone()
        {
        OOWorkTimeMap copy;
        try
            {
            copy = (OOWorkTimeMap)super.clone();
            if (copy.m_onOffs != null)
                {
                // super.clone() shares the array, so the copy gets its own pairs and later changes
                // to either map do not show in the other.
                copy.m_onOffs = copy.m_onOffs.clone();
                }
            return copy;
            }
        catch (CloneNotSupportedException e)
            {
            throw new Error("Won't happen");
            }
        }
    }
