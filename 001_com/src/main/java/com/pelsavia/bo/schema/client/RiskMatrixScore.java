package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This BO object represents the risk score associated with the risk matrix
 */
public class RiskMatrixScore extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 336554717068431634L;

	/**
	* Constructor for the RiskMatrixScore BO.
	* Use to create a new riskScorematrix.
	*
	* @param session	The Session object associated with this
	*		 Business Object.
	* @exception PhoenixException    If an error occurs while getting the
	*				business object.
	*/
	public RiskMatrixScore(PSessionCommands session) throws PhoenixException
	{
		// A null object id asks the base class for a new, unsaved matrix score rather than a
		// lookup.
		super(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, null);
	}

	/**
	 * Constructor for an unpopulated RiskMatrixScore BO.
	 */
	public RiskMatrixScore()
	{
		// Leaves the object without a session or definition, so its values must be filled in later
		// by the caller.
		super();
	}

	/**
	 * Constructor for the RiskMatrixScore BO.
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
	public RiskMatrixScore(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		// Loads the matrix score with this id and throws PhoenixException when the id does not
		// resolve.
		super(session, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, objID);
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

        // Uses RISKMATRIXSCORE_DEF so the icon fields added are this object's own.
        res  = BusinessObject.addIconFieldNames(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, fieldNames);

        return res;
    }	// addIconFieldNames() method end
    
    
	/**
	 * Set the ScoreId field
	 * @param scoreId The new ScoreId value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setScoreId(String scoreId) throws PhoenixException
	{
		// Position 0 must match the field getScoreId reads through RiskMatrixScoreDef.FLD_ScoreId.
		this.setValue(0,scoreId);
	}
	

	/**
	 * Set the MatrixId field
	 * @param matrixId The new MatrixId value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setMatrixId(String matrixId) throws PhoenixException
	{
		this.setValue(1,matrixId);
	}
	
	/**
	 * Set the ProbabilityThresholdLevel field
	 * @param probabilityThresholdLevel The new ProbabilityThresholdLevel value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setProbabilityThresholdLevel(String probabilityThresholdLevel) throws PhoenixException
	{
		// The level is stored as a String; this class does no range check on it.
		this.setValue(2 ,probabilityThresholdLevel);
	}

	/**
	 * Set the ProbabilityName field
	 * @param probabilityName The new ProbabilityName value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setProbabilityName(String probabilityName) throws PhoenixException
	{
		// Position 4 is skipped; ImpactLevel is only read, through getImpactLevel.
		this.setValue(3 ,probabilityName);
	}
	
	/**
	 * Set the Severity1 field
	 * @param severity1 The new Severity1 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity1(String severity1) throws PhoenixException
	{	
		// Severity1 to Severity9 occupy consecutive positions 5 to 13, so SeverityN is at N plus
		// 4. For example, Severity6 is at 10.
		this.setValue(5 ,severity1);
	}


	/**
	 * Set the Severity2 field
	 * @param severity2 The new Severity2 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity2(String severity2) throws PhoenixException
	{
		this.setValue(6 ,severity2);
	}

	/**
	 * Set the Severity3 field
	 * @param severity3 The new Severity3 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity3(String severity3) throws PhoenixException
	{
		this.setValue(7 ,severity3);
	}
	
	/**
	 * Set the Severity4 field
	 * @param severity4 The new Severity4 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity4(String severity4) throws PhoenixException
	{
		this.setValue(8 ,severity4);
	}
	
	/**
	 * Set the Severity5 field
	 * @param severity5 The new Severity5 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity5(String severity5) throws PhoenixException
	{
		this.setValue(9 ,severity5);
	}
	
	/**
	 * Set the Severity6 field
	 * @param severity6 The new Severity6 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity6(String severity6) throws PhoenixException
	{
		this.setValue(10 ,severity6);
	}

	/**
	 * Set the Severity7 field
	 * @param severity7 The new Severity7 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity7(String severity7) throws PhoenixException
	{
		this.setValue(11 ,severity7);
	}

	/**
	 * Set the Severity8 field
	 * @param severity8 The new Severity8 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity8(String severity8) throws PhoenixException
	{
		this.setValue(12 ,severity8);
	}
	
	/**
	 * Set the Severity9 field
	 * @param severity9 The new Severity9 value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity9(String severity9) throws PhoenixException
	{
		this.setValue(13 ,severity9);
	}

	/**
	 * Set the Severity1Label field
	 * @param severity1Label The new Severity1Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity1Label(String severity1Label) throws PhoenixException
	{	
		// Severity1Label to Severity9Label occupy positions 14 to 22, so SeverityNLabel is at N
		// plus 13. For example, Severity3Label is at 16. Each label lies exactly 9 positions after
		// its severity value.
		this.setValue(14 ,severity1Label);
	}


	/**
	 * Set the Severity2Label field
	 * @param severity2Label The new Severity2Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity2Label(String severity2Label) throws PhoenixException
	{
		this.setValue(15 ,severity2Label);
	}

	/**
	 * Set the Severity3Label field
	 * @param severity3Label The new Severity3Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity3Label(String severity3Label) throws PhoenixException
	{
		this.setValue(16 ,severity3Label);
	}
	
	/**
	 * Set the Severity4Label field
	 * @param severity4Label The new Severity4Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity4Label(String severity4Label) throws PhoenixException
	{
		this.setValue(17 ,severity4Label);
	}
	
	/**
	 * Set the Severity5Label field
	 * @param severity5Label The new Severity5Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity5Label(String severity5Label) throws PhoenixException
	{
		this.setValue(18 ,severity5Label);
	}
	
	/**
	 * Set the Severity6Label field
	 * @param severity6Label The new Severity6Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity6Label(String severity6Label) throws PhoenixException
	{
		this.setValue(19 ,severity6Label);
	}

	/**
	 * Set the Severity7Label field
	 * @param severity7Label The new Severity7Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity7Label(String severity7Label) throws PhoenixException
	{
		this.setValue(20 ,severity7Label);
	}

	/**
	 * Set the Severity8Label field
	 * @param severity8Label The new Severity8Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity8Label(String severity8Label) throws PhoenixException
	{
		this.setValue(21 ,severity8Label);
	}
	
	/**
	 * Set the Severity9Label field
	 * @param severity9Label The new Severity9Label value.
	 * @exception PhoenixException    If an error occurs while setting value.
	 */
	@Deprecated
	public void setSeverity9Label(String severity9Label) throws PhoenixException
	{
		// Position 22 is the last field written. Name, Description and RiskScoreMatrixMethod are
		// read-only through this class.
		this.setValue(22 ,severity9Label);
	}
	




	/**
	 * @return	Returns the ScoreId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getScoreId() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_ScoreId);
	}
	
	/**
	 * @return	Returns the MatrixId.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getMatrixId() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_MatrixId);
	}


	/**
	 * @return	Returns the ProbabilityThresholdLevel.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getProbabilityThresholdLevel() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_ProbabilityThresholdLevel);
	}
	/**
	 * @return	Returns the ProbabilityName.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getProbabilityName() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_ProbabilityName);
	}
	
	/**
	 * @return	Returns the ImpactLevel.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getImpactLevel()
		throws PhoenixException
	{
		// Read-only here; this is the field at position 4 that no setter writes.
		return this.getValue(RiskMatrixScoreDef.FLD_ImpactLevel);
	}

	/**
	 * @return	Returns the Severity1.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity1() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity1);
	}

	/**
	 * @return	Returns the Severity2.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity2() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity2);
	}
	
	
	/**
	 * @return	Returns the Severity3.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity3() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity3);
	}

	/**
	 * @return	Returns the Severity4.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity4() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity4);
	}

	/**
	 * @return	Returns the Severity5.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity5() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity5);
	}

	/**
	 * @return	Returns the Severity6.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity6() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity6);
	}

	/**
	 * @return	Returns the Severity7.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity7() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity7);
	}

	/**
	 * @return	Returns the Severity8.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity8() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity8);
	}

	/**
	 * @return	Returns the Severity9.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity9() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity9);
	}
	
	/**
	 * @return	Returns the Severity1Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity1Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity1Label);
	}

	/**
	 * @return	Returns the Severity2Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity2Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity2Label);
	}
	
	
	/**
	 * @return	Returns the Severity3Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity3Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity3Label);
	}

	/**
	 * @return	Returns the Severity4Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity4Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity4Label);
	}

	/**
	 * @return	Returns the Severity5Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity5Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity5Label);
	}

	/**
	 * @return	Returns the Severity6Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity6Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity6Label);
	}

	/**
	 * @return	Returns the Severity7Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity7Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity7Label);
	}

	/**
	 * @return	Returns the Severity8Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity8Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity8Label);
	}

	/**
	 * @return	Returns the Severity9Label.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getSeverity9Label() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Severity9Label);
	}

	/**
	 * @return	Returns the CreateDate.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_CreateDate);
	}
	
	/**
	 * @return	Returns the LastUpdateDate.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_LastUpdateDate);
	}
	

	/**
	 * @return	Returns the CreateUser.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_CreateUser);
	}
	

	/**
	 * @return	Returns the LastUpdateUser.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_LastUpdateUser);
	}
	

	/**
	 * @return	Returns the Name.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getName() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Name);
	}
	

	/**
	 * @return	Returns the Description.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getDescription() throws PhoenixException
	{
		return this.getValue(RiskMatrixScoreDef.FLD_Description);
	}
	
	/**
	 * @return	Returns the RiskScoreMatrixMethod.
	 * @exception  PhoenixException    If an error occurs while getting value.
	 */
	@Deprecated
	public String getRiskScoreMatrixMethod() throws PhoenixException
	{
		// Read-only here; no setter in this class writes the matrix method.
		return this.getValue(RiskMatrixScoreDef.FLD_RiskScoreMatrixMethod);
	}

	
}
