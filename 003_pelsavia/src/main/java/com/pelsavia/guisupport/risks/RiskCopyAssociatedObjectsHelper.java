package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityRisk;
import com.pelsavia.bo.schema.client.RiskImpact;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.bo.schema.client.RiskMitigationImpact;
import com.pelsavia.bo.schema.client.RiskResponsePlan;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.CopyAssociatedObjectsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Copies the objects owned by a copied risk (activity risks, response plans and their mitigations)
 * and moves their project, WBS and threshold references to the target project. The mapping tables
 * come from the data store and are keyed by risk id.
 */
public class RiskCopyAssociatedObjectsHelper extends CopyAssociatedObjectsHelper
{
  private static final long serialVersionUID = 3531440104773797146L;
  private PSessionCommands m_session;
  private Map<ObjectId, ObjectId> m_responsePlanOldIdToNewId;
  private Map<Class<? extends BusinessObject>, Set<String>> m_additionalFields = 
                              new HashMap<Class<? extends BusinessObject>, Set<String>>();
  private Map<ObjectId, ProjectIdWbsId> m_riskIdOldProjectIdToNewProjectId;
  private Map<Integer, Map<String, ScoreTypeIdThresholdId>> m_defaultThresholdForScoreTypeIdMap;
  private static final String RISK_IMPACT = "RiskScoreType_";
  private static final String RISK_MAPPING_FROM_OLD_TO_NEW_PROJECT_ID = "OldProjectToNewProjectIDs";
  private static final String DEFAULT_THRESHOLD_FOR_SCORE_TYPE_MAP = "DefaultThresholdForScoreTypeId";
  /**
   * Constructor Takes a map of associated bo's and any additional fields that should be loaded. 
   * @param additionalFields the additional fields that should be added to the BO's field list    
   */
  public RiskCopyAssociatedObjectsHelper(Map<Class<? extends BusinessObject>, Set<String>> additionalFields)
  {
    m_additionalFields = additionalFields;
  }
  
  public boolean copyObjects(RemoteTXId txId, 
    Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copiedIdMap, 
    Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap, 
    PSessionCommands session, RemoteDataStore dataStore)
    throws PhoenixException
  {
    m_session = session;
    // Both maps must be read before the super call, since updateValues, getWbsId and
    // mutateAssociatedObjects run inside it and dereference them. The caller must set both data
    // store properties.
    m_defaultThresholdForScoreTypeIdMap = dataStore.getMapProperty(DEFAULT_THRESHOLD_FOR_SCORE_TYPE_MAP);
    m_riskIdOldProjectIdToNewProjectId = dataStore.getMapProperty(RISK_MAPPING_FROM_OLD_TO_NEW_PROJECT_ID);
    return super.copyObjects(txId, copiedIdMap, tmpToRealIdsMap, dataStore);
  }
  
  
  
  /** 
   * Creates the copy through the super method and records the new id of each copied response plan.
   */
  protected ObjectId createMutatedCopy(ObjectId oldId, Class<? extends BusinessObject> associateObjectClass, 
      BusinessObject copyBO, RemoteTXId trId, PRequestOptions options,  PSessionCommands session, 
      Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap) throws PhoenixException
  {    
    ObjectId newObjectId =  super.createMutatedCopy(oldId, associateObjectClass, copyBO, trId, options, session, tmpToRealIdsMap);
    // hold the old response id to new response id, we would use this to create mitigations post responses
    if (associateObjectClass.equals(RiskResponsePlan.class))
    {
      // Filled during the super call in mutateAssociatedObjects and read there afterwards to point
      // each copied mitigation at its new response plan.
      m_responsePlanOldIdToNewId.put(oldId, newObjectId);
    }
    
    return newObjectId;
  }
  
