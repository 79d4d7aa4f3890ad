/*
 * Serializes an admin node tree to XML text: each folder becomes an element named by its actual
 * value, carrying its attributes, and sub-folders nest recursively. The folder's first non-folder
 * child supplies the element's text. Eventing and BPM config leaves go into CDATA as they are,
 * password leaves go into CDATA either AES-encrypted or masked with asterisks, and other values
 * are XML-escaped.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.admin.common.AdminNode;
import com.pelsavia.infr.admin.common.AdminNodeBPMConfigLeaf;
import com.pelsavia.infr.admin.common.AdminNodeEventingConfigLeaf;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodePasswordLeaf;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class XmlExporter
{

	public static String toXml(AdminNode node, boolean bEncryptPassword)
	{
		StringBuilder sb = new StringBuilder();
		appendNode(sb, node, bEncryptPassword);
		return sb.toString();
	}

	// sub-folders are written recursively; only the first leaf child is written
	private static void appendNode(StringBuilder sb, AdminNode node, boolean bEncryptPassword)
	{
		sb.append("\n<").append(node.getActualValue())
				.append(attributesToString(node)).append('>');
		
		String strPass;
		int iNumChildren = ((AdminNodeFolder) node).getChildCount();
		for(int index = 0; index < iNumChildren; index++)
		{
			AdminNode anChild = ((AdminNodeFolder) node).getChildAt(index);
			if(anChild.isFolder())
			{
				appendNode(sb, anChild, bEncryptPassword);
				continue;
			}
			if( anChild instanceof AdminNodeEventingConfigLeaf
					|| anChild instanceof AdminNodeBPMConfigLeaf )
				//config xml is written unescaped inside CDATA
			{
				sb.append("<![CDATA[")
					.append(anChild.getActualValue())
					.append("]]>");
			}
			else if(anChild instanceof AdminNodePasswordLeaf)
			{
				// If encryption throws, the stack trace is printed and an empty CDATA section is
				// written.
				strPass = "";
				if(bEncryptPassword)
				{
					try
					{
						strPass = PasswordCipher.encryptWithAes(anChild
								.getUserReadableValue());
					} catch (PhoenixException e)
					{
						e.printStackTrace();
					}
				} else
				{
					// Masking keeps the length: a five-character password becomes "*****".
					int iLen = anChild.getUserReadableValue().length();
					StringBuilder sbp = new StringBuilder(iLen);
					for(int j = 0; j < iLen; j++)
						sbp.append('*');
					strPass = sbp.toString();
				}
				sb.append("<![CDATA[").append(strPass).append("]]>");
			}
			else //all others
				sb.append(ConfigNameFormatter.escapeXml(anChild.getActualValue()));
			// The break stops the loop at the first leaf, so any children after it, folders
			// included, are not written.
			break;
		}
		
		sb.append("</").append(node.getActualValue()).append('>');
	}

	private static String attributesToString(AdminNode node)
	{
		Map<String, String> attributes = node.getAttributes();
		// A null or empty map gives no attribute text, so the tag is just the node name.
		if(attributes == null || attributes.isEmpty())
		{
			return "";
		}

		StringBuilder sb = new StringBuilder();
		Set<Entry<String, String>> entries = attributes.entrySet();
		Iterator<Entry<String, String>> it = entries.iterator();
		while(it.hasNext())
		{
			Entry<String, String> entry = it.next();
			String strKey = entry.getKey();
			String strValue = entry.getValue();
			// Attributes appear in the map's iteration order, each as a space, the key, and the
			// value in double quotes, for example units="s".
			sb.append(' ').append(strKey).append("=\"").append(strValue)
					.append('"');
		}

		return sb.toString();
	}
}
