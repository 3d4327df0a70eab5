package unnamed;

import io.reactivex.Observer;

/**
 * RxJava's Observer under the name the stream code uses.
 */
public interface kt0<T> extends Observer<T> {
}
