/*
 * Builds the XML event published after a stored-procedure operation. createEvent wraps the ids in
 * a root element named from the process type and writes a fixed set of named ObjectId elements for
 * that type. It then pairs the message with a fixed event name and properties. Each supported type
 * needs an exact id count, given in a fixed order. For the create-from-template and
 * copy-as-template types the first id is a WBS id, which is resolved through the engine to its
 * project before being written.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.XmlMessageBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class StoredProcedureEventBuilder extends XmlMessageBuilder
{
  /**
   * May be null; only the two WBS-resolving types use it, and without it findProjectIdForWbs
   * throws NullPointerException.
   */
  private final LDBEngine engine;

  public StoredProcedureEventBuilder(LDBEngine engine)
  {
    this.engine = engine;
  }

  /**
   * Exceptions from an unsupported type or a wrong id count propagate to the caller; a null XML
   * string yields no event.
   */
  public BusinessEvent createEvent(ProcessType pt, ObjectId... ids)
  {
    startDocument();
    addTypeIds(pt, ids);
    endDocument();

    String msg = getXml();
    if (msg == null) return null;
    return new BusinessEvent(new QName("http://xmlns.oracle.com/Primavera/P6/V21.12/Common/Event",
        pt.getDescription()), msg, buildProperties(pt));
  }

  private void addTypeIds(ProcessType pt, ObjectId... ids)
  {
    // Spaces are removed so the description forms an element name: a description "A B" gives the
    // element "ABInvoked".
    String name = stripSpaces(pt.getDescription());
    startElement(name + "Invoked");
    switch (pt)
    {
    case COPYPROJECT:
      addCopyProjectIds(ids);
      break;
    case SP_CREATEPROJECTFROMTEMPLATE:
      addCreateProjectIds(ids);
      break;
    case SP_CREATECOPYASTEMPLATE:
      addCopyAsTemplateIds(ids);
      break;
    case SP_CONVERTPROJECTTOBASELINE:
      addConvertToBaselineIds(ids);
      break;
    case SP_RESTOREBASELINEPROJECT:
      addRestoreBaselineIds(ids);
      break;
    default:
      // Only the five listed types are accepted; any other throws after the root element has been
      // opened.
      throw new IllegalArgumentException("Invalid type for stored procedure events: " + pt.getDescription());
    }
    endElement(name + "Invoked");
  }

  /**
   * Requires exactly numIds ids: copy project called with two or four ids throws, and so does a
   * null array.
   */
  private void checkIdCount(int numIds, ObjectId... ids)
  {
    if((ids == null) || (numIds != ids.length))
    {
      throw new IllegalArgumentException("Failed to publish an event for a stored procedure due " 
          + "to not enough information given to publisher.");
    }
  }

  private String stripSpaces(String desc)
  {
    if (desc == null) return null;

    return desc.replaceAll(" ", "");
  }

  private void addCopyProjectIds(ObjectId... ids)
  {
    checkIdCount(3, ids);
    writeObjectId("NewProjectObjectId", ids[0]);
    writeObjectId("EPSObjectId", ids[1]);
    writeObjectId("ObjectId", ids[2]);
  }

  private void addCreateProjectIds(ObjectId... ids)
  {
    checkIdCount(3, ids);
    // no project found for the wbs means creating the project failed
    ObjectId newProjectObjectId = findProjectIdForWbs(engine , ids[0]);
    if(newProjectObjectId == null)
    {
      // markFinished is called and none of the three ids is written; addTypeIds still closes the
      // root element afterwards.
      markFinished();
      return;
    }
    writeObjectId("NewProjectObjectId", newProjectObjectId);
    writeObjectId("EPSObjectId", ids[1]);
    writeObjectId("ObjectId", ids[2]);
  }

  private void addCopyAsTemplateIds(ObjectId... ids)
  {
    checkIdCount(3, ids);
    // no project found for the wbs means creating the template failed
    ObjectId newTemplateProjectObjectId = findProjectIdForWbs(engine,ids[0]);
    if (newTemplateProjectObjectId == null)
    {
      markFinished();
      return;
    }
    writeObjectId("NewTemplateProjectObjectId", newTemplateProjectObjectId);
    writeObjectId("EPSObjectId", ids[1]);
    writeObjectId("ObjectId", ids[2]);
  }

  private void addConvertToBaselineIds(ObjectId... ids)
  {
    checkIdCount(2, ids);
    // Unlike the template cases, the new baseline id is written as given, with no lookup.
    writeObjectId("NewBaselineProjectObjectId", ids[0]);
    writeObjectId("ObjectId", ids[1]);
  }

  private void addRestoreBaselineIds(ObjectId... ids)
  {
    checkIdCount(1, ids);
    writeObjectId("ObjectId", ids[0]);
  }

  private Map<String, String> buildProperties(ProcessType pt)
  {
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("Type", "Special Operation");
    properties.put("Group", ProcessType.Category.SP.getDescription());
    properties.put("Name", pt.getDescription());
    return properties;
  }

  /**
   * Selects wbs_id and proj_id from projwbs for the given WBS id and parses proj_id as an int. Any
   * exception in the query or the parsing leaves the result null, which callers treat as a failed
   * creation.
   */
  private static ObjectId findProjectIdForWbs(LDBEngine engine , ObjectId wbsid)
  {
    ObjectId projectId = null;
    if(engine == null)
    {
      throw new NullPointerException("engine cannot be null when loading project from wbs.");
    }
    try
    {
      PrmRowSet loadedwbs = engine.executeSelect("wbs_id,proj_id", "projwbs", "wbs_id=" + wbsid);
      loadedwbs.beforeFirst();
      loadedwbs.next();
      if (!loadedwbs.hasMoreData())
      {
        String idStr = loadedwbs.getString("proj_id");
        projectId = new ObjectId(Integer.parseInt(idStr));
      }
    }
    catch (Exception e)
    {
    }
    return projectId;
  }
}
