/*
 * Carries one sync job's state between handlers: the project ids, the persistence provider, and
 * the activities and assignments that handlers collect. Items registered for persistence are
 * batched and run only when commitStore is called.
 */
package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.Persistable;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.util.ArrayList;
import java.util.List;

public class SyncJobData
{
  /**
   * Items that commitStore turns into batched updates.
   */
  private final List<Persistable>    persistables = new ArrayList<Persistable>();
  private final int                  jobId;
  private final PersistenceProvider  persistenceProvider;
  private final int[]                projectIds;
  private List<ActivityData>         activities;
  private List<AssignmentData>       assignments;
  private final boolean              serviceUpdate;

  /**
   * A service-run job: the project ids come from the job blob, and serviceUpdate is set to true.
   */
  public SyncJobData(int jobId, String jobData,
    PersistenceProvider persistenceProvider) throws PhoenixException
  {
    this.jobId = jobId;
    this.serviceUpdate = true;
    this.persistenceProvider = persistenceProvider;
    
    BlobDocument syncData = new BlobDocument(jobData, false);
    String[] projects = syncData.getChildValues("//Projects");
    
    this.projectIds = new int[projects.length];

    try
    {
      for (int i = 0; i < projects.length; i++)
      {
        // Integer.decode accepts decimal, hex and octal forms, so "0x1A" gives 26 and "010" gives
        // 8; any other text ends in a PhoenixException.
        this.projectIds[i] = Integer.decode(projects[i]);
      }
    } catch (NumberFormatException nfe)
    {
      throw new PhoenixException("Invalid sync actual this period blob format", nfe);
    }
  }

  /**
   * A direct job: jobId is -99 and serviceUpdate is false; the given array is kept as passed in.
   */
  public SyncJobData(int[] projectIds, PersistenceProvider persistenceProvider)
  {
    this.persistenceProvider = persistenceProvider;
    this.jobId = -99;
    this.serviceUpdate = false;
    this.projectIds = projectIds;
  }

  public int getJobId()
  {
    return jobId;
  }

  public PersistenceProvider getPersistenceProvider()
  {
    return persistenceProvider;
  }

  public final void collectForPersistence(Persistable persistable)
  {
    persistables.add(persistable);
  }

  /**
   * Adds the result of each collected item's persist() to the provider batch, then runs the batch.
   */
  public final void commitStore() throws PersistenceStoreException
  {
    persistPending();
    persistenceProvider.executeBatchedUpdates();
  }

  /**
   * The list is created on the first add, so getActivities returns null until then.
   */
  public final void addActivity(ActivityData activity)
  {
    if (this.activities == null)
    {
      this.activities = new ArrayList<ActivityData>();
    }
    activities.add(activity);
  }

  /**
   * Created lazily like the activity list, so getAssignments returns null until the first add.
   */
  public final void addAssignments(AssignmentData assignments)
  {
    if (this.assignments == null)
    {
      this.assignments = new ArrayList<AssignmentData>();
    }
    this.assignments.add(assignments);
  }

  public final List<AssignmentData> getAssignments()
  {
    return this.assignments;
  }

  public final List<ActivityData> getActivities()
  {
    return this.activities;
  }

  private void persistPending() throws PersistenceStoreException
  {
    for (Persistable persistable : this.persistables)
    {
      persistenceProvider.addToBatch(persistable.persist());
    }
  }
  
  /**
   * Returns a copy, so callers cannot change the job's own ids.
   */
  public int[] getProjectIds()
  {
    int[] ids = new int[this.projectIds.length];
    System.arraycopy(this.projectIds, 0, ids, 0, this.projectIds.length);
    return ids;
  }

  public boolean isServiceUpdate()
  {
    return this.serviceUpdate;
  }
  
  /**
   * Formats the job id and its projects, e.g. job 5 with projects 3 and 7 gives "5: (3,7)".
   */
  @Override
  public String toString()
  {
    StringBuilder s = new StringBuilder(32);

    s.append(this.jobId);
    s.append(": (");
    String comma = "";
    for (int p : this.projectIds)
    {
      s.append(comma);
      s.append(p);
      comma = ",";
    }
    s.append(")");

    return s.toString();
  }

}
