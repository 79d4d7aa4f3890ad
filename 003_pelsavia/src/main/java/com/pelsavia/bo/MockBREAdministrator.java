/*
 * Stands in for BREAdministrator with no side effects: updates and deletes do nothing, and the
 * getters return null or the unset name map.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class MockBREAdministrator implements BREAdministrator
{
    /**
     * Private and assigned nowhere in this class, so it stays null and subclasses cannot set it
     * directly.
     */
    private Map<String, String> m_names;

    /**
     * {@inheritDoc}
     */
    public Map<String, String> getConfigurationNames() throws SQLException,
            PhoenixException
    {
        return m_names;
    }

    /**
     * {@inheritDoc}
     */
    public void updateConfiguration(String strConfigName, String strConfig,
            String strVersion) throws SQLException, IOException,
            PhoenixException
    {
    }

    /**
     * {@inheritDoc}
     */
    public void deleteConfigurations(List<String> localConfigs)
            throws SQLException, PhoenixException
    {
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void ocmCollection()
    {

    }

    /**
     * Returns null whatever file and directory are passed in; callers must handle a null result.
     */
    public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException
    {
        return null;
    }

    public String getCurrentConfigurationName() throws PhoenixException
    {
        return null;
    }

}
