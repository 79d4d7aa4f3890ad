/*
 * Kinds of outcome an open attempt can report, four in all.
 */
package com.pelsavia.guisupport.gantt;

public enum OpenProjectResultType
{
    PROJECTS_OPENED,
    NO_PROJECTS_OPENED,
    EXCLUSIVE_CONFLICT,
    EXCEPTION
}
