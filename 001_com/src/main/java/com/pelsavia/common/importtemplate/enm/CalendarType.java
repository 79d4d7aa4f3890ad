package com.pelsavia.common.importtemplate.enm;

/**
 * The type of a calendar in an import template, which stores the first letter of the name.
 */
public enum CalendarType
{
    GLOBAL,
    PROJECT,
    RESOURCE;

    /**
     * @param code the first letter of a type name, as the template stores it
     * @return the type, or null when no type starts with the code
     */
    public static CalendarType getCalendarTypeFromCode(String code)
    {
        // A null or empty code matches no type.
        if (code == null || code.length() == 0)
        {
            return null;
        }
        for (CalendarType type : values())
        {
            // Only the first character counts and case is ignored, so "p" and "Project" both give
            // PROJECT.
            if (type.name().charAt(0) == Character.toUpperCase(code.charAt(0)))
            {
                return type;
            }
        }
        return null;
    }
}
