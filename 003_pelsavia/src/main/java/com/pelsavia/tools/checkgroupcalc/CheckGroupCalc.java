package com.pelsavia.tools.checkgroupcalc;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.bcel.classfile.Code;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.util.ClassPath;
import org.apache.bcel.util.Repository;
import org.apache.bcel.util.SyntheticRepository;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Command-line check that prints every field having both a non-empty calc_ method in its CE class
 * and a <GroupCalc> element in its schema file. args[0] is the root that both paths are built
 * under.
 */
public class CheckGroupCalc 
{

    public static void main(String[] args)
    {
        try
        {
            //  Get the GroupCalc definitions from the schema by field
            Map<String, Set<String>> groupCalcs = getGroupCalcs(
                args[0] + "/pv/projects/bre/BODef/conf/schema/bo/");
            
            //  Get the CE calc methods that are not empty by field
            Map<String, List<String>> calcMethods = getCalcMethods(
                args[0] + "/pv/projects/bre/BODef/classes/",
                groupCalcs.keySet());
            
            //  Check to make sure the field does not have both a calc method and a <GroupCalc> element in the schema
            Iterator<Map.Entry<String, List<String>>> clsIt = calcMethods.entrySet().iterator();
            while (clsIt.hasNext())
            {
                Map.Entry<String, List<String>> entry = clsIt.next();
                String clsName = entry.getKey();
                List<String> boMethods = entry.getValue();
                Set<String> bogcMethods = groupCalcs.get(clsName);
                
                if (bogcMethods != null)
                {
                	Iterator<String> methIt = boMethods.iterator();
                	while (methIt.hasNext())
                	{
                		String fieldName = methIt.next();
                		// Names are compared exactly, so case must match between the schema name
                		// and the method suffix.
                		if (bogcMethods.contains(fieldName))
                			System.out.println("CGC:==> Field " + clsName + "CE:" + fieldName
                					+ " has a calc method and a <GroupCalc> element.");
                	}
                }
            }
        }
        catch (Exception e) 
        {
            // Any failure, including a missing args[0] or a bad directory, is only logged. main
            // then returns normally.
            LoggerFactory.getLogger(CheckGroupCalc.class).error("", e);
        }
    }

    /**
     * Reads the schema files for GroupCalc definitions
     * 
     * @return Map, key is a business object name (class name).  Value is a set of names of fields with a <GroupCalc> element
     * @throws Exception
     */
    public static Map<String, Set<String>> getGroupCalcs(String schemaRoot) throws Exception
    {
        //  Return the GroupCalc definitions from the schema by field
        Map<String, Set<String>> groupCalcs = new TreeMap<String, Set<String>>();

        //  Use the DOM Parser to retrieve the elements from the schema document that contain the group calc definitions
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        //  Do not resolve external entities or external DTDs
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This last feature is parser-specific. A parser that does not support it makes setFeature
        // throw ParserConfigurationException.
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        File f = new File(schemaRoot);
        if (!f.exists() || !f.isDirectory())
            throw new IOException("Invalid schema directory: " + schemaRoot);
        
        //  Parse files for <GroupCalc> elements and extract the field name
        File[] files = f.listFiles();
        for (int i = 0; i < files.length; ++i)
        {
            File file = files[i];
            if (file.getName().endsWith("xml"))
            {
                Document d = db.parse(file);
                NodeList gcNodes = d.getElementsByTagName("GroupCalc");
                if (gcNodes.getLength() > 0)
                {
                    //  For each <GroupCalc> element add its field name to the field list
                    Set<String> gcFieldList = new HashSet<String>();
                    for (int j = 0; j < gcNodes.getLength(); ++j)
                    {
                        //  Go one up to get the <Field> element
                        Element gcEl = (Element)gcNodes.item(j);
                        Element fieldEl = (Element)gcEl.getParentNode();
                        // getElementsByTagName searches all descendants, and item(0) takes the
                        // first <Name> in document order.
                        NodeList nameNodes = fieldEl.getElementsByTagName("Name");
                        
                        //  There should be only one <Name> element.  Retrieve the name as a Text Node.
                        Element nameNode = (Element)nameNodes.item(0);
                        // The name is read from the first child, which must be a text node or the
                        // cast throws ClassCastException.
                        Text tn = (Text)nameNode.getFirstChild();
                        gcFieldList.add(tn.getNodeValue());
                    }

                    //  Field list is built.  File name is the module name.
                    String clsName = "com.pelsavia.bo.rules.calc." + files[i].getName();
                    // Strips the file extension. Sample.xml gives
                    // com.pelsavia.bo.rules.calc.Sample.xml, which is cut at its last dot to
                    // com.pelsavia.bo.rules.calc.Sample.
                    int lastDotPos = clsName.lastIndexOf('.');
                    clsName = clsName.substring(0, lastDotPos);
                    // TreeMap keeps class names sorted, so the report order does not depend on
                    // listFiles order.
                    groupCalcs.put(clsName, gcFieldList);
                }
            }
        }
        
        return groupCalcs;
    }
    
    /**
     * Reads the BODef classes for calc_* methods on the CE classes
     * 
     * @return Map, key is a business object name (class name).  Value is a list of field names taken from the non-empty methods that start with calc_
     * @throws Exception
     */
    public static Map<String, List<String>> getCalcMethods(String calcMethodsRoot, Set<String> classes) throws Exception
    {
        //  Create a map for storing class names and methods that start with calc_, import the classes' bytecode
        Map<String, List<String>> boCalcs = new TreeMap<String, List<String>>();
        File f = new File(calcMethodsRoot);
        if (!f.exists() || !f.isDirectory())
            throw new IOException("Invalid schema directory: " + calcMethodsRoot);
        
        // Classes are loaded from calcMethodsRoot only, through BCEL's class path lookup.
        Repository instance = SyntheticRepository.getInstance(new ClassPath(calcMethodsRoot));
        
        //  Cycle through each CE class and retrieve its methods, check each method if it starts with calc_
        //  If so, add the method to the method list
        Iterator<String> clsIt = classes.iterator();
        while (clsIt.hasNext())
        {
            //   Attempt to load the class definition
            String clsName = clsIt.next();
            // The bytecode class name is the schema class name with a CE suffix.
            JavaClass cls = null;
            try
            {
                cls = instance.loadClass(clsName + "CE");
            }
            catch (ClassNotFoundException e)
            {
                // No CE class for this schema file; it is skipped below.
            }
            if (cls == null)
                continue;
            
            List<String> fields = new ArrayList<String>();
            
            //  Get the methods for the current class and retrieve the body.  If there is only one byte, it is an unused field.
            Method[] methods = cls.getMethods();
            for (int m = 0; m < methods.length; ++m)
            {
                Method meth = methods[m];
                String methName = meth.getName();
                if (methName.startsWith("calc_"))
                {
                    Code cd = meth.getCode();
                    byte codeBytes[] = cd.getCode();
                    // A void method with an empty body compiles to a single return instruction of
                    // one byte. Anything shorter than two bytes therefore counts as an empty calc
                    // method.
                    if (codeBytes.length < 2)
                        continue;
                    
                    //  The length is greater than 1 byte, this field is used.  Add it to be checked.
                    String fieldName = methName.substring("calc_".length());
                    fields.add(fieldName);
                }
            }
            // Classes with no non-empty calc_ method are left out, so main never sees an empty
            // list.
            if (fields.size() > 0)
                boCalcs.put(clsName, fields);

            //  Clear the instance resources
            instance.clear();
        }
        
        return boCalcs;
    }
    
}
