/*
 * Wraps an Activity for field-id reads through SummarizedBOFields, adding no accessors of its own.
 */
package com.pelsavia.summarizer.model.bo;

import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.summarizer.model.SummarizedActivityFields;

public class SummarizedActivityBO extends SummarizedBOFields implements SummarizedActivityFields
{

  public SummarizedActivityBO(final Activity rollup)
  {
    super(rollup);
  }

}
