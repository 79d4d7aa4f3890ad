package com.pelsavia.bo.rules.update;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Validates updates to {@link UserDefinedFieldValue}s.
 */
public class UserDefinedFieldValueUE extends BOUpdateProcessor
{
  /**
   * Maps the names of the Business Objects for which UserDefinedFieldValue Business 
   * Objects can be created to the name of their key field. 
   */
  protected static final Map<String, String> boKeyFieldNames = new HashMap<String, String>();
  
  /**
   * A map of all valid UDFBusinessObjectType items to their corresponding Business Object.
   */
  protected static final Map<UDFBusinessObjectType, String> boTypeToBoName = new EnumMap<UDFBusinessObjectType, String>(UDFBusinessObjectType.class);
  
  static {
    // Map Business Object names to field names.
    boKeyFieldNames.put(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ActivityId);
    // Each Business Object must be added to both maps at once, because assignProjectIds uses the
    // name from boTypeToBoName to look up its key field in boKeyFieldNames.
    boTypeToBoName.put(UDFBusinessObjectType.ACTIVITY, ActivityDef.ACTIVITY_BO_NAME);

    boKeyFieldNames.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, ActivityExpenseDef.FLD_ActivityExpenseId);
    boTypeToBoName.put(UDFBusinessObjectType.ACTIVITY_EXPENSE, ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);

