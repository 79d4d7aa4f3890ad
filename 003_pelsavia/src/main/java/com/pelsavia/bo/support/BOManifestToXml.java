/*
 * Writes an XML description of the business object definitions registered in BOManifest to a UTF-8
 * file whose path is the first command-line argument. The main method visits each definition
 * returned by BOManifest.getBODefs. For each one that has a key field, it emits the names and
 * table, the key field, the ODS attributes, the joins with their source and target join fields,
 * and every field definition, with enum values and descriptions fetched by reflection. Text is
 * assembled in StringBuilders through addElement and passed to one BufferedWriter. The writer is
 * closed in a finally block, and the process then exits with 0 on success or -1 on any Throwable.
 */
package com.pelsavia.bo.support;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Utility to write the BOManifest as XML.
 */
public class BOManifestToXml
{
    /**
     * Every element begins with the host's line separator, so line endings in the generated file
     * follow the platform it runs on.
     */
    private final static String LINE_SEPARATOR = System.getProperty("line.separator");
    
    /**
     * Writes the BOManifest as XML to the file named by the first argument.
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        // Declared outside the try so the finally block can close whatever writer was opened, and
        // so the exit status can be chosen after cleanup.
        BufferedWriter bw = null;
        boolean failed = false;
        
        try
        {
            // The destination path must be the first argument. With no arguments this throws, and
            // the catch below prints the error and the run exits with status -1.
            File xmlFile = new File(args[0]);
            
            
            // An existing file that cannot be deleted exits at once with a non-zero status.
            // System.exit here never returns, so the finally block does not run,
            // which is harmless because no writer is open yet.
            if ((xmlFile.exists() == true)
                &&
                (xmlFile.delete() == false))
            {
                System.err.println("ERROR: Failed to delete destination file: " + xmlFile.getCanonicalFile());            
                System.exit(-1);
            }
            
            // Printed only after the destination has been cleared, so a BEGIN line means the old
            // file is gone.
            System.out.println("BEGIN: " + BOManifestToXml.class.getSimpleName());
            
            // The writer encodes as UTF-8, matching the encoding declared in the XML header
            // written next.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(xmlFile), "UTF8"));
            
            //Add Header
            bw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            bw.write(LINE_SEPARATOR);
            // The header comment embeds the current time, so the output changes with each run even
            // when the manifest does not.
            bw.write("<!-- GENERATED: " + new Date().toString() + "  FROM: " + BOManifestToXml.class.toString() + " -->");
            bw.write(LINE_SEPARATOR);
            bw.write("<BOManifest>");
            bw.write(LINE_SEPARATOR);
            bw.write("\t<BusinessObjectDefs>");
            
            // Definitions are emitted in the order getBODefs returns them, one BusinessObjectDef
            // element per definition that passes the key-field check.
            for (BusinessObjectDef boDef : BOManifest.getBODefs())
            {
                
                int keyFieldId = boDef.getKeyFieldId();
                // -1 means the BO has no key field; such BOs are skipped
                if (keyFieldId != -1)
                {
                    // Everything up to the end of the ODS section is buffered here and written in
                    // one call, while the joins and fields below are written to the writer piece
                    // by piece.
                    StringBuilder boDefElement = new StringBuilder();
                    boDefElement.append(LINE_SEPARATOR);
                    boDefElement.append(LINE_SEPARATOR);
                    boDefElement.append("\t\t<BusinessObjectDef>");
                    
                    //Add Name
                    addElement(boDefElement, "\t\t\t", "Name", boDef.getBOName());
                    addElement(boDefElement, "\t\t\t", "ServerName", boDef.getServerBOName());
                    addElement(boDefElement, "\t\t\t", "IntegrationName", boDef.getIntegrationBOName());
                    addElement(boDefElement, "\t\t\t", "Table", boDef.getTableName());
                    
                    
                    boDefElement.append(LINE_SEPARATOR);
                    boDefElement.append("\t\t\t<KeyFields>");
                    // Only the single field with the definition's key field id is listed, wrapped
                    // in KeyFields and KeyField elements.
                    FieldDef keyFieldDef = boDef.findField(keyFieldId);
                    boDefElement.append(LINE_SEPARATOR);
                    boDefElement.append("\t\t\t\t<KeyField>");
                    addElement(boDefElement, "\t\t\t\t\t", "Name", keyFieldDef.getName());
                    addElement(boDefElement, "\t\t\t\t\t", "IntegrationName", keyFieldDef.getIntegrationName());
                    addElement(boDefElement, "\t\t\t\t\t", "PhysicalName", keyFieldDef.getPhysicalName());
                    boDefElement.append(LINE_SEPARATOR);
                    boDefElement.append("\t\t\t\t</KeyField>");
                    boDefElement.append(LINE_SEPARATOR);
                    boDefElement.append("\t\t\t</KeyFields>");
                    
                    
                    // The ODS section is added only for a non-null attribute map; an empty map
                    // still produces an empty ODS element.
                    Map<String,String> odsAtts = boDef.getOdsAttributes();
                    
                    if (odsAtts != null)
                    {
                        boDefElement.append(LINE_SEPARATOR);
                        boDefElement.append("\t\t\t<ODS>");
                        
                        for (Map.Entry<String, String> entry : odsAtts.entrySet())
                        {
                            // Keys are normalised to an initial capital followed by lower case,
                            // for example "TABLE_NAME" becomes "Table_name" and "rowId" becomes
                            // "Rowid". An empty key makes substring(0, 1) throw, which ends the
                            // whole run through the catch block.
                            String firstLetter = entry.getKey().substring(0, 1);
                            String remainder = entry.getKey().substring(1);
                            String adjustedKey = firstLetter.toUpperCase() + remainder.toLowerCase();
                            addElement(boDefElement, "\t\t\t\t", adjustedKey, entry.getValue());

                        }
                        
                        boDefElement.append(LINE_SEPARATOR);
                        boDefElement.append("\t\t\t</ODS>");
                    }
                    
                    bw.write(boDefElement.toString());
                    bw.write(LINE_SEPARATOR);
                    bw.write("\t\t\t<JoinObjectDefs>");
                    
                    // Each join becomes a JoinedObjectDef holding its name, a Source with one
                    // source join field, and a Target with one target join field.
                    for (JoinedObjectDef joinDef : boDef.getJoinedObjectDef())
                    {
                        StringBuilder joinDefElement = new StringBuilder();
                        joinDefElement.append(LINE_SEPARATOR);
                        joinDefElement.append("\t\t\t\t<JoinedObjectDef>");
                        addElement(joinDefElement, "\t\t\t\t\t", "Name", joinDef.getJoinName());
                        bw.write(joinDefElement.toString());
                        
                        // This builder starts without a line separator, so the separator is
                        // written to the stream just before it is flushed.
                        StringBuilder sourceElement = new StringBuilder();
                        sourceElement.append("\t\t\t\t\t<Source>");
                        addElement(sourceElement, "\t\t\t\t\t\t", "Name", joinDef.getSourceBOName());
                        addElement(sourceElement, "\t\t\t\t\t\t", "Table", joinDef.getSourceTableName());
                        bw.write(LINE_SEPARATOR);
                        bw.write(sourceElement.toString());
                        
                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t\t\t<SourceJoinFields>");
                        bw.write(LINE_SEPARATOR);
                        

                        
                        // The source join field id belongs to the source business object, so the
                        // field is looked up in that object's definition, found by name, and not
                        // in boDef.
                        BusinessObjectDef sourceBO = BOManifest.getBODefForName(joinDef.getSourceBOName());
                        int sourceFieldId = joinDef.getSourceJoinFieldId();
                        FieldDef srcFieldDef = sourceBO.findField(sourceFieldId);
                        
                        StringBuilder sourceField = new StringBuilder();
                        sourceField.append("\t\t\t\t\t\t\t<SourceJoinField>");
                        addElement(sourceField, "\t\t\t\t\t\t\t\t", "Name", srcFieldDef.getName());
                        addElement(sourceField, "\t\t\t\t\t\t\t\t", "IntegrationName", srcFieldDef.getIntegrationName());
                        addElement(sourceField, "\t\t\t\t\t\t\t\t", "PhysicalName", srcFieldDef.getPhysicalName());
                        sourceField.append(LINE_SEPARATOR);
                        sourceField.append("\t\t\t\t\t\t\t</SourceJoinField>");
                        bw.write(sourceField.toString());
                        

                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t\t\t</SourceJoinFields>");
                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t\t</Source>");
                        
                        
                        bw.write(LINE_SEPARATOR);
                        StringBuilder targetElement = new StringBuilder();
                        targetElement.append("\t\t\t\t\t<Target>");
                        addElement(targetElement, "\t\t\t\t\t\t", "Name", joinDef.getTargetBOName());
                        addElement(targetElement, "\t\t\t\t\t\t", "Table", joinDef.getTargetTableName());
                        bw.write(targetElement.toString());
                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t\t\t<TargetJoinFields>");
                        bw.write(LINE_SEPARATOR);
                        
                        
                        // As with the source side, the target join field is resolved against the
                        // target object's own definition.
                        BusinessObjectDef targetBO = BOManifest.getBODefForName(joinDef.getTargetBOName());
                        int targetFieldId = joinDef.getTargetJoinFieldId();
                        FieldDef targetFieldDef = targetBO.findField(targetFieldId);
                        
                        StringBuilder targetField = new StringBuilder();
                        targetField.append("\t\t\t\t\t\t\t<TargetJoinField>");
                        addElement(targetField, "\t\t\t\t\t\t\t\t", "Name", targetFieldDef.getName());
                        addElement(targetField, "\t\t\t\t\t\t\t\t", "IntegrationName", targetFieldDef.getIntegrationName());
                        addElement(targetField, "\t\t\t\t\t\t\t\t", "PhysicalName", targetFieldDef.getPhysicalName());
                        targetField.append(LINE_SEPARATOR);
                        targetField.append("\t\t\t\t\t\t\t</TargetJoinField>");
                        bw.write(targetField.toString());
                        
                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t\t\t</TargetJoinFields>");
                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t\t</Target>");
                        bw.write(LINE_SEPARATOR);
                        bw.write("\t\t\t\t</JoinedObjectDef>");
                    }
                    
                    bw.write(LINE_SEPARATOR);
                    bw.write("\t\t\t</JoinObjectDefs>");
                    
                    
                    bw.write(LINE_SEPARATOR);
                    bw.write("\t\t\t<FieldDefs>");
                    
                    // Unlike the key field section, this lists all fields that getFieldDef
                    // returns, each as its own FieldDef element.
                    for (FieldDef fieldDef : boDef.getFieldDef())
                    {
                        StringBuilder fieldDefElement = new StringBuilder();
                        fieldDefElement.append(LINE_SEPARATOR);
                        fieldDefElement.append("\t\t\t\t<FieldDef>");
                        addElement(fieldDefElement, "\t\t\t\t\t", "Name", fieldDef.getName());
                        addElement(fieldDefElement, "\t\t\t\t\t", "IntegrationName", fieldDef.getIntegrationName());
                        addElement(fieldDefElement, "\t\t\t\t\t", "PhysicalName", fieldDef.getPhysicalName());
                        // The logical type code is stored as a number on the field and turned into
                        // its text name by FieldType.toString.
                        addElement(fieldDefElement, "\t\t\t\t\t", "FieldType", FieldType.toString(fieldDef.getLogicalType()));
                        
                        // Boolean.toString renders these flags as the literal text true or false.
                        addElement(fieldDefElement, "\t\t\t\t\t", "NotNull", Boolean.toString(fieldDef.isNotNull()));
                        addElement(fieldDefElement, "\t\t\t\t\t", "IsCalculated", Boolean.toString(fieldDef.isCalculated()));
                        addElement(fieldDefElement, "\t\t\t\t\t", "IntegrationExposed", Boolean.toString(fieldDef.getIntegrationExposed()));
                        
                        Map<String,String> odsFieldAtts = fieldDef.getOdsAttributes();
                        
                        if (odsFieldAtts != null)
                        {
                            fieldDefElement.append(LINE_SEPARATOR);
                            fieldDefElement.append("\t\t\t\t\t<ODS>");
                            
                            for (Map.Entry<String, String> entry : odsFieldAtts.entrySet())
                            {
                                String firstLetter = entry.getKey().substring(0, 1);
                                String remainder = entry.getKey().substring(1);
                                String adjustedKey = firstLetter.toUpperCase() + remainder.toLowerCase();
                                addElement(fieldDefElement, "\t\t\t\t\t\t", adjustedKey, entry.getValue());
                            }
                            
                            fieldDefElement.append(LINE_SEPARATOR);
                            fieldDefElement.append("\t\t\t\t\t</ODS>");
                        }
                        
                        // Enumerated fields list their values and English descriptions
                        if (fieldDef.getEnumType() != null)
                        {
                            addElement(fieldDefElement, "\t\t\t\t\t", "EnumType", fieldDef.getEnumType());
                            addElement(fieldDefElement, "\t\t\t\t\t", "IntegrationEnumType", fieldDef.getIntegrationEnumType());
                            // The enum class is expected in com.pelsavia.enm, under exactly the
                            // enum type name. If that class is missing, forName throws, and the
                            // whole generation stops at the catch below.
                            Class<?> apiEnumClass = Class.forName("com.pelsavia.enm." + fieldDef.getEnumType());
                            
                            if (apiEnumClass != null)
                            {
                                // getEnumValues is looked up with no parameters and invoked with a
                                // null receiver, so it must be a static method of the enum class;
                                // the same applies to getEnumDescriptions, which takes a
                                // StringLocalizer.
                                Method enumValMeth = apiEnumClass.getMethod("getEnumValues");
                                Class<?>[] params = new Class[1];
                                params[0] = StringLocalizer.class;
                                Object[] values= new Object[1];
                                // An English localizer is passed, so the descriptions come out in
                                // English whatever the JVM's default locale is.
                                values[0] = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);
                                Method enumDescMeth = apiEnumClass.getMethod("getEnumDescriptions", params);
                                
                                Object enumValuesRetObj = enumValMeth.invoke(null);
                                Object enumDescRetObj = enumDescMeth.invoke(null, values);
                                
                                // Both reflective results must be String arrays; any other type
                                // raises ClassCastException, which the outer catch turns into a
                                // failed run.
                                String[] enumVals = (String[])enumValuesRetObj;
                                String[] enumDescs = (String[])enumDescRetObj;
                                
                                
                                fieldDefElement.append(LINE_SEPARATOR);
                                fieldDefElement.append("\t\t\t\t\t<Enumeration>");
                                
                                // Values and descriptions are paired by index, so the descriptions
                                // array must be at least as long as the values array. For example,
                                // values ["A","B"] with descriptions ["Alpha","Beta"] yield
                                // VALUE="A" DESC="Alpha" and then VALUE="B" DESC="Beta".
                                for (int i = 0; i < enumVals.length; ++i)
                                {
                                    fieldDefElement.append(LINE_SEPARATOR);
                                    // These are attribute values in double quotes, so they are
                                    // escaped here, unlike element text written through
                                    // addElement.
                                    fieldDefElement.append("\t\t\t\t\t\t<Element VALUE=\"").append(escapeXmlAttr(enumVals[i])).append("\" DESC=\"").append(escapeXmlAttr(enumDescs[i])).append("\"/>");
                                }
                                
                                fieldDefElement.append(LINE_SEPARATOR);
                                fieldDefElement.append("\t\t\t\t\t</Enumeration>");
                                
                            }
                        }
                        
                        fieldDefElement.append(LINE_SEPARATOR);
                        fieldDefElement.append("\t\t\t\t</FieldDef>");
                        // Each field is written as soon as it is complete, so a failure in a later
                        // field leaves the earlier fields in the buffer or file.
                        bw.write(fieldDefElement.toString());                    
                    }
                    
                    
                    bw.write(LINE_SEPARATOR);
                    bw.write("\t\t\t</FieldDefs>");
                    bw.write(LINE_SEPARATOR);
                    bw.write("\t\t</BusinessObjectDef>");
                   
                }
            }
            
            bw.write(LINE_SEPARATOR);
            bw.write("\t</BusinessObjectDefs>");
            bw.write(LINE_SEPARATOR);
            bw.write("</BOManifest>");
            
            
            
            // These lines are printed before the writer is closed, and buffered output reaches the
            // file only when the writer is flushed or closed.
            System.out.println("END: " + BOManifestToXml.class.getSimpleName());
            System.out.println("GENERATED FILE: " + xmlFile.getCanonicalFile());
        }
        catch (Throwable t)
        {
            // Every failure, including errors, is printed and makes the exit status below -1.
            t.printStackTrace();
            failed = true;
        }
        finally
        {
            // Runs on both success and failure, including after a partial write, so the writer is
            // handed to IOCloserUtils whether or not generation finished.
            IOCloserUtils.close(bw);
        }
 
        // The exit is explicit so the caller always gets a status, 0 when no Throwable was caught
        // and -1 otherwise.
        System.exit(failed ? -1 : 0);
    }
    
    /**
     * The ampersand is replaced first so the entities added by the later replacements are not
     * escaped again. For example, a<"b"&c becomes a&lt;&quot;b&quot;&amp;c. Apostrophes are left
     * alone, because the attributes are delimited by double quotes. A null input returns null,
     * which StringBuilder.append writes as the text null.
     */
    private static String escapeXmlAttr(String text)
    {
        if (text == null)
        {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
    
    /**
     * Starts a new line, indents by the given tab prefix, and wraps the value in an open and close
     * tag with the same name. For example, prefix two tabs, name Table and value PROJ give a new
     * line, then two tabs and <Table>PROJ</Table>. The value is appended as given, and a null
     * value becomes the text null.
     */
    private static void addElement(StringBuilder sb, String prefix, String name, String value)
    {
        sb.append(LINE_SEPARATOR);
        sb.append(prefix).append("<").append(name).append(">");
        sb.append(value);
        sb.append("</").append(name).append(">");
    }


}
