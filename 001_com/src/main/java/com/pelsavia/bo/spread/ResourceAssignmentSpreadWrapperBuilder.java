package com.pelsavia.bo.spread;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadWrapper;

import java.io.Serializable;

/**
 * This class is used to build objects of type ResourceAssignmentSpreadWrapper.
 * The following code snippet shows how to use this builder to construct an object of type ResourceAssignmentSpreadWrapper:
 *
 * <code>
 * ResourceAssignmentSpreadWrapper wrapper =
 *      new ResourceAssignmentSpreadWrapperBuilder()
 *          .setResourceAssignmentId(resourceAssignmentId)
 *          .setWbsObjectId(wbsObjectId)
 *          .setProjectObjectId(projectObjectId)
 *          .setResourceObjectId(resourceObjectId)
 *          .setActivityObjectId(activityObjectId)
 *          .setResourceAssignmentSpread(resourceAssignmentSpread)
 *          .build();
 * </code>
 *
 * @see ResourceAssignmentSpreadWrapper
 * @see ResourceAssignmentSpread
 */
public class ResourceAssignmentSpreadWrapperBuilder {
    /**
     * Every field starts null. build() fails unless the required ones have been set.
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
     * Constructs an instance of ResourceAssignmentSpreadWrapper based on the parameters held by this builder.
     *
     * @return The constructed instance of ResourceAssignmentSpreadWrapper
     */
    public ResourceAssignmentSpreadWrapper build() {
        // Validation happens only here, in the wrapper constructor. The setters accept anything,
        // including null.
        return new ResourceAssignmentSpreadWrapperImpl(
                this.resourceAssignmentId,
                this.resourceObjectId,
                this.roleObjectId,
                this.activityObjectId,
                this.wbsObjectId,
                this.projectObjectId,
                this.costAccountObjectId,
                this.resourceAssignmentSpread);
    }

    /**
     * @param resourceAssignmentId
     *            The ResourceAssignment object's ObjectId from which the spread is calculated
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setResourceAssignmentId(final ObjectId resourceAssignmentId) {
        this.resourceAssignmentId = resourceAssignmentId;
        return this;
    }

    /**
     * @param resourceObjectId
     *            The ObjectId of the Resource associated to the ResourceAssignment
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setResourceObjectId(final ObjectId resourceObjectId) {
        this.resourceObjectId = resourceObjectId;
        return this;
    }

    /**
     * @param roleObjectId
     *            The ObjectId of the Resource Role associated to the ResourceAssignment
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setRoleObjectId(final ObjectId roleObjectId) {
        this.roleObjectId = roleObjectId;
        return this;
    }

    /**
     * @param activityObjectId
     *            The activity's ObjectId that is associated with the resource assignment
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setActivityObjectId(final ObjectId activityObjectId) {
        this.activityObjectId = activityObjectId;
        return this;
    }

    /**
     * @param wbsObjectId
     *            The WBS's ObjectId that is associated with the resource assignment
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setWbsObjectId(final ObjectId wbsObjectId) {
        this.wbsObjectId = wbsObjectId;
        return this;
    }

    /**
     * @param projectObjectId
     *            The Project's ObjectId from which the resource assignment is associated with
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setProjectObjectId(final ObjectId projectObjectId) {
        this.projectObjectId = projectObjectId;
        return this;
    }

    /**
     * @param costAccountObjectId
     *            (Optional)The ObjectId of the Cost Account associated to the resource assignment.
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setCostAccountObjectId(final ObjectId costAccountObjectId) {
        this.costAccountObjectId = costAccountObjectId;
        return this;
    }

    /**
     * @param resourceAssignmentSpread
     *            The ResourceAssignmentSpread object that is wrapped by this holder object
     *
     * @return The builder instance itself
     */
    public ResourceAssignmentSpreadWrapperBuilder setResourceAssignmentSpread(
            final ResourceAssignmentSpread resourceAssignmentSpread) {
        this.resourceAssignmentSpread = resourceAssignmentSpread;
        return this;
    }

    /**
     * private static implementation of class ResourceAssignmentSpreadWrapper that ensures
     * all objects instantiated by this builder satisfies the contract set by inteface ResourceAssignmentSpreadWrapper
     */
    private static class ResourceAssignmentSpreadWrapperImpl implements ResourceAssignmentSpreadWrapper, Serializable {
        /**
         * The wrapper is serializable, so every field it holds, including the wrapped spread, must
         * be serializable for serialization to succeed.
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

        private ResourceAssignmentSpreadWrapperImpl(final ObjectId resourceAssignmentId,
                final ObjectId resourceObjectId, final ObjectId roleObjectId,
                final ObjectId activityObjectId, final ObjectId wbsObjectId, final ObjectId projectObjectId,
                final ObjectId costAccountObjectId, final ResourceAssignmentSpread resourceAssignmentSpread){
            // These five ids are mandatory. The cost account is the only field that may always be
            // null.
            if(resourceAssignmentId == null) throw new IllegalArgumentException("ResourceAssignmentObjectId should not be null.");
            if(activityObjectId == null) throw new IllegalArgumentException("ActivityObjectId should not be null.");
            if(wbsObjectId == null) throw new IllegalArgumentException("WBSObjectId should not be null.");
            if(projectObjectId == null) throw new IllegalArgumentException("ProjectObjectId should not be null.");
            if(resourceAssignmentSpread == null) throw new IllegalArgumentException("No ResourceAssignmentSpread object is wrapped.");
            // Either a resource or a role is enough, because an assignment may be staffed by a
            // role alone. Both may also be set together.
            if(resourceObjectId == null && roleObjectId == null) throw new IllegalArgumentException("ResourceObjectId and RoleObjectId should not be both null.");

            this.resourceAssignmentId = resourceAssignmentId;
            this.resourceObjectId = resourceObjectId;
            this.roleObjectId = roleObjectId;
            this.activityObjectId = activityObjectId;
            this.wbsObjectId = wbsObjectId;
            this.projectObjectId = projectObjectId;
            this.costAccountObjectId = costAccountObjectId;
            this.resourceAssignmentSpread = resourceAssignmentSpread;
        }

        @Override
        public ObjectId getResourceAssignmentId() {
            return resourceAssignmentId;
        }

        @Override
        public ObjectId getResourceObjectId() {
            return resourceObjectId;
        }

        @Override
        public ObjectId getRoleObjectId() {
            return roleObjectId;
        }

        @Override
        public ObjectId getActivityObjectId() {
            return activityObjectId;
        }

        @Override
        public ObjectId getWBSObjectId() {
            return wbsObjectId;
        }

        @Override
        public ObjectId getProjectObjectId() {
            return projectObjectId;
        }

        @Override
        public ObjectId getCostAccountObjectId() {
            return costAccountObjectId;
        }

        @Override
        public ResourceAssignmentSpread getResourceAssignmentSpread() {
            return resourceAssignmentSpread;
        }
    }
}
