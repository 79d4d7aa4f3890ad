/*
 * Answers display-formatting questions by reading raw fields from three held objects: global
 * preferences for unit characters and hours-per-period, user settings for date, duration and unit
 * choices, and a currency record for money formatting. The date and currency answers are combined
 * into pattern strings: a date pattern built from separator, year, leading-zero and month-name
 * flags, and a positive;negative decimal pattern built from the currency's templates. The
 * date/string conversion overloads only fill omitted arguments from user settings and pass them to
 * four-argument forms inherited from Formatter. Currency values and the two currency display flags
 * are cached on first read, and setCurrencyObject clears those caches. cloneWithOptions yields a
 * copy whose force flag overrides the fraction and decimal settings.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.enm.DateFormatType;

import java.util.Date;

/**
 * Implementing Cloneable lets the clone() call in cloneWithOptions succeed when it reaches
 * Object.clone instead of throwing CloneNotSupportedException.
 */
public class UserFormatter extends com.pelsavia.bo.support.Formatter implements Cloneable
{

/////////////////////////////////////////////////////////////////////
// Data members
/////////////////////////////////////////////////////////////////////

    private static final long serialVersionUID = -3682943928634825116L;
	protected GlobalPreferences 	m_globalPref 	= null;
	protected User 					m_userSettings 	= null;
	private PrmCurrency 			m_currency 		= null;
	/**
	 * When true, the fraction getters return true and the decimal-count getters return 2, whatever
	 * the user or currency says; in the code here it is set only on copies made by
	 * cloneWithOptions.
	 */
	boolean							m_bForceShowFullValue 		= false;

	/**
	 * Cache fields for currency values; Integer.MIN_VALUE, null, -1 and NaN each mean "not yet
	 * read", so a stored value equal to its marker is simply re-read on every call.
	 */
	private int m_currencyDecimalDigits 					= Integer.MIN_VALUE;
	private String m_currencySymbol 						= null;
	private String m_currencyDecimalSymbol 					= null;
	private String m_currencyDigitGroupingSymbol 			= null;
	private int m_currencyGroupDigitCount 					= Integer.MIN_VALUE;
	private String m_currencyPositiveCurrencyFormat 		= null;
	private String m_currencyNegativeCurrencyFormat 		= null;
	/**
	 * Tri-state caches: -1 unread, 0 false, 1 true; both are filled from user settings, not from
	 * the currency.
	 */
	private int    m_currencyShowSymbol                     = -1;
	private int    m_currencyShowDecimals                   = -1;
	/**
	 * NaN is the unread marker because any real rate, including zero or a negative one, can then
	 * be cached.
	 */
	private double m_baseExchangeRate                       = Double.NaN;
	
/////////////////////////////////////////////////////////////////////
// Public methods ...
/////////////////////////////////////////////////////////////////////

	/**
	 * Construct a formatter object based on the given preferences, user settings and currency.
	 */
	public UserFormatter(GlobalPreferences globalPreferences, User user, PrmCurrency currency)
	{
		// Only references are stored; nothing is read here, so a null argument surfaces as a
		// NullPointerException only when a getter using that object is called.
		m_globalPref = globalPreferences;
		m_userSettings = user;
		m_currency = currency;
	}

    public PrmCurrency	getCurrency()
	{ return( m_currency ); }
        
    public GlobalPreferences	getGlobalPref()
    { return( m_globalPref ); }

    protected User	getUserSettings()
    { return( m_userSettings ); }

	public void setCurrencyObject(PrmCurrency currencyObj)
	{
		// Every cache is cleared before the currency is swapped, otherwise the getters would keep
		// returning the previous currency's digits, symbols and formats; the two user-setting
		// flags are cleared here as well.
		m_currencyDecimalDigits 				= Integer.MIN_VALUE;
		m_currencySymbol 						= null;
		m_currencyDecimalSymbol 				= null;
		m_currencyDigitGroupingSymbol 			= null;
		m_currencyGroupDigitCount 				= Integer.MIN_VALUE;
		m_currencyPositiveCurrencyFormat 		= null;
		m_currencyNegativeCurrencyFormat 		= null;
		m_currencyShowSymbol                    = -1;
		m_currencyShowDecimals                  = -1;
		m_baseExchangeRate						= Double.NaN;

		m_currency 								= currencyObj;
	}
		
	public void setGlobalPrefObject(GlobalPreferences globalPrefObj)
	{
		m_globalPref = globalPrefObj;
	}

