package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeCustomization;
import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.enm.Scope;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Applies activity code type customizations to the import document through XPath reads, editing
 * the matched nodes in place.
 */
public class ActivityCodesCustomizer
{
  XPathReaderWriter reader;

  public ActivityCodesCustomizer(XPathReaderWriter reader)
  {
    this.reader = reader;
  }

  public void doCodesCustomization(List<ActivityCodeCustomization> activityCodeCustomizationList)
  {
    for (ActivityCodeCustomization acc : activityCodeCustomizationList)
    {
      // Actions other than DEMOTE, REMOVE and USE fall through and are ignored.
      switch (acc.getAction())
      {
        case DEMOTE :
          demoteCode(acc);
          break;
        case REMOVE :
          removeCode(acc);
          break;
        case USE :
          applyUseCustomization(acc);
          break;
      }
    }
  }

  /**
   * Applies possible rename and code value customizations to an activity code type.
   * @param acc
   *          the ActivityCodeCustomization containing all possible renames.
   */
  private void applyUseCustomization(ActivityCodeCustomization acc)
  {
    String activityCodeName = acc.getActivityCodeName();
    String scope = acc.getScope().toString();

    // A code type with no matching name and scope leaves the document unchanged.
    Node ObjectId = findCodeTypeIdNode(activityCodeName, scope);
    if (ObjectId == null)
    {
      return;
    }

    String activityCodeTypeObjectId = ObjectId.getTextContent();

    applyCodeCustomization(activityCodeName, scope, activityCodeTypeObjectId, acc, null);
  }

  /**
   * Applies possible rename and code value customizations to an activity code type.
   * @param activityCodeName
   *          name of the activity code.
   * @param scope
   *          specified scope.
   * @param activityCodeTypeObjectId
   *          object id of the activity code type.
   * @param acc
   *          the ActivityCodeCustomization containing all renames.
   * @param projectObjectId
   *          if scope is being changed to 'project', provide the intended project object id that this activity code will belong to.
   */
  private void applyCodeCustomization(String activityCodeName, String scope, String activityCodeTypeObjectId, ActivityCodeCustomization acc, String projectObjectId)
  {
    // Only a non-blank project id re-scopes the code type; the scope variable switches to Project
    // so later lookups find the renamed node.
    if (projectObjectId != null && !projectObjectId.trim().equals(""))
    {
      // Names containing an apostrophe are quoted with double quotes in the XPath instead, since a
      // single-quoted literal cannot hold one.
      if (!activityCodeName.contains("'"))
      {
        Node node = (Node)reader.read("//ActivityCodeType[Name='" + activityCodeName + "' and Scope='" + scope + "']/Scope", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(Scope.PROJECT.toString());
        }

        scope = Scope.PROJECT.toString();

        node = (Node)reader.read("//ActivityCodeType[Name='" + activityCodeName + "' and Scope='" + scope + "']/ProjectObjectId", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(projectObjectId);
        }

        node = (Node)reader.read("//ActivityCodeType[Name='" + activityCodeName + "' and Scope='" + scope + "']/EPSObjectId", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent("");
        }
      } else
      {
        Node node = (Node)reader.read("//ActivityCodeType[Name=\"" + activityCodeName + "\" and Scope='" + scope + "']/Scope", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(Scope.PROJECT.toString());
        }

        scope = Scope.PROJECT.toString();

        node = (Node)reader.read("//ActivityCodeType[Name=\"" + activityCodeName + "\" and Scope='" + scope + "']/ProjectObjectId", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(projectObjectId);
        }

        node = (Node)reader.read("//ActivityCodeType[Name=\"" + activityCodeName + "\" and Scope='" + scope + "']/EPSObjectId", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent("");
        }
      }
    }

    String renameTo = acc.getRenameTo();
    if (renameTo != null && !renameTo.trim().equals(""))
    {
      // The rename must run after any scope change, because the lookup uses the updated scope
      // value.
      Node node = (Node)reader.read("//ActivityCodeType[Name=\"" + activityCodeName + "\" and Scope = '" + scope + "']/Name", XPathConstants.NODE);
      if (node != null)
      {
        node.setTextContent(renameTo);
      }
    }

    for (ActivityCodeValueCustomization acvc : acc.getCodeValueActions())
    {
      String activityCodeValue = acvc.getActivityCodeValue();

      if (acvc.getRenameTo() != null && !acvc.getRenameTo().trim().equals(""))
      {
        Node node = (Node)reader.read("//ActivityCode[CodeTypeObjectId='" + activityCodeTypeObjectId + "' and CodeValue = '" + activityCodeValue + "']/CodeValue", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(acvc.getRenameTo());
        }

        // Later lookups for this value use the new name, since the node text was just changed.
        activityCodeValue = acvc.getRenameTo();
      }

      // Only the first matching code value node receives the project id.
      if (projectObjectId != null && !projectObjectId.trim().equals(""))
      {
        Node node = (Node)reader.read("//ActivityCode[CodeTypeObjectId='" + activityCodeTypeObjectId + "' and CodeValue = '" + activityCodeValue + "']/ProjectObjectId", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(projectObjectId);
        }
      }
    }
  }

