// Stand-in for the app builder's component runtime: stops the running blocks on purpose, without an error.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
