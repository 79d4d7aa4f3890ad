package com.pelsavia.enm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The label lookups (JobType.getJobType and its kind) that jobs and stored data rely on.
 */
public class EnumLookupTest
{
    @Test
    public void everyLabelLooksUpItsOwnConstant() throws Exception
    {
        List<String> failures = new ArrayList<String>();
        int checked = 0;
        for (Class<?> cls : enumClasses())
        {
            Method lookup = labelLookup(cls);
            if (lookup == null)
            {
                continue;
            }
            for (Object constant : cls.getEnumConstants())
            {
                String label = constant.toString();
                if (label == null)
                {
                    continue;
                }
                checked++;
                Object found = lookup.invoke(null, label);
                if (found != constant)
                {
                    failures.add(cls.getSimpleName() + "." + ((Enum<?>) constant).name() + " label " + label + " gives " + found);
                }
            }
        }
        assertTrue("no lookup checked", checked > 900);
        assertEquals(failures.toString(), 0, failures.size());
    }

    @Test
    public void jobTypeLookupIgnoresCaseAndSpacesAndFallsBackToNull()
    {
        assertEquals(JobType.LEVEL, JobType.getJobType("jt level"));
        assertEquals(JobType.MONTECARLOSERVICE, JobType.getJobType("JT_MONTECARLOSERVICE"));
        assertEquals(JobType.NULL, JobType.getJobType("LEVEL"));
        assertEquals(JobType.NULL, JobType.getJobType(null));
        assertEquals(JobType.getEnumValues().length, JobType.values().length - 1);
    }

    @Test
    public void jobTypeCsvRoundTripsNamesAndMarksUnknownAsNull()
    {
        String csv = JobType.jobTypeArrayToCsv(JobType.LEVEL, JobType.NEWSCHEDULE);
        assertEquals("LEVEL,NEWSCHEDULE", csv);
        assertArrayEquals(new JobType[] {JobType.LEVEL, JobType.NEWSCHEDULE}, JobType.csvToJobTypeArray(csv));
        assertArrayEquals(new JobType[] {JobType.ETL, JobType.NULL}, JobType.csvToJobTypeArray("ETL, LEVEL"));
    }

    /** The public static lookup taking one String and giving the enum, e.g. getJobType(String). */
    private static Method labelLookup(Class<?> cls)
    {
        for (Method m : cls.getDeclaredMethods())
        {
            if (Modifier.isStatic(m.getModifiers()) && Modifier.isPublic(m.getModifiers())
                && m.getName().equals("get" + cls.getSimpleName())
                && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == String.class
                && m.getReturnType() == cls)
            {
                return m;
            }
        }
        return null;
    }

    private static List<Class<?>> enumClasses() throws Exception
    {
        File dir = new File(JobType.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File pkg = new File(dir, "com/pelsavia/enm");
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String name : pkg.list())
        {
            if (name.endsWith(".class") && !name.contains("$"))
            {
                Class<?> cls = Class.forName("com.pelsavia.enm." + name.substring(0, name.length() - 6));
                if (cls.isEnum())
                {
                    classes.add(cls);
                }
            }
        }
        return classes;
    }
}
