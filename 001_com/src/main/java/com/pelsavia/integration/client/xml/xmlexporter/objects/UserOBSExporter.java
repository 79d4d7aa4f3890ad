/*
 * Writes the body of one user OBS record as XML, emitting only the requested properties. writeBody
 * casts the object and checks ten names in a fixed order. Only the two audit dates get an isNull
 * test first; the other values go straight from their getters to a write helper. getExportFields
 * derives its set from fieldNames, which must hold exactly the names tested in writeBody.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * The superclass is base.UserObsExporter, whose spelling differs from this class's name only in
 * letter case.
 */
public class UserOBSExporter extends
                                     com.pelsavia.integration.client.xml
                                     .xmlexporter.base.UserObsExporter
{
  public UserOBSExporter
    (
    Session       session,
    ExportContext exportContext
    )
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "UserOBS";
  }

  /**
   * The branch order below fixes the output order. For example, a request of {"UserName",
   * "OBSName"} writes OBSName before UserName. Requested names with no branch produce nothing.
   */
  @Override
  protected void writeBody
    (
    PrintStream      out,
    BusinessObject   obj,
    Set<String>     s, 
    String     lpad
    ) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast throws ClassCastException if the object is not a UserOBS.
    UserOBS obs = ( UserOBS ) obj;

    // isNull guards the date so formatDate sees only a set value; an unset date is written through
    // writeNilElement.
    if (s.contains("CreateDate"))
    {
      if (obs.isNull("CreateDate"))
        writeNilElement(out, lpad, "CreateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "CreateDate"
                         , formatDate(obs.getCreateDate()), lineSeparator);
    }
    
    if (s.contains("CreateUser"))
    {
      writeElementOrNil(out, lpad, "CreateUser"
                        , obs.getCreateUser(), lineSeparator);
    }
    
    if (s.contains("LastUpdateDate"))
    {
      if (obs.isNull("LastUpdateDate"))
        writeNilElement(out, lpad, "LastUpdateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "LastUpdateDate"
                         , formatDate(obs.getLastUpdateDate()), lineSeparator);
    }
    
    if (s.contains("LastUpdateUser"))
    {
      writeElementOrNil(out, lpad, "LastUpdateUser"
                        , obs.getLastUpdateUser(), lineSeparator);
    }
    
    if (s.contains("OBSName"))
    {
      writeElementOrNil(out, lpad, "OBSName"
                        , obs.getOBSName(), lineSeparator);
    }
    
    if (s.contains("OBSObjectId"))
    {
      writeElement(out, lpad, "OBSObjectId"
                        , obs.getOBSObjectId(), lineSeparator);
    }
    
    if (s.contains("ProfileName"))
    {
      writeElementOrNil(out, lpad, "ProfileName"
                        , obs.getProfileName(), lineSeparator);
    }
    
    // The profile reference goes to writeElement directly, with no isNull check, like the OBS and
    // user identifiers.
    if (s.contains("ProjectProfileObjectId"))
    {
      writeElement(out, lpad, "ProjectProfileObjectId", obs.getProjectProfileObjectId(), lineSeparator);
    }
    
    if (s.contains("UserName"))
    {
      writeElementOrNil(out, lpad, "UserName"
                        , obs.getUserName(), lineSeparator);
    }
    
    if (s.contains("UserObjectId"))
    {
      writeElement(out, lpad, "UserObjectId"
                        , obs.getUserObjectId(), lineSeparator);
    }
    
  }


  /**
   * Ten names in the same order as the writeBody branches.
   */
  private static final String[] fieldNames = {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "OBSName",
    "OBSObjectId",
    "ProfileName",
    "ProjectProfileObjectId",
    "UserName",
    "UserObjectId",
  };

  /**
   * A new HashSet on every call, holding the ten names, so callers may alter it safely.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    Set<String> hs = new java.util.HashSet<String>();

    for (int i = 0; i < fieldNames.length; i++)
    {
      hs.add(fieldNames[i]);
    }

    return hs;
  }

  /**
   * Returns a new empty array, so no names are listed as ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
