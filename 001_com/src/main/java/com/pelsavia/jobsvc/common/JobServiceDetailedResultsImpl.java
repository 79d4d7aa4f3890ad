/*
 * Gathers a job run's log messages in an ArrayList, in insertion order. getMessages returns that
 * live list, so changes made through it show up here.
 */
package com.pelsavia.jobsvc.common;

import java.util.ArrayList;
import java.util.List;

public class JobServiceDetailedResultsImpl implements JobServiceDetailedResults
{
    private List<LogMessage> messages;

    public JobServiceDetailedResultsImpl()
    {
        messages = new ArrayList<LogMessage>();
    }

    public List<LogMessage> getMessages()
    {
        return this.messages;
    }

    public void addMessage(String key, String message)
    {
        addMessage(new LogMessage(key, message));
    }

    public void addMessage(LogMessage message)
    {
        messages.add(message);

    }

    /**
     * Appends every element in order, and a null list throws NullPointerException from addAll.
     */
    public void addMessages(List<LogMessage> messages)
    {
        this.messages.addAll(messages);
    }
}
