package com.pelsavia.ucr;

/**
 * A folder of the content repository.
 */
public class UCRFolder extends UCRContent {
    private static final long serialVersionUID = 1L;

    @Override
    public UCRContentType getUCRContentType() {
        // This is the fixed type that repositories switch on to choose folder handling.
        return UCRContentType.Folder;
    }
}
