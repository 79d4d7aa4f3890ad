package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/** Exception which is thrown when there is an error with MatchRule compares.
 * 
 */
public class MatchRuleException extends XMLImporterException
{
  /**
   * Kept fixed so serialized instances stay compatible while the class shape is unchanged.
   */
  private static final long serialVersionUID = 1L;


  /** Creates an instance of {@link MatchRuleException} initialized with the given
   * <b>strMessage</b> and <b>thE</b>.
   * 
   * @param strMessage  the error message.
   * @param thE         the root <i>Throwable</i> object.
   */
  public MatchRuleException(String strMessage,
                            Throwable thE)
  {
    // The cause is kept so callers can reach the underlying parser or builder error.
    super(strMessage,
          thE);
  }


  /**
   * Creates an instance of {@link MatchRuleException} initialized with the given
   * <b>strMessage</b>.<br>
   * <br>
   * To indicate a chain of exceptions, use {@link #MatchRuleException(String, Throwable)}.
   * 
   * @param strMessage  the error message.
   */
  public MatchRuleException(String strMessage)
  {
    super(strMessage);
  }

}
