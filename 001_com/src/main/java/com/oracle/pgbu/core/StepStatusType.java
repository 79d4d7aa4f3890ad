package com.oracle.pgbu.core;

public enum StepStatusType {

    /**Represents a step that has successfully completed its action.*/
    COMPLETE("Complete"),

    /**Represents a step that has failed to successfully complete its action.*/
    FAILED("Failed");


    private String status;


    /**
     * Instantiates a new step status type.
     *
     * @param status the status
     */
    StepStatusType(String status) {
        this.status = status;
    }


    /**
     * Gets the status.
     *
     * @return the status
     */
    public String getStatus() {
        return this.status;
    }


    /**
     * Gets the step status type.
     *
     * @param status the status
     * @return the step status type
     */
    public StepStatusType getStepStatusType(String status) {

        for (StepStatusType processStatus: StepStatusType.values()) {
            if (processStatus.status.equals(status)) {
                return processStatus;
            }

        }
        return null;
    }
}
