package com.pelsavia.summarizer;

import com.pelsavia.summarizer.error.SummaryStatus;

/**
 * Interface for classes that do actual summarization of project/EPS data. This process might involve
 * simple aggregation or filtering.
 * 
 */
public interface DataSummarizer
{
    /**
     * Attempt to sum up the data for this EPS/project.
     * 
     * @param context additional context information bearing on the summarization process.
     * @return the results of the summarization process
     */
    public SummaryStatus summarize(SummarizationContext context)
    throws SummarizerException;
}