	public void setUserObject(User user)
	{
		// Unlike setCurrencyObject, this leaves the cached show-symbol and show-decimals flags in
		// place, so they keep the earlier user's values until setCurrencyObject is called.
		m_userSettings = user;
	}

///////////////////////////////////////////////////////////////////////////
// extract user preference methods ...
///////////////////////////////////////////////////////////////////////////

    public String getDateFormatString() throws PhoenixException
    {
    	String sDF		= "";
    	String sYear	= "";
    	String sMonth	= "";
    	String sDay		= "";
   		String sSep		= "";	
    	int iDateFormat	= 0;
    	
		try
		{
			// dateFormatType only yields 0, 1 or 2, so one of the switch cases below always
			// matches and sDF is never left empty.
			iDateFormat	= dateFormatType();
			sSep		= dateSeparator();

			//Set up the correct year format
			if( dateShowFourDigitYear() )
				sYear = "yyyy";
			else
				sYear = "yy";

			//Set up the correct month/day format
			if(dateUseLeadingZero())
			{
				sMonth = "MM";
				sDay   = "dd";
			}
			else
			{
				sMonth = "M";
				sDay   = "d";
			}

			// The month name overrides the leading-zero choice, giving "MMM" either way.
			if( dateUseMonthName() )
				sMonth = "MMM";
				
			// Example: DAY_MONTH_YEAR, separator "/", four-digit year and leading zeros give
			// "dd/MM/yyyy"; YEAR_MONTH_DAY with "-", two-digit year and month name gives
			// "yy-MMM-d".
			switch(iDateFormat)
			{
				case 0:
					sDF = sMonth + sSep + sDay + sSep + sYear;
					break;
				case 1:
					sDF = sDay + sSep + sMonth + sSep + sYear;
					break;
				case 2:
					sDF = sYear + sSep + sMonth + sSep + sDay;
					break;
			}
			
			return sDF;
			
		}
		catch(Exception e)
		{
			// Any failure, including a NullPointerException from missing user settings, is wrapped
			// with this method's name.
			throw new PhoenixException("UserFormatter.getDateFormatString", e);
		}
    }

	/**
	 * These overloads fill each omitted argument from the user settings (time format type,
	 * show-minutes, leading-zero) and call the four-argument inherited form.
	 */
	public String dateToString(java.util.Date date)
		throws PhoenixException
	{
		return dateToString( date, 
							 dateTimeFormatType(),
							 dateShowMinutes(),
							 dateUseLeadingZero() );
	}

	public String dateToString(java.util.Date date, int showTime)
		throws PhoenixException
	{
		return dateToString( date,
						     showTime,
						     dateShowMinutes(),
						     dateUseLeadingZero() );
	}

	public String dateToString(java.util.Date date, boolean bShowMinutes)
		throws PhoenixException
	{
		return dateToString( date,
							 dateTimeFormatType(),
							 bShowMinutes,
							 dateUseLeadingZero() );
	}

	public String dateToString( java.util.Date date, 
									   int showTime, 
									   boolean bShowMinutes )
			throws PhoenixException
	{
		return dateToString( date,
						     showTime,
							 bShowMinutes, 
							 dateUseLeadingZero() );
	}

	/**
	 * Same delegation as dateToString: omitted time type, minutes and leading-zero flags come from
	 * user settings.
	 */
	public java.sql.Date stringToDate(String sDate)
		throws PhoenixException
	{
		return stringToDate( sDate, 
							 dateTimeFormatType(),
							 dateShowMinutes(),
							 dateUseLeadingZero() );
	}

	public java.sql.Date stringToDate(String sDate, boolean bShowMinutes)
		throws PhoenixException
	{
		return stringToDate( sDate,
							 dateTimeFormatType(),
							 bShowMinutes,
							 dateUseLeadingZero() );
	}

	public java.sql.Date stringToDate(String sDate, int showTime)
		throws PhoenixException
	{
		return stringToDate( sDate,
						     showTime,
						     dateShowMinutes(),
						     dateUseLeadingZero() );
	}
	
	public java.sql.Date stringToDateWithoutLocale(String sDate, int showTime)
    throws PhoenixException
    {
        // Fills minutes and leading-zero from user settings and delegates to the inherited
        // four-argument variant.
        return stringToDateWithoutLocale( sDate,
                                          showTime,
                                          dateShowMinutes(),
                                          dateUseLeadingZero() );
    }
	
