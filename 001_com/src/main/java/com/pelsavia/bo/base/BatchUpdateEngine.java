/*
 * Runs batch validation and update through a wrapped engine while catching failures, merging each
 * into one BatchException tagged with the index of the offending object, or -1 for errors that
 * belong to the whole batch, instead of stopping at the first. performFieldValidationRow drives
 * the checks in a fixed order: import preparation for the import options CREATE_NEW and
 * UPDATE_EXISTING, batch field checks, per-row field checks, in-batch uniqueness per constraint,
 * then batch rules. performUpdateBatch updates each object, then runs business rules and
 * related-object updates. The collected errors surface only when commitAndPostProcess throws them
 * before forwarding, or through getBatchExceptionDuringUpdate.
 */
package com.pelsavia.bo.base;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.UniqueConstraintDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Update engine that delegates and catches the exceptions
 */
public class BatchUpdateEngine extends BaseUpdateWrapper
{
  /**
   * Accumulated errors, null while none have occurred; each addBatchException call returns the
   * merged value, which must be reassigned here. Nothing in this class sets it back to null, so
   * errors from one call remain when the next runs on the same engine.
   */
  private BatchException batchException;

  /**
   *  Construct a BatchUpdateEngine.
   */
  public BatchUpdateEngine(PTransaction ptransaction, UpdateEngineImpl engine)
  {
    super(ptransaction, engine);
  }

  /**
   *  Validates the fields of the batch, collecting the errors per object.
   */
  @Override
  public void performFieldValidationRow(BusinessObject[] bos)
      throws PhoenixException
  {
    // Returning here also keeps bos[0] below from being read on an empty array.
    if (bos == null || bos.length == 0)
    {
      return;
    }

    String importOption = getPTransaction().getImportOption();

    if ("CREATE_NEW".equals(importOption) ||
        "UPDATE_EXISTING".equals(importOption))
    {
      for (int idx=0; idx<bos.length; idx++)
      {
        validateNewObjectInBatch(bos[idx], idx);
        // The same wrapped engine serves every object, so it is reset after each one before the
        // next is handled.
        reset();
      }
    }

    validateBatchFieldsCaptured(bos);

    for (int idx=0; idx<bos.length; idx++)
    {
      // Every row is validated even if earlier phases failed, so the errors of all rows are
      // reported together.
      validateFieldRow(bos[idx], true, idx);
      reset();
    }

    // Constraints come from the first object only, so the batch must hold objects of a single
    // business-object type.
    UniqueConstraintDef[] defs = periodActualHelper.getUniqueConstraintDef(bos[0]);
    if (defs != null)
    {
      for (int idx=0; idx<defs.length; idx++)
      {
        checkUniqueWithinBatch(defs[idx], bos);
      }
    }

    validateObjectsBatch(bos);
  }

  /**
   *  It can be used to update a batch of business objects.
   */
  @Override
  public void performUpdateBatch(BusinessObject[] bos)
    throws PhoenixException
  {
    // A null bos array throws here; null entries are skipped, and the others keep their original
    // index.
    for (int idx=0; idx<bos.length; idx++)
    {
      if (bos[idx] != null)
      {
        performUpdateCaptured(bos[idx], idx);
        reset();
      }
    }

    // The override below returns null when it captured a failure, and that null is passed on to
    // updateRelatedObjects.
    List<? extends BusinessObject> updatedObjects = performBizRuleBatch(bos);
    updateRelatedObjects(updatedObjects);
  }

  /**
   *  Override to throw out the exception catched before commit
   */
  @Override
  protected void commitAndPostProcess(BusinessObject[] bos, boolean batchMode)
    throws PhoenixException
  {
    // Any error gathered in validation or update stops the commit of the whole batch, not just of
    // the failing objects.
    if (batchException != null)
    {
      throw batchException;
    }

    wrappedEngine.commitAndPostProcess(bos, batchMode);
  }

