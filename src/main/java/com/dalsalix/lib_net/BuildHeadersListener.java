package com.dalsalix.lib_net;

import java.util.Map;

/**
 * Supplies the headers added to every request; called once per request.
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