  /**
   * Demotes an activity code type (along with all associated code values) to the first project that uses it.
   * @param acc
   *          the ActivityCodeCustomization describing the code to demote.
   */
  private void demoteCode(ActivityCodeCustomization acc)
  {
    String activityCodeName = acc.getActivityCodeName();
    String scope = acc.getScope().toString();

    Node activityCodeTypeObjectIdNode = findCodeTypeIdNode(activityCodeName, scope);
    if (activityCodeTypeObjectIdNode == null)
    {
      return;
    }

    // Code values are gathered before the type is removed, because they are found by the type's
    // object id.
    Node activityCodeType = activityCodeTypeObjectIdNode.getParentNode();
    String activityCodeTypeObjectId = activityCodeTypeObjectIdNode.getTextContent();

    NodeList activityCodeValueList = findCodeValues(activityCodeTypeObjectId);

    String expression =
        "//Project[Activity/Code/TypeObjectId[text() = '" + activityCodeTypeObjectId + "']]/ObjectId";

    // The code moves to the first project whose activities reference it; when no project does,
    // nothing changes.
    NodeList projectObjectIdList = (NodeList)reader.read(expression, XPathConstants.NODESET);
    if (projectObjectIdList.getLength() > 0)
    {
      Node projectObjectIdNode = projectObjectIdList.item(0);
      String projectObjectId = projectObjectIdNode.getTextContent();

      // Order matters: re-scope and rename first, then detach, then insert clones so the copies
      // carry the edits.
      applyCodeCustomization(activityCodeName, scope, activityCodeTypeObjectId, acc, projectObjectId);
      removeCodeType(activityCodeType, activityCodeValueList);
      copyCodeToProject(activityCodeType, activityCodeTypeObjectId, activityCodeValueList, projectObjectId, projectObjectIdNode.getParentNode());
    }
  }

