package com.pelsavia.database.common.container;

import com.pelsavia.database.common.Base64;
import com.pelsavia.database.common.GenericDataTypes;
import com.pelsavia.database.tools.BlobEncodingUtil;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom.Text;
import org.jdom.output.XMLOutputter;

/**
*  Implements one column of data in a RowContainer
*/
public class RowElement {

    /**
     * SimpleDateFormat is not thread safe, so these shared static instances serve only as
     * templates, and each parse or format call works on its own clone.
     */
    static final DateFormat DATE_FORMAT_W_DASHES = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static final DateFormat DATE_FORMAT_WO_DASHES = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
    private GenericDataTypes m_type = GenericDataTypes.STRING;
    private String m_data = "";
    private String m_name = "";
    private int m_size = 0;
    private byte[] m_bytes = new byte[0];
    private Object m_object = null;

    public RowElement()
    {

    }

    public void setName(String name)
    {
        m_name = name;
    }

    /** returns the size of the data inside the element */
    private int dataSize()
    {
        int size = 0;

        if (getType() == GenericDataTypes.BLOB)
        {
            size = m_bytes.length;
        }
        else
        {
            size = m_data.length();
        }

        return size;
    }

    /** Returns current size of the container.  If the size of the container
    *   hasn't been set, return the size of the data.
    */

    public int getSize()
    {
        int size = 0;

        /* See if size has been preset */
        if (m_size == 0)
            size = dataSize();
        else
            size = m_size;

        return size;
    }

    /**
        Set the size of the data in the container.  This may be set by reading the metadata,
        so the size of the data may differ from the size of the container.
        If the size has not been set, getSize() returns the size of the data.
    */

    public void setSize(int size)
    {
        m_size = size;
    }

    public String getName()
    {
        return m_name;
    }

    public void setType(GenericDataTypes type)
    {
        m_type = type;
    }

    public GenericDataTypes getType()
    {
        return m_type;
    }

    /**
     * Only checks the characters, not the layout, so "1-2E,." passes; an empty string also passes,
     * and getInt or getDouble then fails later.
     */
    private boolean isNumeric(String s)
    {
        boolean bRet = true;

        for (int i = 0; i < s.length(); i++)
        {
            if (!Character.isDigit(s.charAt(i)) && s.charAt(i) != 'E' && s.charAt(i) != '-' && s.charAt(i) != ',' && s.charAt(i) != '.')
            {
                bRet = false;
                break;
            }
        }

        return bRet;
    }

    /**
    returns a date from a string based on the format of the string.
    Handled formats:

    1. yyyy-MM-ddTHH:mm:ss (dashes, colons and a 'T' separator)
    2. yyyyMMddTHH:mm:ss.SSS (xml safe output)
    3. yyyyMMdd
    4. yyyy-MM-dd HH:mm:ss
    */

    private Date parseDate(String sDate) throws ParseException
    {
        String sLocal = sDate;
        if(sLocal.contains("T") && sLocal.contains("-") && sLocal.contains(":"))
        {
            sLocal = sLocal.replace('T', ' ');
            return ((DateFormat) DATE_FORMAT_W_DASHES.clone()).parse(sLocal);
        }
        if(sLocal.contains("T")) //yyyymmddThh:mm:ss.sss format
        {
            // Rewrites "20240131T13:45:00000" as "2024-01-31 13:45:00": characters 9 to 16 are the
            // time, and the trailing milliseconds digits are dropped. Input shorter than 17
            // characters throws StringIndexOutOfBoundsException, not ParseException.
            sLocal = sLocal.substring(0, 4) + "-" + sLocal.substring(4, 6) + "-" + sLocal.substring(6, 8) + " " + sLocal.substring(9, 17);
        }
        else if(sLocal.length() == 8) //yyyymmdd
        {
            // Midnight is added as " 0:0:0", which the lenient HH:mm:ss parser accepts as
            // 00:00:00.
            sLocal = sLocal.substring(0, 4) + "-" + sLocal.substring(4, 6) + "-" + sLocal.substring(6, 8) + " 0:0:0";
        }
        return ((DateFormat) DATE_FORMAT_W_DASHES.clone()).parse(sLocal);
    }

    private String convertToString(Date d)
    {
        return ((DateFormat) DATE_FORMAT_W_DASHES.clone()).format(d);
    }

    private String convertToXMLSafeString(Date d)
    {
        // Produces "yyyyMMdd HH:mm:ss", then the space becomes 'T' and "000" stands in for
        // milliseconds. This is the form that parseDate reads back through its 'T' branch.
        String s = ((DateFormat) DATE_FORMAT_WO_DASHES.clone()).format(d);
        s = s.replace(" ", "T");
        s = s + "000";
        return s;

    }

    /** Inserts a string representation of a value into the element.
    *   The data is checked and converted based on the type of the element.
    */

    public void setValue(String val) throws Exception
    {
        if (m_type == GenericDataTypes.INTEGER || m_type == GenericDataTypes.NUMBER)
        {
            if (!isNumeric(val))
                throw new Exception("Value not of a valid numeric type (" + val + ") for element " + m_name);
        }
        else if (m_type == GenericDataTypes.DATE)
        {
            try
            {
                // Dates are normalised to "yyyy-MM-dd HH:mm:ss" before storage, so m_data always
                // holds the dashed form for DATE elements.
                val = convertToString(parseDate(val));
            }
            catch (ParseException ex)
            {
                throw new Exception("Value not of a valid date string.  Type is YYYY-MM-DD HH:mm:ss.s");
            }
        }
        else if ( m_type == GenericDataTypes.BLOB )
        {
            // Encoded as UTF-8, like BINARY below, to match the UTF-8 decoding in getValue.
            m_bytes = val.getBytes(Charset.forName("UTF-8"));
        }
        else if (m_type == GenericDataTypes.BINARY)
        {
            m_bytes = val.getBytes(Charset.forName("UTF-8"));
        }

        m_data = val;

        // setValue overwrites any size preset from metadata with the data length.
        if (m_data != null)
            m_size = m_data.length();
        else
            m_size = 0;
    }

