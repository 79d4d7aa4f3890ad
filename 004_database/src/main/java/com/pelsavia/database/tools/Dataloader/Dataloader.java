package com.pelsavia.database.tools.Dataloader;

/**
 * The data loader a DBRowGenerator can be attached to (DBRowGenerator.dataldr). The generator
 * itself hands rows to its XMLRowHandler and uses nothing of the loader.
 */
public class Dataloader
{
}
