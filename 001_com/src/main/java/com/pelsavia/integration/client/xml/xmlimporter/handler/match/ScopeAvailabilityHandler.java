/*
 * Matches scope-availability records by Name and controls how their four availability flags (EPS,
 * Project, WBS and Activity) may change an existing record. applyScopeRules sets a per-object
 * import option from the file's flags. resolveImportOption turns Keep Existing into Do Not Import
 * when the file widens a scope the database record lacks. Under Update Existing,
 * adjustImportOption drops file flags that would narrow a scope. Each change is logged at CONFIG
 * level, and the flags are checked in the fixed order EPS, Project, WBS, Activity.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

import java.text.MessageFormat;
import java.util.logging.Level;

public class ScopeAvailabilityHandler extends BaseNodeImporter
{
    public ScopeAvailabilityHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        createMatcher("<MatchRule><Field>Name</Field></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node)
        throws XMLImporterException
    {
        return "";
    }


    @Override
    public void applyScopeRules(Node fileNode, Node dbNode)
        throws XMLImporterException, XMLProcessingException 
    {
        // The base scope rules run first. The import option chosen below is recorded afterwards
        // for this one object.
        super.applyScopeRules(fileNode, dbNode);

        InternalBOHelper<? extends BusinessObject> boHelper =
            context.getCurrentHelper();
            
        // Each of the four scopes passes only when isEnabled accepts both the field name and the
        // file node's value for that field. One passing scope is enough to choose Do Not Import.
        if(isEnabled("AvailableForActivity")&&isEnabled(fileNode.getValue("AvailableForActivity")) ||
           isEnabled("AvailableForEPS")     &&isEnabled(fileNode.getValue("AvailableForEPS")) ||
           isEnabled("AvailableForProject") &&isEnabled(fileNode.getValue("AvailableForProject")) ||
           isEnabled("AvailableForWBS")     &&isEnabled(fileNode.getValue("AvailableForWBS")))
        {
           // The option is stored in the object mapping registry under the current helper's class
           // name and the file node's object id, so it applies to this object alone.
           context.getObjectMappingRegistry().setImportOption(
               boHelper.getClassName(), fileNode.getObjectIdObject(boHelper),
               ImportOption.DO_NOT_IMPORT
           );        
        }
        else
        {
           // When no scope passes both checks, the object is marked Keep Existing.
           context.getObjectMappingRegistry().setImportOption(
               boHelper.getClassName(), fileNode.getObjectIdObject(boHelper),
               ImportOption.KEEP_EXISTING
           );        
        }
    }

    @Override
    public ImportOption resolveImportOption(
        NodePair match,
        ImportOption importOption,
        Node node)
        throws XMLImporterException, XMLProcessingException
    {
        // The base resolution runs first and its result is the starting option. This method can
        // only replace Keep Existing with Do Not Import.
        importOption = super.resolveImportOption(match, importOption, node);
        
        // Only a Keep Existing result with a matched database node is examined. Any other option,
        // or a missing match or database node, is returned as the base class resolved it.
        if (ImportOption.KEEP_EXISTING == importOption && match != null)
        {
           Node dbNode = match.getDbNode();
           if (dbNode != null)
           {
                InternalBOHelper<? extends BusinessObject> helper =
                    context.getCurrentHelper();
                String value;

                // File values are read as integers, so "1" means available. A missing or empty
                // value skips the scope, and a non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                value = node.getValue("AvailableForEPS");
                if(value!=null && value.length() > 0)
                {
                   if (Integer.parseInt(value) == 1) // if broadening scope from imported file, then force override.
                   {
                       // The database value is read with Boolean.parseBoolean, which is true only
                       // for the text true in any case. Null or any other text counts as not yet
                       // available.
                       value = dbNode.getValue("AvailableForEPS");
                       if (value==null  || Boolean.parseBoolean(value) == false)
                       {
                           String msg = MessageFormat.format(
                               "Import Option for {0} modified from "                
                               + "\"Keep Existing\" to \"Do Not Import\" " 
                               + "due to widening of scope on EPS.",
                               BusinessObjectLog.describeNode(node, helper)
                           );
                           ImportLogger.log(Level.CONFIG, msg);
                           // The first widened scope returns at once, so at most one message is
                           // logged. For example, a file AvailableForEPS of "1" against a database
                           // value of "false" gives Do Not Import with the EPS message, and the
                           // later scopes are not checked.
                           return ImportOption.DO_NOT_IMPORT;
                       }
                   }
                }
                // Same widening test as for EPS, applied to Project availability; it is reached
                // only when EPS did not widen.
                value = node.getValue("AvailableForProject");
                if(value!=null && value.length() > 0)
                {
                   if (Integer.parseInt(value) == 1) // if broadening scope from imported file, then force override.
                   {
                       value = dbNode.getValue("AvailableForProject");
                       if (value==null || Boolean.parseBoolean(value) == false)
                       {
                           String msg = MessageFormat.format(
                               "Import Option for {0} modified from "                
                               + "\"Keep Existing\" to \"Do Not Import\" " 
                               + "due to widening of scope on Project.",
                               BusinessObjectLog.describeNode(node, helper)
                           );
                           ImportLogger.log(Level.CONFIG, msg);
                           return ImportOption.DO_NOT_IMPORT;
                       }
                   }
                }
                value = node.getValue("AvailableForWBS");
                if(value!=null && value.length() > 0)
                {
                   if (Integer.parseInt(value) == 1) // if broadening scope from imported file, then force override.
                   {
                       value = dbNode.getValue("AvailableForWBS");
                       if (value==null || Boolean.parseBoolean(value) == false)
                       {
                           String msg = MessageFormat.format(
                               "Import Option for {0} modified from "                
                               + "\"Keep Existing\" to \"Do Not Import\" " 
                               + "due to widening of scope on WBS.",
                               BusinessObjectLog.describeNode(node, helper)
                           );
                           ImportLogger.log(Level.CONFIG, msg);
                           return ImportOption.DO_NOT_IMPORT;
                       }
                   }
                }
                value = node.getValue("AvailableForActivity");
                if(value!=null && value.length() > 0)
                {
                   if (Integer.parseInt(value) == 1) // if broadening scope from imported file, then force override.
                   {
                       value = dbNode.getValue("AvailableForActivity");
                       if (value==null || Boolean.parseBoolean(value) == false)
                       {
                           String msg = MessageFormat.format(
                               "Import Option for {0} modified from "                
                               + "\"Keep Existing\" to \"Do Not Import\" " 
                               + "due to widening of scope on Activity.",
                               BusinessObjectLog.describeNode(node, helper)
                           );
                           ImportLogger.log(Level.CONFIG, msg);
                           return ImportOption.DO_NOT_IMPORT;
                       }
                   }
                }
            }
        }
        // Reached when no scope was widened, or when the option was not Keep Existing, so the
        // resolved option is returned unchanged.
        return importOption;
    }
  
    @Override
    public void adjustImportOption(
        ImportOption importOption, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        // The base adjustment runs first. The field removals below happen only under Update
        // Existing.
        super.adjustImportOption(importOption, node);
        
        // Under Update Existing, a file value of "0" would narrow a scope the database may already
        // grant. That field is therefore removed from the node so the update leaves the stored
        // value as it is.
        if (ImportOption.UPDATE_EXISTING == importOption)
        {
           InternalBOHelper<? extends BusinessObject> helper =
                context.getCurrentHelper();
            String value;
            
            value = node.getValue("AvailableForEPS");
            if(value!=null && value.length() > 0)
            {
               // For example, AvailableForEPS "0" is removed and logged, while "1" or an empty
               // value stays in the node. Each of the four scopes is checked on its own, so one
               // call can remove several fields.
               if (Integer.parseInt(value) == 0) // if narrowing scope from imported file, then remove from file so no override.
               {
                   node.removeField("AvailableForEPS");
                   ImportLogger.log(Level.CONFIG, 
                   MessageFormat.format("Ignoring narrowing of EPS scope on {0}", BusinessObjectLog.describeNode(node, helper)));
               }
            }
            value = node.getValue("AvailableForProject");
            if(value!=null && value.length() > 0)
            {
               if (Integer.parseInt(value) == 0) // if narrowing scope from imported file, then remove from file so no override.
               {
                   node.removeField("AvailableForProject");
                   ImportLogger.log(Level.CONFIG, 
                   MessageFormat.format("Ignoring narrowing of Project scope on {0}", BusinessObjectLog.describeNode(node, helper)));
               }
            }
            value = node.getValue("AvailableForWBS");
            if(value!=null && value.length() > 0)
            {
               if (Integer.parseInt(value) == 0) // if narrowing scope from imported file, then remove from file so no override.
               {
                   node.removeField("AvailableForWBS");
                   ImportLogger.log(Level.CONFIG, 
                   MessageFormat.format("Ignoring narrowing of WBS scope on {0}", BusinessObjectLog.describeNode(node, helper)));
               }
            }
            value = node.getValue("AvailableForActivity");
            if(value!=null && value.length() > 0)
            {
               // Last of the four independent checks. Nothing is returned; the effect is the node
               // with its narrowing fields removed.
               if (Integer.parseInt(value) == 0) // if narrowing scope from imported file, then remove from file so no override.
               {
                   node.removeField("AvailableForActivity");
                   ImportLogger.log(Level.CONFIG, 
                   MessageFormat.format("Ignoring narrowing of Activity scope on {0}", BusinessObjectLog.describeNode(node, helper)));
               }
           }
        }
    }
    
}