  protected void updateValues(Class<? extends BusinessObject> associateObjectClass, BusinessObject copyBO, ObjectId copiedBOObjectId,
      ObjectId originalObjectId, RemoteDataStore dataStore)
      throws PhoenixException
  {
    if (associateObjectClass.equals(RiskResponsePlan.class))
    {
      ObjectId newProjectId = getProjectId(copyBO, RiskResponsePlanDef.FLD_ProjectId, RiskResponsePlanDef.FLD_RiskId);
      if (newProjectId != null)
        copyBO.setValue(RiskResponsePlanDef.FLD_ProjectId, newProjectId.toString());
    }
    // The result is dereferenced only for mitigations because of the short-circuit below; for a
    // mitigation, its risk id must be a key of the map or this throws NullPointerException.
    ProjectIdWbsId projectIdWbsId = m_riskIdOldProjectIdToNewProjectId.get(new ObjectId(copyBO.getRawInt(RiskMitigationDef.FLD_RiskId)));
    // Mitigations copied to a different project lose their impact scores and task
    if (associateObjectClass.equals(RiskMitigation.class) && 
        (!projectIdWbsId.m_oldProjectId.equals(projectIdWbsId.m_newProjectId)))
    {
       Set<String> fields = copyBO.getAllFields();
       for (String fieldName : fields)
       {
         if (isRiskImpactField(fieldName))
         {  
           // Impact scores are matched by name prefix, so every RiskScoreType_ field present on
           // the BO is cleared.
           copyBO.setRawValue(fieldName, null);
         }      
       }
       copyBO.setRawValue(RiskMitigationDef.FLD_TaskId, null);
       // getProjectId yields null when either field is absent or the risk is unmapped, so both
       // fields must be loaded here.
       copyBO.setValue(RiskMitigationDef.FLD_ProjectId, getProjectId(copyBO, RiskMitigationDef.FLD_ProjectId, 
                                                          RiskMitigationDef.FLD_RiskId).toString());
       // if old matrix and new matrix are different, then we would use the default score type and threshold defined in the matrix
       if (projectIdWbsId.m_newMatrixId == null)
       {
         copyBO.setRawValue(RiskMitigationDef.FLD_ProbabilityThresholdId, null);
         copyBO.setRawValue(RiskMitigationDef.FLD_ScheduleThresholdId, null);
         copyBO.setRawValue(RiskMitigationDef.FLD_CostThresholdId, null);
       }
       // Defaults apply only when a target matrix exists and differs from the source one,
       // including when the source had none. With the same matrix, the copied thresholds stay as
       // they were.
       if ((projectIdWbsId.m_oldMatrixId == null && projectIdWbsId.m_newMatrixId != null) ||
               ((projectIdWbsId.m_oldMatrixId != null &&  projectIdWbsId.m_newMatrixId != null)&& 
                   (!projectIdWbsId.m_oldMatrixId.equals(projectIdWbsId.m_newMatrixId))))
       {
          // The defaults map must hold an entry for the target matrix, keyed by its integer id.
          // Inside it, keys are threshold field names; a missing key leaves that threshold and its
          // score type as copied.
          Map<String, ScoreTypeIdThresholdId> scoreTypeIdThresholdIdMap = m_defaultThresholdForScoreTypeIdMap.get(projectIdWbsId.m_newMatrixId.toInteger());
          if (scoreTypeIdThresholdIdMap.containsKey(RiskMitigationDef.FLD_ProbabilityThresholdId))
          {
             ScoreTypeIdThresholdId scoreTypeIdThresholdId = scoreTypeIdThresholdIdMap.get(RiskMitigationDef.FLD_ProbabilityThresholdId);
             copyBO.setRawValue(RiskMitigationDef.FLD_ProbabilityThresholdId,  scoreTypeIdThresholdId.m_thresholdId);
             copyBO.setRawValue(RiskMitigationDef.FLD_ProbabilityScoreTypeId, scoreTypeIdThresholdId.m_scoreTypeId);
          }
          if (scoreTypeIdThresholdIdMap.containsKey(RiskMitigationDef.FLD_CostThresholdId))
          {
             ScoreTypeIdThresholdId scoreTypeIdThresholdId = scoreTypeIdThresholdIdMap.get(RiskMitigationDef.FLD_CostThresholdId);
             copyBO.setRawValue(RiskMitigationDef.FLD_CostThresholdId,  scoreTypeIdThresholdId.m_thresholdId);
             copyBO.setRawValue(RiskMitigationDef.FLD_CostScoreTypeId, scoreTypeIdThresholdId.m_scoreTypeId);
          }
          if (scoreTypeIdThresholdIdMap.containsKey(RiskMitigationDef.FLD_ScheduleThresholdId))
          {
             ScoreTypeIdThresholdId scoreTypeIdThresholdId = scoreTypeIdThresholdIdMap.get(RiskMitigationDef.FLD_ScheduleThresholdId);
             copyBO.setRawValue(RiskMitigationDef.FLD_ScheduleThresholdId,  scoreTypeIdThresholdId.m_thresholdId);
             copyBO.setRawValue(RiskMitigationDef.FLD_ScheduleScoreTypeId, scoreTypeIdThresholdId.m_scoreTypeId);
          }         
       }       
    }
  }
  
