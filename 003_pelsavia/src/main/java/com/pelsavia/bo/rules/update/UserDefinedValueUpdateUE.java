/*
 * Connects a pending user-defined value update to the live UserDefinedFieldValue it changes, by
 * overriding the hooks of AbstractTransactionUE. Two static maps link each pending field to its
 * live field and to its override field on the same update. The maps are built once when the class
 * loads and are shared by every instance. The data type of the UDF type, loaded by id, picks the
 * one pending/override pair that is checked or copied. The other hooks find the parent value, its
 * activity and WBS, and held status, and they create or delete the live value, keyed by the (type
 * id, foreign key) pair.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class UserDefinedValueUpdateUE extends AbstractTransactionUE
{
  /**
   * Maps each pending field to the matching live UserDefinedFieldValue field. Insertion order is
   * kept, so loadParentBO always builds its column CSV in the same order.
   */
  private static Map<String, String> s_pendingToParentFieldMap = new LinkedHashMap<String, String>();
  /**
   * Maps each pending field to the override field on the same update row. It has the same eight
   * keys as the parent map, and its keys and values make up the pending/override part of the
   * required fields.
   */
  private static Map<String, String> s_pendingToOverrideFieldMap = new LinkedHashMap<String, String>();
  /**
   * Lower-case copy of the pending field names. It is filled in the static block and handed to the
   * base class through getLowerCasePendingFieldSet.
   */
  private static Set<String> s_pendingLowerFieldSet;

  static
  {
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId, UserDefinedFieldValueDef.FLD_UDFCodeId);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCost, UserDefinedFieldValueDef.FLD_UDFCost);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate, UserDefinedFieldValueDef.FLD_UDFEndDate);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfInteger, UserDefinedFieldValueDef.FLD_UDFInteger);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfNumber, UserDefinedFieldValueDef.FLD_UDFNumber);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate, UserDefinedFieldValueDef.FLD_UDFStartDate);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfText, UserDefinedFieldValueDef.FLD_UDFText);
    s_pendingToParentFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType, UserDefinedFieldValueDef.FLD_UDFRAGType);

    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId, UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfCost, UserDefinedValueUpdateDef.FLD_OverrideUdfCost);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate, UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfInteger, UserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfNumber, UserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate, UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUdfText, UserDefinedValueUpdateDef.FLD_OverrideUdfText);
    s_pendingToOverrideFieldMap.put(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType, UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);

    // This has to run after the puts above, because otherwise the lower-case set would miss
    // pending names.
    s_pendingLowerFieldSet = convertToLowerCase(s_pendingToOverrideFieldMap.keySet());
  }

  public UserDefinedValueUpdateUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Makes sure the base loader reads the approval, key, date, type and held-date columns, plus all
   * eight pending and eight override columns. The requesting user's id and name are added only
   * when the create engine is the caller.
   */
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    fieldSet.add(UserDefinedValueUpdateDef.FLD_ApprovalStatus);
    fieldSet.add(UserDefinedValueUpdateDef.FLD_ForeignKeyId);
    fieldSet.add(UserDefinedValueUpdateDef.FLD_TransactionDate);
    fieldSet.add(UserDefinedValueUpdateDef.FLD_UDFTypeId);
    fieldSet.add(UserDefinedValueUpdateDef.FLD_HeldDate);
    fieldSet.addAll(s_pendingToOverrideFieldMap.keySet());
    fieldSet.addAll(s_pendingToOverrideFieldMap.values());

    if (m_bCalledByCreateEngine)
    {
      fieldSet.add(UserDefinedValueUpdateDef.FLD_RequestUserId);
      fieldSet.add(UserDefinedValueUpdateDef.FLD_RequestUserName);
    }
  }

  @Override
  protected Map<String, String> getPendingToParentFieldMap() { return s_pendingToParentFieldMap; }

  @Override
  protected Map<String, String> getPendingToOverrideFieldMap() { return s_pendingToOverrideFieldMap; }

  /**
   * The foreign key comes from the parent's int at index 2 for a UserDefinedFieldValue, or index 0
   * for an Activity. It stays 0 for any other parent, including null, because instanceof is false
   * for null. Pending updates of this class are then loaded by ForeignKeyId and the transaction
   * date, and the UDFTypeId field name is passed as well.
   */
  @Override
  protected BusinessObject[] loadExistingPendingUpdates(BusinessObject bo, BusinessObject parent)
    throws PhoenixException
  {
    int foriegnKeyId = 0;
    if (parent instanceof UserDefinedFieldValue)
      foriegnKeyId = parent.getInt(2);
    else if (parent instanceof Activity)
      foriegnKeyId = parent.getInt(0);

    // The transaction date used for the query is read from the object that getChangeSet returns
    // for the update's int at index 1.
    BusinessObject cs = getChangeSet(bo.getInt(1));

    return loadPendingUpdatesForClass(UserDefinedValueUpdate.class, UserDefinedValueUpdateDef.FLD_ForeignKeyId, (Date)cs.getValue(UserDefinedValueUpdateDef.FLD_TransactionDate), foriegnKeyId, bo.getInt(1), UserDefinedValueUpdateDef.FLD_UDFTypeId);
  }

  /**
   * If there are no pending rows of this type, held status is taken from the activity's pending
   * ActivityUpdate rows instead. If any of the rows checked is held, this update is marked HELD
   * and takes their held date.
   */
  @Override
  protected void pullUpHeldStatus(BusinessObject bo, BusinessObject[] existingPendingAssignments) throws PhoenixException
  {
    // A null array and an empty array both trigger the fallback to activity updates.
    if (existingPendingAssignments == null || existingPendingAssignments.length == 0)
    {
      Activity activity = getWbsIdAndReviewRequired(bo);

      BusinessObject cs = getChangeSet(bo.getInt(1));

      // The activity id (index 0 of the loaded Activity) and the same transaction date select the
      // ActivityUpdate rows.
      existingPendingAssignments = loadPendingUpdatesForClass(ActivityUpdate.class, ActivityUpdateDef.FLD_ActivityId, (Date)cs.getValue(UserDefinedValueUpdateDef.FLD_TransactionDate), activity.getInt(0), bo.getInt(1));
    }

    if (hasPendingHeldUdpates(existingPendingAssignments))
    {
      bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
      bo.setValue(ActivityUpdateDef.FLD_HeldDate, getHeldDate(existingPendingAssignments));
    }
  }

  /**
   * Builds the composite key from the strings at indexes 2 and 4. For example, "12" and "345" give
   * ObjectId(12, 345). It then loads the live value with every mapped parent column plus type,
   * key, data type, review and WBS columns. A non-numeric string throws NumberFormatException.
   */
  @Override
  protected BusinessObject loadParentBO(BusinessObject child) throws PhoenixException
  {
    UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)child;
    String udfTypeId = valueUpdate.getString(2);
    String foreignKeyId = valueUpdate.getString(4);
    ObjectId objectId = new ObjectId(Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId));
    return ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(
      getPTransaction(),
      StrUtil.collectionToCSV(s_pendingToParentFieldMap.values()) +
      ",UDFTypeId,ForeignKeyId,UDFDataType,ReviewRequired,WbsId ", objectId);
  }

  @Override
  protected ObjectId getWbsId(BusinessObject bo) throws PhoenixException
  {
    // If the row already carries a WbsId field, the base lookup is enough and no load is needed.
    if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
      return super.getWbsId(bo);
    UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
    String udfTypeId = valueUpdate.getString(2);
    String foreignKeyId = valueUpdate.getString(4);
    ObjectId objectId = new ObjectId(Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId));
    // Otherwise the WBS id comes from the live value stored under the same (type id, foreign key)
    // key.
    UserDefinedFieldValue udfValue = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(
      getPTransaction(),
      "UDFTypeId,WbsId",
      objectId);
    return udfValue.getWbsId();
  }

  @Override
  protected Set<String> getLowerCasePendingFieldSet() { return s_pendingLowerFieldSet; }

  /**
   * Turns a data type into its field name: the override field when the flag is true, otherwise the
   * pending field. Every type without its own case, TEXT included, maps to the text fields.
   * Switching on a null enum throws NullPointerException.
   */
  protected String getUdfPendingOverrideFieldNameByType(UDFDataType type, boolean isOverrideFieldName)
  {
    switch (type)
    {
    case CODE: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId;
      return UserDefinedValueUpdateDef.FLD_PendingUdfCodeId;
    case COST: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfCost;
      return UserDefinedValueUpdateDef.FLD_PendingUdfCost;
    case END_DATE: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate;
      return UserDefinedValueUpdateDef.FLD_PendingUdfEndDate;
    case INDICATOR: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType;
      return UserDefinedValueUpdateDef.FLD_PendingUDFRAGType;
    case INTEGER: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfInteger;
      return UserDefinedValueUpdateDef.FLD_PendingUdfInteger;
    case NUMBER: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfNumber;
      return UserDefinedValueUpdateDef.FLD_PendingUdfNumber;
    case START_DATE: 
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate;
      return UserDefinedValueUpdateDef.FLD_PendingUdfStartDate;
    default:
      if (isOverrideFieldName) return UserDefinedValueUpdateDef.FLD_OverrideUdfText;
      return UserDefinedValueUpdateDef.FLD_PendingUdfText;
    }
  }

  /**
   * Loads the UDF type by the id at index 2 in a new transaction built from this request. Its data
   * type then picks the pending/override pair to test. A type with no case below, CODE included,
   * returns false, so the update is treated as not null.
   */
  @Override
  protected boolean isPendingFieldNull(BusinessObject bo) throws PhoenixException
  {
    UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
    String typeId = valueUpdate.getString(2);
    UserDefinedFieldType udfType = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(
      PTransactionFactory.createPTransaction(this.m_pTransaction.getRequest(), 
      false), 
      "UDFTypeId,UDFTypeLabel,UDFDataType",
      new ObjectId(Integer.parseInt(typeId)));

    switch (udfType.getUDFDataType())
    {
    case COST: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUdfCost, 
        UserDefinedValueUpdateDef.FLD_OverrideUdfCost, 
        valueUpdate);

    case END_DATE: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUdfEndDate, 
        UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate, 
        valueUpdate);

    case INDICATOR: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUDFRAGType, 
        UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType, 
        valueUpdate);

    case INTEGER: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUdfInteger, 
        UserDefinedValueUpdateDef.FLD_OverrideUdfInteger, 
        valueUpdate);

    case NUMBER: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUdfNumber, 
        UserDefinedValueUpdateDef.FLD_OverrideUdfNumber, 
        valueUpdate);

    case START_DATE: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUdfStartDate, 
        UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate, 
        valueUpdate);

    case TEXT: 
      return isPendingFieldNull(
        UserDefinedValueUpdateDef.FLD_PendingUdfText, 
        UserDefinedValueUpdateDef.FLD_OverrideUdfText, 
        valueUpdate);

    default:
      return false;
    }
  }

  /**
   * Returns true only when both the pending and the override value are empty. A PhoenixException
   * while reading either field is swallowed, and that value counts as null.
   */
  private boolean isPendingFieldNull(String fieldNamePending, String fieldNameOver, UserDefinedValueUpdate bo)
  {
    Object udfObj = null;
    try
    {
      udfObj = bo.getObject(fieldNamePending); } catch (PhoenixException e) {
    }
    Object udfObjOver = null;
    try
    {
      udfObjOver = bo.getObject(fieldNameOver); } catch (PhoenixException e) {
    }
    // For the indicator pair, UDF_RAGType.NULL also counts as empty. For example, pending NULL
    // with override null returns true.
    if (fieldNamePending.equalsIgnoreCase(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType))
    {
      return ((udfObj == null) || (udfObj == UDF_RAGType.NULL)) && ((udfObjOver == null) || (udfObjOver == UDF_RAGType.NULL));
    }
    return (udfObj == null) && (udfObjOver == null);
  }

  @Override
  protected void deleteAssociation(BusinessObject bo) throws PhoenixException
  {
    // The live value is deleted in this engine's own transaction, under the same composite key
    // that loadParentBO uses.
    UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
    String udfTypeId = valueUpdate.getString(2);
    String foreignKeyId = valueUpdate.getString(4);
    ObjectId objectId = new ObjectId(Integer.parseInt(udfTypeId), Integer.parseInt(foreignKeyId));
    ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).delete(this.m_pTransaction, objectId);
  }

  /**
   * Builds a new live value from the update. It copies the foreign key and the type id, loads the
   * type to learn its data type, and copies the single pending value for that type. It sets the
   * project from the cached activity and then creates the record in a new transaction built from
   * the request.
   */
  @Override
  protected BusinessObject createParentAssociation(BusinessObject bo) throws PhoenixException
  {
    UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
    // The foreign key is used as the activity id for the cached Activity lookup below.
    int actId = valueUpdate.getForeignKeyId().toInteger();
    UserDefinedFieldValue udfBO = new UserDefinedFieldValue();
    udfBO.setForeignKeyId(valueUpdate.getForeignKeyId());
    ObjectId oid = valueUpdate.getUDFTypeId();
    udfBO.setUDFTypeId(oid);

    UserDefinedFieldType udfType = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(
      PTransactionFactory.createPTransaction(this.m_pTransaction.getRequest(), 
      false),
      StrUtil.toCSV(UserDefinedFieldTypeDef.FLD_UDFTypeId, UserDefinedFieldTypeDef.FLD_UDFTypeLabel, UserDefinedFieldTypeDef.FLD_UDFDataType),
      oid);
    UDFDataType type = udfType.getUDFDataType();

    // This throws when the pending value for the type is null, so nothing is created for an empty
    // update.
    setUdfValue(valueUpdate, udfBO, type);

    // The activity is taken from the transaction cache by id, and its ProjectId supplies the live
    // value's project.
    Activity activity = (Activity)this.m_pTransaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ProjectId, new ObjectId(new int[] { actId }));
    udfBO.setValue(UserDefinedFieldValueDef.FLD_ProjectId, activity.getProjectId());

    ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).create(
      PTransactionFactory.createPTransaction(this.m_pTransaction.getRequest(), false), 
      udfBO);

    // The data type is set only after create, so it is there on the returned object for callers.
    udfBO.setUDFDataType(udfType.getUDFDataType());
    return udfBO;
  }

  /**
   * Copies the single pending value for the given type into the matching live field, following the
   * pairs in s_pendingToParentFieldMap. Types without a case fall back to the text field.
   */
  private void setUdfValue(UserDefinedValueUpdate valueUpdate, UserDefinedFieldValue udfBO, UDFDataType type)
    throws PhoenixException
  {
    Object tmValue = null;

    switch (type)
    {
    case CODE: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFCodeId, tmValue);
      break;
    case COST: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfCost);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFCost, tmValue);
      break;
    case END_DATE: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFEndDate, tmValue);
      break;
    case INDICATOR: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
      // For an indicator, a value whose rawValue is -1 is not copied. Because that value is not
      // null, it does not raise the exception below.
      if (((UDF_RAGType)tmValue).rawValue() != -1)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFRAGType, tmValue);
      break;
    case INTEGER: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfInteger);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFInteger, tmValue);
      break;
    case NUMBER: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfNumber);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFNumber, tmValue);
      break;
    case START_DATE: 
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFStartDate, tmValue);
      break;
    default:
      tmValue = valueUpdate.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfText);
      if (tmValue != null)
        udfBO.setValue(UserDefinedFieldValueDef.FLD_UDFText, tmValue);
      break;
    }

    // tmValue holds whatever was read for the chosen type, so this check covers only the field
    // that type uses.
    if (tmValue == null)
      throw new PhoenixException( "UserDefinedValueUpdateUE: UDF value cannot be null while creating a new UserDefinedValueUpdate object." );
  }

  /**
   * The foreign key at index 4 is read as an activity id. The activity is loaded with just its id,
   * WBS and review-required columns.
   */
  @Override
  protected Activity getWbsIdAndReviewRequired(BusinessObject bo)
    throws PhoenixException
  {
    UserDefinedValueUpdate valueUpdate = (UserDefinedValueUpdate)bo;
    String foreignKeyId = valueUpdate.getString(4);
    ObjectId objectId = new ObjectId(new int[] { Integer.parseInt(foreignKeyId) });

    Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(
       getPTransaction(),
       "ActivityId,WbsId,ReviewRequired", objectId);
    return activity;
  }
}
