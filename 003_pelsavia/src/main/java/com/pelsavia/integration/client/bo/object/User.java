package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.base.UserBase;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.UserXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>Field Limitations:
 * <ul><li>The text value of field EmailAddress may consist of 120 or fewer characters.</li>
 * <li>The text value of field EmailProtocol may not be null.</li>
 * <li>The text value of field GlobalProfileObjectId may not be null.</li>
 * <li>The text value of field MailServerLoginName may consist of 32 or fewer characters.</li>
 * <li>The text value of field Name may consist of 255 or fewer characters.</li>
 * <li>The text value of field Name may not be null.</li>
 * <li>The text value of field Name may not be of zero length.</li>
 * <li>The text value of field OfficePhone may consist of 32 or fewer characters.</li>
 * <li>The text value of field OutgoingMailServer may consist of 120 or fewer characters.</li>
 * <li>The text value of field PersonalName may consist of 80 or fewer characters.</li>
 * </ul></p>
 */

public class User extends UserBase
{
    //Begin Custom Methods

    /**
     * Creates a User-level OBS object associated with this user.
     * @param userobs A specified user OBS.
     * @return Return the object id associated with the created User-level OBS.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId createUserOBS(UserOBS userobs) throws ServerException, NetworkException, BusinessObjectException
    {
        // The key arrays name this user's ObjectId and the child's UserObjectId as the link. The
        // UserOBS must also carry UserOBS's required create fields.
        return createRelatedObject(userobs, UserOBS.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    /**
     * Creates one or more User-level OBS objects associated with this user.
     * @param userobs The User-level OBS objects to create.
     * @return the object ids of the created User-level OBS objects.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId[] createUserOBS(UserOBS[] userobs) throws ServerException, NetworkException, BusinessObjectException
	{
        // Same linkage as the single-object form, applied to every element. The returned ids come
        // from createRelatedObjects.
        return createRelatedObjects(userobs, UserOBS.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
	}

    /**
     * Loads the User-level OBS objects associated with this user.
     * @param asFields fields to load.
     * @param sWhereClause specified where clause for the object.
     * @param sOrderBy specified order by clause for the object.
     * @return iterator of the loaded User-level OBS objects.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<UserOBS> loadUserOBS(String[] asFields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // The key arrays pair this user's ObjectId with each child's UserObjectId, position by
        // position. Both arrays must have the same length and order. The where and order-by
        // strings are passed through as given.
        return (BOIterator<UserOBS>)loadRelatedObjects((BusinessObjectDef)UserObsDef.USEROBS_DEF,
                                   UserOBS.getInternalDefaultLoadFields(),
                                   asFields,
                                   sWhereClause,
                                   sOrderBy,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   UserOBS.getInternalAllFieldsSet(),
                                   null, null);
    }

    /**
     * Updates the specified User-level OBS objects.
     * @param userobs The User-level OBS objects to update.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateUserOBS(UserOBS[] userobs) throws ServerException, NetworkException, BusinessObjectException
    {
        // Only the session and the array are passed. This user's ObjectId is not, so nothing here
        // limits the update to OBS rows owned by this user.
        BusinessObject.updateObjects(session, userobs);
    }

    /**
     * Deletes the specified User-level OBS objects.
     * @param userobs The User-level OBS objects to delete.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteUserOBS(UserOBS[] userobs) throws ServerException, NetworkException, BusinessObjectException
    {
        // As with updateUserOBS, this user is not passed. The objects are deleted by their own
        // identity, and the third argument is null.
        BusinessObject.deleteObjects(session, userobs, null);
    }

    public ObjectId createUserLicense(UserLicense userlicense) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObject(userlicense, UserLicense.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    public ObjectId[] createUserLicenses(UserLicense[] aoUserlicense) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObjects(aoUserlicense, UserLicense.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    public BOIterator<UserLicense> loadUserLicenses(String[] asFields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // UserLicense rows are read through the user-engine definition, not a def named after
        // licenses. The def, the default load fields and the all-fields set must stay consistent.
        return (BOIterator<UserLicense>)loadRelatedObjects((BusinessObjectDef)UserEngineDef.USERENGINE_DEF,
                                   UserLicense.getInternalDefaultLoadFields(),
                                   asFields,
                                   sWhereClause,
                                   sOrderBy,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   UserLicense.getInternalAllFieldsSet(),
                                   null, null);
    }

    public void updateUserLicenses(UserLicense[] userlicenses) throws ServerException, NetworkException, BusinessObjectException
    {
        // This user is not passed; the licenses are updated by their own identity.
        BusinessObject.updateObjects(session, userlicenses);
    }

    public void deleteUserLicenses(UserLicense[] userlicenses) throws ServerException, NetworkException, BusinessObjectException
    {
        // This user is not passed; the licenses are deleted by their own identity.
        BusinessObject.deleteObjects(session, userlicenses, null);
    }

    public Currency loadCurrency(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // The key direction is reversed compared with the child loaders. This user's
      // CurrencyObjectId is matched against the currency's ObjectId, so the result depends on this
      // user's CurrencyObjectId value. The where and order-by clauses are fixed to null.
      BOIterator<Currency> boi = (BOIterator<Currency>)loadRelatedObjects((BusinessObjectDef)PrmCurrencyDef.PRMCURRENCY_DEF,
                                   Currency.getInternalDefaultLoadFields(),
                                   fields,
                                   null,
                                   null,
                                   new String[] {"CurrencyObjectId"},
                                   new String[] {"ObjectId"},
                                   Currency.getInternalAllFieldsSet(),
                                   null, null);
      // Only the first matching row is returned and any further rows are ignored. Both a null
      // iterator and an empty one yield null rather than an exception.
      if (boi != null && boi.hasNext())
      {
        return boi.next();
      }
      return null;
    }

   /**
   * Loads the resource associated with this user.
   *
   * @param asFields An array of field names.
   * @return com.pelsavia.integration.client.bo.object.Resource object, or null if none was found
   * @throws ServerException if the objects could not be loaded successfully
   * @throws NetworkException if communication between the client and server resulted in an error
   * @throws BusinessObjectException if fields or data is misused
   */
    public Resource loadResource(String[] asFields)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // Matches resources whose UserObjectId equals this user's ObjectId. With no filter or
      // ordering, if more than one resource matches, the one returned is whichever comes first.
      BOIterator<Resource> boi = (BOIterator<Resource>)loadRelatedObjects((BusinessObjectDef)ResourceDef.RESOURCE_DEF,
                                   Resource.getInternalDefaultLoadFields(),
                                   asFields,
                                   null,
                                   null,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   Resource.getInternalAllFieldsSet(),
                                   null, null);
      // Returns null when no resource is linked, so callers must check before use.
      if (boi != null && boi.hasNext())
      {
        return boi.next();
      }
      return null;
    }

    /**
     * Loads the field values of the ResourceAccess business object associated with this
     * user. The return object will hold field values in it based on the user 
     * requested fields.
     * 
     * @param asFields    List of fields which will be retrieved from the database
     * @return ResourceAccess  The loaded object, or null if none was found.
     * @throws ServerException  Throws exception if an error occurred on the server during load.
     * @throws NetworkException Throws exception if an error occurred on the network.
     * @throws BusinessObjectException Throws exception if the specified fields parameter contains invalid field values.
     */
    public ResourceAccess loadResourceAccess(String[] asFields)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // ResourceAccess rows are read through the resource-security definition. The def and the
      // ResourceAccess field lists must describe the same object.
      BOIterator<ResourceAccess> boi = (BOIterator<ResourceAccess>)loadRelatedObjects((BusinessObjectDef)ResourceSecurityDef.RESOURCESECURITY_DEF,
                                   ResourceAccess.getInternalDefaultLoadFields(),
                                   asFields,
                                   null,
                                   null,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   ResourceAccess.getInternalAllFieldsSet(),
                                   null, null);
      // First match or null; later matches are ignored.
      if (boi != null && boi.hasNext())
      {
        return boi.next();
      }
      return null;
    }

    public GlobalProfile loadGlobalProfile(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // Like loadCurrency, this follows this user's GlobalProfileObjectId to the profile's
      // ObjectId, not a UserObjectId on the child.
      BOIterator<GlobalProfile> boi = (BOIterator<GlobalProfile>)loadRelatedObjects((BusinessObjectDef)GlobalProfileDef.GLOBALPROFILE_DEF,
                                   GlobalProfile.getInternalDefaultLoadFields(),
                                   fields,
                                   null,
                                   null,
                                   new String[] {"GlobalProfileObjectId"},
                                   new String[] {"ObjectId"},
                                   GlobalProfile.getInternalAllFieldsSet(),
                                   null, null);
      // First match or null. The iterator is not drained, so additional matches are silently
      // dropped.
      if (boi != null && boi.hasNext())
      {
        return boi.next();
      }
      return null;
    }

    /**
     * Creates a project portfolio associated with this user.
     * @param pt the project portfolio to create
     * @return the object id of the created project portfolio
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId createProjectPortfolio(ProjectPortfolio pt) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObject(pt, ProjectPortfolio.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    /**
     * Creates project portfolios associated with this user.
     * @param pts the project portfolios to create
     * @return the object ids of the created project portfolios
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId[] createProjectPortfolios(ProjectPortfolio[] pts) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObjects(pts, ProjectPortfolio.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    /**
     * Loads the project portfolios associated with this user.
     * @param asFields fields to load
     * @param sWhereClause where clause filtering the result
     * @param sOrderBy sort order
     * @return iterator of the loaded project portfolios
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectPortfolio> loadProjectPortfolios(String[] asFields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return (BOIterator<ProjectPortfolio>)loadRelatedObjects((BusinessObjectDef)ProjectPortfolioDef.PROJECTPORTFOLIO_DEF,
                                   ProjectPortfolio.getInternalDefaultLoadFields(),
                                   asFields,
                                   sWhereClause,
                                   sOrderBy,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   ProjectPortfolio.getInternalAllFieldsSet(),
                                   null, null);
    }

    public void updateProjectPortfolios(ProjectPortfolio[] pts) throws ServerException, NetworkException, BusinessObjectException
    {
        // The portfolios are updated by their own identity; this user is not part of the call.
        BusinessObject.updateObjects(session, pts);
    }

    public void deleteProjectPortfolios(ProjectPortfolio[] pts) throws ServerException, NetworkException, BusinessObjectException
    {
        // The portfolios are deleted by their own identity; this user is not part of the call.
        BusinessObject.deleteObjects(session, pts, null);
    }

    // createResourceTeam
    /**
     * Creates a resource team associated with this user.
     * @param rt the resource team to create
     * @return the object id of the created resource team
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId createResourceTeam(ResourceTeam rt) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObject(rt, ResourceTeam.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    /**
     * Creates resource teams associated with this user.
     * @param rts the resource teams to create
     * @return the object ids of the created resource teams
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId[] createResourceTeams(ResourceTeam[] rts) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObjects(rts, ResourceTeam.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    public BOIterator<ResourceTeam> loadResourceTeams(String[] asFields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // ResourceTeam rows are read through the resource-portfolio definition. Changing either
        // side alone would pair ResourceTeam field names with a different schema.
        return (BOIterator<ResourceTeam>)loadRelatedObjects((BusinessObjectDef)ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,
                                   ResourceTeam.getInternalDefaultLoadFields(),
                                   asFields,
                                   sWhereClause,
                                   sOrderBy,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   ResourceTeam.getInternalAllFieldsSet(),
                                   null, null);
    }

    public void updateResourceTeams(ResourceTeam[] rts) throws ServerException, NetworkException, BusinessObjectException
    {
        // The teams are updated by their own identity; this user is not part of the call.
        BusinessObject.updateObjects(session, rts);
    }

    public void deleteResourceTeams(ResourceTeam[] resourceteams) throws ServerException, NetworkException, BusinessObjectException
    {
        // The teams are deleted by their own identity; this user is not part of the call.
        BusinessObject.deleteObjects(session, resourceteams, null);
    }

    // createRoleTeam
    /**
     * Creates a role team associated with this user.
     * @param rt the role team to create
     * @return the object id of the created role team
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId createRoleTeam(RoleTeam rt) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObject(rt, RoleTeam.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    /**
     * Creates role teams associated with this user.
     * @param rts the role teams to create
     * @return the object ids of the created role teams
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId[] createRoleTeams(RoleTeam[] rts) throws ServerException, NetworkException, BusinessObjectException
    {
        return createRelatedObjects(rts, RoleTeam.getRequiredCreateFields(), new String[] {"ObjectId"}, new String[] {"UserObjectId"});
    }

    public BOIterator<RoleTeam> loadRoleTeams(String[] asFields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // RoleTeam rows are read through the role-portfolio definition, with the same pairing rule
        // as loadResourceTeams.
        return (BOIterator<RoleTeam>)loadRelatedObjects((BusinessObjectDef)RolePortfolioDef.ROLEPORTFOLIO_DEF,
                                   RoleTeam.getInternalDefaultLoadFields(),
                                   asFields,
                                   sWhereClause,
                                   sOrderBy,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   RoleTeam.getInternalAllFieldsSet(),
                                   null, null);
    }

    public void updateRoleTeams(RoleTeam[] rts) throws ServerException, NetworkException, BusinessObjectException
    {
        // The teams are updated by their own identity; this user is not part of the call.
        BusinessObject.updateObjects(session, rts);
    }

    public void deleteRoleTeams(RoleTeam[] rts) throws ServerException, NetworkException, BusinessObjectException
    {
        // The teams are deleted by their own identity; this user is not part of the call.
        BusinessObject.deleteObjects(session, rts, null);
    }

    /**
     * Loads the ProjectCodeUser business objects associated with this
     * user. The returned objects will hold field values based on the
     * requested fields.
     * 
     * @param fields List of fields loaded from the specified business object.
     * @param whereClause Query expression that filters data being returned.
     * @param orderBy Sort order.
     * @return iterator of the loaded ProjectCodeUser objects.
     * @throws ServerException  Throws exception if an error occurred on the server during load.
     * @throws NetworkException Throws exception if an error occurred on the network.
     * @throws BusinessObjectException Throws exception if the specified fields parameter contains invalid field values.
     */
    public BOIterator<ProjectCodeUser> loadProjectCodeUsers(String[] fields,
                                                     String whereClause,
                                                     String orderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return (BOIterator<ProjectCodeUser>)loadRelatedObjects((BusinessObjectDef)ProjectCodeUserDef.PROJECTCODEUSER_DEF,
                                   ProjectCodeUser.getInternalDefaultLoadFields(),
                                   fields,
                                   whereClause,
                                   orderBy,
                                   new String[] {"ObjectId"},
                                   new String[] {"UserObjectId"},
                                   ProjectCodeUser.getInternalAllFieldsSet(),
                                   null, null);
    }

    public BOIterator<ActivityOwner> loadActivityOwners(String[] fields,
                                                 String whereClause,
                                                 String orderBy)
        throws ServerException, NetworkException, BusinessObjectException
        {
            return (BOIterator<ActivityOwner>)loadRelatedObjects((BusinessObjectDef)ActivityOwnerDef.ACTIVITYOWNER_DEF,
                                ActivityOwner.getInternalDefaultLoadFields(),
                                fields,
                                whereClause,
                                orderBy,
                                new String[] {"ObjectId"},
                                new String[] {"UserObjectId"},
                                ActivityOwner.getInternalAllFieldsSet(),
                                null, null);
        }

    //End Custom Methods

  //Begin NonCustom Methods

    /**
     * Sets the password of this user.
     * @param sOldPass The old password.
     * @param sNewPass The new password.
     * @throws BusinessObjectException
     */
    @Override
    public void setPassword(String sOldPass, String sNewPass) throws BusinessObjectException
    {
      super.setPassword(sOldPass, sNewPass);
    }
    /**
     * Sets the password for the e-mail server connection that is set up for this
     *  User object.
     * @param sNewPass The new password for e-mail server.
     * @throws BusinessObjectException
     */
    @Override
    public void setMailServerPassword(String sNewPass) throws BusinessObjectException
    {
      super.setMailServerPassword(sNewPass);
    }

    /**
     * Retrieves the object id of the primary baseline project assigned to the	specified project for this user.
     * @param oProject The id of the project.
     * @return The id of the primary baseline project assigned to the specified project for this user.
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getPrimaryBaselineProject(ObjectId oProject) throws BusinessObjectException
    {
      return super.getPrimaryBaselineProject(oProject);
    }

    /**
     * Sets the object ID of the primary baseline project assigned to the specified project for this user.
     * @param oProject The id of the project.
     * @param oBaselineProject The id of the primary baseline project that will be assigned to the specified project
     *  for this user.
     * @throws BusinessObjectException
     */
    @Override
    public void setPrimaryBaselineProject(ObjectId oProject, ObjectId oBaselineProject) throws BusinessObjectException
    {
      super.setPrimaryBaselineProject(oProject, oBaselineProject);
    }

    /**
     * Retrieves the object id of the secondary baseline project assigned to the	specified project for this user.
     * @param oProject The id of the project.
     * @return The id of the secondary baseline project assigned to the specified project.
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getSecondaryBaselineProject(ObjectId oProject) throws BusinessObjectException
    {
      return super.getSecondaryBaselineProject(oProject);
    }

    /**
     * Sets the object ID of the secondary baseline project assigned to the specified project for this user.
     * @param oProject The id of the project.
     * @param oBaselineProject The id of the secondary baseline project that will be assigned to the specified project
     *  for this user.
     * @throws BusinessObjectException
     */
    @Override
    public void setSecondaryBaselineProject(ObjectId oProject, ObjectId oBaselineProject) throws BusinessObjectException
    {
      super.setSecondaryBaselineProject(oProject, oBaselineProject);
    }

    /**
     * Retrieves the object id of the tertiary baseline project assigned to the	specified project for this user.
     * @param oProject The id of the project.
     * @return The id of the tertiary baseline project assigned to the specified project.
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getTertiaryBaselineProject(ObjectId oProject) throws BusinessObjectException
    {
      return super.getTertiaryBaselineProject(oProject);
    }

    /**
     * Sets the object ID of the tertiary baseline project assigned to the specified project for this user.
     * @param oProject The id of the project.
     * @param oBaselineProject The id of the tertiary baseline project that will be assigned to the specified project
     *  for this user.
     * @throws BusinessObjectException
     */
    @Override
    public void setTertiaryBaselineProject(ObjectId oProject, ObjectId oBaselineProject) throws BusinessObjectException
    {
      super.setTertiaryBaselineProject(oProject, oBaselineProject);
    }

    public boolean getEnableUserToModifyViewSettingsFlag()
        throws BusinessObjectException
    {
            // The integer is this field's slot. A getter and its setter must use the same number,
            // and the number must match the slot order of UserDef.USER_DEF.
            return getBooleanField(0);
    }

    public void setEnableUserToModifyViewSettingsFlag(boolean bValue)
        throws BusinessObjectException
    {
        setBooleanField(0, bValue);
    }

    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
            return getObjectIdField(1);
    }

    @Override
    public void setObjectId(ObjectId oValue)
        throws BusinessObjectException
    {
        // ObjectId cannot be cleared once this setter is used. Passing null throws before the
        // field is touched, leaving the previous value in place.
        if (oValue == null) throw new InvalidValueException("Field \"ObjectId\" in User may not be set to null.");
        setObjectIdField(1, oValue);
    }

    public com.pelsavia.integration.client.bo.enm.EmailType getEmailProtocol()
        throws BusinessObjectException
    {
        String sType = getStringField(3);
        com.pelsavia.integration.client.bo.enm.EmailType type = com.pelsavia.integration.client.bo.enm.EmailType.getEmailType(sType);
        // Never returns null or the NULL constant. A missing or NULL stored value falls back to
        // the "ET_Internet" type, so callers cannot tell an unset protocol from one explicitly set
        // to that type. A NULL can only be stored by a path other than setEmailProtocol, which
        // rejects it.
        if (type == null || type.equals(com.pelsavia.integration.client.bo.enm.EmailType.NULL)) return com.pelsavia.integration.client.bo.enm.EmailType.getEmailType("ET_Internet");
            return type;
    }

    public void setEmailProtocol(com.pelsavia.integration.client.bo.enm.EmailType enmValue)
        throws BusinessObjectException
    {
        // Both null and the NULL constant are rejected. Compared by reference here, while the
        // getter uses equals().
        if (enmValue == null || enmValue == com.pelsavia.integration.client.bo.enm.EmailType.NULL) throw new InvalidValueException("Field \"EmailProtocol\" in User may not be set to null.");
        setStringField(3, enmValue.getValue());
    }

    public String getName()
        throws BusinessObjectException
    {
            return getStringField(4);
    }

    public void setName(String sValue)
        throws BusinessObjectException
    {
        // The checks run in this order so the null test guards the two length() calls. Length is
        // measured before trimming. A 255-character value is accepted and a 256-character one
        // rejected, surrounding blanks included. A whitespace-only string such as "   " passes the
        // length check and then fails the trim check. Leading and trailing blanks in an accepted
        // name are stored unchanged, so "  Ann " is saved as six characters.
        if (sValue == null) throw new InvalidValueException("Field \"Name\" in User may not be set to null.");
        if (sValue.length() > 255) throw new InvalidValueException("Field \"Name\" in User may not contain more than 255 characters.");
        if (sValue.trim().length() == 0) throw new InvalidValueException("Field \"Name\" in User may not be of zero length.");
        setStringField(4, sValue);
    }

    public ObjectId getGlobalProfileObjectId()
        throws BusinessObjectException
    {
            return getObjectIdField(8);
    }

    public void setGlobalProfileObjectId(ObjectId oValue)
        throws BusinessObjectException
    {
        // Required link: null throws and the stored value is left unchanged. The class comment
        // lists this field as non-null.
        if (oValue == null) throw new InvalidValueException("Field \"GlobalProfileObjectId\" in User may not be set to null.");
        setObjectIdField(8, oValue);
    }

    public String getMailServerLoginName()
        throws BusinessObjectException
    {
            return getStringField(9);
    }

    public void setMailServerLoginName(String sValue)
        throws BusinessObjectException
    {
        // Null is allowed and clears the field. The limit is inclusive: 32 characters pass and 33
        // throw. No trimming is done, so blanks count toward the limit.
        if (sValue != null && sValue.length() > 32) throw new InvalidValueException("Field \"MailServerLoginName\" in User may not contain more than 32 characters.");
        setStringField(9, sValue);
    }

    public String getOfficePhone()
        throws BusinessObjectException
    {
            return getStringField(10);
    }

    public void setOfficePhone(String sValue)
        throws BusinessObjectException
    {
        // Null is allowed. At most 32 characters, counted untrimmed; exactly 32 is accepted.
        if (sValue != null && sValue.length() > 32) throw new InvalidValueException("Field \"OfficePhone\" in User may not contain more than 32 characters.");
        setStringField(10, sValue);
    }

    public String getPersonalName()
        throws BusinessObjectException
    {
            return getStringField(11);
    }

    public void setPersonalName(String sValue)
        throws BusinessObjectException
    {
        // Null is allowed. At most 80 characters, counted untrimmed; exactly 80 is accepted.
        if (sValue != null && sValue.length() > 80) throw new InvalidValueException("Field \"PersonalName\" in User may not contain more than 80 characters.");
        setStringField(11, sValue);
    }

    public String getOutgoingMailServer()
        throws BusinessObjectException
    {
            return getStringField(12);
    }

    public void setOutgoingMailServer(String sValue)
        throws BusinessObjectException
    {
        // Null is allowed. At most 120 characters, counted untrimmed. The value is not otherwise
        // validated as a host name.
        if (sValue != null && sValue.length() > 120) throw new InvalidValueException("Field \"OutgoingMailServer\" in User may not contain more than 120 characters.");
        setStringField(12, sValue);
    }

    public String getEmailAddress()
        throws BusinessObjectException
    {
            return getStringField(13);
    }

    public void setEmailAddress(String sValue)
        throws BusinessObjectException
    {
        // Null is allowed. At most 120 characters, counted untrimmed. The value is not checked for
        // address format, only for length.
        if (sValue != null && sValue.length() > 120) throw new InvalidValueException("Field \"EmailAddress\" in User may not contain more than 120 characters.");
        setStringField(13, sValue);
    }

    public ObjectId getCurrencyObjectId()
        throws BusinessObjectException
    {
            return getObjectIdField(17);
    }

    public void setCurrencyObjectId(ObjectId oValue)
        throws BusinessObjectException
    {
        // Null throws, although CurrencyObjectId is not in requiredCreateFields. Create does not
        // demand it, but it can never be cleared through this setter.
        if (oValue == null) throw new InvalidValueException("Field \"CurrencyObjectId\" in User may not be set to null.");
        setObjectIdField(17, oValue);
    }

    public ObjectId getUserInterfaceViewObjectId()
        throws BusinessObjectException
    {
            return getObjectIdField(18);
    }

    public void setUserInterfaceViewObjectId(ObjectId oValue)
        throws BusinessObjectException
    {
        // Unlike the other ObjectId setters here, null is accepted and clears the link.
        setObjectIdField(18, oValue);
    }

    public String getGUID()
        throws BusinessObjectException
    {
            // Read through the GUID accessor rather than the plain string accessor, so the slot's
            // formatting rules apply.
            return getGuidField(22);
    }

    public void setGUID(String sValue)
        throws BusinessObjectException
    {
        setGuidField(22, sValue);
    }

    public String getCurrencyName()
        throws BusinessObjectException
    {
            // Read-only: there is no setter, and the field is absent from writableFields.
            return getStringField(23);
    }

    public String getCurrencyId()
        throws BusinessObjectException
    {
            return getStringField(24);
    }

    public boolean getAllResourceAccessFlag()
        throws BusinessObjectException
    {
            return getBooleanField(26);
    }

    public void setAllResourceAccessFlag(boolean bValue)
        throws BusinessObjectException
    {
        setBooleanField(26, bValue);
    }

    public boolean getRespectActivityDurationType()
        throws BusinessObjectException
    {
            return getBooleanField(73);
    }

    public void setRespectActivityDurationType(boolean bValue)
        throws BusinessObjectException
    {
        setBooleanField(73, bValue);
    }

    public com.pelsavia.integration.client.bo.enm.RateSourcePreference getRateSourcePreference()
        throws BusinessObjectException
    {
        String sType = getStringField(143);
        // Unlike the EmailProtocol, NewProjectDurationType and RoleLimitDisplayOption getters,
        // there is no fallback here. Whatever the lookup returns for a null or unknown stored
        // string is passed straight to the caller.
        return com.pelsavia.integration.client.bo.enm.RateSourcePreference.getRateSourcePreference(sType);
    }

    public void setRateSourcePreference(com.pelsavia.integration.client.bo.enm.RateSourcePreference enmValue)
        throws BusinessObjectException
    {
        // Null is accepted and clears the stored value. This field is optional, while the other
        // enum setters in this class reject null.
        setStringField(143, (enmValue == null) ? null : enmValue.getValue());
    }

    public com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference getAssignmentStaffingPreference()
        throws BusinessObjectException
    {
        String sType = getStringField(144);
        return com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference.getAssignmentStaffingPreference(sType);
    }

    public void setAssignmentStaffingPreference(com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference enmValue)
        throws BusinessObjectException
    {
        // Null is accepted and clears the stored value, matching getAssignmentStaffingPreference,
        // which applies no default.
        setStringField(144, (enmValue == null) ? null : enmValue.getValue());
    }

    public com.pelsavia.integration.client.bo.enm.DurationType getNewProjectDurationType()
        throws BusinessObjectException
    {
        String sType = getStringField(168);
        com.pelsavia.integration.client.bo.enm.DurationType type = com.pelsavia.integration.client.bo.enm.DurationType.getDurationType(sType);
        // Same fallback rule as getEmailProtocol. An unset or NULL value reads back as
        // "DT_FixedRate", so a freshly constructed User reports that duration type before anything
        // is set.
        if (type == null || type.equals(com.pelsavia.integration.client.bo.enm.DurationType.NULL)) return com.pelsavia.integration.client.bo.enm.DurationType.getDurationType("DT_FixedRate");
            return type;
    }

    public void setNewProjectDurationType(com.pelsavia.integration.client.bo.enm.DurationType enmValue)
        throws BusinessObjectException
    {
        // Both null and the NULL constant are rejected, so the "DT_FixedRate" fallback in the
        // getter can only apply to values not stored through this setter.
        if (enmValue == null || enmValue == com.pelsavia.integration.client.bo.enm.DurationType.NULL) throw new InvalidValueException("Field \"NewProjectDurationType\" in User may not be set to null.");
        setStringField(168, enmValue.getValue());
    }

    public ObjectId getFinancialPeriodStartObjectId()
        throws BusinessObjectException
    {
            return getObjectIdField(170);
    }

    public void setFinancialPeriodStartObjectId(ObjectId oValue)
        throws BusinessObjectException
    {
        // Null is accepted. No check ties the start period to FinancialPeriodEndObjectId; ordering
        // is not enforced here.
        setObjectIdField(170, oValue);
    }

    public ObjectId getFinancialPeriodEndObjectId()
        throws BusinessObjectException
    {
            return getObjectIdField(171);
    }

    public void setFinancialPeriodEndObjectId(ObjectId oValue)
        throws BusinessObjectException
    {
        // Null is accepted. No comparison with the start period is made at this level.
        setObjectIdField(171, oValue);
    }

    public ResourceRequest[] getResourceRequests()
        throws BusinessObjectException
    {
            // The array comes from getResourceRequestsField. Whether it is a copy is decided
            // there, not here.
            return getResourceRequestsField(318);
    }

    public void setResourceRequests(ResourceRequest[] oValue)
        throws BusinessObjectException
    {
        setResourceRequestsField(318, oValue);
    }

    public com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption getRoleLimitDisplayOption()
        throws BusinessObjectException
    {
        String sType = getStringField(410);
        com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption type = com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption.getRoleLimitDisplayOption(sType);
        // Same fallback rule. An unset or NULL value reads back as "PrimaryRole" rather than null.
        if (type == null || type.equals(com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption.NULL)) return com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption.getRoleLimitDisplayOption("PrimaryRole");
            return type;
    }

    public void setRoleLimitDisplayOption(com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption enmValue)
        throws BusinessObjectException
    {
        // Both null and the NULL constant are rejected. An unset value still reads as
        // "PrimaryRole" through the getter.
        if (enmValue == null || enmValue == com.pelsavia.integration.client.bo.enm.RoleLimitDisplayOption.NULL) throw new InvalidValueException("Field \"RoleLimitDisplayOption\" in User may not be set to null.");
        setStringField(410, enmValue.getValue());
    }

    public boolean getReportingFlag()
        throws BusinessObjectException
    {
            return getBooleanField(411);
    }

    public void setReportingFlag(boolean bValue)
        throws BusinessObjectException
    {
        setBooleanField(411, bValue);
    }

    public Date getCreateDate()
        throws BusinessObjectException
    {
            // Read-only: there is no setter, and the field is absent from writableFields.
            return getDateField(412);
    }

    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
            return getDateField(413);
    }

    public String getCreateUser()
        throws BusinessObjectException
    {
            return getStringField(414);
    }

    public String getLastUpdateUser()
        throws BusinessObjectException
    {
            return getStringField(415);
    }

    /**
     * Name is the only field create() insists on. It must be set, and pass setName's checks,
     * before creating a User.
     */
    private static final String[] requiredCreateFields = {
        "Name"
    };

    /**
     * Returns a list of fields for required create field in this BO.
     * @return String[] of fields names
     */
    public static String[] getRequiredCreateFields()
    {
        // Returns a fresh copy each call, so callers cannot alter the static list that create()
        // and create(Session, User[]) rely on.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Narrower than allFields. AssignmentStaffingPreference, FinancialPeriod*,
     * NewProjectDurationType, PrimaryBaselines, RateSourcePreference, ResourceRequests,
     * RespectActivityDurationType, RoleLimitDisplayOption and the Secondary/Tertiary baselines
     * cannot be used in query filters.
     */
    private static final String[] filterableFields = {
        "AllResourceAccessFlag",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "EmailAddress",
        "EmailProtocol",
        "EnableUserToModifyViewSettingsFlag",
        "GUID",
        "GlobalProfileObjectId",
        "LastUpdateDate",
        "LastUpdateUser",
        "MailServerLoginName",
        "Name",
        "ObjectId",
        "OfficePhone",
        "OutgoingMailServer",
        "PersonalName",
        "ReportingFlag",
        "UserInterfaceViewObjectId"
    };

    /**
     * Returns a list of all fields in this BO which can be used in query filters.
     * @return String[] of fields names
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The fields passed as the default load set to every User load. This list matches
     * minimumXmlExportFields.
     */
    private static final String[] internalDefaultLoadFields = {
        "CurrencyObjectId",
        "GlobalProfileObjectId",
        "Name",
        "ObjectId"
    };

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] allFields = {
        "AllResourceAccessFlag",
        "AssignmentStaffingPreference",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "EmailAddress",
        "EmailProtocol",
        "EnableUserToModifyViewSettingsFlag",
        "FinancialPeriodEndObjectId",
        "FinancialPeriodStartObjectId",
        "GUID",
        "GlobalProfileObjectId",
        "LastUpdateDate",
        "LastUpdateUser",
        "MailServerLoginName",
        "Name",
        "NewProjectDurationType",
        "ObjectId",
        "OfficePhone",
        "OutgoingMailServer",
        "PersonalName",
        "PrimaryBaselines",
        "RateSourcePreference",
        "ReportingFlag",
        "ResourceRequests",
        "RespectActivityDurationType",
        "RoleLimitDisplayOption",
        "SecondaryBaselines",
        "TertiaryBaselines",
        "UserInterfaceViewObjectId"
    };

    /**
     * Returns a list of all fields in this BO.
     * @return String[] of fields names
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final Set<String> allFieldsSet = new HashSet<String>();

    /**
     * This block reads allFields, so it must stay below that array's declaration. Static
     * initializers run in source order, and moving the block above the array would make it see a
     * null array and throw when the class loads.
     */
    static
    {
        for (int index = 0; index < allFields.length; index++)
        {
            allFieldsSet.add(allFields[index]);
        }
    }

    protected static Set<String> getAllFieldsSet()
    {
        // Returns the shared static set itself, not a copy, unlike the array getters. Every
        // caller, including every loadRelatedObjects call for User, sees the same instance, so it
        // must be treated as read-only.
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        // Returns a copy of allFields, while getInternalAllFieldsSet returns the shared set.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // The same shared mutable set as getAllFieldsSet, now reachable publicly. Callers must not
        // modify it.
        return getAllFieldsSet();
    }

    /**
     * Omits CreateDate, CreateUser, LastUpdateDate, LastUpdateUser, CurrencyId, CurrencyName and
     * the three baseline fields. These have no plain setter in this class.
     */
    private static final String[] writableFields = {
        "AllResourceAccessFlag",
        "AssignmentStaffingPreference",
        "CurrencyObjectId",
        "EmailAddress",
        "EmailProtocol",
        "EnableUserToModifyViewSettingsFlag",
        "FinancialPeriodEndObjectId",
        "FinancialPeriodStartObjectId",
        "GUID",
        "GlobalProfileObjectId",
        "MailServerLoginName",
        "Name",
        "NewProjectDurationType",
        "ObjectId",
        "OfficePhone",
        "OutgoingMailServer",
        "PersonalName",
        "RateSourcePreference",
        "ReportingFlag",
        "ResourceRequests",
        "RespectActivityDurationType",
        "RoleLimitDisplayOption",
        "UserInterfaceViewObjectId"
    };

    /**
     * Returns a list of all fields in this BO which can be used in a create or update method.
     * @return String[] of fields names
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Equals allFields minus PrimaryBaselines, SecondaryBaselines and TertiaryBaselines.
     */
    private static final String[] defaultXmlExportFields = {
        "AllResourceAccessFlag",
        "AssignmentStaffingPreference",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "EmailAddress",
        "EmailProtocol",
        "EnableUserToModifyViewSettingsFlag",
        "FinancialPeriodEndObjectId",
        "FinancialPeriodStartObjectId",
        "GUID",
        "GlobalProfileObjectId",
        "LastUpdateDate",
        "LastUpdateUser",
        "MailServerLoginName",
        "Name",
        "NewProjectDurationType",
        "ObjectId",
        "OfficePhone",
        "OutgoingMailServer",
        "PersonalName",
        "RateSourcePreference",
        "ReportingFlag",
        "ResourceRequests",
        "RespectActivityDurationType",
        "RoleLimitDisplayOption",
        "UserInterfaceViewObjectId"
    };
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
      int iNumFields = defaultXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
      return fields;
    }

    /**
     * Identical to internalDefaultLoadFields. If one changes, the other must be updated by hand.
     */
    private static final String[] minimumXmlExportFields = {
        "CurrencyObjectId",
        "GlobalProfileObjectId",
        "Name",
        "ObjectId"
    };
    public static String[] getMinimumXMLExportFields()
    {
      int iNumFields = minimumXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
      return fields;
    }

  @Override
  public String toString()
  {
      // Uses the platform line separator, so the same object prints with different line endings on
      // different systems. Tests comparing this text must allow for that.
      String sLineSeparator = System.getProperty("line.separator");
      String sIndentString = "\t";
      String sEncoding = "UTF-8";
      java.io.StringWriter sw = new java.io.StringWriter();
    java.io.PrintWriter pw = new java.io.PrintWriter(sw);
      // The exporter is built from this object's session, so toString depends on that session
      // being set.
      UserXmlExporter userExporter = new UserXmlExporter(session, new DataFormatter(sIndentString, sLineSeparator, sEncoding));
      Set<String> hsFields = new HashSet<String>();
      // Only fields already loaded are exported. A User loaded with the default fields prints just
      // CurrencyObjectId, GlobalProfileObjectId, Name and ObjectId.
      String[] fields = getLoadedFields();
      for (int i = 0; i < fields.length; i++)
      {
        hsFields.add(fields[i]);
      }
      try
      {
        userExporter.writeDocument(pw, this, hsFields);
      }
      catch (Exception e)
      {
        // export errors are ignored; whatever was written so far is returned
      }

      // Flushes before reading the StringWriter, so everything passed to the PrintWriter is in the
      // returned text, including a partial export cut short by an error.
      pw.flush();
      return sw.toString();
  }
  //End NonCustom Methods

  //Begin ObjectifiedType methods

    public User(Session session)
    {
        super(session, UserDef.USER_DEF);
    }

    public User(Session session, ObjectId oObjectId)
        throws BusinessObjectException
    {
        super(session, UserDef.USER_DEF, oObjectId);
    }

  /**
   * Builds a User from row iRowIndex of an already-fetched paging row set, not from a fresh server
   * load.
   */
  public User(Session session,
                 PrmRowSet rsPaging,
                 int iRowIndex)
    throws BusinessObjectException
  {
    super(session, UserDef.USER_DEF, rsPaging, iRowIndex);
  }

    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The required-field list is {"Name"}, so a User without a Name set is not created.
        return super.createWithRequiredFields(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session session,
                             User aObject[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The same required-field list is checked for every element. The cast is valid because
        // Java arrays are covariant.
        return BusinessObject.createObjects(session,
                                getRequiredCreateFields(),
                                (BusinessObject[])aObject);
    }

    public static User load(Session session,
                                                   String[] asFields,
                                                   ObjectId oObjectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are passed alongside asFields, and the all-fields set is used to
        // check requested names.
        return (User)BusinessObject.loadObject(session,
                             (BusinessObjectDef)UserDef.USER_DEF,
                             getInternalDefaultLoadFields(),
                             asFields,
                             oObjectId,
                             getInternalAllFieldsSet(),
                             null,
                             null);
    }

    public static BOIterator<User> load(Session session,
                                                          String[] asFields,
                                                          ObjectId aoObjectId[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The same load rules as the single-id form, applied to every id in aoObjectId.
        return (BOIterator<User>)BusinessObject.loadObjects(session,
                                  (BusinessObjectDef)UserDef.USER_DEF,
                                  getInternalDefaultLoadFields(),
                                  asFields,
                                  aoObjectId,
                                  getInternalAllFieldsSet(),
                                  null,
                                  null);
    }

    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    public static void update(Session session,
                              User aObject[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, aObject);
    }

    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    public static void delete(Session session,
                              User aObject[])
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast is valid by array covariance. The third argument is null here, as in the
        // related-object deletes.
        BusinessObject.deleteObjects(session, (BusinessObject[])aObject, null);
    }

  //End ObjectifiedType methods
}
