package au.com.dalnorex.bss;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
