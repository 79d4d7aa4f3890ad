/*
 * Fixes the four process types, each carrying a text name, and maps a name back to its constant.
 */
package com.oracle.pgbu.core;

public enum ProcessType {
    COPY("COPY"),
    SCENARIO("SCENARIO"),
    BASELINE("BASELINE"),
    MULTIPLE("MULTIPLE");

    private String processTypeName;

    ProcessType(final String processType) {
        this.processTypeName = processType;
    }

    public String getprocessType() {
        return this.processTypeName;
    }

    /**
     * Matches exactly and case-sensitively against the stored names, so unknown or null input
     * gives null, and "copy" gives null too.
     */
    public static ProcessType getProcessType(final String processTypestr) {

        for (ProcessType processType : ProcessType.values()) {
            if (processType.processTypeName.equals(processTypestr)) {
                return processType;
            }

        }

        return null;
    }
}
