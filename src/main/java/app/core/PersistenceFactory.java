/*
 * Builds the local cache components in a fixed order. createPersistence comes first and reads the
 * remote serializer. createLocalStore and createQueryEngine both read this.persistence, so it must
 * already hold a LocalPersistence before either of them runs.
 */
package app.core;

import android.content.Context;

public final class PersistenceFactory
    extends PersistenceFactoryBase {
  public PersistenceFactory(final DatabaseSettings databaseSettings) {
    super(databaseSettings);
  }

  @Override
  public final FileMissing createPersistence(final ZD factoryContext) {
    ApiResponse serializer = (ApiResponse) this.remote.serializer;
    d20.W(serializer, "remoteSerializer not initialized yet");
    TimestampMapper firestoreEntireSnapshotMapper = new TimestampMapper(serializer, 0);
    long cacheSizeBytes;
    if (this.settings.cacheSettings != null) {
      // When cacheSettings is present, its value is ignored and the size is set to 104857600 bytes
      // (100 × 1024 × 1024). Only a null cacheSettings uses cacheSizeBytes.
      cacheSizeBytes = 104857600; // 100 MiB
    } else {
      cacheSizeBytes = this.settings.cacheSizeBytes;
    }
    LruParams lruParams = new LruParams();
    lruParams.sizeBytes = cacheSizeBytes;
    LocalPersistence memoryEagerGcMode = new LocalPersistence((Context) factoryContext.b, (String) ((Message2) factoryContext.d).third, (DatabaseInfo) ((Message2) factoryContext.d).second, firestoreEntireSnapshotMapper, lruParams);
    return memoryEagerGcMode;
  }

  @Override
  public final LocalStore createLocalStore(final ZD factoryContext) {
    FileMissing persistence = this.persistence;
    d20.W(persistence, "persistence not initialized yet");
    // The cast requires persistence to be a LocalPersistence; any other implementation causes a
    // ClassCastException here.
    QueueStore mutationQueue = (QueueStore) ((LocalPersistence) persistence).storage.queue;
    ComponentConfig remoteSerializer = getComponentConfig();
    Message2 localSerializer = new Message2(mutationQueue, (WindowClock) factoryContext.c, remoteSerializer);
    return localSerializer;
  }

  @Override
  public final QueryRunner createQueryEngine(final ZD factoryContext) {
    FileMissing persistence = this.persistence;
    d20.W(persistence, "persistence not initialized yet");
    QueryRunner queryEngine = new QueryRunner(persistence, (WindowClock) factoryContext.c, getComponentConfig());
    return queryEngine;
  }
}
