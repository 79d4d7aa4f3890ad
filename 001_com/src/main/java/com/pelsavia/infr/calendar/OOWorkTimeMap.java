package com.pelsavia.infr.calendar;

import java.io.Serializable;

/**
 * This class stores the work time as a sorted array of on/off segment indexes, each pair
 * holding the first and last <code>RESOLUTION</code> interval that is on.
 */
public class OOWorkTimeMap implements WorkTimeMap, Serializable {
	private static final long serialVersionUID = -4123604792809314371L;

	public OOWorkTimeMap() {
		m_onOffs = new byte[INCREMENT];
		m_length = 0;
		m_workTimeValid = false;
	}

	/**
	 * @see WorkTimeMap#setMinutes(int, int)
	 */
	@Override
	public void setMinutes(int minuteStart, int minuteEnd) {
		// Each pair holds the first and last RESOLUTION slot that is on, so with RESOLUTION 30 the
		// range 480..539 becomes slots 16 and 17, and minuteEnd is taken as an inclusive minute.
		int on = minuteStart / RESOLUTION;
		int off = minuteEnd / RESOLUTION;
		// Appending keeps the array sorted only when the new on slot lies after the last stored
		// off slot; overlapping or earlier segments go to the insertion path instead.
		if (m_length == 0 || m_onOffs[m_length - 1] < on) {
			// Just append
			if (m_length >= m_onOffs.length) {
				// Growth adds two pairs of room beyond the current length.
				byte[] onOffs = new byte[m_length + INCREMENT + INCREMENT];
				System.arraycopy(m_onOffs, 0, onOffs, 0, m_length);
				m_onOffs = onOffs;
			}
			// Slot numbers are stored as bytes, which holds every slot of a day since 1439 / 30 is
			// 47.
			m_onOffs[m_length++] = (byte)on;
			m_onOffs[m_length++] = (byte)off;
		} else {
			// Search segments for an identical one.
			for (int i = 0; i < m_length; i += 2) {
				if (m_onOffs[i] == on && m_onOffs[i + 1] == off)
					return; // Exact duplicate found
			}
			// Need to add additional segment. Search existing segments for insertion point
			int k = 0;
			// The insertion point is the first segment whose on slot is not below the new on
			// slot, so the new pair goes before it and segments are not merged.
			while (k < m_length && m_onOffs[k] < on)
				k += 2;
			if (m_length < m_onOffs.length + 2) {
				byte[] onOffs = new byte[m_length + INCREMENT];
				System.arraycopy(m_onOffs, 0, onOffs, 0, m_length);
				m_onOffs = onOffs;
			}
			// Shift
			System.arraycopy(m_onOffs, k, m_onOffs, k + 2, m_length - k);
			m_onOffs[k++] = (byte)on;
			m_onOffs[k] = (byte)off;
			m_length += 2;
		}
		// Any change to the segments invalidates the cached total returned by getWorkTime.
		m_workTimeValid = false;
	}

	/**
	 * @see WorkTimeMap#getTimeMap()
	 */
	@Override
	public long getTimeMap() {
		throw new UnsupportedOperationException("Unimplemented: getTimeMap");
	}

	/**
	 * @see WorkTimeMap#getWorkTime()
	 */
	@Override
	public int getWorkTime() {
		if (!m_workTimeValid) {
			m_workTime = 0;
			for (int i = 0; i < m_length; i += 2) {
				int on = m_onOffs[i];
				int off = m_onOffs[i + 1];
				// Both ends are inclusive, so a pair 16..17 counts (17 - 16 + 1) * 30 = 60
				// minutes.
				m_workTime += (off - on + 1) * RESOLUTION;
			}
			m_workTimeValid = true;
		}
		return m_workTime;
	}

