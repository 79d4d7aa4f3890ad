/*
 * Keeps execution log messages in an ArrayList in the order they were added; both single-message
 * forms end in the same list append, and getMessages returns that same list rather than a copy, so
 * changes made through it show in later reads.
 */
package com.pelsavia.jobsvc.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The implementation of {@code JobServiceDetailedResults}.
 */
public class JobServiceDetailedResultsImpl implements
        JobServiceDetailedResults
{
    private List<LogMessage> m_messages = new ArrayList<LogMessage>();

    /**
     * {@inheritDoc}
     */
    @Override
    public List<LogMessage> getMessages()
    {
        return m_messages;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addMessage(String key, String description)
    {
        addMessage(new LogMessage(key, description));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addMessage(LogMessage message)
    {
        m_messages.add(message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addMessages(List<LogMessage> messages)
    {
        m_messages.addAll(messages);
    }
}
