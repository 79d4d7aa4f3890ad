/*
 * Sets up, for the ProjectFunding business object, the reflective field tables and metadata that a
 * generic helper base works from. It also routes each load, create, update and delete either to
 * static methods on ProjectFunding or to shared BOHelperBase routines. The constructor fills
 * parallel arrays, getters with fieldTypes and setters with setterTypes, and fieldIndexes and
 * writableFieldIndexes map a field name to its slot in them. Loads under a parent pick the
 * matching column by the parent's type: Project and BaselineProject match ProjectObjectId,
 * FundingSource matches FundingSourceObjectId, and no parent gives a query that is not scoped to a
 * parent. Row reads come in through newBusinessObjectFromRowSet, which defers to createFromRowSet.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ProjectFundingHelper extends BOHelperImpl<ProjectFunding>
    implements InternalBOHelper<ProjectFunding>
{
  /**
   * Package-private, and throws BusinessObjectException when any accessor lookup fails, so
   * renaming an accessor on ProjectFunding stops this helper from being built at all.
   */
  ProjectFundingHelper() throws com.pelsavia.integration.client.bo.BusinessObjectException
  {
        super("ProjectFunding", false, false, false);
        global = false;
        // ObjectId alone is the key field.
        keyFields.add("ObjectId");
        pluralName = "ProjectFundings";
        defaultParentClassName = "Project";
    loggingFieldName = "";
    wsdlGroup = "Project";
    wsdlVersion = "V1";
    // The capacities 13 and 5 must equal the number of getter and setter slots filled below;
    // adding a field without raising them makes the slot assignment throw
    // ArrayIndexOutOfBoundsException.
    fieldIndexes = new HashMap<String, Integer>(13);
    getters = new Method[13];
    fieldTypes = new int[13];
    writableFieldIndexes = new HashMap<String, Integer>(5);
    setters = new Method[5];
    setterTypes = new int[5];
    // Each ObjectId-valued field is tied to the class it points at; the same two pairs are
    // repeated in referencedObjects below.
    objectIdClassNames.put("FundingSourceObjectId", "FundingSource");
    objectIdClassNames.put("ProjectObjectId", "Project");
    addLoadAssociation("Project", "loadProject");
    addLoadAssociation("FundingSource", "loadFundingSource");
        // ProjectObjectId is the only fill-down field, matching the default parent class Project.
        fillDownFields = new String[]{ "ProjectObjectId" };
            drivingReferences = new String[][]{
                 { "ProjectObjectId", "FundingSourceObjectId" }
        };
            referencedObjects.put("FundingSourceObjectId", "FundingSource");
            referencedObjects.put("ProjectObjectId", "Project");
    Class clazz = com.pelsavia.integration.client.bo.object.ProjectFunding.class;
    try
    {
      // Passing null as the parameter types makes getMethod find a method with no parameters. A
      // field's getter, type code and index share one slot number, so slot 0 is ObjectId in all
      // three structures.
      getters[0] = clazz.getMethod("getObjectId", null);
      fieldTypes[0] = 10;
      fieldIndexes. put("ObjectId", 0);

      getters[1] = clazz.getMethod("getAmount", null);
      fieldTypes[1] = 3;
      fieldIndexes. put("Amount", 1);

      getters[2] = clazz.getMethod("getFundShare", null);
      fieldTypes[2] = 11;
      fieldIndexes. put("FundShare", 2);

      getters[3] = clazz.getMethod("getFundingSourceObjectId", null);
      fieldTypes[3] = 10;
      fieldIndexes. put("FundingSourceObjectId", 3);

      getters[4] = clazz.getMethod("getFundingSourceName", null);
      fieldTypes[4] = 12;
      fieldIndexes. put("FundingSourceName", 4);

      getters[5] = clazz.getMethod("getProjectObjectId", null);
      fieldTypes[5] = 10;
      fieldIndexes. put("ProjectObjectId", 5);

      getters[6] = clazz.getMethod("getProjectId", null);
      fieldTypes[6] = 12;
      fieldIndexes. put("ProjectId", 6);

      getters[7] = clazz.getMethod("getCreateDate", null);
      fieldTypes[7] = 4;
      fieldIndexes. put("CreateDate", 7);

      getters[8] = clazz.getMethod("getLastUpdateDate", null);
      fieldTypes[8] = 4;
      fieldIndexes. put("LastUpdateDate", 8);

      getters[9] = clazz.getMethod("getCreateUser", null);
      fieldTypes[9] = 12;
      fieldIndexes. put("CreateUser", 9);

      getters[10] = clazz.getMethod("getLastUpdateUser", null);
      fieldTypes[10] = 12;
      fieldIndexes. put("LastUpdateUser", 10);

      getters[11] = clazz.getMethod("getIsBaseline", null);
      fieldTypes[11] = 2;
      fieldIndexes. put("IsBaseline", 11);

      getters[12] = clazz.getMethod("getIsTemplate", null);
      fieldTypes[12] = 2;
      fieldIndexes. put("IsTemplate", 12);

      // Setter slots are numbered apart from getter slots: ProjectObjectId is getter 5 but setter
      // 4, so setters must be found through writableFieldIndexes, not fieldIndexes. Each setter
      // type code equals the getter code for the same field, for example 10 for all three ObjectId
      // fields.
      setters[0] = clazz.getMethod("setObjectId", objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes. put("ObjectId", 0);

      setters[1] = clazz.getMethod("setAmount", costClass);
      setterTypes[1] = 3;
      writableFieldIndexes. put("Amount", 1);

      setters[2] = clazz.getMethod("setFundShare", percentClass);
      setterTypes[2] = 11;
      writableFieldIndexes. put("FundShare", 2);

      setters[3] = clazz.getMethod("setFundingSourceObjectId", objectIdClass);
      setterTypes[3] = 10;
      writableFieldIndexes. put("FundingSourceObjectId", 3);

      // Only these five fields get setters; FundingSourceName, ProjectId, the audit dates and
      // users, and the baseline and template flags have getters only.
      setters[4] = clazz.getMethod("setProjectObjectId", objectIdClass);
      setterTypes[4] = 10;
      writableFieldIndexes. put("ProjectObjectId", 4);
    }
    catch ( java.lang.NoSuchMethodException e )
    {
      throw new BusinessObjectException("Unable to initialize ProjectFundingHelper object", e);
    }
	        // The non-null list includes read-only fields such as ProjectId and FundingSourceName;
	        // Amount and FundShare are absent, so both may be null.
	        nonNullableFields.add( "IsTemplate" );
	        nonNullableFields.add( "FundingSourceObjectId" );
	        nonNullableFields.add( "ObjectId" );
	        nonNullableFields.add( "ProjectObjectId" );
	        nonNullableFields.add( "IsBaseline" );
	        nonNullableFields.add( "ProjectId" );
	        nonNullableFields.add( "FundingSourceName" );
    // Runs once, after every field table above is filled.
    cacheVarCharLengths();
  }


    @Override
    public String[] getRequiredCreateFields()
    {
        return com.pelsavia.integration.client.bo.object.ProjectFunding.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return com.pelsavia.integration.client.bo.object.ProjectFunding.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return com.pelsavia.integration.client.bo.object.ProjectFunding.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return com.pelsavia.integration.client.bo.object.ProjectFunding.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return com.pelsavia.integration.client.bo.object.ProjectFunding.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return com.pelsavia.integration.client.bo.object.ProjectFunding.getMinimumXMLExportFields();
    }

	/**
	 * Returns the same list as getAllFields, so every field counts as a main field.
	 */
	@Override
	public String[] getMainFields()
	{
		return com.pelsavia.integration.client.bo.object.ProjectFunding.getAllFields();
	}

  @Override
  protected BusinessObjectDef getDef()
  {
    return ProjectFundingDef.PROJECTFUNDING_DEF;
  }

    @Override
    public com.pelsavia.integration.client.bo.object.ProjectFunding newBusinessObject( Session session )
    {
        return new com.pelsavia.integration.client.bo.object.ProjectFunding(session);
    }

    @Override
    public com.pelsavia.integration.client.bo.object.ProjectFunding newBusinessObject( Session session, ObjectId objectId )
        throws BusinessObjectException
    {
        return new com.pelsavia.integration.client.bo.object.ProjectFunding(session, objectId);
    }

    /**
     * Returns null instead of an object when the row set is null or empty; for a non-empty set
     * iRow is passed on unchecked. Any exception raised while reading the row is rethrown as
     * BusinessObjectException with the original message and cause.
     */
    protected com.pelsavia.integration.client.bo.object.ProjectFunding createFromRowSet( Session session, PrmRowSet rs, int iRow)
        throws BusinessObjectException
    {
        try
        {
            if ( rs == null || rs.size() == 0) return null;
            return new com.pelsavia.integration.client.bo.object.ProjectFunding(session, rs, iRow);
        }
        catch (Exception e)
        {
            throw new com.pelsavia.integration.client.bo.BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public com.pelsavia.integration.client.bo.object.ProjectFunding[] createBusinessObjectArray(int iSize)
    {
        return new com.pelsavia.integration.client.bo.object.ProjectFunding[iSize];
    }

    /**
     * Runs a where-clause query over all ProjectFunding records with no parent filter; the
     * parent-aware load with options makes this same call when boParent is null.
     */
    @Override
    public BOIterator<com.pelsavia.integration.client.bo.object.ProjectFunding> load(Session session, String[] fields,
          String sWhereClause, String sOrderBy, PRequestOptions pRequestOptions, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, ProjectFundingDef.PROJECTFUNDING_DEF,
            fields, ProjectFunding.getInternalDefaultLoadFields(), ProjectFunding.getInternalAllFieldsSet(),
            sWhereClause, sOrderBy, pRequestOptions, remoteTXId);
    }

    /**
     * Loads by an id array through BOHelperBase with request options and a remote transaction id;
     * the overload without these goes through ProjectFunding.load instead.
     */
    @Override
    public BOIterator<com.pelsavia.integration.client.bo.object.ProjectFunding> load(Session session, String[] fields,
         ObjectId[] objIds, PRequestOptions pRequestOptions, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, ProjectFundingDef.PROJECTFUNDING_DEF, fields,
            ProjectFunding.getInternalDefaultLoadFields(), ProjectFunding.getInternalAllFieldsSet(),
            objIds, pRequestOptions, remoteTXId);
    }

  /**
   * toArray with a presized ProjectFunding array yields the typed array that the cast needs; a
   * list holding any other element type makes toArray throw ArrayStoreException. This public path
   * goes through ProjectFunding.create, while createObjects calls BOHelperBase directly with the
   * required create fields.
   */
  @Override
  public ObjectId [] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectFunding.create( session,
            (com.pelsavia.integration.client.bo.object.ProjectFunding [])
            alObjects.toArray(new com.pelsavia.integration.client.bo.object.ProjectFunding [alObjects.size()]));
    }

  @Override
  protected ObjectId [] createObjects(Session session, List alObjects, PRequestOptions pRequestOptions,
            RemoteTXId remoteTXId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
        (com.pelsavia.integration.client.bo.object.ProjectFunding [])
        alObjects.toArray(new com.pelsavia.integration.client.bo.object.ProjectFunding [alObjects.size()]), pRequestOptions, remoteTXId);
  }

    /**
     * Hands the query to the parent's own loadProjectFundings; with no parent it loads through the
     * session's enterprise load manager. Any parent of another type is rejected with
     * BusinessObjectException.
     */
    @Override
    public BOIterator<com.pelsavia.integration.client.bo.object.ProjectFunding> load(Session session,
            BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if ( boParent == null)
        {
            return session.getEnterpriseLoadManager().loadProjectFundings(fields, sWhereClause, sOrderBy);
        }
        else if ( boParent instanceof Project )
        {
            return ((Project) boParent).loadProjectFundings(fields, sWhereClause, sOrderBy);
    }
    else if ( boParent instanceof BaselineProject )
    {
        return ((BaselineProject) boParent).loadProjectFundings(fields, sWhereClause, sOrderBy);
    }
    else if ( boParent instanceof FundingSource )
    {
        return ((FundingSource) boParent).loadProjectFundings(fields, sWhereClause, sOrderBy);
    }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    /**
     * Same parent types as the overload above, but each branch calls BOHelperBase with request
     * options and a remote transaction id. The two one-element arrays in each branch are paired by
     * position: a parent field, then the child column it must equal.
     */
    @Override
    public BOIterator<com.pelsavia.integration.client.bo.object.ProjectFunding> load(Session session,
        BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy,
        PRequestOptions pRequestOptions, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if ( boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(session, ProjectFundingDef.PROJECTFUNDING_DEF,
                fields, ProjectFunding.getInternalDefaultLoadFields(), ProjectFunding.getInternalAllFieldsSet(),
                sWhereClause, sOrderBy, pRequestOptions, remoteTXId);
        }
        else if ( boParent instanceof Project )
        {
            // The parent project's ObjectId is matched against each funding row's ProjectObjectId.
            return BOHelperBase.queryObjects(boParent, ProjectFundingDef.PROJECTFUNDING_DEF,
                ProjectFunding.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "ProjectObjectId" },
                ProjectFunding.getInternalAllFieldsSet(),
                pRequestOptions, remoteTXId);
        }
        else if ( boParent instanceof BaselineProject )
        {
            // A baseline project is matched on ProjectObjectId in the same way as a current
            // project.
            return BOHelperBase.queryObjects(boParent, ProjectFundingDef.PROJECTFUNDING_DEF,
                ProjectFunding.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "ProjectObjectId" },
                ProjectFunding.getInternalAllFieldsSet(),
                pRequestOptions, remoteTXId);
        }
        else if ( boParent instanceof FundingSource )
        {
            // A funding source's ObjectId is matched against FundingSourceObjectId, so the result
            // spans funding from that source across projects.
            return BOHelperBase.queryObjects(boParent, ProjectFundingDef.PROJECTFUNDING_DEF,
                ProjectFunding.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "FundingSourceObjectId" },
                ProjectFunding.getInternalAllFieldsSet(),
                pRequestOptions, remoteTXId);
        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<com.pelsavia.integration.client.bo.object.ProjectFunding> load(Session session,
         String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectFunding.load(session, fields, objIds);
    }

    @Override
    public com.pelsavia.integration.client.bo.object.ProjectFunding load(Session session,
        String[] fields, com.pelsavia.common.value.ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectFunding.load(session, fields, objId);
    }

    /**
     * Sends the whole list in one ProjectFunding.update call; the same toArray typing rule as in
     * create applies.
     */
    @Override
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ProjectFunding.update( session,
            (com.pelsavia.integration.client.bo.object.ProjectFunding [])
            alObjects.toArray(new com.pelsavia.integration.client.bo.object.ProjectFunding [alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects,
            PRequestOptions pRequestOptions, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects( session,
            (com.pelsavia.integration.client.bo.object.ProjectFunding [])
            alObjects.toArray(new com.pelsavia.integration.client.bo.object.ProjectFunding [alObjects.size()]),
            pRequestOptions, remoteTXId);
    }

    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ProjectFunding.delete( session,
            (com.pelsavia.integration.client.bo.object.ProjectFunding [])
            alObjects.toArray(new com.pelsavia.integration.client.bo.object.ProjectFunding [alObjects.size()]));
    }


    /**
     * Always throws, whatever the list or id, because this type does not support deletion with a
     * replacement parent.
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
    throw new BusinessObjectException("ProjectFunding objects may not be deleted with a replacement parent.");
  }

    /**
     * Uses the shared delete-with-replacement routine with a null replacement, in line with the
     * public overload that refuses a replacement parent.
     */
    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions pRequestOptions,
            RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
    BOHelperBase.deleteObjectsWithReplacement( session,
            (com.pelsavia.integration.client.bo.object.ProjectFunding [])
            alObjects.toArray(new com.pelsavia.integration.client.bo.object.ProjectFunding [alObjects.size()]),
            null, pRequestOptions, remoteTXId);
  }

    /**
     * Generic entry point for building an object from a row; it inherits createFromRowSet's null
     * result for a null or empty row set.
     */
    @Override
    protected com.pelsavia.integration.client.bo.BusinessObject newBusinessObjectFromRowSet(
            Session session, PrmRowSet rs, int iRow)
        throws BusinessObjectException
    {
        return createFromRowSet( session, rs, iRow );
    }
}
