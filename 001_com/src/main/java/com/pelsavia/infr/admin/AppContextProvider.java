/*
 * Gives code outside Spring static access to the application context and to a separately set web
 * application context. Spring calls setApplicationContext, which stores the context and registers
 * this bean for the context-stopped event. When that event arrives, both static references are
 * cleared.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.ContextStoppedEvent;

/**
 * Keeps static references to the Spring application context and the web
 * application context; both are cleared when the context is stopped.
 */
public class AppContextProvider implements ApplicationContextAware,
        ApplicationListener<ContextStoppedEvent> {
    private static final PrimLogger  logger                  = LogFactory
                                                                     .getLogger(AppContextProvider.class);
    private static ApplicationContext applicationContext;
    private static ApplicationContext webApplicationContext;

    /**
     * Registers for the stop event only when the context is configurable; otherwise nothing clears
     * the static references.
     */
    public void setApplicationContext( ApplicationContext context )
            throws BeansException {
        logger.info( ">>>>> Setting application context" );
        AppContextProvider.applicationContext = context;
        if ( context instanceof ConfigurableApplicationContext ) {
            ( (ConfigurableApplicationContext) context )
                    .addApplicationListener( this );
        }
    }

    public static ApplicationContext getApplicationContext() {
        return AppContextProvider.applicationContext;
    }

    public static ApplicationContext getWebApplicationContext() {
        return AppContextProvider.webApplicationContext;
    }

    @Override
    public void onApplicationEvent( ContextStoppedEvent event ) {
        // After a stop, both getters return null until a context is set again.
        AppContextProvider.applicationContext = null;
        AppContextProvider.webApplicationContext = null;
    }

    /**
     * Sets the web application context.
     */
    public static void setWebApplicationContext(
            ApplicationContext webAppContext ) {

        webApplicationContext = webAppContext;
    }
}
