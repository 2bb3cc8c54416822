/*
 * Lazily creates one shared HomeRepository with double-checked locking; the private constructor
 * stops other instances.
 */
package com.wellemex.libdatarepository.repository;

/**
 * Singleton repository of the home calls.
 */
public class HomeRepository extends BaseRepository {
    /**
     * volatile lets other threads see the fully built instance set inside the lock.
     */
    private static volatile HomeRepository singleton;

    private HomeRepository() {
    }

    public static HomeRepository getInstance() {
        if (singleton == null) {
            synchronized (HomeRepository.class) {
                if (singleton == null) {
                    singleton = new HomeRepository();
                }
            }
        }
        return singleton;
    }
}
