// Stand-in for MobSDK's OperationCallback (not the real library): the callback type of
// MobSDK.submitPolicyGrantResult, which this stand-in never calls.
package com.mob;

public interface OperationCallback<T> {
}
