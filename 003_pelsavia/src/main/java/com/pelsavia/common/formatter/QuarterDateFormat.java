package com.pelsavia.common.formatter;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class is used to format date/time to Quarters format, such as "Q1 2007"
 */
public class QuarterDateFormat extends SimpleDateFormat
{
    /**
     * The quoted 'Q?' is literal text to SimpleDateFormat; the '?' is replaced by the quarter
     * digit before each format call.
     */
    public final static String QUARTER_YEAR = "'Q?' yyyy";
    public final static String QUARTER_MONTH_YEAR = "'Q?'-MMM yyyy";

    private static final long serialVersionUID = -563103368819767311L;

    /**
     * Maps month 1-12 to its quarter digit. For example, month 5 gives '2', so "'Q?' yyyy" becomes
     * "'Q2' yyyy" and prints "Q2 2007".
     */
    private static final Map<Integer, Character> MONTH_QUARTER_CHAR_MAP = new HashMap<>();
    static
    {
        MONTH_QUARTER_CHAR_MAP.put(1, '1');
        MONTH_QUARTER_CHAR_MAP.put(2, '1');
        MONTH_QUARTER_CHAR_MAP.put(3, '1');
        MONTH_QUARTER_CHAR_MAP.put(4, '2');
        MONTH_QUARTER_CHAR_MAP.put(5, '2');
        MONTH_QUARTER_CHAR_MAP.put(6, '2');
        MONTH_QUARTER_CHAR_MAP.put(7, '3');
        MONTH_QUARTER_CHAR_MAP.put(8, '3');
        MONTH_QUARTER_CHAR_MAP.put(9, '3');
        MONTH_QUARTER_CHAR_MAP.put(10, '4');
        MONTH_QUARTER_CHAR_MAP.put(11, '4');
        MONTH_QUARTER_CHAR_MAP.put(12, '4');
    }

    protected String m_pattern;
    
    /**
     * Constructs a quarter date format using the given pattern and the default locale.
     *
     * @param pattern  the description of date format
     */
    public QuarterDateFormat(String pattern)
    {
        this(pattern, Locale.getDefault());
    }

    /**
     * Constructs a quarter date format using the given description and locale.
     *
     * @param pattern  the description of date format
     * @param locale   the locale to be used
     */
    public QuarterDateFormat(String pattern, Locale locale)
    {
        super(pattern, locale);
        // Keeps the template with its '?', because setQuarter replaces the live pattern on every
        // call and the placeholder would otherwise be gone.
        m_pattern = pattern;
    }

    /**
     * See <code>java.text.DateFormat</code>.
     */    
    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo,
                               FieldPosition pos)
    {
        // The pattern must be rewritten for this date before the superclass formats it.
        setQuarter(date);
        return super.format(date, toAppendTo, pos);
    }
    
    /**
     * Set the quarter character in the pattern based on the date.
     * @param date the start date
     */
    private void setQuarter(Date date)
    {
        // get the month as an int, 1-12
        int month = Integer.parseInt(new SimpleDateFormat("M").format(date));

        // get the quarter corresponding to the month
        char quarterNum = MONTH_QUARTER_CHAR_MAP.get(month).charValue();

        // set the pattern for formatting
        applyPattern(m_pattern.replace('?', quarterNum));
    }

    /**
     * @see java.text.SimpleDateFormat
     * We don't implement parse() since date information will miss.
     */
    @Override
    public Date parse(String source) throws ParseException
    {
        // Always fails, with error offset 0, because the formatted text carries no day to rebuild
        // a date from.
        throw new ParseException("Not implemented, quarter date format not " +
                                 "sufficient to parse into date", 0);
    }
    
}
