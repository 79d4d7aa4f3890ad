/*
 * Converts project profiles between XML node trees and business objects, adding the repeated
 * Privilege child elements on top of the plain fields the base converter handles. On import,
 * toBusinessObject first lets the base class build the object and then reads each Privilege
 * child's Name and Has values. Depending on keepAllField, it either sets each privilege on the
 * object one by one, or collects the granted ones into a comma-separated list of privilege numbers
 * that is written in a single raw-value call through the BO helper. On export, toNode lists the
 * object's privileges as Privilege children, each marked Has true, when "Privilege" is among the
 * requested composite fields.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.common.PrivilegeHelper;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

public class ProjectProfileConverter extends BaseNodeConverter
{

    protected ProjectProfileConverter(Logger logger)
    {
        super(logger);
    }

    protected ProjectProfileConverter(Logger logger,
                                      XMLImporterContext context)
    {
        super(logger, context);
    }


    /** {@inheritDoc} */
    @Override
    public BusinessObject toBusinessObject(Session session,
                                           Node node,
                                           boolean create,
                                           boolean ignoreNullComplexFields,
                                           boolean keepAllField) 
        throws XMLProcessingException, BusinessObjectException
    {
        // The base converter fills the plain fields first. The cast expects it to return a
        // ProjectProfile for this converter; any other type would throw ClassCastException.
        ProjectProfile pp = (ProjectProfile)super.toBusinessObject(session,
                                                                   node,
                                                                   create,
                                                                   ignoreNullComplexFields,
                                                                   keepAllField);

        //Convert the composite fields.
        Iterator<Node> iterPrivilege = node.getChildrenIterator("Privilege");
        // A null iterator leaves the privileges untouched. A non-null iterator with no elements
        // still reaches the keep-all write below, with an empty list.
        if(iterPrivilege != null)
        {   
            // The helper is looked up once, before the loop, and is only used in keep-all mode.
            InternalBOHelper<? extends BusinessObject> boHelper =
                    (InternalBOHelper)
                        BOHelperMap.getBOHelper("ProjectProfile");

            // Collects ",n" for each granted privilege number; the leading comma is stripped after
            // the loop.
            StringBuilder sb = new StringBuilder();
            while(iterPrivilege.hasNext())
            {
                Node privNode = iterPrivilege.next();
                String name = privNode.getValue("Name");
                String has = privNode.getValue("Has");
                // Children whose Name or Has is missing or empty are skipped silently rather than
                // rejected.
                if ((name != null && !name.equals(""))
                    && (has != null && !has.equals("")))
                {
                    // Boolean.parseBoolean returns true only for "true" in any letter case. Any
                    // other text, such as "yes" or "1", counts as false.
                    boolean bHas = Boolean.parseBoolean(has);
                    ProjectPrivilege priv =
                        ProjectPrivilege.getProjectPrivilege(name);
                    // An unknown name aborts the whole conversion with XMLProcessingException. The
                    // NULL constant is treated the same as an unknown name.
                    if ((priv == null || ProjectPrivilege.NULL.equals(priv))) {
                        throw new XMLProcessingException("Privilege name '" + name + "' is invalid.");
                    }
                    // In keep-all mode only privileges whose Has flag is true are collected as
                    // granted. Otherwise each one is set with its own true or false value.
                    if (keepAllField) {
                        if (bHas) {
                            sb.append(',');
                            sb.append(PrivilegeHelper.getProjectPrivilegePrivnum(priv));
                        }
                    } else {
                        pp.setPrivilege(priv, bHas);
                    }
                }
            }

            if (keepAllField) {
                String privnums = sb.toString();
                // Example: granted privileges with numbers 3 and 7 build ",3,7", and substring(1)
                // gives "3,7". An empty buffer stays "", so substring is never called on it.
                if (privnums.length() > 0) {
                    privnums = privnums.substring(1);
                }
                // The list is passed to the helper even when it is empty, using fixed arguments.
                boHelper.setRawValue(pp, 4, 4010, 0, privnums);
            }
        }

        return pp;
    }

    /** {@inheritDoc} */
    @Override
    public Node toNode(Session session,
                       String objectName,
                       BusinessObject bo,
                       Set<String> plainFields,
                       Set<String> compositeFields) 
        throws BusinessObjectException, ServerException, NetworkException
    {
        Node node = super.toNode(session, 
                                 objectName, 
                                 bo, 
                                 plainFields, 
                                 compositeFields);
        //Convert the composite fields.
        if(compositeFields != null && compositeFields.contains("Privilege"))
        {
            // Export writes only the privileges in this array, so no Privilege child with Has
            // false is ever produced.
            ProjectPrivilege[] privs = 
                ((ProjectProfile)bo).getPrivileges();
            if(privs != null)
            {
                for(ProjectPrivilege priv : privs)
                {
                    // Null entries in the array are skipped.
                    if (priv != null) {
                    NodeImpl privNode = new NodeImpl("Privilege");
                    // Name comes from getDescription, while import looks privileges up by that
                    // Name text through getProjectPrivilege.
                    privNode.setValue("Name", priv.getDescription());
                    privNode.setValue("Has", "true");
                    node.addChildNode(privNode);
                    }
                }
            }
        }
        return node;
    }

}
