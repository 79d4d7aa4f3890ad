/*
 * Pairs a step name with its status. Equality and the hash code use only the step name, so two
 * records for the same step with different statuses count as equal in a set.
 */
package com.oracle.pgbu.core;

public class StepStatus {

    private String stepName;
    private StepStatusType status;

    public String getStepName() {
        return this.stepName;
    }

    public void setStepName(final String stepName) {
        this.stepName = stepName;
    }

    public StepStatusType getStatus() {
        return this.status;
    }

    public void setStatus(final StepStatusType status) {
        this.status = status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof StepStatus)) {
            return false;
        }

        // A status with no name equals only itself, through the identity check above.
        if (this.stepName == null) {
            return false;
        }

        StepStatus stepStatus = (StepStatus) object;
        return this.stepName.equals(stepStatus.getStepName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return this.stepName.hashCode();
    }

}