    boKeyFieldNames.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStepDef.FLD_ActivityStepId);
    boTypeToBoName.put(UDFBusinessObjectType.ACTIVITY_STEP, ActivityStepDef.ACTIVITYSTEP_BO_NAME);

    boKeyFieldNames.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.FLD_AssignmentId);
    boTypeToBoName.put(UDFBusinessObjectType.ASSIGNMENT, AssignmentDef.ASSIGNMENT_BO_NAME);

    boKeyFieldNames.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssueDef.FLD_IssueId);
    boTypeToBoName.put(UDFBusinessObjectType.PROJECT_ISSUE, ProjectIssueDef.PROJECTISSUE_BO_NAME);
    
    boKeyFieldNames.put(RiskDef.RISK_BO_NAME, RiskDef.FLD_RiskId);
    boTypeToBoName.put(UDFBusinessObjectType.PROJECT_RISK, RiskDef.RISK_BO_NAME);
    
    boKeyFieldNames.put(ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.FLD_WbsId);
    boTypeToBoName.put(UDFBusinessObjectType.WBS, ProjwbsDef.PROJWBS_BO_NAME);

    boKeyFieldNames.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.FLD_DocumentId);
    boTypeToBoName.put(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS, WPDocumentDef.WPDOCUMENT_BO_NAME);
    
  }
  
  
  /**
   * Maps all UDN Value field ids (index 0) to its corresponding UDN data type (index 1).
   */
  private static final int[][] valueFieldToDataType =
  {
    {
      3,
      UDFDataType.TEXT.rawValue()
    },
    {
      8,
      UDFDataType.START_DATE.rawValue()
    },
    {
      9,
      UDFDataType.END_DATE.rawValue()
    },
    {
      7,
      UDFDataType.COST.rawValue()
    },
    {
      5,
      UDFDataType.NUMBER.rawValue()
    },
    {
      6,
      UDFDataType.INTEGER.rawValue()
    },
    {
      4,
      UDFDataType.INDICATOR.rawValue()
    },
    {
      15,
      UDFDataType.CODE.rawValue()
    }
    
  };
  
  /**
   * Cache of UDF Type information, loaded during prepare.
   */
  private Map<ObjectId, BusinessObject> udfTypeMap = null;
  
  /**
   * Constructor.
   * 
   * @param pTran the transaction
   */
  public UserDefinedFieldValueUE(PTransaction pTran)
  {
    super(pTran);
  }
  
  /**
   * Prepares this Business Object for operations.
   * 
   * @param bos the array of UserDefinedFieldValues to be processed
   * 
   * @throws PhoenixException if an error occurs
   */
  @Override
  public void prepare(BusinessObject[] bos) throws PhoenixException
  {
    // The type cache must be filled first, because both branches below and
    // performFieldValidationRow look types up in it.
    udfTypeMap = loadUdfTypes(bos);
    
    // Inserts resolve foreign keys and ProjectIds. Updates only need the business object type set
    // on each row.
    if (bInsert)
    {
      validateForeignKeys(bos);
    }
    else
    {
      setBusinessObjectTypes(bos);
    }
  }  
  
  /**
   * Loads cache for User Defined Field Types.
   * 
   * @param bos UserDefinedFieldValue business objects being inserted or updated.
   * @return Map containing Key = UserDefinedFieldType ObjectId, Value = Business Object.
   * @throws PhoenixException On error.
   */
  protected Map<ObjectId, BusinessObject> loadUdfTypes(BusinessObject[] bos) throws PhoenixException
  {
    // Collect the UDF Type ids from the incoming UDF Vlues.
    Set<ObjectId> udfTypeIdSet = new HashSet<ObjectId>();
    for (BusinessObject bo : bos)
    {
      udfTypeIdSet.add(((UserDefinedFieldValue) bo).getUDFTypeId());
    }

    // Load the type bos into a map using above type ids.
    String sFields = "UDFTypeId, UDFDataType, UDFBusinessObjectType, IsCalculated";
    UserDefinedFieldType[] udfTypeBOs;
    // Use simplified SQL if there is only 1 value to search for.
    if (udfTypeIdSet.size() > 1)
    {
      final String sTypesFilter = SQLStatementUtil.getKeyORClause(UserDefinedFieldTypeDef.FLD_UDFTypeId, udfTypeIdSet);
      udfTypeBOs = (UserDefinedFieldType[]) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(ImportState, sFields, 
          sTypesFilter);
    }
    else
    {
      udfTypeBOs = (UserDefinedFieldType[]) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(ImportState, sFields, 
          "UDFTypeId = ?", new PrmBindParam[] { new PrmBindParam(4, udfTypeIdSet.iterator().next()) });
    }

    Map<ObjectId, BusinessObject> udftypeMap = new HashMap<ObjectId, BusinessObject>();
    // Types that fail to load are simply absent from the map, and callers report each such row on
    // its own.
    if (udfTypeBOs != null)
    {
      for (UserDefinedFieldType udfTypeBO : udfTypeBOs)
      {
        udftypeMap.put(udfTypeBO.getObjectId(), udfTypeBO);
      }
    }
    
    return udftypeMap;
  }
  
  /**
   * Sorts UDF Values.
   * 
   * @param bos UDF Values to sort.
   * @param updatedList List to store UDF Values whose ProjectId has been resolved.
   * @param boToKeySetMap Stores FK Ids to be loaded.
   * @param boToUDFValueListMap Stores list of UDF Values for the same business object.
   * @param batchException Current batch exception.
   * @return Number of UDF Values processed.
   * @throws PhoenixException On error.
   */
  private int sortUdfValues(BusinessObject[] bos, List<BusinessObject> updatedList, 
    Map<String, Set<ObjectId>> boToKeySetMap, Map<String, List<UserDefinedFieldValue>> boToUDFValueListMap, BatchException batchException) throws PhoenixException
  {
    int i;
    int projectIdCount = 0;
    final boolean processAllRecords = isBatchProcessAllRecords();
    
    for (i = 0; i < bos.length; i++)
    {
      UserDefinedFieldValue udfValue = (UserDefinedFieldValue) bos[i];
      UserDefinedFieldType boUDFType = (UserDefinedFieldType) udfTypeMap.get(udfValue.getUDFTypeId());
      if (boUDFType == null)
      {
        BONotFoundException ex = new BONotFoundException(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, "Unable to load associated User Defined Field Type");
        if (processAllRecords)
        {
          // In process-all mode the row is recorded under its index and skipped, so it is neither
          // counted nor grouped.
          batchException = BatchException.addBatchException(batchException, ex, i);
          continue;
        }
        else
        {
          throw ex;
        }
      }
      else
      {            
        final ObjectId fId = udfValue.getForeignKeyId();
        final UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();
        // Set the private property for the business object type. This should be set since we already
        // have a loaded UDF Type.
        udfValue.setUDFBusinessObjectType2(boType);
        
        if (UDFBusinessObjectType.PROJECT == boType)
        {
          // The ForeignKeyId of a project UDF Value is the ObjectId of the Project.
          udfValue.setProjectId(fId);
          updatedList.add(bos[i]);
          projectIdCount++;
        }
        else if ((UDFBusinessObjectType.RESOURCE == boType) || (UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM == boType))
        {
          // We don't know what project to use since these are resource or template IDs.
          udfValue.setProjectId(null);
          projectIdCount++;        
        }
        else
        {
          // Group all like BO types together with their Key IDs. Map BO names to Key ID field names.
          final String assocBOName = boTypeToBoName.get(boType);
          
          // Create a mapping between each BO Name + Key Id and all UDF Values for that BO Name + Key Id.
          Set<ObjectId> boSet = boToKeySetMap.get(assocBOName);
          if (boSet == null)
          {
            boSet = new HashSet<ObjectId>();
            boToKeySetMap.put(assocBOName, boSet);
          }
          boSet.add(fId);
          // Grouping by name and key lets one loaded Business Object update every UDF Value that
          // refers to it.
          final String bokey = assocBOName + "-" + fId;
          List<UserDefinedFieldValue> udfValueList = boToUDFValueListMap.get(bokey);
          if (udfValueList == null)
          {
            udfValueList = new ArrayList<UserDefinedFieldValue>();
            boToUDFValueListMap.put(bokey, udfValueList);
          }
          udfValueList.add(udfValue);
        }
      }
    }
    return projectIdCount;
  }
  
  /**
   * Assigns Project IDs to UDF Values to be created.
   * 
   * @param projectIdCount Number of UDF Values that have project IDs assigned to them
   * @param updatedList List to store UDF Values whose ProjectId has been resolved.
   * @param boToKeySetMap Stores FK Ids to be loaded.
   * @param boToUDFValueListMap Stores list of UDF Values for the same business object.
   * @return Number of UDF Values processed.
   * @throws PhoenixException On error.
   */
  private int assignProjectIds(int projectIdCount, List<BusinessObject> updatedList, 
    Map<String, Set<ObjectId>> boToKeySetMap, Map<String, List<UserDefinedFieldValue>> boToUDFValueListMap) throws PhoenixException
  {
    // Query the foreign key to gather the project Ids.
    for (Map.Entry<String, Set<ObjectId>> entry : boToKeySetMap.entrySet())
    {
      final String boName = entry.getKey();
      // Every name in boToKeySetMap comes from boTypeToBoName, so it has a key field here only
      // while both static maps list the same Business Objects.
      final String keyId = boKeyFieldNames.get(boName);
      BusinessObject[] assocbos = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(boName))
        .load(ImportState, keyId + ",ProjectId", SQLStatementUtil.getKeyORClause(keyId, entry.getValue()));
      
      // When nothing loads for a Business Object name, its values keep a null ProjectId and are
      // rejected later in validateForeignKeys.
      if (assocbos == null)
      {
        // Unable to load any IDs. Continue to skip last step.
        continue;
      }

      for (BusinessObject assocbo : assocbos)
      {
        // The key must be built exactly as in sortUdfValues, Business Object name plus "-" plus
        // ObjectId, or no UDF Values will match. For example, "Activity-42" finds every value
        // attached to that activity.
        final String bokey = boName + "-" + assocbo.getObjectId();
        final List<UserDefinedFieldValue> udfValueList = boToUDFValueListMap.get(bokey);          
        if (udfValueList != null)
        {
          // Several UDF Values can point at the same Business Object, so each one receives that
          // object's ProjectId and is counted once.
          for (int j = 0; j < udfValueList.size(); j++)
          {
            final UserDefinedFieldValue realUDFValue = udfValueList.get(j);
            realUDFValue.setProjectId((ObjectId) assocbo.getValue("ProjectId"));
            updatedList.add(realUDFValue);
            projectIdCount++;
          }
        }
      }
    }
    return projectIdCount;
  }
  
  /**
   * Validates the ForeignKeyId against the type and assigns a ProjectId if applicable.
   * 
   * <p>
   * For {@link UDFBusinessObjectType#PROJECT} values the ForeignKeyId is used as the ProjectId;
   * for {@link UDFBusinessObjectType#RESOURCE} and {@link UDFBusinessObjectType#ACTIVITY_STEP_TEMPLATE_ITEM}
   * values the ProjectId is set to null. For all other types the referenced Business Objects are
   * loaded by their key field and their ProjectId is copied to the UDF Values.
   * </p>
   * 
   * <p>
   * An exception is thrown for a value of any other type whose ForeignKeyId has not been changed
   * or for which no ProjectId could be assigned.
   * </p>
   * 
   * @param bos bos the array of UserDefinedFieldValues to be validated
   * @return the array of UserDefinedFieldValues to be created or updated in the database 
   * 
   * @throws PhoenixException if an error occurs
   */
   protected List<BusinessObject> validateForeignKeys(BusinessObject[] bos) throws PhoenixException
  {
    List<BusinessObject> updatedList = new ArrayList<BusinessObject>();
    BatchException batchException = null;

    final boolean processAllRecords = isBatchProcessAllRecords();
    final Map<String, List<UserDefinedFieldValue>> boToUDFValueListMap = new HashMap<String, List<UserDefinedFieldValue>>();
    Map<String, Set<ObjectId>> boToKeySetMap = new HashMap<String, Set<ObjectId>>();
    // Rows with no loaded UDF Type are skipped or rethrown inside sortUdfValues, and the batch
    // exception built there stays inside that method.
    int projectIdCount = sortUdfValues(bos, updatedList, boToKeySetMap, boToUDFValueListMap, batchException);
    // This must run after sortUdfValues, which fills both maps that this step reads.
    projectIdCount = assignProjectIds(projectIdCount, updatedList, boToKeySetMap, boToUDFValueListMap);
    
    // Handle any invalid field changes for UDFBusinessObjectTypes who did not have their Business Object loaded.
    // If all of the records were processed as PROJECT, RESOURCE OR ACTIVITY_STEP_TEMPLATE, then skip this entire step.
    if (projectIdCount < bos.length)
    {
      for (int i = 0; i < bos.length; i++)
      {
        UserDefinedFieldValue udfValue = (UserDefinedFieldValue) bos[i];
        UserDefinedFieldType boUDFType = (UserDefinedFieldType) udfTypeMap.get(udfValue.getUDFTypeId());
        if (boUDFType != null)
        {
          final UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();
          // PROJECT, RESOURCE and ACTIVITY_STEP_TEMPLATE_ITEM values were settled while sorting,
          // so only values whose ProjectId comes from a loaded Business Object are checked here.
          if ((UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM != boType) &&
              (UDFBusinessObjectType.PROJECT != boType) &&
              (UDFBusinessObjectType.RESOURCE != boType))
          {
            // Finally, check FK is valid.
            if (!udfValue.isFieldChanged(2) || 
                udfValue.getProjectId() == null)
            {
              BOFieldException e1 = new BOFieldException(UserDefinedFieldValueDef.FLD_ForeignKeyId, "Invalid ForeignKeyId:" + udfValue.getForeignKeyId());
              if (processAllRecords)
              {
                batchException = BatchException.addBatchException(batchException, e1, i);
              }
              else
              {
                throw e1;
              }
            }    
          }
        }
      }      
    }

    if (batchException != null)
    {
      throw batchException;
    }
    
    return updatedList;
  }
  

  /**
   * Validates individual UserDefinedFieldValue row values.
   * 
   * <p>
   * The UserDefinedFieldValue data type (that is, the field it sets) is determined by the data 
   * type of its UserDefinedType. This method checks that the {@link UDFDataType} of the type
   * is compatible with the data type of any value field in this UserDefinedFieldValue that has
   * been modified, using {@link ObjectIdHelper#validateDataTypeCompatibility}.
   * </p>
   * 
   * @param bo the row (of data) being validated
   * @param bUserChanged whether the row was changed by the user
   * @param bfe the set of field errors currently identified (can be null if no errors have been identified yet)
   * @return the set of field errors identified (can be null if no field errors has been identified)
   * 
   * @throws PhoenixException error occurred during validation
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
  {
    // Perform standard validation.
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    
    // Cast to real type
    UserDefinedFieldValue udfValue = (UserDefinedFieldValue) bo;
    
    // NOTE: This BO should exist as the validation should have loaded UDF Types already and found
    // them valid.
    UserDefinedFieldType boUDFType = (UserDefinedFieldType) udfTypeMap.get(udfValue.getUDFTypeId());
    if (boUDFType == null)
    {
      // A row whose type did not load skips every further check and gets only this error.
      bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFTypeId, "Invalid UDFTypeId!");
      return bfe;
    }

    // Cannot create a UDFValue for a calculated UDF Type.
    if (bInsert)
    {
      // Only new values are refused for calculated types, so updates to existing values still pass
      // this check.
      final boolean isCalculated = boUDFType.getIsCalculated().getBoolean();
      if (isCalculated)
      {
        bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldTypeDef.FLD_UDFTypeId,
          "Cannot create User Defined Field Value for calculated User Defined Field Types.");
        return bfe;
      }
    }
    
    // Each changed value field is tested against the type's data type, and the first mismatch ends
    // validation of the row.
    final int dt = boUDFType.getUDFDataType().rawValue();
    // validate the compatibility of the UDN_DataType and UDN_Value fields
    for (int[] udfValueFieldId : valueFieldToDataType)
    {
      // Only fields changed in this row are checked, so unchanged fields of other data types do
      // not cause errors.
      if (udfValue.isFieldChanged(udfValueFieldId[0]))
      {
        try
        {
          ObjectIdHelper.validateDataTypeCompatibility(dt, udfValueFieldId[1]);
        }
        catch (BusinessRuleException e)
        {
          // The error is reported against the value field that was changed, not against the type
          // field.
          bfe = BOFieldException.addFieldError(bfe, UserDefinedFieldValueDef.getInstance().getFieldName(udfValueFieldId[0]), e.getMessage());
          return bfe;
        }
      }
    }
    
    return bfe;
  }
  
  /**
   * Sets the {@link UDFBusinessObjectType} for each row.
   * 
   * @param bos rows of business objects to set the UDFBusinessObjectType for
   * 
   * @throws PhoenixException for batch and operation exceptions
   */
  private void setBusinessObjectTypes(BusinessObject[] bos) throws PhoenixException
  {
    final boolean processAllRecords = isBatchProcessAllRecords();
    BatchException batchException = null;

    for (int i = 0; i < bos.length; i++)
    {
      UserDefinedFieldValue udfValue = (UserDefinedFieldValue) bos[i];
      UserDefinedFieldType boUDFType = (UserDefinedFieldType) udfTypeMap.get(udfValue.getUDFTypeId());
      if (boUDFType == null)
      {
        BONotFoundException ex = new BONotFoundException(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, "Unable to load associated User Defined Field Type: " + udfValue.getUDFTypeId());
        if (processAllRecords)
        {
          // Every row with a missing type is collected first, and all of them are thrown together
          // after the loop.
          batchException = BatchException.addBatchException(batchException, ex, i);
          continue;
        }
        else
        {
          throw ex;
        }
      }

      UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();
      // Set the private property for the business object type. This should be set since we already
      // have a loaded UDF Type.
      udfValue.setUDFBusinessObjectType2(boType);
    }
    
    // The exception is thrown only after every row with a loaded type has had its business object
    // type set.
    if (batchException != null)
    {
      throw batchException;
    }     
  }    
}