  /**
   * A BatchException from preparation is merged without an index of its own; any other
   * PhoenixException is tagged with this object's index.
   */
  private void validateNewObjectInBatch(BusinessObject bo, int index)
  {
    try
    {
      wrappedEngine.prepareImportedObject(bo);
    }
    catch (BatchException e)
    {
      // save it and continue with the remaining objects
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, index);
    }
  }

  /**
   * Catches any BOFieldException from the validateBatchFields method
   * if present and adds it to the batchException
   */
  private void validateBatchFieldsCaptured(BusinessObject[] bos)
  {
    try
    {
      // Null starts an empty accumulator; a non-null result is recorded at -1 because batch-level
      // checks name no single object.
      BOFieldException bofe = validateBatchFields(bos, null);
      if (bofe != null)
      {
        batchException = BatchException.addBatchException(batchException, bofe, -1);
      }
    }
    catch (BatchException e)
    {
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, -1);
    }
  }

  /**
   * Catches any exceptions from the validateFieldRow method if present
   * and adds it to the batchException
   */
  private void validateFieldRow(BusinessObject bo, boolean setId, int index)
  {
    try
    {
      BOFieldException bofe = wrappedEngine.performFieldValidationRow(bo, setId, null);
      if (bofe != null)
      {
        batchException = BatchException.addBatchException(batchException, bofe, index);
      }
    }
    catch (BatchException e)
    {
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, index);
    }
  }

  /**
   * Catches any BOFieldException from the validateBatchRules method
   * if present and adds it to the batchException
   */
  private void validateObjectsBatch(BusinessObject[] bos)
  {
    try
    {
      BOFieldException bofe = validateBatchRules(bos, null);
      if (bofe != null)
      {
        batchException = BatchException.addBatchException(batchException, bofe, -1);
      }
    }
    catch (BatchException e)
    {
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, -1);
    }
  }

  /**
   *  To check the uniqueness of the batch.
   */
  private void checkUniqueWithinBatch(UniqueConstraintDef def,
    BusinessObject[] batch)
  {
    try
    {
      // Maps a position in the selected subset to its index in the full batch, so errors point at
      // the caller's objects.
      Map<Integer, Integer> map = new HashMap<Integer, Integer>();
      BusinessObject[] selectedBatch = selectUniqueCandidatesWithMap(def, batch, map);
      // No object changed a field of this constraint, so neither check runs.
      if (selectedBatch == null || selectedBatch.length == 0)
      {
        return;
      }

      checkUniqueFieldPairs(def, selectedBatch, map);

      // In-memory pair checks run first, then the query-based check of the same subset; a
      // PhoenixException thrown by the query check is recorded at -1.
      reportDuplicateValues(def, selectedBatch, map);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, -1);
    }
  }

  private void checkUniqueFieldPairs(UniqueConstraintDef def,
    BusinessObject[] objects, Map map)
  {
    PTransaction ptran = getPTransaction();
    StringLocalizer localizer = ptran.getStringLocalizer();
    String msg, userMsg;
    // Each object is compared with every earlier one, so a value shared by selected positions 0, 1
    // and 2 yields one error at position 1 and two at position 2, while position 0 gets none.
    for (int idx=1; idx<objects.length; idx++)
    {
      for (int prev=0; prev<idx; prev++)
      {
        try
        {
          if (!periodActualHelper.isUnique(def, objects[idx], objects[prev]))
          {
            String value = objects[idx].getString(def.getUniqueFieldId());
            String userValue = periodActualHelper.getUserFieldTitle(
              ptran, objects[idx], def.getUniqueFieldId());
            String fieldName = periodActualHelper.getFieldTitle(
              ptran, def.getBODef(), def.getUniqueFieldId());
            String fieldNames = periodActualHelper.getUniqueConstraintFieldTitles(ptran, def);

            msg = localizer.getFormattedLocalString("err.FieldNotUniqueWithinBatch", new String[]{fieldNames, value, fieldName});
            userMsg = localizer.getFormattedLocalString("err.user.FieldNotUniqueWithinBatch", new String[]{value, userValue});

            BOFieldException bofe = BOFieldException.addFieldError(null, fieldNames, msg, userMsg, 11L);
            // The position in the selected subset is mapped back to the original batch index, as
            // in reportDuplicateValues.
            batchException = BatchException.addBatchException(batchException, bofe, mapIndex(idx, map));
          }
        }
        catch (PhoenixException e)
        {
          // A failed comparison is recorded against this object and the loop goes on with the next
          // pair.
          batchException = BatchException.addBatchException(batchException, e, mapIndex(idx, map));
        }
      }
    }
  }

  private void reportDuplicateValues(UniqueConstraintDef def,
    BusinessObject[] objects, Map map)
    throws PhoenixException
  {
    // Objects go to the query in chunks of at most 512: for 1200 objects the ranges are [0,512),
    // [512,1024) and [1024,1200), and the loop ends when start reaches 1200.
    int limit = objects.length > 512 ? 512 : objects.length;

    int start = 0, end = limit;
    // query the objects array in chunks of 512 elements
    PTransaction ptran = getPTransaction();
    StringLocalizer localizer = ptran.getStringLocalizer();
    String msg, userMsg;
    while (start < objects.length)
    {
      String sql = periodActualHelper.getCheckUniqueSQL(def, def, objects, start, end);
      // Each value the query returns for this chunk is reported once, at the first object in the
      // subset that holds it.
      Set values = queryDistinctValues(sql);
      if (values != null)
      {
        Iterator iter = values.iterator();

        String fieldName = periodActualHelper.getFieldTitle(
          ptran, def.getBODef(), def.getUniqueFieldId());
        while (iter.hasNext())
        {
          Object value = iter.next();

          String valueStr = value.toString();
          String fieldNames = periodActualHelper.getUniqueConstraintFieldTitles(ptran, def);
          msg = localizer.getFormattedLocalString("err.FieldNotUniqueBatch", new String[]{fieldNames, valueStr, fieldName});
          // The user-facing field title is taken from the first object of the subset for every
          // value.
          userMsg = localizer.getFormattedLocalString("err.user.FieldNotUniqueBatch", new String[]{valueStr, periodActualHelper.getUserFieldTitle(ptran, objects[0], def.getUniqueFieldId())});
          BOFieldException bofe = BOFieldException.addFieldError(null, fieldName, msg, userMsg, 11L);

          int index = findDuplicateIndex(objects, def, value, map);
          batchException = BatchException.addBatchException(batchException, bofe, index);
        }
      }
      start = end;
      end += 512;
      if (end > objects.length)
      {
        end = objects.length;
      }
    }
  }

  /**
   *  find the index for the duplicate value
   */
  private int findDuplicateIndex(BusinessObject[] objects, UniqueConstraintDef def, Object value, Map map)
  {
    // String field values are upper-cased before the equals check, so a string match needs the
    // queried value in upper case; the first match wins and -1 means no object holds the value.
    Object fieldValue = null;
    for (int idx=0; idx<objects.length; idx++)
    {
      fieldValue = getFieldValueOrNull(objects[idx], def.getUniqueFieldId());
      if (fieldValue instanceof String)
      {
        fieldValue = ((String)fieldValue).toUpperCase();
      }
      if (fieldValue != null && fieldValue.equals(value))
      {
        return mapIndex(idx, map);
      }
      else if (fieldValue == null && value == null)
      {
        return mapIndex(idx, map); // just to handle null.equals(null) case
      }
    }
    return -1;
  }

  private Object getFieldValueOrNull(BusinessObject bo, int fieldId)
  {
    Object value = null;
    try
    {
      // A value that cannot be read counts as null, so it can match a null value from the query.
      value = bo.getValue(fieldId);
    }
    catch (PhoenixException e)
    {
      // just take this as if having a null field value
    }
    return value;
  }

  private int mapIndex(int originalIndex, Map map)
  {
    // A position with no entry in the map yields -1, the index used for batch-wide errors.
    int index = -1;
    Integer mappedIndex = (Integer) map.get(originalIndex);
    if (mappedIndex != null)
    {
      index = mappedIndex.intValue();
    }
    return index;
  }

  /**
   * Override to handle the exception when loading objects
   */
  @Override
  protected void loadExistingObjects(BusinessObject[] bos)
    throws PhoenixException
  {
    // The template object carries the union of fields modified by any object, e.g. one object
    // changed fields 1 and 3 and another field 2 gives 1, 2 and 3, so a single load fetches every
    // field needed.
    BitSet bs = new BitSet();
    for (int idx=0; idx<bos.length; idx++)
    {
      // Every entry is read, so bos must be non-empty and hold no nulls.
      bs.or(bos[idx].getModifiedFields());
    }
    BusinessObject apbo = BusinessObject.createBusinessObject(
      bos[0].getBOName(), null, null, bs);
    String fieldList = buildLoadFieldList(apbo);

    String filter = periodActualHelper.generateObjectIdFilter(bos);
    String apboName = bos[0].getBOName();

    BusinessObject[] results =
      BusinessObject.load(loadFieldIds, apboName, fieldList, filter);
    // A null result marks every object as not found at its own index and throws at once, together
    // with any errors already collected.
    if (results == null) // the objects have been deleted
    {
      PTransaction ptran = getPTransaction();
      String msg = ptran.getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
      for (int idx=0; idx<bos.length; idx++)
      {
        BONotFoundException e = new BONotFoundException(bos[idx].getBODef(), msg);
        batchException = BatchException.addBatchException(batchException, e, idx);
      }
      throw batchException;
    }

    Map<ObjectId, BusinessObject> results2 = new HashMap<ObjectId, BusinessObject>();
    for (int idx=0; idx<results.length; idx++)
    {
      // Loaded objects are keyed by ObjectId so each input object finds its stored counterpart
      // regardless of result order.
      results2.put(results[idx].getObjectId(), results[idx]);
    }

    for (int idx=0; idx<bos.length; idx++)
    {
      ObjectId oid = bos[idx].getObjectId();
      if (results2.containsKey(oid))
      {
        BusinessObject prevBO = (BusinessObject) results2.get(oid);
        // The loaded object takes the incoming values and replaces the entry in the caller's
        // array, so later steps work on the loaded instance.
        prevBO.setValues(bos[idx]);
        bos[idx] = prevBO;
      }
      else
      {
        PTransaction ptran = getPTransaction();
        String msg = ptran.getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
        BONotFoundException e = new BONotFoundException(bos[idx].getBODef(), msg);
        // A missing object is recorded and the loop continues, so every missing id is reported
        // before the single throw below.
        batchException = BatchException.addBatchException(batchException, e, idx);
      }
    }

    if (batchException != null)
    {
      throw batchException;
    }
  }

  /**
   *  Selects the objects whose unique fields changed and maps each
   *  selected index to its index in the batch
   */
  private BusinessObject[] selectUniqueCandidatesWithMap(UniqueConstraintDef def,
    BusinessObject[] batch, Map<Integer, Integer> map)
    throws PhoenixException
  {
    if (batch == null || batch.length == 0)
    {
      return null;
    }

    List<BusinessObject> selectedBatch = null;
    for (int idx=0; idx<batch.length; idx++)
    {
      if (hasUniqueFieldChange(def, batch[idx], true))
      {
        if (selectedBatch == null)
        {
          selectedBatch = new ArrayList<BusinessObject>();
        }
        selectedBatch.add(batch[idx]);
        // The key is the position in the selected list and the value the batch index: if batch
        // entries 0, 2 and 5 changed, the map is 0→0, 1→2, 2→5.
        map.put(selectedBatch.size()-1, idx);
      }
    }
    if (selectedBatch == null || selectedBatch.size() == 0)
    {
      return null;
    }
    else
    {
      return (BusinessObject[]) selectedBatch.toArray(new BusinessObject[selectedBatch.size()]);
    }
  }

  /**
   * Catches the exceptions thrown by performUpdate
   * and adds them to the batchException
   */
  private void performUpdateCaptured(BusinessObject bo, int index)
  {
    try
    {
      wrappedEngine.performUpdate(bo);
    }
    catch (BatchException e)
    {
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      // A failure in one object's update does not stop the loop in performUpdateBatch, so later
      // objects are still updated.
      batchException = BatchException.addBatchException(batchException, e, index);
    }
  }

  @Override
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
  {
    try
    {
      return wrappedEngine.performBizRuleBatch(bos);
    }
    catch (BatchException e)
    {
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, -1);
    }
    // Reached only after a failure was recorded; callers get null instead of the list.
    return null;
  }

  @Override
  public void updateRelatedObjects(List<? extends BusinessObject> updatedObjects)
  {
    try
    {
      wrappedEngine.updateRelatedObjects(updatedObjects);
    }
    catch (BatchException e)
    {
      batchException = BatchException.addBatchException(batchException, e);
    }
    catch (PhoenixException e)
    {
      batchException = BatchException.addBatchException(batchException, e, -1);
    }
  }

  /**
   * Returns the errors collected so far, or null, without going through commit.
   */
  public BatchException getBatchExceptionDuringUpdate()
  {
    return batchException;
  }
}
