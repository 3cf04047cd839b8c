// Stand-in for Google Mobile Ads' executors.
package adinit;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
