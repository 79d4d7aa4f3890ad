package com.pelsavia.common;

import com.pelsavia.common.util.EncryptionUtil;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Locale;
import java.util.Random;

/**------------------------------------------------------------------------
 * Class Guid
 *
 * A GUID is a 128-bit (16-byte) binary number. This is designed so that
 * it is unique across machines and time.
 *
 * The Bytes are packed in big-endian order:
 *
 *	byte[4] Time in milliseconds, lowest 32bits
 *	byte[4] random value
 *	byte[4] identity hash code of the instance
 *	byte[4] host address
 *
 * To make this unique on a given machine, the time is forced to increase
 * on every call, and a random value and the identity hash code are added.
 * To make it unique across machines, the host address is added.
 *
 ------------------------------------------------------------------------**/

public class Guid implements Serializable
{
	/**------------------------------------------------------------------------
	 * Members
	 ------------------------------------------------------------------------**/
	private static final long serialVersionUID = 3368350104708216694L;
	/**
	 * One shared generator. Its monitor also guards s_GuidMillis in the constructor.
	 */
	private static Random s_Random = EncryptionUtil.createRandom();	// For low-field
	/**
	 * The last time value handed out, in ms from the UUID epoch. It is read and written only while
	 * holding s_Random's monitor.
	 */
	private static long s_GuidMillis = 0l;							// For unique time

	/**
	 * Only the first four bytes go into each Guid. With a 16-byte IPv6 address the rest is not
	 * used.
	 */
	private static byte[] s_Addr;		// address byte array
	private final byte[] m_guid = new byte[16];

	/**========================================================================
	 * Initialize GUID machine information. This is cached locally and used
	 * in all Guid Instances. If the local host address cannot be obtained
	 * a random value is used instead.
	 *========================================================================**/
	static {
		try {
			InetAddress ia = InetAddress.getLocalHost();
			s_Addr = ia.getAddress();
		}
		catch (Exception e) {
			// Something went wrong fetching host address info
			s_Addr = new byte[4];
			// The fallback supplies exactly four random bytes, so the arraycopy in the constructor
			// always has its 4 bytes.
			packInt(s_Addr, s_Random.nextInt(), 0);
		}
	}

	/**------------------------------------------------------------------------
	 * Constructor
	 *
	 * Creates a new Guid, instance.
	 ------------------------------------------------------------------------**/
	public Guid()
	{
		long timeNow;
		int ranVal;
		// Acquire some obfuscation data first
		synchronized (s_Random) {
			// Get the system time in milliseconds since 1/1/1970 and
			// shift it to the UUID (Gregorian) epoch
			timeNow = System.currentTimeMillis() + 12219292800000l;
			// If the clock has not advanced or has moved back, the last value plus one is used.
			// Every call in this JVM gets a strictly larger time value.
			if (timeNow <= s_GuidMillis) {
				// Not later than the last time used, push it out a bit
				// into the future
				timeNow = (s_GuidMillis += 1);
			}
			else {
				// Remember the highest used time
				s_GuidMillis = timeNow;
			}
			// Add some randomness
			ranVal = s_Random.nextInt();
		}

		// Only the low 32 bits reach the Guid, through the int cast when packing. 2^32 ms is about
		// 49.7 days, so the stored field wraps after that.
		timeNow &= ~0l;
		// TimeLow[31:0]
		packInt(m_guid, (int)(timeNow), 0);
		// Insert some randomness
		packInt(m_guid, ranVal, 4);	//Same object at same time
		// And, there's probably two objects in motion at the same time, we need
		// even more complexity in the value..
		packInt(m_guid, System.identityHashCode(this), 8);
		// Append this to the data
		System.arraycopy(s_Addr, 0, m_guid, 12, 4);
	}

	/**------------------------------------------------------------------------
	 * Method toString
	 * Returns a string representation of this Guid.
	 *
	 * Looks like this: {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}
	 ------------------------------------------------------------------------**/
	@Override
	public String toString()
	{
		StringBuilder guidStr = new StringBuilder(40);

		guidStr.append('{');
		// The byte groups are 4-2-2-2-6, which is 16 bytes or 32 hex digits. With braces and
		// dashes the string is 38 characters.
		guidStr.append(unpackToHexString(m_guid, 4, 0));
		guidStr.append('-');
		guidStr.append(unpackToHexString(m_guid, 2, 4));
		guidStr.append('-');
		guidStr.append(unpackToHexString(m_guid, 2, 6));
		guidStr.append('-');
		guidStr.append(unpackToHexString(m_guid, 2, 8));
		guidStr.append('-');
		guidStr.append(unpackToHexString(m_guid, 6, 10));
		guidStr.append('}');

		return guidStr.toString().toUpperCase(Locale.ENGLISH);
	}

	/**------------------------------------------------------------------------
	 * Method toByteArray
	 * Returns a byte array of the Guid format.
	 ------------------------------------------------------------------------**/
	
	public byte[] toByteArray()
	{
		// This returns the internal array itself, so changes made by the caller alter this Guid.
		return m_guid;
	}

	/**========================================================================
	 * packInt - pack the integer into the byte array
	 *
	 * @param buffer		byte array to pack the value into
	 * @param value			integer value to be packed
	 * @param offset		offset location where the value should be packed
	 *========================================================================**/
	private static void packInt(byte[] buffer, int value, int offset)
	{
		// Big-endian, most significant byte first; for example, 0x01020304 is stored as 01 02 03
		// 04.
		buffer[offset++] = (byte)((value >> 24) & 0xFF);
		buffer[offset++] = (byte)((value >> 16) & 0xFF);
		buffer[offset++] = (byte)((value >> 8) & 0xFF);
		buffer[offset++] = (byte)(value & 0xFF);
    }

	/**========================================================================
	 * unpackToHexString - unpack the byte array into String
	 *	
	 * @param buffer		byte array to pack the value from
	 * @param size			size of the field to be unpacked
	 * @param offset		offset of the field
	 * @return formatted hex string
	 *========================================================================**/
	private static String unpackToHexString(byte[] buffer, int size, int offset)
	{
		StringBuilder hexString = new StringBuilder(size * 2);

		int offsetEnd = offset + size;

		for (int i = offset; i < offsetEnd; i++){
			// Masking with 0xFF avoids sign extension. One-digit results get a leading zero, so
			// 0x0A becomes "0a".
			String charString = Integer.toHexString(buffer[i] & 0xFF);

			if (charString.length() < 2){
				hexString.append('0');
			}

			hexString.append(charString);
		}

		return hexString.toString();
	}
}
