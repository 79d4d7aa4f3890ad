/*
 * Looks up a DataSource in a remote JNDI tree as soon as the object is built, and getDataSource
 * hands out the result. A NamingException is only logged and printed, so getDataSource returns
 * null when the lookup fails.
 */
package com.oracle.pgbu.core;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class DataSourceFinder {
    static Logger logger = Logger.getLogger(DataSourceFinder.class.getName());
    private int port = 0;
    private String host = null;
    private String jndiName = null;
    private DataSource dataSource = null;
    
    
    public DataSourceFinder(String host, int port, String jndiName){
        this.port = port;
        this.host = host;
        this.jndiName = jndiName;
        lookupDataSource();
    }
    
    
    private void lookupDataSource(){
        Properties prop = new Properties();
        prop.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        prop.put(Context.PROVIDER_URL, "t3://" + host + ":"+ port );
       
        try {
            Context ctx = new InitialContext(prop);
            Object obj = ctx.lookup(jndiName);
            // Throws ClassCastException if the JNDI name is bound to something that is not a
            // DataSource.
            dataSource = (DataSource)obj;
        } catch (NamingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
    }
    
    public DataSource getDataSource(){
        return dataSource;
    }

}
