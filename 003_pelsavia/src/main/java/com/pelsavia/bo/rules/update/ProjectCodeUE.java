package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Business Rule for ProjectCode
 */
public class ProjectCodeUE extends UpdateEngineImpl
{
	/**
	 * The main update statement for updating the max_proj_catg_wt field
	 */
	private static final String UPDATE_PCATTYPE_WEIGHT =
		"update pcattype set pcattype.max_proj_catg_wt = ? " +
		"where pcattype.proj_catg_type_id = ? " +
		"and pcattype.max_proj_catg_wt < ?";

	/**
	 * The SQL statement for getting the code type
	 * of the parent project code
	 */
	private static final String SELECT_CODE_TYPE_FOR_PARENT =
		"select pcatval.proj_catg_type_id from pcatval where pcatval.proj_catg_id = ?";
	/**
	 * The static SQL statement for getting the code type length corresponding to this project code
	 */
	private static final String SELECT_CODE_TYPE_LENGTH_FOR_CODE =
		"select pcattype.proj_catg_short_len from pcattype where pcattype.proj_catg_type_id = ?";

	/**
	 * ProjectCodeType length map
	 */
	Map<Object, PrmRowSet> m_codeTypeToLength = new HashMap<Object, PrmRowSet>();

	/**
	 * ProjectCode type map
	 */
	Map<Object, PrmRowSet> m_parentCodeToType = new HashMap<Object, PrmRowSet>();

	/**
	 * The guard "max_proj_catg_wt < ?" in UPDATE_PCATTYPE_WEIGHT only ever raises the type's max.
	 * With a stored 10, a weight of 8 changes nothing and 12 sets 12. The two maps cache row sets
	 * by code type id and parent code id for the life of this engine.
	 */
	public ProjectCodeUE(
		PTransaction pTran)
	{
		super(pTran);
	}

	/**
	* Adds the fields the business rules need for the changed fields.
	* Field codes: 1 = parent code, 2 = code type, 6 = short name, 11 = code value weight.
   */
	protected void addRequiredFields(BusinessObject bo,
		Set<String> fieldSet)
	{
		if(bo.isFieldChanged(2))
		{
			// A type change rechecks parent type and length and may raise the type's max weight,
			// so all four fields are needed.
			fieldSet.add(ProjectCodeDef.FLD_MaxCodeLength);
			fieldSet.add(ProjectCodeDef.FLD_ParentProjectCodeId);
			fieldSet.add(ProjectCodeDef.FLD_CodeValueWeight);
			fieldSet.add(ProjectCodeDef.FLD_ShortName);
		}
		if(bo.isFieldChanged(6))
			fieldSet.add(ProjectCodeDef.FLD_MaxCodeLength);
		// Both the weight update and the parent check need the code's type id.
		if(bo.isFieldChanged(11)
			|| bo.isFieldChanged(1))
			fieldSet.add(ProjectCodeDef.FLD_ProjectCodeTypeId);
	}

	/**
	* Validate field vs field dependencies
	* @param bo Valid dirty BO at row level. Access to original values.
	* @param bUserChanged True if any field was changed via setValue
	* @param bfe BOFieldException if field level errors.
	* @return BOFieldException An updated BOFieldException. This will be
	*  null if there are no field level errors.
	* @throws com.pelsavia.PhoenixException
	*/
	protected BOFieldException performFieldValidationRow(BusinessObject bo,
		boolean bUserChanged, BOFieldException bfe) throws PhoenixException
	{
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		if(!m_bCalledByCreateEngine)
		{
			// If the code type has been changed
			// 1) Validate the code types of Parent and Code
			// 2) Validate the max length of the code

			if(bo.isFieldChanged(2))
			{
				// Validate the code type of the parent and the code
				bfe = validateCodeTypeWithParentCodeType(bo, bfe);

				// Validate the code length against the max length
				bfe = validateCodeValueLength(bo, bfe, bo.getString(6));
			}
			else
			{
				// If the code type is not changed, but the parent is
				// Validate the code types of the parent and code

				if(bo.isFieldChanged(1))
				{
					// Validate the code types
					bfe = validateCodeTypeWithParentCodeType(bo, bfe);
				}

				if(bo.isFieldChanged(6))
				{
					bfe = validateCodeValueLength(bo, bfe, bo.getString(6));
				}
			}
		}
		else
		{
			// In the create engine, only fields actually set are checked, and the length is read
			// from the database.
			if(bo.isFieldChanged(1))
			{
				// Validate the code types
				bfe = validateCodeTypeWithParentCodeType(bo, bfe);
			}

			if(bo.isFieldChanged(6))
			{
				bfe = validateCodeValueLength(bo, bfe, bo.getString(6));
			}
		}

		return bfe;
	}

