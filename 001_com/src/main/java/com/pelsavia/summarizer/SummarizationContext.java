/*
 * Carries the per-project state that a summarizer needs: the transaction that batch managers
 * attach to, the project's identity and name, the WBS hierarchy whose leaf levels drive
 * summarization, and the financial template id. Every value is fixed at construction and exposed
 * only through getters.
 */
package com.pelsavia.summarizer;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;

public class SummarizationContext
{

    private PTransaction transaction;
    private Integer projectId;
    private WbsHierarchy hierarchy;
    private final String projectName;
    private String finTmplId;

    public SummarizationContext(PTransaction transaction,
                                Integer projectId,
                                WbsHierarchy hierarchy,
                                String projectName,
                                String projectFinancialTmplId)
    {
        this.transaction = transaction;
        this.projectId = projectId;
        this.hierarchy = hierarchy;
        this.projectName = projectName;
        // Stored under a shorter name than the constructor parameter, and read back through
        // getFinTmplId.
        this.finTmplId = projectFinancialTmplId;
    }

    public PTransaction getTransaction()
    {
        return this.transaction;
    }

    public Integer getProjectId()
    {
        return this.projectId;
    }

    public WbsHierarchy getHierarchy()
    {
        return this.hierarchy;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public String getFinTmplId()
    {
        return finTmplId;
    }

}
