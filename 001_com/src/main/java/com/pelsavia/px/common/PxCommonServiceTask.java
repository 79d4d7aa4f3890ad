package com.pelsavia.px.common;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.infr.threadpool.ThreadPool;

/**
 *
 * Common interface to be implemented by all task come to and from the new PX Services framework
 *
 */
public interface PxCommonServiceTask extends LongRunningExecutable<PxServiceTaskResult>, Cloneable {

    /**
     * This is master thread pool set by master thread by main job executor object.
     *
     * @param threadPool The <code>ThreadPool</code>
     */
    void setThreadPool(ThreadPool threadPool);

    /**
     * This is server Settings Manager object set by master thread by main job executor object.
     *
     * @param settingsManager server Settings Manager object
     */
    void setSettingsManager(SettingsManager settingsManager);

    /**
     * Gets the task index.
     *
     * @return the task index.
     */
    int getIndex();

    /**
     * Sets the task index.
     *
     * @param index The task index to set to the task.
     */
    void setIndex(int index);

    /**
     * Returns the return value context of this Callable.
     *
     * @return the context name.
     */
    String getContext();

    /**
     * Sets the context string
     *
     * @param context The context to given to the task
     */
    void setContext(String context);

    /**
     * This is a PxServiceContext object set by master thread by main job executor object.
     *
     * @param serviceContext PxServiceContext object
     */
    void setServiceContext(PxServiceContext serviceContext);

    /**
     * This is database Id of the schema to be used within the invocation of task execute() method set by master thread by main job services.
     *
     * @param databaseId Database id of the current running schema.
     */
    void setDatabaseId(String databaseId);

    /**
     * <i><b>PMDB Internal:</b></i>
     * <p>
     * This is to set what type of data this callable task handles, plain data or hierarchical data
     *
     * @param pxDataType PxDataType type
     */
    void setPxDataType(PxDataType pxDataType);
}
