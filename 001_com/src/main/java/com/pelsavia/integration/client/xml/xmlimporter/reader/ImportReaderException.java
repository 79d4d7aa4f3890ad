package com.pelsavia.integration.client.xml.xmlimporter.reader;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * Exception which is thrown when there is a problem in importing the xml.
 * 
 */
public class ImportReaderException extends XMLImporterException
{
  /**
   * Kept fixed so serialized instances stay compatible while the class shape is unchanged.
   */
  private static final long serialVersionUID = 1L;


  /** Creates an instance of {@link ImportReaderException} initialized with the given
   * <b>strMessage</b> and <b>thE</b>.
   * 
   * @param strMessage  the error message.
   * @param thE         the root <i>Throwable</i> object.
   */
  public ImportReaderException(String strMessage,
                         Throwable thE)
  {
    // The cause is kept so callers can reach the underlying error.
    super(strMessage,
          thE);
  }


  /**
   * Creates an instance of {@link ImportReaderException} initialized with the given
   * <b>strMessage</b>.
   * 
   * To indicate a chain of exceptions, use {@link #ImportReaderException(String, Throwable)}.
   * 
   * @param strMessage  the error message.
   */
  public ImportReaderException(String strMessage)
  {
    super(strMessage);
  }
}
