package com.pelsavia.bo.spread;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadWrapper;

import java.io.Serializable;

/**
 * A helper class to make it easy to build class ResourceAssignmentSpreadWrapper.
 */
public class ResourceAssignmentSpreadWrapperBuilder
{
  /**
   * All fields start as null and build passes them on unchanged. Required values left unset make
   * build throw IllegalArgumentException.
   */
  private ObjectId resourceAssignmentId = null;
  private ObjectId resourceObjectId = null;
  private ObjectId roleObjectId = null;
  private ObjectId activityObjectId = null;
  private ObjectId wbsObjectId = null;
  private ObjectId projectObjectId = null;
  private ObjectId costAccountObjectId = null;
  private ResourceAssignmentSpread resourceAssignmentSpread = null;

  /**
   * Builds a ResourceAssignmentSpreadWrapper with the given parameters.
   *
   * The following states are required to build a valid resource assignment spread:
   *   1) resource assignment object ID is required
   *   2) resource object ID or role object ID is required
   *   3) activity object ID is required
   *   4) WBS object ID is required
   *   5) project object ID is required
   *   6) resource assignment spread
   *
   * @return The built ResourceAssignmentSpreadWrapper.
   */
  public ResourceAssignmentSpreadWrapper build()
  {
    // Checks happen in the wrapper constructor, not in the setters. The builder can be reused:
    // each call makes a new wrapper holding the same ObjectId and spread references.
    return new ResourceAssignmentSpreadWrapperImpl(
        resourceAssignmentId,
        resourceObjectId,
        roleObjectId,
        activityObjectId,
        wbsObjectId,
        projectObjectId,
        costAccountObjectId,
        resourceAssignmentSpread);
  }

  /**
   * Sets the ObjectId of the resource assignment.
   *
   * @param resourceAssignmentId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setResourceAssignmentId(ObjectId resourceAssignmentId)
  {
    this.resourceAssignmentId = resourceAssignmentId;
    return this;
  }

  /**
   * Sets the ObjectId of an associated resource.
   *
   * @param resourceObjectId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setResourceObjectId(ObjectId resourceObjectId)
  {
    this.resourceObjectId = resourceObjectId;
    return this;
  }

  /**
   * Sets the ObjectId of an associated role.
   *
   * @param roleObjectId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setRoleObjectId(ObjectId roleObjectId)
  {
    this.roleObjectId = roleObjectId;
    return this;
  }

  /**
   * Sets the ObjectId of an associated activity.
   *
   * @param activityObjectId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setActivityObjectId(ObjectId activityObjectId)
  {
    this.activityObjectId = activityObjectId;
    return this;
  }

  /**
   * Sets the ObjectId of an associated WBS.
   *
   * @param wbsObjectId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setWbsObjectId(ObjectId wbsObjectId)
  {
    this.wbsObjectId = wbsObjectId;
    return this;
  }

  /**
   * Sets the ObjectId of an associated project.
   *
   * @param projectObjectId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setProjectObjectId(ObjectId projectObjectId)
  {
    this.projectObjectId = projectObjectId;
    return this;
  }

  /**
   * Sets the ObjectId of an associated cost account.
   *
   * @param costAccountObjectId
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setCostAccountObjectId(ObjectId costAccountObjectId)
  {
    this.costAccountObjectId = costAccountObjectId;
    return this;
  }

  /**
   * Sets the ResourceAssignmentSpread value.
   *
   * @param resourceAssignmentSpread
   * @return This instance of ResourceAssignmentSpreadWrapperBuilder for method-chaining.
   */
  public ResourceAssignmentSpreadWrapperBuilder setResourceAssignmentSpread(ResourceAssignmentSpread resourceAssignmentSpread)
  {
    this.resourceAssignmentSpread = resourceAssignmentSpread;
    return this;
  }

  /**
   * The implementation of the ResourceAssignmentSpreadWrapper interface.
   */
  private static class ResourceAssignmentSpreadWrapperImpl implements ResourceAssignmentSpreadWrapper, Serializable
  {
    /**
     * Keep this value unchanged unless serialized wrappers from builds using the current value
     * must be rejected.
     */
    private static final long serialVersionUID = -1785791312187227338L;

    private ObjectId resourceAssignmentId = null;
    private ObjectId resourceObjectId = null;
    private ObjectId roleObjectId = null;
    private ObjectId activityObjectId = null;
    private ObjectId wbsObjectId = null;
    private ObjectId projectObjectId = null;
    private ObjectId costAccountObjectId = null;
    private ResourceAssignmentSpread resourceAssignmentSpread = null;

    /**
     * The checks run in a fixed order, so only the first missing value is reported.
     * costAccountObjectId is optional and may stay null.
     */
    private ResourceAssignmentSpreadWrapperImpl(
        ObjectId resourceAssignmentId,
        ObjectId resourceObjectId,
        ObjectId roleObjectId,
        ObjectId activityObjectId,
        ObjectId wbsObjectId,
        ObjectId projectObjectId,
        ObjectId costAccountObjectId,
        ResourceAssignmentSpread resourceAssignmentSpread)
    {
      if (resourceAssignmentId == null)
      {
        throw new IllegalArgumentException("ResourceAssignmentObjectId should not be null."); //$NON-NLS-1$
      }

      if (activityObjectId == null)
      {
        throw new IllegalArgumentException("ActivityObjectId should not be null."); //$NON-NLS-1$
      }

      if (wbsObjectId == null)
      {
        throw new IllegalArgumentException("WBSObjectId should not be null."); //$NON-NLS-1$
      }

      if (projectObjectId == null)
      {
        throw new IllegalArgumentException("ProjectObjectId should not be null."); //$NON-NLS-1$
      }

      if (resourceAssignmentSpread == null)
      {
        throw new IllegalArgumentException("No ResourceAssignmentSpread object is wrapped.");
      }

      // One of resource or role is enough; both may be set. This check runs after the spread
      // check, so a missing spread is reported first.
      if (resourceObjectId == null && roleObjectId == null)
      {
        throw new IllegalArgumentException("ResourceObjectId and RoleObjectId should not be both null.");
      }

      // Fields are assigned only after every check passes, so a constructed wrapper always meets
      // the required-state rules.
      this.resourceAssignmentId = resourceAssignmentId;
      this.resourceObjectId = resourceObjectId;
      this.roleObjectId = roleObjectId;
      this.activityObjectId = activityObjectId;
      this.wbsObjectId = wbsObjectId;
      this.projectObjectId = projectObjectId;
      this.costAccountObjectId = costAccountObjectId;
      this.resourceAssignmentSpread = resourceAssignmentSpread;
    }

    /**
     * The getters return the stored references, and nothing here copies them.
     */
    @Override
    public ObjectId getResourceAssignmentId()
    {
      return resourceAssignmentId;
    }

    @Override
    public ObjectId getResourceObjectId()
    {
      return resourceObjectId;
    }

    @Override
    public ObjectId getRoleObjectId()
    {
      return roleObjectId;
    }

    @Override
    public ObjectId getActivityObjectId()
    {
      return activityObjectId;
    }

    @Override
    public ObjectId getWBSObjectId()
    {
      return wbsObjectId;
    }

    @Override
    public ObjectId getProjectObjectId()
    {
      return projectObjectId;
    }

    @Override
    public ObjectId getCostAccountObjectId()
    {
      return costAccountObjectId;
    }

    @Override
    public ResourceAssignmentSpread getResourceAssignmentSpread()
    {
      return resourceAssignmentSpread;
    }
  }
}
