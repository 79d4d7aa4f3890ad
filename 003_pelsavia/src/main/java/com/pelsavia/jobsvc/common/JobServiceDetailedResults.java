package com.pelsavia.jobsvc.common;

import java.util.List;

/**
 * Stores information about a job service execution as a list of
 * {@code LogMessage}s.
 */
public interface JobServiceDetailedResults
{
    /**
     * Returns the collection of {@code LogMessage}s that contain the
     * details (execution log for the job service).
     */
    List<LogMessage> getMessages();

    /**
     * Adds an entry into the execution log.
     *
     * @param key the key of the message as it will be displayed in the log.
     * @param description any additional detailed information describing the
     *                    action that is being logged.
     */
    void addMessage(String key, String description);

    /**
     * Adds an entry into the execution log.
     *
     * @param message the message that will be appended into the log.
     */
    void addMessage(LogMessage message);

    /**
     * Adds the given messages into the execution log.
     *
     * @param messages the list of messages.
     */
    void addMessages(List<LogMessage> messages);
}
