package com.pelsavia.integration.client.xml.xmlimporter.reader;

import com.pelsavia.integration.client.xml.io.Node;

import java.util.List;

/** Interface for reading objects from the file.
 * 
 */
public interface ImportReader
{
  /** Reads the next nodes.
   * 
   * @return The nodes read.
   * 
   * @throws ImportReaderException
   */
  List<Node> readNodeList(boolean applyFilter) throws ImportReaderException;

  /** Returns the name of the reader.
   * 
   * @return The name.
   */
  String getObjectName();

  /**
   * Single-node counterpart of readNodeList; it takes no filter flag.
   */
  Node readProjectNode() throws ImportReaderException;

  /**
   * Part of the reader contract alongside the read methods.
   */
  void close() throws ImportReaderException;

}
