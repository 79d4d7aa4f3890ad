package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * ImageDataUE class is used to specify business rules for update of ImageData business object.
 *  
 */

public class ImageDataUE extends UpdateEngineImpl 
{
  /**
   * No update rules beyond the base processor.
   */
  public ImageDataUE(PTransaction tran)
  {
	super(tran);
  }
}
