/*
 * Writes a ResourceAssignmentUpdate business object as XML child elements, one element for each
 * field requested, always in the fixed order of the branches in writeBody. The overrides give the
 * parent exporter the element name, the full set of exportable field names and an empty ignore
 * list. writeBody then tests each name against the requested set. Fields that may be unset are
 * checked with isNull first and written as nil elements, and date values pass through formatDate
 * before being written. The names in assignmentFieldNames and the branches in writeBody cover the
 * same thirty fields, and the two must be kept in step when a field is added or removed.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The subclass has the same simple name as its parent, so the parent is named by its fully
 * qualified name in the extends clause, because an import of it would clash with this class.
 */
public class ResourceAssignmentUpdateExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceAssignmentUpdateExporter
{
  /**
   * Holds no state of its own; the session and export context go straight to the parent, and the
   * writer methods below use only their arguments and the inherited lineSeparator.
   */
  public ResourceAssignmentUpdateExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  @Override
  protected String getElementName()
  {
    // Returned unchanged on every call and matches the simple name of the business object type
    // that writeBody casts to.
    return "ResourceAssignmentUpdate";
  }
  
  @Override
  protected void writeBody(PrintStream out, BusinessObject businessObject, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Precondition: the object must be a ResourceAssignmentUpdate, or this cast throws
    // ClassCastException before anything is written.
    ResourceAssignmentUpdate resourceAssignmentUpdate = (ResourceAssignmentUpdate)businessObject;
    // The object-id fields ActivityObjectId, ChangeSetObjectId, ProjectObjectId and
    // ResourceAssignmentObjectId go to writeElement with no isNull check, unlike
    // ApprovalUserObjectId and RequestUserObjectId further down.
    if (fields.contains("ActivityObjectId")) {
      writeElement(out, strPadding, "ActivityObjectId", resourceAssignmentUpdate.getActivityObjectId(), this.lineSeparator);
    }
    // String-valued getters such as this one are passed straight to writeElementOrNil with no
    // isNull check, so the choice between a value and a nil element is left to that helper.
    if (fields.contains("AllData")) {
      writeElementOrNil(out, strPadding, "AllData", resourceAssignmentUpdate.getAllData(), this.lineSeparator);
    }
    // For every date field the isNull check comes first, so formatDate is reached only when the
    // field holds a value. For example, if ApprovalDate is unset, only a nil ApprovalDate element
    // is written and its getter is never called.
    if (fields.contains("ApprovalDate")) {
      if (resourceAssignmentUpdate.isNull("ApprovalDate")) {
        writeNilElement(out, strPadding, "ApprovalDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "ApprovalDate", formatDate(resourceAssignmentUpdate.getApprovalDate()), this.lineSeparator);
      }
    }
    if (fields.contains("ApprovalUserName")) {
      writeElementOrNil(out, strPadding, "ApprovalUserName", resourceAssignmentUpdate.getApprovalUserName(), this.lineSeparator);
    }
    // This id is optional, so it gets the isNull branch; when it is set, the value goes to
    // writeElement unformatted.
    if (fields.contains("ApprovalUserObjectId")) {
      if (resourceAssignmentUpdate.isNull("ApprovalUserObjectId")) {
        writeNilElement(out, strPadding, "ApprovalUserObjectId", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "ApprovalUserObjectId", resourceAssignmentUpdate.getApprovalUserObjectId(), this.lineSeparator);
      }
    }
    if (fields.contains("CalendarId")) {
      if (resourceAssignmentUpdate.isNull("CalendarId")) {
        writeNilElement(out, strPadding, "CalendarId", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "CalendarId", resourceAssignmentUpdate.getCalendarId(), this.lineSeparator);
      }
    }
    if (fields.contains("ChangeSetObjectId")) {
      writeElement(out, strPadding, "ChangeSetObjectId", resourceAssignmentUpdate.getChangeSetObjectId(), this.lineSeparator);
    }
    if (fields.contains("CreateUser")) {
      writeElementOrNil(out, strPadding, "CreateUser", resourceAssignmentUpdate.getCreateUser(), this.lineSeparator);
    }
    if (fields.contains("Date")) {
      if (resourceAssignmentUpdate.isNull("Date")) {
        writeNilElement(out, strPadding, "Date", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "Date", formatDate(resourceAssignmentUpdate.getDate()), this.lineSeparator);
      }
    }
    if (fields.contains("HeldDate")) {
      if (resourceAssignmentUpdate.isNull("HeldDate")) {
        writeNilElement(out, strPadding, "HeldDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "HeldDate", formatDate(resourceAssignmentUpdate.getHeldDate()), this.lineSeparator);
      }
    }
    if (fields.contains("OverrideActualFinishDate")) {
      if (resourceAssignmentUpdate.isNull("OverrideActualFinishDate")) {
        writeNilElement(out, strPadding, "OverrideActualFinishDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "OverrideActualFinishDate", formatDate(resourceAssignmentUpdate.getOverrideActualFinishDate()), this.lineSeparator);
      }
    }
    if (fields.contains("OverrideActualStartDate")) {
      if (resourceAssignmentUpdate.isNull("OverrideActualStartDate")) {
        writeNilElement(out, strPadding, "OverrideActualStartDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "OverrideActualStartDate", formatDate(resourceAssignmentUpdate.getOverrideActualStartDate()), this.lineSeparator);
      }
    }
    // The units and duration fields follow the same pattern as the dates but need no formatting,
    // so the value from the getter goes directly to writeElement once isNull has ruled out an
    // empty field.
    if (fields.contains("OverrideActualUnits")) {
      if (resourceAssignmentUpdate.isNull("OverrideActualUnits")) {
        writeNilElement(out, strPadding, "OverrideActualUnits", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "OverrideActualUnits", resourceAssignmentUpdate.getOverrideActualUnits(), this.lineSeparator);
      }
    }
    if (fields.contains("OverrideRemainingDuration")) {
      if (resourceAssignmentUpdate.isNull("OverrideRemainingDuration")) {
        writeNilElement(out, strPadding, "OverrideRemainingDuration", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "OverrideRemainingDuration", resourceAssignmentUpdate.getOverrideRemainingDuration(), this.lineSeparator);
      }
    }
    if (fields.contains("OverrideRemainingFinishDate")) {
      if (resourceAssignmentUpdate.isNull("OverrideRemainingFinishDate")) {
        writeNilElement(out, strPadding, "OverrideRemainingFinishDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "OverrideRemainingFinishDate", formatDate(resourceAssignmentUpdate.getOverrideRemainingFinishDate()), this.lineSeparator);
      }
    }
    if (fields.contains("OverrideRemainingUnits")) {
      if (resourceAssignmentUpdate.isNull("OverrideRemainingUnits")) {
        writeNilElement(out, strPadding, "OverrideRemainingUnits", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "OverrideRemainingUnits", resourceAssignmentUpdate.getOverrideRemainingUnits(), this.lineSeparator);
      }
    }
    // The Pending group mirrors the Override group field for field (three dates, two units, one
    // duration), and both groups use the same null handling.
    if (fields.contains("PendingActualFinishDate")) {
      if (resourceAssignmentUpdate.isNull("PendingActualFinishDate")) {
        writeNilElement(out, strPadding, "PendingActualFinishDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "PendingActualFinishDate", formatDate(resourceAssignmentUpdate.getPendingActualFinishDate()), this.lineSeparator);
      }
    }
    if (fields.contains("PendingActualStartDate")) {
      if (resourceAssignmentUpdate.isNull("PendingActualStartDate")) {
        writeNilElement(out, strPadding, "PendingActualStartDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "PendingActualStartDate", formatDate(resourceAssignmentUpdate.getPendingActualStartDate()), this.lineSeparator);
      }
    }
    if (fields.contains("PendingActualUnits")) {
      if (resourceAssignmentUpdate.isNull("PendingActualUnits")) {
        writeNilElement(out, strPadding, "PendingActualUnits", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "PendingActualUnits", resourceAssignmentUpdate.getPendingActualUnits(), this.lineSeparator);
      }
    }
    if (fields.contains("PendingRemainingDuration")) {
      if (resourceAssignmentUpdate.isNull("PendingRemainingDuration")) {
        writeNilElement(out, strPadding, "PendingRemainingDuration", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "PendingRemainingDuration", resourceAssignmentUpdate.getPendingRemainingDuration(), this.lineSeparator);
      }
    }
    if (fields.contains("PendingRemainingFinishDate")) {
      if (resourceAssignmentUpdate.isNull("PendingRemainingFinishDate")) {
        writeNilElement(out, strPadding, "PendingRemainingFinishDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "PendingRemainingFinishDate", formatDate(resourceAssignmentUpdate.getPendingRemainingFinishDate()), this.lineSeparator);
      }
    }
    if (fields.contains("PendingRemainingUnits")) {
      if (resourceAssignmentUpdate.isNull("PendingRemainingUnits")) {
        writeNilElement(out, strPadding, "PendingRemainingUnits", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "PendingRemainingUnits", resourceAssignmentUpdate.getPendingRemainingUnits(), this.lineSeparator);
      }
    }
    // Written with no isNull check, like the other required ids.
    if (fields.contains("ProjectObjectId")) {
      writeElement(out, strPadding, "ProjectObjectId", resourceAssignmentUpdate.getProjectObjectId(), this.lineSeparator);
    }
    if (fields.contains("RejectedBy")) {
      writeElementOrNil(out, strPadding, "RejectedBy", resourceAssignmentUpdate.getRejectedBy(), this.lineSeparator);
    }
    if (fields.contains("RejectedDate")) {
      if (resourceAssignmentUpdate.isNull("RejectedDate")) {
        writeNilElement(out, strPadding, "RejectedDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "RejectedDate", formatDate(resourceAssignmentUpdate.getRejectedDate()), this.lineSeparator);
      }
    }
    if (fields.contains("RequestUserObjectId")) {
      if (resourceAssignmentUpdate.isNull("RequestUserObjectId")) {
        writeNilElement(out, strPadding, "RequestUserObjectId", this.lineSeparator);
      } else {
        writeElement(out, strPadding, "RequestUserObjectId", resourceAssignmentUpdate.getRequestUserObjectId(), this.lineSeparator);
      }
    }
    if (fields.contains("ResourceAssignmentObjectId")) {
      writeElement(out, strPadding, "ResourceAssignmentObjectId", resourceAssignmentUpdate.getResourceAssignmentObjectId(), this.lineSeparator);
    }
    // ResubmittedBy is text and goes to writeElementOrNil, while its companion ResubmittedDate
    // below takes the isNull and formatDate path.
    if (fields.contains("ResubmittedBy")) {
      writeElementOrNil(out, strPadding, "ResubmittedBy", resourceAssignmentUpdate.getResubmittedBy(), this.lineSeparator);
    }
    if (fields.contains("ResubmittedDate")) {
      if (resourceAssignmentUpdate.isNull("ResubmittedDate")) {
        writeNilElement(out, strPadding, "ResubmittedDate", this.lineSeparator);
      } else {
        writeElementOrNil(out, strPadding, "ResubmittedDate", formatDate(resourceAssignmentUpdate.getResubmittedDate()), this.lineSeparator);
      }
    }
    // Status is exported as its description text, not as the status value itself. Precondition:
    // getStatus() must return an object here, because getDescription() is called on it directly
    // with no isNull check.
    if (fields.contains("Status")) {
      writeElement(out, strPadding, "Status", resourceAssignmentUpdate.getStatus().getDescription(), this.lineSeparator);
    }
  }
  
  /**
   * These are the thirty field names that this exporter offers. Each name here has a matching
   * branch in writeBody, so a name added only here would be offered but never written.
   */
  private static final String[] assignmentFieldNames = {
    "ActivityObjectId", 
    "AllData", 
    "ApprovalDate", 
    "ApprovalUserName", 
    "ApprovalUserObjectId", 
    "CalendarId", 
    "ChangeSetObjectId", 
    "CreateUser", 
    "Date", 
    "HeldDate", 
    "OverrideActualFinishDate", 
    "OverrideActualStartDate", 
    "OverrideActualUnits", 
    "OverrideRemainingDuration", 
    "OverrideRemainingFinishDate", 
    "OverrideRemainingUnits", 
    "PendingActualFinishDate", 
    "PendingActualStartDate", 
    "PendingActualUnits", 
    "PendingRemainingDuration", 
    "PendingRemainingFinishDate", 
    "PendingRemainingUnits", 
    "ProjectObjectId", 
    "RejectedBy", 
    "RejectedDate", 
    "RequestUserObjectId", 
    "ResourceAssignmentObjectId", 
    "ResubmittedBy", 
    "ResubmittedDate", 
    "Status" };
  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set is built on each call, so a caller can change the result without affecting the
    // shared static array. The HashSet drops the array's order, which is harmless because
    // writeBody fixes the output order itself.
    Set<String> fieldNames = new HashSet();
    for (int i = 0; i < assignmentFieldNames.length; i++) {
      fieldNames.add(assignmentFieldNames[i]);
    }
    return fieldNames;
  }
  
  @Override
  protected String[] getIgnoredFields()
  {
    // A fresh empty array on each call means that no exportable field is excluded for this type.
    return new String[0];
  }
}
