package com.pelsavia.infr.srvcs;

/**
 * The block of keys of one key column that NextKeyServiceImpl has reserved in the database:
 * keys nextKey..lastKey may still be handed out; when nextKey passes lastKey the next block of
 * blockSize keys is fetched.
 */
class KeyBlock
{
    int nextKey;
    int lastKey;
    final int blockSize;

    KeyBlock(int nextKey, int lastKey, int blockSize)
    {
        this.nextKey = nextKey;
        this.lastKey = lastKey;
        this.blockSize = blockSize;
    }
}
