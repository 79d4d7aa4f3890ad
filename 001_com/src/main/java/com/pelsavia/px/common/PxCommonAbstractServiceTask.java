package com.pelsavia.px.common;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.px.arbiter.PxProjectArbiterServiceTaskImpl;
import com.pelsavia.px.log.PxServiceTaskLogger;
import com.pelsavia.px.util.PxServiceLoggerUtil;

/**
 *
 * Abstract PxCommonServiceTask class contains logical components for common task.
 *
 * The purpose of this class is to have for both SQL task and regular task
 *
 */
public abstract class PxCommonAbstractServiceTask implements LogContentSupplier, PxCommonServiceTask, PxServiceTaskLogger {

    /**
     * The index of the task.
     */
    protected int index;
    /**
     * The context string for the task.
     */
    protected String context;
    protected ThreadPool threadPool;
    protected SettingsManager settingsManager;
    protected String databaseId;
    protected PxServiceContext serviceContext;
    /**
     * Defaults to GENERAL; only HIERARCHICAL skips updating the global safety date in
     * PxAbstractServiceTask.
     */
    protected PxDataType pxDataType = PxDataType.GENERAL;

    /**
     * Builds messages as "[index] context(SQL): msg" or "(BRE)" for all other tasks, for example
     * "[3] Projects(BRE): started".
     */
    private String formatLogMessage(String msg) {
        StringBuilder formattedMsg = new StringBuilder();
        formattedMsg.append("[");
        formattedMsg.append(index);
        formattedMsg.append("] ");
        formattedMsg.append(context);
        // The arbiter task is listed by name because it runs SQL but is checked separately from
        // PxServiceSqlTaskImpl.
        boolean isSqlTask = (this instanceof PxServiceSqlTaskImpl) || (this instanceof PxProjectArbiterServiceTaskImpl);
        if (isSqlTask)
            formattedMsg.append("(SQL)");
        else
            formattedMsg.append("(BRE)");
        formattedMsg.append(": ");
        formattedMsg.append(msg);
        return formattedMsg.toString();
    }

    /**
     * {@inheritDoc}
     */
    public void logDebug(Class<?> objClass, String debugMsg) {
        // All logging requires serviceContext to be set first; before that these methods throw
        // NullPointerException.
        PxServiceLoggerUtil.logDebug(serviceContext.getLogger(), serviceContext.getJobServiceResult(),
                                     "TASK", objClass, formatLogMessage(debugMsg));
    }

    /**
     * {@inheritDoc}
     */
    public void logInfo(Class<?> objClass, String infoMsg) {
        PxServiceLoggerUtil.logInfo(serviceContext.getLogger(), serviceContext.getJobServiceResult(),
                                    "TASK", objClass, formatLogMessage(infoMsg));
    }

    /**
     * {@inheritDoc}
     */
    public void logWarning(Class<?> objClass, String infoMsg) {
        PxServiceLoggerUtil.logWarning(serviceContext.getLogger(), serviceContext.getJobServiceResult(),
                                       "TASK", objClass, formatLogMessage(infoMsg));
    }

    /**
     * {@inheritDoc}
     */
    public void logError(Class<?> objClass, String errorMsg, Throwable t) {
        PxServiceLoggerUtil.logError(serviceContext.getLogger(), serviceContext.getJobServiceResult(),
                                     "TASK", objClass, formatLogMessage(errorMsg), t);
    }

    /**
     * This is master thread pool set by master thread by main job executor object.
     *
     * @param threadPool The <code>ThreadPool</code>
     */
    public void setThreadPool(ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    /**
     * This is server Settings Manager object set by master thread by main job executor object.
     *
     * @param settingsManager server Settings Manager object
     */
    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    /**
     * This is database Id of the schema to be used within the invocation of task <code>execute()</code> method set by master thread by main job services.
     *
     * @param databaseId Database id of the current running schema.
     */
    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    public void setServiceContext(PxServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * Returns the return value context of this Callable.
     *
     * @return the context name.
     */
    public String getContext() {
        return context;
    }

    /**
     * Sets the context string
     *
     * @param context The context to given to the task
     */
    public void setContext(String context) {
        this.context = context;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * <i><b>PMDB Internal:</b></i>
     * <p>
     * This is to set what type of data this callable task handles, plain data or hierarchical data
     *
     * @param pxDataType PxDataType value
     */
    public void setPxDataType(PxDataType pxDataType) {
        this.pxDataType = pxDataType;
    }

    public long delay() {
        return 0;
    }

    public boolean reschedule() {
        return false;
    }

    /**
     * This is a shallow copy, so the copy shares threadPool, settingsManager and serviceContext
     * with the original.
     */
    public Object clone() {
        PxCommonAbstractServiceTask obj = null;
        try {
            obj = (PxCommonAbstractServiceTask) super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
            // not thrown because the task is Cloneable
        }
        // Returns null only if cloning were refused, which the Cloneable interface of this type
        // rules out.
        return obj;
    }

    public String getLogContent() {
        // Returns an empty string when no database id is set, so the log carries no "DB Id" label.
        return this.databaseId == null ? "" : " DB Id: " + this.databaseId;
    }
}
