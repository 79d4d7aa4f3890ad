package com.pelsavia.bre;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.PerformanceCounter;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.tracer.Tracer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.AbstractXmlApplicationContext;
import org.w3c.dom.Document;

/**
 * Forwards each interface method to the injected delegate and sets up the global queue proxy
 * factory on init.
 */
public class SystemFacadeImpl
   implements SystemFacade, ApplicationContextAware
{
   private AdminMgr adminManager;
   private PerformanceMgr performanceManager;
   private SQLConnectionPoolMgr sqlConnectionPoolManager;
   private SettingsManager settingsManager;
   private ThreadPool threadPool;
   private Tracer tracer;
   private RegistryService registryService;
   private ProxiedUrlOpener proxiedUrlOpener;
   private MailService mailService;
   private MetaConfigProvider metaConfigProvider;
   private AbstractXmlApplicationContext xmlApplicationContext;

   /**
    * Called by the container after injection, because it reads settings through settingsManager
    * and needs threadPool.
    */
   public void init()
   {
      String qproxyName = null;

      try
      {
         // Tell the SystemFacadeFactory how to find us.
         SystemFacadeFactory.setSystemFacade(this);

         // Create the QProxy factory named in the settings.
         qproxyName =
            getStringSetting("Queue.QProxyObjectClass",
                             NullQProxyObjectFactory.class.getName());
         Class<? extends QProxyObjectFactory>  cls =
            (Class<? extends QProxyObjectFactory>)Class.forName(qproxyName);
         // The class needs a public no-argument constructor. A class that does not implement
         // QProxyObjectFactory fails at this point with a ClassCastException.
         QProxyObjectFactory.setFactory( cls.newInstance() );

         // Hand the thread pool to the QProxy factory
         QProxyObjectFactory.getFactory().setThreadPool( this.threadPool );

         LogFactory
            .getLogger( SystemFacadeImpl.class )
               .info( "System Facade initialized successfully." );
      }
      catch (Exception e)
      {
         // Any failure falls back to the null factory, so getFactory never stays unset after init.
         QProxyObjectFactory.setFactory( new NullQProxyObjectFactory() );
         LogFactory
            .getLogger( SystemFacadeImpl.class )
               .error( "System Facade failed to load using " +
                  qproxyName + " using NullQProxyObjectFactory" );
      }
   }

   public void destroy()
   {
      LogFactory
         .getLogger( SystemFacadeImpl.class )
            .info( "System facade destroyed successfully." );
   }

   public void setApplicationContext(ApplicationContext ac)
      throws BeansException
   {
      // Requires an XML-based context. Any other context type fails here with a
      // ClassCastException.
      this.xmlApplicationContext = (AbstractXmlApplicationContext)ac;
   }

   public void setMetaConfigProvider(MetaConfigProvider mcp)
   {
      this.metaConfigProvider = mcp;
   }

   public void setMailService(MailService msvc)
   {
     mailService = msvc;
   }

   public void setRegistryService( RegistryService rsvc )
   {
      this.registryService = rsvc;
   }

   public void setAdminManager(AdminMgr am)
   {
      adminManager = am;
   }

   public void setPerformanceManager(PerformanceMgr pm)
   {
      performanceManager = pm;
   }

   public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sm)
   {
      sqlConnectionPoolManager = sm;
   }

   public void setSettingsManager(SettingsManager sm)
   {
      settingsManager = sm;
   }

   public void setThreadPool(ThreadPool tp)
   {
      threadPool = tp;
   }

   public void setTracer(Tracer tracer)
   {
     this.tracer = tracer;
   }

   @Override
   public void setProxiedUrlOpener(ProxiedUrlOpener opener)
   {
      proxiedUrlOpener = opener;
   }

   /******** AdminMgr Implementation *****************************************/
   public void addDuplicatedSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.addDuplicatedSettingListener(settingName, pl);
   }

   public void addSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.addSettingListener(settingName, pl);
   }

   public void refreshConfiguration()
   {
     adminManager.refreshConfiguration();
   }

   public void removeDuplicatedSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.removeDuplicatedSettingListener(settingName, pl);
   }

   public void removeSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.removeSettingListener(settingName, pl);
   }

   /******** Performance Manager Implementation ******************************/
   public void addCounter(PerformanceCounter pc)
   {
      performanceManager.addCounter(pc);
   }

   public List<PerformanceCounter> getCounters()
   {
      return performanceManager.getCounters();
   }

   public void removeCounter(PerformanceCounter pc)
   {
      performanceManager.removeCounter(pc);
   }

   public void startScheduling()
   {
      performanceManager.startScheduling();
   }

   public void stopScheduling()
   {
      performanceManager.stopScheduling();
   }

   /******** SQLConnectionPoolMgr Implementation *****************************/
   public String getAuthenticationMode(String dbId)
   {
      return sqlConnectionPoolManager.getAuthenticationMode(dbId);
   }

   public DataSource getDataSource(String dbId)
   {
      return sqlConnectionPoolManager.getDataSource(dbId);
   }

   public DBType getDBType(String dbId)
   {
      return sqlConnectionPoolManager.getDBType(dbId);
   }

   public DataSource getLongRunningDataSource(String dbId)
   {
      return sqlConnectionPoolManager.getLongRunningDataSource(dbId);
   }

   public DataSource getTransactionalDataSource(String dbId)
   {
      return sqlConnectionPoolManager.getTransactionalDataSource(dbId);
   }

   /******** SettingsManager Implementation **********************************/

   public Map<String, String> getAttributeDuplicatedSettingMapEx( String name,
                                                                  String key,
                                                                  String value,
                                                                  String subname )
   {
      return settingsManager
         .getAttributeDuplicatedSettingMapEx(name, key, value, subname);
   }

   public Map<String, String> getAttributeNestedDuplicatedSettingMapEx( String name,
                                                                        String baseKey,
                                                                        String baseValue,
                                                                        String nestedName,
                                                                        String nestedKey,
                                                                        String nestedValue )
   {
      return settingsManager
         .getAttributeNestedDuplicatedSettingMapEx( name,
                                                    baseKey,
                                                    baseValue,
                                                    nestedName,
                                                    nestedKey,
                                                    nestedValue );
   }

   public boolean getBooleanSetting(String strSetting, boolean bDefault)
   {
      return settingsManager.getBooleanSetting(strSetting, bDefault);
   }

   public boolean getBooleanSetting(String setting)
   {
      return settingsManager.getBooleanSetting(setting);
   }

   public String getDuplicatedSetting(String strDuplicatable,
                                      String strDuplicatableID,
                                      String strDuplicatableIdVal,
                                      String strSubSetting)
   {
      return settingsManager
         .getDuplicatedSetting(strDuplicatable,
                               strDuplicatableID,
                               strDuplicatableIdVal,
                               strSubSetting);
   }

   public Map<String, String> getDuplicatedSettingMap()
   {
      return settingsManager.getDuplicatedSettingMap();
   }

   public Collection<Map<String, String>> getDuplicatedSettingMap(String name)
   {
      return settingsManager.getDuplicatedSettingMap(name);
   }

   public Map<String, String> getDuplicatedSettingMapEx( String name,
                                                         String key,
                                                         String value,
                                                         String subname )
   {
      return settingsManager.getDuplicatedSettingMapEx(name, key, value, subname);
   }

   public Set<String> getEncryptedKeys()
   {
      return settingsManager.getEncryptedKeys();
   }

   public int getIntSetting(String strSetting, int iDefault)
   {
      return settingsManager.getIntSetting(strSetting, iDefault);
   }

   public int getIntSetting(String setting)
   {
      return settingsManager.getIntSetting(setting);
   }

   public Document getSettingsDoc()
   {
      return settingsManager.getSettingsDoc();
   }

   public Map<String, String> getSingleSettingMap()
   {
      return settingsManager.getSingleSettingMap();
   }

   public String getStringSetting(String name, String strDefault)
   {
      return settingsManager.getStringSetting(name, strDefault);
   }

   public String getStringSetting(String name)
   {
      return settingsManager.getStringSetting(name);
   }

   public void refreshSettings()
   {
      settingsManager.refreshSettings();
   }

   /**************** ThreadPool implementation ***************************/
   public Executable<?> getCurrentJob()
   {
      return threadPool.getCurrentJob();
   }

   public <T> Future<T> schedule(Executable<T> job, long millisFromNow)
   {
      return threadPool.schedule(job, millisFromNow);
   }

   public <T> Future<T> schedule( Future<T> future,
                                  Executable<T> job,
                                  long millisFromNow )
   {
      return threadPool.schedule(future, job, millisFromNow);
   }

   public <T> Future<T> schedule(Executable<T>[] jobs, long millisFromNow)
   {
      return threadPool.schedule(jobs, millisFromNow);
   }

   /**************** Tracer implementation ***************************/
   public boolean isEnabled()
   {
      return tracer.isEnabled();
   }

   public void traceMsg(String msg, int channel)
   {
      tracer.traceMsg(msg, channel);
   }

   // Implementing MailService
   public void addMessage( String from,
                           String to,
                           String cc,
                           String bcc,
                           String subject,
                           String body )
      throws PhoenixException
   {
     mailService.addMessage(from, to, cc, bcc, subject, body);
   }

   //Implementing RegistryService
   public Collection<Map<String, String>> getDBList()
   {
      return registryService.getDBList();
   }

   public boolean remove( String vmid )
   {
      return registryService.remove(vmid);
   }

   //Implementing ProxiedUrlOpener
   public HttpURLConnection openUrl( URL u )
      throws IOException
   {
      return proxiedUrlOpener.openUrl(u);
   }

   // MetaConfigProvider
   public MetaCfg getMetaConfig()
   {
      return metaConfigProvider.getMetaConfig();
   }

   public void terminate()
   {
      // Closing the context also destroys this facade and every other singleton it holds.
      xmlApplicationContext.close();
   }

   public Map<String, String> getAllSettingsMap()
   {
      return settingsManager.getAllSettingsMap();
   }

   public void clearSetting(String name) {
       settingsManager.clearSetting(name);
   }
   /**
    * Returns the raw pool, unlike the schedule methods, which delegate to it.
    */
   public ThreadPool getThreadPool()
   {
      return threadPool;
   }
}
