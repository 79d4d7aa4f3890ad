package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains constants that identify the software product corresponding to an
 * issued seat. 
 */
public class LicenseType extends EnumType
{
	/**
	 * Array position is the int form of each constant and must stay in the same order as
	 * descriptions and the switch; the short codes do not spell out their descriptions, so the two
	 * arrays must be kept aligned by position.
	 */
	private static final String[] valueNames =
	{
		"PM",
		"TS",
		"WU",
		"WEB_PM",
		"WEB_RM",
		"INT_API",
		"TS_ONLY",
		"WS",
		"STAR",
		"RDB"
	};

	private static final String[] descriptions =
	{
		"P6 Professional",
		"Team Member",
		"Portfolios",
		"Projects",
		"Resources",
		"Integration API",
		"Progress Reporter",
		"Web Services",
		"P6 Analytics",
		"Enterprise Reports"
	};

	/**
	 * Null License Type.
	 */
	public static final LicenseType NULL = new LicenseType(-1);
	
    /**
     * P6 PROFESSIONAL. 
     */
    public static final LicenseType P6_PROFESSIONAL = new LicenseType(0);

    /**
     * TEAM MEMBER. 
     */
    public static final LicenseType TEAM_MEMBER = new LicenseType(1);

    /**
     * PORTFOLIOS. 
     */
    public static final LicenseType PORTFOLIOS = new LicenseType(2);

    /**
     * PROJECTS. 
     */
    public static final LicenseType PROJECTS = new LicenseType(3);

    /**
     * RESOURCES. 
     */
    public static final LicenseType RESOURCES = new LicenseType(4);

    /**
     * INTEGRATION API. 
     */
    public static final LicenseType INTEGRATION_API = new LicenseType(5);

    /**
     * PROGRESS REPORTER. 
     */
    public static final LicenseType PROGRESS_REPORTER = new LicenseType(6);

	/**
     * WEB SERVICES. 
     */
    public static final LicenseType WEB_SERVICES = new LicenseType(7);
    
	/**
     * P6 ANALYTICS. 
     */
    public static final LicenseType P6_ANALYTICS = new LicenseType(8);
    
	/**
     * ENTERPRISE REPORTS. 
     */
    public static final LicenseType ENTERPRISE_REPORTS = new LicenseType(9);
    
    private LicenseType(int type)
    {
        super();
        // The -1 passed for NULL is rejected here, leaving the index that EnumType gives and
        // making the getters return the null forms.
        if(type >= 0 && type < valueNames.length)
            index = type;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }
    @Override
    public String getValue()
    {
        // NULL has no XML value and yields null.
        if(index >= 0)
            return valueNames[index];
        return null;
    }

    @Override
    public String getDescription()
    {
        // NULL yields an empty description, so toString on NULL gives "".
        if(index >= 0)
            return descriptions[index];
        return "";
    }
	
    /**
     * Contains the enumerated values in case-insensitive key form.
     */
    private static Map<String, LicenseType> lookupByKey  = new HashMap<String, LicenseType>();

    /**
     * Add all of the enumerated values in the list of key-value pairs above.
     * We do this so that we can look up an enum value in a case-insensitive way.
     */
    static
    {
        // Both the short code and the description are keys, in lower case; "WU" and "Portfolios"
        // both give PORTFOLIOS.
        lookupByKey.put("pm", P6_PROFESSIONAL);
        lookupByKey.put("p6 professional", P6_PROFESSIONAL);
        lookupByKey.put("ts", TEAM_MEMBER);
        lookupByKey.put("team member", TEAM_MEMBER);
        lookupByKey.put("wu", PORTFOLIOS);
        lookupByKey.put("portfolios", PORTFOLIOS);
        lookupByKey.put("web_pm", PROJECTS);
        lookupByKey.put("projects", PROJECTS);
        lookupByKey.put("web_rm", RESOURCES);
        lookupByKey.put("resources", RESOURCES);
        lookupByKey.put("int_api", INTEGRATION_API);
        lookupByKey.put("integration api", INTEGRATION_API);
        // The key "ts_only" is separate from "ts", so PROGRESS_REPORTER and TEAM_MEMBER resolve
        // apart.
        lookupByKey.put("ts_only", PROGRESS_REPORTER );
        lookupByKey.put("progress reporter", PROGRESS_REPORTER);
        lookupByKey.put("ws", WEB_SERVICES);
        lookupByKey.put("web services", WEB_SERVICES);
        lookupByKey.put("star", P6_ANALYTICS);
        lookupByKey.put("p6 analytics", P6_ANALYTICS);
        lookupByKey.put("rdb", ENTERPRISE_REPORTS);
        lookupByKey.put("enterprise reports", ENTERPRISE_REPORTS);
    }

    /**
     * Returns the LicenseType corresponding to the string value given.
     * If the License Type value given is invalid, then
     * the NULL type will be returned.
     *
     * @param sLicenseType LicenseType XML string value
     *
     * @return the LicenseType constant
     */
    public static LicenseType getLicenseType(String sLicenseType)
    {
        LicenseType type = null;

        // A null input skips the lookup and gives NULL.
        if (sLicenseType != null)
            type = lookupByKey.get(sLicenseType.toLowerCase());

        if (type == null)
            type = NULL;

        return type;
    }

    /**
     * Returns the LicenseType corresponding to the integer value given.
     * If the License Type value given is invalid, then
     * the NULL type will be returned.
     *
     * @param iLicenseType LicenseType in int form
     *
     * @return the LicenseType constant
     */
    public static LicenseType getLicenseType(int iLicenseType)
    {
        LicenseType type = null;

        // Case numbers must equal the constructor indexes 0 to 9; any other number gives NULL.
        switch (iLicenseType)
        {
            case 0: type = P6_PROFESSIONAL; break;
            case 1: type = TEAM_MEMBER; break;
            case 2: type = PORTFOLIOS; break;
            case 3: type = PROJECTS; break;
            case 4: type = RESOURCES; break;
            case 5: type = INTEGRATION_API; break;
            case 6: type = PROGRESS_REPORTER; break;
			case 7: type = WEB_SERVICES; break;
			case 8: type = P6_ANALYTICS; break;
			case 9: type = ENTERPRISE_REPORTS; break;

            default: break;
        }
        if (type == null)
            type = NULL;

        return type;
    }

    /**
     * Returns all of the enum values for this enum type.
     * The value is the XML string value. 
     * 
     * @return all of the string enum values
     */
    public static String[] getEnumValues()
    {
        // A copy keeps callers from changing the shared private names.
        String[] fields = new String[valueNames.length];
        
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        
        return fields;
    }

    /**
     * Returns all of the enum descriptions for this enum type.
     * The description is the human readable description of what the XML value string means. 
     * 
     * @return all of the enum descriptions
     */
    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];
        
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        
        return fields;
    }

}
