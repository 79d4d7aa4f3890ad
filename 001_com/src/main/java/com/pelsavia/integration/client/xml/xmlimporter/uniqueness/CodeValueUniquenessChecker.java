package com.pelsavia.integration.client.xml.xmlimporter.uniqueness;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.NodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.NodeSource;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

/**
 * Uniqueness checker for CodeValues
 *
 */
public class CodeValueUniquenessChecker extends UniquenessChecker
{
  /**
    * CTOR
    */
  public CodeValueUniquenessChecker(XMLImporterContext context,
    NodeProcessor handler,
    NodeSource nodeSource)
    throws XMLImporterException
  {
    super(context, handler, nodeSource);
  }

  /**
   * If code length is exceeded, it cuts values.
   */
  @Override
  protected void shortenCodeValue(Node node, Node refNode)
  {
    String codeLength = getCodeLength(node);
    try
    {
      int limit = Integer.parseInt(codeLength);
      String value = node.getValue("CodeValue");
      // A null value or one within the limit is left unchanged.
      if (value != null && value.length() > limit)
      {
        String newValue = value.substring(0, limit);
        // The value is trimmed after cutting, so it can end up shorter than the limit; for example
        // "AB CD" with a limit of 3 becomes "AB".
        newValue = newValue.trim();
        String msg = MessageFormat.format(
          "{0} : CodeValue was shortened from ''{1}'' to ''{2}''.",
          BusinessObjectLog.describeNode(node, context.getCurrentHelper()), value, newValue);

        ImportLogger.log(Level.CONFIG, msg);
        // Update the CodeValue with a new shortened value
        node.setValue("CodeValue", newValue);
        // Both the node and its reference node get the shortened value so they stay the same.
        refNode.setValue("CodeValue", newValue);

      }

    }
    catch (Exception e)
    {
      // A length that cannot be parsed leaves the value as it is; the import goes on and only logs
      // the error.
      ImportLogger.log(Level.CONFIG,
        " XMLImportCodeValueUniquenessChecker: Error while converting code length.", e);
    }
  }

  @Override
  /**
   * Returns the code length based on the code type.
   */
  protected String getCodeLength(Node node)
  {
    // Get the code type node
    String sCodeTypeOid = node.getValue("CodeTypeObjectId");
    ObjectId codeTypeOid = ObjectId.fromString(sCodeTypeOid);
    // The code type is looked up by the node name plus "Type" in the nodes already read, and is
    // loaded from the database only when it is not found there.
    Node codeTypeNode = context.getDatabaseAccess().getNode(node.getName()
      + "Type", codeTypeOid);

    if (codeTypeNode == null)
    {
      codeTypeNode = context.getDatabaseAccess().loadNode(node.getName()
        + "Type", codeTypeOid);
    }

    // Get the length from a selected code type
    String len = codeTypeNode.getValue("Length");
    // Without a length, use a default length for the kind of code
    if (len == null || len.length() == 0)
    {
      // The fallback length is written back to the code type node, so later values of the same
      // type use it without this switch.
      switch (node.getName())
      {
        case "ActivityCode":
          len = "60";
          break;
        case "ProjectCode":
          len = "60";
          break;
        case "ResourceCode":
          len = "32";
          break;
        case "RoleCode":
          len = "32";
          break;
        case "ResourceAssignmentCode":
          len = "32";
          break;
        default:
          len = "7";
          break;
      }
      codeTypeNode.setValue("Length", len);
    }
    return len;
  }

  /**
   * Set of code types whose values were already loaded (from database).
   */
  private final Set<ObjectId> seenCodeTypes = new HashSet<>();

  /**
    * If a project is being created, this is the same as super. Otherwise the
    * code values of the node's code type are loaded once, but only if that
    * code type exists in the database.
    */
  @Override
  protected void loadExisting(Node node)
    throws XMLImporterException
  {
    // If we are creating a project, this is same as super
    if (context.isProjectCreated())
    {
      super.loadExisting(node);
      return;
    }
    // Get the code type oid
    ObjectId codeTypeOid = ObjectId.fromString(node.getValue("CodeTypeObjectId"));

    // Determine the code type name for looking in the DB
    String codeTypeName = context.getCurrentHelper().getClassName()
      + "Type";

    // If code type does not exist in the database, then bail out
    ObjectId dbCodeTypeOid = context.getDatabaseAccess().getDatabaseObjectId(codeTypeName, codeTypeOid);
    // A code type that is not in the database can have no stored values to clash with.
    if (dbCodeTypeOid == null)
      return;

    // We have already loaded the code type into memory, so bail out too
    if (seenCodeTypes.contains(dbCodeTypeOid))
      return;

    // Load the associated code values then
    nodeSource.loadNodes(handler.getNodeLabel(node));

    // The code type is recorded only after its values are loaded, so each type is loaded at most
    // once per checker.
    seenCodeTypes.add(dbCodeTypeOid);
  }
}
