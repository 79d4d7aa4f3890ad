package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.AssignmentCodeCustomization;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Applies assignment code type customizations to the import document in place.
 */
public class AssignmentCodesCustomizer
{
  XPathReaderWriter reader;

  public AssignmentCodesCustomizer(XPathReaderWriter reader)
  {
    this.reader = reader;
  }

  public void doCodesCustomization(List<? extends AssignmentCodeCustomization> codeCustomizationList)
  {
    for (AssignmentCodeCustomization acc : codeCustomizationList)
    {
      // Only REMOVE and USE are handled; other actions are ignored.
      switch (acc.getAction())
      {
        case REMOVE :
          removeCodeCustomization(acc);
          break;
        case USE :
          applyUseCustomization(acc);
          break;
      }
    }
  }

  /**
   * Applies possible rename and code value customizations to an assignment code type.
   * @param acc
   *          the AssignmentCodeCustomization containing all possible renames.
   */
  private void applyUseCustomization(AssignmentCodeCustomization acc)
  {
    String codeName = acc.getAssignmentCodeName();

    Node ObjectId = findCodeTypeNode(codeName);
    if (ObjectId == null)
    {
      return;
    }

    String codeTypeObjectId = ObjectId.getTextContent();
    applyRename(codeName, codeTypeObjectId, acc);
  }

  /**
   * Applies possible rename and code value customizations to an assignment code type.
   * @param acc
   *          the AssignmentCodeCustomization containing all renames.
   * @param codeName
   *          name of the assignment code.
   * @param codeTypeObjectId
   *          object id of the assignment code type.
   */
  private void applyRename(String codeName, String codeTypeObjectId, AssignmentCodeCustomization acc)
  {
    String renameTo = acc.getRenameTo();
    if (renameTo != null && !renameTo.trim().equals(""))
    {
      // The rename lookup matches by name only, so only the first type with that name is renamed.
      Node node = (Node)reader.read("//ResourceAssignmentCodeType[Name='" + codeName + "']/Name", XPathConstants.NODE);
      if (node != null)
      {
        node.setTextContent(renameTo);
      }
    }

    for (ActivityCodeValueCustomization acvc : acc.getCodeValueActions())
    {
      String codeValue = acvc.getActivityCodeValue();

      if (acvc.getRenameTo() != null && !acvc.getRenameTo().trim().equals(""))
      {
        // Values are matched on type object id and current value text; missing matches are
        // skipped.
        Node node = (Node)reader.read("//ResourceAssignmentCode[CodeTypeObjectId='" + codeTypeObjectId + "' and CodeValue = '" + codeValue + "']/CodeValue", XPathConstants.NODE);
        if (node != null)
        {
          node.setTextContent(acvc.getRenameTo());
          // The updated codeValue is not used later in this loop iteration.
          codeValue = acvc.getRenameTo();
        }
      }
    }
  }

  /**
   * Removes an assignment code type and all its code values from the document.
   * @param acc
   *          the AssignmentCodeCustomization describing the code to remove.
   */
  private void removeCodeCustomization(AssignmentCodeCustomization acc)
  {
    String codeName = acc.getAssignmentCodeName();

    Node ObjectId = findCodeTypeNode(codeName);
    if (ObjectId == null)
    {
      return;
    }

    String codeTypeObjectId = ObjectId.getTextContent();
    Node codeType = ObjectId.getParentNode();
    NodeList codeValueList = findCodeValues(codeTypeObjectId);

    // Values are found before the type is detached, using the type's object id.
    removeCodeType(codeType, codeValueList);
  }

  /**
   * Removes assignment code type and values in a document.
   * @param codeType
   *          assignment code type.
   * @param codeValueList
   *          list of assignment code values.
   */
  private void removeCodeType(Node codeType, NodeList codeValueList)
  {
    // Assumes all code values sit under the type's parent node.
    Node apiBO = codeType.getParentNode();

    apiBO.removeChild(codeType);

    for (int index = 0; index < codeValueList.getLength(); index++)
    {
      apiBO.removeChild(codeValueList.item(index));
    }
  }

  /**
   * Returns the ObjectId node of an assignment code type with a given name.
   * @param codeName
   *          name of the assignment code.
   * @return ObjectId node of an assignment code type.
   */
  private Node findCodeTypeNode(String codeName)
  {
    // Names are wrapped in single quotes, so a name holding an apostrophe yields an invalid
    // expression.
    Node codeType =
      (Node)reader.read("//ResourceAssignmentCodeType[Name='" + codeName + "']/ObjectId", XPathConstants.NODE);

    return codeType;

  }

  /**
   * Returns all assignment codes with a given assignment code type object id.
   * @param objectId
   *          object id of an assignment code type.
   * @return codeValueList NodeList containing all child codes of the specified parent type.
   */
  private NodeList findCodeValues(String objectId)
  {
    NodeList codeValueList =
      (NodeList)reader.read("//ResourceAssignmentCode[CodeTypeObjectId='" + objectId + "']", XPathConstants.NODESET);

    return codeValueList;
  }
}
