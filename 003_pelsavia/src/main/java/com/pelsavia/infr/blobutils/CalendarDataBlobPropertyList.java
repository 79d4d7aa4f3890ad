/*
 * Writes a blob node tree back to text, recursing through sub-nodes in name order, with numeric
 * names ordered by value.
 */
package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public class CalendarDataBlobPropertyList extends BlobPropertyList
{

	public CalendarDataBlobPropertyList(String blob) throws PhoenixException	
	{
		super(blob, false);
	}
	
	@Override
	public String generateBlob()
	{
		if (m_rootNode == null) {
			return null;
		} else {
			return writeBlobNode(m_rootNode);
		} 
	}
	
	@SuppressWarnings("unchecked")
	public String writeBlobNode(BlobNode bn) {
		StringBuilder blob = new StringBuilder();
		
		blob.append('(').append(bn.m_version).append('|').append(bn.m_className).append('|').append(bn.m_name);
		blob.append('(');
		if (bn.m_properties != null) {
			Iterator<String> it = bn.m_properties.keySet().iterator();
			String sepStr = "";
			while (it.hasNext()) {
				String propName = it.next();
				blob.append(sepStr).append(propName).append("|").append(bn.m_properties.get(propName));
				sepStr = "|";
			}
		}		
		blob.append(')');
		blob.append('(');
		if (bn.m_subNodes != null) {
			// Sub-nodes are keyed by name, so when several share a name only the last one is
			// written.
			SortedMap<String, BlobNode> tm = new TreeMap<String, BlobNode>(new CalendarDataComparator());
			Iterator<BlobNode> it = bn.m_subNodes.iterator();
			while (it.hasNext()) {
				BlobNode bNode = it.next();
				tm.put(bNode.getName(), bNode);
			}
			
			it = tm.values().iterator();
			while (it.hasNext()) {
				BlobNode bNode = it.next();
				blob.append(writeBlobNode(bNode));
			}
		}
		blob.append(')');
		blob.append(')');
		
		return blob.toString();
	}

}
