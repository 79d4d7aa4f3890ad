package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ProjectCodeType;

/**
 * Fill defaults on project code type.
 */
public class CreateProjectCodeTypeEngine extends CreateEngineImpl 
{
	/**
	 * Default maximum code length for new project code types.
	 */
	private static final Integer maxCodeLength = 60;
    /**
     * Constructor.
     * 
     * @param pTran the PhoenixTransaction.
     */
    public CreateProjectCodeTypeEngine(PTransaction pTran) 
    {
        super(pTran);
    }
    
    /**
     * @param defaultBO the BO containing default values.
     * @param newBO the new BO to be ready for insertion into the database.
     *
     * @throws PhoenixException on general errors.
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException 
    {
        
        ProjectCodeType newProjectCodeType = (ProjectCodeType) newBO;
		// The default of 60 applies only when the caller left field 3 unchanged; an explicit value
		// on the new object is kept.
		if (!newProjectCodeType.isFieldChanged(3))		
		{
			ProjectCodeType dftProjectCodeType = (ProjectCodeType) defaultBO;
			dftProjectCodeType.setMaxCodeLength(maxCodeLength);
		}	
    }
}
