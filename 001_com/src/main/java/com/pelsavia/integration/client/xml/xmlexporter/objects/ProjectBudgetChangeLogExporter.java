package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * ProjectBudgetChangeLogExporter
 * Contains the XML logic to write out BO to XML formatted data
 */
public class ProjectBudgetChangeLogExporter 
  extends AbstractPlainExporter
  {

  // constructor
  public ProjectBudgetChangeLogExporter (
    Session session
  , ExportContext context)
    {
    super(session, context);
    }

  /**
   * @return The name of this element
   */
  @Override
  protected String getElementName
    () 
    {
    return "ProjectBudgetChangeLog";
    }

  /**
   * Write out the body of the Business Object in question
   * @param ps Reference to PrintStream
   * @param bo BusinessObject to write, a ProjectBudgetChangeLog
   * @param fields Set of field names that will be printed
   * @param strPadding String containing padding for the tag
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo,
                           Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException {
      
    // The cast assumes a ProjectBudgetChangeLog; any other type throws ClassCastException.
    ProjectBudgetChangeLog projectbudgetchangelog = (ProjectBudgetChangeLog)bo;
  
    // Make sure that the field name matches one that's in the Set and then
    // proceed to output that data

    if (fields.contains("Amount"))
      {
      // Amount is guarded by isNull because writeElement is called directly; a null amount becomes
      // a nil element.
      if (projectbudgetchangelog.isNull("Amount"))
        {
        writeNilElement(ps, strPadding, "Amount", lineSeparator);
        }
      else
        {
        writeElement(ps, strPadding, "Amount", projectbudgetchangelog.getAmount(), lineSeparator);
        }
      }

    if (fields.contains("ChangeNumber"))
      {
      writeElementOrNil(ps, strPadding, "ChangeNumber", projectbudgetchangelog.getChangeNumber(), lineSeparator);
      }

    if (fields.contains("CreateDate"))
      {
      if (projectbudgetchangelog.isNull("CreateDate"))
        {
        writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "CreateDate", formatDate(projectbudgetchangelog.getCreateDate()), lineSeparator);
        }
      }

    if (fields.contains("CreateUser"))
      {
      writeElementOrNil(ps, strPadding, "CreateUser", projectbudgetchangelog.getCreateUser(), lineSeparator);
      }

    if (fields.contains("Date"))
      {
      // Unlike CreateDate, Date is formatted with no isNull check, and writeElementOrNil covers
      // only a null result from formatDate.
      writeElementOrNil(ps, strPadding, "Date", formatDate(projectbudgetchangelog.getDate()), lineSeparator);
      }

    if (fields.contains("IsBaseline"))
      {
      // The two flags are written with writeElement and no null check, so they are treated as
      // always set.
      writeElement(ps, strPadding, "IsBaseline", projectbudgetchangelog.getIsBaseline(), lineSeparator);
      }

    if (fields.contains("IsTemplate"))
      {
      writeElement(ps, strPadding, "IsTemplate", projectbudgetchangelog.getIsTemplate(), lineSeparator);
      }

    if (fields.contains("LastUpdateDate"))
      {
      if (projectbudgetchangelog.isNull("LastUpdateDate"))
        {
        writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        }
      else
        {
        writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(projectbudgetchangelog.getLastUpdateDate()), lineSeparator);
        }
      }

    if (fields.contains("LastUpdateUser"))
      {
      writeElementOrNil(ps, strPadding, "LastUpdateUser", projectbudgetchangelog.getLastUpdateUser(), lineSeparator);
      }

    if (fields.contains("ObjectId"))
      {
      writeElement(ps, strPadding, "ObjectId", projectbudgetchangelog.getObjectId(), lineSeparator);
      }

    if (fields.contains("ProjectId"))
      {
      writeElementOrNil(ps, strPadding, "ProjectId", projectbudgetchangelog.getProjectId(), lineSeparator);
      }

    if (fields.contains("ProjectObjectId"))
      {
      writeElement(ps, strPadding, "ProjectObjectId", projectbudgetchangelog.getProjectObjectId(), lineSeparator);
      }

    if (fields.contains("Reason"))
      {
      writeElementOrNil(ps, strPadding, "Reason", projectbudgetchangelog.getReason(), lineSeparator);
      }

    if (fields.contains("Responsible"))
      {
      writeElementOrNil(ps, strPadding, "Responsible", projectbudgetchangelog.getResponsible(), lineSeparator);
      }

    if (fields.contains("Status"))
      {
      // Status is written as its enum description text, not its name; a null status would throw
      // NullPointerException here since it has no isNull guard.
      writeElement(ps, strPadding, "Status", projectbudgetchangelog.getStatus().getDescription(), lineSeparator);
      }

    if (fields.contains("WBSCode"))
      {
      writeElementOrNil(ps, strPadding, "WBSCode", projectbudgetchangelog.getWBSCode(), lineSeparator);
      }

    if (fields.contains("WBSName"))
      {
      writeElementOrNil(ps, strPadding, "WBSName", projectbudgetchangelog.getWBSName(), lineSeparator);
      }

    if (fields.contains("WBSObjectId"))
      {
      // WBSObjectId may be null, for example with no WBS attached, so it gets the isNull and nil
      // element path.
      if (projectbudgetchangelog.isNull("WBSObjectId"))
        {
        writeNilElement(ps, strPadding, "WBSObjectId", lineSeparator);
        }
      else
        {
        writeElement(ps, strPadding, "WBSObjectId", projectbudgetchangelog.getWBSObjectId(), lineSeparator);
        }
      }

    }

  /**
   * Valid Data Fields for this object
   */
  private static final String[] FIELD_NAMES = 
    { "Amount"
    , "ChangeNumber"
    , "CreateDate"
    , "CreateUser"
    , "Date"
    , "IsBaseline"
    , "IsTemplate"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "ObjectId"
    , "ProjectId"
    , "ProjectObjectId"
    , "Reason"
    , "Responsible"
    , "Status"
    , "WBSCode"
    , "WBSName"
    , "WBSObjectId"
    }; 

  /**
   * Use the getExportFields() method to return the valid fields for
   * this particular object type
   * @return Set of Strings as column names
   */
  @Override
  public Set<String> getExportFields
    () throws BusinessObjectException
    {

    // A new set of the eighteen FIELD_NAMES is built each call, so callers may modify it freely.
    HashSet<String> hs = new HashSet<String>();
    for (int i = 0 ; i < FIELD_NAMES.length ; i++)
          { hs.add(FIELD_NAMES[i]); }
    return(hs);
    }


  /**
   * Fields to ignore; this object type has none.
   * @return Empty array of column names
   */
  @Override
  protected String[] getIgnoredFields
    () 
    {
    // No fields are ignored for this object type.
    return new String[0];
    }


  }
