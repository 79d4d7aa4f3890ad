/*
 * Holds the transaction, project id, WBS hierarchy and project name that one summarization run
 * passes to its summarizers and financial period checks; every value is set once by the
 * constructor, as no setters exist.
 */
package com.pelsavia.summarizer;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;

/**
 * Simple object to hold the information required by the summarization process.
 * 
 */
public class SummarizationContext
{
   private PTransaction m_transaction;

   private Integer m_projectId;

   private SummarizerWbsHierarchy m_hierarchy;

   private final String m_projectName;

   /**
    * Stores each argument as given, without null checks, so a null value shows up only when a
    * summarizer reads it.
    */
   public SummarizationContext(PTransaction transaction, Integer projectId,
      SummarizerWbsHierarchy hierarchy, String projectName)
   {
      super();
      m_transaction = transaction;
      m_projectId = projectId;
      m_hierarchy = hierarchy;
      m_projectName = projectName;
   }

   public PTransaction getTransaction()
   {
      return m_transaction;
   }

   public Integer getProjectId()
   {
      return m_projectId;
   }

   public SummarizerWbsHierarchy getHierarchy()
   {
      return m_hierarchy;
   }

   public String getProjectName()
   {
      return m_projectName;
   }
}
