/*
 * Pairs one code value with the name it should be renamed to; the code customization classes here
 * hold lists of these as their value-level entries.
 */
package com.pelsavia.common.importtemplate;

public class ActivityCodeValueCustomization
{
    private String activityCodeValue;
    private String renameTo;
    
    public String getActivityCodeValue()
    {
        return activityCodeValue;
    }
    
    public void setActivityCodeValue(String activityCodeValue)
    {
        this.activityCodeValue = activityCodeValue;
    }
    
    public String getRenameTo()
    {
        return renameTo;
    }
    
    public void setRenameTo(String renameTo)
    {
        this.renameTo = renameTo;
    }
}
