package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Static helpers returning ut0 instances.
 */
public final class DisposableFactory {
        @NonNull
        public static ut0 sharedInstance() {
            return wu0.INSTANCE;
        }

        @NonNull
        public static ut0 fromRunnable(@NonNull Runnable runnable) {
            // Rejects a null runnable before building the wrapper.
            bv0.e(runnable, "run is null");
            return new xt0(runnable);
        }
}
