/*
 * Builds a GenericJobLogTO from a job's log record (m_log) and its XML log data (m_logData), both
 * inherited fields, turning each XML element into a localized key/value Entry. populateTO sets the
 * job name and scheduled date, attaches a project TO for overallocation-check jobs, and then walks
 * the element children of the XML root. Children named "section" have their element children
 * grouped into a per-section item list keyed by the localized section name. Other element children
 * go into the TO's top-level list. addToItems converts a single element, applying its type,
 * i18Value, weight and hasKeyArgs attributes.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.XMLUtil;
import com.pelsavia.enm.JobType;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.to.projectools.GenericJobLogTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of {@link JobLogHelper} based on Generic structure
 */
public class GenericJobLogHelper extends JobLogHelper<GenericJobLogTO>
{
    /**
     * Entry class for each entry in the joblog
     * Contains Key and value
     */
    public static class Entry implements Map.Entry<String, String>
    {

        /**
         * @param key
         * @param value
         */
        public Entry(String key, String value)
        {
            m_key = key;
            m_value = value;
        }

        private final String m_key;
        private String m_value;
        /**
         * Taken from the element's "weight" attribute by addToItems; it stays null when that
         * attribute is absent.
         */
        private String m_weight;

        @Override
        public String getKey()
        {
            return m_key;
        }

        @Override
        public String getValue()
        {
            return m_value;
        }

        @Override
        public String setValue(String value)
        {
            // Returns the value just assigned.
            return (m_value = value);
        }

        /**
         * @return weight as String
         */
        public String getWeight()
        {
            return m_weight;
        }

        /**
         * @param weight
         */
        public void setWeight(String weight)
        {
            m_weight = weight;

        }
    }

    /**
     * Generic constructor for {@link GenericJobLogHelper}
     * 
     * @param localizer {@link StringLocalizer}
     * @param formatter {@link Formatter}
     * @param jobId Job id
     * @param provider Joblog data provider
     * @throws PhoenixException In case of Error
     */
    public GenericJobLogHelper(StringLocalizer localizer, Formatter formatter, String jobId, JobLogDataProvider provider)
        throws PhoenixException
    {
        super(localizer, formatter, jobId, provider);
    }

    @Override
    protected GenericJobLogTO createJobLogTO()
    {
        return new GenericJobLogTO();
    }

    /**
     * Creates generic TO from log data
     */
    @Override
    protected GenericJobLogTO populateTO(GenericJobLogTO to) throws PhoenixException
    {
        if (m_log != null)
        {
            // The job name is the localized string for "enm.JobType." plus the stored job type
            // value.
            to.setJobName(m_localizer.getLocalString("enm.JobType." + m_log.get(JobLogDef.FLD_JobType)));
            to.setLogDate(getScheduledDate());
        }

        // Only overallocation-check jobs get a project TO; the stored job type is compared against
        // the enum constant's string form.
        if (m_log != null && m_log.get(JobLogDef.FLD_JobType).equals(JobType.OVERALLOCATIONCHECK.toString()))
        {
            to.setProjectTO(getProjectTO());
        }

        if (m_logData != null)
        {
            // The first child of the log document is taken as the root, and its direct children
            // are the log entries.
            Node root = m_logData.getFirstChild();
            if (root != null)
            {
                NodeList children = root.getChildNodes();
                if (children != null)
                {
                    for (int i = 0; i < children.getLength(); i++)
                    {
                        Node child = children.item(i);
                        if (child != null)
                        {
                            String name = child.getNodeName();

                            // Section entries are grouped under their localized section name
                            if ("section".equals(name))
                            {
                                String sectionName = XMLUtil.getNodeValue(child.getAttributes().getNamedItem("key"),
                                    XMLUtil.STRING_VALUE_PARSER);

                                if (sectionName != null)
                                {
                                    // The separator key is kept literal rather than localized, so
                                    // the section is stored under "logs.separator" itself.
                                    if (!"logs.separator".equals(sectionName))
                                    {
                                        sectionName = m_localizer.getLocalString(sectionName);
                                    }

                                    // A missing "size" attribute yields -1.
                                    int displaySize = XMLUtil.getNodeValue(child.getAttributes().getNamedItem("size"),
                                        new XMLUtil.IntegerNodeValueParser(-1)).intValue();

                                    // A section whose localized name is empty is dropped together
                                    // with all of its children.
                                    if (!StrUtil.isEmpty(sectionName))
                                    {
                                        NodeList sectionChilds = child.getChildNodes();

                                        for (int j = 0; j < sectionChilds.getLength(); j++)
                                        {
                                            Node sectionChild = sectionChilds.item(j);
                                            // Display size and collapsed flag are set again on
                                            // every pass with the same values from the section
                                            // element, so they are applied only if the section has
                                            // at least one child node; collapsed defaults to
                                            // false.
                                            GenericJobLogTO.SectionItems items = to.getSectionItems(sectionName);
                                            items.setDisplaySize(displaySize);

                                            items.setCollapsed(XMLUtil.getNodeValue(child.getAttributes().getNamedItem("collapsed"),
                                                new XMLUtil.BooleanNodeValueParser(Boolean.FALSE)).booleanValue());
                                            // Only element children of the section are passed on;
                                            // text nodes between elements are skipped.
                                            if (sectionChild.getNodeType() == Node.ELEMENT_NODE)
                                                addToItems(sectionChild, items.getItems());
                                        }
                                    }
                                }
                            }
                            else if (child.getNodeType() == Node.ELEMENT_NODE)
                            {
                                // Non-element nodes at this level, such as whitespace text, add
                                // nothing.
                                addToItems(child, to.getItems());

                            }
                        }
                    }
                }
            }
        }
        return to;
    }

