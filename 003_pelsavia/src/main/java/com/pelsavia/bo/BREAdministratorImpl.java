package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Each method forwards to the static method of the same name on
 * com.pelsavia.bo.remotable.qproxy.BREAdministrator. The name is written out in full because this
 * package's own interface is also called BREAdministrator, so an import would clash.
 */
public class BREAdministratorImpl implements BREAdministrator
{

   /**
    * This method returns Map of Configuration list names.
    * 
    * @return Map of configuration names
    * @throws SQLException, Generic exception
    */
    public Map<String, String> getConfigurationNames() throws SQLException, PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.BREAdministrator.getConfigurationNames();
    }
    
   /**
    * This method updates the configuration.
    * 
    * @param strConfigName
    * @param strConfig
    * @param strVersion
    * @throws SQLException, IO exception, Generic Exception
    */
    public void updateConfiguration(String strConfigName, String strConfig, String strVersion)
            throws SQLException, IOException, PhoenixException 
    {
        // Name, configuration text and version are passed as given, with no validation here.
        com.pelsavia.bo.remotable.qproxy.BREAdministrator.updateConfiguration(strConfigName,strConfig,strVersion);
    }
    
   /**
    * This method deletes the given configurations.
    * 
    * @param arrLocalConfigs
    * @throws Generic exception,SQLException
    */
    public void deleteConfigurations(List<String> arrLocalConfigs) throws SQLException, PhoenixException
    {
       // The list is passed through unchanged. Empty or null lists are handled, if at all, by the
       // qproxy class.
       com.pelsavia.bo.remotable.qproxy.BREAdministrator.deleteConfigurations(arrLocalConfigs);
    }
    
   /**
    * @throws PhoenixException
    */
    public void ocmCollection() throws PhoenixException  
    {
        com.pelsavia.bo.remotable.qproxy.BREAdministrator.ocmCollection();
    }

    /**
     * This method fetches the BPMConnectorMetadata for the given connector.
     * @param connectorFile The connector file.
     * @param supportDir The support directory.
     * @throws PhoenixException
     */
    public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException
    {
        // Both paths are passed as plain strings, unresolved here.
        return com.pelsavia.bo.remotable.qproxy.BREAdministrator.getBPMConnectorMetaData(connectorFile,supportDir);
    }
    
  /**
   * Get the currently selected configuration name.
   */
    public String getCurrentConfigurationName() throws PhoenixException 
    {
        return com.pelsavia.bo.remotable.qproxy.BREAdministrator.getCurrentConfigurationName();
    }

}
