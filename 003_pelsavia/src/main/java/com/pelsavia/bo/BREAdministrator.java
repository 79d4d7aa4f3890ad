/*
 * Declares the configuration administration contract that BREAdministratorImpl fulfils by
 * forwarding each call to static methods. Database, I/O and PhoenixException failures are checked
 * exceptions, so every caller must handle them.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Administration of configurations, obtained through {@link BREAdministratorFactory}.
 */
public interface BREAdministrator 
{
    public Map<String, String> getConfigurationNames() throws SQLException, PhoenixException;
    
    public void updateConfiguration(String strConfigName, String strConfig, String strVersion) throws SQLException, IOException, PhoenixException;
        
    /**
     * Takes a list of names so that several configurations are removed in one call.
     */
    public void deleteConfigurations(List<String> strConfigNames) throws SQLException, PhoenixException;
    
    public void ocmCollection() throws PhoenixException;
    
    public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException;
        
    public String getCurrentConfigurationName() throws PhoenixException;
}