    /** returns the contents of the container in pure string form */

    public String getValue()
    {
        if (m_type == GenericDataTypes.BLOB)
        {
            // Do not want to use platform dependent encoding
            return BlobEncodingUtil.toStringWithUTF8(m_bytes);
        }

        if (m_data == null)
            return new String();
        else
            return m_data;
    }

    /** done when we have to pipe data out via XML.  The text is trimmed and escaped,
    *   with double quotes written as &amp;quot;.  A single NUL character yields an empty string.
    */

    private String xmlSafeString(String s)
    {

        XMLOutputter xout = new XMLOutputter();
        // A lone NUL character (byte 0) is output as empty, because it cannot appear in XML text.
        if(s.length() == 1)
        {
            byte[] b = s.getBytes();
            if( b[0] == 0)
                return "";
        }
        Text t = new Text(s.trim());

        // XMLOutputter escapes only &, < and > in text, so double quotes are escaped here as well.
        return xout.outputString(t).replaceAll("\"", "&quot;");
    }

    /** Returns the value in a form that can be written to XML.  String, memo and
    *   XML types are escaped, BLOB and image types are returned base 64 encoded,
    *   dates are returned without dashes and all other types are returned as is.
    */

    public String getXMLSafeValue() throws Exception
    {
        if (m_type == GenericDataTypes.STRING || m_type == GenericDataTypes.MEMO || m_type == GenericDataTypes.XMLTYPE)
        {
            return xmlSafeString(m_data);
        }
        else if (m_type == GenericDataTypes.BLOB || m_type == GenericDataTypes.IMAGE)
        {
            return getBase64();
        }
        else if (m_type == GenericDataTypes.DATE)
        /* remove the dashes from the date format */
        {
            try
            {
                return convertToXMLSafeString(parseDate(m_data));
            }
            catch (ParseException ex)
            {
                throw new Exception(ex.getMessage());
            }
        }
        else
        {
            return m_data;
        }
    }

    /** takes an int and converts it to a value */

    public void setInt(int val) throws Exception
    {
        setType(GenericDataTypes.INTEGER);
        setValue(String.valueOf(val));
    }

    /** converts a string representation of a value to an
    *   int
    */

    public int getInt()
    {
        return Integer.parseInt(m_data);
    }

    /** Converts a java primitive double to a column value */

    public void setDouble(double val) throws Exception
    {
        setType(GenericDataTypes.NUMBER);
        setValue(String.valueOf(val));
    }


    /** converts the string representation of a number into a double value */

    public double getDouble()
    {
        return Double.parseDouble(m_data);
    }


    /** Sets the element as a date and then stores
    *   its string form
    *
    */

    public void setDate(Date val) throws Exception
    {
        setType(GenericDataTypes.DATE);
        setValue(convertToString(val));
    }

    /** converts the string to a date */

    public Date getDate() throws Exception
    {
        try
        {
            return parseDate(this.m_data);
        }
        catch (ParseException ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /** sets the internal buffer to a set of bytes */

    public void setBytes(byte[] bytes)
    {
        // Forces the type to BLOB even for BINARY or IMAGE columns, and m_data is left unchanged.
        setType(GenericDataTypes.BLOB);
        m_bytes = bytes;
        // Throws NullPointerException on a null array.
        m_size = bytes.length;
    }

    /** returns the internal buffer of the element row */

    public byte[] getBytes()
    {
        return m_bytes;
    }

    public void setObject(Object obj)
    {
        m_object = obj;
    }

    public Object getObject()
    {
        return m_object;
    }

    /** returns the current contents of the value as
    *   a base 64 encoded string.  BLOB and image types
    *   encode the byte buffer, all other types encode
    *   the string data.
    */

    public String getBase64()
    {
        if (m_type == GenericDataTypes.BLOB || m_type == GenericDataTypes.IMAGE)
            return Base64.encodeBytes(m_bytes);
        else
            return Base64.encodeBytes(m_data.getBytes());
    }

    /** returns true if the data is a NULL.  Also returns true
    *   for 0 length data when treatEmptyStringsAsNull is set.
    *
    */

    public boolean isNull(boolean treatEmptyStringsAsNull)
    {
        // Binary types are judged by the byte buffer, and all other types by the string data.
        if ((m_type == GenericDataTypes.BLOB) || (m_type == GenericDataTypes.IMAGE) || (m_type == GenericDataTypes.BINARY))
        {
            if (m_bytes == null)
                return true;

            if (treatEmptyStringsAsNull && m_bytes.length == 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else // all other fields are handled like this
        {
            if (m_data == null)
                return true;

            if (treatEmptyStringsAsNull && m_data.length() == 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Resets the values but keeps the name, type and any state other than size.
     */
    public void setEmpty()
    {
        m_data = "";
        m_bytes = new byte[0];
        m_size = 0;
        m_object = null;
    }
}
