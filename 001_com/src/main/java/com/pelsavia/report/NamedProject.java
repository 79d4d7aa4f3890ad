/*
 * Pairs a project's full name with a short name, two mutable strings set and read independently
 * with no validation.
 */
package com.pelsavia.report;

public class NamedProject {
    private String name;
    private String shortName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
