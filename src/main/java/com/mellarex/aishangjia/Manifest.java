package com.mellarex.aishangjia;

/** Fields from the manifest's &lt;permission&gt; tags. */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name declared by the app for JPush message delivery.
     */
    public static final String JPUSH_MESSAGE="com.mellarex.aishangjia.permission.JPUSH_MESSAGE";
  }
}
