/*
 * Holds three assignment options plus NULL, each pointing by index into parallel code and
 * description arrays that getValue and getDescription read. The static block fills the lookup
 * table after the constants exist, so getTeamMemberAssignmentOption(String) can accept either form
 * regardless of case. The int overload maps positions 0 to 2. Both overloads return NULL for
 * anything unmatched.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class TeamMemberAssignmentOption extends EnumType
{
    /**
     * Each constant's position here is the index it is built with, and descriptions must keep the
     * same order. For example, index 2 gives "TMAO_RESASSN_AND_ACTOWNR" and "Resource Assignments
     * And Activity Owner".
     */
    private static final String[] codes = 
    {
        "TMAO_RESASSN", "TMAO_ACTOWNR", "TMAO_RESASSN_AND_ACTOWNR"
    };

    private static final String[] descriptions = 
    {
        "Resource Assignment", "Activity Owner", "Resource Assignments And Activity Owner"
    };

    public static final TeamMemberAssignmentOption NULL = new TeamMemberAssignmentOption(-1);  
    public static final TeamMemberAssignmentOption RESOURCEASSIGNMENT = new TeamMemberAssignmentOption(0);  
    public static final TeamMemberAssignmentOption ACTIVITYOWNER = new TeamMemberAssignmentOption(1);  
    public static final TeamMemberAssignmentOption RESOURCEASSIGNMENTANDACTIVITYOWNER = new TeamMemberAssignmentOption(2);  

    /**
     * Filled by the static block below, which runs after the constants above are created, so every
     * entry refers to a constructed constant. The keys are the lowercase codes and descriptions.
     */
    private static Map<String,TeamMemberAssignmentOption> lookup = new HashMap<String, TeamMemberAssignmentOption>();

    static
    {
        lookup.put("tmao_resassn", TeamMemberAssignmentOption.RESOURCEASSIGNMENT);  
        lookup.put("resource assignment", TeamMemberAssignmentOption.RESOURCEASSIGNMENT);  
        lookup.put("tmao_actownr", TeamMemberAssignmentOption.ACTIVITYOWNER);  
        lookup.put("activity owner", TeamMemberAssignmentOption.ACTIVITYOWNER);  
        lookup.put("tmao_resassn_and_actownr", TeamMemberAssignmentOption.RESOURCEASSIGNMENTANDACTIVITYOWNER);  
        lookup.put("resource assignments and activity owner", TeamMemberAssignmentOption.RESOURCEASSIGNMENTANDACTIVITYOWNER);  
    }

    private TeamMemberAssignmentOption(int type)
    {
        if (type >= 0 && type < codes.length)
        {
            this.index = type;
        }
    }

    @Override
    public String toString()
    {
        return this.getDescription();
    }

    @Override
    public String getValue()
    {
        if (this.index >= 0)
        {
            return codes[this.index];
        }

        return null;
    }
    
    @Override
    public String getDescription()
    {
        if (this.index >= 0)
        {
            return descriptions[this.index];
        }

        return "";
    }

    public static TeamMemberAssignmentOption getTeamMemberAssignmentOption(String sTeamMemberAssignmentOption)
    {
        TeamMemberAssignmentOption type = null;

        if (sTeamMemberAssignmentOption != null)
        {
            // Lowercasing the argument makes "Activity Owner" and "TMAO_ActOwnr" both resolve to
            // ACTIVITYOWNER. Null or unmatched text becomes NULL below.
            type = (TeamMemberAssignmentOption)lookup.get(sTeamMemberAssignmentOption.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static TeamMemberAssignmentOption getTeamMemberAssignmentOption(int iTeamMemberAssignmentOption)
    {
        TeamMemberAssignmentOption type = null;

        // These case numbers must stay equal to the index each constant is built with. Any other
        // value, including a negative one, reaches default and becomes NULL.
        switch (iTeamMemberAssignmentOption)
        {
            case 0:
                type = RESOURCEASSIGNMENT;
                break;
            case 1:
                type = ACTIVITYOWNER;
                break;
            case 2:
                type = RESOURCEASSIGNMENTANDACTIVITYOWNER;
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

    public static String[] getEnumValues()
    {
        // Copies into a fresh array, so a caller editing the result leaves the private codes
        // unchanged. The order matches the constants' indexes.
        String[] fields = new String[codes.length];

        System.arraycopy(codes, 0, fields, 0, codes.length);

        return fields;
    }

    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];

        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);

        return fields;
    }



}
