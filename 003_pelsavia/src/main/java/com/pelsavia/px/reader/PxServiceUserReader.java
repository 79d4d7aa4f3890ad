package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;

import java.util.List;

/**
 *
 * Reader to run when preparing to load user data.  It turns on the
 * PX user service request option and then loads the business object
 * keys through the super implementation.
 *
 */
public class PxServiceUserReader extends PxServiceReader
{
    /**
     * Returns keys only: it delegates to getBusinessObjectKeys, so bindParams are never passed on.
     */
    @Override
    public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
                                               PTransaction transaction,
                                               Class<? extends BusinessObject> boClass,
                                               String pxFields, String filter,
                                               List<PrmBindParam> bindParams) throws PhoenixException
    {
// Add Px User Request Options
        PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
        // Options are created only when missing, so the user service flag set below is carried by
        // the request the key load uses.
        if (reqOptions == null) {
            reqOptions = new PRequestOptions();
            transaction.getRequest().setRequestOptions(reqOptions);
        }
        reqOptions.setOption(PRequestOptionItem.PX_USER_SERVICE, Boolean.TRUE);
        return super.getBusinessObjectKeys(taskContext, transaction, boClass, pxFields, filter);
    }
}
