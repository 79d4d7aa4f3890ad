/*
 * Declares how the activities of a project, with their spread data, are loaded for export.
 */
package com.pelsavia.unifier;

import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.summarizer.UnifierExportInfo;

public interface ActivitySpreadReader {

    Activity[] getActivitiesWithSpread(UnifierExportInfo unifierExportInfo, Integer projectId) throws PrimaveraException;

}
