package com.pelsavia.ucr;

/**
 * One item copied by a deep copy: the id of the original and the copy made of it.
 */
public class UCRContentMapping {
    /**
     * Only the id of the original is kept, not the item; the new item carries its own uuid.
     */
    private final String oldUuid;
    private final UCRContent newContent;

    public UCRContentMapping(String oldUuid, UCRContent newContent) {
        this.oldUuid = oldUuid;
        this.newContent = newContent;
    }

    public String getOldUuid() {
        return oldUuid;
    }

    public UCRContent getNewContent() {
        return newContent;
    }
}
