package com.pelsavia.infr.dbcrud.core;

/**
 * The id a copied root row had in the source (old id) and the id its copy got (new id).
 */
public class IdMap {
    private Integer oldId;
    private Integer newId;

    public Integer getOldId() {
        return oldId;
    }

    public void setOldId(Integer oldId) {
        this.oldId = oldId;
    }

    public Integer getNewId() {
        return newId;
    }

    public void setNewId(Integer newId) {
        this.newId = newId;
    }

    @Override
    public String toString() {
        // Either id may be null and prints as "null", e.g. "12->null" while no new id is set.
        return oldId + "->" + newId;
    }
}
