package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

import java.util.Date;

/**
 * Summary assignment spread that also carries the ObjectId of a project.
 */
public class ProjectResourceRoleSpread
  extends SummaryAssignmentSpread
{
  private static final long serialVersionUID = -67868673812323950L;

  /**
   * Creates a view of spread data
   * @param spreadData data to be encapsulated in a view
   */
  public ProjectResourceRoleSpread(SpreadData spreadData)
  {
    super(spreadData);
  }

  protected SpreadPeriod createSpreadPeriod(int index)
  {
    return new ProjectResourceRoleSpreadPeriodImpl(index);
  }
  protected SpreadPeriod createSpreadPeriod(Date bucketStart)
  {
    return new ProjectResourceRoleSpreadPeriodImpl(bucketStart);
  }

  /**
   * Adds no fields; it exists so created periods implement ProjectResourceRoleSpreadPeriod.
   */
  class ProjectResourceRoleSpreadPeriodImpl
    extends SummaryAssignmentSpreadPeriodImpl
    implements ProjectResourceRoleSpreadPeriod
  {
    public ProjectResourceRoleSpreadPeriodImpl(int bucketIndex)
    {
      super(bucketIndex);
    }
    public ProjectResourceRoleSpreadPeriodImpl(Date bucketStart)
    {
      super(bucketStart);
    }
  }

  /**
   * Gets the object id of the project
   */
  public ObjectId getProjectObjectId()
  {
    return m_projectObjectId;
  }

  /**
   * Sets the object id for the project
   */
  public void setProjectObjectId(ObjectId projectObjectId)
  {
    m_projectObjectId = projectObjectId;
  }

  /**
   * Null until the setter runs. It is protected, so subclasses may assign it directly.
   */
  protected ObjectId m_projectObjectId;
}
