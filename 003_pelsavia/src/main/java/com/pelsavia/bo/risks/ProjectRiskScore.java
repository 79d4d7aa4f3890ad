package com.pelsavia.bo.risks;

/**
 * ProjectRiskScore
 *
 * <p>
 * <b>{@literal @}description</b>  <p/>
 *   Represents a project's risk score
 *   <br>
 * </p>
 *
 */
public interface ProjectRiskScore
{
    /**
     * Returns the project risk score.
     *
     * @param fraction
     *            the fraction to compute the score
     * @return the project risk score
     */
    public int getProjectRiskScore(Integer fraction);
}
