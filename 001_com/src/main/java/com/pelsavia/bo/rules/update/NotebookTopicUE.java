package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;

/**
 * NotebookTopicUE class is used to specify business rules for update of NotebookTopic business object.
 * 
 */

public class NotebookTopicUE extends BOUpdateProcessor 
{
  /**
   * No update rules beyond the base processor.
   */
  public NotebookTopicUE(PTransaction tran)
  {
	super(tran);
  }
}
