package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object for one risk, built on RiskDef.RISK_DEF. Extending UdfBO rather than
 * BusinessObject lets a risk carry user-defined fields beside the fixed ones. Setters write fields
 * by numeric position and getters read them through RiskDef.FLD_ constants, so the two sets must
 * keep naming the same fields.
 */
public class Risk extends UdfBO
    implements Serializable
{
    /**
     * Changing this value makes previously serialized Risk instances unreadable, so keep it fixed
     * unless the serialized form changes on purpose.
     */
    private static final long serialVersionUID = -823832573839865903L;

    /**
    * Constructor for the Risk BO.
    * Use to create a new risk.
    *
    * @param session   The Session object associated with this
    *                  Business Object.
    * @exception PhoenixException    If an error occurs while getting the
    *                                business object.
    */
    public Risk (PSessionCommands session)
        throws PhoenixException
    {
        // A null object id asks the base class for a new, unsaved risk rather than a lookup of an
        // existing one.
        super (session, RiskDef.RISK_DEF, null);
    }


    /**
     * Constructor for an unpopulated Risk BO.
     */
    public Risk()
    {
        // Leaves the object without a session or definition, so values can only be filled in later
        // by the caller.
        super();
    }

    /**
     * Constructor for the Risk BO.
     * Use to retrieve existing business object.
     *
     * Note: It is also the caller's responsibility to catch
     * PhoenixException when calling this method and take the necessary
     * recovery action.
     *
     * @param session   The Session object associated with this
     *                  Business Object.
     * @param objID     The Object ID for Business Object to be retrieved.
     * @exception PhoenixException    If an error occurs while getting the
     *                                business object or if an invalid object
     *                                ID is passed in.
     */
    public Risk (PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Unlike the creating constructor, this passes a real object id, so the base class loads
        // that row and throws PhoenixException when the id does not resolve.
        super (session, RiskDef.RISK_DEF, objID);
    }

     /**
     * Adds the icon field names of this business object to the given
     * field names.
     * @param fieldNames list of field names
     * @return the extended list of field names
     * @exception PhoenixException    If an error occurs while adding the names.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        String res;

        // Delegates with this class's definition so the icon fields added are the ones RiskDef
        // declares, not those of another business object.
        res = BusinessObject.addIconFieldNames(RiskDef.RISK_DEF, fieldNames);

        return res;
    }   // addIconFieldNames() method end

    /**
     * Set the RiskId field
     * @param riskId The new RiskId value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setRiskId (String riskId)
        throws PhoenixException
    {
        // Position 0 must be the same field that getRiskId reads through RiskDef.FLD_RiskId; if
        // the definition's field order changes, this index has to change with it.
        this.setValue (0, riskId);
    }

    /**
     * Set the ProjectId field
     * @param projectId The new ProjectId value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setProjectId (String projectId)
        throws PhoenixException
    {
        // Writes position 1, which getProjectId reads as RiskDef.FLD_ProjectId.
        this.setValue (1, projectId);
    }

    /**
     * Set the Name field
     * @param name The new Name value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setName (String name)
        throws PhoenixException
    {
        // Positions 2 to 10 have no setter here, so fields such as the project and matrix names
        // can only be read through this class.
        this.setValue (11, name);
    }

    /**
     * Set the Title field
     * @param title The new Title value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setTitle (String title)
        throws PhoenixException
    {
        this.setValue (12, title);
    }

    /**
     * Set the TotalCost field
     * @param totalCost The new TotalCost value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setTotalCost (String totalCost)
        throws PhoenixException
    {
        // The value is passed as a String like every other field; any numeric parsing or
        // validation happens below setValue, not here.
        this.setValue (13, totalCost);
    }

    /**
     * Set the CalcTotalCost field
     * @param calcTotalCost The new CalcTotalCost value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setCalcTotalCost (String calcTotalCost)
        throws PhoenixException
    {
        // Written separately from TotalCost at position 13, so setting one never updates the
        // other.
        this.setValue (14, calcTotalCost);
    }

    /**
     * Set the ResourceId field
     * @param resourceId The new ResourceId value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setResourceId (String resourceId)
        throws PhoenixException
    {
        // Only the id is writable; getResourceName and getResourceShortName have no setter in this
        // class.
        this.setValue (16, resourceId);
    }

    /**
     * Set the CategoryId field
     * @param categoryId The new CategoryId value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setCategoryId (String categoryId)
        throws PhoenixException
    {
        // Only the id is writable; getCategoryName has no setter in this class.
        this.setValue (19, categoryId);
    }

    /**
     * Use this method to change the value of this field.
     * @param riskTypeWeb The new RiskTypeWeb value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setRiskTypeWeb(String riskTypeWeb)
        throws PhoenixException
    {
        this.setValue(21,riskTypeWeb);
    }

    /**
     * Use this method to change the value of this field.
     * @param riskStatusWeb The new RiskStatusWeb value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setRiskStatusWeb (String riskStatusWeb)
        throws PhoenixException
    {
        this.setValue(22,riskStatusWeb);
    }


    /**
     * Use this method to change the value of this field.
     * @param description The new Description value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setDescription (String description)
        throws PhoenixException
    {
        this.setValue (23, description);
    }


    /**
     * Use this method to change the value of this field.
     * @param effect The new Effect value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setEffect (String effect)
        throws PhoenixException
    {
        this.setValue (24, effect);
    }

    /**
     * Use this method to change the value of this field.
     * @param cause The new Cause value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setCause (String cause)
        throws PhoenixException
    {
        this.setValue (25, cause);
    }


    /**
     * Use this method to change the value of this field.
     * @param note The new Note value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setNote (String note)
        throws PhoenixException
    {
        this.setValue (26, note);
    }

    /**
     * Use this method to change the value of this field.
     * @param identifiedById The new IdentifiedById value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setIdentifiedById (String identifiedById)
        throws PhoenixException
    {
        // Only the id is writable; the identified-by name and short name have no setter in this
        // class.
        this.setValue (30, identifiedById);
    }

    /**
     * Use this method to change the value of this field.
     * @param identifiedDate The new IdentifiedDate value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setIdentifiedDate (String identifiedDate)
        throws PhoenixException
    {
        // Taken as a String like every other field here, so this method does no date parsing or
        // checking of its own.
        this.setValue (33, identifiedDate);
    }

    /**
     * Use this method to specify if this is a baseline field
     * @param isBaseline The new Baseline state value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setIsBaseline (String isBaseline)
        throws PhoenixException
    {
        // Baseline state is passed as a String, not a boolean; its accepted text form is whatever
        // setValue accepts.
        this.setValue (35, isBaseline);
    }

    /**
     * Use this method to change the value of this field.
     * @param probabilityThresholdId The new Risk Probability Threshold ID.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setProbabilityThresholdId(String probabilityThresholdId)
        throws PhoenixException
    {
        // Positions 40 to 42 hold the probability, cost and schedule threshold ids. Each is
        // written separately, so setting one leaves the others as they were.
        this.setValue(40, probabilityThresholdId);
    }

    /**
     * Use this method to change the value of this field.
     * @param costThresholdId The new Cost Impact Threshold ID.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setCostThresholdId(String costThresholdId)
        throws PhoenixException
    {
        this.setValue(41, costThresholdId);
    }

    /**
     * Use this method to change the value of this field.
     * @param scheduleThresholdId The new Schedule Impact Threshold ID.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setScheduleThresholdId(String scheduleThresholdId)
        throws PhoenixException
    {
        this.setValue(42, scheduleThresholdId);
    }

    ///
    /// Risk level (score)
    ///

    /**
     * Use this method to change the value of this field.
     * @param probabilityScoreTypeId The new ProbabilityScoreType value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setProbabilityScoreTypeId(String probabilityScoreTypeId) throws PhoenixException
    {
        // Positions 43 to 46 hold the four score type ids, each set on its own with no cross-check
        // between them.
        this.setValue(43, probabilityScoreTypeId);
    }

    /**
     * Use this method to change the value of this field.
     * @param scheduleScoreTypeId The new ScheduleScoreType value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setScheduleScoreTypeId(String scheduleScoreTypeId)  throws PhoenixException
    {
        this.setValue(44, scheduleScoreTypeId);
    }

    /**
     * Use this method to change the value of this field.
     * @param costScoreTypeId The new CostScoreType value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setCostScoreTypeId(String costScoreTypeId) throws PhoenixException
    {
        this.setValue(45, costScoreTypeId);
    }

    /**
     * Use this method to change the value of this field.
     * @param tolerenceScoreTypeId The new TolerenceScoreType value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setTolerenceScoreTypeId(String tolerenceScoreTypeId) throws PhoenixException
    {
        this.setValue(46, tolerenceScoreTypeId);
    }

    /**
     * Use this method to change the value of this field.
     * @param scoreColor The new ScoreColor value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setScoreColor(String scoreColor) throws PhoenixException
    {
        // Score and ScoreText have no setter in this class; only the colour at position 50 can be
        // written.
        this.setValue(50, scoreColor);
    }

    /**
     * Use this method to change the value of this field.
     * @param portfolioId The new portfolioId value.
     * @exception PhoenixException    If an error occurs while setting value.
     */
    @Deprecated
    public void setPortfolioId (String portfolioId) throws PhoenixException
    {
        // Position 52 is the last field this class writes; position 51 has no setter.
        this.setValue (52, portfolioId);
    }

    /**
     * @return  Returns the RiskId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getRiskId ()
        throws PhoenixException
    {
        // From here on, getters read through named RiskDef constants instead of positions, so
        // reordering the definition does not affect them the way it affects the setters above.
        return this.getValue (RiskDef.FLD_RiskId);
    }

    /**
     * @return  Returns the ProjectId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getProjectId ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ProjectId);
    }

    /**
     * @return  Returns the ProjectShortName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getProjectShortName ()
        throws PhoenixException
    {
        // Read-only here; no setter writes the project short name.
        return this.getValue (RiskDef.FLD_ProjectShortName);
    }

    /**
     * @return  Returns the MatrixId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getMatrixId ()
        throws PhoenixException
    {
        // Read-only here; a risk's matrix cannot be set through this class.
        return this.getValue (RiskDef.FLD_MatrixId);
    }

    /**
     * @return  Returns the MatrixName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getMatrixName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_MatrixName);
    }
    
    /**
     * @return  Returns the ProjectName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getProjectName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ProjectName);
    }

    /**
     * @return  Returns the WbsId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getWbsId ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_WbsId);
    }

    /**
     * @return  Returns the Activities.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getActivities ()
        throws PhoenixException
    {
        // Returned as a single String even though the name is plural; any splitting into separate
        // activities is up to the caller.
        return this.getValue (RiskDef.FLD_Activities);
    }

    /**
     * @return  Returns the StartDate.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getStartDate ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_StartDate);
    }

    /**
     * @return  Returns the FinishDate.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getFinishDate ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_FinishDate);
    }

    /**
     * @return  Returns the Name.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_Name);
    }

    /**
     * @return  Returns the Title.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getTitle ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_Title);
    }

    /**
     * @return  Returns the TotalCost.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getTotalCost ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_TotalCost);
    }

    /**
     * @return  Returns the CalcTotalCost.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCalcTotalCost ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_CalcTotalCost);
    }

    /**
     * @return  Returns the HasResponsePlan.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getHasResponsePlan ()
        throws PhoenixException
    {
        // Read-only here; no setter writes HasResponsePlan.
        return this.getValue (RiskDef.FLD_HasResponsePlan);
    }

    /**
     * @return  Returns the ResourceId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getResourceId ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ResourceId);
    }

    /**
     * @return  Returns the ResourceName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getResourceName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ResourceName);
    }

    /**
     * @return  Returns the ResourceShortName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getResourceShortName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ResourceShortName);
    }

    /**
     * @return  Returns the CategoryId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCategoryId ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_CategoryId);
    }

    /**
     * @return  Returns the CategoryName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCategoryName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_CategoryName);
    }

    /**
     * Returns RiskTypeWeb value.
     * @return   Returns the RiskTypeWeb.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getRiskTypeWeb()
        throws PhoenixException
    {
        return this.getValue(RiskDef.FLD_RiskTypeWeb);
    }

    /**
     * Returns RiskStatusWeb value.
     * @return   Returns the RiskStatusWeb.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getRiskStatusWeb()
        throws PhoenixException
    {
        return this.getValue(RiskDef.FLD_RiskStatusWeb);
    }

    /**
     * @return  Returns the Description.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getDescription ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_Description);
    }

    /**
     * @return  Returns the Effect.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getEffect ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_Effect);
    }

    /**
     * @return  Returns the Cause.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCause ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_Cause);
    }

    /**
     * @return  Returns the Note.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getNote ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_Note);
    }

    /**
     * @return  Returns the CreateDate.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCreateDate ()
        throws PhoenixException
    {
        // Create and update dates and users have no setters here; only the base object or its
        // storage fills them in.
        return this.getValue (RiskDef.FLD_CreateDate);
    }

    /**
     * @return  Returns the LastUpdateDate.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getLastUpdateDate ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_LastUpdateDate);
    }

    /**
     * @return Returns the CreateUser.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCreateUser ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_CreateUser);
    }

    /**
     * @return  Returns the IdentifiedById.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getIdentifiedById ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_IdentifiedById);
    }

    /**
     * @return  Returns the IdentifiedName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getIdentifiedName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_IdentifiedName);
    }

    /**
     * @return  Returns the IdentifiedShortName.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getIdentifiedShortName ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_IdentifiedShortName);
    }

    /**
     * @return  Returns the IdentifiedDate.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getIdentifiedDate ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_IdentifiedDate);
    }

    /**
     * @return  Returns the LastUpdateUser.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getLastUpdateUser ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_LastUpdateUser);
    }

    /**
     * @return  Returns the IsBaseline value.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        return this.getValue(RiskDef.FLD_IsBaseline);
    }
    
    /**
     * @return  Returns the IsTemplate value.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getIsTemplate()
        throws PhoenixException
    {
        // Read-only here; unlike IsBaseline, IsTemplate has no setter.
        return this.getValue(RiskDef.FLD_IsTemplate);
    }

    /**
     * @return  Returns the Calculated RiskExposure
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getRiskExposure()
    	throws PhoenixException
    {
    	// Read-only here; no setter writes the exposure, which the javadoc calls calculated.
    	return this.getValue(RiskDef.FLD_RiskExposure);
    }
    
    
    ///
    /// getter for thresholds
    ///
    
    
    /**
     * @return  Returns the Threshold Id for probability
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getProbabilityThresholdId()
    	throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_ProbabilityThresholdId);
    }

    /**
     * @return  Returns the Threshold Id for cost impact
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCostThresholdId()
        throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_CostThresholdId);
    }
    
    /**
     * @return  Returns the Threshold Id for schedule impact
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getScheduleThresholdId()
        throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_ScheduleThresholdId);
    }
    
  
    ///
    ///	Score types
    ///
    
    /**
     * @return  Returns the Probability Score Type Id
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getProbabilityScoreTypeId()
    	throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_ProbabilityScoreTypeId);
    }

    /**
     * @return  Returns the Schedule Score Type Id
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getScheduleScoreTypeId()
        throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_ScheduleScoreTypeId);
    }
    
    /**
     * @return  Returns the Cost Score Type Id
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getCostScoreTypeId()
        throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_CostScoreTypeId);
    }

    
    /**
     * @return  Returns the Tolerence Score Type Id
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getTolerenceScoreTypeId()
        throws PhoenixException
    {
    	return this.getValue(RiskDef.FLD_TolerenceScoreTypeId);
    }
  
    /**
     * @return  Returns the Score.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getScore ()
        throws PhoenixException
    {
        // Read-only here, together with ScoreText; only ScoreColor has a matching setter.
        return this.getValue (RiskDef.FLD_Score);
    }

    /**
     * @return  Returns the ScoreText.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getScoreText ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ScoreText);
    }

    /**
     * @return  Returns the ScoreColor.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getScoreColor ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_ScoreColor);
    }

    /**
     * @return  Returns the PortfolioId.
     * @exception  PhoenixException    If an error occurs while getting value.
     */
    @Deprecated
    public String getPortfolioId ()
        throws PhoenixException
    {
        return this.getValue (RiskDef.FLD_PortfolioId);
    }

}
