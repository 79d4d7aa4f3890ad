/*
 * Declares the step that writes a project's activity spread data to a file and returns that file.
 */
package com.pelsavia.unifier;

import com.pelsavia.PrimaveraException;
import com.pelsavia.summarizer.UnifierExportInfo;

import java.io.File;

public interface ActivitySpreadFileGenerator {

    File generateFile(UnifierExportInfo unifierExportInfo, Integer projectId, String filePath, String fileName) throws PrimaveraException;

}
