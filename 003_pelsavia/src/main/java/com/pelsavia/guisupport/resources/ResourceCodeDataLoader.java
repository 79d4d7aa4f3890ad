/*
 * Loads the resource codes of one code type, ordered by sequence number, into a remote data store.
 * The type is matched either by its numeric id or, when the "load_from_shortname" property is
 * true, by the type value given as text. getQueryString and getRequestOptions make the same choice
 * from m_useShortname, so the single placeholder always receives a bind value of the matching SQL
 * type. DAO errors are logged and the store is returned without codes instead of throwing.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * The <code>ResourceCodeDataLoader</code> loads {@link com.pelsavia.bo.schema.client.ResourceCode}.
 */
public class ResourceCodeDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 350513461165633646L;

    /**
     * Joined into one comma-separated field list on each load call.
     */
    private static final String[] s_defaultResourceCodeFields = new String[] {
            ResourceCodeDef.FLD_ResourceCodeName,
            ResourceCodeDef.FLD_ResourceCodeShortName,
            ResourceCodeDef.FLD_ResourceCodeId,
            ResourceCodeDef.FLD_ParentResourceCodeId,
            ResourceCodeDef.FLD_SequenceNum,
            ResourceCodeDef.FLD_ResourceCodeTypeId,
            ResourceCodeDef.FLD_ResourceCodeType,
            ResourceCodeDef.FLD_SecureCodeFlag,
            ResourceCodeDef.FLD_ParentResourceCodeId
    };    // NON-NLS

    private final String m_typeId;
    private final Properties m_props;
    private final boolean m_useShortname;

    /**
     * Constructor for ResourceCodeDataLoader.
     * @param properties properties used to create a {@link com.pelsavia.bo.base.PSessionCommands}
     * @param typeId the resource code type id
     */
    public ResourceCodeDataLoader(Properties properties, String typeId)
    {
        m_typeId = typeId;
        m_props = properties;

        // Only a String value equal to "true" in any case turns shortname mode on: "TRUE" turns it
        // on, "yes" or a missing key leaves it off, and a non-String value throws
        // ClassCastException.
        if(m_props != null && m_props.get("load_from_shortname") != null
            && Boolean.parseBoolean((String)m_props.get("load_from_shortname")))
            m_useShortname = true;
        else
            m_useShortname = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // A new session is created for each load call from the same properties.
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_props);
        DefaultRemoteDataStore rds = new DefaultRemoteDataStore(session);
        try
        {
            ResourceCode[] codes = ClientDAOFactory.getInstance().
            getDAO(ResourceCode.class).load(session,
                StrUtil.collectionToCSV(Arrays.asList(s_defaultResourceCodeFields)),
                getQueryString(), getRequestOptions(), null);
            rds.addBusinessObjects(codes);
        }
        catch(PhoenixException e)
        {
            // Only logged, so a caller sees the same result for a failed query as for a type with
            // no codes.
            LoggerFactory.getLogger(ResourceCodeDataLoader.class).error("", e);    // NON-NLS
        }
        return rds;
    }

    private PRequestOptions getRequestOptions()
    {
        PRequestOptions options = new PRequestOptions();
        // In id mode the type id must parse as an integer; "abc" or null throws
        // NumberFormatException, which escapes load because only PhoenixException is caught.
        if(m_useShortname)
            options.addBindParam(Types.VARCHAR, m_typeId);
        else
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_typeId));
        return options;
    }

    private String getQueryString()
    {
        StringBuilder bldr = new StringBuilder();
        if(m_useShortname)
            bldr.append(ResourceCodeDef.FLD_ResourceCodeType);
        else
            bldr.append(ResourceCodeDef.FLD_ResourceCodeTypeId);
        // One placeholder only, filled by the single bind parameter from getRequestOptions; rows
        // come back sorted by SequenceNum.
        bldr.append(" = ? Order By SequenceNum");    // NON-NLS
        return bldr.toString();
    }
}
