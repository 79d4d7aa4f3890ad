/*
 * Represents the two task kinds as fixed instances, each holding an index into parallel code and
 * description arrays. getValue reads the code and toString reads the description. The getTaskType
 * overloads turn text or an int back into one of these constants, and fall back to NULL rather
 * than null.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class TaskType extends EnumType
{
    /**
     * Declared above the constants because static fields initialize in textual order. The
     * constructor reads codes.length, so moving this array below the constants would make that
     * read fail during class loading.
     */
    private static final String[] codes = 
    {
        "TT_TASK", "TT_TASK_MILESTONE"
    };

    private static final String[] descriptions = 
    {
        "TASK", "TASK_MILESTONE"
    };

    public static final TaskType NULL = new TaskType(-1);  
    public static final TaskType TASK = new TaskType(0);  
    public static final TaskType TASK_MILESTONE = new TaskType(1);  

    private static Map<String,TaskType> lookup = new HashMap<String, TaskType>();

    static
    {
        lookup.put("tt_task", TaskType.TASK);  
        lookup.put("task", TaskType.TASK);  
        lookup.put("tt_task_milestone", TaskType.TASK_MILESTONE);  
        lookup.put("task_milestone", TaskType.TASK_MILESTONE);  
    }

    /**
     * Only an argument from 0 to codes.length-1 sets index. NULL, built with -1, keeps the index
     * it inherits from EnumType.
     */
    private TaskType(int type)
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

    public static TaskType getTaskType(String sTaskType)
    {
        TaskType type = null;

        if (sTaskType != null)
        {
            // Keys are stored lowercase, so "TT_Task" and "Task_Milestone" both match. Output from
            // getValue or toString resolves back to the same constant.
            type = (TaskType)lookup.get(sTaskType.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static TaskType getTaskType(int iTaskType)
    {
        TaskType type = null;

        // Case numbers equal the constructor argument of each constant. Any other value falls to
        // default and ends as NULL.
        switch (iTaskType)
        {
            case 0:
                type = TASK;
                break;
            case 1:
                type = TASK_MILESTONE;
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
