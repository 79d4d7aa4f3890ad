package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This BO object represents the impact of a risk for a score type,
 * with its assigned threshold.
 */
public class RiskImpact extends  BusinessObject implements Serializable
{
    private static final long serialVersionUID = -153012971932974L;

    /**
	* Constructor for the RiskImpact BO.
	* Use to create a new RiskImpact.
	*
	* @param session	The Session object associated with this
	*		 Business Object.
	* @exception PhoenixException    If an error occurs while getting the
	*				business object.
	*/
	public RiskImpact(PSessionCommands session) throws PhoenixException
	{
		// A null object id asks the base class for a new, unsaved impact rather than loading an
		// existing one.
		super(session, RiskImpactDef.RISKIMPACT_DEF, null);
	}

	/**
	 * Constructor for an unpopulated RiskImpact BO.
	 */
	public RiskImpact()
	{
		// Leaves the object without a session or definition, so its values must be filled in later
		// by the caller.
		super();
	}

	/**
	 * Constructor for the RiskImpact BO.
	 * Use to retrieve existing business object.
	 *
	 * Note: It is also the caller's responsibility to catch
	 * PhoenixException when calling this method and take the necessary
	 * recovery action.
	 *
	 * @param session	The Session object associated with this
	 *			Business Object.
	 * @param objID		The Object ID for Business Object to be retrieved.
	 * @exception PhoenixException    If an error occurs while getting the
	 *				business object or if an invalid object
	 *				ID is passed in.
	 */
	public RiskImpact(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		// Loads the impact with this id and throws PhoenixException when the id does not resolve.
		super(session, RiskImpactDef.RISKIMPACT_DEF, objID);
	}

	 /**
     * Adds the icon field names of this business object to the given
     * field names.
     * @param fieldNames list of field names
     * @return the extended list of field names
	 * @exception PhoenixException    If an error occurs while adding the names.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        String res;

        // Uses RISKIMPACT_DEF so the icon fields added are this object's, not those of a risk.
        res  = BusinessObject.addIconFieldNames(RiskImpactDef.RISKIMPACT_DEF, fieldNames);

        return res;
    }	// addIconFieldNames() method end
    
    
	/**
	 * Set the RiskId field
	 * @param riskId The new RiskId value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setRiskId(String riskId) throws PhoenixException
	{
		// Position 0 must match the field getRiskId reads through RiskImpactDef.FLD_RiskId.
		// Positions 1 and 2 have no setter, so risk name and title are read-only here.
		this.setValue(0,riskId);
	}
	

	/**
	 * Set the ProjectId field
	 * @param projectId The new ProjectId value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException
	{
		// The project id sits at position 3 in this definition, not at 1 as in Risk, so indices
		// cannot be copied between the two classes.
		this.setValue(3,projectId);
	}
	
	
	/**
	 * Set the ScoreTypeId field
	 * @param scoreTypeId The new ScoreTypeId value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setScoreTypeId(String scoreTypeId) throws PhoenixException
	{
		// Position 7 pairs this impact with one score type; the score type name has no setter.
		this.setValue(7,scoreTypeId);
	}

	/**
	 * Set the PreThresholdId field
	 * @param preThresholdId The new PreThresholdId value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setPreThresholdId(String preThresholdId) throws PhoenixException
	{
		// Only the threshold id is writable; the threshold short and full names are read-only
		// here.
		this.setValue(9 ,preThresholdId);
	}

	/**
	 * Use this method to change the value of this field.
	 * @param isBaseline The new Baseline state value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setIsBaseline(String isBaseline) throws PhoenixException
	{
		// Baseline state is passed as a String, as in Risk, and is the last field this class
		// writes.
		this.setValue(16, isBaseline);
	}
	
	/**
	 * @return	Returns the RiskId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getRiskId() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_RiskId);
	}
	
	/**
	 * @return	Returns the RiskName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getRiskName() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_RiskName);
	}


	/**
	 * @return	Returns the RiskTitle.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getRiskTitle() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_RiskTitle);
	}

	/**
	 * @return	Returns the ProjectId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_ProjectId);
	}


	/**
	 * @return	Returns the ProjectShortName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getProjectShortName() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_ProjectShortName);
	}

	/**
	 * @return	Returns the ProjectName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getProjectName() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_ProjectName);
	}

	
	/**
	 * @return	Returns the WbsId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_WbsId);
	}

	/**
	 * @return	Returns the ScoreTypeId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getScoreTypeId() throws PhoenixException
	{
		// Read through the named constant, so it does not depend on position 7 staying stable the
		// way setScoreTypeId does.
		return this.getValue(RiskImpactDef.FLD_ScoreTypeId);
	}

	/**
	 * @return	Returns the ScoreTypeName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getScoreTypeName() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_ScoreTypeName);
	}

	/**
	 * @return	Returns the PreThresholdId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getPreThresholdId() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_PreThresholdId);
	}
	

	/**
	 * @return	Returns the ThresholdShortName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getThresholdShortName() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_ThresholdShortName);
	}


	/**
	 * @return	Returns the ThresholdFullName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getThresholdFullName() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_ThresholdFullName);
	}

	/**
	 * @return	Returns the CreateDate.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_CreateDate);
	}
	
	/**
	 * @return	Returns the LastUpdateDate.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_LastUpdateDate);
	}
	

	/**
	 * @return	Returns the CreateUser.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_CreateUser);
	}
	

	/**
	 * @return	Returns the LastUpdateUser.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_LastUpdateUser);
	}

	/**
	 * @return  Returns the IsBaseline value.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getIsBaseline() throws PhoenixException
	{
		return this.getValue(RiskImpactDef.FLD_IsBaseline);
	}	
	
}
