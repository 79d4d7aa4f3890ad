/*
 * Builds the static default for a new resource code link. It starts from the base class default,
 * then runs a parameterized select on rcatval with the value of field 3 of the new object. The
 * first column of the first row is stored as an ObjectId in field 2 of the default. IO and row-set
 * failures are rethrown as PhoenixException with the same message.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;

public class CreateResourceResourceCodeEngine
    extends CreateEngineImpl
{
    public CreateResourceResourceCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     *  @exclude
     */    
    @Override
    protected BusinessObject createStaticDefault(BusinessObject newBO)
        throws PhoenixException
    {

        BusinessObject defaultBO = super.createStaticDefault(newBO);
        
        try
        {
            // Look up the code type of the assigned resource code value
            PrmRowSet rowSet = executeSelect("select rcatval.rsrc_catg_type_id from rcatval where rcatval.rsrc_catg_id = ?",
                Types.INTEGER, newBO.getValue(3));
            // A null row set means the lookup returned nothing usable, so creation stops with
            // BONotFoundException instead of leaving field 2 unset.
            if (rowSet == null)
            {
                
                throw new BONotFoundException(ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
                    "Unable to load the associated resource code type");
            }
            
            // The row set must be moved to its first row before getInt reads column 1, which is
            // 1-based as in JDBC.
            rowSet.first();
            defaultBO.setValue(2, 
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
