package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;

/**
 * Assign the project code type id to a new project code assignment.
 */
public class CreateProjectProjectCodeEngine extends CreateEngineImpl 
{
    /**
     * Constructor.
     * 
     * @param pTran the PTransaction.
     */
    public CreateProjectProjectCodeEngine(PTransaction pTran) 
    {
        super(pTran);
    }
    
    /**
     * {@inheritDoc}
     * 
     * Overrides the base implementation to fill in the default project code type.
     */
    @Override
    protected BusinessObject prepareForCreate(BusinessObject newBO) throws PhoenixException
    {
    	// Looks up the code type id for the code id in field 2 of the new object and writes it
    	// into field 1 of the defaults.
    	BusinessObject defaultBO = super.prepareForCreate(newBO);
    	
        try
        {
			PrmRowSet rowSet = executeSelect(
				"select pcatval.proj_catg_type_id from pcatval where pcatval.proj_catg_id = ?",
				Types.INTEGER, newBO.getValue(2)
			);

			// A null row set means the code type could not be loaded, and the create fails.
			if (rowSet == null)
			{
				throw new BONotFoundException(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, "Unable to load the associated project code type");
			}
	    
			rowSet.first();

			// set the project code type id
			defaultBO.setValue(1, new ObjectId(rowSet.getInt(1)));
        }
        catch (IOException ex)
        {
        	throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex)
        {
        	throw new PhoenixException(ex.getMessage(), ex);
        }

        return defaultBO;
    }
}
