// Plain stand-in for the YouTube Android Player API's initialization result (not served): there is
// no player service in this build, so the only result is SERVICE_MISSING.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
