package com.pelsavia.summarizer.model.bo;

import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.summarizer.model.SummarizedPlannedAssignmentFields;

/**
 * SummarizedPlannedAssignmentBO wraps a WbsResourceQty object and provides easy access to
 * the rollupable fields.  The actual reading of fields is operating on the
 * underlying WbsResourceQty object, so this object is just a mechanism for making code easier
 * to read and write.
 */
public class SummarizedPlannedAssignmentBO extends SummarizedBOFields implements SummarizedPlannedAssignmentFields
{

  public SummarizedPlannedAssignmentBO(final WbsResourceQty wbsResourceQty)
  {
    super(wbsResourceQty);
  }

  @Override
  public double getPlannedUnits()
  {
    return getDouble(4);
  }

  /**
   * Reads the same field id as getPlannedUnits.
   */
  @Override
  public double getRemainingUnits()
  {
    return getDouble(4);
  }
}
