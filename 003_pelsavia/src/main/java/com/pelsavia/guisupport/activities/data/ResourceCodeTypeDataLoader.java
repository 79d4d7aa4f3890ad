/*
 * Loads resource code types, sorted by name, into a remote data store for resource widgets. load
 * opens a session from the stored properties and then asks the privilege handler whether that
 * session's user holds global privilege "106". Users without it only get types whose
 * SecureCodeFlag is 'N'. Four fields are loaded: type id, type name, secure flag and sequence
 * number. DAO failures surface as RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;

/**
 * DataLoader to return resource code types to be used by some resource widgets
 * 
 * 
 */
public class ResourceCodeTypeDataLoader extends AbstractRemoteDataLoader
{
    public ResourceCodeTypeDataLoader(Properties props)
    {
        m_properties = props;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            // A comma follows each of the first three names only, which gives a four-entry CSV
            // with no trailing comma.
            StringBuilder resourceCodeTypeFields = new StringBuilder(ResourceCodeTypeDef.FLD_ResourceCodeTypeId).append(',');
            resourceCodeTypeFields.append(ResourceCodeTypeDef.FLD_ResourceCodeType).append(',');
            resourceCodeTypeFields.append(ResourceCodeTypeDef.FLD_SecureCodeFlag).append(',');
            resourceCodeTypeFields.append(ResourceCodeTypeDef.FLD_SequenceNum);

            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);

            PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

            StringBuilder filter = new StringBuilder();

            // The check uses the request of the session just created, so it applies to the user
            // that session belongs to.
            if (!privHdlr.userHasGlobalPriv(session.getRequest(), "106"))
            {
                filter.append(" SecureCodeFlag = 'N'");
            }

            // Without the privilege, the filter reads " SecureCodeFlag = 'N' ORDER BY " plus the
            // name field. With it, the filter is only " ORDER BY " plus the name field, so the
            // condition part is simply absent.
            filter.append(" ORDER BY ").append(ResourceCodeTypeDef.FLD_ResourceCodeType);

            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);

            ResourceCodeType[] resourceCodes = ClientDAOFactory.getInstance().getDAO(ResourceCodeType.class)
                    .load(session, resourceCodeTypeFields.toString(), filter.toString(), null);

            ds.addBusinessObjects(resourceCodes);
            return ds;
        }
        catch (PhoenixException e)
        {
            throw new RemoteDataException("Error in loading Resource Codes", e);
        }
    }

    private static final long serialVersionUID = 4791360273217267077L;
    /**
     * Read only by load to create the session.
     */
    Properties m_properties;
}
