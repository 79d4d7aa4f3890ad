/*
 * Contract for loading one project's activities together with their spread data.
 */
package com.pelsavia.unifier;

import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.summarizer.UnifierExportInfo;

public interface ActivitySpreadReader
{
  public Activity[] getActivitiesWithSpread(String databaseId, UnifierExportInfo export, Integer projectId)
    throws PrimaveraException;
}
