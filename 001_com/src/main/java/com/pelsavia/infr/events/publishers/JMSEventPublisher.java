/*
 * Publishes business events by delegating to a SpringJMSEventPublisher, which init creates only
 * when the JMS ConnectionFactory class can be loaded. The dependencies and database id set through
 * the setters are copied onto that delegate during init, so they must be set before init is
 * called; setter calls made afterwards never reach it. When JMS is missing, or before init has
 * run, publishing and destroy silently do nothing.
 */
package com.pelsavia.infr.events.publishers;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.util.List;

/**
 * This class publishes {@link com.pelsavia.infr.events.BusinessEvent}s through a
 * {@link SpringJMSEventPublisher} when the JMS libraries are on the class path.
 */
public class JMSEventPublisher implements BusinessEventPublisher, DatabaseService {
    /**
     * Null until init finds JMS available. Every public operation checks it first, so null means
     * events are dropped.
     */
    private SpringJMSEventPublisher springJmsPublisher;
    
    private String databaseId;
    private SettingsManager settingsManager;
    private AdminMgr adminManager;
    private SQLConnectionPoolMgr sqlConnectionPoolManager;
    private ThreadPool threadPool;
    private EventingService eventingService;
    
	public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

	public void setAdminManager(AdminMgr adminManager) {
        this.adminManager = adminManager;
    }

	public void setSqlConnectionPoolManager(
            SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        this.sqlConnectionPoolManager = sqlConnectionPoolMgr;
    }

	public void setThreadPool(ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

	public void setEventingService(EventingService eventingService) {
		this.eventingService = eventingService;
	}

    /**
     * The delegate receives every dependency and the database id before its own init runs.
     */
    public void init() {
    	if(this.isJmsAvailable()) {
    		springJmsPublisher = new SpringJMSEventPublisher();
    		springJmsPublisher.setAdminManager(adminManager);
    		springJmsPublisher.setEventingService(eventingService);
    		springJmsPublisher.setSettingsManager(settingsManager);
    		springJmsPublisher.setSqlConnectionPoolManager(sqlConnectionPoolManager);
    		springJmsPublisher.setThreadPool(threadPool);
    		springJmsPublisher.setDatabaseId(databaseId);
    		springJmsPublisher.init();
    	} else {
    		// Logged at error level rather than thrown, so application startup continues without
    		// eventing.
    		LogFactory.getLogger(JMSEventPublisher.class).error("Eventing Publishing service is not initalized as jms libraries are not present in class path");
    	}
    }
    
    public void destroy() {
    	if(null != springJmsPublisher) {
    		springJmsPublisher.destroy();
    	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void publishEvent(BusinessEvent event) {
    	// Without a delegate the event is discarded with no log entry.
    	if(null != springJmsPublisher) {
    		springJmsPublisher.publishEvent(event);
    	}
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public void publishEvents(List<BusinessEvent> events) {
		// Same guard as publishEvent: the whole list is dropped when the delegate is null.
		if(null != springJmsPublisher) {
    		springJmsPublisher.publishEvents(events);
    	}
	}

	/**
     * Checks whether the JMS connection factory class is available in the classpath.
     * 
     * @return true if the class can be loaded
     */
    private boolean isJmsAvailable() {
        try {
            // Catching NoClassDefFoundError as well means a class that is found but cannot be
            // linked also yields false instead of propagating.
            Class.forName("javax.jms.ConnectionFactory");
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError ex) {
            LogFactory
                    .getLogger(JMSEventPublisher.class)
                    .error(
                            "Unable to load JMS Connection Factory class"
                                    + "javax.jms.ConnectionFactory "
                                    + "Please make sure jms jar containing the class is on your classpath.",
                            ex);
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public void setDatabaseId(String dbId) {
		// Reaches the delegate only if called before init.
		this.databaseId = dbId;
	}

}
