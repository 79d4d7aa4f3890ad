package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeCustomization;
import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.enm.Scope;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class customizes activity codes in the XML before it gets sent to the server.
 */
public class CodesCustomizer {
  //  The reader used to query and update the XML
  XPathReaderWriter reader;

  /**
   * Constructs an object of this class that uses the specified reader
   * to do the customization.
   * @param reader the reader used to query and update the XML
   */
  public CodesCustomizer(XPathReaderWriter reader) {
    this.reader = reader;
  }

  /**
   * Performs the customization.
   * @param activityCodeCustomizationList the list of ActivityCodeCustomizations represented in this template
   */
  public void doCodesCustomization(List<ActivityCodeCustomization> activityCodeCustomizationList) {
    // Entries are applied in list order against the same document, so a later entry sees names,
    // scopes and positions left by earlier ones. A null action throws NullPointerException; any
    // action not listed is ignored.
    for (ActivityCodeCustomization acc: activityCodeCustomizationList) {
      switch (acc.getAction()) {
        case DEMOTE:
          demoteActivityCode(acc);
          break;
        case REMOVE:
          removeActivityCode(acc);
          break;
        case USE:
          useActivityCode(acc);
          break;
        default:
          // there is no default. user must specify actions
      }
    }
  }

  /**
   * Updates the XML with changes related to the "Use" action for a specific activity code.
   * @param acc CodeCustomizations defining "Use" actions for a specific activity code
   */
  private void useActivityCode(ActivityCodeCustomization acc) {
    String activityCodeName = acc.getActivityCodeName();
    String scope = acc.getScope().toString();
    // The type is looked up by its original name and scope. If none matches, this action changes
    // nothing.
    Node activityCodeTypeNode = findActivityCodeTypeNode(activityCodeName, scope);
    if (activityCodeTypeNode == null) {
      return;
    }
    String activityCodeTypeObjectId = activityCodeTypeNode.getTextContent();
    // Passing null for the project leaves scope and ownership alone, so this action only applies
    // the renames.
    updateActivityCodeType(activityCodeName, scope, activityCodeTypeObjectId, acc, null);
  }

  private void updateActivityCodeType(String activityCodeName, String scope,
      String activityCodeTypeObjectId, ActivityCodeCustomization acc,
      String projectObjectId) {
    // A whitespace-only project id counts as absent, just like null.
    if ((projectObjectId != null) && !projectObjectId.trim().equals("")) {
      // update the code type scope
      Node scopeNode = (Node)reader.read("//ActivityCodeType[Name=" + xpathLiteral(activityCodeName) + " and Scope=" + xpathLiteral(scope) + "]/Scope",
          XPathConstants.NODE);
      // The Scope text is changed first, so every later lookup in this method must match on the
      // Project scope to find the same element.
      scopeNode.setTextContent(Scope.PROJECT.toString());

      // set the scope to "Project" to be used in XPATH calls below
      scope = (Scope.PROJECT).toString();

      // Set the ProjectObjectId node of the ActivityCodeType to match the to-be-demoted Project
      Node projectObjectIdNode = (Node)reader.read("//ActivityCodeType[Name=" + xpathLiteral(activityCodeName) + " and Scope=" + xpathLiteral(scope) + "]/ProjectObjectId",
          XPathConstants.NODE);
      projectObjectIdNode.setTextContent(projectObjectId);
      Node epsObjectIdNode = (Node)reader.read("//ActivityCodeType[Name=" + xpathLiteral(activityCodeName) + " and Scope=" + xpathLiteral(scope) + "]/EPSObjectId",
          XPathConstants.NODE);
      epsObjectIdNode.setTextContent("");     // EPSObjectId is empty when scope is project, so filling in just in case
    }

    // update the code type name
    String renameTo = acc.getRenameTo();
    // Done after the scope change, so this lookup uses the original name with the possibly updated
    // scope.
    if ((renameTo != null) && (!renameTo.trim().equals(""))) {
      Node codeTypeNameNode = (Node)reader.read("//ActivityCodeType[Name=" + xpathLiteral(activityCodeName) + " and Scope = " + xpathLiteral(scope) + "]/Name", XPathConstants.NODE);
      codeTypeNameNode.setTextContent(renameTo);
      activityCodeName = renameTo;        // activity code name had changed. reset activityCodeName to use in XPATH statements below
    }

    // check if the codes in the customization have new names and/or are to be demoted
    for (ActivityCodeValueCustomization acvc: acc.getCodeValueActions()) {
      String activityCodeValue = acvc.getActivityCodeValue();
      // rename the code value
      if ((acvc.getRenameTo() != null) && (!acvc.getRenameTo().trim().equals(""))) {
        // The rename happens before the project id is set, so the second lookup below must use the
        // new value, which activityCodeValue now holds.
        Node activityCodeValueNode = (Node)reader.read("//ActivityCode[CodeTypeObjectId=" + xpathLiteral(activityCodeTypeObjectId) + " and CodeValue = " + xpathLiteral(activityCodeValue) + "]/CodeValue",
            XPathConstants.NODE);
        activityCodeValueNode.setTextContent(acvc.getRenameTo());
        activityCodeValue = acvc.getRenameTo();     // activity code value had changed. reset activityCodeValue to use in XPATH statements below
      }

      // If projectObjectId is not null, we're demoting an activity code.
      // All code values related to the activity code will be demoted. So, set the ProjectObjectId of the code values
      if ((projectObjectId != null) && !projectObjectId.trim().equals("")) {
        Node activityCodeProjectObjectIdNode = (Node)reader.read("//ActivityCode[CodeTypeObjectId=" + xpathLiteral(activityCodeTypeObjectId) + " and CodeValue = " + xpathLiteral(activityCodeValue) + "]/ProjectObjectId",
            XPathConstants.NODE);
        activityCodeProjectObjectIdNode.setTextContent(projectObjectId);
      }
    }
  }