	public java.sql.Date stringToDate( String sDate, 
									   int showTime, 
									   boolean bShowMinutes )
			throws PhoenixException
	{
		return stringToDate( sDate,
						     showTime,
							 bShowMinutes,
							 dateUseLeadingZero() );
	}

	public String getDateAndTimeFormatString()
		throws PhoenixException
	{
		// Each overload supplies from user settings only the arguments the caller omitted.
		return getDateAndTimeFormatString( dateTimeFormatType(),
										   dateShowMinutes(),
										   dateUseLeadingZero() );
	}

	public String getDateAndTimeFormatString(int showTime)
		throws PhoenixException
	{
		return getDateAndTimeFormatString( showTime,
									       dateShowMinutes(),
				                           dateUseLeadingZero() );
	}
	
	public String getDateAndTimeFormatString(boolean showMinutes)
		throws PhoenixException
	{
		return getDateAndTimeFormatString( dateTimeFormatType(), 
										   showMinutes,
										   dateUseLeadingZero() );
	}

	public String getDateAndTimeFormatString(boolean showMinutes, boolean useLeadingZeros)
		throws PhoenixException
	{
		return getDateAndTimeFormatString( dateTimeFormatType(), 
										   showMinutes,
										   useLeadingZeros );
	}

	public String getDateAndTimeFormatString(int showTime, boolean showMinutes)
		throws PhoenixException
	{
		return getDateAndTimeFormatString( showTime,
										   showMinutes,
										   dateUseLeadingZero() );
	}

    public String getCurrencyFormatString() throws PhoenixException
    {
    	/* Create a Java decimal format pattern of the form "positive;negative"
    	 * from the currency's positive and negative formats, in which "1.1"
    	 * marks the position of the number and '#' the currency symbol.
    	 */
    	boolean bShowSymbol = false;
    	boolean bShowDecimals = false;
    	int decimals = 0;
    	String outFormat = "";
   		String positiveFmt = "";
   		String negativeFmt = "";
   		String decimalFmt = "";
    	
    	//Fill in the #or0 digits
    	bShowSymbol = currencyShowSymbol();
    	bShowDecimals = currencyShowDecimals();
    	decimals = currencyDecimals();
   		// Decimals appear only when both the display flag and the digit count allow; e.g. 2 digits
   		// gives "##,##0.00", while 0 digits or hidden decimals gives "##,##0".
   		if (bShowDecimals && decimals > 0)
   		{
   			StringBuilder fmt = new StringBuilder("##,##0.");
   		    for( int i = 0; i < decimals; i++ )
   		        fmt.append("0");
   		   decimalFmt = fmt.toString();
   		}
  		else
   		{
   			decimalFmt = "##,##0";
   		}
    	//Build the positive format
    	outFormat = positiveCurrencyFormat();
    	positiveFmt = composeDecimalPattern( decimalFmt, outFormat, bShowSymbol );
    	
    	// A template without the "1.1" marker yields null, so the plain number, prefixed by the
    	// currency sign when shown, is used instead.
    	if (positiveFmt == null)
    		positiveFmt = (bShowSymbol ? "\u00A4" : "") + decimalFmt;
 
    	
    	//Negative format
    	outFormat = negativeCurrencyFormat();
    	negativeFmt = composeDecimalPattern( decimalFmt, outFormat, bShowSymbol );

    	if (negativeFmt == null)
    		negativeFmt = (bShowSymbol ? "\u00A4" : "") + "(" + decimalFmt + ")";

    	//Return a single pos/neg format pattern..
    	return positiveFmt + ";" + negativeFmt;
    }
    
