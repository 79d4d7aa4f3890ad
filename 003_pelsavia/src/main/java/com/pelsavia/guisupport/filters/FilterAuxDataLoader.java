/*
 * Loads the user-defined field types of one business object type into a new data store, using a
 * session built from the given properties on each call to load. Only types whose IsCalculated flag
 * is 'N' are fetched, ordered by label, and only their ID, label and data type are loaded. Any
 * failure is wrapped in a RemoteDataException with a localized message.
 */
package com.pelsavia.guisupport.filters;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Loads auxiliary data relating to Filters.
 */
public class FilterAuxDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 2285368652753332848L;
    // Set of properties needed to create the session.
    protected final Properties m_properties;
    private final String m_udfObjectType;

    public FilterAuxDataLoader(String udfObjectType, Properties mProperties)
    {
        m_udfObjectType = udfObjectType;
        m_properties = mProperties;
    }

    @Override
    public RemoteDataStore load()
        throws RemoteDataException
    {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
        {
            DefaultRemoteDataStore dataStore =
                new DefaultRemoteDataStore(session);
            PRequestOptions options = new PRequestOptions();

            // The two bind values fill the placeholders in order: the object type first, then the
            // IsCalculated flag.
            options.addBindParam(Types.VARCHAR, m_udfObjectType);
            options.addBindParam(Types.CHAR, 'N');

            UserDefinedFieldType[] types =
                ClientDAOFactory.getInstance().getDAO(
                    UserDefinedFieldType.class).load(
                    session,
                    "UDFTypeId,UDFTypeLabel,UDFDataType",
                    "((UDFBusinessObjectType = ?) and (IsCalculated = ?)) order by UDFTypeLabel",
                    options, null);

            dataStore.addBusinessObjects(types);

            return dataStore;
        }
        catch (Exception e)
        {
            // The original exception is kept as the cause behind the localized message.
            throw new RemoteDataException(session.getStringLocalizer()
                .getLocalString("gantt.exception.cantloaddata"), e);
        }
    }
}
