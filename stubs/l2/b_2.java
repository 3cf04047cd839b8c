// Stand-in for Google Mobile Ads' executors.
package l2;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
