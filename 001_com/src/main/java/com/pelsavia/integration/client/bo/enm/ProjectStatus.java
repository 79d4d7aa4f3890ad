package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Project Statuses.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */
public class ProjectStatus extends EnumType
{
    /**
     * Entry i is the API code name for the instance built with type i, so order must match the
     * constants and the id switch below.
     */
    private static final String[] codeNames = {
        "WS_Planned", "WS_Open", "WS_Closed", "WS_Whatif", "WS_Requested", "WS_Template" };
    /**
     * Parallel to codeNames: descriptions[i] belongs to codeNames[i], and both arrays must stay
     * the same length.
     */
    private static final String[] descriptions = {
        "Planned", "Active", "Inactive", "What-If", "Requested", "Template" };

    /**
     * Null ProjectStatus, can be used as a place holder ProjectStatus object.
     */
    public static final ProjectStatus NULL           = new ProjectStatus(-1);

    /**
     * Planned status.
     */
    public static final ProjectStatus PLANNED        = new ProjectStatus(0);

    /**
     * Active status.
     */
    public static final ProjectStatus ACTIVE         = new ProjectStatus(1);

    /**
     * Inactive status.
     */
    public static final ProjectStatus INACTIVE       = new ProjectStatus(2);

    /**
     * What-if status.
     */
    public static final ProjectStatus WHAT_IF        = new ProjectStatus(3);

    /**
     * Requested status.
     */
    public static final ProjectStatus REQUESTED      = new ProjectStatus(4);

    /**
     * Template status.
     */
    public static final ProjectStatus TEMPLATE      = new ProjectStatus(5);

    /**
     * Keys are lower case because lookups lower-case the input first; each status is reachable by
     * its code name and by its description.
     */
    private static Map<String, ProjectStatus> nameLookup = new HashMap<String, ProjectStatus>();
    static
    {
        nameLookup.put("ws_planned", PLANNED);
        nameLookup.put("planned", PLANNED);
        nameLookup.put("ws_open", ACTIVE);
        nameLookup.put("active", ACTIVE);
        nameLookup.put("ws_closed", INACTIVE);
        nameLookup.put("inactive", INACTIVE);
        nameLookup.put("ws_whatif", WHAT_IF);
        nameLookup.put("what-if", WHAT_IF);
        nameLookup.put("ws_requested", REQUESTED);
        nameLookup.put("requested", REQUESTED);
        nameLookup.put("ws_template", TEMPLATE);
        nameLookup.put("template", TEMPLATE);
    }

    /**
     * Ids outside 0..codeNames.length-1 leave index untouched, which is how NULL (-1) gets no code
     * name or description.
     */
    private ProjectStatus(int type)
    {
        if (type >= 0 && type < codeNames.length) index = type;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }

    @Override
    public String getValue()
    {
        // NULL yields null here, whereas getDescription gives an empty string for it.
        return (index >= 0) ? codeNames[index] : null;
    }

    @Override
    public String getDescription()
    {
        return (index >= 0) ? descriptions[index] : "";
    }

    /**
     * Retrieves an instance of a ProjectStatus object based on the name of the ProjectStatus.
     */
    public static ProjectStatus getProjectStatus(String sProjectStatus)
    {
        ProjectStatus type = null;
        if (sProjectStatus != null)
        {
            // Lookup ignores case, so "WS_Open", "ws_open" and "ACTIVE" all return ACTIVE.
            type = nameLookup.get(sProjectStatus.toLowerCase());
        }
        if (type == null)
        {
            // A null, empty or unknown name never yields null; callers get the NULL placeholder
            // instead.
            type = NULL;
        }
        return type;
    }

    /**
     * Retrieves an instance of a ProjectStatus object based on the id of the ProjectStatus.
     */
    public static ProjectStatus getProjectStatus(int iProjectStatus)
    {
        ProjectStatus type = null;
        // Case numbers must equal the constructor ids, e.g. 1 gives ACTIVE whose value is
        // "WS_Open"; any other int gives NULL.
        switch (iProjectStatus)
        {
            case 0:
                type = PLANNED;
                break;

            case 1:
                type = ACTIVE;
                break;

            case 2:
                type = INACTIVE;
                break;

            case 3:
                type = WHAT_IF;
                break;

            case 4:
                type = REQUESTED;
                break;

            case 5:
                type = TEMPLATE;
                break;

            default:
                break;
        }
        if (type == null)
        {
            type = NULL;
        }
        return type;
    }

    /**
     * The static entries for all ProjectStatus objects by API code name.
     */
    public static String[] getEnumValues()
    {
        String fields[] = new String[codeNames.length];
        // A copy is returned so callers cannot alter the shared table.
        System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
        return (fields);
    }

    /**
     * The static descriptions for all ProjectStatus objects.
     */
    public static String[] getEnumDescriptions()
    {
        String fields[] = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return (fields);
    }
}
