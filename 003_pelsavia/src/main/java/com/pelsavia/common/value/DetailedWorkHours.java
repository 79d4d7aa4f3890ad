package com.pelsavia.common.value;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 *  Detailed work hour class.
 */

public class DetailedWorkHours implements Serializable {
	private static final long serialVersionUID = -4625471466913564017L;

	/**
	 * Bit i stands for the half hour starting at i * 30 minutes, for bits 0 to 47. WORKTIME_9_TO_5
	 * is bits 18 to 33: 2^34 - 2^18 = 17179607040.
	 */
	public static final long WORKTIME_9_TO_5 = 17179607040L;

	public static final long WORKTIME_8_TO_5 = 17179803648L;

	public static final long WORKTIME_9_TO_12_AND_1_TO_5 = 17129275392L;

	public static final long WORKTIME_8_TO_12_AND_1_TO_5 = 17129472000L;

	/**
	 * Bits 16 to 23, 0xFF0000: from 08:00 up to 12:00.
	 */
	public static final long WORKTIME_8_TO_12 = 16711680L;

	public static final long WORKTIME_1_TO_5 = 17112760320L;

	private static final int RESOLUTION = 30;

	private static final long WORK_TIME_MAP_MASK =  0xffffffffffffL;

	/**
	 * Just below 24, so that 23:59 maps to internal index 47 rather than 48.
	 */
	private static final double MAX_INDEX = 23.99999999999;

	private static final String OUT_OF_BOUND = "The index is out of bounds.";

	// half hour resolution
	private static final int MAX_INTERNAL_INDEX = 47;

	protected long m_lTimeMap = 0;

	private static final int MAX_BITMAP_LEN = 48;

	/**
	 * Creates a DetailedWorkHours object from a time bitmap.
	 * 
	 * @param lTimeMap
	 */
	public DetailedWorkHours(long lTimeMap) {
		m_lTimeMap = lTimeMap;
	}

	/**
	 * Creates a DetailedWorkHours object from a time range string. The string
	 * got to be formated like "hh:mm-hh:mm", multiple ranges are separated with
	 * ';' symbol. E.g., "00:30-07:00;08:00-08:00" or "12:00-11:30".
	 * Min. resolution is 1/2 hour.
	 * 
	 * @param sTimeList
	 * @throws ValueObjectException
	 */
	public DetailedWorkHours(String sTimeList) throws ValueObjectException {
		// Null or blank input leaves an empty map, meaning no work time.
		if (sTimeList == null || sTimeList.trim().length() == 0) {
			return;
		}

		StringTokenizer st = new StringTokenizer(sTimeList, ";");
		while (st.hasMoreTokens()) {
			String sTimeRange = st.nextToken().trim();
			int iIndex = sTimeRange.indexOf('-');

			double dStartIndex = 0;
			double dEndIndex = 0;

			// A range with nothing before '-', or a bare time, marks a single half hour: "08:00"
			// sets bit 16 only. A bare "00:00" becomes an end of 0 and so covers the whole day.
			if (iIndex >= 0)// have 2 parts format.
			{
				dEndIndex = covertTimeToIndex(sTimeRange.substring(iIndex + 1));
				if (iIndex > 0) {
					dStartIndex = covertTimeToIndex(sTimeRange.substring(0, iIndex));
                }
				else {
					dStartIndex = dEndIndex;// treats as single time
                }
			} else {
				dEndIndex = covertTimeToIndex(sTimeRange);
				dStartIndex = dEndIndex;
			}

			//combining two or more sets of time in the bit map

			m_lTimeMap = m_lTimeMap | getTimeBitmapAsLong(dStartIndex, dEndIndex);

		}
	}

	/**
	 * Builds the bitmap covering the half hours between two time indexes.
	 * 
	 * @param dStartIndex
	 * @param dEndIndex
	 * @throws ValueObjectException
	 */
	public static long getTimeBitmapAsLong(double dStartIndex,
			double dEndIndex) throws ValueObjectException {
		// An end of 0 means midnight at the close of the day, so "12:00-00:00" covers 12:00 to the
		// end of the day.
		if (dEndIndex <= 0) // end index won't be 0, end time!!
		{
			dEndIndex = MAX_INDEX;// max hours
		}

		checkIndex(dStartIndex);
		checkIndex(dEndIndex);

		int iStartIndex = covertIndexToInternalIndex(dStartIndex);
		int iEndIndex = covertIndexToInternalIndex(dEndIndex);

		long lstartMask = 0;
		long lendMask = 0;

		// calculate the bits in the middle between the start and end index
		if (dEndIndex >= dStartIndex) {
			// Both ends are inclusive at half-hour resolution. 8.0 to 12.0 sets bits 16 to 24, so
			// "08:00-12:00" includes 12:00-12:30, while "08:00-11:59" gives bits 16 to 23.
			lstartMask = WORK_TIME_MAP_MASK << iStartIndex;
			lendMask = WORK_TIME_MAP_MASK << (iEndIndex + 1);

		} else// end index precedes start index
		{
			// An end before the start gives the same bits as the swapped range and does not wrap
			// past midnight. "12:00-11:30" sets bits 23 and 24.
			lstartMask = WORK_TIME_MAP_MASK << iEndIndex;
			lendMask = WORK_TIME_MAP_MASK << (iStartIndex + 1);
		}
		// The XOR keeps the bits between the two shift points, and the mask drops bits shifted
		// past 47.
		return ((lstartMask ^ lendMask) & WORK_TIME_MAP_MASK);
	}

