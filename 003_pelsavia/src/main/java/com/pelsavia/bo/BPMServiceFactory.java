package com.pelsavia.bo;

/**
 * This factory is used to access BPMService on the server.
 *
 */
public class BPMServiceFactory {
    
    // Don't allow anyone to instantiate this class
    private BPMServiceFactory() {}    

    /**
     * Set the class used by BPMServiceFactory.
     */
    public static void setBPMService(BPMService bpmService) {
        // Replaces the instance that all later getBPMService calls return. A null argument is
        // stored as given.
        m_bpmService = bpmService;
    }

    /**
     * Get the single BPMService.
     * @return By default this initializes a BPMServiceImpl class instance 
     */
    public static BPMService getBPMService() {
        return m_bpmService;
    }
    
    /**
     * The default instance is created when the class is loaded.
     */
    private static BPMService m_bpmService = new BPMServiceImpl();
}
