/*
 * Writes one Relationship business object as XML child elements, emitting only the fields whose
 * names appear in the caller's set. Through overrides of AbstractPlainExporter the class supplies
 * the element name, the exportable field names, an empty ignore list, and writeBody, which prints
 * each selected field with the inherited helpers and lineSeparator. The predecessor and successor
 * branches mirror each other field for field, using the same helper and the same null guard on
 * both sides. Output order follows the fixed branch order, not the iteration order of the caller's
 * set.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
  * Exporter for Relationship.
  */
public class RelationshipExporter
  extends AbstractPlainExporter
{
  /**
   * Constructor.
   *
   * @param session        session.
   * @param exportContext  export context.
   */
  public RelationshipExporter(Session session,
                              ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  /**
   * The same literal for every object this exporter handles, spelled exactly like the business
   * object type.
   */
  @Override
  protected String getElementName()
  {
    return "Relationship";
  }

  @Override
  protected void writeBody(PrintStream ps, BusinessObject o, Set<String> fields, String indent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes the caller passes a Relationship; any other BusinessObject throws
    // ClassCastException before any element is printed.
    Relationship relationship = (Relationship)o;
    
    // Aref and Arls are passed through formatDate. An isNull check first sends an unset value to
    // writeNilElement, so neither the getter nor formatDate sees it.
    if (fields.contains("Aref"))
    {
      if (relationship.isNull("Aref"))
      {
        writeNilElement(ps, indent, "Aref", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "Aref", formatDate(relationship.getAref()), lineSeparator);
      }
    }
    if (fields.contains("Arls"))
    {
      if (relationship.isNull("Arls"))
      {
        writeNilElement(ps, indent, "Arls", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "Arls", formatDate(relationship.getArls()), lineSeparator);
      }
    }
    // Comments is free text and goes to writeElementOrNil without an isNull check.
    if (fields.contains("Comments"))
    {
      writeElementOrNil(ps, indent, "Comments", relationship.getComments(), lineSeparator);
    }
    if (fields.contains("CreateDate"))
    {
      if (relationship.isNull("CreateDate"))
      {
        writeNilElement(ps, indent, "CreateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "CreateDate", formatDate(relationship.getCreateDate()), lineSeparator);
      }
    }
    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(ps, indent, "CreateUser", relationship.getCreateUser(), lineSeparator);
    }
    // Driving and the four Is* flags below are written directly with writeElement and have no nil
    // branch.
    if (fields.contains("Driving"))
    {
      writeElement(ps, indent, "Driving", relationship.getDriving(), lineSeparator);
    }
    if (fields.contains("IsPredecessorBaseline"))
    {
      writeElement(ps, indent, "IsPredecessorBaseline", relationship.getIsPredecessorBaseline(), lineSeparator);
    }
    if (fields.contains("IsPredecessorTemplate"))
    {
      writeElement(ps, indent, "IsPredecessorTemplate", relationship.getIsPredecessorTemplate(), lineSeparator);
    }
    if (fields.contains("IsSuccessorBaseline"))
    {
      writeElement(ps, indent, "IsSuccessorBaseline", relationship.getIsSuccessorBaseline(), lineSeparator);
    }
    if (fields.contains("IsSuccessorTemplate"))
    {
      writeElement(ps, indent, "IsSuccessorTemplate", relationship.getIsSuccessorTemplate(), lineSeparator);
    }
    // Lag is the one field outside the dates and project ids that is guarded by isNull; a set
    // value is written through writeElement without formatting.
    if (fields.contains("Lag"))
    {
      if (relationship.isNull("Lag"))
      {
        writeNilElement(ps, indent, "Lag", lineSeparator);
      }
      else
      {
        writeElement(ps, indent, "Lag", relationship.getLag(), lineSeparator);
      }
    }
    if (fields.contains("LastUpdateDate"))
    {
      if (relationship.isNull("LastUpdateDate"))
      {
        writeNilElement(ps, indent, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "LastUpdateDate", formatDate(relationship.getLastUpdateDate()), lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(ps, indent, "LastUpdateUser", relationship.getLastUpdateUser(), lineSeparator);
    }
    // ObjectId and both activity object ids are written unconditionally with writeElement.
    if (fields.contains("ObjectId"))
    {
      writeElement(ps, indent, "ObjectId", relationship.getObjectId(), lineSeparator);
    }
    if (fields.contains("PredecessorActivityId"))
    {
      writeElementOrNil(ps, indent, "PredecessorActivityId", relationship.getPredecessorActivityId(), lineSeparator);
    }
    if (fields.contains("PredecessorActivityName"))
    {
      writeElementOrNil(ps, indent, "PredecessorActivityName", relationship.getPredecessorActivityName(), lineSeparator);
    }
    if (fields.contains("PredecessorActivityObjectId"))
    {
      writeElement(ps, indent, "PredecessorActivityObjectId", relationship.getPredecessorActivityObjectId(), lineSeparator);
    }
    // The activity type is exported as its getDescription text; the successor type and Type at the
    // end follow the same pattern.
    if (fields.contains("PredecessorActivityType"))
    {
      writeElement(ps, indent, "PredecessorActivityType", relationship.getPredecessorActivityType().getDescription(), lineSeparator);
    }
    // The predecessor and successor start and finish dates have no isNull check, unlike Aref or
    // CreateDate. The getter's value goes straight through formatDate into writeElementOrNil, so
    // how an absent date appears in the output depends on those two inherited methods.
    if (fields.contains("PredecessorFinishDate"))
    {
      writeElementOrNil(ps, indent, "PredecessorFinishDate", formatDate(relationship.getPredecessorFinishDate()), lineSeparator);
    }
    if (fields.contains("PredecessorProjectId"))
    {
      writeElementOrNil(ps, indent, "PredecessorProjectId", relationship.getPredecessorProjectId(), lineSeparator);
    }
    // Project object ids on both sides are guarded by isNull, so an unset id produces a nil
    // element without a call to the getter.
    if (fields.contains("PredecessorProjectObjectId"))
    {
      if (relationship.isNull("PredecessorProjectObjectId"))
      {
        writeNilElement(ps, indent, "PredecessorProjectObjectId", lineSeparator);
      }
      else
      {
        writeElement(ps, indent, "PredecessorProjectObjectId", relationship.getPredecessorProjectObjectId(), lineSeparator);
      }
    }
    if (fields.contains("PredecessorStartDate"))
    {
      writeElementOrNil(ps, indent, "PredecessorStartDate", formatDate(relationship.getPredecessorStartDate()), lineSeparator);
    }
    if (fields.contains("PredecessorWbsName"))
    {
      writeElementOrNil(ps, indent, "PredecessorWbsName", relationship.getPredecessorWbsName(), lineSeparator);
    }
    // From here the successor fields repeat the predecessor pattern in the same order, so a change
    // made to one side normally needs its twin on the other to keep the output symmetric.
    if (fields.contains("SuccessorActivityId"))
    {
      writeElementOrNil(ps, indent, "SuccessorActivityId", relationship.getSuccessorActivityId(), lineSeparator);
    }
    if (fields.contains("SuccessorActivityName"))
    {
      writeElementOrNil(ps, indent, "SuccessorActivityName", relationship.getSuccessorActivityName(), lineSeparator);
    }
    if (fields.contains("SuccessorActivityObjectId"))
    {
      writeElement(ps, indent, "SuccessorActivityObjectId", relationship.getSuccessorActivityObjectId(), lineSeparator);
    }
    if (fields.contains("SuccessorActivityType"))
    {
      writeElement(ps, indent, "SuccessorActivityType", relationship.getSuccessorActivityType().getDescription(), lineSeparator);
    }
    if (fields.contains("SuccessorFinishDate"))
    {
      writeElementOrNil(ps, indent, "SuccessorFinishDate", formatDate(relationship.getSuccessorFinishDate()), lineSeparator);
    }
    if (fields.contains("SuccessorProjectId"))
    {
      writeElementOrNil(ps, indent, "SuccessorProjectId", relationship.getSuccessorProjectId(), lineSeparator);
    }
    if (fields.contains("SuccessorProjectObjectId"))
    {
      if (relationship.isNull("SuccessorProjectObjectId"))
      {
        writeNilElement(ps, indent, "SuccessorProjectObjectId", lineSeparator);
      }
      else
      {
        writeElement(ps, indent, "SuccessorProjectObjectId", relationship.getSuccessorProjectObjectId(), lineSeparator);
      }
    }
    if (fields.contains("SuccessorStartDate"))
    {
      writeElementOrNil(ps, indent, "SuccessorStartDate", formatDate(relationship.getSuccessorStartDate()), lineSeparator);
    }
    if (fields.contains("SuccessorWbsName"))
    {
      writeElementOrNil(ps, indent, "SuccessorWbsName", relationship.getSuccessorWbsName(), lineSeparator);
    }
    if (fields.contains("Type"))
    {
      writeElement(ps, indent, "Type", relationship.getType().getDescription(), lineSeparator);
    }
  }
  
  /**
   * Master list of exportable names, in the same order as the branches in writeBody. A name added
   * here without a matching branch would be offered by getExportFields yet never written, so the
   * array and the branches have to change together.
   */
  private static final String[] relationshipFieldNames =
  {
    "Aref",
    "Arls",
    "Comments",
    "CreateDate",
    "CreateUser",
    "Driving",
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityId",
    "PredecessorActivityName",
    "PredecessorActivityObjectId",
    "PredecessorActivityType",
    "PredecessorFinishDate",
    "PredecessorProjectId",
    "PredecessorProjectObjectId",
    "PredecessorStartDate",
    "PredecessorWbsName",
    "SuccessorActivityId",
    "SuccessorActivityName",
    "SuccessorActivityObjectId",
    "SuccessorActivityType",
    "SuccessorFinishDate",
    "SuccessorProjectId",
    "SuccessorProjectObjectId",
    "SuccessorStartDate",
    "SuccessorWbsName",
    "Type"
  };  
  
  /**
   * @return a set of all field names available to this export object.
   */  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A fresh HashSet on every call, so callers can change the returned set without affecting the
    // static array.
    Set<String> fields = new HashSet<String>();
    
    for(int i=0; i<relationshipFieldNames.length; i++)
    {
      fields.add(relationshipFieldNames[i]);
    }
    
    return fields;
  }

  /**
   * @return a list of field names that must not be exported.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // Empty, so no field is excluded; a new array is created on each call.
    String[] ignoredFields = 
    {
    };
    return ignoredFields;
  }
}
