/*
 * Static administration calls for stored configurations and for process connector metadata. Each
 * configuration call builds a new ConfigManipulator and a new MetaCfg, so nothing is cached
 * between calls. The collection call uses the shared AutoConfigCollectionTask instance instead,
 * and it makes every failure reach the caller as a PhoenixException after logging it.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.infr.admin.ConfigManipulator;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.srvcs.AutoConfigCollectionTask;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class BREAdministrator {

    /**
     * The private constructor leaves only the static methods usable.
     */
    private BREAdministrator(){}

    //================================================================================
    // === AutoConfig methods for: getConfigurationNames, getCurrentConfigurationName,
    //     submitDeletions, submitChanges, ocmCollection
    //================================================================================
    
    public static Map<String, String> getConfigurationNames() throws PhoenixException {
        // A fresh MetaCfg is passed in on each call, so the names map is built anew every time.
        return new ConfigManipulator().getConfigurationNames(new MetaCfg());
    }
    
    public static String getCurrentConfigurationName() throws PhoenixException {
        return new MetaCfg().getCurrentLocalCfgName();
    }
    
    public static void submitDeletions(List<String> deletedConfig) throws PhoenixException {
        // This runs the same call as deleteConfigurations further down, so a change to one should
        // also be made to the other.
        new ConfigManipulator().deleteConfigurations(deletedConfig, new MetaCfg());
    }
    
    public static void submitChanges(String configName, String config, String version) throws PhoenixException, IOException {
        // This matches updateConfiguration below, and an IOException from the manipulator is
        // passed on to the caller rather than wrapped.
        new ConfigManipulator().updateConfiguration(configName, config, version, new MetaCfg());
    }
    
    public static void ocmCollection() throws PhoenixException {
        AutoConfigCollectionTask collector = AutoConfigCollectionTask.getTheInstance();
        // A null shared instance is turned into a PhoenixException here, so doCollection is never
        // called on null.
        if (null == collector) {
            throw new PhoenixException("Unable to capture configuration because initialization of collection task had failed");
        }
        
        try {
            collector.doCollection();
        }
        catch(PhoenixException pe) {
            LoggerFactory.getLogger(BREAdministrator.class).error("Problem executing configuration capture", pe);
            // A PhoenixException is logged and then rethrown as it is, keeping its type and
            // message.
            throw pe;
        }
        catch(Exception e) {
            LoggerFactory.getLogger(BREAdministrator.class).error("Problem executing configuration capture", e);
            // Any other exception, including runtime ones, is logged and then wrapped, so callers
            // only need to handle PhoenixException.
            throw new PhoenixException("Problem executing configuration capture", e);
        }
    }
    
    //================================================================================
    // === End AutoConfig methods
    //================================================================================
    

    //================================================================================
    // === BPM Administration Processes
    //================================================================================

    public static void deleteConfigurations(List<String> deletedConfig) throws PhoenixException {
        new ConfigManipulator().deleteConfigurations(deletedConfig, new MetaCfg());
    }

    public static void updateConfiguration(String configName, String config, String version) throws PhoenixException, IOException {
        new ConfigManipulator().updateConfiguration(configName, config, version, new MetaCfg());
    }

    public static BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException {
        // Both path arguments are handed to a new ConfigManipulator, with no MetaCfg involved.
        return new ConfigManipulator().getBPMConnectorMetaData(connectorFile, supportDir);
    }

    //================================================================================
    // === End BPM Administration Methods
    //================================================================================
}
