package com.pelsavia.integration.client.xml;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

/**
 * Access to business object state that the XML exporter and importer need beyond the public API.
 * The key is the class of the code asking for the provider.
 */
public class PriviledgedAccessProvider
{
    private PriviledgedAccessProvider()
    {
    }

    public static PriviledgedAccessProvider getPriviledgedAccessProvider(Class<?> key)
    {
        // Each call returns a new instance, and the provider holds no state.
        return new PriviledgedAccessProvider();
    }

    /**
     * Whether the object holds a value for the field, that is, whether the field was loaded on it.
     */
    public boolean isFieldProvided(BusinessObject bo, String sFieldName) throws InvalidFieldException, BusinessObjectException
    {
        // Reports whether the field was loaded on this object, not what value it holds.
        return bo.isFieldLoadedByName(sFieldName);
    }

    /**
     * Whether the user is a super user: the user's global profile has the super-user flag.
     */
    public boolean isSuperUser(Session session, ObjectId userObjectId) throws ServerException, NetworkException
    {
        try
        {
            // Only the profile link is loaded. A missing user or profile counts as not a super
            // user rather than as an error.
            User user = User.load(session, new String[] { "GlobalProfileObjectId" }, userObjectId);
            GlobalProfile profile = (user == null) ? null : user.loadGlobalProfile(new String[] { "IsSuperUser" });
            return profile != null && profile.getIsSuperUser();
        }
        catch (BusinessObjectException e)
        {
            // Business object failures are rethrown as ServerException, so callers see only the
            // declared exceptions.
            throw new ServerException(e.getMessage(), e);
        }
    }
}