  /**
   * Adds activity code type and values to a specified project if its activities use the code type.
   * @param activityCodeType
   *          activity code type.
   * @param activityCodeTypeObjectId
   *          object id of the activity code type.
   * @param activityCodeValueList
   *          all activity code values associated with this activity code type.
   * @param projectObjectId
   *          the intended project object id that this activity code will belong to.
   * @param project
   *          project node.
   */
  private void copyCodeToProject(Node activityCodeType, String activityCodeTypeObjectId, NodeList activityCodeValueList, String projectObjectId, Node project)
  {
    // Copies are made only when the project's activities reference the type; otherwise the
    // detached type is simply dropped.
    NodeList code = (NodeList)reader.read("//Project[ObjectId='" + projectObjectId + "']/Activity/Code[TypeObjectId = '" + activityCodeTypeObjectId + "']", XPathConstants.NODESET);

    if (code != null && code.getLength() > 0)
    {
      NodeList activityCodeTypesList = (NodeList)reader.read("//Project[ObjectId='" + projectObjectId + "']/ActivityCodeType", XPathConstants.NODESET);
      NodeList activityCodesList = (NodeList)reader.read("//Project[ObjectId='" + projectObjectId + "']/ActivityCode", XPathConstants.NODESET);

      Node nodeBeforeCodeTypes;
      Node nodeBeforeCodes;

      // Without existing project code types, both type and values go before the first activity; a
      // null reference node appends at the end.
      if (activityCodeTypesList == null || activityCodeTypesList.getLength() == 0)
      {
        Node firstActivity = (Node)reader.read("//Project[ObjectId='" + projectObjectId + "']/Activity[1]", XPathConstants.NODE);

        nodeBeforeCodeTypes = firstActivity;
        nodeBeforeCodes = firstActivity;
      } else
      {
        // New entries follow the last existing ones; without existing project code values, the
        // values follow the new code type.
        nodeBeforeCodeTypes = activityCodeTypesList.item(activityCodeTypesList.getLength() - 1).getNextSibling();
        nodeBeforeCodes = (activityCodesList == null || activityCodesList.getLength() == 0) ? nodeBeforeCodeTypes : activityCodesList.item(activityCodesList.getLength() - 1).getNextSibling();
      }
      // Deep clones let the same source be copied into several projects.
      project.insertBefore(activityCodeType.cloneNode(true), nodeBeforeCodeTypes);

      for (int j = 0; j < activityCodeValueList.getLength(); j++)
      {
        Node activityCodeValue = activityCodeValueList.item(j);
        project.insertBefore(activityCodeValue.cloneNode(true), nodeBeforeCodes);
      }
    }
  }

  /**
   * Removes an activity code type and all its code values from the document.
   * @param acc
   *          the ActivityCodeCustomization describing the code to remove.
   */
  private void removeCode(ActivityCodeCustomization acc)
  {
    String activityCodeName = acc.getActivityCodeName();
    String scope = acc.getScope().toString();

    Node ObjectId = findCodeTypeIdNode(activityCodeName, scope);
    if (ObjectId == null)
    {
      return;
    }

    String activityCodeTypeObjectId = ObjectId.getTextContent();
    Node activityCodeType = ObjectId.getParentNode();
    NodeList activityCodeValueList = findCodeValues(activityCodeTypeObjectId);

    removeCodeType(activityCodeType, activityCodeValueList);
  }

  /**
   * Removes activity code type and values in a document.
   * @param activityCodeType
   *          activity code type.
   * @param activityCodeValueList
   *          activity code values.
   */
  private void removeCodeType(Node activityCodeType, NodeList activityCodeValueList)
  {
    // Assumes every code value shares the type's parent; a value elsewhere makes removeChild
    // throw.
    Node apiBO = activityCodeType.getParentNode();

    apiBO.removeChild(activityCodeType);

    for (int index = 0; index < activityCodeValueList.getLength(); index++)
    {
      apiBO.removeChild(activityCodeValueList.item(index));
    }
  }

  /**
   * Returns ObjectId node of an activity code type with a given name and scope.
   * @param activityCodeName
   *          name of the activity code.
   * @param scope
   *          scope of the activity code type.
   * @return ObjectId node of an activity code type.
   */
  private Node findCodeTypeIdNode(String activityCodeName, String scope)
  {
    // Returns only the first match; null when none exists.
    if (!activityCodeName.contains("'"))
    {
      Node activityCodeType =
        (Node)reader.read("//ActivityCodeType[Name='" + activityCodeName + "' and Scope='" + scope + "']/ObjectId", XPathConstants.NODE);

      return activityCodeType;
    }

    Node activityCodeType =
      (Node)reader.read("//ActivityCodeType[Name=\"" + activityCodeName + "\" and Scope='" + scope + "']/ObjectId", XPathConstants.NODE);

    return activityCodeType;
  }