  // Convenience class to hold the projectId/WbsId/matrixId for mapping between old and new project/wbs for a given risk
  public static class ProjectIdWbsId implements Serializable
  {
    private static final long serialVersionUID = 5171487135222523142L;
    public ObjectId m_oldProjectId;
    public ObjectId m_oldWbsId;
    public ObjectId m_newProjectId;
    public ObjectId m_newWbsId;
    /**
     * A null matrix id means the project has no matrix; updateValues then clears the thresholds.
     */
    public ObjectId m_newMatrixId;
    public ObjectId m_oldMatrixId;
    public ProjectIdWbsId(ObjectId oldProjectId, ObjectId oldWbsId,
        ObjectId newProjectId, ObjectId newWbsId, ObjectId oldMatrixId,
        ObjectId newMatrixId)
    {
      m_oldProjectId = oldProjectId;
      m_oldWbsId = oldWbsId;
      m_oldMatrixId = oldMatrixId;
      m_newProjectId = newProjectId;
      m_newWbsId = newWbsId;
      m_newMatrixId = newMatrixId;
    }    
  }
  
  /**
   * Default threshold and score type for one threshold field of a matrix, stored per matrix id in
   * the data store property read by copyObjects.
   */
  public static class ScoreTypeIdThresholdId implements Serializable
  {
    private static final long serialVersionUID = 1399655249490840278L;
    public int m_scoreTypeId;
    public int m_thresholdId;
    public String m_fieldName;
    public Class<? extends BusinessObject> m_boClass;
    public ScoreTypeIdThresholdId(int scoreTypeId, int thresholdId, String fieldName, Class<? extends BusinessObject> boClass)
    {
      m_scoreTypeId = scoreTypeId;
      m_thresholdId = thresholdId;
      m_fieldName = fieldName;
      m_boClass = boClass;
    }
  }
  /**
   * This method adds the additional fields for the given class
   * to the field list. The additional fields are given
   * by the client. 
   *  
   * @param associatedObjectsClass - the class for a dependent object 
   * @param fieldList - the field list to be loaded 
   */
  protected void loadAdditionalFields(Class<? extends BusinessObject> associatedObjectsClass, Set<String> fieldList)
   {
     // Fields needed for mapping between old and new project.
     if (associatedObjectsClass.equals(ActivityRisk.class))
     {
       fieldList.add(ActivityRiskDef.FLD_WbsId);
     }
     else if (associatedObjectsClass.equals(RiskMitigation.class))
     {
       // updateValues and the mitigation copy read these fields, so they must be loaded for every
       // mitigation.
       fieldList.add(RiskMitigationDef.FLD_ResponseId);
       fieldList.add(RiskMitigationDef.FLD_WbsId);
       fieldList.add(RiskMitigationDef.FLD_RiskId);
       fieldList.add(RiskMitigationDef.FLD_ProbabilityScoreTypeId);
       fieldList.add(RiskMitigationDef.FLD_ProbabilityThresholdId);
       fieldList.add(RiskMitigationDef.FLD_CostScoreTypeId);
       fieldList.add(RiskMitigationDef.FLD_CostThresholdId);
       fieldList.add(RiskMitigationDef.FLD_ScheduleScoreTypeId);
       fieldList.add(RiskMitigationDef.FLD_ScheduleThresholdId);
       fieldList.add(RiskMitigationDef.FLD_TolerenceScoreTypeId);             
     }
     else if (associatedObjectsClass.equals(RiskResponsePlan.class))
     {
       fieldList.add(RiskResponsePlanDef.FLD_WbsId);
     }
     else if (associatedObjectsClass.equals(RiskImpact.class))
     {
       fieldList.add(RiskImpactDef.FLD_WbsId);
     }
     else if (associatedObjectsClass.equals(RiskMitigationImpact.class))
     {
       fieldList.add(RiskMitigationImpactDef.FLD_WbsId);       
     }
     // Add any additional fields given by the client
     if (m_additionalFields.containsKey(associatedObjectsClass))
     {
       // Client fields are added after the defaults; the set absorbs duplicates.
       fieldList.addAll(m_additionalFields.get(associatedObjectsClass));
     }
   }
  
