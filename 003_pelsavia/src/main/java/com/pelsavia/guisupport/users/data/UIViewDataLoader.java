/*
 * Builds a store of the user support data and then adds every UI view, loaded with the default UI
 * view fields and sorted by name without regard to case. When the query returns no views, the
 * store is returned with only the support data. Any exception along the way is wrapped in a
 * RemoteDataException with a localized message.
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.UIView;

import java.util.Properties;

public class UIViewDataLoader extends AbstractUsersDictionaryLoader
{

    private static final long serialVersionUID = 8670342733574032906L;

    /**
     * Create a UIViewDataLoader with the property identifiers
     * used for filtering optional UI Dictionary cache types.
     *
     * @param props  required property identifiers
     * @see DictionaryProperties
     * @see RemoteDataLoader
     * @see #load()
     */
    public UIViewDataLoader(Properties props)
    {
        super(props);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = getSession();
        try
        {
            RemoteDataStore store = loadUserSupportData();
            // No filter condition is given, only an ordering, so all UI views are requested.
            UIView[] view = ClientDAOFactory.getInstance().getDAO(
                UIView.class).load(session, AbstractUsersDictionaryLoader.DEFAULT_UIVIEW_FIELDS, "ORDER BY UPPER(UIViewName)", null);
            
            // The cast assumes loadUserSupportData returns a DefaultRemoteDataStore.
            if (view != null && view.length > 0)
                ((DefaultRemoteDataStore)store).addBusinessObjects(view);
            
            return store;
        }
        catch (Exception e)
        {
            // The same profile-load message key is used for UI view failures.
            throw new RemoteDataException(
                session.getStringLocalizer().getLocalString(
                    "users.exception.profiles.cantloaddata"), e);
        }
    }
}
