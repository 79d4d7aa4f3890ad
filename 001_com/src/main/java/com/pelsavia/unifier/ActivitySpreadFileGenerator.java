/*
 * Contract for writing one project's activity spreads to a file and returning that file.
 */
package com.pelsavia.unifier;

import com.pelsavia.PrimaveraException;
import com.pelsavia.summarizer.UnifierExportInfo;

import java.io.File;

public interface ActivitySpreadFileGenerator
{
  public File generateFile(String databaseId, UnifierExportInfo export, Integer projectId, String filePath,
    String fileName) throws PrimaveraException;
}
