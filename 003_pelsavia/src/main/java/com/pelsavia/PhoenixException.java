package com.pelsavia;

import com.pelsavia.common.strcon.StringConstants;
import com.pelsavia.common.strcon.StringConstantsFactory;

import java.text.MessageFormat;

/**
 * Base class for all Phoenix Exceptions, derived from ServerException.
 * @see ServerException
 **/
public class PhoenixException extends ServerException {

  private static final long serialVersionUID = 5389382335757751262L;

  /**
   * PrimaveraException keeps the cause as the original exception for stack trace printing.
   */
  public PhoenixException(String strMessage, Throwable thE) {
    super(strMessage, thE);
  }

  public PhoenixException(String strMessage) {
    super(strMessage);
  }

  /**
   * @param iStringId the id of the message text in the string constants table
   * @param strParam the value put into the message, in place of {0}
   */
  public PhoenixException(int iStringId, String strParam) {
    super(formatMessage(iStringId, strParam));
  }

  private static String formatMessage(int iStringId, String strParam) {
    StringConstants sc = StringConstantsFactory.getSystemStringConstants();
    String pattern = (sc == null) ? null : sc.getString(iStringId);
    if (pattern == null) {
      return "Error " + iStringId + ": " + strParam;
    }
    return MessageFormat.format(pattern, strParam);
  }
}
