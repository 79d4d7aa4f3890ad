/*
 * Holds a name and a short name; ReportBase keeps a list of these as its items.
 */
package com.pelsavia.report;

public class NamedCode {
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
