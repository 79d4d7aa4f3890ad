package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;

/**
 * Thrown when a portfolio update selects more projects than Application.MaxProjectsInPortfolio allows.
 */
public class ProjectPortfolioExceedsLimitException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    public ProjectPortfolioExceedsLimitException(String strMessage)
    {
        // The message goes to PhoenixException as is; neither a cause nor the limit value is kept.
        super(strMessage);
    }
}
