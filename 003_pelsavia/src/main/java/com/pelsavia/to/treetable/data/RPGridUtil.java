package com.pelsavia.to.treetable.data;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.IOCloserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Member functions of this modules are responsible for the data management/pure expression-type of functions.
 */
public class RPGridUtil
{

    // Singleton instance; may be replaced through setImplClass
    private static RPGridUtil s_instance;

    // delimiter which is used in the Date Fields
    public static final String DATE_FIELD_SEPARATOR = "$";

    /* Prefix of the localized RP string resources.
     */
    public static final String  PVAPPLET_STRINGS                 = "PVAppletStrings";

    /**
     * Overrides the singleton implementation 
     * @param gridUtil the new implementation 
     */
    public static void setImplClass(RPGridUtil gridUtil) {
        // Replaces the instance returned by all later getInstance calls; passing null makes the
        // next getInstance create a fresh default.
        s_instance = gridUtil;
    }    
 
    /**
     * Returns the implementation of the RPGridUtil. If no implementation has been
     * set then a default implementation is provided. 
     * @return RPGridUtil - implementation of this interface.
     */
    public static synchronized RPGridUtil getInstance() {
        // Creation happens under the class lock, so concurrent first callers all get the same
        // default instance.
        if (s_instance == null) 
        	s_instance = new RPGridUtil();
        
        return s_instance;
    }

    /**
     * Make a connection to the specified URL, transfer the provided serializable object and read in the
     * returned serializable object.
     * 
     * @param p_url - URL to which to connect
     * @param p_obj - object to transfer
     * @return the updated object returned from the specified URL
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public Serializable serializeToUrlAndUpdate(final String p_url, final Serializable p_obj)
            throws IOException, ClassNotFoundException
    {
        // PrivilegedAction.run cannot throw checked exceptions, so a failure is returned as the
        // action's result and rethrown after the call.
        Object obj = AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public Object run()
            {
                try
                {
                    return doSerializeToUrlAndUpdate(p_url, p_obj);
                }
                catch (Exception e)
                // We return the Exception to bypass the checked exceptions. It'll be the resultant object of the
                // action if it failed. We check for this case below.
                {
                    return e;
                }
            }
        });

        // Unwraps the two checked exceptions declared by this method so callers see the original
        // exception type.
        if (obj instanceof IOException)
        {
            throw (IOException) obj;
        }
        else if (obj instanceof ClassNotFoundException)
        {
            throw (ClassNotFoundException) obj;
        }

        return (Serializable) obj;
    }

    @SuppressWarnings("nls")
    private Serializable doSerializeToUrlAndUpdate(final String p_url, final Serializable p_obj)
            throws IOException, ClassNotFoundException
    {
        final String Content_Type = "Content-Type";
        final String MIME_TYPE_JAVA_SERIALIZED_OBJECT = "application/x-java-serialized-object";

        // connect to URL
        URL url = new URL(p_url);
        URLConnection conn = url.openConnection();
        // For an HTTP connection, enabling output makes the request a POST carrying the serialized
        // object as its body.
        conn.setDoOutput(true); // POST
        conn.setDoInput(true);
        conn.setAllowUserInteraction(false);

        // Caching is off so every call reaches the server and the reply always reflects the object
        // just sent.
        conn.setUseCaches(false);

        // Tells the receiving end that the body is a Java serialized object stream.
        conn.setRequestProperty(Content_Type, MIME_TYPE_JAVA_SERIALIZED_OBJECT);

        // write source object
        serializeObjToStream(p_obj, conn.getOutputStream());

        // read destination object
        return deSerializeObjFromStream(conn.getInputStream());
    }

    /**
     * The object is written, flushed and closed. Closing the ObjectOutputStream also closes
     * p_stream, which completes the request body before the response is read.
     */
    protected static void serializeObjToStream(Serializable p_obj, OutputStream p_stream)
            throws IOException
    {
        ObjectOutputStream objOut = null;
        try
        {
            objOut = new ObjectOutputStream(p_stream);
            objOut.writeObject(p_obj);
            objOut.flush();
        }
        finally
        {
            IOCloserUtils.close(objOut);
        }
    }

