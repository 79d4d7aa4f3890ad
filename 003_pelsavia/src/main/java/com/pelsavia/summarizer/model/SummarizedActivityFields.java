package com.pelsavia.summarizer.model;

/**
 * @see SummarizedFields
 */
public interface SummarizedActivityFields extends SummarizedFields
{
}
