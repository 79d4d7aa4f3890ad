package com.pelsavia.ucr;

/**
 * A link placed in a folder that points at content kept elsewhere in the repository.
 */
public class UCRReference extends UCRContent {
    private static final long serialVersionUID = 1L;

    /**
     * contentUuid and contentType describe the target of the link. The reference keeps its own
     * uuid from UCRContent.
     */
    private String contentUuid;
    private UCRContentType contentType;

    @Override
    public UCRContentType getUCRContentType() {
        return UCRContentType.Reference;
    }

    /**
     * The id of the content the reference points at.
     */
    public String getContentUuid() {
        return contentUuid;
    }

    public void setContentUuid(String contentUuid) {
        this.contentUuid = contentUuid;
    }

    /**
     * The kind of content the reference points at.
     */
    public UCRContentType getContentType() {
        return contentType;
    }

    public void setContentType(UCRContentType contentType) {
        this.contentType = contentType;
    }
}
