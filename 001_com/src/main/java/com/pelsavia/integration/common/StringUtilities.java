package com.pelsavia.integration.common;

import com.pelsavia.integration.client.bo.enm.UDFIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A collection of handy String utilities<br>
 * @see com.pelsavia.integration.common.StringUtilitiesTest
 */
public class StringUtilities
{

  /**
   * Not meant to be instantiated
   */
  private StringUtilities()
  {

  }

  /**
   * counts a single char in a string from startPosition to the end of the string<br>
   * after doing null checks, we convert our input string to char array then create a simple counter<br>
   * if the startPosition (params) is <0, then counting starts at 0<br>
   * if the startPosition (params) is >= strLength, indicating a wrong input, then the howMany defaults to zero
   * @param source String to search for char
   * @param charToCount Char to search for
   * @param startPosition  Index to start from
   * @return   number of occurrences found
   */
  public final static int countChar( String source, char charToCount, int startPosition){
    int howMany = 0;
    if(source == null){
      return howMany;
    }

    if(startPosition < 0){
      startPosition = 0;
    }

    char[] theSource = source.toCharArray();
    int length = theSource.length;
    // Starting at or past the end counts nothing, so an empty string always returns 0.
    if(startPosition >= length){
      return howMany;
    }
    for(int idx = startPosition; idx < length; idx++){
      if(theSource[idx] == charToCount){
        howMany++;
      }
    }
    return howMany;
  }

  /**
   * Increments a string of alpha-numerics by one character<br>
   * correctly wraps appropriately
   * @param original original string to increment
   * @return new String incremented by the smallest character allowed
   */
  public static String incrementString(String original)
  {
    if(original == null){
      return null;
    }
    // An empty string yields an empty array, and reading index length-1 below throws for it.
    char[] letters = original.toCharArray();

    // Only the last one or two characters ever change, so there is no carry beyond the
    // second-to-last position; "AZ" becomes "B0", and a "ZZ" tail becomes "00".
    if(letters[letters.length - 1] == 'Z'){
      // last character wraps to '0' and carries into the one before it
      letters[letters.length - 1] = '0';
      // A one-character string ending in 'Z' has no index length-2, so "Z" just becomes "0".
      if(letters.length > 1){
        letters[letters.length-2] += 1;
        if(letters[letters.length-2] > 'Z'){
          letters[letters.length-2] = '0';
        }
      }
    }
    else{
      // Plain char arithmetic with no wrapping to a digit range, so '9' becomes ':' and 'z'
      // becomes '{'.
      letters[letters.length-1] += 1;
    }
    return new String(letters);
  }

