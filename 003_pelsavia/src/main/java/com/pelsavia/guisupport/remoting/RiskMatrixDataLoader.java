package com.pelsavia.guisupport.remoting;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RiskMatrixDataStore;

import java.util.Collection;
import java.util.Properties;

/**
 * Loads a {@link RiskMatrixDataStore} via the remoting connection.
 */
public class RiskMatrixDataLoader extends GenericDataLoader {
    
    private static final long serialVersionUID = -5167600793156994910L;
    
    /**
     * Creates a data loader with the given properties.
     * 
     * @param properties properties of this loader.
     * @param loadUser loads user object if the value is <code>true</code>.
     * @param privileges privileges for the current user.
    */
    public RiskMatrixDataLoader (Properties                     properties,
                                 boolean                        loadUser, 
                                 Collection<String>             privileges) {
        super (properties, loadUser, privileges);
    }
    
    @Override
    protected DefaultRemoteDataStore getDataStore (PSessionCommands session) {
        // Only the store type changes; GenericDataLoader.load() fills this store through the same
        // steps as the base class.
        return new RiskMatrixDataStore(session);
    }
}
