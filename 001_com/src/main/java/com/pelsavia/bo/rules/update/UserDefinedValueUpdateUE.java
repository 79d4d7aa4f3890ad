/*
 * Manages pending user-defined field value updates. It declares which columns to load, maps each
 * pending column to its live UserDefinedFieldValue column and to its override column, and gathers
 * related held or later records so the inherited transaction flow can decide on conflicts and held
 * dates. On approval it deletes the live UserDefinedFieldValue row for the same UDF type and
 * foreign key. If no live row exists, it creates one from the pending value. Two static maps,
 * filled once in the static initializer at class load, are shared by every instance; every method
 * that reads column names depends on them.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TransactionUE for UserDefinedValueUpdate.
 */
public class UserDefinedValueUpdateUE extends AbstractTransactionUE
{
    public UserDefinedValueUpdateUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the pending and override column names for every UDF data type, taken from both sides of
     * overrideFieldMap, so a loaded update carries all value columns whatever its own type. The
     * request-user columns are added only when the inherited includeRequestUser flag is set.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(UserDefinedValueUpdateDef.FLD_ApprovalStatus);
        fieldSet.add(UserDefinedValueUpdateDef.FLD_ForeignKeyId);
        fieldSet.add(UserDefinedValueUpdateDef.FLD_TransactionDate);
        fieldSet.add(UserDefinedValueUpdateDef.FLD_UDFTypeId);
        fieldSet.add(UserDefinedValueUpdateDef.FLD_HeldDate);
        // The keys are the pending column names and the values are the matching override column
        // names, so together these two calls add sixteen names.
        fieldSet.addAll(overrideFieldMap.keySet());
        fieldSet.addAll(overrideFieldMap.values());
        if(includeRequestUser)
        {
            fieldSet.add(UserDefinedValueUpdateDef.FLD_RequestUserId);
            fieldSet.add(UserDefinedValueUpdateDef.FLD_RequestUserName);
        }
    }

    /**
     * Returns the shared static map itself, so any change a caller makes to it is seen by all
     * instances.
     */
    @Override
    protected Map<String, String> getPendingFieldMap() 
    {
        return udfFieldMap;
    }

    /**
     * Returns the shared static map itself, not a copy.
     */
    @Override
    protected Map<String, String> getOverrideFieldMap() 
    {
        return overrideFieldMap;
    }
        
    /**
     * Picks the lookup key from the parent according to its runtime type. It then asks for records
     * approved since the change set's transaction date that match that key and this update's UDF
     * type.
     */
    @Override
    protected BusinessObject[] findExistingPendingBOs(BusinessObject bo, BusinessObject parent)
        throws PhoenixException
    {
        // Stays 0 when the parent is null or of any other type, because instanceof is false for
        // null; the 0 is then passed as the key.
        int foriegnKeyId = 0;
        if(parent instanceof UserDefinedFieldValue)
        {
            foriegnKeyId = parent.getInt(1);
        }
        else if(parent instanceof Activity)
        {
            foriegnKeyId = parent.getInt(3);
        }
        
        // The change set is looked up by the integer at index 0 of bo, and its TransactionDate is
        // the cutoff for "approved since".
        BusinessObject changeSet = getChangeSet(bo.getInt(0));
         
        return loadApprovedSince( UserDefinedValueUpdate.class,
                                   UserDefinedValueUpdateDef.FLD_ForeignKeyId,
                                   (Date) changeSet.getValue(UserDefinedValueUpdateDef.FLD_TransactionDate),
                                   foriegnKeyId, bo.getInt(0),
                                   new String[] {UserDefinedValueUpdateDef.FLD_UDFTypeId} );   
    }

    /**
     * Collects held records of five kinds for the same bo: activity updates, activity code
     * updates, step updates and UDF value updates, all keyed on bo's integer at index 3; then step
     * UDF value updates keyed on each held step's integer at index 2. Any null or empty result
     * adds nothing. The list keeps that order before the final pass through collectHeldStepUdfs.
     */
    @Override
    protected BusinessObject[] findExistingHeldBOs(BusinessObject bo)
        throws PhoenixException
    {
        List<BusinessObject> AllHeldCards = new ArrayList<BusinessObject>();
        BusinessObject[] existingHeldStepUdf = null;
         
        // Each loadHeldBOs call passes bo's integer at index 0 as its second value and a field
        // list naming the columns to match on for that record kind.
        BusinessObject[] existingHeldActivity = loadHeldBOs( ActivityUpdate.class,
                                                              ActivityUpdateDef.FLD_ActivityId,
                                                              bo.getInt(3),
                                                              bo.getInt(0),
                                                              new String[]{ActivityUpdateDef.FLD_ApprovalStatus} );
         
        if((existingHeldActivity != null) && (existingHeldActivity.length > 0))
        {
             AllHeldCards.addAll(Arrays.asList(existingHeldActivity));
        }
        
        BusinessObject[] existingHeldActCode = loadHeldBOs( ActivityCodeUpdate.class,
                                                              ActivityCodeUpdateDef.FLD_ActivityId,
                                                              bo.getInt(3),
                                                              bo.getInt(0),
                                                              new String[]{ActivityCodeUpdateDef.FLD_ActivityCodeId,ActivityCodeUpdateDef.FLD_ActivityCodeTypeId} ); 
 
        if((existingHeldActCode != null) && (existingHeldActCode.length > 0))
        {
            AllHeldCards.addAll(Arrays.asList(existingHeldActCode));
        }
 
        BusinessObject[] existingHeldSteps = loadHeldBOs( StepUpdate.class,
                                                           StepUpdateDef.FLD_ActivityId,
                                                           bo.getInt(3),
                                                           bo.getInt(0),
                                                           new String[] {StepUpdateDef.FLD_ActivityStepId} );  
        
        if((existingHeldSteps != null) && (existingHeldSteps.length > 0))
        {
            AllHeldCards.addAll(Arrays.asList(existingHeldSteps));
        }
 
        BusinessObject[] existingHeldUdf = loadHeldBOs( UserDefinedValueUpdate.class,
                                                         UserDefinedValueUpdateDef.FLD_ForeignKeyId,
                                                         bo.getInt(3),
                                                         bo.getInt(0),
                                                         new String[] {UserDefinedValueUpdateDef.FLD_UDFTypeId} );

        if((existingHeldUdf != null) && (existingHeldUdf.length > 0))
        {
            AllHeldCards.addAll(Arrays.asList(existingHeldUdf));
        }
         
        // Runs once per held step. existingHeldStepUdf is overwritten on each pass, but each
        // non-empty result is appended before the next load. For example, two steps with one held
        // step UDF each add two records.
        if( (existingHeldSteps != null) && (existingHeldSteps.length > 0))
        {
            for (BusinessObject stepUE : existingHeldSteps)
            {
                existingHeldStepUdf = loadHeldBOs( StepUserDefinedValueUpdate.class,
                                                    StepUserDefinedValueUpdateDef.FLD_ForeignKeyId,
                                                    stepUE.getInt(2),
                                                    bo.getInt(0),
                                                    new String[] {StepUserDefinedValueUpdateDef.FLD_UDFTypeId} );
                if((existingHeldStepUdf != null) && (existingHeldStepUdf.length > 0))
                {
                    AllHeldCards.addAll(Arrays.asList(existingHeldStepUdf));
                }
            } 
        }
        
        // The list built above is replaced by whatever collectHeldStepUdfs returns, so only its
        // result reaches the returned array.
        AllHeldCards  = collectHeldStepUdfs( bo,  AllHeldCards, bo.getInt(3));
        // Sizing the array to the list's size lets toArray fill it in place rather than allocate
        // another.
        BusinessObject[] AllHeldCardsArray = new BusinessObject[AllHeldCards.size()]; 
        return AllHeldCards.toArray(AllHeldCardsArray);
   }

    /**
     * Returns true only when loadLaterTransactions finds nothing after the change set's
     * transaction date for the same key and UDF type. For example, one later UDF value update for
     * that pair makes it return false.
     */
    @Override
    protected boolean syncParentValues(BusinessObject bo, BusinessObject parent)
        throws PhoenixException
    {
        // Same key choice as in findExistingPendingBOs: 0 unless the parent is a
        // UserDefinedFieldValue or an Activity.
        int foriegnKeyId = 0;
        if(parent instanceof UserDefinedFieldValue)
        {
            foriegnKeyId = parent.getInt(1);
        }
        else if(parent instanceof Activity)
        {
            foriegnKeyId = parent.getInt(3);
        }
        
        BusinessObject changeSet = getChangeSet(bo.getInt(0));
        BusinessObject[] bos = loadLaterTransactions( UserDefinedValueUpdate.class, 
                                                       UserDefinedValueUpdateDef.FLD_ForeignKeyId,
                                                       (Date) changeSet.getValue(UserDefinedValueUpdateDef.FLD_TransactionDate),
                                                       foriegnKeyId, bo.getInt(0),
                                                       UserDefinedValueUpdateDef.FLD_UDFTypeId );
       
        if(bos == null || bos.length == 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * When the caller passes no records, or an empty array, it falls back to activity updates
     * approved since the change set's date for the activity found by findActivity. If any of the
     * chosen records is held, bo gets the first held date.
     */
    @Override
    protected void applyHeldDate(BusinessObject bo, BusinessObject[] existingPendingAssignments) throws PhoenixException
    {
       if((existingPendingAssignments == null) || (existingPendingAssignments.length == 0))
       { 
           Activity activity = findActivity(bo);
           BusinessObject changeSet = getChangeSet(bo.getInt(0));
           // The empty String[] passes no extra match columns, so only the activity key and the
           // date restrict this load.
           existingPendingAssignments = loadApprovedSince( ActivityUpdate.class,ActivityUpdateDef.FLD_ActivityId,
                                                            (Date) changeSet.getValue(UserDefinedValueUpdateDef.FLD_TransactionDate),
                                                            activity.getInt(3), bo.getInt(0),
                                                            new String[]{} );
       }
         
       if(hasHeldAssignment(existingPendingAssignments))
       {
           // The column name comes from ActivityUpdateDef but is set on the UDF value update; it
           // relies on both names resolving to the same field.
           bo.setValue(ActivityUpdateDef.FLD_HeldDate, getFirstHeldDate(existingPendingAssignments));
       }
    }

    /**
     * Maps a data type to its override column when isOverrideFieldName is true and to its pending
     * column otherwise. Each case returns, so no case falls through despite the missing break
     * statements. TEXT and any type not listed share the text columns. For example, (COST, true)
     * gives FLD_OverrideUdfCost.
     */
    protected String getUdfFieldName(UDFDataType type, boolean isOverrideFieldName)
    {
        switch (type)
        {
        case CODE:
            if(isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfCodeId;
            }
        case COST:
            if(isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfCost;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfCost;
            }
        case END_DATE:
            if(isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate;
            }
            else 
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfEndDate;
            }
        case INDICATOR:
            if (isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUDFRAGType;
            }
        case INTEGER:
            if(isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfInteger;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfInteger;
            }                
        case NUMBER:
            if (isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfNumber;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfNumber;
            }                
        case START_DATE:
            if(isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfStartDate;
            }                
        case TEXT:
        default:
            if(isOverrideFieldName)
            {
                return UserDefinedValueUpdateDef.FLD_OverrideUdfText;
            }
            else
            {
                return UserDefinedValueUpdateDef.FLD_PendingUdfText;
            }                
        }
    }

    /**
     * Loads the UDF type named by bo's string at index 1 to learn its data type, then tests
     * whether both the pending and override columns of that type are empty.
     */
    @Override
    protected boolean isPendingFieldNull(BusinessObject bo)
        throws PhoenixException
    {
        UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate) bo;
        String typeId = valueUpdate.getString(1);
        // Integer.parseInt throws NumberFormatException if the type id string is not a plain
        // integer. The load runs in a separate transaction built from the current request.
        UserDefinedFieldType udfType = (UserDefinedFieldType) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load( PTransactionFactory.createPTransaction(transaction.getRequest(), false, false), "UDFTypeId,UDFTypeLabel,UDFDataType", new ObjectId(Integer.parseInt(typeId)));
        Object udfObj = null;
        Object udfObjOver = null;
        // CODE has no case here, so it reaches default, and a code-typed update is never reported
        // as empty.
        switch(udfType.getUDFDataType())
        {
        case COST:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUdfCost,UserDefinedValueUpdateDef.FLD_OverrideUdfCost,valueUpdate);
        case END_DATE:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate,UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate,valueUpdate);
        case INDICATOR:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType,UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType,valueUpdate);
        case INTEGER:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUdfInteger,UserDefinedValueUpdateDef.FLD_OverrideUdfInteger,valueUpdate);
        case NUMBER:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUdfNumber,UserDefinedValueUpdateDef.FLD_OverrideUdfNumber,valueUpdate);
        case START_DATE:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate,UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate,valueUpdate);
        case TEXT:
            return isBothEmpty(UserDefinedValueUpdateDef.FLD_PendingUdfText,UserDefinedValueUpdateDef.FLD_OverrideUdfText,valueUpdate);
        default:
            return false;
        }
    }
    
    /**
     * Returns true only if both columns read as empty. A PhoenixException while reading a column
     * is swallowed, so that column counts as null.
     */
    private boolean isBothEmpty(String fieldNamePending,String fieldNameOver,UserDefinedValueUpdate bo){
        Object udfObj = null;
        Object udfObjOver = null;
        try { udfObj= bo.getObject(fieldNamePending); } catch(PhoenixException ex){}
        try { udfObjOver = bo.getObject(fieldNameOver); } catch(PhoenixException ex){}
        // For the indicator column, UDF_RAGType.NULL also counts as empty. For example, pending
        // NULL with override null gives true, while pending NULL with any other RAG value for the
        // override gives false. The other columns count only Java null as empty.
        if(fieldNamePending.equalsIgnoreCase(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType))
        {
            return (udfObj == null || udfObj == UDF_RAGType.NULL) && (udfObjOver == null || udfObjOver == UDF_RAGType.NULL);
        } return (udfObj == null && udfObjOver == null);

    }
    
    /**
     * Deletes the live value row in the current transaction. The composite key is built in the
     * order type id, then foreign key, parsed from the strings at indexes 1 and 3, matching
     * findParent and needsDbUpdate.
     */
    @Override
    protected void onApproved(BusinessObject bo)
        throws PhoenixException
    {
       UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
       String udfTypeId = valueUpdate.getString(1);
       String foreignKeyId = valueUpdate.getString(3);
       ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId)});
       ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).delete(transaction, objectId);
    }

    /**
     * Loads the live value row for the same composite key. The column list is every live value
     * column from udfFieldMap, in insertion order, followed by the fixed identity and review
     * columns.
     */
    @Override
    protected BusinessObject findParent(BusinessObject child)
        throws PhoenixException
    {
        UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)child;
        String udfTypeId = valueUpdate.getString(1);
        String foreignKeyId = valueUpdate.getString(3);
        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId)});
        return ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(getPTransaction(), StrUtil.collectionToCSV(udfFieldMap.values())
                                                                                            + ",UDFTypeId,ForeignKeyId,UDFDataType,ReviewRequired,WbsId ", objectId);
    
    }

    /**
     * Builds a new live value row from the pending update when no parent exists. It copies the
     * foreign key, UDF type and pending value, and sets the project id from the activity, then
     * creates the row in a separate transaction.
     */
    @Override
    protected BusinessObject findFallbackParent(BusinessObject bo)
        throws PhoenixException
    {
        UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
        // The foreign key is used as an activity id for the cached activity lookup below.
        int actId = valueUpdate.getForeignKeyId().toInteger();
        UserDefinedFieldValue udfBO = new UserDefinedFieldValue();
        udfBO.setForeignKeyId(valueUpdate.getForeignKeyId());
        ObjectId oid = (ObjectId)valueUpdate.getUDFTypeId();
        udfBO.setUDFTypeId(oid);
        UserDefinedFieldType udfType  = (UserDefinedFieldType)
            ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(
                PTransactionFactory.createPTransaction(transaction.getRequest(), false, false),
                StrUtil.toCSV( UserDefinedFieldTypeDef.FLD_UDFTypeId,
                                        UserDefinedFieldTypeDef.FLD_UDFTypeLabel,
                                        UserDefinedFieldTypeDef.FLD_UDFDataType ), oid);
        UDFDataType type = udfType.getUDFDataType();
        // Throws before anything is created if the pending value for this type is null, so no
        // empty row is ever written.
        copyPendingValue(valueUpdate, udfBO, type);
        // The cached lookup asks only for the project id column of the activity whose key is
        // actId.
        Activity activity = (Activity)transaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ProjectId, 
            new ObjectId(new int[]{actId}));
        udfBO.setValue(UserDefinedFieldValueDef.FLD_ProjectId, activity.getProjectId());
        ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).create(
                PTransactionFactory.createPTransaction(transaction.getRequest(), false, false), udfBO);
        // The data type is set only after the create call, so it is present on the returned object
        // but was not among the values passed to create.
        udfBO.setUDFDataType(udfType.getUDFDataType());
        return udfBO;
    }  
    
    /**
     * Copies the value for the given Type.
     * @param valueUpdate Pending UDF value.
     * @param udfBO UDF value to be copied to.
     * @param type Type of the UDF value.
     * @throws PhoenixException Thrown when the pending value is null.
     */
    private void copyPendingValue(UserDefinedValueUpdate valueUpdate, UserDefinedFieldValue udfBO, UDFDataType type) throws PhoenixException
    {
        // Holds the value read for the chosen type; the check at the end tests it whatever branch
        // ran.
        Object tmValue = null;
        switch(type)
        {
        case CODE:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFCodeId, tmValue);
            }
            break;
        case COST:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfCost);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFCost, tmValue);
            }
            break;
        case END_DATE:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFEndDate, tmValue);
            }
            break;
        case INDICATOR:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
            // An indicator whose raw value is -1 is not copied, yet tmValue stays non-null, so no
            // exception is thrown and the row is created without an indicator value.
            if(((UDF_RAGType) tmValue).rawValue() != -1)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFRAGType, tmValue);
            }
            break;
        case INTEGER:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfInteger);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFInteger, tmValue);
            }
            break;
        case NUMBER:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfNumber);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFNumber, tmValue);
            }
            break;
        case START_DATE:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFStartDate, tmValue);
            }
            break;
        case TEXT:
        default:
            tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfText);
            if(tmValue != null)
            {
                udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFText, tmValue);
            }
            break;
        }
        // A null read for any type except INDICATOR reaches this throw, because each of those
        // branches copies only non-null values.
        if(tmValue == null)
        {
            throw new PhoenixException("UserDefinedValueUpdateUE: UDF value cannot be null while creating a new UserDefinedValueUpdate object.");
        }
    }
    
    /**
     * Loads the activity whose single-integer key is parsed from bo's string at index 3, reading
     * only ActivityId, WbsId and ReviewRequired. A non-numeric string throws
     * NumberFormatException.
     */
    @Override
    protected Activity findActivity(BusinessObject bo) throws PhoenixException
    {
        UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
        String foreignKeyId = valueUpdate.getString(3);
        ObjectId objectId = new ObjectId(new int[]{ Integer.parseInt(foreignKeyId)});
        Activity activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(
                    getPTransaction(), "ActivityId,WbsId,ReviewRequired", objectId);
        return activity; 
    }
    /**
     * If bo already has a WbsId field, checked by the name from AssignmentUpdateDef, it defers to
     * the inherited check. Otherwise it loads the live value row by the composite key and returns
     * that row's WbsId.
     */
    @Override
    protected ObjectId needsDbUpdate(BusinessObject bo)
        throws PhoenixException
    {
         
        if(bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
        {
            return super.needsDbUpdate(bo);   
        }
        UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
        String udfTypeId = valueUpdate.getString(1);
        String foreignKeyId = valueUpdate.getString(3);
        // Same key order as in onApproved and findParent: type id first, foreign key second.
        ObjectId objectId = new ObjectId(new int[]{ Integer.parseInt(udfTypeId), 
                                                     Integer.parseInt(foreignKeyId) });
        UserDefinedFieldValue fieldValue = (UserDefinedFieldValue)ServerDAOFactory.getInstance().
            getDAO(UserDefinedFieldValue.class).load(getPTransaction(), "UDFTypeId,WbsId", objectId);
        return fieldValue.getWbsId(); 
        
     }

    /**
     * Returns the pending column names in lower case, computed once in the static initializer.
     */
    @Override
    protected Set<String> getPendingFieldNames() 
    {
        return overrideFieldNames;
    }

    /**
     * Maps each pending column to the live UserDefinedFieldValue column it updates. LinkedHashMap
     * keeps insertion order, which fixes the column order of the CSV built in findParent.
     */
    private static Map<String, String> udfFieldMap = new LinkedHashMap<String, String>();
    /**
     * Maps each pending column to its override column. addExtraFields reads both its keys and its
     * values.
     */
    private static Map<String, String> overrideFieldMap = new LinkedHashMap<String, String>();
    /**
     * Set only in the static initializer, after both maps are filled.
     */
    private static Set<String> overrideFieldNames;

    static {
        // Every data type handled by getUdfFieldName has one entry here, eight in all, with the
        // indicator entry last.
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId,    UserDefinedFieldValueDef.FLD_UDFCodeId);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCost,      UserDefinedFieldValueDef.FLD_UDFCost);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate,   UserDefinedFieldValueDef.FLD_UDFEndDate);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfInteger,   UserDefinedFieldValueDef.FLD_UDFInteger);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfNumber,    UserDefinedFieldValueDef.FLD_UDFNumber);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate, UserDefinedFieldValueDef.FLD_UDFStartDate);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfText,      UserDefinedFieldValueDef.FLD_UDFText);
        udfFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType,     UserDefinedFieldValueDef.FLD_UDFRAGType);
         

        // Has the same eight keys as udfFieldMap, in the same order, so the two maps line up by
        // pending column.
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId,    UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCost,      UserDefinedValueUpdateDef.FLD_OverrideUdfCost);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate,   UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfInteger,   UserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfNumber,    UserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate, UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfText,      UserDefinedValueUpdateDef.FLD_OverrideUdfText);
        overrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType,     UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);
         
         
        // Runs after all puts, so the lower-cased set is built from the complete key set of eight
        // pending names.
        overrideFieldNames = toLowerCaseSet(overrideFieldMap.keySet());
    }

}