  /**
   * Increments a date string in a particular format by a number of days
   * @param dateToIncrement date as a string in the format specified
   * @param dateFormatString the format string to use
   * @param daysToIncrement how many days to add
   * @return date as a string
   */
  public static String incrementDate(String dateToIncrement, String dateFormatString, int daysToIncrement){
    // turn string into date
    Date origDate = toDate(dateToIncrement, dateFormatString);
    // A null date means the input or the format was null, or the text did not parse; that null is
    // passed on rather than thrown.
    if(origDate == null){
      return null;
    }
    // turn date back into a string correctly formatted
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormatString);
    // The calendar works in the default time zone; adding DATE moves across month and year ends,
    // so 12/31/2005 plus 1 gives 01/01/2006.
    Calendar cal = Calendar.getInstance();
    cal.setTime(origDate);
    cal.add(Calendar.DATE, daysToIncrement);
    Date newDate = cal.getTime();
    return sdf.format(newDate);
  }

  /**
   * takes the input string and turns it into a date based on the format passed in.<br>
   * This method is case sensitive<br>
   * If date is invalid, then null is returned
   * @param toDate input string
   * @param format format as a string
   * @return Date version of the input
   */
  public static Date toDate(String toDate, String format)
  {
    if(toDate == null){
      return null;
    }
    if(format == null){
      return null;
    }
    //This returns null if we can't get a date
    Date retval = null;

    // SimpleDateFormat is lenient by default, so out-of-range fields such as a 13th month roll
    // over and do not count as invalid.
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    try{

      // validate the date as well as getting it as a date
      retval = sdf.parse(toDate);
    } catch(ParseException pe){
      // Parse failure is turned into null, so callers must check for null and never see the
      // exception.
      retval = null;
    }
    return retval;
  }

  /**
   * Gets the UDF Indicator that is offset from the input by byHowManyPositions
   * @param input indicator to use as a base for the other one to pick relative to
   * @param byHowManyPositions how many positions to move in our valued array of indicators (positive
   * or negative)
   * @return indicator byHowManyPositions removed from  parameter input
   */
  public static UDFIndicator getAnotherIndicator(UDFIndicator input, int byHowManyPositions)
  {
    // A null input throws NullPointerException here; the result for an out-of-range offset is
    // whatever getUDFIndicator returns for that int.
    int in = input.intValue();
    int out = in + byHowManyPositions;
    UDFIndicator retval = UDFIndicator.getUDFIndicator(out);
    return retval;
  }

  /**
   * Removes all character specified from the string specified
   * @param remToRemove what character to remove
   * @return the string with the character removed
   */
  public static String removeAllChar(String input, char remToRemove)
  {
    if(input == null){
      return null;
    }
    // Every character that is not remToRemove is kept in order, and an empty input gives an empty
    // string.
    StringBuffer output = new StringBuffer();
    char[] letters = input.toCharArray();
    for( int i = 0; i < letters.length; i++){
      if(letters[i] != remToRemove){
        output.append(letters[i]);
      }
    }    
    return output.toString();
  }

  /**
   * Finds the last index of a character in a string<br>
   * If found returns the index of the occurrence.<br>
   * If not found, returns -1
   * @param input String to search
   * @param search char to look for
   * @return the location of the last occurrence
   */
  public static int findLastCharacterLocation(String input, String search)
  {
    // init return val and a temp to hold returned values from the routine
    int pos = findCharacterLocation(input, search, 0);
    // A null or multi-character search, or a null or empty input, is reported here as -1.
    if(pos < 0){ // find not positive, get out
      return pos;
    }
    int retval = pos;
    // Each search restarts one past the last hit, so the loop stops once indexOf reports -1 and
    // retval keeps the final hit; "ABCDEEEF" with "E" gives 6.
    while( pos >= 0 ){
      retval = pos;
      pos = (pos < input.length()) ? findCharacterLocation(input, search, pos + 1) : -1;
    }
    return retval;
  }
  /**
   * Does same thing as String.indexOf(): find a character in a string, and starts finding from the startPosition.
   * The difference is that a null or empty input, a null search, or a search longer than one character returns -1.<br>
   * <b>If found</b> of course returns the index of the occurrence.<br>
   * <b>If not found</b>, returns -1 where if startPosition > size of the string, -1 is also returned.<br>
   * @param input String (haystack) to search
   * @param search char (needle) to look for
   * @param startPosition start looking for the character from this index of the string (haystack)
   * @return the location of the first occurrence found at or after the startPosition
   */
  public final static int findCharacterLocation(String input, String search, int startPosition)
  {
    if(search == null){
      return -1;
    }
    // An empty search string passes this check, and indexOf matches "" at the start position.
    if(search.length() > 1){
      return -1;
    }

    if(input == null || input.length() < 1){
      return -1;
    }

    // indexOf treats a negative start as 0 and a start past the end as not found.
    int retval = input.indexOf(search,startPosition);

    return retval;
  }

  // special static final strings used with SimpleDateFormat as methods
  
  public static final String DATE_FORMAT_JAVA_MM_DD_YYYY_SLASHES = "MM/dd/yyyy";
  public static final String DATE_FORMAT_JAVA_YYYY_MM_DD_DASHES = "yyyy-MM-dd";
  
}
