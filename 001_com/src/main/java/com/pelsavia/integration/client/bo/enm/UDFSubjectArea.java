/*
 * Enumerates thirteen subject areas as fixed instances, each indexing parallel code and
 * description arrays. The codes often differ from the constant names, for example "TASK" for
 * ACTIVITY and "RISK" for PROJECT_RISK. A static lookup table lets either the code or the
 * description, in any case, resolve to a constant. An integer switch covers positions 0 to 12.
 * Anything unmatched becomes NULL.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class UDFSubjectArea extends EnumType
{
    /**
     * Position here is the index each constant is built with, and descriptions must keep the same
     * order. For example, index 7 pairs "TASKRSRC" with "Resource Assignment" for
     * RESOURCE_ASSIGNMENT.
     */
    private static final String[] codes =
    {
        "TASK", "PROJCOST", "TASKPROC", "PROJECT", "PROJISSU", "RISK", "RSRC", "TASKRSRC", "PROJWBS", 
        "DOCUMENT", "PROCITEM", "LEANTASK","ROLES"
    };

    /**
     * Thirteen entries, matching codes one to one. getDescription and toString read from here by
     * index.
     */
    private static final String[] descriptions =
    {
        "Activity", "Activity Expense", "Activity Step", "Project", "Project Issue", "Project Risk", 
        "Resource", "Resource Assignment", "WBS", "Work Products and Documents", "Activity Step Template Item"
        , "Lean Task",  "Roles"
    };

    public static final UDFSubjectArea NULL = new UDFSubjectArea(-1);
    public static final UDFSubjectArea ACTIVITY = new UDFSubjectArea(0);
    public static final UDFSubjectArea ACTIVITY_EXPENSE = new UDFSubjectArea(1);
    public static final UDFSubjectArea ACTIVITY_STEP = new UDFSubjectArea(2);
    public static final UDFSubjectArea PROJECT = new UDFSubjectArea(3);
    public static final UDFSubjectArea PROJECT_ISSUE = new UDFSubjectArea(4);
    public static final UDFSubjectArea PROJECT_RISK = new UDFSubjectArea(5);
    public static final UDFSubjectArea RESOURCE = new UDFSubjectArea(6);
    public static final UDFSubjectArea RESOURCE_ASSIGNMENT = new UDFSubjectArea(7);
    public static final UDFSubjectArea WBS = new UDFSubjectArea(8);
    public static final UDFSubjectArea WORK_PRODUCTS_AND_DOCUMENTS = new UDFSubjectArea(9);
    public static final UDFSubjectArea ACTIVITY_STEP_TEMPLATE_ITEM = new UDFSubjectArea(10);
    public static final UDFSubjectArea LEAN_TASK = new UDFSubjectArea(11);
    public static final UDFSubjectArea ROLES = new UDFSubjectArea(12);

    /**
     * Keys are lowercase codes and descriptions. "PROJECT"/"Project" and "ROLES"/"Roles" lowercase
     * to the same text, so each of these pairs writes one key twice with the same constant, and
     * the map holds 24 keys from 26 puts.
     */
    private static Map<String,UDFSubjectArea> lookup = new HashMap<String, UDFSubjectArea>();

    static
    {
        lookup.put("task", UDFSubjectArea.ACTIVITY);
        lookup.put("activity", UDFSubjectArea.ACTIVITY);
        lookup.put("projcost", UDFSubjectArea.ACTIVITY_EXPENSE);
        lookup.put("activity expense", UDFSubjectArea.ACTIVITY_EXPENSE);
        lookup.put("taskproc", UDFSubjectArea.ACTIVITY_STEP);
        lookup.put("activity step", UDFSubjectArea.ACTIVITY_STEP);
        lookup.put("project", UDFSubjectArea.PROJECT);
        lookup.put("project", UDFSubjectArea.PROJECT);
        lookup.put("projissu", UDFSubjectArea.PROJECT_ISSUE);
        lookup.put("project issue", UDFSubjectArea.PROJECT_ISSUE);
        lookup.put("risk", UDFSubjectArea.PROJECT_RISK);
        lookup.put("project risk", UDFSubjectArea.PROJECT_RISK);
        lookup.put("rsrc", UDFSubjectArea.RESOURCE);
        lookup.put("resource", UDFSubjectArea.RESOURCE);
        lookup.put("taskrsrc", UDFSubjectArea.RESOURCE_ASSIGNMENT);
        lookup.put("resource assignment", UDFSubjectArea.RESOURCE_ASSIGNMENT);
        lookup.put("projwbs", UDFSubjectArea.WBS);
        lookup.put("wbs", UDFSubjectArea.WBS);
        lookup.put("document", UDFSubjectArea.WORK_PRODUCTS_AND_DOCUMENTS);
        lookup.put("work products and documents", UDFSubjectArea.WORK_PRODUCTS_AND_DOCUMENTS);
        lookup.put("procitem", UDFSubjectArea.ACTIVITY_STEP_TEMPLATE_ITEM);
        lookup.put("activity step template item", UDFSubjectArea.ACTIVITY_STEP_TEMPLATE_ITEM);
        lookup.put("leantask", UDFSubjectArea.LEAN_TASK);
        lookup.put("lean task", UDFSubjectArea.LEAN_TASK);
        lookup.put("roles", UDFSubjectArea.ROLES);
        lookup.put("roles", UDFSubjectArea.ROLES);
    }

    /**
     * Assigns index only for 0 to 12. The -1 used for NULL leaves index as inherited from
     * EnumType.
     */
    private UDFSubjectArea(int type)
    {
        if (type >= 0 && type < codes.length)
        {
            this.index = type;
        }
    }

    /**
     * Prints the description, so ACTIVITY_STEP shows "Activity Step". Passing that text to
     * getUDFSubjectArea(String) returns ACTIVITY_STEP again.
     */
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

    public static UDFSubjectArea getUDFSubjectArea(String sUDFSubjectArea)
    {
        UDFSubjectArea type = null;

        if (sUDFSubjectArea != null)
        {
            // The lowercased argument makes "TaskRsrc" and "Resource Assignment" both resolve to
            // RESOURCE_ASSIGNMENT. A null or unknown string is replaced by NULL below.
            type = lookup.get(sUDFSubjectArea.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static UDFSubjectArea getUDFSubjectArea(int iUDFSubjectArea)
    {
        UDFSubjectArea type = null;

        // Each case equals its constant's constructor index. For example, 11 returns LEAN_TASK,
        // whose code is "LEANTASK". Values outside 0 to 12 fall to default and yield NULL.
        switch (iUDFSubjectArea)
        {
            case 0:
                type = ACTIVITY;
                break;
            case 1:
                type = ACTIVITY_EXPENSE;
                break;
            case 2:
                type = ACTIVITY_STEP;
                break;
            case 3:
                type = PROJECT;
                break;
            case 4:
                type = PROJECT_ISSUE;
                break;
            case 5:
                type = PROJECT_RISK;
                break;
            case 6:
                type = RESOURCE;
                break;
            case 7:
                type = RESOURCE_ASSIGNMENT;
                break;
            case 8:
                type = WBS;
                break;
            case 9:
                type = WORK_PRODUCTS_AND_DOCUMENTS;
                break;
            case 10:
                type = ACTIVITY_STEP_TEMPLATE_ITEM;
                break;
            case 11:
                type = LEAN_TASK;
                break;
            case 12:
                type = ROLES;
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
        // Copies the codes into a new array, so the result lists them in index order and changes
        // to it leave the private array intact.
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
