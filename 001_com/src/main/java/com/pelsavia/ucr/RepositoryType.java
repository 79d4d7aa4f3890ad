package com.pelsavia.ucr;

/**
 * The repository back-ends, each named by its adapter key: "UCR" followed by the ContentRepository
 * Type setting (OracleWCCC, SharePoint, CMIS, OracleDatabase, ObjectStorage).
 */
public enum RepositoryType {
    ORACLE("UCROracleWCCC"),
    SHAREPOINT("UCRSharePoint"),
    CMIS("UCRCMIS"),
    ORACLEDATABASE("UCROracleDatabase"),
    OBJECTSTORE("UCRObjectStorage");

    private final String adapter;

    RepositoryType(String adapter) {
        this.adapter = adapter;
    }

    public String getAdapter() {
        return adapter;
    }

    /**
     * The type of an adapter key, null when no back-end has that key.
     */
    public static RepositoryType fromAdapter(String adapter) {
        for (RepositoryType type : values()) {
            // Called on the constant's key, so a null argument returns null instead of throwing.
            // Matching is case-sensitive: "ucrcmis" finds nothing.
            if (type.adapter.equals(adapter)) {
                return type;
            }
        }
        return null;
    }
}