  /**
   * Updates the XML with changes related to the "Demote" action for a specific activity code.
   * @param acc CodeCustomization defining "Demote" action for a specific activity code
   */
  private void demoteActivityCode(ActivityCodeCustomization acc) {
    String activityCodeName = acc.getActivityCodeName();
    String scope = acc.getScope().toString();
    Node activityCodeTypeObjectIdNode = findActivityCodeTypeNode(activityCodeName, scope);
    if (activityCodeTypeObjectIdNode == null) {
      return;
    }
    // The found node is the ObjectId child, so its parent is the ActivityCodeType element itself.
    Node activityCodeType = activityCodeTypeObjectIdNode.getParentNode();
    String activityCodeTypeObjectId = activityCodeTypeObjectIdNode.getTextContent();

    // find the values related to the activity code
    NodeList activityCodeValueList = findActivityCodeValues(activityCodeTypeObjectId);

    // find the projectObjectIds of each Project that uses the activity code
    String expression = "//Project[Activity/Code/TypeObjectId[text() = " + xpathLiteral(activityCodeTypeObjectId) + "]]/ObjectId";
    // Lists projects with at least one activity whose code references this type, one ObjectId per
    // project.
    NodeList projectObjectIdList = (NodeList)reader.read(expression, XPathConstants.NODESET);
    int listLength = projectObjectIdList.getLength();
    // the code is demoted only when exactly one project uses it
    if (listLength == 1) {
      Node projectObjectIdNode = projectObjectIdList.item(0);
      // Order matters: the type is updated while still in the document so its XPath lookups find
      // it, then it is detached, then inserted under this project.
      String projectObjectId = projectObjectIdNode.getTextContent();

      // update the project scoped activity code type as nodes (Scope, ProjectObjectId, EPSObjectId)
      // and update the values related to the activity code
      updateActivityCodeType(activityCodeName, scope, activityCodeTypeObjectId, acc, projectObjectId);
      // remove the activity code and the values from the tree
      detachActivityCode(activityCodeType, activityCodeValueList);
      // insert the activity code and the values into the project
      insertCodesIntoProject(activityCodeType, activityCodeTypeObjectId, activityCodeValueList, projectObjectId, projectObjectIdNode.getParentNode());
    }
  }

  /**
   * Inserts an activity code into a project as a project scoped activity code
   * @param activityCodeType activity code type (global scope)
   * @param activityCodeTypeObjectId activity code type id (global scope)
   * @param activityCodeValueList list of code values related to the activity code type
   * @param projectObjectId    the project in which the activity code is to be inserted into
   * @param project    project node whose ActivityCodeType will be updated
   */
  private void insertCodesIntoProject(Node activityCodeType, String activityCodeTypeObjectId,
      NodeList activityCodeValueList, String projectObjectId, Node project) {
    // insert only if activities of the project use the code type
    NodeList code = (NodeList)reader.read("//Project[ObjectId=" + xpathLiteral(projectObjectId) + "]/Activity/Code[TypeObjectId = " + xpathLiteral(activityCodeTypeObjectId) + "]", XPathConstants.NODESET);
    // If no activity of the project uses the type, the detached nodes are not put back and stay
    // out of the document.
    if ((code != null) && (code.getLength() > 0)) {
      // Get the node just after the last activity code type and the node just after the last activity code (value)
      NodeList activityCodeTypesList = (NodeList)reader.read("//Project[ObjectId=" + xpathLiteral(projectObjectId) + "]/ActivityCodeType", XPathConstants.NODESET);
      NodeList activityCodesList = (NodeList)reader.read("//Project[ObjectId=" + xpathLiteral(projectObjectId) + "]/ActivityCode", XPathConstants.NODESET);
      Node nodeBeforeCodeTypes;
      Node nodeBeforeCodes;
      if ((activityCodeTypesList != null) && (activityCodeTypesList.getLength() != 0)) {
        //get the node just after the last activity code
        nodeBeforeCodeTypes = activityCodeTypesList.item(activityCodeTypesList.getLength() - 1).getNextSibling();
        // with no activity code values yet, the values go right after the inserted code type
        nodeBeforeCodes = ((activityCodesList != null) && (activityCodesList.getLength() != 0))
            ? activityCodesList.item(activityCodesList.getLength() - 1).getNextSibling()
            : nodeBeforeCodeTypes;
      } else {
        //if the project has no activity code types, put the activity code type and the code values before its first activity
        Node firstActivity = (Node)reader.read("//Project[ObjectId=" + xpathLiteral(projectObjectId) + "]/Activity[1]", XPathConstants.NODE);
        nodeBeforeCodeTypes = firstActivity;
        nodeBeforeCodes = firstActivity;
      }

      // insert code type for the project
      project.insertBefore(activityCodeType, nodeBeforeCodeTypes);

      // insert code value for the project
      for (int j = 0; j < activityCodeValueList.getLength(); j++) {
        Node activityCodeValue = activityCodeValueList.item(j);
        project.insertBefore(activityCodeValue, nodeBeforeCodes);
      }
    }
  }