	/**
	 * Gets the time bitmap.
	 */
	public long getTimeBitmapAsLong() {
		return m_lTimeMap;
	}

	/**
	 * Gets the time map in format of string. The length is fixed to be 48 char.
	 * Each char stands for one half hour. Only 1 and 0 can be appeared in this
	 * string. 1 means work time, 0 means non work time.
	 */
	public String getTimeBitmapAsString() {
		// Bit 47 is the first character and bit 0 the last. The value is left-padded with zeros to
		// 48 characters.
		String tmp = Long.toBinaryString(getTimeBitmapAsLong() & 0x0000ffffffffffffL);

		if (tmp.length() == MAX_BITMAP_LEN) {
			return tmp;
		}

		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < (MAX_BITMAP_LEN - tmp.length()); i++) {
			sb.append('0');
		}

		sb.append(tmp);
		return sb.toString();
	}

	/**
	 * 
	 * @return time string like "hh:mm-hh:mm", multiple ranges are separated
	 *         with ';' symbol.. E.g., "00:30-07:00;08:00-08:00". The min.
	 *         resolution is 1/2 hour.
	 * 
	 */
	public String getTimeString() {
		StringBuilder sb = new StringBuilder(32);

		// Each pass skips to the end of one run of working bits. The end is printed as the last
		// minute of the run's last half hour: bits 16 to 23 give "08:00-11:59", which parses back
		// to the same bits.
		for (int i = 0; i <= MAX_INTERNAL_INDEX; i++) {

			int iStartIndex = findNextWorkHourIndex(i, true);
			if (iStartIndex > MAX_INTERNAL_INDEX) {
				break;
			}
			i = iStartIndex;

			int iEndIndex = findNextWorkHourIndex(i, false);
			// iEndIndex is the first non-working bit, so the loop's i++ past it skips no working
			// time.
			i = iEndIndex;

			iEndIndex = iEndIndex - 1;

			double dStartTime = iStartIndex * 1.0 * RESOLUTION / 60;
			sb.append(intToString((int) dStartTime));
			sb.append(':');
			sb.append(intToString((int) ((dStartTime - (int) dStartTime) * 60)));
			sb.append('-');
			dStartTime = iEndIndex * 1.0 * RESOLUTION / 60;
			sb.append(intToString((int) dStartTime));
			sb.append(':');
			sb
					.append((int) ((dStartTime - (int) dStartTime) * 60)
							+ (RESOLUTION - 1));
			sb.append(';');
		}
		if (sb.length() > 0) {
			sb.delete(sb.length() - 1, sb.length());
		}

		return sb.toString();
	}

	/**
	 * Gets the total daily work hours.
	 */
	public double getTotalWorkHours() {
		int i = 0;
		long lMask = 1;
		double iTotalWorkTime = 0;

		// Counts set bits 0 to 47 at half an hour each. WORKTIME_9_TO_5 has 16 bits, giving 8.0.
		for (i = 0; i <= MAX_INTERNAL_INDEX; i++) {
			if ((m_lTimeMap & lMask) != 0) {
				iTotalWorkTime = iTotalWorkTime + 1;
			}
			lMask = lMask << 1;
		}
		return iTotalWorkTime * RESOLUTION / 60;
	}

	/**
	 * Gets the start time of a day. -1 will be returned, if no work time, not
	 * even 30 minutes (the min. resolution). If working from 00:30, 0.5 will
	 * be returned.
	 */
	public double getStartTime() {
		int i = 0;

		// The result is the first set bit in hours, e.g. bit 17 gives 8.5.
		i = findNextWorkHourIndex(i, true);
		if (i > MAX_INTERNAL_INDEX) {
			return -1;
		}

		double dStartTime = i * 1.0 * RESOLUTION / 60;

		int iStartHours = (int) dStartTime;
		int iStartMinutes = (int) ((dStartTime - (int) dStartTime) * 60);

		double startTime = iStartHours;
		if (iStartMinutes > 0)// only 0 minutes or 30 minutes
		{
			startTime += .5;
        }
		return startTime;
	}

	/**
	 * Gets the finish time of a day. -1 will be returned if there is no work hours.
	 * If working ends at midnight. 24.0 will be returned.
	 */
	public double getFinishTime() {
		int i = 0;

		double finishTime = -1;

		int iEndIndex = -1;
		// Only the last run's end is kept, and the result is the moment that half hour ends. A
		// last bit of 33 gives 17.0; a last bit of 47 gives 24.0.
		while (i <= MAX_INTERNAL_INDEX) {
			int iStartIndex = findNextWorkHourIndex(i, true);
			if (iStartIndex > MAX_INTERNAL_INDEX) {
				break;
			}
			iEndIndex = findNextWorkHourIndex(iStartIndex, false);
			i = iEndIndex + 1;
			iEndIndex = iEndIndex - 1;
		}

		if (iEndIndex == -1) {
			return -1;
		}
		double dFinishTime = iEndIndex * 1.0 * RESOLUTION / 60;

		int iFinishHours = (int) dFinishTime;
		int iFinishMinutes = (int) ((dFinishTime - (int) dFinishTime) * 60)
				+ (RESOLUTION - 1);

		finishTime = iFinishHours;

		//make the time even if it ends at 23:59. Thus, Finish time will be 24
		if (iFinishMinutes == (RESOLUTION - 1)) {
			finishTime += .5;
		}
		else if (iFinishMinutes == (60 - 1)) {
			finishTime += 1;
		}
		return finishTime;
	}

	/**
	 *  int value or hash code of an object
	 */
	@Override
	public int hashCode() {
		long l = getTimeBitmapAsLong();

		// Bits 32 to 47 are XORed with bits 0 to 15. Bits 16 to 31 do not enter the hash, so
		// WORKTIME_8_TO_12 hashes to 0.
		return (int) ((l >> 32) ^ (l & 0x0000ffff));
	}

	/**
	 *  two objects are equal
	 */

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof DetailedWorkHours) {
			return (m_lTimeMap & WORK_TIME_MAP_MASK) == ((DetailedWorkHours) other)
					.getTimeBitmapAsLong();
		}

		return false;
	}

	/**
	 * Throws ValueObjectException if the input value is not in the bound.
	 * 
	 * @param dIndex
	 * @throws ValueObjectException
	 */
	private static void checkIndex(double dIndex) throws ValueObjectException {
		if ((dIndex < 0) || (dIndex > MAX_INDEX)) {
			throw new ValueObjectException(OUT_OF_BOUND);
		}
	}

	/**
	 * Converts string representation of time into double format.
	 * 
	 * @param sTime
	 * @throws ValueObjectException
	 */
	protected static double covertTimeToIndex(String sTime)
			throws ValueObjectException

	{
		int iHour = 0, iMin = 0;

		// Accepts "hh:mm" or "hh", with hours 0 to 23 and minutes 0 to 59. Every failure,
		// including the range check's own exception, is rethrown wrapped in a new
		// ValueObjectException. "17:30" gives 17.5.
		try {
			int iSep = sTime.indexOf(':');
			if (iSep > 0) {
				iHour = Integer.parseInt(sTime.substring(0, iSep));
				iMin = Integer.parseInt(sTime.substring(iSep + 1));
			} else {
				iHour = Integer.parseInt(sTime);
            }

			if ((iMin >= 60) || (iHour >= 24) || (iHour < 0) || (iMin < 0)) {
				throw new ValueObjectException("Invalid time: " + sTime + ".");
            }
		} catch (Exception ex) {
			throw new ValueObjectException("Invalid time: " + sTime + ".", ex);
		}

		return iHour + (iMin / 60.0);
	}

	/**
	 * The actual math to convert index into bit set internal index. Default
	 * resolution is 30 minutes. E.g, 0-->0, 6-->12 17.5-->35.
	 * 
	 * @param dIndex
	 */
	private static int covertIndexToInternalIndex(double dIndex) {
		// Truncates, so minutes inside a half hour are dropped: 8:59 gives 17.97, which becomes
		// internal index 17.
		return (int) (dIndex * 60 / RESOLUTION);
	}

	/**
	 * Finds the next work time or non working time in the time map.
	 * 
	 * @param iStartHour
	 *            index of bit map.
	 * @param isWorking
	 *            find working time when true or non-working time.
	 */
	private int findNextWorkHourIndex(int iStartHour, boolean isWorking) {
		// Returns the first index from iStartHour whose bit is set (isWorking true) or clear
		// (false), or 48 if there is none.
		int i = iStartHour;
		long lMask = 1L<<iStartHour;
		long lTimeMap = this.getTimeBitmapAsLong() & WORK_TIME_MAP_MASK;
		for (; i <= MAX_INTERNAL_INDEX; i++) {
			// The masked map is non-negative, so a result <= 0 means the bit is clear.
			if (((lTimeMap & lMask) <= 0) ^ isWorking) // working Or non-working Not same
			{
				break;
            }
			lMask = lMask << 1;
		}

		return i;
	}

	/**
	 * Formats a number with at least two digits.
	 * 
	 * @param iHour
	 */
	private static String intToString(int iHour) {
		if (iHour < 10) {
			return "0" + iHour;
        }
		return Integer.toString(iHour);
	}

}
