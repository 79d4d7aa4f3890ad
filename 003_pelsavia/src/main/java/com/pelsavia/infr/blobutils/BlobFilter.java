/*
 * Picks, in their original order, the nodes whose properties match every key and value of a
 * criteria map, comparing values without regard to case.
 */
package com.pelsavia.infr.blobutils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BlobFilter
{

    List<BlobNode> blobNodes;


    public BlobFilter(List<BlobNode> nodes)
    {
        blobNodes = nodes;
    }


    public List<BlobNode> filterFor(Map<String, String> criteria)
    {
        List<BlobNode> retVal = new LinkedList<BlobNode>();

        for (BlobNode node : blobNodes)
        {
            Iterator<Map.Entry<String, String>> entryIter = criteria.entrySet().iterator();

            boolean matches = true;

            while (entryIter.hasNext())
            {
                Map.Entry<String, String> pair = entryIter.next();

                // A property the node lacks gives null, which equalsIgnoreCase treats as unequal,
                // so that node is dropped; an empty criteria map keeps every node.
                if (!pair.getValue().equalsIgnoreCase(node.getProperty(pair.getKey())))
                {
                    matches = false;
                    break;
                }
            }

            if (matches)
            {
                retVal.add(node);
            }

        }

        return retVal;
    }
}