    /**
     * Substitutes decimalFmt for the "1.1" marker in the template and, when the symbol is hidden,
     * strips the currency sign; returns null when there is no marker.
     */
    private String composeDecimalPattern( String decimalFmt, String outFormat, boolean bShowSymbol )
    {
        // Replace the '#' symbol placeholder with the currency sign '\u00A4'
        String testSymbol = outFormat.replace('#','\u00A4');
        
        // Only the first "1.1" is replaced; a null template fails at the replace call above with a
        // NullPointerException.
        int iIndex = testSymbol.indexOf("1.1");
        if (iIndex == -1)
            return null;
        
        String pattern;
        String tmpPattern;
        // Marker at the start: the pattern is the number followed by whatever trails the marker.
        if (iIndex == 0)
            pattern = decimalFmt + testSymbol.substring(iIndex + "1.1".length());
        else
        { 
            // Marker elsewhere: prefix, then number, then any text after the marker.
            pattern = testSymbol.substring(0, iIndex); 
            pattern += decimalFmt; 

            if (iIndex + "1.1".length() < testSymbol.length())
                pattern += testSymbol.substring(iIndex + "1.1".length());
        }

        if (bShowSymbol == false)
        {
            iIndex = pattern.indexOf('\u00A4');
            if (iIndex != -1)
            {
                if (iIndex == 0)
                    pattern = pattern.substring("\u00A4".length());
                else
                {
                    tmpPattern = pattern; 
                    pattern = tmpPattern.substring(0, iIndex); 
                    if (iIndex + "\u00A4".length() < tmpPattern.length())
                        pattern += tmpPattern.substring(iIndex + "\u00A4".length());
                }
            }
        }
        return pattern;    	
    }

	public boolean showTimeUnit()
		throws PhoenixException
	{
		return m_userSettings.getRawBoolean(UserDef.FLD_ShowTimeUnit);
	}
	
	public boolean showUnitsPerTimeAsPercentage()
		throws PhoenixException
	{
		return m_userSettings.getRawBoolean(UserDef.FLD_UnitsPerTimeShowAsPercentage);
	}
	
	public String smallScaleUnitType()
		throws PhoenixException
	{
		return m_userSettings.getRawString(UserDef.FLD_SmallScaleUnitType);
	}
	
	public boolean smallScaleUseFraction()
		throws PhoenixException
	{
		// A forced copy reports fractions even if the user turned them off.
		if ( m_bForceShowFullValue ) {
			return true;
		}
		return m_userSettings.getRawBoolean(UserDef.FLD_SmallScaleUseFraction);
	}
	
	public int smallScaleDecimalCount()
		throws PhoenixException
	{
		if ( m_bForceShowFullValue ) {
			return 2;
		}
		// The count is stored as a string; a non-numeric value throws NumberFormatException, which
		// is not wrapped in PhoenixException.
		return Integer.parseInt(m_userSettings.getRawString(UserDef.FLD_SmallScaleDecimalCount));
	}
	
	public String durationUnitType()
		throws PhoenixException
	{
		return m_userSettings.getRawString(UserDef.FLD_DurationUnitType);
	}
	
	public boolean durationUseFraction()
		throws PhoenixException
	{
		if ( m_bForceShowFullValue ) {
			return true;
		}
		return m_userSettings.getRawBoolean(UserDef.FLD_DurationUseFraction);
	}
	
	public int durationDecimalCount()
		throws PhoenixException
	{
		if ( m_bForceShowFullValue ) {
			// Forced copies always show two decimals for durations.
			return 2;
		}
		return Integer.parseInt(m_userSettings.getRawString(UserDef.FLD_DurationDecimalCount));
	}

    public boolean showDurationTimeUnit()
		throws PhoenixException
	{
        return m_userSettings.getRawBoolean(UserDef.FLD_ShowDurationTimeUnit);
	}

	private int dateFormatType()
	{
		// Any value the enum does not map to year-month-day or day-month-year falls through to 0,
		// the month-day-year order.
		String sFmt = m_userSettings.getRawString(UserDef.FLD_DateFormatType);

		DateFormatType dateFormat = DateFormatType.getDateFormatType(sFmt);
		if ( dateFormat == DateFormatType.YEAR_MONTH_DAY )
			return 2;
		if ( dateFormat == DateFormatType.DAY_MONTH_YEAR )
			return 1;
			
		return 0;
	}

	private int dateTimeFormatType()
	{
		int timeFormat = 0;
		// Parse failures are swallowed, so a missing or non-numeric setting quietly means time
		// format type 0.
		try
		{
			timeFormat = Integer.parseInt(m_userSettings.getRawString(UserDef.FLD_DateTimeFormatType));
		}
		catch( Exception e )
		{
		}
		return timeFormat;
	}

	private boolean dateShowMinutes()
	{
		return m_userSettings.getRawBoolean(UserDef.FLD_DateShowMinutes);
	}

	private boolean dateShowFourDigitYear()
	{
		return m_userSettings.getRawBoolean(UserDef.FLD_DateShowFourDigitYear);
	}

	private boolean dateUseMonthName()
	{
		return m_userSettings.getRawBoolean(UserDef.FLD_DateUseMonthName);
	}

