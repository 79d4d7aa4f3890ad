package com.pelsavia.bo.base;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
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
 * Wraps an UpdateEngineImpl so that a failure in one BO is collected into a single BatchException
 * instead of ending the batch. Each failure is keyed by its index in the batch. The collected
 * exception is thrown from performFinalization or loadOriginalValues.
 */
public class BatchUpdateEngine extends BaseUpdateWrapper
{
	/**
	 * This stays null until the first failure and grows through addBatchException. The index -1
	 * marks failures that belong to no single row.
	 */
	protected BatchException m_batchException;

	public BatchUpdateEngine(PTransaction pTran, UpdateEngineImpl ue)
	{
		super(pTran, ue);
	}

	@Override
	public void performFieldValidationRow(BusinessObject[] bos)
		throws PhoenixException
	{
		// An empty batch skips every step, which also keeps bos[0] below from being read on an
		// empty array.
		if (bos == null || bos.length == 0)
			return;

		// call the row level pre-validation
		// this is a special case since it is only applicable during import
		String sImportOption = getPTransaction().getImportOption();
		// Import cleaning runs only for these two import options, and always before any
		// validation.
		if ("CREATE_NEW".equals(sImportOption) || "UPDATE_EXISTING".equals(sImportOption))
		{
			for (int i = 0; i < bos.length; ++i)
			{
				performImportCleaning(bos[i], i);
				
				reset();
			}
		}
		
		// call the batch level pre-validation
		performFieldValidationBatch(bos);
		
		// call the row level validation
		for (int i = 0; i < bos.length; ++i)
		{
			performFieldValidationRow(bos[i], true, i);
			
			reset();
		}

		// check for uniqueness in batch
		// we only need to check the first BO since the unique constraint
		// is the same for all BOs
		UniqueConstraintDef[] ucs = bos[0].getBODef().getUniqueConstraints();
		// A null array means the BO type has no unique constraints to check.
		if (ucs != null)
		{
			for (UniqueConstraintDef uc : ucs)
			{
				checkUniqueness(uc, bos);
			}
		}

		// final batch validation to check for duplicate values across all entries
		performUniqueConstraintCheck(bos);
	}

	/**
	 * Update the specified list of BOs in DB. The BOs in the list have already
	 * passed all validations.
	 * 
	 * @param BOs the BOs to be updated
	 * @throws PhoenixException
	 */
	@Override
	public void performUpdateBatch(BusinessObject[] BOs)
		throws PhoenixException
	{
		// Failures are collected so the good ones are still handled.
		for (int i = 0; i < BOs.length; ++i)
		{
			// Null entries are skipped, but i still gives the BO's original position in the batch.
			if (BOs[i] != null)
			{
				performUpdate(BOs[i], i);
				
				reset();
			}
		}

		// Business rules run even if some single updates failed. On failure this returns null, and
		// that null is passed on to updateRelatedObjects.
		List<? extends BusinessObject> list = performBizRuleBatch(BOs);
		
		updateRelatedObjects(list);
	}

	/**
	 * Throws the collected batch exception, if any, before finalizing the BOs.
	 *
	 * @param BOs the BOs that will be updated
	 */
	@Override
	protected void performFinalization(BusinessObject[] BOs, boolean beganTransaction)
		throws PhoenixException
	{
		// Finalization never proceeds while anything has been collected, so this is where earlier
		// row failures surface.
		if (m_batchException != null)
			throw m_batchException;

		m_updateEngine.performFinalization(BOs, beganTransaction);
	}

