/*
 * Applies pending updates to user-defined field values attached to activity steps, as the
 * step-level hooks of AbstractTransactionUE. Three static maps, built once and shared by every
 * instance, pair pending fields with their live and override fields. The hooks find pending, held
 * and later updates for the same foreign key and UDF type. Other hooks load, create or delete the
 * live UserDefinedFieldValue keyed by the pair (UDF type id, foreign key id). Step and activity
 * rows are loaded as needed to supply the WBS id, the project id and the ReviewRequired flag.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StepUserDefinedValueUpdateUE extends AbstractTransactionUE
{
    
    /**
     * Maps each pending field of the update to the field it writes on the live
     * UserDefinedFieldValue; getPendingToParentFieldMap returns it, and its values form the field
     * list loaded in loadParentBO.
     */
    private static Map<String, String> pendingToUdfFields = new LinkedHashMap<String, String>();
    private static Map<String, String> pendingToStepFields = new LinkedHashMap<String, String>();
    /**
     * Maps each pending field to its override field on the same update row; addRequiredFields
     * loads both its keys and its values.
     */
    private static Map<String, String> pendingToOverrideFields = new LinkedHashMap<String, String>();
    /**
     * Runs once when the class loads, before the overrideFieldNames initializer below, so every
     * map is filled before any instance exists.
     */
    static
    {
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfCodeId, UserDefinedFieldValueDef.FLD_UDFCodeId);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfCost, UserDefinedFieldValueDef.FLD_UDFCost);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfEndDate, UserDefinedFieldValueDef.FLD_UDFEndDate);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfInteger, UserDefinedFieldValueDef.FLD_UDFInteger);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfNumber, UserDefinedFieldValueDef.FLD_UDFNumber);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfStartDate, UserDefinedFieldValueDef.FLD_UDFStartDate);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfText, UserDefinedFieldValueDef.FLD_UDFText);
        pendingToUdfFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType, UserDefinedFieldValueDef.FLD_UDFRAGType);

        pendingToStepFields.put(StepUpdateDef.FLD_PendingPercentComplete, ActivityStepDef.FLD_PercentComplete);
        pendingToStepFields.put(StepUpdateDef.FLD_PendingStepName, ActivityStepDef.FLD_ActivityStepName);
        pendingToStepFields.put(StepUpdateDef.FLD_PendingPercentComplete, StepUpdateDef.FLD_OverridePercentComplete);
        pendingToStepFields.put(StepUpdateDef.FLD_PendingStepName, StepUpdateDef.FLD_OverrideStepName);

        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfCodeId, StepUserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfCost, StepUserDefinedValueUpdateDef.FLD_OverrideUdfCost);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfEndDate, StepUserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfInteger, StepUserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfNumber, StepUserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfStartDate, StepUserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUdfText, StepUserDefinedValueUpdateDef.FLD_OverrideUdfText);
        pendingToOverrideFields.put(StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType, StepUserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);
    }
    
    /**
     * Declared after the static block so that the pending key set is already filled when
     * convertToLowerCase reads it.
     */
    private static Set<String> overrideFieldNames = convertToLowerCase(pendingToOverrideFields.keySet());
    
    public StepUserDefinedValueUpdateUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Ensures the approval status, foreign key, transaction date, UDF type, held date and every
     * pending and override field are loaded, because the hooks below read them.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(StepUserDefinedValueUpdateDef.FLD_ApprovalStatus);
        fieldSet.add(StepUserDefinedValueUpdateDef.FLD_ForeignKeyId);
        fieldSet.add(StepUserDefinedValueUpdateDef.FLD_TransactionDate);
        fieldSet.add(StepUserDefinedValueUpdateDef.FLD_UDFTypeId);
        fieldSet.add(StepUserDefinedValueUpdateDef.FLD_HeldDate);
        fieldSet.addAll(pendingToOverrideFields.keySet());
        fieldSet.addAll(pendingToOverrideFields.values());
        // The requesting user's id and name are added only when this engine was called by the
        // create engine.
        if (m_bCalledByCreateEngine)
        {
            fieldSet.add(StepUserDefinedValueUpdateDef.FLD_RequestUserId);
            fieldSet.add(StepUserDefinedValueUpdateDef.FLD_RequestUserName);
        }
    }

    @Override
    protected Map<String, String> getPendingToParentFieldMap()
    {
        return pendingToUdfFields;
    }
    
    @Override
    protected Map<String, String> getPendingToOverrideFieldMap()
    {
        return pendingToOverrideFields;
    }
    
    /**
     * Finds pending updates for the same foreign key and UDF type, dated from the change set of
     * this update.
     */
    @Override
    protected BusinessObject[] loadExistingPendingUpdates(BusinessObject bo, BusinessObject parent)
        throws PhoenixException
    {
        // The key depends on the parent's type: the int at index 2 of a UserDefinedFieldValue, the
        // int at index 0 of an Activity, and 0 for any other parent.
        int foriegnKeyId = 0;
        if(parent instanceof UserDefinedFieldValue){
            foriegnKeyId = parent.getInt(2);
        }else if(parent instanceof Activity){
            foriegnKeyId = parent.getInt(0);
        }
        
        // The change set is found from the int at index 0 of the update, and its transaction date
        // is passed as the date argument.
        BusinessObject cs = getChangeSet(bo.getInt(0));
        return loadPendingUpdatesForClass(StepUserDefinedValueUpdate.class, StepUserDefinedValueUpdateDef.FLD_ForeignKeyId, (Date)cs.getValue(StepUserDefinedValueUpdateDef.FLD_TransactionDate), foriegnKeyId, bo.getInt(0),
            new String[] { StepUserDefinedValueUpdateDef.FLD_UDFTypeId });
    }
    
    /**
     * Looks up held StepUserDefinedValueUpdate rows for the step id in bo.getInt(2), keyed by UDF
     * type.
     */
    protected BusinessObject[] findExistingHeldBOs(BusinessObject bo) throws PhoenixException
    {
        return loadHeldBOs(StepUserDefinedValueUpdate.class, StepUserDefinedValueUpdateDef.FLD_ForeignKeyId, bo.getInt(2), bo
            .getInt(0), new String[] { StepUserDefinedValueUpdateDef.FLD_UDFTypeId });
    }

    /**
     * Reports whether the parent may take this update's values: returns false as soon as any later
     * transaction exists for the same foreign key and UDF type, and true when the lookup gives
     * null or an empty array.
     */
    @Override
    protected boolean syncParentValues(BusinessObject bo, BusinessObject parent) throws PhoenixException
    {
        int foriegnKeyId = 0;
        
        if(parent instanceof UserDefinedFieldValue){
            foriegnKeyId = parent.getInt(2);
        }else if(parent instanceof Activity){
            foriegnKeyId = parent.getInt(0);
        }
        
        BusinessObject cs = getChangeSet(bo.getInt(0));
        BusinessObject[] bos = loadLaterTransactions(StepUserDefinedValueUpdate.class, StepUserDefinedValueUpdateDef.FLD_ForeignKeyId,
            (Date)cs.getValue(StepUserDefinedValueUpdateDef.FLD_TransactionDate), foriegnKeyId, bo.getInt(0), StepUserDefinedValueUpdateDef.FLD_UDFTypeId);
        if (bos != null && bos.length != 0)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Marks the update as held when any pending update it sits beside is already held.
     */
    @Override
    protected void pullUpHeldStatus(BusinessObject bo, BusinessObject[] existingPendingAssignments)
        throws PhoenixException
    {
        // With no pending updates given, it falls back to the pending ActivityUpdate rows for the
        // step's activity, matched by activity id alone since the extra-field array is empty.
        if (existingPendingAssignments == null || existingPendingAssignments.length == 0)
        {
            Activity activity = getWbsIdAndReviewRequired(bo);
            BusinessObject cs = getChangeSet(bo.getInt(0));
            existingPendingAssignments = loadPendingUpdatesForClass(ActivityUpdate.class, ActivityUpdateDef.FLD_ActivityId, (Date)cs
                .getValue(StepUserDefinedValueUpdateDef.FLD_TransactionDate), activity.getInt(0), bo.getInt(0), new String[0]);
        }
        if (hasPendingHeldUdpates(existingPendingAssignments))
        {
            // The ActivityUpdateDef field names are used here to set the status and held date on
            // this step update.
            bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
            bo.setValue(ActivityUpdateDef.FLD_HeldDate, getHeldDate(existingPendingAssignments));
        }
     }

    

    /**
     * Builds the live value's key from the update's strings at index 1 and 2, parsed as ints. For
     * example, "12" and "345" give the id {12, 345}. A non-numeric string makes Integer.parseInt
     * throw NumberFormatException.
     */
    @Override
    protected BusinessObject loadParentBO(BusinessObject child) throws PhoenixException
    {
        StepUserDefinedValueUpdate valueUpdate = (StepUserDefinedValueUpdate) child;

        String udfTypeId = valueUpdate.getString(1);
        String foreignKeyId = valueUpdate.getString(2);
        
        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId)});

        ObjectId stepId = valueUpdate.getForeignKeyId();
        // The step is loaded only to reach its activity, whose ReviewRequired flag then replaces
        // the one loaded with the UDF value.
        ActivityStep as = ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(getPTransaction(), "ActivityStepId,WbsId,ActivityId", stepId);
        Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(getPTransaction(), "ActivityId,WbsId,ReviewRequired", as.getActivityId());

        // Loads every live field named in pendingToUdfFields, plus the key, data type, review and
        // WBS fields.
        UserDefinedFieldValue userDefinedValue = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(getPTransaction(), StrUtil.collectionToCSV(pendingToUdfFields.values()) + ",UDFTypeId,ForeignKeyId,UDFDataType,ReviewRequired,WbsId ", objectId);
        userDefinedValue.setValue(ActivityDef.FLD_ReviewRequired, (Boolean) activity.getValue(ActivityDef.FLD_ReviewRequired));

        return userDefinedValue;
    }

    /**
     * Uses the base lookup when the object already carries a WbsId field; otherwise it reads the
     * WBS id from the activity step named by the foreign key.
     */
    @Override
    protected ObjectId getWbsId(BusinessObject bo) throws PhoenixException
    {
        if(bo.fieldExists(AssignmentUpdateDef.FLD_WbsId)){
            return super.getWbsId(bo);
        }
        
        ObjectId stepId = ((StepUserDefinedValueUpdate)bo).getForeignKeyId();
        ActivityStep activityStep = ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(getPTransaction(), "ActivityStepId,WbsId", stepId);
        return activityStep.getWbsId();
        
    }
    
    @Override
    protected Set<String> getLowerCasePendingFieldSet()
    {
        return overrideFieldNames;
    }
    

    /**
     * Gives the pending or override field name for a UDF data type, for example (COST, true) gives
     * FLD_OverrideUdfCost. TEXT and any type not listed fall to the default branch and get the
     * text fields.
     */
    protected String udfFieldNameFor(UDFDataType type, boolean isOverrideFieldName)
    {
        switch (type)
        {
            case CODE:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfCodeId;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfCodeId;
            case COST:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfCost;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfCost;
            case END_DATE:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfEndDate;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfEndDate;
            case INDICATOR:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUDFRAGType;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType;
            case INTEGER:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfInteger;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfInteger;
            case NUMBER:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfNumber;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfNumber;
            case START_DATE:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfStartDate;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfStartDate;
            default:
                if (isOverrideFieldName)
                {
                    return StepUserDefinedValueUpdateDef.FLD_OverrideUdfText;
                }
                return StepUserDefinedValueUpdateDef.FLD_PendingUdfText;
        }
    }
    /**
     * Tells whether the update carries no value for its UDF type. The type is loaded through a new
     * PTransaction built from the current request rather than through m_pTransaction.
     */
    @Override
    protected boolean isPendingFieldNull(BusinessObject bo) throws PhoenixException
    {
        StepUserDefinedValueUpdate valueUpdate = (StepUserDefinedValueUpdate) bo;
        
        String typeId = valueUpdate.getString(1);
        
        UserDefinedFieldType udfType = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(PTransactionFactory.createPTransaction(m_pTransaction.getRequest(), false, false), "UDFTypeId,UDFTypeLabel,UDFDataType", new ObjectId(Integer.parseInt(typeId)));
        
        Object udfObj = null;
        Object udfObjOver = null;
        switch (udfType.getUDFDataType())
        {   
            case COST:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUdfCost, StepUserDefinedValueUpdateDef.FLD_OverrideUdfCost, valueUpdate);                    
            case END_DATE:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUdfEndDate, StepUserDefinedValueUpdateDef.FLD_OverrideUdfEndDate, valueUpdate);
            case INDICATOR:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType, StepUserDefinedValueUpdateDef.FLD_OverrideUDFRAGType, valueUpdate);
            case INTEGER:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUdfInteger, StepUserDefinedValueUpdateDef.FLD_OverrideUdfInteger, valueUpdate);
            case NUMBER:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUdfNumber, StepUserDefinedValueUpdateDef.FLD_OverrideUdfNumber, valueUpdate);
            case START_DATE:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUdfStartDate, StepUserDefinedValueUpdateDef.FLD_OverrideUdfStartDate, valueUpdate);
            case TEXT:
                return isUdfValueEmpty(StepUserDefinedValueUpdateDef.FLD_PendingUdfText, StepUserDefinedValueUpdateDef.FLD_OverrideUdfText, valueUpdate);
            // A CODE type, or any type not listed, is never treated as empty.
            case CODE:
            default:
                return false;
        }
        
    }
    /**
     * The value counts as empty only when both the pending and the override field are empty. A
     * PhoenixException while reading either field is swallowed, and that field then counts as
     * null.
     */
    private boolean isUdfValueEmpty(String fieldNamePending, String fieldNameOver, StepUserDefinedValueUpdate bo)
    {
        Object udfObj = null;
        try
        {
            udfObj = bo.getObject(fieldNamePending);
        }
        catch (PhoenixException pe)
        {            
        }
        
        Object udfObjOver = null;
        try
        {
            udfObjOver = bo.getObject(fieldNameOver);
        }
        catch (PhoenixException pe)
        {
        }
        
        // For the indicator fields, UDF_RAGType.NULL counts as empty as well as a Java null.
        if(fieldNamePending.equalsIgnoreCase(StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType)){
            return (udfObj == null || udfObj == UDF_RAGType.NULL) && (udfObjOver == null || udfObjOver == UDF_RAGType.NULL);                        
        }
        else{
            return udfObj == null && udfObjOver == null;            
        }
    }

    /**
     * When the pending value was cleared, the live UserDefinedFieldValue for (UDF type id, step id)
     * is deleted in this engine's transaction.
     */
    @Override
    protected void deleteAssociation(BusinessObject bo) throws PhoenixException
    {
        // Deletes the live UserDefinedFieldValue keyed by the same {UDF type id, foreign key id}
        // pair that loadParentBO builds, inside this engine's own transaction.
        StepUserDefinedValueUpdate valueUpdate = (StepUserDefinedValueUpdate) bo;

        String udfTypeId = valueUpdate.getString(1);
        String foreignKeyId = valueUpdate.getString(2);
        
        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId)});

        ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).delete(this.m_pTransaction, objectId);
    }

    
    
    /**
     * Builds a new live UserDefinedFieldValue from the update: the step is its foreign key, the
     * UDF type comes from the update, and the type's data type decides which pending field is
     * copied.
     */
    @Override
    protected BusinessObject createParentAssociation(BusinessObject bo) throws PhoenixException
    {
        StepUserDefinedValueUpdate valueUpdate = (StepUserDefinedValueUpdate) bo;
        ObjectId stepId = valueUpdate.getForeignKeyId();
        UserDefinedFieldValue udfBO = new UserDefinedFieldValue();
        udfBO.setForeignKeyId(valueUpdate.getForeignKeyId());
        
        ObjectId oid = valueUpdate.getUDFTypeId();
        udfBO.setUDFTypeId(oid);
        
        UserDefinedFieldType udfType = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(PTransactionFactory.createPTransaction(m_pTransaction.getRequest(), false, false), StrUtil.toCSV(UserDefinedFieldTypeDef.FLD_UDFTypeId, UserDefinedFieldTypeDef.FLD_UDFTypeLabel, UserDefinedFieldTypeDef.FLD_UDFDataType), oid);
        UDFDataType type = udfType.getUDFDataType();
                
        // Throws before anything is created when the pending value for the type is null.
        copyUdfValue(valueUpdate, udfBO, type);
        ActivityStep as = ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(getPTransaction(), "ActivityStepId,WbsId,ActivityId,ProjectId", stepId);
        // The project id is copied from the activity step, loaded here with its ProjectId field.
        udfBO.setValue(UserDefinedFieldValueDef.FLD_ProjectId, as.getValue(ActivityStepDef.FLD_ProjectId));
        // The row is created in a new PTransaction built from the current request, not in
        // m_pTransaction.
        ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).create(PTransactionFactory.createPTransaction(m_pTransaction.getRequest(), false, false), udfBO);
        // The data type is set on the returned object only after the create call.
        udfBO.setUDFDataType(udfType.getUDFDataType());

        return udfBO;
    }
      
    
    /**
     * Copies the single pending field that matches the data type into the matching live field, and
     * skips the copy when that value is null.
     */
    private void copyUdfValue(StepUserDefinedValueUpdate valueUpdate, UserDefinedFieldValue udfBO, UDFDataType type) throws PhoenixException{
        Object tmValue = null;
        switch (type)
        {
            case CODE:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFCodeId, tmValue);
                }
                break;
            case COST:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfCost);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFCost, tmValue);
                }
                break;
            case END_DATE:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFEndDate, tmValue);
                }
                break;
            case INDICATOR:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
                // An indicator whose rawValue is -1 is not copied. It is still non-null, so the
                // check after the switch does not throw.
                if(((UDF_RAGType)tmValue).rawValue() != -1){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFRAGType, tmValue); 
                }
                break;
            case INTEGER:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfInteger);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFInteger, tmValue);
                }
                break;
            case NUMBER:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfNumber);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFNumber, tmValue);
                }
                break;
            case START_DATE:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFStartDate, tmValue);
                }
                break;
            case TEXT:
            default:
                tmValue = valueUpdate.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfText);
                if(tmValue != null){
                    udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFText, tmValue);
                }
                break;
        }
        // Checks the value read for the chosen type, so a null pending value stops the creation
        // with this exception.
        if(tmValue == null){
            throw new PhoenixException("StepUserDefinedValueUpdateUE: UDF value cannot be null while creating a new StepUserDefinedValueUpdate object.");
        }
    }

    /**
     * Loads the step named by the foreign key and then its activity, with the activity's id, WBS
     * id and ReviewRequired flag. pullUpHeldStatus uses the activity's id.
     */
    @Override
    protected Activity getWbsIdAndReviewRequired(BusinessObject bo) throws PhoenixException
    {
        ObjectId stepId = ((StepUserDefinedValueUpdate)bo).getForeignKeyId();
        ActivityStep as = ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(getPTransaction(), "ActivityStepId,WbsId,ActivityId", stepId);
        Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(getPTransaction(), "ActivityId,WbsId,ReviewRequired", as.getActivityId());
        return activity;
    }
}
