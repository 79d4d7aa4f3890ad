/*
 * Picks the result type for a task. SQL tasks, project arbiter tasks and audit tasks get a
 * PxServiceSqlTaskResult that can hold per-statement output, which the SQL task casts its result
 * to. Every other task gets a plain PxServiceTaskResult.
 */
package com.pelsavia.px.common;

import com.pelsavia.px.arbiter.PxProjectArbiterServiceTaskImpl;
import com.pelsavia.px.audit.PxAuditServiceTaskImpl;

public class PxServiceTaskResultFactory
{
  public static PxServiceTaskResult newInstance(final PxCommonAbstractServiceTask serviceTask)
  {
    if (serviceTask instanceof PxServiceSqlTask || serviceTask instanceof PxProjectArbiterServiceTaskImpl 
       || serviceTask instanceof PxAuditServiceTaskImpl)
    {
      return new PxServiceSqlTaskResult();
    }

    return new PxServiceTaskResult();
  }
}