	/**
	* Validates the length of the project code value with the length specified in the
	* code type for the project code. In the create engine the length is read from the
	* code type in the database, otherwise from the BO.
	*/
	private BOFieldException validateCodeValueLength(BusinessObject bo, BOFieldException bfe, String codeValue)
		throws PhoenixException, BONotFoundException
	{
		// Length is counted after trimming: " AB " counts as 2. A null or blank value gets a field
		// error instead.
		codeValue = StrUtil.trim(codeValue);
		if(!StrUtil.isEmpty(codeValue))
		{
			if(!m_bCalledByCreateEngine)
			{
				// 3 = max code length
				int maxCodeValueLength = bo.getInt(3);
				if(codeValue.length() > maxCodeValueLength)
				{
					bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ShortName,
						new StringBuffer("Code Value cannot exceed the maximum length of " )
							.append(maxCodeValueLength)
							.append(" specified in the code type")
							.toString());
				}
			}
			else
			{
				try
				{
					Object codeTypeId = bo.getObject(2);
					PrmRowSet rowSet = m_codeTypeToLength.get(codeTypeId);
					if(rowSet == null)
					{
						rowSet = executeSelect(SELECT_CODE_TYPE_LENGTH_FOR_CODE,
											   java.sql.Types.INTEGER,
											   codeTypeId);

						// A missing code type throws rather than adding a field error. Only
						// non-empty results are cached.
						if(rowSet == null || rowSet.size() == 0)
							throw new BONotFoundException(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, "Unable to load the associated project code type");

						m_codeTypeToLength.put(codeTypeId, rowSet);
					}

					// Cached row sets are reused, so the cursor must be reset before every read.
					rowSet.first();

					int maxCodeValueLength = rowSet.getInt(1);
					if(codeValue.length() > maxCodeValueLength)
					{
						bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ShortName,
							new StringBuffer("Code Value cannot exceed the maximum length of " )
								.append(maxCodeValueLength)
								.append(" specified in the code type")
								.toString());
					}
				}catch(IOException e)
				{
					throw new PhoenixException(e.getMessage(), e);
				}
				catch(PrmRowSetException e)
				{
					throw new PhoenixException(e.getMessage(), e);
				}
			}
		}
		else
			// field error - code value should have a non empty value
			bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ShortName,
				"Code should have a non-empty value");
		return bfe;
	}

	/**
	* Method to check if the code type of parent Code and current Code are the same
	*/
	private BOFieldException validateCodeTypeWithParentCodeType(BusinessObject bo, BOFieldException bfe)
		throws PhoenixException, BONotFoundException
	{
		try
		{
			Object parentCodeId = bo.getObject(1);
			// A code with no parent skips the type check.
			if(parentCodeId != null)
			{
				PrmRowSet rowSet = m_parentCodeToType.get(parentCodeId);

				if(rowSet == null)
				{
					// Load the code type of the parent
					rowSet = executeSelect(SELECT_CODE_TYPE_FOR_PARENT,
										java.sql.Types.INTEGER,
										parentCodeId);

					if(rowSet == null || rowSet.size() == 0)
						throw new BONotFoundException(ProjectCodeDef.PROJECTCODE_DEF, "Unable to load the parent project code");

					m_parentCodeToType.put(parentCodeId, rowSet);
				}

				rowSet.first();
				// The parent's type id must equal this code's field 2.
				if((rowSet.getInt(1)) != bo.getInt(2))
				{
					// Field Error - Parent Code type does not match the child
					bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ParentProjectCodeId,
						getPTransaction().getStringLocalizer().getFormattedLocalString(
							"err.invalidprojectcodeparenttype", rowSet.getObject(1), bo.getObject(2)));
				}
			}
		}
		catch (IOException ex)
		{
			throw new PhoenixException(ex.getMessage(), ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException(ex.getMessage(), ex);
		}

		return bfe;
	}

	/**
	 * Performs batch updates.
	 *
	 * @param bos BusinessObject[] batch of Dirty, latest values BusinessObjects for the class
	 */
	public List<BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException
	{
		addDMLForCodeWeightChanges(bos);
		return null;
	}

	private void addDMLForCodeWeightChanges(BusinessObject[] bos)
		throws PhoenixException
	{
		Map<ObjectId, Double> codeTypeWeight = new HashMap<ObjectId, Double>();
		// This collects one weight per code type for the whole batch, then issues one update per
		// type.
		for(BusinessObject bo: bos)
		{
			if(!m_bCalledByCreateEngine)
			{
				// In normal mode, check if the code value weight or code type has changed and re-calculate the max value
				if(bo.isFieldChanged(11)
					|| bo.isFieldChanged(2))
				{
					// Check the value in the map for the codetypeid - and store the max value
					ObjectId codeTypeId = bo.getId(2);
					Double weight = codeTypeWeight.get(codeTypeId);
					if(weight == null)
					{
						// An entry is started by any BO with a weight, whether the weight or
						// only the type changed.
						if(bo.getObject(11) != null)
							codeTypeWeight.put(codeTypeId, bo.getDouble(11));
					}
					else
					{
						// OK so we had stored a value in the map
						Double newWeight = bo.getDouble(11);
						// Once an entry exists, a higher weight from a later BO of the same type
						// replaces it, so the highest one is kept.
						if(newWeight != null && newWeight > weight)
							codeTypeWeight.put(codeTypeId, newWeight);
					}
				}
			}
			else
			{
				// create engine, so just add the weight in the map
				if(bo.isFieldChanged(11))
				{
					ObjectId codeTypeId = bo.getId(2);
					// Here a changed weight replaces the entry only when higher, so it holds the
					// highest weight of that type in the batch.
					Double weight = codeTypeWeight.get(codeTypeId);
					Double newWeight = bo.getDouble(11);
					if(weight == null || (newWeight != null && newWeight > weight))
						codeTypeWeight.put(codeTypeId, newWeight);
				}
			}
		}

		if(codeTypeWeight.size() > 0)
		{
			// The DML statements with the updated max weight value
			for(Iterator<Map.Entry<ObjectId, Double>> iter = codeTypeWeight.entrySet().iterator(); iter.hasNext();)
			{
				Map.Entry<ObjectId, Double> entry = iter.next();
				ObjectId objId = entry.getKey();
				Double weight = entry.getValue();
				// The weight is bound twice, as the new value and as the "<" guard, so the stored
				// max never drops.
				addDMLSQLToTransaction(UPDATE_PCATTYPE_WEIGHT,
					new int[]{java.sql.Types.DOUBLE, java.sql.Types.INTEGER,
						java.sql.Types.DOUBLE},
					new Object[]{weight, objId, weight});
			}
		}
	}
}
