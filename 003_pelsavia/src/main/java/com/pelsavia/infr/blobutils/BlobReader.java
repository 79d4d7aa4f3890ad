package com.pelsavia.infr.blobutils;

/**
 * Description: Data packing in oracle
 */
class BlobReader {
    /**
     * One cursor runs over m_data. Each Read method advances it and returns '\0', "" or 0.0 once
     * the data runs out.
     */
    public static final char DATAMGR_PACK_DELIM = '|';
    public static final String DATEMGR_PACK_HEADER = "DATEMGRDATA";
    StringBuilder retStr = new StringBuilder();
    char[] m_data = null;
    int index = 0;

    public BlobReader(char[] data) {
        m_data = data;
    }

    /**
    * Reads a character from the input data.
    *
    * @return returns the read character
    */
    public char ReadChar() {
        char ch = '\0';
        if ((m_data != null) && (index < m_data.length)) {
            ch = m_data[index++];
        }
        return ch;
    }

    /**
    * Reads a string from the input data.  Tokenizes based on delimiter.
    *
    * @return  the read string
    */
    public String ReadString() {
        retStr.setLength(0);
        if ((m_data != null) && (index < m_data.length)) {
            // Stops at the delimiter and then skips it. For example "ab|cd" reads "ab", then "cd".
            while ((index < m_data.length) && (m_data[index] != DATAMGR_PACK_DELIM)) {
                retStr.append(m_data[index++]);
            }
            // Increment to include delimiter in the data that has already been read.
            index++;
        }
        return retStr.toString();
    }

    /**
    * Reads a double value from the input data
    *
    * @return  the read double value
    */
    public double ReadDoubleValue() {
        double retval = 0.0;
        // Needs 11 remaining chars. With fewer, the result is 0.0 and the cursor stays put.
        if ((m_data != null) && ((m_data.length - index) >= 11)) {
            char[] szData = new char[13];

            // Read the string
            for (int i = 0; i < 11; i++, index++) {
                szData[i] = m_data[index];
            }
            // Eleven chars plus one '=' pad make three groups of four, which decode to 3+3+2 = 8
            // bytes and exactly fill dataInBytes.
            szData[11] = '=';
            szData[12] = '\0';

            // Now convert the base64 string to bytearray
            byte[] dataInBytes = new byte[8];
            for (int group = 0; group < 3; group++) {
                char[] data = new char[4];
                for (int j = 0; j < 4; j++) {
                    data[j] = szData[(group * 4) + j];
                }

                byte[] binData = java.util.Base64.getDecoder().decode(new String(data));
                for (int j = 0; j < binData.length; j++) {
                    dataInBytes[(group * 3) + j] = binData[j];
                }
            }
            // Now convert the bytearray into a double value
            retval = ByteArrayToDouble(dataInBytes);
        }
        return retval;
    }

    /**
    * Converts a double value into a bytearray
    *
    * @param value double value to be converted
    * @return converted bytearray
    */
    public static byte[] DoubleToByteArray(double value) {
        // The least significant byte comes first. For example 1.0 (0x3FF0000000000000) gives
        // data[6]=0xF0 and data[7]=0x3F.
        long bits = Double.doubleToRawLongBits(value);
        byte[] data = new byte[8];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (bits & 0xff);
            bits >>>= 8;
        }
        return data;
    }

    /**
    * Converts a bytearray into a double value
    *
    * @param data bytearray value to be converted
    * @return  converted double value
    */
    public static double ByteArrayToDouble( byte[] data ) {

        // The bytes are read in little-endian order.
        long bits = 0;
        for (int i = 0; i < data.length; i++) {
            bits <<= 8;
            bits &= ~0xff;
            // The 0xff mask stops negative bytes from sign-extending. Reading from the end puts
            // data[0] in the lowest byte, the inverse of DoubleToByteArray.
            bits |= (0xff & data[data.length - i - 1]);
        }
        return Double.longBitsToDouble(bits);
    }

}
