/*
 * Read-only planned and remaining unit accessors for planned assignments, beyond the field-id
 * reads.
 */
package com.pelsavia.summarizer.model;

/**
 * @see SummarizedFields
 */
public interface SummarizedPlannedAssignmentFields extends SummarizedFields
{
  double getPlannedUnits();

  double getRemainingUnits();
}
