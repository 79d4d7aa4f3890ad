package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.value.ObjectId;

import java.util.Date;

/**
 * The CreateResourceHourEngine is used for creating a ResourceHour object.
 * It is a create engine implementation.
 * 
 */
public class CreateResourceHourEngine extends CreateEngineImpl
{
    /**
     * Default Constructor
     * 
     * @param pTran
     */
    public CreateResourceHourEngine(PTransaction pTran)
    {
        super(pTran);
    }
    
    /**
     * Called to prepare default values for all fields that are absent 
     * from the default BO (i.e. the BO being created). Any value computed 
     * based on the value(s) of other field(s) must be specified in this 
     * method.
     * 
     * @param newBO    
     *        The new BO to be create. This BO may already contain values 
     *        for certain fields.
     * 
     * @param defaultBO   
     *        A freshly instantiated BO. The values of its fields can be changed 
     *        using one of its <code>setXXX</code> methods.
     * 
     * @throws PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) 
        throws PhoenixException {

        // Only fields the caller explicitly set count; an unset AssignmentId or NonWorkTypeId
        // stays null here even if the BO holds a value.
        ResourceHour newResourceHour = (ResourceHour)newBO;
        ObjectId assignmentId = null;
        ObjectId nonWorkTypeId = null;
        Date workDate = null;
        
        if (newResourceHour.isFieldChanged(1)) {
            assignmentId = newResourceHour.getAssignmentId();
        }
        if (newResourceHour.isFieldChanged(4)) {
            nonWorkTypeId = newResourceHour.getNonWorkTypeId();
        }
        
        // Exactly one owner is required: both null or both set is rejected, and the error is
        // reported against AssignmentId in either case.
        if (((assignmentId == null && nonWorkTypeId == null) || 
                (assignmentId != null && nonWorkTypeId != null))) {
            throw new BOFieldException
            (ResourceHourDef.FLD_AssignmentId, "One and only one of AssignmentId and NonWorkTypeId has to be provided to create a ResourceHour." );
        }
        
        // workDate is read but not used further in this method.
        if (newResourceHour.isFieldChanged(11)) {
            workDate = newResourceHour.getWorkDate();
        }
        
        // ProjectId is derived only when the caller did not set it and the hour belongs to an
        // assignment; non-work hours get no default project.
        if (!newResourceHour.isFieldChanged(36)) {
            if (assignmentId != null) {
                try {
                    // Only the ProjectId field of the assignment is loaded, which is all this
                    // default needs.
                    Assignment assgn = (Assignment)ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
                            transaction, AssignmentDef.FLD_ProjectId, assignmentId); 
                    if (assgn != null) {
                        ResourceHour defaultResourceHour = (ResourceHour)defaultBO;
                        defaultResourceHour.setProjectId(assgn.getProjectId());
                    }
                } catch(BONotFoundException bnfe) {
                    String sError = getPTransaction().getStringLocalizer(). getFormattedLocalString("err.InvalidAssignmentID", newResourceHour.getAssignmentId());
                    throw new BOFieldException(AssignmentDef.FLD_AssignmentId, sError);
                }
            }
        }
    }
}
