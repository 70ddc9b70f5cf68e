// Stand-in for Firebase's components library: where a factory finds the components it needs.
package com.google.firebase.components;

public interface ComponentContainer {
}
