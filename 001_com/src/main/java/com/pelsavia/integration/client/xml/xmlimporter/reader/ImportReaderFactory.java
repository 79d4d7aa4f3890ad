/*
 * Opens XmlImportReader instances from either a file path or an input stream. The shorter
 * overloads fill in defaults step by step: without singleObjectCompare it is false, and without
 * includeAll that is false too, so every overload ends in one of the two four-argument constructor
 * calls.
 */
package com.pelsavia.integration.client.xml.xmlimporter.reader;

import java.io.InputStream;
import java.util.logging.Logger;

public class ImportReaderFactory
{
  /** Returns an ImportReader for the file.
   * 
   * @param sFilePath The file path.
   * 
   * @return The ImportReader instance.
   * 
   * @throws ImportReaderException Error while opening the reader.
   */
  public static ImportReader open(String sFilePath,
                                  boolean includeAll,
                                  Logger logger,
                                  boolean singleObjectCompare) throws ImportReaderException
  {
    // Builds a new reader on every call; nothing is cached or shared between readers.
    return new XmlImportReader(sFilePath,
                               includeAll,
                               logger,
                               singleObjectCompare);
  }


  /**
   * Stream counterpart of the path overload above; the same three flags go straight to the reader.
   */
  public static ImportReader open(InputStream inputStream,
                                  boolean includeAll,
                                  Logger logger,
                                  boolean singleObjectCompare)
      throws ImportReaderException {
    return new XmlImportReader(inputStream,
                               includeAll, logger,
                               singleObjectCompare);
  }


  /**
   * Delegates with singleObjectCompare false.
   */
  public static ImportReader open(String sFilePath,
                                  boolean includeAll,
                                  Logger logger) throws ImportReaderException
  {
    return ImportReaderFactory.open(sFilePath,
                                    includeAll,
                                    logger,
                                    false);
  }


  /**
   * Stream variant that leaves singleObjectCompare false.
   */
  public static ImportReader open(InputStream inputStream,
                                  boolean includeAll,
                                  Logger logger)
      throws ImportReaderException {
    return ImportReaderFactory.open(inputStream,
                                    includeAll,
                                    logger,
                                    false);
  }


  /**
   * Chains through the three-argument overload, so both includeAll and singleObjectCompare become
   * false.
   */
  public static ImportReader open(String sFilePath,
                                  Logger logger) throws ImportReaderException
  {
    return ImportReaderFactory.open(sFilePath,
                                    false,
                                    logger);
  }


  /**
   * Same defaults as the path version: includeAll and singleObjectCompare both false.
   */
  public static ImportReader open(InputStream inputStream,
                                  Logger logger)
      throws ImportReaderException {
    return ImportReaderFactory.open(inputStream,
                                    false,
                                    logger);

  }

}
