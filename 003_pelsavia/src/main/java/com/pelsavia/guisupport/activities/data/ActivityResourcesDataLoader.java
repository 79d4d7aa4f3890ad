/*
 * Loads an activity's assignments from client properties and turns them into three store
 * properties: a comma-joined list of assigned resource names and two sets of quoted-name email
 * entries. The activity id comes from the ActivityId property, and a session is created from the
 * same properties. EmailTo covers the resources listed in ActivityResourceIds, and EmailCC covers
 * every assigned resource. Both sets are drawn from the same loaded assignments by
 * getResourceEmailAddress, so a listed resource with no assignment on the activity gets no entry.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.sql.Types;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Loads the resources assigned to an Activity.
 */

public class ActivityResourcesDataLoader
    extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -285303832323750622L;

    protected Properties m_properties;

    public ActivityResourcesDataLoader(Properties properties)
    {
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load()
        throws RemoteDataException
    {
        RemoteDataStore ds = new DefaultRemoteDataStore();
        // Declared before the try so the catch can name the activity in its error message.
        String actId = "";
        try
        {
            actId = (String) m_properties.get("ActivityId");
            // Without an ActivityId property no query runs, and the returned store has none of the
            // three properties set.
            if (actId != null)
            {
                Set<String> assignmentRsrcIds = new HashSet<String>();
                PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
                PRequestOptions options = new PRequestOptions();
                options.addBindParam(Types.INTEGER, actId);
                Assignment[] ra = ClientDAOFactory.getInstance().getDAO(Assignment.class)
                    .load(session,
                          StrUtil.toCSV(
                            AssignmentDef.FLD_ResourceId,
                            AssignmentDef.FLD_ResourceName,
                            AssignmentDef.FLD_EmailAddress),
                          "ActivityId = ?",
                          options,
                          null);
                StringBuilder assignedResourceNames = new StringBuilder();
                for(Assignment assignment:ra)
                {
                    String rName = assignment.getRawString(AssignmentDef.FLD_ResourceName);
                    // Each non-empty name is followed by a comma, including the last one: names A
                    // and B give "A,B,".
                    if(rName != null && rName.length() > 0)
                    {
                        assignedResourceNames.append(rName).append(',');
                    }
                    String rid = assignment.getRawString(AssignmentDef.FLD_ResourceId);
                    // Blank ids are skipped, and a resource assigned more than once appears only
                    // once in the set.
                    if(rid != null && rid.trim().length() > 0)
                    {
                        assignmentRsrcIds.add(rid);
                    }
                }
                Set<String> emailTo = null;
                Set<String> emailCC = null;
                String majorResourceIds = 
                    (String) m_properties.get("ActivityResourceIds");
                // Ids from the CSV are compared as given against each assignment's raw ResourceId,
                // so an id that is not assigned to this activity adds nothing.
                if(majorResourceIds != null && majorResourceIds.trim().length() > 0)
                {
                    Set<String> majorIds = new HashSet<String>();
                    majorIds.addAll(StrUtil.csvToList(majorResourceIds));
                    emailTo = getResourceEmailAddress(ra, majorIds);
                }
                if(!assignmentRsrcIds.isEmpty())
                {
                    emailCC = getResourceEmailAddress(ra, assignmentRsrcIds);
                }
                // EmailTo stays null when ActivityResourceIds is missing or blank, and EmailCC
                // stays null when no assignment had a resource id. Either null is stored as is.
                ds.setProperty("EmailTo", (Serializable)emailTo);
                ds.setProperty("EmailCC", (Serializable)emailCC);
                ds.setProperty("ActivityResourceNames", 
                               assignedResourceNames.toString());
            }
            return ds;
        }
        catch (PhoenixException pe)
        {
            throw new RemoteDataException("Unable to load resources for Activity "
                + actId, pe);
        }
    }

    /**
     * Get the email address of the resources based on the resource ids
     * @param assignments Assignments to serach in
     * @param assignmentIds List of resource Ids to look for
     * @return Set of Email addresses
     */
    protected Set<String> getResourceEmailAddress(Assignment[] assignments,
                                                  Set<String> assignmentIds)
    {
        // Collects one entry per matching assignment with a non-blank email; identical entries
        // collapse in the set.
        Set<String> emailAddrSet = new HashSet<String>();
        for(Assignment a:assignments)
        {
            if(assignmentIds.contains(a.getRawString(AssignmentDef.FLD_ResourceId)))
            {
                String email = StrUtil.trim(a.getRawString(AssignmentDef.FLD_EmailAddress));
                // Assignments whose trimmed email is empty are skipped.
                if(!StrUtil.isEmpty(email))
                {
                    String name = a.getRawString(ResourceDef.FLD_ResourceName);
                    if(name != null)
                    {
                        // Double quotes inside the name become single quotes, so the quotes that
                        // wrap the name in the entry stay balanced.
                        name = name.replace('"', '\'');
                    }
                    else
                    {
                        name = "";
                    }
                    
                    // Builds entries shaped like "N"<e> from name N and trimmed address e. A null
                    // name gives ""<e>.
                    emailAddrSet.add('"' + name + 
                                     "\"<" +  
                                     email + '>' );
                }
            }
        }
        return emailAddrSet;
    }
    
}
