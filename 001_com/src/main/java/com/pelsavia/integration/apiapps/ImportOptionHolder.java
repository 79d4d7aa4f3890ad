/*
 * Records one import option setting: the object name it applies to, the option code, whether it
 * applies at project level, and whether unreferenced records are deleted. isFieldMatch checks a
 * holder against a partial pattern of these flags and code.
 */
package com.pelsavia.integration.apiapps;

import java.io.Serializable;

public class ImportOptionHolder implements Serializable {
    
    static final long serialVersionUID = -6666667221800780278L;
    private boolean isProjectLeve;
    private String option;
    private boolean isDeleteUnrefered;
    private String boName;
    
    
   
    public String getBoName() {
        return boName;
    }

    public void setBoName(String boName) {
        this.boName = boName;
    }

    public boolean isProjectLeve() {
        return isProjectLeve;
    }

    public void setProjectLeve(boolean isProjectLeve) {
        this.isProjectLeve = isProjectLeve;
    }


    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isDeleteUnrefered() {
        return isDeleteUnrefered;
    }

    public void setDeleteUnrefered(boolean isDeleteUnrefered) {
        this.isDeleteUnrefered = isDeleteUnrefered;
    }

    /**
     * Each argument left null is skipped, so passing null for all three matches every holder; a
     * non-null Boolean is compared with the boolean field after autoboxing. For example
     * isFieldMatch(true, "U", null) matches project-level holders with option U whatever their
     * delete flag, and fails when this holder's option is null.
     */
    public boolean isFieldMatch( Boolean isProjectLevel, String option, Boolean isDeleteUnrefered ) {
        if( isProjectLevel != null && !isProjectLevel.equals(this.isProjectLeve ) ) {
            return false;
        }
        if( option != null && !option.equals( this.option) ) {
            return false;
        }
        if( isDeleteUnrefered != null && !isDeleteUnrefered.equals(this.isDeleteUnrefered) ) {
            return false;
        }
        return true;
    }

    
    

  
}
