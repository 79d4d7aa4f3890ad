package com.pelsavia.px.common;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobType;
import com.pelsavia.px.filter.PxLastUpdateDateFilter;
import com.pelsavia.px.filter.PxServiceTaskFilter;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Template for tasks bound to one business object. executeJob reads the stored last safety date,
 * runs executeTask, and then may store a new safety date.
 */
public abstract class PxAbstractServiceTask extends PxCommonAbstractServiceTask 
  implements PxServiceTask
{
  /**
   * Used until setFilter replaces it.
   */
  protected PxServiceTaskFilter m_filter = new PxLastUpdateDateFilter();
  protected BusinessObjectDef   m_businessObjectDef;
  /**
   * Optional. When null, getPxName adds no suffix to the date key.
   */
  protected BusinessObjectDef   m_businessObjectPxDef;
  protected Class<? extends BusinessObject>   m_businessObjectClass;
  
  /**
   * These helpers tag messages with m_businessObjectClass, which stays null until
   * setBusinessObjectDef succeeds.
   */
  protected void logDebug(String msg)
  {
    super.logDebug(m_businessObjectClass, msg);
  }
  protected void logInfo(String infoMsg)
  {
    super.logInfo(m_businessObjectClass, infoMsg);
  }
  protected void logWarning(String msg)
  {
    super.logWarning(m_businessObjectClass, msg);
  }
  protected void logError(String errorMsg, Throwable t)
  {
    super.logError(m_businessObjectClass, errorMsg, t);
  }

  /**
   * Performs the service task.
   * 
   * @see com.pelsavia.px.common.PxCommonAbstractServiceTask#execute()
   */
  public PxServiceTaskResult execute()
  {
    // Delegates to the final executeJob, so subclasses customise behaviour only through
    // executeTask.
    return executeJob();
  }
  
  /**
   * Performs the service task logic specific to an object.
   * 
   * @return PxServiceTaskResult
   * @see com.pelsavia.px.common.PxCommonAbstractServiceTask#executeJob()
   */
  public final PxServiceTaskResult executeJob()
  {
    PxServiceTaskResult pxServiceTaskResult = PxServiceTaskResultFactory.newInstance(this);

    try
    {
      logInfo("Task started[" + PxServiceLoggerUtil.getFormattedDate(
        System.currentTimeMillis(), true) + "]");
      pxServiceTaskResult.setStartTime(System.currentTimeMillis());
      pxServiceTaskResult.setIndex(m_index);
      pxServiceTaskResult.setBusinessObjectClass(m_businessObjectClass);
      PRequest pRequest = PxServicePRequestFactory.newInstance(new ObjectId(
        m_serviceContext.getJobInfo().getUserId()), new ObjectId(-1));
      // This date is captured before executeTask runs, and that same value is stored afterwards.
      // Time spent inside the task never moves it forward.
      final Timestamp safetyDate = PxServiceUtil.getSafetyDate(pRequest);
      logDebug("Safety Date: " + PxServiceLoggerUtil.getFormattedDate(safetyDate.getTime(), true));
      // SQL and BRE tasks keep separate last safety dates, and this flag selects which one is
      // used.
      final boolean isSqlTask = pxServiceTaskResult instanceof PxServiceSqlTaskResult;
      Date pxServiceTaskLastUpdateDate = m_serviceContext.getPxLastSafetyDate(pRequest, 
        m_businessObjectDef, getPxName(m_businessObjectPxDef), isSqlTask);

      // executeTask can report FAILURE through the result without throwing. The check below then
      // leaves the stored date unchanged, so the next run starts again from the old date.
      executeTask(m_serviceContext, pxServiceTaskResult, pxServiceTaskLastUpdateDate);

      // Update the last update date with the safety date except for project service 
      // and hierarchical service.
      if (pxServiceTaskResult.getStatus() != PxServiceTaskResultStatus.FAILURE 
          && (m_serviceContext.getJobInfo().getJobType() != JobType.PROJECTSERVICE)
          && m_pxDataType != PxDataType.HIERARCHICAL)
      {
        logDebug("Setting last update date: " + PxServiceLoggerUtil.getFormattedDate(
          safetyDate.getTime(), true));
        PxServiceUtil.setGlobalPxLastSafetyDate(pRequest, m_businessObjectDef, 
          getPxName(m_businessObjectPxDef), new java.sql.Date(safetyDate.getTime()), 
          isSqlTask);
      }
      
      logInfo("Task completed[" + PxServiceLoggerUtil.getFormattedDate(
        System.currentTimeMillis(), true) + "]");
    }
    catch (Throwable t)
    {
      // Any throwable, including one from executeTask, marks FAILURE and skips the date update.
      // The result is still returned and nothing is rethrown.
      logInfo("Task failed[" + PxServiceLoggerUtil.getFormattedDate(System.currentTimeMillis(), 
        true) + "]");
      pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
      logError(t.getMessage(), t);
    }
    
    return pxServiceTaskResult;
  }

  /*
   * Returns the px name to be appended to the px last safety date key.
   */
  protected String getPxName(BusinessObjectDef pxBoDef)
  {
    // A null def gives "", so the date key has no suffix. A def whose BO name is X gives ".X".
    return (pxBoDef == null) ? "" : "." + pxBoDef.getBOName();
  }
  
  /**
   * Performs the service task logic specific to an object.
   * 
   * @param serviceContext contains the Px Service's context
   * @param serviceResult the Px Service's task result provided when calling executeJob()
   *                      to update the task statistics
   * @param pxLastUpdateDate Px last update date
   */
  protected abstract void executeTask(PxServiceContext serviceContext, 
    PxServiceTaskResult serviceResult, Date pxLastUpdateDate);

  public void setFilter(PxServiceTaskFilter filter)
  {
    m_filter = filter;
  }

  /**
   * Sets the PX business object definition.
   * 
   * @param businessObjectDef The pX business object definition to set.
   */
  public void setBusinessObjectDef(BusinessObjectDef businessObjectDef)
  {
    // The field is assigned before validation. On either exception it already holds the new value,
    // while m_businessObjectClass keeps its previous value.
    m_businessObjectDef = businessObjectDef;
    if (m_businessObjectDef == null)
      throw new IllegalArgumentException("Business object definition is not defined.");
    m_businessObjectClass = ServerBOManifest.getBOClassForName(m_businessObjectDef.getBOName());
    if (m_businessObjectClass == null)
      throw new IllegalArgumentException("Business object not found: " + m_businessObjectDef.getBOName());
  }

  /**
   * Returns the PX business object definition.
   * 
   * @return Returns the m_businessObjectDef.
   */
  public BusinessObjectDef getBusinessObjectDef()
  {
    return m_businessObjectDef;
  }

  /**
   * Sets the PX business object definition.
   * 
   * @param businessObjectDef The pX business object definition to set.
   */
  public void setBusinessObjectPxDef(BusinessObjectDef businessObjectDef)
  {
    m_businessObjectPxDef = businessObjectDef;
  }
}
