/*
 * Builds the static default for a role-to-role-code assignment. It starts from the base default
 * and then fills field 1 with the code type that the SQL query finds for the role code in field 2
 * of the new object. A null result raises BONotFoundException. IO and row-set failures are
 * rethrown as PhoenixException with the original cause.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;

/**
 * CreateRoleRoleCodeEngine,
 * Business Object rules.
 */
public class CreateRoleRoleCodeEngine extends CreateEngineImpl
{
    public CreateRoleRoleCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }
        
    @Override
    protected BusinessObject createStaticDefault(BusinessObject newBO)
        throws PhoenixException
    {
        // The base default is built first, so the looked-up type is layered on top of it.
        BusinessObject defaultBO = super.createStaticDefault(newBO);
        
        try
        {
            // look up the code type of the assigned role code
            PrmRowSet rowSet = executeSelect(
                "select rolecatval.role_catg_type_id from rolecatval where rolecatval.role_catg_id = ?",
                4,
                newBO.getValue(2));
            
            // A null row set stops the create with BONotFoundException, citing the role code type
            // definition.
            if (rowSet == null)
                throw new BONotFoundException(
                    RoleCodeTypeDef.ROLECODETYPE_DEF, "Unable to load the associated role code type");
            
            // Moves to the first row; only that row's first column is read, so any further rows
            // are ignored.
            rowSet.first();
            
            // Wraps the integer type id as an ObjectId in field 1 of the default, leaving newBO as
            // it was.
            defaultBO.setValue(
                1,
                new ObjectId(rowSet.getInt(1)));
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
