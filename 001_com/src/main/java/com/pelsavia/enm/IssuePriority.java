/*
 * Converts issue priorities between enum constants, "PT_" label strings and localized
 * descriptions. Each constant's value indexes labels for toString and getDescription, while
 * getIssuePriority resolves labels through a lower-cased map and returns NULL, value -1, for
 * anything unmatched. The CSV helpers use constant names instead, so HIGH and NULL are written as
 * "HIGH,NULL" and read back as the same two constants.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum IssuePriority {
    
    TOP(0),HIGH(1),NORMAL(2),LOW(3),LOWEST(4), NULL(-1);
    
    private int value = -1;
    /**
     * Each position must equal a constant's value, since value is used directly as the index:
     * TOP=0 gives "PT_Top".
     */
    private static final String labels[] = new String[] {
        "PT_Top", "PT_High", 
        "PT_Normal", "PT_Low", "PT_Lowest"
        };
    private static Map<String,IssuePriority> lookup = new HashMap<String,IssuePriority>();
    static {
        lookup.put("pt_top", TOP);
        lookup.put("pt_high",HIGH);
        lookup.put("pt_normal",NORMAL);
        lookup.put("pt_low",LOW);
        lookup.put("pt_lowest",LOWEST);
    }

    IssuePriority(int type) {
        // Only 0..4 are stored; NULL keeps -1, which toString and getDescription check before
        // indexing labels.
        if(type >=0 && type <=4) {
            value = type;
        }
    }    
   
    public String toString() {
        if( value >= 0 ) {
            return labels[value];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if( value >= 0 ) {
            return sl.getLocalString("enm.IssuePriority."+labels[value].replace(' ', '_'));
        }
        return "";
    }
    
    public static IssuePriority getIssuePriority(String issuePriorityEnumeration) {
        IssuePriority type = null;
        
        if( issuePriorityEnumeration!= null ) {
            issuePriorityEnumeration = issuePriorityEnumeration.replace(' ','_');
            // Locale.ENGLISH makes the lower-casing independent of the default locale, so "PT
            // High" becomes "pt_high" and maps to HIGH; constant names such as "TOP" match
            // nothing.
            type = lookup.get(issuePriorityEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if( type == null ) {
            type = NULL;
        }
        
        return type;
    }
    
    public int rawValue() {
        return value;
    }

    public static String[] getEnumValues() {
        String fields[] = new String[labels.length];
        System.arraycopy(labels,0,fields,0,labels.length);

        return (fields);
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {

        String fields[] = new String[labels.length];

        for( int i = 0; i < labels.length; i++ ) {
            fields[i] = sl.getLocalString("enm.IssuePriority."+labels[i].replace(' ', '_'));
        }

        return (fields);
    }
    
    public static IssuePriority[] csvToIssuePriorityArray(String csv) {
        String[] types = csv.split(",");
        IssuePriority[] issuePrioritys = new IssuePriority[types.length];
        for(int t = 0; t<types.length; t++) {
            try {
                // valueOf needs the exact constant name, untrimmed, so " HIGH" or "PT_High"
                // becomes NULL; a null csv fails in split.
                issuePrioritys[t] = Enum.valueOf(IssuePriority.class, types[t]);
            }
            catch(IllegalArgumentException iae) {
                issuePrioritys[t] = NULL;
            }
        }
        
        return issuePrioritys;
    }
    
    public static String issuePriorityArrayToCsv(IssuePriority... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(IssuePriority issuePriority : enms){
            csv.append(comma);
            csv.append(issuePriority.name());
            comma = ",";
        }

        return csv.toString();
    }

}
