package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** 
 * The Project Funding BO.
 */
public class ProjectFunding
    extends BusinessObject
    implements Serializable {

    /** Serializable class version number. */
    private static final long serialVersionUID = -32607976094926L;

    /** Default constructor
     */
    public ProjectFunding() {
        // No session or definition is bound here, so the field accessors below have nothing to
        // read or write until the base class is given both by other means.
        super();
    }

    /**
     * Constructs a new instance of <code>ProjectFunding</code> for the given
     * session.
     * @param session
     *   The current session.
     * @throws PhoenixException
     */
    public ProjectFunding(PSessionCommands session) throws PhoenixException {
        // A null object ID tells the base class this is a new Project Funding record with no
        // stored fields to load yet.
        super(session, ProjectFundingDef.PROJECTFUNDING_DEF, null);
    }

    /** Constructs an instance of the ProjectFunding BO with the fields associated
     * with the specified object ID.
     * 
     * @param session   The current session
     * @param objID     ObjectId of the BO.
     * @throws PhoenixException if the operation fails.
     */
    public ProjectFunding(PSessionCommands session, ObjectId objID) throws PhoenixException {
        // Binds the object to an existing record; objID selects which stored fields are loaded
        // into this instance.
        super(session, ProjectFundingDef.PROJECTFUNDING_DEF, objID);
    }

    /** This static method appends to the specified field names the fields for the
     * icons displayed in the UI.
     *
     * @param fieldNames    The field names to obtain.
     * @return The appended field names.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Delegates to the base class with this object's definition, so the icon fields added are
        // the ones declared for Project Funding.
        return BusinessObject.addIconFieldNames(ProjectFundingDef.PROJECTFUNDING_DEF, fieldNames) ; 
    }

    /** 
     * The ID of the Project Funding object.
     * 
     * @param projectFundingId The new ProjectFundingId value.
     */
    @Deprecated
    public void setProjectFundingId(String projectFundingId) throws PhoenixException {
        // The setters address fields by hard-coded position while the getters use the named FLD_
        // constants. Index 0 must name the same field as FLD_ProjectFundingId, or a value set here
        // would not be the value read back.
        setValue(0, projectFundingId);
    }
    
    /** 
     * @param fundingExpense The new FundingExpense value.
     */
    @Deprecated
    public void setFundingExpense(String fundingExpense) throws PhoenixException {
        // Position 1 must stay aligned with FLD_FundingExpense in the definition's field order.
        setValue(1, fundingExpense);
    }
    
    /** 
     * @param fundingWeight The new FundingWeight value.
     */
    @Deprecated
    public void setFundingWeight(String fundingWeight) throws PhoenixException {
        setValue(2, fundingWeight);
    }
    
    /** 
     * The ID of the funding source of the project.
     * 
     * @param fundingId The new FundingId value.
     */
    @Deprecated
    public void setFundingId(String fundingId) throws PhoenixException {
        // Positions 4 and 6 are skipped. Those fields, such as FundingSourceName and WbsId, have
        // getters here but no setters.
        setValue(3, fundingId);
    }
    
    /** 
     * The ID of the project to which the Project Funding is associated.
     * 
     * @param projectId The new ProjectId value.
     */
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException {
        // Position 5 must stay aligned with FLD_ProjectId; reordering the definition's fields
        // silently redirects this write.
        setValue(5, projectId);
    }
    
    /** 
     * The name of the WBS.
     * 
     * @param wbsName The new WbsName value.
     */
    @Deprecated
    public void setWbsName(String wbsName) throws PhoenixException {
        setValue(7, wbsName);
    }
    
    /** 
     * The name of the Project associated with the Project Funding.
     * 
     * @param projectName The new ProjectName value.
     */
    @Deprecated
    public void setProjectName(String projectName) throws PhoenixException {
        setValue(8, projectName);
    }
    
    /** 
     * @param projectProjectFlag The new ProjectProjectFlag value.
     */
    @Deprecated
    public void setProjectProjectFlag(String projectProjectFlag) throws PhoenixException {
        // Positions 10 to 13 are skipped. The create and update date and user fields have getters
        // only.
        setValue(9, projectProjectFlag);
    }  
       
    /** 
     * The flag for specifying whether or not the project is a baseline.
     * 
     * @param isBaseline The new IsBaseline value.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline) throws PhoenixException {
        // Position 14 must stay aligned with FLD_IsBaseline. IsScenario has a getter but no
        // setter.
        setValue(14, isBaseline);
    }
 
    /** 
     * @return The ProjectFundingId of the Project Funding.
     */
    @Deprecated
    public String getProjectFundingId() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_ProjectFundingId);
    }
    
    /** 
     * @return The FundingExpense of the Project Funding.
     */
    @Deprecated
    public String getFundingExpense() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_FundingExpense);
    }
    
    /** 
     * @return The FundingWeight of the Project Funding.
     */
    @Deprecated
    public String getFundingWeight() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_FundingWeight);
    }
    
    /** 
     * @return The FundingId of the Project Funding.
     */
    @Deprecated
    public String getFundingId() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_FundingId);
    }
    
    /** 
     * @return The FundingSourceName of the Project Funding.
     */
    @Deprecated
    public String getFundingSourceName() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_FundingSourceName);
    }
    
    /** 
     * @return The ProjectId of the Project Funding.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_ProjectId);
    }
    
    /** 
     * @return The WbsId of the Project Funding.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_WbsId);
    }
    
    /** 
     * @return The WbsName of the Project Funding.
     */
    @Deprecated
    public String getWbsName() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_WbsName);
    }
    
    /** 
     * @return The ProjectName of the Project Funding.
     */
    @Deprecated
    public String getProjectName() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_ProjectName);
    }
    
    /** 
     * @return The ProjectProjectFlag of the Project Funding.
     */
    @Deprecated
    public String getProjectProjectFlag() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_ProjectProjectFlag);
    }
    
    /** 
     * @return The CreateDate of the Project Funding.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_CreateDate);
    }
    
    /** 
     * @return The LastUpdateDate of the Project Funding.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_LastUpdateDate);
    }
    
    /** 
     * @return The CreateUser of the Project Funding.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_CreateUser);
    }
    
    /** 
     * @return The LastUpdateUser of the Project Funding.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_LastUpdateUser);
    }
    
    /** 
     * @return The IsBaseline of the Project Funding.
     */
    @Deprecated
    public String getIsBaseline() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_IsBaseline);
    }
    
    /** 
     * @return The IsScenario of the Project Funding.
     */
    @Deprecated
    public String getIsScenario() throws PhoenixException {
        return getValue(ProjectFundingDef.FLD_IsScenario);
    }
    
}
