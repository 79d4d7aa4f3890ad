/*
 * Exercises the static helpers of StringUtilities through JUnit 3, where each public method whose
 * name starts with "test" is run by the framework in no set order, so no test may depend on
 * another. Each test rebinds its local input, expected value and parameters, then calls one helper
 * and asserts on the result. The null and out-of-range cases come first in most tests, and the
 * ordinary cases follow. The tests share no state; charCountTestHelper only wraps countChar so
 * that one boolean can be asserted.
 */
package com.pelsavia.integration.common;

import com.pelsavia.integration.client.bo.enm.UDFIndicator;

import junit.framework.TestCase;

/**
 * Test Class for String Utilities
 * @see com.pelsavia.integration.common.StringUtilities
 */
public class StringUtilitiesTest extends TestCase
{
  public void testCharCount(){

    String input = null;
    char toCheck = '(';
    int start = 0;
    int expected = 0;
    // The message argument is the input itself, so this first case passes a null message; toCheck
    // and expected stay '(' and 0 for the next case too.
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    // Start 999 is past the end of "asbasd", so countChar returns before counting and the expected
    // 0 carries over.
    start = 999;
    input = "asbasd";
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));
    input = "abc";
    toCheck = 'a';
    // A negative start is clamped to 0, so the 'a' at index 0 is still counted.
    start = -5;
    expected = 1;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    input = "abc";
    toCheck = 'b';
    start = 0;
    expected = 1;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    input = "abbc";
    toCheck = 'b';
    start = 0;
    expected = 2;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    input = "abbc";
    toCheck = 'a';
    start = 0;
    expected = 1;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    input = "abbc";
    toCheck = 'c';
    start = 0;
    expected = 1;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    input = "asdfaaa";
    toCheck = 'a';
    // Counting from index 3 of "asdfaaa" sees "faaa", so the 'a' at index 0 is skipped and the
    // three trailing ones give 3.
    start = 3;
    expected = 3;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));

    input = "asdfaaa";
    toCheck = 's';
    // The only 's' is at index 1, before the start, so the count is 0.
    start = 3;
    expected = 0;
    assertTrue(input, charCountTestHelper(input, toCheck, start, expected));


  }

  private boolean charCountTestHelper(String input, char toCheck, int start, int expected){
    int actual = StringUtilities.countChar(input, toCheck, start);
    return actual == expected;
  }
  /**
   * Test on increment method
   */
  public void testIncrement(){
    // test null case
    String input = null;
    assertNull(StringUtilities.incrementString(input));

    // test edges
    input = "A";
    assertTrue(StringUtilities.incrementString(input).equals("B"));
    // Each compareTo check asserts that the incremented string sorts after its input.
    assertTrue(StringUtilities.incrementString(input).compareTo(input) > 0);
    input = "AZ";
    // 'Z' wraps to '0' and carries one into 'A', which gives "B0".
    assertTrue(StringUtilities.incrementString(input).equals("B0"));
    assertTrue(StringUtilities.incrementString(input).compareTo(input) > 0);
    input = "c";
    assertTrue(StringUtilities.incrementString(input).equals("d"));
    assertTrue(StringUtilities.incrementString(input).compareTo(input) > 0);
    input = "1A9";
    // The last char is bumped by plain char arithmetic, so '9' becomes ':', the next character in
    // ASCII, not a carry.
    assertTrue(StringUtilities.incrementString(input).equals("1A:"));
    assertTrue(StringUtilities.incrementString(input).compareTo(input) > 0);
  }

  /**
   * Test on toDate method
   */
  public void testToDate(){
    String input = null;
    // toDate returns null when either argument is null, before any SimpleDateFormat is built.
    assertNull(StringUtilities.toDate(input,null));
    assertNull(StringUtilities.toDate("05/23/2005",null));
    assertNull(StringUtilities.toDate(input,StringUtilities.DATE_FORMAT_JAVA_MM_DD_YYYY_SLASHES));
  }

  /**
   * Test on Increment date method
   */
  public void testIncrementDate(){
    String input = null;
    // incrementDate passes on toDate's null, so a null date or null format gives null rather than
    // an exception.
    assertNull(StringUtilities.incrementDate(null,null,0));
    assertNull(StringUtilities.incrementDate(input,StringUtilities.DATE_FORMAT_JAVA_MM_DD_YYYY_SLASHES,0));
    assertNull(StringUtilities.incrementDate("07/23/2005",null,0));
    input = "07/23/2005";
    int incrementer = 1;
    String expected = "07/24/2005";
    String actual = StringUtilities.incrementDate(input,StringUtilities.DATE_FORMAT_JAVA_MM_DD_YYYY_SLASHES,incrementer);
    assertTrue(actual.equals(expected));
    input = "12/31/2005";
    incrementer = 1;
    // Calendar.add rolls the month and year over, so one day after 12/31/2005 is 01/01/2006.
    expected = "01/01/2006";
    actual = StringUtilities.incrementDate(input,StringUtilities.DATE_FORMAT_JAVA_MM_DD_YYYY_SLASHES,incrementer);
    assertTrue(actual.equals(expected));
    input = "01/01/2006";
    incrementer = -1;
    // A negative day count moves back across the year boundary.
    expected = "12/31/2005";
    actual = StringUtilities.incrementDate(input,StringUtilities.DATE_FORMAT_JAVA_MM_DD_YYYY_SLASHES,incrementer);
    assertTrue(actual.equals(expected));
  }

  /**
   * Test on the routine that gets an indicator
   */
  public void testGetAnotherIndicator(){
    UDFIndicator input = UDFIndicator.NULL;
    assertTrue(input.intValue() == StringUtilities.getAnotherIndicator(input, 0).intValue());
    // Moving below NULL is expected to give NULL again, so getUDFIndicator must send an
    // out-of-range value back to NULL.
    assertTrue(input.intValue() == StringUtilities.getAnotherIndicator(input, -1).intValue());
    assertTrue(UDFIndicator.NONE.intValue() == StringUtilities.getAnotherIndicator(input, 1).intValue());
    String[] all = UDFIndicator.getEnumValues();
    input = UDFIndicator.getUDFIndicator(all[all.length - 1]);
    // Moving one past the last listed value is also expected to give NULL, not an exception.
    assertTrue(UDFIndicator.NULL.intValue() == StringUtilities.getAnotherIndicator(input, 1).intValue());
  }

  /**
   * Test to make sure we remove all the character - or nothing at all
   */
  public void testRemoveAllChars(){
    // test null case
    String input = null;
    assertNull(StringUtilities.removeAllChar(input, '0'));

    // test embedded in middle and front and end
    input = " the cat and the fox ";
    String expected = "thecatandthefox";
    char toRemove = ' ';
    assertEquals(expected, StringUtilities.removeAllChar(input, toRemove));

    // test multiple removed
    input = "    the    cat and the fox    ";
    expected = "thecatandthefox";
    toRemove = ' ';
    assertEquals(expected, StringUtilities.removeAllChar(input, toRemove));
  }

  public void testFindCharacter(){

    // init
    String input = null;
    String search = null;
    // A negative start reaches String.indexOf, which treats it as 0.
    int start = -1;

    int retval = 0;
    int expected = 0;

    // null checks
    retval = StringUtilities.findCharacterLocation(input, search, start);
    expected = -1;
    assertEquals("findChar with input = " + input + " search ="+search+ " start = " + start, expected, retval);

    // null check 2
    input = "ABCDEEEF";
    search = null;
    start = -1;
    retval = StringUtilities.findCharacterLocation(input, search, start);
    expected = -1;
    assertEquals("findChar with input = " + input + " search ="+search+ " start = " + start, expected, retval);

    // find B start at -1
    input = "ABCDEEEF";
    search = "B";
    start = -1;
    retval = StringUtilities.findCharacterLocation(input, search, start);
    expected = 1;
    assertEquals("findChar with input = " + input + " search ="+search+ " start = " + start, expected, retval);

    //Find E
    input = "ABCDEEEF";
    search = "E";
    start = -1;
    retval = StringUtilities.findCharacterLocation(input, search, start);
    expected = 4;
    assertEquals("findChar with input = " + input + " search ="+search+ " start = " + start, expected, retval);

    //Find E
    input = "ABCDEEEF";
    search = "E";
    // Starting at 5 skips the first 'E' at index 4 and finds the next one.
    start = 5;
    retval = StringUtilities.findCharacterLocation(input, search, start);
    expected = 5;
    assertEquals("findChar with input = " + input + " search ="+search+ " start = " + start, expected, retval);


  }
  
  public void testFindLastCharacter(){

    // init
    String input = null;
    String search = null;

    int retval = 0;
    int expected = 0;

    // null checks
    retval = StringUtilities.findLastCharacterLocation(input, search);
    expected = -1;
    assertEquals("find last char with input = " + input + " search ="+search, expected, retval);

    // null check 2
    input = "ABCDEEEF";
    search = null;
    retval = StringUtilities.findLastCharacterLocation(input, search);
    expected = -1;
    assertEquals("find last char with input = " + input + " search ="+search, expected, retval);

    // find B
    input = "ABCDEEEF";
    search = "B";
    retval = StringUtilities.findLastCharacterLocation(input, search);
    expected = 1;
    assertEquals("find last char with input = " + input + " search ="+search, expected, retval);

    //Find E
    input = "ABCDEEEF";
    search = "E";
    retval = StringUtilities.findLastCharacterLocation(input, search);
    // findLastCharacterLocation finds 4, then searches again from 5 and 6 and finds 5 and 6; the
    // search from 7 returns -1, so the last hit, 6, is kept.
    expected = 6;
    assertEquals("find last char with input = " + input + " search ="+search, expected, retval);

    //Find .
    input = "ABCD.EE.EF.";
    search = ".";
    retval = StringUtilities.findLastCharacterLocation(input, search);
    // The last '.' is the final character at index 10; the next search starts at 11, which equals
    // the length, so indexOf returns -1 and 10 stands.
    expected = 10;
    assertEquals("find last char with input = " + input + " search ="+search, expected, retval);

  }

}