	private boolean dateUseLeadingZero()
	{
		return m_userSettings.getRawBoolean(UserDef.FLD_DateUseLeadingZero);
	}

	public String dateSeparator()
		throws PhoenixException
	{
		return m_userSettings.getRawString(UserDef.FLD_DateSeparator);
	}

	private boolean currencyShowSymbol()
	{
		// First call reads and caches the flag; later calls use the cache until setCurrencyObject
		// resets it.
		if (m_currencyShowSymbol < 0)
		{
			boolean showSymbol = m_userSettings.getRawBoolean(UserDef.FLD_CurrencyShowSymbol);
			m_currencyShowSymbol = (showSymbol) ? 1 : 0;
			
			return showSymbol;
		}
		return (m_currencyShowSymbol == 1);
	}

	private boolean currencyShowDecimals()
	{
		// The force check comes before the cache, so a forced copy returns true without reading or
		// caching the user's flag.
		if ( m_bForceShowFullValue ) {
			return true;
		}
		if (m_currencyShowDecimals < 0)
		{
			boolean showDecimals = m_userSettings.getRawBoolean(UserDef.FLD_CurrencyShowDecimals);
			m_currencyShowDecimals = (showDecimals) ? 1 : 0;
			
			return showDecimals;
		}
		return (m_currencyShowDecimals == 1);
	}

	public String yearChar()
		throws PhoenixException
	{
		return m_globalPref.getRawString(GlobalPreferencesDef.FLD_YearChar);
	}

	public String monthChar()
		throws PhoenixException
	{
		return m_globalPref.getRawString(GlobalPreferencesDef.FLD_MonthChar);
	}

	public String weekChar()
		throws PhoenixException
	{
		return m_globalPref.getRawString(GlobalPreferencesDef.FLD_WeekChar);
	}

	public String dayChar()
		throws PhoenixException
	{
		return m_globalPref.getRawString(GlobalPreferencesDef.FLD_DayChar);
	}

	public String hourChar()
		throws PhoenixException
	{
		return m_globalPref.getRawString(GlobalPreferencesDef.FLD_HourChar);
	}

	public String minuteChar()
		throws PhoenixException
	{
		return m_globalPref.getRawString(GlobalPreferencesDef.FLD_MinuteChar);
	}

