// Stand-in for SmartLocation (not served by any registry here): only the members this app calls.
package io.nlopez.smartlocation.location.config;

/** How precise the requested location fixes should be. */
public enum LocationAccuracy {
    HIGH, MEDIUM, LOW, LOWEST
}
