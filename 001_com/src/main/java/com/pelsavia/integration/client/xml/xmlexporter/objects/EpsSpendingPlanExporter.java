/*
 * Writes an EPSSpendingPlan business object as XML child elements onto a PrintStream, under the
 * element name EPSSpendingPlan. writeBody casts the object and then walks a fixed list of eleven
 * field names. It writes each name that the caller's field set contains, indented with the given
 * padding and ended with the inherited lineSeparator. getExportFields returns the same eleven
 * names from FIELD_NAMES, so the two must be changed together. A name added to only one of them is
 * either never written or never listed. getIgnoredFields reports no ignored fields.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;

import java.io.PrintStream;
import java.util.Set;

/**
 * Exports a representation of the given
 * {@link com.pelsavia.integration.client.bo.object.EPSSpendingPlan} into a
 * <code>PrintStream</code> in XML format.
 */
public class EpsSpendingPlanExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.EPSSpendingPlanExporter
{
  /**
   * Constructs a <code>EpsSpendingPlanExporter</code> object for the given
   * <code>ExportContext</code>.
   *
   * @param session  session
   * @param context   <code>ExportContext</code> for which to export
   */
  public EpsSpendingPlanExporter(
    final Session session,
    com.pelsavia.integration.client.xml.xmlexporter.ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "EPSSpendingPlan";
  }

  /**
   * Output order follows the order of the checks below, not the iteration order of fields. For
   * fields {"ObjectId","BenefitPlan"}, BenefitPlan is written before ObjectId. Names in fields
   * that no check matches are skipped silently, and an empty set writes nothing.
   */
  @Override
  protected void writeBody(
    final PrintStream                       strm,
    final BusinessObject                    bo,
    final java.util.Set<String>                   fields,
    final String                                strPadding)
    throws ServerException,
           com.pelsavia.integration.network.NetworkException,
           BusinessObjectException
  {
    // The cast throws ClassCastException for any other kind of business object, before anything is
    // written.
    EPSSpendingPlan bean = (EPSSpendingPlan)bo;

    if (fields.contains("BenefitPlan"))
    {
      // Asking isNull first writes an unset BenefitPlan as a nil element without calling its
      // getter.
      if (bean.isNull("BenefitPlan"))
      {
        writeNilElement(strm, strPadding, "BenefitPlan", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"BenefitPlan", 
          bean.getBenefitPlan(), lineSeparator);
      }
    }

    if (fields.contains("CreateDate"))
    {
      // The null test comes before formatDate, so formatDate only receives a CreateDate that the
      // bean reports as set.
      if (bean.isNull("CreateDate"))
      {
        writeNilElement(strm, strPadding, "CreateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(strm,strPadding,"CreateDate", formatDate(bean.getCreateDate()), lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    { 
      writeElementOrNil(strm,strPadding,"CreateUser", bean.getCreateUser(), lineSeparator);
    }

    // Date has no isNull test, unlike CreateDate. Its getter and formatDate run even when the
    // field is unset, and the result goes straight to writeElementOrNil.
    if (fields.contains("Date"))
    { 
      writeElementOrNil(strm,strPadding,"Date", formatDate(bean.getDate()), lineSeparator);
    }

    if (fields.contains("EPSId"))
    { 
      writeElementOrNil(strm,strPadding,"EPSId", bean.getEPSId(), lineSeparator);
    }

    if (fields.contains("EPSName"))
    { 
      writeElementOrNil(strm,strPadding,"EPSName", bean.getEPSName(), lineSeparator);
    }

    // EPSObjectId and ObjectId are written with writeElement and no null test, so their getters
    // are always called when requested.
    if (fields.contains("EPSObjectId"))
    {
      writeElement(strm,strPadding,"EPSObjectId", bean.getEPSObjectId(), lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (bean.isNull("LastUpdateDate"))
      {
        writeNilElement(strm, strPadding, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(strm,strPadding,"LastUpdateDate", formatDate(bean.getLastUpdateDate()), lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    { 
      writeElementOrNil(strm,strPadding,"LastUpdateUser", bean.getLastUpdateUser(), lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(strm,strPadding,"ObjectId", bean.getObjectId(), lineSeparator);
    }

    if (fields.contains("SpendingPlan"))
    {
      if (bean.isNull("SpendingPlan"))
      {
        writeNilElement(strm, strPadding, "SpendingPlan", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"SpendingPlan", 
          bean.getSpendingPlan(), lineSeparator);
      }
    }

  }

  /**
   * The order here does not control output order, because getExportFields copies these names into
   * a set.
   */
  private static final String[] FIELD_NAMES = {
    "BenefitPlan",
    "CreateDate",
    "CreateUser",
    "Date",
    "EPSId",
    "EPSName",
    "EPSObjectId",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "SpendingPlan",
  };

  /**
   * A new HashSet is built on every call, so a caller may add to or remove from the result without
   * changing FIELD_NAMES or later results.
   */
  @Override
  public Set<String> getExportFields() throws BusinessObjectException
  {
    Set<String> fieldSet = new java.util.HashSet<String> ();
    for (int i = 0; i < FIELD_NAMES.length; i++)
    {
      fieldSet.add(FIELD_NAMES[i]);
    }

    return fieldSet;
  }

  /**
   * A new empty array on each call means no field of this type is excluded.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