	public double hoursPerDay()
		throws PhoenixException
	{
		return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerDay);
	}

	public double hoursPerWeek()
		throws PhoenixException
	{
		return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerWeek);
	}

	public double hoursPerYear()
		throws PhoenixException
	{
		return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerYear);
	}

	public double hoursPerMonth()
		throws PhoenixException
	{
		return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerMonth);
	}
	
	public int getWeekStartDay()
		throws PhoenixException
	{
		return m_globalPref.getRawInt(GlobalPreferencesDef.FLD_WeekStartDay);
	}

	public int currencyDecimals()
		throws PhoenixException
	{
		// Forced copies return 2 without touching or filling the cache.
		if ( m_bForceShowFullValue ) {
			return 2;
		}
		
		if (m_currencyDecimalDigits == Integer.MIN_VALUE)
		{
			// Parsed once per currency; a non-numeric stored value throws NumberFormatException on
			// each call because the cache stays at its marker.
			m_currencyDecimalDigits = Integer.parseInt(m_currency.getRawString(PrmCurrencyDef.FLD_DecimalDigits));
		}
		return m_currencyDecimalDigits;
	}

	public String currencySymbol()
		throws PhoenixException
	{
		if (m_currencySymbol == null)
			m_currencySymbol = m_currency.getRawString(PrmCurrencyDef.FLD_CurrencySymbol);
		
		return m_currencySymbol;
	}

	public String currencyDecimalSymbol()
		throws PhoenixException
	{
		if (m_currencyDecimalSymbol == null)
			m_currencyDecimalSymbol = m_currency.getRawString(PrmCurrencyDef.FLD_DecimalSymbol);
		
		return m_currencyDecimalSymbol;
	}

	public String currencyGroupingSymbol()
		throws PhoenixException
	{
		if (m_currencyDigitGroupingSymbol == null)
			m_currencyDigitGroupingSymbol = m_currency.getRawString(PrmCurrencyDef.FLD_DigitGroupingSymbol);
		
		return m_currencyDigitGroupingSymbol;
	}

	public int currencyGroupingSize()
		throws PhoenixException
	{
		if (m_currencyGroupDigitCount == Integer.MIN_VALUE)
		{
			// Same parse-once caching as the decimal digit count.
			m_currencyGroupDigitCount = Integer.parseInt(m_currency.getRawString(PrmCurrencyDef.FLD_GroupDigitCount));
		}
		return m_currencyGroupDigitCount;
	}

	public String positiveCurrencyFormat()
	{
		if (m_currencyPositiveCurrencyFormat == null)
			m_currencyPositiveCurrencyFormat = m_currency.getRawString(PrmCurrencyDef.FLD_PositiveCurrencyFormat);
		
		return m_currencyPositiveCurrencyFormat;
	}

	private String negativeCurrencyFormat()
	{
		if (m_currencyNegativeCurrencyFormat == null)
			m_currencyNegativeCurrencyFormat = m_currency.getRawString(PrmCurrencyDef.FLD_NegativeCurrencyFormat);
		
		return m_currencyNegativeCurrencyFormat;
	}

	public String currencyType()
	{
		// Not cached, so this is read from the currency on every call.
		return m_currency.getRawString(PrmCurrencyDef.FLD_CurrencyType);
	}

	public double baseExchangeRate() throws PhoenixException
	{
		if (Double.isNaN(m_baseExchangeRate))
		{
			// Cached after the first read; only setCurrencyObject clears it.
			m_baseExchangeRate = m_currency.getRawDouble(PrmCurrencyDef.FLD_BaseExchangeRate);
		}
		return m_baseExchangeRate;
	}

	public String getCurrencySettings() throws PhoenixException
	{
		// Builds a tab-separated diagnostic string; calling it fills every currency cache as a
		// side effect.
		String settings = "";
		
		int decimals = currencyDecimals();
		settings += "Decimal: " + Integer.toString(decimals) + "\t";
		settings += "Symbol: " + currencySymbol() + "\t";
		settings += "Dec Sym: " + currencyDecimalSymbol() + "\t";
		settings += "Group Sym: " + currencyGroupingSymbol() + "\t";
		settings += "+ format: " + positiveCurrencyFormat() + "\t";
		settings += "- format: " + negativeCurrencyFormat() + "\t";
		settings += "type: " + currencyType() + "\t";
		settings += "showSymbol: " + String.valueOf(currencyShowSymbol()) + "\t";
		settings += "showDecimal: " + String.valueOf(currencyShowDecimals());
		
		return settings;
	}
	
	public String getDateSettings() throws PhoenixException
	{
		String settings = "";
		
		// Diagnostic dump of the raw date choices; DATETYPE shows the 0/1/2 code from
		// dateFormatType.
		settings = "*** DATE FORMAT ";
		settings += "\t DATETYPE: " + String.valueOf(dateFormatType());
		settings += "\t TIMETYPE: " + String.valueOf(dateTimeFormatType());
		settings += "\t SHOWMINUTES: " + String.valueOf(dateShowMinutes());
		settings += "\t SHOW4DIGITYEAR:" + String.valueOf(dateShowFourDigitYear());
		settings += "\t USEMONTHNAME: " + String.valueOf(dateUseMonthName());
		settings += "\t USELEADINGZERO: " + String.valueOf(dateUseLeadingZero());
		settings += "\t SEPARATOR: " + dateSeparator();
		
		return settings;
	}
	
	
	/**
	 * 	Get a copy of this formatter with the display options forced
	 * (1 = always show full value, 2 = never show full value).
	 */
	public Formatter cloneWithOptions( int[] forceOptions ) {
		// Stays null, and is returned as null, if cloning throws CloneNotSupportedException.
		UserFormatter newFormatter = null;
		
		try {
			newFormatter = (UserFormatter) this.clone();
			
			// With no options the copy keeps this formatter's current force flag.
			if (forceOptions == null) {
				return newFormatter;
			}
			
			// Options are applied in order, so the last 1 or 2 wins: {1, 2} leaves the flag false;
			// any other value is ignored.
			for (int i = 0; i < forceOptions.length; i++) {
				if (forceOptions[i] == 1) {						
						newFormatter.m_bForceShowFullValue = true;
				} 
				if (forceOptions[i] == 2) {						
					newFormatter.m_bForceShowFullValue = false;
				}
			}
			
		} catch (CloneNotSupportedException e) {
		
		}
		
		return newFormatter;
	}
}