  /**
   * Updates the BO's wbs id to reflect the new project copy location
   * @param copyBO the copy object
   */
  protected void setWbsContextId(BusinessObject copyBO)
  {
    String businessObjectName = copyBO.getBOName();
    if (businessObjectName.equals(ActivityRiskDef.ACTIVITYRISK_BO_NAME))
    {      
      setWbsContextId(copyBO, ActivityRiskDef.FLD_WbsId, ActivityRiskDef.FLD_RiskId); 
    } else if (businessObjectName.equals(RiskMitigationDef.RISKMITIGATION_BO_NAME))
    {
      setWbsContextId(copyBO, RiskMitigationDef.FLD_WbsId, RiskMitigationDef.FLD_RiskId); 
    } else if (businessObjectName.equals(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME))
    {
      setWbsContextId(copyBO, RiskResponsePlanDef.FLD_WbsId, RiskResponsePlanDef.FLD_RiskId);
    } else if (businessObjectName.equals(RiskImpactDef.RISKIMPACT_BO_NAME))
    {
      // Impacts of either kind are rejected outright; any other BO name leaves the WBS context
      // untouched.
      throw new UnsupportedOperationException("Risk Impacts should not be copied");
    } else if (businessObjectName.equals(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME))
    {
      throw new UnsupportedOperationException("Risk Mitigation Impacts should not be copied");
    }
  }
  
  private void setWbsContextId(BusinessObject copyBO, String wbsFieldName, String riskIdFieldName)
  {
    copyBO.setWbsContextId(getWbsId(copyBO, wbsFieldName, riskIdFieldName));    
  }
  
  private ObjectId getWbsId(BusinessObject copyBO, String wbsFieldName, String riskIdFieldName)
  {
    // Returns null when either field is not loaded, which sets the copy's WBS context to null.
    if (!(copyBO.fieldExists(wbsFieldName)) || !(copyBO.fieldExists(riskIdFieldName)))
    {
      return null;   
    }
    ObjectId riskId = new ObjectId(copyBO.getRawInt(riskIdFieldName));
    ObjectId wbsId =  new ObjectId(copyBO.getRawInt(wbsFieldName));
    // An unmapped risk keeps its original WBS, whereas getProjectId returns null for it.
    if (m_riskIdOldProjectIdToNewProjectId.containsKey(riskId))
    {
      ProjectIdWbsId projIdWbsId = m_riskIdOldProjectIdToNewProjectId.get(riskId);
      return projIdWbsId.m_newWbsId;
    }
    else
    {
      return wbsId;
    }      
  }
  
  private ObjectId getProjectId(BusinessObject copyBO, String projectIdFieldName, String riskIdFieldName)
  {
    if (!(copyBO.fieldExists(projectIdFieldName)) || !(copyBO.fieldExists(riskIdFieldName)))
    {
      return null;   
    }
    ObjectId riskId = new ObjectId(copyBO.getRawInt(riskIdFieldName));
    if (m_riskIdOldProjectIdToNewProjectId.containsKey(riskId))
    {
      ProjectIdWbsId projIdWbsId = m_riskIdOldProjectIdToNewProjectId.get(riskId);
      return projIdWbsId.m_newProjectId;
    }
    else
    {
      return null;
    }
  }
  