  /**
   * Updates the XML with changes related to the "Do not use" action for a specific activity code
   * @param acc CodeCustomization defining "Do not use" action for a specific activity code
   */
  private void removeActivityCode(ActivityCodeCustomization acc) {
    String activityCodeName = acc.getActivityCodeName();
    String scope = acc.getScope().toString();
    Node activityCodeTypeNode = findActivityCodeTypeNode(activityCodeName, scope);
    if (activityCodeTypeNode == null) {
      return;          // no activity code type found. cannot continue.
    }
    String activityCodeTypeObjectId = activityCodeTypeNode.getTextContent();
    Node activityCodeType = activityCodeTypeNode.getParentNode();

    // find the values related to the activity code
    NodeList activityCodeValueList = findActivityCodeValues(activityCodeTypeObjectId);

    // remove the activity code and the values from the tree
    detachActivityCode(activityCodeType, activityCodeValueList);
  }

  /**
   * Removes the activity code and all its code values from the document.
   * @param activityCodeType node representing the activity code in XML
   * @param activityCodeValueList list of nodes representing the activity code values in XML
   */
  private void detachActivityCode(Node activityCodeType, NodeList activityCodeValueList) {
    // The type and its values must share this one parent; removeChild throws a DOMException for
    // any node that is not its child.
    Node apiBO = activityCodeType.getParentNode();
    apiBO.removeChild(activityCodeType);    // remove the activity code from the XML
    for (int index = 0; index < activityCodeValueList.getLength(); index++) {
      apiBO.removeChild(activityCodeValueList.item(index)); // remove each value of the activity code from the XML
    }
  }

  /**
   * Finds the ActivityCodeType (for the specified name and scope) that is going
   * to be dropped or to have other transformations. The ActivityCodeType has a
   * member element called "ObjectId", which identifies the object.
   * @param activityCodeName name of the activity code type
   * @param scope scope of the activity code type
   * @return the ObjectId node of the ActivityCodeType
   */
  private Node findActivityCodeTypeNode(String activityCodeName, String scope) {
    // NODE yields the first match in document order, or null if there is none. Other types with
    // the same name and scope are not touched.
    Node activityCodeType = (Node)reader.read("//ActivityCodeType[Name=" + xpathLiteral(activityCodeName) + " and Scope=" + xpathLiteral(scope) + "]/ObjectId",
        XPathConstants.NODE);

    return activityCodeType;
  }

  /**
   * Finds the values related to the activity code specified by the objectId
   * @param objectId Object ID of the ActivityCodeType
   * @return the list nodes pertaining to the ActivityCode of interest.
   */
  private NodeList findActivityCodeValues(String objectId) {
    // Matches values anywhere in the document, not only those under one project.
    NodeList activityCodeValueList = (NodeList)reader.read("//ActivityCode[CodeTypeObjectId=" + xpathLiteral(objectId) + "]", XPathConstants.NODESET);

    return activityCodeValueList;
  }

  /**
   * Returns the text as an XPath string literal, so that quotes in it
   * cannot change the expression.
   * @param text the text to quote
   * @return the XPath literal for the text
   */
  private static String xpathLiteral(String text) {
    // A null text becomes the literal 'null'.
    String value = String.valueOf(text);
    // With no apostrophe, single quotes can wrap the text as it is.
    if (value.indexOf('\'') < 0) {
      return "'" + value + "'";
    }
    // With apostrophes but no double quotes, double quotes wrap it, e.g. O'Neil becomes "O'Neil".
    if (value.indexOf('"') < 0) {
      return "\"" + value + "\"";
    }
    // both quote kinds present: join the parts around the apostrophes with concat()
    StringBuilder sb = new StringBuilder("concat(");
    // The -1 limit keeps empty parts, so leading or trailing apostrophes survive. For example,
    // O'Neil "x" gives concat('O', "'", 'Neil "x"').
    String[] parts = value.split("'", -1);
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) {
        sb.append(", \"'\", ");
      }
      sb.append('\'').append(parts[i]).append('\'');
    }
    sb.append(')');
    return sb.toString();
  }
}
