/*
 * Translates issue status codes between enum constants, "IS_" labels and localized text. The label
 * array is indexed by each constant's value, and the lookup map is keyed by lower-cased labels.
 * When nothing matches, getIssueStatusCode returns NULL (value -1), so callers get a constant
 * rather than Java null. The CSV format uses constant names, not labels.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum IssueStatusCode {
    
    OPEN(0),ON_HOLD(1),CLOSED(2), NULL(-1);
    
    private int value = -1;
    private static final String labels[] = new String[] {
        "IS_Open", "IS_On_Hold", 
        "IS_Closed"
        };
    /**
     * Filled once in the static block and only read afterwards; keys are labels in lower case,
     * e.g. "is_on_hold".
     */
    private static Map<String,IssueStatusCode> lookup = new HashMap<String,IssueStatusCode>();
    static {
        lookup.put("is_open", OPEN);
        lookup.put("is_on_hold",ON_HOLD);
        lookup.put("is_closed",CLOSED);
    }

    IssueStatusCode(int type) {
        if(type >=0 && type <=2) {
            value = type;
        }
    }    
   
    public String toString() {
        // NULL fails this test, so its toString is null rather than a label.
        if( value >= 0 ) {
            return labels[value];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if( value >= 0 ) {
            // For CLOSED the localizer is asked for "enm.IssueStatusCode.IS_Closed"; NULL gets an
            // empty string without a call.
            return sl.getLocalString("enm.IssueStatusCode."+labels[value].replace(' ', '_'));
        }
        return "";
    }
    
    public static IssueStatusCode getIssueStatusCode(String issueStatusCodeEnumeration) {
        IssueStatusCode type = null;
        
        if( issueStatusCodeEnumeration!= null ) {
            // Spaces become underscores before lower-casing, so "Is On Hold" resolves to ON_HOLD.
            issueStatusCodeEnumeration = issueStatusCodeEnumeration.replace(' ','_');
            type = lookup.get(issueStatusCodeEnumeration.toLowerCase(Locale.ENGLISH));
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
        // Returns a new array so callers cannot change the shared labels.
        System.arraycopy(labels,0,fields,0,labels.length);

        return (fields);
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {

        String fields[] = new String[labels.length];

        for( int i = 0; i < labels.length; i++ ) {
            fields[i] = sl.getLocalString("enm.IssueStatusCode."+labels[i].replace(' ', '_'));
        }

        return (fields);
    }
    
    public static IssueStatusCode[] csvToIssueStatusCodeArray(String csv) {
        String[] types = csv.split(",");
        IssueStatusCode[] issueStatusCodes = new IssueStatusCode[types.length];
        for(int t = 0; t<types.length; t++) {
            try {
                // Example: "OPEN,CLOSED,Open" gives OPEN, CLOSED, NULL, since valueOf is
                // case-sensitive.
                issueStatusCodes[t] = Enum.valueOf(IssueStatusCode.class, types[t]);
            }
            catch(IllegalArgumentException iae) {
                issueStatusCodes[t] = NULL;
            }
        }
        
        return issueStatusCodes;
    }
    
    public static String issueStatusCodeArrayToCsv(IssueStatusCode... enms) {
        // A null element throws NullPointerException at name(); an empty argument list yields an
        // empty string.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(IssueStatusCode issueStatusCode : enms){
            csv.append(comma);
            csv.append(issueStatusCode.name());
            comma = ",";
        }

        return csv.toString();
    }

}
