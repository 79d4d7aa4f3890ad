package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ProjectRisk;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.enm.RiskPriority;
import com.pelsavia.enm.RiskStatusCode;

import java.sql.Date;

/**
 * Create rules for ProjectRisk: fills dates, priority, status and WBS-derived ids the caller left
 * unset.
 */
public class CreateProjectRiskEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateProjectRiskEngine
     */
    public CreateProjectRiskEngine(PTransaction transaction) {
        super(transaction);
    }

    /**
     * Set the default field values for the new BusinessObject.
     * 
     * @param bo The BusinessObject instance to set the default field values on.
     * @param inputBO The BusinessObject instance containing this BusinessObject's input field values.
     * @exception PhoenixException
     */
    protected void setDefaultValues(BusinessObject bo, BusinessObject inputBO) throws PhoenixException {
        ProjectRisk risk = (ProjectRisk)bo;
        ProjectRisk inputRisk = (ProjectRisk)inputBO;
        
        // Each default below applies only when the caller did not set that field, so explicit
        // input always wins.
        if (!inputRisk.isFieldChanged(19)) {
            risk.setAddDate(new Date(System.currentTimeMillis()));
        }
        
        if (!inputRisk.isFieldChanged(15)) {
            risk.setRiskPriority(RiskPriority.NORMAL);
        }
        
        if (!inputRisk.isFieldChanged(17)) {
            risk.setRiskStatusCode(RiskStatusCode.OPEN);
        }
        
        // The WBS is loaded once and only when at least one of the two fields still needs a value
        // from it.
        if (!inputRisk.isFieldChanged(10) ||
                !inputRisk.isFieldChanged(8)) {
        	Projwbs wbs = Projwbs.load(transaction, "ObsId,ProjectId", inputRisk.getWbsId());
        	// Without a matching WBS neither field could be derived, so creation stops with a
        	// field error on WbsId.
        	if (wbs == null) {
        	    throw new BOFieldException("WbsId", "Project is not found. WbsId=" + inputRisk.getWbsId().toString());
        	}
        	if (!inputRisk.isFieldChanged(10)) {
                risk.setObsId(wbs.getObsId());
            }
        	if (!inputRisk.isFieldChanged(8)) {
                risk.setProjectId(wbs.getProjectId());
            }
        }
        
        
        // A new risk record uses its own RiskId as its RiskControlId.
        risk.setRiskControlId(risk.getRiskId());
        
        // When the caller set ProjectId, the control project follows that input value; otherwise
        // it follows the value just copied from the WBS, so this must run after the WBS step.
        if(inputRisk.isFieldChanged(8))
        {
            risk.setRiskControlProjectId(inputRisk.getProjectId());
        }
        else
        {
            risk.setRiskControlProjectId(risk.getProjectId());
        }
    }

    
    
}
