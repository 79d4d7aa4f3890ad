/*
 * Exposes the static SysServices locator through the SysServiceable interface. Every method except
 * runningAsApplet forwards its arguments unchanged to the SysServices member of the same name, so
 * the shared state, start order and failure handling are those of SysServices, and one instance
 * behaves the same as any other.
 */
package com.pelsavia.infr;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.perf.PerformanceManager;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.KeyService;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.util.Collection;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Implementation of the service locator for system services.
 * 
 */
public class SysServicesImpl implements SysServiceable
{
    /**
     * Protected, so code outside this package gets an instance through SysServicesFactory or a
     * subclass.
     */
    protected SysServicesImpl()
    {
    }

	/**
	 * The settings manager returned changes once the system starts.
	 */
	public SettingsManager getCfgMgr()
	{
		return SysServices.getCfgMgr();
	}

    /**
     * May start the system, since the static method runs init while no factory is loaded.
     */
    public QProxyObjectFactory getQProxyObjectFactory()
    {
        return SysServices.getQProxyObjectFactory();
    }
    
	/**
	 * Null until the system facade exists.
	 */
	public PerformanceManager getPerfMgr()
	{
		return SysServices.getPerfMgr();
	}
	
	public LDAPService getLDAPService( String customer_ )
	{
		return SysServices.getLDAPService( customer_ );
	}
	
	public boolean runningAsBRE()
	{
		return SysServices.runningAsBRE();
	}
	
	public boolean runningAsPS()
	{
		return SysServices.runningAsPS();
	}
	
    /**
     * Fixed false; no applet mode is handled here.
     */
    public boolean runningAsApplet()
    {
    	return false;
    }
   
    public boolean dataSourceExists( String dbOid_ )
    {
		return SysServices.dataSourceExists( dbOid_ );
	}
	
	public RegistryService getRegSvc()
	{
		return SysServices.getRegSvc();
	}
    
    public Collection<Map<String,String>>  getDBList( )
    {
    	return SysServices.getDBList( );
    }
    
    public void installDBServices( String dbOid_ )
    {
    	SysServices.installDBServices( dbOid_ );
    }
	
	public String getDBAuthMode( String dbOid_ )
		throws PhoenixException
	{
		return SysServices.getDBAuthMode( dbOid_ );
	}
	
	/**
	 * Same code as SysServices.getDBType, derived from the ordinal of the database type.
	 */
	public int getDBType( String dbOid_ )
	{
		return SysServices.getDBType( dbOid_ );
	}
	
    public DataSource getDataSource( String dbOid_ )
    {
		return SysServices.getDataSource( dbOid_ );
	}
	
    public DataSource getLongRunningDataSource( String dbOid_ )
    {
		return SysServices.getLongRunningDataSource( dbOid_ );
    }
    
    public DataSource getTransactionalDataSource( String dbOid_ )
    {
    	return SysServices.getTransactionalDataSource( dbOid_ );
    }
    
	/**
	 * Returns null, as the static method has no such pool to give.
	 */
	public DataSource getMMDataSource( String dbOid_ )
	{
		return SysServices.getMMDataSource( dbOid_ );
	}
	
	/**
	 * Cached per name in SysServices, so repeated calls with one name return the same object.
	 */
	public KeyService getNextKeyService( String className_ )
	{
		return SysServices.getNextKeyService( className_ );
	}
	
	/**
	 * Only the no-argument and two-argument message forms are exposed here.
	 */
	public String getLocalString( int msgTypeId_ )
	{
		return SysServices.getLocalString( msgTypeId_ );
	}

	public String getLocalString( int msgTypeId_, String val1_, String val2_ )
	{
		return SysServices.getLocalString( msgTypeId_, val1_, val2_ );
	}

	public void scheduleJob ( SchedulableJob job_, long delay_ )
	{
		SysServices.scheduleJob( job_, delay_ );
	}
	
	/**
	 * The logging forwards fall back to standard output inside SysServices when the logger throws.
	 */
	public void error( String msg_, Throwable t_ )
	{
		SysServices.error( msg_, t_ );
	}

	public void error( String msg_ )
	{
		SysServices.error( msg_ );
	}

	public void error( Throwable t_, String msg_ )
	{
		SysServices.error( t_, msg_ );
	}

	public void error( Throwable t_, int propKey_ )
	{
		SysServices.error( t_, propKey_ );
	}

	public void warn( String msg_, Throwable t_ )
	{
		SysServices.warn( msg_, t_ );
	}

	public void warn( String msg_ )
	{
		SysServices.warn( msg_ );
	}

	public void info( String msg_ )
	{
		SysServices.info( msg_ );
	}

	public void info( String msg_, Throwable t_ )
	{
		SysServices.info( msg_, t_ );
	}

	public void info( Throwable t_, int propKey_ )
	{
		SysServices.info( t_, propKey_ );
	}

	public void debug( String msg_ )
	{
		SysServices.debug( msg_ );
	}

	public void debug( String msg_, Throwable t_ )
	{
		SysServices.debug( msg_, t_ );
	}

    public QProxyObject getCurrentThreadJob()
    {
    	return SysServices.getCurrentThreadJob();
    }
    
	/**
	 * Once the queue factory is loaded, including by runningAsBRE or runningAsPS, this starts
	 * nothing.
	 */
	public void init()
		throws PhoenixException
	{
		SysServices.init();
	}
}
