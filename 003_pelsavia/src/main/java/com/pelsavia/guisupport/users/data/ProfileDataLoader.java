/*
 * Loads only the base class's user support data, switching that load on first.
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;

import java.util.Properties;

public class ProfileDataLoader  extends AbstractUsersDictionaryLoader
{
    private static final long serialVersionUID = -7784590672058824900L;

    public ProfileDataLoader (Properties props)
    {
        super(props);
    }


    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = getSession();
        try
        {
            // Setting the flag before the call means the base method's early return never applies
            // here, so the full profile and preference data is always loaded.
            setLoadUserSupportData(true);
            return  loadUserSupportData();
        }
        catch (Exception e)
        {
            throw new RemoteDataException(
                    session.getStringLocalizer()
                            .getLocalString("users.exception.profiles.cantloaddata"),
                    e);
        }
    }
}
