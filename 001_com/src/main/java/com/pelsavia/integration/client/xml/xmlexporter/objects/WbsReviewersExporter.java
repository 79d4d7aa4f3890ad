/*
 * Writes one WbsReviewers business object as the body of a WbsReviewers XML element and writes any
 * of its three fields that the caller's set names. It extends AbstractPlainExporter rather than a
 * type-specific base. Every field goes through writeElement with no isNull check.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.WbsReviewers;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class WbsReviewersExporter extends AbstractPlainExporter {

  public WbsReviewersExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Returns the top level XML tag for WbsReviewers object.
   *
   */
  @Override
  protected String getElementName() {
    return "WbsReviewers";
  }

  @Override
  protected void writeBody(PrintStream out, BusinessObject object, Set<String> fields, String padding) throws ServerException,
      NetworkException,
      BusinessObjectException {

    // The cast assumes a WbsReviewers is passed; any other BusinessObject throws
    // ClassCastException.
    WbsReviewers reviewers = (WbsReviewers) object;

    // Extract field values from WbsReviewer.
    if (fields.contains("ObjectId"))
      writeElement(out, padding, "ObjectId", reviewers.getObjectId(), lineSeparator);
    // For example, the set {"WbsId", "ObjectId"} yields ObjectId then WbsId, since the order
    // follows this method and not the set.
    if (fields.contains("StatusReviewerId"))
      writeElement(out, padding, "StatusReviewerId", reviewers.getStatusReviewerId(), lineSeparator);
    if (fields.contains("WbsId"))
      writeElement(out, padding, "WbsId", reviewers.getWbsId(), lineSeparator);

  }

  /**
   * Holds the same three names writeBody checks.
   */
  private final static String[] fieldNames = {"ObjectId", "StatusReviewerId", "WbsId"};

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    // A fresh set is built each call, so callers can change it without affecting fieldNames.
    Set<String> names = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      names.add(fieldNames[i]);
    }
    return names;
  }

  @Override
  protected String[] getIgnoredFields() {
    // No field is excluded.
    return new String[0];
  }

}