  /**
   * Returns all activity codes with a given activity code type object id.
   * @param objectId
   *          object id of an activity code type.
   * @return activityCodeValueList NodeList containing all child codes of the specified parent type.
   */
  private NodeList findCodeValues(String objectId)
  {
    NodeList activityCodeValueList =
      (NodeList)reader.read("//ActivityCode[CodeTypeObjectId='" + objectId + "']", XPathConstants.NODESET);

    return activityCodeValueList;
  }

  /**
   * Turns EPS activity code types referenced by several projects into project code types copied to each of those projects.
   */
  public void doEPSAChandling()
  {
    NodeList epsACTList = findEpsCodeTypeIds();
    if (epsACTList == null)
    {
      return;
    }

    for (int index = 0; index < epsACTList.getLength(); index++)
    {
      Node activityCodeType = epsACTList.item(index).getParentNode();
      String activityCodeTypeObjectId = epsACTList.item(index).getTextContent();

      NodeList activityCodeValueList = findCodeValues(activityCodeTypeObjectId);

      Node refProjIds = findRefProjectIds(activityCodeTypeObjectId);
      // Assumes every EPS code type has a RefProjectObjectIds node; without one this throws.
      String refProjIdsContent = refProjIds.getTextContent();
      if (refProjIdsContent.contains(","))
      {
        Node node = (Node)reader.read("//ActivityCodeType[ObjectId='" + activityCodeTypeObjectId + "' and Scope='EPS']/Scope", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(Scope.PROJECT.toString());
        }

        // From here the type is matched by Project scope, since its scope was just changed.
        node = (Node)reader.read("//ActivityCodeType[ObjectId='" + activityCodeTypeObjectId + "' and Scope='Project']/EPSObjectId", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent("");
        }

        node = (Node)reader.read("//ActivityCodeType[ObjectId='" + activityCodeTypeObjectId + "' and Scope='Project']/RefProjectObjectIds", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent("");
        }

        // The same type node is re-pointed to each project in turn before cloning, so every copy
        // carries its own project id.
        for (String projectObjectId : refProjIdsContent.split(","))
        {
          Node projectNode = (Node)reader.read("//Project[ObjectId = '" + projectObjectId + "']", XPathConstants.NODE);

          node = (Node)reader.read("//ActivityCodeType[ObjectId='" + activityCodeTypeObjectId + "' and Scope='Project']/ProjectObjectId", XPathConstants.NODE);
          if (node != null)
          {
            node.setTextContent(projectObjectId);
          }

          // Every original code value of the type gets the project id each time.
          for (int j = 0; j < activityCodeValueList.getLength(); j++)
          {
            NodeList children = activityCodeValueList.item(j).getChildNodes();
            for (int k = 0; k < children.getLength(); k++)
            {
              if ("ProjectObjectId".equals(children.item(k).getNodeName()))
              {
                children.item(k).setTextContent(projectObjectId);
              }
            }
          }

          copyCodeToProject(activityCodeType, activityCodeTypeObjectId, activityCodeValueList, projectObjectId, projectNode);
        }

        // The original type and values are removed only after copies exist in every listed
        // project.
        removeCodeType(activityCodeType, activityCodeValueList);
      }
    }
  }

  /**
   * Returns ObjectId nodes of EPS activity code types.
   * @return ObjectId NodeList of EPS activity code types.
   */
  private NodeList findEpsCodeTypeIds()
  {
    NodeList activityCodeType =
      (NodeList)reader.read("//ActivityCodeType[Scope='EPS']/ObjectId", XPathConstants.NODESET);

    return activityCodeType;
  }

  /**
   * Returns the RefProjectObjectIds node of an EPS activity code type.
   * @param objectId
   *          object id of the EPS activity code type.
   * @return RefProjectObjectIds node of the EPS activity code type.
   */
  private Node findRefProjectIds(String objectId)
  {
    Node activityCodeType =
      (Node)reader.read("//ActivityCodeType[Scope='EPS' and ObjectId='" + objectId + "']/RefProjectObjectIds", XPathConstants.NODE);

    return activityCodeType;
  }
}
