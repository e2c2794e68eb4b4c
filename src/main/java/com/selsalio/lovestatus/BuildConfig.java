package com.selsalio.lovestatus;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
