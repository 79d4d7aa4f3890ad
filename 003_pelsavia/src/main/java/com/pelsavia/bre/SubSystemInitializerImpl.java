package com.pelsavia.bre;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.db.SubSystemInitializer;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Creates sub system for a database.
 */
public class SubSystemInitializerImpl implements SettingsListener, SubSystemInitializer, ApplicationContextAware {

    /**
     * Admin manager.
     */
    private AdminMgr adminManager;

    /**
     * ConcurrentHashMap of DatabaseId vs. ApplicationContexts.
     */
    private ConcurrentHashMap<String, ConfigurableApplicationContext> contexts = new ConcurrentHashMap<String, ConfigurableApplicationContext>();

    /**
     * Property setter.
     *
     * @param adminManager The admin manager to set.
     */
    public void setAdminManager(AdminMgr adminManager) {
        this.adminManager = adminManager;
    }

    /**
     * Resource of the sub system configuration.
     */
    private String subSystemConfig;

    /**
     * Property setter.
     *
     * @param subSystemConfig The subSystemConfig to set.
     */
    public void setSubSystemConfig(String subSystemConfig) {
        this.subSystemConfig = subSystemConfig;
    }

    private SystemApplicationContext systemContext;


    /**
     * Init the subsystem for database.
     *
     * @param id the database instance id.
     */
    public void init(final String id) {
        // Each call builds a new child context over the shared system context; a second init with
        // the same id replaces the map entry, and the earlier context is left open.
        BREApplicationContext cap = new BREApplicationContext(this.subSystemConfig, SubSystemInitializerImpl.class, this.systemContext);
        cap.setClassLoader(SubSystemInitializerImpl.class.getClassLoader());
        (this.systemContext).addChildApplicationContext(cap);
        // The post processor must be registered before refresh, since refresh is where bean
        // definitions are processed; afterwards the databaseId would not reach the beans.
        cap.addBeanFactoryPostProcessor(new BeanFactoryPostProcessor() {
            public void postProcessBeanFactory(ConfigurableListableBeanFactory beanfactory) throws BeansException {
                String[] names = beanfactory.getBeanNamesForType(DatabaseService.class);
                for (String name : names) {
                    BeanDefinition def = beanfactory.getBeanDefinition(name);
                    // Every DatabaseService bean in this child context receives this database id
                    // as its databaseId property, so one configuration serves any number of
                    // databases.
                    def.getPropertyValues().addPropertyValue("databaseId", id);
                }
            }
        });
        cap.refresh();
        postRefresh();
        // The context is stored only after refresh succeeds, so a failed refresh leaves no entry
        // for this id.
        contexts.put(id, cap);
        //Listen to the DB instance deletion.
        this.adminManager.addDuplicatedSettingListener("Database.Instance", this);
        LogFactory.getLogger(SubSystemInitializerImpl.class).info("Sub system for database " + id + " inited.");
    }

    private void postRefresh() {
    }

    /**
     * Init the listener.
     */
    public void init() {
        LogFactory.getLogger(SubSystemInitializerImpl.class).info("Sub System Initializer initialized successfully");
    }

    /**
     * Destroy child application contexts.
     */
    public void destroy() {
        // Closes every child context still in the map, including ones already closed by a deletion
        // update.
        Collection<ConfigurableApplicationContext> contexts = this.contexts.values();
        for (ConfigurableApplicationContext cap : contexts) {
            cap.close();
        }
        LogFactory.getLogger(SubSystemInitializerImpl.class).info("Sub System Initializer destroyed successfully");
    }

    /**
     * ApplicationContextAware interface method.
     *
     * @param ac the application context.
     * @throws BeansException on exception.
     */
    public void setApplicationContext(ApplicationContext ac) throws BeansException {
        // Throws ClassCastException if the owning context is not a SystemApplicationContext, and
        // init depends on this cast.
        this.systemContext = (SystemApplicationContext) ac;
    }

    /**
     * We need to implement this method from SettingsListener
     * interface but no actions occur here.
     */
    public void updated(String settingName, int updateType) {

    }

    /**
     * Closes the sub system context of a deleted database instance.
     */
    public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {
        // 3 is the deletion update type
        if (updateType == 3) {
            // Setting ids arrive as ints but map keys are strings, so the id is converted to match
            // the key used by init.
            ConfigurableApplicationContext context = this.contexts.get(String.valueOf(id));
            if (context != null) {
                // The closed context stays in the map and is closed again by destroy.
                context.close();
            }
        }
    }
}
