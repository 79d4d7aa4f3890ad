/*
 * Names three setting categories, each with a lowercase label that toString returns and
 * getSettingCategory maps back to the constant.
 */
package com.pelsavia.common.enm;

import com.pelsavia.common.annotations.PersistableEnum;

@PersistableEnum
public enum SettingCategoryType
{
    APPLICATION ("application"),
    SYSTEM ("system"),
    INTERNAL ("internal");
    
    String label;
    SettingCategoryType(String value)
    {
        label = value;
    }
    
    @Override
    public String toString()
    {
        return label;
    }
    
    /**
     * Searches the constants one by one for an exact, case-sensitive label match. An unknown label
     * or null returns null, so "System" gives null while "system" gives SYSTEM.
     */
    public static final SettingCategoryType getSettingCategory(String str) 
    {
        SettingCategoryType stc = null;
        
        for (SettingCategoryType t : SettingCategoryType.values()) 
        {
            if (t.label.equals(str)) {
                stc = t;
                break;
            }
        }
        
        return stc;
    }
}
