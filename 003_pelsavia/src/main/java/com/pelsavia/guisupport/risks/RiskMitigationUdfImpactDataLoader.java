/*
 * Builds a data store that carries only the UDF field definitions of risk mitigations for a given
 * field list. load asks the risk mitigation DAO for those fields with a filter that matches no
 * rows. It collects the definitions through the OUTPUT_UDFFIELDDEFS request option rather than
 * from returned objects.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;

/**
 * Remote data loader class that loads the UDF field definitions of risk mitigation impacts.
 *
 */
public class RiskMitigationUdfImpactDataLoader extends AbstractRemoteDataLoader
{
    /**
     * The field string is later handed to the DAO unchanged, and the properties are used only to
     * open the session.
     */
    public RiskMitigationUdfImpactDataLoader(final String riskMitigationImpactUdfFields,
                                             final Properties props)
    {
        m_riskMitigationImpactUdfFields = riskMitigationImpactUdfFields;
        m_properties = props;
    }

    @Override
    public RemoteDataStore load()
        throws RemoteDataException
    {
        DefaultRemoteDataStore ds = new DefaultRemoteDataStore();

        try
        {
            UDFFieldDefs defs = new UDFFieldDefs();
            PRequestOptions udfOptions = new PRequestOptions();
            udfOptions.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

            // With a null or empty field list no session is opened and no query runs, yet an empty
            // definitions object is still stored below.
            if (!StrUtil.isEmpty(m_riskMitigationImpactUdfFields))
            {
                // A new session is created from the stored properties on each call.
                PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
                // 1=2 loads no rows; only the UDF field definitions are needed
                ClientDAOFactory.getInstance()
                    .getDAO(RiskMitigation.class)
                    .load(session, m_riskMitigationImpactUdfFields, "1=2", udfOptions, null);
            }
            ds.setUDFFieldDefs(RiskMitigation.class, defs);
        }
        catch (Exception e)
        {
            // Any failure, including session creation, reaches the caller as a RemoteDataException
            // with the cause kept.
            throw new RemoteDataException("Unable to load UDF Impacts", e);
        }

        return ds;
    }

    private final String m_riskMitigationImpactUdfFields;
    private final Properties m_properties;

    private static final long serialVersionUID = 3398939849697470525L;
}
