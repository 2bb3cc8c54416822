package com.wellemex.libdatarepository.api;

/**
 * Home calls; none is in use.
 */
public interface HomeApiService {
}
