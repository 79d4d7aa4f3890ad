package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.JobRunDef;

/**
 * Calculate Engine for JobRun.
 */
@SuppressWarnings("serial")
public class JobRunCE extends CalculateEngineImpl
{
  /**
   * Field metadata for JobRun is prepared once when the class loads.
   */
  static
  {
    prepareFields(JobRunDef.JOBRUN_DEF);
  }

  /**
   * Constructor.
   * @param engine
   *          Data base engine.
   */
  public JobRunCE(LDBEngine engine)
  {
    super(engine, JobRunDef.JOBRUN_DEF);
  }
}
