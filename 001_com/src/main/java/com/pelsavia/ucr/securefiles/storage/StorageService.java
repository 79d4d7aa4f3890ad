package com.pelsavia.ucr.securefiles.storage;

import com.pelsavia.ucr.UCRStreamProcessor;
import com.pelsavia.ucr.securefiles.storage.cloud.exception.ClientException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Keeps document bytes as named objects in cloud storage.
 */
public interface StorageService {
    /**
     * The keys read from these properties are the StorageProperties names.
     */
    void init(Properties properties) throws ClientException;

    /**
     * The length travels apart from the stream, so a caller must know the byte count before it
     * uploads.
     */
    void upload(String name, InputStream data, long length) throws ClientException;

    void processStream(UCRStreamProcessor processor, String name) throws ClientException, IOException;

    void deleteObject(String name) throws ClientException;
}
