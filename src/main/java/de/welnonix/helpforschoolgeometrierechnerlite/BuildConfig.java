package de.welnonix.helpforschoolgeometrierechnerlite;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
