/*
 * Two fixed arrays of object type names set the import sequence for the global and project
 * portions of an XER file. When the class loads, each array is copied into a list that leaves out
 * names ending in a slash. Those lists back the membership tests isGlobal and isProjectSpecific.
 * The getters return the raw arrays or the filtered lists.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the order in which the object types of an XER file are imported, for the global and
 * the project portions. Entries ending in / are left in globalImportOrder and
 * projectImportOrder as they are, but are filtered out of getGlobalImportOrderList and
 * getProjectImportOrderList.
 */
public class XerImportOrder
{
    /**
     * Lookups below match names exactly, so "RiskType" and "risktype" are separate entries and
     * both count as global.
     */
    private static final String[] globalImportOrder =
        {
            "WBRSCAT",
            "umeasure",
            "account",
            "currtype",
            "UDFTYPE",
            "location",
            "UDFCODE",
            "costtype",
            "memotype",
            "RiskType",
            "phase",
            "fundsrc",
            "thrsparm",
            "OBS",
            "shiftper",
            "shift",
            "Calendar",
            "pcattype",
            "pcatval",
            "rcattype",
            "rcatval",
            "rolecattype",
            "rolecatval",
            "rsrccurvdata",
            "roles",
            "rolerate",
            "rolelimit",
            "rsrc",
            "rsrcrate",
            "actvtype",
            "actvcode",
            "asgnmntcattype",
            "asgnmntcatval",

            // assignment codes are global
            "RSRCRCAT",
            "ROLERCAT",
            "fintmpl",
            "findates",
            "rsrcrole",
            "risktype",
            "docstat",
            "doccatg"
        };

    /**
     * Slash-ended names keep their place here but are dropped from the list, so
     * isProjectSpecific("pcattype") is false while isGlobal("pcattype") is true. "Calendar" and
     * "actvcode" sit in both arrays, so both tests return true for them.
     */
    private static final String[] projectImportOrder =
        {
            "pcattype/",
            "pcatval/",
            "Calendar",
            "PROJWBS",
            "wbsrsrc",
            "wbsrsrc_qty",
            "budgchng",
            "wbsstep",
            "wbsmemo",
            "projthrs",
            "wbsbudg",
            "projfund",
            "ACTVTYPE",
            "actvcode",
            "TASK",
            "document",
            "TASKFDBK",
            "TASKNOTE",
            "taskdoc",
            "taskrsrc",
            "projcost",
            "taskmemo",
            "taskproc",
            "leantask",
            "taskpred",
            "taskfin",
            "rcattype/",
            "rcatval/",
            "rolecattype/",
            "rolecatval/",
            "projissu",
            "asgnmntcattype/",
            "asgnmntcatval/",
            "trsrcfin",
            "risk",
            "taskrisk",
            "riskimpact",
            "riskrsppln",
            "users",
            "projpcat",
            "asgnmntacat",
            "taskactv",
            "UDFVALUE",
            "SCHEDOPTIONS"
        };

    /**
     * These fields must stay below the arrays, because static initializers run in textual order
     * and filterImportList would otherwise receive a null array.
     */
    private static final List<String> globalImportOrderList =
        filterImportList(globalImportOrder);

    private static final List<String> projectImportOrderList =
        filterImportList(projectImportOrder);

    public static String[] getGlobalImportOrder()
    {
        // The same array instance is returned on every call, not a copy.
        return globalImportOrder;
    }

    public static String[] getProjectImportOrder()
    {
        return projectImportOrder;
    }

    public static List<String> getGlobalImportOrderList()
    {
        return globalImportOrderList;
    }

    public static List<String> getProjectImportOrderList()
    {
        return projectImportOrderList;
    }

    /**
     * "Project" and "BaselineProject" appear in neither array but are still reported as global. A
     * null name yields false, since neither list holds null and equals(null) is false.
     */
    public static boolean isGlobal(String sObjectName)
    {
        return globalImportOrderList.contains(sObjectName)
            || "Project".equals(sObjectName)
            || "BaselineProject".equals(sObjectName);
    }

    public static boolean isProjectSpecific(String sObjectName)
    {
        return projectImportOrderList.contains(sObjectName);
    }

    /**
     * Source order is preserved and an empty array gives an empty list; for example {"a/", "b"}
     * yields ["b"].
     */
    private static List<String> filterImportList(String[] importOrder)
    {
        List<String> importList = new ArrayList<String>();
        for (String name : importOrder)
        {
            if (!name.endsWith("/"))
            {
                importList.add(name);
            }
        }
        return importList;
    }
}
