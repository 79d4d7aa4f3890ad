package com.pelsavia.guisupport.pvapplets.pmapp.common;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.defs.BusinessObjectDef;

/**
 * Implementations supply the definition of the loaded object, and loadObjects records details of
 * the load in the LoadStatistics passed by the caller.
 */
public interface DataLoader
  {
  /**
   * Returns the BusinessObjectDef for the object that is being loaded.
   * 
   * @return  the BusinessObjectDef for the load object
   */  
  public BusinessObjectDef getBODef();
  
  /**
   * Loads and returns data for the object.
   * 
   * @param   stats       the stats object to update with information 
   *                      about the load
   * 
   * @return  the data
   */  
  public BusinessObject[] loadObjects(final LoadStatistics stats);
  }
