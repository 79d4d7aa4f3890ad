package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.report.LogReport;
import com.pelsavia.report.ReportBase;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.XMLUtil;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.jobsvc.common.LogMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This implementation is used to help delegate know how to turn an given XML into 
 * report to generate the job log TO for all jobs.
 */
public class GenericJobLogHelper extends JobLogHelper
{

   /**
    * @param localizer - string localizer
    * @param jobId     - the job id
    */
   public GenericJobLogHelper (StringLocalizer localizer, Formatter formatter, String jobId, JobLogDataProvider dataProvider)
      throws PhoenixException
   {
      super(localizer, formatter, jobId, dataProvider);
   }

   /**
    * @param localizer  = string localizer
    * @param logData    - the xml data of the log
    * @param jobType    - the job type
    */
   public GenericJobLogHelper (StringLocalizer localizer, Formatter formatter, String logData, String jobType)
      throws PhoenixException
   {
      super(localizer, formatter, logData, jobType);
   }

   @Override protected ReportBase transformReport (ReportBase report)
      throws PhoenixException
   {
      return fillTO((LogReport) report);
   }

   /**
    * Parses the xml data into the given report.
    */
   protected LogReport fillTO (LogReport to)
      throws PhoenixException
   {
      if (jobLog != null)
      {
         to.setJobName(localizer.getLocalString("enm.JobType." + jobLog.get(JobLogDef.FLD_JobType)));
         to.setLogDate(getScheduledDate());
      }
      
      // Only an overallocation-check job gets its project list; the lookup is separate from the
      // block above, so reordering them keeps behaviour as long as the null check on jobLog stays
      // first.
      if ( (jobLog != null) && (jobLog.get(JobLogDef.FLD_JobType)).equals(JobType.OVERALLOCATIONCHECK.toString()))
      {
          to.setItems(getProjectTO());
      }
      
      if (document != null)
      {
         Node root = document.getFirstChild();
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
                     if ("section".equals(name))
                     {
                        String sectionName = XMLUtil.getNodeValue(child.getAttributes().getNamedItem("key"),
                              XMLUtil.STRING_VALUE_PARSER);
                        if (sectionName != null)
                        {
                           // A separator section keeps its raw key, so every separator section
                           // shares one named section.
                           if (!"logs.separator".equals(sectionName))
                           {
                              sectionName = localizer.getLocalString(sectionName);
                           }
                           // A missing size attribute gives -1.
                           int displaySize = XMLUtil.getNodeValue(child.getAttributes().getNamedItem("size"),
                                 new XMLUtil.IntegerNodeValueParser(-1)).intValue();

                           if (!StrUtil.isEmpty(sectionName))
                           {
                              // Every child node is passed on; addEntry skips nodes that are not
                              // elements, such as whitespace text nodes.
                              NodeList sectionChilds = child.getChildNodes();
                              for (int j = 0; j < sectionChilds.getLength(); j++)
                              {
                                 Node sectionChild = sectionChilds.item(j);
                                 // getOrCreateSection is called once per child but returns the
                                 // same section for the name, so display size and collapsed are
                                 // set repeatedly to identical values; a section with no children
                                 // is never created.
                                 LogReport.Section items = to.getOrCreateSection(sectionName);
                                 items.setDisplaySize(displaySize);
                                 items.setCollapsed(XMLUtil.getNodeValue(child.getAttributes().getNamedItem("collapsed"),
                                       new XMLUtil.BooleanNodeValueParser(Boolean.FALSE)).booleanValue());
                                 addEntry(sectionChild, items.getEntries());
                              }
                           }
                        }
                     }
                     else
                     {
                        // Nodes outside a section go to the top-level entry list; addEntry skips
                        // nodes that are not elements, such as whitespace text nodes.
                        addEntry(child, to.getEntries());
                     }
                  }
               }
            }
         }
      }
      return to;
   }

   /**
    * Builds one Entry from an element: its direct text children joined, optionally formatted as a
    * date and localized, with its weight attribute copied as is (null when absent).
    */
   private void addEntry (Node child, List<Map.Entry<String, String>> items)
   {
      if (child.getNodeType() != Node.ELEMENT_NODE)
      {
         return;
      }
      String name = child.getNodeName();
      StringBuilder text = new StringBuilder();
      NodeList ccs = child.getChildNodes();
      for (int i = 0; i < ccs.getLength(); i++)
      {
         Node n = ccs.item(i);
         if (n.getNodeType() == Node.TEXT_NODE)
         {
            text.append(n.getTextContent());
         }
      }
      // check for a date/time value
      Node typeAttr = child.getAttributes().getNamedItem("type");
      if (typeAttr != null)
      {
         // valueOf throws IllegalArgumentException for a type string that is not a LogMessage.Type
         // constant, so an unknown type aborts the whole report fill.
         LogMessage.Type type = LogMessage.Type.valueOf(typeAttr.getTextContent());
         switch (type)
         {
            case DATETIME:
               // The text must be epoch milliseconds; a non-numeric value throws
               // NumberFormatException here, outside the try block, so it is not caught and logged
               // like a formatting failure.
               long time = Long.parseLong(text.toString());
               try
               {
                  text = new StringBuilder(formatter.dateToString(new Date(time)));
               }
               catch (PhoenixException e)
               {
                  // On a formatting failure the raw millisecond text is kept as the entry value,
                  // so the entry still appears.
                  LogFactory.getLogger(GenericJobLogHelper.class).error(e.getMessage(), e);
               }
               break;
            default:
               break;
         }
      }

      // check for the i18n value
      Node i18ValueAttr = child.getAttributes().getNamedItem("i18Value");
      // Localization runs after date formatting, so a DATETIME entry flagged i18Value would look
      // up the formatted date as a key.
      if (i18ValueAttr != null && Boolean.parseBoolean(i18ValueAttr.getTextContent()))
      {
         // need to lookup with the translator
         text = new StringBuilder(localizer.getLocalString(text.toString().trim()));
      }

      // check for the entry weight
      String sWeight = null;
      Node weightAttr = child.getAttributes().getNamedItem("weight");
      if (weightAttr != null)
      {
         sWeight = weightAttr.getTextContent();
      }

      // check for the key arg
      Entry entry;
      Node hasKeyArgs = child.getAttributes().getNamedItem("hasKeyArgs");
      // With key arguments the element name is used as a format key and only keyArg children
      // become arguments; the value is still the joined text children.
      if (hasKeyArgs != null && hasKeyArgs.getTextContent() != null && Boolean.parseBoolean(hasKeyArgs.getTextContent()))
      {
         NodeList keyArgNode = child.getChildNodes();
         List<String> args = new ArrayList<>();
         for (int j = 0; j < keyArgNode.getLength(); j++)
         {
            Node argNode = keyArgNode.item(j);
            // we do not localize for the argument
            if ("keyArg".equals(argNode.getNodeName()))
            {
               args.add(argNode.getTextContent());
            }
         }
         // String.valueOf on the builder gives its content, never the literal "null".
         entry = new Entry(localizer.getFormattedLocalString(name, args.toArray(new String[args.size()])), String.valueOf(text));
      }
      else if ("logs.no_key".equals(name))
      {
         // For logs.no_key the text itself becomes the key and the value is left empty.
         entry = new Entry(text.toString(), "");
      }
      else if ("logs.separator".equals(name))
      {
         // Separators keep their raw name unlocalized, matching the unlocalized logs.separator
         // section name in fillTO.
         entry = new Entry(name, "");
      }
      else
      {
         entry = new Entry(localizer.getLocalString(name), text.toString());
      }
      entry.setWeight(sWeight);

      items.add(entry);
   }

   /**
    * The entry of the log.
    *
    */
   public static class Entry implements Map.Entry<String, String>
   {
      private final String key;
      private String       value;
      private String       weight;

      /**
       * Constructor
       * @param key   - key of the entry
       * @param value - value of the entry
       */
      public Entry (String key, String value)
      {
         super();
         this.key = key;
         this.value = value;
      }

      /*
       * (non-Javadoc)
       * @see java.util.Map.Entry#getKey()
       */
      @Override
      public String getKey ()
      {
         return key;
      }

      /*
       * (non-Javadoc)
       * @see java.util.Map.Entry#getValue()
       */
      @Override
      public String getValue ()
      {
         return value;
      }

      /*
       * (non-Javadoc)
       * @see java.util.Map.Entry#setValue(java.lang.Object)
       */
      @Override
      public String setValue (String value)
      {
         // Returns the new value rather than the previous one as Map.Entry specifies.
         this.value = value;
         return value;
      }

      /**
       * @return the weight
       */
      public String getWeight ()
      {
         return weight;
      }

      /**
       * @param weight the weight to set
       */
      public void setWeight (String weight)
      {
         this.weight = weight;
      }

   }

   /**
    * @return the empty report.
    */
   @Override protected ReportBase buildReport ()
   {
      return createLogReport();
   }

   /**
    * Subclasses can override this to supply a LogReport subtype; fillTO casts the report to
    * LogReport.
    */
   protected LogReport createLogReport ()
   {
      return new LogReport();
   }
}
