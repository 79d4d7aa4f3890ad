/*
 * Builds one child Spring application context per database id, loaded from the configured resource
 * and parented to the system context, and sets that id on every DatabaseService bean before the
 * context refreshes. After refresh it may register up to three singleton service beans by class
 * name, doing so only when the configuration does not define them and their ignore flag is off. It
 * then hands each service to the subSystemFacade bean through reflection and sets its database id.
 * Contexts that finish setup are kept in a map keyed by id. destroy closes them all, and a
 * "Database.Instance" update with action 3 closes a single one. init(id) needs the parent context
 * that setApplicationContext supplies, so that call must come first.
 */
package com.pelsavia.bre;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.AppContextProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.db.SubSystemInitializer;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.impexp.ImportEnterpriseDataService;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;
import com.pelsavia.infr.srvcs.impexp.ReportsJobService;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.CannotLoadBeanClassException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;

public class SubSystemInitializerImpl
   implements SettingsListener, SubSystemInitializer, ApplicationContextAware
{

   /**
    * Used only after a context is fully set up, to register this object as a listener on the
    * "Database.Instance" duplicated setting.
    */
   private AdminMgr adminManager;
   /**
    * Child contexts keyed by the id passed to init(id). An entry is added only when every setup
    * step succeeded, and a second init with the same id replaces the earlier entry.
    */
   private final ConcurrentHashMap<String, ConfigurableApplicationContext>
otherInstanceContexts =
      new ConcurrentHashMap<String, ConfigurableApplicationContext>();
   /**
    * Parent of every child context. setApplicationContext fills it with a cast, so the container's
    * context must be a SystemApplicationContext or that call throws ClassCastException.
    */
   private SystemApplicationContext parentContext;

   /**
    * Configuration handed to each child context's constructor; the same value serves every
    * database id.
    */
   private String subSystemConfig;
   /**
    * When an ignore flag is true, init(id) skips both registering and wiring the matching service;
    * all three flags default to false.
    */
   private boolean ignoreImportExportService;
   private boolean ignoreImportEnterpriseDataService;
   private boolean ignoreReportsService;

   public void setAdminManager(AdminMgr am)
   {
      this.adminManager = am;
   }

   public void setSubSystemConfig(String subSystemConfig)
   {
      this.subSystemConfig = subSystemConfig;
   }

   public void setIgnoreImportExportService(boolean bIgnore)
   {
      ignoreImportExportService = bIgnore;
   }

   public void setIgnoreImportEnterpriseDataService(boolean bIgnore)
   {
      ignoreImportEnterpriseDataService = bIgnore;
   }

   public void setIgnoreReportsService(boolean bIgnore)
   {
      ignoreReportsService = bIgnore;
   }

   @Override
   public void init(final String id)
   {
      try
      {
         // create a child application context for this database
         final BREApplicationContext cap =
            new BREApplicationContext( subSystemConfig,
                                       SubSystemInitializerImpl.class,
                                       parentContext );

         // Set before refresh so the bean factory resolves class names through the loader of this
         // class, including the class names given as strings below.
         cap.setClassLoader(SubSystemInitializerImpl.class.getClassLoader());
         parentContext.addChildApplicationContext(cap);
         // Added before refresh because post-processors run inside refresh, after definitions load
         // and before singletons are created. Every DatabaseService bean is therefore built with
         // databaseId already set.
         cap.addBeanFactoryPostProcessor(
            new BeanFactoryPostProcessor()
            {
               @Override
               public void postProcessBeanFactory(
                  ConfigurableListableBeanFactory beanfactory)
                  throws BeansException
               {
                  // The names come from bean definitions, so no bean is created here. An empty
                  // result leaves the loop doing nothing.
                  String[] names =
                     beanfactory.getBeanNamesForType(DatabaseService.class);

                  for (String name : names)
                  {
                     // addPropertyValue replaces any databaseId value the configuration already
                     // gave the bean.
                     beanfactory
                        .getBeanDefinition(name)
                           .getPropertyValues()
                              .addPropertyValue("databaseId", id);
                  }
               }
            }
         );
         // refresh does not create definitions registered after this point. Each one is created
         // lazily by its first getBean, which the reflective calls below trigger.
         cap.refresh();

         if ( !ignoreImportExportService )
         {
            // A bean of this name in the configuration takes precedence; the definition built here
            // is used only when that bean is absent.
            if ( !cap.getBeanFactory()
                  .containsBean("importProjectService") )
            {
               // The class is named as a string, so it is resolved only when the bean is first
               // created, not when this class loads.
               BeanDefinitionBuilder builder =
                  BeanDefinitionBuilder
                     .rootBeanDefinition(
                        "com.pelsavia.guiservices.impexp.ImportExportServiceImpl");
               // These references are by bean name and are resolved at creation time in this
               // context or its ancestors.
               builder.addPropertyReference(
                  "sqlConnectionPoolManager", "sqlConnectionPoolManager");
               builder.addPropertyReference("timestampService", "timestampService");
               builder.addPropertyReference("settingsManager", "settingsManager");
               builder.addPropertyReference("threadPool", "threadPool");
               // Because the scope is singleton, init runs when the bean is created and destroy
               // runs when the child context closes.
               builder.setInitMethodName("init");
               builder.setDestroyMethodName("destroy");
               builder.setScope("singleton");
               // The post-processor has already run by now, so this definition must set databaseId
               // itself.
               builder.addPropertyValue("databaseId", id);
               // The cast assumes the context's factory is a DefaultListableBeanFactory, the type
               // that offers registerBeanDefinition.
               DefaultListableBeanFactory registry =
                  (DefaultListableBeanFactory)cap.getBeanFactory();

               registry.registerBeanDefinition( "importProjectService",
                                               builder.getBeanDefinition() );
            }

            try
            {
               // Fetches or creates subSystemFacade and importProjectService, then calls
               // setImportProjectService on the facade through reflection. The facade bean must be
               // an instance of com.pelsavia.bre.SubSystemFacadeImpl, or invoke throws
               // IllegalArgumentException.
               Class.forName("com.pelsavia.bre.SubSystemFacadeImpl")
               .getMethod("setImportProjectService", new Class[]
                  { ImportExportService.class } ).invoke(
                     cap.getBeanFactory().getBean("subSystemFacade"),
                     cap.getBeanFactory()
                       .getBean("importProjectService") );

               // Sets the database id again on the service bean, this time after its init method
               // has already run during creation.
               Class.forName("com.pelsavia.guiservices.impexp.ImportExportServiceImpl")
               .getMethod("setDatabaseId", new Class[]
                  { String.class } ).invoke(
                     cap.getBeanFactory().getBean("importProjectService"),
                     id );

            }
            catch ( CannotLoadBeanClassException ex )
            {
               //nothing we can do
            }
         }
         // Same steps as the block above, for the bean named importEnterpriseData, which reaches
         // the facade through setImportEnterpriseData.
         if ( !ignoreImportEnterpriseDataService )
         {
            if ( !cap.getBeanFactory()
                  .containsBean("importEnterpriseData") )
            {
               BeanDefinitionBuilder builder =
                  BeanDefinitionBuilder
                     .rootBeanDefinition(
                        "com.pelsavia.guiservices.impexp.ImportEnterpriseDataServiceImpl");
               builder.addPropertyReference(
                  "sqlConnectionPoolManager", "sqlConnectionPoolManager");
               builder.addPropertyReference("timestampService", "timestampService");
               builder.addPropertyReference("settingsManager", "settingsManager");
               builder.addPropertyReference("threadPool", "threadPool");
               builder.setInitMethodName("init");
               builder.setDestroyMethodName("destroy");
               builder.setScope("singleton");
               builder.addPropertyValue("databaseId", id);
               DefaultListableBeanFactory registry =
                  (DefaultListableBeanFactory)cap.getBeanFactory();

               registry.registerBeanDefinition( "importEnterpriseData",
                                                builder.getBeanDefinition() );
            }

            try
            {
               Class.forName("com.pelsavia.bre.SubSystemFacadeImpl")
               .getMethod("setImportEnterpriseData", new Class[]
                  { ImportEnterpriseDataService.class } ).invoke(
                     cap.getBeanFactory().getBean("subSystemFacade"),
                     cap.getBeanFactory()
                       .getBean("importEnterpriseData") );

               Class.forName("com.pelsavia.guiservices.impexp.ImportEnterpriseDataServiceImpl")
               .getMethod("setDatabaseId", new Class[]
                  { String.class } ).invoke(
                     cap.getBeanFactory().getBean("importEnterpriseData"),
                     id );
            }
            catch ( CannotLoadBeanClassException ex )
            {
               //nothing we can do
            }
         }

         // Same steps again for reportsJobService, which reaches the facade through
         // setReportsJobService.
         if ( !ignoreReportsService )
         {
            if ( !cap.getBeanFactory()
                  .containsBean("reportsJobService") )
            {
               BeanDefinitionBuilder builder =
                  BeanDefinitionBuilder
                     .rootBeanDefinition(
                        "com.pelsavia.guiservices.reports.GenerateReportsJobServiceImpl");
               builder.addPropertyReference(
                  "sqlConnectionPoolManager", "sqlConnectionPoolManager");
               builder.addPropertyReference("timestampService", "timestampService");
               builder.addPropertyReference("settingsManager", "settingsManager");
               builder.addPropertyReference("threadPool", "threadPool");
               builder.setInitMethodName("init");
               builder.setDestroyMethodName("destroy");
               builder.setScope("singleton");
               builder.addPropertyValue("databaseId", id);
               DefaultListableBeanFactory registry =
                  (DefaultListableBeanFactory)cap.getBeanFactory();

               registry.registerBeanDefinition( "reportsJobService",
                                                builder.getBeanDefinition() );
            }

            try
            {
               // Each of these blocks absorbs only CannotLoadBeanClassException. Any other
               // reflective or bean-creation failure goes to the outer catch and ends init(id) at
               // that point.
               Class.forName("com.pelsavia.bre.SubSystemFacadeImpl")
               .getMethod("setReportsJobService", new Class[]
                  { ReportsJobService.class } ).invoke(
                     cap.getBeanFactory().getBean("subSystemFacade"),
                     cap.getBeanFactory()
                     .getBean("reportsJobService") );

               Class.forName("com.pelsavia.guiservices.reports.GenerateReportsJobServiceImpl")
               .getMethod("setDatabaseId", new Class[]
                  { String.class } ).invoke(
                     cap.getBeanFactory().getBean("reportsJobService"),
                     id );
            }
            catch ( CannotLoadBeanClassException ex )
            {
               //nothing we can do
            }
         }

         completeSetup();

         // if ok...
         otherInstanceContexts.put(id, cap);

         // Reached only when every earlier step succeeded, so it runs once for each database id
         // that is set up.
         AppContextProvider.setWebApplicationContext( cap );
         // This registration is made once per successful init(id), with this same object as the
         // listener each time.
         adminManager.addDuplicatedSettingListener("Database.Instance", this);

         LogFactory
            .getLogger(com.pelsavia.bre.SubSystemInitializerImpl.class)
               .info( "Sub system for database " + id + " inited." );
      }
      catch (Exception e)
      {
         // The exception is printed and swallowed, so the caller sees a normal return. The
         // remaining steps, including storing the context and adding the listener, are skipped.
         e.printStackTrace();
      }

   }
    private void completeSetup()
    {
    }

   /**
    * Only logs; the per-database work is done in init(String).
    */
   public void init()
   {
      LogFactory
         .getLogger( SubSystemInitializerImpl.class )
         .debug( "Sub System Initializer initialized successfully" );
   }

   /**
    * Closes every stored context, which destroys its singletons and runs the destroy methods set
    * on the registered services. The map itself is not cleared.
    */
   public void destroy()
   {
      Collection<ConfigurableApplicationContext> contexts =
         otherInstanceContexts.values();

      for ( ConfigurableApplicationContext cap : contexts )
      {
         cap.close();
      }


      LogFactory
         .getLogger( SubSystemInitializerImpl.class )
         .info( "Sub System Initializer destroyed successfully" );
   }

   @Override
   public void setApplicationContext(ApplicationContext ac)
      throws BeansException
   {
      this.parentContext = (SystemApplicationContext)ac;
   }

   @Override
   public void updated( String strDuplicatable, int serverId )
   {
   }

   /**
    * Only action 3 is handled; every other action value is ignored.
    */
   @Override
   public void updated( String strDuplicatable,
                        int action,
                        int serverId,
                        Collection<String> subElements )
   {
      if ( action == 3 )
      {
         // The lookup key is the server id as text, so serverId 7 finds a context only if init was
         // called with "7"; a missing key yields null and nothing is closed.
         ConfigurableApplicationContext context =
            otherInstanceContexts.get( String.valueOf( serverId ) );
         if ( context != null )
         {
            context.close();
         }
      }
   }

   @Override
   public void setUp()
   {
   }

}
