package com.pelsavia.ucr;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An item of the content repository (document, folder or reference to a document): its id, the id of
 * the folder holding it, its title and path, and the repository properties (UserId, ProjectId, ...)
 * that place it in the schema.
 */
public abstract class UCRContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String parentUuid;
    private String title;
    private String path;
    private String referenceId;
    private boolean atRootLevel;
    /**
     * Names are case-sensitive, with one value per name; a second setProperty under a name
     * replaces the first.
     */
    private final Map<String, String> repositoryProperties = new HashMap<String, String>();

    public abstract UCRContentType getUCRContentType();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The id of the reference this item was reached through, null when reached directly.
     */
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public boolean isReference() {
        // Decided by the subclass's type, not by referenceId: an item reached through a reference
        // still reports false unless it is a Reference itself.
        return getUCRContentType() == UCRContentType.Reference;
    }

    /**
     * Whether the item sits directly in a project's or workgroup's root folder.
     */
    public boolean isAtRootLevel() {
        return atRootLevel;
    }

    public void setAtRootLevel(boolean atRootLevel) {
        this.atRootLevel = atRootLevel;
    }

    public String getProperty(String name) {
        // Null when the property was never set or was set to null.
        return repositoryProperties.get(name);
    }

    public void setProperty(String name, String value) {
        repositoryProperties.put(name, value);
    }

    @Override
    public String toString() {
        // A folder with uuid f1 and title Plans gives "Folder[f1, Plans]"; unset fields print as
        // null.
        return getUCRContentType() + "[" + uuid + ", " + title + "]";
    }
}