  /**
   * This method does the actual copying of the associated objects. The id map of copied objects is updated
   * by the method as a result of creating copies of the associated objects. 
   * 
   * @param bos
   *          - the array of existing associated business objects
   * @param newId
   *          - the new Id of with which associated BO objects should be updated
   * @param tmpToRealIdsMap
   *          - the id map of copied objects
   * @param associateObjectClass
   *          - the class of dependent objects
   * @param trId 
   *          - the transaction Id under which the objects should be created
   * @param foreignKeyFieldName
   *          - the foreign key field name used in associated BO object
   * @param dataStore
   * 		  - the DataStore used for passing the data during copy operation
   * @param copiedBOClass the class of the copied business object
   * @param copiedBOObjectId the id of the copied business object
   * @param originalObjectId the id of the original business object
   */
  protected void mutateAssociatedObjects(BusinessObject[] bos, ObjectId newId, 
      Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap, 
      Class<? extends BusinessObject> associateObjectClass, 
      RemoteTXId trId, String foreignKeyFieldName, RemoteDataStore dataStore,
      Class<? extends BusinessObject> copiedBOClass,ObjectId copiedBOObjectId, ObjectId originalObjectId)
      throws PhoenixException
    {
      // Reset on every call, so the response plan ids recorded by createMutatedCopy only serve the
      // mitigations of this batch.
      m_responsePlanOldIdToNewId = new HashMap<ObjectId, ObjectId>();
      // Activity risks are not copied if any of their activities is outside the new project of the risk.
      if ((associateObjectClass.equals(ActivityRisk.class)) && (bos.length > 0))
      {
        for (BusinessObject bo : bos)
        {
          ObjectId projectId = new ObjectId(bo.getRawInt(ActivityRiskDef.FLD_ProjectId));
          // getRiskId turns a real risk id back into the temporary id that maps to it, or else
          // keeps the id itself. tmpToRealIdsMap must hold an entry for copiedBOClass.
          ObjectId riskId = getRiskId(bo, tmpToRealIdsMap.get(copiedBOClass));
          ProjectIdWbsId projectIdWbsId = m_riskIdOldProjectIdToNewProjectId.get(riskId);
          if (!projectIdWbsId.m_newProjectId.equals(projectId))
          {
            return;
          }
        }
      }        
      super.mutateAssociatedObjects(bos, newId, tmpToRealIdsMap, associateObjectClass, trId, foreignKeyFieldName, 
      dataStore, copiedBOClass, copiedBOObjectId, originalObjectId);                   
      if ((associateObjectClass.equals(RiskResponsePlan.class)) && (bos.length > 0))
      {
        // Get the mapping between all the responses and mitigations associated with them, create the mappings after
        // the responses are created.
        Map<Integer, List<BusinessObject>> responseIdMitigations = new HashMap<Integer, List<BusinessObject>>();
        for (BusinessObject bo : bos)
        {
          // Keys are the original response plan ids. Every plan gets an empty list first, so the
          // lookup below never misses for a loaded mitigation.
          responseIdMitigations.put(bo.getObjectId().toInteger(), new ArrayList<BusinessObject>());
        }
        //Get all the mitigations for the responses.
        String mitigationLoadFields = getLoadFields(RiskMitigation.class);
        // One load with an OR over all response ids instead of one query per plan.
        String mitigationFilter = SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_ResponseId, responseIdMitigations.keySet());
        BusinessObject [] riskMitigations =  ClientDAOFactory.getInstance().getDAO(RiskMitigation.class).load(m_session, mitigationLoadFields, mitigationFilter, null);
        if (null != riskMitigations && riskMitigations.length > 0)
        {
          for (BusinessObject riskMitigation : riskMitigations)
          {
            int responseId = riskMitigation.getRawInt(RiskResponsePlanDef.FLD_ResponseId);
            List<BusinessObject> mitigations = responseIdMitigations.get(responseId);
            mitigations.add(riskMitigation);
          }
        
          // Copy the mitigations and create them.
          for (Map.Entry<Integer,  List<BusinessObject>> entrySet : responseIdMitigations.entrySet())
          {            
            Integer responseId = entrySet.getKey();
            List<BusinessObject> mitigations = entrySet.getValue();
            for (BusinessObject riskMitigationBO : mitigations)
            {
              // Clearing the primary key lets the create add a new row rather than refer to the
              // source mitigation.
              BusinessObject copyRiskMitigationBO = riskMitigationBO.clone();
              copyRiskMitigationBO.clearPrimaryKey();
              // Set the wbs to the new project
              setWbsContextId(copyRiskMitigationBO);
              updateValues(RiskMitigation.class, copyRiskMitigationBO, copiedBOObjectId, newId, dataStore);
              copyRiskMitigationBO.clearReadOnlyFields();
              // The parent plan must have been copied in the super call above; otherwise the
              // lookup is null and this throws NullPointerException.
              copyRiskMitigationBO.setRawValue(RiskMitigationDef.FLD_ResponseId, m_responsePlanOldIdToNewId.get(
                                                new ObjectId(responseId)).toInteger());
              ClientDAOFactory.getInstance().getDAO(RiskMitigation.class).createWithTransactionAndOptions(
                                      m_session, copyRiskMitigationBO, trId, null);
            }
          }
        }
      }
    }
  
  private ObjectId getRiskId(BusinessObject bo, Map<ObjectId, ObjectId> tmpToRealIds)
  {
    // Linear reverse lookup over the id map; the first temporary id whose real id equals the BO's
    // risk id wins.
    for (Map.Entry<ObjectId, ObjectId> entry : tmpToRealIds.entrySet())
    {
      if (entry.getValue().equals(new ObjectId(bo.getRawInt(ActivityRiskDef.FLD_RiskId))))
      {
         return entry.getKey(); 
      }
    }
    return new ObjectId(bo.getRawInt(ActivityRiskDef.FLD_RiskId));
  }
  private static boolean isRiskImpactField(String fieldName)
  {
    return fieldName.toLowerCase(Locale.ENGLISH).startsWith(RISK_IMPACT.toLowerCase());
  }
  
}
