/*
 * Command-line generator that writes the whole business object manifest to an XML file named by
 * the first argument. main deletes any existing file, then walks BOManifest.getBODefs() and emits
 * each definition's names and table, key fields, optional ODS attributes, join definitions and
 * field definitions. Join field ids are resolved against the source and target definitions looked
 * up by name, and enumeration values are read by reflection. Pieces are assembled in
 * StringBuilders through appendXmlElement and written to one BufferedWriter in document order, so
 * tag nesting depends on that order. Any Throwable ends the run with a stack trace and exit status
 * -1.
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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class BOManifestToXml
{
    /**
     * Platform line separator, so the generated file has CRLF endings on Windows and LF elsewhere;
     * every line break in the output comes from this field.
     */
    private static final String lineSeparator = System.getProperty("line.separator");

    public static void main(String[] args)
    {
        // Declared before the try so that the finally block can close the writer whichever step
        // fails.
        BufferedWriter bw = null;
        // Set only by the catch block and read only for the final exit status.
        boolean failed = false;

        try
        {
            // If no argument is given, args[0] throws; the catch below prints the trace, and
            // the program exits with status -1.
            File destXmlFile = new File(args[0]);
            // If deletion fails, System.exit(-1) halts the JVM at once and the finally block does
            // not run; the writer has not been opened yet at that point.
            if(destXmlFile.exists())
            {
                if(!destXmlFile.delete())
                {
                    System.err.println("ERROR: Failed to delete destination file: "+destXmlFile.getCanonicalFile());
                    System.exit(-1);
                }
            }

            System.out.println("BEGIN: "+BOManifestToXml.class.getSimpleName());

            // write the manifest to xml file
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(destXmlFile), "UTF8"));

            bw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            bw.write(lineSeparator);
            // This comment carries the current time, so two runs over identical definitions never
            // produce byte-identical files.
            bw.write("<!-- GENERATED: "+(new Date().toString())+"  FROM: "+BOManifestToXml.class.toString()+" -->");
            bw.write(lineSeparator);
            bw.write("<BOManifest>");
            bw.write(lineSeparator);
            // Indentation uses literal tab characters, one per nesting level, inside the string
            // constants.
            bw.write("	<BusinessObjectDefs>");

            // Raw iterator; each element is cast to BusinessObjectDef, so an element of another
            // type raises ClassCastException and the run fails.
            Iterator iBodef = BOManifest.getBODefs().iterator();
            BusinessObjectDef boDef;

            while(iBodef.hasNext())
            {
                boDef = (BusinessObjectDef)iBodef.next();

                int i=0;
                FieldDef fieldDef=null;
                StringBuilder sbBodef = new StringBuilder();

                // The header, key fields and ODS block are collected in one builder and written
                // together; the join and field sections after it go to the writer piece by piece.
                sbBodef.append(lineSeparator);
                sbBodef.append("		<BusinessObjectDef>");

                appendXmlElement(sbBodef, "			", "Name", boDef.getBOName());
                appendXmlElement(sbBodef, "			", "ServerName", boDef.getServerBOName());
                appendXmlElement(sbBodef, "			", "IntegrationName", boDef.getIntegrationBOName());
                appendXmlElement(sbBodef, "			", "Table", boDef.getTableName());

                sbBodef.append(lineSeparator);
                sbBodef.append("			<KeyFields>");
                // Each key field id is resolved through findField on the same definition; if that
                // yields null, getName throws and the run ends through the catch.
                for(i=0; i<boDef.getKeyFieldIds().length; i++)
                {
                    fieldDef = boDef.findField(boDef.getKeyFieldIds()[i]);
                    sbBodef.append(lineSeparator);
                    sbBodef.append("				<KeyField>");
                    appendXmlElement(sbBodef, "					", "Name", fieldDef.getName());
                    appendXmlElement(sbBodef, "					", "IntegrationName", fieldDef.getIntegrationName());
                    appendXmlElement(sbBodef, "					", "PhysicalName", fieldDef.getPhysicalName());
                    sbBodef.append(lineSeparator);
                    sbBodef.append("				</KeyField>");
                }
                sbBodef.append(lineSeparator);
                sbBodef.append("			</KeyFields>");

                // ODS
                Map odsMap = boDef.getOdsAttributes();
                if(odsMap != null)
                {
                    sbBodef.append(lineSeparator);
                    sbBodef.append("			<ODS>");
                    String odsKey = null;
                    String odsRest = null;
                    for(Iterator iOds=odsMap.entrySet().iterator(); iOds.hasNext();)
                    {
                        Map.Entry odsEntry = (Map.Entry)iOds.next();
                        // Each key becomes an element name with its first letter upper-cased and
                        // the rest lower-cased, e.g. TABLENAME becomes Tablename and odsView
                        // becomes Odsview. An empty key makes substring(0,1) throw, and a
                        // non-String key or value fails its cast.
                        odsKey = ((String)odsEntry.getKey()).substring(0,1);
                        odsRest = ((String)odsEntry.getKey()).substring(1);
                        appendXmlElement(sbBodef, "				", (odsKey.toUpperCase()+odsRest.toLowerCase()), (String)odsEntry.getValue());
                    }
                    sbBodef.append(lineSeparator);
                    sbBodef.append("			</ODS>");
                }

                bw.write(sbBodef.toString());

                bw.write(lineSeparator);
                bw.write("			<JoinObjectDefs>");

                // The array is iterated by length, so a null array makes .length throw and fails
                // the run; an empty array yields an empty JoinObjectDefs element.
                JoinedObjectDef[] joinDefs = boDef.getJoinedObjectDef();
                JoinedObjectDef joinDef;
                for(int joinCnt=0; joinCnt<joinDefs.length; joinCnt++)
                {
                    joinDef = joinDefs[joinCnt];
                    StringBuilder sbJoin = new StringBuilder();
                    sbJoin.append(lineSeparator);
                    sbJoin.append("				<JoinedObjectDef>");
                    appendXmlElement(sbJoin, "					", "Name", joinDef.getJoinName());

                    bw.write(sbJoin.toString());

                    // The source and target builders start without a line break; the separator
                    // written just before each one supplies it.
                    StringBuilder sbSource = new StringBuilder();
                    sbSource.append("					<Source>");
                    appendXmlElement(sbSource, "						", "Name", joinDef.getSourceBOName());
                    appendXmlElement(sbSource, "						", "Table", joinDef.getSourceTableName());

                    bw.write(lineSeparator);
                    bw.write(sbSource.toString());

                    bw.write(lineSeparator);
                    bw.write("						<SourceJoinFields>");
                    bw.write(lineSeparator);

                    // Source join field ids refer to the source definition, not to boDef, so that
                    // definition is looked up by name; if the lookup yields null, findField throws
                    // and the run fails.
                    BusinessObjectDef sourceBODef = BOManifest.getBODefForName(joinDef.getSourceBOName());
                    FieldDef fdef;
                    for(int fieldId:joinDef.getSourceJoinFieldIds())
                    {
                        fdef = sourceBODef.findField(fieldId);
                        StringBuilder sbSrcFld = new StringBuilder();
                        sbSrcFld.append("							<SourceJoinField>");
                        appendXmlElement(sbSrcFld, "								", "Name", fdef.getName());
                        appendXmlElement(sbSrcFld, "								", "IntegrationName", fdef.getIntegrationName());
                        appendXmlElement(sbSrcFld, "								", "PhysicalName", fdef.getPhysicalName());
                        sbSrcFld.append(lineSeparator);
                        sbSrcFld.append("							</SourceJoinField>");
                        bw.write(sbSrcFld.toString());
                    }

                    bw.write(lineSeparator);
                    bw.write("						</SourceJoinFields>");
                    bw.write(lineSeparator);
                    bw.write("					</Source>");
                    bw.write(lineSeparator);

                    StringBuilder sbTarget = new StringBuilder();
                    sbTarget.append("					<Target>");
                    appendXmlElement(sbTarget, "						", "Name", joinDef.getTargetBOName());
                    appendXmlElement(sbTarget, "						", "Table", joinDef.getTargetTableName());

                    bw.write(sbTarget.toString());
                    bw.write(lineSeparator);
                    bw.write("						<TargetJoinFields>");
                    bw.write(lineSeparator);

                    // Target join field ids are likewise resolved against the target definition,
                    // found by its name.
                    BusinessObjectDef targetBODef = BOManifest.getBODefForName(joinDef.getTargetBOName());
                    FieldDef tdef;
                    for(int fieldId:joinDef.getTargetJoinFieldIds())
                    {
                        tdef = targetBODef.findField(fieldId);
                        StringBuilder sbTargFld = new StringBuilder();
                        sbTargFld.append("							<TargetJoinField>");
                        appendXmlElement(sbTargFld, "								", "Name", tdef.getName());
                        appendXmlElement(sbTargFld, "								", "IntegrationName", tdef.getIntegrationName());
                        appendXmlElement(sbTargFld, "								", "PhysicalName", tdef.getPhysicalName());
                        sbTargFld.append(lineSeparator);
                        sbTargFld.append("							</TargetJoinField>");
                        bw.write(sbTargFld.toString());
                    }

                    bw.write(lineSeparator);
                    bw.write("						</TargetJoinFields>");
                    bw.write(lineSeparator);
                    bw.write("					</Target>");
                    bw.write(lineSeparator);
                    bw.write("				</JoinedObjectDef>");
                }

                bw.write(lineSeparator);
                bw.write("			</JoinObjectDefs>");


                bw.write(lineSeparator);
                bw.write("			<FieldDefs>");
                Iterator iFieldDef = boDef.getFieldDef().iterator();
                while(iFieldDef.hasNext())
                {
                    fieldDef = (FieldDef)iFieldDef.next();
                    StringBuilder sbField = new StringBuilder();

                    sbField.append(lineSeparator);
                    sbField.append("				<FieldDef>");
                    appendXmlElement(sbField, "					", "Name", fieldDef.getName());
                    appendXmlElement(sbField, "					", "IntegrationName", fieldDef.getIntegrationName());
                    appendXmlElement(sbField, "					", "PhysicalName", fieldDef.getPhysicalName());
                    // FieldType.toString turns the logical type code into text, and the three
                    // flags that follow become true or false through Boolean.toString.
                    appendXmlElement(sbField, "					", "FieldType", FieldType.toString(fieldDef.getLogicalType()));
                    appendXmlElement(sbField, "					", "NotNull", Boolean.toString(fieldDef.isNotNull()));
                    appendXmlElement(sbField, "					", "IsCalculated", Boolean.toString(fieldDef.isCalculated()));
                    appendXmlElement(sbField, "					", "IntegrationExposed", Boolean.toString(fieldDef.getIntegrationExposed()));

                    // ODS
                    odsMap = fieldDef.getOdsAttributes();
                    // The same ODS key shaping as for the definition, one indentation level
                    // deeper.
                    if(odsMap != null)
                    {
                        sbField.append(lineSeparator);
                        sbField.append("					<ODS>");
                        String odsKey = null;
                        String odsRest = null;
                        for(Iterator iOds=odsMap.entrySet().iterator(); iOds.hasNext();)
                        {
                            Map.Entry odsEntry = (Map.Entry)iOds.next();
                            odsKey = ((String)odsEntry.getKey()).substring(0,1);
                            odsRest = ((String)odsEntry.getKey()).substring(1);
                            appendXmlElement(sbField, "						", (odsKey.toUpperCase()+odsRest.toLowerCase()), (String)odsEntry.getValue());
                        }
                        sbField.append(lineSeparator);
                        sbField.append("					</ODS>");
                    }

                    // Enumeration data is written only for fields that name an enum type; a null
                    // IntegrationEnumType is written as the text null.
                    if(fieldDef.getEnumType() != null)
                    {
                        appendXmlElement(sbField, "					", "EnumType", fieldDef.getEnumType());
                        appendXmlElement(sbField, "					", "IntegrationEnumType", fieldDef.getIntegrationEnumType());

                        // look for enumerations
                        Class enumClass = Class.forName("com.pelsavia.enm."+fieldDef.getEnumType());
                        if(enumClass != null)
                        {
                            Method descMethod;
                            Method elemMethod;
                            // An English localizer fixes the descriptions to English whatever the
                            // JVM default locale is.
                            StringLocalizer strLoc = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);
                            Object[] invokeArgs = new Object[1];
                            invokeArgs[0] = strLoc;

                            // Both methods are looked up by name and invoked with a null receiver,
                            // so they must be public and static, and getEnumDescriptions must take
                            // exactly one StringLocalizer parameter.
                            elemMethod = enumClass.getMethod("getEnumValues");
                            descMethod = enumClass.getMethod("getEnumDescriptions", new Class[]{StringLocalizer.class});

                            String[] enumValues = (String[])elemMethod.invoke((Object)null);
                            String[] enumDescr = (String[])descMethod.invoke((Object)null, invokeArgs);
                            sbField.append(lineSeparator);
                            sbField.append("					<Enumeration>");
                            // Descriptions are indexed by the value index, so the two arrays must
                            // be parallel; a shorter description array makes the loop throw
                            // ArrayIndexOutOfBoundsException.
                            for(int iter=0; iter<enumValues.length; iter++)
                            {
                                sbField.append(lineSeparator);
                                // Values are put into the attributes as they are; descriptions are
                                // XML-escaped, and appendXmlElement does not escape element text.
                                sbField.append("						<Element VALUE=\"").append(enumValues[iter]).append("\" DESC=\"").append(escapeXmlAttr(enumDescr[iter])).append("\"/>");
                            }
                            sbField.append(lineSeparator);
                            sbField.append("					</Enumeration>");
                        }
                    }

                    sbField.append(lineSeparator);
                    sbField.append("				</FieldDef>");

                    bw.write(sbField.toString());
                }
                bw.write(lineSeparator);
                bw.write("			</FieldDefs>");


                bw.write(lineSeparator);
                bw.write("		</BusinessObjectDef>");
            }

            bw.write(lineSeparator);
            bw.write("	</BusinessObjectDefs>");
            bw.write(lineSeparator);
            bw.write("</BOManifest>");

            // These lines are printed only when every definition was written without an exception.
            System.out.println("END: "+BOManifestToXml.class.getSimpleName());
            System.out.println("GENERATED FILE: "+ destXmlFile.getCanonicalFile());
        }
        catch(Throwable t)
        {
            // Catching Throwable also covers reflection failures and Errors, so every failure
            // inside the try reaches the same exit status.
            t.printStackTrace();
            failed = true;
        }
        finally
        {
            // Runs after both success and failure, but not after the System.exit call in the
            // deletion branch.
            IOCloserUtils.close(bw);
        }
        // Exits with -1 after a failure and 0 otherwise, so callers can tell from the exit status
        // whether the file is complete.
        System.exit(failed ? -1 : 0);
    }

    /**
     * & is escaped first so that the & of entities added by the later replacements is not escaped
     * again: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. > and ' are left unchanged, which XML
     * allows inside a double-quoted attribute. A null input returns null, which StringBuilder then
     * appends as the text null.
     */
    private static String escapeXmlAttr(String text)
    {
        if(text == null)
        {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /**
     * Starts each element on a new line with the given tab indentation and writes the value
     * unchanged. A null value is appended as the text null, and name must be a valid XML element
     * name for the file to parse.
     */
    private static void appendXmlElement(StringBuilder sbElem, String tabOffset, String name, String value)
    {
        sbElem.append(lineSeparator);
        sbElem.append(tabOffset).append("<").append(name).append(">").append(value).append("</").append(name).append(">");
    }
}