    /**
     * Entry text is the concatenation of the element's direct text-node children only, so nested
     * elements such as keyArg add nothing to it. The text then passes through type formatting and
     * optional localization before the key is chosen.
     */
    private void addToItems(Node child, List<Map.Entry<String, String>> items)
    {
        String name = child.getNodeName();
        String sWeight = null;
        StringBuilder text = new StringBuilder();
        NodeList ccs = child.getChildNodes();

        for (int i = 0; i < ccs.getLength(); i++)
        {
            Node n = ccs.item(i);

            if (n.getNodeType() == Node.TEXT_NODE)
                text.append(n.getTextContent());
        }

        Node typeAttr = child.getAttributes().getNamedItem("type");

        if (typeAttr != null)
        {

            // An unrecognized type name makes the enum valueOf throw IllegalArgumentException, and
            // this method does not catch it.
            LogMessage.Type type = LogMessage.Type.valueOf(typeAttr.getTextContent());
            switch (type)
            {
                case DATETIME:

                    String dateVal = text.toString();
                    // DATETIME text must be epoch milliseconds. For example, "0" becomes new
                    // Date(0), formatted by m_formatter. Non-numeric text throws
                    // NumberFormatException. If formatting fails, the error is logged and the raw
                    // number text is kept.
                    long time = Long.parseLong(dateVal);
                    try
                    {
                        text = new StringBuilder(m_formatter.dateToString(new Date(time)));
                    }
                    catch (PhoenixException e)
                    {
                        LoggerFactory.getLogger(GenericJobLogHelper.class).error(e.getMessage(), e);
                    }
                    break;

                default:
                    break;
            }

        }

        Node i18ValueAttr = child.getAttributes().getNamedItem("i18Value");

        if (i18ValueAttr != null)
        {
            // Only the value "true", ignoring case, triggers localization. The trimmed text is
            // then used as the lookup key, and this runs after any date formatting.
            boolean i18Value = Boolean.parseBoolean(i18ValueAttr.getTextContent());
            if (i18Value)
                text = new StringBuilder(m_localizer.getLocalString(text.toString().trim()));
        }

        Node weightAttr = child.getAttributes().getNamedItem("weight");

        if (weightAttr != null)
        {

            sWeight = weightAttr.getTextContent();
        }

        Node hasKeyArgs = child.getAttributes().getNamedItem("hasKeyArgs");

        Entry entry;
        // With hasKeyArgs true, the key is the element name formatted with the text of its keyArg
        // children in document order. For example, keyArg children "A" and "B" give
        // getFormattedLocalString(name, ["A", "B"]), and the value is the collected text.
        if (hasKeyArgs != null && hasKeyArgs.getTextContent() != null && Boolean.parseBoolean(hasKeyArgs.getTextContent()))
        {

            NodeList keyArgNode = child.getChildNodes();
            List<String> args = new ArrayList<String>();

            for (int j = 0; j < keyArgNode.getLength(); j++)
            {
                Node argNode = keyArgNode.item(j);
                if ("keyArg".equals(argNode.getNodeName()))
                {
                    args.add(argNode.getTextContent());
                }
            }
            entry = new Entry(m_localizer.getFormattedLocalString(name, args.toArray(new String[args.size()])), String.valueOf(text));
        }

        else if ("logs.no_key".equals(name))
        {
            // For "logs.no_key" the collected text becomes the key and the value is empty.
            entry = new Entry(text.toString(), "");
        }
        else if ("logs.separator".equals(name))
        {
            // A separator keeps its raw name as the key with an empty value, which matches the
            // unlocalized section name used in populateTO.
            entry = new Entry(name, "");
        }
        else
        {
            // By default the localized element name is the key and the collected text is the
            // value.
            entry = new Entry(m_localizer.getLocalString(name), text.toString());
        }
        entry.setWeight(sWeight);
        // Entries are appended in document order to the list the caller passed, either a section's
        // list or the TO's top-level list.
        items.add(entry);

    }

}