	/**
	 * Clean up the import data
	 * 
	 * @param bo
	 *            the current object
	 * @param index
	 *            the index in the list
	 */
	private void performImportCleaning(BusinessObject bo, int index)
	{
		try
		{
			m_updateEngine.performImportCleaning(bo);
		}
		catch (BatchException ex)
		{
			// A BatchException is merged as it is, without an index. Any other PhoenixException is
			// recorded against this row.
			m_batchException = BatchException.addBatchException(m_batchException, ex);
		}
		catch (PhoenixException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex, index);
		}
	}
	/**
	 * Performs the batch validation, recording failures in the batch exception.
	 * 
	 * @param bos the BOs to be validated
	 */
	private void performFieldValidationBatch(BusinessObject[] bos)
	{
		try
		{
			BOFieldException bofe = performFieldValidationBatch(bos, null);
			if (bofe != null)
			{
				// Batch-level results belong to no single row, hence -1.
				m_batchException = BatchException.addBatchException(m_batchException, bofe, -1);
			}
		}
		catch (BatchException e)
		{
			m_batchException = BatchException.addBatchException(m_batchException, e);
		}
		catch (PhoenixException e)
		{
			m_batchException = BatchException.addBatchException(m_batchException, e, -1);
		}
	}

	/**
	 * Perform row-level validation for an existing BO, recording failures in
	 * the batch exception.
	 * 
	 * @param bo the BO to be validated
	 * @param index the index for this object in the batch
	 */
	private void performFieldValidationRow(BusinessObject bo, boolean bUserChanged, int index)
	{
		try
		{
			BOFieldException bofe = m_updateEngine.performFieldValidationRow(bo, bUserChanged, null);
			if (bofe != null)
			{
				m_batchException = BatchException.addBatchException(m_batchException, bofe, index);
			}
		}
		catch (BatchException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex);
		}
		catch (PhoenixException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex, index);
		}
	}

	private void performUniqueConstraintCheck(BusinessObject[] bos)
	{
		try
		{
			BOFieldException bofe = performUniqueConstraintCheck(bos, null);
			if (bofe != null)
			{
				m_batchException = BatchException.addBatchException(m_batchException, bofe, -1);
			}
		}
		catch (BatchException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex);
		}
		catch (PhoenixException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex, -1);
		}
	}

	/**
	 * Check uniqueness for all BOs based on the unique constraint
	 * 
	 * @param uc
	 *            the unique constraint
	 * @param bos
	 *            all BOs that are being checked for uniqueness
	 */
	private void checkUniqueness(UniqueConstraintDef uc, BusinessObject[] bos)
	{
		try
		{
			// Maps each position in the filtered array back to its position in the batch.
			Map<Integer, Integer> indexMap = new HashMap<Integer, Integer>();
			// Only the BOs that need this constraint checked remain in bos after this call.
			bos = needUniquenessCheck(uc, bos, indexMap);
			if (bos == null || bos.length == 0)
				return;

			// compare the BOs of the batch with each other
			performUniquenessCheckWithinBatch(uc, bos, indexMap);
	
			// now we are ready to check the uniqueness in DB
			performUniquenessCheckWithinDb(uc, bos, indexMap);
		}
		catch (PhoenixException ex)
		{
			// Any failure here stops the remaining checks for this constraint and is recorded at
			// -1.
			m_batchException = BatchException.addBatchException(m_batchException, ex, -1);
		}
	}

	/**
	 * Check uniqueness within BOs based on the unique constraint uc
	 * 
	 * @param uc
	 *            the unique constraint def
	 * @param bos
	 *            the BOs being checked for uniqueness
	 */
	private void performUniquenessCheckWithinBatch(UniqueConstraintDef uc, BusinessObject[] bos, Map<Integer, Integer> indexMap)
	{
		PTransaction transaction = getPTransaction();
		StringLocalizer localizer = transaction.getStringLocalizer();
		// compare each BO with every BO before it
		for (int i = 1; i < bos.length; ++i)
		{
			for (int j = 0; j < i; ++j)
			{
				try
				{
					if (!EngineUtils.isUnique(uc, bos[i], bos[j]))
					{
						String sValue = bos[i].getString(uc.getUniqueFieldId());
						// Get the user-defined field title
						String userFieldTitle = EngineUtils.getUserFieldTitle(transaction, bos[i], uc.getUniqueFieldId());
						// Get the ps-layer field title
						String sFieldTitle = EngineUtils.getFieldTitle(transaction, uc.getBODef(), uc.getUniqueFieldId());
						String sFieldList = EngineUtils.getUniqueConstraintFieldTitles(transaction, uc);
						String sErrStr = localizer.getFormattedLocalString(
														"err.FieldNotUniqueWithinBatch", 
														new Object[]{sFieldList, sValue, sFieldTitle});
						String sUserErrStr = localizer.getFormattedLocalString(
														"err.user.FieldNotUniqueWithinBatch", 
														new Object[]{sValue, userFieldTitle});
						m_batchException = BatchException.addBatchException
							(m_batchException,
							 BOFieldException.addFieldError(null,
													  sFieldList,
													  sErrStr,
													  sUserErrStr,
													  11L),
							 getOriginalIndex(i, indexMap));
					}
				}
				catch (PhoenixException ex)
				{
					m_batchException = BatchException.addBatchException(m_batchException, ex, getOriginalIndex(i, indexMap));
				}
			}
		}		
	}
	
	/**
	 * Check uniqueness with DB.
	 * 
	 * @param uc
	 * @param bos
	 * @param indexMap
	 * @throws PhoenixException
	 */
	protected void performUniquenessCheckWithinDb(UniqueConstraintDef uc, BusinessObject[] bos, Map<Integer, Integer> indexMap)
		throws PhoenixException
	{
		// The SQL is built over slices of at most 512 BOs. For example, 1200 BOs give the slices
		// 0-512, 512-1024 and 1024-1200.
		int iStartIndex = 0;
		int iEndIndex = bos.length > 512 ? 512 : bos.length;
		PTransaction transaction = getPTransaction();
		StringLocalizer localizer = transaction.getStringLocalizer();
		
		while (iStartIndex < bos.length)
		{
			String sSql = EngineUtils.getCheckUniqueSQL(this, uc, uc, bos,
					iStartIndex, iEndIndex);
			Set<String> set = getNonuniqueValues(sSql);
			// Null means the slice has no non-unique values.
			if (set != null)
			{
				// Get the ps-layer field title
				String sFieldTitle = EngineUtils.getFieldTitle(transaction, uc.getBODef(), uc.getUniqueFieldId());
				Iterator<String> iter = set.iterator();
				while (iter.hasNext())
				{
					Object obj = iter.next();
					String objStr = obj.toString();
					String sErrStr = localizer.getFormattedLocalString(
													"err.FieldNotUniqueBatch", 
													new Object[]{EngineUtils.getUniqueConstraintFieldTitles(transaction, uc),objStr, sFieldTitle});
					String sUserErrStr = localizer.getFormattedLocalString(
													"err.user.FieldNotUniqueBatch", 
													new Object[]{objStr, EngineUtils.getUserFieldTitle(transaction, bos[0], uc.getUniqueFieldId())});
					// The row is found by matching the reported value back into bos and mapping
					// that position through indexMap.
					m_batchException = BatchException.addBatchException(m_batchException,
							BOFieldException.addFieldError(null,
										  sFieldTitle,
										  sErrStr,
										  sUserErrStr,
										  11L),
							getIndexBasedOnUniqueField(bos, uc, obj, indexMap));
				}
			}

			iStartIndex = iEndIndex;
			iEndIndex += 512;
			if (iEndIndex > bos.length)
				iEndIndex = bos.length;
		}
	}

	/**
	 * String field values are upper-cased before the comparison, so a String value matches only if
	 * it is already upper case. Returns the first match, or -1 when there is none.
	 */
	protected int getIndexBasedOnUniqueField(BusinessObject[] bos, UniqueConstraintDef uc, Object value, Map<Integer, Integer> indexMap)
	{
		Object boValue;
		for (int i = 0; i < bos.length; i++)
		{
			boValue = getBOSafeValue(bos[i], uc.getUniqueFieldId());
			if (boValue instanceof String)
				boValue = ((String) boValue).toUpperCase();
			if ((boValue != null) && (boValue.equals(value)))
				return getOriginalIndex(i, indexMap);

			if ((boValue == null) && (value == null))
				return getOriginalIndex(i, indexMap);
		}
		return -1;
	}

	/**
	 * A value that cannot be read is treated as null.
	 */
	private Object getBOSafeValue(BusinessObject bo, int fieldId)
	{
		Object o = null;
		try
		{
			o = bo.getValue(fieldId);
		}
		catch (PhoenixException ex)
		{
		}
		return o;
	}

	/**
	 * Returns -1 when the index is not in the map.
	 */
	private int getOriginalIndex(int index, Map<Integer, Integer> indexMap)
	{
		Integer oldIndex = indexMap.get(index);
		//set default srcIndex to -1 in case a null oldIndex is returned. -1 indicates that this is an unknown index location so it is safe.
		int srcIndex = -1;
		if (oldIndex != null)
			srcIndex = oldIndex.intValue();
		return srcIndex;
	}

	/**
	 * Load the original values into the BOs. The original values are the field
	 * values in DB that are not changed.
	 * 
	 * @param BOs the BOs to be loaded with original values. Each one is replaced
	 * by the loaded BO carrying the passed in values.
	 * @exception PhoenixException
	 */
	@Override
	protected void loadOriginalValues(BusinessObject[] BOs)
		throws PhoenixException
	{
		// Retrieve the data records(use dao) based on the pk in BOs
		// Set these records to the BO values
		// retrieve all relevant fields
		BitSet bs = new BitSet();
		// The union of all modified fields lets one load fetch every field that any BO changed.
		// BOs must be non-empty, and BOs[0] decides the class used for the load.
		for (BusinessObject bo : BOs)
			bs.or(bo.getModifiedFields());

		BusinessObject tmpBO  = ServerBOCreator.createBusinessObject(ServerBOManifest.getBOClassForName(BOs[0].getBOName()), 
				null, null, bs);
		String sFields = getRequiredFields(tmpBO);
		String sFilter = EngineUtils.generateObjectIdFilter(BOs);
		BusinessObject[] oldBOs = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(BOs[0].getBOName()))
									.load(m_pTransaction, sFields, sFilter);
		
		// A null load result counts every BO as deleted. Each index is recorded before throwing.
		if (oldBOs == null)
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");

			for (int i=0; i<BOs.length; ++i)
			{
				BONotFoundException e = new BONotFoundException(BOs[i].getBODef(), sError);
				m_batchException = BatchException.addBatchException(m_batchException, e, i);
			}
			throw m_batchException;
		}

		// Keying by ObjectId matches the loaded rows to BOs in any order.
		Map<ObjectId, BusinessObject> keyToOldBOMap = new HashMap<ObjectId, BusinessObject>();
		for (BusinessObject oldBO : oldBOs)
		{
			ObjectId objId = oldBO.getObjectId();
			keyToOldBOMap.put(objId, oldBO);
		}

		for (int i = 0; i < BOs.length; ++i)
		{
			ObjectId objId = BOs[i].getObjectId();
			if (keyToOldBOMap.containsKey(objId))
			{
				BusinessObject oldBO = keyToOldBOMap.get(objId);
				// The passed-in values are applied to the loaded BO, which then replaces the entry
				// in the caller's array.
				oldBO.setValues(BOs[i], false, false);
				BOs[i] = oldBO;
			}
			else
			{
				// A missing row is recorded and the loop goes on, so every missing row gets
				// reported.
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
				m_batchException = BatchException.addBatchException(m_batchException, 
						new BONotFoundException(BOs[i].getBODef(), sError), i);
			}
		}

		// This also throws for failures collected by earlier steps on this engine.
		if (m_batchException != null)
			throw m_batchException;
	}

	/**
	 * Returns null when no BO needs the check, and fills indexMap for those that do.
	 */
	private BusinessObject[] needUniquenessCheck(UniqueConstraintDef uc, BusinessObject[] bos, Map<Integer, Integer> indexMap)
		throws PhoenixException
	{
		if (bos == null || bos.length == 0)
			return null;

		List<BusinessObject> al = null;
		for (int i = 0; i < bos.length; ++i)
		{
			if (needUniquenessCheck(uc, bos[i], true))
			{
				if (al == null)
					al = new ArrayList<BusinessObject>();
				al.add(bos[i]);
				// al.size()-1 is the new element's position. If only bos[2] and bos[5] qualify,
				// the map becomes {0:2, 1:5}.
				indexMap.put(al.size()-1, i);
			}
		}
		if (al == null || al.isEmpty())
			return null;

		return al.toArray(new BusinessObject[al.size()]);
	}

	/**
	 * Updates a single BO. Records failures in the batch exception.
	 * 
	 * @param bo
	 *            the BO to be updated
	 * @param index
	 *            the index for this object in the batch
	 */
	private void performUpdate(BusinessObject bo, int index)
	{
		try
		{
			m_updateEngine.performUpdate(bo);
		}
		catch (BatchException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex);
		}
		catch (PhoenixException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex, index);
		}
	}

	@Override
	public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
	{
		try
		{
			return m_updateEngine.performBizRuleBatch(bos);
		}
		catch (BatchException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex);
		}
		catch (PhoenixException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex, -1);
		}
		
		return null;
	}

	@Override
	public void updateRelatedObjects(List<? extends BusinessObject> list)
	{
		try
		{
			m_updateEngine.updateRelatedObjects(list);
		}
		catch (BatchException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex);
		}
		catch (PhoenixException ex)
		{
			m_batchException = BatchException.addBatchException(m_batchException, ex, -1);
		}		
	}
	
	/**
	 * Returns the collected failures without throwing them.
	 */
	public BatchException getBatchExceptionDuringUpdate()
	{
		return m_batchException;
	}
}
