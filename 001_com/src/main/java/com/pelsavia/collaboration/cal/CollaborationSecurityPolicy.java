package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;

import java.util.HashMap;
import java.util.Map;

public interface CollaborationSecurityPolicy
{
    /**
     * Returns the display name of this policy.
     *
     * @return A string containing the display name or null if
     * none has been specified.
     */
    public String getDisplayName() throws PhoenixException;

    /**
     * Returns the description of this policy.
     *
     * @return A string containing the description or null if
     * none has been specified.
     */
    public String getDescription() throws PhoenixException;

    /**
     * Returns the CollaborationSecurityPolicy.AccessLevel associated with the given target.
     *
     * @param target The CollaborationSecurityTarget whose AccessLevel is to be retrieved; must
     * not be null.
     *
     * @return A CollaborationSecurityPolicy.AccessLevel object associated with the given target.
     */
    CollaborationSecurityPolicy.AccessLevel getAccessLevelFor(CollaborationSecurityTarget target)
            throws PhoenixException;


    /**
     * True when this policy comes from a parent object rather than being set on this object
     * directly.
     */
    public boolean isInherited() throws PhoenixException;

    /**
     * Fixed, ordered access levels. Each allow method grants every level at or above its
     * threshold, so FULL_CONTROL (5) also allows view, add-children, modify and delete.
     */
    public final static class AccessLevel
    {
        /**
         * Must be declared before the constants below. Static initializers run in textual order,
         * so each constructor's put needs this map to exist already.
         */
        private static Map<String, AccessLevel> levelsByName = new HashMap<String, AccessLevel>();

        public final static AccessLevel NO_ACCESS = new AccessLevel(0, "NO_ACCESS");
        public final static AccessLevel VIEW = new AccessLevel(1, "VIEW");
        public final static AccessLevel ADD_CHILDREN = new AccessLevel(2, "ADD_CHILDREN");
        public final static AccessLevel MODIFY = new AccessLevel(3, "MODIFY");
        public final static AccessLevel DELETE = new AccessLevel(4, "DELETE");
        public final static AccessLevel FULL_CONTROL = new AccessLevel(5, "FULL_CONTROL");

        private String name;
        private int level;

        /**
         * Registers the level by name so fromString can find it; the constructor is private, so
         * the six constants are the only entries.
         */
        private AccessLevel(int level, String name)
        {
            this.level = level;
            this.name = name;
            levelsByName.put(this.name, this);
        }

        /**
         * The lookup is exact and case-sensitive, e.g. "VIEW" succeeds and "view" fails. A null or
         * unknown name throws instead of returning null.
         */
        public static AccessLevel fromString(String levelName) throws PhoenixException
        {
            Object o = levelsByName.get(levelName);
            if (o == null)
                throw new PhoenixException("Invalid CollaborationSecurityPolicy.AccessLevel name:" + levelName);
            return (AccessLevel)o;
        }

        public String getName()
        {
            return name;
        }

        public boolean allowView()
        {
            return (level >= 1);
        }

        public boolean allowAddChildren()
        {
            return (level >= 2);
        }

        public boolean allowModify()
        {
            return (level >= 3);
        }

        public boolean allowDelete()
        {
            return (level >= 4);
        }

        public boolean allowFullControl()
        {
            return (level >= 5);
        }
    }

}
