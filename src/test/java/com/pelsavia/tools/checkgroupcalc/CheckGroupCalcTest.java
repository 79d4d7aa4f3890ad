package com.pelsavia.tools.checkgroupcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds a BODef tree (schema XML and a compiled CE class) under a temporary root and checks that
 * only fields with both a non-empty calc_ method and a GroupCalc element are reported.
 */
public class CheckGroupCalcTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Layout the tool reads: schema XML under conf/schema/bo and classes under BODef/classes.
     * Task.xml pairs with class com.pelsavia.bo.rules.calc.TaskCE.
     */
    private File buildRoot() throws Exception
    {
        File root = tmp.getRoot();
        File schema = new File(root, "pv/projects/bre/BODef/conf/schema/bo");
        File classes = new File(root, "pv/projects/bre/BODef/classes");
        File src = new File(root, "src/com/pelsavia/bo/rules/calc");
        assertTrue(schema.mkdirs() && classes.mkdirs() && src.mkdirs());
        // Cost has a GroupCalc and a calc body, so it is reported. Empty has a GroupCalc but an
        // empty calc method, and Plain has a calc method but no GroupCalc, so neither is reported.
        Files.write(new File(schema, "Task.xml").toPath(), ("<BO><Fields>"
            + "<Field><Name>Cost</Name><GroupCalc>sum</GroupCalc></Field>"
            + "<Field><Name>Empty</Name><GroupCalc>sum</GroupCalc></Field>"
            + "<Field><Name>Plain</Name></Field>"
            + "</Fields></BO>").getBytes(StandardCharsets.UTF_8));
        // Not an .xml file, so its GroupCalc must not add a class.
        Files.write(new File(schema, "Notes.txt").toPath(), "<GroupCalc/>".getBytes(StandardCharsets.UTF_8));
        File java = new File(src, "TaskCE.java");
        Files.write(java.toPath(), ("package com.pelsavia.bo.rules.calc;\n"
            + "public class TaskCE {\n"
            + "  int v;\n"
            + "  public void calc_Cost() { v = v + 1; }\n"
            + "  public void calc_Empty() { }\n"
            + "  public void calc_Plain() { v = 2; }\n"
            + "}\n").getBytes(StandardCharsets.UTF_8));
        // The class is compiled for real because an empty calc body is judged from its bytecode.
        // This returns null on a runtime with no compiler.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // 0 is javac's success code.
        assertEquals(0, javac.run(null, null, null, "-d", classes.getPath(), java.getPath()));
        return root;
    }

    @Test
    public void reportsOnlyNonEmptyCalcMethodsThatAlsoHaveGroupCalc() throws Exception
    {
        File root = buildRoot();
        // main prints to System.out. The output is captured and the stream put back in finally, so
        // later tests print normally.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            CheckGroupCalc.main(new String[] { root.getPath() });
        }
        finally
        {
            System.setOut(old);
        }
        // Exactly one line is expected: Empty and Plain must print nothing.
        assertEquals("CGC:==> Field com.pelsavia.bo.rules.calc.TaskCE:Cost has a calc method and a <GroupCalc> element.",
            out.toString("UTF-8").trim());
    }

    @Test
    public void schemaAndCalcMethodsAreReadPerClass() throws Exception
    {
        File root = buildRoot();
        Map<String, java.util.Set<String>> gc = CheckGroupCalc.getGroupCalcs(
            root.getPath() + "/pv/projects/bre/BODef/conf/schema/bo/");
        assertEquals(Collections.singleton("com.pelsavia.bo.rules.calc.Task"), gc.keySet());
        // Two fields here: Cost and Empty. Plain has no GroupCalc.
        assertEquals(2, gc.get("com.pelsavia.bo.rules.calc.Task").size());
        Map<String, List<String>> calcs = CheckGroupCalc.getCalcMethods(
            root.getPath() + "/pv/projects/bre/BODef/classes/", gc.keySet());
        List<String> fields = calcs.get("com.pelsavia.bo.rules.calc.Task");
        // Sorted because the order of methods read from the class is not fixed. Plain is listed
        // and Empty is not: the calc methods are read without regard to GroupCalc.
        Collections.sort(fields);
        assertEquals(Arrays.asList("Cost", "Plain"), fields);
    }

    @Test
    public void schemaFileWithoutCalcClassIsSkipped() throws Exception
    {
        File root = buildRoot();
        // Other.xml has no OtherCE class, so it must be skipped rather than make the lookup fail.
        Files.write(new File(root, "pv/projects/bre/BODef/conf/schema/bo/Other.xml").toPath(),
            "<BO><Fields><Field><Name>Cost</Name><GroupCalc>sum</GroupCalc></Field></Fields></BO>"
                .getBytes(StandardCharsets.UTF_8));
        Map<String, java.util.Set<String>> gc = CheckGroupCalc.getGroupCalcs(
            root.getPath() + "/pv/projects/bre/BODef/conf/schema/bo/");
        Map<String, List<String>> calcs = CheckGroupCalc.getCalcMethods(
            root.getPath() + "/pv/projects/bre/BODef/classes/", gc.keySet());
        assertEquals(Collections.singleton("com.pelsavia.bo.rules.calc.Task"), calcs.keySet());
    }
}
