/*
 * Turns cost code XML into CBSCode objects and answers tree questions over a flat list of them.
 * getUnifierCBSCodes parses the document and maps the children of each costcode element onto a
 * CBSCode. The other methods treat parentId as a link to the code with that codeId. Each of those
 * lookups scans the whole list.
 */
package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.common.unifier.client.UnifierParserUtility;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CBSCodesParserUtility
{
	public static List<CBSCode> getUnifierCBSCodes(String xml, PSessionCommands session) throws Exception
	{
    // Returns null, not an empty list, when no document is built or it holds no costcode elements.
    Document doc = UnifierParserUtility.getFileDocument(xml);

    if (doc == null)
    {
      return null;
    }

    String codeXPath = "/List_Wrapper/costcodes/costcode";

    NodeList nodes = UnifierParserUtility.getNodes(doc, codeXPath);
    if (nodes.getLength() == 0)
    {
      return null;
    }

    return getCBSCodes(nodes, session);		
	}

	private static List<CBSCode> getCBSCodes(NodeList nodes, PSessionCommands session) throws PhoenixException
	{
		List<CBSCode> codeList = new ArrayList<CBSCode>();
		
		for (int i = 0; i < nodes.getLength(); i++)
		{
			CBSCode code = new CBSCode();
			
			Node childNode = nodes.item(i);
			if (childNode != null)
			{
				NodeList childNodes = childNode.getChildNodes();
				if (childNodes != null)
				{
					// Children with other names, including text and whitespace nodes, are skipped;
					// a missing child leaves that field at its default.
					for (int j = 0; j < childNodes.getLength(); j++)
					{
						Node codeNode = childNodes.item(j);
						if (codeNode.getNodeName().equals("wbscode"))
						{
							code.setCodeName(codeNode.getTextContent());
						}
						
						else if (codeNode.getNodeName().equals("wbsitem"))
						{
							code.setCodeDescription(codeNode.getTextContent());
						}
						else if (codeNode.getNodeName().equals("costtype"))
						{
							code.setCostType(codeNode.getTextContent());
						}
						else if (codeNode.getNodeName().equals("status"))
						{
							code.setStatus(codeNode.getTextContent());
						}
						else if (codeNode.getNodeName().equals("wbscodeid"))
						{
							// Numeric children must hold plain integers; text such as " 12 " or an
							// empty string throws NumberFormatException, which ends the whole
							// parse.
							code.setCodeId(Integer.parseInt(codeNode.getTextContent()));
						}
						else if (codeNode.getNodeName().equals("parentid"))
						{
							code.setParentId(Integer.parseInt(codeNode.getTextContent()));
						}
						
						else if (codeNode.getNodeName().equals("indentlevel"))
						{
							code.setIndentLevel(Integer.parseInt(codeNode.getTextContent()));
						}
						else if (codeNode.getNodeName().equals("orderid"))
						{
							code.setOrderId(Integer.parseInt(codeNode.getTextContent()));
						}						
					}
					// This add sits inside the childNodes check, so a costcode enters the list
					// only when its child list is non-null.
					codeList.add(code);
				}				
			}
		}
		
		return codeList;
	}
	
	/**
	 * A code is a root when no code in the list has its parentId as codeId, and roots keep their
	 * input order. Example: with codes id 1 parent 0 and id 2 parent 1, only code 1 is a root,
	 * because no code has id 0.
	 */
	public static List<CBSCode> getRootNodes(List<CBSCode> cbsCodes) throws PhoenixException
	{
		List<CBSCode> rootList = new ArrayList<CBSCode>();
		for (CBSCode code: cbsCodes)
		{
			if (isRoot(code.getParentId(), cbsCodes))
			{
				rootList.add(code);
			}
		}
		
		return rootList;
	}
	
	 public static int getCBSCodeId(String codeName,List<CBSCode> allCodes) {
		 
		 for (CBSCode code: allCodes)
		 {
			 if (code.getCodeName().equals(codeName))
			 {
				 return code.getCodeId();
			 }
		 }
		// Returns zero when no name matches; when names repeat, the first match in list order
		// wins.
		return 0;
	 }
	 
	private static boolean isRoot(int parentId, List<CBSCode> cbsCodes)
	{
		for (CBSCode code: cbsCodes)
		{
			if (code.getCodeId()== parentId)
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * A code is a leaf when no code in the list names codeId as its parent.
	 */
	public static boolean isLeafNode(int codeId, List<CBSCode> allCodes)
	{
		for (CBSCode code: allCodes)
		{
			int parentId = code.getParentId();
			if (parentId == codeId)
			{
				return false;
			}
		}
		return true;
	}
	
	public static String getHierarchyPath(CBSCode code, List<CBSCode> allCodes)
	{
		String path = code.getCodeName();
		// Walks up one parent at a time and puts each name in front with "~~". Example: C with
		// parent B and B with parent A gives A~~B~~C. The walk ends at a code whose parent is not
		// in the list.
		for (CBSCode tempCode = code; (tempCode = getParent(tempCode, allCodes)) != null;)
    {
			path = tempCode.getCodeName() + "~~" + path;
    }
		
		return path;
	}
	
	public static CBSCode getParent(CBSCode code, List<CBSCode> allCodes)
	{
		for (CBSCode tempCode: allCodes)
		{
			// Returns the first match in list order, or null if no code has this parent id.
			if (code.getParentId() == tempCode.getCodeId())
			{
				return tempCode;
			}
		}
		
		return null;
	}

}
