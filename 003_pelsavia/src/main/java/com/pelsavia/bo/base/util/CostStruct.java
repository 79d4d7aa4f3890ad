package com.pelsavia.bo.base.util;

/**
 * Holds a set of Cost values (Base, project, detail, activity) in a structured data form.
 *
 */
public class CostStruct {

    protected double m_baseCost;
    protected double m_projectCost;
    protected double m_detailCost;
    protected double m_activityCost;

    public CostStruct(double baseCost, double projectCost, double detailCost, double activityCost) {
        m_baseCost = baseCost;
        m_projectCost = projectCost;
        m_detailCost = detailCost;
        m_activityCost = activityCost;
    }

    /**
     * @return the base value of this struct, as opposed to the Project, Detail or Activity values.
     */
    public double getBaseValue() {
        return m_baseCost;
    }

    public double getProjectCost() {
        return m_projectCost;
    }

    public double getDetailCost() {
        return m_detailCost;
    }

    public double getActivityCost() {
        return m_activityCost;
    }

    /**
     * Find the correct cost value for the given field name (suffix).
     *
     * @param fieldName field name (suffix) for a cost field, such as ActualCostLoadedP.
     *
     * @return Correct (base, project, detail or activity) cost value from this struct, based on the field name that is passed in,
     *              or base if it is not a cost field.
     */
    public double findCostForField(String fieldName) {
        // Only the last character decides, checked in the order D, A, P. Any other ending,
        // including lowercase letters or an empty name, gives the base cost. Example:
        // "ActualCostLoadedP" gives the project cost. A null name throws NullPointerException.
        if (fieldName.endsWith("D")) {
            return m_detailCost;
        }
        else if (fieldName.endsWith("A")) {
            return m_activityCost;
        }
        else if (fieldName.endsWith("P")) {
            return m_projectCost;
        }

        return m_baseCost;
    }

    /**
     * Multiply all the cost values in this struct by the factor passed in.
     *
     * @param factor multiplier to use for all costs.
     */
    public void multiply(double factor) {
        // All four values are scaled in place, so earlier getter results are not updated.
        m_baseCost *= factor;
        m_projectCost *= factor;
        m_detailCost *= factor;
        m_activityCost *= factor;
    }

    @Override
    public String toString() {
        return "CostStruct [m_baseCost=" + m_baseCost + ", m_projectCost="
                + m_projectCost + ", m_detailCost=" + m_detailCost
                + ", m_activityCost=" + m_activityCost + "]";
    }
}
