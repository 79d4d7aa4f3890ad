package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DataSourceFinder {
    static PrimLogger logger = LogFactory.getLogger(DataSourceFinder.class);
    private int port = 0;
    private String host = null;
    private String jndiName = null;
    private DataSource  dataSource = null;

    public DataSourceFinder(String host, int port, String jndiName) {
        this.port = port;
        this.host = host;
        this.jndiName = jndiName;
        lookupDataSource();
    }

    private void lookupDataSource() {
        Properties prop = new Properties();
        prop.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        prop.put(Context.PROVIDER_URL, "t3://" + host + ":" + port);
        Context ctx;
        // A failed lookup is logged and printed, the finder is still built, and getDataSource
        // returns null. An object that is not a DataSource throws ClassCastException from the
        // constructor.
        try {
            ctx = new InitialContext(prop);
            Object obj = ctx.lookup(jndiName);
            this.dataSource = (DataSource)obj;
        } catch (NamingException e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }

    }

    public DataSource getDataSource() {
        return this.dataSource;
    }

}
