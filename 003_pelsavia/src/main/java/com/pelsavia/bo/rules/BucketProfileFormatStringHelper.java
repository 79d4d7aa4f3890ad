/*
 * Builds the number-format pattern for bucket profile values once, when the class loads, from the
 * BucketProfileDecimalDigits system property; callers read it through the static getter.
 */
package com.pelsavia.bo.rules;

public class BucketProfileFormatStringHelper {

  private static final String BUCKET_PROFILE_DECIMAL_DIGITS = "BucketProfileDecimalDigits";
  private static final int DEFAULT_DECIMAL_DIGITS = 3;
  private static final int MIN_DECIMAL_DIGITS = 3;
  private static final int MAX_DECIMAL_DIGITS = 10;
  /**
   * Used as is when the property is not set, giving three optional decimal places.
   */
  private static String s_formatString = "#0.###";

  static {

    String sNumDigits = System.getProperty(BUCKET_PROFILE_DECIMAL_DIGITS);
    if (sNumDigits != null) {
      int numDigits = DEFAULT_DECIMAL_DIGITS;
      try {
        // Values above 10 clamp to 10 and values below 3 clamp to 3; a non-numeric value falls
        // back to 3 in the catch.
        numDigits = Integer.parseInt(sNumDigits);
        if (numDigits > MAX_DECIMAL_DIGITS) {
          numDigits = MAX_DECIMAL_DIGITS;
        }
        else if (numDigits < MIN_DECIMAL_DIGITS) {
          numDigits = MIN_DECIMAL_DIGITS;
        }
      }
      catch (Throwable th) {
        numDigits = DEFAULT_DECIMAL_DIGITS;
      }
      // Example: a property of 12 clamps to 10, giving "#0." followed by ten '#' characters.
      StringBuilder sbFormatString = new StringBuilder("#0.");
      for (int i = 0; i < numDigits; ++i) {
        sbFormatString.append('#');
      }
      s_formatString = sbFormatString.toString();
    }
  }

  public static String getBucketProfileFormatString() {
    return s_formatString;
  }

}
