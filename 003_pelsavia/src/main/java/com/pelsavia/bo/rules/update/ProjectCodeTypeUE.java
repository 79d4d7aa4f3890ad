package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Business Rule class for ProjectCodeType
 */
public class ProjectCodeTypeUE extends UpdateEngineImpl
{
	/**
	 * Cached max code value weight query result for each code type
	 */
	private Map<ObjectId, PrmRowSet> m_codeMinWeight = new HashMap<ObjectId, PrmRowSet>();

	/**
	 * m_codeMinWeight holds the max(proj_catg_wt) result for each code type id. Each type is
	 * queried at most once for the life of this engine.
	 */
	public ProjectCodeTypeUE(
		PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * The code type name is needed for the weight validation message
	 *
	 * @param bo BusinessObject
	 * @param fieldSet Set the fields to set
	 */
	protected void addRequiredFields(BusinessObject bo,
		Set<String> fieldSet)
	{
		// The code type name is only needed for the error message when field 5 changes.
		if (bo.isFieldChanged(5))
		{
			fieldSet.add(ProjectCodeTypeDef.FLD_ProjectCodeType);
		}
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

		ProjectCodeType pct = (ProjectCodeType) bo;

		// Only checked outside the create engine.
		if(pct.isFieldChanged(5) && !m_bCalledByCreateEngine)
		{
			// Get the max project code weight for this type from the DB
			try
			{
				ObjectId typeId = pct.getProjectCodeTypeId();
				PrmRowSet rowSet = m_codeMinWeight.get(typeId);
				if (rowSet == null)
				{
					// Get the value from DB
					rowSet = executeSelect("select max(pcatval.proj_catg_wt) from pcatval " +
							"where pcatval.proj_catg_type_id = ?",
							java.sql.Types.INTEGER,
							typeId);

					// store the value in the hashmap
					m_codeMinWeight.put(typeId, rowSet);
				}

				if(rowSet != null)
				{
					if(rowSet.size() > 0)
					{
						// Get the MAX weight of all the project codes
						// of this code type
						rowSet.first();
						double dMaxWt = rowSet.getDouble(1);

						// User provided weight value
						double dMaxCodeWeight = pct.getMaxCodeWeight();

						// User provided value should be >= Actual Max code weight
						if(dMaxCodeWeight < dMaxWt)
						{
							// Field error - should be greater than or equal to the corresponding max proj code weight
							bfe = BOFieldException.addFieldError(bfe, ProjectCodeTypeDef.FLD_MaxCodeWeight,
								getPTransaction().getStringLocalizer().getFormattedLocalString(
									"err.invalidprojectcodetypeweight", pct.getProjectCodeType()));
						}
					}
				}
			}
			catch (SQLException ex)
			{
				throw new PhoenixException(ex.getMessage(), ex);
			}
			catch (IOException ex)
			{
				throw new PhoenixException(ex.getMessage(), ex);
			}
		}
		return bfe;
	}

	/**
	 * Clears the cached project code type after commit.
	 */
	public void doPostCommit(BusinessObject bo) throws PhoenixException
	{
		GlobalCache gc = GlobalCacheContainer.getGlobalCache();
		// Cleared only after commit, so a rolled-back save leaves the cached type in place.
		gc.clearProjectCodeType(bo.getInt(0));
	}
}
