/*
 * Holds an enterprise summary record: a name, the last summarization timestamp and the latest
 * project summarization timestamp, with plain accessors.
 */
package com.pelsavia.summarizer;

import java.sql.Timestamp;

public class EnterpriseSummaryInfo
{
    private String name;
    private Timestamp maxProjectSumDate;
    private Timestamp lastSumDate;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Timestamp getMaxProjectSumDate()
    {
        return maxProjectSumDate;
    }

    public void setMaxProjectSumDate(Timestamp maxProjectSumDate)
    {
        this.maxProjectSumDate = maxProjectSumDate;
    }

    public Timestamp getLastSumDate()
    {
        return lastSumDate;
    }

    public void setLastSumDate(Timestamp lastSumDate)
    {
        this.lastSumDate = lastSumDate;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null", e.g. name "Alpha" with no dates gives "Alpha last
        // summarization date:null last Project Summarization date:null".
        return name + " last summarization date:" + lastSumDate + " last Project Summarization date:"+maxProjectSumDate;
    }
}
