/*
 * Abstract parent of the report beans, holding a project name and a NamedCode item list stored by
 * reference as given.
 */
package com.pelsavia.report;

import java.util.List;

public abstract class ReportBase {
    
    private String projectName;
    private List<NamedCode> items;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<NamedCode> getItems() {
        return items;
    }

    public void setItems(List<NamedCode> to) {
        this.items = to;
    }

}