    /**
     * The input stream is closed whether or not reading succeeds. The result is null only when the
     * stream holds a null object.
     */
    protected static Serializable deSerializeObjFromStream(InputStream p_inStream)
            throws IOException, ClassNotFoundException
    {
        Serializable ret = null;
        ObjectInputStream objIn = null;
        try
        {
            objIn = new ObjectInputStream(p_inStream);
            ret = (Serializable) objIn.readObject();
        }
        finally
        {
            IOCloserUtils.close(objIn);
        }

        return ret;
    }

    /** 
     * Converts hidden internally formatted Date Field to a Date Object.
     * @param dateStr the Hidden/Internally formatted Date Field
     * @return the date instance corresponding to the given string.
     */
    public final Date internalFormattedStringToDate(String dateStr)
    {
        // A null, empty or blank string yields null instead of an exception.
        if (dateStr == null || dateStr.trim().length() == 0)
        {
            return null;
        }
        try
        {
            // Year, month and day are required; missing time fields default to 0 and any tokens
            // after the millisecond are ignored. The month is the zero-based Calendar.MONTH value,
            // as written by dateToInternalFormattedString. The calendar uses the default time zone
            // and stays lenient, so out-of-range values roll over.
            StringTokenizer st = new StringTokenizer(dateStr, DATE_FIELD_SEPARATOR);
            GregorianCalendar gc = new GregorianCalendar();
            // set the year
            gc.set(Calendar.YEAR, Integer.parseInt(st.nextToken()));
            // set the month
            gc.set(Calendar.MONTH, Integer.parseInt(st.nextToken()));
            // set the day
            gc.set(Calendar.DATE, Integer.parseInt(st.nextToken()));
            // set the hours
            if (st.hasMoreTokens()) // if the optional time fields are
                                    // present, use them
                gc.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st.nextToken()));
            else
                gc.set(Calendar.HOUR_OF_DAY, 0);
            // set the minutes
            if (st.hasMoreTokens())
                gc.set(Calendar.MINUTE, Integer.parseInt(st.nextToken()));
            else
                gc.set(Calendar.MINUTE, 0);
            // set the seconds
            if (st.hasMoreTokens())
                gc.set(Calendar.SECOND, Integer.parseInt(st.nextToken()));
            else
                gc.set(Calendar.SECOND, 0);
            // set the milliseconds
            if (st.hasMoreTokens())
                gc.set(Calendar.MILLISECOND, Integer.parseInt(st.nextToken()));
            else
                gc.set(Calendar.MILLISECOND, 0);
            // A missing date part or a non-numeric token throws inside the try and ends in null.
            return gc.getTime();
        } catch (Exception e)
        {
            return null;
        }
    }

    /** 
     * Converts a Date to the hidden internally formatted Date Field string.
     * @param date Date to convert to string
     * @return String in format "year$month$day$hour$minute$second$millisecond"
     */
    public static String dateToInternalFormattedString(java.util.Date date)
    {
        // A null date gives an empty string, which internalFormattedStringToDate turns back into
        // null.
        String sHiddenDate = "";
        if (date != null)
        {
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(date);
            StringBuilder sbDate = new StringBuilder(64);
            sbDate.append(gc.get(Calendar.YEAR));
            sbDate.append(DATE_FIELD_SEPARATOR);
            // Calendar.MONTH is zero-based, so the stored month runs from 00 to 11, matching what
            // the parser expects.
            sbDate.append(withDigits(2, gc.get(Calendar.MONTH)));
            sbDate.append(DATE_FIELD_SEPARATOR);
            sbDate.append(withDigits(2, gc.get(Calendar.DATE)));
            sbDate.append(DATE_FIELD_SEPARATOR);
            sbDate.append(withDigits(2, gc.get(Calendar.HOUR_OF_DAY)));
            sbDate.append(DATE_FIELD_SEPARATOR);
            sbDate.append(withDigits(2, gc.get(Calendar.MINUTE)));
            sbDate.append(DATE_FIELD_SEPARATOR);
            sbDate.append(withDigits(2, gc.get(Calendar.SECOND)));
            sbDate.append(DATE_FIELD_SEPARATOR);
            sbDate.append(withDigits(3, gc.get(Calendar.MILLISECOND)));
            sHiddenDate = sbDate.toString();
        }
        return sHiddenDate;
    }

    /**
     * Give a fixed length representation of the number, with the zeros on the left side of the
     * string. If the number does not occupy the specified number of digits, the ten's power of this 
     * number will be added to it. Hence we have to take a substring to accomodate that case.
     * @param numDigits
     * @param n
     */
    private static String withDigits(int numDigits, int n)
    {
        int factor = 1;
        for (int i = 0; i < numDigits; ++i)
        {
            factor *=10;
        }
        // Example: withDigits(2, 7) uses factor 100 and gives "107".substring(1) = "07". n must
        // lie between 0 and factor - 1 for every digit to be kept.
        return String.valueOf(factor + n).substring(1);
    }

    /**
     * Creates a number format instance with the given decimal places and the decimal separator used.
     * @param decimalPlaces Number of decimal places in the number format
     * @param decimalSeperator Decimal separator used
     * @param groupingSeperator Grouping separator used
     * @param groupingSize Digits size to insert a group separator
     * @return the Localized Number format instance with the given decimal separator
     */
    public final NumberFormat createNumberFormat(int decimalPlaces, String decimalSeperator, String groupingSeperator, int groupingSize)
    {
        // Setting the same minimum and maximum fixes the decimals exactly. Only the first
        // character of each separator string is used, so an empty string throws.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        numberFormat.setMinimumFractionDigits(decimalPlaces);
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(groupingSeperator.charAt(0));
        dfs.setDecimalSeparator(decimalSeperator.charAt(0));
        dfs.setMonetaryDecimalSeparator(decimalSeperator.charAt(0));
        // NaN values are displayed as "---".
        dfs.setNaN("---");
        // If the default number instance is not a DecimalFormat, the custom symbols and grouping
        // size are skipped without any error.
        try
        {
            ((DecimalFormat) numberFormat).setDecimalFormatSymbols(dfs);
            ((DecimalFormat) numberFormat).setGroupingSize(groupingSize);
        } catch (Exception ex)
        {
        }
        return numberFormat;
    }

    /**
     * Returns a value rounded to the specified fraction digits(scale)
     * @param value
     * @param iNumDecimals
     * @return double - rounded to the specified fraction digits(scale)
     */
    public final double round(double value, int iNumDecimals)
    {
        // A zero or negative iNumDecimals keeps the factor at 1 and rounds to a whole number.
        double roundingFactor = 1.0;
        if (iNumDecimals > 0)
        {
            for (int i = 0; i < iNumDecimals; i++)
            {
                roundingFactor = roundingFactor * 10.0;
            }
        }
        // Example: round(3.14159, 2) gives 314.159, which rounds to 314, then 3.14. Math.round
        // rounds halves toward positive infinity, so -2.5 becomes -2.
        return Math.round(value * roundingFactor) / roundingFactor;
    }

    /**
     * Returns a value rounded to the specified fraction digits(scale) 
     * @param num
     * @param iNumDecimals
     * @return the number rounded to iNumDecimals.
     */
    public final double round(Double num, int iNumDecimals)
    {
        // A null value counts as 0.
        double value = 0;
        if (num != null)
            value = num;

        // Without this check NaN would come back as 0, because Math.round(NaN) returns 0.
        if (Double.isNaN(value))
            return Double.NaN;
        
        return round(value, iNumDecimals);
    }
    
    /**
     * Returns the DateFormat for the pattern supplied
     * @param format the format in the pattern
     * @return the format in the pattern
     */
    public final DateFormat createDateFormat(String format)
    {
        // Each call creates its own SimpleDateFormat, so callers never share one mutable
        // formatter.
        return (new SimpleDateFormat(format));
    }

    /**
     * Returns the localizer for the specified language, country, and variant
     * @param language the language (or default if none)
     * @param country The country (or default if none)
     * @param variant The variant (or default if none)
     * @return The localizer for the specified language, country, and variant
     */
    public final StringLocalizer getLocalizer(String language, String country, String variant)
    {
        // A null language falls back to "en". A null country or variant falls back to an empty
        // string.
        if (language == null)
        {
            language = "en";
        }
        if (country == null)
        {
            country = "";
        }
        if (variant == null)
        {
            variant = "";
        }
        return StringLocalizerFactory.getStringLocalizer(language, country, variant);
    }

    /**
     * protected ctor.
     */
    protected RPGridUtil()
    {
    }
}
