/*
 * Writes one WBSMilestone business object as the body of a WBSMilestone XML element and writes the
 * requested fields among the sixteen in fieldNames. writeBody checks each name against the chosen
 * set and writes the child elements in its own fixed order. Flags and numbers go through
 * writeElement, and text goes through writeElementOrNil. The two dates, WBSObjectId and Weight are
 * first tested with isNull, so an unset value comes out as a nil element. getExportFields and
 * getIgnoredFields tell the inherited exporter which names may be chosen and that nothing is
 * excluded.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractWbsMilestoneExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class WbsMilestoneExporter extends AbstractWbsMilestoneExporter {

  public WbsMilestoneExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Returns the top level XML tag for WbsMilestone object.
   *
   */
  @Override
  protected String getElementName() {
    // The tag is WBSMilestone, which differs from the class name's WbsMilestone spelling.
    return "WBSMilestone";
  }

  @Override
  protected void writeBody(PrintStream out, BusinessObject object, Set<String> fields, String padding) throws ServerException,
      NetworkException,
      BusinessObjectException {

    // The cast assumes a WBSMilestone is passed; any other BusinessObject throws
    // ClassCastException before output begins.
    WBSMilestone milestone = (WBSMilestone) object;

    // Extract field values from milestone.
    if (fields.contains("CreateDate")) {
      // CreateDate and LastUpdateDate are tested with isNull so formatDate is only called with a
      // set date.
      if (milestone.isNull("CreateDate"))
        writeNilElement(out, padding, "CreateDate", lineSeparator);
      else writeElementOrNil(out, padding, "CreateDate", formatDate(milestone.getCreateDate()), lineSeparator);
    }
    if (fields.contains("CreateUser"))
      writeElementOrNil(out, padding, "CreateUser", milestone.getCreateUser(), lineSeparator);
    // The flags IsBaseline, IsCompleted and IsTemplate are written through writeElement with no
    // nil branch.
    if (fields.contains("IsBaseline"))
      writeElement(out, padding, "IsBaseline", milestone.getIsBaseline(), lineSeparator);
    if (fields.contains("IsCompleted"))
      writeElement(out, padding, "IsCompleted", milestone.getIsCompleted(), lineSeparator);
    if (fields.contains("IsTemplate"))
      writeElement(out, padding, "IsTemplate", milestone.getIsTemplate(), lineSeparator);
    if (fields.contains("LastUpdateDate")) {
      if (milestone.isNull("LastUpdateDate"))
        writeNilElement(out, padding, "LastUpdateDate", lineSeparator);
      else writeElementOrNil(out, padding, "LastUpdateDate", formatDate(milestone.getLastUpdateDate()), lineSeparator);
    }
    if (fields.contains("LastUpdateUser"))
      writeElementOrNil(out, padding, "LastUpdateUser", milestone.getLastUpdateUser(), lineSeparator);
    if (fields.contains("Name"))
      writeElementOrNil(out, padding, "Name", milestone.getName(), lineSeparator);
    if (fields.contains("ObjectId"))
      writeElement(out, padding, "ObjectId", milestone.getObjectId(), lineSeparator);
    // ProjectId is text written with writeElementOrNil, while ProjectObjectId uses writeElement;
    // each is checked separately, so requesting one does not bring the other.
    if (fields.contains("ProjectId"))
      writeElementOrNil(out, padding, "ProjectId", milestone.getProjectId(), lineSeparator);
    if (fields.contains("ProjectObjectId"))
      writeElement(out, padding, "ProjectObjectId", milestone.getProjectObjectId(), lineSeparator);
    if (fields.contains("SequenceNumber"))
      writeElement(out, padding, "SequenceNumber", milestone.getSequenceNumber(), lineSeparator);
    // WBSCode and WBSName are text written with writeElementOrNil, independently of WBSObjectId.
    if (fields.contains("WBSCode"))
      writeElementOrNil(out, padding, "WBSCode", milestone.getWBSCode(), lineSeparator);
    if (fields.contains("WBSName"))
      writeElementOrNil(out, padding, "WBSName", milestone.getWBSName(), lineSeparator);
    // WBSObjectId is tested with isNull, so an unset value becomes a nil element and
    // getWBSObjectId is read only when a value is present.
    if (fields.contains("WBSObjectId")) {
      if (milestone.isNull("WBSObjectId"))
        writeNilElement(out, padding, "WBSObjectId", lineSeparator);
      else writeElement(out, padding, "WBSObjectId", milestone.getWBSObjectId(), lineSeparator);
    }
    // Weight is checked with isNull before getWeight is read, giving a nil element for an unset
    // weight; for example, with only {"Weight", "Name"} requested, Name is written first, then
    // Weight.
    if (fields.contains("Weight")) {
      if (milestone.isNull("Weight"))
        writeNilElement(out, padding, "Weight", lineSeparator);
      else writeElement(out, padding, "Weight", milestone.getWeight(), lineSeparator);
    }

  }

  /**
   * Must list the same sixteen names writeBody tests; a name present in only one of them is either
   * never offered or never written.
   */
  private final static String[] fieldNames = {"CreateDate", "CreateUser", "IsBaseline", "IsCompleted", "IsTemplate",
      "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId", "ProjectId", "ProjectObjectId", "SequenceNumber", "WBSCode",
      "WBSName", "WBSObjectId", "Weight"};

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    // A fresh HashSet per call lets callers edit the result without changing the static array.
    Set<String> names = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      names.add(fieldNames[i]);
    }
    return names;
  }

  @Override
  protected String[] getIgnoredFields() {
    // No WBSMilestone field is excluded.
    return new String[0];
  }

}
