package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Data loader which searches dictionary values and stores the find result
 * in the data store under the "findResult" property.
 */
public class DictionaryDeepFindDataLoader extends AbstractRemoteDataLoader
{
    private static final long                     serialVersionUID = -1931751330339530543L;

    /** the text to searched for */
    protected String                              m_searchText;

    /**
     * the field name where the searched Text should be searched for
     * 
     * @see #m_searchText
     */
    protected String                              m_searchFieldName;

    /**
     * reuse the applications session
     * 
     * @deprecated
     */
    @Deprecated
    protected PSessionCommands                    m_session        = null;

    /**
     * Set the field name that should be searched.
     * 
     * @param fieldName
     *            - the field name in the database.
     */
    public void setSearchFieldName(String fieldName)
    {
        // Set before load; subclasses hand the field and text to their queries as they are, null
        // included.
        m_searchFieldName = fieldName;
    }

    /**
     * Set the text that should be searched or find.
     * 
     * @param text
     *            - the text to search.
     */
    public void setSearchText(String text)
    {
        m_searchText = text;
    }

    /**
     * Loads the find result from the database. Subclasses provide the search;
     * this implementation returns null.
     * 
     * @return the ids found, per business object class.
     * @throws PhoenixException
     */
    protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB() throws PhoenixException
    {
        // The base result is null, which load stores unchanged under "findResult".
        return null;
    }

    /**
     * The session serves the subclasses' queries and supplies the localized message when load
     * fails.
     */
    public DictionaryDeepFindDataLoader(PSessionCommands session)
    {
        m_session = session;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        final DefaultRemoteDataStore astore = new DefaultRemoteDataStore();
        try
        {
            final Map<Class<? extends BusinessObject>, List<Integer>> findResult = getFindResultFromDB();

            // The cast accepts null; a map that is not Serializable throws ClassCastException,
            // which the catch below wraps.
            astore.setProperty("findResult", (Serializable) findResult);
        } catch (Exception e)
        {
            throw new RemoteDataException(m_session.getStringLocalizer().getLocalString(
                    "obs.exception.cantloaddata"), e);
        }
        return astore;
    }
}