	/**
	 * @see WorkTimeMap#lastMinuteOn(int)
	 */
	@Override
	public int lastMinuteOn(int start) {
		if (m_length == 0)
			return -1;
		int on = start / RESOLUTION;
		// Search segments backwards for the given interval
		for (int i = m_length - 2; i >= 0; i -= 2) {
			// Segments are scanned from the last one, so the first segment ending before the slot
			// is the nearest earlier one, and its last minute is (off + 1) * RESOLUTION - 1.
			if (on > m_onOffs[i + 1]) {
				if ((m_onOffs[i + 1] * RESOLUTION - 1) != MAX_MINUTE_INDEX)
					return (m_onOffs[i + 1] + 1) * RESOLUTION - 1;
				else
					return -1;
			} else if (on >= m_onOffs[i])
				return start;
		}
		return -1;
	}

	/**
	 * @see WorkTimeMap#lastMinuteOff(int)
	 */
	@Override
	public int lastMinuteOff(int start) {
		if (m_length == 0)
			return start;
		int on = start / RESOLUTION;
		// Search segments backwards for the given interval
		for (int i = m_length - 2; i >= 0; i -= 2) {
			if (on > m_onOffs[i + 1]) {
				return start;
			} else if (on >= m_onOffs[i]) {
				// Slot 0 has no earlier minute, so a segment starting at midnight leaves nothing
				// off before it.
				if (m_onOffs[i] != 0)
					return m_onOffs[i] * RESOLUTION - 1;
				else
					return -1;
			}
		}
		return -1;
	}

	/**
	 * @see WorkTimeMap#nextMinuteOn(int)
	 */
	@Override
	public final int nextMinuteOn(int start) {
		if (m_length == 0)
			return -1;
		int on = start / RESOLUTION;
		// Search segments forwards for the given interval
		for (int i = 0; i < m_length; i += 2) {
			// Segments are sorted, so the first segment starting after the slot gives the nearest
			// on minute at its first minute.
			if (on < m_onOffs[i])
				return m_onOffs[i] * RESOLUTION;
			else if (on <= m_onOffs[i + 1])
				return start;
		}
		return -1;
	}

	/**
	 * @see WorkTimeMap#nextMinuteOff(int)
	 */
	@Override
	public final int nextMinuteOff(int start) {
		if (m_length == 0)
			return start;
		int on = start / RESOLUTION;
		// Search segments forwards for the given interval
		for (int i = 0; i < m_length; i += 2) {
			if (on < m_onOffs[i])
				return start;
			else if (on <= m_onOffs[i + 1]) {
				// The minute after a segment is (off + 1) * RESOLUTION; -1 is returned when the
				// segment ends at the last minute of the day.
				if (((m_onOffs[i + 1]) * RESOLUTION - 1) != MAX_MINUTE_INDEX)
					return (m_onOffs[i + 1] + 1) * RESOLUTION;
				else
					return -1;
			}
		}
		return -1;
	}

	/**
	 * @see WorkTimeMap#isMinuteOn(int)
	 */
	@Override
	public final boolean isMinuteOn(int minute) {
		int on = minute / RESOLUTION;
		// Search for a segment containing the given interval
		for (int i = 0; i < m_length; i += 2) {
			if (on >= m_onOffs[i] && on <= m_onOffs[i + 1])
				return true;
		}
		return false;
	}

	/**
	 * Clones this object, including a copy of its byte array.
	 */
	@Override
	public OOWorkTimeMap clone() {
		try {
			OOWorkTimeMap clone = (OOWorkTimeMap)super.clone();
			if (clone.m_onOffs != null) {
				// The segment array is copied so the clone and the original can be changed
				// separately.
				clone.m_onOffs = (byte[])clone.m_onOffs.clone();
			}
			return clone;
		}
		catch(CloneNotSupportedException e) {
			// This class implements Cloneable through WorkTimeMap, so super.clone() is not
			// expected to throw here.
			throw new Error("Clone not supported");
		}
	}

	/** The initial length of the byte array as well as the increment. */
	public static final int INCREMENT = 2;
	
	/** Contains the on/off time IDs */
	private byte[] m_onOffs;
	
	/** The length of the onoffs array used. */
	private int m_length;

	/** The cached total work time of this map. */
	private int m_workTime;
	
	/** A flag that indicates if <code>m_workTime</code> is valid. */
	private boolean m_workTimeValid;
}
