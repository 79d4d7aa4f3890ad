/*
 * Imports scope records, matched by Name, whose four flags AvailableForEPS, AvailableForProject,
 * AvailableForWBS and AvailableForActivity say where a record may be used. saveScopeOptions stores
 * KEEP_EXISTING or DO_NOT_IMPORT per record. checkScopeWidening downgrades KEEP_EXISTING when the
 * file would switch on a flag that is off in the database. ignoreScopeNarrowing strips flags set
 * to 0 from updates. Each override calls its base method first and then adjusts the result.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLabels;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;

import java.text.MessageFormat;
import java.util.logging.Level;

public class ScopeImportHandler
    extends BaseImportHandler
{

  public ScopeImportHandler(XMLImporterContext context)
                throws XMLImporterException
  {
    super(context);

    //Create default match rule.
    setDefaultMatchRule("<MatchRule>" +
         "<Field>Name</Field>" +
         "</MatchRule>");
  }

  @Override
  public String getMatchFilter(Node node)
            throws XMLImporterException
  {
    // Every node gets an empty filter string; no project condition is added.
    return "";
  }

  @Override
  public void saveScopeOptions(Node fileNode, Node dbNode)
                throws XMLImporterException, XMLProcessingException
  {
    super.saveScopeOptions(fileNode, dbNode);
    InternalBOHelper<? extends BusinessObject> boHelper = ImportSession.getBOHelper();
    boolean keep;
    // KEEP_EXISTING is chosen only if, for each flag in turn (Activity, then EPS, Project, WBS),
    // isSet is false for the flag name or for the file's value. The first flag where both are true
    // stops the chain and falls through to DO_NOT_IMPORT.
    if(!isSet("AvailableForActivity") || !isSet(fileNode.getValue("AvailableForActivity")))
    {
      keep = !isSet("AvailableForEPS") || !isSet(fileNode.getValue("AvailableForEPS"));
      if(keep)
      {
        keep = !isSet("AvailableForProject") || !isSet(fileNode.getValue("AvailableForProject"));
        if(keep)
        {
          keep = !isSet("AvailableForWBS") || !isSet(fileNode.getValue("AvailableForWBS"));
          if(keep)
          {
            // The option is stored under the class name and the file object id, so each scope
            // record gets its own choice.
            ImportSession.getImportOptions().setImportOption(boHelper.getClassName(), fileNode.getObjectIdObject(boHelper), ImportOption.KEEP_EXISTING);
            return;
          }
        }
      }
    }

    // For example, if AvailableForEPS passes isSet both as a name and for its file value, keep
    // turns false there and the record is stored as DO_NOT_IMPORT.
    ImportSession.getImportOptions().setImportOption(boHelper.getClassName(), fileNode.getObjectIdObject(boHelper), ImportOption.DO_NOT_IMPORT);
  }

  @Override
  public ImportOption checkScopeWidening(ImportMatch match, ImportOption importOption, Node node)
            throws XMLImporterException, XMLProcessingException
  {
    // Only a KEEP_EXISTING result with a matched database node is examined. A file flag of 1 whose
    // stored flag is neither 1 nor true widens scope and demotes the option to DO_NOT_IMPORT.
    importOption = super.checkScopeWidening(match, importOption, node);
        if(ImportOption.KEEP_EXISTING == importOption &&
           null != match)
        {
          Node dbNode = match.getDbNode();
          if(null != dbNode)
          {
            InternalBOHelper<? extends BusinessObject> helper = ImportSession.getBOHelper();
            String value;
            String dbValue;
            String flag;
            // A file value of 0, 2 or an empty string never widens; only the integer 1 leads to
            // the database comparison.
            value = node.getValue("AvailableForEPS");
            // A stored flag of "1" or "true" (any case) counts as set. A file value that is not
            // an integer throws NumberFormatException out of this method.
            if(null != value && 0 < value.length() && 1 == Integer.parseInt(value))
            {
              dbValue = dbNode.getValue("AvailableForEPS");
              // A missing stored flag counts as set, so a null database value never causes
              // widening.
              flag = null == dbValue ? "1" : dbValue;
              // For example, file "1" against stored "false" logs the EPS message and sets
              // DO_NOT_IMPORT.
              if(false == ("1".equals(flag) || Boolean.parseBoolean(flag)))
              {
                ImportLog.log(Level.CONFIG,
                              MessageFormat.format("Import Option for {0} modified from \"Keep Existing\" to \"Do Not Import\" due to widening of scope on EPS.",
                                                   BusinessObjectLabels.getLabel(node, helper)));
                importOption = ImportOption.DO_NOT_IMPORT;
              }
            }

            // Later flags are checked only while the option is still KEEP_EXISTING. At most one
            // widening message is logged, and the first widened flag in the order EPS, Project,
            // WBS, Activity decides.
            if(ImportOption.KEEP_EXISTING == importOption)
            {
              value = node.getValue("AvailableForProject");
              if(null != value && 0 < value.length() && 1 == Integer.parseInt(value))
              {
                dbValue = dbNode.getValue("AvailableForProject");
                flag = null == dbValue ? "1" : dbValue;
                if(false == ("1".equals(flag) || Boolean.parseBoolean(flag)))
                {
                  ImportLog.log(Level.CONFIG,
                                MessageFormat.format("Import Option for {0} modified from \"Keep Existing\" to \"Do Not Import\" due to widening of scope on Project.",
                                                     BusinessObjectLabels.getLabel(node, helper)));
                  importOption = ImportOption.DO_NOT_IMPORT;
                }
              }
            }

            if(ImportOption.KEEP_EXISTING == importOption)
            {
              value = node.getValue("AvailableForWBS");
              if(null != value && 0 < value.length() && 1 == Integer.parseInt(value))
              {
                dbValue = dbNode.getValue("AvailableForWBS");
                flag = null == dbValue ? "1" : dbValue;
                if(false == ("1".equals(flag) || Boolean.parseBoolean(flag)))
                {
                  ImportLog.log(Level.CONFIG,
                                 MessageFormat.format("Import Option for {0} modified from \"Keep Existing\" to \"Do Not Import\" due to widening of scope on WBS.",
                                                      BusinessObjectLabels.getLabel(node, helper)));
                  importOption = ImportOption.DO_NOT_IMPORT;
                }
              }
            }

            if(ImportOption.KEEP_EXISTING == importOption)
            {
              value = node.getValue("AvailableForActivity");
              if(null != value && 0 < value.length() && 1 == Integer.parseInt(value))
              {
                dbValue = dbNode.getValue("AvailableForActivity");
                flag = null == dbValue ? "1" : dbValue;
                if(false == ("1".equals(flag) || Boolean.parseBoolean(flag)))
                {
                  ImportLog.log(Level.CONFIG,
                                MessageFormat.format("Import Option for {0} modified from \"Keep Existing\" to \"Do Not Import\" due to widening of scope on Activity.",
                                                     BusinessObjectLabels.getLabel(node, helper)));
                  importOption = ImportOption.DO_NOT_IMPORT;
                }
              }
            }
          }
        }

        // Options other than KEEP_EXISTING pass through as the base method returned them.
        return importOption;
  }

  @Override
  public void ignoreScopeNarrowing(ImportOption importOption, Node node)
            throws XMLImporterException, XMLProcessingException
  {
    super.ignoreScopeNarrowing(importOption, node);
    // Only updates are altered; for other options the node keeps every flag.
    if(ImportOption.UPDATE_EXISTING == importOption)
    {
      InternalBOHelper<? extends BusinessObject> helper = ImportSession.getBOHelper();

      String value;
      value = node.getValue("AvailableForEPS");
      // A file flag of exactly 0 is removed from the node and logged, so the update carries no
      // value for that flag; a non-integer value throws NumberFormatException.
      if(null != value && 0 < value.length() && 0 == Integer.parseInt(value))
      {
        node.removeField("AvailableForEPS");
        ImportLog.log(Level.CONFIG,
                      MessageFormat.format("Ignoring narrowing of EPS scope on {0}",
                                           BusinessObjectLabels.getLabel(node, helper)));
      }

      // Unlike the widening check, each flag is handled on its own, so several can be removed from
      // one node.
      value = node.getValue("AvailableForProject");
      if(null != value && 0 < value.length() && 0 == Integer.parseInt(value))
      {
        node.removeField("AvailableForProject");
        ImportLog.log(Level.CONFIG,
                      MessageFormat.format("Ignoring narrowing of Project scope on {0}",
                                           BusinessObjectLabels.getLabel(node, helper)));
      }

      value = node.getValue("AvailableForWBS");
      if(null != value && 0 < value.length() && 0 == Integer.parseInt(value))
      {
        node.removeField("AvailableForWBS");
        ImportLog.log(Level.CONFIG, MessageFormat.format("Ignoring narrowing of WBS scope on {0}",
                                                         BusinessObjectLabels.getLabel(node, helper)));
      }

      value = node.getValue("AvailableForActivity");
      if(null != value && 0 < value.length() && 0 == Integer.parseInt(value))
      {
        node.removeField("AvailableForActivity");
        ImportLog.log(Level.CONFIG,
                      MessageFormat.format("Ignoring narrowing of Activity scope on {0}",
                                           BusinessObjectLabels.getLabel(node, helper)));
      }
    }
  }
}
