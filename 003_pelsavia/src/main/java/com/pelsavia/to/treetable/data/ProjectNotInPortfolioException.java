package com.pelsavia.to.treetable.data;

/**
 * Exception expected to be thrown/encountered when a project is not in the RP portfolio
 */
public class ProjectNotInPortfolioException extends Exception
{
    private static final long serialVersionUID = -5692077271813336587L;

    /**
     * Checked exception with only a message; callers must catch or declare it.
     */
    public ProjectNotInPortfolioException(String sError)
    {
        super(sError);
    }
}
